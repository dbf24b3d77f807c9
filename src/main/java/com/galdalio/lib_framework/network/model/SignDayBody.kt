/*
 * Serializable body carrying a day and a periodId, either of which may be null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

data class SignDayBody(val day:String?,val periodId: String?) : Serializable
