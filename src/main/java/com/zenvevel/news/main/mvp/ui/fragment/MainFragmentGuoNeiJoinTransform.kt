/*
 * Returns each string unchanged, as a CharSequence, for use as a join transform.
 */
package com.zenvevel.news.main.mvp.ui.fragment

object MainFragmentGuoNeiJoinTransform : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }

}
