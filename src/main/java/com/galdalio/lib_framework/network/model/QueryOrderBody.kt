package com.galdalio.lib_framework.network.model

/**
 * 查询充值订单状态 请求体
 * @property orderID 订单ID
 */
class QueryOrderBody(val orderID: String?)
