/*
 * Fetches a stored value by key through an ordered broadcast with action "com.midedor.GET" that
 * only receivers holding permission "com.midedor.SSO" get. A receiver created here runs last in
 * the chain, reads the result extras the other receivers left, and reports the value to
 * ActionScript as a RETURNED_VALUE status event. call returns null at once, so the answer always
 * arrives later as that event. If the key cannot be read, the same event is sent with a null
 * level, so the listener still gets a reply.
 */
package com.midedor.ane.SingleSignOn.functions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.midedor.ane.SingleSignOn.Extension;

public class getValueForKey implements FREFunction 
{
    /**
     * One event code is used for success and failure alike, so ActionScript listens for a single
     * event name.
     */
    private final String RETURNED_VALUE = "RETURNED_VALUE";
    
    //----------------------------------------------------------------------------------------------------
    //     PRIVATE VARIABLES
    //----------------------------------------------------------------------------------------------------
    
    private BroadcastReceiver resultReceiver = null;
    
    //----------------------------------------------------------------------------------------------------
    //     INTERFACE com.adobe.fre.FREFunction
    //----------------------------------------------------------------------------------------------------
    
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        // Parse arguments
        String key = null;
        try
        {
            // A missing or non-string argument throws here and is handled by the catch below.
            key = args[0].getAsString();
        }
        catch (Exception e)
        {
            Extension.log("Could not get key - " + e.toString());
            Extension.context.dispatchStatusEventAsync(RETURNED_VALUE, null);
            return null;
        }
        
        final Intent intent = new Intent("com.midedor.GET");
        intent.putExtra("key", key);
        
        // Receives the value collected by the ordered broadcast and forwards it to ActionScript
        if (resultReceiver == null)
        {
            resultReceiver = new BroadcastReceiver()
            {
                @SuppressLint("NewApi")
                @Override
                public void onReceive(Context subCtx, Intent intent)
                {
                    // Passing true makes an empty Bundle when no receiver set extras, so results
                    // is never null. The key is read from these extras, not from the sent intent,
                    // so the value is found only if a receiver put "key" into them.
                    Bundle results = getResultExtras(true);
                    String key = results.getString("key");
                    String value = results.getString(key);

                    if (value == null)
                    {
                        // A missing value is sent as the text "null" rather than a null level.
                        value = "null";
                    }
                    Extension.context.dispatchStatusEventAsync(RETURNED_VALUE, value);
                    
                    Extension.log("resultReceiver.onReceive {");
                    Extension.log("    context.getPackageName == " + subCtx.getPackageName());
                    Extension.log("    results == " + results.toString());
                    Extension.log("    key == " + key);
                    Extension.log("    value == " + value);
                    Extension.log("}");
                }
            };
        }
        
        // Initial result code RESULT_OK, with no initial data or extras. The null scheduler makes
        // resultReceiver run on the main thread.
        context.getActivity().sendOrderedBroadcast(intent, "com.midedor.SSO", resultReceiver, null, Activity.RESULT_OK, null, null);
        
        Extension.log("getValueForKey.call {");
        Extension.log("    key == " + key);
        Extension.log("}");

        return null;
    }
}
