/*
 * Shows a collapsible bridge-engineering form with two numeric fields and a list of types picked
 * from a fixed four-option dialog. Tapping ivExpand animates the icon and toggles the content
 * section. Tapping llType opens a MultipleDataDialog, and its submitted selection replaces
 * recycler's items. getData reads the fields and the recycler into a ZJQLGCE, and setData writes
 * one back.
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
import kotlinx.android.synthetic.main.news_view_assay_zj_qlgc.view.*
import java.util.concurrent.TimeUnit

class ZheJQLGCView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IZheJ {
    override val viewTag = "桥梁工程"

    init {
        // Inflation must come before initView, because the synthetic view references used there
        // resolve against the children added here.
        View.inflate(context, R.layout.news_view_assay_zj_qlgc, this)
        initView()
    }

    private fun initView() {
        ivExpand.setOnClickListener {
            // The animation is chosen from content's state before the toggle runs, so it matches
            // the direction the section is about to move.
            ivExpand.startAnimation(
                if (content.isGone()) getRotateAnimationN() else getRotateAnimationS()
            )
            HiddenAnimUtils2.newInstance(content).toggle()
        }

        // The adapter is kept in a local so the dialog's submit callback below can replace its
        // data.
        val adapter = AdapterDelItem<MultipleItem>()
        recycler.adapter = adapter
        recycler.layoutManager = AdapterDelItem.getLayoutManager(context)
        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap opens one dialog.
        RxView.clicks(llType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                getFragmentManager()?.let { fragmentManager ->
                    MultipleDataDialog.newIntent()
                        .apply {
                            title = "请选择类型"
                            canEmptySelect = false
                            list = listOf(
                                SimpleMultipleItem("梁式桥"),
                                SimpleMultipleItem("拱桥"),
                                SimpleMultipleItem("斜拉桥"),
                                SimpleMultipleItem("悬索桥")
                            )
                            // Each submission replaces the whole list rather than adding to it.
                            onSubmitClick = { ls -> adapter.setNewData(ls) }
                        }.show(fragmentManager, "MultipleDataDialog")
                }
            }, {
                it.printStackTrace()
            })
    }

    override fun setDefaultExpand(expand: Boolean) {
        // The icon is set in the same call as the visibility, so the initial state needs no toggle
        // animation.
        content.visibleWith(!expand)
        if (!expand) {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropup)
        } else {
            ivExpand.setImageResource(R.mipmap.btn_jurisdiction_dropdown)
        }
    }

    override fun getData(): Any = ZJQLGCE(
        etLength.text.toString().toDoubleOrNull(),
        etMax.text.toString().toDoubleOrNull(),
        recycler.getMultipleItemString()
    )

    override fun setData(data: Any?) {
        // Hints are cleared before the type check, so they go away even when data is null or not a
        // ZJQLGCE.
        etLength.hint = ""
        etMax.hint = ""
        (data as? ZJQLGCE)?.apply {
            // A null field leaves whatever text the EditText already holds, and a null list leaves
            // recycler unchanged.
            length?.let {
                etLength.setText(Editable.Factory.getInstance().newEditable(it.toString()))
            }
            max?.let {
                etMax.setText(Editable.Factory.getInstance().newEditable(it.toString()))

            }
            list?.let {
                recycler.bindMultipleItemString(it)
            }
        }
    }


}
