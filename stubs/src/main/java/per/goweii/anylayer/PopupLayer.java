// Stand-in replacement for AnyLayer (per.goweii.anylayer), which is not served here; written for
// this project from the calls its own files make.
package per.goweii.anylayer;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layer whose content is placed against a target view: horizontal and vertical pick the spot,
 * the offsets move it, and inside keeps it within the window. Direction is kept for the callers
 * but does not change the placement.
 */
public class PopupLayer extends DialogLayer {
    private final View target;
    private Align.Horizontal horizontal = Align.Horizontal.CENTER;
    private Align.Vertical vertical = Align.Vertical.BELOW;
    private float offsetX;
    private float offsetY;
    private boolean inside = true;
    private boolean contentClip = true;

    PopupLayer(View target) {
        super(target.getContext());
        this.target = target;
        gravity = Gravity.TOP | Gravity.START;
    }

    public PopupLayer offsetXpx(float px) {
        offsetX = px;
        return this;
    }

    public PopupLayer offsetYpY(float px) {
        offsetY = px;
        return this;
    }

    /** With false, touches outside the content reach the activity below. */
    public PopupLayer outsideInterceptTouchEvent(boolean intercept) {
        interceptOutside = intercept;
        return this;
    }

    public PopupLayer direction(Align.Direction direction) {
        return this;
    }

    public PopupLayer horizontal(Align.Horizontal horizontal) {
        this.horizontal = horizontal;
        return this;
    }

    public PopupLayer vertical(Align.Vertical vertical) {
        this.vertical = vertical;
        return this;
    }

    public PopupLayer inside(boolean inside) {
        this.inside = inside;
        return this;
    }

    public PopupLayer contentClip(boolean clip) {
        contentClip = clip;
        return this;
    }

    @Override
    void onShown() {
        host.setClipChildren(contentClip);
        content.post(new Runnable() {
            @Override
            public void run() {
                place();
            }
        });
    }

    private void place() {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        float left = at[0] - origin[0];
        float top = at[1] - origin[1];
        int width = content.getWidth();
        int height = content.getHeight();
        float x;
        switch (horizontal) {
            case TO_LEFT: x = left - width; break;
            case ALIGN_RIGHT: x = left + target.getWidth() - width; break;
            case ALIGN_PARENT_RIGHT: x = host.getWidth() - width; break;
            default: x = left + (target.getWidth() - width) / 2f;
        }
        float y;
        switch (vertical) {
            case ALIGN_BOTTOM: y = top + target.getHeight() - height; break;
            case ALIGN_PARENT_BOTTOM: y = host.getHeight() - height; break;
            default: y = top + target.getHeight();
        }
        x += offsetX;
        y += offsetY;
        if (inside) {
            x = Math.max(0, Math.min(x, host.getWidth() - width));
            y = Math.max(0, Math.min(y, host.getHeight() - height));
        }
        // Margins rather than translation, so the content animators keep translation to themselves.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.leftMargin = (int) x;
        params.topMargin = (int) y;
        content.setLayoutParams(params);
    }
}
