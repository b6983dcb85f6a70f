/*
 * Hosts a search box whose query is broadcast on the EventBus under the "capitalParent" tag.
 * Typing only toggles the clear button. The query is posted when the keyboard's search action
 * fires or when the clear button empties the box.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_capital_construction.*
import org.simple.eventbus.EventBus

class CapitalConstructionActivity : IBaseActivity<IPresenter>() {
    override fun useEventBus(): Boolean = true

    override fun useFragment(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_capital_construction

    override fun initData(savedInstanceState: Bundle?) {
        tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only when the text has a non-whitespace character, so
                // a box holding only spaces hides it.
                btnClear.visibleWith(!s.isNullOrBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        tvSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed and returns true; any other action returns
                // false so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.hideSoftInput(this@CapitalConstructionActivity, tvSearch)
                    subSearchMsg()
                    return true
                }
                return false
            }
        })

        // throttleFirst drops taps within 500 ms of an accepted one. Each accepted tap posts an
        // empty query so subscribers reset their search.
        RxView.clicks(btnClear).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            tvSearch.setText("")
            subSearchMsg()
        }, { it.printStackTrace() })
    }

    private fun subSearchMsg() {
        // The raw text is posted untrimmed, so surrounding spaces reach subscribers.
        EventBus.getDefault().post(tvSearch.text.toString(), "capitalParent")
    }
}
