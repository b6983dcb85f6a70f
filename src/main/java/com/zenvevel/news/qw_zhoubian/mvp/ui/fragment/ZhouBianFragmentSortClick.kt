/*
 * Opens the sort dialog. On a selection, it shows the chosen label, stores the time, money range
 * and score filters on the fragment, and reloads the map.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import android.widget.TextView
import com.zenvevel.news.R
import com.zenvevel.news.dialog.SortDialog
import io.reactivex.functions.Consumer

class ZhouBianFragmentSortClick(private val fragment: ZhouBianFragment) : Consumer<Any> {

    override fun accept(t: Any?) {
        val dialog = SortDialog { str, time, maxMoney, minMoney, score ->
            fragment.requireView().findViewById<TextView>(R.id.tvSort).text = str
            fragment.time = time
            fragment.maxMoney = maxMoney
            fragment.minMoney = minMoney
            fragment.score = score
            // The reload must come after all four filters are set so that it uses them together.
            fragment.refreshMapData()
        }
        dialog.show(fragment.childFragmentManager, "sortDialog")
    }
}
