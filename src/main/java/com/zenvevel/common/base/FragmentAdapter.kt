/*
 * Feeds a fixed list of fragments to a ViewPager by index, with optional titles. By default only
 * the visible page's fragment reaches the resumed state.
 */
package com.zenvevel.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter<T:Fragment>(
    fm: FragmentManager, private val fragments: List<T>,
    private val titles: List<CharSequence>? = null, behavior: Int = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) :
    FragmentPagerAdapter(fm,behavior) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): T = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? {
        // Null titles yield no title, and a titles list shorter than fragments throws
        // IndexOutOfBoundsException.
        return titles?.get(position)
    }

}
