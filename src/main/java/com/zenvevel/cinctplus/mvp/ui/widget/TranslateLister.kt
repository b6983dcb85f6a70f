package com.zenvevel.cinctplus.mvp.ui.widget

//Fragment切换监听 : 主要用来控制动画的执行
interface TranslateLister {
    fun onTranslate(yPosition:Float)

    fun startAnimation() //开启动画

    fun stopAnimation() //停止动画
}
