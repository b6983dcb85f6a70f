/*
 * A frame standing in for a main tab page, tagged with its page index.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import android.widget.FrameLayout

internal class MainTabPlaceholderView(context: Context, val pageIndex: Int) : FrameLayout(context)
