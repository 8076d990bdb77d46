/*
 * A single-method callback that receives an Android Context, so it can be passed as a lambda.
 */
package com.quadalin.receiptscanner.interfaces;

import android.content.Context;

@FunctionalInterface
public interface CloseRunnable {

    void onClose(Context context);

}
