/*
 * Holder linking an OrderSEQ and a DriverSEQ to a CollectDate string; the two keys default to 0
 * and the date to null until set.
 */
package com.gu.fns.onecall.data.remote;

public class CollectFee {
    private int OrderSEQ;
    private int DriverSEQ;
    private String CollectDate;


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

	public String getCollectDate() {
		return CollectDate;
	}

	public void setCollectDate(String collectDate) {
		CollectDate = collectDate;
	}
}
