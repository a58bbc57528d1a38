package oracle.webdb.reformlet.definition;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultParameterDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.api.plugin.DefaultDataSource;
import oracle.webdb.reformlet.data.DataSourceContextWrapper;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.data.SecuredDataDefinition;
import oracle.webdb.reformlet.data.filter.DAPIBridge;
import oracle.webdb.reformlet.data.search.SearchDataSourceDefinition;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleBufferedWriter;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * <p>DataDefinition class contains all needed information for manipulating
 * with data</p>
 * <p>XML structure for it looks like:</p>
 * <pre><code>
 * <data>
 *   [Parameter]
 *   [DataFilter]
 *   [DataSource]
 * </data>
 * </code></pre>
 */
public class DataDefinition
    extends Definition implements DataSourcesDefinition {
        
    /**
     * Constant for the node's name of the DataDefinition
     */
     private static final String NODE_NAME = "data";    
	
    // Constants for different attributes	
	/* type */
    /* name of attribute storing type of the defined data */
    public final static String ATTR_TYPE = "type";
    /* default value for type */
    private final static String DEF_TYPE = "";
	
	/* sort */
    /* name of attribute storing sort column */
    public final static String ATTR_SORT = "sort";
    /* default value for sort */
    public final static String DEF_SORT = "";
    
    /* groupBy */
    /* name of attribute storing group by column */
    public final static String ATTR_GROUP_BY = "groupBy";
    /* default value for group by */
    public final static String DEF_GROUP_BY = "";
    
    /* expiration */
    /* name of attribute storing expiration */
    public final static String ATTR_EXPIRATION = "expiration";
    /* valid values for expiration */
    public final static String VAL_EXPIRATION_IMMEDIATE = "0";
    public final static String VAL_EXPIRATION_NEVER = "-1";
    /* default value for expiration */
    public final static String DEF_EXPIRATION = VAL_EXPIRATION_IMMEDIATE;
    
    /* numRows */
    /* name of attribute storing number of rows per page */
    public final static String ATTR_NUM_ROWS = "numRows";
    /* valid values for num rows */
    public final static String VAL_ROWS_ALL = "0";
    /* default value for num rows */
    public final static String DEF_NUM_ROWS = VAL_ROWS_ALL;
    
    /* more */
    /* name of attribute storing the 'more' boolean */
    public final static String ATTR_MORE = "more";
    /* valid values for 'more' */
    public final static String VAL_MORE_TRUE = "true";
    public final static String VAL_MORE_FALSE = "false";
    /* default value for 'more' */
    public final static String DEF_MORE = VAL_MORE_TRUE;

    
    /* dataSource */
    /* name of attribute storing data source */
    public final static String ATTR_DATA_SOURCE = "dataSource";
    /* default value for data source */
    public final static DataSourceDefinition DEF_DATA_SOURCE = null;

    // Attributes for meta-data storage
    
    // number of columns
    public final static String ATTR_COLUMN_COUNT = "OP_DATA_DEFINITION_COLUMN_COUNT";
    // column name, for example "OP_DATA_DEFINITION_COLUMN_NAME_1"
    public final static String ATTR_COLUMN_NAME = "OP_DATA_DEFINITION_COLUMN_NAME_";
    // column label, for example "OP_DATA_DEFINITION_COLUMN_LABEL_1"
    public final static String ATTR_COLUMN_LABEL = "OP_DATA_DEFINITION_COLUMN_LABEL_";
    // column type, for example "OP_DATA_DEFINITION_COLUMN_TYPE_1"
    public final static String ATTR_COLUMN_TYPE = "OP_DATA_DEFINITION_COLUMN_TYPE_";
    // column precision, for example "OP_DATA_DEFINITION_COLUMN_PREC_1"
    public final static String ATTR_COLUMN_PREC = "OP_DATA_DEFINITION_COLUMN_PREC_";
    // column scale, for example "OP_DATA_DEFINITION_COLUMN_SCALE_1"
    public final static String ATTR_COLUMN_SCALE = "OP_DATA_DEFINITION_COLUMN_SCALE_";
    // column display size, for example "OP_DATA_DEFINITION_COLUMN_DISPLAY_SIZE_1"
    public final static String ATTR_COLUMN_DISPLAY_SIZE = "OP_DATA_DEFINITION_COLUMN_DISPLAY_SIZE_";

    private String mType;
    private String mSort;
    private String mGroupBy;
    private String mExpiration;
    private String mNumRows;
    private String mMore;
    private String mColumns;	
    private DataFilterDefinition mDataFilter;

    /* list of data sources */
    private List mDataSourceList = null;
    /* list of custom data sources */
    private List mCustomDataSourceList = null;
    
    private ArrayList mDataParameters;
	
	//=========================================================
	// constructor methods
	//=========================================================    
/**
 * Bean Constructor for DataDefinition
 */
public DataDefinition() {
    init();
}

	//=========================================================
	// methods overrides
	//=========================================================    
    public String getNodeName() {
        return NODE_NAME;
    }
	
    public void saveAttributes(OutputStream os, boolean saveAsDefaults)
        throws ReformletException {
        try {
            super.saveAttributes(os, saveAsDefaults);
            saveAttr(os, saveAsDefaults, ATTR_TYPE, getType(), DEF_TYPE);
            saveAttr(os, saveAsDefaults, ATTR_SORT, getSort(), DEF_SORT);
            saveAttr(os, saveAsDefaults, ATTR_GROUP_BY, getGroupBy(), DEF_GROUP_BY);
            saveAttr(os, saveAsDefaults, ATTR_EXPIRATION, getExpiration(), DEF_EXPIRATION);
            saveAttr(os, saveAsDefaults, ATTR_NUM_ROWS, getNumRows(), DEF_NUM_ROWS);
            saveAttr(os, saveAsDefaults, ATTR_MORE, getMore(), DEF_MORE);

            // Data source XML goes to the same stream as the attributes above, encoded as
            // ISO8859_1; characters outside that set cannot be written faithfully.
            SimpleBufferedWriter sbw = new SimpleBufferedWriter(new OutputStreamWriter(os, "ISO8859_1"));
            for (Iterator itr = getDataSources(); itr.hasNext(); ) {
                DataSourceDefinition dsd = (DataSourceDefinition)itr.next();
                dsd.toXML(sbw);
            }
            
            // The flush is needed because the buffered writer holds the data source XML until it
            // is flushed.
            sbw.flush();
            
        } catch(ReformletException re) {
            throw re;
        } catch(Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    public void saveAttributes (OutputStream os,
                                ReformletPersonalizationObject rpo, boolean saveAsDefaults)
        throws ReformletException {
        try {
            super.saveAttributes(os, rpo, saveAsDefaults);
            
            saveAttr(os, saveAsDefaults, ATTR_TYPE, getType(rpo), DEF_TYPE);
            
            saveAttr(os, saveAsDefaults, ATTR_SORT, getSort(rpo), DEF_SORT);
            saveAttr(os, saveAsDefaults, ATTR_GROUP_BY, getGroupBy(rpo), DEF_GROUP_BY);
            saveAttr(os, saveAsDefaults, ATTR_EXPIRATION, getExpiration(rpo), DEF_EXPIRATION);
            saveAttr(os, saveAsDefaults, ATTR_NUM_ROWS, getNumRows(rpo), DEF_NUM_ROWS);
            saveAttr(os, saveAsDefaults, ATTR_MORE, getMore(rpo), DEF_MORE);
            
            SimpleBufferedWriter sbw = new SimpleBufferedWriter(new OutputStreamWriter(os, "ISO8859_1"));
            for (Iterator itr = getDataSources(); itr.hasNext(); ) {
                DataSourceDefinition dsd = (DataSourceDefinition)itr.next();
                dsd.toXML(sbw, rpo);
            }

            sbw.flush();

            // Saving with a personalization object also makes sure a data filter exists, so later
            // getDataFilter() calls return non-null.
            if (getDataFilter() == null) {
               setDataFilter(new DataFilterDefinition());
            }

        } catch(ReformletException re) {
            throw re;
        } catch(Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }
    
    /**
     * Save meta-data(column names, constants above) in Portal Personalization Object.
     * @param rsmd result set meta data
     * @param request PortletRenderRequest
     * @param rpo personalization object
     * @exception ReformletException Reformlet Exception.
     */
    public void saveMetaData(ResultSetMetaData rsmd, PortletRenderRequest request,
                             ReformletPersonalizationObject rpo)
        throws ReformletException {
        LogManager.debug("DataDefinition.savedMetaData");
        
        // With nothing to read from or write to, the method returns quietly and stores nothing.
        if ((rsmd == null) || (rpo == null))
            return;
        
        try {
            int numberOfColumns = rsmd.getColumnCount();
            rpo.putInteger(ATTR_COLUMN_COUNT, new Integer(numberOfColumns));

            // one base index
            for(int i = 1; i <= numberOfColumns; i++) {
                String idx = Integer.toString(i);
                SimpleStringBuffer ssb = new SimpleStringBuffer(128);
                ssb.setLength(0);
                rpo.putString(ssb.append(ATTR_COLUMN_NAME).append(idx).toString(),
                              rsmd.getColumnName(i));
                
                ssb.setLength(0);
                rpo.putString(ssb.append(ATTR_COLUMN_LABEL).append(idx).toString(),
                              rsmd.getColumnLabel(i));
                
                ssb.setLength(0);
                rpo.putInteger(ssb.append(ATTR_COLUMN_TYPE).append(idx).toString(),
                               new Integer(rsmd.getColumnType(i)));

                ssb.setLength(0);
                rpo.putInteger(ssb.append(ATTR_COLUMN_PREC).append(idx).toString(),
                               new Integer(rsmd.getPrecision(i)));

                ssb.setLength(0);
                rpo.putInteger(ssb.append(ATTR_COLUMN_SCALE).append(idx).toString(),
                               new Integer(rsmd.getScale(i)));

                ssb.setLength(0);
                rpo.putInteger(ssb.append(ATTR_COLUMN_DISPLAY_SIZE).append(idx).toString(),
                               new Integer(rsmd.getColumnDisplaySize(i)));
                
            } // end for
            // All column entries are put first and then persisted with a single save on the
            // request.
            rpo.save(request);
            
        } catch(Exception e) {
            LogManager.severe("Save MetaData error:", e);
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    /**
     * Get meta-data from Portal Personalization object.The portlet may save data source's 
     * meta-data in Portal personalization object via method: saveMetaData(). This method
     * will restore it from Portal Personalization object.
     * @param request PortletRenderRequest
     * @param rpo personalization object
     * @return restored resultset meta-data.
     * @exception ReformletException Reformlet Exception.
     */
    
    public ResultSetMetaData getSavedMetaData(PortletRenderRequest request,
                              ReformletPersonalizationObject rpo)
        throws ReformletException {

        LogManager.debug("DataDefinition.getSavedMetaData");
        
        if ((request == null) || (rpo == null))
            return null;
        
        try {
            Integer intObj = rpo.getInteger(ATTR_COLUMN_COUNT);
            // No stored column count means saveMetaData was never run for this object, so null is
            // returned instead of empty meta-data.
            if (intObj == null)
                return null;
            
            DefaultResultSetMetaData drsmd = new
                  DefaultResultSetMetaData();
            
	    int columnCount = intObj.intValue();
	    String[] columnName = new String[columnCount];
	    String[] columnLabel = new String[columnCount];
	    int[] columnType = new int[columnCount];
            int[] columnPrecision = new int[columnCount];
            int[] columnScale = new int[columnCount];
            int[] columnDisplaySize = new int[columnCount];
            
            for(int i = 1; i <= columnCount; i++) {                
                String idx = Integer.toString(i);
                SimpleStringBuffer ssb = new SimpleStringBuffer(128);
                ssb.setLength(0);
                
                columnName[i - 1] = rpo.getString(ssb.append(ATTR_COLUMN_NAME).append(idx).toString());

                ssb.setLength(0);
                columnLabel[i - 1] = rpo.getString(ssb.append(ATTR_COLUMN_LABEL).append(idx).toString());

                ssb.setLength(0);
                intObj = rpo.getInteger(ssb.append(ATTR_COLUMN_TYPE).append(idx).toString());

                // Entries missing for a column fall back to VARCHAR for the type and to 0 for
                // precision, scale and display size, the array defaults.
                if (intObj != null)
                    columnType[i - 1] = intObj.intValue();
                else
                    columnType[i - 1] = java.sql.Types.VARCHAR; // default value

                ssb.setLength(0);
                intObj = rpo.getInteger(ssb.append(ATTR_COLUMN_PREC).append(idx).toString());
                
                if (intObj != null)
                    columnPrecision[i - 1] = intObj.intValue();

                ssb.setLength(0);
                intObj = rpo.getInteger(ssb.append(ATTR_COLUMN_SCALE).append(idx).toString());
                
                if (intObj != null)
                    columnScale[i - 1] = intObj.intValue();

                ssb.setLength(0);
                intObj = rpo.getInteger(ssb.append(ATTR_COLUMN_DISPLAY_SIZE).append(idx).toString());
                
                if (intObj != null)
                    columnDisplaySize[i - 1] = intObj.intValue();
            } //end for
            
            drsmd.setNames(columnName);
            drsmd.setLabels(columnLabel);
            drsmd.setTypes(columnType);
            drsmd.setPrecisions(columnPrecision);
            drsmd.setScales(columnScale);
            drsmd.setDisplaySizes(columnDisplaySize);
            
            return drsmd;
            
        } catch(Exception e) {
            LogManager.severe("Restore MetaData error:", e);
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    /**
     * Get data source's meta-data.
     * @param request PortletRenderRequest
     * @param rpo personalization object
     * @return data source's meta-data.
     * @exception ReformletException Reformlet Exception.
     */
    public ResultSetMetaData getMetaData(PortletRenderRequest request,
                                         ReformletPersonalizationObject rpo)
        throws ReformletException {
        LogManager.debug("DataDefinition.getMetaData");
        
        ResultSetMetaData rsmd = null;
        try {
            
            Map params = Utility.getParameterMap(rpo, this, request);
            
            Utility.putInfoIntoMap(request, params);

            DataSourceDefinition actualDsd = getDataSource(rpo);
            
            if (null != actualDsd)
            {
                DataSourceDefinition concreteDsd = actualDsd;
                if (concreteDsd instanceof DataSourceDefinitionWrapper)
                    concreteDsd = ((DataSourceDefinitionWrapper)actualDsd).getDataSource();

                // pass the secure info in for secured data sources
                if (concreteDsd instanceof SecuredDataDefinition) {
                    ((SecuredDataDefinition)concreteDsd).initialize( rpo, request );
                }
                
                // get the meta data.
                params.put("oracle.portal.PortletRenderRequest", request);
                // actualDsd comes from getDataSource(rpo), so for a secured source this
                // initializes the per-request clone and not the shared definition.
                rsmd = actualDsd.getMetaData(rpo, params);
            }    
                
            
        } catch(ReformletException re) {
            throw re;
        } catch(Exception e) {
            LogManager.severe("Get MetaData error:", e);
            throw new ReformletException(e, "UnexpectedError");
        }
        return rsmd;
    }



    /**
     * Get data source's meta-data at runtime. If the render context already holds
     * a result set, its meta-data is used.
     * @param request PortletRenderRequest
     * @param rpo personalization object
     * @return data source's meta-data.
     * @exception ReformletException Reformlet Exception.
     */
    public ResultSetMetaData getRuntimeMetaData(PortletRenderRequest request,
                                                ReformletPersonalizationObject rpo)
        throws ReformletException
    {
        LogManager.debug("DataDefinition.getRuntimeMetaData");

        // A result set already produced during this render is reused for its meta-data, so the
        // source is not queried a second time.
        ReformletRenderContext renderContext = (ReformletRenderContext)request.getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");
        if (null != renderContext && null != renderContext.getDataSourceContext())
        {
            DataSourceContext dsCntx = renderContext.getDataSourceContext();
            // A wrapped context is unwrapped once before the DefaultResultSet test; a context that
            // is not a DefaultResultSet falls through to asking the data source.
            if (null != dsCntx && dsCntx instanceof DataSourceContextWrapper)
                    dsCntx = ((DataSourceContextWrapper)dsCntx).getBaseDataSourceContext();
            if (null != dsCntx && dsCntx instanceof DefaultResultSet) {
                LogManager.debug("DataDefinition.getRuntimeMetaData:use metadata from result set");
                return ((DefaultResultSet)dsCntx).getMetaData();
            }

        }

        ResultSetMetaData rsmd = null;
        try {
            Map params = Utility.getParameterMap(rpo, this, request);
            
            Utility.putInfoIntoMap(request, params);
                        
            DataSourceDefinition actualDsd = getDataSource(rpo);
            if (null != actualDsd)
            {
                DataSourceDefinition concreteDsd = actualDsd;
                if (concreteDsd instanceof DataSourceDefinitionWrapper)
                    concreteDsd = ((DataSourceDefinitionWrapper)actualDsd).getDataSource();

                // pass the secure info in for secured data sources
                if (concreteDsd instanceof SecuredDataDefinition) {
                    ((SecuredDataDefinition)concreteDsd).initialize( rpo, request );
                    ((SecuredDataDefinition)concreteDsd).setDesignTime( false );    // make sure we are marked as runtime
                }

                // get the meta data.
                rsmd = actualDsd.getMetaData(rpo, params);
            }
            
        } catch(ReformletException re) {
            throw re;
        } catch(Exception e) {
            LogManager.severe("Get MetaData error:", e);
            throw new ReformletException(e, "UnexpectedError");
        }
        return rsmd;
    }

    public ResultSet execute(ReformletRenderContext renderContext)
        throws ReformletException {
        // Start row 1 with -1 rows is the call used to ask for the whole result set.
        return execute(renderContext, 1, -1);
    }
    
    /**
     * Execute the data source definition
     * @param renderContext ReformletRenderContext 
     * @param startRow start row
     * @param numRows number of rows
     * @exception ReformletException Reformlet Exception.
     * @return result set 
     */
    public ResultSet execute(ReformletRenderContext renderContext, int startRow, int numRows)
        throws ReformletException {
        Reformlet.devLog("DataDefinition.execute:");
        Reformlet.checkTrue(renderContext != null);
        
        try {

            // This must run first: it builds a fresh data source context and parameter map in the
            // render context, which the lines below read back.
            setDataSourceInfoInContext( renderContext );

            DataSourceDefinition dataSourceDefinition = renderContext.getDataSourceDefinition();
            DataSourceContext dataSourceContext = renderContext.getDataSourceContext();
            ReformletPersonalizationObject customizations = renderContext.getCustomizations();
            HashMap params = renderContext.getParams();

            // The definition is null when getDataSource found nothing, for example a customized
            // type that names no source; callers must accept a null result set.
            if (dataSourceDefinition == null) {
               //Do nothing if no datasource
               return null;
            }

            // Only the context built by setDataSourceInfoInContext is written back here; the
            // definition has already been replaced with the unwrapped one there.
            renderContext.setDataSourceContext(dataSourceContext);
            // Search sources run their own context directly; every other source goes through
            // DAPIBridge, which also receives the customizations, parameters and request.
            if( dataSourceDefinition instanceof SearchDataSourceDefinition ) {
                return dataSourceContext.execute(startRow, numRows);
            }
            // execute data source
            DAPIBridge dapiBridge = new DAPIBridge(dataSourceContext, customizations, params, renderContext.getPortletRenderRequest());
            return dapiBridge.execute(startRow, numRows);
        } catch(ReformletException re) {
		    throw re;
        } catch(Exception e) {
            LogManager.severe("Data execute error:", e);
            throw new ReformletException(e, "DataExecuteError");
        }
    }


    //
    // Returns the number of rows in the result set. The data source's estimate is
    // used for search data sources that support it, unless an exact number is
    // required; otherwise the rows are counted, up to maxRows.
    
    public int getEstimatedNumberOfRows(ReformletRenderContext renderContext, int maxRows, boolean RequiredExactNumberOfRows)
        throws ReformletException {
        Reformlet.devLog("DataDefinition.getEstimatedNumberOfRows:");
        Reformlet.checkTrue(renderContext != null);
        
        try {
         
            setDataSourceInfoInContext( renderContext );
         
            DataSourceDefinition dataSourceDefinition = renderContext.getDataSourceDefinition();
            DataSourceContext dataSourceContext = renderContext.getDataSourceContext();
            renderContext.getCustomizations();
            renderContext.getParams();

            if (dataSourceDefinition == null) {
               //Do nothing if no datasource
               return 0;
            }

            
            // if its a Search DS AND no exact number is required and the dataSourceDefinition
            // has capability to return the Estimated Number of rows, then get it by calling
            // dataSourceContext.getEstimatedNumberOfRows( i.e. search cartridge)
            else if((dataSourceDefinition instanceof SearchDataSourceDefinition )
               && ( dataSourceDefinition.supportEstimatedNumberOfRows() )
               && ( !RequiredExactNumberOfRows ) )
            {
               return dataSourceContext.getEstimatedNumberOfRows( maxRows );
            }
            else  // Calculating the number of rows from the result set of the execute
            {
               // to Get the Exact NumberOfRows -- we have to execute the query
               return getNumberOfRowsInResultSet(execute(renderContext, 1, maxRows),maxRows);
            }
 
        } catch(ReformletException re) {
            throw re;
        } catch(Exception e) {
            LogManager.severe("Data execute error:", e);
            throw new ReformletException(e, "DataExecuteError");
        }
    }

    private int getNumberOfRowsInResultSet(ResultSet rs, int maxRows)
                   throws ReformletException
    {
      try
      {
         if (rs == null )
           {
              throw new ReformletException("Result Set not available for gettingEstimatedNumberOfRows");
           }

         int rowCount = 0;
         while( rs.next() )
         {
            // Counting stops at maxRows, so the result never exceeds it; with maxRows 50 and 200
            // rows available it returns 50. A maxRows of 0 or less returns 1 as soon as any row
            // exists, because the first increment already meets the limit.
            if (++rowCount >= maxRows)
               return maxRows;
         }
         return rowCount;
          
      }
      catch(Exception se) 
      {
         throw new ReformletException(se, "Error in getting EstimatedNumberOfRows");
      }
    }

    /**
     * Get name of the attribute's customization
     * @param attr string attribute
     * @exception ReformletException Reformlet Exception.
     * @return name string
     */
    public String getCustomizeName(String attr) throws ReformletException{
        Reformlet.checkTrue(attr != null);
        
        SimpleStringBuffer res = new SimpleStringBuffer(getName());
        
        // Customization keys are the definition name plus a fixed suffix; a definition named "emp"
        // stores its sort as "emp_sort". Any other attribute is left to the superclass.
        if(attr.equals(ATTR_SORT)) {
            return res.append("_sort").toString();
        } else
        if(attr.equals(ATTR_TYPE)) {
            return res.append("_type").toString();
        } else
        if(attr.equals(ATTR_GROUP_BY)) {
            return res.append("_groupBy").toString();
        } else
        if(attr.equals(ATTR_EXPIRATION)) {
            return res.append("_expiration").toString();
        } else
        if(attr.equals(ATTR_NUM_ROWS)) {
            return res.append("_numRows").toString();
        } else
        if(attr.equals(ATTR_MORE)) {
            return res.append("_more").toString();
        } else {
            return super.getCustomizeName(attr);
        }
    }
    
    /**
     * Get the customization of the attribute.
     * @param attr string attribute
     * @param rpo customization object
     * @exception ReformletException Reformlet Exception.
     * @return value of data attribute
     */
    public String getCustomizeValue(String attr, ReformletPersonalizationObject rpo) throws ReformletException{
        Reformlet.checkTrue(attr != null);
        Reformlet.checkTrue(rpo != null);
        
        String res = (String)rpo.getString(getCustomizeName(attr));
        // A missing customization falls back to the definition's own value, so a key that was
        // never stored shows the design-time setting.
        if(res == null) {
            if(attr.equals(ATTR_SORT)) {
                res = getSort();
            } else
            if(attr.equals(ATTR_TYPE)) {
                res = getType();
            } else
            if(attr.equals(ATTR_GROUP_BY)) {
                res = getGroupBy();
            } else
            if(attr.equals(ATTR_EXPIRATION)) {
                res = getExpiration();
            } else 
            if(attr.equals(ATTR_NUM_ROWS)) {
                res = getNumRows();
            } else 
            if(attr.equals(ATTR_MORE)) {
                res = getMore();
            } else {
                res = super.getCustomizeValue(attr, rpo);
            }
        }
        
        return res;
    }
	
	//=========================================================
	// getters & setters
	//=========================================================    
	private void init () {
		mType = DEF_TYPE;
        mSort = DEF_SORT;
		mGroupBy = DEF_GROUP_BY;
		mExpiration = DEF_EXPIRATION;
		mNumRows = DEF_NUM_ROWS;
		mMore = DEF_MORE;
        mDataParameters = new ArrayList();
        mDataSourceList = new ArrayList(4);
        mCustomDataSourceList = new ArrayList(2);
	}

    /**
     * Get type of data
     * @return type of data
     */
    public String getType() {
        return mType;
    }

    /**
     * Set type of data
     * @param aType type of data
     */
    public void setType(String aType) {
        mType = aType;
    }
    
    /**
     * Get type of data
     * @param rpo personalization object
     * @return type of data
     */
    public String getType(ReformletPersonalizationObject rpo) throws ReformletException {
        if (rpo!=null)
            return getCustomizeValue(ATTR_TYPE, rpo);
        else
            return getType();
    }

    /**
     * Set type of data
     * @param rpo personalization object
     * @param type type of data
     */
    public void setType(ReformletPersonalizationObject rpo, String type) throws ReformletException {
        Reformlet.checkTrue(null != rpo);        
        String name = getCustomizeName(ATTR_TYPE);
        rpo.putString(name, type);
    }
    

    /**
    * Returns column name to sort by
    * @return column name
     * @exception ReformletException Reformlet Exception.
    */
    public String getSort() throws ReformletException {
        Reformlet.checkTrue(mSort != null);
        return mSort;
    }

    /**
     * Get customized value of sort
     * @param rpo customization object
     * @return sort
     * @exception ReformletException: Reformlet Exception.
     */
    public String getSort(ReformletPersonalizationObject rpo)
        throws ReformletException {
        // Unlike getType(rpo), these getters dereference rpo directly and need it to be non-null.
        String retVal = (String)rpo.getString(getCustomizeName(ATTR_SORT));
        return (null != retVal) ? retVal : getSort();
    }
    
    /**
    * Sets column name to sort by
    * @param sort column name
     * @exception ReformletException Reformlet Exception.
    */
    public void setSort(String sort) throws ReformletException {
        mSort = sort;
    }

    /**
    * Returns expression to group by
    * @return expression to group
     * @exception ReformletException Reformlet Exception.
    */
    public String getGroupBy() throws ReformletException {
        Reformlet.checkTrue(mGroupBy != null);
        return mGroupBy;
    }

    /**
     * Get customized value of groupBy
     * @param rpo customization object
     * @return groupBy
     * @exception ReformletException: Reformlet Exception.
     */
    public String getGroupBy(ReformletPersonalizationObject rpo)
        throws ReformletException {
	String retVal = (String)rpo.getString(getCustomizeName(ATTR_GROUP_BY));
        return (null != retVal) ? retVal : getGroupBy();
    }

    /**
    * Sets expression to group by
    * @param groupBy expression to group
     * @exception ReformletException Reformlet Exception.
    */
    public void setGroupBy(String groupBy) throws ReformletException {
        mGroupBy = groupBy;
    }
    
    /**
    * Returns expiration value
    * @return expiration value
     * @exception ReformletException Reformlet Exception.
    */
    public String getExpiration() throws ReformletException {
        Reformlet.checkTrue(mExpiration != null);
        return mExpiration;
    }

    /**
     * Get customized value of expiration
     * @param rpo customization object
     * @return expiration
     * @exception ReformletException: Reformlet Exception.
     */
    public String getExpiration(ReformletPersonalizationObject rpo)
        throws ReformletException {
	String retVal = (String)rpo.getString(getCustomizeName(ATTR_EXPIRATION));
        return (null != retVal) ? retVal : getExpiration();
    }

    /**
    * Sets expiration value
    * @param expiration value
     * @exception ReformletException Reformlet Exception.
    */
    public void setExpiration(String expiration) throws ReformletException {
        mExpiration = expiration;
    }

    /**
    * Returns string contains number of rows to show per one page
    * @return number of rows
     * @exception ReformletException Reformlet Exception.
    */
    public String getNumRows() throws ReformletException {
        Reformlet.checkTrue(mNumRows != null);
        return mNumRows;
    }

    /**
     * Get customized value of numRows
     * @param rpo customization object
     * @return number of rows to show per one page
     * @exception ReformletException: Reformlet Exception.
     */
    public String getNumRows(ReformletPersonalizationObject rpo)
        throws ReformletException {
	String retVal = (String)rpo.getString(getCustomizeName(ATTR_NUM_ROWS));
        return (null != retVal) ? retVal : getNumRows();
    }

    /**
    * Sets number of rows to show per one page
    * @param numRows number of rows
     * @exception ReformletException Reformlet Exception.
    */
    public void setNumRows(String numRows) throws ReformletException {
        mNumRows = numRows;
    }

    /**
    * Returns boolean showing whether to show more link or not
    * @return more boolean
     * @exception ReformletException Reformlet Exception.
    */
    public String getMore() throws ReformletException {
        Reformlet.checkTrue(mMore != null);
        return mMore;
    }
    
    /**
     * Get customized value of more
     * @param rpo customization object
     * @return more
     * @exception ReformletException: Reformlet Exception.
     */
    public String getMore(ReformletPersonalizationObject rpo)
	    throws ReformletException {
	String retVal = (String)rpo.getString(getCustomizeName(ATTR_MORE));
	    return (null != retVal) ? retVal : getMore();
    }
    
    /**
    * Sets value showing whether to show more link or not
    * @param more boolean
     * @exception ReformletException Reformlet Exception.
    */
    public void setMore(String more) throws ReformletException {
        mMore = more;
    }

    /**
     * Set data parameter
     * @param obj object
     * @exception ReformletException Reformlet Exception.
     */
    public void setParameter(Object obj) throws ReformletException {
        // Each parameter is registered both as a child node and in mDataParameters; anything that
        // is not a ParameterDefinition, including null, is rejected.
        if( ( obj != null ) && ( obj instanceof ParameterDefinition ) )
        {
            addChild( (ParameterDefinition)obj );
          mDataParameters.add( (ParameterDefinition)obj );
        }
        else
        {
            throw new ReformletException( null, "ParameterDefinition" );
        }
    }

    /**
     * Get data parameter
     * @return arraylist which contains data parameter
     * @exception ReformletException Reformlet Exception.
     */
    private ArrayList getDataParameters() throws ReformletException {
        Reformlet.checkTrue(mDataParameters != null);
        return mDataParameters;
    }

    
    /**
     * Sets data source
     * @param obj object 
     * @exception ReformletException Reformlet Exception.
     */
    public void setDataSource(Object obj) throws ReformletException {
        Reformlet.checkTrue(obj instanceof DataSourceDefinition);

        try {
            DataSourceDefinition dsd = (DataSourceDefinition)obj;
            DataSourceDefinitionWrapper wrappedDsd;
            wrappedDsd = new DataSourceDefinitionWrapper(dsd);

            // Sources go into one of two lists depending on the wrapper's custom flag;
            // getDataSources always returns the regular list first, then the custom one.
            if (wrappedDsd.isCustomDataSource())
            {
                LogManager.debug(new StringBuffer().append(" DataDefinition.setDataSource() : This is a custom Data Source=").append(wrappedDsd.getName()).toString());
                mCustomDataSourceList.add(wrappedDsd);
            }
            else 
                mDataSourceList.add(wrappedDsd);
        } catch (Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    /**
     * Sets data source
     * @param obj object 
     * @param customDataSource true is a custom Data Source
     * @exception ReformletException Reformlet Exception.
     */
    public void setDataSource(Object obj, boolean customDataSource ) 
        throws ReformletException {
        try 
        {
            if (customDataSource)
            {
                Reformlet.checkTrue(obj instanceof DefaultDataSource);
                DefaultDataSource dds = (DefaultDataSource)obj;
                DataSourceDefinition dsd = (DataSourceDefinition)dds.getMetadata();
                boolean dataSourceFound = false;
                // check if the custom data source is already loaded
                String dsName = dsd.getName();
                for (Iterator itr = getCustomDataSources(); itr.hasNext(); ) {
                    DataSourceDefinition dsdFound = (DataSourceDefinition)itr.next(); 
                    if (dsdFound != null && dsName.equals(dsdFound.getName())) 
                    {
                        LogManager.debug(new StringBuffer().append("DataDefinition.setDataSource(,) this custom data source is already loaded=").append(dsName).toString());
                        dataSourceFound = true;
                        break;
                    }
                }
                if (dataSourceFound==false)
                {
                    DataSourceDefinitionWrapper wrappedDsd;
                    wrappedDsd = new DataSourceDefinitionWrapper(dsd);
                    mCustomDataSourceList.add(wrappedDsd);
                }
            }
            else
                setDataSource(obj);
        } catch (Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }

        /**
     * Get count of all data source (default + custom datasources)
     * @return int Number of data sources
     */
    public int getDataSourceCount() {
        return mDataSourceList.size()+mCustomDataSourceList.size();
    }
    
    /**
     * Return array of names of data sources
     * @exception ReformletException Reformlet Exception.
     * @return names of data sources
     */
    public String[] getDataSourceNames() throws ReformletException {
        try {
            // The array is sized from the same two lists that getDataSources iterates, so every
            // slot is filled.
            String[] names = new String[getDataSourceCount()];
            int i = 0;
            for (Iterator itr = getDataSources(); itr.hasNext(); ) {
                DataSourceDefinition dsd = (DataSourceDefinition)itr.next();
                names[i++] = dsd.getName();
            }
            
            return names;
        } catch (Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }
    
    /**
     * Get iterator of data sources
     * @return iterator of data sources
     */
    public Iterator getDataSources() {
        // A copy is returned so callers cannot change the internal lists through the iterator.
        List dsService = new ArrayList(getDataSourceCount());
        dsService.addAll(mDataSourceList);
        dsService.addAll(mCustomDataSourceList);
        return dsService.iterator();
    }

    /**
     * Get iterator of custom data sources
     * @return iterator of custom data sources
     */
     public Iterator getCustomDataSources() {
     List dsCustomService = new ArrayList(mCustomDataSourceList.size());
     dsCustomService.addAll(mCustomDataSourceList);
     return dsCustomService.iterator();
    }

    /**
     * Get data source by name 
     * @param name name name of the data sources
     * @exception ReformletException Reformlet Exception.
     * @return Data source if found, null otherwise
     */
    public DataSourceDefinition getDataSource(String name) throws ReformletException {
        try {
            for (Iterator itr = getDataSources(); itr.hasNext(); ) {
                DataSourceDefinition dsd = (DataSourceDefinition)itr.next();
                // Names are compared exactly and the first match wins, regular sources before
                // custom ones. A null name throws, and the exception is rethrown as
                // UnexpectedError.
                if (dsd!=null && name.equals(dsd.getName())) {
                    return dsd;
                }                
            }
            
            return null;
        } catch (Exception e) {
            throw new ReformletException(e, "UnexpectedError");
        }
    }

    /**
     * Get current data source, selected by the customized type. Secured data sources
     * are returned as a wrapped clone.
     * @param rpo personalization object
     * @return datasource DataSourceDefinition data source definition
     * @exception ReformletException Reformlet Exception.
     */
    public DataSourceDefinition getDataSource(ReformletPersonalizationObject rpo) throws ReformletException {
        DataSourceDefinition dsd = null;
        String type = getType(rpo);

        // getType(rpo) falls back to the definition's own type, which starts as DEF_TYPE (empty),
        // so a definition with no type set always takes this branch.
        if (type.length()==0) {
            //Return default data source
            if (getDataSourceCount()==0) {
                //This is no data source definition
                return null;
            }
            else {
                // With an empty type the first source in getDataSources() order is the default;
                // regular sources come before custom ones, so a custom source is the default only
                // when no regular source exists.
                dsd = (DataSourceDefinition)(getDataSources().next());
            }
        }
        else {
            //Return data source specified by type
            dsd = getDataSource(type);
            if (dsd == null) {
                return null;
            }
        }
        // The cast assumes every stored source is a DataSourceDefinitionWrapper; setDataSource
        // always wraps before adding, so any path that adds an unwrapped definition would throw
        // ClassCastException here.
        DataSourceDefinition concreteDsd = ((DataSourceDefinitionWrapper)dsd).getDataSource();
        if (concreteDsd instanceof SecuredDataDefinition) {            
            DataSourceDefinition newDsd_secured = null;                        
            // A secured source is cloned so that initialize() and setDesignTime() called later by
            // this request act on a per-call copy, not on the definition shared by every user of
            // this portlet.
            newDsd_secured = (DataSourceDefinition)( ((SecuredDataDefinition)concreteDsd).clone() );
            // wrap the clone of the secured data source
            if (null != newDsd_secured) dsd = new DataSourceDefinitionWrapper( newDsd_secured );            
        }
        return dsd;
   }

    /**
     * Set filter. Data filter contain parameter definition.
     * @param obj Filter
     * @exception ReformletException Reformlet Exception.
     */
     
    public void setDataFilter(Object obj) throws ReformletException{
        Reformlet.checkTrue(obj instanceof DataFilterDefinition);
        mDataFilter = (DataFilterDefinition)obj;
        // The filter is also added as a child node each time it is set; setting it again does not
        // remove the earlier child.
        addChild((DataFilterDefinition)obj);
    }
    
    /**
     * Get filter
     * @return filter 
     * @exception ReformletException Reformlet Exception.
     */
    public DataFilterDefinition getDataFilter() throws ReformletException {
        return mDataFilter;
    }
    //=========================================================
    // Private methods
    //========================================================

    /**
     * Set data source context, definition and parameters in the render context.
     * @param rrc render context
     * @exception ReformletException: Reformlet Exception
     */
    private void setDataSourceInfoInContext(ReformletRenderContext rrc) throws ReformletException {
        Reformlet.devLog("DataDefinition.execute:");
        Reformlet.checkTrue(rrc != null);

        ReformletPersonalizationObject rpo = rrc.getCustomizations();
        rrc.getDataSourceDefinition();
        DataSourceContext dataSourceContext = rrc.getDataSourceContext();
        DataSourceDefinition dsd = getDataSource(rpo);

        try {            
            if (dsd != null) {
                // set up parameter map
                HashMap params = null; 

                // snag the design time parameters
                Vector parameters = 
                    rrc.getPortlet().getDefinition().getParameters();                      
                // Parameters declared on the portlet definition are looked up by name in the
                // render context and passed to the source as String arrays.
                if( (parameters != null) && (parameters.size() > 0) ) {
                   params = new HashMap();
                   for (int i = 0; i < parameters.size(); i++) {
                       String name;
                       name = ((DefaultParameterDefinition)parameters.elementAt(i)).getName();                        
                       Reformlet.checkTrue(name != null);
                       String[] values = rrc.getColumnValueArray(name);
                       // A declared parameter with no value in the render context is left out of
                       // the map rather than stored as null.
                       if (values != null) {                            
                           SimpleStringBuffer ssbLog = 
                               new SimpleStringBuffer("DataDefinition.execute() - add param, name=");
                           ssbLog.append(name);
                           Reformlet.log(ssbLog.toString());
                            
                           SimpleStringBuffer ssb = new 
                               SimpleStringBuffer("DataDefinition.execute() - values:");
                           for (int k = 0; k < values.length; k++) {
                               ssb.append(values[k]);
                               ssb.append(' ');
                           }
                               
                           Reformlet.log(ssb.toString());
	
                           params.put(name, values);
                       }
                   }
                }
                // Sources always get a non-null map, even when the portlet declares no parameters
                // or no parameter has a value.
                if(null == params) params = new HashMap();
                Utility.putInfoIntoMap(rrc.getPortletRenderRequest(), params);

                // A new context is created on every call, so each execute or count works on state
                // built from the current parameters.
                dataSourceContext = dsd.createContext(rpo, params, rrc.getPortletRenderRequest()); 
                rrc.setDataSourceContext(dataSourceContext);
                    
                // Set the actual dsd in the render context
                DataSourceDefinition concreteDsd = dsd;
                // The render context receives the innermost definition, with the wrapper and
                // secured layers removed, which execute() then tests against
                // SearchDataSourceDefinition.
                if (concreteDsd instanceof DataSourceDefinitionWrapper)
                    concreteDsd = ((DataSourceDefinitionWrapper)dsd).getDataSource();
                    
                if (concreteDsd instanceof SecuredDataDefinition)
                    concreteDsd = ((SecuredDataDefinition)concreteDsd).getDataSource();
					
                rrc.setDataSourceDefinition(concreteDsd);
                rrc.setParams(params); 
            }
        } catch(ReformletException re) {
            throw re;
        } catch(Exception e) {
            LogManager.severe("Data execute error:", e);
            throw new ReformletException(e, "DataExecuteError");
        }
    }

}
