package oracle.dss.thin.beans.dataView;

import java.awt.Font;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.dataView.SubtitleXML;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * A dataview subtitle.  This class defines the atributes
 * of a dataview subtitle, ie. font, formatting, layout.  
 */
public class Subtitle extends BaseTitle {

    /**
     * The constructor.
     *
     * @param text The text to use for this subtitle.
     */	
	public Subtitle(String text, ThinDataview d) {
		// The font must be set before the XML helper is made and before init(), so both see the
		// subtitle defaults.
		super(text, d);
		setFont(new Font(DataviewDefaultValues.getBaseTitleFontName(), 
			ViewStyle.fontStyle(DataviewDefaultValues.isBaseTitleFontBold(), 
				DataviewDefaultValues.isBaseTitleFontItalic()), 
				DataviewDefaultValues.getSubtitleFontSize()));
		// The XML helper is tied to the owning dataview's version; d must be non-null, or this
		// line throws.
		_baseTitleXML = new SubtitleXML(this, d.getVersion());
		init();
	}

	/**
	 * The constructor.
	 *
	 * @param d The <code>Dataview</code> to associate this Subtitle with.
	 */
	public Subtitle(ThinDataview d) {		
		this("", d);
	}

	/**
	 * Returns the type of the component.
	 *
	 * @return The type of component.
	 */
	public int getID() {
		// Component type id 7; Title uses 6, so the two must stay distinct.
		return Dataview.DATAVIEW_SUBTITLE;
	}   

	/**
	 * This method gets the component name.
	 */	
	public String getComponentName() {
		return "DataviewSubtitle";
	}
}
