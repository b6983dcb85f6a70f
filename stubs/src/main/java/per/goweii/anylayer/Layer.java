// Stand-in replacement for AnyLayer (per.goweii.anylayer), which is not served here; written for
// this project from the calls its own files make.
package per.goweii.anylayer;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * A content view shown over the whole activity: show() adds a full-window host holding the
 * content to the activity's decor view, binds the data and starts the in-animation; dismiss()
 * removes it at once (no out-animation), so a layer's state is settled when dismiss returns.
 */
public class Layer {
    public interface DataBinder {
        void bindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    private static final class Click {
        final OnClickListener listener;
        final boolean dismiss;
        final int[] ids;

        Click(OnClickListener listener, boolean dismiss, int[] ids) {
            this.listener = listener;
            this.dismiss = dismiss;
            this.ids = ids;
        }
    }

    final Activity activity;
    FrameLayout host;
    View content;
    private int layoutId;
    int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    boolean interceptOutside = true;
    private AnimatorCreator animatorCreator;
    private OnDismissListener onDismissListener;
    private OnVisibleChangeListener onVisibleChangeListener;
    private final List<DataBinder> binders = new ArrayList<>();
    private final List<Click> clicks = new ArrayList<>();

    Layer(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalArgumentException("A layer needs an Activity context");
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (Activity) context;
    }

    public Layer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public Layer contentView(View view) {
        content = view;
        return this;
    }

    public Layer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Layer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public Layer backgroundColorRes(int colorRes) {
        return backgroundColorInt(activity.getColor(colorRes));
    }

    /** A black veil whose opacity is the given fraction. */
    public Layer backgroundDimAmount(float amount) {
        return backgroundColorInt(Color.argb((int) (amount * 255), 0, 0, 0));
    }

    /** Blur is not drawn here; the background colour alone shades the activity. */
    public Layer backgroundBlurPercent(float percent) {
        return this;
    }

    public Layer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public Layer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public Layer contentAnimator(AnimatorCreator creator) {
        animatorCreator = creator;
        return this;
    }

    public Layer onDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public Layer onVisibleChangeListener(OnVisibleChangeListener listener) {
        onVisibleChangeListener = listener;
        return this;
    }

    /** Binders run, in the order given, each time the layer is shown. */
    public Layer bindData(DataBinder binder) {
        binders.add(binder);
        return this;
    }

    /** A click on any of the ids calls the listener. */
    public Layer onClick(OnClickListener listener, int... ids) {
        return addClick(new Click(listener, false, ids));
    }

    /** A click on any of the ids calls the listener, if any, then dismisses the layer. */
    public Layer onClickToDismiss(OnClickListener listener, int... ids) {
        return addClick(new Click(listener, true, ids));
    }

    /**
     * Only dismisses, on those of the ids whose views have no click listener yet: a view whose
     * listener the caller set (in a binder, which may list its views here after setting them)
     * keeps that listener.
     */
    public Layer onClickToDismiss(int... ids) {
        return addClick(new Click(null, true, ids));
    }

    /** onClick for a Kotlin function value, whatever it returns. */
    public Layer onClick(Function2<? super Layer, ? super View, ?> listener, int... ids) {
        return onClick(listener(listener), ids);
    }

    /** onClickToDismiss for a Kotlin function value, whatever it returns. */
    public Layer onClickToDismiss(Function2<? super Layer, ? super View, ?> listener, int... ids) {
        return onClickToDismiss(listener(listener), ids);
    }

    private static OnClickListener listener(final Function2<? super Layer, ? super View, ?> function) {
        return new OnClickListener() {
            @Override
            public void onClick(Layer layer, View v) {
                function.invoke(layer, v);
            }
        };
    }

    private Layer addClick(Click click) {
        clicks.add(click);
        if (isShow()) bindClick(click);
        return this;
    }

    private void bindClick(final Click click) {
        for (int id : click.ids) {
            View view = getView(id);
            if (view == null || click.listener == null && view.hasOnClickListeners()) continue;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (click.listener != null) click.listener.onClick(Layer.this, v);
                    if (click.dismiss) dismiss();
                }
            });
        }
    }

    /** The content view's descendant with this id (inflating the content if needed), or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) host().findViewById(id);
    }

    public boolean isShow() {
        return host != null && host.getParent() != null;
    }

    private FrameLayout host() {
        if (host == null) {
            host = new FrameLayout(activity) {
                @Override
                public boolean dispatchKeyEvent(KeyEvent event) {
                    if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
                    if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) dismiss();
                    return true;
                }
            };
            host.setFocusableInTouchMode(true);
            host.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelableOnTouchOutside) dismiss();
                }
            });
            if (content == null) content = LayoutInflater.from(activity).inflate(layoutId, host, false);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            FrameLayout.LayoutParams frameParams = params instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params)
                    : params != null ? new FrameLayout.LayoutParams(params)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            content.setClickable(true);
            host.addView(content, frameParams);
        }
        return host;
    }

    public void show() {
        if (isShow()) return;
        FrameLayout host = host();
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        host.setBackgroundColor(backgroundColor);
        host.setClickable(interceptOutside);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(host,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        host.requestFocus();
        for (Click click : clicks) bindClick(click);
        for (DataBinder binder : new ArrayList<>(binders)) binder.bindData(this);
        if (onVisibleChangeListener != null) onVisibleChangeListener.onShow(this);
        if (animatorCreator != null) {
            Animator animator = animatorCreator.createInAnimator(content);
            if (animator != null) animator.start();
        }
        onShown();
    }

    /** Called at the end of show(). */
    void onShown() {
    }

    public void dismiss() {
        dismiss(true);
    }

    public void dismiss(boolean withAnim) {
        if (!isShow()) return;
        if (onDismissListener != null) onDismissListener.onDismissing(this);
        ((ViewGroup) host.getParent()).removeView(host);
        if (onVisibleChangeListener != null) onVisibleChangeListener.onDismiss(this);
        if (onDismissListener != null) onDismissListener.onDismissed(this);
    }
}
