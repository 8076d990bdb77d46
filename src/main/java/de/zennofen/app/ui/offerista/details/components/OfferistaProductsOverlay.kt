/*
 * Draws a tappable overlay on an offer product page. Each product with a bounding box gets a
 * transparent tap area. Each product with a marker gets a pulsing marker that fades in and out
 * with `visible`. Each clickout always gets an icon marker. All markers are scaled by the inverse
 * of `scale`, and their taps only reach the callbacks while `visible` is true.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageClickout
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.ui.offerista.details.util.nonBlockingTap
import de.zennofen.app.ui.offerista.details.util.offsetRelative
import de.zennofen.app.ui.theme.AppTheme

/**
 * Shows `count` centred in a 27dp disc inside a 32dp white ring. The whole 56dp box is the click
 * target, so it is larger than the visible circle.
 */
@Composable
internal fun OfferistaCluster(
	modifier: Modifier = Modifier,
	count: Int,
	onClick: () -> Unit,
) {
	// A dedicated source, together with `indication = null`, gives clicks no ripple or press
	// highlight.
	val interactionSource = remember { MutableInteractionSource() }
	Box(modifier = modifier
		.size(56.dp)
		.clickable(
			interactionSource = interactionSource,
			indication = null,
			onClick = onClick
		)
	) {
		// `RoundedCornerShape(100)` uses percent corners, so every one of these backgrounds is a
		// full circle.
		Box(modifier = Modifier
			.size(32.dp)
			.background(Color.White, shape = (RoundedCornerShape(100)))
			.align(Alignment.Center)
		) {
			Box(modifier = Modifier
				.size(27.dp)
				.background(colorResource(R.color.dc_primary), shape = (RoundedCornerShape(100)))
				.align(Alignment.Center)
			) {
				Text(
					text = count.toString(),
					modifier = Modifier.align(Alignment.Center),
					color = Color.White,
					fontWeight = FontWeight.Bold
				)
			}
		}
	}
}

/**
 * Draws a fading, widening white ring behind a 56dp yellow dot. The optional icon is used for
 * clickouts. `innerModifier` is applied only to the dot's box, so taps hit the dot and not the
 * 112dp pulse area.
 */
@Composable
internal fun BoxScope.OfferistaMarker(
	modifier: Modifier = Modifier,
	innerModifier: Modifier = Modifier,
	showIcon: Boolean = false,
	animate: Boolean = true,
) {
	// `remember` keeps the progress across recompositions. A marker that leaves composition and
	// comes back starts again from 0.
	val scale = remember { Animatable(0f) }
	LaunchedEffect(Unit) {
		// Three 2000ms runs from 0 to 1, each restarting at 0, so the pulse lasts about 6 seconds.
		// It then rests at 1, where the ring's alpha is 0.
		scale.animateTo(1f, animationSpec = repeatable(3, tween(2000, easing = FastOutSlowInEasing), repeatMode = RepeatMode.Restart))
	}
	Box(modifier = modifier
		.size(112.dp)
	) {
		Canvas(modifier = Modifier.fillMaxSize()
		) {
			// At progress 0.5, alpha is (1 − 0.5) × 0.65 = 0.325 and the radius is 112dp × 0.5 ×
			// 0.35 = 19.6dp. With `animate` false, the alpha is 0, so nothing shows.
			drawCircle(
				color = if (animate) Color.White.copy(alpha = (1f - scale.value) * 0.65f) else Color.White.copy(alpha = 0f),
				radius = size.width * if (animate) scale.value * .35f else .25f,
			)
		}

		Box(modifier = innerModifier
			.size(56.dp)
			.align(Alignment.Center)
		) {
			Box(modifier = Modifier
				.size(32.dp)
				.background(Color.White, shape = (RoundedCornerShape(100)))
				.align(Alignment.Center)
			) {
				Box(modifier = Modifier
					.size(27.dp)
					.background(colorResource(R.color.dc_primary_yellow), shape = (RoundedCornerShape(100)))
					.align(Alignment.Center)
				) {
					if (showIcon) {
						Icon(painter = painterResource(R.drawable.svg_open_in_new),
							contentDescription = null,
							modifier = Modifier
								.size(22.dp)
								.align(Alignment.Center),
							tint = colorResource(R.color.dc_primary)
						)
					}
				}
			}
		}
	}
}

@Composable
@Preview
private fun OfferistaMarkerPreview() {
	AppTheme {
		Box {
			OfferistaMarker()
		}
	}
}

/**
 * The bounding box and marker coordinates are passed as fractions of this overlay's size.
 */
@Composable
fun OfferistaProductsOverlay(
	visible: Boolean,
	scale: Float,
	productPage: OfferistaProductPage,
	animate: Boolean,
	onProductClick: (OfferistaProductPageProduct) -> Unit = {},
	onClickoutClick: (OfferistaProductPageClickout) -> Unit = {},
) {
	// Tap areas are added first, so the markers drawn later sit on top of them.
	Box(
		modifier = Modifier
			.fillMaxSize()
	) {
		// transparent tap areas over each product's bounding box
		productPage.products.forEach { product ->
			product.boundingBox?.let { boundingBox ->
				Box(modifier = Modifier
					.align(Alignment.TopStart)
					.offsetRelative(x = boundingBox.left, y = boundingBox.top, false)
					.fillMaxWidth(boundingBox.width)
					.fillMaxHeight(boundingBox.height)
					.background(Color.Transparent)
					.nonBlockingTap { onProductClick(product) }
				)
			}
		}
		// While fading out, the content stays composed and can still take taps. That is why the
		// product marker taps check `visible` again.
		AnimatedVisibility(
			visible = visible,
			enter = fadeIn(),
			exit = fadeOut(),
		) {
			// A `scale` of 2 draws each marker at half size within the overlay.
			Box(modifier = Modifier
				.fillMaxSize()
			) {
				// display markers for products
				productPage.products.forEach { product ->
					product.marker?.let { marker ->
						OfferistaMarker(
							modifier = Modifier
								.offsetRelative(x = marker.left, y = marker.top)
								.scale(1/scale),
							innerModifier = Modifier
								.nonBlockingTap { if (visible) onProductClick(product) },
							showIcon = false,
							animate = animate,
						)
					}
				}
			}
		}
		// display marker for clickouts
		productPage.clickouts.forEach { clickout ->
			OfferistaMarker(
				modifier = Modifier
					.offsetRelative(x = clickout.marker.left, y = clickout.marker.top)
					.scale(1/scale),
				innerModifier = Modifier
					.nonBlockingTap { if (visible) onClickoutClick(clickout) },
				showIcon = true,
				animate = animate,
			)
		}
	}
}
