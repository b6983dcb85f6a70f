/*
 * Shows a right-side filter panel that edits a PublicWinOption for manager name, price range, date
 * range and area, and returns the result through onNext. Each field starts from the option passed
 * in. The user can then type, pick dates from datePicker or a quick-range button, and choose areas
 * through CityDialog. Confirming checks that the minimum price is not above the maximum and the
 * start date is not after the end date. It then builds a new option and counts the filled filter
 * groups, dismisses the panel and calls onNext. The province field is shared state: init, the
 * CityDialog callback and reset write it, and getProvince and getCity read it.
 */
package com.zenvevel.news.qw_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_qw_dialog_public_win.*
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PublicWinDialog(old: PublicWinOption = PublicWinOption(), private val onNext: (PublicWinOption, Int) -> Unit = { _, _ -> }) : BaseDialogQw() {

    // The starting option goes into the arguments Bundle, so the fragment can read it again later
    // through the old property.
    init {
        arguments = Bundle().apply { putParcelable("old", old) }
    }
    // This getter reads the Bundle again on every access. The !! throws if "old" is missing, but
    // the init block always puts it there.
    private val old get() = requireArguments().getParcelable<PublicWinOption>("old")!!

    override fun setDimAmount() = 0.6f

    override fun setWindowAnimation() = R.style.DialogAnimalRight

    override fun setHeightPercent() = ViewGroup.LayoutParams.MATCH_PARENT.toFloat()

    override fun setWidthPercent() = 0.8f

    override fun setGravity() = Gravity.END

    override fun getLayout() = R.layout.news_qw_dialog_public_win

    // Province is restored before initEvent runs, so a confirm without opening CityDialog still
    // reports the saved province. The quick-range buttons are not restored as selected.
    override fun init(view: View, savedInstanceState: Bundle?) {
        province = old.area
        tvManager.setText(defaultValue(old.manager, ""))
        tvMinPrice.setText(defaultValue(old.minMoney, ""))
        tvMaxPrice.setText(defaultValue(old.maxMoney, ""))
        tvDateStart.setText(old.startDate)
        tvDateEnd.setText(old.endDate)
        flowArea.setNewData(old.areaList)
        initEvent()
    }

    // This clears the quick-range highlight. It is called whenever dates are set another way
    // (picker, reset or confirm), so a highlight only stays while the dates still match that quick
    // range.
    fun resetDateFast() {
        tvDateFast3Day.isSelected = false
        tvDateFast7Day.isSelected = false
        tvDateFastMonth.isSelected = false
        tvDateFastYear.isSelected = false
    }

    // The end date is today, and the start date counts back so that today is included. If today is
    // the 10th, pos 1 gives the 8th (three days) and pos 2 gives the 4th (seven days). Any pos
    // other than 1, 2 or 3 falls to the else branch and goes back one year.
    private fun dateFastClick(pos: Int) {
        tvDateFast3Day.isSelected = pos == 1
        tvDateFast7Day.isSelected = pos == 2
        tvDateFastMonth.isSelected = pos == 3
        tvDateFastYear.isSelected = pos == 4
        val ca = Calendar.getInstance()
        val endStr = ca.time.toStr("yyyy-MM-dd")
        when (pos) {
            1 -> ca.add(Calendar.DAY_OF_YEAR, -2)
            2 -> ca.add(Calendar.DAY_OF_YEAR, -6)
            3 -> ca.add(Calendar.MONTH, -1)
            else -> ca.add(Calendar.YEAR, -1)
        }
        val startStr = ca.time.toStr("yyyy-MM-dd")
        tvDateStart.setText(startStr)
        tvDateEnd.setText(endStr)
    }

    @SuppressLint("CheckResult", "SetTextI18n", "SimpleDateFormat")
    private fun initEvent() {
        // Only afterTextChanged does work. It shows the clear button just while the manager text
        // is not blank.
        tvManager.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tvManagerClear.visibleWith(!s.isNullOrBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // throttleFirst ignores further taps within 500 ms of an accepted one. This pattern
        // repeats for every button below.
        RxView.clicks(tvManagerClear).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    tvManager.setText("")
                }, {
                    it.printStackTrace()
                })
        // The arrow icons show which end of the range is being edited. The picker opens on the
        // month of the current start date, or gets null when that field is blank. onDateClick is
        // replaced on each open, so the picked date goes to whichever field opened the picker
        // last.
        RxView.clicks(viewDateStart).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dateEndIcon.rotation = 0f
                    dateStartIcon.rotation = 180f
                    datePicker.visible()
                    datePicker.showMonth(if (tvDateStart.text.isNullOrBlank()) null else tvDateStart.text.toString())
                    datePicker.onDateClick = {
                        resetDateFast()
                        dateStartIcon.rotation = 0f
                        datePicker.gone()
                        tvDateStart.setText(it)
                    }
                }, {
                    it.printStackTrace()
                })
        RxView.clicks(viewDateEnd).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dateStartIcon.rotation = 0f
                    dateEndIcon.rotation = 180f
                    datePicker.visible()
                    datePicker.showMonth(if (tvDateEnd.text.isNullOrBlank()) null else tvDateEnd.text.toString())
                    datePicker.onDateClick = {
                        resetDateFast()
                        dateEndIcon.rotation = 0f
                        datePicker.gone()
                        tvDateEnd.setText(it)
                    }
                }, {
                    it.printStackTrace()
                })
        RxView.clicks(tvDateFast3Day).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    dateFastClick(1)
                }, { it.printStackTrace() })
        RxView.clicks(tvDateFast7Day).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ dateFastClick(2) }, { it.printStackTrace() })
        RxView.clicks(tvDateFastMonth).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ dateFastClick(3) }, { it.printStackTrace() })
        RxView.clicks(tvDateFastYear).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ dateFastClick(4) }, { it.printStackTrace() })
        // The CityDialog callback replaces both the province and the displayed area list together.
        // The dialog is hosted in childFragmentManager.
        RxView.clicks(btnArea).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    val dialog = CityDialog { province: String, list: List<String> ->
                        this@PublicWinDialog.province = province
                        flowArea.setNewData(list)
                    }
                    dialog.show(childFragmentManager, "area")
                }, {
                    it.printStackTrace()
                })
        // Reset only clears the fields and province. It neither dismisses the panel nor calls
        // onNext, so the caller's option stays the same until confirm.
        RxView.clicks(btnRest).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    province = null
                    tvManagerClear.gone()
                    tvManager.setText("")
                    resetDateFast()
                    flowArea.setNewData(null)
                    tvDateStart.setText("")
                    tvDateEnd.setText("")
                    tvMaxPrice.setText("")
                    tvMinPrice.setText("")
                    datePicker.gone()
                }, {
                    it.printStackTrace()
                })
        RxView.clicks(btnSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The quick-range highlight is cleared before validation, so it is lost even
                    // when a toast stops the confirm.
                    resetDateFast()
                    // The price check runs only when both prices are filled. A single bound is
                    // accepted as it is.
                    if (!tvMinPrice.text.isNullOrBlank() && !tvMaxPrice.text.isNullOrBlank() && tvMinPrice.double > tvMaxPrice.double) {
                        ToastUtil.show(requireContext(), "最低价不能大于最高价")
                        return@subscribe
                    }
                    // Removing the dashes turns yyyy-MM-dd into an eight-digit yyyyMMdd number.
                    // Comparing these numbers gives the same order as comparing the dates.
                    if (!tvDateStart.text.isNullOrBlank() && !tvDateEnd.text.isNullOrBlank() && tvDateStart.text.toString().replace("-", "").toLong() > tvDateEnd.text.toString().replace("-", "").toLong()) {
                        ToastUtil.show(requireContext(), "开始时间不能大于结束时间")
                        return@subscribe
                    }
                    // The manager text is trimmed, but the dates are passed exactly as shown.
                    // Province and city come from the helpers, so both are null when no area is
                    // selected.
                    val option = PublicWinOption(tvManager.text.trim().toString(), tvMinPrice.string, tvMaxPrice.string,
                            tvDateStart.text.toString(), tvDateEnd.text.toString(), getProvince(), getCity(), flowArea.getData())
                    // The count is taken before dismiss because it reads the views. onNext runs
                    // last, after the panel is gone.
                    val number = getNumber()
                    dismiss()
                    onNext.invoke(option, number)
                }, {
                    it.printStackTrace()
                })
    }

    // Counts the filter groups that have a value: manager, price range, date range and area
    private fun getNumber(): Int {
        // Example: manager "x", only a minimum price, no dates and one area give 0+1+1+0+1 = 3. A
        // price range with one side filled still counts as a group.
        return 0 + (if (tvManager.text.trim().isBlank()) 0 else 1) + (if (tvMinPrice.string.isBlank() && tvMaxPrice.string.isBlank()) 0 else 1) + (if (tvDateStart.text.isBlank() && tvDateEnd.text.isBlank()) 0 else 1) + (if (flowArea.getData().isEmpty()) 0 else 1)
    }

    // This stays null until init, the CityDialog callback or reset sets it.
    private var province: String? = null

    // A province is reported only while at least one area is shown. Otherwise the result is null,
    // even when province is still set.
    private fun getProvince(): String? {
        return if (flowArea.getData().isNullOrEmpty()) null else province
    }

    // Joins the selected areas and strips the province name and dashes, leaving the city names
    private fun getCity(): String? {
        // Example: areas ["A-B", "A-C"] with province "A" lose their leading "A" and join to
        // "-B,-C", then "B,C". The check above ensures province is non-null here.
        return if (flowArea.getData().isNullOrEmpty() || province.isNullOrBlank()) null else flowArea.getData().joinToString(",") { it.removePrefix(province!!) }
                .replace("-", "")
    }

    override fun setCancelABle() = true

    override fun setCanceledOnTouchOutside() = true
}
