/*
 * Adapts a Kotlin lambda to the item-selected listener interface, passing the text and position
 * straight through.
 */
package com.zenvevel.common.view.layer

class SinglePickListener(private val onItemSelect: (String, Int) -> Unit) : DialogUtil.OnItemSelectedListener {

    override fun onItemSelected(selStr: String, position: Int) {
        onItemSelect(selStr, position)
    }
}
