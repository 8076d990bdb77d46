// Stand-in for the recommendation feed SDK's missing "explore more" pieces: its show limits and its full-screen feed view.
package com.fentario.OBSDK.SFWebView.ExploreMore

import android.content.Context
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.fentario.OBSDK.SFWebView.SFWidgetConfig

/** At most maxShowCount showings, showTimerInterval seconds apart. */
data class ExploreMoreSettings(val maxShowCount: Int, val showTimerInterval: Long)

class ExploreMoreFullScreenView(context: Context, config: SFWidgetConfig, onOrganicClick: (String?) -> Unit) :
    SFWebViewWidget(context, config) {
    init {
        setSfWebViewClickListener(object : SFWebViewClickListener {
            override fun onOrganicClick(url: String?) = onOrganicClick(url)
        })
    }
}
