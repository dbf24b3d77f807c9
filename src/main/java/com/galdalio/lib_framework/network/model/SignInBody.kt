/*
 * Sign-in request body carrying a period ID and a day, both nullable.
 */
package com.galdalio.lib_framework.network.model

class SignInBody(
    val periodId: String?,        //  期数ID
    val day: String?                           // 对应日
){}
