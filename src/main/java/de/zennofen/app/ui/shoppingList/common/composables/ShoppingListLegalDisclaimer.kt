/*
 * Shows a centred disclaimer text above a text button that opens the related web page. Tapping the
 * button checks connectivity first: when offline, the hosting BaseActivity shows its offline
 * dialog; when online, WebActivity is started with the page URL and title passed as extras. The
 * click only works when the composable is hosted by a BaseActivity. The launch helper needs both a
 * Context and that activity.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.ui.web.WebActivity

@Composable
fun ShoppingListLegalDisclaimer(modifier: Modifier = Modifier) {

    val context = LocalContext.current
    // The safe cast gives null whenever the host activity is missing or is not a BaseActivity, and
    // the click handler then does nothing.
    val activity = LocalActivity.current as? BaseActivity

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.sl_legal_disclaimer_text),
            style = DCTheme.typography.body4.asSecondary().copy(lineBreak = LineBreak.Heading),
            textAlign = TextAlign.Center,
        )

        // Keying remember on activity and context keeps one click lambda across recompositions
        // until either value changes.
        TextButton(onClick = remember(activity, context) {
            {
                if (activity != null) launchWebViewIntent(context, activity)
            }
        }) {
            Text(
                text = stringResource(R.string.sl_legal_disclaimer_info_button_label), textAlign = TextAlign.Center,
                style = DCTheme.typography.body4.asSecondary()
            )
        }
    }
}

@Preview
@Composable
private fun ShoppingListLegalDisclaimerPreview() {
    AppTheme {
        ShoppingListLegalDisclaimer()
    }
}

private fun launchWebViewIntent(context: Context, activity: BaseActivity) {
    // The connectivity check runs before anything is built, so no WebActivity is started while
    // offline.
    if (!context.isNetworkConnected()) {
        activity.showOfflineDialog()
        return
    }

    val bundle = Bundle()
    // These plain string keys must match the names WebActivity reads back; the title reuses the
    // privacy policy headline string.
    bundle.putString("KEY_URL_TO_LOAD", context.getString(R.string.webview_url_shopping_list_legal_disclaimer))
    bundle.putString("KEY_PAGE_TITLE", context.getString(R.string.webview_hdl_privacypolicy))

    val intent = Intent(activity, WebActivity::class.java)
    intent.putExtras(bundle)

    // Starting from the activity rather than the context lets the activity's animationBundle
    // supply the transition options.
    activity.startActivity(intent, activity.animationBundle)
}
