/*
 * Holds one stored composable lambda that draws the back-arrow drawable as an Icon, tinted with
 * the black color resource and given a content description for accessibility services.
 */
package de.zennofen.app.views.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import de.zennofen.app.R

/**
 * The suppression covers the backtick-quoted property name below.
 */
@Suppress("ObjectPrivatePropertyName")
internal object ComposableSingletonsTopAppBarDefault {
    val `lambda-1`: @Composable () -> Unit = {

        Icon(
            painterResource(
                id = R.drawable.svg_arrow_back

            ),
            contentDescription = "close button",
            modifier = Modifier,
            tint = colorResource(id = R.color.black),
        )
    }

}
