/*
 * Exposes a data source definition's result-set columns to the search API as properties, so filter
 * operators can be offered for each column. The constructor builds one shared type holding ten
 * comparison operators whose labels come from the resource bundle. Each property lookup asks the
 * definition for fresh metadata, using the stored personalization object and request parameters.
 * It then turns every named column into a searchable, sortable, selectable property of that type.
 * All the searchable, sortable and selectable queries return this same full list, and single-name
 * lookups scan it.
 */
package oracle.webdb.reformlet.data.filter;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import javax.resource.ResourceException;

import oracle.search.ConnectionMetaData;
import oracle.search.Operator;
import oracle.search.Property;
import oracle.search.Type;
import oracle.search.spi.SimpleConnection;
import oracle.search.spi.SimpleConnectionMetaData;
import oracle.search.spi.SimpleProperty;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

public class DAPIBridgeConnection extends SimpleConnection {

  private DataSourceDefinition mBaseDataSourceDefinition   = null;
  private ReformletPersonalizationObject mPersonalizationObject        = null;
  private Map mParams                    = null;

  private static final boolean ISSEARCHABLE     = true;
  private static final boolean ISSELECTABLE     = true;
  private static final boolean ISSORTABLE       = true;
  private static final boolean ISMULTIVALUED    = false;
  private static final boolean ISLOVCONSTRAINED = false;
  private static final Collection LOVCOLLECTION  = Collections.EMPTY_LIST;

  private Type XSLT_TYPE = null;



  /** Main Constructor
   *  @param baseDataSourceDefinition the data source definition whose metadata is exposed
   *  @param personalizationObject     the personalization object used to read the metadata
   *  @param params  the params from the request
   *  @param bundle  the resource bundle holding the operator labels
   */
  public DAPIBridgeConnection(DataSourceDefinition baseDataSourceDefinition,
                              ReformletPersonalizationObject personalizationObject,
                              Map params, ResourceBundle bundle)

    throws ResourceException {

    super(null);
    mBaseDataSourceDefinition   = baseDataSourceDefinition;
    mPersonalizationObject        = personalizationObject;
    mParams                    = params;

    if ( bundle == null )
      throw new ResourceException("ResourceBundle not available in DAPIBridgeConnection");

      // The bundle must be checked first because every operator label is read from it here; a
      // missing key makes getString throw MissingResourceException and the constructor fail. All
      // properties share this one type instance.
      XSLT_TYPE =
        new Type(
          new Operator[] {
            new Operator("contains",       bundle.getString("EDFilterContains")),
            new Operator("notContains",    bundle.getString("EDFilterDoNotContains")),
            new Operator("startsWith",     bundle.getString("EDFilterStartsWith")),
            new Operator("endsWith",       bundle.getString("EDFilterEndsWith")),
            new Operator("<",              bundle.getString("EDFilterLessThan")),
            new Operator(">",              bundle.getString("EDFilterGreaterThan")),
            new Operator("<=",     bundle.getString("EDFilterLessThanOrEqual")),
            new Operator(">=", bundle.getString("EDFilterGreaterThanOrEquals")),
            new Operator("=", bundle.getString("EDFilterEquals")),
            new Operator("!=", bundle.getString("EDFilterNotEquals"))
          });

  }

  /** Overriding a simple connection API this method returns a collection of
   *  oracle.search.Property objects
   *  @return collection of property objects
   */
  private Collection getProperties()
    throws ResourceException {

    ResultSetMetaData rsmd = null;
    Object leaf = null;
    try {
      // Metadata is fetched again on every call, so each lookup reflects the current
      // personalization and request parameters; any failure is logged and rethrown as a
      // ResourceException.
      rsmd = mBaseDataSourceDefinition.getMetaData(mPersonalizationObject, mParams);
    } catch (Exception e) {
      Reformlet.log(e.getMessage());
      throw new ResourceException("Error getting meta data");
    }
    ArrayList properties = new ArrayList();
    
    String columnName = null;
    Object descriptor = null;
    
    // A null metadata result gives an empty property list rather than an error.
    if(rsmd != null){
      try {
        int count = rsmd.getColumnCount();
        // JDBC columns are numbered from 1, so the loop runs 1..count inclusive.
        for(int i=1; i<=count; i++){
          columnName = rsmd.getColumnName(i);
          // Unnamed columns are skipped, so with columns "ENAME", "" and "SAL" only two properties
          // are built.
          if(columnName != null && !columnName.equals("")) {
            // The column name is passed twice, and every column gets the same flags: searchable,
            // sortable and selectable, not multivalued, and with an empty value list.
            properties.add(new SimpleProperty(columnName,
                                              columnName,
                                              XSLT_TYPE,
                                              ISSEARCHABLE,
                                              ISSORTABLE,
                                              ISSELECTABLE,
                                              ISMULTIVALUED,
                                              ISLOVCONSTRAINED,
                                              LOVCOLLECTION));
          }
        }
      } catch (SQLException e) {
        Reformlet.log(e.getMessage());
        throw new ResourceException("Error converting metadata to property list");
      }
    }
    return properties;
  }

  /** @return a filtered collection of oracle.search.Property objects
   */
  public Collection getSearchableProperties(Collection inputProperties)
    throws ResourceException {

    // The input collection is ignored, so every named column is returned whatever is passed.
    return getProperties(inputProperties);
  }

  /** @return a filtered collection of oracle.search.Property objects
   */
  public Collection getSortableProperties(Collection inputProperties)
    throws ResourceException {
        return getProperties(inputProperties);
  }

  /** @return a filtered collection of oracle.search.Property objects
   */
  public Collection getSelectableProperties(Collection inputProperties)
    throws ResourceException {
        return getProperties(inputProperties);
  }

  /**
   * The query data type is ignored; every column shares the one operator type anyway.
   */
  public Collection getProperties(Type queryDataType)
    throws ResourceException {
    return getProperties();
  }

  /** Constraints and filter mechanism not supported
   */
  public Collection getProperties(Collection inputProperties)
    throws ResourceException {
        return getProperties();
  }

  /** @return a oracle.search.Property object
   */
  public Property getProperty(String propertyName)
    throws ResourceException {

    // Each call re-reads the metadata and compares names with case-sensitive equals; the first
    // match wins, and null means no column has that name.
    Iterator iter = getProperties().iterator();
    while (iter.hasNext()) {
      Property property = (Property)iter.next();
      if (property.getName().equals(propertyName)) { return property; }
    }
    return null;
  }

  /** Nothing to release here.
   */
  public void close() {
  }

  /** @return a oracle.search.ConnectionMetaDataObject
   */
  public ConnectionMetaData getMetaData ()
    throws ResourceException {
    ConnectionMetaData cmd;
    try {
      // The connection metadata carries only the definition's name, and a failure reading it is
      // wrapped as a ResourceException.
      cmd = new SimpleConnectionMetaData(mBaseDataSourceDefinition.getName(), null);
    } catch (Exception e) {
      Reformlet.log(e.getMessage());
      throw new ResourceException("Error getting datasource name");
    }
    return cmd;
  }
}
