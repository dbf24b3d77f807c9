/*
 * Refreshes the app widget at 18:00 and 22:00 each day by chaining one-time WorkManager jobs.
 * initTimePointUpdates enqueues one unique job per time point. Each job is tagged with its work
 * name, delayed until the next occurrence of that time and made to wait for a network connection.
 * When a job runs, doWork updates the widget and uses its tag to enqueue the same time point for
 * the next day. The chain continues this way until cancelTimePointUpdates cancels both unique
 * works.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvishew.xlog.XLog
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 关键时间点小组件更新Worker
 * 在指定时间（18:00和22:00）触发小组件更新
 */
class WidgetTimeUpdateWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * An exception from the update or the rescheduling returns failure before any next job is
     * enqueued, which ends that time point's chain until initTimePointUpdates runs again.
     */
    override fun doWork(): Result {
        return try {
            // 立即更新小组件
            WidgetUpdateWorker.updateNow(applicationContext)
            
            // 安排下一个时间点的更新
            when {
                // A job that runs at or after 18:00 finds today's 18:00 already past, so the next
                // run lands on tomorrow's 18:00.
                tags.contains(WORK_NAME_18) -> scheduleDailyUpdate(applicationContext, 18, 0, WORK_NAME_18)
                tags.contains(WORK_NAME_22) -> scheduleDailyUpdate(applicationContext, 22, 0, WORK_NAME_22)
                else -> scheduleNextUpdate(applicationContext)
            }
            
            Result.success()
        } catch (e: Exception) {
            XLog.e("WidgetTimeUpdateWorker 执行失败: ${e.message}")
            Result.failure()
        }
    }

    companion object {
        private const val WORK_NAME_18 = "widget_update_18"
        private const val WORK_NAME_22 = "widget_update_22"

        /**
         * 初始化关键时间点的小组件更新
         */
        fun initTimePointUpdates(context: Context) {
            scheduleDailyUpdate(context, 18, 0, WORK_NAME_18)
            scheduleDailyUpdate(context, 22, 0, WORK_NAME_22)
            XLog.i("关键时间点更新已初始化")
        }

        /**
         * 安排每日指定时间的更新
         */
        private fun scheduleDailyUpdate(context: Context, hour: Int, minute: Int, workName: String) {
            val currentTime = Calendar.getInstance()
            val scheduledTime = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            // 如果今天的时间点已经过了，安排到明天
            if (scheduledTime.timeInMillis <= currentTime.timeInMillis) {
                // Equal times also roll over, so a call at exactly 18:00:00.000 gets tomorrow
                // rather than a zero delay. Example: called at 19:30, today's 18:00 has passed, so
                // the target becomes tomorrow at 18:00 and the delay is 22.5 hours.
                scheduledTime.add(Calendar.DAY_OF_MONTH, 1)
            }

            val delay = scheduledTime.timeInMillis - currentTime.timeInMillis
            
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(WidgetTimeUpdateWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(workName)
                .build()

            // REPLACE drops any pending job with the same name, so repeated initialisation or
            // rescheduling keeps one job per time point.
            WorkManager.getInstance(context).enqueueUniqueWork(
                workName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )

            // Minutes are truncated by integer division, and minute 0 prints as a single digit, as
            // in 18:0.
            XLog.i("已安排 ${hour}:${minute} 的小组件更新，延迟 ${delay / 1000 / 60} 分钟")
        }

        /**
         * 安排下一个时间点的更新
         */
        private fun scheduleNextUpdate(context: Context) {
            val calendar = Calendar.getInstance()
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

            // Only hours 18 and 22 schedule anything; a run at any other hour enqueues nothing and
            // ends the chain.
            when (currentHour) {
                18 -> scheduleDailyUpdate(context, 18, 0, WORK_NAME_18)
                22 -> scheduleDailyUpdate(context, 22, 0, WORK_NAME_22)
            }
        }

        /**
         * 取消所有时间点更新
         */
        fun cancelTimePointUpdates(context: Context) {
            // Cancels by the same unique names used in enqueueUniqueWork, so both pending
            // time-point jobs are removed.
            WorkManager.getInstance(context).apply {
                cancelUniqueWork(WORK_NAME_18)
                cancelUniqueWork(WORK_NAME_22)
            }
            XLog.i("关键时间点更新已取消")
        }
    }
}
