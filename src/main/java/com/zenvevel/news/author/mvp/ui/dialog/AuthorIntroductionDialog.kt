/*
 * Shows an author's self-description in a dialog that fills the window height and uses the bottom
 * animation style, and its close icon dismisses it. The text is stored in the fragment arguments,
 * so it comes back when the dialog is recreated.
 */
package com.zenvevel.news.author.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.zenvevel.common.base.BaseDialog
import com.zenvevel.news.R

class AuthorIntroductionDialog(accountSelfDesc: String = "") : BaseDialog() {

    init {
        // Values kept in arguments survive a rebuild through the no-argument constructor. That
        // constructor passes the empty default, so a rebuilt dialog would otherwise lose the text.
        arguments = Bundle().apply { putString("accountSelfDesc", accountSelfDesc) }
    }
    val accountSelfDesc get() = requireArguments().getString("accountSelfDesc")!!

    override fun getLayout(): Int = R.layout.news_dialog_author_introduction

    override fun init(view: View, savedInstanceState: Bundle?) {
        val tvContent = requireView().findViewById<TextView>(R.id.tvContent)
        tvContent.text = accountSelfDesc

        val btnDelete = requireView().findViewById<ImageView>(R.id.btnDelete)
        btnDelete.setOnClickListener { dismiss() }
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        // This is set after super so the full height replaces whatever height the base class
        // chose.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setAnimal(): Int = R.style.DialogAnimalBottom
}
