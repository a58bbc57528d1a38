package oracle.webdb.reformlet.data.xml;

import java.io.InputStream;
import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.util.ProviderSaveUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * XMLDataDefinition describes the properties of a generic XML data source.
 */
public class XMLDataDefinition extends BaseDataDefinition
                               implements DataSourceDefinition
{
  // Version attribute.
  private static final String ATTR_VERSION = "version";

  // Current version number.
  private static final String VERSION_NUMBER = "1.0";

  // The datasource uri.
  public static final String ATTR_DATA_URI = "dataURI";

  // The xsd uri.
  public static final String ATTR_SCHEMA_URI = "schemaURI";

  // The filter def.
  public static final String ATTR_FILTER = "filter";

  // The column def.
  public static final String ATTR_COLUMN = "column";

  // The name of the empty data source class.
  public static final String NULL_DATA_SOURCE_NAME = "nullDataSource";

  //
  // Member variables.
  //

  private String mVersion = VERSION_NUMBER;
  /**
   * Part of every persisted key through getBaseName, so renaming a definition orphans values saved
   * under the old name.
   */
  private String mName = null;
  private String mDataURI = null;
  private String mSchemaURI = null;
  FilterDefinition mFilter = null;

  /**
   * Column definitions in insertion order; the index used by getColumn matches the order of
   * setColumn calls.
   */
  Vector mColumns = new Vector();

  /**
   * The constructor.
   */
  public XMLDataDefinition()
  {
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Data source version
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * set version.
   */
  public void setVersion(String version)
    throws ReformletException
  {
    // Stored but never read back: getVersion always returns VERSION_NUMBER.
    mVersion = version;
  }

  /**
   * Set the parameter governing the version to use.
   *
   * @param po The persistance object to save data.
   * @param version The version number being set.
   * @exception ReformletException Problem doing the save.
   */
  public void setVersion(ReformletPersonalizationObject po, String version)
    throws ReformletException
  {
    setVersion(version);
  }

  /**
   * Returns the version.
   *
   * @param po The persistance object to get data from.
   * @return The version.
   */
  public String getVersion(ReformletPersonalizationObject po)
    throws ReformletException
  {
    return getVersion();
  }

  protected String getVersion()
  {
    // Always the constant, so both toXML methods write 1.0 whatever setVersion stored.
    return VERSION_NUMBER;
  }


  /**
   * Set name.
   *
   * @param name The name to set.
   */
  public void setName(String name)
    throws ReformletException
  {
    mName = name;
  }

  /**
   * Set the parameter governing the name to use.
   *
   * @param po The persistance object to save data.
   * @param name The name being set.
   */
  public void setName(ReformletPersonalizationObject po, String name)
    throws ReformletException
  {
    setName(name);
  }

  /**
   * Returns the name.
   *
   * @param po The persistance object to get data from.
   */
  public String getName(ReformletPersonalizationObject po)
    throws ReformletException
  {
    return getName();
  }

  public String getName()
  {
    return mName;
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Methods for overriding default values with parameter governed values
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Sets the value of dataURI.
   *
   * @param dataURI The new value for dataURI.
   */
  public void setDataURI(String dataURI)
    throws ReformletException
  {
    mDataURI = dataURI;
  }

  /**
   * Set the parameter governing the data source definition uri to use.
   *
   * @param po The persistance object to store data uri.
   * @param dataURI The new value for dataSourceURI.
   */
  public void setDataURI(ReformletPersonalizationObject po, String dataURI)
    throws ReformletException
  {
    Reformlet.checkTrue(po != null);
        // The per-user value is stored under a key that includes the definition name, e.g.
        // "Reformlet_XMLDataDefinition_<name>_dataURI".
        po.putString(getCustomizedName(ATTR_DATA_URI), dataURI);
  }

  public String getDataURI(ReformletPersonalizationObject po, PortletRenderRequest req)
    throws ReformletException
  {
    return getDataURI(po);
  }

  /**
   * Returns the data source definition uri.
   *
   * @param po The persistance object to get the current definition uri.
   * @return the data source definition uri
   */
  public String getDataURI(ReformletPersonalizationObject po)
    throws ReformletException
  {
    Reformlet.checkTrue(po != null);
        String dataURI = po.getString(getCustomizedName(ATTR_DATA_URI));
    // When there is no per-user value, the value from the definition is used.
    if (null == dataURI) {
      return getDataURI();
    }
    return dataURI;
  }

  protected String getDataURI()
  {
    return mDataURI;
  }

  /**
   * Sets the value of the data source definition uri.
   *
   * @param schemaURI The new value for the data source definition uri.
   */
  public void setSchemaURI(String schemaURI)
    throws ReformletException
  {
    mSchemaURI = schemaURI;
  }

  /**
   * Set the parameter governing the data source definition uri to use.
   *
   * @param po The persistance object to store data uri.
   * @param schemaURI The new value for dataSourceURI.
   */
  public void setSchemaURI(ReformletPersonalizationObject po, String schemaURI)
    throws ReformletException
  {
    Reformlet.checkTrue(po != null);
        po.putString(getCustomizedName(ATTR_SCHEMA_URI), schemaURI);
  }

  /**
   * Returns the data source definition uri.
   *
   * @param po The persistance object to get the current definition uri.
   * @return the data source definition uri
   */
  public String getSchemaURI(ReformletPersonalizationObject po)
    throws ReformletException
  {
    Reformlet.checkTrue(po != null);
        String schemaURI = po.getString(getCustomizedName(ATTR_SCHEMA_URI));
    // Same fallback as getDataURI: the personalized value first, then the definition's own.
    if (null == schemaURI) {
      return getSchemaURI();
    }
    return schemaURI;
  }

  protected String getSchemaURI() throws ReformletException
  {
    return mSchemaURI;
  }
  
  /**
   * Set the filter.
   *
   * @param pFilter The filter definition.
   */
  public void setFilter(Object pFilter)
    throws ReformletException
  {
    // A null filter is rejected here, whereas setFilter(po, null) is the way to clear a filter.
    if ( (null != pFilter) && (pFilter instanceof FilterDefinition)) {
      mFilter = (FilterDefinition)pFilter;
    }
    else {
      throw new ReformletException(null, "XmlExpectedFilterDef");
    }
  }

  /**
   * Returns the filter.
   *
   * @return the filter for this xml resource
   */
  protected FilterDefinition getFilter()
  {
    return mFilter;
  }
  
  /**
   * Set the filter.
   *
   * @param po The persistance object to save filter.
   * @param filterObj The filter definition.
   *
   */
  public void setFilter(ReformletPersonalizationObject po, Object filterObj)
    throws ReformletException
  {
    if (null == filterObj) {
      // "0" records that the filter was cleared on purpose, so getFilter(po) returns null instead
      // of falling back to the default filter.
      po.putString(getCustomizedName(ATTR_FILTER), "0");
      Reformlet.devLog("XMLDataDefinition: Set filter to po = null");
    }
    else if ((null != filterObj) && (filterObj instanceof FilterDefinition)) {
      // "1" marks that the full filter was serialized into po under the base name.
      po.putString(getCustomizedName(ATTR_FILTER), "1");
      
      FilterDefinition fdef = (FilterDefinition)filterObj;
      fdef.serialize(po, getBaseName());
      Reformlet.devLog(new SimpleStringBuffer("XMLDataDefinition: Set filter to po = ").append(fdef.getXslt()).toString());
    }
    else {
      throw new ReformletException(null, "XmlExpectedFilterDef");
    }
  }

  /**
   * Returns the filter. First check po, otherwise use get it from default
   *
   * @param po The persistance object to get the current filter.
   * @return the filter definition.
   */
  public FilterDefinition getFilter(ReformletPersonalizationObject po)
  {
    // The flag is "0" for explicitly none and "1" for stored in po; absent means use the default.
    // Any other value, or a failed load, gives no filter. A non-numeric value throws
    // NumberFormatException.
    String attrVal = po.getString(getCustomizedName(ATTR_FILTER));
    if (null != attrVal) {
      int filterType = Integer.parseInt(attrVal);
      
      if (0 == filterType) {
        return null;
      }
      else if (1 == filterType) {
        try {
          FilterDefinition fdef = new FilterDefinition();
          fdef.load(po, getBaseName());
          return fdef;
        }
        catch (ReformletException e) {
          return null;
        }
      }
      else {
        return null;
      }
    }
    else {
      return getFilter();
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Column definitions
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Adds a column definition.
   *
   * @param colDef The column definition to add.
   */
  public void setColumn(Object colDef)
    throws ReformletException
  {
    if ( (null != colDef) && (colDef instanceof XMLColumnDefinition)) {
      mColumns.add(colDef);
    }
    else {
      // Non-column objects are rejected with the same message key as a bad filter.
      throw new ReformletException(null, "XmlExpectedFilterDef");
    }
  }

  /**
   * Returns the column count.
   *
   * @return the column count
   */
  protected int getColumnCount()
  {
    return mColumns.size();
  }

  /**
   * Returns a column definition.
   *
   * @param index Index of the column that needs to be retrieved.
   * @return the column definition
   */
  protected XMLColumnDefinition getColumn(int index)
    throws ReformletException
  {
    // An index outside 0 to size-1 fails here instead of with an array exception.
    Reformlet.checkTrue(index >= 0 && index < mColumns.size());
    return (XMLColumnDefinition)mColumns.get(index);
  }


  /**
   * Writes out an XML represenation of the database definition.
   *
   * @param out The Writer to use in generating the XML.
   * @exception ReformletException.
   */
 public void toXML(Writer out) throws ReformletException
  {
  try {

    ProviderSaveUtils.writeNodeWithAttribute(out,
          "dataSource",
              "class",
              getClass().getName(), false, false);

    ProviderSaveUtils.writeNode(out, ATTR_VERSION, getVersion(), false);
    ProviderSaveUtils.writeNode(out, "name", getName(), false);
    // Only the URIs are written with the true flag passed to writeNode.
    ProviderSaveUtils.writeNode(out, ATTR_DATA_URI, getDataURI(), true);
    ProviderSaveUtils.writeNode(out, ATTR_SCHEMA_URI, getSchemaURI(), true);
    ProviderSaveUtils.writeNode(out, ATTR_VERSION, getVersion(), false);
    ProviderSaveUtils.writeNode(out, ATTR_VERSION, getVersion(), false);
    ProviderSaveUtils.writeNode(out, ATTR_VERSION, getVersion(), false);
   
   // Now for all the filter parameters, need to save out there name, and their default
   // values.
   FilterDefinition filt = getFilter();
   if(null != filt)
    filt.toXML(out);

   int count = getColumnCount();
   for(int i = 0; i < count; i++) {
     getColumn(i).toXML(out);
   }
   // Closes the element opened by writeNodeWithAttribute above, which was written with no closing
   // tag.
   out.write("</dataSource>");
   out.flush();
   }
   catch(Exception e) {
    LogManager.severe(Utility.concatenateStrings("Unable to write XMLDataDefinition. Exception is : ",
              e.toString()));
    throw new ReformletException(e, "XmlBadSerialize");
   }
  }

  /**
   * Writes out an XML represenation of the database definition from
   * a persistent object.
   *
   * @param out The Writer to use in generating the XML.
   * @param po The persistence object for the call to toXML.
   * @exception ReformletException.
   */
 public void toXML(Writer out, ReformletPersonalizationObject po)
                     throws ReformletException
  {
  try {

    ProviderSaveUtils.writeNodeWithAttribute(out,
          "dataSource",
              "class",
              getClass().getName(), false, false);

      ProviderSaveUtils.writeNode(out, ATTR_VERSION, getVersion(po), false);
    ProviderSaveUtils.writeNode(out, "name", getName(po), false);
      ProviderSaveUtils.writeNode(out, ATTR_DATA_URI, getDataURI(po), true);
    ProviderSaveUtils.writeNode(out, ATTR_SCHEMA_URI, getSchemaURI(po), true);
    
     FilterDefinition filt = getFilter(po);
     if(null != filt)
      filt.toXML(out);

    int count = getColumnCount();
    for(int i = 0; i < count; i++) {
    getColumn(i).toXML(out);
    }

    // Base-class personalization data goes after the columns, so it must stay before the closing
    // tag.
    saveToXML(out, po);
    out.write("</dataSource>");
    out.flush();

   }
   catch(Exception e) {
    LogManager.severe(Utility.concatenateStrings("Unable to write XMLDataDefinition from po. Exception is : "
              , e.toString()));
    throw new ReformletException(e, "XmlBadSerialize");
   }
  }

  //////////////////////////////////////////////////////////////////////////////
  //
  // Methods defined by DataSourceDefinition.
  //
  //////////////////////////////////////////////////////////////////////////////

  /**
   * Returns an array of strings identifying the names of the
   * parameters that need values when the statement is run.
   *
   * @param po The persistance object to work with.
   * @return a string array of the names of the parameters needed.
   * @exception ReformletException
   */
  public String[] getParameters(ReformletPersonalizationObject po)
    throws ReformletException
  {
    Reformlet.checkTrue(po != null);

    // Data URI parameters come first, then the XSLT parameters. The filter here is the one from
    // po, falling back to the default one.
    List ssParamsList = Utility.getParamList(getDataURI(po));
    FilterDefinition filt = getFilter(po);
    List xsltParamsList = null;
    if (null != filt) {
      xsltParamsList = filt.getParameters();
    }

    int totalParamCount = ssParamsList.size();
    if (null != xsltParamsList) {
      totalParamCount += xsltParamsList.size();
    }
    // Sized exactly, e.g. 2 URI parameters and 3 XSLT parameters give an array of 5.
    String[] params = new String[totalParamCount];

    int index = 0;
    int ssParamCount = ssParamsList.size();
    for (int i = 0; i < ssParamCount; i++) {
      params[index++] = (String)ssParamsList.get(i);
    }
    if (null != xsltParamsList) {
      int xsltParamCount = xsltParamsList.size();
      for (int i = 0; i < xsltParamCount; i++) {
        params[index++] = (String)xsltParamsList.get(i);
      }
    }
    return params;
  }

  /**
   * Returns the metadata for the resultset.
   *
   * @param po The persistance object to work with.
   * @param paramMap The containing list of paramters for this data definition.
   * @return the ResultSetMetaData
   * @exception ReformletException
   */
  public ResultSetMetaData getMetaData(ReformletPersonalizationObject po, Map paramMap)
    throws ReformletException
  {
    // Read before the po check; paramMap must not be null, and a missing request becomes null.
    PortletRenderRequest req = (PortletRenderRequest)paramMap.get("oracle.portal.PortletRenderRequest");

    Reformlet.checkTrue(po != null);

    ResultSetMetaData md = null;

    try {
      // Check if an xsd has been provided for the resource.
      String sddURI = Utility.substituteParamValue(getSchemaURI(po), paramMap);
      // An empty or null schema URI skips the XSD step.
      if (null != sddURI && sddURI.length() > 0) {
        Reformlet.devLog("XMLDataDefinition: try describe xsd.");
        SmartURL sUrl = new SmartURL(sddURI);
        md = SchemaHandler.getMetaDataFromRSRSchema(
                         sUrl.setInfoFromMap(paramMap).openStream(), null);        
      }
      // In case we still don't have full type information for columns, get
      // the data URI and build an XML DOM and get type info from there.
      if (md == null || !Utility.hasTypeInfo(md)) {
        Reformlet.devLog("XMLDataDefinition: try describe xml.");
        String dataURI = Utility.substituteParamValue(getDataURI(po, req), paramMap);
        if (null != dataURI) {
          SmartURL sUrl = new SmartURL(dataURI);
          sUrl.setInfoFromMap(paramMap);

          InputStream iStream = null;
          FilterDefinition filter = getFilter(po);
          if (null != filter) {
            Reformlet.devLog("XMLDataDefinition: Going to apply filter.");
            FilterHandler xsltFilter = new FilterHandler();
            xsltFilter.loadFilter(filter, paramMap);

            // Metadata is derived from the filtered output, so columns match what createContext
            // will later return.
            iStream = xsltFilter.applyFilter(sUrl.openStream(), paramMap);
          }
          else {
            iStream = sUrl.openStream();
          }
          // merge the two types information when necessary
          if (md == null) {
            md = SchemaHandler.getMetaDataFromXML(iStream);
          }
          else {
            md = Utility.mergeTypeInfo(SchemaHandler.getMetaDataFromXML(iStream), md);
          }
        }
      }
      // In case we still don't have columns defined, try running through
      // the provider columns.
      if (null == md) {
        Reformlet.devLog("XMLDataDefinition: try describe provider.xml.");
        md = getMetaDataFromColumnDefinition(po, paramMap);
      }
    }
    catch (ReformletException e) {
      Reformlet.log(e.toString());
      throw e;
    }
    catch (Exception e) {
      Reformlet.log(e.toString());
      throw new ReformletException(e, "XsdError");
    }

    return md;
  }

  /**
   * Creates a database context for the data definition object to
   * access.
   *
   * @param po The persistance object to work with.
   * @param paramMap A list of parameters.
   * @param req A PortletRenderRequest for the current user.
   * @return the DataSourceContext
   * @exception ReformletException
   */
  public DataSourceContext createContext(ReformletPersonalizationObject po,
                                         Map paramMap, PortletRenderRequest req)
    throws ReformletException
  {
    if (null == po) {
      // A null po is replaced by an empty one, so only the definition's defaults apply.
      po = new ReformletPersonalizationObject();
    }
    Reformlet.checkTrue(po != null);

    // Must run before the data URI and the filter are resolved, because they read values it
    // prepares.
    prepareRunTime(po, paramMap, req);

    try {
      // Null metadata means index-based getObject on the result returns null; callers read by
      // column name.
      XMLData data = new XMLData(null, this);
      FilterHandler xsltFilter = null;
      FilterDefinition filt = getFilter(po);
      if (null != filt) {
        xsltFilter = new FilterHandler();

        xsltFilter.loadFilter(filt, paramMap);
      }
      String dataURI = Utility.substituteParamValue(getDataURI(po, req), paramMap);

      // The stream is opened at once, so network or file errors show up here as
      // XmlFailCreateContext.
      data.setData(new SmartURL(dataURI, req).setInfoFromMap(paramMap).openStream(), xsltFilter, paramMap);

      return data;
    }
    catch (ReformletException e) {
      Reformlet.log(new StringBuffer().append("XMLDataDefinition:createContext => ").append(e.toString()).toString());
      throw e;
    }
    catch (Exception e) {
      Reformlet.log(new StringBuffer().append("XMLDataDefinition:createContext => ").append(e.toString()).toString());
      throw new ReformletException(e, "XmlFailCreateContext");
    }
  }

  /**
   * The data source definition is being removed from the view.
   *
   * @param bc The portlet instance.
     * @param po The persistance object to work with.
     * @exception Exception
   */
  public void deregister(DefaultPortletInstance bc, ReformletPersonalizationObject po)
     throws Exception
  {
  //
  // We don't do anything in here.
  //
  }

  /** Flag the datasource as being a custom datasource. Not true for XMLData
     *  definition.
     *
     * @return boolean False.
     */
  public boolean isCustomDataSource()
  {
    return false;
  }

  /**
   * Nothing to dispose now.
   */
  public void dispose()
  {
  }

  /**
   * Returns the given name prefixed with the base name of this data source.
   */
  public String getCustomizedName(String name)
  {
  return new StringBuffer().append(getBaseName()).append("_").append(name).toString();
  }

/**
 * Gets the Base name of this data source (to be used in saved prefs)
 */
private String getBaseName()
{
  // A null name gives the text "null" in the key, so unnamed definitions share their stored
  // values.
  return  new StringBuffer().append("Reformlet_XMLDataDefinition_").append(getName()).toString();
}

/**
 * Build meta data from column definition
 */
  private ResultSetMetaData getMetaDataFromColumnDefinition(
      ReformletPersonalizationObject po, Map paramMap) throws ReformletException
  {
    ResultSetMetaData md = null;
    int numOfColumns = getColumnCount();
    // return null if no columns are defined
    if (0 == numOfColumns) {
      return null;
    }
    // Move the metadata needed from the XMLColumnDefinitions over to a ResultSetMetaData
    // for passage to the Data.
    String[] names = new String[numOfColumns];
    int[] types = new int[numOfColumns];

    for(int i = 0; i < numOfColumns; i++) {
    XMLColumnDefinition cd = getColumn(i);
    names[i] = cd.getName();
    types[i] = cd.getType();
    }

    XMLResultSetMetaData md2 = new XMLResultSetMetaData();
    md2.setNames(names);
    md2.setTypes(types);
    md = md2;
    return md;
  }

  /**
   * a simple function to measure the execution time required to go through
   * a simple while loop for the current data source
   */
  private void measurePerformance(ReformletPersonalizationObject po, PortletRenderRequest req, XMLData data, Map paramMap)
    throws ReformletException
  {
    try {
      long starttime = System.currentTimeMillis();
      String dataURI = Utility.substituteParamValue(getDataURI(po, req), paramMap);
      // Runs without a filter and consumes the stream, so this context cannot be executed again
      // afterward.
      data.setData(new SmartURL(dataURI).setInfoFromMap(paramMap).openStream(), null, paramMap);
      int rowNum = 0;
      while (data.next()) {
        rowNum++;
        String str = (String)data.getObject(1);
        System.out.println("Data: " + str);
      }
      long timeWillTake = System.currentTimeMillis() - starttime;
      System.out.print("Fetched " + String.valueOf(rowNum) + " rows in: "); 
      System.out.println(String.valueOf(timeWillTake) + " ms.");
    }
    catch (Exception e) {
    throw new  ReformletException(e, "UnexpectedError");
    }
  }

  public static void main(String[] args)
  {
  }
}
