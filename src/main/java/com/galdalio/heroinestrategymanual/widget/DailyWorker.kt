/*
 * A WorkManager Worker that reads "periodId" from its input data, asks TaskViewModel for the
 * continuous sign-in days, and broadcasts the count to the home-screen widget. doWork returns
 * success once the request is issued, and the request's outcome does not change that result.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.WidgetProvider
import com.galdalio.lib_framework.network.model.ContinueSignDaysResp

class DailyWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    /**
     * Each worker instance creates its own view model.
     */
    val mVm = TaskViewModel()

    override fun doWork(): Result {
        // This is null when the work was enqueued without "periodId", and that null is passed on
        // as is.
        val activityId=inputData.getString("periodId")
        // 请求签到信息并刷新小组件

        requestSignInfo(activityId)

        // 返回成功结果
        return Result.success()
    }

    private fun requestSignInfo(activityId:String?) {
        // Only the first callback acts. It forwards the response to updateWidget, and the other
        // two callbacks do nothing.
        mVm.getContinueSignDays(activityId, {
           updateWidget(it)
        }, {


        }, {

        })

    }

    private fun updateWidget(it: ContinueSignDaysResp?) {
        val updateIntent = Intent(WidgetProvider.ACTION_UPDATE_WIDGET)
        // Limits the broadcast to this app's own package.
        updateIntent.setPackage(appContext.packageName)
        // If the response is null, the "signDay" extra is null too.
        updateIntent.putExtra("signDay",it?.continueSignDays)
        appContext.sendBroadcast(updateIntent)
    }
}
