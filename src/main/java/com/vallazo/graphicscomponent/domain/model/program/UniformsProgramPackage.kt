/*
 * Wraps one to four float components of a user uniform together with the function reference given
 * as onUpdate. A caller holding a resolved uniform location calls onInform to upload the current
 * x, y, z and w through the matching glUniform call. That call applies to the program currently in
 * use on the GL thread.
 */
package com.vallazo.graphicscomponent.domain.model.program

import android.opengl.GLES20

import kotlin.reflect.KFunction

/**
 * Being sealed, the hierarchy has just these four sizes; each subclass passes itself as the type
 * parameter.
 */
sealed class UniformsProgramPackage<out T>(open val onUpdate: KFunction<Unit>) {
    class UniformPackage1(override val onUpdate: KFunction<Unit>, var x: Float = 0f): UniformsProgramPackage<UniformPackage1>(onUpdate) {
        override fun onInform(entryLoc: Int) {
            GLES20.glUniform1f(entryLoc, x)
        }
    }

    open class UniformPackage2( override val onUpdate: KFunction<Unit>,var x: Float = 0f, var y: Float = 0f): UniformsProgramPackage<UniformPackage2>(onUpdate) {
        override fun onInform(entryLoc: Int) {
            GLES20.glUniform2f(entryLoc, x, y)
        }
    }

    class UniformPackage3(override val onUpdate: KFunction<Unit>, var x: Float = 0f, var y: Float = 0f, var z: Float = 0f): UniformsProgramPackage<UniformPackage3>(onUpdate) {
        override fun onInform(entryLoc: Int) {
            GLES20.glUniform3f(entryLoc, x, y, z)
        }
    }

    class UniformPackage4(override val onUpdate: KFunction<Unit>, var x: Float = 0f, var y: Float = 0f, var z:Float = 0f, var w:Float = 0f): UniformsProgramPackage<UniformPackage4>(onUpdate) {
        override fun onInform(entryLoc: Int) {
            GLES20.glUniform4f(entryLoc, x, y, z, w)
        }
    }

    /**
     * For a location of -1, GL ignores the upload without raising an error.
     */
    abstract fun onInform(entryLoc:Int)
}
