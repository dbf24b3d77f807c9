/*
 * Stores the Application and debug flag given to init; reading application before init throws,
 * since the lateinit field is still unset.
 */
package com.garvirix.framework.helper

import android.app.Application

object AppHelper {

    private lateinit var app:Application
    var isDebug = false
        private set


    fun init(application: Application, isDebug: Boolean){
        this.app = application
        this.isDebug = isDebug
    }

    @get:JvmName("application")
    val application: Application get() = app

    fun getApplication(): Application {
        return app
    }

}
