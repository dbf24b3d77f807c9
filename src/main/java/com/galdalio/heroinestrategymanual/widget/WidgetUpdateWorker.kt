/*
 * Refreshes the home-screen widget through WorkManager. Each run of WidgetUpdateWorker sends a
 * broadcast with ACTION_UPDATE_WIDGET and the current widget ids straight to WidgetProvider, which
 * does the redraw. The companion object builds two kinds of request: an hourly periodic job kept
 * unique under one name, which can be cancelled by that name, and one-off runs for immediate
 * refreshes. Both kinds wait for a connected network before running.
 */
package com.galdalio.heroinestrategymanual.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.galdalio.heroinestrategymanual.ui.home.WidgetProvider
import com.elvishew.xlog.XLog

import java.util.concurrent.TimeUnit

/**
 * 小组件更新工作器
 * 通过广播通知小组件刷新
 */
class WidgetUpdateWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * An exception from the broadcast is logged and reported as failure rather than retry, so
     * WorkManager does not re-run this attempt.
     */
    override fun doWork(): Result {
        return try {
            updateWidget()
            Result.success()
        } catch (e: Exception) {
            XLog.e("WidgetUpdateWorker 执行失败: ${e.message}")
            Result.failure()
        }
    }

    private fun updateWidget() {
        val intent = Intent(applicationContext, WidgetProvider::class.java).apply {
            action = WidgetProvider.ACTION_UPDATE_WIDGET
            // Setting the component makes the broadcast explicit, so only WidgetProvider receives
            // it. The same component is used to look up the ids, which are empty when no widget is
            // placed.
            component = ComponentName(applicationContext, WidgetProvider::class.java)
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(applicationContext)
                    .getAppWidgetIds(component)
            )
        }
        applicationContext.sendBroadcast(intent)
    }

    companion object {
        private const val WORK_NAME = "widget_update_work"

        /**
         * 启动定时任务，每小时执行一次
         */
        fun startPeriodicUpdate(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // A 1-hour interval with a 15-minute flex lets each run happen somewhere in the last
            // 15 minutes of its hour.
            val periodicWork = PeriodicWorkRequestBuilder<WidgetUpdateWorker>(
                1, TimeUnit.HOURS,
                15, TimeUnit.MINUTES // 弹性时间窗口15分钟
            )
                .setConstraints(constraints)
                .build()

            // REPLACE cancels any queued job under this name, so repeated calls still leave a
            // single periodic job.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWork
            )

            XLog.i("小组件定时更新任务已启动")
        }

        /**
         * 停止定时更新任务
         */
        fun stopPeriodicUpdate(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
            XLog.i("小组件定时更新任务已停止")
        }

        /**
         * 立即执行一次更新
         */
        fun updateNow(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val oneTimeWork = OneTimeWorkRequestBuilder<WidgetUpdateWorker>()
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueue(oneTimeWork)
        }
    }
}
