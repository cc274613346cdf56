/*
 * Broadcast receiver that keeps string values in the private SharedPreferences file
 * "SingleSignOn". A SET action stores the extra named by the key, REMOVE deletes the key, and any
 * other action copies a stored value into the ordered broadcast's result extras.
 */
package com.midedor.ane.SingleSignOn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

public class ValueReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String key = intent.getStringExtra("key");
        SharedPreferences preferences = context.getSharedPreferences("SingleSignOn", Context.MODE_PRIVATE);

        if ("com.midedor.SET".equals(intent.getAction()))
        {
            // The value travels in an extra named after the key itself, so a missing extra stores
            // null, which putString treats as removing the key.
            preferences.edit().putString(key, intent.getStringExtra(key)).apply();
        }
        else if ("com.midedor.REMOVE".equals(intent.getAction()))
        {
            preferences.edit().remove(key).apply();
        }
        else if (preferences.contains(key))
        {
            // getResultExtras(true) creates the bundle if there is none; a key absent from the
            // preferences leaves the results untouched.
            Bundle results = getResultExtras(true);
            results.putString("key", key);
            results.putString(key, preferences.getString(key, null));
        }

        Extension.log("ValueReceiver.onReceive " + intent.getAction() + " " + key);
    }
}
