package com.vallazo.ipvanishmapcomponent.data.resource.uniform

import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage

/**
 * [EarthUniformUpdate] is a simple interface that standardize the update of the uniform for the Earth
 * Note: This should not be used to directly update the uniform value but is a tool for a layer to communicate with the other one
 */
interface EarthUniformUpdate {
    /**
     * Each call carries a package of the matching arity: time, zoom and use-pin take one value,
     * resolution and pin take two, and country border takes four.
     */
    fun onUniformTimeUpdate(timePackage: UniformsProgramPackage.UniformPackage1)
    fun onUniformResolutionUpdate(resolutionPackage: UniformsProgramPackage.UniformPackage2)
    fun onUniformZoomUpdate(zoomPackage: UniformsProgramPackage.UniformPackage1)
    /**
     * The country rectangle travels as one four-value package, so all four components are updated
     * together rather than one at a time.
     */
    fun onUniformCountryBorderUpdate(countryRectPackage: UniformsProgramPackage.UniformPackage4)
    fun onUniformPinUpdate(pinPackage: UniformsProgramPackage.UniformPackage2)
    fun onUniformUsePinLocationUpdate(usePinPackage: UniformsProgramPackage.UniformPackage1)
}
