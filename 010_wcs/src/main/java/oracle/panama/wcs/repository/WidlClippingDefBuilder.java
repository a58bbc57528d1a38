package oracle.panama.wcs.repository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;

import oracle.panama.wcs.common.widl.WidlConstants;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.clipper.HtmlClipperHandler;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContextFactory;
import oracle.portal.wcs.util.log.Logger;

/**
 * Builder is a util class used to help a stream parser to provide the 
 * container for the parsed stream.
 *  
 */
public class WidlClippingDefBuilder implements WidlConstants, Serializable {

    //stack used to maintain the structure information of the tags.
    private Stack m_stack = new Stack(); 

    // to hold the clipping definitions
    // key = name of the service
    // value = instance of WidlClippingDef
    private Hashtable m_htCdefs;

    // key = name of the service
    // value = AttributeSet of the service element
    private Hashtable m_htService = new Hashtable();

    //contains the ArrayList of AttributeSet objects 
    //all sharing the same name as the input binding
    private Hashtable m_htInputBinding;

    //contains the ArrayList of AttributeSet objects 
    //all sharing the same name as the output binding
    private Hashtable m_htOutputBinding;

    /**
     * Constructor.
     * 
     */
    public WidlClippingDefBuilder() {
        m_htCdefs = new Hashtable();
        m_htInputBinding = new Hashtable();
        m_htOutputBinding = new Hashtable();        
    }

    /**
     * The method by which the parser builds up the necessary structure.
     * 
     * @param as The AttributeSet; can never be null.
     * @exception Exception If there is something wrong.
     */
    public void build(AttributeSet as) throws Exception {
        // make sure that we are processing the name attribute
        String szName = (String)m_stack.peek();        

        // attributes holding a password are not written to the log
        Logger.instance.log("Builder : <" + szName + "> : " +
                (as.getAttribute("authpass") == null ? (Object)as : "(attributes hidden)"));

        // Every element reaching this method needs a non-blank name, otherwise the stack pairing
        // cannot be kept.
        String szAttrName = (String)as.getAttribute("name");        
        if(szAttrName == null || (szAttrName.trim().length() == 0)) {
            throw new Exception("Name attribute is not defined in " +
                                "element <" + szName + ">");            
        }
        else {
            m_stack.push(szAttrName);
        }

        if(szName.equalsIgnoreCase("service")) {
            buildService(as);
        }
        else if(szName.equalsIgnoreCase("input-binding")) {
            buildInputBinding(as);
        }
        else if(szName.equalsIgnoreCase("output-binding")) {
            buildOutputBinding(as);
        }
        else if(szName.equalsIgnoreCase("value")) {
            buildValue(as);
        }   
        // no other tag to build.
    }

    /**
     * A callback of the parser telling the Builder to start to 
     * build up the given element.
     * 
     * @param szName The name of the element.
     */
    public void startBuild(String szName) {
        Logger.instance.log("Builder : <" + szName + "> starts ...");
        m_stack.push(szName);        
    }

    /**
     * A callback of the parser telling the Builder to finish building up the
     * given element.
     * 
     * @param szName The name of the element.
     */
    public void finishBuild(String szName) throws Exception {
        Logger.instance.log("Builder : <" + szName + "> ends");        

        // The name attribute pushed by build is discarded; only the tag is checked against the
        // closing name, case-insensitively.
        String szAttrNameInStack = (String)m_stack.pop();
        
        String szTagNameInStack = (String)m_stack.pop();
        if(szTagNameInStack.equalsIgnoreCase(szName) == false) 
            throw new Exception("WIDL tag mismatch: "+szName+" : "+szTagNameInStack);
    }

    /**
     * Drops every "p[0]" step and lowers other p indices by one. Example:
     * "doc.html[0].p[2].text[0]" becomes "doc.html[0].p[1].text[0]". A non-numeric index is kept
     * unchanged.
     */
    private static String processOutputBindingValue(String szValue) {
        //doc.html[0].p[2].... 
        //need to be converted to 
        //doc.html[0].p[1]...

        StringTokenizer st = new StringTokenizer(szValue, ".");
        StringBuffer ret = new StringBuffer();
        while(st.hasMoreTokens()) {
            String tok = st.nextToken();
            if(tok.equals("p[0]")) {
                    continue;
            }
            else if(tok.startsWith("p[")) {
                try {
                    //WIDL is 1 based and WCS service is 0 based.
                    int i = Integer.parseInt(tok.substring(2, tok.length() - 1));
                    tok = "p[" + Integer.toString(i - 1) + "]";
                }
                catch(NumberFormatException ex) {
                // ignore as the element is not defined correctly
                }
            }
            ret.append(tok);
            if(st.hasMoreTokens()) ret.append(".");            
        }   
        return ret.toString();
    }

    /**
     * A callback when a value is captured during parsing. 
     * 
     * @param szValue The value, can never be null.
     */
    public void build(String szValue) throws Exception {
        Logger.instance.log("Builder : value = " + szValue);

        // make sure that we are processing the value of the value tag.
        String szValueAttrNameInStack = (String)m_stack.pop();
        
        String szValueTagNameInStack = (String)m_stack.pop();
        if("value".equalsIgnoreCase(szValueTagNameInStack) == false) {
            throw new Exception("Invalid value in WIDL : " + szValue + 
                                " after tag : " + szValueTagNameInStack);
        }
         
        String szBindingAttrNameInStack = (String)m_stack.pop();        
        String szBindingTagNameInStack = (String)m_stack.pop();       

        ArrayList al = null;
        if("input-binding".equalsIgnoreCase(szBindingTagNameInStack)) {
            al = (ArrayList)m_htInputBinding.get(szBindingAttrNameInStack);
        }
        else if("output-binding".equalsIgnoreCase(szBindingTagNameInStack)) {
            al = (ArrayList)m_htOutputBinding.get(szBindingAttrNameInStack);
            szValue = processOutputBindingValue(szValue);
        }  
        else {
            throw new Exception("Value element <" + szBindingAttrNameInStack +
                                "> does not follow the input or output binding. " +
                                "It follows tag <" + szBindingTagNameInStack + 
                                "> instead");
        }
        //get the last recently pushed <value> tag and assign the szValue
        //because we are sure that the last tag is named as <value> and
        //we are in the position to populate its value.  
        AttributeSet as = (AttributeSet)al.get(al.size()-1);
        as.addAttribute("value", szValue);
        m_stack.push(szBindingTagNameInStack);
        m_stack.push(szBindingAttrNameInStack);
        m_stack.push(szValueTagNameInStack);
        m_stack.push(szValueAttrNameInStack);
    }

    /**
     * Call the method to get all the service names defined in the WIDL
     * 
     * @return all the service names defined in the WIDL. Can never be null.
     */
    public Enumeration getServiceNames() {
        return m_htService.keys();
    }

    /**
     * Returns the clipping definition for the specified service. 
     * 
     * @param szServiceName The name of the service which is used as 
     *                      the name of the clipping.
     * @return The ClippingDef instance. 
     */
    public ClippingDef getClippingDef(String szServiceName) throws Exception {
        // no need to rebuild the clipping def if one has been built already.
        ClippingDef cdef = (ClippingDef)m_htCdefs.get(szServiceName);
        if(cdef != null) return cdef;

        // build the clipping def based on the szName and the service.
        cdef = buildClippingDef(szServiceName);
        m_htCdefs.put(szServiceName, cdef);
        return cdef;
    }

    /**
     * Sets the clipping def related to the given parsed pages.
     * 
     * @param szServiceName The service name to which the clipping def relates.
     * @param cdef ClippingDef.
     */
    public void setClippingDef(String szServiceName, ClippingDef cdef) {
        m_htCdefs.put(szServiceName, cdef);
    }

    /**
     * Returns all the repository ids of saved clip definitions generated from 
     * the WIDL. The purpose is to track the clip definition and also augment
     * the service with the CLIP_ID parameter
     *  
     * @return ArrayList with elements as string arrays.
     *         1st element of the string array is title of the clipping
     *         2nd element of the string array is id of the clipping
     */
    public ArrayList getMigratedServiceIdAndTitles() {
        ArrayList al = new ArrayList();
        Enumeration enumServiceNames = getServiceNames();
        while(enumServiceNames.hasMoreElements()) {
            String szServiceName = (String)enumServiceNames.nextElement();            
            WidlClippingDef cdef = 
                 (WidlClippingDef)getMigratedClippingDef(szServiceName);
            // SAVED is the highest status, so this keeps only defs that have a positive repository
            // id.
            if(cdef != null && 
               cdef.getStatus() >= WidlClippingDef.WIDL_CDEF_SAVED) {
                String[] saRet = {cdef.getTitle(), String.valueOf(cdef.getClippingId())};
                al.add(saRet);
            }
        }   
        return al;     
    }    

    /**
     * Returns all the clip definitions generated from the WIDL.
     *  
     * @return the clip definitions.
     */
    public ClippingDef[] getMigratedClippingDefs() {
        ArrayList al = new ArrayList();
        Enumeration enumServiceNames = getServiceNames();
        while(enumServiceNames.hasMoreElements()) {
            String szServiceName = (String)enumServiceNames.nextElement();            
            WidlClippingDef cdef = 
                 (WidlClippingDef)getMigratedClippingDef(szServiceName);
            if(cdef != null && 
               cdef.getStatus() >= WidlClippingDef.WIDL_CDEF_SAVED) {
                al.add(cdef);
            }
        }
        ClippingDef[] cdefs = new ClippingDef[al.size()];
        return (ClippingDef[])al.toArray(cdefs);
    }

    /**
     * Returns the migrated clipping def. Migrated means the values stored in 
     * the scraping def are changing based on the newly sucked pages even when 
     * the page contents are changing from time to time.
     * 
     * @param szServiceName name of the service
     * @return The clipping def. Can be null, if no clipping def is found as yet.
     */
    private ClippingDef getMigratedClippingDef(String szServiceName) {
        return (ClippingDef)m_htCdefs.get(szServiceName);
    }    

    /**
     * Builds the input-binding element
     * 
     * @param as The AttributeSet, can never be null.
     */
    private void buildInputBinding(AttributeSet as) {
        String szAttrName = (String)as.getAttribute("name");
        m_htInputBinding.put(szAttrName, new ArrayList());       
    }

    /**
     * Builds the output-binding element
     * 
     * @param as The AttributeSet, can never be null.
     */
    private void buildOutputBinding(AttributeSet as) {
        String szAttrName = (String)as.getAttribute("name");
        m_htOutputBinding.put(szAttrName, new ArrayList());       
    }

    /**
     * Builds the value element.
     * 
     * @param as The attribute set, can never be null.
     */
    private void buildValue(AttributeSet as) throws Exception {        
        // Temporarily pops the value pair and binding name to peek the enclosing binding tag, then
        // restores them in the original order.
        String szValueNameAttr = (String)m_stack.pop();        
        String szValueTag = (String)m_stack.pop();        
        String szAttrNameInStack = (String)m_stack.pop();
        String szTagNameInStack = (String)m_stack.peek();
        
        ArrayList al = null;
        if("input-binding".equalsIgnoreCase(szTagNameInStack)) {
            al = (ArrayList)m_htInputBinding.get(szAttrNameInStack);
        }
        else if("output-binding".equalsIgnoreCase(szTagNameInStack)) {
            al = (ArrayList)m_htOutputBinding.get(szAttrNameInStack);
        }  
        else {
            throw new Exception("Value element <" + as.getAttribute("name") + 
                                "> does not follow the input or output binding. It follows <" +                                 
                                szTagNameInStack  + "> instead.");
        }
        al.add(as);
        m_stack.push(szAttrNameInStack);
        m_stack.push(szValueTag);
        m_stack.push(szValueNameAttr);
    }

    /**
     * Builds the service element and its inner elements.
     * 
     * @param as The AttributeSet will never be null.
     */
    private void buildService(AttributeSet as) {
        m_htService.put(as.getAttribute("name"), as);
    }

    /**
     * Creates an instance of WcrUrlParamter based on the given AttributeSet
     * 
     * @param as AttributeSet.
     * @return WcrUrlParameter
     */
    private WcrUrlParameter buildWcrUrlParameter(AttributeSet as) {
        // A missing value becomes empty, and only such empty parameters are made customizable; all
        // parameters are encrypted.
        String szValue = (String)as.getAttribute("value");
        if(szValue == null) szValue = "";
        WcrUrlParameter param = 
            new WcrUrlParameter(
                (String)as.getAttribute("formname"),
                szValue);
        param.setUserFriendlyName(
                (String)as.getAttribute("name"));
        if(szValue.length() == 0) param.setCustomizable(true);
        param.setEncrypted(true);
        param.setUsage((String)as.getAttribute("usage"));
        return param;
    }

    /**
     * Creates an instance of ClippingDef for the given service name.
     * 
     * @param szServiceName
     * @return ClippingDef.
     */
    private ClippingDef buildClippingDef(String szServiceName) throws Exception {
        AttributeSet asService = 
            (AttributeSet)m_htService.get(szServiceName);      
        WcrBrowseUrl wbUrl = 
            new WcrBrowseUrl(buildInputContext(asService)); 
                    
        String szInputBinding = 
                (String)asService.getAttribute("input");
        ArrayList alInput = null;
        //if no input binding is defined for service in WIDL,
        //default to the first input binding found
        if(szInputBinding != null && szInputBinding.trim().length() > 0) {
            alInput = (ArrayList)m_htInputBinding.get(szInputBinding);
        } 
        else { 
            // Hashtable order is unspecified, so "first" here means any one binding when several
            // exist.
            Enumeration enumeration = m_htInputBinding.elements();
            if(enumeration.hasMoreElements()) {
                alInput = 
                    (ArrayList)enumeration.nextElement();
            }
        }
        // if there is any default input bindings 
        if(alInput != null) {
            for(int i = 0; i < alInput.size(); i++) {
                AttributeSet asParam = (AttributeSet)alInput.get(i);
                WcrUrlParameter param = buildWcrUrlParameter(asParam);
                wbUrl.addParameter(param);
            }
        }

        String szOutputBinding = 
                (String)asService.getAttribute("output");
        ArrayList alOutput;
        //if no output binding is defined for service in WIDL,
        //default to the first output binding found
        if(szOutputBinding != null && szOutputBinding.trim().length() > 0) {
            alOutput = (ArrayList)m_htOutputBinding.get(szOutputBinding);
        }
        else { 
            // Unlike the input side there is no emptiness check: with no output bindings this
            // throws, and a named binding that is absent gives a null list that fails in
            // buildClipPath.
            Enumeration enumeration = m_htOutputBinding.elements();           
            alOutput = (ArrayList)enumeration.nextElement();
            
        }
        String szPath = buildClipPath(alOutput);
        ScrapingDef sd = buildScrapingDef(alOutput, szPath);
        // The first call's result is discarded; the value is computed again for the constructor.
        buildTimeout(asService);        
        return new WidlClippingDef(szPath,
            szServiceName, buildTimeout(asService), sd, 
            wbUrl
        );
    }

    /**
     * Creates the clip path based on the list of paths specified in the 
     * output-binding section through the value elements.
     * @param alOutput
     * @return the clip path.
     */
    private String buildClipPath(ArrayList alOutput) {
        String[] szPaths = new String[alOutput.size()];
        for(int i = 0; i < szPaths.length; i++) {
            AttributeSet as = (AttributeSet)alOutput.get(i);
            szPaths[i] = (String)as.getAttribute("value");
        }         
        return getCommonPath(szPaths);
    }

    /**
     * Returns the common leading path of the given list of paths, cut back
     * to the last tag which is a scraping candidate. If none of the common
     * tags is a candidate, the whole common path is returned.
     *
     * @param szPaths
     * @return the common path
     */
    private static String getCommonPath(String[] szPaths) {
        StringBuffer sbCommPath = new StringBuffer();
        StringTokenizer[] stok = new StringTokenizer[szPaths.length];
        String szCurrent = null;        
        
        //length of the common path up to and including the last
        //tag which is a scraping candidate.
        int iLastCandidate = -1;
        
        boolean bBreak = false;        

        // Walks all paths token by token and appends a token only when every path has it at the
        // same position. Stops at the first mismatch or when any path runs out.
        while(!bBreak && szPaths.length > 0) {
            for(int i = 0; i < szPaths.length; i++) {
                if(stok[i] == null) 
                    stok[i] = new StringTokenizer(szPaths[i], ".");
                
                if(stok[i].hasMoreTokens() == false) {
                    bBreak = true;
                    break;
                }
                String szTok = stok[i].nextToken();

                if(szCurrent == null) szCurrent = szTok;
                
                if(szTok.equals(szCurrent) == false) {
                    bBreak = true;
                    break;
                }
                
                if(i == szPaths.length - 1) {
                    String szTag = getTag(szCurrent);
                    sbCommPath.append(szCurrent).append(".");
                    if(HtmlClipperHandler.isScrapingCandidate(szTag))
                        iLastCandidate = sbCommPath.length();
                    szCurrent = null;
                }
            }
        }
        // Example: common tokens "doc.html[0].body[0].table[4].tr[0]" with table the last
        // candidate gives "doc.html[0].body[0].table[4]". Cutting one character removes the
        // trailing dot; an empty common path yields "".
        if(iLastCandidate == -1) iLastCandidate = sbCommPath.length();
        return sbCommPath.substring(0, iLastCandidate == 0 ? 0 : iLastCandidate-1);
    }

    /**
     * Returns the tag. Extracts tag name from table[1] will return table
     * 
     * @param szTok the token from which the tag name has to be extracted.
     * @return the tag.
     */
    private static String getTag(String szTok) {
        int i = szTok.indexOf("[");
        return (i == -1) ? szTok : szTok.substring(0, i);
    }

    /**
     * Creates the scraping def based on the clip path and the value elements
     * from the output-binding element.
     * 
     * @param alOutput the output bindings.
     * @param szClipPath the clip path.
     * @return the scraping def.
     */
    private ScrapingDef buildScrapingDef(ArrayList alOutput, String szClipPath) {
        //Table format is 
        // Path                                  Name
        // --------------------------------------------------------------   
        // doc.html[0].p[4].text[0]              $Project_Title 

        Hashtable htClipElements = new Hashtable();
        for(int i = 0; i < alOutput.size(); i++) {
            AttributeSet asOut = (AttributeSet)alOutput.get(i);
            // Paths that normalize to the same string collapse into one entry, keeping the last
            // name.
            htClipElements.put(
                buildElementPath((String)asOut.getAttribute("value"), 
                    szClipPath),
                asOut.getAttribute("name"));                               
        }
        return new WidlScrapingDef(htClipElements);
    }

    /**
     * Normalizes the given WIDL path: appends "[0]" when the path does not
     * end with an index and strips a leading dot. The clip path is not used.
     */
    private String buildElementPath(String szWidlPath, String szClipPath) {
        // Example: ".body[0].p" becomes "body[0].p[0]".
        if(szWidlPath.endsWith("]") == false) {
            //for the cases where the last tag of szWidlPath has no index.
            szWidlPath += "[0]";
        }
        // .body[0] -> remove dot from the beginning        
        if(szWidlPath.startsWith(".")) 
            szWidlPath = szWidlPath.substring(1);
        return szWidlPath;
    }    
    /**
     * Returns the timeout in milliseconds from the given AttributeSet,
     * 0 if none is defined.
     * 
     * @param as The AttributeSet.
     */
    private int buildTimeout(AttributeSet as) {
        int iTimeout = 0;
        String szTimeout = (String)as.getAttribute("timeout");
        if(szTimeout == null) return iTimeout;
        try {
            // Seconds to milliseconds, e.g. "30" gives 30000. A non-numeric value is logged and
            // gives 0; large values can overflow int.
            iTimeout = Integer.parseInt(szTimeout) * 1000;
        }
        catch(NumberFormatException e) {
            e.printStackTrace();
        }        
        return iTimeout;
    }    

    /**
     * Returns the method from the given AttributeSet, "get" if none is
     * defined.
     * 
     * @param as The AttributeSet.
     */
    private String buildMethod(AttributeSet as) throws Exception {
        String szMethod = (String)as.getAttribute("method");
        // Any case of GET or POST is accepted and returned as written; a missing method defaults
        // to lowercase "get".
        if(szMethod == null) return "get";
        else if(!szMethod.equalsIgnoreCase("GET") && 
                !szMethod.equalsIgnoreCase("POST")) 
            throw new Exception("Method <" + szMethod + "> is not defined correct");
        return szMethod;        
    }

    /**
     * Creates the HttpInputContext information.
     */
    private HttpInputContext buildInputContext(AttributeSet as) throws Exception {
        HttpInputContext hic = (HttpInputContext)HttpInputContextFactory.getInstance().
            createInputContext(
                null, //CorrelationContext cctx 
                (String)as.getAttribute("url"), //String szPage, 
                buildMethod(as),  //String szMethod, 
                new Hashtable(),  //Hashtable httpHeaders, 
                null // HttpConstraint httpConstraint
            );
        // Basic authentication is always set, even when the service has no authuser or authpass,
        // in which case null is passed.
        hic.setAuthType("BASIC");
        hic.setAuthUsername((String)as.getAttribute("authuser")); 
        hic.setAuthPassword((String)as.getAttribute("authpass")); 
        return hic;    
    }
}
