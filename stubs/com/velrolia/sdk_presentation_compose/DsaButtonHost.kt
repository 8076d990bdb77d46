// Stand-in for the ad SDK's missing DSA button host: the ad content with an info button over its top end corner.
package com.velrolia.sdk_presentation_compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DsaButtonHost(
    isDSAButtonShown: Boolean,
    onButtonTap: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box {
        content()
        if (isDSAButtonShown) {
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(20.dp)
                    .background(Color(0xCCFFFFFF), CircleShape).clickable { onButtonTap() },
                contentAlignment = Alignment.Center
            ) {
                Text(text = "i", color = Color.Black, fontSize = 12.sp)
            }
        }
    }
}
