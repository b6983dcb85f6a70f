/*
 * Shows one invoice request in detail and lets the user act on it. initData reads the receipt id
 * from the starting intent and asks the presenter for the detail. The result arrives in
 * updateDetail, which fills every text field and shows or hides sections by status codes. Clicks
 * on its buttons are throttled to one per 500 ms. A bus event tagged "update_invoice" fetches the
 * detail again for the same id, so the screen refreshes when that event is posted.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard2
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.invoice.QueryVipReceiptList
import com.zenvevel.news.invoice.di.component.DaggerInvoiceViewComponent
import com.zenvevel.news.invoice.di.module.InvoiceViewModule
import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract
import com.zenvevel.news.invoice.mvp.presenter.InvoiceViewPresenter
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoiceImg
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_invoice_view.*
import org.simple.eventbus.Subscriber

class InvoiceViewActivity : IBaseActivity<InvoiceViewPresenter>(), InvoiceViewContract.View {

    /**
     * Filled by inject in setupActivityComponent. initEvent reads it, so injection has to run
     * first or the lateinit access throws.
     */
    @Inject
    lateinit var invoiceImgAdapter: AdapterInvoiceImg

    /**
     * Builds the component from the app component and a module that holds this view, then injects
     * this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceViewComponent
                .builder()
                .appComponent(appComponent)
                .invoiceViewModule(InvoiceViewModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_invoice_view
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("发票详情")
        initEvent()
        // With no "receipt_id" extra, getIntExtra gives 0 and that id is still requested.
        mPresenter?.getDetail(intent.getIntExtra("receipt_id", 0))
    }

    private fun initEvent() {
        imgInvoice.adapter = invoiceImgAdapter
        imgInvoice.addItemDecoration(SpaceDecoration(10.dpInt()))
        RxView.clicks(btnInvoiceTip)
                .throttleFirst(500L, java.util.concurrent.TimeUnit.MILLISECONDS)
                .subscribe({
                    launchActivity(InvoiceTipActivity::class.java)
                }, { it.printStackTrace() })
    }

    override fun updateDetail(detail: QueryVipReceiptList) {
        // The reason line appears only when show_staus_reason is non-null and not blank.
        tvInvoiceStatusStr.visibleWith(!detail.show_staus_reason.isNullOrBlank())
        tvInvoiceStatusStr.text = detail.show_staus_reason
        tvInvoiceType.text = detail.invoiceType
        tvInvoiceStatus.text = detail.show_staus_desc
        tvLeiBie.text = detail.invoiceType
        tvNeiRong.text = detail.receipt_goods_type
        tvTaiTouLeiXing.text = detail.taiTouType
        tvTaiTouMingCheng.text = detail.receipt_invoice_title
        tvTaxNo.text = detail.receipt_invoice_tax
        tvAddress.text = detail.receipt_invoice_addr
        tvTel.text = detail.receipt_invoice_phone
        tvBank.text = detail.receipt_invoice_bank
        tvBankNo.text = detail.receipt_invoice_bank_num
        // Appends "元" to the amount, so a money value of 100 would read as 100元.
        tvMoney.text = detail.money.addPrefixAndSuffix(suffix = "元")
        tvTimeInvoice.text = detail.receipt_result_time
        tvTime.text = detail.receipt_time
        tvReceiver.text = detail.receipt_paper_invoice_recv_name
        tvTeL.text = detail.receipt_paper_invoice_recv_phone
        tvReceiveAddress.text = detail.receipt_paper_invoice_recv_addr
        tvDanHao.text = detail.receipt_approve_track_num
        tvRemark.text = detail.receipt_invoice_remark
        tvTel1.text = detail.receipt_recv_phone
        tvEmail.text = detail.receipt_recv_email
        btnOperate.text = detail.operateStatus
        // The enterprise fields show only when receipt_request_type is 1.
        llEnterprise.visibleWith(detail.receipt_request_type == 1)
        // The action button is offered only for user_staus 1 or 2; any other value hides it. Both
        // values open InvoiceApplyActivity with the same receipt id and order extras, and they
        // differ only in the "type" extra, 1 or 2.
        if (detail.user_staus in 1..2) {
            btnOperate.visibleWith(true)
            RxView.clicks(btnOperate)
                    .throttleFirst(500L, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe({
                        if (detail.user_staus == 1) {
                            launchActivity(Intent(this@InvoiceViewActivity, InvoiceApplyActivity::class.java)
                                    .putExtra("receipt_id", intent.getIntExtra("receipt_id", 0))
                                    .putExtra("type", 1)
                                    .putExtra("account_order_id", detail.receipt_order_id_un)
                                    .putExtra("account_order_type", detail.receipt_order_type))
                        } else if (detail.user_staus == 2) {
                            launchActivity(Intent(this@InvoiceViewActivity, InvoiceApplyActivity::class.java)
                                    .putExtra("receipt_id", intent.getIntExtra("receipt_id", 0))
                                    .putExtra("type", 2)
                                    .putExtra("account_order_id", detail.receipt_order_id_un)
                                    .putExtra("account_order_type", detail.receipt_order_type))
                        }
                    }, { it.printStackTrace() })
        } else {
            btnOperate.gone()
        }
        // Receiver details need both conditions: receipt_type 2 or 3, and show_staus 1, 3 or 4.
        // For example, receipt_type 2 with show_staus 2 keeps this block hidden.
        llReceiveInfo.visibleWith(detail.receipt_type in 2..3 && listOf<Int>(1, 3, 4).contains(detail.show_staus))
        // The tracking number appears only for show_staus 4. The amount, issue time and invoice
        // images below appear for show_staus 3 or 4.
        llKuaiDiDanHao.visibleWith(detail.show_staus == 4)
        llMoney.visibleWith(detail.show_staus in 3..4)
        llKaiPiaoTime.visibleWith(detail.show_staus in 3..4)
        invoiceView.visibleWith(detail.show_staus in 3..4)
        RxView.clicks(btnCopy)
                .throttleFirst(500L, java.util.concurrent.TimeUnit.MILLISECONDS)
                .subscribe({
                    tvDanHao.clipboard2()
                }, { it.printStackTrace() })
        RxView.clicks(btnView)
                .throttleFirst(500L, java.util.concurrent.TimeUnit.MILLISECONDS)
                .subscribe({
                    // Splits the comma-separated image string into a list, for example "a,b" into
                    // two entries, and opens the preview at the first one.
                    PicSelUtil.previewPic(this@InvoiceViewActivity, 0, detail.receipt_result_imgs.split(",").toArrayList())
                }, { it.printStackTrace() })
        // The adapter gets the same split list, so the preview and the image row show the same
        // images in the same order.
        invoiceImgAdapter.setNewData(detail.receipt_result_imgs.split(",").toArrayList())
    }

    /**
     * Runs on any bus event tagged "update_invoice". The payload is ignored, and the detail is
     * requested again with the intent's receipt id.
     */
    @Subscriber(tag = "update_invoice")
    private fun update(any: Any) {
        mPresenter?.getDetail(intent.getIntExtra("receipt_id", 0))
    }

    /**
     * Returning true opts this activity into the event bus, which the update handler above needs
     * in order to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
