/*
 * Turns strings into display order and picks a default text direction through an optional
 * BIDISupport. When none is passed in, the constructor loads an implementation by reflection, but
 * only if a probe class is present. Any failure leaves the support null. With no support, strings
 * pass through unchanged and the direction defaults to 1.
 */
package oracle.dss.graph.pfj;

import java.awt.Component;
import java.util.Locale;

public class SmartText
{
  private BIDISupport   m_bidiInt;

  public SmartText(BIDISupport aObj)
  {
    m_bidiInt = aObj;

    if(m_bidiInt == null)
    {
      // use the EWT-based BIDISupport when the EWT library is available
      try
      {
        Class aCls = Class.forName("oracle.ewt.util.LocaleUtils");
        String anInstance = "oracle.dss.graph.pfj.BIDISupportEWT";

        aCls  = Class.forName(anInstance);
        m_bidiInt = (BIDISupport) aCls.newInstance();
      }
      catch (Exception aExp)
      {
        m_bidiInt = null;
      }
    }
  }

  public String getDisplayString(Component aComp, String aCompStr)
  {
    String retStr = aCompStr;
    if(m_bidiInt != null)
    {
      Locale aLocale   = aComp.getLocale();
      // The component must be a Perspective, or the cast throws ClassCastException.
      int    orient    = ((Perspective) aComp).getTextDirection();
      retStr = m_bidiInt.getDisplayString(aCompStr,aLocale,orient);
    }
    return retStr;
  }

  public int  getDefaultTextDirection(Component aComp)
  {
    Locale aLocale = null;
    int defaultDirection = 1;
    if(m_bidiInt != null)
    {
      aLocale   = aComp.getLocale();
      defaultDirection = m_bidiInt.getReadingDirectionForLocale(aLocale);
    }
     return defaultDirection;
  }
}
