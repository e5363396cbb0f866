package com.ixvitro.weStar

import backend.TestServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/** Robolectric, with the replacement server started before the app and shared with the tests. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        TestServer.SERVER
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend")
            .build()
}
