// Stand-in for the web clipping repository's database package wwwcp_api_registry (PL/SQL on the
// vendor database server): its procedures written in Java over the tables of wcr.sql, for H2.
package oracle.portal.wcs.repository.h2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.h2.tools.SimpleResultSet;

/**
 * The repository's <tt>wwwcp_api_registry</tt> procedures on H2 (created by <tt>wcr.sql</tt>).
 * A procedure with cursor parameters returns one row whose column i is the value of parameter i
 * (the cursors as row sets); the others return their value or nothing.
 *
 * The clip of a key is the one its customization maps to for the generic web clipping portlet
 * (portlet id "1", made by insert_clip), else the one whose id is the key's portlet id; on lookup
 * the key's edit-defaults user "-" is tried when the user has none. Clip ids start at 2 (wcr.sql),
 * so the generic portlet's id names no clip.
 */
public class WcrH2Registry
{
  private static final String GENERIC_PORTLET = "1";
  private static final String DEFAULT_USER = "-";

  private static final String CLIP =
    "select c.clip_id, l.clip_path, l.clip_signature, c.clip_description, c.clip_title, "
    + "c.clip_timeout, c.clip_max_tries, c.clip_expiration, c.clip_rebindable, c.creator "
    + "from wwwcp_clipping$ c join wwwcp_clipping_locator$ l on l.clip_id = c.clip_id where c.clip_id = ?";
  private static final String BROWSE_URLS =
    "select url_index, url, method, req_enc, auth_type, auth_realm, username, password "
    + "from wwwcp_browse_url$ where clip_id = ? order by url_index";
  private static final String DEFAULT_PARAMS =
    "select url_index, param_name, param_value, param_usage, encrypted, customizable, customizable_name "
    + "from wwwcp_default_url_parameter$ where clip_id = ? order by url_index";
  private static final String PARAMS =
    "select url_index, param_name, param_value from wwwcp_url_parameter$ where cust_id = ?";
  private static final String CUST =
    "select cust_id from wwwcp_customization$ where provider_id = ? and portlet_id = ? "
    + "and portlet_instance_id = ? and portal_user_id = ?";

  // ---------------------------------------------------------------- lookups

  /**
   * The repository's obfuscation key: the key kept in wwwcp_obfuscation$, decrypted as the
   * database's dbms_obfuscation_toolkit.des3decrypt does with a 16-byte key (two-key triple DES,
   * CBC, the toolkit's fixed IV 0123456789ABCDEF).
   */
  public static byte[] getObfuscationKey(Connection conn, String szDes3Key) throws Exception
  {
    ResultSet rs = conn.createStatement().executeQuery("select \"KEY\" from wwwcp_obfuscation$");
    if (!rs.next())
      throw new SQLException("no data found: wwwcp_obfuscation$ holds no key");
    byte[] baKey = new byte[24];
    byte[] ba = szDes3Key.getBytes("ISO-8859-1");
    System.arraycopy(ba, 0, baKey, 0, 16);
    System.arraycopy(ba, 0, baKey, 16, 8);
    javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DESede/CBC/NoPadding");
    c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(baKey, "DESede"),
      new javax.crypto.spec.IvParameterSpec(new byte[] { 0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xAB, (byte)0xCD, (byte)0xEF }));
    return c.doFinal(rs.getBytes(1));
  }

  public static ResultSet lookupClip(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser, Object cvClip, Object cvUrls, Object cvDefParams,
    Object cvParams, String szKey) throws SQLException
  {
    if (isColumnList(conn))
      return row(conn, 9, new int[] { 5, 6, 7, 8 }, new Object[4]);
    Integer iCust = findCust(conn, szProvider, szPortlet, szInstance, szUser);
    Integer iClip = clipOf(conn, szProvider, szPortlet, szInstance, szUser);
    if (iClip == null)
      iClip = clipOf(conn, szProvider, szPortlet, szInstance, DEFAULT_USER);
    int id = (iClip == null) ? -1 : iClip.intValue();
    return row(conn, 9, new int[] { 5, 6, 7, 8 }, new Object[] {
      rows(conn, CLIP, id), rows(conn, BROWSE_URLS, id), rows(conn, DEFAULT_PARAMS, id),
      rows(conn, PARAMS, (iCust == null) ? -1 : iCust.intValue()) });
  }

  public static ResultSet lookupClip(Connection conn, int iClipId, Object cvClip, Object cvUrls,
    Object cvDefParams, String szKey) throws SQLException
  {
    return row(conn, 5, new int[] { 2, 3, 4 }, new Object[] {
      rows(conn, CLIP, iClipId), rows(conn, BROWSE_URLS, iClipId), rows(conn, DEFAULT_PARAMS, iClipId) });
  }

  public static ResultSet lookupElementPaths(Connection conn, int iClipId, Object cv)
    throws SQLException
  {
    return row(conn, 2, new int[] { 2 }, new Object[] { rows(conn,
      "select element_name, element_path from wwwcp_element_path$ where clip_id = ? order by element_id",
      iClipId) });
  }

  // ---------------------------------------------------------------- inserts

  public static int insertClip(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser, String szPath, String szSignature, String szDesc,
    String szTitle, int iTimeout, int iMaxTries, int iExpiration, String szRebindable)
    throws SQLException
  {
    // a key that names a clip by its portlet id (not the generic portlet's) stores into that clip
    Integer iOld = (szPortlet != null && szPortlet.matches("\\d+") && !GENERIC_PORTLET.equals(szPortlet))
      ? first(conn, "select clip_id from wwwcp_clipping$ where clip_id = ?", new Object[] { Integer.valueOf(szPortlet) }) : null;
    if (iOld != null)
    {
      String[] tables = { "wwwcp_browse_url$", "wwwcp_default_url_parameter$", "wwwcp_element_path$" };
      for (int i = 0; i < tables.length; i++)
        update(conn, "delete from " + tables[i] + " where clip_id = ?", new Object[] { iOld });
      updateClipLocator(conn, iOld.intValue(), szUser, szPath, szSignature);
      updateClipProperties(conn, szProvider, szPortlet, szInstance, szUser, szDesc, szTitle, iTimeout, iMaxTries,
        iExpiration, szRebindable);
      return iOld.intValue();
    }
    int iClip = insertKeyed(conn, "insert into wwwcp_clipping$ (clip_description, clip_title, clip_timeout, "
      + "clip_max_tries, clip_expiration, clip_rebindable, creator) values (?, ?, ?, ?, ?, ?, ?)",
      new Object[] { szDesc, szTitle, new Integer(iTimeout), new Integer(iMaxTries),
        new Integer(iExpiration), szRebindable, szUser });
    update(conn, "insert into wwwcp_clipping_locator$ (clip_id, clip_path, clip_signature) values (?, ?, ?)",
      new Object[] { new Integer(iClip), szPath, szSignature });
    if (GENERIC_PORTLET.equals(szPortlet))
    {
      int iCust = cust(conn, szProvider, szPortlet, szInstance, szUser);
      update(conn, "delete from wwwcp_customization_map$ where cust_id = ?", new Object[] { new Integer(iCust) });
      update(conn, "insert into wwwcp_customization_map$ (cust_id, clip_id) values (?, ?)",
        new Object[] { new Integer(iCust), new Integer(iClip) });
    }
    return iClip;
  }

  public static void insertBrowseUrl(Connection conn, int iClip, int iIndex, String szUrl,
    String szMethod, String szReqEnc, String szAuthType, String szAuthRealm, String szUser,
    String szPassword, String szKey) throws SQLException
  {
    update(conn, "insert into wwwcp_browse_url$ values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
      new Integer(iClip), new Integer(iIndex), szUrl, szMethod, szReqEnc, szAuthType, szAuthRealm,
      szUser, szPassword });
  }

  public static void insertDefaultUrlParam(Connection conn, int iClip, int iIndex, String szName,
    String szValue, String szUsage, String szEncrypted, String szCustomizable,
    String szCustomizableName, String szKey) throws SQLException
  {
    update(conn, "insert into wwwcp_default_url_parameter$ values (?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {
      new Integer(iClip), new Integer(iIndex), szName, szValue, szUsage, szEncrypted,
      szCustomizable, szCustomizableName });
  }

  public static void insertUrlParameter(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser, int iIndex, String szName, String szValue)
    throws SQLException
  {
    int iCust = cust(conn, szProvider, szPortlet, szInstance, szUser);
    update(conn, "delete from wwwcp_url_parameter$ where cust_id = ? and url_index = ? and param_name = ?",
      new Object[] { new Integer(iCust), new Integer(iIndex), szName });
    update(conn, "insert into wwwcp_url_parameter$ values (?, ?, ?, ?)",
      new Object[] { new Integer(iCust), new Integer(iIndex), szName, szValue });
  }

  public static void insertElementPath(Connection conn, int iClip, String szName, String szPath)
    throws SQLException
  {
    update(conn, "insert into wwwcp_element_path$ (clip_id, element_name, element_path) values (?, ?, ?)",
      new Object[] { new Integer(iClip), szName, szPath });
  }

  public static void createInstance(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser) throws SQLException
  {
    cust(conn, szProvider, szPortlet, szInstance, szUser);
  }

  public static void insertRenderEvent(Connection conn, int iClip, int iStatus, int iType,
    java.sql.Date start, java.sql.Date end, int iFuzzy, int iDbLookup, int iLatency,
    String szUser, String szCause, String szDescription, String szInput, String szOutput)
    throws SQLException
  {
    update(conn, "insert into wwwcp_render_log$ values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
      new Object[] { new Integer(iClip), new Integer(iStatus), new Integer(iType), start, end,
        new Integer(iFuzzy), new Integer(iDbLookup), new Integer(iLatency), szUser, szCause,
        szDescription, szInput, szOutput });
  }

  // ---------------------------------------------------------------- updates, removals

  public static void updateClipLocator(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser, String szPath, String szSignature) throws SQLException
  {
    Integer iClip = clipOf(conn, szProvider, szPortlet, szInstance, szUser);
    if (iClip != null)
      updateClipLocator(conn, iClip.intValue(), szUser, szPath, szSignature);
  }

  public static void updateClipLocator(Connection conn, int iClip, String szUser, String szPath,
    String szSignature) throws SQLException
  {
    update(conn, "update wwwcp_clipping_locator$ set clip_path = ?, clip_signature = ? where clip_id = ?",
      new Object[] { szPath, szSignature, new Integer(iClip) });
  }

  public static void updateClipProperties(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser, String szDesc, String szTitle, int iTimeout, int iMaxTries,
    int iExpiration, String szRebindable) throws SQLException
  {
    Integer iClip = clipOf(conn, szProvider, szPortlet, szInstance, szUser);
    if (iClip != null)
      update(conn, "update wwwcp_clipping$ set clip_description = ?, clip_title = ?, clip_timeout = ?, "
        + "clip_max_tries = ?, clip_expiration = ?, clip_rebindable = ? where clip_id = ?",
        new Object[] { szDesc, szTitle, new Integer(iTimeout), new Integer(iMaxTries),
          new Integer(iExpiration), szRebindable, iClip });
  }

  public static int removeClipCascade(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser) throws SQLException
  {
    Integer iClip = clipOf(conn, szProvider, szPortlet, szInstance, szUser);
    if (iClip == null)
      return 0;
    removeClip(conn, iClip);
    return iClip.intValue();
  }

  private static void removeClip(Connection conn, Integer iClip) throws SQLException
  {
    String[] tables = { "wwwcp_customization_map$", "wwwcp_browse_url$", "wwwcp_default_url_parameter$",
      "wwwcp_element_path$", "wwwcp_clipping_locator$", "wwwcp_clipping$" };
    for (int i = 0; i < tables.length; i++)
      update(conn, "delete from " + tables[i] + " where clip_id = ?", new Object[] { iClip });
  }

  public static void removeInstance(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser) throws SQLException
  {
    Integer iCust = findCust(conn, szProvider, szPortlet, szInstance, szUser);
    if (iCust == null)
      return;
    String[] tables = { "wwwcp_url_parameter$", "wwwcp_customization_map$", "wwwcp_customization$" };
    for (int i = 0; i < tables.length; i++)
      update(conn, "delete from " + tables[i] + " where cust_id = ?", new Object[] { iCust });
  }

  public static void removeClipCustomization(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser) throws SQLException
  {
    removeInstance(conn, szProvider, szPortlet, szInstance, szUser);
  }

  /** Every user's customization of the instance, with the clips they map to. */
  public static void removeAllClipsForInstance(Connection conn, String szProvider, String szPortlet,
    String szInstance) throws SQLException
  {
    PreparedStatement ps = prepare(conn, "select portal_user_id from wwwcp_customization$ where provider_id = ? "
      + "and portlet_id = ? and portlet_instance_id = ?", new Object[] { szProvider, szPortlet, szInstance }, false);
    try
    {
      for (ResultSet rs = ps.executeQuery(); rs.next(); )
      {
        removeClipCascade(conn, szProvider, szPortlet, szInstance, rs.getString(1));
        removeInstance(conn, szProvider, szPortlet, szInstance, rs.getString(1));
      }
    }
    finally
    { ps.close(); }
  }

  /** The clip of a migrated portlet, whose id is the clip id. */
  public static void removeDefinition(Connection conn, int iClip) throws SQLException
  {
    removeClip(conn, new Integer(iClip));
  }

  public static void updateDefaultUrlParameter(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser, String szCustomizable, String szCustomizableName, int iIndex,
    String szName, String szValue, String szKey) throws SQLException
  {
    Integer iClip = clipOf(conn, szProvider, szPortlet, szInstance, szUser);
    update(conn, "update wwwcp_default_url_parameter$ set customizable = ?, customizable_name = ?, param_value = ? "
      + "where clip_id = ? and url_index = ? and param_name = ?", new Object[] { szCustomizable,
        szCustomizableName, szValue, iClip, new Integer(iIndex), szName });
  }

  /**
   * The render events of a clip (H2 has no named parameters, so the by-id, by-URL, by-domain and
   * by-user lookups arrive alike): the value matches the clip id, the effective URL, its host or
   * the render user.
   */
  public static ResultSet lookupRenderEvents(Connection conn, String szValue, Object cv)
    throws SQLException
  {
    CachedRowSet crs = rowSet(conn, "select l.clip_id, c.clip_description, c.clip_title, c.clip_timeout, u.url, "
      + "l.render_status, l.render_type, l.render_start, l.render_end, l.fuzzy_used, l.db_lookup, l.http_latency, "
      + "l.render_user, l.error_cause, l.event_description, l.clip_input, l.clip_output from wwwcp_render_log$ l "
      + "left join wwwcp_clipping$ c on c.clip_id = l.clip_id left join wwwcp_browse_url$ u on u.clip_id = l.clip_id "
      + "and u.url_index = (select max(url_index) from wwwcp_browse_url$ where clip_id = l.clip_id) where "
      + "cast(l.clip_id as varchar) = ? or u.url = ? or u.url like ? or u.url like ? or l.render_user = ?",
      new Object[] { szValue, szValue, "%://" + szValue + "/%", "%://" + szValue + ":%", szValue });
    return row(conn, 2, new int[] { 2 }, new Object[] { crs });
  }

  public static void removeRenderEvents(Connection conn, String szUser) throws SQLException
  {
    update(conn, "delete from wwwcp_render_log$ where render_user = ?", new Object[] { szUser });
  }

  /** The events that started (or ended) before (or after) the time. */
  public static void removeRenderEvents(Connection conn, java.sql.Date time, int iBefore, int iStart)
    throws SQLException
  {
    update(conn, "delete from wwwcp_render_log$ where " + (iStart == 1 ? "render_start" : "render_end")
      + (iBefore == 1 ? " < ?" : " > ?"), new Object[] { time });
  }

  public static void removeAllRenderEvents(Connection conn) throws SQLException
  {
    update(conn, "delete from wwwcp_render_log$", new Object[0]);
  }

  /** The clips whose title or description holds the string: id, title, description. */
  public static ResultSet lookupClipIdsWithContains(Connection conn, String szContains)
    throws SQLException
  {
    return rowSet(conn, "select clip_id, clip_title, clip_description from wwwcp_clipping$ "
      + "where clip_title like ? or clip_description like ? order by clip_id",
      new Object[] { "%" + szContains + "%", "%" + szContains + "%" });
  }

  // ---------------------------------------------------------------- helpers

  /** The clip of the key: its portlet id, or the clip of the generic portlet's customization. */
  private static Integer clipOf(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser) throws SQLException
  {
    return GENERIC_PORTLET.equals(szPortlet)
      ? mappedClip(conn, findCust(conn, szProvider, szPortlet, szInstance, szUser)) : Integer.valueOf(szPortlet);
  }

  private static Integer mappedClip(Connection conn, Integer iCust) throws SQLException
  {
    return (iCust == null) ? null
      : first(conn, "select clip_id from wwwcp_customization_map$ where cust_id = ?", new Object[] { iCust });
  }

  private static Integer findCust(Connection conn, String szProvider, String szPortlet,
    String szInstance, String szUser) throws SQLException
  {
    return first(conn, CUST, new Object[] { szProvider, szPortlet, szInstance, szUser });
  }

  /** The customization of the key, made when missing. */
  private static int cust(Connection conn, String szProvider, String szPortlet, String szInstance,
    String szUser) throws SQLException
  {
    Integer iCust = findCust(conn, szProvider, szPortlet, szInstance, szUser);
    if (iCust != null)
      return iCust.intValue();
    return insertKeyed(conn, "insert into wwwcp_customization$ (provider_id, portlet_id, "
      + "portlet_instance_id, portal_user_id) values (?, ?, ?, ?)",
      new Object[] { szProvider, szPortlet, szInstance, szUser });
  }

  private static boolean isColumnList(Connection conn) throws SQLException
  {
    return conn.getMetaData().getURL().startsWith("jdbc:columnlist:");
  }

  private static Object rows(Connection conn, String szSql, int iId) throws SQLException
  {
    return isColumnList(conn) ? null : rowSet(conn, szSql, new Object[] { new Integer(iId) });
  }

  private static CachedRowSet rowSet(Connection conn, String szSql, Object[] args) throws SQLException
  {
    PreparedStatement ps = prepare(conn, szSql, args, false);
    try
    {
      CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
      crs.populate(ps.executeQuery());
      return crs;
    }
    finally
    { ps.close(); }
  }

  /** One row of iCount columns: the cursors at their parameter positions, nulls elsewhere. */
  private static ResultSet row(Connection conn, int iCount, int[] cursorAt, Object[] cursors)
  {
    SimpleResultSet rs = new SimpleResultSet();
    Object[] values = new Object[iCount];
    for (int i = 1, c = 0; i <= iCount; i++)
    {
      boolean bCursor = c < cursorAt.length && cursorAt[c] == i;
      rs.addColumn("P" + i, bCursor ? Types.JAVA_OBJECT : Types.VARCHAR, 0, 0);
      if (bCursor)
        values[i - 1] = cursors[c++];
    }
    rs.addRow(values);
    return rs;
  }

  private static Integer first(Connection conn, String szSql, Object[] args) throws SQLException
  {
    PreparedStatement ps = prepare(conn, szSql, args, false);
    try
    {
      ResultSet rs = ps.executeQuery();
      return rs.next() ? new Integer(rs.getInt(1)) : null;
    }
    finally
    { ps.close(); }
  }

  private static void update(Connection conn, String szSql, Object[] args) throws SQLException
  {
    PreparedStatement ps = prepare(conn, szSql, args, false);
    try
    { ps.executeUpdate(); }
    finally
    { ps.close(); }
  }

  private static int insertKeyed(Connection conn, String szSql, Object[] args) throws SQLException
  {
    PreparedStatement ps = prepare(conn, szSql, args, true);
    try
    {
      ps.executeUpdate();
      ResultSet rs = ps.getGeneratedKeys();
      rs.next();
      return rs.getInt(1);
    }
    finally
    { ps.close(); }
  }

  private static PreparedStatement prepare(Connection conn, String szSql, Object[] args,
    boolean bKeys) throws SQLException
  {
    PreparedStatement ps = bKeys ? conn.prepareStatement(szSql, PreparedStatement.RETURN_GENERATED_KEYS)
                                 : conn.prepareStatement(szSql);
    for (int i = 0; i < args.length; i++)
      ps.setObject(i + 1, args[i]);
    return ps;
  }
}
