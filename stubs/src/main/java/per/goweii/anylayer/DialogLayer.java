// Stand-in replacement for AnyLayer (per.goweii.anylayer), which is not served here; written for
// this project from the calls its own files make.
package per.goweii.anylayer;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** A layer shown as a dialog over its activity. */
public class DialogLayer extends Layer {
    private Integer savedSoftInputMode;

    DialogLayer(Context context) {
        super(context);
    }

    /** Lets the window resize for the soft keyboard so the edit box stays above it. */
    public DialogLayer compatSoftInput(EditText editText) {
        if (savedSoftInputMode == null) savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    /** Hides the soft keyboard and gives the window back its own keyboard mode. */
    public void removeSoftInput() {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && host != null) manager.hideSoftInputFromWindow(host.getWindowToken(), 0);
        if (savedSoftInputMode != null) activity.getWindow().setSoftInputMode(savedSoftInputMode);
        savedSoftInputMode = null;
    }
}
