/*
 * Shows a bottom sheet that explains one feature to a guest and offers registration, with the
 * image and texts chosen by GuestModeSheetType. The type and the tracking parameter live in the
 * fragment arguments, reached through property accessors, rather than in fields. When the view is
 * created, the sheet sets its window animation, posts a step that expands it to wrap its content,
 * fills in the content for the type and wires the three buttons. The action button tracks a click
 * and opens the guest registration deeplink without dismissing, while the outline button dismisses
 * the sheet and then runs dismissListener.
 */
package de.zennofen.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetGuestModeBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * dismissListener runs only from the outline button, not from the close button. A sheet that the
 * system recreates gets the no-op default, as every caller gives; its type and tracking page are
 * kept in its arguments.
 */
class GuestModeBottomSheet(private val dismissListener: () -> Unit = {}) : CustomBottomSheet() {
    // Set it after construction and before the view is created. When no other type was set, the
    // getter's !! finds the default stored by init.
    var bottomSheetType: GuestModeSheetType
        get() = requireArguments().serializable<GuestModeSheetType>(KEY_TYPE)!!
        set(value) = requireArguments().putSerializable(KEY_TYPE, value)
    // Null when never set, and passed as is to the click tracking.
    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
        get() = requireArguments().serializable(KEY_PAGE_TRACKING_PARAMETER)
        set(value) = requireArguments().putSerializable(KEY_PAGE_TRACKING_PARAMETER, value)

    private lateinit var viewBinding: BottomSheetGuestModeBinding

    // The bundle is created in the constructor, before the fragment is added, so the accessors
    // above can write to it at once.
    init {
        arguments = Bundle()
        this.bottomSheetType = GuestModeSheetType.RECEIPT_SCANNER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded. The binding root, inflated without attaching,
        // is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_guest_mode, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation

        // Posted so it runs once the view is attached to the sheet container. That parent is what
        // BottomSheetBehavior.from reads, and wrapping its height before expanding shows the whole
        // content.
        view.post {
            val parent = view.parent as View

            val behaviour = BottomSheetBehavior.from(parent)

            val layoutParams: ViewGroup.LayoutParams = parent.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            parent.layoutParams = layoutParams
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Both need viewBinding, which onCreateView has already set.
        updateType()
        setOnClickListener()
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            this.dismiss()
        }

        viewBinding.btnAction.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bs.registerQAE")
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.GUEST_REGISTRATION)
        }

        viewBinding.btnOutline.setOnClickListener {
            this.dismiss()
            dismissListener()
        }
    }

    private fun updateType() {
        // Only ONLINE_SHOP makes the outline button visible here; other types leave it as the
        // layout sets it.
        when(bottomSheetType) {
            GuestModeSheetType.RECEIPT_SCANNER -> {
                viewBinding.ivMood.setImageDrawable(Utils.getDrawable(R.drawable.guest_mode_bottom_sheet_receipt_scanner))
                viewBinding.tvTitle.text = getString(R.string.bottom_sheet_receipt_scanner_title)
                viewBinding.tvHeadline.text = getString(R.string.bottom_sheet_receipt_scanner_hdl)
                viewBinding.tvText.text = getString(R.string.bottom_sheet_receipt_scanner_txt)
            }
            GuestModeSheetType.ONLINE_SHOP -> {
                viewBinding.ivMood.setImageDrawable(Utils.getDrawable(R.drawable.guest_mode_bottom_sheet_online_shops))
                viewBinding.tvTitle.text = getString(R.string.bottom_sheet_online_shop_title)
                viewBinding.tvHeadline.text = getString(R.string.bottom_sheet_online_shop_hdl)
                viewBinding.tvText.text = getString(R.string.bottom_sheet_online_shop_txt)
                viewBinding.btnOutline.visibility = View.VISIBLE
            }
            GuestModeSheetType.OFFERISTA -> {
                viewBinding.ivMood.setImageDrawable(Utils.getDrawable(R.drawable.guest_mode_bottom_sheet_offerista_benefits))
                viewBinding.tvTitle.text = getString(R.string.bottom_sheet_offerista_title)
                viewBinding.tvHeadline.text = getString(R.string.bottom_sheet_offerista_hdl)
                viewBinding.tvText.text = getString(R.string.bottom_sheet_offerista_txt)
            }
            GuestModeSheetType.SHOPPING_LIST -> {
                viewBinding.ivMood.setImageDrawable(Utils.getDrawable(R.drawable.guest_mode_bottom_sheet_shopping_list))
                viewBinding.tvTitle.text = getString(R.string.bottom_sheet_shopping_list_title)
                viewBinding.tvHeadline.text = getString(R.string.bottom_sheet_shopping_list_hdl)
                viewBinding.tvText.text = getString(R.string.bottom_sheet_shopping_list_txt)
            }
        }

        viewBinding.llNestedRoot.requestFocus()
    }

    companion object {
        const val TAG = "GuestModeBottomSheet"
        /**
         * Keys inside the arguments bundle, read and written only by the two properties.
         */
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
    }
}
