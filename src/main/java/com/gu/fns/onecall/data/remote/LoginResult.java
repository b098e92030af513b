/*
 * Result of a login call: a success flag, a message and a code, plus a User, an AppVersion and a
 * MaxNoticeSeq number.
 */
package com.gu.fns.onecall.data.remote;

import com.gu.fns.onecall.data.local.User;

public class LoginResult {
    /**
     * The defaults mean failure, with an empty message and code 0; user and appVersion stay null
     * until set, so check for null before using them.
     */
    private boolean Result = false;
    private String Message = "";
    private int Code = 0;
    private User user;
    private AppVersion appVersion;
    private int MaxNoticeSeq;

	public boolean isResult() {
		return Result;
	}

	public void setResult(boolean result) {
		Result = result;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		Code = code;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public AppVersion getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(AppVersion appVersion) {
		this.appVersion = appVersion;
	}

	public int getMaxNoticeSeq() {
		return MaxNoticeSeq;
	}

	public void setMaxNoticeSeq(int maxNoticeSeq) {
		MaxNoticeSeq = maxNoticeSeq;
	}
}
