/*
 * Adds a FragmentManager extension that creates an AreaPickerDialog4, runs the caller's
 * configuration block on it, then shows it.
 */
@file:JvmName("AreaPickerDialog4Kt")

package com.zenvevel.common.dialog

import androidx.fragment.app.FragmentManager

inline fun FragmentManager.showDialogAreaMultiplePicker(
    dsl: AreaPickerDialog4.() -> Unit
): AreaPickerDialog4 {
    val fragment = AreaPickerDialog4.newInstance()
    fragment.apply {
        // The block runs before show, so its settings are in place when setStyle reads them.
        dsl()
        show(this@showDialogAreaMultiplePicker, "AreaPickerDialog4")
    }

    return fragment
}
