/*
 * Builds a centered dialog where the user picks a date range and an email address, then sends
 * them, with the company id, through QwNet.companyReport. A range can be set in three ways: two
 * taps on a shared DatePickerView (start, then end), a fast button for the last year up to today,
 * or a year picked from a YearPop dropdown. All choices live only in the dialog's TextViews, which
 * submit() reads back as strings. Each new choice calls resetView() first, which clears selection
 * marks, detaches the picker callback and hides the picker. The dialog is its own IView, so QwNet
 * calls can toast, show or hide its loading overlay, and dismiss it.
 */
package com.zenvevel.news.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.strToDate
import com.zenvevel.common.util.toStr
import com.zenvevel.common.widget.singlepickview.AdapterSingleClick
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.wiget.DatePickerView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IView
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CompanyYearReportDialog(companyId: String = "") : BaseDialog1(), IView {

    init {
        arguments = Bundle().apply { putString("companyId", companyId) }
    }
    /**
     * Read from the arguments Bundle set in init rather than from a field; the !! assumes the key
     * is always present there.
     */
    private val companyId get() = requireArguments().getString("companyId")!!
    override fun getLayout(): Int = R.layout.news_dialog_compnay_year_report

    override fun setGravity(): Int = Gravity.CENTER

    override fun setWidthPercent(): Float = 0.8f

    override fun init(view: View, savedInstanceState: Bundle?) {
        initEvent()
        // The dialog passes itself as the IView; the callback fills the email field with the
        // fetched address, which the user can still edit.
        QwNet.getEmail(requireContext(), this) {
            this.view!!.findViewById<EditText>(R.id.tvEmail).setText(it)
        }
    }

    private fun initEvent() {
        // Shows the current year as the default label before any year is picked.
        view!!.findViewById<AppCompatTextView>(R.id.tvChooseYear).text =
            Calendar.getInstance().get(Calendar.YEAR).toString()

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap does not
        // open the picker twice.
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.viewDateStart))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // Rotating the start arrow and resetting the end arrow marks which field the shared
            // picker is now editing.
            view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
            view!!.findViewById<ImageView>(R.id.dateStartIcon).rotation = 180f
            val datePicker = view!!.findViewById<DatePickerView>(R.id.datePicker)
            datePicker.visible()
            // A blank field becomes null so showMonth gets no date to show.
            val startDate = view!!.findViewById<TextView>(R.id.tvDateStart)
                .let { if (it.text.isNullOrBlank()) null else it.text.toString() }
            datePicker.showMonth(startDate)
            // A new start date clears the end date
            datePicker.onDateClick = {
                view!!.findViewById<TextView>(R.id.tvDateEnd).text = ""
                view!!.findViewById<TextView>(R.id.tvDateStart).text = it
                resetView()
            }
        }, { it.printStackTrace() })

        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.viewDateEnd))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // The end picker only opens once a start date exists, because the checks below measure
            // the end against the start.
            val startDate = view!!.findViewById<TextView>(R.id.tvDateStart)
            if (startDate.text.isNullOrBlank()) {
                ToastUtil.show(requireContext(), "请选择开始时间")
            } else {
                val datePicker = view!!.findViewById<DatePickerView>(R.id.datePicker)
                datePicker.visible()
                view!!.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
                view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 180f
                val endDateStr = view!!.findViewById<TextView>(R.id.tvDateEnd)
                    .let { if (it.text.isNullOrBlank()) null else it.text.toString() }
                datePicker.showMonth(endDateStr)
                // The end date must not be before the start date nor more than one year after it
                datePicker.onDateClick = {
                    val startDateStr = view!!.findViewById<TextView>(R.id.tvDateStart).text.toString()
                    if (startDateStr > it) {
                        // Both sides are yyyy-MM-dd strings, so String comparison orders them by
                        // date; the picker stays open after this toast.
                        ToastUtil.show(requireContext(), "结束时间不能小于开始时间")
                    } else {
                        val date = startDateStr.strToDate("yyyy-MM-dd")
                        val cal = Calendar.getInstance()
                        cal.time = date!!
                        // Calendar clamps the day when adding a year, so a start on Feb 29 gives a
                        // maxDate on Feb 28 of the next year.
                        cal.add(Calendar.YEAR, 1)
                        val maxDate = cal.time.toStr("yyyy-MM-dd")
                        // A start of Y-03-15 gives maxDate (Y+1)-03-15, so an end of (Y+1)-03-16
                        // is rejected and (Y+1)-03-15 is accepted.
                        if (it > maxDate) {
                            ToastUtil.show(requireContext(), "时间范围不能超过一年")
                        } else {
                            view!!.findViewById<TextView>(R.id.tvDateEnd).text = it
                            resetView()
                        }
                    }
                }
            }
        }, { it.printStackTrace() })

        // Sets the range to the year ending today; resetView runs first, because it would
        // otherwise clear the selected state set on the next line.
        RxView.clicks(view!!.findViewById<TextView>(R.id.tvDateFastYear))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            resetView()
            view!!.findViewById<TextView>(R.id.tvDateFastYear).isSelected = true
            val cal = Calendar.getInstance()
            // Today's string is taken before the Calendar is moved back one year, since add
            // changes the same instance.
            var today = cal.time.toStr("yyyy-MM-dd")
            cal.add(Calendar.YEAR, -1)
            view!!.findViewById<TextView>(R.id.tvDateStart)
                .text = cal.time.toStr("yyyy-MM-dd")
            view!!.findViewById<TextView>(R.id.tvDateEnd).text = today
        }, { it.printStackTrace() })

        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.viewYearChoose))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            // A new YearPop is built on each tap and anchored below the year row; its callback
            // gets the year text and whether it is the current year.
            YearPop(requireContext()) { year, thisYear ->
                resetView()
                view!!.findViewById<AppCompatTextView>(R.id.tvChooseYear).run {
                    text = year
                    isSelected = true
                }
                view!!.findViewById<LinearLayout>(R.id.viewYearChoose).isSelected = true
                // A chosen year always starts on Jan 1 and stays inside one calendar year, so it
                // passes the one-year check in submit.
                view!!.findViewById<TextView>(R.id.tvDateStart).text = "$year-01-01"
                // For the current year the end is today instead of Dec 31.
                if (thisYear) view!!.findViewById<TextView>(R.id.tvDateEnd).text =
                    TimeUtil.getToday("yyyy-MM-dd")
                else view!!.findViewById<TextView>(R.id.tvDateEnd).text = "$year-12-31"
            }.showAsDropDown(view!!.findViewById<LinearLayout>(R.id.viewYearChoose))
        }, { it.printStackTrace() })

        // Checks run in a fixed order: start present, end present, end not before start, span at
        // most one year, email present; only the first failure is toasted.
        RxView.clicks(view!!.findViewById<TextView>(R.id.btnSubmit))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
            val startDate = view!!.findViewById<TextView>(R.id.tvDateStart)
            if (startDate.text.isNullOrBlank()) {
                ToastUtil.show(requireContext(), "请选择开始时间")
            } else {
                val endDate = view!!.findViewById<TextView>(R.id.tvDateEnd)
                if (endDate.text.isNullOrBlank()) {
                    ToastUtil.show(requireContext(), "请选择结束时间")
                } else {
                    val startDateStr = startDate.text.toString()
                    val endDateStr = endDate.text.toString()
                    if (startDateStr > endDateStr) {
                        ToastUtil.show(requireContext(), "结束时间不能小于开始时间")
                    } else {
                        val date = startDateStr.strToDate("yyyy-MM-dd")
                        val cal = Calendar.getInstance()
                        cal.time = date!!
                        // The year-span check is repeated here because the fast and year buttons
                        // write the fields directly, without the picker's checks.
                        cal.add(Calendar.YEAR, 1)
                        val maxDate = cal.time.toStr("yyyy-MM-dd")
                        if (endDateStr > maxDate) {
                            ToastUtil.show(requireContext(), "时间范围不能超过一年")
                        } else {
                            val tvEmail = view!!.findViewById<EditText>(R.id.tvEmail)
                            if (tvEmail.text.isNullOrBlank()) {
                                // The email field's own hint is used as the toast text.
                                ToastUtil.show(requireContext(), tvEmail.hint)
                            } else {
                                submit()
                            }
                        }
                    }
                }
            }
        }, { it.printStackTrace() })

    }

    /**
     * Undoes every selection mark and closes the picker; nulling onDateClick stops a later pick
     * from writing into a field.
     */
    fun resetView() {
        view!!.findViewById<LinearLayout>(R.id.viewYearChoose).isSelected = false
        view!!.findViewById<AppCompatTextView>(R.id.tvChooseYear).isSelected = false
        view!!.findViewById<TextView>(R.id.tvDateFastYear).isSelected = false
        view!!.findViewById<DatePickerView>(R.id.datePicker).onDateClick = null
        view!!.findViewById<ImageView>(R.id.dateEndIcon).rotation = 0f
        view!!.findViewById<ImageView>(R.id.dateStartIcon).rotation = 0f
        view!!.findViewById<DatePickerView>(R.id.datePicker).gone()
    }

    /**
     * Part of IView; messages from QwNet calls appear as toasts.
     */
    override fun showMessage(message: String) {
        ToastUtil.show(requireContext(), message)
    }

    /**
     * Shows the overlay that covers the dialog during a request.
     */
    override fun showLoading() {
        view!!.findViewById<FrameLayout>(R.id.viewLoading).visible()
    }

    override fun hideLoading() {
        view!!.findViewById<FrameLayout>(R.id.viewLoading).gone()
    }

    /**
     * Part of IView; lets the network layer close the dialog.
     */
    override fun killMyself() {
        this.dismiss()
    }

    /**
     * Sends the field texts as they are at submit time, together with the companyId read from the
     * arguments.
     */
    private fun submit() {
        QwNet.companyReport(
            requireContext(),
            view!!.findViewById<TextView>(R.id.tvDateStart).text.toString(),
            view!!.findViewById<TextView>(R.id.tvDateEnd).text.toString(),
            view!!.findViewById<EditText>(R.id.tvEmail).text.toString(),
            companyId,
            this
        ) {
            // Runs only from the success callback; the dialog closes after the toast.
            ToastUtil.show(requireContext(), "提交成功！")
            dismiss()
        }
    }

    /**
     * Inner class, so view in its init refers to the dialog's root view, not the popup's.
     */
    inner class YearPop(context: Context, onNext: (String, Boolean) -> Unit) :
        PopupWindow(context) {
        init {
            contentView = LayoutInflater.from(context).inflate(R.layout.news_pop_year, null)
            // The popup takes the width of the year row it drops down from.
            width = view!!.findViewById<LinearLayout>(R.id.viewYearChoose).width
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Touches outside the popup are delivered to it, so it closes without a pick; with
            // isFocusable false it does not take keyboard focus.
            isOutsideTouchable = true
            isFocusable = false
            isTouchable = true
            elevation = 5f
            setBackgroundDrawable(ColorDrawable(Color.WHITE))

            // Years from 2020 up to the current one
            val yearList = arrayListOf<String>()
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // With the current year at 2020+k the list has k+1 entries, and the current year is
            // the last one.
            for (y in 2020..year) {
                yearList.add(y.toString())
            }
            val adapter = AdapterSingleClick(yearList)
            contentView.findViewById<RecyclerView>(R.id.listView).adapter = adapter
            // The second argument tells whether the current year was picked
            adapter.setOnItemClickListener { adapter, view, position ->
                dismiss()
                // The popup closes before the callback runs; only a click on the last row reports
                // the current year.
                onNext(
                    yearList.get(position),
                    position == (yearList.size - 1)
                )
            }
        }
    }

}
