package com.gu.fns.onecall.smart_trs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.gu.fns.onecall.smart_trs.data.WaveDataStore;

import java.io.ByteArrayOutputStream;

/**
 * Draws the 16-bit little-endian mono PCM it is given as a waveform: each pixel column shows the
 * lowest and highest sample of its share of the data. Data may be added from any thread.
 */
public class WaveDisplayView extends View implements WaveDataStore {
	private final ByteArrayOutputStream waveData = new ByteArrayOutputStream();
	private final Paint paint = new Paint();

	public WaveDisplayView(Context context) {
		super(context);
		paint.setColor(Color.GREEN);
		paint.setStrokeWidth(1);
	}

	@Override
	public void addWaveData(byte[] data) {
		addWaveData(data, 0, data.length);
	}

	@Override
	public void addWaveData(byte[] data, int offset, int size) {
		if (size <= 0)
			return;
		synchronized (waveData) {
			waveData.write(data, offset, size);
		}
		postInvalidate();
	}

	@Override
	public byte[] getAllWaveData() {
		synchronized (waveData) {
			return waveData.toByteArray();
		}
	}

	@Override
	public void clearWaveData() {
		synchronized (waveData) {
			waveData.reset();
		}
		postInvalidate();
	}

	/**
	 * Nothing is kept open; the wave is drawn as it stands.
	 */
	@Override
	public void closeWaveData() {
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		float mid = height / 2f;
		canvas.drawLine(0, mid, width, mid, paint);

		byte[] data = getAllWaveData();
		int samples = data.length / 2;
		if (samples == 0 || width == 0)
			return;

		for (int x = 0; x < width; x++) {
			int from = (int) ((long) samples * x / width);
			int to = Math.max(from + 1, (int) ((long) samples * (x + 1) / width));
			int min = 0;
			int max = 0;
			for (int i = from; i < to && i < samples; i++) {
				int sample = (short) ((data[i * 2] & 0xFF) | (data[i * 2 + 1] << 8));
				min = Math.min(min, sample);
				max = Math.max(max, sample);
			}
			canvas.drawLine(x, mid - max * mid / 32768f, x, mid - min * mid / 32768f, paint);
		}
	}
}
