/*
 * Supports the owner edit screens of a freeflow layout, where an ordered list of slots is edited
 * through a two-list shuttle and a font and color form. Each slot holds a dataField column
 * reference written as ##name##, a space, a line break or free text. The action methods look up
 * each DataFieldDefinition's customize names, which serve as keys into a
 * ReformletPersonalizationObject, rewrite the values under those keys from the request or from
 * defaults, and then save the object. getShuttleImageAndDestination builds the button images and
 * JavaScript links that getShuttle embeds in six HTML fragments, and getLHSElements returns
 * ##column## keys mapped to column names, the shape getShuttle takes for its left list. The other
 * helpers return fixed value and label tables for selects, parse font and shuttle strings, and
 * render the preview table.
 */
package oracle.webdb.reformlet.layout.freeflow;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.DataFieldDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.resource.ReformletUIBundle;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * All members are static and no instance state exists; the non-final static fields are shared by
 * every caller, so assigning one changes it for the whole class.
 */
public class FreeflowLayoutUtil {

    //Positional arguments for freeflow ownEdit screens utility functions

    /**
     * window to pop up for the font and color
     */
    public static final String    POPUP_KEY              = "showPageForFontAndColor";

    /**
     * parameter for end of  calling jsp file 
     */
    public static final String    ATTRIBUTE_JSP          = "attribute";

    /**
     * parameter for cell background color 
     */
    public static final String    BGCOLOR_JSP            = "color.jsp";

    public static final String    APPLY_IMG              = "b-Apply.gif";
    
    /**
     * color Picker img
     */
    public static final String    BGCOLOR_IMG            = "colorImg.gif";
    
    /**
     * color Palate Image
     */
    public static final String    COLORPALLATE_IMG       = "colorpicker.gif";
    
    /**
     * key for parameter passed on for submit button
     */
    public static final String    APPLY1                 = "Apply1";
    
    /**
     * key for parameter passed on for submit button
     */
    public static final String    APPLY2                 = "Apply2";
    
    /**
     * component name for select attribute in LHS
     */
    public static final String    SELECT_ATTR            = "attributeSelector";
    
    public static final String    CELLSPACING_ID    = "pcellSpacing";
    /**
     * variable col space
     */
    public static final String    CELLSPACING            = "cellSpacing";
    
    /**
     * variable col padding
     */
    public static final String    CELLPADING_ID     = "IdCellPading";
    /**
     * variable col padding
     */
    public static final String    CELLPADING             = "cellSpacing";
    
    /**
     * variable alignment
     */
    public static final String    ALIGNMENT              = "alignment";
    /**
     * variable bgColor
     */
    public static final String    BGCOLOR                = "bgColor";
    
    /**
     * double hash key
     */
    public static final String    DOUBLE_HASH            = "##";
    
    /**
     * string for space
     */
    public static final String    NBSP                   = "nbsp";
    
    /**
     * label for space
     */
    public static final String    SPACE                  = "Space";
    
    /**
     * Type value stored for a space slot; getType maps the token NBSP to it, and getShuttle gives
     * it the localized space label.
     */
    public static final String    SPACE_VALUE            = "space";
    
    /**
     * string for line break
     */
    public static final String    LINEBREAK              = "LineBreak";
    
    /**
     * Type value stored for a line break slot; getType maps the token BR to it.
     */
    public static final String    LINEBREAK_TYP          = "linebreak";
    
    /**
     * Used three ways: as the type value of a free-text slot, as the customize-name key for a
     * slot's text, and as both a request parameter name in actionApply2 and an option value in the
     * left shuttle list.
     */
    public static final String    TEXT                   = "text";
    
    public static final String    TRUE                   = "true";
    
    public static final String    FALSE                  = "false";
    
    public static final String    LINK                   = "link";
    
    public static final String    CUSTOM                 = "custom";
    
    public static final String    PORTAL                 = "portal";
    
    /**
     * Customize-name key for a slot's display mode; every method here that writes slots sets this
     * value to STYLED_TEXT.
     */
    public static final String    DISPLAY_AS             = "displayAs";
    
    /**
     * Color IMap Source
     */
    public static final String    COLOR_IMAP_SOURCE      = "colorIMap.html";
    
    /**
     * variable for dataField
     */
    public static final String    DATAFIELD              = "dataField";
    
    /**
     * Option value for the line break entry in the left shuttle list and the token that getType
     * classifies as a line break.
     */
    public static final String    BR                     = "<br>";
    
    public static final String    SPACE_STR              = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
    /**
     * javaScript for apply1
     */
    public static final String    JS_APPLY1              = "javascript:apply1()";

    /**
     * javaScript for apply2
     */
    public static final String    JS_APPLY2              = "javascript:apply2()";

    /**
     * java Script for getting JS_BGCOLOR
     */
    public static final String    JS_BGCOLOR             = "javascript:bgColorPicker()";

    /*
     * Left hand side Select Attribute
     */
    public static final String    JS_SELECT_ATTR         = "javascript:selectAttribute()";
    
    /**
     * default preview when we dont have any value for attribute
     */
    public static final String    DEFAULT_PREVIEW        = "&nbsp;";
    
    /**
     * color value for previewAtrributes Object
     */
    public static final String    COLOR_ID               = "mColor";
    
    /**
     * color value for previewAtrributes Object
     */
    public static final String    COLOR                  = "color";
    
    /**
     * Font Face value for previewAtrributes Object
     */
    public static final String    FONT_FACE              = "fontFace";

    /**
     * Font Size value for previewAtrributes Object
     */
    public static final String    FONT_SIZE              = "fontSize";
    
    /**
     * Font Style value for previewAtrributes Object
     */
    public static final String    FONT_STYLE             = "fontStyle";
    
    /**
     * Font Decoration for previewAtrributes Object
     */
    public static final String    FONT_DECORATION        = "fontDecoration";
    
    /**
     * Select styleType  for previewAtrributes Object
     */
    public static final String    STYLE_TYPE_ID          = "smStyleType";
    
    /**
     * styleType value for previewAtrributes Object
     */
    public static final String    STYLE_TYPE             = "styleType";

    /**
     * ANCHOR Name
     */
    public static final String    ANCHOR_NAME            = "attribute_properties";

    /**
     * hidden field to collect values of DFD for shuttle
     */
    public static final String    HIDDENFIELD_FOR_SHUTTLE= "attributeright";
    
    /**
     * hidden field to collect index value of DFD for which we have over written font & color
     */
    public static final String    CURRENT_DFD_INDEX= "currentDFDIndex";
    
    /**
     * Default DataField name if property is not filled
     */
    public static final String    TEXT_NOT_TBD           =  "The text NBI ZXYxyz1234bmw";

    /**
     * Type of Action we will do.. Apply1, Apply2
     */
    public static final String    ACTION_TYPE            = "actionType";
    
    /**
     * Blank string
     */
    public static final String    BLANK_STRING           = "";
    /**
     * font
     */
    public static final String    FONT                   = "font";
    
    /**
     * style
     */
    public static final String    STYLE                  = "style";

    /**
     * URL
     */
    public static final String    URL                    = "url";
    
    /**
     * styled Text
     */
    public static final String    STYLED_TEXT            = "styledText";

    /**
     * Attribute from table
     */
    public static final String    ATTRIBUTE_HID_FIELD    = "getAttribute";

    /**
     *  Anchor
     */
    public static final String    ANCHOR_HID_FIELD       = "doAnchor";
    /**
     *  POP Ups
     */
    public static       int       NO_OF_POPUPS           = 2; 
    /**
     * BG Color Index
     */
    public static       int       BGCOLOR_WINDOW_INDEX   = 0; 
    /**
     * Decoration Index
     */
    public static       int       DECORATION_INDEX       = 1; 

    /**
     * Delimiter Length
     */
    public static       int       DELIMITER_LENGTH       = 2; 

    /**
     * Initial buffer length for shuttle image URLs and links
     */ 
    public static int IMAGE_URL_LENGTH          = 300;
    
    public static int NO_OF_EVENTS              = 32;
    /**
     * font Face index
     */ 
    public static int FONT_FACE_INDEX           = 0;

    /**
     * font Size index
     */ 
    public static int FONT_SIZE_INDEX           = 1;

    /**
     * font style index
     */ 
    public static int FONT_STYLE_INDEX          = 2;
    
    /**
     * font Decoration index
     */ 
    public static int FONT_DECORATION_INDEX     = 3;
    /**
     * LHS Shutlle Select name
     */ 
    public static String LHS_SHUTTLE_SELECT_NAME     = "attributeleftselect";

    /**
     * RHS Shutlle Select name
     */ 
    public static String RHS_SHUTTLE_SELECT_NAME     = "attributerightselect";
    
    /**
     * For selecting array Object
     */
    public static int VALUE =0, DISPLAY_TEXT=1; 
    
    /**
     * Font Size
     */
    public static String[] array_fontSize = new String[]{"1","2","3","4","5","6","7"};
    
    /**
     * Default Decoration Key
     */
    public static String DECORATION_KEY = "_decoration";
    
    /**
     * Space to skip for select
     */
    public static String SPACE_FOR_SELECT = "--------------------------------";

    /**
     * Space to skip for select
     */
    public static String SPACE_FOR_SELECT_JS = "--------------------------------";
    
    /**
     * Default color value
     */
    public static String DEFAULT_COLOR_VALUE = "#000000";

    /**
     * Default font value
     */
    public static String DEFAULT_FONT_VALUE = "Arial.3.Plain.None";

    /**
     * Default style type
     */
    public static String DEFAULT_STYLE_TYPE = "custom";
    
    /**
     * Dot delimiter
     */
    public static String DOT_DELIMITER = ".";
    
    /**
     * Comma delimiter
     */
    public static String COMMA_DELIMITER = ",";
    
    /**
     * Select attribute
     */
    public static String SELECT_ATTRIBUTE = "SelectAttribute";
    
    /**
     * Default Alignment is "left"
     */
    public static String DEFAULT_ALIGNMENT = "left";
    
    /**
     * Default Background Color is white
     */
    public static String DEFAULT_BGCOLOR = "#FFFFFF";

    
    public static String BROWSER_DETAIL = "BrowserDetail";
    
    public static String NETSCAPE_VERSION = "Netscape:4.x";
    
    /**
     * Moves the data fields that are still valid for the given columns to the
     * front, resets the remaining ones to placeholder text and saves the result.
     * Returns the columns not used by any data field.
     * @param previewAttribute ReformletPersonalizationObject
     * @param req HttpServletRequest
     * @param rd ReformletDefinition
     * @param request PortletRenderRequest
     * @param colNames String[]
     * @throws ReformletException
     * @returns Hashtable
     */
    public static Hashtable getLHSElements(ReformletPersonalizationObject  previewAttribute,
                                                      HttpServletRequest req, 
                                                      ReformletDefinition   rd, 
                                                      PortletRenderRequest request,
                                                      String[]              colNames)
    throws ReformletException , SQLException {
        // All slots are checked against the current column list and then rewritten and saved.
        // Stored dataField entries whose column is no longer in colNames are dropped, and the
        // entries that remain move up to close the gaps.
        Reformlet.checkTrue(previewAttribute != null); 
        Reformlet.checkTrue(rd               != null); 
        Reformlet.checkTrue(request          != null); 
        Vector          dfd                     = null; 
        Hashtable  retValue                = null; 
        DataFieldDefinition dd                  = null; 

        if(rd != null) {
            // dfd holds one DataFieldDefinition per slot; its size sets the length of every array
            // below and the number of slots written back.
            dfd =  rd.getDataFields(); 
        }
        // dfd1 collects the Integer indexes of valid slots in ascending order; that order is what
        // lets the compaction loop below work in place.
        Vector          dfd1                    = new Vector();
        // The d* arrays hold customize names, the keys each slot stores its values under. They
        // stay bound to the original slot positions, so compacted values are written into the
        // first slots' keys.
        String []       dText            = new String[dfd.size()];
        String []       dType            = new String[dfd.size()];
        String []       dHyperLink       = new String[dfd.size()];
        String []       dLink            = new String[dfd.size()];
        String []       dStyleType       = new String[dfd.size()];
        String []       dStyle           = new String[dfd.size()];
        String []       dFont            = new String[dfd.size()];
        String []       dColor           = new String[dfd.size()];
        String []       dDisplay         = new String[dfd.size()];

        int             i = 0 ;     
        //Initialising the parameter passed for specific objects
        for(Enumeration e = dfd.elements() ; e.hasMoreElements() ;) {
            dd               = (DataFieldDefinition)e.nextElement();
            dText[i] = dd.getCustomizeName(TEXT);
            // The type key uses the literal "type", and the hyperlink key below uses the literal
            // "hyperlink", not a class constant.
            dType[i] = dd.getCustomizeName("type");
            dColor[i] = dd.getCustomizeName(COLOR);
            dFont[i] = dd.getCustomizeName(FONT);
            dStyle[i] = dd.getCustomizeName(STYLE);
            dStyleType[i] = dd.getCustomizeName(STYLE_TYPE);
            dLink[i] = dd.getCustomizeName(LINK);
            dHyperLink[i] = dd.getCustomizeName("hyperlink");
            dDisplay[i] = dd.getCustomizeName(DISPLAY_AS);
            i++;
        }
        String   [] textDFD             = new    String[dfd.size()];
        String   [] typeDFD             = new    String[dfd.size()];
        String   [] colorDFD            = new    String[dfd.size()];
        String   [] fontDFD             = new    String[dfd.size()];
        String   [] styleDFD            = new    String[dfd.size()];
        String   [] styleTypeDFD        = new    String[dfd.size()];
        String   [] linkDFD             = new    String[dfd.size()];
        String   [] hyperLinkDFD        = new    String[dfd.size()];

        // The *PA arrays hold each slot's current values as read back through previewAttribute, in
        // slot order.
        String   [] textPA             = new    String[dfd.size()];
        String   [] typePA             = new    String[dfd.size()];
        String   [] colorPA            = new    String[dfd.size()];
        String   [] fontPA             = new    String[dfd.size()];
        String   [] stylePA            = new    String[dfd.size()];
        String   [] styleTypePA        = new    String[dfd.size()];
        String   [] linkPA             = new    String[dfd.size()];
        String   [] hyperLinkPA        = new    String[dfd.size()];
        String   [] displayPA          = new    String[dfd.size()];

        for(int k = 0 ; k < dfd.size() ; k++) {
            DataFieldDefinition dfd2       = (DataFieldDefinition)dfd.get(k);
            // textDFD receives each slot's name, which is copied along during compaction but not
            // written back.
            textDFD[k]              = dfd2.getName(previewAttribute);
            textPA[k]               = dfd2.getText(previewAttribute);
            typePA[k]               = dfd2.getType(previewAttribute);
            colorPA[k]              = dfd2.getColor(previewAttribute);
            fontPA[k]               = dfd2.getFont(previewAttribute);
            stylePA[k]              = dfd2.getStyle(previewAttribute);
            styleTypePA[k]          = dfd2.getStyleType(previewAttribute);
            linkPA[k]               = dfd2.getLink(previewAttribute);
            hyperLinkPA[k]          = dfd2.getHyperlink(previewAttribute);
        }
        //collect the indexes of the data fields that are still valid
        for(int k = 0; k < dfd.size(); k++) {
            // A slot stays valid when its type is text, space or line break, or when it is a
            // dataField whose name between the ## delimiters is one of colNames. Any other type
            // counts as invalid.
            if(isAttributeInDFD( textPA[k],typePA[k],colNames)){
                dfd1.add(new Integer(k));
            }
        }
        //move the valid data fields to the front
        for(int kk = 0; kk < dfd1.size(); kk++){
            // validIndex is never smaller than kk, and earlier passes only wrote slots below kk,
            // so each source value is still unchanged when it is copied. With five slots of which
            // 0, 2 and 3 are valid, slots 0, 1 and 2 receive the values of slots 0, 2 and 3.
            int validIndex = ((Integer)dfd1.get(kk)).intValue();
            textDFD[kk]= textDFD[validIndex] ;
            textPA[kk]= textPA[validIndex] ;
            typePA[kk]= typePA[validIndex] ;
            colorPA[kk]= colorPA[validIndex] ;
            fontPA[kk]= fontPA[validIndex];
            stylePA[kk]= stylePA[validIndex] ;
            styleTypePA[kk]= styleTypePA[validIndex];
            linkPA[kk]= linkPA[validIndex] ;
            hyperLinkPA[kk]= hyperLinkPA[validIndex] ;
        }
        //reset the remaining data fields
        for(int kk = dfd1.size(); kk < dfd.size(); kk++) {
            // Slots after the last valid one become placeholder text entries: text TEXT_NOT_TBD,
            // type text, and blank style and link values. In the five-slot example slots 3 and 4
            // are reset; getShuttle leaves such placeholder slots out of the right list.
            textPA[kk]= TEXT_NOT_TBD ;
            typePA[kk]= TEXT;
            colorPA[kk]= BLANK_STRING;
            fontPA[kk]= BLANK_STRING;
            stylePA[kk]= BLANK_STRING;
            styleTypePA[kk]= BLANK_STRING;
            linkPA[kk]= BLANK_STRING;
            hyperLinkPA[kk]= BLANK_STRING;
        }
        for(int l=0; l < dfd.size() ; l++) {
            // Every slot is written back under its own keys, unchanged ones included, and each
            // slot's display mode is set to styled text.
            previewAttribute.putString(dText[l],textPA[l]);
            previewAttribute.putString(dType[l],typePA[l]);
            previewAttribute.putString(dStyleType[l],styleTypePA[l]);
            previewAttribute.putString(dStyle[l],stylePA[l]);
            previewAttribute.putString(dFont[l],fontPA[l]);
            previewAttribute.putString(dColor[l],colorPA[l]);
            previewAttribute.putString(dLink[l],linkPA[l]);
            previewAttribute.putString(dHyperLink[l],hyperLinkPA[l]);
            previewAttribute.putString(dDisplay[l],STYLED_TEXT);
        }
        // The overload below reads text and type through previewAttribute after these puts, so the
        // unused-column result reflects the compacted slots.
        previewAttribute.save(request);

        retValue = new Hashtable();
        retValue  = getLHSElements(previewAttribute,req,dfd,request,colNames);

        return  retValue;

    }
    //Hashtable will be returned from that to LHS elements are set
    private static Hashtable getLHSElements(ReformletPersonalizationObject  previewAttribute,
                                                      HttpServletRequest req, 
                                                      Vector                dfd, 
                                                      PortletRenderRequest request,
                                                      String[]              colNames)
    throws ReformletException {
        // Builds the left-list entries: each column in colNames that no dataField slot refers to,
        // keyed as ##column## with the bare column name as value. req is checked for null but not
        // otherwise read.
        Reformlet.checkTrue(previewAttribute != null); 
        Reformlet.checkTrue(req              != null); 
        Reformlet.checkTrue(dfd              != null); 
        Reformlet.checkTrue(request          != null); 
        Reformlet.checkTrue(colNames         != null); 

        Hashtable       result             =    new     Hashtable();
        String 	[]	    textDFD 		      	 =    new String[dfd.size()];
        String 	[]	    typeDFD 		      	 =    new String[dfd.size()];

        int             i = 0 ;     
        //Initialising the parameter passed for specific objects
        for(Enumeration e = dfd.elements() ; e.hasMoreElements() ;) {
            DataFieldDefinition dd  = (DataFieldDefinition)e.nextElement();
            // Text and type are read through the personalization object, so values put earlier in
            // the same request count.
            textDFD[i] = dd.getText(previewAttribute);
            typeDFD[i] = dd.getType(previewAttribute);
            i++;
        }

        try {
            // With colNames {"ENAME","SAL"} and one dataField slot whose text is "##ENAME##", the
            // result holds only "##SAL##" mapped to "SAL". An empty colNames gives an empty table,
            // and a repeated column maps to the same key, so it appears once.
            for(int l=0;l < (colNames.length) ;l++) {
                if(!isAttributeInDFD( textDFD,typeDFD,colNames[l])) {
                    result.put(DOUBLE_HASH+colNames[l]+DOUBLE_HASH,colNames[l]);
                }
            }
            return   result;
        }catch(Exception e) {
        }

        // Reached only when matching threw. This can happen with a dataField text too short to
        // strip two characters from each end, or with a null type. The original exception is
        // swallowed and a ReformletException without a cause is thrown in its place.
        throw  new ReformletException();

    }
    /**
     * Checks whether a column is used by any data field of type dataField
     * @param textDFD String[] data field texts
     * @param typeDFD String[] data field types
     * @param colNames String column name
     * @throws ReformletException
     * @return boolean
     */
    private static boolean isAttributeInDFD(String[] textDFD, String[] typeDFD , String colNames)
    throws ReformletException {
        // Linear scan that stops at the first dataField slot whose text, minus its first and last
        // two characters, equals the given column. A dataField text shorter than four characters
        // makes substring throw, and a null type throws on equals. Both propagate to the caller.
        Reformlet.checkTrue(textDFD != null);    
        Reformlet.checkTrue(typeDFD != null);    
        Reformlet.checkTrue(colNames != null);    
        boolean nameIsPresent = false;
        for(int i = 0; i < textDFD.length; i++) {
            // The flag is cleared for each slot, but a match breaks out at once, so the result is
            // true exactly when some slot matched.
            nameIsPresent = false;
            if(typeDFD[i].equals(DATAFIELD) && 
               colNames.equals((textDFD[i].substring(2, textDFD[i].length()-2)))) {
                nameIsPresent = true; break;
            }
        }
        return nameIsPresent;
    }
    
    /**
     * Checks whether a data field is still valid: text, line break and space
     * always are, a dataField only if its column is in the list
     * @param textDFD String data field text
     * @param typeDFD String data field type
     * @param colNames String[] column names
     * @throws ReformletException
     * @return boolean
     */
    private static boolean isAttributeInDFD(String textDFD,String typeDFD,String[] colNames )
    throws ReformletException {
        // Text, line break and space types are accepted without looking at colNames. For a
        // dataField, "##SAL##" is valid only when "SAL" is one of colNames. Any other type, an
        // empty one included, returns false, and a null type throws on equals.
        Reformlet.checkTrue(textDFD != null);
        Reformlet.checkTrue(textDFD != null);
        Reformlet.checkTrue(colNames != null);

        boolean nameIsPresent = false;
        if(typeDFD.equals(TEXT) || typeDFD.equals(LINEBREAK_TYP) || typeDFD.equals(SPACE_VALUE)) {
            return true;
        }
        if(typeDFD.equals(DATAFIELD)) {
            for(int i = 0; i < colNames.length; i++) {
                // The length check skips an empty text, which would otherwise make substring
                // throw; a text of one to three characters still throws.
                if(textDFD != null && 
                   textDFD.length() != 0 && 
                   colNames[i].equals(textDFD.substring(2, 
                                                        textDFD.length()-2))) {
                    nameIsPresent = true; break;
                }
            }
        }
        return nameIsPresent;
    }

    /**
     * Do necessary persistentance of value in PersonalizationObject
     * @param previewObject ReformletPersonalizationObject
     * @param reformletDefinition ReformletDefinition
     * @param request PortletRenderRequest
     * @throws ReformletException
     */     
    public static void actionApply1(ReformletPersonalizationObject  previewObject,
                                              ReformletDefinition   reformletDefinition,
                                              PortletRenderRequest  request)
    throws ReformletException {
        // Rebuilds every slot from the comma-separated attributeright hidden field, which lists
        // the right shuttle entries in display order. Entries that match an existing slot keep
        // that slot's values. New entries get the default color, font and style type, and leftover
        // slots become placeholders.
        Reformlet.checkTrue(previewObject != null); 
        Reformlet.checkTrue(reformletDefinition  != null); 
        Reformlet.checkTrue(request != null); 

        try {
            // Defalut Values Setting
            Vector                   dfd                   = reformletDefinition.getDataFields();            
            String[]                 names                 = null;

            // When the hidden field is absent, names stays null, and every slot is padded with a
            // placeholder further down.
            if( request.getParameter(HIDDENFIELD_FOR_SHUTTLE) != null ) { 
                names = parseForShuttel(request.getParameter(HIDDENFIELD_FOR_SHUTTLE));           
            }
            int currentDFDIndex =0;
            // A missing or non-numeric currentDFDIndex makes parseInt throw. The catch at the end
            // turns this into a ReformletException before anything is saved.
            currentDFDIndex = Integer.parseInt(request.getParameter(CURRENT_DFD_INDEX)); 
            // elementAt requires the index to lie inside the data field list; outside it the call
            // throws, and the catch converts the failure too.
            String tem = ((DataFieldDefinition)dfd.elementAt(currentDFDIndex)).getCustomizeName(TEXT);
            // Initialisation
            String[] 	    textDFD 		         = new String[dfd.size()];
            String[] 	    typeDFD 		         = new String[dfd.size()];
            String[] 	    hyperLinkDFD             = new String[dfd.size()];
            String[] 	    linkDFD                  = new String[dfd.size()];
            String[] 	    styleTypeDFD             = new String[dfd.size()];
            String[] 	    styleDFD                 = new String[dfd.size()];
            String[] 	    fontDFD                  = new String[dfd.size()];
            String[] 	    colorDFD                 = new String[dfd.size()];
            String[]        displayDFD               = new String[dfd.size()];
    
            int j=0;
            for(Enumeration e = dfd.elements() ;e.hasMoreElements() ;) 
            {
                DataFieldDefinition df2       = (DataFieldDefinition)e.nextElement();
                textDFD[j] = df2.getCustomizeName(TEXT);
                typeDFD[j] = df2.getCustomizeName("type");
                colorDFD[j] = df2.getCustomizeName(COLOR);
                fontDFD[j] = df2.getCustomizeName(FONT);
                styleDFD[j] = df2.getCustomizeName(STYLE);
                styleTypeDFD[j] = df2.getCustomizeName(STYLE_TYPE);
                linkDFD[j] = df2.getCustomizeName(LINK);
                hyperLinkDFD[j] = df2.getCustomizeName("hyperlink");
                displayDFD[j] = df2.getCustomizeName(DISPLAY_AS);
                j++;
            }
            
            // Current values of each slot. getName is what each shuttle token is compared with to
            // find an existing slot.
            String[]        dataFieldName           = new    String[dfd.size()];
            String[]        dataFieldText           = new    String[dfd.size()];
            String[]        dataFieldType           = new    String[dfd.size()];
            String[]        dataFieldColor          = new    String[dfd.size()];
            String[]        dataFieldFont           = new    String[dfd.size()];
            String[]        dataFieldStyle          = new    String[dfd.size()];
            String[]        dataFieldStyleType      = new    String[dfd.size()];
            String[]        dataFieldLink           = new    String[dfd.size()];
            String[]        dataFieldHyperLink      = new    String[dfd.size()];
        
            // The attribute* arrays are the new slot contents, filled in shuttle order and written
            // back under the keys above.
            String[]        attributeText           = new    String[dfd.size()];
            String[]        attributeType           = new    String[dfd.size()];
            String[]        attributeColor          = new    String[dfd.size()];
            String[]        attributeFont           = new    String[dfd.size()];
            String[]        attributeStyle          = new    String[dfd.size()];
            String[]        attributeStyleType      = new    String[dfd.size()];
            String[]        attributeLink           = new    String[dfd.size()];
            String[]        attributeHyperLink      = new    String[dfd.size()];
        
            for(int k = 0 ; k < dfd.size() ; k++) {
                DataFieldDefinition dfd2       = (DataFieldDefinition)dfd.get(k);
                dataFieldName[k]              = dfd2.getName(previewObject);
                dataFieldText[k]               = dfd2.getText(previewObject);
                dataFieldType[k]              = dfd2.getType(previewObject);
                dataFieldColor[k]              = dfd2.getColor(previewObject);
                dataFieldFont[k]               = dfd2.getFont(previewObject);
                dataFieldStyle[k]              = dfd2.getStyle(previewObject);
                dataFieldStyleType[k]          = dfd2.getStyleType(previewObject);
                dataFieldLink[k]               = dfd2.getLink(previewObject);
                dataFieldHyperLink[k]          = dfd2.getHyperlink(previewObject);
            }

            // hiddenFieldLength is the number of slots taken from the shuttle, capped at
            // dfd.size(), and check stays 1 while slots remain to pad. Three slots with tokens
            // {"##ENAME##","nbsp"} give length 2 and check 1, so slot 2 is padded. Five tokens
            // give length 3 and check 0, and the last two tokens are dropped.
            int dfdLength = dfd.size() , hiddenFieldLength = 0;
            int check = 1;
            if(names != null) {
                hiddenFieldLength = names.length;
                if(hiddenFieldLength >= dfdLength)  {
                    check = 0;
                    hiddenFieldLength = dfdLength;
                } else {
                    hiddenFieldLength = names.length;
                    check = 1;
                }
                // For each shuttle position, the first slot whose name equals the token supplies
                // all of its values, so moving an entry in the shuttle carries its styling to the
                // new position. A token that matches two slots takes the first one.
                boolean inserted = false;
                for(int l = 0 ; l < hiddenFieldLength ; l++) {
                    inserted = false;
                    for(int m = 0; m < dfdLength ; m++) {
                        inserted = false;
                        if(names[l] != null && names[l].equals(dataFieldName[m])) {
                            inserted = true;
                            attributeText[l] = dataFieldText[m];
                            attributeType[l] = dataFieldType[m];
                            attributeColor[l] = dataFieldColor[m];
                            attributeFont[l] = dataFieldFont[m];
                            attributeStyle[l] = dataFieldStyle[m];
                            attributeStyleType[l] = dataFieldStyleType[m];
                            attributeLink[l] = dataFieldLink[m];
                            attributeHyperLink[l] = dataFieldHyperLink[m];
       
                            // When the requested index equals this shuttle position, that index is
                            // stored as the current slot.
                            if(currentDFDIndex == l) {
                                previewObject.putString(CURRENT_DFD_INDEX,l+"");     
                            }
                            break;
                        }
                    }//Attribute DFD end for loop
                    // An unmatched token becomes a new entry: getType classifies it and getValue
                    // gives its text, so "<br>" becomes a line break slot with text "<br>". Its
                    // styling takes the default color, DEFAULT_FONT_VALUE, a blank style and the
                    // custom style type.
                    if(!inserted) {
                        if(names[l] != null) {
                            attributeType[l] = getType(names[l]);
                            attributeText[l] = getValue(names[l],attributeType[l]);
                        } else {
                            attributeType[l] = TEXT;
                            attributeText[l] = TEXT_NOT_TBD;
                        }
                        attributeColor[l] = DEFAULT_COLOR_VALUE;
                        attributeFont[l] = DEFAULT_FONT_VALUE;
                        attributeStyle[l] = BLANK_STRING;
                        attributeStyleType[l] = DEFAULT_STYLE_TYPE;
                        attributeLink[l] = BLANK_STRING;
                        attributeHyperLink[l] = BLANK_STRING;
                    }//if Inserted End here
                }//Attribute Length for loop
                // A current index at or beyond the number of tokens no longer points at a shuttle
                // entry, so it is cleared by storing null.
                if(currentDFDIndex >= names.length) {
                    previewObject.putString(CURRENT_DFD_INDEX, null);    
                    
                }
            }//Hidden field real length
            // Pads the slots from hiddenFieldLength to the end with placeholders; when names is
            // null, hiddenFieldLength is 0 and every slot is padded. Unlike getLHSElements, padded
            // slots here get the default color, font and style type rather than blanks.
            if(check != 0) { 
                for(int l = hiddenFieldLength ; l < dfdLength ; l++) {
                    attributeType[l] = TEXT;
                    attributeText[l] = TEXT_NOT_TBD;
                    attributeColor[l] = DEFAULT_COLOR_VALUE;
                    attributeFont[l] = DEFAULT_FONT_VALUE;
                    attributeStyle[l] = BLANK_STRING;
                    attributeStyleType[l] = DEFAULT_STYLE_TYPE;
                    attributeLink[l] = BLANK_STRING;
                    attributeHyperLink[l] = BLANK_STRING;
                }//Attribute Length for loop
            }
            // Every slot is written back and marked for styled text display. save runs only after
            // all slots are set, so it is never reached when an earlier step throws.
            for(int l1 = 0 ; l1 < dfd.size() ; l1++) {
                previewObject.putString(textDFD[l1],attributeText[l1]);
                previewObject.putString(typeDFD[l1],attributeType[l1]);
                previewObject.putString(styleTypeDFD[l1],attributeStyleType[l1]);
                previewObject.putString(styleDFD[l1],attributeStyle[l1]);
                previewObject.putString(fontDFD[l1],attributeFont[l1]);
                previewObject.putString(colorDFD[l1],attributeColor[l1]);
                previewObject.putString(linkDFD[l1],attributeLink[l1]);
                previewObject.putString(hyperLinkDFD[l1],attributeHyperLink[l1]);
                previewObject.putString(displayDFD[l1],STYLED_TEXT);
            }
            previewObject.save(request);
        }catch(Exception e) {
           // The stack trace is printed, and the failure leaves as a ReformletException without
           // its cause.
           e.printStackTrace();
           throw new ReformletException();
        } 
    }//actionApply1 End Here

    /**
     * Called when Apply is clicked
     * @param previewAttribute ReformletPersonalizationObject
     * @param req  HttpServletRequest
     * @param rd  ReformletDefinition
     * @param request PortletRenderRequest 
     * @throws ReformletException 
     * 
     */
    public static void actionApply(ReformletPersonalizationObject  previewAttribute,
                                             HttpServletRequest             req, 
                                             ReformletDefinition            rd, 
                                             PortletRenderRequest           request)
    throws ReformletException {
        // Sets every slot's display mode to styled text and saves; texts, types and styling stay
        // as stored. req is checked for null but not read.
        Reformlet.checkTrue(previewAttribute != null); 
        Reformlet.checkTrue(req              != null); 
        Reformlet.checkTrue(rd               != null); 
        Reformlet.checkTrue(request          != null); 
        Vector          dfd                     = rd.getDataFields(); 
        //Initialisation
        String[] displays      = new String[dfd.size()];

        int j=0;
        for(Enumeration e = dfd.elements() ;e.hasMoreElements() ;) 
            {
            DataFieldDefinition df2       = (DataFieldDefinition)e.nextElement();
            displays[j] = df2.getCustomizeName(DISPLAY_AS);
            j++;
            }
        //Default setting for all the attributes & fields set for Styled Text   
        for (int k=0;k< dfd.size();k++) {
            previewAttribute.putString(displays[k],STYLED_TEXT);
        }
        previewAttribute.save(request);
    }

    /**
     * called when Apply2 is clicked
     * @param previewAttribute ReformletPersonalizationObject
     * @param req HttpServletRequest
     * @param rd ReformletDefinition
     * @param request PortletRenderRequest
     * @throws ReformletException
     */
    public static void actionApply2(ReformletPersonalizationObject  previewAttribute,
                                                  HttpServletRequest             req, 
                                                  ReformletDefinition            rd, 
                                                  PortletRenderRequest           request)
    throws ReformletException {
        // Applies the font and color form to a single slot. The slot index comes from the
        // currentDFDIndex request parameter, and the values are taken straight from the request.
        Reformlet.checkTrue(previewAttribute != null); 
        Reformlet.checkTrue(req              != null); 
        Reformlet.checkTrue(rd               != null); 
        Reformlet.checkTrue(request          != null); 
        Vector           dfd                     = rd.getDataFields();

        int currentDFDIndex =0;

        // No catch is present here. A missing or non-numeric parameter throws
        // NumberFormatException, and an index outside the slot list makes elementAt throw, both
        // unchecked. In the second case the index has already been put but nothing is saved.
        currentDFDIndex = Integer.parseInt(req.getParameter(CURRENT_DFD_INDEX));
        // Storing the index keeps this slot as the current one in the saved object.
        previewAttribute.putString(CURRENT_DFD_INDEX,currentDFDIndex+"");
        DataFieldDefinition dd = (DataFieldDefinition)dfd.elementAt(currentDFDIndex);
        // Retrieving the attributes for a given previewObject attribute 
        String textPA      = dd.getCustomizeName(TEXT);
        String colorPA     = dd.getCustomizeName(COLOR);
        String fontPA      = dd.getCustomizeName(FONT);
        String stylePA     = dd.getCustomizeName(STYLE);
        String styleTypePA = dd.getCustomizeName(STYLE_TYPE);
        String linkPA      = dd.getCustomizeName(LINK);
        String hyperLinkPA = dd.getCustomizeName("hyperlink");
        String displayPA   = dd.getCustomizeName(DISPLAY_AS);
        //Store the values sent with the request
        previewAttribute.putString(textPA,req.getParameter(TEXT));        
        previewAttribute.putString(colorPA,req.getParameter(COLOR));        
        previewAttribute.putString(fontPA,req.getParameter(FONT));        
        previewAttribute.putString(stylePA,req.getParameter(STYLE));        
        previewAttribute.putString(styleTypePA,req.getParameter(STYLE_TYPE));        
        previewAttribute.putString(linkPA,req.getParameter(LINK));        
        // The hyperlink value is read from the url parameter, not from a parameter named
        // hyperlink.
        previewAttribute.putString(hyperLinkPA,req.getParameter(URL));
        previewAttribute.putString(displayPA,STYLED_TEXT);
        previewAttribute.save(request);
    }// actionApply2 End Here

    /**
     * Select Attribute in shuttel will set the currentDFDIndex when double clicked 
     * @param previewObject ReformletPersonalizationObject
     * @param request HttpServletRequest
     * @param reformletDefinition ReformletDefinition
     * @param pRequest PortletRenderRequest
     * @throws ReformletException
     */
    public static void actionSelectAttribute(ReformletPersonalizationObject  previewObject,
                                                  HttpServletRequest            request, 
                                                  ReformletDefinition            reformletDefinition, 
                                                  PortletRenderRequest          pRequest)
    throws ReformletException {
        // Stores the attributeSelector parameter as the current slot index without parsing or
        // range checking it. When the parameter is absent, null is stored, which clears the index
        // the same way actionApply1 does.
        Reformlet.checkTrue(previewObject != null); 
        Reformlet.checkTrue(request       != null); 
        Reformlet.checkTrue(reformletDefinition       != null); 
        Reformlet.checkTrue(pRequest      != null); 

        String indexValue = null;

        if( request.getParameter(SELECT_ATTR) != null) { 
            indexValue = request.getParameter(SELECT_ATTR);
        }
        previewObject.putString(CURRENT_DFD_INDEX,indexValue);
        previewObject.save(pRequest);
    }

    /**
     * @param previewUIBundle for getting the localized font names
     * @throws ReformletException
     * @return String[][] having font name and their corresponding key (strings)
     */
    public static String[][] getFontFace(ReformletUIBundle previewUIBundle)
    throws ReformletException {
        // Returns a new 19-row table on each call. Column VALUE holds the face string used as
        // option value, and column DISPLAY_TEXT holds the localized label from the bundle. VALUE
        // and DISPLAY_TEXT are non-final statics, so this layout depends on them staying 0 and 1.
        Reformlet.checkTrue(previewUIBundle != null);

        String[][] fontType = new String[19][2];

        // Row 0 is the "<Default>" entry, placed ahead of the named faces.
        fontType[0][VALUE]        = "<Default>";
        fontType[0][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeDefault");
        
        fontType[1][VALUE]        = "Arial";
        fontType[1][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeArial");

        fontType[2][VALUE]        ="Arial Black";
        fontType[2][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeArialBlack");
        
        fontType[3][VALUE]        = "Arial Narrow";
        fontType[3][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeArialNarrow");

        fontType[4][VALUE]        = "Arial Rounded MT Bold";
        fontType[4][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeArialRounded");

        // This value contains a comma and a space but no dot, so parseFontString keeps it as one
        // face token.
        fontType[5][VALUE]        = "Arial, Helvetica";
        fontType[5][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeArialHevetica");

        fontType[6][VALUE]        = "Book Antiqua";
        fontType[6][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeBookAntiqua");

        fontType[7][VALUE]        = "Century Gothic";
        fontType[7][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeCenturyGothic");

        fontType[8][VALUE]        = "Century Schoolbook";
        fontType[8][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeCenturySchoolbook");
 
        fontType[9][VALUE]        = "Comic Sans MS";
        fontType[9][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeComicSansMS"); 
        
        fontType[10][VALUE]       = "Courier New,Courier";
        fontType[10][DISPLAY_TEXT]= previewUIBundle.getString("EDFreeflowAttributeFontTypeCourierNew"); 
       
        fontType[11][VALUE]        = "Haettenschweiler";
        fontType[11][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeHatten");

        fontType[12][VALUE]        = "Helvetica";
        fontType[12][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeHelvetica");

        fontType[13][VALUE]        = "Impact";
        fontType[13][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeImpact");

        fontType[14][VALUE]        = "Marlett";
        fontType[14][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeMarlett");

        fontType[15][VALUE]        = "Monotype Sorts";
        fontType[15][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeMonotypeSports");
        
        fontType[16][VALUE]        = "Tahoma";
        fontType[16][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeTahoma");

        fontType[17][VALUE]        = "Times New Roman";
        fontType[17][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeTNR");

        fontType[18][VALUE]        = "Verdana";
        fontType[18][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontTypeVerdana");

        return fontType;
    }

    /**
     * @param previewUIBundle ReformletUIBundle
     * @throws ReformletException
     * @return String[] having the font sizes
     */
    public static String[]   getFontSize(ReformletUIBundle previewUIBundle)
    throws ReformletException {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes the sizes every later caller sees. The values "1" to "7" match the second field
        // of a font string.
        Reformlet.checkTrue(previewUIBundle != null);

        return array_fontSize;
    }
    
    /**
     * getFontStyle
     * @param previewUIBundle ReformletUIBundle
     * @throws ReformletException
     * @return String[][]
     */
    public static String[][] getFontStyle(ReformletUIBundle previewUIBundle)
    throws ReformletException {
        Reformlet.checkTrue(previewUIBundle != null);

        // These values form the third dot-separated field of a font string; DEFAULT_FONT_VALUE
        // uses "Plain". None of them contains a dot, so they survive parseFontString intact.
        String[][] fontStyle = new String[4][2];

        fontStyle[0][VALUE]        = "Plain";
        fontStyle[0][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontStylePlain");

        fontStyle[1][VALUE]        = "Bold";
        fontStyle[1][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontStyleBold");

        fontStyle[2][VALUE]        = "Italic";
        fontStyle[2][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontStyleItalic");

        fontStyle[3][VALUE]        = "Bold-Italic";
        fontStyle[3][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontStyleBoldItalic");

        return fontStyle;
    }
        
    /**
     * getFontDecoration
     * @param previewUIBundle ReformletUIBundle
     * @throws ReformletException
     * @return String[][]
     */
    public static String[][] getFontDecoration(ReformletUIBundle previewUIBundle)
    throws ReformletException {
        Reformlet.checkTrue(previewUIBundle != null);

        // Decoration values form the fourth field of a font string; DEFAULT_FONT_VALUE uses
        // "None". The last value holds a space, but no value contains a dot.
        String[][] fontDecoration = new String[5][2];

        fontDecoration[0][VALUE]        = "None";
        fontDecoration[0][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontDecorationNone");

        fontDecoration[1][VALUE]        = "Plain";
        fontDecoration[1][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontDecorationPlain");

        fontDecoration[2][VALUE]        = "Underline";
        fontDecoration[2][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontDecorationUnderline");

        fontDecoration[3][VALUE]        = "Line-Through";
        fontDecoration[3][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontDecorationLinetrough");

        fontDecoration[4][VALUE]        = "Underline Line-Through";
        fontDecoration[4][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAttributeFontDecorationUL");

        return fontDecoration;
    }
    /**
     * getPageStyles
     * @param previewUIBundle ReformletUIBundle
     * @throws ReformletException
     * @return String[][]
     */
    public static String[][] getPageStyles(ReformletUIBundle previewUIBundle)
    throws ReformletException {
        Reformlet.checkTrue(previewUIBundle != null);

        // Eight rows, four heading styles followed by four text styles. VALUE holds the style
        // identifier and DISPLAY_TEXT the localized label.
        String[][] styleType = new String[8][2];

        styleType[0][VALUE]        = "PORTLET_HEADING_1";
        styleType[0][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleHeading1");

        styleType[1][VALUE]        = "PORTLET_HEADING_2";
        styleType[1][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleHeading2");

        styleType[2][VALUE]        = "PORTLET_HEADING_3";
        styleType[2][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleHeading3");

        styleType[3][VALUE]        = "PORTLET_HEADING_4";
        styleType[3][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleHeading4");

        styleType[4][VALUE]        = "PORTLET_TEXT_1";
        styleType[4][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleText1");

        styleType[5][VALUE]        = "PORTLET_TEXT_2";
        styleType[5][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleText2");

        styleType[6][VALUE]        = "PORTLET_TEXT_3";
        styleType[6][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleText3");

        styleType[7][VALUE]        = "PORTLET_TEXT_4";
        styleType[7][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowPortletStyleText4");

        return styleType;
    }

    /**
     * getAlignment
     * @param previewUIBundle ReformletUIBundle
     * @throws ReformletException
     * @return String[][]
     */
    public static String[][] getAlignment(ReformletUIBundle previewUIBundle)
    throws ReformletException {
        Reformlet.checkTrue(previewUIBundle != null);

        // The values are HTML align keywords; "left" is also DEFAULT_ALIGNMENT, which
        // defaultForFreeflow stores. getPreview writes its alignment argument unchanged into each
        // cell's align attribute.
        String[][] alignMent = new String[3][2];

        alignMent[0][VALUE]        = "left";
        alignMent[0][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAlignmentLeft");

        alignMent[1][VALUE]        = "center";
        alignMent[1][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAlignmentCenter");

        alignMent[2][VALUE]        = "right";
        alignMent[2][DISPLAY_TEXT] = previewUIBundle.getString("EDFreeflowAlignmentRight");

        return alignMent;
    }

    /**
     * Splits a font string into face, size, style and decoration.
     *  
     * @param  fontType String format is Courier New.2.Bold-Italic.None
     * @return String []
     * @throws ReformletException
     */ 
    public static String[] parseFontString(String fontType)
    throws ReformletException {
        // Splits on dots into at most four slots: face, size, style, decoration.
        // "Arial.3.Plain.None" gives {"Arial","3","Plain","None"}, and "Arial.3" leaves the last
        // two slots as empty strings.
        Reformlet.checkTrue(fontType != null);
    
        String[] values = {"","","",""};
        if(fontType != null) { 
   
            StringTokenizer tokens        = new StringTokenizer(
                                                        fontType, 
                                                        DOT_DELIMITER);
            int i = 0; 
            // StringTokenizer skips empty tokens, so "Arial..Bold" yields {"Arial","Bold","",""}
            // and shifts later fields left. A string with five or more tokens runs past the
            // four-element array and throws.
            while( tokens.hasMoreTokens() ) {
                values[i] = tokens.nextToken();
                i++;
            }
        }//else values will remain as they are.
        return values;

    }

    /**
     * Shuttle parse the hidden field values and return array of values
     * @param   value String
     * @return  String[]
     * @throws  ReformletException (if value passed is null.)
     */
    private static String[] parseForShuttel(String value)
    throws ReformletException {
        // Splits the hidden field on commas and sizes the array with countTokens. An empty string
        // returns null. "a,,b" gives {"a","b"} because empty tokens are skipped, and ",," gives an
        // empty array rather than null. An entry whose own text contains a comma comes back as two
        // tokens.
        Reformlet.checkTrue(value != null);
        String[] values = null;
        if( value != null && value.length() != 0 ) { 
            StringTokenizer tokens        = new StringTokenizer(value,COMMA_DELIMITER);
            values                        = new String[tokens.countTokens()];

            int i = 0; 
            while( tokens.hasMoreTokens() ) {
                values[i] = tokens.nextToken();
                i++;
            }
        }//else values will remain null.
        return values;

    } //Shuttle relation parsing ends Here

    /**
     * Returns the type(dataField,space,linebreak,text) of the value
     * @param value token retrived.
     * @throws ReformletException
     */
    private static String getType(String value)
    throws ReformletException {
        // Classifies by exact text: a token that starts and ends with "##" is a dataField, "nbsp"
        // is a space, "<br>" is a line break, and anything else is free text. The bare token "##"
        // passes both checks and counts as a dataField.
        Reformlet.checkTrue(value != null);
        
        //get type
        if((value.startsWith(DOUBLE_HASH))&&value.endsWith(DOUBLE_HASH)) {
            return DATAFIELD;
        }
        if(value.equals(NBSP)) {
            return SPACE_VALUE;
        }
        if(value.equals(BR)) {
            return LINEBREAK_TYP;
        } 
        return TEXT;
    }

    /**
     * In shuttle when moving left to right datafield is carrying ##'s.
     * @param value String
     * @param type String
     * @return String
     * @throws ReformletException
     */
    private static String getValue(String value, String type)
    throws ReformletException {
        // A dataField keeps its ## delimiters, since the matching code and getShuttle strip
        // exactly two characters from each end. A space or line break gets its NBSP or BR token,
        // which, given getType's exact matches, equals the input. Every branch therefore returns
        // the text it received.
        Reformlet.checkTrue(value != null);
        Reformlet.checkTrue(type != null);
        
        //get value
        if( type.equals(DATAFIELD) ) {
            return value;
        }

        if(type.equals(SPACE_VALUE)) {
            return NBSP;
        }
        if(type.equals(LINEBREAK_TYP)) {
            return BR;
        }
        return value;
    }


    /**
     * Returns Image LInks and Java Script in a String matraix of shuttle 
     * @param previewimages String
     * @param jsHolder String
     * @throws ReformletException
     * @return String[][]
     */
    public static String[][] getShuttleImageAndDestination(String previewimages,
                                                         String jsHolder)
    throws ReformletException {
        // Returns ten rows, each with an image URL in column 0 and a javascript: link in column 1,
        // and getShuttle reads each row by fixed index. previewimages is used as a plain prefix,
        // so it needs its own trailing separator. Rows 0 and 2 have blank images, because
        // getShuttle only uses their links, as the double-click handlers of the two lists.
        Reformlet.checkTrue(previewimages != null);

        String[][] images = new String[10][2];
        //RIGHT COPY
        SimpleStringBuffer javaScript = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // jsHolder names the form in document.<jsHolder>.<select>. With jsHolder "f" this link is
        // javascript:copyToList(document.f.attributeleftselect,document.f.attributerightselect,'right').
        // The select names are literals and have to stay equal to LHS_SHUTTLE_SELECT_NAME and
        // RHS_SHUTTLE_SELECT_NAME, which getShuttle uses to name the lists.
        javaScript.append("javascript:copyToList(document.");
        javaScript.append(jsHolder);
        javaScript.append(".");
        javaScript.append("attributeleftselect");
        javaScript.append(",document.");
        javaScript.append(jsHolder);
        javaScript.append(".");
        javaScript.append("attributerightselect");
        javaScript.append(",'right')");

        images[0][0] =BLANK_STRING ;
        images[0][1] = javaScript.toString();
        //RIGHTALL COPY
        SimpleStringBuffer copyRightImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // Row 1 is the move-all-right button, whose link calls copyAll from the left list to the
        // right.
        copyRightImage.append(previewimages);
        copyRightImage.append("moverightall.gif");
        images[1][0] = copyRightImage.toString();

        //HANDELED by copyAll js.
        SimpleStringBuffer copyRightLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        copyRightLink.append("javascript:copyAll(document.");
        copyRightLink.append(jsHolder);
        copyRightLink.append(".");
        copyRightLink.append("attributeleftselect");
        copyRightLink.append(",document.");
        copyRightLink.append(jsHolder);
        copyRightLink.append(".");
        copyRightLink.append("attributerightselect");
        copyRightLink.append(",'right')");

        images[1][1] = copyRightLink.toString();

        //LEFT COPY
        SimpleStringBuffer copyLeftLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // Row 2 reverses row 0's arguments, copying the selection from the right list back to the
        // left.
        copyLeftLink.append("javascript:copyToList(document.");
        copyLeftLink.append(jsHolder);
        copyLeftLink.append(".");
        copyLeftLink.append("attributerightselect");
        copyLeftLink.append(",document.");
        copyLeftLink.append(jsHolder);
        copyLeftLink.append(".");
        copyLeftLink.append("attributeleftselect");
        copyLeftLink.append(",'left')");

        images[2][0] = BLANK_STRING;
        images[2][1] = copyLeftLink.toString();

        //TOP
        SimpleStringBuffer topImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        topImage.append(previewimages);
        topImage.append("movetop.gif");
        images[3][0] = topImage.toString(); 

        SimpleStringBuffer topLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // The ordering buttons, top here and up, down and bottom below, act only on the right
        // list, the one whose order becomes the slot order.
        topLink.append("javascript:moveElementTop(document.");
        topLink.append(jsHolder);
        topLink.append(".");
        topLink.append("attributerightselect");
        topLink.append(")");
        images[3][1] = topLink.toString();

        //RIGHT
        SimpleStringBuffer rightImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        rightImage.append(previewimages);
        rightImage.append("moveright.gif");
        images[4][0] = rightImage.toString();

        SimpleStringBuffer rightLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // Row 4's link is the same as row 0's; here it sits behind the single move-right button.
        rightLink.append("javascript:copyToList(document.");
        rightLink.append(jsHolder);
        rightLink.append(".");
        rightLink.append("attributeleftselect");
        rightLink.append(",document.");
        rightLink.append(jsHolder);
        rightLink.append(".");
        rightLink.append("attributerightselect");
        rightLink.append(",'right')");
        images[4][1] = rightLink.toString();

        //UP
        SimpleStringBuffer upImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        upImage.append(previewimages);
        upImage.append("moveup.gif");
        images[5][0] = upImage.toString();

        SimpleStringBuffer upLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        upLink.append("javascript:moveElementUp(document.");
        upLink.append(jsHolder);
        upLink.append(".");
        upLink.append("attributerightselect");
        upLink.append(")");
        images[5][1] = upLink.toString();

        //LEFT
        SimpleStringBuffer leftImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        leftImage.append(previewimages);
        leftImage.append("moveleft.gif");
        images[6][0] = leftImage.toString(); 

        SimpleStringBuffer leftLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // Row 6's link is the same as row 2's, behind the single move-left button.
        leftLink.append("javascript:copyToList(document.");
        leftLink.append(jsHolder);
        leftLink.append(".");
        leftLink.append("attributerightselect");
        leftLink.append(",document.");
        leftLink.append(jsHolder);
        leftLink.append(".");
        leftLink.append("attributeleftselect");
        leftLink.append(",'left')");
        images[6][1] = leftLink.toString();

        //DOWN
        SimpleStringBuffer downImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        downImage.append(previewimages);
        downImage.append("movedown.gif");
        images[7][0] = downImage.toString(); 

        SimpleStringBuffer downLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        downLink.append("javascript:moveElementDown(document.");
        downLink.append(jsHolder);
        downLink.append(".");
        downLink.append("attributerightselect");
        downLink.append(")");
        images[7][1] = downLink.toString();

        //LEFTALL
        SimpleStringBuffer copyLeftImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        copyLeftImage.append(previewimages);
        copyLeftImage.append("moveleftall.gif");
        images[8][0] = copyLeftImage.toString();

        SimpleStringBuffer copyLeftAllLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // Row 8 moves every entry from the right list back to the left.
        copyLeftAllLink.append("javascript:copyAll(document.");
        copyLeftAllLink.append(jsHolder);
        copyLeftAllLink.append(".");
        copyLeftAllLink.append("attributerightselect");
        copyLeftAllLink.append(",document.");
        copyLeftAllLink.append(jsHolder);
        copyLeftAllLink.append(".");
        copyLeftAllLink.append("attributeleftselect");
        copyLeftAllLink.append(",'left')");
        images[8][1] = copyLeftAllLink.toString();

        //BOTTOM
        SimpleStringBuffer btmImage = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        btmImage.append(previewimages);
        btmImage.append("movebottom.gif");
        images[9][0] = btmImage.toString();
        
        SimpleStringBuffer btmLink = new SimpleStringBuffer(IMAGE_URL_LENGTH);
        // Row 9 moves the selected right-list entry to the bottom.
        btmLink.append("javascript:moveElementBottom(document.");
        btmLink.append(jsHolder);
        btmLink.append(".");
        btmLink.append("attributerightselect");
        btmLink.append(")");
        images[9][1] = btmLink.toString();
        return images;

    }

    /**
     * For getting Shuttle HTML file
     * @param value String[]
     * @param text String[]
     * @param type String[]
     * @param shuttleImageAndDestination String[][]
     * @param datafields Hashtable
     * @param previewUIBundle ReformletUIBundle
     * @throws ReformletException
     * @return String[]
     */
     public static String[] getShuttle(String[] value,      
                                  String[] text,       
                                  String[] type,       
                                  String[][] shuttleImageAndDestination,
                                  Hashtable datafields,
                                  ReformletUIBundle previewUIBundle)
     throws ReformletException {
        // Returns six HTML fragments meant to be written out in index order. Table rows open in
        // one fragment and close in a later one, so only all six together form a balanced table.
        // value, text and type are parallel arrays describing the right list, one entry per slot.
        Reformlet.checkTrue(value  != null);
        Reformlet.checkTrue(text   != null);
        Reformlet.checkTrue(type  != null);

        int totLength = 6;
        // The post-increment allocates six elements, and totLength is not read again.
        String[] html            = new String[totLength++];
        SimpleStringBuffer draw  = new SimpleStringBuffer(500);

        // Fragment 0 is an empty spacer row followed by the header row with the localized labels
        // for the two lists.
        draw.append("<TABLE border=\"0\">");

        draw.append("<tr><td>&nbsp;</td><td>&nbsp;</td></tr>");

        draw.append("<TR><TD align=\"center\" COLSPAN=\"1\" VALIGN=\"TOP\" >");
        draw.append("<FONT COLOR=\"#666666\" ");
        draw.append("FACE=\"Arial, Helvetica\" SIZE=\"-1\"><B>");
        draw.append(previewUIBundle.getString("EDFreeflowAvailableAttribute"));
        draw.append("</B></FONT></TD>");

        draw.append("<TH>&nbsp;</TH>"); 
        draw.append("<TD align=\"center\" COLSPAN=\"1\" VALIGN=\"TOP\">");
        draw.append("<FONT COLOR=\"#666666\" ");
        draw.append("FACE=\"Arial, Helvetica\" SIZE=\"-1\"><B>");
        draw.append(previewUIBundle.getString("EDFreeflowDisplaybleAttribute"));
        draw.append("</B></FONT></TD></TR>"); 

        html[0] = draw.toString();

        SimpleStringBuffer draw1 = new SimpleStringBuffer(500);
        // The left list always starts with three fixed entries. Their option values NBSP, BR and
        // TEXT are the tokens getType maps back to space, line break and text, so each can be
        // added to the right list any number of times. Double-clicking this list runs row 0's
        // copy-right link.
        draw1.append("<TR><TD align=\"top\" ROWSPAN=\"4\">");         
        draw1.append("<SELECT NAME=\"");
        draw1.append(LHS_SHUTTLE_SELECT_NAME);
        draw1.append("\" SIZE=\"8\" multiple onDblClick=\"");

        draw1.append(shuttleImageAndDestination[0][1]);
 
        draw1.append("\"><OPTION VALUE=\"");
        draw1.append(NBSP);
        draw1.append("\">");
        draw1.append(previewUIBundle.getString("EDFreeflowSpace"));
        draw1.append("</option>");

        draw1.append("<OPTION VALUE=\"");
        draw1.append(BR);
        draw1.append("\">");
        draw1.append(previewUIBundle.getString("EDFreeflowLinebreak")); 
        draw1.append("</option><OPTION VALUE=\"");

        draw1.append(TEXT);
        draw1.append("\">");
        draw1.append(previewUIBundle.getString("EDFreeflowText"));
        draw1.append("</option>");

        // datafields maps ##column## keys to column names, as getLHSElements builds it: keys
        // become option values and names become labels. Hashtable key order is unspecified, so
        // columns can appear in a different order from colNames, and a null table adds no columns.
        if(datafields  != null) {
            Object [] keys = datafields.keySet().toArray();

            for(int t = 0; t < keys.length; t++) {
                draw1.append("<OPTION VALUE=\"");
                draw1.append(keys[t]);
                draw1.append("\">");
                draw1.append(datafields.get(keys[t]));
                draw1.append("</option>"); 
            }
        }
        // Both lists end with an empty-valued option labelled with dashes, after the real entries.
        draw1.append("<OPTION  VALUE=\"\">");
        draw1.append(SPACE_FOR_SELECT);
        draw1.append("</OPTION></SELECT></TD>");

        // Fragment 1 ends with the move-all-right button cell beside the left list.
        draw1.append("<TD ALIGN=\"CENTER\" WIDTH = \"25\">");
        draw1.append("<A HREF=\"");

        draw1.append(shuttleImageAndDestination[1][1]);

        draw1.append("\">");
        draw1.append("<img src=\"");

        draw1.append(shuttleImageAndDestination[1][0]);

        draw1.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw1.append(previewUIBundle.getString("EDFreeflowShuttleMoveALL"));
        draw1.append("\"></A></TD>"); 
        html[1] = draw1.toString();
      
        SimpleStringBuffer draw2 = new SimpleStringBuffer(500);
        draw2.append("<TD valign=\"top\" ALIGN=\"left\" ROWSPAN=\"4\">");         
        draw2.append("<SELECT NAME=\"");
        draw2.append(RHS_SHUTTLE_SELECT_NAME);
        draw2.append("\" SIZE=\"8\" multiple onDblClick=\"");
        draw2.append(shuttleImageAndDestination[2][1]);
        draw2.append("\">");
       
        // Entries are listed in slot order. Placeholder slots, whose text is TEXT_NOT_TBD, are
        // skipped, and so are types other than the four known ones. The loop runs to type.length,
        // so value and text must be at least as long, and a null text throws on equals.
        for(int f = 0; f < type.length; f++) {
            //placeholder entries are not shown
            if(text[f].equals(TEXT_NOT_TBD)) {
                continue;
            }
            if(type[f].equals(TEXT)) {
                draw2.append("<option value=\"");
                draw2.append(value[f]);
                draw2.append("\">");
                draw2.append(previewUIBundle.getString("EDFreeflowText"));
                draw2.append("</option>"); 
            }else if(type[f].equals(LINEBREAK_TYP)) {
                draw2.append("<option value=\"");
                draw2.append(value[f]);
                draw2.append("\">");
                draw2.append(previewUIBundle.getString("EDFreeflowLinebreak"));
                draw2.append("</option>"); 
            }else if(type[f].equals(SPACE_VALUE)) {
                draw2.append("<option value=\"");
                draw2.append(value[f]);
                draw2.append("\">");
                draw2.append(previewUIBundle.getString("EDFreeflowSpace"));
                draw2.append("</option>"); 
            }else if(type[f].equals(DATAFIELD)) {
                String displayName = null;
                if(text[f] != null && text[f].length() != 0) {
                    // DELIMITER_LENGTH strips the two-character ## on each side, so "##SAL##" is
                    // shown as "SAL". An empty text adds no option at all.
                    displayName = text[f].substring(DELIMITER_LENGTH,text[f].length()-DELIMITER_LENGTH);
                    draw2.append("<option value=\"");
                    draw2.append(value[f]);
                    draw2.append("\">");
                    draw2.append(displayName);
                    draw2.append("</option>"); 
                }
            }
        }//For Shuttle Display end Here
        draw2.append("<OPTION VALUE=\"\">");//SHOULD BE "" -- NOT ' '.....
        draw2.append(SPACE_FOR_SELECT);
        draw2.append("</SELECT></TD>");
        // Fragment 2 ends with the move-to-top button, which closes the first shuttle row.
        draw2.append("<TD><A HREF=\"");

        draw2.append(shuttleImageAndDestination[3][1]); 

        draw2.append("\">");
        draw2.append("<img src=\"");

        draw2.append(shuttleImageAndDestination[3][0]);

        draw2.append("\" align=bottom border=\"0\" alt=\"");     
        draw2.append(previewUIBundle.getString("EDFreeflowShuttleMoveTop"));
        draw2.append("\"></A></TD></TR>"); 
        html[2] = draw2.toString();
    
        SimpleStringBuffer draw3 = new SimpleStringBuffer(500);
        // Fragment 3 is the row with the move-right and move-up buttons.
        draw3.append("<TR><TD ALIGN=\"CENTER\" WIDTH = \"25\"><A HREF=\"");

        draw3.append(shuttleImageAndDestination[4][1]);      

        draw3.append("\"><img src=\"");
        draw3.append(shuttleImageAndDestination[4][0]);
        draw3.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw3.append(previewUIBundle.getString("EDFreeflowShuttleMoveRight"));
        draw3.append("\"></A></TD>");

        draw3.append("<TD><A HREF=\"");

        draw3.append(shuttleImageAndDestination[5][1]);      

        draw3.append("\"><img src=\"");
        draw3.append(shuttleImageAndDestination[5][0]);
        draw3.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw3.append(previewUIBundle.getString("EDFreeflowShuttleMoveUp"));
        draw3.append("\"></A></TD></TR>");
        html[3] = draw3.toString();

        SimpleStringBuffer draw4 = new SimpleStringBuffer(500);
        // Fragment 4 is the row with the move-left and move-down buttons.
        draw4.append("<TR><TD ALIGN=\"CENTER\" WIDTH = \"25\"><A HREF=\"");

        draw4.append(shuttleImageAndDestination[6][1]);      

        draw4.append("\"><img src=\"");
        draw4.append(shuttleImageAndDestination[6][0]);
        draw4.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw4.append(previewUIBundle.getString("EDFreeflowShuttleMoveLeft"));
        draw4.append("\"></A></TD>");

        draw4.append("<TD><A HREF=\"");

        draw4.append(shuttleImageAndDestination[7][1]);      

        draw4.append("\"><img src=\"");
        draw4.append(shuttleImageAndDestination[7][0]);
        draw4.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw4.append(previewUIBundle.getString("EDFreeflowShuttleMoveDown"));
        draw4.append("\"></A></TD></TR>");
        html[4] = draw4.toString();

        SimpleStringBuffer draw5 = new SimpleStringBuffer(500);
        // Fragment 5 holds the move-all-left and move-to-bottom buttons and closes the table.
        draw5.append("<TR><TD ALIGN=\"CENTER\" WIDTH = \"25\"><A HREF=\"");

        draw5.append(shuttleImageAndDestination[8][1]);      

        draw5.append("\"><img src=\"");
        draw5.append(shuttleImageAndDestination[8][0]);
        draw5.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw5.append(previewUIBundle.getString("EDFreeflowShuttleMoveALL"));
        draw5.append("\"></A></TD>");

        draw5.append("<TD><A HREF=\"");

        draw5.append(shuttleImageAndDestination[9][1]);    

        draw5.append("\"><img src=\"");
        draw5.append(shuttleImageAndDestination[9][0]);
        draw5.append("\" align=\"bottom\" border=\"0\" alt=\"");
        draw5.append(previewUIBundle.getString("EDFreeflowShuttleMoveBottom"));
        draw5.append("\"></A></TD></TR>");

        draw5.append("</table>");

        html[5] = draw5.toString();
        return html;
    }//Shuttle End Here each cell for displaying image & links

    /**
     *For LeftBottom Owner Edit Screen
     * @param cSpacing  int
     * @param cPadding  int
     * @param alignment String
     * @param bgColor   String
     * @param rd        ReformletDefinition
     * @param pao       ReformletPersonalizationObject
     * @throws ReformletException
     * @return String
     */
    public static String getPreview(int cSpacing, 
                                    int cPadding, 
                                    String alignment,
                                    String bgColor,
                                    ReformletDefinition rd, 
                                    ReformletPersonalizationObject pao)
    throws ReformletException {

        // The output is a spacer table, then a style block defining the EditRegionBorder class,
        // then the preview table. cPadding, cSpacing, bgColor and alignment are written into the
        // attributes as given, with no checking.
        SimpleStringBuffer cellForPreview = new SimpleStringBuffer(500);

        // put values in the table for edRegionPreview table
        cellForPreview.append("<table><tr><td>&nbsp;</td></tr></table>");
        cellForPreview.append("<STYLE type=\"text/css\">.EditRegionBorder{border:");
        cellForPreview.append("#CCCC99 1px solid;}</STYLE>");
        cellForPreview.append("<table border=\"0\" width=\"100%\"");
        cellForPreview.append("cellPadding=\"");
        cellForPreview.append(cPadding);
        cellForPreview.append("\" cellSpacing=\"");
        cellForPreview.append(cSpacing);
        cellForPreview.append("\" bgColor =\"");
        cellForPreview.append(bgColor);
        cellForPreview.append("\" class=\"EditRegionBorder\">");

        FreeflowPreview freeflowPreview = new FreeflowPreview();
        
        // FreeflowPreview produces the preview markup once, and that result is reused for both
        // rows below.
        String genStr = freeflowPreview.generatePreview(rd, pao);
    
        // Emits the same preview cell twice, so the table always has two identical rows. A null or
        // empty preview is replaced by DEFAULT_PREVIEW, a single &nbsp;, so each cell has content.
        for(int i = 0; i < 2; i++) {
            if(genStr == null || genStr.length() == 0) {
                genStr = DEFAULT_PREVIEW;
            }

            cellForPreview.append("<tr> <td align=\"");
            cellForPreview.append(alignment);
            cellForPreview.append("\">");
            cellForPreview.append(genStr);
            cellForPreview.append("</td></tr>");
        }//For loop ends here

        cellForPreview.append("</table>");

        return cellForPreview.toString();
    }

    /**
     * Default setting method to provide Value and Type for the free flow Attributes
     * @param attributes String[]
     * @param pao ReformletPersonalizationObject
     * @param dfd ReformletDefinition
     * @param pRequest PortletRenderRequest
     * @throws ReformletException
     */

    public static void defaultForFreeflow(String[] attributes,
                                                    ReformletPersonalizationObject  pao, 
                                                    ReformletDefinition  dfd, 
                                                    PortletRenderRequest pRequest )
    throws ReformletException { 

        // Seeds a layout: the first slots become dataField entries for the given columns in order,
        // and the table settings get fixed defaults. Each argument is checked with its own
        // message.
        Reformlet.checkTrue((attributes != null), "columnNames should not be null");
        Reformlet.checkTrue((pao != null),"ReformletPersonalizationObject should not be null");
        Reformlet.checkTrue((pRequest != null),"PortletRenderRequest should not be null");
        Reformlet.checkTrue(dfd !=  null,"ReformletDefinition should not be null");
        
        Vector dataFields = null;
        dataFields = dfd.getDataFields();

        String[] dataText = new String[dataFields.size()];
        String[] dataType = new String[dataFields.size()];
        String[] dataDisplay = new String[dataFields.size()];

        int i = 0;
        // Only the text, type and display-mode keys are gathered, since these are the only
        // per-slot values this method writes.
        for(Enumeration e = dataFields.elements(); e.hasMoreElements(); ) {
            DataFieldDefinition dfdDefinition = (DataFieldDefinition)(e.nextElement());
            dataText[i] = dfdDefinition.getCustomizeName(TEXT);
            dataType[i] = dfdDefinition.getCustomizeName("type");
            dataDisplay[i] = dfdDefinition.getCustomizeName(DISPLAY_AS);
            
            i++;
        }

        
        // Only min(attributes.length, slot count) slots are filled. With columns
        // {"ENAME","SAL","DEPTNO"} and two slots, slot 0 gets "##ENAME##", slot 1 gets "##SAL##",
        // and DEPTNO is left out. With fewer columns than slots, the remaining slots keep whatever
        // was stored before.
        int limit = ((attributes.length > dataFields.size()) ? dataFields.size() : attributes.length);
        for(int j = 0;j < limit; j++) {
             // Wrapping the column in ## marks the slot as a dataField reference, the form
             // isAttributeInDFD and getShuttle take apart by stripping two characters from each
             // end.
             pao.putString(dataText[j],Utility.concatenateStrings(DOUBLE_HASH, attributes[j],DOUBLE_HASH));
             pao.putString(dataType[j],DATAFIELD);
             pao.putString(dataDisplay[j],STYLED_TEXT);
        }

        // Cell spacing and padding are stored as integers 0, and padding goes under the literal
        // key "cellPading". Alignment and background color get DEFAULT_ALIGNMENT and
        // DEFAULT_BGCOLOR, and a single save follows all puts.
        pao.putInteger(CELLSPACING, new Integer (0));
        pao.putInteger("cellPading", new Integer(0));
        pao.putString(ALIGNMENT, DEFAULT_ALIGNMENT);
        pao.putString(BGCOLOR, DEFAULT_BGCOLOR);
        pao.save(pRequest);
     }//Default Value End Here

}
