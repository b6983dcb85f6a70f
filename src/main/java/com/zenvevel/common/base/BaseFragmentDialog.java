/*
 * A subclass supplies its content through setView, which onCreateView calls after asking for a
 * window without a title. The subclass then sets the protected fields, or calls the setters,
 * before the dialog starts: onStart copies them onto the dialog and its window each time it runs,
 * so a later change shows only at the next start. onAttach keeps the host context for subclasses.
 * When hasAddTask is set, onDismiss hands control back to an IBaseActivity host through
 * dismissDialogFragment.
 */
package com.zenvevel.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The base of the project's fragment dialogs: subclasses build the view in setView and set the
 * window's gravity, size, animation, dimming and how it may be closed.
 */
public abstract class BaseFragmentDialog extends DialogFragment {
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context mContext;
    protected boolean touchOutside = true;
    protected boolean lowerBackground = true;
    protected boolean canPressBackDismiss = true;
    /**
     * A Gravity constant that decides where the window sits, centred by default.
     */
    protected int mGravity = Gravity.CENTER;
    /**
     * A LayoutParams constant or a size in pixels; with WRAP_CONTENT the window takes the size of
     * setView's view.
     */
    protected int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Zero keeps the theme's window animation; any other value is used as the style resource for
     * windowAnimations.
     */
    protected int mAnimation = 0;
    private boolean hasAddTask = false;

    protected abstract View setView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public boolean isTouchOutside() {
        return touchOutside;
    }

    public void setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
    }

    /** Whether the screen behind is dimmed. */
    public void setLowerBackground(boolean lowerBackground) {
        this.lowerBackground = lowerBackground;
    }

    public void setCanPressBackDismiss(boolean canPressBackDismiss) {
        this.canPressBackDismiss = canPressBackDismiss;
    }

    public void setMGravity(int gravity) {
        this.mGravity = gravity;
    }

    public void setMWidth(int width) {
        this.mWidth = width;
    }

    public void setMHeight(int height) {
        this.mHeight = height;
    }

    public void setMAnimation(int animation) {
        this.mAnimation = animation;
    }

    /** Set by IBaseActivity for a dialog that waits in its queue; dismissing it shows the next. */
    public void setHasAddTask(boolean hasAddTask) {
        this.hasAddTask = hasAddTask;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog. The title feature has to
        // be requested before the dialog's content is set, which is why it is done here, ahead of
        // the view's creation.
        if (dialog != null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return setView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(touchOutside);
        // Returning true consumes the back key, so the dialog is not cancelled when
        // canPressBackDismiss is false; every other key goes on to the default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && !canPressBackDismiss;
            }
        });
        Window window = dialog.getWindow();
        if (window == null) return;
        // Replaces the theme's window background so that only setView's view is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = mGravity;
        params.width = mWidth;
        params.height = mHeight;
        // Example: with lowerBackground true, 0.5 darkens what lies behind by half; 0 leaves it
        // undimmed.
        params.dimAmount = lowerBackground ? 0.5f : 0f;
        if (mAnimation != 0) params.windowAnimations = mAnimation;
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // getActivity() may be null once the fragment is detached, and instanceof rejects null, so
        // only a queued dialog in an IBaseActivity host calls the host back.
        if (hasAddTask && getActivity() instanceof IBaseActivity) {
            ((IBaseActivity<?>) getActivity()).dismissDialogFragment();
        }
    }
}
