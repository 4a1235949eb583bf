/*
 * Builds GLEarth from the bundled SVG map and reads its uniforms back through uniform packages to
 * check the highlighted country box, the map size and the pin position. border returns the box in
 * the order the earth writes it: top, bottom, left, right, in map pixels.
 */
package com.vallazo.ipvanishmapcomponent.data.resource.globject

import android.app.Application
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage.UniformPackage2
import com.vallazo.graphicscomponent.domain.model.program.UniformsProgramPackage.UniformPackage4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GLEarthTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun highlightsTheSelectedCountryOfTheMapAndReadsUkAsGb() {
        // "UK" resolves to the GB box.
        val earth = GLEarth(context, initialCountryCode = "UK")

        // svg/earth.svg draws GB as the box from (344, 62) to (364, 80) on a 720 x 360 map.
        assertEquals(listOf(62f, 80f, 344f, 364f), border(earth))
        // The map texture's resolution is 720 by 360 px.
        val resolution = UniformPackage2(earth::onUniformResolutionUpdate).also { earth.onUniformResolutionUpdate(it) }
        assertEquals(listOf(720f, 360f), listOf(resolution.x, resolution.y))
        assertEquals(720, earth.textureBindings.getValue("countryTexture").width)
        assertTrue(earth.isLoaded)
    }

    @Test
    fun goingToAPlaceMovesTheHighlightAndThePinThere() {
        val earth = GLEarth(context)
        var ended = false

        // The coordinates are near London but the country is "DE": the highlight follows the code
        // and the pin follows the coordinates.
        earth.goTo(51.5f, -0.1f, "DE", context) { ended = true }

        // The callback has already run when goTo returns.
        assertTrue(ended)
        // The DE box covers rows 70 to 86 and columns 372 to 390.
        assertEquals(listOf(70f, 86f, 372f, 390f), border(earth))
        // Longitude and latitude in texture pixels, with the pin's fixed offsets.
        val pin = UniformPackage2(earth::onUniformPinUpdate).also { earth.onUniformPinUpdate(it) }
        // The map has 2 px per degree (720 / 360), so x = 2 × (180 + (−0.1) − 13) = 333.8.
        assertEquals(2f * (180f - 0.1f - 13f), pin.x, 0.001f)
        // Likewise, y = 2 × (90 − 51.5 − 2) = 73.
        assertEquals(2f * (90f - 51.5f - 2f), pin.y, 0.001f)
    }

    @Test
    fun aCountryDrawnInPartsIsFoundByEachPart() {
        // Fill-1-US (Alaska) follows Fill-US in the map, so its box is the last one kept.
        assertEquals(listOf(38f, 70f, 24f, 78f), border(GLEarth(context, initialCountryCode = "US")))
    }

    /**
     * The package takes the update method as its callback and is then handed to it, which fills x,
     * y, z and w.
     */
    private fun border(earth: GLEarth): List<Float> =
        UniformPackage4(earth::onUniformCountryBorderUpdate).also { earth.onUniformCountryBorderUpdate(it) }
            .let { listOf(it.x, it.y, it.z, it.w) }
}
