/*
 * Names the events the receipt scanner can signal: torch, receipt mode, long-receipt photo and
 * manual mode.
 */
package com.quadalin.receiptscanner.enums;

public enum ScannerEvent {
    TORCH_ON,
    TORCH_OFF,
    LONG_RECEIPT_MODE,
    REGULAR_RECEIPT_MODE,
    LONG_RECEIPT_PHOTO,
    MANUAL_MODE,
}
