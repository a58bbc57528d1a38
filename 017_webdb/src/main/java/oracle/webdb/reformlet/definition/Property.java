package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.ReformletException;

/**
 * Named value child node; the value is XML-escaped when saved, by saveAttr.
 */
public class Property extends Definition {
  protected static final String TAG_PROPERTY = "property";
  protected static final String ATTR_VALUE = "value";

  protected String mValue;

  public void setValue(String value)
  {
    mValue = value; 
  }

  public String getValue()
  {
    return mValue;
  }

  /** 
   * Saves the attribute to the output stream.
   * This overrides Definition.saveAttributes();
   */

  public void saveAttributes(OutputStream out, ReformletPersonalizationObject custom, boolean minimize)
    throws ReformletException {
    if (out == null)
      throw new ReformletException("No OutputStream is available");

    saveAttr(out, minimize, "name", getName(), "" );
    // saveAttr escapes the value, so getValue holds the raw text and must not be escaped beforehand.
    saveAttr(out, minimize, ATTR_VALUE, getValue(), "" );
  }


  public String getNodeName() {
    return TAG_PROPERTY;
  }    
}
