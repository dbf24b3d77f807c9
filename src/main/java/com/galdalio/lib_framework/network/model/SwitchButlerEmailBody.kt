package com.galdalio.lib_framework.network.model

/**
 * 切换管家邮件 请求体
 */
class SwitchButlerEmailBody
