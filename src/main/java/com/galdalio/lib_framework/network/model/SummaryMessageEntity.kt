/*
 * Serializable summary text plus an isHtml flag, both null until assigned.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class SummaryMessageEntity :Serializable{
    var summaryMsg:String? = null
    var isHtml:Boolean? = null
}
