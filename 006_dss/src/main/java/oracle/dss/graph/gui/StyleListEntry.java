package oracle.dss.graph.gui;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class represents the style associated with an entry in a
 * StyleList. An entry can be created either directly, in which
 * case you need to provide the name of the style and its path,
 * or indirectly which means you are using a key that the object
 * will use to look up the name in a ResourceBundle.
 * 
 */
public class StyleListEntry {

	protected String m_styleName;
	protected String m_key;
	protected String m_stylePath;
	protected Locale m_locale;
	protected ResourceBundle m_bundle;
		
	/**
	 * Default constructor, creates an empty placeholder entry.
	 */
	public StyleListEntry() {
		this( null, null );
	
	}

	/**
	 * Creates an entry in a StyleList corresponding to the style of 
	 * the given name. The name of the style will be used in the list,
	 * and the string corresponding to the style path will be used
	 * to identify the style.
	 * @param styleName the name associated with the style for this 
	 * entry.
	 * @param stylePath a string identifying the location of the style.
	 */
	public StyleListEntry( String stylePath, String styleName ) {
		this( stylePath, styleName, null );
	}
	
    private boolean _isStandard;
    
	/**
	 * The third argument is a key, not a name; the name is resolved later from the bundle.
	 */
	public StyleListEntry( String stylePath, String key, boolean isStandard) {
		this( stylePath, null, key );
		this._isStandard = isStandard;
	}
	
	/**
	 * Creates an entry in a StyleList corresponding to the style 
	 * with the given key. The key is used as an identifier within
	 * the pool of styles which can be loaded.
	 * @param key the key associated with a style.
	 */
	public StyleListEntry( String stylePath, String styleName, String key ) {
		m_key = key;
		m_stylePath = stylePath;
		m_styleName = styleName;
	}
	
	/**
	 * Determines whether two StyleListEntries are the same by
	 * checking that their style paths point to the same location.
	 * @param obj the StyleListEntry to compare against this object
	 * @return true if the two objects represent the same style,
	 * false otherwise.
	 */
	public boolean equals( Object obj ) {
        // Entries are equal by style path only. If either path is null they are unequal unless the
        // objects are the same, so two entries with no path never match.
        if (obj instanceof StyleListEntry) {
            StyleListEntry entry = (StyleListEntry)obj;
			if( this == obj )
				return true;
                String p1 = entry.getStylePath();
                String p2 = this.getStylePath();
                if(p1!=null && p2!=null)
                    if( this.getStylePath().equals( entry.getStylePath() ) )
                        return true;
        }
       return false;
	}
	
	/**
	 * Returns the path to the style.
	 * @return - The name of the path to the style.
	 */
	public String getStylePath() {
		return m_stylePath;
	}
	
	/**
	 * Get the name of the style associated with this entry.
	 * @return - The name of the style.
	 */  
	public String getStyleName() {
		
		// When both a key and a bundle are present, the looked-up name replaces the stored name on
		// every call. A missing key throws MissingResourceException.
		if( m_key != null && m_bundle != null ) {
			m_styleName = m_bundle.getString( m_key );
		}
		return m_styleName;
	}
	
	/**
	 * Sets the locale to use when looking up the style name for this
	 * style. 
	 * @param l the Locale to use.
	 */
	public void setLocale( Locale l ) {
		// A null locale loads the bundle for the default locale.
		m_locale = l;
		// update bundle.
		updateResourceBundle();
	}
	
	/**
	 * Sets the resource bundle to use when looking up keys against
	 * resource strings.
	 * @param bundle the resource bundle to use.
	 */
	protected void setResourceBundle( ResourceBundle bundle ) {
		m_bundle = bundle;
	}
	
    //Load the resource bundle for the current locale
	protected void updateResourceBundle() {
		try {
			if( m_locale != null) {
				m_bundle = ResourceBundle.getBundle( "oracle.dss.graph.gui.resource.GraphGUIBundle" , m_locale);
			}else {
				m_bundle = ResourceBundle.getBundle( "oracle.dss.graph.gui.resource.GraphGUIBundle");
			}
		}catch (MissingResourceException e) {
			m_bundle  = null;
		}
	}
	
	/**
	 * Is a standard style.
	 */
	public boolean isStandardStyle() {
	    // False unless set by the three-argument constructor that takes a boolean.
	    return this._isStandard;
	}
}
