/*
 * Creates a shader program from the given vertex and fragment source and registers six named
 * uniforms with the base GLProgramContextData. Each uniform package wraps a bound method reference
 * on the shared EarthUniformUpdate, so that object supplies the callbacks and this class only
 * pairs each callback with a name. It registers the same four uniforms as GLProgramEarthShader,
 * plus iPin and iUsePinLocation.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.program

import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.EarthUniformUpdate

/**
 * These names are the keys passed to addUserUniform. They are file-private, so each program file
 * keeps its own copy.
 */
private const val RESOLUTION_UNIFORM = "iResolution"
private const val TIME_UNIFORM = "iTime"
private const val COUNTRY_BORDER_UNIFORM = "iRect1"
private const val ZOOM_UNIFORM = "iZoom"
private const val PIN_UNIFORM = "iPin"
private const val USE_PIN_LOCATION_UNIFORM = "iUsePinLocation"

class GLProgramEarthPinShader(vertexCode: String, fragmentCode: String, earthUniformUpdater: EarthUniformUpdate) :
    GLProgramContextData(vertexCode,
        fragmentCode) {
    private val resolutionUniform = UniformsProgramPackage.UniformPackage2(
        earthUniformUpdater::onUniformResolutionUpdate
    )
    private val timeUniform = UniformsProgramPackage.UniformPackage1(
        earthUniformUpdater::onUniformTimeUpdate
    )
    private val countryBorderUniform = UniformsProgramPackage.UniformPackage4(
        earthUniformUpdater::onUniformCountryBorderUpdate
    )
    private val zoomUniform = UniformsProgramPackage.UniformPackage1(
        earthUniformUpdater::onUniformZoomUpdate
    )
    private val pinUniform = UniformsProgramPackage.UniformPackage2(
        earthUniformUpdater::onUniformPinUpdate
    )
    private val usePinLocationUniform = UniformsProgramPackage.UniformPackage1(
        earthUniformUpdater::onUniformUsePinLocationUpdate
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the uniform fields, or it would register them before they are assigned.
     */
    init {
        addUserUniform(RESOLUTION_UNIFORM, resolutionUniform)
        addUserUniform(TIME_UNIFORM, timeUniform)
        addUserUniform(COUNTRY_BORDER_UNIFORM, countryBorderUniform)
        addUserUniform(ZOOM_UNIFORM, zoomUniform)
        addUserUniform(PIN_UNIFORM, pinUniform)
        addUserUniform(USE_PIN_LOCATION_UNIFORM, usePinLocationUniform)
    }
}
