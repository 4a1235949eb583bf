/*
 * Gives a Quick Settings tile service an AndroidX Lifecycle, so lifecycle-aware observers can
 * follow it. Create and destroy map to ON_CREATE and ON_DESTROY. Start and stop listening map to
 * ON_RESUME and ON_PAUSE. Subclasses that override these callbacks must call super, or the
 * registry stops advancing.
 */
package com.solrenex.ipvanish.presentation.util

import android.os.Build
import android.service.quicksettings.TileService
import androidx.annotation.CallSuper
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

@RequiresApi(Build.VERSION_CODES.N)
open class LifecycleOwnerTileService: TileService(), LifecycleOwner {

    /**
     * The registry starts in INITIALIZED with this service as its owner.
     */
    private val lifeCycleRegistry = LifecycleRegistry(this)

    @CallSuper
    override fun onCreate() {
        super.onCreate()
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @CallSuper
    override fun onStartListening() {
        super.onStartListening()
        // Going from CREATED, the registry also passes observers through ON_START on the way to
        // RESUMED.
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    override fun onStopListening() {
        super.onStopListening()
        // ON_PAUSE only drops the state to STARTED, so observers that are active at STARTED stay
        // active while the tile is not listening.
        lifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun getLifecycle(): Lifecycle = lifeCycleRegistry
}
