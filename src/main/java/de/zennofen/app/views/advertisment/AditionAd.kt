/*
 * Renders a banner ad slot in Compose. AditionAd gets a view model for its content unit and
 * variant, passes values from uniqueIdFlow into that model, and draws a title, a placeholder or a
 * faded-in ad according to the model's advertisementState. AditionPlaceholder draws an empty
 * elevated card whose aspect ratio is given directly, derived from a size through the
 * IntSize.aspectRatio extension, or falls back to a default.
 */
package de.zennofen.app.views.advertisment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.velrolia.sdk_presentation_compose.api.Ad

import de.zennofen.app.repositories.dc.repositories.banner.AditionBannerAspectRatio
import de.zennofen.app.ui.baseadapter.AdRequestByIdViewModel
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.compose.extensions.elevatedCard

import io.github.fornewid.placeholder.material.placeholder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The listeners are called from the composition body, not from an effect. successListener
 * therefore runs on every recomposition while the state is Success or Loading, and errorListener
 * runs on every recomposition while it is Error. In the Error state only the listener is called,
 * and no title, ad or placeholder is drawn.
 */
@Composable
fun AditionAd(
    contentUnitId: String,
    placementId: Int,
    aspectRatio: AditionBannerAspectRatio = AditionBannerAspectRatio.REGULAR,
    uniqueIdFlow: Flow<UInt> = flowOf(0u),
    variant: Int? = 0,
    title: String? = null,
    bottomPadding: Dp = DCTheme.dimen.moduleBottomSpace,
    successListener: () -> Unit,
    errorListener: () -> Unit,
    openDeeplink: (String) -> Unit,
) {
    // The key is the hash of the text "contentUnitId_variant", so a null variant becomes
    // "id_null". The initializer runs only when no model exists yet for the key. A later call with
    // the same unit and variant but a different placementId, aspectRatio or openDeeplink reuses
    // the model built with the first values.
    val key = "${contentUnitId}_${variant}".hashCode().toString()
    val adModel: AdRequestByIdViewModel = viewModel(
        key = key,
        initializer = {
            AdRequestByIdViewModel(
                contentUnitId = contentUnitId,
                windowId = placementId.toUInt(),
                aspectRatio = aspectRatio.aspectSize.aspectRatio(),
                openDeeplink = { targetUrl ->
                    openDeeplink(targetUrl)
                }
            )
        }
    )
    val adState = adModel.advertisementState

    // The collector runs in the effect's scope, so it stops when the key changes or AditionAd
    // leaves composition. Each value it receives overwrites uniqueId.
    LaunchedEffect(key) {
        uniqueIdFlow.collect { adModel.uniqueId = it }
    }

    AppTheme() {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title appears only while loading, with a placeholder modifier, or after success.
            // It is omitted when title is null.
            if (adState.value is BindingAdapter.ResultState.Success && title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(DCTheme.dimen.margin),
                    style = DCTheme.typography.title3
                )
            }
            else if (adState.value is BindingAdapter.ResultState.Loading && title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(DCTheme.dimen.margin).placeholder(true),
                    style = DCTheme.typography.title3
                )
            }

            when (val state = adState.value) {
                is BindingAdapter.ResultState.Error -> errorListener()
                is BindingAdapter.ResultState.Success -> {
                    // This flag is remembered inside the Success branch. It is discarded when the
                    // branch leaves composition, so a later return to Success starts hidden and
                    // fades in again.
                    val visibleState = remember { mutableStateOf(false) }
                    // fade the ad in once it has been composed
                    LaunchedEffect(Unit) { visibleState.value = true }

                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .padding(start = DCTheme.dimen.margin, top = DCTheme.dimen.margin, end = DCTheme.dimen.margin, bottom = bottomPadding)
                            .aspectRatio(adModel.aspectRatio),
                        contentAlignment = Alignment.TopStart
                    ) {
                        androidx.compose.animation.AnimatedVisibility(
                            modifier = Modifier.fillMaxSize(),
                            visible = visibleState.value,
                            enter = fadeIn(),
                            exit = ExitTransition.None
                        ) {
                            Ad(
                                state.data,
                                Modifier.fillMaxSize().elevatedCard(cornerRadius = 0.dp),
                            )
                        }
                    }
                    successListener()
                }
                is BindingAdapter.ResultState.Loading -> {
                    // The placeholder uses the same ratio as the ad box, so its height matches the
                    // ad that replaces it.
                    AditionPlaceholder(aspectRatio = adModel.aspectRatio)
                    successListener()
                }
            }
        }
    }
}

@Composable
fun AditionPlaceholder(aspectRatio: Float? = null, size: IntSize? = null) {
    // An explicit aspectRatio takes precedence over size. For example, IntSize(320, 50) gives 6.4.
    // With both arguments null, the modifier below falls back to 3.88.
    val ratio = if (aspectRatio == null) size?.aspectRatio() else aspectRatio
    val modifier =
        Modifier.fillMaxWidth().padding(DCTheme.dimen.margin).aspectRatio(ratio ?: 3.88f).elevatedCard(cornerRadius = 0.dp)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) { }
}

//region Preview
@Composable
@Preview
private fun AditionPlaceholderPreview() = AppTheme() {
}

//endregion

fun IntSize.aspectRatio(): Float = width.toFloat()/height
