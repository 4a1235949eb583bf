package com.vallazo.ipvanishmapcomponent.data.resource.uniform

import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage

/**
 * [PinUniformUpdate] is a simple interface that standardize the update of the uniform for the individual pin
 * Note: This should not be used to directly update the uniform value but is a tool for a layer to communicate with the other one
 */
interface PinUniformUpdate {
    /**
     * Same arities as the Earth contract, but without the country border; a pin layer only needs
     * time, resolution, zoom and its own location.
     */
    fun onUniformTimeUpdate(timePackage: UniformsProgramPackage.UniformPackage1)
    fun onUniformResolutionUpdate(resolutionPackage: UniformsProgramPackage.UniformPackage2)
    fun onUniformZoomUpdate(zoomPackage: UniformsProgramPackage.UniformPackage1)
    /**
     * Pin position is a two-value package, paired with the single use-pin value that enables or
     * disables it.
     */
    fun onUniformPinUpdate(pinPackage: UniformsProgramPackage.UniformPackage2)
    fun onUniformUsePinLocationUpdate(usePinPackage: UniformsProgramPackage.UniformPackage1)
}
