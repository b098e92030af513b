/*
 * Plain getter-and-setter holder for one address as three strings: ZipCode, RoadAddress and
 * JibunAddress. Every field starts null, and nothing here checks or formats the values.
 */
package com.gu.fns.onecall.data.remote;

public class Address {
    private String ZipCode;
    private String RoadAddress;
    private String JibunAddress;

	public String getZipCode() {
		return ZipCode;
	}

	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}

	public String getRoadAddress() {
		return RoadAddress;
	}

	public void setRoadAddress(String roadAddress) {
		RoadAddress = roadAddress;
	}

	public String getJibunAddress() {
		return JibunAddress;
	}

	public void setJibunAddress(String jibunAddress) {
		JibunAddress = jibunAddress;
	}
}
