/*
 * Serializable wrapper holding a nullable list of chat conversations.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class PlotStartChatDto: Serializable {

    var conversations: List<ConversationChatDto>? = null
}
