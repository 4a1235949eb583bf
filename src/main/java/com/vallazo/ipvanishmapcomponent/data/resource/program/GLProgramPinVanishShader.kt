/*
 * Builds a GL program from the given shader source with three user uniforms: resolution, time and
 * a trigger time, each wrapping one method of the supplied PinVanishUniformUpdate and registered
 * in the init block.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.program

import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage
import com.vallazo.ipvanishmapcomponent.data.resource.uniform.PinVanishUniformUpdate

private const val RESOLUTION_UNIFORM = "iResolution"
private const val TIME_TRIGGER_ANIM_UNIFORM = "iTimeTrigger"
private const val TIME_UNIFORM = "iTime"

class GLProgramPinVanishShader(
    vertexCode: String, fragmentCode: String,
    vanishUniformUpdater: PinVanishUniformUpdate
) : GLProgramContextData(vertexCode, fragmentCode) {

    private val resolutionUniform = UniformsProgramPackage.UniformPackage2(vanishUniformUpdater::onUniformResolutionUpdate)
    private val timeUniform = UniformsProgramPackage.UniformPackage1(vanishUniformUpdater::onUniformTimeUpdate)
    /**
     * This package is bound to onUniformTimeTriggerAnimUpdate but registered under the key
     * "iTimeTrigger".
     */
    private val vanishTimeTriggerUniform = UniformsProgramPackage.UniformPackage1(vanishUniformUpdater::onUniformTimeTriggerAnimUpdate)

    /**
     * Runs after the three property initializers above, so every package passed in here is already
     * built.
     */
    init {
        addUserUniform(RESOLUTION_UNIFORM, resolutionUniform)

        addUserUniform(TIME_UNIFORM, timeUniform)

        addUserUniform(TIME_TRIGGER_ANIM_UNIFORM, vanishTimeTriggerUniform)
    }
}
