package com.garvirix.framework.network.callback

/**
 * 错误码回调
 */
fun interface IApiErrorCallback {
    /**
     * 请求时出现的错误
     *
     * @param code 错误码
     * @param error 错误内容，有提示语句时为提示语句，无提示语句时为错误原因
     */
    fun onError(code: Int, error: String?)
}
