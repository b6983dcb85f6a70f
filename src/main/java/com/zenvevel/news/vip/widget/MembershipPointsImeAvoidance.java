/*
 * Keeps a focused input view above the on-screen keyboard by switching the window to adjust-resize
 * mode, padding the content view by any remaining overlap and scrolling the input's nearest
 * ScrollView or NestedScrollView ancestor. Focus changes call onGlobalLayout directly, and scroll
 * changes post a reveal for the next animation frame. Each layout pass compares the visible window
 * frame with the content's bottom edge on screen to decide whether the keyboard is open. While it
 * is open, the pass hides the view with id pop and turns off NestedScrollView smooth scrolling.
 * close undoes every one of these changes and unregisters the listeners.
 */
package com.zenvevel.news.vip.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.zenvevel.news.R;

/**
 * Keeps the focused points input from being hidden by the on-screen keyboard.
 *
 * <p>Watching the decor frame and the screen position of the content handles both window
 * resizing and IME overlays in one path.</p>
 */
public final class MembershipPointsImeAvoidance
        implements AutoCloseable, ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, View.OnFocusChangeListener {

    private final Activity activity;
    private final View input;
    private final View content;
    private final View decor;
    private final View invitation;

    /**
     * Base for the overlap padding and the value close puts back.
     */
    private final int originalBottomPadding;
    /**
     * Remembered so close can restore the mode the activity had before this helper ran.
     */
    private final int originalSoftInputMode;
    /**
     * Kept so close restores the original mode only while the window still holds the value set
     * here.
     */
    private final int managedSoftInputMode;
    /**
     * A pixel threshold: at density 2 this is 200 px, and smaller overlaps or shrinks do not count
     * as a keyboard.
     */
    private final int minimumKeyboardHeight;
    private final int inputMargin;
    /**
     * Captured before this object replaces it, so existing focus handling keeps running through
     * onFocusChange.
     */
    private final View.OnFocusChangeListener previousFocusListener;
    private final Rect visibleFrame = new Rect();
    private final Rect scrollRect = new Rect();
    private final int[] contentLocation = new int[2];

    private boolean closed;
    private boolean keyboardVisible;
    /**
     * High-water marks that only grow; a later drop of more than the threshold below them signals
     * an open keyboard.
     */
    private int maximumVisibleBottom;
    private int maximumContentBottom;
    private boolean invitationHidden;
    /**
     * The visibility the invitation had before it was hidden, restored when the keyboard closes.
     */
    private int invitationVisibility;

    /**
     * Smooth scrolling of the enclosing NestedScrollView is turned off while the keyboard is
     * visible and restored afterwards.
     */
    private NestedScrollView managedScroll;
    private boolean originalSmoothScrolling;

    /**
     * Keeps the input inside the scroll container's visible area once a scroll has been handled.
     */
    private final Runnable revealAfterScroll = new Runnable() {
        @Override
        public void run() {
            revealPending = false;
            if (!closed && keyboardVisible && input.hasFocus()) {
                revealWithinScrollViewport();
            }
        }
    };
    /**
     * Guards against posting the same runnable more than once per frame.
     */
    private boolean revealPending;

    public MembershipPointsImeAvoidance(Activity activity, View input) {
        this(activity, input, activity.findViewById(android.R.id.content),
                activity.getWindow().getDecorView());
    }

    /**
     * Lets the content and decor views be supplied directly instead of looked up from the
     * activity.
     */
    MembershipPointsImeAvoidance(Activity activity, View input, View content, View decor) {
        this.activity = activity;
        this.input = input;
        this.content = content;
        this.decor = decor;
        this.invitation = activity.findViewById(R.id.pop);
        originalBottomPadding = content.getPaddingBottom();
        originalSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        // Clears only the adjust bits, so state bits such as always-hidden survive while the
        // adjust part becomes resize.
        managedSoftInputMode = (originalSoftInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        activity.getWindow().setSoftInputMode(managedSoftInputMode);

        float density = input.getResources().getDisplayMetrics().density;
        minimumKeyboardHeight = Math.round(100 * density);
        inputMargin = Math.round(16 * density);
        previousFocusListener = input.getOnFocusChangeListener();
        input.setOnFocusChangeListener(this);
        decor.getViewTreeObserver().addOnGlobalLayoutListener(this);
        decor.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (previousFocusListener != null) {
            previousFocusListener.onFocusChange(view, hasFocus);
        }
        // Running a pass at once lets a freshly focused input be revealed without waiting for a
        // layout.
        onGlobalLayout();
    }

    @Override
    public void onGlobalLayout() {
        if (closed || !content.isAttachedToWindow()) {
            return;
        }
        decor.getWindowVisibleDisplayFrame(visibleFrame);
        // An empty frame gives no usable bottom edge, so the pass does nothing and the keyboard
        // state is left unchanged.
        if (visibleFrame.isEmpty()) {
            return;
        }
        content.getLocationOnScreen(contentLocation);
        int contentBottom = contentLocation[1] + content.getHeight();
        int overlap = bottomOverlap(contentBottom, visibleFrame.bottom, minimumKeyboardHeight);
        // Treat an overlap, a shrinking visible frame or a shrinking content rectangle
        // as the keyboard being open.
        maximumVisibleBottom = Math.max(maximumVisibleBottom, visibleFrame.bottom);
        maximumContentBottom = Math.max(maximumContentBottom, contentBottom);
        // Example: the largest visible bottom seen is 2000 and the frame now ends at 1200, so 800
        // exceeds a 200 px threshold and the keyboard counts as open.
        keyboardVisible = overlap > 0
                || maximumVisibleBottom - visibleFrame.bottom > minimumKeyboardHeight
                || maximumContentBottom - contentBottom > minimumKeyboardHeight;
        boolean invitationChanged = updateInvitation(keyboardVisible);
        updateScrollAnimation(keyboardVisible);

        int targetPadding = originalBottomPadding + overlap;
        if (content.getPaddingBottom() != targetPadding) {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                    content.getPaddingRight(), targetPadding);
            // setPadding requests another layout, and that later pass, with the padding already
            // matching, performs the reveal.
            return;
        }
        if (invitationChanged) {
            // Wait for the layout that follows the invitation's visibility change.
            return;
        }
        if (input.hasFocus() && keyboardVisible) {
            revealWithinScrollViewport();
        }
    }

    @Override
    public void onScrollChanged() {
        // The reveal's own scrollTo fires this listener again, but the next run then finds the
        // input in place and stops scrolling.
        if (closed || !keyboardVisible || !input.hasFocus() || revealPending) {
            return;
        }
        // Defer the reveal to the next animation frame.
        revealPending = true;
        input.postOnAnimation(revealAfterScroll);
    }

    private ViewGroup findScrollContainer() {
        ViewParent parent = input.getParent();
        // Stops at the first scrolling ancestor or at a parent that is not a View; in the second
        // case the method returns null.
        while (parent instanceof View && !(parent instanceof ScrollView)
                && !(parent instanceof NestedScrollView)) {
            parent = parent.getParent();
        }
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    private void updateScrollAnimation(boolean keyboardVisible) {
        // The container is captured once per keyboard-open period; a plain ScrollView is found but
        // left untouched.
        if (keyboardVisible && managedScroll == null) {
            ViewGroup container = findScrollContainer();
            if (container instanceof NestedScrollView) {
                managedScroll = (NestedScrollView) container;
                originalSmoothScrolling = managedScroll.isSmoothScrollingEnabled();
                managedScroll.setSmoothScrollingEnabled(false);
            }
            return;
        }
        if (!keyboardVisible && managedScroll != null) {
            managedScroll.setSmoothScrollingEnabled(originalSmoothScrolling);
            managedScroll = null;
        }
    }

    private void revealWithinScrollViewport() {
        ViewGroup container = findScrollContainer();
        // Without a child or a measured height there is nothing to scroll or to measure against.
        if (container == null || container.getChildCount() == 0 || container.getHeight() <= 0) {
            return;
        }

        int[] location = new int[2];
        container.getLocationOnScreen(location);
        scrollRect.set(location[0], location[1] + container.getPaddingTop(),
                location[0] + container.getWidth(),
                location[1] + container.getHeight() - container.getPaddingBottom());
        input.getLocationOnScreen(location);
        // The usable area is the overlap of the container's padded box and the visible window
        // frame, inset by the margin on both sides.
        int top = Math.max(scrollRect.top, visibleFrame.top) + inputMargin;
        int bottom = Math.min(scrollRect.bottom, visibleFrame.bottom) - inputMargin;
        if (bottom - top < input.getHeight()) {
            // The remaining viewport has no room for the input with both margins.
            return;
        }
        int delta = 0;
        if (location[1] < top) {
            // A negative delta scrolls up so the input's top lands on the upper margin.
            delta = location[1] - top;
        } else if (location[1] + input.getHeight() > bottom) {
            // Example: the input top is at 1500, its height is 100 and the limit is 1150, so delta
            // is 450 and the content scrolls down by that much.
            delta = location[1] + input.getHeight() - bottom;
        }
        if (delta == 0) {
            return;
        }
        View child = container.getChildAt(0);
        int childMargins = 0;
        if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            childMargins = params.topMargin + params.bottomMargin;
        }
        // Example: child height 3000, margins 0, container height 1000, padding 40 in total; the
        // scroll range is 3000 - 1000 + 40 = 2040.
        int maximumScroll = Math.max(0, child.getHeight() + childMargins - container.getHeight()
                + container.getPaddingTop() + container.getPaddingBottom());
        // The target is clamped to 0..maximumScroll, so a reveal near either end scrolls only as
        // far as the content allows.
        int targetScroll = Math.max(0, Math.min(maximumScroll, container.getScrollY() + delta));
        if (targetScroll != container.getScrollY()) {
            container.scrollTo(container.getScrollX(), targetScroll);
        }
    }

    /**
     * Returns true only when the visibility actually changed, that is, when the saved state was
     * not already GONE, because only then does a new layout follow.
     */
    private boolean updateInvitation(boolean keyboardVisible) {
        if (invitation == null) {
            return false;
        }
        if (keyboardVisible && !invitationHidden) {
            invitationVisibility = invitation.getVisibility();
            invitationHidden = true;
            invitation.setVisibility(View.GONE);
            return invitationVisibility != View.GONE;
        }
        if (!keyboardVisible && invitationHidden) {
            invitationHidden = false;
            invitation.setVisibility(invitationVisibility);
            return invitationVisibility != View.GONE;
        }
        return false;
    }

    /**
     * Returns how much of a bottom-aligned layout is hidden by the keyboard.
     *
     * <p>An overlap no larger than the minimum keyboard height counts as none.</p>
     */
    static int bottomOverlap(int measuredBottom, int visibleBottom, int minimumKeyboardHeight) {
        // A non-positive visible bottom is treated as an unmeasured frame and yields no overlap.
        if (visibleBottom <= 0) {
            return 0;
        }
        int overlap = Math.max(0, measuredBottom - visibleBottom);
        // Example: an overlap of 150 with a threshold of 200 returns 0; an overlap of 600 returns
        // 600.
        return overlap > Math.max(0, minimumKeyboardHeight) ? overlap : 0;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        // Drops a reveal that is still pending so it cannot run after teardown.
        input.removeCallbacks(revealAfterScroll);
        // Both updates run with false so smooth scrolling and the invitation's saved visibility
        // are put back.
        updateScrollAnimation(false);
        updateInvitation(false);
        ViewTreeObserver observer = decor.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
            observer.removeOnScrollChangedListener(this);
        }
        // Restores the earlier listener only if no other code has replaced this one meanwhile.
        if (input.getOnFocusChangeListener() == this) {
            input.setOnFocusChangeListener(previousFocusListener);
        }
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                content.getPaddingRight(), originalBottomPadding);
        if (activity.getWindow().getAttributes().softInputMode == managedSoftInputMode) {
            activity.getWindow().setSoftInputMode(originalSoftInputMode);
        }
    }
}
