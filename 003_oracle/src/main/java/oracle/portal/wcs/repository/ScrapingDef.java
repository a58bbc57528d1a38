/*
 * Keeps a scraping definition: a WcResultSet of records whose name-value entries map an element
 * path to a label. setWcResultSet first augments the set, adding an @href entry next to each path
 * whose second-last step starts with a. It then indexes every name-value entry by path in an
 * ElementTable, which getValueDef, exportDef and equals read. exportDef and importDef convert
 * between that table and a scraping XML element with scraped-data children holding label and path.
 * importDef builds its result through the public constructor, so augmenting runs again on import.
 */
package oracle.portal.wcs.repository;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;

import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.util.ElementTable;
import oracle.webclipping.data.AbstractIndexedRecord;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Encapsulates a scraping definition.
 */
public class ScrapingDef
        implements Serializable, HtmlConstants
{


    private static final String SCRAPING		= "scraping";
    private static final String SCRAPED_DATA	= "scraped-data";
    private static final String LABEL		= "label";

    private WcResultSet m_def = null;

    protected ElementTable m_pathTable;

    /**
     * Leaves both fields null; setWcResultSet must run before getValueDef or the table is used.
     */
    protected ScrapingDef()
    {
    }

    public ScrapingDef(WcResultSet rs)
    {
        setWcResultSet(rs);
    }

    protected void setWcResultSet(WcResultSet rs)
    {
        // Augmenting must run before indexing, otherwise the added @href entries would be missing
        // from the path table.
        m_def = rs;

        // augment the def. (adding the a@href entries)
        augment(m_def);

        // init data structures
        m_pathTable = new ElementTable();

        // index element names and paths
        setElementTable(m_def);
    }

    /**
     * Walks records recursively down to name-value leaves. A path with fewer than two non-empty
     * steps is skipped; otherwise the second-last step goes to process2ndLastToken.
     */
    private final static void augment(AbstractIndexedRecord r)
    {
        if (r instanceof WcNameValue)
        {
            WcRecord rec = (WcRecord) r.getParentRecord();
            String szPath = r.getRecordName();
            StringTokenizer st = new StringTokenizer(szPath, "/");
            Stack stk = new Stack();

            while (st.hasMoreTokens())
                stk.push(st.nextToken());

            if (stk.empty())
                return;

            // last token, treat specially
            stk.pop();

            if (stk.empty())
                return;

            // 2nd last token is what we'll use to determine
            // which html tag we're processing
            String sz2ndLast = (String) stk.pop();

            process2ndLastToken(sz2ndLast, szPath, (String) r.get(0), rec);
        }
        else
        {
            // size is read again on each pass, so entries that process2ndLastToken adds to this
            // record are visited later in the same loop.
            for (int i = 0; i < r.size(); i++)
                augment((AbstractIndexedRecord) r.get(i));
        }
    }

    /**
     * Example: path /html/body/a/text() with label link adds the entry /html/body/a@href, labelled
     * link_a_href, to the same record. The test is a case-insensitive prefix match, so A and a[2]
     * match as well.
     */
    private final static void process2ndLastToken(
        String sz2ndLast,
        String szPath,
        String szLabel,
        WcRecord rec)
    {
        // case a
        if (sz2ndLast.toLowerCase().startsWith("a".toLowerCase()))
        {
            String szNewPath =
                new StringBuffer()
                    .append(szPath.substring(0, szPath.lastIndexOf("/")))
                    .append("@")
                    .append("href")
                    .toString();

            WcNameValue nv = new WcNameValue(szNewPath);
            nv.add(
                new StringBuffer()
                    .append(szLabel)
                    .append("_")
                    .append("a")
                    .append("_")
                    .append("href")
                    .toString());

            // add the new name value only if not there.
            if (!rec.contains(nv))
                rec.add(nv);

        }
    }

    /**
     * Only name-value leaves are indexed, keyed by their record name, which is the path. Other
     * records are only descended into.
     */
    private void setElementTable(AbstractIndexedRecord r)
    {
        if (r instanceof WcNameValue)
        {
            m_pathTable.put(r.getRecordName(), r);
        }
        else
        {
            for (int i = 0; i < r.size(); i++)
                setElementTable((AbstractIndexedRecord) r.get(i));
        }
    }
    /**
     * Returns null when the path table has no match for szPath. Otherwise the result ties the
     * matched entry to the concrete path and data.
     */
    public ValueDef getValueDef(String szPath, Object data)
    {
        WcNameValue nv = (WcNameValue) m_pathTable.matchPath(szPath);
        return (nv != null ? new ValueDef(nv, szPath, data) : null);
    }

    public String toString()
    {
        return m_def == null ? "" : m_def.toString();
    }

    public ElementTable getElementTable()
    {
        return m_pathTable;
    }

    /**
     * Export the scraping def as an XML element
     */
    public Element exportDef(Document doc)
    {
    	// Entries are written in the table's key enumeration order.
    	Hashtable elementTable = getElementTable();
    	Enumeration enumeration = elementTable.keys();
    	Element el2 = doc.createElementNS("http://xmlns.oracle.com/webclipping", SCRAPING);
    	Element el3 = null;
    	Element el4 = null;

    	while (enumeration.hasMoreElements())
        {
            // The entry is looked up with the untrimmed key; only the path and label that are
            // written out are trimmed.
            String szPath = (String)enumeration.nextElement();
            WcNameValue wcnvp = (WcNameValue)elementTable.get(szPath);
            String szName = (String)wcnvp.get(0);

            if (szPath != null)
                szPath = szPath.trim();

            if (szName != null)
                szName = szName.trim();

            el3 = doc.createElementNS("http://xmlns.oracle.com/webclipping", SCRAPED_DATA);
            el4 = doc.createElementNS("http://xmlns.oracle.com/webclipping", LABEL);
            el4.appendChild(doc.createCDATASection(szName));
            el3.appendChild(el4);
            el4 = doc.createElementNS("http://xmlns.oracle.com/webclipping", "path");
            el4.appendChild(doc.createCDATASection(szPath));
            el3.appendChild(el4);
            el2.appendChild(el3);
        }

    	return el2;
    }

    /**
     * Reads only direct children named scraped-data into one record. Child nodes that are not
     * elements, such as text or whitespace between them, are skipped.
     */
    public static ScrapingDef importDef(Element el)
    {
        WcResultSet rs = new WcResultSet();
        WcRecord r = new WcRecord();
        rs.add(r);

        NodeList nl = el.getChildNodes();
        int nlLen = 0;
        if (nl != null)
            nlLen = nl.getLength();

        for (int j=0; j < nlLen; j++)
        {
            if (!(nl.item(j) instanceof Element))
                continue;
            Element elSd = (Element)nl.item(j);
            // getTagName includes any namespace prefix, so only children whose tag is exactly
            // scraped-data are read.
            if (SCRAPED_DATA.equals(elSd.getTagName()))
            {
                // Only the first path and first label under the entry are used, each through the
                // value of its first child node, such as the CDATA section that exportDef writes.
                NodeList sdNl = elSd.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", "path");
                Element sdSub = (Element) sdNl.item(0);  // should only be one element
                WcNameValue nv = new WcNameValue(sdSub.getFirstChild().getNodeValue());

                sdNl = elSd.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", "label");
                sdSub = (Element) sdNl.item(0);  // should only be one element
                nv.add(sdSub.getFirstChild().getNodeValue());
                r.add(nv);
            }
        }

        return new ScrapingDef(rs);
    }
    
    /**
     * Equal only when both tables have the same size and each pair of keys at the same enumeration
     * position has equal paths and equal labels.
     */
    public boolean equals(Object o)
    {
    	if (o == this) {
    	    return true;
    	}
    
    	if (!(o instanceof ScrapingDef)) {
    	    return false;
    	}
    
    	ScrapingDef that = (ScrapingDef)o;
    	boolean bEquals = true;
    
    	// compare paths and names pairwise in enumeration order
    	Enumeration enumDef1 = getElementTable().keys();
    	Enumeration enumDef2 = that.getElementTable().keys();
    
    	if (enumDef1 != null && enumDef2 != null)
    	{
    	    while (enumDef1.hasMoreElements() && enumDef2.hasMoreElements())
            {
        		String path1 = (String)enumDef1.nextElement();
        		String path2 = (String)enumDef2.nextElement();
    		
        		bEquals &= path1.equals(path2);
        		WcNameValue wcnvp1 = (WcNameValue)getElementTable().get(path1);
        		WcNameValue wcnvp2 = (WcNameValue)that.getElementTable().get(path2);
        		String name1 = (String)wcnvp1.get(0);
        		String name2 = (String)wcnvp2.get(0);
    		
        		bEquals &= name1.equals(name2);
            }
    	
    	    // The loop stops at the shorter enumeration, so this size check is what makes tables
    	    // of different length unequal.
    	    if (getElementTable().size() != that.getElementTable().size())
                bEquals = false;
        }
    
    	return bEquals;
    }

    /**
     * Matches only scraping, the root tag that exportDef creates.
     */
    public static boolean implementsXMLTag(String tagName)
    {
        return SCRAPING.equals(tagName);
    }
    
}
