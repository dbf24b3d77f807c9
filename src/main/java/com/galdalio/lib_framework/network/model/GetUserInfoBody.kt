/*
 * Request body holding one nullable user ID, null until assigned.
 */
package com.galdalio.lib_framework.network.model

class GetUserInfoBody {
    var userID: String? = null
}
