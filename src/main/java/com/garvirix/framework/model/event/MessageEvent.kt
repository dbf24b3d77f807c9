package com.garvirix.framework.model.event

/**
 * 一次性消息
 */
class MessageEvent
