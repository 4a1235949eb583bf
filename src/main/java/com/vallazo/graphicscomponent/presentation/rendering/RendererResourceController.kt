package com.vallazo.graphicscomponent.presentation.rendering

import com.vallazo.graphicscomponent.domain.model.renderobject.GLObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out render object uids and builds the objects' GL programs. Compiling needs a current GL
 * context on the calling thread.
 */
class RendererResourceController {

    /**
     * Uids are unique in the process, so objects shared between renderers never meet the same uid.
     */
    fun generateObjectUid(): Int = nextObjectUid.getAndIncrement()

    /**
     * Builds every program of the object; true when each one got a program handle.
     */
    fun compileObject(glObject: GLObject): Boolean =
        glObject.onGetAllPrograms().filterNotNull().map {
            // map runs eagerly, so every program is built even after one fails.
            it.createProgram()
            // Handle 0 marks a failed program. An object with no programs counts as compiled.
            it.programHandle != 0
        }.all { it }

    private companion object {
        /**
         * Shared by all controllers, starting at 0.
         */
        val nextObjectUid = AtomicInteger()
    }
}
