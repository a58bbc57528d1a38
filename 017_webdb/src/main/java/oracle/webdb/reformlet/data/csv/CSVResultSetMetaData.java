/*
 * Builds CSV column metadata, either as generated names column1 to columnN (a count of 0 or less
 * still gives column1) or from first-line values, optionally normalized by makeValidColumnNames.
 */
package oracle.webdb.reformlet.data.csv;

import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;

public class CSVResultSetMetaData extends DefaultResultSetMetaData
{
  public CSVResultSetMetaData(int colcnt)
  {
    if (colcnt<=0)
      colcnt=1;

    mNumOfCols = colcnt;
    mNames = new String[mNumOfCols];
    mLabels = new String[mNumOfCols];

    for (int i=0; i<mNumOfCols; i++)
    {
      mNames[i]="column" + (i+1);
      mLabels[i]="column" + (i+1);
    }
  }
  
  public CSVResultSetMetaData(String[] firstlinecontent, boolean checkrow) throws Exception
  {
    setNames(firstlinecontent);
    setLabels(firstlinecontent);
    if (checkrow)
      makeValidColumnNames();
  }
}
