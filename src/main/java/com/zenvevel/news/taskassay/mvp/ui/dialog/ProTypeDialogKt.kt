/*
 * Builds a ProTypeDialog with the bottom animation, applies the caller's block, then shows it.
 */
@file:JvmName("ProTypeDialogKt")

package com.zenvevel.news.taskassay.mvp.ui.dialog

import androidx.fragment.app.FragmentManager

import com.zenvevel.news.R

/**
 * dsl runs before show, so proList set inside it is ready for setView.
 */
fun showProTypeDialog(fragmentManager: FragmentManager, dsl: ProTypeDialog.() -> Unit) =
    ProTypeDialog.newInstance()
        .also { it.setMAnimation(R.style.news_BottomDialogAnimation) }
        .also(dsl)
        .also { it.show(fragmentManager, ProTypeDialog::class.java.simpleName) }
