package com.sum.network.error

import com.garvirix.framework.network.error.ERROR
import java.io.IOException

/**
 * Thrown by HttpManager's interceptor when there is no network; an IOException, so the call fails
 * with it like any other I/O error.
 */
class NoNetWorkException(val error: ERROR) : IOException(error.errMsg)
