/*
 * Defines the built-in graph styles, each as a classpath XML resource path paired with a string
 * key, and assembles them into a StyleList. getStandardStyleList builds a new eight-slot list on
 * each call and places each style at the slot given by the private index constants. The default
 * and custom styles have no resource path. The corporate key shares the executive XML file and,
 * like the custom style, is not placed in the standard list.
 */
package oracle.dss.graph.gui;

public class GraphStandardStyles {

    public static final String BLACKWHITE_STYLE_PATH = "/oracle/dss/graph/styles/blackwhite.xml";

    public static final String REGATTA_STYLE_PATH = "/oracle/dss/graph/styles/regatta_simple.xml";

    public static final String AUTUMN_STYLE_PATH = "/oracle/dss/graph/styles/autumn_simple.xml";

    public static final String FINANCIAL_STYLE_PATH = "/oracle/dss/graph/styles/financial.xml";

    public static final String CORPORATE_STYLE_PATH = "/oracle/dss/graph/styles/executive.xml";

    public static final String EXECUTIVE_STYLE_PATH = "/oracle/dss/graph/styles/executive.xml";

    public static final String EARTH_STYLE_PATH = "/oracle/dss/graph/styles/earth.xml";

    public static final String PROJECTION_STYLE_PATH = "/oracle/dss/graph/styles/projection.xml";

    /**
     * A null path means the default entry names no XML resource file.
     */
    public static final String DEFAULT_STYLE_PATH = null;
    
    public static final String CUSTOM_STYLE_PATH = null;

    public static final String BLACKWHITE_KEY = "BlackWhiteStyle";

    public static final String REGATTA_KEY = "RegattaStyle";

    public static final String AUTUMN_KEY = "AutumnStyle";

    public static final String FINANCIAL_KEY = "FinancialStyle";

    public static final String CORPORATE_KEY  = "CorporateStyle";

    public static final String EXECUTIVE_KEY    = "ExecutiveStyle";

    public static final String EARTH_KEY = "EarthStyle";

    public static final String PROJECTION_KEY = "ProjectionStyle";

    public static final String DEFAULT_STYLE_KEY = "DefaultStyle";
    
    public static final String CUSTOM_STYLE_KEY = "CustomStyle";

    /**
     * getStandardStyleList passes this entry to every list it builds instead of creating a new
     * default entry on each call.
     */
    public static StyleListEntry DEFAULT_STYLE = 
        new StyleListEntry(DEFAULT_STYLE_PATH, DEFAULT_STYLE_KEY, true);

    public static StyleListEntry CUSTOM_STYLE = 
        new StyleListEntry(CUSTOM_STYLE_PATH, CUSTOM_STYLE_KEY, true);
    
    /** 
     * Response with standard set of styles.
     * @return StyleList
     */
    public static StyleList getStandardStyleList()
    {
        // The capacity of 8 matches the eight index constants, which run from 0 to 7.
        StyleList stdStyles = new StyleList(8);

        // Slots follow the index constants: the default style is first at 0, and the rest run in
        // alphabetical key order, so Autumn is at 1 and Regatta is at 7.
        stdStyles.add(DefaultStyle_Index,DEFAULT_STYLE);
        stdStyles.add(AutumnStyle_Index, new StyleListEntry(AUTUMN_STYLE_PATH, AUTUMN_KEY, true));
        stdStyles.add(BlackWhiteStyle_Index, new StyleListEntry(BLACKWHITE_STYLE_PATH, BLACKWHITE_KEY, true));
        stdStyles.add(EarthStyle_Index, new StyleListEntry(EARTH_STYLE_PATH, EARTH_KEY, true));
        stdStyles.add(ExecutiveStyle_Index, new StyleListEntry(EXECUTIVE_STYLE_PATH, EXECUTIVE_KEY, true));
        stdStyles.add(FinancialStyle_Index, new StyleListEntry(FINANCIAL_STYLE_PATH, FINANCIAL_KEY, true));
        stdStyles.add(ProjectionStyle_Index, new StyleListEntry(PROJECTION_STYLE_PATH, PROJECTION_KEY, true));
        stdStyles.add(RegattaStyle_Index, new StyleListEntry(REGATTA_STYLE_PATH, REGATTA_KEY, true));

        return stdStyles;
    }

    /**
     * These are compile-time constants, so getStandardStyleList sees their values even though they
     * are declared after it.
     */
    private static final int DefaultStyle_Index = 0; 

    private static final int AutumnStyle_Index = 1; 

    private static final int BlackWhiteStyle_Index = 2; 

    private static final int EarthStyle_Index = 3; 

    private static final int ExecutiveStyle_Index = 4; 

    private static final int FinancialStyle_Index = 5; 

    private static final int ProjectionStyle_Index = 6; 

    private static final int RegattaStyle_Index = 7; 
}
