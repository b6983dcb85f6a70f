/*
 * Adapts the fragment's bindRestoredChild to a two-argument function, passing index and overlay
 * straight through.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

internal class ProInfoGuoNeiFragmentBindRestoredChild(
  private val fragment: ProInfoGuoNeiFragment
) : (Int, Any) -> Unit {
  override fun invoke(index: Int, overlay: Any) {
    fragment.bindRestoredChild(index, overlay)
  }
}
