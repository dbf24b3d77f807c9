/*
 * Mutable Serializable holder whose properties all start as null and stay null until assigned,
 * including the nested CurrentEmailEntity in current.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ButlerEmailDto:Serializable {
    var afterReadState: Int? = null
    var beforeReadState: Int? = null
    var has: Int? = null
    var hasAfter: Int? = null
    var hasBefore: Int? = null
    var current: CurrentEmailEntity? = null

}
