/*
 * An empty Serializable type with no fields of its own.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class ChatEntity : Serializable
