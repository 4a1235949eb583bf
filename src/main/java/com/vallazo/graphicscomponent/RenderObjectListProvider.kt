/*
 * Serves a fixed list of GL objects through the RenderObjectProvider contract. requestObjects
 * always completes empty, so callers reach the objects only through the glObjects property.
 */
package com.vallazo.graphicscomponent

import com.vallazo.graphicscomponent.core.provider.RenderObjectProvider
import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class RenderObjectListProvider(override val glObjects: List<GLObject>) : RenderObjectProvider {
    /**
     * Maybe.empty() completes without emitting, so subscribers get neither a list nor an error.
     */
    override fun requestObjects(): Maybe<List<ParametricRenderObject<GLObject>>> = Maybe.empty()

    override fun onObjectAdded(): Observable<GLObject> {
        TODO("Not yet implemented")
    }

    override fun addObject(renderObject: GLObject): Completable {
        TODO("Not yet implemented")
    }

}
