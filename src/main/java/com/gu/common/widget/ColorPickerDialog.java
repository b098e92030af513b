/*
 * The chosen colour lives only in the hsv array. The constructor fills it from the initial colour,
 * and each bar writes one slot. The preview and the confirmed colour are both rebuilt from it with
 * Color.HSVToColor. The views are made in code in onCreate, and updatePreview needs the preview
 * view made there.
 */
package com.gu.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Colour chooser: hue, saturation and brightness bars over a preview of the colour. "확인" hands
 * the colour to the listener and closes; "취소" only closes.
 */
public class ColorPickerDialog extends Dialog
{
	public interface OnColorSelectedListener
	{
		void colorSelected(Integer color);
	}

	private final OnColorSelectedListener listener;
	/**
	 * Hue in degrees 0..360, and saturation and brightness as fractions 0..1, as colorToHSV fills
	 * them.
	 */
	private final float[] hsv = new float[3];

	private View preview;

	public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener)
	{
		super(context);
		this.listener = listener;
		Color.colorToHSV(initialColor, hsv);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// This is 16 dp in pixels: at a density of 2.0 pad is 32, so the preview strip is 96 px
		// tall.
		int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);

		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);

		preview = new View(getContext());
		root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pad * 3));

		// Hue runs 0..360 degrees; saturation and brightness 0..100 percent.
		addBar(root, "색상", 360, hsv[0], 0, 1f);
		// A saturation of 0.42 starts the bar at 42; moving it to 60 stores 0.6 back.
		addBar(root, "채도", 100, hsv[1] * 100, 1, 100f);
		addBar(root, "명도", 100, hsv[2] * 100, 2, 100f);

		LinearLayout buttons = new LinearLayout(getContext());
		buttons.setOrientation(LinearLayout.HORIZONTAL);

		Button cancel = new Button(getContext());
		cancel.setText("취소");
		cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});

		Button ok = new Button(getContext());
		ok.setText("확인");
		ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Bars never touched keep their exact starting values, while moved ones hold whole
				// steps divided by their scale.
				if (listener != null)
					listener.colorSelected(Color.HSVToColor(hsv));
				dismiss();
			}
		});

		// A width of 0 with weight 1 gives each button half of the row.
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);

		setContentView(root);
		updatePreview();
	}

	private void addBar(LinearLayout root, String label, int max, float value, final int index, final float scale)
	{
		TextView text = new TextView(getContext());
		text.setText(label);
		root.addView(text);

		SeekBar bar = new SeekBar(getContext());
		bar.setMax(max);
		// The listener is attached after this, so the starting position does not write the rounded
		// value back into hsv.
		bar.setProgress(Math.round(value));
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				// This runs for any progress change, whether the user made it or not. index picks
				// the slot, and scale undoes the bar's range: hue uses scale 1, so 200 stays 200
				// degrees.
				hsv[index] = progress / scale;
				updatePreview();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});
		root.addView(bar);
	}

	private void updatePreview()
	{
		preview.setBackgroundColor(Color.HSVToColor(hsv));
	}
}
