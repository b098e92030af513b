/*
 * Plays a one-shot effect on a view: it grows to 2.5 times its size around its own center while
 * fading from opaque to transparent, both over 200 ms in one set.
 */
package com.gu.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {

	public static void scaleAnimation(View view)
	{
		AnimationSet animationSet = new AnimationSet(false);

		// 0.7f~1.3f : 원래 이미지 보다 커짐
		// 1.3f~0.7f : 원래 이미지 보다 작아짐
		float fromX = 1.f, toX = 2.5f, fromY = 1.f, toY = 2.5f;
		// 애니메이션이 0.2초간 진행되도록 한다
		int duration = 200;

		// Pivots of 0.5 relative to the view keep its center fixed; no fill-after is set, so the
		// view returns to normal size and opacity when the set ends.
		Animation scale = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		scale.setDuration(duration);
		AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
		alpha.setDuration(duration);
		animationSet.addAnimation(scale);
		animationSet.addAnimation(alpha);
		view.startAnimation(animationSet);
	}
}
