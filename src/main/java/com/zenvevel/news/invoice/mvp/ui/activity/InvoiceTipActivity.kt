/*
 * Shows a static invoice help screen. initData sets the title and wires the btnCopy button,
 * throttled to one tap per 500 ms, to call the clipboard2 extension on the tvContent view.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard2
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import java.util.concurrent.TimeUnit

class InvoiceTipActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_invoice_tip
    }

    override fun initData(savedInstanceState: Bundle?) {

        title = "开票说明"

        RxView.clicks(findViewById<TextView>(R.id.btnCopy))

            .throttleFirst(500, TimeUnit.MILLISECONDS)

            .subscribe({

                findViewById<TextView>(R.id.tvContent).clipboard2()

            }, {

                it.printStackTrace()
            })
    }


    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
