/*
 * Defines a database query data source that keeps a query, its bind variable defaults, connection
 * settings and a table of driver descriptions. The getters for the query, bind values and data
 * source name first look for a per-instance value in the personalization object, under a key
 * prefixed with the definition's name, and fall back to the definition's own fields. getMetaData
 * and createContext follow the same path: resolve the query, open a connection through
 * getConnection, build bind values in query order, then hand everything to JDBCUtils. getMetaData
 * always closes its connection, while createContext passes the open connection to the JDBCData it
 * returns. The two toXML methods write the definition, or one instance's view of it, as a
 * dataSource element.
 */
package oracle.webdb.reformlet.data.jdbc;

import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.util.ProviderSaveUtils;

/**
 * Serves as both the parsed, shared definition (plain setters fill fields) and the source of
 * per-instance values (methods taking a personalization object).
 */
public class JDBCDataDefinition extends BaseDataDefinition
    implements DataSourceDefinition
{
    /**
     * Attribute names that toXML writes as element names; ATTR_QUERY_STRING and
     * ATTR_DATASOURCE_NAME also end the personalization keys built by getCustomizedName.
     */
    public static final String ATTR_QUERY_STRING = "queryString";
    public static final String ATTR_BIND_VARIABLE = "bindVariable";
    public static final String ATTR_DATASOURCE_NAME = "dataSourceName";
    public static final String ATTR_USERNAME = "userName";
    public static final String ATTR_PASSWORD = "password";
    public static final String ATTR_CONN_URL = "connURL";
    public static final String ATTR_DRIVER_NAME = "driverName";
    public static final String ATTR_CONN_TYPE = "connType";
    /**
     * The two connection modes; getConnection passes these same literal strings to JDBCUtils.
     */
    public static final String ATTR_CONN_TYPE_DBURL = "DBURL";
    public static final String ATTR_CONN_TYPE_DATASOURCE = "DATASOURCE";
    public static final String ATTR_DRIVER_INFO = "driverInfo";
    public static final String ATTR_NO_OF_ROWS_PARAM = "noOfRowsParam";
    public static final String ATTR_CONN_POOL_SIZE = "connPoolSize";

    private static final String ATTR_VERSION = "version";

    /**
     * The value getVersion reports, whatever setVersion was given.
     */
    private static final String VERSION_NUMBER = "1.0";    

    private String mName;
    private String mQueryString;
    /**
     * Bind variable defaults keyed by name; adding a second variable with the same name replaces
     * the first.
     */
    private Map mBindVariableMap = new HashMap();
    private String mDataSourceName;
    private String mUserName;
    private String mPassword;
    /**
     * Starts as an empty string, unlike the other connection fields, which start as null.
     */
    private String mConnURL = "";
    private String mDriverName;
    private String mConnType = ATTR_CONN_TYPE_DBURL;
    /**
     * Driver descriptions keyed by name; an entry named "j2eeDataSource" switches getConnection
     * into data-source mode.
     */
    private Map mDriverInfoMap = new HashMap();
    private Map mDataSourcesMap = new HashMap();
    private ResultSetMetaData mResultSetMetaData;
    private String mVersion = VERSION_NUMBER;

    /**
     * @see DataSourceDefinition#getMetaData(ReformletPersonalizationObject, Map)
     */
    public ResultSetMetaData getMetaData(
        ReformletPersonalizationObject po,
        Map queryInfo )
        throws ReformletException
    {
        //create a new connection
        Connection connection    = null;
        
        // The null check sits inside the try, so a null object ends up wrapped as
        // "UnableToParseJDBCQuery" by the generic catch below.
        try {
            if (po == null)
                throw new Exception("Persoanlization Object is Null");
            // The connection is opened before the query is parsed, so the finally block below must
            // close it on every path, including parse failures.
            connection    = getConnection( po, queryInfo );

            String queryString = getQueryString( po );

            JDBCQueryHandler handler = null;
            handler = new JDBCQueryHandler( queryString );
            // Bind variable names come back in the order they appear in the query, which is the
            // order their values must follow.
            List bindVariables = handler.getBindVariables( );
            List bindValues = new ArrayList();
        
            int count = bindVariables.size();
            for( int i = 0; i < count; i++ )
            {
                // The per-instance value wins over the definition default; a variable with neither
                // becomes an empty string, and any other value has its placeholders filled from
                // queryInfo. For example, main stores "##Param2##" for department and supplies
                // Param2 in queryInfo.
                String current = getBindVariableValue( po, (String) bindVariables.get(i) );
                String value;
                if( null == current )
                    value = "";
                else
                    value = Utility.substituteParamValue( current, queryInfo );
                // Adding at index i keeps each value aligned with its placeholder position in the
                // query.
                bindValues.add( i, value );
            }

            return  JDBCUtils.getMetaData( this, connection, queryString, queryInfo, bindValues );
        } catch (ReformletException re) {
            LogManager.severe( re.getMessage(), re );
            throw re;
        } catch (Exception e) {
            LogManager.severe( e.getMessage(), e );
            throw new ReformletException(e,"UnableToParseJDBCQuery", e.getLocalizedMessage() );
        } finally {
            //always close the connection
            JDBCUtils.closeConnection(connection);
        }
    }

    public DataSourceContext createContext(
        ReformletPersonalizationObject po,
        Map queryInfo,
        PortletRenderRequest prdReq ) throws ReformletException {
        // Without a personalization object, an empty one is used, so every lookup falls through to
        // the definition's defaults.
        if( null == po )
            po = new ReformletPersonalizationObject();
        
        // Runs before the query is resolved or a connection is opened.
        prepareRunTime( po, queryInfo, prdReq );
        String recordString    = null;
        Connection connection  = null;
        try {
            // The query is resolved before the connection is opened, so if it throws, the catch
            // block closes a connection that is still null.
            recordString = getQueryString( po );
            connection   = getConnection( po, queryInfo );

            JDBCQueryHandler handler = null;
            handler = new JDBCQueryHandler( recordString );
            List bindVariables = handler.getBindVariables( );
            List values = new ArrayList();
        
            int count = bindVariables.size();
            // Same bind value resolution as in getMetaData: per-instance value, then default, then
            // empty string, with queryInfo substitution for non-null values.
            for( int i = 0; i < count; i++ )
            {
                String current = getBindVariableValue( po, (String) bindVariables.get(i) );
                String value;
                if( null == current )
                    value = "";
                else
                    value = Utility.substituteParamValue( current, queryInfo );
                values.add( i, value );
            }
            LogManager.debug("JDBCDatadefinition.createContext Bind Variables : ");
            LogManager.debug( bindVariables.toString() );
            LogManager.debug( values.toString() );    
            // create a statement
            ResultSet resultSet    = JDBCUtils.executeQuery( this, connection, recordString, queryInfo, values );        
            ResultSetMetaData meta = resultSet.getMetaData();

            DefaultResultSetMetaData rsmd = new DefaultResultSetMetaData();
            // When the driver gives no metadata, rsmd is returned with none of its arrays set.
            if (meta != null)
            {
                int n = meta.getColumnCount();

                String[] names = new String[n];
                String[] labels = new String[n];
                int[] types = new int[n];
                int[] precisions = new int[n];
                int[] scales = new int[n];
                int[] displaySizes = new int[n];
                
                // JDBC column indexes start at 1 and the arrays start at 0, so with n = 3, column
                // 1 fills index 0 and column 3 fills index 2.
                for (int i=1; i<=n; ++i)
                {
                    String lab = meta.getColumnLabel(i);
                    labels[i-1] = lab;
                    // The label is used as the name too, so a column alias such as "total" becomes
                    // the column name.
                    names[i-1] = lab;
                    types[i-1] = meta.getColumnType(i);
                    precisions[i-1] = meta.getPrecision(i);
                    scales[i-1] = meta.getScale(i);
                    displaySizes[i-1] = meta.getColumnDisplaySize(i);
                }    
                rsmd.setNames(names);
                rsmd.setLabels(labels);
                rsmd.setTypes(types);
                rsmd.setPrecisions(precisions);
                rsmd.setScales(scales);
                rsmd.setDisplaySizes(displaySizes);

			    // Runs only after the names array has been stored.
			    rsmd.makeValidColumnNames();
            }
            // the connection stays open; it is handed over to the returned data object
            JDBCData retVal = new JDBCData( connection, rsmd, this );
            retVal.setData( resultSet );
            return retVal;
        } catch( Exception e ) {
            LogManager.severe( e.getMessage(), e );
            JDBCUtils.closeConnection(connection);                
            throw new ReformletException( e, "DataExecuteError", e.getLocalizedMessage() );
        }
    }

    /**
     * Releases the cached connection source registered under this portlet instance's name; the
     * personalization object is not used.
     */
    public void deregister( DefaultPortletInstance portletinstance, ReformletPersonalizationObject po )
        throws Exception {
        ReformletJDBCConnectionCache.releaseDataSource( portletinstance.getInstanceName() );
    }
    
    public boolean isCustomDataSource() {
        return false;
    }
    
    public void dispose() {
    }
    
    /**
     * Builds a personalization key from the definition's name. For name "emp" and base
     * "queryString" the key is "Reformlet_JDBCDataDefinition_emp_queryString"; a null name puts
     * "null" into the key.
     */
    public String getCustomizedName( String baseName ) {
        return getBaseName()+"_"+baseName;
    }
    
    /**
     * Lists the ## parameters found in the resolved query; k always equals i, so names keeps the
     * list order.
     */
    public String[] getParameters( ReformletPersonalizationObject po )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        String queryString = getQueryString( po );
        List paramList     = Utility.getParamList( queryString );
        String[] names     = new String[paramList.size()];
        int k = 0;
        for( int i = 0; i < paramList.size(); i++ ) {
            String current = (String)paramList.get(i);
            names[k++] = current;
        }
        return names;
    }

    /**
     * Lists the bind variable names of the resolved query, in query order, copied into an array.
     */
    public String[] getBindVariables( ReformletPersonalizationObject po )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        String queryString = getQueryString( po );
        JDBCQueryHandler handler = new JDBCQueryHandler( queryString );
        List bindVariables = handler.getBindVariables( );
        String[] names     = new String[bindVariables.size()];
        int k = 0;
        for( int i = 0; i < bindVariables.size(); i++ ) {
            String current = (String)bindVariables.get(i);
            names[k++] = current;
        }
        return names;
    }

    public void setName( String name ) {
        mName = name;
    }
    
    /**
     * The personalization object is ignored; the name is shared by all instances.
     */
    public void setName( ReformletPersonalizationObject po, String name ) {
        setName( name );
    }
    
    public String getName( ReformletPersonalizationObject po ) {
        return getName();
    }

    public String getName() {
        return mName;
    }

    public void setVersion( String version ) throws ReformletException {
        mVersion = version;
    }
    
    public void setVersion( ReformletPersonalizationObject po, String version )
        throws ReformletException {
        setVersion( version );
    }
    
    /**
     * Returns the constant version no matter which instance asks.
     */
    public String getVersion( ReformletPersonalizationObject po )
        throws ReformletException {
        return getVersion();
    }

    protected String getVersion()
    {
        // This method returns the value of the version string that
        // is saved into the database.  You need to maintain 
        // backward compatability with the value that will be in 
        // the database.
        return VERSION_NUMBER;
    }
    
    
    public void setQueryString( String queryString ) {
        mQueryString = queryString;
    }

    /**
     * Writes only into the personalization object; mQueryString stays as the default for instances
     * without their own query.
     */
    public void setQueryString( ReformletPersonalizationObject po, String queryString )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        po.putString( getCustomizedName(ATTR_QUERY_STRING), queryString );
    }        
    
    /**
     * Falls back to the definition's query when the instance has none stored.
     */
    public String getQueryString( ReformletPersonalizationObject po )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        String queryString = po.getString( getCustomizedName( ATTR_QUERY_STRING ) );
        if( null == queryString ) {
            return getQueryString();
        } else {
            return queryString;
        }
    }

    public String getQueryString()
        throws ReformletException {
        return mQueryString;
    }

    /**
     * Accepts only a BindVariable and rejects anything else with NodeHandlerException.
     */
    public void addBindVariable( Object bindVar ) throws NodeHandlerException {
        if( bindVar instanceof BindVariable )
            addBindVariable( (BindVariable)bindVar );
        else
            throw new NodeHandlerException( "Object is not instance of  BindVariable" );
    }
    
    /**
     * getName can throw ReformletException, which is rewrapped so callers deal only with
     * NodeHandlerException.
     */
    public void addBindVariable( BindVariable bindVar ) throws NodeHandlerException {
        try { 
            mBindVariableMap.put( bindVar.getName(), bindVar );
        } catch( ReformletException re ) {
            throw new NodeHandlerException( re );
        }
    }
    
    /**
     * The instance value is stored under getCustomizedName(paramName), so bind variable names
     * share a key space with attributes such as "queryString".
     */
    public String getBindVariableValue( ReformletPersonalizationObject po, String paramName )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        String value = po.getString( getCustomizedName( paramName ) );
        if( null == value ) {
            return getBindVariableValue( paramName );
        } else {
            return value;
        }
    }

    /**
     * Returns null for an unknown name; both query paths turn that null into an empty string.
     */
    public String getBindVariableValue( String paramName )
        throws ReformletException {
        if( mBindVariableMap.containsKey( paramName ) ) {
            return ((BindVariable)mBindVariableMap.get( paramName )).getValue();
        } else {
            return null;
        }
    }


    /**
     * Returns 1 when driverName is null. Otherwise it returns the pool size of the JDBCDriverInfo
     * registered under the configured driver name, or 1 if none is registered.
     */
    public int getConnPoolSize( String driverName ) throws ReformletException {
        if( driverName == null ) {
            return getConnPoolSize();
        }
        
        JDBCDriverInfo driverInfo = getDriverInfo( getDriverName() );
        if( driverInfo == null ) {
        	return getConnPoolSize();
        }
        else {
        	return driverInfo.getConnPoolSize() ;
        }    
    }

    /**
     * Default pool size used whenever no driver description supplies one.
     */
    public int getConnPoolSize( ) throws ReformletException {
        return 1;
    }

    public void setConnType( String connType )
        throws ReformletException {
        mConnType = connType;
    }

    public String getConnType()
    {
        return mConnType;
    }

    /**
     * Stores the data source name for this instance only.
     */
    public void setDataSourceName( ReformletPersonalizationObject po, String dsName )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        po.putString( getCustomizedName( ATTR_DATASOURCE_NAME ), dsName );
    }

    public void setDataSourceName( String dsName )
    {
        mDataSourceName = dsName;
    }

    /**
     * Falls back to the definition's data source name when the instance has none; getConnection
     * substitutes placeholders in the result.
     */
    public String getDataSourceName( ReformletPersonalizationObject po )
        throws ReformletException {
        Reformlet.checkTrue( po != null );
        String value = po.getString( getCustomizedName( ATTR_DATASOURCE_NAME ) );
        if( null == value ) {
            return getDataSourceName();
        } else {
            return value;
        }
    }    

    public String getDataSourceName()
    {
        return mDataSourceName;
    }
    
    public void setUserName( String userName ) {
        mUserName = userName;
    }
    
    public String getUserName() throws ReformletException {
        return mUserName;
    }
    
    public void setPassword( String password ) {
        mPassword = password;
    }
    
    public String getPassword() {
        return mPassword;
    }
    
    public void setConnURL( String connURL ) {
        mConnURL = connURL;
    }
    
    public String getConnURL() {
        return mConnURL;
    }
    
    public void setDriverName( String driverName ) {
        mDriverName = driverName;
    }
    
    public String getDriverName() {
        return mDriverName;
    }

    public void addDriverInfo( Object obj ) throws NodeHandlerException {
        if( obj instanceof JDBCDriverInfo )
            addDriverInfo( (JDBCDriverInfo)obj );
        else
            throw new NodeHandlerException( "Object is not instance of  JDBCDriverInfo" );
    }
    
    public void addDriverInfo( JDBCDriverInfo info ) {
        mDriverInfoMap.put( info.getName(), info );
    }
    
    /**
     * Returns null for an unknown name, including null when no driver is configured.
     */
    public JDBCDriverInfo getDriverInfo( String name ) {
        if( mDriverInfoMap.containsKey( name ) ) {
            return (JDBCDriverInfo)mDriverInfoMap.get( name );
        }
        return null;
    }
    
    /**
     * Returns the field itself, so changes through this map change the definition.
     */
    public Map getDrivers()
        throws ReformletException {
        return mDriverInfoMap;
    }

    /**
     * Works on a copy, so removing the "j2eeDataSource" marker entry leaves mDriverInfoMap intact;
     * the order follows HashMap iteration and is unspecified.
     */
    public String[] getDriverNames() {
        //create a copy of the map.
        Map tempMap = new HashMap( mDriverInfoMap );

        //remove the datasources names
        tempMap.remove( "j2eeDataSource" ); 

        //convert the map into a array.
        String[] driverNames = new String[ tempMap.size() ]; 
        // The array is sized to the copy, so toArray fills it in place.
        driverNames = (String[])tempMap.keySet().toArray( driverNames );
        return  driverNames;
    }

    /**
     * Data-source mode depends only on whether a driver entry named "j2eeDataSource" exists.
     */
    public boolean isDataSourceConfigured()
    {
        if( mDriverInfoMap.containsKey( "j2eeDataSource" ) )
            return true;
        else
            return false;
    }
    
    /**
     * Writes the definition's own defaults without consulting any instance. The opening tag is
     * left open so that child elements can follow, and the closing tag is written by hand at the
     * end.
     */
    public void toXML( Writer writer ) throws ReformletException {
        try {
            ProviderSaveUtils.writeNodeWithAttribute( 
                writer, "dataSource", 
                "class", this.getClass().getName(), false, false );

            ProviderSaveUtils.writeNode( writer, "name", getName(), true );

            ProviderSaveUtils.writeNode( writer, ATTR_QUERY_STRING, getQueryString(), true );
            
            // Keys are copied into an array before lookup, so the bind variables come out in
            // unspecified hash order.
            Map tempMap = new HashMap( mBindVariableMap );

            //convert the map into a array.
            String[] bindVariables = new String[ tempMap.size() ];

            bindVariables = (String[])tempMap.keySet().toArray( bindVariables );
            int count = bindVariables.length;
            if( count > 0 ) {
                BindVariable bindVar = null;
                for( int i = 0; i < count; i++ ) {
                    bindVar = (BindVariable) mBindVariableMap.get(bindVariables[i]);
                    if( null != bindVar )
                        bindVar.toXML( writer );    
                }
            }

            ProviderSaveUtils.writeNode( writer, ATTR_CONN_TYPE, getConnType(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_DATASOURCE_NAME, getDataSourceName(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_USERNAME, getUserName(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_PASSWORD, getPassword(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_CONN_URL, getConnURL(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_DRIVER_NAME, getDriverName(), false );

            //write all the driver info
            String[] driverNames = getDriverNames();

            count = driverNames.length;
            JDBCDriverInfo driverInfo = null;
            String currDriverName     = null;
            if( count > 0 ) {
                for( int i = 0; i < count; i++ ) {
                    driverInfo = getDriverInfo( driverNames[i] );
                    if( null != driverInfo )
                        driverInfo.toXML( writer );                        
                }
            }

            // Must match the dataSource tag opened above; the flush pushes buffered output to the
            // writer's target.
            writer.write("</dataSource>");
            writer.flush();
        } catch( Exception e ) {
            LogManager.severe( Utility.concatenateStrings( 
                                "Unable to write JDBCDataDefinition. Exception is : ", e.toString() ) );
            throw new ReformletException( e, "XmlBadSerialize" );
        }
    }

    /**
     * Writes one instance's view: its name, query, data source name and bind values, with the
     * connection settings and driver list taken from the definition.
     */
    public void toXML( Writer writer, ReformletPersonalizationObject po ) throws ReformletException {
        try {
            ProviderSaveUtils.writeNodeWithAttribute( 
                writer, "dataSource", 
                "class", this.getClass().getName(), false, false );

            ProviderSaveUtils.writeNode( writer, "name", getName(po), true );
            ProviderSaveUtils.writeNode( writer, ATTR_QUERY_STRING, getQueryString(po), true );
            
            // Bind variables come from this instance's query, not from the defaults map, so only
            // the names the query uses are written.
            String[] bindVariables = getBindVariables( po );
            int count = bindVariables.length;
            if( count > 0 ) {
                String currValue    = null;
                // One BindVariable is reused, renamed and revalued before each write; variables
                // whose value resolves to null are skipped.
                BindVariable bindVar = new BindVariable();
                for( int i = 0; i < count; i++ ) {
                    currValue = getBindVariableValue( po, bindVariables[i] );
                    if( null != currValue ) {
                        bindVar.setName( bindVariables[i] );
                        bindVar.setValue( currValue );
                        bindVar.toXML( writer );
                    }
                }
            }

            ProviderSaveUtils.writeNode( writer, ATTR_CONN_TYPE, getConnType(), false );

            ProviderSaveUtils.writeNode( writer, ATTR_DATASOURCE_NAME, getDataSourceName(po), false );
            
            // The base class output is placed between the data source name and the user name, and
            // readers see it in that order.
            this.saveToXML( writer, po );
            
            ProviderSaveUtils.writeNode( writer, ATTR_USERNAME, getUserName(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_PASSWORD, getPassword(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_CONN_URL, getConnURL(), false );
            ProviderSaveUtils.writeNode( writer, ATTR_DRIVER_NAME, getDriverName(), false );

            //write all the driver info
            String[] driverNames = getDriverNames();

            count = driverNames.length;
            JDBCDriverInfo driverInfo = null;
            String currDriverName     = null;
            if( count > 0 ) {
                for( int i = 0; i < count; i++ ) {
                    driverInfo = getDriverInfo( driverNames[i] );
                    if( null != driverInfo )
                        driverInfo.toXML( writer );                        
                }
            }

            writer.write("</dataSource>");
            writer.flush();
        } catch( Exception e ) {
            LogManager.severe( Utility.concatenateStrings( 
                                "Unable to write JDBCDataDefinition from po. Exception is : ", e.toString() ) );
            throw new ReformletException( e, "XmlBadSerialize" );
        }
    }

    /**
     * Runs one demo pass: a query with one ## parameter and two bind variables, per-instance
     * values for both variables, then metadata and data retrieval printed to standard output.
     */
    public static void main( String[] args ) {
        System.out.println( "JDBCDataDefintion.main start" );

        try {
            JDBCDataDefinition defn = new JDBCDataDefinition();
            defn.setQueryString( "select * from emp where ##Param1## and  deptno=:department and sal > :salary" );
            defn.setUserName( "demo_user" );
            defn.setPassword( "<password>" );
            defn.setConnURL( "db.example:1521:iasdb" );
            defn.setDriverName( "oracleThin" );

            JDBCDriverInfo driverInfo = new JDBCDriverInfo();
            driverInfo.setName( "oracleThin" );            
            driverInfo.setSourceDataBase( "oracle" );            
            driverInfo.setSubProtocol( "oracle:thin" );            
            driverInfo.setConnectString( "mainProtocol:subProtocol:@databaseName" );            
            driverInfo.setDriverClassName( "oracle.jdbc.driver.OracleDriver" );            
            driverInfo.setConnHandlerClass( "oracle.webdb.reformlet.data.jdbc.JDBCConnectionHandler" );            
            defn.addDriverInfo( driverInfo );
        
            ReformletPersonalizationObject po = new ReformletPersonalizationObject();
            JDBCQueryHandler handler = new JDBCQueryHandler( "select * from emp  where ##Param1## and deptno=:department and sal > :salary" );
            List bindVariables = handler.getBindVariables();
            int count = bindVariables.size();
            for( int i = 0; i < count; i++ ) {
            	if(((String)bindVariables.get( i )).equalsIgnoreCase( "department") )
            		po.putString( defn.getCustomizedName( (String)bindVariables.get( i ) ), "##Param2##" );
            	if(((String)bindVariables.get( i )).equalsIgnoreCase( "salary") )
            		po.putString( defn.getCustomizedName( (String)bindVariables.get( i ) ), "1800" );
            }
            Map queryInfo = new HashMap();
            // Parameter values in queryInfo are String arrays, not single strings.
            queryInfo.put( "Param2", new String[]{"20"} );
            queryInfo.put( "Param1", new String[]{"empno > 7700"} );
            ResultSetMetaData meta = defn.getMetaData( po, queryInfo );
            for( int i = 1; i <= meta.getColumnCount(); i++ ) {
                System.out.print( "Column name=" + meta.getColumnName(i) );
                System.out.println( " type=" + meta.getColumnType(i) );
            }
            // A null render request is passed to createContext.
            DataSourceContext dataSource = defn.createContext( po, queryInfo, null );
            ResultSet resultSet = dataSource.execute( 1, 1 );
            while( resultSet.next() ) {
                System.out.println( "String =" + resultSet.getObject(1) );
            }
            dataSource.dispose();

            System.out.println( "JDBCDataDefintion.main end" );

        } catch( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string rather than null when the key is missing.
     */
    private String getDataFromSecurityMap( Map securityMap, String key ) {
        if( securityMap.containsKey( key ) )
            return (String)securityMap.get( key );
        else
            return "";
    }

    /**
     * The name-based prefix used in every personalization key.
     */
    private String getBaseName()
    {
        return "Reformlet_JDBCDataDefinition_" + getName();
    }
    
    
    private Connection getConnection(
        ReformletPersonalizationObject po,
        Map queryInfo ) throws ReformletException {

        //parameters read from security
        String userName              = null;
        String password              = null;
        String connURL               = null;
        String driverName            = null;
        
        //connection type: data source or database URL
        String connType              = null;
        
        //parameters read from the datasource
        String dataSourceName        = null;
        
        //parameters read from the instance name of the portlet
        String portletInstName       = null;
        String portalPersonName      = null;
		Locale locale 				 = null;

		// Data-source mode fixes the driver name to "j2eeDataSource" and takes only the data
		// source name; user name, password and URL stay null.
		if( this.isDataSourceConfigured() ) 
        {
            connType    = "DATASOURCE";
            driverName  = "j2eeDataSource";
            dataSourceName = Utility.substituteParamValue( getDataSourceName( po ), queryInfo );
        }
        else
        {
            // In URL mode, credentials, URL and driver come only from the map under
            // "owrs.security.key"; without that map they all stay null.
            connType = "DBURL";
            Map securityMap  = null;
            if( queryInfo.containsKey( "owrs.security.key" ) ) {
                //read the parameter from the security object
                securityMap = (Map)queryInfo.get( "owrs.security.key" );
            }
            if( null != securityMap ) {
                //read the parameters from the security map
                userName     = Utility.substituteParamValue( 
                                    getDataFromSecurityMap( securityMap, "omniportlet_security_username" ), queryInfo );
                password     = Utility.substituteParamValue( 
                                    getDataFromSecurityMap( securityMap, "omniportlet_security_password" ), queryInfo );
                connURL      = Utility.substituteParamValue( 
                                    getDataFromSecurityMap( securityMap, "omniportlet_jdbc_connection_string" ), queryInfo );
                // Unlike the other three values, the driver name gets no placeholder substitution.
                driverName   = getDataFromSecurityMap( securityMap, "omniportlet_jdbc_connection_driver" );
            }
        }
        
        // Uses the chosen driver name, which is null in URL mode when there is no security map,
        // giving a pool size of 1.
        int connPoolSize = this.getConnPoolSize( driverName );

        //read the instance name, portal user, locale from the parameter map.
        if( queryInfo.containsKey( "_reformlet_portlet_instance_name_" ) ) {            
            portletInstName = (String)queryInfo.get( "_reformlet_portlet_instance_name_" );
        }
        if( queryInfo.containsKey( "_reformlet_portal_user_" ) ) {            
            ProviderUser portalPerson = null;
            // A wrong type under the user key is logged and reported as "AssertionFailed" instead
            // of a raw ClassCastException.
            try
            {
	            portalPerson = (ProviderUser) queryInfo.get( "_reformlet_portal_user_" );
            }
            catch( java.lang.ClassCastException cce )
            {
                LogManager.severe( Utility.concatenateStrings( 
                                    "Unable to get user info from parameters. Exception is : ", cce.toString() ) );
                throw new ReformletException( cce, "AssertionFailed" );
            }
            if( portalPerson != null )
            	portalPersonName = portalPerson.getName();
        }
        if( queryInfo.containsKey( "_reformlet_locale_" ) ) {            
            locale = (Locale)queryInfo.get( "_reformlet_locale_" );
        }

        // Every gathered value goes to JDBCUtils, including the nulls left by whichever mode was
        // not chosen.
        return JDBCUtils.getConnection( this, portletInstName, portalPersonName, userName, password, connURL, dataSourceName, driverName, connType, connPoolSize, locale ); 
    }
    
}
