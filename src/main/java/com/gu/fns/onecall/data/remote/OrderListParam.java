/*
 * Builds the query values for listing orders from an office number, a Condition and a Location.
 * Both constructors fill the fields through setup, and the first one then also stores MaxSEQ.
 * After construction, Page and MaxSEQ can be changed through their setters, and any other field
 * can be overwritten directly.
 */
package com.gu.fns.onecall.data.remote;

import com.gu.fns.onecall.data.local.Condition;

public class OrderListParam {
	private int OfficeSEQ;
	private int LoadingDate;
	private int AlightDate;
	private int LoadingType;
	private String LoadingArea;
	private String AlightArea;
	private String LoadingAreaDetail;
	private String AlightAreaDetail;
	/**
	 * Vehicle type and weight are copied as strings from Condition, unlike the int codes in
	 * OrderDetailRetrieveParam.
	 */
	private String VehicleType;
	private String VehicleWeight;
	private int PayType;
	private int Radius;
	private double Latitude;
	private double Longitude;
	private int AlightRadius;
	private double AlightLatitude;
	private double AlightLongitude;
	private int MinimunFee;
	private int RoundTrip;
	/**
	 * Page stays 0 until setPage is called, because neither constructor sets it.
	 */
	private int Page;
	/**
	 * MaxSEQ stays 0 when the three-argument constructor is used, unless setMaxSEQ is called
	 * later.
	 */
	private int MaxSEQ;

	/**
	 * Runs setup first and then stores maxSEQ, so setup never overwrites it.
	 */
	public OrderListParam(int officeSeq, Condition condition, Location location, int maxSEQ){
		setup(officeSeq, condition, location);

		MaxSEQ = maxSEQ;
	}

	/**
	 * Leaves MaxSEQ at its default of 0.
	 */
	public OrderListParam(int officeSeq, Condition condition, Location location) {
		setup(officeSeq, condition, location);
	}

	/**
	 * condition must not be null, since it is read on every path. location is read only when the
	 * radius type is 0 and Radius is not 0, because the ternary evaluates just the branch it
	 * picks. For example, radius type 0 with Radius 0 sets both coordinates to 0 without touching
	 * location, so location may be null in that case. Radius 5 with radius type 1 takes the custom
	 * place coordinates from condition instead.
	 */
	private void setup(int officeSeq, Condition condition, Location location){
		OfficeSEQ = officeSeq;
		LoadingDate = condition.getLoadingDate();
		AlightDate = condition.getAlightDate();
		LoadingType = condition.getLoadingType();
		LoadingArea = condition.getLoadingArea();
		AlightArea = condition.getAlightArea();
		LoadingAreaDetail = condition.getLoadingAreaDetail();
		AlightAreaDetail = condition.getAlightAreaDetail();
		VehicleType = condition.getVehicleType();
		VehicleWeight = condition.getVehicleWeight();
		PayType = condition.getPayType();
		Radius = condition.getRadius();
		// Without a radius no centre point is sent
		if (condition.getRadiusType() == 0) {
			Latitude = Radius == 0 ? 0 : location.getLatitude();
			Longitude = Radius == 0 ? 0 : location.getLongitude();
		} else {
			Latitude = Radius == 0 ? 0 : condition.getCustomizePlaceLatitude();
			Longitude = Radius == 0 ? 0 : condition.getCustomizePlaceLongitude();
		}

		// The alight point is copied whatever AlightRadius is, so a zero alight radius still sends
		// the custom coordinates. This differs from how the loading point is handled.
		AlightRadius = condition.getAlightRadius();
		AlightLatitude = condition.getAlightCustomizePlaceLatitude();
		AlightLongitude = condition.getAlightCustomizePlaceLongitude();
		// The spelling MinimunFee matches the Condition getter it reads from.
		MinimunFee = condition.getMinimunFee();
		RoundTrip = condition.getRoundTrip();
	}

	public void setPage(int page) {
		Page = page;
	}

	public void setMaxSEQ(int maxSEQ) {
		this.MaxSEQ = maxSEQ;
	}

	public int getOfficeSEQ() {
		return OfficeSEQ;
	}

	public void setOfficeSEQ(int officeSEQ) {
		OfficeSEQ = officeSEQ;
	}

	public int getLoadingDate() {
		return LoadingDate;
	}

	public void setLoadingDate(int loadingDate) {
		LoadingDate = loadingDate;
	}

	public int getAlightDate() {
		return AlightDate;
	}

	public void setAlightDate(int alightDate) {
		AlightDate = alightDate;
	}

	public int getLoadingType() {
		return LoadingType;
	}

	public void setLoadingType(int loadingType) {
		LoadingType = loadingType;
	}

	public String getLoadingArea() {
		return LoadingArea;
	}

	public void setLoadingArea(String loadingArea) {
		LoadingArea = loadingArea;
	}

	public String getAlightArea() {
		return AlightArea;
	}

	public void setAlightArea(String alightArea) {
		AlightArea = alightArea;
	}

	public String getLoadingAreaDetail() {
		return LoadingAreaDetail;
	}

	public void setLoadingAreaDetail(String loadingAreaDetail) {
		LoadingAreaDetail = loadingAreaDetail;
	}

	public String getAlightAreaDetail() {
		return AlightAreaDetail;
	}

	public void setAlightAreaDetail(String alightAreaDetail) {
		AlightAreaDetail = alightAreaDetail;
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

	public int getPayType() {
		return PayType;
	}

	public void setPayType(int payType) {
		PayType = payType;
	}

	public int getRadius() {
		return Radius;
	}

	public void setRadius(int radius) {
		Radius = radius;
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

	public int getAlightRadius() {
		return AlightRadius;
	}

	public void setAlightRadius(int alightRadius) {
		AlightRadius = alightRadius;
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

	public int getMinimunFee() {
		return MinimunFee;
	}

	public void setMinimunFee(int minimunFee) {
		MinimunFee = minimunFee;
	}

	/**
	 * Page and MaxSEQ have getters and setters here, outside the block of other accessors.
	 */
	public int getPage() {
		return Page;
	}

	public int getMaxSEQ() {
		return MaxSEQ;
	}

	public int getRoundTrip() {
		return RoundTrip;
	}

	public void setRoundTrip(int roundTrip) {
		RoundTrip = roundTrip;
	}
}
