/*
 * Looks up and removes wireless clippings stored in a database. findClippings runs a PL/SQL block
 * whose function returns a cursor of clip rows, and turns each row into a Map with three fixed
 * keys. It takes its own connection and closes it on every call, and calls on one instance run one
 * at a time. removeClippingDef turns an int id into a key for the inherited removal.
 */
package oracle.panama.wcs.repository;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.panama.wcs.WirelessClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.repository.AbstractWcDbRepository;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcDataSource;
import oracle.portal.wcs.repository.WcRepositoryUtils;

/**
 * Repository which uses Database to store all information.
 */
public abstract class AbstractWirelessWcDbRepository extends AbstractWcDbRepository
                                     implements WirelessWcDbRepository, TrackingConstants {
    
    /**
     * The first placeholder receives the cursor returned by the function; the second binds the
     * contains text by parameter name.
     */
    private static String ms_szLookupClipIds =
          "BEGIN                                                    \n" +
          "  ? := wwwcp_api_registry.lookup_clip_ids_with_contains( \n" +
          "      p_str_contains => ?                                \n" +
          "  );                                                     \n" +
          "END;                                                     \n";
    
    /**
     * Constructor.
     */
    protected AbstractWirelessWcDbRepository(WcDataSource ds)
                                      throws WcException {
        super(ds);
    }    

    /**
     * Returns an empty list when no row matches and null when the database call fails, so callers
     * must handle both.
     */
    public synchronized List findClippings(String szQuery) {
        CallableStatement csLookup = null;
        Connection conn = null;
        
        ResultSet rsClipIds = null;
        try {
            conn = getDataSource().getConnection();
            int iInd = 1;
            csLookup = conn.prepareCall(ms_szLookupClipIds);
  
            // -10 is the Oracle cursor type
            csLookup.registerOutParameter(1, -10);
            csLookup.setString(2, szQuery);   

            csLookup.execute();
            // getCursor exists only on the Oracle statement, so a statement from another driver
            // makes this cast throw ClassCastException.
            OracleCallableStatement ocs = (OracleCallableStatement)csLookup;            
            rsClipIds = ocs.getCursor(1);
            ArrayList lResult = new ArrayList();
            // Columns are read by position: 1 is the id, 2 the title, 3 the description. Each row
            // gets its own map.
            while (rsClipIds.next()) {
                Map map = new HashMap();
                map.put("_orawcs_clipId",          rsClipIds.getString(1));
                map.put("_orawcs_clipTitle",       rsClipIds.getString(2));
                map.put("_orawcs_clipDescription", rsClipIds.getString(3));
                lResult.add(map);
            }                      
            return lResult;
        } 
        catch (SQLException e) {
            WcRepositoryUtils.logException(e, "lookup for clip ids in Wireless");
            return null;
        } 
        finally {
            // The result set is closed in its own try, so a failure here is logged and the
            // statement and connection are still closed below.
            try {
                if (rsClipIds != null) {
                    rsClipIds.close();
                }
            }
            catch (SQLException e) {
                WcRepositoryUtils.logException(e, 
                                   "closing Clip Ids Result Set");
            }

            WcRepositoryUtils.finallyClose(csLookup, conn);
        }                
    }

    public void removeClippingDef(int iClipId)
    throws NoClipDefFoundException {
        // The id becomes its decimal string (42 becomes "42") to build the key the inherited
        // removal expects.
        super.removeClippingDef(new WirelessClippingKey(Integer.toString(iClipId)));
    }
}
