package oracle.panama.wcs.repository;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContextFactory;

/**
 * Represents a clipping definition for WIDL based clippings.
 *
 */
public class WidlClippingDef extends ClippingDef
{

    /**
     * This represents the internal state of the widl clipping def. These
     * values are used to indicate if the clipping def is created, 
     * scraping def is generated, or if the clipping def is migrated and saved.
     */
    public static final int WIDL_CDEF_PARSED    = 1;
    public static final int WIDL_CDEF_MIGRATED  = 2;
    public static final int WIDL_CDEF_SAVED     = 3;

    /**
     * Main constructor.
     *
     * @param szPath  path to the clip.
     * @param szTitle title of the clip 
     * @param iTimeout timeout.
     * @param sd scraping definition 
     * @param url WcrBrowseUrl
     */
    public WidlClippingDef(String szPath, String szTitle, int iTimeout, 
            ScrapingDef sd, WcrBrowseUrl url) {
        // Starts with an empty second argument and 0 as the last argument; the clip stays pending
        // until it has a repository id.
        super(szPath, "", szTitle, iTimeout, 0);
        addBrowseUrl(url);
        setScrapingDef(sd);
        setPending(true);
    }

    /**
     * Returns the state of this clipping def.
     * @return state value.
     */
    public int getStatus() {
      // A positive clipping id wins over migration state, so a saved def reports SAVED even if its
      // paths still start with "doc.".
      if(getClippingId() > 0) 
        return WIDL_CDEF_SAVED;
      else if(isMigrated()) 
        return WIDL_CDEF_MIGRATED;
      else
        return WIDL_CDEF_PARSED;
    }

    /**
     * Returns true if neither the clip path nor any entry of the scraping
     * def element table starts with "doc." 
     * @return true if the migration has been done.
     */
    private boolean isMigrated() {
        // The clip path is checked first, so an unmigrated clip path returns false without
        // scanning the element table.
        if(getPath().startsWith("doc.")) return false;
        Hashtable elementTable = getScrapingDef().getElementTable();        
        Enumeration enumeration = elementTable.keys();
        while(enumeration.hasMoreElements()) {
            String szPath = (String)enumeration.nextElement();                               
            if(szPath.startsWith("doc.")) return false;
        }
        // no path still starts with "doc.",
        // so the migration has already occurred.
        return true;
    }

    /**
     * Upate the Default Value of a given parameter
     * @param iBrowseUrlIndex the index of browse Url of the param
     * @param szParamName   the parameter name
     * @param szParamDefaultValue the param default value to update.
     */
    public void updateParamDefaultValue(int iBrowseUrlIndex, String szParamName, String szParamDefaultValue) {

        // Throws if the index is outside the browse URL list; a null is returned for an unknown
        // parameter name, so the next call then fails.
        WcrBrowseUrl wbu = (WcrBrowseUrl)m_vctBrowseUrls.elementAt(iBrowseUrlIndex);

        WcrUrlParameter param = wbu.getParameter(szParamName);
        param.setDefValue(szParamDefaultValue);
    }

    /**
     * Returns whether the ClippingDef is under construction (Pending) or not.
     */
    public boolean isPending() {
        // Ignores the flag set by setPending; pending is derived from the status alone.
        return getStatus() != WIDL_CDEF_SAVED;
    }

    /**
     * Sets the m_szSignature.
     * @param szSignature the new m_szSignature
     */
    public void setSignature(String szSignature) {
        m_szSignature = szSignature;         
    }

    /**
     * Sets the m_szPath.
     * @param szPath the new m_szPath
     */
    public void setPath(String szPath) {
        m_szPath = szPath;         
    }

    /**
     * Builds a fixed sample def whose paths still start with "doc.", so its status is PARSED.
     */
    public static WidlClippingDef getTestClippingDef() {
        Hashtable ht = new Hashtable();
        ht.put("td[1].text[0]", "Last_Trade");
        ht.put("td[2].text[0]", "Current Price");
        ht.put("td[3].text[0]", "Change");
        return new WidlClippingDef(
                "doc.html[0].body[0].table[4].tr[0].td[0].table[0].tr[1]",
                "QuoteYahoo_GetQuote_WIDL",
                0, new WidlScrapingDef(ht), createWcrBrowseUrls());       
    }    

    /**
     * Creates the browse url of the test clipping def with the
     * customizable and encrypted parameters "s" and "d".
     * @return WcrBrowseUrl
     */
    private static WcrBrowseUrl createWcrBrowseUrls() {
        WcrBrowseUrl ret = new WcrBrowseUrl(createInputContext());

        Hashtable htParams = new Hashtable();

        // Keys are user-facing names; only the form names "s" and "d" go on the URL. Hashtable
        // order decides the order they are added.
        htParams.put("CoSymbol", createWcrUrlParameter("s", "ORCL"));
        htParams.put("ReportType", createWcrUrlParameter("d", "v1"));

        Enumeration enumeration = htParams.keys();
        while(enumeration.hasMoreElements()) {
            String szName = (String)enumeration.nextElement();
            WcrUrlParameter param = (WcrUrlParameter)htParams.get(szName);
            ret.addParameter(param);
        }     
        return ret;
    }

    /**
     * Creates an instance of WcrUrlParamter based on the given forma name and
     * value. This can be a dummy method just to create an dummy cdef.
     *  
     * @param szFormName
     * @param szValue
     * @return WcrUrlParameter
     */
    private static WcrUrlParameter createWcrUrlParameter(String szFormName, String szValue) {
        WcrUrlParameter param = new WcrUrlParameter(szFormName, szValue);
        param.setCustomizable(true);
        param.setEncrypted(true);
        param.setUsage("DEFAULT");
        return param;
    }

    /**
     * Creates the HttpInputContext of the test clipping def.
     * @return HttpInputContext
     */
    private static HttpInputContext createInputContext() {
        return (HttpInputContext)HttpInputContextFactory.getInstance().createInputContext(
                null, //CorrelationContext cctx 
                "http://quote.yahoo.com/q", //String szPage, 
                "GET",  //String szMethod, 
                new Hashtable(),  //Hashtable httpHeaders, 
                null // HttpConstraint httpConstraint
                );
    }
}
