package com.galdalio.lib_framework.network.model

/**
 * 修改人生目标 请求体
 */
class ChangeTargetBody
