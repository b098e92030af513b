/*
 * Builds fixed 256-byte packets: a 3-byte header made of the letter C and a two-digit command
 * code, then a 253-byte payload. A caller sets the command and payload on a new instance, then
 * getProtocol assembles the packet. The static byte arrays hold the same headers ready-made. The
 * payload array belongs to the instance and setData copies into it.
 */
package com.gu.fns.onecall.smart_trs.protocol;

import java.nio.charset.Charset;

public class Protocol {
	private String Command;

	/**
	 * Payload area is 253 bytes, the packet size minus the 3-byte command header.
	 */
	private byte[] data = new byte[BUFFER_SIZE - COMMAND_SIZE];

	static String HEAD = "C";

	public static String COM_JOIN = "01";
	public static String COM_RELAY_ADDRESS = "02";
	public static String COM_ALIVE = "03";
	public static String COM_REQUEST_KEY_DOWN = "04";
	public static String COM_RESPONSE_KEY_DOWN = "05";
	public static String COM_RESPONSE_KEY_UP = "06";
	public static String COM_BROADCASTER_INFO = "07";
	public static String COM_MAXIMUM_USER = "13";
	public static String COM_KICK_USER = "20";

	public static byte[] JOIN = (HEAD + COM_JOIN).getBytes(Charset.forName("UTF-8"));
	public static byte[] RELAY_ADDRESS = (HEAD + COM_RELAY_ADDRESS).getBytes(Charset.forName("UTF-8"));
	public static byte[] ALIVE = (HEAD + COM_ALIVE).getBytes(Charset.forName("UTF-8"));
	public static byte[] REQUEST_KEY_DOWN = (HEAD + COM_REQUEST_KEY_DOWN).getBytes(Charset.forName("UTF-8"));
	public static byte[] RESPONSE_KEY_DOWN = (HEAD + COM_RESPONSE_KEY_DOWN).getBytes(Charset.forName("UTF-8"));
	public static byte[] RESPONSE_KEY_UP = (HEAD + COM_RESPONSE_KEY_UP).getBytes(Charset.forName("UTF-8"));
	public static byte[] BROADCASTER_INFO = (HEAD + COM_BROADCASTER_INFO).getBytes(Charset.forName("UTF-8"));
	public static byte[] MAXIMUM_USER = (HEAD + COM_MAXIMUM_USER).getBytes(Charset.forName("UTF-8"));
	public static byte[] KICK_USER = (HEAD + COM_KICK_USER).getBytes(Charset.forName("UTF-8"));

	/**
	 * Every header string is C plus two digits, three characters, which is what getProtocol
	 * copies.
	 */
	public static int COMMAND_SIZE = 3;
	public static int BUFFER_SIZE = 256;

	public byte[] getProtocol() {
		byte[] packet = new byte[BUFFER_SIZE];

		// getBytes uses the platform charset, so an ASCII code such as 01 yields the three bytes
		// of C01.
		System.arraycopy((HEAD + getCommand()).getBytes(), 0, packet, 0, Protocol.COMMAND_SIZE);
		System.arraycopy(data, 0, packet, Protocol.COMMAND_SIZE, data.length);

		return packet;
	}

	public String getCommand() {
		return Command;
	}

	public void setCommand(String command) {
		this.Command = command;
	}

	/**
	 * Returns the live array, so writes through it change later packets.
	 */
	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		// Data longer than 253 bytes makes arraycopy throw. Bytes past data.length keep what
		// earlier calls wrote, which is zeros on a new instance.
		System.arraycopy(data, 0, this.data, 0, data.length);
	}

}
