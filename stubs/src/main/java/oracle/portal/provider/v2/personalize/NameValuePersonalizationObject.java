// Stand-in for the portal provider framework's NameValuePersonalizationObject: edit data as named
// strings, with the portlet title among them.
package oracle.portal.provider.v2.personalize;

import oracle.portal.provider.v2.preference.NameValuePreferenceDataObject;

public class NameValuePersonalizationObject extends NameValuePreferenceDataObject
    implements PersonalizationObject
{
    private static final String TITLE = "_portletTitle";

    /** A new instance starts with the title of its portlet definition. */
    public void init(PortletReference reference)
    {
        setPortletTitle(reference.getPortletDefinition().getTitle());
    }

    public String getPortletTitle() { return getString(TITLE); }

    public void setPortletTitle(String title) { putString(TITLE, title); }
}
