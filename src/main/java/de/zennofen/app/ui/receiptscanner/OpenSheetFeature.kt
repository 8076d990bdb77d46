/*
 * Lists three sources a sheet can open: camera, gallery, file.
 */
package de.zennofen.app.ui.receiptscanner

enum class OpenSheetFeature {
    CAMERA,
    GALLERY,
    FILE
}
