/*
 * Entry point the AIR runtime loads: it creates each ExtensionContext and keeps the newest in a
 * static field for the package, clears that field on dispose, and logs only in debug builds.
 */
package com.midedor.ane.SingleSignOn;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.midedor.capabilities.BuildConfig;

public class Extension implements FREExtension
{
    /**
     * Null before the first createContext call and after either dispose.
     */
    public static FREContext context;

    @Override
    public void initialize()
    {
        log("Extension.initialize");
    }

    @Override
    public FREContext createContext(String contextType)
    {
        context = new ExtensionContext();
        return context;
    }

    @Override
    public void dispose()
    {
        context = null;
    }

    public static void log(String message)
    {
        if (BuildConfig.DEBUG)
        {
            Log.d("SingleSignOn", message);
        }
    }
}
