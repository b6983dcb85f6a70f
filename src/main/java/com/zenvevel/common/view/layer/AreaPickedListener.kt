/*
 * Adapts the area picker's selection callback to a Kotlin lambda, passing the positions, area
 * names and combined area string straight through.
 */
package com.zenvevel.common.view.layer

import com.zenvevel.common.widget.AreaPickerDialog

class AreaPickedListener(private val onSelect: (IntArray, Array<String>, String) -> Unit): AreaPickerDialog.OnAreaSelectedListener {

    override fun onAreaSelected(position: IntArray, areaArray: Array<String>, area: String) {
        onSelect.invoke(position, areaArray, area)
    }
}
