/*
 * Groups the order sequence, driver sequence and driver vehicle type and weight codes as request
 * values for fetching one order's detail.
 */
package com.gu.fns.onecall.data.remote;

public class OrderDetailRetrieveParam {
	private int OrderSeq;
	private int DriverSeq;
	/**
	 * The vehicle type and weight are int codes here and default to 0 when left unset.
	 */
	private int DriverVehicleType;
	private int DriverVehicleWeight;

	public int getOrderSeq() {
		return OrderSeq;
	}

	public void setOrderSeq(int orderSeq) {
		OrderSeq = orderSeq;
	}

	public int getDriverSeq() {
		return DriverSeq;
	}

	public void setDriverSeq(int driverSeq) {
		DriverSeq = driverSeq;
	}

	public int getDriverVehicleType() {
		return DriverVehicleType;
	}

	public void setDriverVehicleType(int driverVehicleType) {
		DriverVehicleType = driverVehicleType;
	}

	public int getDriverVehicleWeight() {
		return DriverVehicleWeight;
	}

	public void setDriverVehicleWeight(int driverVehicleWeight) {
		DriverVehicleWeight = driverVehicleWeight;
	}
}
