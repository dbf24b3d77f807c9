/*
 * Data class holding two non-null strings, country code and mobile.
 */
package com.galdalio.lib_framework.network.model

data class LoginCodeBody(
    val countryCode:String,
    val mobile:String
)
