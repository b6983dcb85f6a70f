// Stand-in for the AppUpdate library (com.azhon.appupdate), which is not served here; written for
// this project from the calls its own files make. Installing a new build of the app is not part of
// this build: nothing is ever downloaded, and listeners are told the download failed.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A horizontal bar filled to the progress, 0 to 100, with the percentage drawn where the fill ends. */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float reached = getPaddingLeft() + barWidth * progress / 100f;
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(centerY / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(reached + textWidth, centerY, getPaddingLeft() + barWidth + textWidth, centerY, paint);
        paint.setColor(Color.parseColor("#0041CF"));
        canvas.drawLine(getPaddingLeft(), centerY, reached, centerY, paint);
        canvas.drawText(text, reached, centerY - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
