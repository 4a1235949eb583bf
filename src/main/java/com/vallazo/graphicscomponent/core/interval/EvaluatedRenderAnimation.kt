/*
 * Declares the mutable results of evaluating an animation: alpha, plus position, zoom and rotation
 * on each of the x, y and z axes.
 */
package com.vallazo.graphicscomponent.core.interval

interface EvaluatedRenderAnimation {
    var evaluatedAlpha: Float
    var evaluatedPositionX: Float
    var evaluatedPositionY: Float
    var evaluatedPositionZ: Float
    var evaluatedZoomX: Float
    var evaluatedZoomY: Float
    var evaluatedZoomZ: Float
    var evaluatedRotationX: Float
    var evaluatedRotationY: Float
    var evaluatedRotationZ: Float
}
