/*
 * Holds the values read before a withdrawal: member and type numbers, a bank code and name, an
 * account and its owner, int amounts, and two counters. It performs no arithmetic, so Money,
 * Commission and NotDefiniteMoney stay separate and no net figure is derived.
 */
package com.gu.fns.onecall.data.remote;

public class VMoneyInfoForWithdrawal {
    /**
     * Spelled MemberSeq here, not MemberSEQ as in the tax invoice classes.
     */
    private int MemberSeq;
    private int MemberType;
    /**
     * BankCode is an int while BankName is text. The two are set separately, and nothing checks
     * that they agree.
     */
    private int BankCode;
    private String BankName;
    private String Account;
    private String AccountOwner;
    private int Money;
    private int Commission;
    /**
     * NotDefiniteMoney is its own figure and is not subtracted from Money here.
     */
    private int NotDefiniteMoney;
    /**
     * ThisMonthCount and FreeCount are plain counters. Nothing compares them, so any rule using
     * both has to live in the caller.
     */
    private int ThisMonthCount;
    private int FreeCount;

    public int getMemberSeq() {
        return MemberSeq;
    }

    public void setMemberSeq(int memberSeq) {
        MemberSeq = memberSeq;
    }

    public int getMemberType() {
        return MemberType;
    }

    public void setMemberType(int memberType) {
        MemberType = memberType;
    }

    public int getBankCode() {
        return BankCode;
    }

    public void setBankCode(int bankCode) {
        BankCode = bankCode;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getAccountOwner() {
        return AccountOwner;
    }

    public void setAccountOwner(String accountOwner) {
        AccountOwner = accountOwner;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public int getCommission() {
        return Commission;
    }

    public void setCommission(int commission) {
        Commission = commission;
    }

    public int getNotDefiniteMoney() {
        return NotDefiniteMoney;
    }

    public void setNotDefiniteMoney(int notDefiniteMoney) {
        NotDefiniteMoney = notDefiniteMoney;
    }

    public int getThisMonthCount() {
        return ThisMonthCount;
    }

    public void setThisMonthCount(int thisMonthCount) {
        ThisMonthCount = thisMonthCount;
    }

    public int getFreeCount() {
        return FreeCount;
    }

    public void setFreeCount(int freeCount) {
        FreeCount = freeCount;
    }
}
