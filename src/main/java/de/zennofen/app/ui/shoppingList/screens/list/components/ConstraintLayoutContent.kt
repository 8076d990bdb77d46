/*
 * Builds the constraint-layout content of one shopping-list product row: an image, the product
 * name, a check mark and a divider. Each composition starts by recording that content ran and
 * clearing the shared ConstraintLayoutScope, then creates fresh refs and binds each child to them
 * through constrainAs. After composition succeeds, a SideEffect copies the resulting constraints
 * into a RawConstraintSet. The first copy fills the two MutableState slots, and later copies are
 * sent through the channel. The caller owns all these states and the channel, and it reads them
 * across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.zennofen.app.ui.shoppingList.screens.list.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.Visibility
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.ui.theme.DCTheme
import kotlinx.coroutines.channels.Channel

// Content of the ConstraintLayout of a product list item
@OptIn(ExperimentalGlideComposeApi::class)
internal class ConstraintLayoutContent(
    private val doneState: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val product: ShoppingListProduct,
    private val showCheck: Boolean
) {

    /**
     * Runs again on every recomposition, so every write below happens once per pass and not just
     * once per row.
     */
    @Composable
    operator fun invoke() {
        // signal that the content has been (re)composed
        doneState.value = Unit
        // The source is only set while still Unknown, so a source recorded earlier is never
        // overwritten here.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded in the scope, so the refs and constraints below
        // describe only this pass.
        scope.reset()

        // create Constraints
        val (glide, title, checkMark, divider) = scope.createRefs()

        // create Modifiers referencing the Constraints
        val padding = DCTheme.dimen.padding
        val contentPadding = 12.dp
        val iconSize = 28.dp

        // The same placeholder is passed as both the loading and the failure content, so a missing
        // or broken image looks like one that is still loading.
        val placeholder = placeholder { ShoppingListProductListItemPlaceholder(iconSize, product) }

        // Padding comes before size, so the image box is 28dp plus padding wide, and the title
        // starts one padding after the icon.
        val glideModifier = with(scope) {
            Modifier
                .padding(end = padding)
                .size(iconSize)
                .constrainAs(glide) {
                    start.linkTo(parent.start, margin = padding)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                }
        }

        val titleModifier = with(scope) {
            Modifier
                .constrainAs(title) {
                    start.linkTo(glide.end)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    // With fillToConstraints, the title takes exactly the width between the
                    // image's end and 12dp before the check mark's start.
                    end.linkTo(checkMark.start, margin = contentPadding)
                    width = Dimension.fillToConstraints
                }
        }

        val checkMarkModifier = with(scope) {
            Modifier
                .constrainAs(checkMark) {
                    end.linkTo(parent.end, margin = padding)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    // Invisible keeps the check mark's space in the layout, so the title keeps the
                    // same width whether or not the check is shown.
                    visibility = if (showCheck) Visibility.Visible else Visibility.Invisible
                }
        }

        val dividerModifier = with(scope) {
            Modifier
                .constrainAs(divider) {
                    // Lines the divider up with the title's start rather than the row's edge.
                    start.linkTo(title.start)
                }
        }

        // add content for this pass
        GlideImage(
            model = product.imageUrl,
            contentDescription = null,
            modifier = glideModifier,
            loading = placeholder,
            failure = placeholder,
            requestBuilderTransform = { requestBuilder: RequestBuilder<Drawable> ->
                // cache the image on disk, keyed by its URL
                product.imageUrl?.let { imageUrl ->
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).signature(ObjectKey(imageUrl))
                } ?: requestBuilder
            }
        )

        Text(
            text = product.name,
            style = DCTheme.typography.body1,
            modifier = titleModifier
        )

        Icon(
            painter = painterResource(id = R.drawable.svg_check),
            contentDescription = null,
            tint = DCTheme.colors.primary,
            modifier = checkMarkModifier
        )

        HorizontalDivider(
            color = DCTheme.colors.outline,
            modifier = dividerModifier
        )

        SideEffect {
            // Cloning snapshots the constraints, so the next pass's reset cannot change a set that
            // was already handed out.
            val set = RawConstraintSet(scope.containerObject.clone())
            // Until both slots hold a set, the new snapshot is stored in both, so the two slots
            // start out with the same set.
            if (firstSet.value == null || secondSet.value == null) {
                firstSet.value = set
                secondSet.value = firstSet.value
            } else {
                // both sets are known: hand the new set over for the next layout
                channel.trySend(set)
            }
        }
    }
}
