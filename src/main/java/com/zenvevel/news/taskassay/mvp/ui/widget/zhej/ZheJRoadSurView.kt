/*
 * Shows a collapsible road-surface form with one numeric area field and a list of types chosen
 * from a fixed three-option dialog. Tapping ivExpand animates the icon and toggles content.
 * Tapping llType opens a MultipleDataDialog, and its submitted selection replaces recycler's
 * adapter data. getData packs the field and the recycler into a ZJSurE, and setData writes one
 * back into the views.
 */
package com.zenvevel.news.taskassay.mvp.ui.widget.zhej

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvevel.common.extension.getFragmentManager
import com.zenvevel.common.extension.isGone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterDelItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleDataDialog
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.zenvevel.news.taskassay.mvp.ui.dialog.SimpleMultipleItem
import com.zenvevel.news.taskassay.mvp.ui.widget.bindMultipleItemString
import com.zenvevel.news.taskassay.mvp.ui.widget.getMultipleItemString
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_view_assay_zj_roadsur.view.*
import java.util.concurrent.TimeUnit

class ZheJRoadSurView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {
    override val viewTag = "路面工程"


    init {
        // The layout must be inflated before initView, since the synthetic references to ivExpand,
        // content, recycler and llType resolve against these children.
        View.inflate(context, R.layout.news_view_assay_zj_roadsur, this)
        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The rotation is picked from content's visibility before HiddenAnimUtils2 toggles it.
            ivExpand.startAnimation(
                if (content.isGone()) getRotateAnimationN() else getRotateAnimationS()
            )
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // The same adapter instance is attached to recycler and captured by the submit callback,
        // so submitted items show up in the list.
        val adapter = AdapterDelItem<MultipleItem>()
        recycler.adapter = adapter
        recycler.layoutManager = AdapterDelItem.getLayoutManager(context)
        // Only the first click in each 500 ms window is passed on, which keeps rapid taps from
        // stacking dialogs.
        RxView.clicks(llType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                getFragmentManager()?.let { fragmentManager ->
                    MultipleDataDialog.newIntent()
                        .apply {
                            title = "请选择类型"
                            canEmptySelect = false
                            list = listOf(
                                SimpleMultipleItem("沥青混泥土"),
                                SimpleMultipleItem("水泥混泥土"),
                                SimpleMultipleItem("钢桥桥面铺装形式")
                            )
                            onSubmitClick = { ls -> adapter.setNewData(ls) }
                        }.show(fragmentManager, "MultipleDataDialog")
                }
            }, {
                it.printStackTrace()
            })
    }

    override fun setDefaultExpand(expand: Boolean) {
        // Icon and visibility are set together here, without animation, so the starting state is
        // consistent.
        content.visibleWith(!expand)
        if (!expand) {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        } else {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
        }
    }


    /**
     * A blank or unparsable area becomes null: "" gives null, while "30" gives 30.0.
     */
    override fun getData(): Any = ZJSurE(
        etArea.text.toString().toDoubleOrNull(),
        recycler.getMultipleItemString()
    )

    override fun setData(data: Any?) {
        // The hint is cleared even when data is null or of another type, because this runs before
        // the safe cast.
        etArea.hint = ""
        (data as? ZJSurE)?.apply {
            // Null values are skipped, leaving the existing text and recycler items unchanged.
            ar?.let {
                etArea.setText(Editable.Factory.getInstance().newEditable(it.toString()))
            }
            list?.let {
                recycler.bindMultipleItemString(it)
            }
        }
    }


}
