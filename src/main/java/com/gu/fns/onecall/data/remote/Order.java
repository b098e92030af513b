/*
 * Holds one order summary as a plain Serializable bean. Each private field has a public getter and
 * setter that read or write it directly, with no validation, conversion or shared state between
 * fields. Dates, times, locations, vehicle and payment details and the status are kept as text.
 * Coordinates are doubles and money amounts are ints, so values arrive exactly as a caller or
 * mapper supplies them.
 */
package com.gu.fns.onecall.data.remote;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance travel through Java serialization. No field is
 * transient, so every value shown here is written out with the object.
 */
public class Order implements Serializable {
	/**
	 * An int that stays 0 until set, so an unfilled instance reports sequence 0.
	 */
	private int SEQ;
	/**
	 * Dates and times are stored as raw strings; nothing in this class parses them or checks their
	 * format, so any ordering or comparison must be done by the caller.
	 */
	private String OperateDate;
	private String LoadingLocation;
	private String AlightLocation;
	private String LoadingDate;
	private String LoadingTime;
	private String AlightDate;
	private String AlightTime;
	private String LoadingMethod;
	private String AlightMethod;
	/**
	 * Coordinates default to 0.0 when never set, so a zero here cannot be told apart from a
	 * missing value.
	 */
	private double LoadingLatitude;
	private double LoadingLongitude;
	private double AlightLatitude;
	private double AlightLongitude;
	/**
	 * Vehicle type and weight are strings here, while OrderDetail stores them as int codes with
	 * separate name strings; converting between the two is outside this class.
	 */
	private String VehicleType;
	private String VehicleWeight;
	private String PayType;
	private String Goods;
	/**
	 * Fee and Commission are independent ints, and no relation between them is enforced.
	 */
	private int Fee;
	private int Commission;
	/**
	 * A boolean here, whereas OrderDetail carries the same name as an int.
	 */
	private boolean MultiLoading;
	/**
	 * Status is free text here, while OrderDetail holds it as an int.
	 */
	private String Status;
	private String Distance;
	/**
	 * The explicit false matches the default a boolean field gets anyway. The accessor pair
	 * isNewFreight/setNewFreight gives the bean property the name newFreight rather than
	 * isNewFreight.
	 */
	private boolean isNewFreight = false;
	private String TaxState;
	private String RoundTrip;
	private String Urgent;
	private String CollectDate;

	public int getSEQ() {
		return SEQ;
	}

	/**
	 * The parameter has the same name as the field, so this. is required; without it the
	 * assignment would write the parameter to itself.
	 */
	public void setSEQ(int SEQ) {
		this.SEQ = SEQ;
	}

	public String getOperateDate() {
		return OperateDate;
	}

	public void setOperateDate(String operateDate) {
		OperateDate = operateDate;
	}

	public String getLoadingLocation() {
		return LoadingLocation;
	}

	public void setLoadingLocation(String loadingLocation) {
		LoadingLocation = loadingLocation;
	}

	public String getAlightLocation() {
		return AlightLocation;
	}

	public void setAlightLocation(String alightLocation) {
		AlightLocation = alightLocation;
	}

	public String getLoadingDate() {
		return LoadingDate;
	}

	public void setLoadingDate(String loadingDate) {
		LoadingDate = loadingDate;
	}

	public String getLoadingTime() {
		return LoadingTime;
	}

	public void setLoadingTime(String loadingTime) {
		LoadingTime = loadingTime;
	}

	public String getAlightDate() {
		return AlightDate;
	}

	public void setAlightDate(String alightDate) {
		AlightDate = alightDate;
	}

	public String getAlightTime() {
		return AlightTime;
	}

	public void setAlightTime(String alightTime) {
		AlightTime = alightTime;
	}

	public String getLoadingMethod() {
		return LoadingMethod;
	}

	public void setLoadingMethod(String loadingMethod) {
		LoadingMethod = loadingMethod;
	}

	public String getAlightMethod() {
		return AlightMethod;
	}

	public void setAlightMethod(String alightMethod) {
		AlightMethod = alightMethod;
	}

	public double getLoadingLatitude() {
		return LoadingLatitude;
	}

	public void setLoadingLatitude(double loadingLatitude) {
		LoadingLatitude = loadingLatitude;
	}

	public double getLoadingLongitude() {
		return LoadingLongitude;
	}

	public void setLoadingLongitude(double loadingLongitude) {
		LoadingLongitude = loadingLongitude;
	}

	public double getAlightLatitude() {
		return AlightLatitude;
	}

	public void setAlightLatitude(double alightLatitude) {
		AlightLatitude = alightLatitude;
	}

	public double getAlightLongitude() {
		return AlightLongitude;
	}

	public void setAlightLongitude(double alightLongitude) {
		AlightLongitude = alightLongitude;
	}

	public String getVehicleType() {
		return VehicleType;
	}

	public void setVehicleType(String vehicleType) {
		VehicleType = vehicleType;
	}

	public String getVehicleWeight() {
		return VehicleWeight;
	}

	public void setVehicleWeight(String vehicleWeight) {
		VehicleWeight = vehicleWeight;
	}

	public String getPayType() {
		return PayType;
	}

	public void setPayType(String payType) {
		PayType = payType;
	}

	public String getGoods() {
		return Goods;
	}

	public void setGoods(String goods) {
		Goods = goods;
	}

	public int getFee() {
		return Fee;
	}

	public void setFee(int fee) {
		Fee = fee;
	}

	public int getCommission() {
		return Commission;
	}

	public void setCommission(int commission) {
		Commission = commission;
	}

	public boolean isMultiLoading() {
		return MultiLoading;
	}

	public void setMultiLoading(boolean multiLoading) {
		MultiLoading = multiLoading;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getDistance() {
		return Distance;
	}

	public void setDistance(String distance) {
		Distance = distance;
	}

	public boolean isNewFreight() {
		return isNewFreight;
	}

	/**
	 * this. is needed for the same reason as in setSEQ, because the parameter shadows the field.
	 */
	public void setNewFreight(boolean isNewFreight) {
		this.isNewFreight = isNewFreight;
	}

	public String getTaxState() {
		return TaxState;
	}

	public void setTaxState(String taxState) {
		TaxState = taxState;
	}

	public String getRoundTrip() {
		return RoundTrip;
	}

	public void setRoundTrip(String roundTrip) {
		RoundTrip = roundTrip;
	}

	public String getUrgent() {
		return Urgent;
	}

	public void setUrgent(String urgent) {
		Urgent = urgent;
	}

	public String getCollectDate() {
		return CollectDate;
	}

	public void setCollectDate(String collectDate) {
		CollectDate = collectDate;
	}
}
