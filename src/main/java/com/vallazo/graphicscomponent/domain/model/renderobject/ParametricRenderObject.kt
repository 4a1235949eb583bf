package com.vallazo.graphicscomponent.domain.model.renderobject

/**
 * A [ParametricRenderObject] should always have access to the following properties:
 *
 * @property lastTimeUpdated The last timestamp of the [ParametricRenderObject].
 * @property position Instance position in the scenario.
 * @property rotation Instance rotation in the scenario.
 * @property zoom Instance scaling in the scenario.
 * @property alpha Instance alpha value in the scenario.
 * @property objectUid The [ParametricRenderObject] Universal Identifier.
 * @property isVisible Represents the visibility flag of this Instance. `true` if visible, `false` otherwise.
 */
interface ParametricRenderObject<RenderObjectType: GLObject> {
    val lastTimeUpdated: Long
    fun getPosition(): Scalar.Vector3F
    fun getRotation(): Scalar.Vector3F
    fun getZoom(): Scalar.Vector3F
    /**
     * Alpha is one float wrapped in Magnitude, unlike the three-axis transforms.
     */
    val alpha: Scalar.Magnitude
    val objectUid: Int
    fun isVisible(): Boolean

    /** Render Object transformation functions **/

    fun adjustRotation(input: Scalar.Vector3F): Scalar.Vector3F

    /** Render Object Graphics Info functions **/

    fun setTag(renderObjectTag: String)
    /**
     * isVisible is read-only here, so visibility changes only through this setter.
     */
    fun setVisibility(isVisible: Boolean)


    /**
     * Sealed, so a when over Scalar is exhaustive without an else; data classes compare by value,
     * so equal components mean equal scalars.
     */
    sealed class Scalar {
        data class Magnitude(val x: Float): Scalar()
        data class Vector2F(val x: Float, val y: Float): Scalar()
        data class Vector3F(val x: Float, val y: Float, val z: Float): Scalar()
    }
}
