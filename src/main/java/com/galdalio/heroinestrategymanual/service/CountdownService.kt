/*
 * Runs a minute-based countdown inside a foreground service. A start Intent with a positive int
 * extra "time" posts the ongoing notification and starts the timer. A bound client obtains the
 * service through LocalBinder and registers a TimerListener to receive the remaining minutes and
 * seconds each second, plus the finish call. When the timer finishes the service stops itself, and
 * onDestroy cancels any timer still running.
 */
package com.galdalio.heroinestrategymanual.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.galdalio.heroinestrategymanual.R

class CountdownService : Service() {

    /**
     * Kept so that a repeated start or onDestroy can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    // 定义接口用于回调时间更新
    interface TimerListener {
        fun onTick(minutes: Long, seconds: Long)
        fun onFinish()
    }

    /**
     * Only one listener is held; a later setTimerListener replaces it, and ticks that arrive
     * before any listener is set are dropped.
     */
    private var timerListener: TimerListener? = null

    fun setTimerListener(listener: TimerListener) {
        timerListener = listener
    }

    // 绑定器类
    inner class LocalBinder : Binder() {
        fun getService(): CountdownService = this@CountdownService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, or an absent extra gives 0, so the service
        // neither goes foreground nor starts counting.
        val time = intent?.getIntExtra("time",0)?:0
        if (time > 0) {
            startForegroundService()
            startTimer(time)
        }
        return START_STICKY
    }

    private fun startForegroundService() {
        val channelId = "COUNTDOWN_CHANNEL"
        val channelName = "Countdown Service"
        val importance = NotificationManager.IMPORTANCE_NONE

        val channel = NotificationChannel(channelId, channelName, importance)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("专注中")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        startForeground(1, notification)
    }

    private fun startTimer(time: Int) {
        countDownTimer?.cancel()
        // Minutes become milliseconds, e.g. 25 gives 1,500,000 ms, counted down in 1000 ms steps.
        countDownTimer = object : CountDownTimer((time * 60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 1,499,000 ms left this is 1499 s, giving 24 minutes and 59 seconds.
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                Log.d("devuser", "time==" + String.format("%02d:%02d", minutes, seconds))
                // 回调更新UI
                timerListener?.onTick(minutes, seconds)
            }

            override fun onFinish() {
                timerListener?.onFinish()
                stopSelf() // 服务停止
            }
        }.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
