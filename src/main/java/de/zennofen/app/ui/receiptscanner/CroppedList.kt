/*
 * Pairs a Bitmap with an Int index. Equality is identity only.
 */
package de.zennofen.app.ui.receiptscanner

import android.graphics.Bitmap

class CroppedList(
    val index: Int,
    val bitmap: Bitmap
)
