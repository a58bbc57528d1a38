package oracle.portal.wcs.repository;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.webclipping.data.WcNameValue;

/**
 * Clipping Repository Handler to add information about WebClippings to the
 * repository.
 * 
 * It is assumed that all of the Connection passed in are open.
 * 
 * Most of the methods are package protected, so that they are not visible
 * outside of the package.
 * 
 */
class WcrInsertHandler {


//----------------------------------------------------------------------
//Constants, static data members and static initialization
//----------------------------------------------------------------------
  /**
   * Default parameter usage.
   */
  private static final String WCR_DEFAULT_PARAM_USAGE = "UrlParam";


  /**
   * SQL Statement to insert a clipping and return its ID.
   */
  private static final String ms_szInsertClippingWithMapping = 
    "BEGIN                                  \n" +
    "  ? := wwwcp_api_registry.insert_clip( \n" +
    "           p_provider_id         => ?, \n" +
    "           p_portlet_id          => ?, \n" +
    "           p_portlet_instance_id => ?, \n" +
    "           p_portal_user_id      => ?, \n" +
    "           p_clip_path           => ?, \n" +
    "           p_clip_signature      => ?, \n" +
    "           p_clip_description    => ?, \n" +
    "           p_clip_title          => ?, \n" +
    "           p_clip_timeout        => ?, \n" +
    "           p_clip_max_tries      => ?, \n" +
    "           p_clip_expiration     => ?, \n" +
    "           p_clip_rebindable     => ?  \n" +
    "       );                              \n" +
    "END;";

  /**
   * SQL Statement to insert the path of a clip element.
   */
  private final static String ms_szInsertClipElement =
    "BEGIN                                    \n" +
    " wwwcp_api_registry.insert_element_path( \n" +
    "           p_clip_id           => ?,     \n" +
    "           p_clip_element_name => ?,     \n" +
    "           p_clip_element_path => ?      \n" +
    "       );                                \n" +
    "END;";

  /**
   * SQL Statement to insert a customized URL parameter.
   */
  private static final String ms_szInsertUrlParams = 
    "BEGIN                                      \n" +
    "  wwwcp_api_registry.insert_url_parameter( \n" +
    "      p_provider_id         => ?,          \n" +
    "      p_portlet_id          => ?,          \n" +
    "      p_portlet_instance_id => ?,          \n" +
    "      p_portal_user_id      => ?,          \n" +
    "      p_url_index           => ?,          \n" +
    "      p_param_name          => ?,          \n" +
    "      p_param_value         => ?           \n" +
    "  );                                       \n" +
    "END;                                       \n";

  /**
   * SQL Statement to insert a browse URL.
   */
  private static String ms_szInsertBrowseUrls =
    "BEGIN                                   \n" +
    "  wwwcp_api_registry.insert_browse_url( \n" +
    "      p_clip_id           => ?,         \n" +
    "      p_url_index         => ?,         \n" +
    "      p_url               => ?,         \n" +
    "      p_method            => ?,         \n" +
    "      p_req_enc           => ?,         \n" +
    "      p_auth_type         => ?,         \n" +
    "      p_auth_realm        => ?,         \n" +
    "      p_username          => ?,         \n" +
    "      p_password          => ?,         \n" +
    "      p_obfuscation_key   => ?          \n" +
    "  );                                    \n" +
    "END;                                    \n";

  /**
   * SQL Statement to insert a default URL parameter.
   */
  private static String ms_szInsertDefUrlParams =
    "BEGIN                                          \n" +
    "  wwwcp_api_registry.insert_default_url_param( \n" +
    "      p_clip_id           => ?,                \n" +
    "      p_url_index         => ?,                \n" +
    "      p_param_name        => ?,                \n" +
    "      p_param_value       => ?,                \n" +
    "      p_param_usage       => ?,                \n" +
    "      p_encrypted         => ?,                \n" +
    "      p_customizable      => ?,                \n" +
    "      p_customizable_name => ?,                \n" +
    "      p_obfuscation_key   => ?                 \n" +
    "  );                                           \n" +
    "END;                                           \n";


//----------------------------------------------------------------------
//Methods
//----------------------------------------------------------------------

  /**
   * Insert definition for a clipping into the referential repository.
   *
   * @param conn (Connection)       Repository connection
   * @param clippingDef (ClippingDef) ClippingDef to store
   * @param key      (ClippingKey)    Unique key for this clipping
   * @return (int) The clipping ID for the inserted record
   */
  static int insertClippingDef( Connection conn,
                                ClippingDef clippingDef,
                                ClippingKey key )
    throws SQLException
  {
    // The three statements start as null so the finally block can close whichever were actually
    // prepared before a failure.
    CallableStatement csInsert         = null;
    PreparedStatement psInsertBrowseUrls = null;
    PreparedStatement psInsertDefUrlParams = null;

    try
    {
      csInsert = conn.prepareCall( ms_szInsertClippingWithMapping );

      //
      //    Insert the main clipping record
      //
      int iInd = 1;
      //  ? := wwwcp_api_registry.insert_clip( 
      csInsert.registerOutParameter( iInd++, Types.INTEGER );
      //          p_provider_id         => ?,  ,
      //          p_portlet_id          => ?,  ,
      //          p_portlet_instance_id => ?,  ,
      //          p_portal_user_id      => ?,  ,
      iInd = WcRepositoryUtils.setKeyValues( csInsert, key, iInd );
      //          p_clip_path           => ?,
      csInsert.setString( iInd++, clippingDef.getPath() );
      //          p_clip_signature      => ?,
      csInsert.setString( iInd++, clippingDef.getSignature() );
      //          p_clip_description    => ?,
      csInsert.setString( iInd++, clippingDef.getDescription() );
      //          p_clip_title          => ?,
      csInsert.setString( iInd++, clippingDef.getTitle() );
      //          p_clip_timeout        => ?,
      csInsert.setInt   ( iInd++, clippingDef.getTimeout() );
      //          p_clip_max_tries      => ?,
      csInsert.setInt   ( iInd++, clippingDef.getMaxTries() );
      //          p_clip_expiration     => ?,
      csInsert.setInt   ( iInd++,  clippingDef.getExpiration() );
      //          p_clip_rebindable     => ?
      csInsert.setString( iInd++,  String.valueOf(clippingDef.getRenderType()) );

      csInsert.execute();

      // Index 1 is the registered OUT parameter holding the new clip ID returned by insert_clip;
      // it is only readable after execute().
      int iClippingId = csInsert.getInt( 1 );
      //
      // Remember clipping ID
      //
      clippingDef.setClippingId( iClippingId );

      //
      //    Prepare to insert browse URLs and default URL parameters
      //
      psInsertBrowseUrls = conn.prepareStatement( ms_szInsertBrowseUrls );
      // Both statements are prepared only after the clip ID is known, because every browse URL and
      // default parameter row carries that ID.
      psInsertDefUrlParams = conn.prepareStatement( ms_szInsertDefUrlParams );


      //
      //    Add all browse URLs and default URL parameters to batch
      //
      buildBatch( psInsertBrowseUrls, psInsertDefUrlParams, clippingDef );
      // Execute batch of Browse URLs
      psInsertBrowseUrls.executeBatch();
      // Execute batch of Default URL Parameters
      psInsertDefUrlParams.executeBatch();

      //
      //    Handle scraping definition
      //

      ScrapingDef sd = clippingDef.getScrapingDef();
      // A clipping without a scraping definition stores no element paths; only the main record,
      // browse URLs and default parameters are written.
      if ( sd != null )
      {
        // Clip elements
        insertClipElements(conn, iClippingId, sd);
      }

      // If any batch fails, the exception propagates after the main clip row has already been
      // executed, so any rollback is left to the connection's transaction handling.
      return iClippingId;
    }
    finally
    {
      // Each statement is closed on both success and failure, in the order it was opened.
      WcRepositoryUtils.finallyClose( csInsert );
      WcRepositoryUtils.finallyClose( psInsertBrowseUrls );
      WcRepositoryUtils.finallyClose( psInsertDefUrlParams );
    }
  }


  /**
   * Given a ClippingDef build a batch of Browse URLs and default
   * URL Parameters.
   *
   * @param psiBrowseUrl (PreparedStatement)
   * @param psiDefUrlParam (PreparedStatement)
   * @param clippingDef (ClippingDef)
   */
  private static void buildBatch( PreparedStatement psiBrowseUrl,
                                     PreparedStatement psiDefUrlParam,
                                     ClippingDef clippingDef )
    throws SQLException
  {
    // Clearing first ensures each statement's batch holds only rows for this clipping.
    psiBrowseUrl.clearBatch();
    psiDefUrlParam.clearBatch();

    // Get identifier for clipping
    int iClippingId = clippingDef.getClippingId();

    // Get the table of URLs for this Clipping Def
    Enumeration enumBrowseUrls = clippingDef.getBrowseUrls();

    ApplicationContext appCtx = ApplicationContext.getInstance();
    String szKey = appCtx.getProperty( "wcs.obfuscation.key" );
    
    // URL indexes are zero-based and follow enumeration order; the same index ties each default
    // parameter to its browse URL, e.g. the parameters of the second URL are stored with index 1.
    int iUrlIndex = 0;
    while ( enumBrowseUrls.hasMoreElements() )
    {
      // Get Nth URL
      WcrBrowseUrl wbu = (WcrBrowseUrl)enumBrowseUrls.nextElement();

      // Add to Batch
      addBrowseUrlBatch( psiBrowseUrl, szKey, iClippingId, iUrlIndex, wbu );

      // Get any Default URL Parameters for this URL
      Enumeration enumParams = wbu.getParameters();

      // A browse URL may have no parameter enumeration at all; null is treated the same as an
      // empty one.
      while ( enumParams != null && enumParams.hasMoreElements() )
      {
        // Each parameter row is added right after its URL row, but the two batches are executed
        // separately, browse URLs first.
        addDefUrlParamBatch( psiDefUrlParam, szKey, 
                             iClippingId, iUrlIndex, 
                             (WcrUrlParameter)enumParams.nextElement() );
      }

      // Move on to next URL
      iUrlIndex++;
    }
  }


  /**
   * Add a Browse URL to batch of browse URL parameters.
   *
   * @param psiBrowseUrl (PreparedStatement)
   * @param iClippingId (int) Identifier for clipping record
   * @param wbu (WcrBrowseUrl)
   */
  private static void addBrowseUrlBatch( PreparedStatement psiBrowseUrl,
                                            String szObfuscationKey,
                                            int iClippingId,
                                            int iUrlIndex,
                                            WcrBrowseUrl wbu )
    throws SQLException
  {
    // Placeholders are numbered from 1 and must follow the parameter order of insert_browse_url
    // exactly.
    int iCounter = 1;

    psiBrowseUrl.setInt( iCounter++, iClippingId );  // 1
    psiBrowseUrl.setInt( iCounter++, iUrlIndex );    // 2
    psiBrowseUrl.setString( iCounter++, wbu.getUrl() );     // 3
    psiBrowseUrl.setString( iCounter++, wbu.getMethod() );  // 4
    psiBrowseUrl.setString( iCounter++, wbu.getRequestEncoding() );  // 5

    // The auth type decides whether all four auth columns are written; with no auth type, realm,
    // username and password are stored as null even if set.
    if ( wbu.getAuthType() != null )
    {
      // 6 - 9
      psiBrowseUrl.setString( iCounter++, wbu.getAuthType() );
      // Realm and username are bound as given, with no padding.
      psiBrowseUrl.setString( iCounter++, wbu.getAuthRealm() );
      psiBrowseUrl.setString( iCounter++, wbu.getAuthUsername() );
      // Encrypt password
      String szPassword = WcRepositoryUtils.padForEncrypt( true, wbu.getAuthPassword() );
      // Only the password goes through padForEncrypt, with encryption forced on.
      psiBrowseUrl.setString( iCounter++, szPassword );
    }
    else
    {
      // 6 - 9
      psiBrowseUrl.setNull( iCounter++, Types.VARCHAR );
      // Every placeholder must be bound before addBatch, so absent auth fields are bound as
      // explicit VARCHAR nulls.
      psiBrowseUrl.setNull( iCounter++, Types.VARCHAR );
      psiBrowseUrl.setNull( iCounter++, Types.VARCHAR );
      psiBrowseUrl.setNull( iCounter++, Types.VARCHAR );  // 9
    }

    // 10
    psiBrowseUrl.setString(iCounter++, szObfuscationKey ); 
    // Add to batch
    psiBrowseUrl.addBatch();
  }


  /**
   * Add a Default URL Parameter to the batch of default URL parameters.
   *
   * @param psiDefUrlParam (PreparedStatement)
   * @param iClippingId (int) Identifier for clipping record
   * @param iUrlIndex (int) Index of URL this parameter is associated with
   * @param param (WcrUrlParameter)
   */
  private static void addDefUrlParamBatch( PreparedStatement psiDefUrlParam,
                                              String szObfuscationKey,
                                              int iClippingId,
                                              int iUrlIndex,
                                              WcrUrlParameter param )
    throws SQLException
  {
    // Placeholder order must match insert_default_url_param: 9 values, the key last.
    int iCounter = 1;

    //  p_clip_id           => ?,
    psiDefUrlParam.setInt( iCounter++, iClippingId );
    //  p_url_index         => ?,
    psiDefUrlParam.setInt( iCounter++, iUrlIndex );
    //  p_param_name        => ?,
    psiDefUrlParam.setString( iCounter++, param.getName() );
    //  p_param_value       => ?,
    String szParamValue = WcRepositoryUtils.padForEncrypt( 
                                    param.isEncrypted(),
                                    param.getDefValue() );
    // The value is padded according to the parameter's own encrypted flag, and the same flag is
    // stored as "y" or "n" below.
    psiDefUrlParam.setString( iCounter++, szParamValue );
    //  p_param_usage       => ?,
    psiDefUrlParam.setString( iCounter++, WCR_DEFAULT_PARAM_USAGE );
    //  p_encrypted         => ?,
    psiDefUrlParam.setString( iCounter++, param.isEncrypted() ? "y":"n" );
    //  p_customizable      => ?,
    psiDefUrlParam.setString( iCounter++, String.valueOf(param.getCustomizable()) );
    //  p_customizable_name => ?,
    psiDefUrlParam.setString( iCounter++, param.getUserFriendlyName() );

    // p_obfuscation_key   => ?
    psiDefUrlParam.setString( iCounter++, szObfuscationKey ); 

    // Add to batch
    psiDefUrlParam.addBatch();
  }


  /**
   * Store customized URL parameters for this clipping.
   *
   * @param conn (Connection)        Repository connection
   * @param key (ClippingKey)         Unique identifier of clipping
   * @param htParams (Hashtable)      Key/Value pairs of new parameter values
   *
   */
  static void insertClippingCusts( Connection conn,
                                      ClippingKey key,
                                      Hashtable htParams )
    throws SQLException
  {
    // Starts as null so the finally block closes it only if preparation succeeded.
    PreparedStatement psInsertUrlParams = null;

    // Every entry of htParams becomes one row; an empty table still executes an empty batch.
    try
    {
      //
      //    Prepare to insert URL parameters
      //
      psInsertUrlParams = conn.prepareStatement( ms_szInsertUrlParams );

      //
      //    Add all URL parameters to batch
      //
      psInsertUrlParams.clearBatch();

      // Hashtable key order is not defined, so rows are added in no particular order.
      Enumeration enumeration = htParams.keys();

      while ( enumeration.hasMoreElements() )
      {
        // The index restarts at 1 for each row because every row rebinds all seven placeholders,
        // the four key values first.
        int iInd = 1;
        // p_provider_id         => ?,   1
        // p_portlet_id          => ?,   2
        // p_portlet_instance_id => ?,   3
        // p_portal_user_id      => ?,   4
        iInd = WcRepositoryUtils.setKeyValues( psInsertUrlParams, key, iInd );

        // The table key combines a URL index and a parameter name; both parts are extracted from
        // it by WcrUrlParameter below.
        String szParamName  = (String)enumeration.nextElement();
        // Values are cast to String; a non-String value in the table causes a ClassCastException.
        String szParamValue = (String)htParams.get( szParamName );

        // The index is read from the combined key before szParamName is overwritten with the bare
        // parameter name.
        int iUrlIndex = WcrUrlParameter.getUrlIndex( szParamName );
        szParamName = WcrUrlParameter.getParamName( szParamName );

        //  p_url_index           => ?,   5
        psInsertUrlParams.setInt( iInd++, iUrlIndex );

        //  p_param_name          => ?,    6
        psInsertUrlParams.setString( iInd++, szParamName );

        //  p_param_value         => ?     7
        psInsertUrlParams.setString( iInd++, szParamValue );

        // Rows only accumulate here; nothing reaches the database until executeBatch.
        psInsertUrlParams.addBatch();
      }

      // Execute batch of URL parameters
      psInsertUrlParams.executeBatch();
    }
    finally
    {
      // Closed whether or not the batch succeeded.
      WcRepositoryUtils.finallyClose( psInsertUrlParams );
    }
  }


  /**
   * Store the clip elements
   */
  public static void insertClipElements( Connection conn, int iClipId, ScrapingDef sd ) throws SQLException
  {
    //
    // Get Element Table
    //
    Hashtable htElements = sd.getElementTable();

    // Starts as null so the finally block closes it only if preparation succeeded.
    PreparedStatement psInsertClipElement = null;
    try
    {
      // Every element is inserted through one statement in a single batch.
      psInsertClipElement = conn.prepareStatement( ms_szInsertClipElement );

      // One batch for all clip elements
      psInsertClipElement.clearBatch();

      // For each element ...
      Enumeration enumeration = htElements.keys();
      // The element table is keyed by XPath, so each path is stored at most once for this clip.
      while ( enumeration.hasMoreElements() )
      {
        // Get Xpath to element
        String szPath = (String)enumeration.nextElement();
        // Get other Element properties
        WcNameValue wcnvp = (WcNameValue)htElements.get(szPath);
        // The first entry of the element's name/value pair is used as the element name.
        String szName = (String) wcnvp.get(0);

        // Each element's path and name are logged before being added to the batch.
        Logger.instance.log("insertClipElements, xpath = "+szPath+", name = "+szName);

        // Placeholder order must match insert_element_path: clip ID, element name, element path.
        psInsertClipElement.setInt( 1, iClipId );
        psInsertClipElement.setString( 2, szName );
        psInsertClipElement.setString( 3, szPath );
        psInsertClipElement.addBatch();
      }


      // Execute batch of clip elements
      psInsertClipElement.executeBatch();
    }
    finally
    {
      // Closed whether or not the batch succeeded.
      WcRepositoryUtils.finallyClose( psInsertClipElement );
    }
  }
}
