/*
 * Single readiness check; Scene reports ready once all its objects are loaded.
 */
package com.vallazo.graphicscomponent.domain.model

interface RenderScope {
    fun isScopeReady(): Boolean
}
