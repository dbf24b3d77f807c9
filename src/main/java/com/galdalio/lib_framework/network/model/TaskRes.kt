/*
 * A Serializable pair whose title and pageName are both required.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class TaskRes (
    val title:String,
    val pageName:String
):Serializable
