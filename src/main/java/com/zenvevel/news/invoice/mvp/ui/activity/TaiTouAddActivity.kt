/*
 * Screen for adding or editing one invoice header record, held as an UploadVipInvoiceR that
 * arrives as the "data" intent extra or starts empty. initData copies the record into the form and
 * wires the listeners. Save validates the fields, copies the form into a new request and hands it
 * to the presenter. The presenter answers through submitSuc, updateSearch and updateTax. The last
 * search results are kept in data, so the name watcher can match typed names against them without
 * searching again.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.invoice.SearchVipEnterprise
import com.zenvevel.news.invoice.UploadVipInvoiceR
import com.zenvevel.news.invoice.di.component.DaggerTaiTouAddComponent
import com.zenvevel.news.invoice.di.module.TaiTouAddModule
import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract
import com.zenvevel.news.invoice.mvp.presenter.TaiTouAddPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_tai_tou_add.*

import org.simple.eventbus.EventBus

class TaiTouAddActivity : IBaseActivity<TaiTouAddPresenter>(), TaiTouAddContract.View {

    /**
     * Never mutated; each save replaces it with a copy, so fields the form does not touch keep
     * their loaded values.
     */
    private var request = UploadVipInvoiceR()
    /**
     * Most recent company search results, always non-null; the name watcher checks typed text
     * against these.
     */
    private var data = listOf<SearchVipEnterprise>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaiTouAddComponent
            .builder()
            .appComponent(appComponent)
            .taiTouAddModule(TaiTouAddModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_tai_tou_add

    override fun useStatusBarDarkFont() = true
    override fun setUmPageName() = "发票抬头编辑"

    override fun submitSuc() {
        ToastUtil.show(baseContext, "提交成功")
        // Posts 1 under the tag "invoice_change" for subscribers before the screen closes.
        EventBus.getDefault().post(1, "invoice_change")
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields an empty request, which the title check below treats as a new
        // entry.
        request = intent.getParcelableExtra("data") ?: UploadVipInvoiceR()
        title = if (request.invoice_id.isNullOrZero()) "新增发票抬头" else "编辑发票抬头"
        // Listeners are attached before the fields are filled, so the setText calls below also
        // reach the name watcher.
        initEvent()
        request.apply {
            tvName.setText(invoice_title)
            tvTaxNo.setText(invoice_tax)
            tvAddress.setText(invoice_addr)
            tvTel.setText(invoice_phone)
            tvBank.setText(invoice_bank)
            tvBankNo.setText(invoice_bank_num)
            // Only 1 turns the switch on; any other value, including null, leaves it off.
            switchImage.isChecked = invoice_default == 1
            // Type 1 selects rb1, whose listener shows llqy; every other value selects rb2.
            if (invoice_type == 1) {
                rb1.isChecked = true
            } else {
                rb2.isChecked = true
            }
        }
    }

    private fun initEvent() {
        rb1.setOnCheckedChangeListener { _, isChecked ->
            llqy.visibleWith(isChecked)
            if (!isChecked) {

                tvName.clearData()
            }
        }

        // throttleFirst accepts one click and drops further clicks for the next 500 ms, so a
        // double tap submits once.
        RxView.clicks(btnSave)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                if (tvName.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, tvName.hint)
                    return@Consumer
                }
                // The tax number is required only for type 1; type 2 needs just the name.
                if (rb1.isChecked && tvTaxNo.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, tvTaxNo.hint)
                    return@Consumer
                }
                // For example, switch on with rb2 gives invoice_default 1, invoice_type 2 and the
                // typed title.
                request = request.copy(
                    invoice_default = if (switchImage.isChecked) 1 else 0,
                    invoice_type = if (rb1.isChecked) 1 else 2,
                    invoice_title = tvName.text.toString()
                )
                // With rb2, tax, address, phone and bank keep whatever values request already
                // held.
                if (rb1.isChecked) {
                    request = request.copy(
                        invoice_tax = tvTaxNo.text?.toString(),
                        invoice_addr = tvAddress.text?.toString(),
                        invoice_phone = tvTel.text?.toString(),
                        invoice_bank = tvBank.text?.toString(),
                        invoice_bank_num = tvBankNo?.text.toString()
                    )
                }
                mPresenter?.submit(request)
            }, Consumer { it.printStackTrace() })
        tvName.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Lookups run only for type 1; blank text calls clearData instead of searching.
                if (rb1.isChecked) {
                    if (s?.toString().isNullOrBlank()) {
                        tvName.clearData()
                        return
                    }
                    // A known company fills in its tax number; otherwise search companies by the typed name
                    var item: SearchVipEnterprise? = null
                    // Needs an exact match with enterprise_name, and the first match wins.
                    for (e in data) if (s.toString() == e.enterprise_name) {
                        item = e
                        break
                    }
                    if (item != null) {
                        if (item.enterprise_taxnum.isNullOrBlank()) {
                            // A cached match without a tax number is fetched by enterprise_code;
                            // the answer arrives in updateTax.
                            mPresenter?.getTax(item.enterprise_code)
                        } else {
                            tvTaxNo.setText(item.enterprise_taxnum)
                        }
                    } else {
                        // Unknown names trigger a new search, whose results replace data through
                        // updateSearch.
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

    override fun updateSearch(data: List<SearchVipEnterprise>?) {
        // A null result is stored as an empty list, and clearData is called.
        this.data = data ?: listOf()
        if (data.isNullOrEmpty()) {
            tvName.clearData()
        } else {
            tvName.setNewData(data.map { it.enterprise_name })
        }
    }

    override fun updateTax(detail: SearchVipEnterprise) {
        // Overwrites any tax number the user has already typed.
        tvTaxNo.setText(detail.enterprise_taxnum)
    }
}
