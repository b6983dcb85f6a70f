/*
 * Opens an AreaThreeDialog in the fragment's child fragment manager under the tag "area", and
 * passes the dialog's result to setNewData on the flowArea layout.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaThreeDialog
import io.reactivex.functions.Consumer

class MainFragmentGuoNeiAreaClick(private val fragment: MainFragment) : Consumer<Any> {
    override fun accept(clicked: Any) {
        AreaThreeDialog {
            fragment.requireView().findViewById<FlowDelLayout>(R.id.flowArea).setNewData(it)
        }.show(fragment.childFragmentManager, "area")
    }
}
