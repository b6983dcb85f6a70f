package com.zenvevel.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens and closes the soft keyboard for a view; a null view does nothing.
 */
object KeyboardUtil {
    private fun manager(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyboard(view: View?) {
        view ?: return
        manager(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses the view and opens the keyboard once the view is laid out. */
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        view.post { manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }

    /** Focuses the view and opens the keyboard at once. */
    fun showKeyboardNow(view: View?) {
        view ?: return
        view.requestFocus()
        manager(view).showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}
