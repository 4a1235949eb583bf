/*
 * Builds a GL program from the given vertex and fragment source and registers five named user
 * uniforms, each wrapping one method reference of the supplied PinUniformUpdate. The property
 * initializers wrap each updater method in a UniformPackage1 or UniformPackage2, and the init
 * block registers those packages under the string keys below.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.program

import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.PinUniformUpdate

/**
 * These private keys are used only in the init block; the vanish program keeps its own copies of
 * the shared names.
 */
private const val PIN_UNIFORM = "iPin"
private const val RESOLUTION_UNIFORM = "iResolution"
private const val TIME_UNIFORM = "iTime"
private const val USE_PIN_LOCATION_UNIFORM = "iUsePinLocation"
private const val ZOOM_UNIFORM = "iZoom"

class GLProgramPinShader(
    vertexCode: String, fragmentCode: String,
    pinUniformUpdater: PinUniformUpdate
) : GLProgramContextData(vertexCode, fragmentCode) {

    private val resolutionUniform = UniformsProgramPackage.UniformPackage2(pinUniformUpdater::onUniformResolutionUpdate)
    private val timeUniform = UniformsProgramPackage.UniformPackage1(pinUniformUpdater::onUniformTimeUpdate)
    private val zoomUniform = UniformsProgramPackage.UniformPackage1(pinUniformUpdater::onUniformZoomUpdate)
    private val pinUniform = UniformsProgramPackage.UniformPackage2(pinUniformUpdater::onUniformPinUpdate)
    private val usePinLocationUniform = UniformsProgramPackage.UniformPackage1(pinUniformUpdater::onUniformUsePinLocationUpdate)

    /**
     * Properties above initialize before this block because Kotlin runs them in declaration order,
     * so moving it earlier would register uninitialized fields.
     */
    init {
        addUserUniform(RESOLUTION_UNIFORM, resolutionUniform)
        addUserUniform(TIME_UNIFORM, timeUniform)
        addUserUniform(ZOOM_UNIFORM, zoomUniform)
        addUserUniform(PIN_UNIFORM, pinUniform)
        addUserUniform(USE_PIN_LOCATION_UNIFORM, usePinLocationUniform)
    }
}
