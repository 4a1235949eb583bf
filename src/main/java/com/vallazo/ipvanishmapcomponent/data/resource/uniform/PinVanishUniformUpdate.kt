package com.vallazo.ipvanishmapcomponent.data.resource.uniform

import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage

/**
 * [PinVanishUniformUpdate] is a simple interface that standardize the update of the uniform for the pin explosion transition
 * Note: This should not be used to directly update the uniform value but is a tool for a layer to communicate with the other one
 */
interface PinVanishUniformUpdate {
    /**
     * The trigger time is separate from the running time, so the vanish animation can be started
     * at a chosen moment while the clock keeps advancing.
     */
    fun onUniformTimeUpdate(timePackage: UniformsProgramPackage.UniformPackage1)
    fun onUniformTimeTriggerAnimUpdate(timeTriggerPackage: UniformsProgramPackage.UniformPackage1)
    fun onUniformResolutionUpdate(resolutionPackage: UniformsProgramPackage.UniformPackage2)
    /**
     * Effect color is a four-value package.
     */
    fun onUniformEffectColorUpdate(colorPackage: UniformsProgramPackage.UniformPackage4)
}
