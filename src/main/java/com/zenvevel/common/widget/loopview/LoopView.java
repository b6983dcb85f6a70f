/*
 * A single pixel offset drives the wheel: item i sits at i times itemHeight, and the item whose
 * slot is nearest the offset shows in the centre band. Gestures feed scrollByPixels, fling and
 * smoothScrollTo, and computeScroll steps the OverScroller. settle then snaps to a whole item,
 * updates currentItem and calls the listener. When looping, the offset is unbounded and normalize
 * maps indexes back into the list; otherwise the offset is clamped to the first and last items.
 */
package com.zenvevel.common.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.zenvevel.common.view.layer.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows a window of items around the selected one, scrolls and flings vertically and
 * always settles on a whole item. By default the items wrap around; setNotLoop stops at both ends.
 */
public class LoopView<T extends DialogUtil.LoopData> extends View {

    /**
     * The number of rows the default height fits; at 40dp each, that is 280dp.
     */
    private static final int VISIBLE_COUNT = 7;

    private final List<T> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * 40dp in pixels, fixed at construction, for example 120px at density 3.
     */
    private final int itemHeight;

    private boolean loop = true;
    /** Scroll offset in pixels; item i sits at i * itemHeight. */
    private int offset;
    private int currentItem;
    private LoopListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.set(textPaint);
        selectedPaint.setColor(Color.BLACK);
        // The centre row uses black text 15% larger than the gray rows.
        selectedPaint.setTextSize(textPaint.getTextSize() * 1.15f);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stopping a running animation lets a touch catch the wheel mid-fling, and the
                // parent is asked not to take over the drag.
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up; that raises the offset and
                // brings later items to the centre.
                scrollByPixels((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated below because a downward fling should lower the offset. When
                // looping, the bounds are half the int range each way; otherwise the fling stops
                // at the first and last items.
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : Math.max(0, (items.size() - 1) * itemHeight);
                scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the middle moves the wheel by that many rows.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                // Example with itemHeight 120: a tap 250px below the centre gives rows =
                // round(2.08) = 2, so the wheel moves two items on from the nearest whole item.
                smoothScrollTo((Math.round(offset / (float) itemHeight) + rows) * itemHeight);
                return true;
            }
        });
    }

    public void setArrayList(List<? extends T> list) {
        items.clear();
        // A null list clears the wheel.
        if (list != null) items.addAll(list);
        scroller.forceFinished(true);
        // The selection is kept if it still exists and otherwise moves to the last item; an empty
        // list selects 0.
        setCurrentItem(items.isEmpty() ? 0 : Math.min(currentItem, items.size() - 1));
        requestLayout();
    }

    public void setNotLoop() {
        loop = false;
        // Re-applying the selection pins the offset to the current item's slot, which may lie
        // outside the non-looping range after looping scrolls.
        setCurrentItem(currentItem);
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    /** Selects an item at once; out-of-range indexes are clamped (or wrapped when looping). */
    public void setCurrentItem(int index) {
        currentItem = normalize(index);
        // The offset jumps to the item's slot with no animation and without calling the listener.
        offset = currentItem * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Label of the selected item, or "" when there is none. */
    public String getCurrentItemValue() {
        if (items.isEmpty()) return "";
        String value = items.get(currentItem).getStrValue();
        return value == null ? "" : value;
    }

    private int normalize(int index) {
        int size = items.size();
        if (size == 0) return 0;
        // The double modulo keeps negative indexes in range: with 5 items, -1 becomes 4 and 7
        // becomes 2.
        if (loop) return ((index % size) + size) % size;
        return Math.max(0, Math.min(index, size - 1));
    }

    private void scrollByPixels(int dy) {
        offset += dy;
        // Non-looping drags stop at the first and last items; with an empty list, the offset stays
        // at 0.
        if (!loop) offset = Math.max(0, Math.min(offset, Math.max(0, (items.size() - 1) * itemHeight)));
        invalidate();
    }

    private void smoothScrollTo(int target) {
        if (!loop) target = Math.max(0, Math.min(target, Math.max(0, (items.size() - 1) * itemHeight)));
        scroller.startScroll(0, offset, 0, target - offset, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A release with no animation running snaps here; after a fling, computeScroll settles
        // once the animation ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            // Here settle may start a snap animation, and the end of that animation calls settle
            // again, now at a whole item.
            if (scroller.isFinished()) settle();
        }
    }

    /** Snaps to the nearest whole item and reports it. */
    private void settle() {
        if (items.isEmpty()) return;
        // Rounds to the nearest slot: for example, offset 190 with itemHeight 120 gives 2, since
        // 1.58 rounds up.
        int nearest = Math.round(offset / (float) itemHeight);
        if (nearest * itemHeight != offset) {
            smoothScrollTo(nearest * itemHeight);
            return;
        }
        int index = normalize(nearest);
        // The offset is folded back to the normalized slot after looping; for example, slot 7 with
        // 5 items becomes item 2 at offset 240.
        offset = index * itemHeight;
        currentItem = index;
        invalidate();
        if (listener != null) listener.onItemSelect(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to seven rows unless the parent's spec fixes or limits it.
        int height = resolveSize(itemHeight * VISIBLE_COUNT, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) return;
        // The index of the item at or just above the centre; floor keeps this right for negative
        // offsets while looping.
        int first = (int) Math.floor(offset / (float) itemHeight);
        // Four rows are drawn each way, one more than half the visible count, so rows only partly
        // in view at the edges are filled.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = first - half; i <= first + half; i++) {
            // A non-looping wheel leaves blank slots past its ends instead of wrapping.
            if (!loop && (i < 0 || i >= items.size())) continue;
            String text = items.get(normalize(i)).getStrValue();
            if (text == null) text = "";
            // Row i's centre on screen equals centreY when the offset is exactly i times
            // itemHeight.
            float y = centerY + i * itemHeight - offset;
            // Only the row within half a row of the centre uses the selected paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? selectedPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
