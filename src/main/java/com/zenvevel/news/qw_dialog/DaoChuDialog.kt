/*
 * Export dialog that collects an email address. It shows the given content, swaps the dataset
 * label in the tip text, and prefills the email field from QwNet.getEmail. On confirm it validates
 * the field, then passes the trimmed address to onNext. It implements IView so it can be handed to
 * QwNet. Of the IView methods, only killMyself has an effect, and it closes the dialog.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.QwNet
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IView
import java.util.concurrent.TimeUnit

class DaoChuDialog(
    private val content: String
    ,private val onNext: (String)->Unit
    ,private val datasetTitle: String = "国内标讯"
) : BaseDialogQw(),IView {
    /**
     * These IView callbacks are no-ops, so the dialog shows no loading state or messages.
     */
    override fun showMessage(message: String) {}

    override fun killMyself() {dismiss()}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun setDimAmount() = 0.6f


    override fun setWidthPercent(): Float? {
        return 0.8f
    }

    override fun setGravity(): Int? {
        return Gravity.CENTER
    }

    override fun getLayout(): Int {
        return R.layout.news_qw_dialog_dc
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvTipContent).text = content
        // Replaces the layout's default label with datasetTitle, case-sensitively. With the
        // default title, the text is unchanged.
        view.findViewById<TextView>(R.id.tvTip2).text = view.findViewById<TextView>(R.id.tvTip2).text.toString().replace("国内标讯",datasetTitle,false)

        // Fills the email field with the address QwNet returns. The user can still edit it.
        QwNet.getEmail(requireContext(),this){
            view.findViewById<EditText>(R.id.tvEmail).setText(it)
        }


        RxView.clicks(view.findViewById<TextView>(R.id.btnSure)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Whitespace-only input counts as blank, so the trimmed email passed on is never
            // empty.
            if(view.findViewById<EditText>(R.id.tvEmail).text.isNullOrBlank()){
                ToastUtil.show(requireContext(),"请输入邮箱")
            }else{
                val email = view.findViewById<EditText>(R.id.tvEmail).text.toString().trim()
                // The dialog is dismissed before onNext runs, so the callback works with it
                // already closing.
                dismiss()
                onNext(email)

            }

        },{e->e.printStackTrace()})
    }

    override fun setCancelABle() =true

    override fun setCanceledOnTouchOutside() =true

}
