/*
 * A request body carrying a single required device token string.
 */
package com.galdalio.lib_framework.network.model

class UpdatePushBody(
    val deviceToken:String,
)
