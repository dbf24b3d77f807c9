/*
 * Durations in milliseconds; 25 * 1000L is 25 seconds, which is how HttpManager applies its
 * timeouts.
 */
package com.garvirix.framework.network.model

/**
 * 超时时长
 */
const val kConnectTimeout = 25 * 1000L
const val kReadTimeout = 25 * 1000L
const val kWriteTimeout = 25 * 1000L
const val kTimeout = 25 * 1000L

const val kRecoverTime = 8 * 1000L      // 回收等待时间
