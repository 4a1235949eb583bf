/*
 * Declares the contract for an animation driver: querying and toggling pause, a timer stream of
 * Long ticks, a stream of running-state changes, and storage of parametric animations typed by the
 * GL object they act on.
 */
package com.vallazo.graphicscomponent.core.provider

import com.vallazo.graphicscomponent.domain.model.animation.ParametricRenderAnimation
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface RenderAnimatorProvider {
    fun isPaused(): Single<Boolean>
    fun pause(): Completable
    fun resume(): Completable
    fun startAnimatorTimer(): Flowable<Long>
    fun listenToRunningState(): Flowable<Boolean>

    fun <RenderObjectType : GLObject> addAnimationObject(animation: ParametricRenderAnimation<RenderObjectType>): Completable
    /**
     * Returns the stored animations directly, whereas retainAnimationObjects wraps them in a
     * Maybe.
     */
    fun <RenderObjectType : GLObject> getAnimationObjects(): List<ParametricRenderAnimation<RenderObjectType>>
    fun <RenderObjectType : GLObject> retainAnimationObjects(): Maybe<List<ParametricRenderAnimation<RenderObjectType>>>
}
