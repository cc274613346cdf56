// Stand-in for the AIR runtime's FREExtension, through which it calls the initializer.
package com.adobe.fre;

public interface FREExtension
{
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
