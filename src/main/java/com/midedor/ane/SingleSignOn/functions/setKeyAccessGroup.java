/*
 * Accepts the call from ActionScript but does nothing: the arguments are ignored and null is
 * returned.
 */
package com.midedor.ane.SingleSignOn.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class setKeyAccessGroup implements FREFunction 
{
    //----------------------------------------------------------------------------------------------------
    //     INTERFACE com.adobe.fre.FREFunction
    //----------------------------------------------------------------------------------------------------

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        return null;
    }
}
