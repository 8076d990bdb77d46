/*
 * Gives tutorial pages a parallax effect during a ViewPager swipe. The headline and text views
 * shift against the swipe direction, the headline more than the text.
 */
package de.zennofen.app.ui.tutorial

import android.view.View
import androidx.viewpager.widget.ViewPager

import de.zennofen.app.R

class TutorialPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width

        // only transform pages right and left next to the current
        if (position >= -1 && position <= 1) {
            // create parallax effect
            page.findViewById<View?>(R.id.tv_hdl)?.let {
                // For example, with a width of 1080 and a position of 0.5, the headline moves
                // -67.5 px, while the text moves by about -38.6 px.
                it.translationX = -position * pageWidth / 8
            }

            page.findViewById<View?>(R.id.tv_txt)?.let {
                it.translationX = -position * pageWidth / 14
            }
        }
    }
}
