/*
 * Declares scene storage: scenes are read directly or through a Single, added through a
 * Completable, and one given scene can be marked as the exclusively active one.
 */
package com.vallazo.graphicscomponent.core.provider

import com.vallazo.graphicscomponent.domain.model.Scene
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject

import io.reactivex.Completable
import io.reactivex.Single

interface RenderSceneProvider {
    fun <RenderScene : Scene<GLObject>> getScenes(): Single<List<RenderScene>>
    val scenes: List<Scene<GLObject>>
    fun <RenderScene : Scene<GLObject>> addScene(scene: RenderScene): Completable
    fun <RenderScene : Scene<GLObject>> setExclusiveActive(scene: RenderScene): Completable
}
