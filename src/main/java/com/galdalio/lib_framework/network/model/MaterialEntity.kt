/*
 * Serializable record of five nullable strings with private setters: outside code can read them
 * but never assign them.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

class MaterialEntity : Serializable {
    var id: String? = null
        private set
    var title: String? = null
        private set
    var linkUrl: String? = null
        private set
    var collectionType: String? = null
        private set
    var collectionId: String? = null
        private set
}
