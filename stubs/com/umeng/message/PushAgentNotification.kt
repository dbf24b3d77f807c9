// Stand-in for two PushAgent members of later Umeng push SDKs that the served 6.0.1 lacks: whether
// the app may post notifications, and the system screen that lets the user allow them.
package com.umeng.message

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.garvirix.framework.helper.AppHelper

val PushAgent.isNotificationEnabled: Boolean
    get() = NotificationManagerCompat.from(AppHelper.getApplication()).areNotificationsEnabled()

fun PushAgent.openNotificationSettings() {
    val app = AppHelper.getApplication()
    app.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
