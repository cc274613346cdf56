/*
 * Checks the status events that the functions send, through Example's harness. Each test loads a
 * fresh context whose listener appends the code and then the level to one list, and afterwards
 * compares that list with the expected events.
 */
package com.midedor.ane.SingleSignOn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.adobe.fre.FREContext;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest
{
    /**
     * A flat list of pairs: each code at an even index, with its level right after it.
     */
    private final List<String> events = new ArrayList<>();
    private FREContext context;

    @Before
    public void load()
    {
        context = Example.load((code, level) -> events.addAll(Arrays.asList(code, level)));
    }

    @Test
    public void getWithoutKeyReturnsNullLevel()
    {
        Example.call(context, "getValueForKey");
        // With no key argument the level is a real null, unlike the string "null" that a get of an
        // absent key gives below.
        assertEquals(Arrays.asList("RETURNED_VALUE", null), events);
    }

    @Test
    public void setGetRemove()
    {
        Example.call(context, "setValueForKey", "user", "alice");
        Example.call(context, "setValueForKey", "token", "t1");
        // There is no value argument, so the null stored for "empty" reads back as "null" in the
        // last get.
        Example.call(context, "setValueForKey", "empty");
        Example.call(context, "getValueForKey", "user");
        Example.call(context, "getValueForKey", "token");
        Example.call(context, "removeValueForKey", "user");
        Example.call(context, "getValueForKey", "user");
        // Without the permission nothing gets through
        shadowOf(context.getActivity()).denyPermissions("com.midedor.SSO");
        // While denied, the get still sends an event, but with level "null". The denied set leaves
        // t1 stored, as the get after granting again shows.
        Example.call(context, "getValueForKey", "token");
        Example.call(context, "setValueForKey", "token", "t2");
        shadowOf(context.getActivity()).grantPermissions("com.midedor.SSO");
        Example.call(context, "getValueForKey", "token");
        Example.call(context, "getValueForKey", "empty");
        assertEquals(Arrays.asList("RETURNED_VALUE", "alice", "RETURNED_VALUE", "t1", "RETURNED_VALUE", "null",
            "RETURNED_VALUE", "null", "RETURNED_VALUE", "t1", "RETURNED_VALUE", "null"), events);
    }
}
