/*
 * Holds the image URL from an upload reply, starting as an empty string.
 */
package com.galdalio.lib_framework.network.model

class UploadRes {
    var imageUrl: String = ""
}
