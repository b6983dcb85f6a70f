/*
 * Shows a dialog layer that slides in from the top with a search box and a refreshable list, and
 * leaves list setup and searching to a Callback. When the layer binds, initListView runs first.
 * After that, each search key press on the soft keyboard hides the keyboard and hands the typed
 * keyword and the same list to newSearch. The cancel button hides the keyboard and dismisses the
 * layer.
 */
package com.zenvevel.common.view.layer

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.blankj.utilcode.util.KeyboardUtils
import com.zenvevel.common.R
import com.zenvevel.common.widget.RefreshRecyclerView

import per.goweii.anylayer.AnimatorHelper
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class SearchViewLayer {

    /**
     * Implemented by the caller; the layer holds no list state and passes the same
     * RefreshRecyclerView to both methods.
     */
    interface Callback {
        //初始化listView
        fun initListView(listView: RefreshRecyclerView)

        //标题搜索
        fun newSearch(keyword: String, listView: RefreshRecyclerView)
    }

    companion object {
        fun show(context: Context, callback: Callback) {
            AnyLayer.dialog(context)
                .contentView(R.layout.anylayer_search_layout)
                .backgroundColorRes(R.color.color_window_shadow)
                .contentAnimator(object : Layer.AnimatorCreator {
                    override fun createInAnimator(target: View): Animator {
                        return AnimatorHelper.createTopInAnim(target)
                    }

                    override fun createOutAnimator(target: View): Animator {
                        return AnimatorHelper.createTopOutAnim(target)
                    }
                })
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val listView = layer.getView<RefreshRecyclerView>(R.id.listView)
                        val etSearch = layer.getView<EditText>(R.id.etSearch)
                        callback.initListView(listView)
                        // 软键盘搜索键触发新的搜索
                        etSearch.setOnEditorActionListener { _, actionId, _ ->
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                // KeyboardUtils needs an Activity, so with any other Context the
                                // keyboard is left as it is.
                                if (context is Activity) KeyboardUtils.hideSoftInput(context)
                                callback.newSearch(etSearch.text.toString(), listView)
                                // Returning true consumes the search action; other actions return
                                // false and keep their default handling.
                                true
                            } else {
                                false
                            }
                        }
                    }
                })
                .onClickToDismiss(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, v: View) {
                        if (context is Activity) KeyboardUtils.hideSoftInput(context)
                    }
                }, R.id.btnCancel)
                .show()
        }
    }
}
