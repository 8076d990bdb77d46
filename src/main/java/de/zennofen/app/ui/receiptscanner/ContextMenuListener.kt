/*
 * Callbacks for picking an image source: camera, gallery or file.
 */
package de.zennofen.app.ui.receiptscanner

interface ContextMenuListener {
    fun openCamera()
    fun openGallery()
    fun openFile()
}
