/*
 * Wraps one string as LoopData, exposing it as a mutable strValue initialised from str.
 */
package com.zenvevel.common.view.layer

data class SimpleString(val str: String) : DialogUtil.LoopData {
    override var strValue: String=str
}
