package com.solrenex.ipvanish.presentation.features

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource

/**
 * Runs the screens' Rx chains in step with the test: io, computation and the main thread all on
 * the calling thread.
 */
class RxTestSchedulers : ExternalResource() {
    override fun before() {
        // Trampoline runs work on the calling thread, so a subscribe returns with the chain's work
        // already done.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        // Both plugins are reset, so no later test inherits these handlers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
