package oracle.portal.wcs.repository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.ApplicationContext;

/**
 * Update records in clipping referential repository.
 *
 * It is assumed that all of the Connection passed in are open.
 *
 * All of the methods are package protected, so that they are not visible
 * outside of the package.
 *
 */
class WcrUpdateHandler {


//----------------------------------------------------------------------
//Constants, static data members and static initialization
//----------------------------------------------------------------------

  /**
   * Statement to update a Default URL parameter.
   */
  private static final String ms_szUpdateDefUrlParameters =
    "BEGIN                                              \n" +
    "  wwwcp_api_registry.update_default_url_parameter( \n" +
    "      p_provider_id           => ?,                \n" +
    "      p_portlet_id            => ?,                \n" +
    "      p_portlet_instance_id   => ?,                \n" +
    "      p_portal_user_id        => ?,                \n" +
    "      p_customizable          => ?,                \n" +
    "      p_customizable_name     => ?,                \n" +
    "      p_url_index             => ?,                \n" +
    "      p_param_name            => ?,                \n" +
    "      p_param_value           => ?,                \n" +
    "      p_obfuscation_key       => ?                 \n" +
    "  );                                               \n" +
    "END;";


  /**
   * SQL Statement to update Clipping Properties for a specific Clipping
   */
  private static final String ms_szUpdateClippingProps =
    "BEGIN                                        \n" +
    "  wwwcp_api_registry.update_clip_properties( \n" +
    "      p_provider_id         => ?,            \n" +
    "      p_portlet_id          => ?,            \n" +
    "      p_portlet_instance_id => ?,            \n" +
    "      p_portal_user_id      => ?,            \n" +
    "      p_clip_description    => ?,            \n" +
    "      p_clip_title          => ?,            \n" +
    "      p_clip_timeout        => ?,            \n" +
    "      p_clip_max_tries      => ?,            \n" +
    "      p_clip_expiration     => ?,            \n" +
    "      p_clip_rebindable     => ?             \n" +
    "  );                                         \n" +
    "END;";


  /**
   * Update path and signature of a specific Clipping.
   */
  private static final String ms_szUpdateClippingLocatorByKey =
    "BEGIN                                     \n" +
    "  wwwcp_api_registry.update_clip_locator( \n" +
    "      p_provider_id         => ?,         \n" +
    "      p_portlet_id          => ?,         \n" +
    "      p_portlet_instance_id => ?,         \n" +
    "      p_portal_user_id      => ?,         \n" +
    "      p_clip_path           => ?,         \n" +
    "      p_clip_signature      => ?          \n" +
    "  );                                      \n" +
    "END;";

  /**
   * Update path and signature of a specific Clipping.
   */
  private static final String ms_szUpdateClippingLocatorById =
    "BEGIN                                     \n" +
    "  wwwcp_api_registry.update_clip_locator( \n" +
    "      p_clip_id             => ?,         \n" +
    "      p_portal_user_id      => ?,         \n" +
    "      p_clip_path           => ?,         \n" +
    "      p_clip_signature      => ?          \n" +
    "  );                                      \n" +
    "END;";


//----------------------------------------------------------------------
//Methods
//----------------------------------------------------------------------

  /**
   * Update location of clipping in the referential repository.
   *
   * @param conn (Connection)         Repository connection
   * @param key (ClippingKey)          The unique clipping key
   * @param szPath (String)            XPath to clipping
   * @param szSignature (String)       Signature of clipping
   */
  static void updateClippingDefLocator( Connection conn,
                                        ClippingKey key,
                                        String szPath,
                                        String szSignature )
    throws SQLException
  {
    // Starts as null so the finally block closes it only if preparation succeeded.
    PreparedStatement psUpdateLocator = null;

    // Locates the clip by its four key values, not by clip ID.
    try
    {
      // The four key values take placeholders 1 to 4, so the path is bound at 5 and the signature
      // at 6.
      int iInd = 1;

      // The call is held as a PreparedStatement because it has no OUT parameter to register.
      psUpdateLocator = conn.prepareCall( ms_szUpdateClippingLocatorByKey );

      // p_provider_id         => ?,   1
      // p_portlet_id          => ?,   2
      // p_portlet_instance_id => ?,   3
      // p_portal_user_id      => ?,   4
      iInd = WcRepositoryUtils.setKeyValues( psUpdateLocator, key, iInd );

      //  p_clip_path           => ?,   5
      psUpdateLocator.setString( iInd++, szPath );

      //  p_clip_signature      => ?    6
      psUpdateLocator.setString( iInd++, szSignature );

      // This is a single call with no batching.
      psUpdateLocator.execute();

    }
    finally
    {
      // Closed whether or not the call succeeded.
      WcRepositoryUtils.finallyClose( psUpdateLocator );
    }
  }


  /**
   * Update properties of clipping in the referential repository.
   *
   * @param conn (Connection)         Repository connection
   * @param key (ClippingKey)    The unique clipping key
   * @param szTitle (String)     Title of clipping
   * @param szDesc (String)      Description of clipping
   * @param iTimeout (int)            Timeout
   * @param iMaxTries (int)           Maximum number of tries
   * @param iExpiration (int)         Expiration
   * @param iRenderType (int)         Render type
   */
  static void updateClippingDefProperties( Connection conn,
                                           ClippingKey key,
                                           String szTitle,
                                           String szDesc,
                                           int iTimeout,
                                           int iMaxTries,
                                           int iExpiration,
                                           int iRenderType )
    throws SQLException
  {
    // Starts as null so the finally block closes it only if preparation succeeded.
    PreparedStatement psUpdateProps = null;

    try
    {
      // Placeholder order must match update_clip_properties: description comes before title, the
      // opposite of this method's arguments.
      psUpdateProps = conn.prepareCall( ms_szUpdateClippingProps );
      // Clears any previously bound values before the ten placeholders are set.
      psUpdateProps.clearParameters();

      // The four key values take placeholders 1 to 4.
      int iInd = 1;

      // p_provider_id         => ?,   1
      // p_portlet_id          => ?,   2
      // p_portlet_instance_id => ?,   3
      // p_portal_user_id      => ?,   4
      iInd = WcRepositoryUtils.setKeyValues( psUpdateProps, key, iInd );

      //  p_clip_description    => ?,                        5
      psUpdateProps.setString( iInd++, szDesc );
      //  p_clip_title          => ?,                        6
      psUpdateProps.setString( iInd++, szTitle );
      //  p_clip_timeout        => ?,                        7
      psUpdateProps.setInt   ( iInd++, iTimeout );
      //  p_clip_max_tries      => ?,                        8
      psUpdateProps.setInt   ( iInd++, iMaxTries );
      //  p_clip_expiration     => ?,                        9
      psUpdateProps.setInt   ( iInd++, iExpiration );
      //  p_clip_rebindable     => ?                        10
      psUpdateProps.setString( iInd++, String.valueOf(iRenderType) );

      // A single call updates all six properties together.
      psUpdateProps.execute();
    }
    finally
    {
      // Closed whether or not the call succeeded.
      WcRepositoryUtils.finallyClose( psUpdateProps );
    }
  }


  /**
   * Update customizable parameters of a Clipping Definition.
   *
   * @param conn (Connection)     The repository connection
   * @param key (ClippingKey)   Identifies the clipping
   * @param htUpdate(Hashtable) Each entry has key = UrlIndex and value = param update string
   * @throws SQLException
   */
  static void updateDefUrlParameters( Connection conn,
                                      ClippingKey key,
                                      Hashtable htUpdate )
    throws SQLException
  {
    // Starts as null so the finally block closes it only if preparation succeeded.
    PreparedStatement psUpdateCusts = null;

    // Each table entry may expand into several parameter updates; all of them go into one batch.
    try
    {
      // The call has no OUT parameter, so it is held as a PreparedStatement and batched.
      psUpdateCusts = conn.prepareCall( ms_szUpdateDefUrlParameters );
      // Clearing first ensures the batch holds only this call's updates.
      psUpdateCusts.clearBatch();

      // Table keys must be decimal strings; a non-numeric key throws NumberFormatException before
      // executeBatch runs, so no update in the batch is applied.
      Enumeration enumUpdates = htUpdate.keys();

      while ( enumUpdates.hasMoreElements() )
      {
        // The key is the URL index, shared by every parameter parsed from the value.
        String szUrlIndex = (String)enumUpdates.nextElement();
        // Parsed once and reused for every row from this entry.
        int iUrlIndex = Integer.parseInt( szUrlIndex );

        // The value is an update string that WcrUrlParameter parses into one or more parameter
        // updates.
        String szParamValue = (String)htUpdate.get( szUrlIndex );
        // Each element of the vector produces one batch row.
        Vector changes = WcrUrlParameter.parseParamUpdateString( szParamValue );

        // Add all changes to batch
        Enumeration enumeration = changes.elements();
        // An update string that parses to nothing adds no rows for this URL index.
        while ( enumeration.hasMoreElements() )
        {
          // Each element is cast to WcrUrlParameter; any other type causes a ClassCastException.
          WcrUrlParameter paramUpdate = (WcrUrlParameter)enumeration.nextElement();
          // Default values are always padded with encryption forced on, whatever the parameter's
          // own flag, unlike the insert path.
          String szDefaultValue = WcRepositoryUtils.padForEncrypt( true,
                                                paramUpdate.getDefValue() );

          // The index restarts at 1 because every row rebinds all ten placeholders.
          int iInd = 1;

          // p_provider_id         => ?,
          // p_portlet_id          => ?,
          // p_portlet_instance_id => ?,
          // p_portal_user_id      => ?,
          iInd = WcRepositoryUtils.setKeyValues( psUpdateCusts, key, iInd );

          // p_customizable        => ?,
          String customizable = String.valueOf( paramUpdate.getCustomizable() );
          // Customizable is sent as the string form of its value.
          psUpdateCusts.setString( iInd++, customizable );

          // p_customizable_name     => ?,                
          psUpdateCusts.setString( iInd++, paramUpdate.getUserFriendlyName() );

          // p_url_index             => ?,
          psUpdateCusts.setInt( iInd++, iUrlIndex );

          // p_param_name            => ?,
          psUpdateCusts.setString( iInd++, paramUpdate.getName() );

          // p_param_value           => ?,
          psUpdateCusts.setString( iInd++, szDefaultValue );

          // p_obfuscation_key       => ?
          // Get our key
          ApplicationContext appCtx = ApplicationContext.getInstance();
          String szPropName = "wcs.obfuscation.key";

          // The property is looked up again for every row, not once per batch.
          psUpdateCusts.setString( iInd++,  appCtx.getProperty( szPropName ) );
          
          // Add to batch
          psUpdateCusts.addBatch();
        }
      }

      // Runs even when the table is empty; the batch is then empty.
      psUpdateCusts.executeBatch();
    }
    finally
    {
      // Closed whether or not the batch succeeded.
      WcRepositoryUtils.finallyClose( psUpdateCusts );
    }
  }


}
