/*
 * Mutable holder for a string value together with its language and resource name. ItemDescription
 * uses it for its description, and the no-argument constructor leaves all three fields null.
 */
package oracle.webdb.wsrp;

public class LocalizedString
{
  protected String lang;
  protected String resourceName;
  protected String value;

  public LocalizedString()
  {
  }

  public LocalizedString(String lang, String resourceName, String value)
  {
    this.lang = lang;
    this.resourceName = resourceName;
    this.value = value;
  }

  public String getLang()
  {
    return this.lang;
  }

  public String getResourceName()
  {
    return this.resourceName;
  }

  public String getValue()
  {
    return this.value;
  }

  public void setLang(String lang)
  {
    this.lang = lang;
  }

  public void setResourceName(String resourceName)
  {
    this.resourceName = resourceName;
  }

  public void setValue(String value)
  {
    this.value = value;
  }
}
