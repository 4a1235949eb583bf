package com.solrenex.ipvanish

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's listener for the whole run: it initialises Conscrypt's Platform before any test runs.
 * Conscrypt and the Kotlin library sit outside Robolectric's sandboxes, and both read the
 * classpath's android.os.Build.VERSION, whose initialiser fails there. Platform copes only with the
 * first failure, so when a class under ConscryptMode OFF started the app first (its coroutines read
 * it through kotlin.random.Random), every later class under Conscrypt failed to set up.
 */
class ConscryptPlatformFirst : RunListener() {
    override fun testRunStarted(description: Description?) {
        Class.forName("org.conscrypt.Platform")
    }
}
