/*
 * Carries the metadata of one layout as a "pluginLayoutMetadata" node, keyed by the layout's key.
 * init builds Property child nodes from an ELLayout made from the layout's default metadata and
 * the personalization object. setProperty, by contrast, fills the mMetadata map from Property
 * objects. Only the key is written as an attribute.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;
import java.util.HashMap;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.el.ELLayout;
import oracle.webdb.reformlet.api.layout.Layout;

public class PluginLayoutMetadata extends Definition {

  protected static final String TAG_PLUGIN_LAYOUT_METADATA = "pluginLayoutMetadata";
  protected static final String ATTR_KEY = "key";

  protected String mKey;
  /**
   * Starts empty; setMetadata replaces this reference with the caller's map.
   */
  protected HashMap mMetadata = new HashMap();
  
  /** 
   * Saves the attribute to the output stream.
   * This overrides Definition.saveAttributes();
   */

  public void saveAttributes(OutputStream out, ReformletPersonalizationObject custom, boolean minimize)
    throws ReformletException {
    if (out == null)
      throw new ReformletException("No OutputStream is available");

    // The empty string is the default passed to saveAttr for the key.
    saveAttr(out, minimize, ATTR_KEY, getKey(), "" );


  }


  public void setKey(String key)
  {
    mKey = key; 
  }
  
  public String getKey() {
    return mKey;
  }

  public void setMetadata(HashMap metadata)
  {
    mMetadata = metadata;
  }

  public HashMap getMetadata() 
  {
    return mMetadata;
  }
  
  /**
   * Anything other than a Property, including null, is logged and ignored. A Property with a null
   * or empty name or value is dropped silently, and a repeated name replaces the earlier value.
   */
  public void setProperty(Object proObj) throws ReformletException {
    Property property = null;
    if (proObj != null && proObj instanceof Property) {
      property = (Property) proObj;
    } else {
      LogManager.warning("PluginLayoutMetadata.setProperty:NOT NameValue object."); //ignor setting 
      return;
    }   

    String key = property.getName();
    String value = property.getValue();
    if (key != null && key.length()>0 && value !=null && value.length()>0) 
      mMetadata.put(key,value);
  }

  /**
   * Any failure is logged and swallowed, so the key stays set and any children added before the
   * failure remain.
   */
  public void init(Layout layout, ReformletPersonalizationObject persoObj) {
    //get default metadata from layout then read custom value from persoObj
    try {
      setKey(layout.getKey());

      ELLayout elLayout = new ELLayout(persoObj, layout.getKey(), layout.getDefaultMetadata());
      String[] names = elLayout.getPropertyNames();
    
      // Adds one Property child per name that ELLayout reports, in that order.
      for (int i=0; i< names.length; i++)
      {
          Property property = new Property();
          property.setName(names[i]);
          property.setValue(elLayout.getProperty(names[i]));
          addChild(property);             
      }
    } catch(Exception ex) {
      LogManager.warning("PluginLayoutMetadata.init error.", ex); //ignor setting 
    }
  }
  
  public String getNodeName() {
      return TAG_PLUGIN_LAYOUT_METADATA;
  }   
}
