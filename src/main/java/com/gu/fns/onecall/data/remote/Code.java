/*
 * Serializable pair of a Name and an int field that shares the class name Code; getCode returns
 * that int.
 */
package com.gu.fns.onecall.data.remote;

import java.io.Serializable;

public class Code implements Serializable{

	private String Name;
    private int Code;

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

}
