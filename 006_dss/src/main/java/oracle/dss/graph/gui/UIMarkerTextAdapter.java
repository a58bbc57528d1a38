package oracle.dss.graph.gui;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIMarkerText;

/**
 * This class is used to show the ui marker text properties.
 *
 */
public class UIMarkerTextAdapter extends UIGraphFontAttributeAdapter implements UIMarkerText
{
	
    // Public constructors ****************************************************
	
	/**
	 * Creates an UIMarkerTextAdapter object with the default values of UI
	 * Marker and sets the typeface, style, color and size of a marker font.
	 */
    public UIMarkerTextAdapter ()
    {
      // The superclass constructor runs first, so the font holder from getUIGraphFont exists
      // before the marker font defaults are written into it.
      super ();
      // These default font writes go straight to the font holder and do not mark anything as
      // changed.
      getUIGraphFont ().setGraphFontTypeface( GraphDefaultValues.getMarkerFontTypeface());
      getUIGraphFont ().setGraphFontStyle( GraphDefaultValues.getMarkerFontStyle());
      getUIGraphFont ().setGraphFontColor( GraphDefaultValues.getMarkerFontColor());
      getUIGraphFont ().setGraphFontSize( GraphDefaultValues.getMarkerFontSize());
    };

    /**
     * Sets the marker text place on a graph.
     * 
     * @param p     The marker text place on a graph.
     */
    public void setMarkerTextPlace (int p)
    {
        // Any call marks the place as changed, even when the value written equals the current one.
        setMarkerTextPlaceChanged (true);
        markerPlace = p;
    }

    /**
     * Gets the marker text place on a graph.
     * 
     * @return      The constant, markerPlace.
     */
    public int getMarkerTextPlace ()
    {
        return markerPlace;
    }

    /**
     * Gets whether the marker text place on a graph has changed.
     * @return True, if the marker text place changed.
     */
    public boolean isMarkerTextPlaceChanged()
    {
       return markerPlaceChanged;
    }

    /**
     * Sets whether the marker text place on a graph has changed.
     * @param markerPlaceChanged True, if the marker text place changed.
     */
    public void setMarkerTextPlaceChanged(boolean markerPlaceChanged)
    {
       this.markerPlaceChanged = markerPlaceChanged;
    }


	/**
	 * Checks to see whether the marker is visible.
	 * 
	 * @return      True, if the marker is visible.
	 */
	public boolean isVisible()
	{
		return visible;
	}
	
	/**
	 * Allows the showing of a marker of a graph.
	 * 
	 * @param show  Show the marker of a graph.
	 */
	public void setVisible(boolean show)
	{
        // Visibility is marked as changed on every call, including when it is set to the value it
        // already has.
        setVisibleChanged( true );
        visible = show;
	}
	
	/**
	 * Checks to see whether the visibility of a marker of a graph has changed.
	 * 
	 * @return      True, if the visibility of the marker changed.
	 */
	public boolean isVisibleChanged()
	{
		return visibleChanged;
	}
	
	/**
	 * Sets whether the visibility of a marker on a graph has changed.
	 * 
	 * @param value True, if the visibility of the marker changed.
	 */
	public void setVisibleChanged(boolean value)
	{
		visibleChanged = value;
	}
		
	// private state ********************************************
	
	private int markerPlace = GraphDefaultValues.getMarkerTextPlace();
    /**
     * Field initializers run before the constructor body, so place and visibility hold their
     * defaults before the font defaults are applied.
     */
    private boolean visible = GraphDefaultValues.isMarkerVisible();
    /**
     * Changed flags start false, so a fresh marker text reports no changes.
     */
    private boolean markerPlaceChanged;
    private boolean visibleChanged;
}
