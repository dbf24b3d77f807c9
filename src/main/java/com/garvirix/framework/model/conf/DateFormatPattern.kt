package com.garvirix.framework.model.conf

/*
 * app中使用到的时间模板
 */

/**
 * 包含时分秒的日期完整格式
 */
const val DATE_FORMAT_FULL = "yyyy-MM-dd HH:mm:ss"
