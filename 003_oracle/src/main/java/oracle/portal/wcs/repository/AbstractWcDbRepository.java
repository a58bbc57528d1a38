package oracle.portal.wcs.repository;

import java.io.UnsupportedEncodingException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleTypes;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.RenderTypeUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.stats.PhaseVariable;
import oracle.portal.wcs.util.stats.VariableFactory;
import oracle.webclipping.data.DataHandler;
import oracle.webclipping.data.WcResultSet;

/**
 * Abstract base class for the Web Clipping Studio Database Repository Providers. 
 * Client application can implement a repository specific to portal
 * in sub classes
 */
public abstract class AbstractWcDbRepository implements WcDbRepository {

  protected static final int CONSTRAINT_VIOLATION = 1;
  protected static final int NO_DATA_FOUND = 1403;
  protected static final int TABLE_VIEW_PLSQL_UNDEFINED = 6550;
  
	//static variables for SQL statements
	private static String ms_szInsertRenderEvent = 
		  "BEGIN                                     \n"
		+ "  wwwcp_api_registry.insert_render_event( \n"
		+ "    p_clip_id            => ?,            \n"
		+ "    p_render_status      => ?,            \n"
		+ "    p_render_type        => ?,            \n"
		+ "    p_render_start       => ?,            \n"
		+ "    p_render_end         => ?,            \n"
		+ "    p_fuzzy_used         => ?,            \n"
		+ "    p_db_lookup          => ?,            \n"
		+ "    p_http_latency       => ?,            \n"
		+ "    p_render_user        => ?,            \n"
		+ "    p_error_cause        => ?,            \n"
		+ "    p_event_description  => ?,            \n"
		+ "    p_clip_input         => ?,            \n"
		+ "    p_clip_output        => ?             \n"
		+ "  );                                      \n"
		+ "END;                                      \n";
		
	/**
	 * Four inputs for create_instance, bound from the clipping key by
	 * WcRepositoryUtils.setKeyValues starting at index 1. The block has no out parameters, so
	 * insertPortletInstance runs it through a plain PreparedStatement.
	 */
	private static String ms_szInsertCustomization = 
		  "BEGIN                                 \n"
		+ "  wwwcp_api_registry.create_instance( \n"
		+ "      p_provider_id           => ?,   \n"
		+ "      p_portlet_id            => ?,   \n"
		+ "      p_portlet_instance_id   => ?,   \n"
		+ "      p_portal_user_id        => ?    \n"
		+ "  );                                  \n"
		+ "END;                                  \n";
    
	private static String ms_szLookupClippingDef = 
		  "BEGIN                               \n"
		+ "  wwwcp_api_registry.lookup_clip(   \n"
		+ "      p_provider_id           => ?, \n"
		+ "      p_portlet_id            => ?, \n"
		+ "      p_portlet_instance_id   => ?, \n"
		+ "      p_portal_user_id        => ?, \n"
		+ "      p_cv_clipping           => ?, \n"
		+ "      p_cv_browse_urls        => ?, \n"
		+ "      p_cv_default_url_params => ?, \n"
		+ "      p_cv_url_params         => ?, \n"
		+ "      p_obfuscation_key       => ?  \n"
		+ "  );                                \n"
		+ "END;                                \n";

	private static String ms_szLookupClippingDefById = 
		  "BEGIN                               \n"
		+ "  wwwcp_api_registry.lookup_clip(   \n"
      + "      p_clip_id               => ?, \n"
      + "      p_cv_clipping           => ?, \n"
      + "      p_cv_browse_urls        => ?, \n"
      + "      p_cv_default_url_params => ?, \n"
      + "      p_obfuscation_key       => ?  \n"
      + "  );                                \n"
      + "END;                                \n";
		
	/**
	 * The procedure is called as a function whose result fills the first placeholder. Out
	 * parameter 1 must therefore be registered before the key, and the key values start at index
	 * 2. removeClippingDef logs that result as the removed clip id.
	 */
	private static String ms_szRemoveClippingDef =
		  "BEGIN                                          \n"
		+ "  ? := wwwcp_api_registry.remove_clip_cascade( \n" 
		+ "           p_provider_id         => ?,         \n" 
		+ "           p_portlet_id          => ?,         \n" 
		+ "           p_portlet_instance_id => ?,         \n" 
		+ "           p_portal_user_id      => ?          \n" 
		+ "  );                                           \n" 
		+ "END;                                           \n";

	/**
	 * Removes only the per-user parameter values for the four key fields. removeClippingCusts
	 * binds them from index 1.
	 */
	private static String ms_szRemoveClippingCusts =
		  "BEGIN                                           \n"
		+ "  wwwcp_api_registry.remove_clip_customization( \n" 
		+ "      p_provider_id         => ?,               \n" 
		+ "      p_portlet_id          => ?,               \n" 
		+ "      p_portlet_instance_id => ?,               \n" 
		+ "      p_portal_user_id      => ?                \n" 
		+ "  );                                            \n" 
		+ "END;                                            \n";
		
	/**
	 * Three inputs with no user id. removePortletInstance uses it for portlet-generic keys to drop
	 * every clip of the instance.
	 */
	private static String ms_szRemoveClippingDefsForInstance =
		  "BEGIN                                               \n"
		+ "  wwwcp_api_registry.remove_all_clips_for_instance( \n" 
		+ "      p_provider_id         => ?,                   \n" 
		+ "      p_portlet_id          => ?,                   \n" 
		+ "      p_portlet_instance_id => ?                    \n" 
		+ "  );                                                \n" 
		+ "END;                                                \n";

	/**
	 * Same three inputs plus the portal user id. removePortletInstance uses it for keys that are
	 * not portlet-generic.
	 */
	private static String ms_szRemovePortletInstance =
		  "BEGIN                                               \n"
		+ "  wwwcp_api_registry.remove_instance( \n" 
		+ "      p_provider_id         => ?,                   \n" 
		+ "      p_portlet_id          => ?,                   \n" 
		+ "      p_portlet_instance_id => ?,                   \n" 
		+ "      p_portal_user_id      => ?                    \n" 
		+ "  );                                                \n" 
		+ "END;                                                \n";
		
 	/**
 	 * Takes only the portlet id, which removePortletDefinition binds as an int parsed from the
 	 * key.
 	 */
 	private static String ms_szRemovePortletDefinition =
	        "BEGIN                                               \n"
	                  + "  wwwcp_api_registry.remove_definition( \n"
	                  + "      p_portlet_id          => ?                    \n"
	                  + "  );                                                \n"
	                  + "END;                                                \n";

	private static String ms_szGetObfuscationKey = "DECLARE                                                            \n" +
			"    l_obfuscation_key raw(24);                                     \n" +
			"BEGIN                                                              \n" +
			"    select o.key into l_obfuscation_key from wwwcp_obfuscation$ o; \n" +
			"    dbms_obfuscation_toolkit.des3decrypt(                          \n" +
			"        input          => l_obfuscation_key,                       \n" +
			"        key            => utl_raw.cast_to_raw('DES3_KEY_PLCHLDR'), \n" +
			"        decrypted_data => ?                                        \n" +
			"    );                                                             \n" +
			"END;                                                               \n";
  
	/**
	 * Clip id in at index 1, element-path cursor out at index 2, as bound by getScrapingDef.
	 */
	private static String ms_szLookupClipElements = "BEGIN                                        \n"   
        + "  wwwcp_api_registry.lookup_element_paths(   \n"        
        + "      p_clip_id                        => ?, \n"        
        + "      p_cv_element_paths               => ?  \n"              
        + "  );                                         \n"               + "END;                                         \n";
    /**
         * Constructor 
     */
    protected AbstractWcDbRepository(){
        super();
    }
    
    /**
     * Constructor 
     * 
     * @param ds 	The datasource to use for this repository
     * @throws WcException 
     */
    protected AbstractWcDbRepository(WcDataSource ds) throws WcException{
        // The data source must be set before initRepository, because fetching the key opens a
        // connection from it. Exceptions from the fetch reach the caller, so a missing registry
        // package makes construction fail.
        super();
        setDataSource(ds);
        initRepository();
    }
    
    /**
     * The single data source shared by every method. destroy resets it to null, after which
     * getDataSource returns null.
     */
    private WcDataSource m_ds = null;
    
    /**
     * Returns the Datasource to use for this repository
     * 
     * @return WcDataSource
     */
    public WcDataSource getDataSource(){
        return m_ds;
    }
    
    /**
     * Close the reporsitory
     */ 
    public void destroy() {
    	// Closes the data source at most once per assignment. The finally block clears m_ds even
    	// when close fails, so a later call (for example from finalize after an explicit destroy)
    	// finds null and skips close. Every failure is only logged.
    	try {
	    	if (m_ds != null) {
	    		m_ds.close();
	            Logger.instance.log("INFO", "Repository connections released");
	    	}
    	}
    	catch (SQLException e) {
    		Logger.instance.log("ERROR", "Repository connections release FAILED");
            Logger.instance.log(e);
    	}
    	catch (Throwable t) {
    		Logger.instance.log("ERROR", "Repository connections release FAILED");
            Logger.instance.log(t);
    	}
    	finally {
    		m_ds = null;
    	}
    }

    /**
     * Sets the Datasource to use for this repository
     * 
     * @param ds 	the datasource to use for this repository
     */
    public void setDataSource( WcDataSource ds )
    {
	    m_ds = ds;
    }
    
    /**
     * Returns the WcDataSourceInfo object instance, as provided by
     * WcRepositoryUtils.
     * @return WcDataSourceInfo, or null if it could not be obtained
     */
    protected WcDataSourceInfo getDataSourceInfo(){
    	// Any exception from WcRepositoryUtils is logged and swallowed, so callers must handle a
    	// null result.
    	WcDataSourceInfo info = null;
        try {
        	info = WcRepositoryUtils.getDataSourceInfo();
        }
        catch (Exception e){
        	Logger.instance.log(e);
        }
        return info;
    }
    
    /** 
     * Returns true if the Obfuscation Key has been retrieved from the 
     * Repository and a datasource is set.
     * @return true if the Repository is fully initialized, false otherwise.
     */
    public boolean isInitialized() {
    	// The key is stored application-wide, so it may have been defined by another repository
    	// instance. Both conditions must hold: after destroy the data source check fails even
    	// though the key remains.
    	ApplicationContext ac = ApplicationContext.getInstance();
		return (ac.isDefined("wcs.obfuscation.key") && getDataSource() != null);
    }
    
    protected String getObfuscationKeyForLookup() {
    	// Returns what initRepository stored, or null if no key was ever stored. executeLookup
    	// binds this value as the last argument of every lookup.
    	ApplicationContext appCtx = ApplicationContext.getInstance();
	    String szPropName = "wcs.obfuscation.key";
	    return appCtx.getProperty(szPropName);
    }

    /**
     * Releases the repository connections
     */
    protected void finalize() {
    // Lets garbage collection release the connections when destroy was not called. Calling destroy
    // twice is harmless because it nulls the field.
    destroy();
    }

    /**
     * initRepository 
     */
    private void initRepository() throws WcException {
        // A null key is not stored, so a failed fetch leaves any earlier value in the context
        // untouched and a first-time failure keeps isInitialized false.
        String szPropName = "wcs.obfuscation.key";
        ApplicationContext ac = ApplicationContext.getInstance();
        String szObfuscationKey = getObfuscationKey();
        if (szObfuscationKey != null) {
        	ac.setProperty(szPropName, szObfuscationKey);
        }
    }
    
    /**
     * getObfuscationKey 
     * 	retrieve the obfuscation key for this datasource
     */
    private String getObfuscationKey() throws WcException {
	    // Returns the decrypted key as a String, or null on any SQL failure other than 6550. A
	    // 6550 error becomes RepositoryNotInstalledException.
	    CallableStatement csObfuscation = null;
	    Connection conn = null;
	    String szKey;
	    try{
	        conn = getDataSource().getConnection();
	        // Locks the connection object so threads holding the same Connection do not interleave
	        // statements on it. The same pattern wraps every database call below.
	        synchronized( conn ){
	            csObfuscation = conn.prepareCall( ms_szGetObfuscationKey );
	            csObfuscation.clearParameters();
	            // The single placeholder is the decrypted_data output, registered as BINARY to
	            // receive raw bytes.
	            csObfuscation.registerOutParameter( 1, Types.BINARY );
	            csObfuscation.execute();
                // ISO-8859-1 maps each byte 0–255 to exactly one char, so the raw key survives
                // one-to-one. For example, byte 0xE9 becomes char U+00E9 and back.
                szKey = new String( csObfuscation.getBytes(1), "ISO-8859-1" );
	        }
        }
        catch( SQLException e ){
            // Only the error code decides the outcome: 6550 aborts with a specific exception,
            // while every other code is logged and yields null. A null key leaves lookups without
            // a key to bind.
            int iErrorCode = e.getErrorCode();
            String szErrorMsg = e.getMessage();
            switch( iErrorCode ){
            case TABLE_VIEW_PLSQL_UNDEFINED:
                // Not installed, throw specific exception
                throw new RepositoryNotInstalledException();    
            default:
                //Here we render the error obvious with a bad Obfuscation Key
                WcRepositoryUtils.logException( e, "getting Obfuscation Key" );
                szKey = null;
            }
        }
        catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support. This branch only logs and
            // returns null.
            Logger.instance.log("FATAL", "Fatal error while retrieving Obfuscation Key from Web Clipping Repository.");
            szKey = null;
		} 
	    finally{
	        // Runs on every path, including the thrown RepositoryNotInstalledException, so the
	        // statement and connection are closed before the exception leaves.
	        WcRepositoryUtils.finallyClose( csObfuscation, conn );
	    }
	    
	    return szKey;
    }
    
	/** 
	 * Returns the ClippingDef given the ClippingKey in input.
	 *
	 * @param key 		the clipping key
	 * @return ClippingDef (can be null)
	 */
	public ClippingDef getClippingDef( ClippingKey key ) throws NoClipDefFoundException {
	    
    //we don't call stored procedure if input is invalid (ex null)
		if(!validateClippingKey(key))	
			return null;
	    
	    
	    // Resources are declared outside try so finally can close whatever was opened before a
	    // failure.
	    CallableStatement csLookup = null;
	    Connection conn = null;

	    PhaseVariable pv = VariableFactory.getInstance().createPhaseVariable( 
		    "get clip definition from clip id", "Timing get clipping def from db" );
	    
	    try{
	        conn = getDataSource().getConnection();
	        // Key values start at 1. setKeyValues returns the next free index, which for the four
	        // key placeholders of this statement is 5, and executeLookup registers its cursors
	        // from there.
	        int iInd = 1;
	        ClippingDef cd = null;        
	        synchronized( conn ){
    	        csLookup = conn.prepareCall( ms_szLookupClippingDef );
    	        iInd = WcRepositoryUtils.setKeyValues( csLookup, key, iInd );
                // bWantCusts is true because this statement carries the customized-parameter
                // cursor.
                cd = executeLookup( csLookup, iInd, true );
	        }
	        
	        // executeLookup returns null only when the definition cursor is empty. Apart from the
	        // invalid-key early return, this method yields a definition or throws.
	        if(cd == null)
	            throw new NoClipDefFoundException(key);
	        
            // Copies the portal user id from the lookup key onto the returned definition.
            cd.setUserId( key.getPortalUserId() );
		    return cd;
        }
        catch( SQLException e ){
	        String szMsgPrefix = "lookup for Show Mode in Clipping Def ";
            if(DefaultClippingKey.isPortletGeneric(key))
                Logger.instance.log("WARNING",szMsgPrefix+"Phase I");
            else
                Logger.instance.log("WARNING",szMsgPrefix+"Phase II");
                
            // Error mapping: 1403 means not found; 6550 is not-found wrapping
            // RepositoryNotInstalledException; any other error whose message contains
            // "failUTF8Conv" becomes UTF8ConversionException; everything else is not-found.
            int iErrorCode = e.getErrorCode();
            String szErrorMsg = e.getMessage();
            switch( iErrorCode ){
            case NO_DATA_FOUND:
                throw new NoClipDefFoundException( key );
            //control the case if Repo is not installed
            case TABLE_VIEW_PLSQL_UNDEFINED:
            	throw new NoClipDefFoundException( key , new RepositoryNotInstalledException());
            default:
            	if(szErrorMsg.indexOf("failUTF8Conv") >=0){
            		Logger.instance.log("ERROR","Failed to convert to UTF-8 during Clipping Def lookup");
            		throw new UTF8ConversionException( key );
            	} else {
            		throw new NoClipDefFoundException( key );
            	}
            }
        }
	    finally{
    		WcRepositoryUtils.finallyClose( csLookup, conn );
	    }
	}
    
	/** 
     * Conveniance method to get Clipping Def from clipping id 
     */
    public ClippingDef getClippingDef( int iClipId ) throws NoClipDefFoundException {
        
        // Same flow as the key-based lookup, but keyed only by clip id and without customizations
        // or a user id.
        CallableStatement csLookup = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            int iInd = 1;
            ClippingDef cd = null;
            synchronized( conn ){
                csLookup = conn.prepareCall( ms_szLookupClippingDefById );
                csLookup.setInt( iInd++, iClipId );
                cd = executeLookup( csLookup, iInd, false );
            }
            
            if(cd == null)
                throw new NoClipDefFoundException( iClipId );
            
            return cd;
        }
        catch( SQLException e ){
            // Same mapping as the key-based lookup, except that unrecognized errors are first
            // logged with WcRepositoryUtils.logException.
            int iErrorCode = e.getErrorCode();
            String szErrorMsg = e.getMessage();
            switch( iErrorCode ){
            case NO_DATA_FOUND:
                throw new NoClipDefFoundException( iClipId );
            //control the case if Repo is not installed
            case TABLE_VIEW_PLSQL_UNDEFINED:
                throw new NoClipDefFoundException( iClipId , new RepositoryNotInstalledException());
            default:
                WcRepositoryUtils.logException( e, "lookup in PortletDefinition in Clipping Def Phase II" );
                if(szErrorMsg.indexOf("failUTF8Conv") >=0){
                    Logger.instance.log("ERROR","Failed to convert to UTF-8 during Clipping Def lookup");
                    throw new UTF8ConversionException( iClipId  );
                } else {
                    throw new NoClipDefFoundException( iClipId );
                }
            }
        }
        finally{
            WcRepositoryUtils.finallyClose( csLookup, conn );
        }
    }
    
    protected ClippingDef executeLookup( CallableStatement csLookup, int iInd, boolean bWantCusts ) throws SQLException {
        ResultSet rsClipDef = null;
        ResultSet rsBrowseUrls = null;
        ResultSet rsDefParams = null;
        ResultSet rsParams = null;
        
        // Keeps the starting index, because iInd moves past the cursors and the key while they are
        // registered.
        int iIndResp = iInd;
        
        // Times only the execute call; its duration becomes the definition's creation time.
        PhaseVariable pv = VariableFactory.getInstance().createPhaseVariable( 
                "get clip definition", "Timing the get clipping def from db" );
        
        try{
                csLookup.registerOutParameter( iInd++, OracleTypes.CURSOR );
                csLookup.registerOutParameter( iInd++, OracleTypes.CURSOR );
                csLookup.registerOutParameter( iInd++, OracleTypes.CURSOR );
                if( bWantCusts ){
                    csLookup.registerOutParameter( iInd++, OracleTypes.CURSOR );    
                }
                csLookup.setString( iInd++, getObfuscationKeyForLookup() );
                pv.start();
                csLookup.execute();
                pv.stop();
                
                // getCursor exists on the Oracle driver's statement, so this cast requires the
                // statement to come from that driver.
                OracleCallableStatement ocs = (OracleCallableStatement)csLookup;
                
                rsClipDef = ocs.getCursor( iIndResp++ );
                
                // Only the first row of the definition cursor is read. An empty cursor returns
                // null and still closes the cursors in finally.
                if( !rsClipDef.next() )
                    return null;   // Not found in repository
                
                // Definition columns: 1 is the clip id, 2–5 are strings and 6–8 ints passed in
                // that order to the ClippingDef constructor, 9 is the render type, and 10 is the
                // creator.
                int iClippingDefInd = 1;
                int iClipId = rsClipDef.getInt( iClippingDefInd++ );
                
                ClippingDef cd = new ClippingDef( rsClipDef.getString( iClippingDefInd++ ),
                        rsClipDef.getString( iClippingDefInd++ ),
                        rsClipDef.getString( iClippingDefInd++ ),
                        rsClipDef.getString( iClippingDefInd++ ),
                        rsClipDef.getInt( iClippingDefInd++ ),
                        rsClipDef.getInt( iClippingDefInd++ ),
                        rsClipDef.getInt( iClippingDefInd++ ) );  
                
                // the lookup duration is used as the ClipDef creation time
                cd.setCreationTime( ( int )pv.getDuration() );
                
                // render type is stored as a string, fall back to the default if not numeric
                String szRenderType = rsClipDef.getString( iClippingDefInd++ );
                Logger.instance.log( 
                        "==> WcRepository : render type = " + szRenderType );
                // A numeric string such as "3" sets 3. Null or non-numeric text makes parseInt
                // throw NumberFormatException, which selects the default render type.
                try{
                    cd.setRenderType( Integer.parseInt( szRenderType ) );    
                }
                catch( NumberFormatException e ){
                    cd.setRenderType( RenderTypeUtil.getDefaultRenderType() );
                }
                
                Logger.instance.log( 
                        "Clipping render type = " + cd.getRenderType() );
                
                String szCreator = rsClipDef.getString( iClippingDefInd++ );
                cd.setCreator( szCreator );
                
                //////////////////////////////////////////////////////////////
                // get browse urls
                rsBrowseUrls = ocs.getCursor( iIndResp++ );
                // Builds one WcrBrowseUrl per row of the second cursor, ordered by their index
                // column.
                Vector vctBrowseUrls = createBrowseUrls( cd.getTimeout(), rsBrowseUrls );
                
                //////////////////////////////////////////////////////////////
                // get default/customization parameters
                rsDefParams = ocs.getCursor( iIndResp++ );
                // Attaches each default parameter to its browse URL by index. The returned table
                // holds only the customizable ones, the same objects that fillParams may then
                // change.
                Hashtable htCust = fillDefaultParams( vctBrowseUrls, rsDefParams );
                
                if( bWantCusts ){
                    // If we want customizations for this clipping definition,
                    // get them!
                    rsParams = ocs.getCursor( iIndResp++ );
                    // True only if at least one stored customization matched a customizable
                    // parameter. The new values land directly on the parameter objects already
                    // inside the browse URLs.
                    boolean bCustomized = fillParams( htCust, cd, rsParams );
                    cd.setCustomized( bCustomized );
                }
                
                // The browse URL vector is set after the parameters were filled, because those
                // parameter objects were changed in place.
                cd.setBrowseUrls( vctBrowseUrls );
                cd.setClippingId( iClipId );
                
	            // getScrapingDef borrows a second connection while this lookup's connection is
	            // still locked by the caller. Its SQLException propagates and goes through the
	            // caller's error mapping.
	            ScrapingDef sd = getScrapingDef(cd.getClippingId());
	            if (sd != null){
	            	cd.setScrapingDef(sd);
	            }
                Logger.instance.log("get clip from repository with id = "+iClipId);
                return cd;
            }
            finally{
                // Each cursor is closed separately, including those never opened, so the early
                // return and error paths release whatever was obtained.
                WcRepositoryUtils.finallyClose( rsClipDef );
                WcRepositoryUtils.finallyClose( rsBrowseUrls );
                WcRepositoryUtils.finallyClose( rsDefParams );
                WcRepositoryUtils.finallyClose( rsParams );
                pv.stop();   
            }
    }
    
    /////////////////////////////////////////////////////////////////////////////
    // INNER HELPER METHODS
    /////////////////////////////////////////////////////////////////////////////
    
    
    /////////////////////////////////////////////////////////////////////////////
    /**
     * Create the Browse Urls for this clipping definition
     * @param iTimeout the timeout
     * @param rsBrowseUrls the cursor on the browse urls from the Repository
     * @return a Vector of WcrBrowseUrl object instance
     */ 
    private static Vector createBrowseUrls( int iTimeout, ResultSet rsBrowseUrls ) throws SQLException {
        // Rows are collected by their index column, then copied out for indexes 0 to size−1, so
        // position i of the vector holds the URL whose index is i. For example, rows with indexes
        // 1 then 0 yield [url0, url1]. A repeated index replaces the earlier row.
        Hashtable htTemp = new Hashtable();
        HttpInputContext hic = null;
        while( rsBrowseUrls.next() ){
            // Creates an HTTP input context from columns 2 and 3 with empty tables for the
            // remaining arguments.
            hic = ( HttpInputContext )AbstractInputContextFactory.getInputContextFactory( AbstractInputContextFactory.TRANSPORT_HTTP )
            .createInputContext( null
                    , rsBrowseUrls.getString( 2 )
					, rsBrowseUrls.getString( 3 )
					, new Hashtable()
					, new Hashtable() );
            // default the request encoding when none is stored
            String szReqEnc = rsBrowseUrls.getString( 4 );
            // A null or blank request encoding (for example "  ") falls back to the Java encoding
            // name for ISO-8859-1.
            if( szReqEnc == null || szReqEnc.trim().length() == 0 ){
                szReqEnc = ContentTypeUtil.mimeCharsetToJavaEncoding( "ISO-8859-1" );
            }
            
            hic.setRequestEncoding( szReqEnc );
			
            // Columns 5–7 carry the authentication type, realm and user name, stored as read,
            // nulls included.
            hic.setAuthType(rsBrowseUrls.getString( 5 ));
            
            hic.setAuthRealm(rsBrowseUrls.getString( 6 ));
            
            hic.setAuthUsername(rsBrowseUrls.getString( 7 ));
            
            String szPassword = rsBrowseUrls.getString( 8 );
            if (szPassword != null)
            {
                // Only surrounding whitespace is removed; a null password stays null.
                szPassword= szPassword.trim(); // trim the password read from the repository
            }
            hic.setAuthPassword(szPassword);
            
            WcrBrowseUrl wcrbu = new WcrBrowseUrl( hic );
            
            int iIndex = rsBrowseUrls.getInt( 1 );
            htTemp.put( new Integer( iIndex ), wcrbu );
        }
        
        Vector vctBrowseUrls = new Vector();
        int iSize = htTemp.size();
        for(int i = 0; i < iSize; i++ )
        {
            vctBrowseUrls.add( htTemp.get( new Integer( i ) ) );
        }
        
        return vctBrowseUrls;
    }
    
    /////////////////////////////////////////////////////////////////////////////
    /**
     * Fills the Browse Urls with their default parameters
     * @param vctBrowseUrls Vector of WcrBrowseUrl object instances
     * @param rsParams ResultSet with the parameters from the Repository
     * @return a Hashtable of the customizable parameters, keyed by their unique hash
     */
    private static Hashtable fillDefaultParams( Vector vctBrowseUrls, ResultSet rsParams ) throws SQLException {
        // Parameter columns: 1 is the browse URL index, 2 the name, 3 the value, 4 the usage, 5
        // the encrypted flag, 6 the customizable flag, 7 the user-friendly name. Every row with a
        // non-null name and value is added to its browse URL.
        Hashtable htCustomization = new Hashtable();
        
        while( rsParams.next() ){
            WcrUrlParameter param;
            
            int iIndex = rsParams.getInt( 1 );
            String szParamName = rsParams.getString( 2 );
            String szParamValue = rsParams.getString( 3 );
            String szParamUsage = rsParams.getString( 4 );
            String szEncrypted = rsParams.getString( 5 );
            String szCustomizable = rsParams.getString( 6 );
            String szCustomizableName = rsParams.getString( 7 );
            
            // CHECK for Null Values in Param Name and Value 
            if(szParamName == null || szParamValue == null) {
                // Rows with a null name or value are logged and skipped, so they are neither
                // attached nor customizable.
                Logger.instance.log("Null Value in Param: " 
                        + "Name(param) = " + (szParamName == null ? "null" : szParamName) 
                        + "Value(param) = " + (szParamValue == null ? "null" : szParamValue));
                continue;
            }
            
            // The index column selects the browse URL by vector position, so it must be between 0
            // and size−1, or elementAt throws ArrayIndexOutOfBoundsException.
            WcrBrowseUrl wcrbu = ( WcrBrowseUrl )vctBrowseUrls.elementAt( iIndex );
            
            param = new WcrUrlParameter( szParamName, szParamValue.trim() );
            param.setUrlIndex( iIndex );
            // Only "y" in any case marks the parameter encrypted; null, "n" or any other text does
            // not.
            boolean bEncrypted = "y".equalsIgnoreCase( szEncrypted ); 
            param.setUsage(szParamUsage);
            param.setEncrypted( bEncrypted );

            int iCustomizable = -1;
            try {
                // An integer string is used as is ("2" gives 2, "-1" gives −1). Otherwise,
                // including null, "y" in any case gives 1 and anything else gives 0.
                iCustomizable = Integer.valueOf( szCustomizable ).intValue();
            } catch (Exception e){
                // wasn't an integer value, so check for yes/no
                boolean bCustomizable = "y".equalsIgnoreCase( szCustomizable );
                iCustomizable = (bCustomizable == true ? 1 : 0);
            }
            param.setCustomizable( iCustomizable );
            param.setUserFriendlyName( szCustomizableName );
            
            // Only values above zero are customizable and registered, so 0 and −1 are attached but
            // never customized.
            if( iCustomizable > 0 ){
                // fillParams looks customizations up with WcrUrlParameter.hashUnique(index, name),
                // so this key is expected to agree with that hash.
                htCustomization.put( param.getUniqueHash(), param );
            }
            // The same object sits in the browse URL and in the table, so a value set by
            // fillParams shows up in the URL.
            wcrbu.addParameter( param );
        }
        
        return htCustomization;
    }
    
	/////////////////////////////////////////////////////////////////////////////
    /**
     * Applies the customized values to the customizable parameters
     * @param htCustomization the customizable parameters, keyed by their unique hash
     * @param cdef the clipping definition
     * @param rsParams ResultSet with the customized parameters from the Repository
     * @return true if at least one parameter was customized
     */
    private static boolean fillParams( Hashtable htCustomization
            , ClippingDef cdef
            , ResultSet rsParams ) throws SQLException
    {
        // Customization columns: 1 is the URL index, 2 the name, 3 the value. If a key appears
        // twice, the later row's value wins.
        String szKey = "";
        boolean bCustomized = false;
        while( rsParams.next() ){
            WcrUrlParameter param;
            
            int iIndex = rsParams.getInt( 1 );
            String szParamName = rsParams.getString( 2 );
            String szParamValue = rsParams.getString( 3 );
            
            szKey = WcrUrlParameter.hashUnique( iIndex, szParamName );
            // Rows with a null name or value, or whose key is not a customizable parameter, are
            // ignored and do not set the customized flag.
            if( szParamName != null && szParamValue != null && htCustomization.containsKey( szKey ) ){
                param = ( WcrUrlParameter )htCustomization.get( szKey );
                bCustomized = true;
                param.setValue( true, szParamValue );
            }
        }
        
        return bCustomized;
    }
    
    /////////////////////////////////////////////////////////////////////////////
    // UPDATE OPERATIONS
    /////////////////////////////////////////////////////////////////////////////
    
    /**
	 * Update the locator of the Clipping Def
	 */
    public void updateClippingDefLocator( ClippingKey key, String szPath, String szSignature ) throws SQLException {
        
        Connection conn = null;
        
        try{
            // Like the other update methods, the update and commit run under the connection lock.
            // Any SQLException rolls back and is rethrown to the caller.
            conn = getDataSource().getConnection();
            
            // validateKey may substitute the key before it reaches WcrUpdateHandler; this class
            // returns it unchanged.
            key = validateKey( key );
            
            synchronized( conn ){
                WcrUpdateHandler.updateClippingDefLocator( conn, key, szPath, szSignature );
                conn.commit();
            }
            
        }
        catch( SQLException sqle ){
            WcRepositoryUtils.rollback( conn );
            throw sqle;
        }
        finally{
            WcRepositoryUtils.finallyClose( conn );
        }
    }
    
    /**
     * Identity hook that subclasses can override to adjust a key before a locator update.
     */
    protected ClippingKey validateKey( ClippingKey key ){
        return key;
    }
    
    /**
     * 
     * Conveniance method to update Clipping Def properties
     * 
     * @param key the clipping key
     * @param szTitle the title to update
     * @param szDesc the description to update
     * @param iTimeout the timeout default for fetching data 
     *      from the original page
     * @param iMaxTries the number of times WCS will try to fetch data from the underlying source when rendering.
     * @param iExpiration the expiration in seconds
     * @param iRenderType the new requested RenderType
     */
    public void updateClippingDefProperties(
            ClippingKey key, String szTitle, String szDesc, int iTimeout, int iMaxTries, int iExpiration,
            int iRenderType ) throws SQLException {
        
        Connection conn = null;
        
        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                // WcrUpdateHandler does the statements; this method only supplies the connection,
                // the commit and the rollback.
                WcrUpdateHandler.updateClippingDefProperties( conn, key, szTitle, szDesc, iTimeout, iMaxTries, iExpiration, iRenderType );
                conn.commit();
            }
        }
        catch( SQLException sqle ){
            WcRepositoryUtils.rollback( conn );
            throw sqle;
        }
        finally{
            WcRepositoryUtils.finallyClose( conn );
        }
    }
    
    /**
     * 
     * Conveniance method to update the default url parameters of a Clipping Def
     * 
     * @param key the clipping key
     * @param htUpdate the Hashtable of updated parameters
     */
    public void updateDefUrlParameters( ClippingKey key, Hashtable htUpdate ) throws SQLException {
        
        Connection conn = null;
        
        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                // Same transaction pattern for the default URL parameters: commit on success,
                // rollback and rethrow on SQLException.
                WcrUpdateHandler.updateDefUrlParameters( conn, key, htUpdate );
                conn.commit();
            }
        }
        catch( SQLException sqle ){
            WcRepositoryUtils.rollback( conn );
            throw sqle;
        }
        finally{
            WcRepositoryUtils.finallyClose( conn );
        }
    }
    
    /**
     * Conveniance method to insert data into the id/count table
     * @param iClipId the clipping id
     */
    public void insertClippingId( int iClipId ) throws SQLException {
        
    	PreparedStatement psInsert = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                // A plain INSERT of the clip id only. A failure is rolled back and logged but not
                // rethrown, so the caller sees no exception.
                psInsert = conn.prepareStatement( "INSERT INTO WWWCP_CLIPPING$ (clip_id) VALUES (?)" );
                psInsert.clearParameters();
                psInsert.setInt( 1, iClipId );
                psInsert.execute();
                conn.commit();
            }
        }
        catch( SQLException e ){
            WcRepositoryUtils.rollback( conn );
            WcRepositoryUtils.logException( e,
                    "Inserting Clip Id " + iClipId );
        }
        finally{
            WcRepositoryUtils.finallyClose( psInsert, conn );
        }
    }
    
    /**
     * Conveniance method to insert parameters into customization table
     * @param key the clipping key
     * @param htParams a Hashtable of Strings containing the updated parameters
     */
    public void insertClippingCusts( ClippingKey key, Hashtable htParams ) throws SQLException {
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                // WcrInsertHandler writes the parameters; a failure rolls back and is rethrown.
                WcrInsertHandler.insertClippingCusts( conn, key, htParams );
                conn.commit();
            }
        }
        catch( SQLException sqle ){
            WcRepositoryUtils.rollback( conn );
            throw sqle;
        }
        finally{
            WcRepositoryUtils.finallyClose( conn );
        }
    }
    
    /**
     * Conveniance method to insert a ClippingDef into the repository
     * with the default clipping key
     * @param cd the ClippingDef to insert
     * @return the clipping id
     */
    public int insertClippingDef( ClippingDef cd ) throws SQLException {
        // Inserts under DefaultClippingKey.getDefault() and returns the id reported by
        // WcrInsertHandler.
        return insertClippingDef( cd, DefaultClippingKey.getDefault() );
    }
    
    /**
     * Conveniance method to insert a ClippingDef into the repository
     * @param cd the ClippingDef to insert
     * @param ck the clipping key
     * @return the clipping id
     */
    public int insertClippingDef( ClippingDef cd, ClippingKey ck ) throws SQLException {
    	
        PhaseVariable pv = VariableFactory.getInstance().createPhaseVariable( 
        "insert clip definition", "Timing insert clipping def to db" );
        
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            
            // Times the insert and commit together under the insert phase variable.
            pv.start();
            int iClipId = 0;
            synchronized( conn ){
                // The clip id comes from WcrInsertHandler and is returned only after the commit
                // succeeds.
                iClipId = WcrInsertHandler.insertClippingDef(conn,cd,ck);
                conn.commit();
            }
            pv.stop();
            return iClipId;
        }
        catch( SQLException sqle ){
            WcRepositoryUtils.rollback( conn );
            throw sqle;
        }
        finally{
            WcRepositoryUtils.finallyClose( conn );
        }
    }
    
    /**
     * Conveniance method to remove a Clipping cusomization for a given key
     * @param key the clipping key
     */
    public void removeClippingCusts( ClippingKey key ) {
    	PreparedStatement psRemove = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            int iInd = 1;
            synchronized( conn ){
                // The anonymous block runs through a PreparedStatement because it has no out
                // parameter. Failures are rolled back and logged, never rethrown.
                psRemove = conn.prepareStatement( ms_szRemoveClippingCusts );
                psRemove.clearParameters();
                
                iInd = WcRepositoryUtils.setKeyValues( psRemove, key, iInd );
                
                psRemove.execute();
                conn.commit();
            }
        }
        catch( SQLException e ){
            WcRepositoryUtils.rollback( conn );
            WcRepositoryUtils.logException( e,
                    "removing customizations for Clip with key <"+key+">");
        }
        finally{
            WcRepositoryUtils.finallyClose( psRemove, conn );
        }
    }
    
    /**
     * Conveniance method to remove a Clipping definition for a given key
     * @param key the clipping key
     */
    public void removeClippingDef( ClippingKey key ) throws NoClipDefFoundException {
        CallableStatement csRemove = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            int iInd = 1;
            synchronized( conn ){
                csRemove = conn.prepareCall( ms_szRemoveClippingDef );
                csRemove.clearParameters();
                // The function result takes index 1, so the key values are bound from index 2
                // onward.
                csRemove.registerOutParameter( iInd++, Types.INTEGER );
                iInd = WcRepositoryUtils.setKeyValues( csRemove, key, iInd );
                csRemove.execute();
                // Reads the removed clip id from out parameter 1 before committing.
                Logger.instance.log("INFO","### Removed clip with id "+csRemove.getInt(1));
                conn.commit();
            }
        }
        catch( SQLException e ){
            WcRepositoryUtils.rollback( conn );
            WcRepositoryUtils.logException( e, "removing Clip definition" );
            // Any SQL failure, whatever its code, is reported as not-found after rollback and
            // logging.
            throw new NoClipDefFoundException( key );
        }
        finally{
            WcRepositoryUtils.finallyClose( csRemove, conn );
        }
    }
    /**
     * Conveniance method to remove a Clipping definition given only the 
     * portlet_id as the parameter
     */
    public void removePortletDefinition( ClippingKey key ) throws NoClipDefFoundException {
        Logger.instance.log("Phase II removing portlet definition for clip id <"+key.getPortletId()+">");
        // Portlet-generic keys return without touching the database.
        if( DefaultClippingKey.isPortletGeneric( key ) )
        {
            Logger.instance.log("WARNING","Should not try to remove a definition in Phase I");
            return;
        }
        PreparedStatement psRemoveDef = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();            
            synchronized( conn )
            {                
                psRemoveDef = conn.prepareStatement( ms_szRemovePortletDefinition );
                psRemoveDef.clearParameters();
                // The portlet id is parsed to an int. Non-numeric text raises
                // NumberFormatException, which the SQLException handler does not catch.
                psRemoveDef.setInt(1, Integer.parseInt(key.getPortletId()));
                psRemoveDef.executeUpdate();
                conn.commit();
            }
        }
        catch( SQLException e )
        {
            WcRepositoryUtils.rollback( conn );
            WcRepositoryUtils.logException( e,"Phase II removing portlet definition for clip id  "+key.getPortletId());
            throw new NoClipDefFoundException( key.getPortletId() );
        }
        finally
        {
            WcRepositoryUtils.finallyClose( psRemoveDef, conn );
        }
    }

    /**
     * Conveniance method to remove all Clipping Definitions for a given instance
     * @param key the clipping key
     */
    public void removePortletInstance( ClippingKey key ) throws NoClipDefFoundException {
        PreparedStatement psRemoveInst = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                // Portlet-generic keys remove every clip of the instance using three inputs. Other
                // keys remove the instance for the key's user using four.
                if( DefaultClippingKey.isPortletGeneric( key ) ){
                    psRemoveInst = conn.prepareStatement( ms_szRemoveClippingDefsForInstance );
                    psRemoveInst.clearParameters();
                    psRemoveInst.setString( 1, key.getProviderId() );
                    psRemoveInst.setString( 2, key.getPortletId() );
                    psRemoveInst.setString( 3, key.getPortletInstanceName() );
                }
                else {
                    psRemoveInst = conn.prepareStatement( ms_szRemovePortletInstance );
                    psRemoveInst.clearParameters();
                    psRemoveInst.setString( 1, key.getProviderId() );
                    psRemoveInst.setString( 2, key.getPortletId() );
                    psRemoveInst.setString( 3, key.getPortletInstanceName() );
                    psRemoveInst.setString( 4, key.getPortalUserId() ); 
                }
                // The affected count from executeUpdate is only logged before the commit.
                int iAffected = psRemoveInst.executeUpdate();
                Logger.instance.log("WARNING", "removePortletInstance affected = "+iAffected);
                conn.commit();
            }
        }
        catch( SQLException e ){
            WcRepositoryUtils.rollback( conn );
            WcRepositoryUtils.logException( e,
                    "Removing Clip definitions for Instance "
                    + key.getPortletInstanceName() );
            throw new NoClipDefFoundException(key);
        }
        finally{
            WcRepositoryUtils.finallyClose( psRemoveInst, conn );
        }
    }
    
    /**
     * Conveniance method to insert a Portlet mapping
     * @param key the clipping key
     */
    public void insertPortletInstance( ClippingKey key ) {
    	PreparedStatement psInsertMapping = null;
        Connection conn = null;
        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                psInsertMapping = conn.prepareStatement( ms_szInsertCustomization );
                psInsertMapping.clearParameters();
                int iInd = 1;
                // The returned next index is not needed because the block has no further
                // placeholders. Failures are logged, not rethrown.
                WcRepositoryUtils.setKeyValues( psInsertMapping, key, iInd );
                psInsertMapping.execute();
                conn.commit();
            }
        }
        catch( SQLException e ){
            WcRepositoryUtils.rollback( conn );
            WcRepositoryUtils.logException( e,
                    "inserting Portlet Instance " + key.getPortletInstanceName() );
        }
        finally{
            WcRepositoryUtils.finallyClose( psInsertMapping, conn );
        }
    }
    
    /**
     * Returns the clipping key validity
     * @param key the key
     * The portlet ID is valid only if it is a positive int.
     */
    private boolean validateClippingKey( ClippingKey key )
    {
        // check to see if we have a valid key, if not, don't call stored proc.
        int iClipId = 0;
        try
        {
            // Valid only for a positive integer portlet id. For example, "42" passes, while "0",
            // "-3", "abc" and a null id make getClippingDef return null without calling the
            // database.
            iClipId = Integer.parseInt( key.getPortletId() );
        }
        catch( NumberFormatException e )
        {
            return false;
        }
        if( iClipId <= 0 )
            return false;
        
        return true;
    }
    
    /**
     * Log the entry for analysing the clipping events
     *
     * @param entry the BusinessLog
     */
    public void log(BusinessLogEntry entry) {
	    PreparedStatement	ps = null;
	    Connection conn = null;
	    try{
	    	conn = getDataSource().getConnection();
	    	synchronized( conn ){
		        // The thirteen placeholders of the render-event block are bound in declaration
		        // order as iInd runs from 1 to 13. The two dates bind through setDate.
		        ps = conn.prepareStatement( ms_szInsertRenderEvent );
		        ps.clearParameters(); 		        
		        Logger.instance.log( entry.toString() );
		        int  iInd = 1;
		        ps.setInt( iInd++, entry.getClipId() );
		        ps.setInt( iInd++ , entry.getStatus() );
		        ps.setInt( iInd++ , entry.getType() );
		        ps.setDate( iInd++ , entry.getStartDate() );
		        ps.setDate( iInd++ , entry.getStopDate() );
		        ps.setInt( iInd++ , entry.getFuzzy() );
		        ps.setInt( iInd++ , entry.getDbLookup() );
		        ps.setInt( iInd++ , entry.getLatency() );
		        ps.setString( iInd++ , entry.getRenderUser() );
		        ps.setString( iInd++ , entry.getCause() );
		        ps.setString( iInd++ , entry.getDescription() );
		        ps.setString( iInd++ , entry.getClipInput() );
		        ps.setString( iInd++ , entry.getClipOutput() );		        
		        Logger.instance.log( "Trying to execute" );
	    		ps.execute() ;
		        Logger.instance.log( "Trying to commit" );
	    		conn.commit();
	    	}
	    } catch( SQLException sqle ) {
            // A failed insert is rolled back and logged, never propagated to the caller.
            WcRepositoryUtils.rollback( conn );
            Logger.instance.log( sqle );
			}
	    finally{
            WcRepositoryUtils.finallyClose( ps, conn );
	    	}
    }    

    /*
     * APIs for scraping/segmentation
     */
    
    private WcResultSet createWcResultSet(ResultSet rsClipElements) throws SQLException{
    	// Rows with a null name or path are skipped, and index counts only accepted rows. For
    	// example, rows (a,p), (null,q), (b,r) give elements with indexes 0 and 1. Each accepted
    	// element is handed to the WcClipElementDataHandler through WcResultSet.accept.
    	WcResultSet wcrs = new WcResultSet();
    	DataHandler handler = WcClipElementDataHandler.getInstance();
    	int index = 0;
        while( rsClipElements.next() ) {
        	String szName = rsClipElements.getString( 1 ); // element_name
            String szPath = rsClipElements.getString( 2 ); // element_context
            Logger.instance.log("clip element : path = "+szPath+", " +
                    "name = "+szName+", " +
                    "index = "+index);
            //element_context is null , element_name is null
            if((szPath != null) && (szName != null)){
            	WcClipElement ce = new WcClipElement(szPath,szName,index++);
            	wcrs.accept(handler, ce);
            }
        }
        return wcrs;
    }
    
    /**
     * Has no catch block, so an SQLException reaches the caller; executeLookup and the
     * getClippingDef methods then map it like their own lookup errors.
     */
    public ScrapingDef getScrapingDef(int iClipId) throws SQLException{

        CallableStatement csLookupClipElement = null;
        Connection conn = null;
        ResultSet rsClipElements = null;

        try{
            conn = getDataSource().getConnection();
            synchronized( conn ){
                csLookupClipElement = conn.prepareCall( ms_szLookupClipElements );
                csLookupClipElement.setInt( 1, iClipId );
                // The clip id takes index 1 and the element-path cursor index 2, matching the two
                // placeholders of the block.
                csLookupClipElement.registerOutParameter( 2, OracleTypes.CURSOR );
                csLookupClipElement.execute();
                OracleCallableStatement ocs = (OracleCallableStatement)csLookupClipElement;
                rsClipElements = ocs.getCursor( 2 );
                WcResultSet wcrs = createWcResultSet(rsClipElements);
                // Returns null when no element row had both a name and a path, and executeLookup
                // then leaves the definition without a scraping definition.
                return (!wcrs.isEmpty()) ? new ScrapingDef(wcrs) : null;
            }

        } finally{
            // The cursor is closed before the statement and connection, on both the return and the
            // exception path.
            WcRepositoryUtils.finallyClose( rsClipElements);
            WcRepositoryUtils.finallyClose( csLookupClipElement, conn );
        }
    }
}
