/*
 * Carries the values for one withdrawal request, set one field at a time: member and type numbers,
 * amount and fee, bank code, account, owner, memo, a registry string and a password. It performs
 * no checks or derivations.
 */
package com.gu.fns.onecall.data.remote;

public class WithdrawalParam {
    private int MemberSeq;
    private int MemberType;
    /**
     * Money and Commission are separate ints. Money 50000 with Commission 500 stays as two fields,
     * and no net amount is computed.
     */
    private int Money;
    private int Commission;
    /**
     * Only a numeric bank code is carried, with no bank name field as in VMoneyInfoForWithdrawal.
     */
    private int BankCode;
    private String Account;
    private String AccountOwner;
    private String Memo;
    private String Registry;
    /**
     * The password is held as a plain String in the object, and getPassword returns it as is.
     */
    private String Password;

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

    public int getBankCode() {
        return BankCode;
    }

    public void setBankCode(int bankCode) {
        BankCode = bankCode;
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

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getRegistry() {
        return Registry;
    }

    public void setRegistry(String registry) {
        Registry = registry;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
