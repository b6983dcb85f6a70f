/*
 * Loads the types for the current tab and shows them in a single-pick dialog. The pick is stored
 * as the identity filter, and then the map is reloaded.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import android.widget.TextView
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.tabLayout.SimpleTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.BaKuNet
import io.reactivex.functions.Consumer

class ZhouBianFragmentTypeClick(private val fragment: ZhouBianFragment) : Consumer<Any> {

    override fun accept(t: Any?) {
        // Tab indices start at zero, so tab 0 requests type 1.
        BaKuNet.getType(fragment.requireContext(), fragment.requireView().findViewById<SimpleTabLayout>(R.id.tabLayout).currentTab + 1, fragment) {
            val typeList = it.map { defaultValue(it.label, "") }.toMutableList()
            typeList.add(0, "全部")
            DialogUtil.showSinglePickDialog1(fragment.requireContext(), "", typeList, false, { selStr, i ->
                fragment.requireView().findViewById<TextView>(R.id.tvType).text = selStr
                // Index 0 is the prepended "全部" entry, so it clears the filter. Every other index
                // shifts down by one; for example, pick 2 reads it[1].
                fragment.identityId = if (i == 0) null else it[i - 1].value
                fragment.refreshMapData()
            })
        }
    }
}
