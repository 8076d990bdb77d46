/*
 * Holds overview state, a view group and optional setup and teardown callbacks.
 */
package de.zennofen.app.lotteries

import android.view.ViewGroup

data class ViewProps(
        val state: OverviewState,
        val group: ViewGroup,
        val setup: (() -> Unit)?,
        val teardown: (() -> Unit)? = null
)
