// Stand-in replacement for AnyLayer (per.goweii.anylayer), which is not served here; written for
// this project from the calls its own files make.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Ready-made show and hide animations for a layer's content view. */
public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    private static Animator of(View target, String property, float from, float to) {
        return ObjectAnimator.ofFloat(target, property, from, to);
    }

    private static Animator together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    private static float screenWidth(View target) {
        return target.getResources().getDisplayMetrics().widthPixels;
    }

    private static float screenHeight(View target) {
        return target.getResources().getDisplayMetrics().heightPixels;
    }

    public static Animator createZoomAlphaInAnim(View target) {
        return together(of(target, "scaleX", 0.8f, 1f), of(target, "scaleY", 0.8f, 1f), of(target, "alpha", 0f, 1f));
    }

    public static Animator createZoomAlphaOutAnim(View target) {
        return together(of(target, "scaleX", 1f, 0.8f), of(target, "scaleY", 1f, 0.8f), of(target, "alpha", 1f, 0f));
    }

    public static Animator createBottomInAnim(View target) {
        return of(target, "translationY", screenHeight(target), 0f);
    }

    public static Animator createBottomOutAnim(View target) {
        return of(target, "translationY", 0f, screenHeight(target));
    }

    public static Animator createBottomAlphaInAnim(View target) {
        return together(createBottomInAnim(target), of(target, "alpha", 0f, 1f));
    }

    public static Animator createBottomAlphaOutAnim(View target) {
        return together(createBottomOutAnim(target), of(target, "alpha", 1f, 0f));
    }

    public static Animator createTopInAnim(View target) {
        return of(target, "translationY", -screenHeight(target), 0f);
    }

    public static Animator createTopOutAnim(View target) {
        return of(target, "translationY", 0f, -screenHeight(target));
    }

    public static Animator createLeftInAnim(View target) {
        return of(target, "translationX", -screenWidth(target), 0f);
    }

    public static Animator createLeftOutAnim(View target) {
        return of(target, "translationX", 0f, -screenWidth(target));
    }

    public static Animator createRightInAnim(View target) {
        return of(target, "translationX", screenWidth(target), 0f);
    }

    public static Animator createRightOutAnim(View target) {
        return of(target, "translationX", 0f, screenWidth(target));
    }
}
