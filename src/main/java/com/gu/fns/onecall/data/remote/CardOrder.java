/*
 * Read-and-write holder for one order row: its SEQ key, loading and alight locations, loading
 * date, goods, fee, commission, approval and payment dates and shipper name.
 */
package com.gu.fns.onecall.data.remote;

public class CardOrder {
    private int SEQ;
    private String LoadingLocation;
    private String AlightLocation;
    /**
     * LoadingDate, ApprovalDate and PaymentDate are plain strings; no date parsing or format check
     * happens here.
     */
    private String LoadingDate;
    private String Goods;
    /**
     * Fee and Commission are separate ints; nothing here sums them or relates one to the other.
     */
    private int Fee;
    private int Commission;
    private String ApprovalDate;
    private String PaymentDate;
    /**
     * ShipperName starts null like every other String field, so code that displays it must allow
     * for null.
     */
    private String ShipperName;

	public int getSEQ() {
		return SEQ;
	}

	public void setSEQ(int sEQ) {
		SEQ = sEQ;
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

	public String getApprovalDate() {
		return ApprovalDate;
	}

	public void setApprovalDate(String approvalDate) {
		ApprovalDate = approvalDate;
	}

	public String getPaymentDate() {
		return PaymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		PaymentDate = paymentDate;
	}

	public String getShipperName() {
		return ShipperName;
	}

	public void setShipperName(String shipperName) {
		ShipperName = shipperName;
	}
}
