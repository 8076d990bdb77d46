/*
 * Fragment that only inflates the fragment_empty layout through data binding. It sets no tracking
 * parameter or view name of its own, and the binding is kept in a nullable field.
 */
package de.zennofen.app.ui.development

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEmptyBinding
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment

class EmptyFragment : BaseFragment() {

    companion object {
        val TAG: String = EmptyFragment::class.java.getName()
    }

    private var viewBinding: FragmentEmptyBinding? = null

    /**
     * Null, so this fragment supplies no page tracking parameter to BaseFragment.
     */
    override var pageTrackingParameter: PageTrackingParameter? = null

    override var trackingViewName: String = ""

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty, container, false)
        return viewBinding?.root
    }
}
