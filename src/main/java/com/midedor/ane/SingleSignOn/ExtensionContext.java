/*
 * Maps the function names that callers look up to fresh FREFunction objects, and clears
 * Extension's shared context when this context is disposed.
 */
package com.midedor.ane.SingleSignOn;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.midedor.ane.SingleSignOn.functions.getValueForKey;
import com.midedor.ane.SingleSignOn.functions.removeValueForKey;
import com.midedor.ane.SingleSignOn.functions.setKeyAccessGroup;
import com.midedor.ane.SingleSignOn.functions.setValueForKey;

public class ExtensionContext extends FREContext
{
    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A new map with new function objects is built on every call, and Example.call looks a
        // function up by these exact strings, so a name not put here gives null there and a
        // NullPointerException.
        Map<String, FREFunction> functions = new HashMap<>();
        functions.put("getValueForKey", new getValueForKey());
        functions.put("setValueForKey", new setValueForKey());
        functions.put("removeValueForKey", new removeValueForKey());
        functions.put("setKeyAccessGroup", new setKeyAccessGroup());
        return functions;
    }

    @Override
    public void dispose()
    {
        // This clears the shared field even if Extension.createContext has since made a newer
        // context.
        Extension.context = null;
    }
}
