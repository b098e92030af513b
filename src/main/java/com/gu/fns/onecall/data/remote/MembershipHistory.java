/*
 * Holder of one membership history record: PayType, DepositDay, Money, Discount, DiscountType and
 * PayMonth, each stored as set.
 */
package com.gu.fns.onecall.data.remote;

public class MembershipHistory {

    /**
     * PayType here is a String, whereas AppState's condition carries an int PayType; the two are
     * separate fields.
     */
    private String PayType;

    /**
     * DepositDay and PayMonth are unparsed strings, and Money and Discount are separate ints;
     * nothing here subtracts Discount from Money.
     */
    private String DepositDay;
    private int Money;
    private int Discount;
    private String DiscountType;
    private String PayMonth;

	public String getPayMonth() {
		return PayMonth;
	}

	public void setPayMonth(String payMonth) {
		PayMonth = payMonth;
	}

	public String getPayType() {
		return PayType;
	}

	public void setPayType(String payType) {
		PayType = payType;
	}

	public String getDepositDay() {
		return DepositDay;
	}

	public void setDepositDay(String depositDay) {
		DepositDay = depositDay;
	}

	public int getMoney() {
		return Money;
	}

	public void setMoney(int money) {
		Money = money;
	}

	public int getDiscount() {
		return Discount;
	}

	public void setDiscount(int discount) {
		Discount = discount;
	}

	public String getDiscountType() {
		return DiscountType;
	}

	public void setDiscountType(String discountType) {
		DiscountType = discountType;
	}
}
