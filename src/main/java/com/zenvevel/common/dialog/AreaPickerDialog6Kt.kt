/*
 * Creates an AreaPickerDialog6, runs the caller's configuration block on it before showing, then
 * shows it under a fixed tag.
 */
package com.zenvevel.common.dialog

import androidx.fragment.app.FragmentManager

fun showDialogAreaCityPicker(
    fragmentManager: FragmentManager,
    dsl: AreaPickerDialog6.() -> Unit
): AreaPickerDialog6 {
    val dialog = AreaPickerDialog6.newInstance()
    return dialog.apply {
        dsl(dialog)
        show(fragmentManager, "AreaPickerDialog6")
    }
}
