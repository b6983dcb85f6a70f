/*
 * Builds a MultipleDataDialog, applies dsl before showing so setView sees the configured fields,
 * shows it and returns it.
 */
@file:JvmName("MultipleDataDialogKt")

package com.zenvevel.news.taskassay.mvp.ui.dialog

import androidx.fragment.app.FragmentManager

fun showMultipleDataDialog(fragmentManager: FragmentManager, dsl: MultipleDataDialog.() -> Unit) : MultipleDataDialog{
    val dialog = MultipleDataDialog.newIntent().apply(dsl)
    dialog.show(fragmentManager, "MultipleDataDialog")
    return dialog
}
