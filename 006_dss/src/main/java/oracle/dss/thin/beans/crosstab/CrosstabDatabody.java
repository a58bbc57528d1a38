/*
 * Acts as the crosstab's databody component for the grid view layer. It keeps a visibility flag, a
 * ViewStyle bound to the crosstab, and a GridViewDatabodyXML helper that receives this object and
 * handles every XML read, write and reset. The constructor loads the grid view resource bundle for
 * the crosstab's locale, or for the default locale when that is null.
 */
package oracle.dss.thin.beans.crosstab;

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
 * <code>CrosstabDatabody</code> thin class.
 */
public class CrosstabDatabody implements GridViewDatabody, GridViewDatabodyAttributes
{
	public CrosstabDatabody( ThinCrosstab crosstab )
	{
		// crosstab must be assigned first because the bundle lookup on the next line reads its
		// locale.
		this.crosstab = crosstab;
		updateResourceBundle( this.crosstab.getLocale() );
		viewStyle = new ViewStyle();
		viewStyle.setView( crosstab );
		_viewDatabodyXML = new GridViewDatabodyXML(this);
	}

	public int getID()
	{
		return 9;
	}

	public String getComponentName()
	{
		return crosstab.getNameFromID(GridView.DATABODY);
	}

	public BeanInfo getBeanInfo()
	{
		return null;
	}

	public void setVisible( boolean visible )
	{
		this.m_visible = visible;
	}

	public boolean isVisible()
	{
		return this.m_visible;
	}

	/**
	 * Returns the instance of ViewStyle class
	 */
	public ViewStyle getViewStyle()
	{
		return viewStyle;
	}

	/**
	 * Applies the specified ViewStyle object to this data body
	 */
	public void setViewStyle( ViewStyle style )
	{
		// A new ViewStyle is built from the crosstab and the given style and replaces the current
		// one, so later getViewStyle calls return that new object rather than the argument.
		viewStyle = new ViewStyle( crosstab, style );
	}

	// XML implementation

	public void setXML(ObjectNode root, String path, int mode)
	{
		_viewDatabodyXML.setXML(root, path, mode);
	}
	
	public ObjectNode getXML(boolean dataOnly)
	{
		return _viewDatabodyXML.getXML(dataOnly);
	}

	/*
	 * Restores the properties to default settings.
	 */
	protected void resetToDefault(int type)
	{
		// XML-held properties are reset before the view style is reset for the given type.
		_viewDatabodyXML.resetToDefault();
		viewStyle.resetToDefault(type);
	}

	private void updateResourceBundle( Locale locale )
	{
		if( locale != null )
		{
			rBundle = ResourceBundle.getBundle( "oracle.dss.gridView.resource.GridViewBundle", locale );
		}
		else
		{
			rBundle = ResourceBundle.getBundle( "oracle.dss.gridView.resource.GridViewBundle" );
		}
	}
	
	/**
	 * The databody is visible until setVisible(false) is called.
	 */
	protected boolean m_visible = true;
	protected ViewStyle viewStyle;
	protected ThinCrosstab crosstab;
	private ResourceBundle rBundle;
	private GridViewDatabodyXML _viewDatabodyXML;
} // CrosstabDatabody class
