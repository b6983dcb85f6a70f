/*
 * Creates the picker, runs the caller's configuration on it before showing, then shows it under a
 * fixed tag.
 */
@file:JvmName("AreaPickerDialog3Kt")

package com.zenvevel.common.dialog

import androidx.fragment.app.FragmentManager

fun showDialogAreaPicker(fragmentManager: FragmentManager, dsl: AreaPickerDialog3.() -> Unit
): AreaPickerDialog3 {
    val dialog = AreaPickerDialog3.newInstance().also(dsl)
    dialog.show(fragmentManager, "AreaPickerDialog3")
    return dialog
}
