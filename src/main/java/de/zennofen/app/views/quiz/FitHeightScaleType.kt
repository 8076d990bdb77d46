/*
 * Supplies a Fresco scale type that scales the image so its height fills the parent and centers it
 * horizontally, keeping the aspect ratio, so the sides may overflow or leave gaps.
 */
package de.zennofen.app.views.quiz

import android.graphics.Matrix
import android.graphics.Rect

import com.facebook.drawee.drawable.ScalingUtils

class FitHeightScaleType : ScalingUtils.ScaleType {
    override fun getTransform(outTransform: Matrix, parentBounds: Rect, childWidth: Int, childHeight: Int, focusX: Float, focusY: Float): Matrix {

        // scale the child to the parent's height and center it horizontally
        val scale = parentBounds.height().toFloat() / childHeight.toFloat()
        // For example, a parent 200 wide and 100 high with a 50x50 child gives scale 2 and a drawn
        // width of 100, so dx = (200 - 100) * 0.5 = 50.
        val dx = parentBounds.left.toFloat() + (parentBounds.width().toFloat() - (childWidth.toFloat() * scale)) * 0.5f
        outTransform.setScale(scale, scale)
        outTransform.postTranslate(dx + 0.5f, parentBounds.top.toFloat())
        return outTransform
    }
}
