package com.zenvevel.news.main.widget

/** Tracks which main tab pages have been activated; page 0 starts active. */
internal class MainTabPagePolicy(private val pageCount: Int) {
  private val activePages = mutableSetOf(0)

  init {
    require(pageCount > 0)
  }

  fun isActive(index: Int): Boolean = activePages.contains(index)

  /**
   * Returns true only on a page's first activation. Indexes outside the page count throw.
   */
  fun activate(index: Int): Boolean {
    require(index in 0 until pageCount)
    return activePages.add(index)
  }
}
