/*
 * Opens a CMS content page by name. onCreate reads the page name, the black-week flag, a tracking
 * switch and an optional tracking parameter from the launching intent. openContentPage then
 * resolves a path from the content pages held by SessionManager and shows a ContentPageFragment in
 * fl_container. openContentPage reads these fields, so it must run only after they are filled. A
 * back press goes first to the top fragment when that fragment implements IOnBackPressed.
 */
package de.zennofen.app.ui.contentpages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityContentPageBinding
import de.zennofen.app.repositories.dc.repositories.dcp_home.StartPageRepository
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet

class ContentPageActivity : SubActivity() {

    private lateinit var viewBinding: ActivityContentPageBinding
    private var contentPageName = ""
    private var isBlackWeek = false
    private var enablePageTracking = true
    private var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    companion object {
        const val KEY_CONTENT_PAGE_NAME = "KEY_CONTENT_PAGE_NAME"
        /**
         * Neither createIntent puts this key, so the flag stays false unless the caller adds the
         * extra itself.
         */
        const val KEY_IS_BLACK_WEEK = "KEY_IS_BLACK_WEEK"
        const val KEY_LANDINGPAGE_PAGE_TRACKING = "KEY_LANDINGPAGE_PAGE_TRACKING"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        /**
         * Puts only the name, so onCreate falls back to tracking enabled and no tracking
         * parameter.
         */
        fun createIntent(activity: Activity?, contentPageName: String): Intent {
            return Intent(activity, ContentPageActivity::class.java).apply {
                putExtra(KEY_CONTENT_PAGE_NAME, contentPageName)
            }
        }

        fun createIntent(
            activity: Activity?,
            contentPageName: String,
            enablePageTracking: Boolean,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
        ): Intent {
            return Intent(activity, ContentPageActivity::class.java).apply {
                putExtra(KEY_CONTENT_PAGE_NAME, contentPageName)
                putExtra(KEY_LANDINGPAGE_PAGE_TRACKING, enablePageTracking)
                // The parameter travels as a Serializable extra, which is why onCreate reads it
                // back with getSerializableExtra.
                putExtra(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            }
        }
    }

    /**
     * Keeps stored pages whose name equals contentPageName exactly, and returns an empty list when
     * none match.
     */
    private fun getPageByName(): MutableList<StartPageRepository.DCPContentPages> {
        val allCMSPages = SessionManager.getDCPContentPagesData("DCP_CONTENT_PAGES")
        val foundPages = mutableListOf<StartPageRepository.DCPContentPages>()
        allCMSPages.forEach {
            if (it.name == contentPageName) {
                foundPages.add(it)
            }
        }
        return foundPages
    }

    /**
     * Substring match on the path, so the name "sale" matches
     * "/smartphone-app/campaigns/winter-sale".
     */
    private fun getPageByPath(): MutableList<StartPageRepository.DCPContentPages> {
        val allCMSPages = SessionManager.getDCPContentPagesData("DCP_CONTENT_PAGES")
        val foundPages = mutableListOf<StartPageRepository.DCPContentPages>()
        allCMSPages.forEach {
            if (it.path.contains(contentPageName)) {
                foundPages.add(it)
            }
        }
        return foundPages
    }

    private fun openContentPage() {
        // Resolution order is exact name first, then path substring. Each call rereads the stored
        // pages.
        var path = if (getPageByName().isNotEmpty()) getPageByName().first().path else ""
        if (path.isEmpty() && getPageByPath().isNotEmpty())
            path = getPageByPath().first().path
        // A path without "smartphone-app", including an empty one, is replaced. For example, the
        // name "sale" with no match gives "/smartphone-app/campaigns/sale".
        if (!path.contains("smartphone-app"))
            path = "/smartphone-app/campaigns/$contentPageName"
        else if (path.contains("smartphone-app/202512-adventskalender/so-gehts-adventskalender"))
            path = "/smartphone-app/202512-adventskalender/so-gehts-adventskalender"
        else if (path.isEmpty())
            path = "/smartphone-app/$contentPageName"

        supportFragmentManager.beginTransaction().apply {
            val fragment = ContentPageFragment.newInstance(path, isBlackWeek)
            // Tracking settings are set on the fragment before the transaction adds it.
            fragment.enablePageTracking = enablePageTracking
            safeLet(pageTrackingParameter) {
                fragment.pageTrackingParameter = it
            }
            replace(R.id.fl_container, fragment, ContentPageFragment.TAG)
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            commit()
        }
    }

    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The last entry is the most recently added fragment. With no fragments it is null and
        // falls to the else branch.
        val fragment = supportFragmentManager.fragments.lastOrNull()
        when (fragment) {
            is IOnBackPressed -> {
                // The fragment returns true when it handled the back press itself. Otherwise the
                // activity performs the default back navigation.
                if (!fragment.onBackPressed()) {
                    onBackPressedDispatcher.onBackPressed()
                    overrideActivityTransition()
                }
            }

            else -> {
                onBackPressedDispatcher.onBackPressed()
                overrideActivityTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBinding
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_page)

        // Data
        intent.getStringExtra(KEY_CONTENT_PAGE_NAME)?.let { contentPageName = it }
        isBlackWeek = intent.getBooleanExtra(KEY_IS_BLACK_WEEK, false)
        // Defaults to true for intents built by the single-argument createIntent.
        enablePageTracking = intent.getBooleanExtra(KEY_LANDINGPAGE_PAGE_TRACKING, true)
        // API 33 and later use the typed overload. Older versions cast with as?, which yields null
        // when the extra is missing or of another type.
        pageTrackingParameter =
            if (Build.VERSION.SDK_INT >= 33)
                intent.getSerializableExtra(
                    KEY_PAGE_TRACKING_PARAMETER,
                    DCTrackingManager.PageTrackingParameter::class.java
                )
            else
                intent.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter

        openContentPage()
    }
}
