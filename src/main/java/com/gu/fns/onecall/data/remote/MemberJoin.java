/*
 * Holder of the fields OfficeSEQ, Name, CID, VehicleNumber, the vehicle type and weight codes,
 * CompanyName and BusinessNumber, each with a plain getter and setter.
 */
package com.gu.fns.onecall.data.remote;

public class MemberJoin {
	private int OfficeSEQ;
	private String Name;
	/**
	 * CID is stored as given; unlike AppState, which encrypts its Cid, nothing here transforms it.
	 */
	private String CID;
	private String VehicleNumber;
	/**
	 * VehicleType and VehicleWeight are int codes, as in AllocationParam, while AppState's
	 * condition stores the vehicle class as strings.
	 */
	private int VehicleType;
	private int VehicleWeight;
	/**
	 * CompanyName and BusinessNumber are free strings with no format check; every String field
	 * defaults to null.
	 */
	private String CompanyName;
	private String BusinessNumber;

	public int getOfficeSEQ() {
		return OfficeSEQ;
	}

	public void setOfficeSEQ(int officeSEQ) {
		OfficeSEQ = officeSEQ;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCID() {
		return CID;
	}

	public void setCID(String cID) {
		CID = cID;
	}

	public String getVehicleNumber() {
		return VehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		VehicleNumber = vehicleNumber;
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

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getBusinessNumber() {
		return BusinessNumber;
	}

	public void setBusinessNumber(String businessNumber) {
		BusinessNumber = businessNumber;
	}
}
