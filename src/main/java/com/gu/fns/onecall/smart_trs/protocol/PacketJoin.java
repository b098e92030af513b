/*
 * Carries the four fields of a join request and joins them into one pipe-separated string, in
 * group, member type, member ID, member name order, which becomes a join packet's payload.
 */
package com.gu.fns.onecall.smart_trs.protocol;

public class PacketJoin {

	private String GroupName;
	private String MemberType;
	private String MembID;
	private String MembName;

	/**
	 * String concatenation turns a null field into the text null; e.g. group A, type 1, ID 7, name
	 * x gives A|1|7|x.
	 */
	public String getData() {
		return GroupName +"|" + MemberType  +"|" + MembID +"|" + MembName;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		this.GroupName = groupName;
	}

	public String getMemberType() {
		return MemberType;
	}

	public void setMemberType(String memberType) {
		this.MemberType = memberType;
	}

	public String getMembID() {
		return MembID;
	}

	public void setMembID(String membID) {
		this.MembID = membID;
	}

	public String getMembName() {
		return MembName;
	}

	public void setMembName(String membName) {
		this.MembName = membName;
	}

}
