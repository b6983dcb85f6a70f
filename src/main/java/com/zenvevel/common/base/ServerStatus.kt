/*
 * Status codes agreed with the server, each enum constant wrapping its numeric state.
 */
package com.zenvevel.common.base

// 约定 和服务端的约定的异常:服务器发生错误，统一走ERROR的状态码
enum class ServerStatus(val status:Int) {
    /**
     * 正常状态码
     */
    OK(0),
    /**
     * 服务器异常
     */
    ERROR(1),
    /**
     * 统一的服务端参数错误
     * ( 服务端同事界面交互的时候请告知客户端服务器参数错误 )
     */
    ERROR_PARAMAR(2),
    /**
     * 服务器没有后台应用的状态
     */
    NO_SERVER(4),
    /**
     * 没有登录
     */
    UNLOGIN(5),

    /**
     * 未知错误,因为和服务端约定的所有状态码都在上面,如果不在否则无法解析出来,则是未知错误（... ...）
     */
    UNKNOWN(-1),

    LoginOff(8);

    companion object {
        /**
         * True for every state except 0 (OK) and 8 (LoginOff). For example, 5 gives true.
         */
        fun dotCarryExt(state: Int): Boolean = !listOf(OK.status, LoginOff.status).contains(state)
    }
}
