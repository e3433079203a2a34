/*
 * Builds, starts and returns an endlessly repeating vertical shake on a view, and stores the
 * running animator on that view under a tag.
 */
package com.evratix.thinksnsplus.utils.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

import com.evratix.thinksnsplus.R;

/**
 * @Describe 动画工具类
 */
public class AnimationUtil {

    public ValueAnimator getDefaultAnimation(View target, long startDelay) {
        return shakeAnimation(target, 5, startDelay);
    }

    /**
     * 抖动效果
     *
     * @param target
     */
    public ValueAnimator shakeAnimation(final View target, int cycles, long delay) {
        ValueAnimator bottomAnimator = ValueAnimator.ofFloat(-5f, 5f);
        bottomAnimator.setDuration(8000);
        // The value swings back and forth `cycles` times per 8000 ms run, so the default of 5
        // gives one swing every 1.6 s.
        bottomAnimator.setInterpolator(new CycleInterpolator(cycles));
        bottomAnimator.setStartDelay(delay);
        bottomAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bottomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float translationY = (Float) animation.getAnimatedValue();
                target.setTranslationY(translationY);
            }
        });
        bottomAnimator.start();
        // Keeps the running animator reachable from the view under R.id.tag_anim.
        target.setTag(R.id.tag_anim, bottomAnimator);
        return bottomAnimator;
    }
}
