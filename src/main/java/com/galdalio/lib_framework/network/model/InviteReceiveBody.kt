/*
 * Serializable body carrying one optional avatar id, null until assigned.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class InviteReceiveBody : Serializable{
    var avatarId : String ?=null   //	头像id
}
