/*
 * Gives the rest of the app one place to refresh the home-screen widget. A check-in enqueues an
 * immediate refresh. Initialisation first asks AppWidgetManager for placed WidgetProvider
 * instances, and only then schedules the time-point updates and a refresh.
 */
package com.galdalio.heroinestrategymanual.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import com.galdalio.heroinestrategymanual.ui.home.WidgetProvider
import com.elvishew.xlog.XLog

/**
 * 小组件更新助手
 * 提供便捷的小组件更新方法
 */
object WidgetUpdateHelper {
    
    /**
     * 用户打卡后调用此方法更新小组件
     */
    fun onUserCheckIn(context: Context) {
        XLog.i("用户完成打卡，立即更新小组件")
        WidgetUpdateWorker.updateNow(context)
    }
    
    /**
     * 初始化小组件更新（仅在存在小组件时）
     */
    fun initWidgetUpdate(context: Context) {
        if (hasWidget(context)) {
            WidgetTimeUpdateWorker.initTimePointUpdates(context)
            WidgetUpdateWorker.updateNow(context)
        }
    }
    
    /**
     * 检查是否有小组件
     */
    fun hasWidget(context: Context): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, WidgetProvider::class.java)
        )
        // An empty id array means no WidgetProvider widget is on the home screen, so
        // initWidgetUpdate then schedules nothing.
        return appWidgetIds.isNotEmpty()
    }
}
