/*
 * Unchecked exception that carries a ServerStatus and a message, with a default message.
 */
package com.zenvevel.common.base

open class ApiException(val serverStatus: ServerStatus, val msg: String = "服务器返回异常"): RuntimeException(msg)
