/*
 * Result of asking for the chosen connection target: success carries the target and a favorite
 * flag, otherwise Error.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget

sealed class RequestSelectedTargetEvent {
    data class RequestSuccess(
        val selectedTarget: ConnectionTarget,
        val isFavorite: Boolean = false,
    ) : RequestSelectedTargetEvent()

    object Error : RequestSelectedTargetEvent()
}
