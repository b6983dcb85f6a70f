/*
 * Fills the agreement dialog and runs its two-step cancel. The first cancel tap rewrites the texts
 * into a disagree prompt. The second tap runs the disagree callback and dismisses the layer.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.zenvevel.common.R

import per.goweii.anylayer.Layer

class AgreementDataBinder(private val context: Context, private val onDisAgree: () -> Unit): Layer.DataBinder{

    override fun bindData(layer: Layer) {
        val tvTitle = layer.getView<TextView>(R.id.tvTitle)
        val tvContent = layer.getView<TextView>(R.id.tvContent)
        val btnCancel = layer.getView<TextView>(R.id.btnCancel)
        val btnEnsure = layer.getView<TextView>(R.id.btnEnsure)
        val tvAgreement = layer.getView<TextView>(R.id.tvAgreement)
        tvContent.setText(R.string.agreement_content)
        // LinkMovementMethod lets the clickable spans in the agreement text respond to taps.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = DialogUtil.getAgreementText(context)
        // First tap on cancel shows a disagree hint, the second one quits
        btnCancel.setOnClickListener {
            // The content view's selected flag serves as the step marker. It starts false, so the
            // first tap takes this branch and sets it, and every later tap goes to the else
            // branch.
            if (!tvContent.isSelected){
                tvTitle.visibility = View.GONE
                tvContent.text = context.getText(R.string.agreement_disagree_tip)
                btnCancel.text = context.getText(R.string.agreement_disagree_quit)
                btnEnsure.text = context.getText(R.string.agreement_agree_continue)
                tvContent.isSelected = true
            } else {
                onDisAgree.invoke()
                layer.dismiss()
            }
        }
    }
}
