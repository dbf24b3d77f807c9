/*
 * Immutable request body of country code, mobile, code and an Int merge value.
 */
package com.galdalio.lib_framework.network.model

data class BindPhoneBody(val countryCode:String , val mobile:String ,val code:String , val merge:Int)
