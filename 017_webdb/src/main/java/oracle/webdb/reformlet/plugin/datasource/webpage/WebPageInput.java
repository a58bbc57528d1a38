/*
 * Holds one clipping parameter as a Properties map of name, default value, display name and
 * mapping index. The static label builders form keys shaped as prefix, index, '_' and suffix.
 * loadFromRequest and loadFromCust collect the keys that carry the prefix, from a servlet request
 * or a personalization object. resolveParams then reads each key's index through addOrUpdateParam,
 * so every property with the same index fills one WebPageInput. keyByName finally re-keys those
 * inputs by parameter name.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

// This class represents a web page input.

public class WebPageInput extends Properties {

    private String   m_paramName = "";
    private String   m_defaultValue = "";
    private String   m_displayName = "";
    private int      m_iMapping = 0;  // 0 -- not mapped;

    /**
     * Property keys under which the getters and setters store values; resolveParams maps each
     * label suffix onto one of them.
     */
    public static String NAME           = "NAME";
    public static String DEFAULT_VALUE  = "DEFAULT_VALUE";
    public static String DISPLAY_NAME   = "DISPLAY_NAME";
    public static String MAPPING_INDEX  = "MAPPING_INDEX";

    public WebPageInput() {}

    public String getName() { return getProperty(NAME); }
    public String getDefaultValue() { return getProperty(DEFAULT_VALUE); }
    public String getDisplayName() { return getProperty(DISPLAY_NAME); }

    /**
     * Integer.parseInt throws NumberFormatException when no mapping index was set, whereas
     * isMapped returns false in that case.
     */
    public int getMappingIndex() {
        String strMapping = getProperty(MAPPING_INDEX);
        return Integer.parseInt(strMapping);
    }

    public boolean isMapped(){
        String strMapping = getProperty(MAPPING_INDEX);
        // A missing index counts as unmapped and any value above zero, such as "2", counts as
        // mapped; a non-numeric value throws NumberFormatException.
        return strMapping == null? false : Integer.parseInt(strMapping) > 0;
    }

    public void setName(String name){setProperty(NAME, name);}
    public void setDefaultValue(String defVal){setProperty(DEFAULT_VALUE, defVal);}
    public void setDisplayName(String displayName){setProperty(DISPLAY_NAME, displayName);}

    // maps this input to an OmniPortlet param
    // 0 -- not mapped
    public void mapToParam(int mappingIndex){ setProperty(MAPPING_INDEX, String.valueOf(mappingIndex)); }

    /**
     * For iParam 3 this yields "_orawcs_clipParam3_ParamName"; resolveParams and addOrUpdateParam
     * parse this shape back into index 3 and the NAME property.
     */
    public static String getNameLabel(int iParam) {
        return new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append(WebPageConstants.CLIP_PARAM_PREFIX)
                                       .append(iParam).append('_')
                                       .append(WebPageConstants.PARAM_NAME)
                                       .toString();
    }

    /**
     * Same shape as getNameLabel, ending in the display name suffix.
     */
    public static String getDisplayNameLabel(int iParam) {
        return new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append(WebPageConstants.CLIP_PARAM_PREFIX)
                                       .append(iParam).append('_')
                                       .append(WebPageConstants.PARAM_DISP_NAME)
                                       .toString();
    }

    /**
     * Same shape as getNameLabel, ending in the default value suffix.
     */
    public static String getDefaultValueLabel(int iParam) {
        return new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append(WebPageConstants.CLIP_PARAM_PREFIX)
                                       .append(iParam).append('_')
                                       .append(WebPageConstants.PARAM_DEF_VAL)
                                       .toString();
    }

    /**
     * Same shape as getNameLabel, ending in the map index suffix.
     */
    public static String getMapIndexLabel(int iParam) {
        return new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append(WebPageConstants.CLIP_PARAM_PREFIX)
                                       .append(iParam).append('_')
                                       .append(WebPageConstants.PARAM_MAP_INDEX)
                                       .toString();
    }

    // get all params from request, and key by param name
    public static final Hashtable loadFromRequest(HttpServletRequest req) {
        Hashtable qs = new Hashtable();
        Enumeration ennum = req.getParameterNames();

        // Parameters without the clip prefix are ignored, and getParameter keeps only the first
        // value of a multi-valued parameter.
        while(ennum.hasMoreElements()){
            String name = (String) ennum.nextElement();
            String value = req.getParameter(name);

            if( name != null && name.startsWith(WebPageConstants.CLIP_PARAM_PREFIX) )
                qs.put(name, value);
        }

        return resolveParams(qs);
    }

    // get all params from customization, and key by param name
    public static final Hashtable loadFromCust(ReformletPersonalizationObject reformletObj) {
        Hashtable qs = new Hashtable();
        Iterator ennum = reformletObj.getNames();

        while(ennum.hasNext()){
            String name = (String) ennum.next();

            // Values are read with getString and names lacking the clip prefix are skipped, giving
            // the same raw map shape that loadFromRequest builds.
            if( name.startsWith(WebPageConstants.CLIP_PARAM_PREFIX) )
                qs.put(name, reformletObj.getString(name));
        }

        return resolveParams(qs);
    }


    /**
     * pos is where the suffix starts in name, or -1 when indexOf did not find it, and then nothing
     * is recorded. Example: for "_orawcs_clipParam12_DisplayName" the 17-character prefix and
     * "12_" put pos at 20, so substring(17, 19) yields "12".
     */
    private static final void addOrUpdateParam(Hashtable m, String propertyName, String name, String value, int pos) {
        if( pos < 0 ) return;

        // the index sits between the prefix and the '_' before the key name
        String idxStr = name.substring(WebPageConstants.CLIP_PARAM_PREFIX.length(), pos-1);
        // A non-numeric index throws NumberFormatException, which aborts the whole load rather
        // than skipping that one parameter.
        Integer idx = Integer.valueOf(idxStr);
        WebPageInput input = null;

        // Grouping by numeric index means the four labels for index 12 fill a single WebPageInput,
        // whatever order the hashtable enumerates them in.
        if( m.containsKey(idx) ) input = (WebPageInput) m.get(idx);
        else{
            input = new WebPageInput();
            m.put(idx, input);
        }

        input.setProperty(propertyName, value);
    }

    /**
     * Re-keys the inputs by their NAME property. Hashtable.put throws NullPointerException if an
     * index never received a ParamName label. When two indexes share a name, the one enumerated
     * last wins.
     */
    private static Hashtable keyByName(Hashtable input) {
        Hashtable rst = new Hashtable();
        Enumeration ennum = input.elements();

        while(ennum.hasMoreElements()){
            WebPageInput param = (WebPageInput) ennum.nextElement();

            rst.put(param.getName(), param);
        }

        return rst;
    }

    // translate post/request params into objects keyed by param name
    private static final Hashtable resolveParams(Hashtable qs) {
        Hashtable m = new Hashtable();

        Enumeration names = qs.keys();
        while(names.hasMoreElements()){
            String name = (String) names.nextElement();
            String value = (String) qs.get(name);

            // search key name and position in name
            int ixName = name.indexOf(WebPageConstants.PARAM_NAME);
            // For labels built by the get*Label methods only one suffix matches, so each key sets
            // one property; a prefixed name with no known suffix yields four -1 positions and is
            // dropped.
            int ixDefVal = name.indexOf(WebPageConstants.PARAM_DEF_VAL);
            int ixDispName = name.indexOf(WebPageConstants.PARAM_DISP_NAME);
            int ixMapIdx = name.indexOf(WebPageConstants.PARAM_MAP_INDEX);

            // add key/value to the new Object, and replace into map
            addOrUpdateParam(m, NAME, name, value, ixName);
            addOrUpdateParam(m, DEFAULT_VALUE, name, value, ixDefVal);
            addOrUpdateParam(m, DISPLAY_NAME, name, value, ixDispName);
            addOrUpdateParam(m, MAPPING_INDEX, name, value, ixMapIdx);
        }

        // The index keys used for grouping are discarded here, so callers look inputs up by
        // parameter name.
        return WebPageInput.keyByName(m);
    }
}
