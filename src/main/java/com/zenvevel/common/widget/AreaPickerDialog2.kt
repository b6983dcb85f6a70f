/*
 * Builds a bottom dialog with two wheels: one for a province and one for a city in it. Builder
 * collects the options. build inflates the layout, fills the province wheel from areaData, and
 * refills the city wheel through chooseProvince whenever the province changes. The confirm button
 * reads both wheel positions and maps them back to indices in areaData and its city list. It
 * passes the indices, entries and a joined name to the callback, then dismisses the dialog.
 */
package com.zenvevel.common.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.extension.or
import com.zenvevel.common.extension.plus
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.loopview.LoopListener
import com.zenvevel.common.widget.loopview.LoopView

class AreaPickerDialog2 (
        context: Context,
        themeResId: Int = 0
) : Dialog(context, themeResId) {
    /**
     * Holds the wheel views and the callback for one Builder. shadow and canCancel are never
     * changed from true, so build always uses DatePickerTheme and a cancelable dialog.
     */
    private class Params (
            val shadow: Boolean = true
    ) {
        val canCancel = true
        lateinit var loopView1: LoopView<DialogUtil.LoopData>
        lateinit var loopView2: LoopView<DialogUtil.LoopData>
        var callBack : ((Int, FindAreaInfoE, Int, FinAreaInfoCityE?,String) -> Unit)? = null
    }

    class Builder (
            private val context: Context
            ,private val areaData: List<FindAreaInfoE>
    ) {
        private var params = Params()
        /**
         * Read when the city wheel is filled and again on confirm. It must be set before build so
         * the wheel contents and the index mapping agree.
         */
        private var mustChooseCity = false
        private var mSplit="-"
        /**
         * Label for the leading no-city entry, used only when choosing a city is optional.
         */
        private var defaultStr:String?=null

        /**
         * 是否必须选择市 (默认不必须)
         */
        fun setMustChooseCity(b: Boolean): Builder{
            mustChooseCity = b
            return this
        }
        /**
         * 选择结果分隔符
         */
        fun setSplit(s:String):Builder{
            mSplit=s
            return this
        }
        /**
         * 设置默认
         */
        fun setDefaultStr(s:String):Builder{
            defaultStr=s
            return this
        }

        /**
         * 确定按钮回调函数
         * 参数依次为：省份下标、省份、城市下标(未选城市时为-1)、城市、拼接后的名称
         */
        fun setCallBack(call: ((Int, FindAreaInfoE, Int, FinAreaInfoCityE?,String) -> Unit )?): Builder {
            params.callBack = call
            return this
        }

        fun build(): AreaPickerDialog2 {
            val dialog = AreaPickerDialog2(
                    context,
                   if(params.shadow) R.style.DatePickerTheme else R.style.NoShadowTheme
            )

            //载入布局
            val view: View = View.inflate(context, R.layout.dialog_layout_area_pick, null)

            // Both lateinit wheels must be assigned before chooseProvince runs, because
            // chooseProvince writes to loopView2.
            params.loopView1= view.findViewById(R.id.loop1)
            params.loopView2= view.findViewById(R.id.loop2)

            //省份
            params.loopView1.apply {
                setArrayList(areaData)
                setCurrentItem(0)
                setNotLoop()
                setListener(object :LoopListener{
                    override fun onItemSelect(index: Int) {
                        chooseProvince(index)
                    }
                })
            }
            //城市
            params.loopView2.apply {
                // Fills the city wheel for the first province, matching the province wheel's
                // starting position 0.
                chooseProvince(0)
                setNotLoop()
            }

            //取消按钮
            view.findViewById<TextView>(R.id.btn_cancel)
                    .apply {
                        setOnClickListener { dialog.dismiss() }
                    }

            //确定按钮
            view.findViewById<TextView>(R.id.btn_determine)
                    .apply {
                        this.setOnClickListener {
                            val pos = this@Builder.params.loopView1.currentItem
                            val e = this@Builder.areaData[pos]
                            val posStr=if(mustChooseCity){//必须选择市
                                val pos2 = params.loopView2.currentItem
                                // Example: province strValue "A", split "-" and city "B" give
                                // "A-B".
                                this@Builder.params.callBack?.invoke(pos, e, pos2, e.city[pos2],e.strValue+mSplit+e.city[pos2].strValue)
                            }else{//不必须选择
                                // Wheel position 0 is the leading no-city entry, so real cities
                                // are shifted by one. Position 0 becomes -1 (province name only,
                                // city null), and position 3 maps to e.city[2].
                                val pos2 = params.loopView2.currentItem-1
                                when(pos2){
                                    -1-> this@Builder.params.callBack?.invoke(pos, e, -1, null,e.strValue)
                                    else-> this@Builder.params.callBack?.invoke(pos, e, pos2, e.city[pos2],e.strValue+mSplit+e.city[pos2].strValue)
                                }
                            }
                            dialog.dismiss()
                        }
                    }

            //设置window属性
            dialog.window?.run{
                decorView.setPadding(0, 0, 0, 0) // 消除边距
                DeviceUtil.setWindowAttributes(context, this)
                setWindowAnimations(R.style.DialogAnimalBottom)
            }

            //设置内容显示
            dialog.setContentView(view)
            //设置取消
            dialog.setCanceledOnTouchOutside(params.canCancel)
            dialog.setCancelable(params.canCancel)

            return dialog
        }


        //省份改变的时候城市随之改变
        private fun chooseProvince(index:Int) {
            if(mustChooseCity){
                // Only real cities are listed here, so the wheel position indexes e.city directly.
                params.loopView2.setArrayList(areaData[index].city)
                params.loopView2.setCurrentItem(0)
            }else{
                // Puts a placeholder entry with id -1 ahead of this province's cities. This is why
                // confirming subtracts one from the city wheel position.
                params.loopView2.setArrayList(FinAreaInfoCityE(-1, defaultStr.or("")).plus(areaData[index].city).toList())
                params.loopView2.setCurrentItem(0)
            }
        }
    }
}
