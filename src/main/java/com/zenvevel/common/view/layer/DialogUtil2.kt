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
        // An empty list shows a toast and returns, so no dialog opens and onNext is never called.
        if (list.isEmpty()) {
            ToastUtils.showShort("没有可选数据！")
            return
        }
        // The mapping is one-to-one, so the index passed to onNext is a position in the caller's
        // list.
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
        DialogUtil.getLayer(context, R.layout.dialog_single_picker43, dismissIds = *intArrayOf(R.id.btnCancel),
            dataBinder = object : Layer.DataBinder {
                override fun bindData(layer: Layer) {
                    val loopView = layer.getView<LoopView<SimpleString>>(R.id.loopView)
                    val tvDetermine = layer.getView<TextView>(R.id.tvDetermine)
                    loopView.setArrayList(list)
                    // For an empty list lastIndex is -1, and coerceIn(0, -1) would throw, so the
                    // upper bound falls back to 0. With 3 items, 5 becomes 2 and -1 becomes 0.
                    loopView.currentItem = initialPosition.coerceIn(0, list.lastIndex.takeIf { it >= 0 } ?: 0)
                    loopView.setNotLoop()
                    if(showIvRight){
                        layer.getView<ImageView>(R.id.ivRight).visibility = View.VISIBLE
                    }
                    layer.getView<TextView>(R.id.tvTitle).text = title
                    tvDetermine.text = textRight
                    tvDetermine.setTextColor(ContextCompat.getColor(context,textRightColor))
                    layer.getView<LinearLayout>(R.id.btnDetermine).setOnClickListener {
                        // The value and position are read at click time, so they reflect the final
                        // scroll position. The layer is dismissed only after the listener returns.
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
        callBack: ((ProvinceIndex: Int, CityIndex: FindAreaInfoE?, LayerIndex: Int, AreaIndex: FinAreaInfoCityE?, resultStr: String) -> Unit)? = null
    ) {
        // Unlike the single picker, empty area data returns silently with no toast, and the
        // callback is not invoked.
        if (areaData.isEmpty()) return
        val builder = AreaPickerDialog2.Builder(context, areaData)
        builder.setMustChooseCity(mustChooseCity)
        builder.setSplit(splitString)
        builder.setDefaultStr(defaultStr)
        builder.setCallBack(callBack)
        builder.build().show()
    }
}
