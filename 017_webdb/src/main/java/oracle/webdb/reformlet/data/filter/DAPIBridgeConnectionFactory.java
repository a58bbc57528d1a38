/*
 * Creates search-API connections over one data source definition for one request. The definition,
 * personalization object, parameters and bundle given at construction are stored. Each
 * getConnection call hands them to a new DAPIBridgeConnection, which does the metadata work.
 * Factory metadata is a fixed object.
 */
package oracle.webdb.reformlet.data.filter;

import java.util.Map;
import java.util.ResourceBundle;

import javax.resource.ResourceException;

import oracle.search.Connection;
import oracle.search.ConnectionConfig;
import oracle.search.ConnectionFactoryMetaData;
import oracle.search.spi.SimpleConnectionFactory;
import oracle.search.spi.SimpleConnectionFactoryMetaData;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

public class DAPIBridgeConnectionFactory extends SimpleConnectionFactory {

  /**
   * Built once per factory, this same metadata object is returned by every getMetaData call.
   */
  private ConnectionFactoryMetaData mMetaData =
    new SimpleConnectionFactoryMetaData("1.0",
                                        "Oracle Corportaion",
                                        "DAPI Bridge",
                                        "Implements Search API on top of Data API",
                                        "1.0",
                                        false,
                                        false);
  private DataSourceDefinition mBaseDataSourceDefinition   = null;
  private ReformletPersonalizationObject mPersonalizationObject        = null;
  private Map mParams                    = null;
  private ResourceBundle mResourceBundle      = null;

  /** Main Constructor 
   */
  public DAPIBridgeConnectionFactory(DataSourceDefinition baseDataSourceDefinition,
                                     ReformletPersonalizationObject personalizationObject,
                                     Map params,
                                     ResourceBundle bundle) 
  {
    super(null, null);
    mBaseDataSourceDefinition   = baseDataSourceDefinition;
    mPersonalizationObject        = personalizationObject;
    mParams                    = params;
    mResourceBundle            = bundle;
  }

  /** @return a new instance of oracle.webdb.reformlet.data.filter.DAPIBridgeConnection
   */
  public Connection getConnection(ConnectionConfig ignore)
    throws ResourceException {
    
    // The connection config is not used; a new connection is built on every call, and a null
    // bundle makes its constructor throw ResourceException here.
    return new DAPIBridgeConnection(mBaseDataSourceDefinition,
                                    mPersonalizationObject,
                                    mParams,
                                    mResourceBundle);
  }

  /** @return a ConnectionFactoryMetaData object
   */
  public ConnectionFactoryMetaData getMetaData ()
    throws ResourceException {
    
    return mMetaData;
  }
}
