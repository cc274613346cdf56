/*
 * Robolectric harness that plays the AIR host. load builds the extension and its context and gives
 * it a live activity, a status listener and the com.midedor.SSO permission. call invokes a named
 * function with wrapped arguments, then drains the main looper so queued work finishes before the
 * next step. The start test sets, gets, removes and gets again a key and value taken from system
 * properties, printing each status event.
 */
package com.midedor.ane.SingleSignOn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

// The start: does the AIR runtime's part under Robolectric.
@RunWith(RobolectricTestRunner.class)
public class Example
{
    @Test
    public void start()
    {
        ShadowLog.stream = System.out;
        FREContext context = load((code, level) -> System.out.println(code + " " + level));
        // Both properties are null unless they are passed to the test JVM.
        String key = System.getProperty("key");
        call(context, "setKeyAccessGroup");
        call(context, "setValueForKey", key, System.getProperty("value"));
        call(context, "getValueForKey", key);
        call(context, "removeValueForKey", key);
        call(context, "getValueForKey", key);
    }

    // Loads the extension as an app that holds the manifest's permission
    static FREContext load(BiConsumer<String, String> statusListener)
    {
        Extension extension = new Extension();
        extension.initialize();
        FREContext context = extension.createContext(null);
        // setup() takes the activity through create, start and resume, so functions get a running
        // activity.
        context.activity = Robolectric.buildActivity(Activity.class).setup().get();
        context.statusListener = statusListener;
        // ExtensionTest denies and then grants this same permission again to check calls without
        // it.
        shadowOf(context.activity).grantPermissions("com.midedor.SSO");
        return context;
    }

    // Calls a function as the AIR runtime does, then lets the main looper run
    static void call(FREContext context, String name, Object... args)
    {
        // Each argument is wrapped in a stub FREObject, and a null from get for an unknown name
        // throws here.
        context.getFunctions().get(name).call(context,
            Arrays.stream(args).map(FREObject::new).toArray(FREObject[]::new));
        // Runs whatever the call queued on the main looper, so events dispatched from there have
        // reached the listener before call returns.
        ShadowLooper.idleMainLooper();
    }
}
