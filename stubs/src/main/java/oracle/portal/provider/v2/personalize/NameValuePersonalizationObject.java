// Stand-in for the portal provider framework's NameValuePersonalizationObject: edit data as named
// strings, with the portlet title among them.
package oracle.portal.provider.v2.personalize;

import oracle.portal.provider.v2.preference.NameValuePreferenceDataObject;

public class NameValuePersonalizationObject extends NameValuePreferenceDataObject
    implements PersonalizationObject
{
    private static final String TITLE = "_portletTitle";
    private static final String SHORT_TITLE = "_portletShortTitle";
    private static final String CONTENT_VERSION = "_contentVersion";

    /** A new instance starts with the title of its portlet definition. */
    public void init(PortletReference reference)
    {
        setPortletTitle(reference.getPortletDefinition().getTitle());
    }

    public String getPortletTitle() { return getString(TITLE); }

    public void setPortletTitle(String title) { putString(TITLE, title); }

    public String getPortletShortTitle() { return getString(SHORT_TITLE); }
    public void setPortletShortTitle(String title) { putString(SHORT_TITLE, title); }

    /** The release of the code that wrote the data. */
    public String getContentVersion() { return getString(CONTENT_VERSION); }
    public void setContentVersion(String version) { putString(CONTENT_VERSION, version); }
}
