/*
 * Renders receipt preview images and an add tile in a RecyclerView, picking a view holder for each
 * item by whether it is an ImageItem. ListAdapter compares each submitted list with the nested
 * DiffUtil, so only changed rows are rebound. Image rows are outlined and scaled up when selected,
 * and they report taps through onItemSelected. The add tile opens a popup menu whose entries call
 * openGallery, openCamera or openFile on the shared ImageAdapterListener. Every view type returned
 * by getItemViewType must be handled in onCreateViewHolder, or creating the row throws.
 */
package de.zennofen.app.ui.receiptscanner.modules

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.PopupMenu

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewReceiptScannerSdkPreviewAddBinding
import de.zennofen.app.databinding.ViewReceiptScannerSdkPreviewImageBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.tracking.DCTrackingManager

/**
 * onItemSelected receives the tapped image item; listener is passed to both holder kinds, but only
 * the add tile's menu calls it.
 */
class ImageAdapter(
    private val onItemSelected: ((item: ImageItemType.ImageItem) -> Unit),
    private val listener: ImageAdapterListener
) : ListAdapter<ImageItemType, RecyclerView.ViewHolder>(DiffUtil()) {

    /**
     * Implemented by the host to start each image source; one call is made per matching menu
     * click.
     */
    interface ImageAdapterListener {
        fun openGallery()

        fun openCamera()

        fun openFile()
    }

    /**
     * Any item that is not an ImageItem, which in the sealed type means AddImageItem, gets the
     * add-tile view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ImageItemType.ImageItem) {
            BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE
        } else {
            // AddImageItem
            BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE_ADD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on onCreateViewHolder having built the holder from the same
        // view-type constant, so these two when blocks must stay in step.
        when (getItemViewType(position)) {
            BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE -> {
                (holder as ImageViewHolder).bind(
                    getItem(position) as ImageItemType.ImageItem,
                    onItemSelected,
                    listener
                )
            }

            BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE_ADD -> {
                (holder as PlusButtonViewHolder).bind(listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE -> {
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ViewReceiptScannerSdkPreviewImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }

            BaseListItem.TYPE_RECEIPT_SCAN_PREVIEW_IMAGE_ADD -> {
                val binding = ViewReceiptScannerSdkPreviewAddBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlusButtonViewHolder(binding)
            }

            else -> {
                // Reached only when getItemViewType yields a constant that is not handled above.
                throw IllegalArgumentException("Unknown view type")
            }
        }
    }

    class ImageViewHolder(
        private val binding: ViewReceiptScannerSdkPreviewImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A selected row grows to 120% of its size; other rows go back to 100%.
         */
        private val scaleUp = 1.2f
        private val scaleDown = 1.0f
        private val scaleDuration = 200L

        fun bind(
            image: ImageItemType.ImageItem,
            onItemSelected: ((item: ImageItemType.ImageItem) -> Unit),
            listener: ImageAdapterListener
        ) {
            // keep border only for selected item
            binding.cardView.strokeWidth = if (image.isSelected) 10 else 0

            // scale up the selected image, scale the others back to normal
            val targetScale = if (image.isSelected) scaleUp else scaleDown
            // Given a single value, the animator starts from the current scale, so rebinding an
            // already selected row goes from 1.2 to 1.2 and nothing visibly moves; only a change
            // of selection animates over 200 ms.
            ObjectAnimator.ofFloat(binding.clRoot, "scaleX", targetScale).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = scaleDuration
                start()
            }
            ObjectAnimator.ofFloat(binding.clRoot, "scaleY", targetScale).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = scaleDuration
                start()
            }

            // Load the preview image from the imageUri
            Glide.with(binding.root.context)
                .load(image.imageUri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .into(binding.ivPreview)

            // The click listener is replaced on every bind, so a recycled holder always reports
            // the item it currently shows.
            binding.ivPreview.setOnClickListener {
                onItemSelected(image)
            }

            // Applies pending data-binding changes now, so the row matches its item before the
            // next frame is drawn.
            binding.executePendingBindings()
        }
    }

    class PlusButtonViewHolder(
        private val binding: ViewReceiptScannerSdkPreviewAddBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("RestrictedApi")
        private fun showContextMenu(listener: ImageAdapterListener, anchorView: View) {
            // The menu is anchored to the tile and centred horizontally, and the same style
            // resource is passed for both style arguments.
            val contextMenu = PopupMenu(
                anchorView.context,
                anchorView,
                Gravity.CENTER_HORIZONTAL,
                R.style.Widget_App_PopupMenu_Black,
                R.style.Widget_App_PopupMenu_Black
            )

            // Inflate the menu resource
            contextMenu.inflate(R.menu.receipt_scanner_add)

            // setForceShowIcon exists only from API 29, so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contextMenu.setForceShowIcon(true)
            }

            // Set up click listeners for each menu item
            contextMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.id_menu_gallery -> {
                        listener.openGallery()
                    }
                    R.id.id_menu_camera -> {
                        listener.openCamera()
                    }
                    R.id.id_menu_file -> {
                        listener.openFile()
                    }
                }
                // Returning true marks every click as handled, including ids that none of the
                // branches above matched.
                true
            }

            contextMenu.setOnDismissListener {

            }

            // Show the custom context menu
            contextMenu.show()
        }

        fun bind(listener: ImageAdapterListener) {
            // Each tap records the tracking action first and then opens the menu anchored to this
            // tile's root view.
            binding.clRoot.setOnClickListener {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpReceiptScannerEdit,
                    "buttonClick.bs.edit.add"
                )
                showContextMenu(listener, binding.root)
            }
        }
    }

    /**
     * Image rows are the same item when their URIs are equal, and any two add tiles count as the
     * same item; an image row and an add tile never match.
     */
    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<ImageItemType>() {
        override fun areItemsTheSame(oldItem: ImageItemType, newItem: ImageItemType): Boolean {
            return if (oldItem is ImageItemType.ImageItem && newItem is ImageItemType.ImageItem) {
                oldItem.imageUri == newItem.imageUri
            } else {
                oldItem is ImageItemType.AddImageItem && newItem is ImageItemType.AddImageItem
            }
        }

        /**
         * Data class equality compares both the URI and isSelected, so a change of selection
         * rebinds the row and starts the scale animation.
         */
        override fun areContentsTheSame(oldItem: ImageItemType, newItem: ImageItemType): Boolean {
            return if (oldItem is ImageItemType.ImageItem && newItem is ImageItemType.ImageItem) {
                oldItem == newItem
            } else {
                oldItem is ImageItemType.AddImageItem && newItem is ImageItemType.AddImageItem
            }
        }
    }
}
