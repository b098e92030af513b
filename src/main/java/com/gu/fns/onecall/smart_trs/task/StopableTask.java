package com.gu.fns.onecall.smart_trs.task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Thread whose run loop goes on while isRunning() is true; stopTask clears the flag so the loop
 * ends at its next check.
 */
public abstract class StopableTask extends Thread {
	protected final AtomicBoolean isRunning = new AtomicBoolean(false);

	public boolean isRunning() {
		return isRunning.get();
	}

	/**
	 * Returns true if the task was running, so the caller may then join it.
	 */
	public boolean stopTask() {
		return isRunning.getAndSet(false);
	}
}
