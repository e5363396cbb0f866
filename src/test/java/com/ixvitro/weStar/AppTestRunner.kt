package com.ixvitro.weStar

import backend.TestServer
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric, with the replacement server started before the app and shared with the tests. Each
 * test starts on a fresh device (FreshDevice.reset, run in the test's class loader before the app).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        TestServer.SERVER
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.ixvitro.weStar.FreshDevice")
            .getMethod("reset").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
