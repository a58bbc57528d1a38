package oracle.dss.thin.beans.dataView;

import java.awt.Font;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.TitleXML;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * A dataview title.  This class defines the atributes
 * of a dataview title, ie. font, formatting, layout.  
 */
public class Title extends BaseTitle {

    /**
     * The constructor.
     *
     * @param theTitle The text to use for this title.
     */
	public Title(String theTitle, ThinDataview d) {
		super(theTitle, d);
		setFont(new Font(DataviewDefaultValues.getBaseTitleFontName(), 
			ViewStyle.fontStyle(DataviewDefaultValues.isBaseTitleFontBold(), 
				DataviewDefaultValues.isBaseTitleFontItalic()),
				DataviewDefaultValues.getTitleFontSize()));
		// The XML helper is tied to the owning dataview's version; d must be non-null, or this
		// line throws.
		_baseTitleXML = new TitleXML(this, d.getVersion());
		init();
	}

	/**
	 * The constructor.
	 *
	 * @param d The <code>Dataview</code> to associate this Title with.
	 */
	public Title(ThinDataview d) {
		this("", d);
	}   

	/**
	 * Returns the type of the component.
	 *
	 * @return The type of component.
	 */
	public int getID() {
		// Component type id 6; Subtitle uses 7.
		return Dataview.DATAVIEW_TITLE;
	}

	/**
	 * This method gets the component name.
	 */	
	public String getComponentName() {
		return "DataviewTitle";
	}
    
}
