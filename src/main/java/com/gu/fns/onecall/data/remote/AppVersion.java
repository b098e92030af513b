/*
 * Holder for an int Version and a boolean Force flag, which default to 0 and false.
 */
package com.gu.fns.onecall.data.remote;

public class AppVersion {
    private int Version;
    private boolean Force;

	public int getVersion() {
		return Version;
	}

	public void setVersion(int version) {
		Version = version;
	}

	public boolean isForce() {
		return Force;
	}

	public void setForce(boolean force) {
		Force = force;
	}

}
