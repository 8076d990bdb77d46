/*
 * A single-method callback that receives an event as a String, so it can be passed as a lambda.
 */
package com.quadalin.receiptscanner.interfaces;

@FunctionalInterface
public interface EventRunnable {

    void onEvent(String event);

}
