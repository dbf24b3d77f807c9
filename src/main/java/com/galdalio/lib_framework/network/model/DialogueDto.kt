/*
 * A nullable title and text pair that can be serialized as one object.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 初遇台词
 */
class DialogueDto : Serializable {
    var title: String? = null
    var text: String? = null
}
