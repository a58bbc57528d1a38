/*
 * Describes one portlet parameter as an XML "parameter" node with a default value, a private flag
 * and a customizable flag, all held as strings. Each attribute can be overridden per user in
 * customData, under a key that getCustomizeName builds from the parameter's name and the attribute
 * name. When that key is absent, the stored field is used instead. saveAttributes writes either
 * the stored values or the resolved ones, and addParameters publishes the parameter to the portal
 * only when its private flag reads "false".
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;
import java.util.Vector;

import oracle.portal.provider.v2.DefaultParameterDefinition;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

public class ParameterDefinition extends Definition {
private static final String TAG_PARAM_DEF = "parameter";


  public static final String ATTR_DEFAULT_VALUE = "defaultValue";
  public static final String ATTR_CUSTOMIZED_VALUE = "customizedValue";
  public static final String ATTR_EDIT_DEFAULTS_VALUE = "editDefaultsValue";
  /**
   * There is no factory default value, so a new definition holds null until setDefaultValue is
   * called.
   */
  public static final String DEF_DEFAULT_VALUE = null;

  public static final String ATTR_PRIVATE = "private";
  public static final String VAL_PRIVATE_TRUE = "true";
  public static final String VAL_PRIVATE_FALSE = "false";
  public static final String DEF_PRIVATE = VAL_PRIVATE_FALSE;

  public static final String ATTR_CUSTOMIZABLE = "customizable";
  public static final String VAL_CUSTOMIZABLE_TRUE = "true";
  public static final String VAL_CUSTOMIZABLE_FALSE = "false";
  public static final String DEF_CUSTOMIZABLE = VAL_CUSTOMIZABLE_FALSE;

  /**
   * These three fields hold the factory settings; personalized values live only in customData and
   * never overwrite them.
   */
  private String mDefaultValue;
  private String mPrivate;
  private String mCustomizable;

  public ParameterDefinition() throws ReformletException {
    init();
  }


  public String getNodeName() {
    return TAG_PARAM_DEF;
  }

  /**
   * Writes the factory fields as they are; the last argument to each saveAttr is that attribute's
   * default.
   */
  public void saveAttributes(OutputStream out, boolean minimize)
                             throws ReformletException
  {
    super.saveAttributes(out, minimize);
    saveAttr(out, minimize, ATTR_DEFAULT_VALUE, getDefaultValue(), DEF_DEFAULT_VALUE);

    saveAttr(out, minimize, ATTR_PRIVATE, getPrivate(), DEF_PRIVATE);
    saveAttr(out, minimize, ATTR_CUSTOMIZABLE, getCustomizable(), DEF_CUSTOMIZABLE);
  }

  public void saveAttributes(OutputStream out, 
                             ReformletPersonalizationObject customData,
                             boolean minimize) throws ReformletException
  {
    super.saveAttributes(out, customData, minimize);
    // save default value: the Edit Defaults value wins over the default value

    String defaultValue = getEditDefaultsValue(customData);      
    // Example for a parameter named p1: p1_editDefaultsValue is used if present, otherwise
    // p1_defaultValue, otherwise the stored factory value. With only p1_defaultValue = "10" in
    // customData, the saved value is "10".
    if (defaultValue == null)
      defaultValue = getDefaultValue(customData);
      
    saveAttr(out, minimize, ATTR_DEFAULT_VALUE, defaultValue, DEF_DEFAULT_VALUE);

    // Private and customizable resolve the same way: the customData override first, then the
    // factory field.
    saveAttr(out, minimize, ATTR_PRIVATE, getPrivate(customData), DEF_PRIVATE);
    saveAttr(out, minimize, ATTR_CUSTOMIZABLE, getCustomizable(customData), DEF_CUSTOMIZABLE);
  }


  /**
   * Appends at most one DefaultParameterDefinition to params and returns false whether or not one
   * was added. Any failure is rewrapped as a ReformletException that carries only the localized
   * message.
   */
  public boolean addParameters(Vector params) throws ReformletException
  {
    Reformlet.checkTrue(params != null);
    try 
    {
      // only non-private parameters are published
      String privateInd = getPrivate();
      // The match is exact and case-sensitive, so "true", "FALSE" or any other value leaves params
      // unchanged.
      if (privateInd != null && privateInd.equals(VAL_PRIVATE_FALSE))
      {
        DefaultParameterDefinition param = new DefaultParameterDefinition();
        param.setName(getName());
        param.setDisplayName(getDisplayName());        
        // A non-empty description key is resolved through the ReformletUIBundle resource and the
        // literal description is not set. With a null or empty key, the literal description is
        // used instead.
        if (getDescriptionKey() != null && getDescriptionKey().length() > 0)
        {
          param.setDescriptionKey(getDescriptionKey());
          param.setResource("oracle.webdb.reformlet.resource.ReformletUIBundle");
        } 
        else 
        {
          param.setDescription(getDescription());
        }         
       
        params.add(param);
      }
      return false;
    }
    catch (Exception e)
    {
       throw new ReformletException(e.getLocalizedMessage());
    }
  }


  /**
   * Builds the customData key as name + "_" + attribute, so for a parameter named p1, "private"
   * becomes "p1_private"; other names follow Definition's rule. Because init names every new
   * definition "parameter", two definitions that were never renamed share keys such as
   * "parameter_private".
   */
  public String getCustomizeName(String name) throws ReformletException {
    Reformlet.checkTrue(name != null);
    if (name.equals(ATTR_DEFAULT_VALUE))
      return getName() + "_" + ATTR_DEFAULT_VALUE;
    else if (name.equals(ATTR_EDIT_DEFAULTS_VALUE))
      return getName() + "_" + ATTR_EDIT_DEFAULTS_VALUE; 
    else if (name.equals(ATTR_CUSTOMIZED_VALUE))
      return getName() + "_" + ATTR_CUSTOMIZED_VALUE;      
    else if (name.equals(ATTR_PRIVATE))
      return getName() + "_" + ATTR_PRIVATE;
    else if (name.equals(ATTR_CUSTOMIZABLE))
      return getName() + "_" + ATTR_CUSTOMIZABLE;
    else
      return (super.getCustomizeName(name));
  }


  public String getCustomizeValue(String name, 
                                  ReformletPersonalizationObject customData) throws ReformletException  
  {
    Reformlet.checkTrue(name != null);
    Reformlet.checkTrue(customData != null);

    // customData is asked first. Only on a null result does this fall back, and only defaultValue
    // and private have local fallbacks; every other name goes to the superclass.
    String ret = customData.getString(getCustomizeName(name));
    if (ret == null) {
      if (name.equals(ATTR_DEFAULT_VALUE))
        return getDefaultValue();
      //skip customizable prop as it is not used now      
      else if (name.equals(ATTR_PRIVATE))
        return getPrivate(); 
      else
        return (super.getCustomizeValue(name, customData));
    } else
      return ret;
  }

  /**
   * Sets the factory settings and the node's default name; it is called once, from the
   * constructor.
   */
  private void init() throws ReformletException {
    mDefaultValue = DEF_DEFAULT_VALUE;
    mPrivate = DEF_PRIVATE;
    mCustomizable = DEF_CUSTOMIZABLE; 
    
    setName(TAG_PARAM_DEF);
  }

  public String getDefaultValue() throws ReformletException {
    return mDefaultValue;
  }        
  
  public String getDefaultValue(ReformletPersonalizationObject customData) 
    throws ReformletException
  {
    String defaultEditValue;
    // Only the <name>_defaultValue key is read here; the Edit Defaults key is consulted by
    // saveAttributes, not by this method. customData is dereferenced directly, so it must not be
    // null, and both branches log which source was chosen.
    defaultEditValue = customData.getString(getCustomizeName(ATTR_DEFAULT_VALUE));
    if (null == defaultEditValue) //RF default value
    {
      SimpleStringBuffer logText = new SimpleStringBuffer("ParameterDefinition.getDefaultValue() - "); 
      logText.append("use factory default (");
      logText.append(getDefaultValue());
      logText.append(") for parameter: "); 
      logText.append(getName());  
      Reformlet.log(logText.toString());
      return getDefaultValue();
    }
    else  //user modified in Edit Default
    {
      SimpleStringBuffer logText = new SimpleStringBuffer("ParameterDefinition.getDefaultValue() - "); 
      logText.append("use Edit Default value (");
      logText.append(defaultEditValue);
      logText.append(") for parameter: "); 
      logText.append(getName());
      Reformlet.log(logText.toString());
      return defaultEditValue;
    }
  }

  public void setDefaultValue(String value) throws ReformletException 
  {
    mDefaultValue = value;
  }


  /**
   * Reads <name>_customizedValue with no fallback, so null means the value was never customized.
   */
  public String getCustomValue(ReformletPersonalizationObject customData) 
    throws ReformletException
  {
    return customData.getString(getCustomizeName(ATTR_CUSTOMIZED_VALUE));
  }
  
  public String getEditDefaultsValue(ReformletPersonalizationObject customData)
    throws ReformletException
  {
    return customData.getString(getCustomizeName(ATTR_EDIT_DEFAULTS_VALUE));
  }


  /**
   * setPrivate accepts null, but a null field makes this check fail here and in the saveAttributes
   * and addParameters calls that rely on it.
   */
  public String getPrivate() throws ReformletException {
    Reformlet.checkTrue(mPrivate != null);
    return mPrivate;
  }
  
  public String getPrivate(ReformletPersonalizationObject customData) 
    throws ReformletException
  {
    String modified = customData.getString(getCustomizeName(ATTR_PRIVATE));
    return ((modified == null) ? getPrivate() : modified);
  }

  public void setPrivate(String value) throws ReformletException {
    mPrivate = value;
  }

  /**
   * The same non-null check as in getPrivate applies to mCustomizable.
   */
  public String getCustomizable() throws ReformletException {
    Reformlet.checkTrue(mCustomizable != null);
    return mCustomizable;
  }

  public String getCustomizable(ReformletPersonalizationObject customData) 
    throws ReformletException
  {
    String modified = customData.getString(getCustomizeName(ATTR_CUSTOMIZABLE));
    return ((modified == null) ? getCustomizable() : modified);
  }

  public void setCustomizable(String value) throws ReformletException {
    mCustomizable = value;
  }
}
