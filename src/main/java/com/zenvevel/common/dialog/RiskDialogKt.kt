/*
 * Creates a RiskDialog, applies the caller's settings block before showing it, and returns the
 * shown dialog.
 */
package com.zenvevel.common.dialog

import androidx.fragment.app.FragmentManager

fun showRiskDialog(
    fragmentManager: FragmentManager,
    dsl: RiskDialog.() -> Unit
): RiskDialog {
    val dialog = RiskDialog.newInstance()
    return dialog.apply {
        dsl(dialog)
        show(fragmentManager, "RiskDialog")
    }
}
