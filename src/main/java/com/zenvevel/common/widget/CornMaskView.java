/*
 * Paints a white mask over the view's four corners and leaves a transparent rounded rectangle in
 * the middle, so content drawn underneath looks as if it had 8 dp rounded corners.
 */
package com.zenvevel.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CornMaskView extends View {

    /**
     * Corner radius in pixels, fixed in the constructor at 8 dp converted for the current screen
     * density.
     */
    private int radius;
    private Paint paint;

    private RectF rectF;
    private PorterDuffXfermode mode;

    public CornMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#FFFFFF"));

        mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        rectF = new RectF();
        radius=dip2px(context,8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        //先用白色填满整个区域，再清除其中的圆角矩形，只留下四个角的白色遮罩
        canvas.drawARGB(0, 139, 197, 186);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The offscreen layer makes the CLEAR mode erase only the white just drawn in this pass,
        // not content already on the canvas.
        int sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(mode);

        final float cornerRadius = radius;
        rectF.bottom = height;
        rectF.top = 0;
        rectF.left = 0;
        rectF.right = width;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // The same Paint is reused on every draw; leaving CLEAR set would make the next full-rect
        // fill erase the layer instead of painting white.
        paint.setXfermode(null);
        canvas.restoreToCount(sc);

    }


    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 8 dp at density 1.33 is 10.64,
        // plus 0.5 gives 11.14, so the result is 11.
        return (int) (dpValue * scale + 0.5f);
    }

}
