/*
 * Wraps a Measurer2 as the placement lambda of a layout. When placement runs, it places the
 * measurables from the placeables already stored in measureResult, so measuring must have filled
 * that map first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val measureResult: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, measureResult) }
    }
}
