/*
 * Holds highlight quote data: a character image, an avatar, messages and AI replies.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HightLightQuoteDto: Serializable {

    /** 角色立绘 */
    var characterImage: String? = null

    /**
     * This field and the next two are vals fixed at null, so Kotlin code cannot assign them.
     */
    val avatar: String? = null

    val message: List<String>? = null

    val aiReply: List<String>? = null

}
