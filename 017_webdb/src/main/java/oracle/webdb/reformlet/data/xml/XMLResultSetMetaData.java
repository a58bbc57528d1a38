/*
 * Fills the inherited column names, types and labels of DefaultResultSetMetaData from arrays
 * supplied by the caller.
 */
package oracle.webdb.reformlet.data.xml;

import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;

/**
 *  Simple extension to the DefaultResultSetMetaData
 */
public class XMLResultSetMetaData extends DefaultResultSetMetaData
{
  /**
   * A null array is ignored, so the earlier names and column count stay as they were.
   */
  public void setNames( String[] colNames ) {
    if ( null != colNames ) {
       mNames = colNames;
       mNumOfCols = colNames.length;
    }
  }

  public void setTypes( int[] colTypes) {
    mTypes = colTypes;
  }

  public void setLabels( String[] colLabels ) {
    mLabels = colLabels;
  }
}
