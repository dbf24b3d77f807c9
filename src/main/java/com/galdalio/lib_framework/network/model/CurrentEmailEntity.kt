/*
 * Four nullable strings; createdAt stays raw text and is not parsed into a date type.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * The butler's letter: its reply content and the knowledge it answers.
 */
class CurrentEmailEntity : Serializable {
    var id: String? = null
    var content: String? = null
    var knowledge: String? = null
    var createdAt: String? = null
}
