/*
 * Pairs a graphics program context with a commit time, which is 0 when not given.
 */
package com.vallazo.graphicscomponent.domain.value.animation

import com.vallazo.graphicscomponent.domain.model.program.GLProgramContextData

data class ProgramAnimation(
    val graphicsProgram: GLProgramContextData,
    val commitTime: Long = 0
)
