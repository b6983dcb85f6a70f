/*
 * Helper dialogs let the user pick one string from a wheel, an area, a date or a year, or edit one
 * text value, and each reports the choice through a caller-supplied callback. showSinglePickDialog
 * turns plain strings and a lambda into the SimpleString list and listener that
 * showSinglePickerDialog builds a DialogUtil layer from. The area picker delegates to
 * AreaPickerDialog2's builder, while the date and edit dialogs use platform AlertDialogs.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R
import com.zenvevel.common.widget.AreaPickerDialog2
import com.zenvevel.common.widget.FinAreaInfoCityE
import com.zenvevel.common.widget.FindAreaInfoE
import com.zenvevel.common.widget.loopview.LoopView

import per.goweii.anylayer.Layer

object DialogUtil2 {
    //单级联动选择器2
    fun showSinglePickDialog(
        context: Context,
        title: String = "",
        list: List<String>,
        textRight: String = context.getString(R.string.determine),
        textRightColor: Int = R.color.color_main_blue,
        showIvRight: Boolean = false,
        onNext: (str: String, index: Int) -> Unit
    ) {
        // An empty list shows a short toast and returns, so this entry point never opens a picker
        // with an empty wheel.
        if (list.isEmpty()) {
            ToastUtils.showShort("没有可选数据！")
            return
        }
        // Each string is wrapped in SimpleString so the list fits the LoopData type the picker
        // wheel is built on.
        val sList = list.map { SimpleString(it) }
        showSinglePickerDialog(
            context,
            title,
            sList,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    onNext(selStr, position)
                }
            },
            textRight,
            textRightColor,
            showIvRight
        )
    }

    //单级联动选择器
    fun showSinglePickerDialog(
        context: Context, title: String = "", list: List<SimpleString>,
        listener: DialogUtil.OnItemSelectedListener,
        textRight: String = context.getString(R.string.determine),
        textRightColor: Int = R.color.color_main_blue,
        showIvRight: Boolean = false,
        initialPosition: Int = 0
    ) {
        // Tapping btnCancel only dismisses the layer; the listener fires only from btnDetermine.
        DialogUtil.getLayer(context, R.layout.dialog_single_picker43, dismissIds = *intArrayOf(R.id.btnCancel),
            dataBinder = object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    val loopView = layer.getView<LoopView<SimpleString>>(R.id.loopView)
                    val tvDetermine = layer.getView<TextView>(R.id.tvDetermine)
                    loopView.setArrayList(list)
                    // Clamps the start position into the list: with 3 items, 5 becomes 2; an empty
                    // list gives lastIndex -1, so the range falls back to 0..0.
                    loopView.currentItem = initialPosition.coerceIn(0, list.lastIndex.takeIf { it >= 0 } ?: 0)
                    loopView.setNotLoop()
                    if(showIvRight){
                        layer.getView<ImageView>(R.id.ivRight).visibility = View.VISIBLE
                    }
                    layer.getView<TextView>(R.id.tvTitle).text = title
                    tvDetermine.text = textRight
                    // A color of 0 keeps the layout's own text color.
                    if (textRightColor != 0) tvDetermine.setTextColor(ContextCompat.getColor(context,textRightColor))
                    layer.getView<LinearLayout>(R.id.btnDetermine).setOnClickListener {
                        // Reports the wheel's value and index at the moment of the tap, then
                        // closes the layer.
                        listener.onItemSelected(loopView.currentItemValue, loopView.currentItem)
                        layer.dismiss()
                    }
                }
            }).show()
    }

    /**
     * 地址选择对话框
     */
    fun showAreaPickerDialog(
        context: Context, areaData: List<FindAreaInfoE>,
        mustChooseCity: Boolean = false,
        splitString: String = "-", defaultStr: String = "全部",
        callBack: ((provinceIndex: Int, province: FindAreaInfoE?, cityIndex: Int, city: FinAreaInfoCityE?, resultStr: String) -> Unit)? = null
    ) {
        // Unlike the single picker, empty area data returns silently with no toast.
        if (areaData.isEmpty()) return
        val builder = AreaPickerDialog2.Builder(context, areaData)
        builder.setMustChooseCity(mustChooseCity)
        builder.setSplit(splitString)
        builder.setDefaultStr(defaultStr)
        builder.setCallBack(callBack)
        builder.build().show()
    }

    const val TYPE_YEAR_MONTH_DAY = 0
    const val TYPE_YEAR_ONLY = 1

    /**
     * 日期选择: TYPE_YEAR_MONTH_DAY 选到日("yyyy-MM-dd"), TYPE_YEAR_ONLY 只选年("yyyy")。clearText 不为空时
     * 多一个按钮, 点它回调空串; pastOnly 为 true 时最晚只能选到今天。
     */
    fun showDatePickerDialog(context: Context, type: Int, title: String, clearText: String? = null, pastOnly: Boolean = false,
                             onNext: (String) -> Unit) {
        val now = java.util.Calendar.getInstance()
        // Both branches yield an AlertDialog, since DatePickerDialog is a subclass, so the neutral
        // button below can be added to either.
        val dialog = if (type == TYPE_YEAR_ONLY) {
            val picker = android.widget.NumberPicker(context).apply {
                // Years run from 1950 up to the current year, starting on the current year.
                minValue = 1950
                maxValue = now.get(java.util.Calendar.YEAR)
                value = maxValue
            }
            android.app.AlertDialog.Builder(context).setTitle(title).setView(picker)
                .setPositiveButton(R.string.determine) { _, _ -> onNext(picker.value.toString()) }.create()
        } else {
            // DatePicker months are zero-based, hence m + 1; month 0 and day 5 are zero-padded to
            // "01" and "05" in the yyyy-MM-dd form.
            android.app.DatePickerDialog(context, { _, y, m, d -> onNext(String.format("%04d-%02d-%02d", y, m + 1, d)) },
                now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH)).apply {
                setTitle(title)
                // pastOnly is applied only here; the year-only picker already cannot go past the
                // current year.
                if (pastOnly) datePicker.maxDate = now.timeInMillis
            }
        }
        // When clearText is given, its neutral button reports an empty string so callers can clear
        // the value.
        clearText?.let { dialog.setButton(android.content.DialogInterface.BUTTON_NEUTRAL, it) { _, _ -> onNext("") } }
        dialog.show()
    }

    /**
     * 单个文本的编辑框, 最多 maxLength 个字; 确定时回调输入的文字。
     */
    fun showEditDialog(context: Context, title: String, hint: String, text: String?, maxLength: Int, singleLine: Boolean,
                       onNext: (String) -> Unit) {
        val input = android.widget.EditText(context).apply {
            this.hint = hint
            isSingleLine = singleLine
            // The length filter is set before setText, so a preset text longer than maxLength is
            // cut as well.
            filters = arrayOf(android.text.InputFilter.LengthFilter(maxLength))
            setText(text)
        }
        android.app.AlertDialog.Builder(context).setTitle(title).setView(input)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.determine) { _, _ -> onNext(input.text.toString()) }
            .show()
    }
}
