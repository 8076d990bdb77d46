/*
 * Trampoline activity with no UI: it turns the push payload extra of its starting intent into an
 * action intent, hands any result to NotificationLauncher with the application context, and always
 * finishes itself.
 */
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ad4screen.sdk.service.modules.push.notification.NotificationIntentBuilder;

public class NotificationActionsActivity extends Activity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(getIntent() != null)
        {
            // Build the action intent from the push payload and launch it
            Intent pushIntent = NotificationIntentBuilder.buildActionIntent(getApplicationContext(), getIntent().getBundleExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD"));
            // When no action intent can be built, nothing is launched.
            if(pushIntent != null)
            {
                NotificationLauncher.launch(getApplicationContext(), pushIntent);
            }
        }

        finish();
    }
}
