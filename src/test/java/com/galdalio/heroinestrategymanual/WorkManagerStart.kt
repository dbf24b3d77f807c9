/*
 * Resets three static singleton fields by reflection, then creates the startup provider, whose
 * onCreate initialises WorkManager for the current test application.
 */
package com.galdalio.heroinestrategymanual

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric

/**
 * WorkManager started as on a device, by the manifest's androidx.startup InitializationProvider
 * (WorkManagerInitializer). Robolectric installs no provider of the manifest (its
 * AndroidTestEnvironment leaves installContentProviders off), and a test JVM keeps the startup and
 * WorkManager singletons of the tests before, where a device starts a new process: so a test
 * clears them and runs the provider before it opens what uses WorkManager.
 */
fun startWorkManager() {
    // Each pair names a class and one of its private static fields. set(null, null) writes null
    // into that static field, since the receiver is ignored for statics. If the class has no field
    // of that name, getDeclaredField throws NoSuchFieldException and the test fails.
    listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
        WorkManagerImpl::class.java to "sDelegatedInstance")
        .forEach { (cls, field) -> cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null) }
    // This runs after the clearing, so a fresh AppInitializer runs WorkManagerInitializer again
    // instead of keeping an earlier result.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}
