/*
 * Holder pairing a Name and an int Code with an int Count; the fields start null, 0 and 0, and
 * nothing validates them.
 */
package com.gu.fns.onecall.data.remote;

public class AreaCount {

	private String Name;
	private int Code;
	private int Count;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getCode() {
		return Code;
	}

	public void setCode(int code) {
		Code = code;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}
}
