/*
 * Reacts to a click by showing an area dialog whose callback refills the flowArea layout.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaThreeDialog

import io.reactivex.functions.Consumer

class ProInfoGuoNeiFragmentAreaClick(
  private val fragment: ProInfoGuoNeiFragment
) : Consumer<Any?> {
  override fun accept(`it`: Any?) {
    // First constructor argument is left at its default value
    val dialog = AreaThreeDialog {
      // Runs when the dialog calls back, so the fragment's view must still exist then or the !!
      // throws.
      val flowArea = fragment.view!!.findViewById<FlowDelLayout>(R.id.flowArea)
      flowArea.setNewData(it)
    }
      
    dialog.show(fragment.childFragmentManager, "area")
  }
}
