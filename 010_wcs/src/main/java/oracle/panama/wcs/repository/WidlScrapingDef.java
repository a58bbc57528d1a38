package oracle.panama.wcs.repository;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.WcClipElement;
import oracle.portal.wcs.repository.WcClipElementDataHandler;
import oracle.portal.wcs.util.log.Logger;
import oracle.webclipping.data.DataHandler;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcResultSet;

/**
 * A simple implementation of the ScrapingDef to represent the specific values
 * from the WIDL definition. These attribute values are specified in the input
 * and output binding sections.
 */
public class WidlScrapingDef extends ScrapingDef {

    /**
     * Each path becomes a WcClipElement indexed in Hashtable key order, so indices do not follow
     * WIDL document order.
     */
    public WidlScrapingDef(Hashtable htElements) {
        WcResultSet wcrs = new WcResultSet();
        DataHandler handler = WcClipElementDataHandler.getInstance();
        Enumeration enumeration = htElements.keys();
        int index = 0;
        while(enumeration.hasMoreElements()) {
            String szPath = (String)enumeration.nextElement();
            //szName is the name of a record in the scraping def -
            //this is same as the label of a parameter in a form
            String szName = (String)htElements.get(szPath);
            WcClipElement wcClipElem = 
            	  new WcClipElement(szPath, szName, index++);
            wcrs.accept(handler, wcClipElem);
        }
        setWcResultSet(wcrs);
        Logger.instance.log("PATH TABLE:"+m_pathTable);
    }

    /**
     * Returns true if the widl path is still not touched.
     * The path is considered as touched if one the values on the path is changed
     * during migration.
     *  
     * @param szWidlPath The widl path
     * @return true if the widl path is not touched.
     */
    public boolean containsWidlValuePath(String szWidlPath) {
        // Only paths not yet renamed by setMigratedPath are found here.
        return m_pathTable.containsKey(szWidlPath);
    }

    /**
     * Returns the untouched widl path of repeated records that the given widl path is one of: a
     * step written tag[*] stands for the tag at any index (doc.table[0].tr[*].td[0] holds
     * doc.table[0].tr[2].td[0]); null if there is none.
     */
    public String findRepeatedWidlValuePath(String szWidlPath) {
        String[] saPath = szWidlPath.split("\\.");
        for (Enumeration e = m_pathTable.keys(); e.hasMoreElements();) {
            String szKey = (String)e.nextElement();
            String[] saKey = szKey.split("\\.");
            boolean bMatch = szKey.indexOf("[*]") >= 0 && saKey.length == saPath.length;
            for (int i = 0; bMatch && i < saKey.length; i++) {
                bMatch = saKey[i].equals(saPath[i]) || (saKey[i].endsWith("[*]")
                    && saPath[i].startsWith(saKey[i].substring(0, saKey[i].length() - 2)));
            }
            if (bMatch) return szKey;
        }
        return null;
    }

    /**
     * Redefines the path of the record. This is used in the case of publishing,
     * where before publishing WIDL->WLLC, the clipping def will be migrated and
     * so the scraping path should be rebuilt.
     * 
     * @param szWidlPath the widl path
     * @param newPath the new wireless path
     */
    public void setMigratedPath(String szWidlPath, String newPath) {
        // The path must exist in the table, otherwise this throws. The record is re-keyed under
        // the new path so containsWidlValuePath no longer finds the old one.
        WcNameValue nv = (WcNameValue)m_pathTable.get(szWidlPath);
        nv.setRecordName(newPath);
        m_pathTable.remove(szWidlPath);
        m_pathTable.put(newPath, nv);
    }
}
