/*
 * Int message codes declared as compile-time constants, so they can serve as switch case labels.
 * The values 0 through 12 are consecutive, and 49 and 50 stand apart.
 */
package com.gu.fns.onecall.data.types;

public class TRS_Message {

    public static final int MSG_REGISTER_CLIENT = 0; // 클라이언트 등록
    public static final int MSG_UNREGISTER_CLIENT = 1; // 클라이언트 등록 해제
    /**
     * Codes from here through MSG_KICK_USER carry no comment, so their names are the only
     * description.
     */
    public static final int MSG_JOIN = 2;
    public static final int MSG_BROADCASTER_INFO = 3;
    public static final int MSG_KEY_DOWN = 4;
    public static final int MSG_KEY_UP = 5;
    public static final int MSG_RELAY_SERVER_CONNECT = 6;
    public static final int MSG_RELAY_SERVER_CONNECT_FAIL = 7;
    public static final int MSG_MIC_RECORDER_PARAM = 8;
    public static final int MSG_IS_JOIN = 9;
    public static final int MSG_SERVER_INFO = 10;
    public static final int MSG_MAXIMUM_USER = 11;
    public static final int MSG_KICK_USER = 12;
    /**
     * The gap after 12 leaves room, but any new code must avoid every value already listed, or two
     * messages would compare equal.
     */
    public static final int MSG_OUT_ACTIVITY = 49;
    public static final int MSG_LOG_OUT = 50;
}
