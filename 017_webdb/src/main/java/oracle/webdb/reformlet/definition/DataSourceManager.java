package oracle.webdb.reformlet.definition;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.plugin.DefaultDataSource;
import oracle.webdb.reformlet.data.SecuredDataDefinition;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * DataSourceManager handles the manager operations on a data source plugin
 */
public class DataSourceManager extends PluginManager
{
  // plugin type used to load mapping
  private final static String PLUGIN_TYPE = "datasource";

  // directory name for the data source plugins
  private final static String PLUGIN_SUBDIR = "datasources";

    // data source ids used to identify the type of the datasource
    public final static String DATASOURCE_CSV = "csvds";
    public final static String DATASOURCE_JDBC = "jdbcds";
    public final static String DATASOURCE_XML = "xmlds";
    public final static String DATASOURCE_WS = "wsds";
    public final static String DATASOURCE_JCA = "jcads";

  /**
   * Creates the manager and loads the data source plugins
   *
   * @exception ReformletException on error
   */
  public DataSourceManager(HttpServletRequest httpRequest)
    throws ReformletException
  {
    super(httpRequest);
    setPluginType(PLUGIN_TYPE);
    setPluginDirName(PLUGIN_SUBDIR);

    loadPlugins(httpRequest);
  }
  
  private void init() throws ReformletException
  {
  }

  /**
   * gets datasource
   * @exception ReformletException error
   * @return datasource
   */
  public DefaultDataSource getDataSource(
			       ReformletRenderContext renderContext)
    throws ReformletException
  {
    DefaultDataSource datasource = null;

    PortletRenderRequest renderRequest =
                                      renderContext.getPortletRenderRequest();
    ReformletPersonalizationObject personObj =
                                            renderContext.getCustomizations();

    try
    {
       String dataSourceType = null;

       // The secured data definition's source name takes priority. The portlet definition's
       // configured type is consulted only when there is no secured source or it has no name.
       SecuredDataDefinition secureDataDef =
           SecuredDataDefinition.getSecuredDataDefinition(personObj, renderRequest) ;

       if (secureDataDef != null && secureDataDef.getDataSource() != null) {

	  dataSourceType = secureDataDef.getDataSource().getName() ;
       }

       if (dataSourceType == null) {

          ReformletDefinition reformletDefn =
               (ReformletDefinition)renderContext.getPortlet().getDefinition();
          DataSourcesDefinition dsDef = reformletDefn.
                getData();
          // now try the default datasource
          dataSourceType = dsDef.getType(renderContext.getCustomizations());
       }

       datasource = (DefaultDataSource) getPlugin(renderContext, dataSourceType);
    }
    catch (Exception exc)
    {
      // Any failure, including a failed cast or a plugin lookup error, is rethrown with only its
      // localized message, so the original stack trace is lost.
      throw new ReformletException(exc.getLocalizedMessage());
    }
    return datasource;
  }

  /**
   * gets datasource index
   * @exception ReformletException error
   * @return datasource index
   */
  public int getSelectedDataSourceIndex(ReformletRenderContext renderContext)
    throws ReformletException
  {
    int index = 0;
    try
    {
      ReformletDefinition reformletDefn =
                           (ReformletDefinition)renderContext.getPortlet().getDefinition();
      DataSourcesDefinition dsDef = reformletDefn.
                            getData();

      String dataSourceType = dsDef.getType(renderContext.getCustomizations());
      index = getSelectedPluginIndex(renderContext, dataSourceType);
    }
    catch (Exception exc)
    {
      throw new ReformletException(exc.getLocalizedMessage());
    }
    return index;
  }

    /**
     * gets plugin display names
     * @param renderContext the rendering context
     * @return the display names of the builtin and plugin data sources
     * @throws ReformletException on error
     */
  public String[] getPluginDisplayNames(ReformletRenderContext renderContext)
    throws ReformletException
  {
    String[] classNames = null;
    try
    {
      ArrayList displayNames = new ArrayList(16);
      Locale   locale = renderContext.getPortletRenderRequest().getLocale();
      ResourceBundle resBundle =
         renderContext.getPortlet().getResourceBundle(locale);

      // built in data source providers
      displayNames.add(resBundle.getString("EDDataTypeCSVLabelNew"));
      displayNames.add(resBundle.getString("EDDataTypeJDBCLabel"));
      displayNames.add(resBundle.getString("EDDataTypeXMLLabel"));
      displayNames.add(resBundle.getString("EDDataTypeWSLabel"));
      displayNames.add(resBundle.getString("EDDataTypeJCALabel"));

      // add plugin to datasource types
      classNames = super.getPluginDisplayNames(renderContext);
      if (classNames != null)
      {
	 for (int index = 0; index < classNames.length; index++)
	 {
	    displayNames.add(classNames[index]);
	 }
      }

      // This condition is always true because five entries are added above. As a result classNames
      // is always replaced by the combined array, and the log line never sees null.
      if (displayNames.size() > 0) {
		  classNames =
                  (String[]) displayNames.toArray(
                     new String[displayNames.size()]);
      }
      Reformlet.devLog("DataSourceManager.getPluginDisplayNames:" +
                        classNames.length);
    }
    catch (Exception exc)
    {
      throw new ReformletException(exc.getLocalizedMessage());
    }
    return classNames;
  }

    /**
     * gets plugin preview images
     * @param renderContext the rendering context
     * @return the preview image URLs of the builtin and plugin data sources
     * @throws ReformletException on error
     */
  public String[] getPluginPreviewImages(
                       ReformletRenderContext renderContext,
                       HttpServletRequest     httpRequest)
    throws ReformletException
  {
    String[] images = null;
    try
    {
      // built in data source providers
      ArrayList images2 = new ArrayList(16);
      // Each image URL is the htdocs URL with the file name appended directly, so the htdocs URL
      // is expected to end with a path separator.
      String qualPath = Utility.getHtdocsUrl(renderContext);
      // The result of this getLocale() call is not used.
      renderContext.getPortletRenderRequest().getLocale();

      images2.add(qualPath + "csv.gif");
      images2.add(qualPath + "jdbc.gif");
      images2.add(qualPath + "xml.gif");
      images2.add(qualPath + "ws.gif");
      images2.add(qualPath + "jca.gif");
      // add plugin preview images
      images = super.getPluginPreviewImages(renderContext,httpRequest);
      if (images != null)
      {
	 for (int index = 0; index < images.length; index++)
	 {
	    images2.add(images[index]);
	 }
      }
      if (images2.size() > 0) {
     images = new String[images2.size()];
		 images = (String[]) images2.toArray(images);
      }
      Reformlet.devLog("DataSourceManager.getPluginPreviewImages:" +
                       images.length);
    }
    catch (ReformletException exc) {
       throw exc;
    }
    catch (Exception exc)
    {
      Reformlet.log(exc);
      throw new ReformletException(exc.getLocalizedMessage());
    }
    return images;
  }    

    /**
     * gets plugin display keys
     * @param renderContext the rendering context
     * @return the keys of the builtin and plugin data sources
     * @throws ReformletException on error
     */
  public String[] getPluginKeys(ReformletRenderContext renderContext)
    throws ReformletException
  {
    String[] keys = null;
    try
    {
      // built in data source keys
      ArrayList keylist = new ArrayList(16);
      // These five keys must stay in step with the checks in isBuiltinPlugin and with the order of
      // the built-in display names and images.
      keylist.add(DataSourceManager.DATASOURCE_CSV);
      keylist.add(DataSourceManager.DATASOURCE_JDBC);
      keylist.add(DataSourceManager.DATASOURCE_XML);
      keylist.add(DataSourceManager.DATASOURCE_WS);
      keylist.add(DataSourceManager.DATASOURCE_JCA);

      // add plugin keys
      keys = super.getPluginKeys(renderContext);
      if (keys!= null)
      {
	 for (int index = 0; index < keys.length; index++)
	 {
	   keylist.add(keys[index]);
	 }
      }

      if (keylist.size() > 0) {
		  keys =
	          (String[])keylist.toArray(new String[keylist.size()]);
      }
      Reformlet.devLog("DataSourceManager.getPluginKeys:" +
		       keys.length);
    }
    catch (Exception exc)
    {
      throw new ReformletException(exc.getLocalizedMessage());
    }
    return keys;
  }

    /**
     * checks if builtin plugin or not
     * @param renderContext the rendering context
     * @return true if the selected data source is a builtin one
     * @throws ReformletException on error
     */
  public boolean isBuiltinPlugin(ReformletRenderContext renderContext)
    throws ReformletException
  {
    boolean isBuiltin = false;
    try
    {
      ReformletDefinition reformletDefn =
                           (ReformletDefinition)renderContext.getPortlet().getDefinition();
      DataSourcesDefinition datasourcesDefn =
                            reformletDefn.getData();
      String dataSource = datasourcesDefn.getType(
                                       renderContext.getCustomizations());
      // A null type from getType raises NullPointerException, which is then rethrown as
      // ReformletException rather than being treated as "not built-in".
      if (dataSource.equals(DATASOURCE_CSV)  ||
          dataSource.equals(DATASOURCE_JDBC) ||
          dataSource.equals(DATASOURCE_XML)  ||
          dataSource.equals(DATASOURCE_WS) ||
          dataSource.equals(DATASOURCE_JCA))
        isBuiltin = true;
    }
    catch (Exception exc)
    {
      throw new ReformletException(exc.getLocalizedMessage());
    }
    return isBuiltin;
  }

  public void setDatasource(Object datasource)
    throws ReformletException
  {
    super.setPlugin(datasource);
  }

}
