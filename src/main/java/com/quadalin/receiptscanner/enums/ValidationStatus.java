/*
 * Three states that report whether receipt validation can run, including the state where it can
 * run while an update is in progress.
 */
package com.quadalin.receiptscanner.enums;

public enum ValidationStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    AVAILABLE_UPDATING
}
