/*
 * Carries a member number, an int type selector and start and end dates as text for a list search.
 * It holds values only and checks neither that the start precedes the end nor that Type falls in
 * any range.
 */
package com.gu.fns.onecall.data.remote;

public class TaxInvoiceSearchListParam {
    private int MemberSEQ;
    private int Type;
    private String SearchStartDate;
    private String SearchEndDate;

    public String getSearchStartDate() {
        return SearchStartDate;
    }

    public void setSearchStartDate(String searchStartDate) {
        SearchStartDate = searchStartDate;
    }

    public String getSearchEndDate() {
        return SearchEndDate;
    }

    public void setSearchEndDate(String searchEndDate) {
        SearchEndDate = searchEndDate;
    }

    public int getMemberSEQ() {
        return MemberSEQ;
    }

    public void setMemberSEQ(int memberSEQ) {
        MemberSEQ = memberSEQ;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
