/*
 * Describes one "part" node whose string attributes (type, data type, filter, value and encoder)
 * start from fixed defaults and can each be overridden through customData. Overrides are stored
 * under keys of the form <part name>_<attribute>, built by getCustomizeName. Each one-argument
 * getter returns the stored field, while the customData overload prefers the override. Type has no
 * default and may only be "input" or "output", so setType must run before saveAttributes or
 * getType can succeed.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

public class PartDefinition extends Definition {
private static final String TAG_PART_DEF = "part";

 
    public static final String ATTR_TYPE = "type";  
    public static final String VAL_TYPE_INPUT = "input";
    public static final String VAL_TYPE_OUTPUT = "output";
    /**
     * With a null default, a fresh part has no type, and getType's non-null check passes only
     * after setType.
     */
    public static final String DEF_TYPE = null;
    
    public static final String ATTR_DATA_TYPE = "dataType";
    public static final String DEF_DATA_TYPE = "string";
    
    public static final String ATTR_VALUE = "value";

    public static final String DEF_VALUE = null;    
    
    public static final String ATTR_FILTER = "filter";
    public static final String DEF_FILTER = null;        

    public static final String ATTR_ENCODER = "encoder";
    public static final String DEF_ENCODER = null;      

    /**
     * These fields hold only definition-level values; personalized overrides stay in customData.
     */
    private String mType;
    private String mDataType;
    private String mFilter;
    private String mValue;
    private String mEncoder;



  /**
   * Constructs a new PartDefinition with default attribute values.
   */
  public PartDefinition() {
    init();
  }


  public String getNodeName() {
    return TAG_PART_DEF;
  }




  /**
   * Save the element to the given output stream.
   *
   * @param out the Output Stream to save the value
   * @param minimize set to true to save a minimal XML form.
   * @exception ReformletException if an error occurs
   */
  public void saveAttributes(OutputStream out, boolean minimize)
                             throws ReformletException {
    // Each saveAttr receives the attribute's default as its last argument. Because getType is
    // called here, saving a part whose type was never set fails the type check.
    Reformlet.checkTrue(out != null);

    super.saveAttributes(out, minimize);

    saveAttr(out, minimize, ATTR_TYPE, getType(), DEF_TYPE);
    saveAttr(out, minimize, ATTR_DATA_TYPE, getDataType(), DEF_DATA_TYPE);
    saveAttr(out, minimize, ATTR_FILTER, getFilter(), DEF_FILTER);
    saveAttr(out, minimize, ATTR_VALUE, getValue(), DEF_VALUE);
    saveAttr(out, minimize, ATTR_ENCODER, getEncoder(), DEF_ENCODER);
  }

  /**
   * Returns the customized name for name
   *
   * @param name the name of the field for which a customization name is
   *             desired.
   * @see #getName
   */
  public String getCustomizeName(String name) throws ReformletException {
    Reformlet.checkTrue(name != null);
    // Example: for a part named amount, "filter" maps to "amount_filter"; any other name follows
    // Definition's rule.
    if (name.equals(ATTR_TYPE))
      return getName() + "_" + ATTR_TYPE;
    else if (name.equals(ATTR_DATA_TYPE))
      return getName() + "_" + ATTR_DATA_TYPE;
    else if (name.equals(ATTR_FILTER))
      return getName() + "_" + ATTR_FILTER;
    else if (name.equals(ATTR_VALUE))
      return getName() + "_" + ATTR_VALUE;  
    else if (name.equals(ATTR_ENCODER))
      return getName() + "_" + ATTR_ENCODER;          
    else
      return (super.getCustomizeName(name));
  }

  /**
   * Returns the customized value for name
   *
   * @param name     the name of the field for which a customization value is
   *                 desired.
   * @param customData the Custom Object
   * @see #getValue
   */
  public String getCustomizeValue(String name,
                                  ReformletPersonalizationObject customData) throws ReformletException {
    Reformlet.checkTrue(name != null);
    Reformlet.checkTrue(customData != null);

    // A non-null override is returned as it is. Otherwise the part's own five attributes fall back
    // to their stored fields and every other name goes to the superclass.
    String ret = customData.getString(getCustomizeName(name));
    if (ret == null) {
      if (name.equals(ATTR_TYPE))
        return getType();
      else if (name.equals(ATTR_DATA_TYPE))
        return getDataType();
      else if (name.equals(ATTR_FILTER))
        return getFilter();
      else if (name.equals(ATTR_VALUE))
        return getValue(); 
      else if (name.equals(ATTR_ENCODER))
        return getEncoder();             
      else
        return (super.getCustomizeValue(name, customData));
    } else
      return ret;
  }


  /**
   * Called once, from the constructor; filter, value and encoder start as null and data type
   * starts as "string".
   */
  private void init() {
    mType = DEF_TYPE;
    mDataType = DEF_DATA_TYPE;
    mFilter = DEF_FILTER;
    mValue = DEF_VALUE;
    mEncoder = DEF_ENCODER;
  }

  public String getType() throws ReformletException {
    Reformlet.checkTrue(mType != null);
    return mType;
  }

  /**
   * customData is dereferenced without a null check. The stored type, with its non-null check, is
   * used only when no override exists.
   */
  public String getType(ReformletPersonalizationObject customData) throws ReformletException {
    String modified = customData.getString(getCustomizeName(ATTR_TYPE));
    return ((modified == null) ? getType() : modified);
  }

  public void setType(String value) throws ReformletException {
    // value must be non-null because equals is called on it, and the comparison is case-sensitive,
    // so "Input" is rejected.
    Reformlet.checkTrue(value.equals(VAL_TYPE_INPUT) || value.equals(VAL_TYPE_OUTPUT));
    mType = value;
  }

  public String getDataType() throws ReformletException {
    Reformlet.checkTrue(mDataType != null);
    return mDataType;
  }

  public String getDataType(ReformletPersonalizationObject customData) throws ReformletException {
    String modified = customData.getString(getCustomizeName(ATTR_DATA_TYPE));
    return ((modified == null) ? getDataType() : modified);
  }

  /**
   * Unlike setType, this accepts any string or null; a null then fails the check in getDataType.
   */
  public void setDataType(String value) throws ReformletException {
    mDataType = value;
  }

  public String getFilter() throws ReformletException {
    return mFilter;
  }

  public String getFilter(ReformletPersonalizationObject customData) throws ReformletException {
    String modified = customData.getString(getCustomizeName(ATTR_FILTER));
    return ((modified == null) ? getFilter() : modified);
  }

  /**
   * Filter, value and encoder may stay null; their getters return null without any check.
   */
  public void setFilter(String value) throws ReformletException {
    mFilter = value;
  }


  public String getValue() throws ReformletException {
    return mValue;
  }

  public String getValue(ReformletPersonalizationObject customData) throws ReformletException {
    String modified = customData.getString(getCustomizeName(ATTR_VALUE));
    return ((modified == null) ? getValue() : modified);
  }

  public void setValue(String value) throws ReformletException {
    mValue = value;
  }
  
  public String getEncoder() throws ReformletException {
    return mEncoder;
  }  
  
  public String getEncoder(ReformletPersonalizationObject customData) throws ReformletException {
    String modified = customData.getString(getCustomizeName(ATTR_ENCODER));
    return ((modified == null) ? getEncoder() : modified);
  }

  public void setEncoder(String value) throws ReformletException {
    mEncoder = value;
  }  
  
}
