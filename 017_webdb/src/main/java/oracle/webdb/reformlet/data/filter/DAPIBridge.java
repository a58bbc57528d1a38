package oracle.webdb.reformlet.data.filter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.search.PropertyComparator;
import oracle.search.Query;
import oracle.search.QueryOrderBy;
import oracle.search.QueryPredicate;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.search.QueryStore;
import oracle.webdb.reformlet.data.xml.XMLData;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.DataFilterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.NodeList;

/**
 * This class is the DAPIBridge "normal" data provider (like XML and SQL). It
 * interacts with a base data provider (source) and DAPI to generate data according
 * to the search criteria.
 */
public class DAPIBridge extends XMLData
{
  /** conjunction support for XSL: $location == 'HQ' and $category == 'U' */
  public static final String XSLT_CONJUNCTION_AND       = "and";
  public static final String XSLT_CONJUNCTION_OR        = "or";
  public static final String XSLT_ORDER_ASCENDING       = "ascending";
  public static final String XSLT_ORDER_DESCENDING      = "descending";
  public static final String XSLT_DATA_TYPE_NUMBER      = "number";
  public static final String XSLT_DATA_TYPE_TEXT        = "text";
  public static final String XSLT_VARIABLE              = "xsl:variable";
  public static final String XSLT_FOR_EACH              = "xsl:for-each";
  public static final String XSLT_SORT                  = "xsl:sort";
  public static final String XSLT_IF                    = "xsl:if";
  public static final String XSLT_COPY_OF               = "xsl:copy-of";
  public static final String XSLT_COLUMN_SEPARATOR      = " | ";
  public static final String STRING_EMPTY               = "";
  public static final String STRING_VAR_PREFIX          = "var";
  public static final String ALL_COLUMNS                = "*";

  public static final char CHAR_SPACE        = ' ';
  public static final char CHAR_SINGLE_QUOTE = '\'';
  public static final char CHAR_DOLLAR       = '$';
  public static final char CHAR_COMMA        = ',';
  public static final char CHAR_BRKT_OPEN    = '(';
  public static final char CHAR_BRKT_CLOSE   = ')';

  public static final String OP_NAME_EQUALS                 = "=";
  public static final String OP_NAME_NOT_EQUALS             = "!=";
  public static final String OP_NAME_LESS_THAN              = "<";
  public static final String OP_NAME_LESS_THAN_OR_EQUALS    = "<=";
  public static final String OP_NAME_GREATER_THAN           = ">";
  public static final String OP_NAME_GREATER_THAN_OR_EQUALS = ">=";
  public static final String OP_NAME_STARTS_WITH            = "startsWith";
  public static final String OP_NAME_CONTAINS               = "contains";
  public static final String OP_NAME_ENDS_WITH              = "endsWith";
  public static final String OP_NAME_NOT_CONTAINS           = "notContains";

  public static final String CONJUNCTION_OR = "or";

  private static final String XSLT_HEADER =
    "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"" +
          " xmlns:dapi=\"http://www.oracle.com/XSL/Transform/java/oracle.webdb.reformlet.data.filter.DAPIBridge\" " +
          " version=\"1.0\">" +
            "<xsl:template match=\"/*\">" +
              "<ROWSET>";

  private static final String XSLT_FOOTER =
              "</ROWSET>" +
            "</xsl:template>" +
           "</xsl:stylesheet>";




  private static final int NUM_OF_RESULT_ALL = -1;

  /** context variables */
  private DataSourceContext mBaseDataSourceContext;
  private DataSourceDefinition mBaseDataSourceDefinition;
  private ResultSetMetaData mCachedResultSetMetaData;
  private boolean mResultSetMetaDataFetched;
  private ReformletPersonalizationObject mReformletPersonalizationObject;
  private Map mParams;
  private PortletRenderRequest mRequest;
  private int mVariableIndex;
  private DataDefinition mDataDefinition;
  private DataFilterDefinition mDataFilterDefinition;

  public DAPIBridge(DataSourceContext ctx,
                    ReformletPersonalizationObject reformletPO,
                    Map params,
                    PortletRenderRequest request)
       throws ReformletException
  {
    // The superclass starts with no data; execute provides it through setData after filtering.
    super(null, ctx.getDefinition());

    mBaseDataSourceContext = ctx;
    mBaseDataSourceDefinition =
      Utility.getActiveDataSource(reformletPO, params, request);
    mReformletPersonalizationObject = reformletPO;
    mParams = params;
    mRequest = request;
    mCachedResultSetMetaData = null;
    mResultSetMetaDataFetched = false;
    // Set to 1 so the first generated variable is var2; any starting value works as long as each
    // stylesheet gets distinct names.
    mVariableIndex = 1;
  }

  public ResultSet execute(int startRow, int numRows) throws ReformletException
  {
    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Entering execute()" );

    if (mBaseDataSourceContext == null || mBaseDataSourceDefinition == null)
    {
      throw new ReformletException("Base data source not initialized." );
    }

    String xsltquery = null;

    try
    {
      xsltquery = getXsltQuery();
    }
    catch (ReformletException rfe)
    {
      oracle.webdb.reformlet.Reformlet.log(rfe.getLocalizedMessage());
      throw rfe;
    }

    oracle.webdb.reformlet.Reformlet.log(
      new SimpleStringBuffer(255).append("DAPIBridge: XSLT query: ").
      append(xsltquery).toString());
    // A null query means there is nothing to filter, sort or page, so the base source's own result
    // is returned without going through XML.
    if (xsltquery == null)
    {
      // Execute the base data source
      try
      {
        // no filtering so get data from original query
        oracle.webdb.reformlet.Reformlet.log("DAPIBridge: Fetching data without filtering" );
        return mBaseDataSourceContext.execute(startRow, numRows);
      }
      catch (ReformletException ex)
      {
        throw ex;
      }
      catch(Exception e)
      {
        oracle.webdb.reformlet.Reformlet.log(e.getMessage());
        throw new ReformletException("Base data source execution error" );
      }
    }

    // XMLDocument to hold the results from the base data source
    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Fetch original data" );
    XMLDocument xmldoc = null;
    try
    {
      // Every base row is fetched, so the stylesheet filters and sorts the whole set, not the
      // caller's window of it.
      xmldoc = mBaseDataSourceContext.executeXML(1, DataSourceContext.ALL_ROWS);
    }
    catch (ReformletException ex)
    {
      throw ex;
    }
    catch(Exception e)
    {
      oracle.webdb.reformlet.Reformlet.log(e.getMessage());
      throw new ReformletException("Error getting original XML data" );
    }

    // create the XSL template
    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Creating XSLT template" );
    XSLStylesheet xstl = null;
    try
    {
      xstl = new XSLStylesheet(new StringReader(xsltquery),null);
    }
    catch (XSLException ex)
    {
      oracle.webdb.reformlet.Reformlet.log(ex.getMessage());
      throw new ReformletException("Error loading fitler XSLT Template" );
    }

    // Process the XSL
    InputStream rowset = null;
    try
    {
      XSLProcessor xslp = new XSLProcessor();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Filtering data using XSLT" );
      xslp.processXSL(xstl, xmldoc, bos);
      // The transformed ROWSET is buffered in memory and loaded back through setData; the
      // superclass's XML execution returns all its rows, the window being the query's own.
      rowset = new ByteArrayInputStream(bos.toByteArray());
      bos.close();
    }
    catch (Exception ex)
    {
      oracle.webdb.reformlet.Reformlet.log(ex.getMessage());
      throw new ReformletException("Error fitlering the data" );
    }

    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Returing filtered data" );
    // Return the result
    setData(rowset, null, mParams);
    return super.execute(startRow, numRows);
  }

  // Translate the query into an XSLT
  private String getXsltQuery() throws ReformletException
  {
    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Fetching query from persistent object" );

    // retrieve the query object for this portlet's data filter
    Query query = null;
    // Only reformlet portlets carry a data filter definition; any other portlet type throws. A
    // missing filter is replaced by an empty definition so QueryStore still gets a non-null
    // argument.
    PortletDefinition pDef = mRequest.getPortletDefinition();
    if(pDef instanceof ReformletPortlet)
    {
      ReformletPortlet rp = (ReformletPortlet) pDef;
      ReformletDefinition refDef = (ReformletDefinition)rp.getDefinition();
      mDataDefinition = refDef.getData();
      if (mDataDefinition != null)
      {
        mDataFilterDefinition = mDataDefinition.getDataFilter();
      }
    }
    else
    {
      throw new ReformletException(null, "ExpectedReformletPortlet");
    }

    if (mDataFilterDefinition == null)
    {
      mDataFilterDefinition = new DataFilterDefinition();
    }

    query = QueryStore.getQueryObject(mRequest, mParams, mDataFilterDefinition);
    if (query == null)
      return null;

    SimpleStringBuffer sbXSLTWhereCriteria     = new SimpleStringBuffer();
    SimpleStringBuffer sbXSLTVariableCriteria  = new SimpleStringBuffer();

    // Basic search term
    String basicSearchTerm = query.getBasicSearchTerm();
    if (basicSearchTerm != null)
    {
      basicSearchTerm = basicSearchTerm.trim();
      if(!basicSearchTerm.equals(STRING_EMPTY))
      {
        sbXSLTVariableCriteria.append("<xsl:variable name=\"searchterm\">" ).
          append(XMLUtil.escapeXMLText(basicSearchTerm)).append("</xsl:variable>");

        // The dapi: prefix is bound in XSLT_HEADER to this class, so the test calls
        // containsBasicCriteria with the current row as a node-set; 0 means the term was found.
        sbXSLTWhereCriteria.append("dapi:containsBasicCriteria(.," +
          " $searchterm)=0" );
      }
    }

    // Generate 'predicates' as specified in the query object
    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Generating predicates" );
    // The predicate text is bracketed and AND-ed with the basic search term, so an "or" inside the
    // predicate cannot escape and weaken the search-term test.
    String[] condition =  getConditionFromPredicate(query.getPredicate());
    if(condition[0]!=null)
    {
      if(sbXSLTWhereCriteria.length() > 0)
      {
        sbXSLTWhereCriteria.append(CHAR_SPACE).
          append(XSLT_CONJUNCTION_AND).append(CHAR_SPACE);
      }
      sbXSLTWhereCriteria.append(CHAR_BRKT_OPEN).
        append(condition[0]).append(CHAR_BRKT_CLOSE);
      if(condition[1]!=null)
      {
        sbXSLTVariableCriteria.append(condition[1]);
      }
    }

    // if specific properties are selected, convert to DB/XSLT callout
    String selectedProperties = getSelectedProperties(query);

    // order by columns
    oracle.webdb.reformlet.Reformlet.
      devLog("DAPIBridge: Generating order by clause" );
    String orderByString = orderByTemplate(query);

    SimpleStringBuffer sbXSLTWhere2 = new SimpleStringBuffer();
    boolean bIFExpressionNeeded = false;

    // set starting row
    int startRow = query.getRowStart();
    // Positions are 1-based. For example, start 11 with limit 10 produces position()>=11 and
    // position()<21, which keeps rows 11 to 20. Comparison signs are written as entities because
    // the test sits in an attribute.
    if(startRow != 1)
    {
      sbXSLTWhere2.append("position()&gt;=").append(startRow);
      bIFExpressionNeeded = true;
    }

    // set number of rows fetched
    int numOfRows = query.getRowLimit();
    // A limit of -1 means no upper bound, so only the start condition, if any, is added.
    if(numOfRows != NUM_OF_RESULT_ALL) // we have to set the condition
    {
      if(bIFExpressionNeeded)
      {
        sbXSLTWhere2.append(CHAR_SPACE).append(XSLT_CONJUNCTION_AND).
          append(CHAR_SPACE);
      }
      sbXSLTWhere2.append("position()&lt;").append(startRow+numOfRows);
      bIFExpressionNeeded = true;
    }

    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: Generating " +
                                            "XSLT template" );
    SimpleStringBuffer xsltHeader = new SimpleStringBuffer(255).
      append(XSLT_HEADER);
    boolean bValidCriteria = false;

    // process the variables
    if(sbXSLTVariableCriteria.length() > 0)
    {
      xsltHeader.append(sbXSLTVariableCriteria.toString());
      bValidCriteria = true;
    }

    // process the where criteria
    if(sbXSLTWhereCriteria.length()>0)
    {
      xsltHeader.append("<xsl:for-each select=\"*[").
        append(sbXSLTWhereCriteria.toString()).append("]\">");
      bValidCriteria = true;
    }
    else // just get all the data using DocumentOrdering (xsl:for-each select="*")
    {
      // When there is no filter, every child is still iterated in document order, so sorting and
      // paging can apply to unfiltered data.
      xsltHeader.append("<xsl:for-each select=\"*\">");
    }

    // process the orderby criteria
    if (orderByString != null )
    {
      xsltHeader.append(orderByString);

      //If there was an order by HINT then we validCriteria is true too.
      bValidCriteria = true;
    }

    // process the bIFExpressionNeeded criteria
    if(bIFExpressionNeeded)
    {
      xsltHeader.append("<xsl:if test=\"").
        append(sbXSLTWhere2.toString()).append("\">");
      bValidCriteria = true;
    }

    oracle.webdb.reformlet.Reformlet.
      devLog("DAPIBridge: Generating selected properties" );
    // A null, empty or "*" selection copies all columns of each row; otherwise each chosen child
    // is copied, with names joined by XPath union " | ".
    if(selectedProperties == null ||
       selectedProperties.length() <= 0 ||
       selectedProperties.equals(ALL_COLUMNS))
    {
      xsltHeader.append("<ROW><xsl:copy-of select=\"*\"/></ROW>");
    }
    else
    {
      xsltHeader.append("<ROW><xsl:copy-of select=\"").
        append(selectedProperties).append("\"/></ROW>");
    }

    // Process the closing tags as needed
    if(bIFExpressionNeeded)
    {
      xsltHeader.append("</xsl:if>");
    }

    // close the for-each loop
    xsltHeader.append("</xsl:for-each>");

    //Append the document footer
    xsltHeader.append(XSLT_FOOTER);

    // If there is no variable, filter, sort or row window, null is returned so that execute reads
    // the base source directly and skips the XSLT pass.
    return (bValidCriteria ? xsltHeader.toString() : null);
  }

  // Generates a formatted string for relevant properties
  // The columns to be retrieved, separated by XSLT_COLUMN_SEPARATOR
  private String getSelectedProperties(Query query) throws ReformletException
  {
    List selectedColumns = query.getSelectedPropertyNames();
    // A null list means all columns; an empty list gives "", which the caller treats the same way.
    if(selectedColumns == null)
    {
      return ALL_COLUMNS;
    }

    int count = selectedColumns.size();
    StringBuffer sbTemp = new StringBuffer(100);
    for(int i=0; i<count; i++)
    {
      sbTemp.append(xpathPropertyName(String.valueOf(selectedColumns.get(i))));
      if(i != count-1)
      {
        sbTemp.append(XSLT_COLUMN_SEPARATOR);
      }
    }
    return sbTemp.toString();
  }

  // Utility methods to generate e-function for XSLts.
  public static int compareToIgnoreCase(String str1, String str2)
  {
    return (str1.compareToIgnoreCase(str2));
  }

  public static String toUpperCase(String str1)
  {
    return str1.toUpperCase();
  }

  /**
   * Like startsWith and endsWith, this returns 0 for a case-insensitive match and -1 otherwise,
   * because the generated tests compare the result with 0.
   */
  public static int contains(String containerString, String containedString)
  {
    return (containerString.toUpperCase().indexOf(containedString.toUpperCase()) >= 0)
             ? 0 :
               -1 ;
  }

  public static int startsWith(String containerString, String startsWithString)
  {
    return (containerString.toUpperCase().startsWith(startsWithString.toUpperCase()))
             ? 0 :
               -1 ;
  }

  public static int endsWith(String containerString, String endsWithString)
  {
    return (containerString.toUpperCase().endsWith(endsWithString.toUpperCase()))
             ? 0 :
               -1 ;
  }

  public static int containsBasicCriteria(NodeList nodeL, String basicFilterString)
  {
    // flip the filter string as well
    // We can do that because we expect only one filter string
    String toUppercaseFilterString = basicFilterString.toUpperCase();
    int num = 0;

    // Nonzero codes 1 and 2 for missing input, like -1 for no match, all fail the "=0" test, so
    // such rows are filtered out.
    if(nodeL == null)
    {
      return 1;
    }

    // Only the first node is examined: the row element passed as ".". The term matches if it
    // appears, case-insensitively, in the text of any one child.
    NodeList children = nodeL.item(0).getChildNodes();

    if(children == null)
    {
      return 2;
    }

    num = children.getLength();

    for (int i=0; i<num; i++)
    {
      if((children.item(i).getTextContent().toUpperCase()).indexOf(toUppercaseFilterString) >= 0)
      {
        return 0;
      }
    }

    return -1;
  }

  // This method handles orderBy
  //    List  - populated with QueryOrderBy objects
  //    QueryOrderBy - describes the property name and whether order is descending
  private String orderByTemplate(Query query) throws ReformletException
  {
    List listOfOrderBy = query.getOrderBy();

    String propertyName = null;     //Name of the column.
    String direction    = null;     //Sorting order, ascending or descending.
    String dataType     = null;     //number or text

    SimpleStringBuffer orderBySBuffer = new SimpleStringBuffer();

    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: " +
                                            "entering  orderByTemplate(query) " );
    if(listOfOrderBy == null)
    {
      oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: " +
                                              "exiting  orderByTemplate(query) " );
      return null;
    }

    Iterator orderByIter = listOfOrderBy.iterator();

    //Get the metadata only if there is one orderBy condition.
    ResultSetMetaData mData = orderByIter.hasNext() ?
                                getResultSetMetaData() :
                                null;
    QueryOrderBy orderByObject = null;

    while(orderByIter.hasNext())
    {
      orderByObject =(QueryOrderBy) orderByIter.next();

      propertyName =  orderByObject.getPropertyName();
      // Sort entries with a blank property name are skipped, and if every entry is blank the
      // method returns null, as if no ordering had been requested.
      if (propertyName == null || propertyName.trim().equals(STRING_EMPTY))
      {
        continue;
      }
      direction = (orderByObject.isDescending() == true) ?
                    XSLT_ORDER_DESCENDING :
                    XSLT_ORDER_ASCENDING ;

      // Sort keys default to text; a key becomes numeric only when a column with exactly the same
      // name has a numeric SQL type.
      dataType = XSLT_DATA_TYPE_TEXT;

      //If the metadata has been obtained d and the column name match.
      if(mData != null)
      {
        try
        {
          int colCount = mData.getColumnCount();
          while(colCount > 0 )
          {
            if(propertyName.equals(mData.getColumnName(colCount)))
            {
              if(Utility.isNumericSqlType(mData.getColumnType(colCount)))
              {
                dataType = XSLT_DATA_TYPE_NUMBER;
              }
              break;
            }
            colCount--;
          }
        }
        catch (SQLException ex)
        {
          oracle.webdb.reformlet.Reformlet.log(ex);
        }
      }
      String sortBy = null;
      String xpathName = xpathPropertyName(propertyName);
      // Text keys are wrapped in dapi:toUpperCase so sorting ignores case, matching the
      // case-insensitive comparisons used for filtering.
      if(dataType.equals(XSLT_DATA_TYPE_TEXT))
      {
        sortBy = new SimpleStringBuffer(32).append("dapi:toUpperCase(").
          append(xpathName).append(")").toString();
      }
      else
      {
        sortBy = xpathName;
      }
      orderBySBuffer.
        append("<").append(XSLT_SORT).append(" select=\"").append(sortBy).
        append("\" data-type=\"").append(dataType).
        append("\" order=\"").append(direction).
        append("\"/>");
    }

    oracle.webdb.reformlet.Reformlet.devLog("DAPIBridge: " +
                                            "exiting  orderByTemplate(query) " );
    if(orderBySBuffer.length() > 0)
    {
      return orderBySBuffer.toString();
    }
    return null;
  }

  private ResultSetMetaData getResultSetMetaData() throws ReformletException
  {
    ResultSetMetaData mData = null;
    try
    {
        // The metadata lookup is tried at most once per instance: the finally block sets the
        // fetched flag even when the lookup throws or returns null, so a failure is not retried on
        // the next comparator or sort key.
        if( mCachedResultSetMetaData == null && ! mResultSetMetaDataFetched )
        {
            ReformletRenderContext rrcontext =
                (ReformletRenderContext)
                mRequest.
                getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");

            // The render context is read from a request attribute; if it is not set, the resulting
            // exception is turned into a DataGetMetaDataError ReformletException below.
            mData = rrcontext.getMetaData();
            mCachedResultSetMetaData = mData;
        }
        return mCachedResultSetMetaData;
    }
    catch (ReformletException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex, "DataGetMetaDataError" );
    }
    finally
    {
        // flag truth, so method not attempting to call again
        mResultSetMetaDataFetched = true;
    }
  }

  // Creates a query condition for one comparator to drive an XSLT query
  private String[] getConditionFromComparator(PropertyComparator propComp)
            throws ReformletException
  {
    oracle.webdb.reformlet.Reformlet.
      devLog("DAPIBridge: Entering getConditionFromComparator()" );

    String[] condition = new String[] {null, null};
    //Array of 2 Strings.
    // 0 - where criterioa for xsl:if
    // 1 - xsl:variables needed for the above xsl commands (0 above).

    SimpleStringBuffer sbXslWhereCriteria = new SimpleStringBuffer();
    //SQL where criteria.
    SimpleStringBuffer sbXslVariables = new SimpleStringBuffer();

    //Containes the expression the comparator represents
    String propertyName = null;     //Name of the column.
    String comparatorOpName = null; //Comparison operator gotn from the comparator.
    String comparatorValue = null;  //Value of the comparator
    int columnTypes  = Types.VARCHAR;  //Type is initialized to SQL_VARCHAR.
    ResultSetMetaData mData = null;       //MetaData for the column.

    if(propComp != null)
    {
      propertyName = propComp.getPropertyName();
    }

    // A missing comparator or blank property name gives {null, null}, which the caller treats as
    // contributing no condition.
    if(propertyName == null || propertyName.trim().equals(STRING_EMPTY))
    {
      return condition;
    }

    String xpathName = xpathPropertyName(propertyName);

    // Get the comparator value: int, CustomComparator, or other
    comparatorOpName = propComp.getOperatorName();
    // The operator name and the value must be non-null here; a null value throws
    // NullPointerException from toString().
    comparatorValue = propComp.getValue().toString();

    //The types for string comparators and the components of custom operator
    // comparator are all VARCHAR.
    if(comparatorOpName.equals(OP_NAME_STARTS_WITH) ||
                     comparatorOpName.equals(OP_NAME_CONTAINS) ||
                     comparatorOpName.equals(OP_NAME_NOT_CONTAINS) ||
                     comparatorOpName.equals(OP_NAME_ENDS_WITH))
    {
        columnTypes = Types.VARCHAR;
    }
    else
    {
       // For ordinary operators the type is first guessed from the value text; only if that guess
       // is numeric is the column's real type looked up, so a numeric-looking value against a text
       // column is still compared as text.
       columnTypes = Utility.getSqlTypeFromStringData(comparatorValue);
       //If it is a numeric type then the metadata of the resultset is checked
       if(Utility.isNumericSqlType(columnTypes))
       {
        mData = getResultSetMetaData();

        if(mData != null)
        {
          try
          {
            int colCount = mData.getColumnCount();

            // Columns are scanned from the last index down to 1, since ResultSetMetaData indexes
            // are 1-based; if names repeat, the highest-numbered match wins.
            while(colCount > 0 )
            {
              if(propertyName.equals(mData.getColumnName(colCount)))
              {
                 columnTypes = mData.getColumnType(colCount);
                 break;
              }
              colCount--;
            }
          }
          catch (SQLException ex)
          {
            oracle.webdb.reformlet.Reformlet.log(ex);
          }
        }
      }
    }

    //If number, number conversion routine; if not quoted text
    if (Utility.isNumericSqlType(columnTypes) &&
        isXPathNumber(comparatorValue.trim()))
    {
        sbXslWhereCriteria.
            append(xpathName).
            append(XMLUtil.escapeXMLAttribute(xpathOperator(comparatorOpName))).
            append(comparatorValue.trim());
    }
    else
    {
      // Now add the value (to compare the column with)
      // If there is a single quote, then we cannot put this in a single quoted
      // string.  Instead, introduce variable with the string content.
      int ipos = comparatorValue.indexOf(CHAR_SINGLE_QUOTE);
      String strValue = null;
      // An XPath 1.0 string literal cannot contain its own delimiter, so a value with a single
      // quote is moved into an xsl:variable and referenced as $varN; escaping the text keeps '<'
      // and '&' from breaking the stylesheet.
      if (ipos >= 0)
      {
        // In this case of single quote, introduce a variable  assignment
        strValue = generateXsltVarName();
        sbXslVariables.append("<").append(XSLT_VARIABLE).
            append(" name=\"").append(strValue).append("\">").
            append(XMLUtil.escapeXMLText(comparatorValue)).
            append("</").append(XSLT_VARIABLE).append(">");
        strValue = new SimpleStringBuffer().append(CHAR_DOLLAR)
            .append(strValue).toString();
      }
      else
      {
        // Without a single quote the value is wrapped in '...' and attribute-escaped, since the
        // whole test sits inside a double-quoted select attribute.
        strValue = new SimpleStringBuffer(32).append(CHAR_SINGLE_QUOTE).
            append(XMLUtil.escapeXMLAttribute(comparatorValue)).
            append(CHAR_SINGLE_QUOTE).toString();
      }

      //Some case comparatorOpName is not one of the string operators. e.g. like
      //Some other comparator.
      if(comparatorOpName.equals(OP_NAME_STARTS_WITH) )
      {
          sbXslWhereCriteria.
          append("dapi:startsWith(").
              append(xpathName).
              append(CHAR_COMMA).append(strValue).append(CHAR_BRKT_CLOSE).
              append(OP_NAME_EQUALS).append(0);
      }
      else if(comparatorOpName.equals(OP_NAME_ENDS_WITH) )
      {
          sbXslWhereCriteria.
          append("dapi:endsWith(").
              append(xpathName).
              append(CHAR_COMMA).append(strValue).append(CHAR_BRKT_CLOSE).
              append(OP_NAME_EQUALS).append(0);
      }
      else if(comparatorOpName.equals(OP_NAME_CONTAINS))
      {
          sbXslWhereCriteria.
          append("dapi:contains(").
              append(xpathName).
              append(CHAR_COMMA).append(strValue).append(CHAR_BRKT_CLOSE).
              append(OP_NAME_EQUALS).append(0);
      }
      else if(comparatorOpName.equals(OP_NAME_NOT_CONTAINS))
      {
          sbXslWhereCriteria.
          append("dapi:contains(").
              append(xpathName).
              append(CHAR_COMMA).append(strValue).append(CHAR_BRKT_CLOSE).
              append(OP_NAME_NOT_EQUALS).append(0);
      }
      else
      {
        // Other operators are compared case-insensitively
          sbXslWhereCriteria.
              append("dapi:compareToIgnoreCase(").
              append(xpathName).
              append(CHAR_COMMA).append(strValue).append(CHAR_BRKT_CLOSE).
              append(XMLUtil.escapeXMLAttribute(xpathOperator(comparatorOpName))).append(0);

      }
    }

    if(sbXslWhereCriteria.length() > 0)
    {
      condition[0] = sbXslWhereCriteria.toString();
    }

    if(sbXslVariables.length() > 0)
    {
      condition[1] = sbXslVariables.toString();
    }

    return condition;
  }

  // Translates the query predicate into a search criteria string.
  // As per conjunction/predicates, generate the XSL criteria accordingly
  private String[] getConditionFromPredicate(QueryPredicate predicate)
       throws ReformletException
  {
    oracle.webdb.reformlet.Reformlet.
      devLog("DAPIBridge: Entering getConditionFromPredicate()" );

    String[] condition = new String[] {null, null};
    //Array of 2 Strings.
    // 0 - where criterioa for xsl:if
    // 1 - xsl:variables needed for the above xsl commands (0 above).

    SimpleStringBuffer sbXSLTWhereCriteria = new SimpleStringBuffer();
    SimpleStringBuffer sbXSLTVariableCriteria = new SimpleStringBuffer();

    if(predicate != null)
    {
      // conjunction operator 2 means AND, anything else OR
      int conjuntionOperator = predicate.getConjunctionOperator();
      // A conjunction code of 2 joins the parts with "and"; every other code, including an unknown
      // one, joins them with "or".
      String strConjunctionOperator =
        (conjuntionOperator==2) ?
          XSLT_CONJUNCTION_AND :
          CONJUNCTION_OR ;

      // Property comparators
      int count;
      PropertyComparator propComp = null;
      QueryPredicate subPredicate = null;
      Collection collection = null;
      ArrayList partConditions = new ArrayList();
      String[] partCondition = null;


      collection = predicate.getPropertyComparators();
      if(collection != null)
      {
        for(Iterator it = collection.iterator(); it.hasNext();)
        {
          propComp = (PropertyComparator) it.next();
          // Each comparator and each sub-predicate adds a two-element array of where-text and
          // variable declarations; sub-predicates recurse, so nested groups come out nested in
          // parentheses.
          partConditions.add(getConditionFromComparator(propComp));
        }
      }

      // Sub predicates
      collection = predicate.getSubQueryPredicates();
      if(collection != null)
      {
        for(Iterator it = collection.iterator(); it.hasNext();)
        {
          subPredicate = (QueryPredicate) it.next();
          partConditions.add(getConditionFromPredicate(subPredicate));
        }
      }

      //Get the length of the list and flatten it.
      count = partConditions.size();
      //Flatten the list.
      for(int i=0; i<count; i++)
      {
        partCondition = (String[])partConditions.get(i);
        if(partCondition[0] != null)
        {
          // The separator is added only after a part that was actually written, so empty parts
          // never leave a stray conjunction.
          if(sbXSLTWhereCriteria.length() > 0)
          {
            sbXSLTWhereCriteria.append(CHAR_SPACE).
              append(strConjunctionOperator).append(CHAR_SPACE);
          }
          sbXSLTWhereCriteria.append(CHAR_BRKT_OPEN).
              append(partCondition[0]).append(CHAR_BRKT_CLOSE);

          if(partCondition[1] != null)
          {
            sbXSLTVariableCriteria.append(partCondition[1]);
          }
        }
      }//for (int i=0; i<count; i++)
    }//End of if(predicate != null)

    //If there is a valid string add it at 0th place.
    if(sbXSLTWhereCriteria.length() > 0)
    {
      condition[0] = sbXSLTWhereCriteria.toString();
    }
    //If there is a valid string add it at 1st place.
    if(sbXSLTVariableCriteria.length() > 0)
    {
      condition[1] = sbXSLTVariableCriteria.toString();
    }

    return condition;
  }

  // Returns the property name for use as an XPath step; it must be an XML name
  private static String xpathPropertyName(String name) throws ReformletException
  {
    String trimmed = (name == null) ? STRING_EMPTY : name.trim();
    // "*" is let through unchanged so selecting or comparing against all child elements still
    // works; every other name must pass the checks below.
    if (trimmed.equals(ALL_COLUMNS))
    {
      return trimmed;
    }
    // The first character must be a letter or '_', so "1abc", "-x" or an empty or all-blank name
    // throws rather than producing a step that is not an XML name.
    if (trimmed.length() == 0 ||
        !(Character.isLetter(trimmed.charAt(0)) || trimmed.charAt(0) == '_'))
    {
      throw new ReformletException("Invalid property name");
    }
    for (int i = 1; i < trimmed.length(); i++)
    {
      char c = trimmed.charAt(i);
      // Later characters may also be digits, '_', '-' or '.'; anything else, such as a quote,
      // bracket, slash or space, is rejected so the name is spliced into the XSLT text as a single
      // element step and cannot change the expression around it.
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.')
      {
        throw new ReformletException("Invalid property name");
      }
    }
    return trimmed;
  }

  // Returns the operator if it is an XPath comparison operator
  private static String xpathOperator(String opName) throws ReformletException
  {
    // Only these six operators are passed into the XSLT test; startsWith, contains and the other
    // named operators are handled before this is reached, and any other name throws instead of
    // being emitted.
    if (OP_NAME_EQUALS.equals(opName) ||
        OP_NAME_NOT_EQUALS.equals(opName) ||
        OP_NAME_LESS_THAN.equals(opName) ||
        OP_NAME_LESS_THAN_OR_EQUALS.equals(opName) ||
        OP_NAME_GREATER_THAN.equals(opName) ||
        OP_NAME_GREATER_THAN_OR_EQUALS.equals(opName))
    {
      return opName;
    }
    throw new ReformletException("Unsupported comparison operator");
  }

  // Checks that the value is a plain decimal number literal
  private static boolean isXPathNumber(String value)
  {
    int n = value.length();
    // One leading '-' is allowed, then digits with at most one '.': "-12.5" and ".5" pass, while
    // "", "-", "1e3", "1.2.3" and " 7" fail because at least one digit is required and nothing
    // else is accepted.
    int i = (n > 0 && value.charAt(0) == '-') ? 1 : 0;
    boolean digits = false;
    boolean dot = false;
    for (; i < n; i++)
    {
      char c = value.charAt(i);
      if (c >= '0' && c <= '9')
      {
        digits = true;
      }
      else if (c == '.' && !dot)
      {
        dot = true;
      }
      else
      {
        return false;
      }
    }
    return digits;
  }

  private String generateXsltVarName()
  {
    // The counter is pre-incremented and starts at 1, so names run var2, var3, and so on; every
    // variable in one stylesheet gets a distinct name because one instance builds one stylesheet.
    mVariableIndex++;
    return new StringBuffer().
      append(STRING_VAR_PREFIX).append(mVariableIndex).toString();
  }
}
