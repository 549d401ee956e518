package com.sz.baseapp.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.sz.baseapp.common.Callback
import com.sz.baseapp.util.MyUtils

/**
 * The "获取验证码" button of the sign-in and phone screens. A tap calls the callback set with
 * [setmCallback] (with this view as its argument); the screen reports the number with
 * [setPhoneText] and requests the code. When that number is a valid phone number the button is
 * disabled and counts down 60 seconds ("59s后重新获取" …), then becomes tappable again.
 */
class SendCodeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var mCallback: Callback<in Any>? = null
    private var phoneText: String? = null
    private var timer: CountDownTimer? = null
    private val defaultText: CharSequence

    init {
        if (text.isNullOrEmpty()) text = "获取验证码"
        defaultText = text
        gravity = Gravity.CENTER
        setOnClickListener { sendCode() }
    }

    fun setmCallback(callback: Callback<in Any>?) {
        mCallback = callback
    }

    fun setPhoneText(phone: String?) {
        phoneText = phone
    }

    private fun sendCode() {
        phoneText = null
        mCallback?.onSuccess(this)
        // The callback has just requested the code for this number (it sends only a valid one).
        val phone = phoneText
        if (phone != null && MyUtils.judgePhoneNums(phone)) {
            startCountDown()
        }
    }

    private fun startCountDown() {
        timer?.cancel()
        isEnabled = false
        timer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                isEnabled = true
                text = defaultText
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        isEnabled = true
        text = defaultText
        super.onDetachedFromWindow()
    }
}
