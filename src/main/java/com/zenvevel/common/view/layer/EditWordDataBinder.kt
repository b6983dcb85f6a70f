/*
 * Fills a layer with a vertical list of editable words that starts from a copy of the given list.
 * When the confirm button is tapped, the adapter's current strings go to onConfirm and the layer
 * is dismissed.
 */
package com.zenvevel.common.view.layer

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.view.mvp.ui.adapter.AdapterEditWord
import com.jakewharton.rxbinding2.view.RxView
import per.goweii.anylayer.Layer
import java.util.concurrent.TimeUnit

class EditWordDataBinder(private val list:List<String>, private val context:Activity, private val onConfirm:(List<String>)->Unit):Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val recyclerView: RecyclerView = layer.getView(R.id.wordRecyclerView)
        // toMutableList makes a new list, so edits in the adapter work on the copy and not on the
        // list passed in.
        val adapter = AdapterEditWord(list.toMutableList())
        val btnEnsure = layer.getView<TextView>(R.id.btnEnsure)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        // throttleFirst drops taps that come within 500 ms of the first one, so a double tap
        // confirms and dismisses only once. A null result from getStrList is turned into an empty
        // list.
        RxView.clicks(btnEnsure).throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                onConfirm(adapter.getStrList().orEmpty())
                layer.dismiss()
            }, { it.printStackTrace() })
    }
}
