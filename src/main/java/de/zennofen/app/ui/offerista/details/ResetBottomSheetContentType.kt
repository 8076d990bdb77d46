package de.zennofen.app.ui.offerista.details

import androidx.compose.runtime.MutableState

/**
 * Clears the given state unless the bottom sheet shows the benefits.
 */
internal suspend fun <T> resetBottomSheetContentType(
    contentType: MutableState<OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType>,
    benefitsState: MutableState<T?>,
) {
    // Benefits keeps its state, while any other content type, or null, clears it.
    if (contentType.value != OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Benefits) {
        benefitsState.value = null
    }
}
