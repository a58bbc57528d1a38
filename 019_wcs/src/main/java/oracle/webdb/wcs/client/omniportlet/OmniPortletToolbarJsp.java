/*
 * Toolbar for the OmniPortlet studio that points help at the omniPortlet/help pattern and maps
 * each toolbar action to a help topic id.
 */
package oracle.webdb.wcs.client.omniportlet;

import oracle.panama.wcs.client.WirelessToolbarJsp;

public class OmniPortletToolbarJsp extends WirelessToolbarJsp 
{

    public static OmniPortletToolbarJsp getOmniPortletToolbarInstance()
    {
        return ms_self;
    }
    private static OmniPortletToolbarJsp ms_self = new OmniPortletToolbarJsp();
    
    protected OmniPortletToolbarJsp()              
    {                                       
    }
    
    protected String getHelpUrlPattern()
    {
        return "omniPortlet/help";
    }
    
    protected String getTopicId(String szAction)
    {
        // Actions are compared exactly, and an unknown action, including null, gives an empty
        // topic id.
        if ("browse".equals(szAction))
            return "pwebclipbrowse";
        else if ("section".equals(szAction))
            return "pwebclipsection";
        else if ("clip".equals(szAction))
            return "pwebclippreview";
        else if ("wirelessnormalview".equals(szAction))
            return "pwebclipscrape";
        else
            return "";
    }
}
