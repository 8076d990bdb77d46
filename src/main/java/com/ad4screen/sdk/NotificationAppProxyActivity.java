/*
 * Trampoline activity that reads up to three optional extras from its starting intent and acts on
 * them in order. It stores a parcelable push intent on the A4S instance, starts a list of intents
 * together as one back stack, and then starts a single target intent. Launch failures are logged
 * rather than thrown, and the activity finishes itself in both branches.
 */
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

public class NotificationAppProxyActivity extends Activity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intentStartingActivity = getIntent();
        if(intentStartingActivity != null && intentStartingActivity.getExtras() != null)
        {
            // Extract push intent
            if(intentStartingActivity.getExtras().containsKey("push_intent"))
            {
                Intent pushIntent = intentStartingActivity.getExtras().getParcelable("push_intent");
                if(pushIntent != null)
                {
                    // Stored before either launch below, so the push intent is already set on A4S
                    // when the started activities run.
                    A4S.get(getApplicationContext()).setPushIntent(pushIntent);
                }
            }

            // Start the list of activities
            if(intentStartingActivity.getExtras().containsKey("activities"))
            {
                List<Intent> activitiesToStart = intentStartingActivity.getExtras().getParcelableArrayList("activities");
                // A null or empty list starts nothing.
                if(activitiesToStart != null && activitiesToStart.size() > 0)
                {
                    try
                    {
                        // Array order is kept, so the last intent ends up on top with the earlier
                        // ones as its back stack.
                        startActivities(activitiesToStart.toArray(new Intent[]{}));
                    } catch (RuntimeException e)
                    {
                        // The failure is only logged, and the single activity extra below is still
                        // processed.
                        Log.error("NotificationAppProxyActivity||exception: " + e.getMessage());
                    }
                }
            }

            // Start the Activity
            if(intentStartingActivity.getExtras().containsKey("activity"))
            {
                final Intent targetActivityIntent = intentStartingActivity.getExtras().getParcelable("activity");
                if(targetActivityIntent != null)
                {
                    try
                    {
                        startActivity(targetActivityIntent);
                    }
                    catch (RuntimeException e)
                    {
                        Log.error("NotificationAppProxyActivity||exception: " + e.getMessage());
                    }
                }
            }

            finish();
        }
        else
        {
            finish();
        }
    }
}
