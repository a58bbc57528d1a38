package oracle.dss.thin.beans.table;

import oracle.dss.table.RelationalDataSource;
import oracle.dss.thin.beans.gridView.GridViewModelAdapter;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * <code>TableModel</code> implementation for ThinTable.
 */
public class TableModelAdapter
  extends GridViewModelAdapter
  implements TableModel
{
  ///////////////////
  // PUBLIC API //
  ///////////////////

  /**
   * Constructor for TableModel.
   */
  public TableModelAdapter(ThinTable view)
  {
    super(view);
    // Kept as a ThinTable so that the group-sort flag can be set on the table.
    table = view;
  }

  ///////////
  // DataSource //
  ///////////

  /**
   * Sets the <code>DataSource</code> for this model. 
   * 
   * <p>
   * If a <code>DataDirectorFactory</code> has been associated with the model,
   * then the model's new <code>DataDirector</code> is created by the factory method
   * <code>createRelationalDataDirector</code>.
   * 
   * @param source the specified <code>DataSource</code>.
   */
  public void setDataSource(DataSource source)
  {
    // The factory's relational director is set after the superclass has handled the source, so it
    // is the director left in place.
    super.setDataSource(source);
    // now, if we have a factory, get a relational director
    if (dataDirectorFactory != null)
    {
      setDataDirector(dataDirectorFactory.createRelationalDataDirector());
    }
  }
  
  protected DataSource createDefaultDataSource()
  {
    // A model without a given source uses a relational one.
    return new RelationalDataSource();
  }

  protected void setSupportedDataLayerFlags()
  {
    // Group sort stays unsupported when the director reports no supported data map.
    boolean groupSort = false;
    super.setSupportedDataLayerFlags();
    // getDataDirector must not return null at this point.
    DataMap suppMap = getDataDirector().getSupportedDataMap();
    if (suppMap != null)
      groupSort = suppMap.contains("dataGroupSort");
    table.setDataGroupsortSupported(groupSort);
  } 
  
  /** 
   * Returns the supported LayerMetadataMap.
   *
   * @return the supported LayerMetadataMap.
   * 
   */
  public LayerMetadataMap getLayerMetadataMap(int type)
  {
    // type is ignored, so every type gets the same list. A new map is built on each call.
    String[] mmap = {"dimName",
                     "dimCanPivot",
                     "dimLongName",
                     "dimMediumName",
                     "dimShortName",
                     "viewStyle"
                    };
    return new LayerMetadataMap(mmap);
  }  
  
  /** 
   * Returns the supported MetadataMap.
   *
   * @return the supported MetadataMap.
   * 
   */
  public MetadataMap getMetadataMap(int type)
  {
    // type is ignored, so every type gets the same list.
    String[] mmap = {
                     "longName",
                     "mediumName",
                     "shortName",
                     "drillState",
                     "curDrillPath",
                     "curDrillTarget",
                     "drillPaths",
                     "viewStyle"
                    };
    return new MetadataMap(mmap);
  }  

  /** 
   * Returns the supported DataMap.
   *
   * @return the supported DataMap.
   * 
   */
  public DataMap getDataMap()
  {
    // A new map is built on each call. Its entries include "dataGroupSort", the key checked in
    // setSupportedDataLayerFlags.
    String[] mmap = {
                     "dataUnformatted",
                     "dataFormatted",
                     "dataViewFormat",
                     "dataViewStyle",
                     "dataRatio",
                     "dataGroupSort",
                     "dataAnnotation",
                     "dataIsTotal"};
    return new DataMap(mmap);
  }

  ///////////////
  // VARIABLES //
  ///////////////
  protected ThinTable table;
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
}
