/*
 * TextWatcher base whose before-change and on-change callbacks do nothing, leaving
 * afterTextChanged as the only method a subclass must write.
 */
package com.zenvevel.common.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose users override only afterTextChanged.
 */
abstract class MyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    abstract override fun afterTextChanged(s: Editable?)
}
