/*
 * Lazily builds one shared Api from HttpManager; initConf must run first.
 */
package com.garvirix.framework.network.manager

import com.garvirix.framework.network.api.Api

object ApiManager {


    val api: Api by lazy {
        HttpManager.shared.create(Api::class.java)
    }


}
