/*
 * Fills the fragment's company card from one company record and wires up its buttons, all in one
 * run call so it can be posted as a Runnable. Text fields, labels, rating and logo are written
 * first. Then throttled click streams on the navigation button, the whole card and the call button
 * are subscribed to the Company consumers, which reach the fragment back through this updater's
 * fragment property.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.extension.getReal
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.ClashScaleRatingBar
import com.zenvevel.common.widget.FlowTvLayout
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Call run only while the fragment's view exists, because every card lookup goes through view!!
 * and throws otherwise.
 */
class CompanyInfoUpdater(val fragment: ZhouBianFragment, private val company: CompanyE) : Runnable {

    // Company card inside the fragment's layout, looked up on each access
    private val viewCompany: View
        get() = fragment.view!!.findViewById(R.id.viewCompany)

    override fun run() {

        val company = this.company

        viewCompany.findViewById<TextView>(R.id.tvName).text = "${company.companyName.defaultValue("")}"
        viewCompany.findViewById<TextView>(R.id.tvLegal).text = "${company.legal.defaultValue("")}"
        viewCompany.findViewById<TextView>(R.id.tvScore).text = "${company.companyScore}"
        viewCompany.findViewById<TextView>(R.id.tvMoney).text =
            company.capitalMoney2.getReal("0", 2).addSuffix("万元")
        viewCompany.findViewById<TextView>(R.id.tvDate).text = "${company.dateEsta.defaultValue("")}"

        viewCompany.findViewById<TextView>(R.id.tvTel).text = company.getTel()
        viewCompany.findViewById<TextView>(R.id.tvAddress).text = "${company.detailAddress.defaultValue("")}"
        viewCompany.findViewById<TextView>(R.id.tvDistance).text = company.getDistance(fragment.locate)

        // A null or blank label string gives an empty list, while "a,b" gives [a, b]; the flow
        // layout is hidden when the list is empty.
        val labels = company.label?.takeIf { it.isNotBlank() }?.split(",") ?: listOf()
        viewCompany.findViewById<View>(R.id.flowTvLayout).apply {
            visibleWith(labels.isNotEmpty())
        }
        viewCompany.findViewById<FlowTvLayout>(R.id.flowTvLayout).setNewData(labels)

        viewCompany.findViewById<ClashScaleRatingBar>(R.id.ratingBar).setRating(company.companyScore)

        GlideUtil.display(
            fragment.requireContext(),
            "${company.logourl.defaultValue("")}",
            viewCompany.findViewById<ImageView>(R.id.logo),
            R.mipmap.res_images_default
        )
        // throttleFirst lets the first click through and drops later clicks for 500 ms, so taps at
        // 0 ms and 300 ms give one action. Each run adds fresh subscriptions to these views.
        RxView.clicks(viewCompany.findViewById<View>(R.id.btnNav)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(CompanyMapConsumer(company, this), CompanyNavErrorConsumer)
        RxView.clicks(viewCompany).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(CompanyDetailConsumer(company, this), CompanyDetailErrorConsumer)
        RxView.clicks(viewCompany.findViewById<View>(R.id.btnCall)).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(CompanyCallConsumer(company, this), CompanyCallErrorConsumer)
        // The call button is shown only when tell has non-blank text; its click subscription above
        // is made either way.
        viewCompany.findViewById<View>(R.id.btnCall).visibleWith(!company.tell.isNullOrBlank())
    }
}
