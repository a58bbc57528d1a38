package oracle.webdb.reformlet.definition;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

/**
 * Class representing freeflow tag in hierarchical definition tree.
 */
public 
class FreeflowDefinition extends Definition
{    
    // canonical name under which we occur in xml file
    public static final String NODE_NAME = "freeflow";
    
    // ================ attributes which is in this object
    public static final String ATTR_CELLSPACING = "cellSpacing";
    public static final String ATTR_CELLPADING  = "cellPading";
    public static final String ATTR_BGCOLOR = "bgColor";
    public static final String ATTR_TEXT_ALIGNMENT = "alignment";    
    
    /**
     * Zero unless the xml supplies a number; a value that cannot be parsed also resets it to zero.
     */
    private int mCellspacing;     // cellspacing attribute
    private int mCellpading;      // cellpading attibute
    private String mBgColor;      // attribute denominates background color of freeflow    
    private String mTextAlignment; // text alignment of freeflow
    
    public FreeflowDefinition()
        throws ReformletException
    {
	    super();
	    init();
    }

    private void init() throws ReformletException
        // init this instance
    {
	    setName( NODE_NAME );    // canonical name of this branch
	    
	    mCellspacing = 0;		    // default values of cellspacing
	    mCellpading  = 0; 	    // default values of cellpading
	    // Defaults used when the xml omits the attribute.
	    mTextAlignment = "left";    // default text alignment of freflow
	    mBgColor = "#FFFFFF";       // default background color is white
    }	
	
	// impl. of Definition methods 
    
    // =============== String interface ===================
    public String getNodeName()
	    // canonical freeflow tag name
    {
	    return NODE_NAME;
    }
    
    /**
     * Own attributes get names of the form "<name>_<attr>", e.g. "freeflow_bgColor" when the node
     * keeps its tag name.
     */
    public String getCustomizeName( String aAttrName )
	    throws ReformletException
	    // Returns name of attribute <code>aAttrName</code> as it is  
	    // identified on administration screen.
    {
	    Reformlet.checkTrue( aAttrName != null );
	    String retVal;
	    // own attributes are named here, the rest by the ancestor
	    if( aAttrName.equals( ATTR_CELLSPACING ) )	{
		    // A char is appended here, which for strings gives the same result as "_".
		    retVal = getName()+'_'+ATTR_CELLSPACING;
	    }
	    else if( aAttrName.equals( ATTR_CELLPADING ) )	{
		    retVal = getName()+'_'+ATTR_CELLPADING;
	    }
        else if( aAttrName.equals( ATTR_TEXT_ALIGNMENT ) )	{
		    retVal = getName()+'_'+ATTR_TEXT_ALIGNMENT;
	    }	    
        else if( aAttrName.equals( ATTR_BGCOLOR ) )	{
		    retVal = getName()+'_'+ATTR_BGCOLOR;
	    }	    
	    else    {
		    retVal = super.getCustomizeName( aAttrName );
	    }
	
	    return ( retVal );
    }

    public String getCustomizeValue( 
                                    String aAttrName, 
                                    ReformletPersonalizationObject aPrefs )
        throws ReformletException
        // Returns value of attribute <code>aAttrName</code> retrieved from
        // resource file specified in <code>aPrefs</code>.
    {
	    Reformlet.checkTrue( aAttrName != null );
	    Reformlet.checkTrue( aPrefs != null );
	    String tvalue;
	    String retVal = null;
	    // get value from preferences and if not established 
	    // depeding on attribute type take standard value from our definition
	    // object
	    tvalue = aPrefs.getString( getCustomizeName( aAttrName ) );
        if( tvalue == null )    {
	        if( aAttrName.equals( ATTR_CELLSPACING ) )	{
		        retVal = String.valueOf( getCellspacing() );
	        }
	        else if( aAttrName.equals( ATTR_CELLPADING ) )	{
		        retVal = String.valueOf( getCellpading() );
	        }
            else if( aAttrName.equals( ATTR_TEXT_ALIGNMENT ) )	{
		        retVal = getTextAlignment();
	        }	    
            else if( aAttrName.equals( ATTR_BGCOLOR ) )	{
		        retVal = getBgColor();
	        }
	        else    {
	            retVal = super.getCustomizeValue( aAttrName, aPrefs );
	        }
	    }
	    else {
		    retVal = tvalue;
	    }
	    return ( retVal );
    }

    // ================= table cellspacing ===============
    private int getCellspacing()
        throws ReformletException
    {
	    return mCellspacing;
    }

    public int getCellspacing( ReformletPersonalizationObject aPrefs )
        throws ReformletException
        // Return cellspacing from customization specified
        // in <code>aPrefs</code> or the defined one.
    {
	    int retVal;
	    // Looks up the bare attribute name, not the name from getCustomizeName.
	    Integer tmp = aPrefs.getInteger( "cellSpacing" );
	    if( tmp != null )   {
	        retVal = tmp.intValue();
	    }
	    else    {    // we don't found in customization => find as standard
	        retVal = getCellspacing();
	    }
	    return ( retVal );
    }    
    
    public void setCellspacing( String aValue )
        throws ReformletException
        // aValue must be number convertible on int
    {
	    try {
		    // Integer.parseInt throws NumberFormatException on null as well as on bad text, so
		    // both end up as 0.
		    mCellspacing = Integer.parseInt( aValue );
	    }
	    catch( NumberFormatException e )    {
		    // We found wrong infomation in xml definition file
		    mCellspacing = 0;
	    }
    }    
    
    // ================ table cellpading ================
    private int getCellpading()
        throws ReformletException
    {
	    return mCellpading;
    }
    
    public int getCellpading( ReformletPersonalizationObject aPrefs )
        throws ReformletException
        // Return cellpading from customization specified
        // in <code>aPrefs</code> or the defined one.
    {
	    int retVal;
	    Integer tmp = aPrefs.getInteger( "cellPading" );
	    if( tmp != null )   {
	        retVal = tmp.intValue();
	    }
	    else    {
	        retVal = getCellpading();
	    }	    
	    return ( retVal );
    }
    
    public void setCellpading( String aValue )
        throws ReformletException
        // aValue must be number convertible on int
    {
	    try {
		    // Same rule as cellspacing: null or non-numeric text gives 0, and no range is
		    // enforced, so negative numbers are kept.
		    mCellpading = Integer.parseInt( aValue );
	    }
	    catch( NumberFormatException e )    {
		    // We found wrong infomation in xml definition file
		    mCellpading = 0;
	    }
    }
    
    // ================ background color of the body of the freeflow ===============
    private String getBgColor()
        throws ReformletException
         // Return background color set in xml definition file
    {
	    // Fails if setBgColor was given null.
	    Reformlet.checkTrue( mBgColor != null );
	    return mBgColor;
    }
    
    public String getBgColor( ReformletPersonalizationObject aPrefs )
        throws ReformletException
        // Return background color from customization if they was set there
        // for attributes from this object or from xml defintion file for
        // this object
    { 
        String tmp;
	    // A stored customization under "bgColor" overrides the xml value.
	    tmp = aPrefs.getString( "bgColor" );
	    if( tmp == null )   {
		    tmp = getBgColor();
	    }
	    return( tmp );
    }
    
    public void setBgColor( String aValue )
        throws ReformletException
        // set mBgColor to aValue
    {
	    mBgColor = aValue;
    }    
    
    // ================ text alignment of the body of the freeflow ===============
    private String getTextAlignment()
        throws ReformletException
        // Return text alignment set in xml definition file
    {
	    // Fails if setTextAlignment was given null.
	    Reformlet.checkTrue( mTextAlignment != null );
	    return mTextAlignment;
    }
    
    public String getTextAlignment( ReformletPersonalizationObject aPrefs )
        throws ReformletException
        // Return text alignment from customization if they was set there
        // for attributes from this object or from xml defintion file for
        // this object
    {
        String tmp;
	    // A stored customization under "alignment" overrides the xml value.
	    tmp = aPrefs.getString( "alignment" );
	    if( tmp == null )   {
		    tmp = getTextAlignment();
	    }
	    return( tmp );
    }
    
    public void setTextAlignment( String aValue )
        throws ReformletException
        // set mTextAlignment to aValue
    {
	    // No check on the value; "left" is only the default.
	    mTextAlignment = aValue;
    }    

}
