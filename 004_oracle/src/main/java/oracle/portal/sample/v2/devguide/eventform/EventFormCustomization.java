/*
 * Holds a portlet's customization settings as named string values: a splash text, two field
 * labels, two mobile submit values, and the submit and cancel button labels. Each label getter
 * returns the stored value, or, when nothing is stored, the entry under the same key in the
 * portlet's resource bundle for the reference's locale. The mobile values are read with no such
 * default. init seeds both mobile values with empty strings, and removeEditDefaultData deletes all
 * seven keys this class writes, so the label getters return bundle text again.
 */
package oracle.portal.sample.v2.devguide.eventform;

import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.personalize.PortletReference;

public class EventFormCustomization extends NameValuePersonalizationObject
{
  // parameter keys
  private static final String PARAMETER1_VALUE_KEY       = "PARAM1VALUE";
  private static final String PARAMETER2_VALUE_KEY       = "PARAM2VALUE";

  /**
   * Storing empty strings makes the mobile getters return "" rather than an unset value until an
   * edit stores something else.
   */
  public void init(PortletReference portletReference)
  {
    // store blank parameter #1 and #2 values for mobile
    setParameter1ValueForMobile("");
    setParameter2ValueForMobile("");    
  }

  /**
   * Each literal removed here must match the corresponding EventFormBundle key, such as
   * SPLASHTEXT, or the getter would not find its default once the stored value is gone.
   */
  public void removeEditDefaultData()
  {
    remove("SPLASHTEXT");
    remove("PARAM1LABEL");
    remove("PARAM2LABEL");
    remove(PARAMETER1_VALUE_KEY);
    remove(PARAMETER2_VALUE_KEY);    
    remove("SUBMITLABEL");
    remove("CANCELLABEL");
  }

  public String getSplashText(PortletReference portletReference)
  {
    return getLocalizedString("SPLASHTEXT", portletReference);
  }

  public void setSplashText(String newSplashText)
  {
    putString("SPLASHTEXT", newSplashText);
  }

  public String getParameter1Label(PortletReference portletReference)
  {
    return getLocalizedString("PARAM1LABEL", portletReference);
  }

  public void setParameter1Label(String newParameter1Label)
  {
    putString("PARAM1LABEL", newParameter1Label);
  }


  /**
   * Returns the stored parameter #1 value for mobile, without locale fallback.
   */
  public String getParameter1ValueForMobile()
  {
    return getString(PARAMETER1_VALUE_KEY);
  }
  /**
   * Store parameter #1 value for mobile.
   */
  public void setParameter1ValueForMobile(String newParameter1ValueForMobile)
  {
    putString(PARAMETER1_VALUE_KEY, newParameter1ValueForMobile);
  }


  public String getParameter2Label(PortletReference portletReference)
  {
    return getLocalizedString("PARAM2LABEL", portletReference);
  }

  public void setParameter2Label(String newParameter2Label)
  {
    putString("PARAM2LABEL", newParameter2Label);
  }


  /**
   * Returns the stored parameter #2 value for mobile, without locale fallback.
   */
  public String getParameter2ValueForMobile()
  {
    return getString(PARAMETER2_VALUE_KEY);
  }
  /**
   * Store parameter #2 value for mobile.
   */
  public void setParameter2ValueForMobile(String newParameter2ValueForMobile)
  {
    putString(PARAMETER2_VALUE_KEY, newParameter2ValueForMobile);
  }


  public String getSubmitLabel(PortletReference portletReference)
  {
    return getLocalizedString("SUBMITLABEL", portletReference);
  }

  public void setSubmitLabel(String newSubmitLabel)
  {
    putString("SUBMITLABEL", newSubmitLabel);
  }


  public String getCancelLabel(PortletReference portletReference)
  {
    return getLocalizedString("CANCELLABEL", portletReference);
  }

  public void setCancelLabel(String newCancelLabel)
  {
    putString("CANCELLABEL", newCancelLabel);
  }


  // stored value if present, otherwise the default from the portlet's resource bundle
  private String getLocalizedString(String key, PortletReference portletReference)
  {
    String result = getString(key) ;
    // Only null triggers the fallback: after setSplashText(""), getSplashText returns "" and not
    // the bundle's default text.
    if (result == null)
    {
      // Looks up the same key in the bundle the portlet definition returns for the reference's
      // locale, so stored keys and bundle keys must stay identical.
      result = portletReference.getPortletDefinition().getResourceBundle(portletReference.getLocale()).getString(key) ;
    }
    return result ;
  }
}
