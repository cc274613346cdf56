// Stand-in for the AIR runtime's FREObject: wraps one ActionScript value.
package com.adobe.fre;

public class FREObject
{
    private final Object value;

    public FREObject(Object value)
    {
        this.value = value;
    }

    public String getAsString()
    {
        // A non-string throws ClassCastException here, where AIR throws FRETypeMismatchException.
        return (String) value;
    }
}
