package oracle.webdb.reformlet.data.csv;

import java.io.InputStream;
import java.sql.ResultSet;
import java.util.Map;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultDataSourceContext;
import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * This class is the context that contains everything needed for processing retrieving
 * data from a CSV data source 
 * 
*/

public class CSVDataSourceContext extends DefaultDataSourceContext
{

  protected CSVDataSourceDefinition mCsvDsDef = null;
  protected InputStream mUrlStream = null;

  public CSVDataSourceContext(DataSourceDefinition dsDef, ReformletPersonalizationObject po, Map bindMap, 
                              PortletRenderRequest request) throws Exception
  {
    super(dsDef, po, bindMap, request); 
    mCsvDsDef = (CSVDataSourceDefinition) dsDef;
  }


  /**
   * Retrieves the data from a CSV data source
   * @param int start index
   * @param int fetch size
   */
  public ResultSet execute(int startIndex, int fetchSize) throws Exception
  {
    ResultSet rs = null;
    try {

      // URL, encoding, delimiter and qualifier all get request parameter values substituted before
      // use.
      String csvUrl = CSVDataSourceDefinition.substituteItemValues(mCsvDsDef.getCsvUrl(mPo), getParameters());

      String encoding = CSVDataSourceDefinition.substituteItemValues(mCsvDsDef.getCsvEnconding(mPo), getParameters());
      if (encoding == null || encoding.length() == 0)
        encoding="UTF8";

      String delimiter = mCsvDsDef.getCsvDelimiter(mPo);
      if (delimiter == null || delimiter.length() == 0)
        delimiter = ",";

      if (delimiter.equals("TAB")) //$NON-NLS-1$
        delimiter = "\t"; //$NON-NLS-1$
      if (delimiter.equals("SPACE")) //$NON-NLS-1$
        delimiter = " "; //$NON-NLS-1$
      // The custom delimiter comes from personalization and falls back to a comma if it is missing
      // or empty after substitution.
      if (delimiter.equals("OTHER")) //$NON-NLS-1$
        delimiter = (mPo != null)
            ? mPo.getString(mCsvDsDef.getCustomizeName(CSVDataSourceDefinition.ATTR_CSV_DELIMITER_OTHER)) : null;

      delimiter = CSVDataSourceDefinition.substituteItemValues(delimiter, getParameters());
      if (delimiter == null || delimiter.length() == 0)
        delimiter=","; //$NON-NLS-1$

      String qualifier = CSVDataSourceDefinition.substituteItemValues(mCsvDsDef.getCsvQualifier(mPo), getParameters());
      if (qualifier == null || qualifier.length() == 0)
        qualifier = "\""; //$NON-NLS-1$

      // Checked after defaults are applied; an empty URL yields an empty result set without
      // opening any stream.
      if (csvUrl == null || csvUrl.length() == 0) {
        rs = new DefaultResultSet(null);  // Nothing to be done data not set to yet
        return rs;
      }


      // The stream is kept in a field because the result set reads from the parser lazily, and
      // dispose() closes it.
      mUrlStream = new SmartURL(csvUrl).setInfoFromMap(getParameters()).openStream();

      // Only the first character is used, e.g. a delimiter of "||" splits on '|'.
      char chDelimiter = delimiter.charAt(0);
      char chQualifier = qualifier.charAt(0);

      // Tested after charAt, since "none" would otherwise give 'n'; 0 means no qualifier.
      if ("none".equalsIgnoreCase(qualifier)) //$NON-NLS-1$
        chQualifier = 0;

      ExcelCSVParser parser = new ExcelCSVParser(mUrlStream, encoding, chDelimiter, chQualifier);
      String[] values = parser.getLineValues();

      // The first line is either the header or handed to the result set as its first data row; if
      // it has no values, null is returned.
      if (values != null && values.length > 0) {
        CSVResultSetMetaData csvrsmd = null;

        if (mCsvDsDef.getFirstRowAsColumnNames(mPo)) {

          if (mPo.getInternalVersion() < 200 && getPortletRenderRequest().getRenderContext().getMode() == 1) {  // Internal versions below 200 in mode 1
            csvrsmd = new CSVResultSetMetaData(values, false);  // Load dummy column names
          } else {
            csvrsmd = new CSVResultSetMetaData(values, true);
          }
          rs = new CSVResultSet(this, csvrsmd, parser, null);
        } else {
          csvrsmd = new CSVResultSetMetaData(values.length);
          rs = new CSVResultSet(this, csvrsmd, parser, values);
        }
      }
    } catch (Exception e) {
      Reformlet.log(e.toString());  // Exception will be re-thrown to be handled and reported
      throw e;
    }

    return rs;
  }


  /**
   * Disposes of the data retrieved from a CSV data source
   */
  public void dispose()
  {
    // Close failures are only logged; the field is cleared only after a successful close.
    try {
      if (mUrlStream != null) {
        mUrlStream.close();
        mUrlStream = null;
      }
    } catch (Exception e) {
      Reformlet.log(e.toString());  // Exception ignored
    }
  }
    
}
