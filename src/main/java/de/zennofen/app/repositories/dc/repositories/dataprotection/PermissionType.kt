/*
 * Names permission kinds, including CAMERA, which has no stored settings column.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection

enum class PermissionType {
  ONLINE_MARKETING,
  CUSTOMIZED_ADVERTS,
  NEWSLETTER,
  RECEIPT_SCANNER,
  PUSH,
  LOCATION_DATA,
  DIGITAL_DATA,
  NON_ACQUIRING_PARTNER,
  CAMERA
}
