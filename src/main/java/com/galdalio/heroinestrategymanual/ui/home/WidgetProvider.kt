/*
 * Drives the home-screen sign-in widget from one cached value. The update broadcast either carries
 * the day count or triggers a fetch of the current period's count. Both paths write the count to
 * ACache under KEY_SIGN_DAY and redraw every placed widget. System updates redraw from that cache.
 * Placing the first widget starts the periodic worker, and removing the last one stops it.
 */
package com.galdalio.heroinestrategymanual.ui.home

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.widget.WidgetUpdateWorker
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.manager.AccountManager

/**
 * 签到小组件：显示签到天数。ACTION_UPDATE_WIDGET 带 "signDay"（首页签到、DailyWorker）时记下并刷新；
 * 不带时（WidgetUpdateWorker 定时刷新）按当前周期重新请求连续签到天数
 */
class WidgetProvider : AppWidgetProvider() {

    companion object {
        const val ACTION_UPDATE_WIDGET = "com.galdalio.heroinestrategymanual.ACTION_UPDATE_WIDGET"
        private const val KEY_SIGN_DAY = "widget_sign_day"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super runs first so the system's widget broadcasts still reach onUpdate, onEnabled and
        // onDisabled. Any other action stops at the check below.
        super.onReceive(context, intent)
        if (intent.action != ACTION_UPDATE_WIDGET) return
        if (intent.hasExtra("signDay")) {
            show(context, intent.getIntExtra("signDay", 0))
        } else {
            // A TaskViewModel is created outside any screen. Failures are ignored, and the widget
            // keeps its cached count.
            TaskViewModel().getContinueSignDays(AccountManager.shared.periodInfo?.periodId, {
                show(context, it?.continueSignDays ?: 0)
            }, {})
        }
    }

    override fun onEnabled(context: Context) {
        WidgetUpdateWorker.startPeriodicUpdate(context)
    }

    override fun onDisabled(context: Context) {
        WidgetUpdateWorker.stopPeriodicUpdate(context)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.updateAppWidget(appWidgetIds, views(context))
    }

    private fun show(context: Context, signDay: Int) {
        // Caching first lets later system onUpdate calls show the same value.
        ACache.get(context).put(KEY_SIGN_DAY, signDay.toString())
        val manager = AppWidgetManager.getInstance(context)
        onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java)))
    }

    private fun views(context: Context) = RemoteViews(context.packageName, R.layout.widget_sign).apply {
        // Before any value is cached, the widget reads 0.
        setTextViewText(R.id.widget_text, ACache.get(context).getAsString(KEY_SIGN_DAY) ?: "0")
    }
}
