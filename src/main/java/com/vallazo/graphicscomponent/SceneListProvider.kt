/*
 * Keeps scenes in an in-memory mutable list and exposes them through RxJava types. Adds and
 * activation changes are wrapped in Completable.fromAction, so nothing changes until a caller
 * subscribes, and each subscription runs the action again.
 */
package com.vallazo.graphicscomponent

import com.vallazo.graphicscomponent.core.provider.RenderSceneProvider
import com.vallazo.graphicscomponent.domain.model.Scene
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject

import io.reactivex.Completable
import io.reactivex.Single

class SceneListProvider(
    override val scenes: MutableList<Scene<GLObject>> = ArrayList()
) : RenderSceneProvider {

    override fun <RenderScene : Scene<GLObject>> getScenes(): Single<List<RenderScene>> =
        Single.just(scenes as List<RenderScene>)

    override fun <RenderScene : Scene<GLObject>> addScene(scene: RenderScene): Completable = Completable.fromAction {
        // A scene already in the list, by equals, is skipped, so its objects are not re-pointed.
        if (!scenes.contains(scene)) {
            scene.getActingObjects().forEach { it.containerScene = scene }
            scenes.add(scene)
        }
    }

    override fun <RenderScene : Scene<GLObject>> setExclusiveActive(scene: RenderScene): Completable =
        Completable.fromAction {
            scenes.forEach {
                // Every scene equal to the argument becomes active and all others inactive; an
                // unknown scene leaves every scene inactive.
                it.isActive = it == scene
            }
        }
}
