/*
 * Shows a single-choice list in a layer. Each item is displayed by its toString text, and a tap
 * hands the original element to the callback and closes the layer.
 */
package com.zenvevel.common.view.layer

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.R
import com.zenvevel.common.widget.singlepickview.AdapterSingleClick
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import per.goweii.anylayer.Layer

class ChooseDataBinder(private val list: MutableList<out Any?>?, private val onNext: (t: Any?) -> Unit): Layer.DataBinder{

    override fun bindData(layer: Layer) {
        layer.getView<RecyclerView>(R.id.listView).adapter = AdapterSingleClick(list.orEmpty().map { it.toString() }).apply {
            setOnItemClickListener { adapter, view, position ->
                onNext.invoke(list!![position])
                layer.dismiss()
            }
        }
        // throttleFirst ignores further cancel clicks for 500 ms after one is taken. The empty
        // error consumer keeps stream errors away from RxJava's default error handler.
        RxView.clicks(layer.getView(R.id.btnCancel))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ChooseDismissConsumer<Any>(layer), Consumer<Throwable> { })
    }
}
