/*
 * Request body that names a chat by its id.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class HightLightQuoteBody: Serializable {

    var chatId: String? = null
}
