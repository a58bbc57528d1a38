package oracle.dss.thin.beans.table;

import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.util.xml.ObjectNode;

/**
 * <code>GridViewHeader</code>'s equivalent for ThinTable.
 */
public abstract class TableHeader
  implements GridViewHeader, GridViewHeaderAttributes
{
  /////////////
  // PUBLIC API //
  /////////////
  
  public TableHeader(ThinTable table,
                     int orientation)
  {
    // table must not be null, since its locale is read at once.
    this.table = table;

    updateResourceBundle(this.table.getLocale());

    viewStyle = new ViewStyle();
    viewStyle.setView(table);
    
    // 0 means horizontal. Any other value is treated as vertical by isHorizontal.
    m_orientation = orientation;

    //Create the XML utility beans for the header attributes
    _viewHeaderXML = new GridViewHeaderXML(this);
  }
  
  /**
   * Subclasses supply the name and the ID that identify this header.
   */
  abstract public String getComponentName();
  
  abstract public int getID();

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
    this.viewStyle = new ViewStyle(table, viewStyle);
  }
  
  /**
   * Sets the visibility for this component.
   *
   * @param aBoolean shows the <code>HeaderComponent</code>
   * if true; hides the <code>HeaderComponent</code> if false.
   */
  public void setVisible(boolean aBoolean)
  {
    m_visible = aBoolean;
  }
  
  /**
   * Returns true if the <code>HeaderComponent</code> is visible.
   *
   * @return true if and only if the <code>HeaderComponent</code>
   * is visible.
   */
  public boolean isVisible()
  {
    return m_visible;
  }

  /**
   * Returns the Bean Info for this component.
   * @return null
   */
  public BeanInfo getBeanInfo()
  {
    return null;
  }

  /**
   * Check whether this header is a horizontal header or a vertical header.
   * @return true if this is a horizontal header, otherwise return false.
   */
  public boolean isHorizontal()
  {
     // Only 0 counts as horizontal.
     return (m_orientation == 0);
  }

  /**
   * Set the header attributes based on an XML representation from the datadictionary
   * @param root the node holding the header attributes.
   * @param fileName represents the xml data described by the root node.
   * @param mode Specifies which attribute-set to change. 
   */
  public void setXML(ObjectNode root, String fileName, int mode)
  {
    _viewHeaderXML.setXML(root, fileName, mode);
    
    //if user has just set up attributes for the corner header
    if (!isHorizontal())
    {
      // After a vertical header loads its attributes, the table's default corner color follows
      // this header's background. Horizontal headers never change it.
      table.setDefaultCornerComponentColor(viewStyle.getBackground());
    }
  }

  /** 
   * Access XML utility bean.
   * @param inUseOnly Specify whether to get all of the header's attributes or
   * just attributes that have been changed and are now 'in use'.
   * @return <code>ObjectNode</code> that represents header attributes within
   * the data dictionary.
   */ 
  public ObjectNode getXML(boolean inUseOnly)
  {
    return _viewHeaderXML.getXML(inUseOnly);
  }

  /**
   * Resets the view style of this header to its initial values.
   * For a vertical header outside mode 0, the corner header color
   * is reset as well.
   */
  protected void resetToDefault(int mode)
  {
    // Only the view style is reset here.
    viewStyle.resetToDefault(mode);
    
    //if user has just set up attributes for the corner header
    if (!isHorizontal() && mode != 0 )
    {
      // Mode 0 resets the style but leaves the corner color unchanged.
      table.setDefaultCornerComponentColor(viewStyle.getBackground());
    }
  }

  private void updateResourceBundle(Locale locale)
  {
    // A null locale looks the bundle up for the default locale. A missing bundle throws
    // MissingResourceException.
    if (locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.table.resource.TableBundle");
  }

  ///////////////
  // VARIABLES //
  ///////////////
  private static final boolean DEBUG = false;
  
  protected ThinTable table = null;
  
  protected ViewStyle viewStyle = null;
  
  /** The resource bundle for this instance. */
  private ResourceBundle rBundle;

  /** Is this component visible? */
  protected boolean m_visible = true;

  /** The orientation of the header, horizontal or vertical */
  protected int m_orientation;

  /** XML utility bean for getting and setting table header attributes */
  private GridViewHeaderXML _viewHeaderXML;
}
