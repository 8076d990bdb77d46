/*
 * Shows one landing page, identified by an ID in the launch intent, by putting a
 * LandingPageFragment into fl_container. onCreate reads the extras and looks for a cached
 * instruction in LandingPageRepository with that ID. If one matches, it opens the fragment by ID.
 * Otherwise it shows a loading dialog and observes the repository list to turn the ID into a link.
 * It then starts GetLandingPageAsyncTask, which downloads and parses the JSON off the main thread
 * and reports back through a listener. isBlackWeek, enablePageTracking and pageTrackingParameter
 * are set in onCreate before any fragment is built, and they are copied into every fragment.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.reflect.TypeToken
import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.net.URL

class LandingPageActivity : SubActivity() {

    /**
     * Extra keys written by createIntent and read in onCreate. createIntent never sets
     * KEY_IS_BLACK_WEEK, so isBlackWeek stays false unless the caller adds that extra itself.
     */
    companion object {
        const val KEY_LANDINGPAGE_NAME = "KEY_LANDINGPAGE_NAME"
        const val KEY_LANDINGPAGE_PAGE_TRACKING = "KEY_LANDINGPAGE_PAGE_TRACKING"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        const val KEY_IS_BLACK_WEEK = "KEY_IS_BLACK_WEEK"

        /**
         * The tracking parameter goes in as a Serializable extra, which onCreate reads back with
         * getSerializableExtra. A null parameter is read back as null.
         */
        fun createIntent(
            activity: Activity?,
            landingPageId: String,
            enablePageTracking: Boolean = true,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
        ): Intent = Intent(activity, LandingPageActivity::class.java).apply {
            putExtra(KEY_LANDINGPAGE_NAME, landingPageId)
            putExtra(KEY_LANDINGPAGE_PAGE_TRACKING, enablePageTracking)
            putExtra(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
        }
    }

    private var viewBinding: ActivityDefaultBinding? = null
    /**
     * JvmName makes Java callers see the getter as getBlackWeekExtra instead of isBlackWeek.
     */
    @get:JvmName("getBlackWeekExtra")
    var isBlackWeek = false

    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * onCreate replaces this with the repository's own list object, and it is used only for the
     * cached-ID lookup.
     */
    private var instructionArray = arrayListOf<LandingPageInstruction>()

    var enablePageTracking = true

    private fun closeActivity() {
        // The activity finishes only when the user taps OK, so it stays open behind the dialog
        // until then.
        showAlertDialog(R.string.error_hdl_default, R.string.error_txt_code_90, R.string.general_lbl_ok, { finish() })
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {

        // Only the topmost fragment is asked. If it returns true, it has handled the back press
        // and nothing else happens. Otherwise the dispatcher pops or finishes as usual.
        when (val currentFragment = this.supportFragmentManager.fragments.lastOrNull()) {
            is IOnBackPressed -> {
                if (currentFragment.onBackPressed()) {
                } else {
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

    private fun loadLandingPageLink(landingPageId: String, landingPageLink: String) {
        // The showError callback below sets this captured local while it scans the cached
        // instructions.
        var landingPageIsAvailable = false

        GetLandingPageAsyncTask(landingPageLink, object : GetLandingPageAsyncTask.OnUpdateAvailableListener {
            override fun onUpdateAvailable(landingPageInstruction: LandingPageInstruction) {
                // Both callbacks come from onPostExecute on the main thread, so the loading dialog
                // is dismissed before the fragment transaction starts.
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                // The requested ID overwrites whatever ID the downloaded JSON carried, so the
                // fragment and later lookups see the ID the activity was opened with.
                landingPageInstruction.id = landingPageId

                val fragTransaction = this@LandingPageActivity.supportFragmentManager.beginTransaction()
                // Unlike openLandingpage, this fragment gets the full downloaded instruction
                // object, not just an ID.
                val landingPageFragment = LandingPageFragment.newInstance(isBlackWeek = isBlackWeek)
                landingPageFragment.landingPage = landingPageInstruction
                landingPageFragment.enablePageTracking = enablePageTracking
                landingPageFragment.pageTrackingParameter = pageTrackingParameter
                fragTransaction.replace(
                    R.id.fl_container,
                    landingPageFragment,
                    LandingPageFragment.TAG
                )
                try {
                    fragTransaction.commitAllowingStateLoss()
                } catch (e: Exception) {
                    fragTransaction.commit()
                }
            }
            override fun showError() {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                try {
                    // Fallback when the download fails: if the repository already holds an entry
                    // with this ID, it opens by ID. Otherwise the error dialog closes the
                    // activity.
                    if (LandingPageRepository.instructionArray.isNotEmpty()) {
                        LandingPageRepository.instructionArray.forEach { instruction ->
                            if (instruction.id == landingPageId) {
                                landingPageIsAvailable = true
                            }
                        }
                    }

                    // showError already runs on the main thread, so runOnUiThread runs this block
                    // at once.
                    runOnUiThread {
                        if (landingPageIsAvailable) {
                            openLandingpage(landingPageId)
                        } else {
                            closeActivity()
                        }
                    }
                } catch (e: Exception) {
                    runOnUiThread { closeActivity() }
                }
            }
        }).execute()
    }

    fun openLandingpage(landingPageId: String) {
        val fragTransaction = this@LandingPageActivity.supportFragmentManager.beginTransaction()
        // Builds the fragment from the ID alone and adds slide animations for both enter and pop.
        val landingPageFragment = LandingPageFragment.newInstance(landingPageId, pageTrackingParameter, isBlackWeek)
        landingPageFragment.enablePageTracking = enablePageTracking
        landingPageFragment.pageTrackingParameter = pageTrackingParameter
        fragTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        fragTransaction.replace(
            R.id.fl_container,
            landingPageFragment,
            LandingPageFragment.TAG
        )
        fragTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

        // After this assignment, both names point to the same list object as the repository.
        instructionArray = LandingPageRepository.instructionArray

        var landingPageAsLocalFile = false
        isBlackWeek = intent.getBooleanExtra(KEY_IS_BLACK_WEEK, false)

        // Falls LP lokal gecached ist, wird die Datei anhand der ID geöffnet
        var landingPageId = intent.getStringExtra(KEY_LANDINGPAGE_NAME) ?: ""
        // The link starts out as the ID itself. If no lookup below finds a link, the ID is
        // appended to the content URL as a path.
        var landingPageLink = landingPageId

        // Setzt das Page-Tracking (ob ein- oder ausgeschaltet)
        enablePageTracking = intent.getBooleanExtra(KEY_LANDINGPAGE_PAGE_TRACKING, true)

        // On API 33 and later, the typed overload is used. On older versions, the as? cast turns
        // an extra of the wrong type into null.
        pageTrackingParameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                KEY_PAGE_TRACKING_PARAMETER,
                DCTrackingManager.PageTrackingParameter::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
        }

        // Every entry with a matching ID is collected, but only the first one is used. For
        // example, if two cached entries share an ID, the first entry's link wins.
        val localInstruction = arrayListOf<LandingPageInstruction>()
        instructionArray.forEach {
            if (it.id == landingPageId) {
                localInstruction.add(it)
            }
        }
        if (localInstruction.isNotEmpty()) {
            landingPageAsLocalFile = true
            landingPageId = localInstruction.first().id ?: ""
            landingPageLink = localInstruction.first().link.toString()
        }

        // Because landingPageAsLocalFile can only become true when the list is non-empty, this
        // branch runs exactly when no cached entry matched.
        if (!(instructionArray.isNotEmpty() && landingPageAsLocalFile)) {
            LoadingDialogViewer.getInstance(0L).startLoadingDialog(this@LandingPageActivity)
            // The observer runs on every emission. LOADING is ignored, SUCCESS resolves the link
            // and starts the download, and ERROR closes the activity.
            LandingPageRepository.getLandingPages().observeForever { landingPagesInstructionRes ->
                when (landingPagesInstructionRes.status) {
                    DataResource.Status.LOADING -> {
                    }
                    DataResource.Status.SUCCESS -> {
                        if (landingPagesInstructionRes.data != null) {
                            // Sucht den Link zur übergebenen ID für LandingPageActivity->loadLandingPageLink
                            for (landing in landingPagesInstructionRes.data) {
                                // The loop does not break, so the last matching entry's link wins.
                                // If nothing matches, the link is still the ID.
                                if (landingPageId == landing.id) {
                                    landingPageLink = landing.link.toString()
                                }
                            }
                            loadLandingPageLink(landingPageId, landingPageLink)
                        } else {
                            // When there is no data, the unresolved link, which is still the ID,
                            // is downloaded anyway.
                            loadLandingPageLink(landingPageId, landingPageLink)
                        }
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        closeActivity()
                    }
                }
            }
        } else {
            openLandingpage(landingPageId)
        }
    }

    /**
     * The constructor receives the link, stored as landingPageLink; execute() passes no params.
     */
    class GetLandingPageAsyncTask(private var landingPageLink: String, private val listener: OnUpdateAvailableListener) : AsyncTask<String, String, LandingPageInstruction>() {

        /**
         * The TypeToken describes a single LandingPageInstruction object, not a list.
         */
        private val listType = object : TypeToken<LandingPageInstruction>(){}.type

        override fun doInBackground(vararg params: String?): LandingPageInstruction? {
            return try {
                val baseURL = APILib().apiContentUrl + landingPageLink
                // Every "//" not preceded by ":" collapses to "/", e.g. a base ending in "/" plus a
                // link starting with "/" yields one slash.
                val url = URL(baseURL.replace(Regex("(?<!:)//"), "/"))
                // readBytes blocks until the whole body arrives, and String(bytes) decodes it with
                // the platform default charset.
                val bytes = url.readBytes()
                val str = String(bytes)
                val landingPageInstruction = LandingPageRepository.gson.fromJson<LandingPageInstruction>(str, listType)

                // Tiles are reordered ascending by sortOrder. If tiles is null, it stays null.
                landingPageInstruction.tiles = landingPageInstruction.tiles?.sortedBy { it.sortOrder }

                landingPageInstruction

            } catch (e: Exception) {
                // Any failure, whether from the network, from parsing or from a null parse result,
                // becomes null, which onPostExecute reports as showError.
                null
            }
        }

        override fun onPostExecute(result: LandingPageInstruction?) {
            super.onPostExecute(result)
            // For each execution, the listener gets exactly one call: onUpdateAvailable with the
            // result, or showError.
            if (result != null) {
                listener.onUpdateAvailable(result)
            } else {
                listener.showError()
            }
        }

        interface OnUpdateAvailableListener {
            fun onUpdateAvailable(landingPageInstruction: LandingPageInstruction)
            fun showError()
        }
    }
}
