/*
 * Int codes for member kinds, held as public static final fields of a plain class.
 */
package com.gu.fns.onecall.data.types;

public class MemberStatus {
    public static final int 무료회원 = 5;
    public static final int 화주 = 1;
    public static final int 정회원 = 1;
    public static final int 차주 = 2;
}
