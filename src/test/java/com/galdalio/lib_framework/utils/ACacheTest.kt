/*
 * Writes a string, an int and a map to ACache on the Robolectric application, reads them back
 * through a second get for the same context, and checks that a key never written reads as null.
 */
package com.galdalio.lib_framework.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ACacheTest {

    @Test
    fun putThenGetRoundTrips() {
        val cache = ACache.get(ApplicationProvider.getApplicationContext())
        cache.put("text", "hello")
        cache.put("number", 7)
        cache.put("map", hashMapOf("2024/03/05" to 2))

        val again = ACache.get(ApplicationProvider.getApplicationContext())
        assertEquals("hello", again.getAsString("text"))
        assertEquals(7, again.getAsObject("number"))
        // The two maps are compared with equals, so the map read back only needs the same entries,
        // not the same instance.
        assertEquals(hashMapOf("2024/03/05" to 2), again.getAsObject("map"))
        assertNull(again.getAsString("missing"))
    }
}
