package com.zenvevel.common.util

/**
 * A value posted on the event bus under a tag.
 */
data class EventBusObject<T>(val value: T)
