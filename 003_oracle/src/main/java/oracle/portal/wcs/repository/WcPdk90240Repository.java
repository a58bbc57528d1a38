package oracle.portal.wcs.repository;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;

/**
 * Facade extends <tt>AbstractWcDbRepository</tt> and redefines key locator method.
 * Takes into account PDK90240 logic to handle clipping key
 */
public class WcPdk90240Repository extends AbstractWcDbRepository
{
  private static final String ms_szFindKeysWithClip=
	"select c.provider_id,                                           c.portlet_id,                                            c.portlet_instance_id,                                   c.portal_user_id                                  from wwwcp_customization$ c, wwwcp_customization_map$ cm where c.cust_id = cm.cust_id and cm.clip_id is not null  ";

  private static final String ms_szFindCustomizations=
	"select c.provider_id,                       c.portlet_id,                        c.portlet_instance_id,               c.portal_user_id,                    p.url_index,                         p.param_name,                        p.param_value                 from wwwcp_customization$ c,              wwwcp_customization_map$ cm,         wwwcp_url_parameter$ p          where c.cust_id = cm.cust_id and           c.cust_id = p.cust_id and            cm.clip_id is null             ";

  public WcPdk90240Repository(WcDataSource wcd)
  { setDataSource(wcd); }

  /**
   * Re-encodes the key: its characters become ISO-8859-1 bytes, then the bytes are decoded with
   * the platform default charset. The two match only where the default charset maps those bytes
   * back to the same characters.
   */
  protected String getObfuscationKeyForLookup()
  {
	String szKey = super.getObfuscationKeyForLookup();
	// make implicitely convert back and forth String->Encoded Byte Array
	try
	{
	  byte[] bRaw = szKey.getBytes("ISO-8859-1");    // get the encoded byte array
      szKey = new String(bRaw);                      // make String out it
	  return szKey;
	}
	catch (UnsupportedEncodingException ex1) { }
	
	return szKey;
  }

  /**
	* LOAD ALL URL ADJUSTMENT/CUSTOMIZATION INFO BY PORTLET
    *
    * This provided HashTable has the following structure:
    * HashTable = <ClippingKey to HashTable of customization data>
	*			 where customization data is
	*			   <URL parameter entry ("url_index, url_param_name") to parameter value>
    */
  public synchronized Hashtable findUrlParameters()
	throws SQLException
  {
	Connection conn = null;
	PreparedStatement stmt = null;
	Hashtable htReturn = new Hashtable();

	try
	{
	  conn = getDataSource().getConnection();
	  stmt = conn.prepareStatement(ms_szFindCustomizations);
	  ResultSet rs = stmt.executeQuery();
	  while (rs.next())
	  {
		Hashtable htParams = null;
		ClippingKey ck = new DefaultClippingKey(
			rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4));

		if (htReturn.containsKey(ck))
		{ htParams = (Hashtable)htReturn.get(ck); }
		else
		{
		  htParams = new Hashtable();
		  htReturn.put(ck, htParams);
		}

        // The parameter key combines url_index and param_name, so equal names at different indexes
        // stay separate.
        String szPName = WcrUrlParameter.hashUnique(rs.getInt(5), rs.getString(6));
		htParams.put(szPName, rs.getString(7));
	  }
	}
	finally
	{ WcRepositoryUtils.finallyClose(stmt, conn); }
	return htReturn;
  }

  /**
	* LOAD ALL PDK 90240 SPECIFIC IDS BY PORTLET
	* Referenced Clipping Key(WcrClipping) Ids are those whose
    * entry in wwwcp_customization_map$ as clip_id non NULL
    */
  public synchronized Vector findClippingKeys()
	throws SQLException
  {
	Connection conn = null;
	PreparedStatement stmt = null;
	Vector vctPdk90240ClipIds = new Vector();
	try
	{
	  conn = getDataSource().getConnection();
	  stmt = conn.prepareStatement(ms_szFindKeysWithClip);
	  ResultSet rs = stmt.executeQuery();
	  while (rs.next())
	  {
		vctPdk90240ClipIds.add(new DefaultClippingKey(
			rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)));
	  }
	}
	finally
	{ WcRepositoryUtils.finallyClose(stmt, conn); }
	return vctPdk90240ClipIds;
  }
}
