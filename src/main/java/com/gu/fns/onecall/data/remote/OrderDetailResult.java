/*
 * Pairs a Result status with the OrderDetail it carries; either can be null if it was never set.
 */
package com.gu.fns.onecall.data.remote;

public class OrderDetailResult {
	
	private Result Result;

	private OrderDetail Order;

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		Result = result;
	}

	public OrderDetail getOrder() {
		return Order;
	}

	public void setOrder(OrderDetail order) {
		Order = order;
	}

}
