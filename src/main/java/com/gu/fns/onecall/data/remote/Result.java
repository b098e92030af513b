/*
 * Carries an outcome flag, a message and an int code.
 */
package com.gu.fns.onecall.data.remote;

public class Result {
	
	private boolean Result;
	private String Message;
	private int Code;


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

	/**
	 * Builds a failure with Result set to false and the given message. Code is left at 0.
	 */
	public static Result Fail(String errorMessage) {
		Result result = new Result();
		result.setResult(false);
		result.setMessage(errorMessage);
		
		return result;
	}
	
}
