/*
 * Fills a single-choice list layer: it sets the title, shows the items in a RecyclerView and
 * confirms the pick. The shared prePosition holder carries the selected index between the
 * item-click listener and the confirm button, with -1 meaning nothing is picked. The item-click
 * listener moves the select flag between rows. The confirm button reports the picked item's name
 * and index to the listener and then dismisses the layer.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.singlepickview.AdapterSinglePick
import com.zenvevel.common.widget.singlepickview.SinglePickE
import kotlin.jvm.internal.Ref
import per.goweii.anylayer.Layer

internal class SinglePickBinder(private val title: String, private val prePosition: Ref.IntRef, private val context: Context, private val listener: DialogUtil.OnItemSelectedListener, private val adapterSinglePick: AdapterSinglePick, private val data: List<SinglePickE>) : Layer.DataBinder {

    override fun bindData(layer: Layer?) {
        (layer!!.getView(R.id.tvSelectTitle) as TextView).text = title
        (layer.getView(R.id.btnDetermine) as TextView).setOnClickListener {
            // Confirming with nothing picked only shows a toast and keeps the layer open.
            if (prePosition.element == -1) {
                ToastUtil.show(context, context.getString(R.string.please_select_one))
            } else {
                listener.onItemSelected(adapterSinglePick.data[prePosition.element].name, prePosition.element)
                layer.dismiss()
            }
        }

        (layer.getView(R.id.listView) as RecyclerView).run {

            adapterSinglePick.setOnItemClickListener { adapter, _, position ->
                if (prePosition.element != position) {

                    // The old row is cleared first, so moving from row 1 to row 3 unsets and
                    // redraws row 1, then sets and redraws row 3.
                    if (prePosition.element != -1) {
                        adapterSinglePick.data[prePosition.element].select = false
                        adapterSinglePick.notifyItemChanged(prePosition.element)
                    }

                    adapterSinglePick.data[position].select = true
                    adapterSinglePick.notifyItemChanged(position)

                    // The index is recorded last so the previous row can still be found and
                    // cleared above.
                    prePosition.element = position
                }
            }


            layoutManager = LinearLayoutManager(this@SinglePickBinder.context)
            adapter = adapterSinglePick
            (adapter as AdapterSinglePick).setNewData(data as MutableList<SinglePickE>?)
        }
    }
}
