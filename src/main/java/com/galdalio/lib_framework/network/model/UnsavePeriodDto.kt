/*
 * A mutable Serializable period record with a role title, a begin-time string and an id, all
 * nullable.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class UnsavePeriodDto:Serializable{
    var roleTitle:String?=null
    var beginAt:String?=null
    var id:String?=null
}
