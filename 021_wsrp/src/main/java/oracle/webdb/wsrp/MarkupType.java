/*
 * Holds one markup type as plain get/set properties: its MIME type, arrays of mode, window state
 * and locale names, and extension elements. The arrays are stored and returned by reference, so a
 * caller that edits a returned array changes this object's data.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class MarkupType
{
  protected String mimeType;
  protected String[] modes;
  protected String[] windowStates;
  protected String[] locales;
  protected SOAPElement[] extensions;
  
  /**
   * Leaves every field null; a caller fills the fields through the setters afterwards.
   */
  public MarkupType() {}
  
  public MarkupType(String mimeType, String[] modes, String[] windowStates, String[] locales, SOAPElement[] extensions)
  {
    this.mimeType = mimeType;
    this.modes = modes;
    this.windowStates = windowStates;
    this.locales = locales;
    this.extensions = extensions;
  }
  
  public SOAPElement[] getExtensions()
  {
    return extensions;
  }
  
  public String[] getLocales()
  {
    return locales;
  }
  
  public String getMimeType()
  {
    return mimeType;
  }
  
  public String[] getModes()
  {
    return modes;
  }
  
  public String[] getWindowStates()
  {
    return windowStates;
  }
  
  public void setExtensions(SOAPElement[] extensions)
  {
    this.extensions = extensions;
  }
  
  public void setLocales(String[] locales)
  {
    this.locales = locales;
  }
  
  public void setMimeType(String mimeType)
  {
    this.mimeType = mimeType;
  }
  
  public void setModes(String[] modes)
  {
    this.modes = modes;
  }
  
  public void setWindowStates(String[] windowStates)
  {
    this.windowStates = windowStates;
  }
}
