/*
 * Creates a shader program from vertex and fragment source and registers four named uniforms:
 * resolution, time, iRect1 and zoom. Each is bound to a method reference on the given
 * EarthUniformUpdate. It matches GLProgramEarthShaderPin's setup without the two pin uniforms.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.program

import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.EarthUniformUpdate

private const val RESOLUTION_UNIFORM = "iResolution"
private const val TIME_UNIFORM = "iTime"
private const val COUNTRY_BORDER_UNIFORM = "iRect1"
private const val ZOOM_UNIFORM = "iZoom"

/**
 * The source strings go to the base constructor, which runs before the uniform fields below are
 * created.
 */
class GLProgramEarthShader(vertexCode: String, fragmentCode: String, earthUniformUpdater: EarthUniformUpdate) :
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

    /**
     * This block must follow the field declarations so that the packages exist when they are
     * registered.
     */
    init {
        addUserUniform(RESOLUTION_UNIFORM, resolutionUniform)
        addUserUniform(TIME_UNIFORM, timeUniform)
        addUserUniform(COUNTRY_BORDER_UNIFORM, countryBorderUniform)
        addUserUniform(ZOOM_UNIFORM, zoomUniform)
    }
}
