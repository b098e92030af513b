/*
 * Holder for one grouped history row: a LoadingDate string with an int Count, Fee and Commission.
 * Nothing here computes these totals; they are stored exactly as set.
 */
package com.gu.fns.onecall.data.remote;

public class HistoryGroup {
    private String LoadingDate;
    private int Count;
    private int Fee;
    private int Commission;

	public String getLoadingDate() {
		return LoadingDate;
	}

	public void setLoadingDate(String loadingDate) {
		LoadingDate = loadingDate;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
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
}
