/*
 * Builds server addresses from the environment chosen on AccountManager, reading it on every
 * access. The H5 URLs and the socket address are getters, so each read follows a switched
 * environment. websocketUrl replaces the first "http" with "ws", so https becomes wss.
 */
package com.galdalio.heroinestrategymanual.conf

import com.galdalio.heroinestrategymanual.App
import com.galdalio.heroinestrategymanual.R
import com.garvirix.framework.manager.AccountManager

/**
 * Backend base URL of the current environment (AccountManager.getEvn(): 测试 or 生产), from
 * res/values/config.xml. The H5 pages and the socket below hang off it; callers append the query.
 */
fun baseUrl(): String = App.instance.getString(
    if (AccountManager.shared.getEvn() == "测试") R.string.server_test else R.string.server_production
)

val kAiTaskUrl get() = baseUrl() + "h5/aiTask"
val kAchievementDetailUrl get() = baseUrl() + "h5/achievementDetail"
val kHabitExperienceUrl get() = baseUrl() + "h5/habitExperience"
val websocketUrl get() = baseUrl().replaceFirst("http", "ws") + "ws"
