/*
 * Stores a value under a key by broadcasting "com.midedor.SET" to receivers holding permission
 * "com.midedor.SSO". No reply is awaited; if either argument cannot be read, only a log line is
 * written.
 */
package com.midedor.ane.SingleSignOn.functions;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.midedor.ane.SingleSignOn.Extension;

public class setValueForKey implements FREFunction 
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        // Parse arguments
        String value = null;
        String key = null;
        try
        {
            key = args[0].getAsString();
            value = args[1].getAsString();
        }
        catch (Exception e)
        {
            Extension.log("Could not get key/value - " + e.toString());
            return null;
        }
        
        final Intent intent = new Intent("com.midedor.SET");
        // The value goes under an extra named by the key itself, so a receiver reads "key" first.
        // For example, key "token" and value "abc" give the extras {key: token, token: abc}.
        intent.putExtra("key", key);
        intent.putExtra(key, value);
        
        context.getActivity().sendBroadcast(intent, "com.midedor.SSO");
        
        Extension.log("setValueForKey.call {");
        Extension.log("    key == " + key);
        Extension.log("    value == " + value);
        Extension.log("}");

        return null;
    }
}
