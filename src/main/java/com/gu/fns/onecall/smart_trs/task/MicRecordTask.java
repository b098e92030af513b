/*
 * Records microphone audio on the thread that runs the task. Each chunk is appended to a wave data
 * store, passed to an optional listener and counted toward the limit set by setMax. Progress
 * updates are posted to a Handler bound to the constructing thread's Looper, so the task must be
 * built on a thread that has one. Recording ends on stop or when the count reaches the limit. The
 * recorder is then released, so a second run fails in startRecording and returns.
 */
package com.gu.fns.onecall.smart_trs.task;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.widget.ProgressBar;

import com.gu.fns.onecall.smart_trs.data.WaveDataStore;

public class MicRecordTask extends StopableTask {
	private final Handler handler = new Handler();

	private AudioRecord recorder;
	private final WaveDataStore store;
	private final ProgressBar bar;
	private final int bufferSize;

	private int max;
	private int currentVal;
	MicRecordListener callback;

	public interface MicRecordListener {
		public void RecvData(byte[] buffer);
	  
	}

	public MicRecordTask(ProgressBar bar, WaveDataStore store, int sampleRate, int channel, int format)
			throws IllegalArgumentException {
		this.bar = bar;
		this.store = store;

		// Reads use twice the platform minimum; e.g. a minimum of 640 bytes gives 1280-byte reads.
		bufferSize = AudioRecord.getMinBufferSize(sampleRate, channel, format) * 2;
		if (recorder != null) {
			recorder.stop();
			recorder.release();
			recorder = null;
		}
		recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channel, format, bufferSize);

	}

	public void setMicRecordListener(MicRecordListener callback) {
		this.callback = callback;
	}

	

	private int getMax() {
		return max;
	}

	/**
	 * Call before run, as this also resets the count and the bar.
	 */
	public void setMax(int max) {
		this.max = max;
		this.currentVal = 0;
		if (bar != null) {
			bar.setMax(max);
			bar.setProgress(0);
		}
	}

	public int getValue() {
		return currentVal;
	}

	/**
	 * The count is updated on the recording thread, where run checks it against the limit; only the
	 * bar is updated on the handler's thread.
	 */
	private void addValue(final int value) {
		currentVal += value;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (bar != null) {
					bar.setProgress(bar.getProgress() + value);
				}
			}
		});
	}

	@Override
	public void run() {
		isRunning.set(true);

		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

		store.clearWaveData();

		try {
			recorder.startRecording();
		} catch (IllegalStateException e) {
			isRunning.set(false);
			return;
		}

		try {
			byte[] buffer = new byte[bufferSize];
			int size = recorder.read(buffer, 0, buffer.length);

			while (isRunning()) {
				size = recorder.read(buffer, 0, buffer.length);

				store.addWaveData(buffer, 0, size);
				// The listener gets the whole reused array, not trimmed to size, and the next read
				// overwrites it.
				if (callback != null)
					callback.RecvData(buffer);

				addValue(size);
				// With max 32000 and full 1280-byte reads, the 25th read brings the count to 32000
				// and ends the loop.
				if(getMax() <= getValue()) {
					break;
				}

			}

			store.closeWaveData();
			store.clearWaveData();
			if (bar != null) {
				bar.setProgress(0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			recorder.stop();
			recorder.release();
			isRunning.set(false);
		}

	}
}
