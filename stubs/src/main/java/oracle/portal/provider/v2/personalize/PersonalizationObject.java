// Stand-in for the portal provider framework's PersonalizationObject: a portlet instance's edit data.
package oracle.portal.provider.v2.personalize;

import oracle.portal.provider.v2.preference.PreferenceDataObject;

public interface PersonalizationObject extends PreferenceDataObject
{
    /** Called on a new object, before the portlet instance has stored any data. */
    void init(PortletReference reference);
}
