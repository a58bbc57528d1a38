/*
 * Models one named URL parameter of a web clipping, holding an effective value, a customizable
 * level, an encrypted flag, a usage string and the index of the URL it belongs to. Instances come
 * from three places: parseParamUpdateString splits a packed "$"/"&" string, importDef reads a
 * param element, and the copy constructor duplicates an existing parameter. exportDef writes the
 * definition back as XML for importDef to read. A key such as "2__q" joins the URL index and the
 * name, and the static helpers split it apart again.
 */
package oracle.portal.wcs.repository;

import HTTPClient.Codecs;
import HTTPClient.ParseException;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.transport.http.HttpUrlParameter;
import oracle.portal.wcs.util.WcEncoder;
import oracle.portal.wcs.util.log.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WcrUrlParameter extends HttpUrlParameter implements ContentTypeConstants {
    /**
     * Package-visible so other repository classes can locate param elements by this tag name.
     */
    static final String PARAM				= "param";
    private static final String NAME        = "name";
    private static final String DEFAULT		= "default";
    private static final String USAGE		= "usage";
    private static final String ENCRYPTED	= "encrypted";
    private static final String CUSTOMIZABLE	= "customizable";
    private static final String DISPLAY_NAME	= "displayName";
    private static final String MAP			= "map";
    private static final String PARAM_NAME	= "paramName";

	private String                  m_szUsage;
    /**
     * Null means no value was set, so getValue falls back to the inherited default value.
     */
    private String				  	        m_szValue = null;
    private boolean                 m_bEncrypted = false;
    /**
     * Any value above 0 counts as customizable; the parsed and imported paths store whatever
     * integer they read.
     */
    private int                     m_iCustomizable = 0;
    /**
     * Stays -1 until setUrlIndex is called, so an unindexed parameter hashes to a key such as
     * "-1__q".
     */
    private int                     m_iUrlIndex = -1;

    public WcrUrlParameter(final String szName, final String szDefValue) {
        super (szName, szDefValue);
    }

    public boolean isCustomizable () {
        return getCustomizable() > 0;
    }

    public int getCustomizable () {
        return m_iCustomizable;
    }

    public boolean isEncrypted () {
        return m_bEncrypted;
    }

    public String getValue () {
        return m_szValue != null?m_szValue:m_szDefValue;
    }

    public String getUsage() {
    	return m_szUsage;
    }

    public int getUrlIndex() {
    	return m_iUrlIndex;
    }

    void setUrlIndex(int iUrlIndex) {
    	this.m_iUrlIndex = iUrlIndex;
    }

    public void setValue (String szValue) {
    	m_szValue = szValue;
    }

    public void setUsage(String szUsage) {
    	m_szUsage = szUsage;
    }

    public void setEncrypted (boolean bEncrypted) {
        m_bEncrypted = bEncrypted;
    }

    /**
     * Once an override has set the value, later non-override calls to setValue(boolean, String)
     * leave it unchanged.
     */
    private boolean m_bValueAltered = false;

    /**
     * For example, setValue(true, "a") then setValue(false, "b") leaves "a"; without the earlier
     * override, "b" would replace the value.
     */
    void setValue (boolean bOverride, String szValue) {
        if (bOverride) {
            setValue(szValue);
            m_bValueAltered = true;
        }
        else if (!m_bValueAltered) {
            setValue(szValue);
        }
    }

    public void setCustomizable (final int iCustomizable) {
        m_iCustomizable = iCustomizable;
    }

    public void setCustomizable (final boolean bCustomizable) {
        m_iCustomizable = (bCustomizable?1:0);
    }

    /**
     * Null-aware comparison used by equals: two nulls match, a single null does not, and a
     * mismatch prints both values to standard error.
     */
    private static boolean equals (final Object obj1, final Object obj2) {
        if (obj1 == null && obj2 == null)
            return true;
        if (obj1 == null || obj2 == null)
            return false;
        final boolean bTemp = obj1.equals(obj2);
        if (!bTemp)
            System.err.println("obj1 = \n" + obj1+ " while obj2 = \n" + obj2);
        return bTemp;
    }


    private static final String PARAM_SEPARATOR = "$";
    private static final String SPEC_SEPARATOR = "&";

    // specs are separated by "$", the attributes of a spec by "&":
    // name & customizable & ui name [& default]
    static Vector parseParamUpdateString (final String szParamUpdate) {
        Vector vct = new Vector();

        try {   // parse all params
            WcrUrlParameter newParam = null;

            final StringTokenizer stParams = new StringTokenizer (szParamUpdate, PARAM_SEPARATOR);

            String szTemp = null;
            while (stParams.hasMoreElements()) {
                final String szParamSpecs = (String)stParams.nextElement();
                final StringTokenizer stAttrs = new StringTokenizer (szParamSpecs, SPEC_SEPARATOR);
                // first get "name"
                szTemp = stAttrs.nextElement().toString();
                final String szUrlParamName = WcEncoder.urlDecode(szTemp, "UTF-8");
                // then get customizable
                szTemp = stAttrs.nextElement().toString();
                final String szCustomizable = WcEncoder.urlDecode(szTemp, "UTF-8");
                int iCustomizable = -1;
                try {
                    // A non-integer string falls through to Boolean.valueOf, so "true" gives 1 and
                    // anything else, such as "yes", gives 0.
                    iCustomizable = (Integer.valueOf(szCustomizable)).intValue();
                } catch (Exception e) {
                    // means that its a boolean
                    final Boolean bCustomizable = Boolean.valueOf(szCustomizable);
                    iCustomizable = bCustomizable.booleanValue()?1:0;
                }
                // get portal ui name
                szTemp = stAttrs.nextElement().toString();
                final String szInputName = WcEncoder.urlDecode(szTemp, "UTF-8");
                // get default
                String szDefaultValue = "";
                if (stAttrs.hasMoreElements()) {
                    szTemp = stAttrs.nextElement().toString();
                    szDefaultValue = WcEncoder.urlDecode(szTemp, "UTF-8");
                }
                // The value stays unset, so getValue returns the decoded default until setValue is
                // called.
                newParam = new WcrUrlParameter(szUrlParamName, szDefaultValue);
                newParam.setCustomizable(iCustomizable);
                newParam.setUserFriendlyName(szInputName);
                vct.add(newParam);
            }
        }
        catch (ParseException e) {
            // The specs decoded before the failure stay in the returned Vector.
            Logger.instance.log("Parse Exception occured while decoding");
            Logger.instance.log(e);
        }
        return vct;
    }

    public boolean equals (final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WcrUrlParameter))
            return false;
        final WcrUrlParameter that = (WcrUrlParameter)o;
        // The check uses the effective value from getValue, so an unset value equals an explicit
        // value equal to the default. Usage and URL index are not compared.
        return
            equals (getName(), that.getName()) &&
            equals (getUserFriendlyName(), that.getUserFriendlyName()) &&
            equals (getDefValue(), that.getDefValue()) &&
            equals (getValue(), that.getValue()) &&
            isBoolean() == that.isBoolean() &&
            getCustomizable() == that.getCustomizable() &&
			isEncrypted() == that.isEncrypted();
    }

    public String toString() {
        final StringBuffer sb = new StringBuffer ();
        sb.append("\t\t\tWcrUrlParameter:").append('\n')
            .append("\t\t\t\tName:        ").append(getName()).append('\n')
            .append("\t\t\t\tDisp Name:   ").append(getUserFriendlyName()).append('\n')
            .append("\t\t\t\tDef Value:   ").append(getDefValue()).append('\n')
            .append("\t\t\t\tValue:       ").append(getValue()).append('\n')
            .append("\t\t\t\tIs Boolean:  ").append(isBoolean()).append('\n')
            .append("\t\t\t\tIs Cust:     ").append(getCustomizable()).append('\n')
            .append("\t\t\t\tIs Secure:   ").append(isEncrypted()).append('\n');
        return sb.toString();
    }

    // unique key of the parameter, built from its url index and name
    public String getUniqueHash() {
    	// For index 2 and name "q" this gives "2__q".
    	return hashUnique(m_iUrlIndex, getName());
    }

    static public String getParamName(String szKey) {
    	// The name starts after the first "__", so "2__my__p" gives "my__p".
    	return szKey.substring(szKey.indexOf("__") + "__".length());
    }

    static public int getUrlIndex(String szKey) {
    	// A key without "__" makes substring(0, -1) throw StringIndexOutOfBoundsException.
    	return Integer.parseInt(szKey.substring(0, szKey.indexOf("__")));
    }

    static public String hashUnique(int iIndex, String szName) {
    	return new StringBuffer()
    	.append(iIndex)
    	.append("__")
    	.append(szName).toString();
    }

    protected WcrUrlParameter(WcrUrlParameter wuParam) {
    	this(wuParam.getName(), wuParam.getDefValue());
    	setValue(wuParam.getValue());
    	setCustomizable(wuParam.getCustomizable());
    	setEncrypted(wuParam.isEncrypted());
    	setUrlIndex(wuParam.getUrlIndex());
    	setUsage(wuParam.getUsage());
    	setUserFriendlyName(wuParam.getUserFriendlyName());
    	// The altered flag is copied too, so a copy keeps ignoring non-override values just as the
    	// source does.
    	this.m_bValueAltered = wuParam.m_bValueAltered;
   	}

    
	/**
	 * Writes name, default, usage when set, and encrypted; the customizable element is written only
	 * for a level above 0, with the level stored in the map's paramName attribute.
	 */
	public Element exportDef(Document doc) {
		Element paramEl = doc.createElementNS("http://xmlns.oracle.com/webclipping", PARAM);
		Element childEl = null;
		Element mapEl = null;

		paramEl.setAttribute(NAME, getName());

		childEl = doc.createElementNS("http://xmlns.oracle.com/webclipping", DEFAULT);
		// The default goes into a CDATA section, while usage and encrypted are written as text
		// nodes.
		childEl.appendChild(doc.createCDATASection(getDefValue()));
		paramEl.appendChild(childEl);
		
		if (getUsage() != null) {
			childEl = doc.createElementNS("http://xmlns.oracle.com/webclipping", USAGE);
			childEl.appendChild(doc.createTextNode(getUsage()));
			paramEl.appendChild(childEl);
		}
		
		childEl = doc.createElementNS("http://xmlns.oracle.com/webclipping", ENCRYPTED);
		childEl.appendChild(doc.createTextNode(String.valueOf(isEncrypted())));
		paramEl.appendChild(childEl);
		
		// For a level of 0 or below no customizable element is written, so the display name is
		// lost and importDef leaves the level at its initial 0.
		if (isCustomizable()) {
			childEl = doc.createElementNS("http://xmlns.oracle.com/webclipping", CUSTOMIZABLE);
			childEl.setAttribute(DISPLAY_NAME, getUserFriendlyName());
			
			mapEl = doc.createElementNS("http://xmlns.oracle.com/webclipping", MAP);
			mapEl.setAttribute(PARAM_NAME, String.valueOf(getCustomizable()));
			
			childEl.appendChild(mapEl);
			
			paramEl.appendChild(childEl);
		}
		
		return paramEl;
	}

	public static WcrUrlParameter importDef(Element elParam) {
		Element elParamSub = null;
		Attr attr = elParam.getAttributeNode(NAME);
		
		// getElementsByTagNameNS searches every descendant, and each block below reads only
		// item(0), the first match in document order.
		NodeList elParamSubLst = elParam.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", DEFAULT);
		String defValue = null;
		if(null != elParamSubLst) {
			elParamSub = (Element)elParamSubLst.item(0);
			if (null != elParamSub ) {
				// If the default element is missing, the parameter gets a null default. An empty
				// default element has no first child and throws NullPointerException.
				defValue = elParamSub.getFirstChild().getNodeValue();
			}
		}
		
		WcrUrlParameter param = new WcrUrlParameter(attr.getNodeValue()
				, defValue);
	
		elParamSubLst = elParam.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", USAGE);
		if(null != elParamSubLst) {
			elParamSub = (Element)elParamSubLst.item(0);
			if (null != elParamSub ) {
				param.setUsage(elParamSub.getFirstChild().getNodeValue());
			}
		}
		
		elParamSubLst = elParam.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", ENCRYPTED);
		if(null != elParamSubLst) {
			elParamSub = (Element)elParamSubLst.item(0);
			if (null != elParamSub ) {
				// Only the exact text "true" sets the flag; "TRUE" or " true" leave it false.
				param.setEncrypted(elParamSub.getFirstChild().getNodeValue().equals(String.valueOf(true)));
			}
		}
		
		elParamSubLst = elParam.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", CUSTOMIZABLE);
		if(null != elParamSubLst) {
			elParamSub = (Element)elParamSubLst.item(0);
			if (null != elParamSub ) {
				attr = elParamSub.getAttributeNode(DISPLAY_NAME);
				if(null != attr) {
					param.setUserFriendlyName(attr.getValue());
				}
				
				// A customizable element must contain a map child with a paramName attribute, or
				// the lines below throw NullPointerException or NumberFormatException.
				final NodeList elCustLst = elParamSub.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", MAP);
				Element elCustSub = (Element)elCustLst.item(0);
				attr = elCustSub.getAttributeNode(PARAM_NAME);

				param.setCustomizable(Integer.parseInt(attr.getValue()));
			}
		}
		
		return param;
	}
}
