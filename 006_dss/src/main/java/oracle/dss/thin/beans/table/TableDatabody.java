package oracle.dss.thin.beans.table;

import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewDatabodyXML;
import oracle.dss.thin.beans.gridView.GridViewDatabody;
import oracle.dss.util.xml.ObjectNode;

/**
 * <code>GridViewDatabody</code>'s equivalent for ThinTable.
 */
public class TableDatabody
  implements GridViewDatabody, GridViewDatabodyAttributes
{
  /////////////
  // PUBLIC API //
  /////////////
  
  public TableDatabody(ThinTable table)
  {
    // table must not be null, since its locale is read at once.
    this.table = table;
    
    // The bundle's locale is fixed at construction; later locale changes on the table do not reach
    // it.
    updateResourceBundle(this.table.getLocale());
	  
    // The view style is bound to this table before the XML helper is built from this databody.
    viewStyle = new ViewStyle();
    viewStyle.setView(table);
    
    //Create the XML utility beans for the databody attributes
    _viewDatabodyXML = new GridViewDatabodyXML(this);
  }
  
  public int getID()
  {
    // 9 identifies the databody, and getComponentName looks up the same ID.
    return 9;
  }
  
  public String getComponentName()
  {
    return table.getNameFromID(GridView.DATABODY);
  }
  
  /**
   * Gets the bean info for this component.
   * @return null
   */
  public BeanInfo getBeanInfo()
  {
    // No bean info is provided.
    return null;
  }
  
  /**
   * Sets the visibility for this component.
   *
   * @param aBoolean shows the <code>DatabodyComponent</code>
   * if true; hides the <code>DatabodyComponent</code> if false.
   */
  public void setVisible(boolean aBoolean)
  {
    m_visible = aBoolean;
  }
  
  /**
   * Returns true if the <code>DatabodyComponent</code> is visible.
   *
   * @return true if and only if the <code>DatabodyComponent</code>
   * is visible.
   */
  public boolean isVisible()
  {
    return m_visible;
  }
  
  /**
   * Returns the view style for this component.
   *
   * @return the <code>ViewStyle</code> for this component.
   */
  public ViewStyle getViewStyle()
  {
    return viewStyle;
  }
  
  /**
   * Sets the view style for this component.
   *
   * @param viewStyle the new <code>ViewStyle</code> for this component.
   */
  public void setViewStyle(ViewStyle viewStyle)
  {
    // A new ViewStyle is built from the table and the argument, so getViewStyle returns a
    // different object than was passed in.
    this.viewStyle = new ViewStyle(table, viewStyle);
  }
  
  /**
   * Set the databody attributes based on an XML representation from the datadictionary
   * @param root the node holding the databody attributes.
   * @param fileName represents the xml data described by the root node.
   * @param mode Specifies what set of attributes need to change. 
   */  
  public void setXML(ObjectNode root, String fileName, int mode)
  {
    // mode is passed through unchanged and chooses which attribute set is replaced.
    _viewDatabodyXML.setXML(root, fileName, mode);
  }

  /** 
   * Access XML utility bean.
   * @param inUseOnly Specify whether to get all of the databody's attributes or
   * just attributes that have been changed and are now 'in use'.
   * @return <code>ObjectNode</code> that represents databody attributes within
   * the data dictionary.
   */ 
  public ObjectNode getXML(boolean inUseOnly)
  {
    return _viewDatabodyXML.getXML(inUseOnly);
  }
  
  /**
   * Undoes changes to all databody attributes, setting them to initial values.
   */
  protected void resetToDefault(int mode)
  {
    // Make sure the databody attribute utility is initialized with initial values
    _viewDatabodyXML.resetToDefault();
 
    // The databody attribute utility supports no modes but the viewstyle does.
    viewStyle.resetToDefault(mode);
  }

  private void updateResourceBundle(Locale locale)
  {
    // A null locale looks the bundle up for the default locale. A missing bundle throws
    // MissingResourceException.
    if (locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle",
                                         locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
  }

  ///////////////
  // VARIABLES //
  ///////////////
  private static final boolean DEBUG = false;
  
  protected ThinTable table;
  protected ViewStyle viewStyle;
  
  /** The resource bundle for this instance. */
  private ResourceBundle rBundle;

  /** Is this component visible? */
  protected boolean m_visible = true;

  /** XML utility bean for setting and getting databody attributes */
  private GridViewDatabodyXML _viewDatabodyXML;
}
