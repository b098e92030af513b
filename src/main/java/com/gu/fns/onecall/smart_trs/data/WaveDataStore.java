/*
 * A sink for recorded audio bytes: appended whole or as a slice, read back, cleared and closed.
 */
package com.gu.fns.onecall.smart_trs.data;

public interface WaveDataStore {
	public void addWaveData(byte[] data);
	public void addWaveData(byte[] data, int offset, int size);
	public byte[] getAllWaveData();
	public void clearWaveData();
	public void closeWaveData();
}
