/*
 * Creates an AreaPickerDialog5, runs the caller's configuration block on it before showing, then
 * shows it under a fixed tag.
 */
package com.zenvevel.common.dialog

import androidx.fragment.app.FragmentManager

fun showDialogCityPicker(
    fragmentManager: FragmentManager,
    dsl: AreaPickerDialog5.() -> Unit
): AreaPickerDialog5 {
    val dialog = AreaPickerDialog5.newInstance()
    return dialog.apply {
        dsl(dialog)
        show(fragmentManager, "AreaPickerDialog5")
    }
}
