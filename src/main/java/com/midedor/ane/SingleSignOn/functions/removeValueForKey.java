/*
 * Asks receivers to delete the value stored under a key by sending a plain broadcast with action
 * "com.midedor.REMOVE" and the key in extra "key". No reply is awaited and null is always
 * returned; a key that cannot be read is only logged.
 */
package com.midedor.ane.SingleSignOn.functions;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.midedor.ane.SingleSignOn.Extension;

public class removeValueForKey implements FREFunction 
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        // Parse arguments
        String key = null;
        try
        {
            key = args[0].getAsString();
        }
        catch (Exception e)
        {
            Extension.log("Could not get key - " + e.toString());
            return null;
        }

        final Intent intent = new Intent("com.midedor.REMOVE");
        intent.putExtra("key", key);
        
        // A null permission lets any receiver registered for this action get it.
        context.getActivity().sendBroadcast(intent, null);
        
        Extension.log("removeValueForKey.call {");
        Extension.log("    key == " + key);
        Extension.log("}");

        return null;
    }
}
