package com.zenvevel.common.widget.multiview

import android.view.View

/**
 * Removes the item at [position] from [parent] when its delete button is tapped.
 */
class DeleteClickListener(private val parent: MultiView, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        parent.remove(position)
    }
}
