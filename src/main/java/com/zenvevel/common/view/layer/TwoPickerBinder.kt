/*
 * Drives a two-column picker in which the first column shows the outer list and the second shows
 * the inner list of the current outer item. The second column is hidden when that inner list is
 * null or empty. The local positions curPos1 and curPos2 are captured by the column listeners and
 * read by the confirm button. The button passes the chosen outer item, plus the inner item or null
 * when the second column has nothing, and then dismisses the layer.
 */
package com.zenvevel.common.view.layer

import android.view.View
import android.widget.TextView
import com.zenvevel.common.R
import com.zenvevel.common.widget.loopview.LoopView
import per.goweii.anylayer.Layer

internal class TwoPickerBinder<S : DialogUtil.containList<T>, T : DialogUtil.LoopData>(private val title: String, private val list: List<S>, private val onTwoPickerSelect: DialogUtil.OnTwoPickerSelect<S, T?>) : Layer.DataBinder {

    override fun bindData(layer: Layer?) {
        (layer!!.getView(R.id.titleTv) as TextView).text = this@TwoPickerBinder.title

        val loop1 = layer.getView<LoopView<S>>(R.id.loop1)
        val loop2 = layer.getView<LoopView<T>>(R.id.loop2)

        loop1.setNotLoop()
        loop2.setNotLoop()

        var curPos1 = 0
        var curPos2 = 0

        loop1.setArrayList(list)
        // Setup starts from the first outer item, so the list must not be empty.
        if (list[curPos1].innerList == null || list[curPos1].innerList!!.isEmpty()) {
            loop2.visibility = View.GONE
        } else {
            loop2.visibility = View.VISIBLE
            loop2.setArrayList(list[curPos1].innerList)

            loop2.setListener({
                curPos2 = it
            })
        }

        // Each change in the first column refills the second column and re-registers its listener.
        // curPos2 and the second column both go back to 0.
        loop1.setListener({
            curPos1 = it
            curPos2 = 0
            if (list[curPos1].innerList == null || list[curPos1].innerList!!.isEmpty()) {
                loop2.visibility = View.GONE
            } else {
                loop2.visibility = View.VISIBLE
                loop2.setArrayList(list[curPos1].innerList)
                loop2.setCurrentItem(curPos2)

                loop2.setListener({
                    curPos2 = it
                })
            }
        })

        (layer.getView(R.id.btn_determine) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With outer item 2 and inner item 1 picked, this sends list[2] and
                // list[2].innerList[1].
                onTwoPickerSelect.onTwoPickerSelect(list[curPos1], if (list[curPos1].innerList == null || list[curPos1].innerList!!.isEmpty()) {
                    null
                } else {
                    list[curPos1].innerList!![curPos2]
                })
                layer.dismiss()
            }
        })
    }
}
