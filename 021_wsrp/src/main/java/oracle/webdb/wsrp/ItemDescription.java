/*
 * Plain data holder for one described item: its name, a localized description and optional
 * extension elements, filled through the full constructor or the setters.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class ItemDescription
{
  protected String itemName;
  protected LocalizedString description;
  /**
   * Stored and returned as given, without copying. A null value means that no extensions were
   * present.
   */
  protected SOAPElement[] extensions;

  public ItemDescription()
  {
  }

  public ItemDescription(String itemName, LocalizedString description, SOAPElement[] extensions)
  {
    this.itemName = itemName;
    this.description = description;
    this.extensions = extensions;
  }

  public LocalizedString getDescription() {
    return this.description;
  }

  public SOAPElement[] getExtensions()
  {
    return this.extensions;
  }

  public String getItemName()
  {
    return this.itemName;
  }

  public void setDescription(LocalizedString description)
  {
    this.description = description;
  }

  public void setExtensions(SOAPElement[] extensions)
  {
    this.extensions = extensions;
  }

  public void setItemName(String itemName)
  {
    this.itemName = itemName;
  }
}
