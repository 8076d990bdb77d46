/*
 * Adds menu entries and a centered image to an AppCompat Toolbar, building each menu entry from a
 * ToolbarItem as an item that is always shown as an action. Each entry gets an inflated action
 * view that shows the icon, the text or both, and passes taps on to the item's onClick. The
 * single-item overloads wrap the item in a list and hand it to the list versions, which use the
 * list index as both the item id and the order. updateMenuItem later looks an entry up by that id
 * and restyles the views inside its action view, so it only has an effect after an add call has
 * created that entry.
 */
package de.zennofen.app.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import de.zennofen.app.R

/**
 * Inflating without a parent drops the layout root's own layout params, so the
 * Toolbar.LayoutParams below alone decide where the view is placed.
 */
fun Toolbar.addCenteredImage(drawableResId: Int) {
    // Inflate your custom layout with the centered image
    val customView = LayoutInflater.from(context).inflate(R.layout.view_toolbar_image, null)
    // Set drawable resource to ImageView
    customView.findViewById<ImageView>(R.id.iv_toolbar)!!.setImageResource(drawableResId)

    // Set layout params to center the ImageView
    val params = Toolbar.LayoutParams(Gravity.CENTER)

    // Add the custom view to the Toolbar with the specified layout params
    this.addView(customView, params)
}

fun Toolbar.addMenuIcon(toolbarItem: ToolbarItem) {
    addMenuIcon(listOf(toolbarItem))
}

fun Toolbar.addMenuIconWithText(toolbarItem: ToolbarItem) {
    addMenuIconWithText(listOf(toolbarItem))
}

fun Toolbar.addTextMenu(toolbarItem: ToolbarItem) {
    // Always uses item id 0 and order 0, the same id the list functions give their first item; if
    // menu is null, every later step is skipped.
    val menuItem = menu?.add(toolbarItem.groupId, 0, 0, context.getString(toolbarItem.textResId))

    menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    menuItem?.setActionView(R.layout.view_toolbar_text)

    val tvMenuText: TextView? = menuItem
        ?.actionView
        ?.findViewById(R.id.tv_text)

    tvMenuText?.setText(toolbarItem.textResId)

    // The listener sits on the inner TextView, not on the whole action view, so only taps on the
    // text call onClick.
    menuItem?.actionView?.findViewById<TextView>(R.id.tv_text)?.setOnClickListener {
        toolbarItem.onClick.invoke()
    }
}

/**
 * A null argument leaves that property unchanged, and any part whose view is missing from the
 * item's action view is silently skipped.
 */
fun Toolbar.updateMenuItem(
    itemId: Int,
    @DrawableRes drawableResId: Int? = null,
    @StringRes textResId: Int? = null,
    @ColorRes textColor: Int? = null,
    @ColorRes drawableColor: Int? = null
) {
    // Update icon
    menu?.findItem(itemId)?.actionView?.findViewById<ImageView>(R.id.iv_icon)?.run {
        drawableResId?.let { setImageResource(it) }
        drawableColor?.let {
            // SRC_IN keeps the icon's alpha shape and replaces its colours with the given colour.
            this.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, it),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    // Update text
    menu?.findItem(itemId)?.actionView?.findViewById<TextView>(R.id.tv_icon)?.run {
        textResId?.let { setText(it) }
        textColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
    }
}


fun Toolbar.addMenuIcon(toolbarItemList: List<ToolbarItem>) {
    // Resolved once and used as the tint for every icon in this list.
    val colorStateList = AppCompatResources.getColorStateList(context, R.color.black)

    // The list index is both item id and order; for example, a three-item list yields ids 0, 1 and
    // 2, which updateMenuItem then takes as itemId.
    toolbarItemList.forEachIndexed { itemPosition, toolbarItem ->
        val menuItem = menu.add(
            toolbarItem.groupId,
            itemPosition,
            itemPosition,
            context.getString(toolbarItem.textResId)
        )

        menuItem.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setActionView(R.layout.view_toolbar_icon)

            this.actionView?.findViewById<ImageView>(R.id.iv_icon)?.apply {
                setImageResource(toolbarItem.drawableResId)
                imageTintList = colorStateList
                // The title, taken from textResId, gives the icon-only view an accessible label.
                contentDescription = menuItem.title
            }

            this.actionView?.setOnClickListener {
                toolbarItem.onClick.invoke()
            }
        }
    }
}

/**
 * Uses the same id and order scheme as addMenuIcon, but with a layout that shows both icon and
 * label, and no tint is applied.
 */
fun Toolbar.addMenuIconWithText(toolbarItemList: List<ToolbarItem>) {
    toolbarItemList.forEachIndexed { itemPosition, toolbarItem ->
        val menuItem = menu.add(
            toolbarItem.groupId,
            itemPosition,
            itemPosition,
            context.getString(toolbarItem.textResId)
        )

        menuItem.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setActionView(R.layout.view_toolbar_icon_text)

            this.actionView?.findViewById<ImageView>(R.id.iv_icon)
                ?.setImageResource(toolbarItem.drawableResId)

            this.actionView?.findViewById<TextView>(R.id.tv_icon)
                ?.setText(toolbarItem.textResId)
            this.actionView?.setOnClickListener {
                toolbarItem.onClick.invoke()
            }
        }
    }
}
