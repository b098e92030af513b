/*
 * Holder for a DriverSEQ key, a DriverID string and an int Point value; Point starts at 0, and
 * nothing here limits it or keeps it non-negative.
 */
package com.gu.fns.onecall.data.remote;

public class DiscountMembership {
    private int DriverSEQ;
    private int Point;
    private String DriverID;

	public int getDriverSEQ() {
		return DriverSEQ;
	}

	public void setDriverSEQ(int driverSEQ) {
		DriverSEQ = driverSEQ;
	}

	public int getPoint() {
		return Point;
	}

	public void setPoint(int point) {
		Point = point;
	}

	public String getDriverID() {
		return DriverID;
	}

	public void setDriverID(String driverID) {
		DriverID = driverID;
	}
}
