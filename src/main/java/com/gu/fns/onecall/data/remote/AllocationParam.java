/*
 * Mutable parameter object that pairs an order with a driver through the OrderSEQ and DriverSEQ
 * keys. It also carries a position, an address, a distance, a time, fees and a vehicle class, all
 * read and written through plain accessors with no validation.
 */
package com.gu.fns.onecall.data.remote;

public class AllocationParam {
	// 콜배차 대상을 파라미터로 넘겨주기위함

	private int OrderSEQ;
	private int DriverSEQ;
	/**
	 * Latitude and Longitude are primitive doubles, so an unset position reads as 0.0 rather than
	 * null.
	 */
	private double Latitude;
	private double Longitude;
	private String Address;
	/**
	 * Distance and Time are kept as strings, not numbers, so whatever text is set passes through
	 * unchanged with no unit conversion.
	 */
	private String Distance;
	private String Time;
	/**
	 * TransportFee and Commission are separate int amounts; nothing here derives one from the
	 * other.
	 */
	private int TransportFee;
	private int Commission;
	/**
	 * VehicleType and VehicleWeight are int codes here, whereas the condition in AppState carries
	 * the vehicle class as strings.
	 */
	private int VehicleType;
	private int VehicleWeight;

	public int getOrderSEQ() {
		return OrderSEQ;
	}

	public void setOrderSEQ(int orderSEQ) {
		OrderSEQ = orderSEQ;
	}

	public int getDriverSEQ() {
		return DriverSEQ;
	}

	public void setDriverSEQ(int driverSEQ) {
		DriverSEQ = driverSEQ;
	}

	public double getLatitude() {
		return Latitude;
	}

	public void setLatitude(double latitude) {
		Latitude = latitude;
	}

	public double getLongitude() {
		return Longitude;
	}

	public void setLongitude(double longitude) {
		Longitude = longitude;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getDistance() {
		return Distance;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public int getTransportFee() {
		return TransportFee;
	}

	public void setTransportFee(int transportFee) {
		TransportFee = transportFee;
	}

	public int getCommission() {
		return Commission;
	}

	public void setCommission(int commission) {
		Commission = commission;
	}

	public int getVehicleType() {
		return VehicleType;
	}

	public void setVehicleType(int vehicleType) {
		VehicleType = vehicleType;
	}

	public int getVehicleWeight() {
		return VehicleWeight;
	}

	public void setVehicleWeight(int vehicleWeight) {
		VehicleWeight = vehicleWeight;
	}

}
