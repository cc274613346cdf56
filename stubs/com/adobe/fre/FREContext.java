// Stand-in for the AIR runtime's FREContext: the host sets its activity and status listener.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext
{
    public Activity activity;
    public BiConsumer<String, String> statusListener;

    public Activity getActivity()
    {
        return activity;
    }

    public void dispatchStatusEventAsync(String code, String level)
    {
        // Calls the listener at once, not asynchronously as AIR does.
        statusListener.accept(code, level);
    }

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();
}
