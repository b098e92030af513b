/*
 * Serializable holder of a latitude, a longitude, an address and a long Time.
 */
package com.gu.fns.onecall.data.remote;

import java.io.Serializable;

public class Location implements Serializable {
	/**
	 * The boxed Doubles start at 0.0 and Address at "", so their getters return non-null values
	 * unless a setter is given null; Time starts at 0.
	 */
	private Double Latitude = 0.0;
	private Double Longitude = 0.0;
	private String Address = "";
	private long Time;

	public Double getLatitude() {
		return Latitude;
	}

	public void setLatitude(Double latitude) {
		Latitude = latitude;
	}

	public Double getLongitude() {
		return Longitude;
	}

	public void setLongitude(Double longitude) {
		Longitude = longitude;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public long getTime() {
		return Time;
	}

	public void setTime(long time) {
		Time = time;
	}

}
