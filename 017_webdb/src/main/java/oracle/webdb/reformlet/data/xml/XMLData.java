package oracle.webdb.reformlet.data.xml;

import java.io.InputStream;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The basic data source, which handles fetching data from
 * a XML file.
 */
public class XMLData extends DefaultResultSet implements DataSourceContext
{
	/**
	 * Supplied at construction and only returned by getDefinition; this class never reads it.
	 */
	private DataSourceDefinition mDataDef = null;
  /**
   * Set only by setData; both execute and executeXML read from this one stream, so at most one of
   * them can consume it per setData call.
   */
  private InputStream mFilteredXML = null;

  // The data holder for parser.
  private ParserHandler mDataSrc = new ParserHandler();

    /**
     * The constructor.
     *
   * @param metaData The ResultSetMetaData.
     * @exception ReformletException.
     */
  public XMLData(ResultSetMetaData metaData, DataSourceDefinition dataDef)
    throws ReformletException
  {
    // Create a custom DefaultResultSet - a stream based access of XML.
    super(metaData);

    mDataDef = dataDef;
  }

    /**
   * Gets the data source definition the context is based on.
     */
  public DataSourceDefinition getDefinition()
  {
    return mDataDef;
  }

    /**
     * Executes the query against the data source associated
     * with the context.
     *
     * @param firstRow The first row to fetch - zero based.
     * @param maxRows The maximum number of rows wanted.
     * @exception ReformletException.
     */
  public ResultSet execute(int firstRow, int maxRows) throws ReformletException
  {
    try {
      // The stream must be handed over before the thread starts, because the handler's run reads
      // whatever data it holds at that moment.
      mDataSrc.setData(mFilteredXML);
      // Parsing runs on a separate thread so that next() can hand out rows as they arrive;
      // firstRow and maxRows are ignored here.
      new Thread(mDataSrc).start();
    }
    catch (Exception e) {
      Reformlet.log("XMLData.execute => " + e.toString());
      throw new ReformletException(e, "UnexpectedError");
    }
    // The context itself serves as the ResultSet, reading rows through next and getObject.
    return this;
  }

    /**
     * Executes the query against the data source associated
     * with the context.
     *
     * @param firstRow The first row to fetch - zero based.
     * @param maxRows The maximum number of rows wanted.
     * @exception ReformletException.
     */
  public XMLDocument executeXML(int firstRow, int maxRows) throws ReformletException 
  {
    try {

      DOMParser parser = new DOMParser();

      // Whether or not to preserve whitespace.
      parser.setPreserveWhitespace(false);
      // Parses the document as standalone, so no external declarations are needed to build it.
      parser.setAttribute("oracle.xml.parser.XMLParser.Standalone", Boolean.TRUE);
      // Every external entity resolves to empty content, so DOCTYPE or entity references never
      // trigger a fetch.
      parser.setEntityResolver(new EntityResolver() {
        public InputSource resolveEntity(String publicId, String systemId)
        {
          return new InputSource(new StringReader(""));
        }
      });
      // Reads the filtered stream set by setData; if setData was never called the stream is null
      // and the failure comes back as UnexpectedError.
      parser.parse(mFilteredXML);
      return parser.getDocument();
    } catch (Exception e) 
    {
      Reformlet.log(new SimpleStringBuffer("XMLData.executeXML => ").append(e.toString()).toString());
      throw new ReformletException(e, "UnexpectedError");
    }
  }

    /**
     * Frees up any resources the context has allocated - For
     * instance, JDBC Statement objects or open file handles - but allows
     * the context object itself to be garbage collected when
     * that final reference goes away.
     */
  public void dispose()
  {
  }

    /**
     * Moves to the next record in the ResultSet.
     *
     * @exception SQLException
     */
  public boolean next() throws SQLException {

    try {
      // The handler's ReformletException is rewrapped as SQLException to fit the ResultSet
      // contract, and only its message is kept.
      return mDataSrc.next();
    }
    catch (ReformletException e) {
      Reformlet.log("XMLData.next => " + e.toString());
      throw new SQLException(e.getLocalizedMessage());
    }
  }

    /**
     * Returns an object representing the value of the current
     * row of column "inx".  If the value is null, mWasNull
     * is true and the result will be null.
     *
   * @param columnIndex The column index - 1 based.
     * @return Object
     * @exception SQLException
     */
  public Object getObject(int columnIndex) throws SQLException {

    ResultSetMetaData rsMetaData = getMetaData();
    // With no metadata, column indexes cannot be mapped to names, so the result is null and
    // mWasNull is left unchanged.
    if (null == rsMetaData) {
      return null;
    }
    // Indexes are 1 based and are converted to the column name; the row values are looked up only
    // by name.
    return getObject(rsMetaData.getColumnName(columnIndex));
  }

    /**
     * Returns an object representing the value of the current
     * row of column "name".  If the value is null, mWasNull
     * is true and the result will be null.
     *
   * @param columnLabel The column name.
     * @return Object
     */
  public Object getObject(String columnLabel)
  {
    String colValue = mDataSrc.getColValue(columnLabel);
    // Must be set on every read so that wasNull reflects the last column fetched.
    mWasNull = (null == colValue);
    return colValue;
  }

    /**
     * Returns an string representing the value of the current
     * row of column "name".  If the value is null, return null.
     *
   * @param columnLabel The column name.
     * @return the String
     * @exception SQLException
     * @see #wasNull
     */
  public String getString(String columnLabel) throws SQLException {
    return (String)getObject(columnLabel);
  }

  /**
   * Sets the input xml stream, passed through the filter if one is given.
   */
  public void setData(InputStream iStream, FilterHandler filter, Map paramMap)
    throws ReformletException
  {
    try {
      if (filter != null) {
        // The filter wraps the raw stream, so later reads see the transformed XML, not the source.
        iStream = filter.applyFilter(iStream, paramMap);
      }
      mFilteredXML = iStream;
    }
    catch (Exception e) {
      Reformlet.log("XMLData.setData => " + e.toString());
      throw new ReformletException(e, "UnexpectedError");
    }
  }

    /**
     * Estimted number of rows after this filter
     *
   * @return the int
   * @param numRows int
   */
  public int getEstimatedNumberOfRows(int numRows) throws ReformletException
  {
    // -1 means the row count is not known in advance; numRows is ignored.
    return -1;
  }
}
