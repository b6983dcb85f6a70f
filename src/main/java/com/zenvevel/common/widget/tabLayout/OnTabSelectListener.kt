package com.zenvevel.common.widget.tabLayout

/**
 * Told when a tab of SimpleTabLayout or SlidingTabLayout becomes selected, or is tapped again.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
