package oracle.webdb.providerui.builder;

/**
 * An option of a choice field, read from an option element of the builder metadata: the id is the
 * value sent, the value or else the text under the display key is what the user sees.
 */
public class BaseOption implements Option
{
  /**
   * All three fields stay null until set, and no setter checks its argument.
   */
  private String mId = null;
  private String mValue = null;
  private String mDisplayValueKey = null;

  public void setId(String id) { mId = id; }
  public String getId() { return mId; }
  public void setValue(String value) { mValue = value; }
  public String getValue() { return mValue; }
  public void setDisplayValueKey(String key) { mDisplayValueKey = key; }
  public String getDisplayValueKey() { return mDisplayValueKey; }
}
