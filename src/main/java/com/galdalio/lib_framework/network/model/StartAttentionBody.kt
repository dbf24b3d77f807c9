package com.galdalio.lib_framework.network.model

/**
 * 开始专注 请求体
 */
class StartAttentionBody
