/*
 * Fills in a layer for changing the bound phone number. It shows the current number with part of
 * it masked. Tapping the get-code text starts a 60-second countdown that shows the seconds left
 * and turns the text back into a clickable prompt when the countdown ends. All views are looked up
 * by id in the layer passed to bindData.
 */
package com.zenvevel.news.personalcenter.mvp.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zenvevel.common.util.RegularVerificationUtil
import com.zenvevel.news.R

import per.goweii.anylayer.Layer

class BindPhoneDataBinder (var context: Context, var mobile: String) :
    Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val tvCurrentPhone: TextView = layer.getView(R.id.tvCurrentPhone)
        val btnDone: CardView = layer.getView(R.id.cardDone)
        val tvGetCode = layer.getView<TextView>(R.id.tvGetCode)

        class TimerCount(
            millisInFuture: Long,
            countDownInterval: Long
        ) :
            CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                tvGetCode.text = context.getString(R.string.news_again_to_get_verification_code)
                tvGetCode.setClickable(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                tvGetCode.setClickable(false)
                tvGetCode.text = String.format(context.getString(R.string.news_can_be_again_to_get_after_seconds), (millisUntilFinished / 1000).toString())
            }
        }

        // hide4Number masks the stored mobile before it is placed into the prompt string.
        tvCurrentPhone.text = String.format(context.getString(R.string.news_your_current_to_input_new_phone), RegularVerificationUtil.hide4Number(mobile))
        btnDone.setOnClickListener {

        }
        tvGetCode.setOnClickListener {
            // Each tap starts a new 60000 ms timer that ticks every 1000 ms; clickability is
            // changed only from the timer callbacks.
            object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    tvGetCode.text = context.getString(R.string.news_again_to_get_verification_code)
                    tvGetCode.setClickable(true)
                }

                /**
                 * The displayed seconds come from integer division; for example, 59000 ms left
                 * shows "59".
                 */
                override fun onTick(millisUntilFinished: Long) {
                    tvGetCode.setClickable(false)
                    tvGetCode.text = String.format(context.getString(R.string.news_can_be_again_to_get_after_seconds), (millisUntilFinished / 1000).toString())
                }
            }.start()
        }
    }
}
