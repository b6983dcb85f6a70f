/*
 * Draws section titles for a RecyclerView from the GroupInfo the callback returns for each adapter
 * position. getItemOffsets leaves headerHeight of space above every row that starts a section.
 * onDrawOver paints a bar into that space for each visible section start, plus a pinned bar at the
 * top for the topmost child's section. Bar height, text inset and text size are worked out once at
 * construction from the display metrics, as 30dp, 16dp and 14sp.
 */
package com.zenvevel.common.widget.stickinessHeader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a title bar above the first row of each section and keeps the current section's bar pinned
 * at the top of the list, pushed up by the next section's bar.
 */
public class StickySectionDecoration extends RecyclerView.ItemDecoration {

    public interface GroupInfoCallback {
        GroupInfo getGroupInfo(int position);
    }

    private final GroupInfoCallback callback;
    private final int headerHeight;
    private final int textOffsetX;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickySectionDecoration(Context context, GroupInfoCallback callback) {
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (30 * density);
        textOffsetX = (int) (16 * density);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A null GroupInfo for a position just means no header space above that row.
        GroupInfo info = callback.getGroupInfo(parent.getChildAdapterPosition(view));
        outRect.set(0, info != null && info.isFirstViewInGroup() ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            GroupInfo info = callback.getGroupInfo(position);
            if (info == null) continue;
            if (i == 0) {
                // The first visible row's section stays at the top; its last row pushes it up.
                int bottom = headerHeight;
                // When the top row is the last of its section, the pinned bar's bottom follows
                // that row's bottom once it rises above headerHeight. The bar then slides up as
                // the next section's bar arrives beneath it.
                if (info.isLastViewInGroup()) bottom = Math.min(bottom, child.getBottom());
                drawHeader(c, info.getTitle(), left, right, bottom);
            } else if (info.isFirstViewInGroup()) {
                // Later section starts get their bar in the offset space above them, ending at the
                // row's top.
                drawHeader(c, info.getTitle(), left, right, child.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, String title, int left, int right, int bottom) {
        c.drawRect(left, bottom - headerHeight, right, bottom, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent + descent puts the middle of the
        // glyphs at the middle of the bar.
        float baseline = bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(title == null ? "" : title, left + textOffsetX, baseline, textPaint);
    }
}
