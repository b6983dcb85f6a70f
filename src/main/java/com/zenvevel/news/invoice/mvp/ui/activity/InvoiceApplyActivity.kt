/*
 * Collects and submits an invoice application for an order, in one of three modes chosen by the
 * intent's "type" extra. initData reads the order ids, wires the view listeners and selects kind 4
 * (the electronic ordinary invoice). It then asks the presenter for the stored application in
 * modes 1 and 2, or for a default title and the goods text in mode 0. Presenter results arrive
 * through the update* callbacks and picker screens return through onActivityResult, and both fill
 * the same text fields. submit validates those fields against receipt_type and sends them through
 * add or set, after which addSuc or updateSuc posts an EventBus tag and closes the screen.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard2
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.zenvevel.news.invoice.QueryVipReceiptGoods
import com.zenvevel.news.invoice.QueryVipReceiptGoodsR
import com.zenvevel.news.invoice.QueryVipReceiptList
import com.zenvevel.news.invoice.SearchVipEnterprise
import com.zenvevel.news.invoice.SetVipReceiptR
import com.zenvevel.news.invoice.SetVipReceiptRCond
import com.zenvevel.news.invoice.SetVipReceiptRContent
import com.zenvevel.news.invoice.di.component.DaggerInvoiceApplyComponent
import com.zenvevel.news.invoice.di.module.InvoiceApplyModule
import com.zenvevel.news.invoice.mvp.contract.InvoiceApplyContract
import com.zenvevel.news.invoice.mvp.presenter.InvoiceApplyPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_invoice_apply.*

import org.simple.eventbus.EventBus

/**
 * 申请开票
 */
class InvoiceApplyActivity : IBaseActivity<InvoiceApplyPresenter>(), InvoiceApplyContract.View {

    /**
     * Besides the title, this decides whether submit calls add or set and whether the old receipt
     * id goes into the content.
     */
    internal var type: Int = 0  //0:申请 1:修改 2:换开
    /**
     * Order type and id come from the intent; they feed the goods lookup for new applications and
     * every submitted content.
     */
    private var account_order_type: Int = 0
    private var account_order_id: Int = 0
    /**
     * Currently selected invoice kind, 2 to 5, as set by switchInvoiceType; submit's checks branch
     * on it.
     */
    private var receipt_type: Int = 0
    /**
     * Enterprises from the last name search; the title watcher matches typed text against
     * enterprise_name in this list.
     */
    private var data: List<SearchVipEnterprise> = listOf()

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects it, which supplies mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInvoiceApplyComponent
            .builder()
            .appComponent(appComponent)
            .invoiceApplyModule(InvoiceApplyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_invoice_apply
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra defaults to 0, a new application.
        type = intent.getIntExtra("type", 0)
        title = when (type) {
            1 -> "修改申请"
            2 -> "申请换开"
            else -> "申请开票"
        }

        KeyBoardUtil(this)
        account_order_type = intent.getIntExtra("account_order_type", 0)
        account_order_id = intent.getIntExtra("account_order_id", 0)

        initEvent()

        // Sets the default kind before the presenter calls, so a later updateDetail replaces this
        // choice.
        switchInvoiceType(4)
        if (type != 0) {
            // Modify and re-issue load the existing application by receipt_id; the result arrives
            // in updateDetail.
            mPresenter?.getDetail(intent.getIntExtra("receipt_id", 0))
        } else {
            // Request type 1 is the same value that rb1 maps to in submit.
            mPresenter?.getDefTaiTou(1)
            mPresenter?.getGoods(QueryVipReceiptGoodsR(account_order_id, account_order_type))
        }
    }

    /**
     * Clears only the title and company fields; recipient, email and remark fields keep their
     * text.
     */
    private fun reset() {
        tvTaiTou.setText("")
        tvTaxNo.setText("")
        tvTel.setText("")
        tvBank.setText("")
        tvAddress.setText("")
        tvBankNo.setText("")
    }

    /**
     * pos must be 2 to 5. It sets the label, the mailing block, the rb2 choice and which company
     * fields are marked required.
     */
    internal fun switchInvoiceType(pos: Int) {
        // pos minus 2 indexes the labels, so pos 5 picks index 3; any value outside 2..5 makes
        // this lookup throw.
        tvInvoiceType.text = listOf("普通发票（纸质）", "专用发票（纸质）", "数电普票（电子）", "数电专票（电子）")[pos - 2]
        // Paper kinds in a new application fetch the default mailing address, which is delivered
        // to updateAddress.
        if (type == 0 && pos in 2..3) {
            mPresenter?.getDefAddress()
        }
        receipt_type = pos
        // Kinds 3 and 5 force rb1, hide rb2 and mark the four company fields with an asterisk.
        // Kinds 2 and 4 show rb2 and pad the labels with an en space instead, keeping them
        // aligned. llReceive is shown only for 2 and 3.
        when (pos) {
            4 -> {
                llReceive.gone()
                // Switching to 4 also wipes any recipient entered for a paper kind.
                tvName.setText("")
                tvTel2.setText("")
                tvAddress2.setText("")
                rb2.visible()
                tvTelDesc.setText("\u2002注册电话")
                tvBankDesc.setText("\u2002开户银行")
                tvAddressDesc.setText("\u2002注册地址")
                tvBankNoDesc.setText("\u2002开户账号")
            }
            5 -> {
                llReceive.gone()
                rb1.isChecked = true
                rb2.gone()
                tvTelDesc.setText("*注册电话")
                tvBankDesc.setText("*开户银行")
                tvAddressDesc.setText("*注册地址")
                tvBankNoDesc.setText("*开户账号")
            }
            3 -> {
                llReceive.visible()
                rb1.isChecked = true
                rb2.gone()
                tvTelDesc.setText("*注册电话")
                tvBankDesc.setText("*开户银行")
                tvAddressDesc.setText("*注册地址")
                tvBankNoDesc.setText("*开户账号")
            }
            2 -> {
                llReceive.visible()
                rb2.visible()
                tvTelDesc.setText("\u2002注册电话")
                tvBankDesc.setText("\u2002开户银行")
                tvAddressDesc.setText("\u2002注册地址")
                tvBankNoDesc.setText("\u2002开户账号")
            }
        }
    }

    private fun initEvent() {
        // Each button stream drops taps within 500 ms of the last accepted one, so a double tap
        // copies, opens or submits once; errors are only printed.
        RxView.clicks(btnCopy).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ tvContent.clipboard2() }, { it.printStackTrace() })

        RxView.clicks(btnInvoiceTip).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ launchActivity(InvoiceTipActivity::class.java) }, { it.printStackTrace() })

        RxView.clicks(btnInvoiceType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Dialog index 0 or 1 maps to kind 4 or 5 through pos + 4.
                DialogUtil2.showSinglePickDialog(this, list = listOf("数电普票（电子）", "数电专票（电子）")) { _, pos ->
                    switchInvoiceType(pos + 4)
                    // Both dialog choices fall in 0..1, so in a new application every pick
                    // requests the default address.
                    if (type == 0 && pos in 0..1) {
                        mPresenter?.getDefAddress()
                    }
                }
            }, { it.printStackTrace() })

        // Checking rb2 hides the tax number, the enterprise section and its toggle, and clears the
        // title suggestions. reset() runs on every change, so title and company text set before a
        // radio change is lost.
        rb2.setOnCheckedChangeListener { _, isChecked ->
            reset()
            if (isChecked) {
                tvTaiTou.clearData()
                llTaxNo.gone()
                llQyXx.gone()
                btnCollect.gone()
            } else {
                llTaxNo.visible()
                llQyXx.visible()
                btnCollect.visible()
            }
            // reset() has just emptied the title, so a new application refetches the default title
            // for the chosen request type: 2 for rb2, 1 otherwise.
            if (type == 0 && tvTaiTou.text.isNullOrBlank()) {
                mPresenter?.getDefTaiTou(if (isChecked) 2 else 1)
            }
        }

        RxView.clicks(btnCollect).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Toggles the enterprise section and turns the arrow to 90 degrees when it is open,
            // -90 when it is closed.
            llQyXx.visibleWith(!llQyXx.isVisible())
            btnCollect.rotation = if (llQyXx.isVisible()) 90f else -90f
        }, { it.printStackTrace() })

        RxView.clicks(btnReceiveInfo).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // A kind must be selected before choosing an address; its hint text doubles as the
            // message.
            if (tvInvoiceType.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvInvoiceType.hint)
                return@subscribe
            }
            // Request code 1011 is matched in onActivityResult, which fills the recipient fields.
            startActivityForResult(Intent(this, AddressListActivity::class.java).putExtra("type", 1), 1011)
        }, { it.printStackTrace() })

        RxView.clicks(btnSelTaiTou).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Passes the current request type as invoice_type; the chosen title returns under
            // request code 1012.
            startActivityForResult(
                Intent(this, TaiTouListActivity::class.java).putExtra("type", 1).putExtra(
                    "invoice_type",
                    if (rb1.isChecked) 1 else 2
                ), 1012
            )
        }, { it.printStackTrace() })

        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            submit()
        }, { it.printStackTrace() })
        // Enterprise lookup runs only while rb1 is checked. Every text change passes through here,
        // including setText from updateDetail, updateTaiTou or a picker result, so filling a title
        // can start a search or a tax fetch.
        tvTaiTou.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (rb1.isChecked) {
                    if (s?.toString().isNullOrBlank()) {
                        tvTaiTou.clearData()
                        return
                    }
                    // An exact match on a previous result, such as a chosen suggestion, fills the
                    // tax number directly or fetches it by enterprise_code into updateTax. Any
                    // other text starts a new search whose results reach updateSearch.
                    val enterprise = data.find { s.toString() == it.enterprise_name }
                    if (enterprise != null) {
                        if (enterprise.enterprise_taxnum.isNullOrBlank()) {
                            mPresenter?.getTax(enterprise.enterprise_code)
                        } else {
                            tvTaxNo.setText(enterprise.enterprise_taxnum)
                        }
                    } else {
                        mPresenter?.searchName(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Null is stored as an empty list, so the watcher's find never sees null; a null or empty
     * result also clears the suggestions.
     */
    override fun updateSearch(data: List<SearchVipEnterprise>?) {
        this.data = data ?: listOf()
        data?.takeIf { it.isNotEmpty() }?.let { list ->
            tvTaiTou.setNewData(list.map { it.enterprise_name })
        } ?: tvTaiTou.clearData()
    }

    override fun updateTax(detail: SearchVipEnterprise) {
        tvTaxNo.setText(detail.enterprise_taxnum)
    }

    /**
     * Kinds outside 4..5 become 4 before anything uses them, so a stored paper kind opens as the
     * electronic ordinary invoice.
     */
    override fun updateDetail(detail: QueryVipReceiptList) {
        if (detail.receipt_type !in 4..5) {
            detail.receipt_type = 4
        }
        receipt_type = detail.receipt_type
        AppLog.e("receipt_type:$receipt_type")
        switchInvoiceType(detail.receipt_type)

        if (detail.receipt_type != 4 && detail.receipt_type != 5) {
            tvTip.gone()
            tvName.visible()
            tvTel2.visible()
            tvAddress2.visible()
            iconLocate.visible()
        }

        // The radio state is set before the text fields because rb2's listener calls reset(),
        // which would otherwise wipe the loaded title and company fields.
        if (detail.receipt_request_type == 1) {
            rb1.isChecked = true
        } else {
            rb2.isChecked = true
        }
        // Shown when receipt_approve_status is 8; submit then stops until box is checked.
        llBackInfo.visibleWith(detail.receipt_approve_status == 8 && (detail.receipt_type != 4 || detail.receipt_type != 5))

        // Setting the title also runs the title watcher.
        tvTaiTou.setText(detail.receipt_invoice_title)
        tvTaxNo.setText(detail.receipt_invoice_tax)
        tvTel.setText(detail.receipt_invoice_phone)
        tvGoods.text = detail.receipt_goods_type
        // Goods text missing from the stored application is fetched with the order ids from the
        // detail, not from the intent.
        if (detail.receipt_goods_type.isNullOrBlank()) {
            mPresenter?.getGoods(QueryVipReceiptGoodsR(detail.receipt_order_id_un, detail.receipt_order_type))
        }
        tvBank.setText(detail.receipt_invoice_bank)
        tvAddress.setText(detail.receipt_invoice_addr)
        tvBankNo.setText(detail.receipt_invoice_bank_num)
        tvRemark.setText(detail.receipt_invoice_remark)

        tvTel3.setText(detail.receipt_recv_phone)
        tvEmil.setText(detail.receipt_recv_email)
        tvName.setText(detail.receipt_paper_invoice_recv_name)
        tvTel2.setText(detail.receipt_paper_invoice_recv_phone)
        tvAddress2.setText(detail.receipt_paper_invoice_recv_addr)

    }

    /**
     * Hides tvTip and reveals the recipient rows before filling them with the default consignee.
     */
    override fun updateAddress(detail: QueryVipConsigneeList) {
        tvTip.gone()
        tvName.visible()
        tvTel2.visible()
        tvAddress2.visible()
        iconLocate.visible()

        tvName.text = detail.consignee_name
        tvTel2.text = detail.consignee_phone
        tvAddress2.text = detail.consignee_addr
    }

    /**
     * Fills the title and the four company fields; the title watcher then reacts as if the text
     * had been typed.
     */
    override fun updateTaiTou(detail: QueryVipInvoiceList) {
        tvTaiTou.setText(detail.invoice_title)
        tvTaxNo.setText(detail.invoice_tax)
        tvTel.setText(detail.invoice_phone)
        tvBank.setText(detail.invoice_bank)
        tvAddress.setText(detail.invoice_addr)
        tvBankNo.setText(detail.invoice_bank_num)
    }

    /**
     * Results are ignored unless they are RESULT_OK with data. 1011 repeats updateAddress and 1012
     * repeats updateTaiTou on the returned parcel; the !! makes a missing "data" extra throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1011 -> {
                    val detail = data.getParcelableExtra<QueryVipConsigneeList>("data")!!
                    tvTip.gone()
                    tvName.visible()
                    tvTel2.visible()
                    tvAddress2.visible()
                    iconLocate.visible()
                    tvName.text = detail.consignee_name
                    tvTel2.text = detail.consignee_phone
                    tvAddress2.text = detail.consignee_addr
                }
                1012 -> {
                    val detail = data.getParcelableExtra<QueryVipInvoiceList>("data")!!
                    tvTaiTou.setText(detail.invoice_title)
                    tvTaxNo.setText(detail.invoice_tax)
                    tvTel.setText(detail.invoice_phone)
                    tvBank.setText(detail.invoice_bank)
                    tvAddress.setText(detail.invoice_addr)
                    tvBankNo.setText(detail.invoice_bank_num)
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first empty field, which is shown as a toast with its
     * hint or a fixed message. For example, kind 5 with rb1 needs title, tax number, email and the
     * four company fields, while kind 4 with rb2 needs only title and email.
     */
    private fun submit() {
        if (tvInvoiceType.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvInvoiceType.hint)
            return
        }
        if (tvTaiTou.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvTaiTou.hint)
            return
        }
        if (rb1.isChecked && tvTaxNo.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvTaxNo.hint)
            return
        }
        // Paper kinds 2 and 3 require company phone, bank, address and account; kind 3 passes
        // through the same checks again under the 3-or-5 block.
        if (receipt_type == 3 || receipt_type == 2) {
            if (tvTel.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvTel.hint)
                return
            }
            if (tvBank.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvBank.hint)
                return
            }
            if (tvAddress.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvAddress.hint)
                return
            }
            if (tvBankNo.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvBankNo.hint)
                return
            }
        }
        // Paper kinds also need a recipient name, phone and address.
        if (receipt_type == 2 || receipt_type == 3) {
            if (tvName.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "收件人名称不能为空")
                return
            }
            if (tvTel2.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "收件人电话不能为空")
                return
            }
            if (tvAddress2.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, "收件人地址不能为空")
                return
            }
        }
        // Electronic kinds need an email.
        if (receipt_type in 4..5 && tvEmil.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, tvEmil.hint)
            return
        }
        if (receipt_type == 3 || receipt_type == 5) {
            if (tvTel.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvTel.hint)
                return
            }
            if (tvBank.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvBank.hint)
                return
            }
            if (tvAddress.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvAddress.hint)
                return
            }
            if (tvBankNo.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, tvBankNo.hint)
                return
            }
        }
        // When the return-invoice notice is showing, the agreement box must be checked.
        if (llBackInfo.isVisible() && !box.isChecked) {
            ToastUtil.show(baseContext, "请同意回寄发票")
            return
        }
        // Only re-issue (type 2) sends the old receipt id inside the content; empty fields go as
        // empty strings.
        val content = SetVipReceiptRContent(
            if (type == 2) intent.getIntExtra("receipt_id", 0) else null,
            account_order_type,
            account_order_id,
            if (rb1.isChecked) 1 else 2,
            receipt_type,
            tvTaiTou.text?.toString() ?: "",
            tvTaxNo.text?.toString() ?: "",
            tvAddress.text?.toString() ?: "",
            tvTel.text?.toString() ?: "",
            tvBank.text?.toString() ?: "",
            tvBankNo.text?.toString() ?: "",
            tvRemark.text?.toString() ?: "",
            tvTel3.text?.toString() ?: "",
            tvEmil.text?.toString() ?: "",
            tvGoods?.text?.toString() ?: "",
            tvName.text?.toString() ?: "",
            tvTel2.text?.toString() ?: "",
            tvAddress2.text?.toString() ?: ""
        )
        // New and re-issue both go through add, and only modify uses set, keyed by receipt_id;
        // switchImage's state is passed with either.
        if (type != 1) {
            mPresenter?.add(content, switchImage.isChecked)
        } else {
            mPresenter?.set(SetVipReceiptR(SetVipReceiptRCond(intent.getIntExtra("receipt_id", 0)), content), switchImage.isChecked)
        }
    }

    /**
     * Posts 1 under the tag add_invoice so subscribers on that tag are notified, then closes.
     */
    override fun addSuc() {
        EventBus.getDefault().post(1, "add_invoice")
        ToastUtil.show(baseContext, "提交成功")
        finish()
    }

    /**
     * Same as addSuc but under the tag update_invoice, reached after set.
     */
    override fun updateSuc() {
        EventBus.getDefault().post(1, "update_invoice")
        ToastUtil.show(baseContext, "提交成功")
        finish()
    }

    /**
     * Goods text from the presenter overwrites whatever updateDetail put there.
     */
    override fun updateGoods(detail: QueryVipReceiptGoods) {
        tvGoods.text = detail.receipt_goods_type
    }

    /**
     * Asks for dark status-bar icons.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
