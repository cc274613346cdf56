// Stand-in for the AIR runtime's FREFunction (FlashRuntimeExtensions.jar ships with the AIR SDK only).
package com.adobe.fre;

public interface FREFunction
{
    FREObject call(FREContext context, FREObject[] args);
}
