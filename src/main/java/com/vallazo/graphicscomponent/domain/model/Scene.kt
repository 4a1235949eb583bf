/*
 * Groups GL objects into a scene that tracks whether it is active and whether all its objects have
 * loaded. A loading view can be inflated into an optional parent ViewGroup and later removed. Both
 * steps are posted to the parent's message queue, and isLoadingScreenActive blocks a second show
 * or a removal when nothing is shown.
 */
package com.vallazo.graphicscomponent.domain.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject

open class Scene<RenderObject : GLObject>(
    conformingRenderObjects: List<RenderObject>,
    @LayoutRes
    private val loadingLayout: Int,
    private var parent: ViewGroup? = null,
) : RenderScope {
    var isActive: Boolean = false

    private var loadingView: View? = null
    var isLoadingScreenActive = false

    private val conformingRenderObjects: List<RenderObject> = conformingRenderObjects

    fun getActingObjects(): List<RenderObject> =
        conformingRenderObjects

    override fun isScopeReady(): Boolean =
        conformingRenderObjects.all { it.isLoaded }

    fun setLoadingView() {
        if (isLoadingScreenActive) {
            return
        }
        isLoadingScreenActive = true
        parent?.apply {
            // View changes are posted to the parent so they run on its thread.
            post {
                loadingView = LayoutInflater.from(context).inflate(loadingLayout, this, false)
                addView(loadingView)
            }
        }
    }

    fun finishLoading() {
        // Posted to the same queue as the inflation, so it runs after loadingView is set.
        if (isLoadingScreenActive) {
            parent?.post {
                parent?.removeView(loadingView)
                isLoadingScreenActive = false
                loadingView = null
            }
        }
    }

    fun clear() {
        // With parent null, later setLoadingView and finishLoading calls post no view work.
        parent = null
        loadingView = null
    }
}
