package oracle.dss.thin.beans.crosstab;

import java.beans.BeanInfo;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.util.xml.ObjectNode;

/**
 * Defines the parts of a crosstab to which you can assign view styles.
 * It is used to specify which display properties are affected by style
 * changes.
 */
public abstract class CrosstabPivotHeader implements GridViewHeader, GridViewHeaderAttributes
{
	/** 
	  * Constructor
     */
	public CrosstabPivotHeader(ThinCrosstab crosstab, int orientation)
	{
      // The crosstab must be stored before the bundle is loaded, because its locale selects the
      // bundle.
      this.crosstab = crosstab;   
      
      updateResourceBundle(this.crosstab.getLocale());
       
      viewStyle = new ViewStyle();
      viewStyle.setView(crosstab);
      this.m_orientation = orientation;
      
      // Created last, after every field of this header is set, since the header itself is passed
      // in.
      _viewHeaderXML = new GridViewHeaderXML(this);
	}
	
	/**
     * Returns the view style containing data display properties for this axis
     * @return the view style for this axis
     * @pre true
     * @post this.viewStyle = viewStyle
	 * @see #setViewStyle
	 */
	public ViewStyle getViewStyle()
	{
		return viewStyle;
	}

	/** 
	 * Sets the view style for this slice label axis
	 * @param viewStyle the new view style
	 * @pre this.viewStyle != null
	 * @post this.viewStyle = viewStyle
	 * @see #getViewStyle
	 */
	public void setViewStyle(ViewStyle viewStyle)
	{
      // Stores a new ViewStyle built from the crosstab and the argument, not the argument itself.
      this.viewStyle = new ViewStyle(crosstab, viewStyle);
	}
	
	/**
     * Sets the visibility of this axis
     * @param visible if true then set, otherwise reset
     * @pre true
     * @post this.visible = visible
	 * @see #isVisible
	 */
	public void setVisible(boolean visible)
	{
		m_visible = visible;
    }
	
	/**
     * Returns whether or not this axis is visible
     * @return if true then visible, otherwise invisible
     * @pre true
     * @post this.visible = returned boolean
     */
	public boolean isVisible()
	{
		return m_visible;
    }
	
	/** 
	 * Returns the BeanInfo associated with this class. The default 
	 * implementation lets Java introspection discover the attributes for
	 * you. If you define your own BeanInfo, make it a class member so it is  
	 * accessible to the designtime environment.
	 * @return null
	 */
	public BeanInfo getBeanInfo()
	{
		return null;
	}
    
	/** 
	 * Returns whether this header is horizontal (otherwise it's vertical).
     * @return boolean true if the header is horizontal else return false
	 */
	public boolean isHorizontal()
	{
		// Orientation 0 means horizontal; any other value is treated as vertical.
		return (m_orientation == 0) ;
	}

    /**
     * Sets the XML representation of this object.
     * @param root The root <code>ObjectNode</code> node
     * @param application The application string passed by us. Used for debugging, can be null.
     * @param version The version string passed by us. Used for debugging.
     * @pre root != null
     * @post this.XML = root
     */
    public void setXML(ObjectNode root, String application, int version)
    {
       // After the XML is applied, a vertical header passes its background to the crosstab as the
       // default corner colour.
       _viewHeaderXML.setXML(root, application, version);
       if (isHorizontal() == false)
         crosstab.setDefaultCornerComponentColor(viewStyle.getBackground());
    }

    /**
     * Returns the XML representation of this object.
     * @param clear if true, then the internal XML (specified by setXML) is cleared in the returned copy.
     * @return the XML representation of this object.
     * @pre true
     * @post true
     * @see #setXML
     */
    public ObjectNode getXML(boolean clear)
    {
        return _viewHeaderXML.getXML(clear);
    }

    protected void resetToDefault(int strategy)
	{
       viewStyle.resetToDefault(strategy);
       // Strategy 0 leaves the corner colour untouched, even for a vertical header.
       if ((isHorizontal() == false) && (strategy != 0))
         crosstab.setDefaultCornerComponentColor(viewStyle.getBackground());
	}
    
    public abstract String getComponentName();
    public abstract int getID();
     /**
     * Updates the resource bundle for the specified locale, or for the
     * default locale when none is given.
     * @param locale locale
     * @if LOCALIZED
     * @pre locale != null
     * @post this.rBundle = the ResourceBundle for the specified locale, return
     * @else NOTLOCALIZED
     * @pre locale == null
	 * @post ignore
	 * @endif
     */
    private void updateResourceBundle(Locale locale)
    {
      // With no locale, the bundle for the JVM default locale is loaded.
      if (locale != null)
        rBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
      else
          rBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
    }
    
	protected ThinCrosstab crosstab;
	protected ViewStyle viewStyle;
    private ResourceBundle rBundle;
    protected int m_orientation;

	protected boolean m_visible = true;
    private GridViewHeaderXML _viewHeaderXML;   
}
