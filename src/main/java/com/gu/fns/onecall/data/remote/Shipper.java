/*
 * Holds one shipper's identity, company, business registration, address and contact details as a
 * bean. Each field has a plain getter and setter with no validation. All fields are strings except
 * the int ShipperSEQ, which reads 0 until set.
 */
package com.gu.fns.onecall.data.remote;

public class Shipper {
	private int ShipperSEQ;
	private String Name;
	private String ID;
	private String CompanyName;
	private String CEO;
	private String BusinessNumber;
	/**
	 * BusinessType1 and BusinessType2 are two separate free-text fields, and nothing ties them
	 * together.
	 */
	private String BusinessType1;
	private String BusinessType2;
	private String ZipCode;
	private String Address;
	/**
	 * ZipCodeDM and AddressDM form a second zip code and address pair stored alongside ZipCode and
	 * Address. The class never copies one pair into the other.
	 */
	private String ZipCodeDM;
	private String AddressDM;
	private String Email;
	private String Tel;

	public int getShipperSEQ() {
		return ShipperSEQ;
	}

	public void setShipperSEQ(int shipperSEQ) {
		ShipperSEQ = shipperSEQ;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getID() {
		return ID;
	}

	/**
	 * The parameter name iD differs from the field ID only in case, so no this. is needed.
	 */
	public void setID(String iD) {
		ID = iD;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getCEO() {
		return CEO;
	}

	/**
	 * As with setID, cEO differs from the field CEO, so the assignment reaches the field without
	 * this.
	 */
	public void setCEO(String cEO) {
		CEO = cEO;
	}

	public String getBusinessNumber() {
		return BusinessNumber;
	}

	public void setBusinessNumber(String businessNumber) {
		BusinessNumber = businessNumber;
	}

	public String getBusinessType1() {
		return BusinessType1;
	}

	public void setBusinessType1(String businessType1) {
		BusinessType1 = businessType1;
	}

	public String getBusinessType2() {
		return BusinessType2;
	}

	public void setBusinessType2(String businessType2) {
		BusinessType2 = businessType2;
	}

	public String getZipCode() {
		return ZipCode;
	}

	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getZipCodeDM() {
		return ZipCodeDM;
	}

	public void setZipCodeDM(String zipCodeDM) {
		ZipCodeDM = zipCodeDM;
	}

	public String getAddressDM() {
		return AddressDM;
	}

	public void setAddressDM(String addressDM) {
		AddressDM = addressDM;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getTel() {
		return Tel;
	}

	public void setTel(String tel) {
		Tel = tel;
	}
}
