/*
 * Declares how render objects are supplied: a one-shot Maybe request for parametric objects, an
 * Observable of added objects, a Completable add, and a direct list of GL objects.
 */
package com.vallazo.graphicscomponent.core.provider

import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import com.vallazo.graphicscomponent.domain.model.renderobject.ParametricRenderObject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

interface RenderObjectProvider {
    fun requestObjects(): Maybe<List<ParametricRenderObject<GLObject>>>
    fun onObjectAdded(): Observable<GLObject>

    fun addObject(renderObject: GLObject): Completable

    val glObjects: List<GLObject>
}
