/*
 * Reads device identifiers through MediaDrm and hashes them, so the raw property bytes are never
 * returned to callers.
 */
package com.galdalio.heroinestrategymanual.util

import android.media.MediaDrm
import java.security.MessageDigest
import java.util.UUID

object IDUtil {
    private val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)

    /**
     * The device's Widevine id as hex (its SHA-256); a random UUID where the device has no
     * Widevine DRM.
     */
    fun getWidevineID(): String {
        return try {
            val drm = MediaDrm(WIDEVINE_UUID)
            val id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            drm.release()
            // Each of the 32 digest bytes becomes two lowercase hex digits, giving a 64-character
            // string; the fallback below is a new random value on every call.
            MessageDigest.getInstance("SHA-256").digest(id).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            UUID.randomUUID().toString()
        }
    }
}
