/*
 * Wraps an optional list of PerformanceItem entries.
 */
package com.zenvevel.news.task.entity

import java.util.ArrayList

/**
 * list defaults to null rather than empty, so callers must check for both.
 */
data class DataPerFactor(val list: ArrayList<PerformanceItem>? = null)
