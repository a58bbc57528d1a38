/*
 * Collects the state one portlet rendition needs and gives renderers lookups over it. Result sets
 * are pushed and popped as a stack. Column values are resolved by searching that stack from the
 * newest set back, then the parameter map filled by addParameters, then transient data.
 * substituteColumnValues replaces each ##name## lexical with such a value or with a system value
 * such as OP_ROWNUM, and getRenderedColumns uses the same ## scan to find which metadata columns a
 * layout, header, footer or event binding refers to. All output goes through writeOutput, which
 * the table-tag helpers also use so that closeAllOpenTableTags can balance tables left open.
 */
package oracle.webdb.reformlet.renderer;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.el.ELOmniportlet;
import oracle.webdb.reformlet.api.el.ELRow;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.DataFieldDefinition;
import oracle.webdb.reformlet.definition.EventDefinition;
import oracle.webdb.reformlet.definition.EventParameterDefinition;
import oracle.webdb.reformlet.definition.LayoutManager;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.util.URLEncoder;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * 
 * Holds information that needs to be passed to Renderer.
 * This is a container of data necessary for rendering.
 * 
 */
public class ReformletRenderContext
{

  public static final String CLASS_NAME=
   "oracle.webdb.reformlet.renderer.ReformletRenderContext";

  private PortletRenderRequest   mPortletRenderRequest = null;
  /**
   * Stack of result sets, used last-in first-out by pushData and popData; column lookups scan it
   * from the last pushed set backwards. It stays null until the first push.
   */
  LinkedList                     mDataList = null;
  private ReformletRenderer      mRenderer = null;
  private DataSourceDefinition    mDataSourceDefinition = null;
  /**
   * Map stored by setParams and returned by getParams; column and lexical lookups in this class
   * read mParameters instead.
   */
  private HashMap  mParamMap = null;
  private ReformletPersonalizationObject mCustomizations = null;
  private OutputStream          mOutputStream = null;
  /**
   * Built lazily by writeOutput over mOutputStream with the request's URL character set; it stays
   * null if building it fails, and bytes are then written straight to the stream.
   */
  private OutputStreamWriter    mWriter = null;
  /**
   * Parameter values keyed by name, each a String[]; filled through addParameter and searched by
   * getColumnValue after the data list.
   */
  private HashMap                mParameters = null;
  /**
   * Name-to-String values searched last by getColumnValue; addTransientData never stores a null or
   * empty value here.
   */
  private HashMap                mTransientData = null;
  private ReformletPortlet       mPortlet = null;
  private String                 mImageCacheDir = null;
  private String                 mImageCacheUrl = null;
  private int                    mNumOfRowsRendered;
  private ELRow                  mCurrentELRow = null;
  /**
   * Created once with the object and returned by getELRowCache as the same list, so every caller
   * reads and fills one shared cache.
   */
  private ArrayList              mELRowCache = new ArrayList();
  private ELOmniportlet          mELOmniportlet = null;
  /**
   * Row counter read by the OP_ROWNUM and OP_ROWNUM_MOD2 system lexicals; it changes only through
   * setELRowCount.
   */
  private int                    mELRowCount = 0;
  private Exception              mCurrentException = null;
  private DataSourceContext      mDsCtx = null;
  /**
   * Number of TABLE tags opened by writeOpenTableTag and not yet closed, so closeAllOpenTableTags
   * knows how many closing tags to write.
   */
  private int                    mNumOfOpenTableTags = 0;
  /**
   * Rendered columns of a custom layout
   */
  private String[]               mCustomLayoutRenderedCols = null;
  /**
   * Metadata for the current ResultSet
   */
  private ResultSetMetaData      mRsmd = null;
  /**
   * Http servlet request for portlet.
   */
  private HttpServletRequest     mHttpRequest = null;

  /**
   * Creates the context for the given render request.
   */
  public ReformletRenderContext(PortletRenderRequest request)
  {
    /*
     * Clear common stuff
     */
     init();
     // init runs first because it sets mPortletRenderRequest to null; the request is stored only
     // afterwards.
     setPortletRenderRequest(request);
     try
     {
       // The servlet request is read from a render request attribute and kept for
       // getHttpServletRequest and for the ping below.
       mHttpRequest = (HttpServletRequest)request.getAttribute
                                  ("oracle.portal.HttpServletRequest");
       /*
        * Ping the WebClipping test page right at the very first step
        * of rendition of a portlet.
        */
       Utility.pingWebClipTestPage(mHttpRequest, false);
     }
     catch(ReformletException e)
     {
       // A failed ping is only logged, so construction still completes.
       LogManager.severe("ReformletRenderContext" +
                        " : Error in pinging WebClipping Test Page", e);
     }
  }


  public HttpServletRequest getHttpServletRequest()
  {
    return mHttpRequest;
  }
  /**
   * Pushes ResultSet onto the data list.
   */
  public void pushData(ResultSet rs) throws ReformletException
  {
    // The list is created on the first push, so a context that never receives data keeps mDataList
    // null and column lookups skip it.
    if (this.mDataList == null)
      this.mDataList = new LinkedList();

    Reformlet.checkTrue(rs != null);

    this.mDataList.add(rs);
  }

  /**
   * Removes data.
   */
  public void popData(ResultSet rs) throws ReformletException
  {
    // Popping before any push fails this check.
    Reformlet.checkTrue(this.mDataList != null);

    // lastIndexOf matches by equals. The entry found must be the final one: trying to pop a set
    // pushed earlier than the latest raises DataObjectMustBeLast and removes nothing.
    int ind = this.mDataList.lastIndexOf(rs);

    /*
     * ResultSet has to be presented in data list
     */
  if (ind == -1)
     throw new ReformletException(null, "DataObjectNotFount");

    /*
     * Support only LIFO use of this list
     */
    if (ind != (this.mDataList.size()-1))
       throw new ReformletException(null, "DataObjectMustBeLast");

    this.mDataList.remove(ind);
  }

  /**
   * Sets rendered columns for the layout
   */
  public void setCustomLayoutRenderedColumns(String[] cols)
      throws ReformletException
  {
    // The array is kept as given. getRenderedColumns uses it only when is9025Layout is false, and
    // keeps only the names that also appear in the metadata.
    this.mCustomLayoutRenderedCols = cols;
  }

  public ResultSetMetaData getMetaData()
      throws ReformletException
  {
    if (LogManager.isDebugEnabled())
      LogManager.debug("ReformletRenderContext.getMetaData");

    // Metadata comes from one of three places: the copy cached in mRsmd, then metadata saved in
    // the customization, then a runtime describe of the data definition. Any exception is logged
    // as a warning and yields null.
    ResultSetMetaData rsmd = null;

    try
    {
      /*
       * Use saved one from this class
       */
      if (mRsmd != null)
      {
        if (LogManager.isDebugEnabled())
          LogManager.debug("ReformletRenderContext.getMetaData:use saved one");

        return mRsmd;      
      }    

      PortletRenderRequest req = getPortletRenderRequest();
      // Customizations and the portlet must be set before this call; getPortlet fails its check
      // when no portlet is set, and that failure is caught below and becomes a null result.
      ReformletPersonalizationObject cust = getCustomizations();
      DataDefinition ddef = ((ReformletDefinition)
                             (getPortlet().getDefinition())).getData();

      /*
       * Try in cust
       */
      rsmd = ddef.getSavedMetaData(req, cust);
      if (LogManager.isDebugEnabled())
        LogManager.debug("ReformletRenderContext" + 
                         ".getMetaData:try saved in cust.");

      /*
       * Then describe
       */
      if (rsmd == null)
      {
        rsmd = ddef.getRuntimeMetaData(req, cust);
        if (LogManager.isDebugEnabled())
          LogManager.debug("ReformletRenderContext.getMetaData:runtime describe.");
      }

      /*
       * Save it
       */
      mRsmd = rsmd;
    }
    catch(Exception e)
    {
      LogManager.warning(new SimpleStringBuffer(64).
                         append("Failed to getMetaData:").
                         append(e.toString()).toString());
      rsmd = null;
    }

    /*
     * Debug
     */
    debugMetaData(rsmd);

    return(rsmd);
  }


  /**
   * Logs each column's name, label and SQL type code, one line per column using JDBC's 1-based
   * indexes. Errors while reading the metadata are swallowed so debug logging cannot make the
   * caller fail.
   */
  private void debugMetaData(ResultSetMetaData rsmd)
  {
    /*
     * Nothing todo for debug disable case
     */
    if (!LogManager.isDebugEnabled())
      return;

    if (rsmd == null)
    {
      LogManager.debug("metadata is null.");      
      return;
    }

    try
    {
      int cnt = rsmd.getColumnCount();
      LogManager.debug("Column count:"+cnt);
      for(int i=1; i<=cnt; i++)
      {
        LogManager.debug("Column["+i+"]:"+
                        rsmd.getColumnName(i)+":"+
                        rsmd.getColumnLabel(i)+":"+
                        rsmd.getColumnType(i));
      }
    }
    catch(Exception e)
    {
      //silently eat
    }
  }

  /**
   * Return the rendered columns
   */
  public String[] getRenderedColumns()
      throws ReformletException
  {
    // Returns null when no metadata columns are known, when a layout other than 9025 has no custom
    // column list, or when any step throws. It returns an empty array when columns exist but none
    // is referenced. Otherwise it returns the referenced names without duplicates, in HashSet
    // order.
    String[] rendCols = null;
    
    try
    {
      getPortletRenderRequest();
      ReformletPersonalizationObject cust = getCustomizations();
      ReformletDefinition def =
          (ReformletDefinition) getPortlet().getDefinition();
  
      /*
       * Columns coming from database
       */
      ResultSetMetaData rsmd = getMetaData();
      // The metadata column names act as a filter, so a lexical or binding naming anything else is
      // ignored. Example: with columns ID and NAME, the text '##ID## ##TOTAL##' adds only ID.
      HashSet tableCols = new HashSet(8);
      if (rsmd != null && rsmd.getColumnCount() > 0)
      {
        int numCols = rsmd.getColumnCount();
        for(int i=1; i<=numCols; i++)
          tableCols.add(rsmd.getColumnName(i));
      }
      /*
       * Without columns from metadata the rendered columns
       * cannot be determined.
       */
      if (tableCols.size() == 0)
        return null;

      /*
       * Find rendered columns from lexicals in current layout
       * Then add to it columns used in header, footer
       * and event parameter binds.
       */
      HashSet rendColSet = new HashSet(tableCols.size());
      // In the 9025 layout, each data field's text and hyperlink are scanned for ##name## lexicals
      // instead of using mCustomLayoutRenderedCols.
      if (LayoutManager.is9025Layout(this))
      {
        /*
         * For new layout, scan the data fields and check
         * their text and hyperlink for lexicals.
         */
        Vector dataFields = def.getDataFields();      
        for(int i=0; i<dataFields.size(); i++)
        {
          DataFieldDefinition fldDef = (DataFieldDefinition)dataFields.get(i);
          findColumnsInLexical(fldDef.getText(cust), tableCols, rendColSet);
          findColumnsInLexical(fldDef.getHyperlink(cust), 
                               tableCols, rendColSet);
        }
      }
      else
      {
        /*
         * For other layouts, use mCustomLayoutRenderedCols.
         */
        if (mCustomLayoutRenderedCols == null)
          return null;

        for(int i=0; i<mCustomLayoutRenderedCols.length; i++)
        {
          if (tableCols.contains(mCustomLayoutRenderedCols[i]))
            rendColSet.add(mCustomLayoutRenderedCols[i]);
        }
      }

      /*
       * Add columns used in header and footer.
       */      
      findColumnsInLexical(def.getHeader().getText(cust), 
                           tableCols, rendColSet);
      // Header and footer lexicals are added for both layout kinds.
      findColumnsInLexical(def.getFooter().getText(cust), 
                           tableCols, rendColSet);

      /*
       * Go thru events
       */
      Vector edefs = def.getEventDefinitions();
      int c = edefs.size();
      for(int i=0; i<c; i++)
      {
        EventDefinition edef = (EventDefinition)edefs.get(i);
        ArrayList epars = edef.getEventParameters();
        int pc = epars.size();
        for (int z=0; z<pc; z++)
        {
          EventParameterDefinition epar = 
            (EventParameterDefinition)epars.get(z);
          String parv = epar.getBinding(cust);
          // An event parameter counts only when its binding is exactly a column name, not a
          // ##name## lexical.
          if (parv != null && parv.length() > 0 && tableCols.contains(parv))
            rendColSet.add(parv);
        }
      }

      /*
       * If none, return a zero sized string array.
       */
      if (rendColSet.size() == 0)
      {
        rendCols = new String[0];
      }
      else  
        rendCols = (String[])
                 rendColSet.toArray(new String[rendColSet.size()]);
    }
    catch(Exception e)
    {
      LogManager.warning(new SimpleStringBuffer(64).
                         append("Failed to find rendered columns:").
                         append(e.toString()).toString());
      rendCols = null;
    }

    return(rendCols);
  }

  /**
   * Gets column data by name as String.
   * This method is NULL-preserving. If column value is null, null is returned.
   * Column name is in this format "column1" or "dataset.column1".
   */
  public String getColumnValue(String columnName) throws ReformletException
  {
    if (LogManager.isDebugEnabled())
      LogManager.debug("ReformletRenderContext.getColumnValue()");

    // A single space joins multiple parameter values, so a parameter holding ['a','b'] comes back
    // as 'a b'.
    String retVal = (String) getColumnValue(columnName, " ");

    if (retVal != null)
      Reformlet.checkTrue(retVal instanceof String);

    return retVal;
  }

  /**
   * Gets column value as a string array.
   * Values found in parameters keep all their entries; any other
   * value is returned as a single-element array.
   */
  public String[] getColumnValueArray(String columnName)
      throws ReformletException
  {
    if (LogManager.isDebugEnabled())
      LogManager.debug("ReformletRenderContext.getColumnValueArray()");

    // A null separator makes the private lookup return a String[], so all of a parameter's values
    // are kept.
    String[] retVal = (String[]) getColumnValue(columnName, null);

    if (retVal != null)
      Reformlet.checkTrue(retVal instanceof String[]);

    return retVal;
  }

  /**
   * Looks a name up in three places and stops at the first hit: the data list, newest result set
   * first, then mParameters, then transient data. A non-null separator gives a joined String, and
   * a null one gives a String[] in which a single value becomes a one-element array. Any exception
   * inside, including failed checks, is printed and rethrown as UnexpectedError.
   */
  private Object getColumnValue(String columnName, String seperator) 
   throws ReformletException
  {

    try
    {

      Reformlet.checkTrue(columnName != null && !columnName.equals(""));

      String datasetName = null;
      String tempColumnName = null;
      String colVal = null;
      String[] colValArray = null;

      if (LogManager.isDebugEnabled())
      {
        SimpleStringBuffer sb = 
          new SimpleStringBuffer("ReformletRenderContext.getColumnValue()" + 
                           " - get value of column:");
        sb.append(columnName);    
        sb.append(" as ");
        if(seperator != null)
          sb.append(" flat string");
        else
          sb.append(" String[]");
        LogManager.debug(sb.toString());
      }

      // retrieve the datasetname and column name from the passed-in columnName
      // if they aren't in there, set columnName = columnName from the passed-in
      // value
      int indexOfDot = columnName.indexOf(".");
      if(indexOfDot == -1)
      {
        datasetName = null;
        tempColumnName = columnName;
      }
      else
      {
        // The name is split at the first dot. 'orders.ID' gives dataset 'orders' and column 'ID',
        // '.ID' gives no dataset and column 'ID', and 'a.b.c' gives dataset 'a' and column 'b.c'.
        datasetName = columnName.substring(0, indexOfDot);
        if(datasetName.equals(""))
        {
          datasetName = null;
        }
        tempColumnName = columnName.substring(indexOfDot + 1, columnName.length());   
      }

      Reformlet.checkTrue((datasetName == null) || (!datasetName.equals("")));
      // A name ending in a dot, such as 'ID.', leaves an empty column name and fails this check.
      Reformlet.checkTrue((tempColumnName != null) && (!tempColumnName.equals("")));      
      boolean isFromTable = false;

      // try to get value for columnName from the data list
      LinkedList dataList = getDataList();

      if ((dataList != null) && (dataList.size() != 0))
      {

        // The loop stops at the first non-null value, or once the named dataset has been searched.
        // isFromTable marks either case and also stops the parameter and transient lookups below.
        for (ListIterator i = dataList.listIterator(dataList.size()); 
                            ((colVal == null) && i.hasPrevious() 
                       && !isFromTable);)
        {

          ResultSet rs = (ResultSet) i.previous();
          // A dataset-qualified name is read only from a set whose metadata schema name at index 0
          // equals the dataset name; all other sets are skipped.
          Reformlet.checkTrue(rs instanceof ResultSet);

          //If we are looking for a value that comes from a specific resultset,
          //compare the name of the current resultset with the passed-in 
          //datasetName.  
          //-  If they aren't equal, go to the previous resultset.
          // -If they are equal, then get the value specified for the column 
          //from this resultset.
          //If no datasetName was passed for a given column, then the first 
          //value retrieved for that columnName will be used.
          if ((datasetName != null) && !(datasetName.equals(rs.getMetaData().getSchemaName(0))))
            continue;
          else
          {
            try
            {
              // getString throws SQLException for a column the set does not have. That is treated
              // as no value, so an unqualified name goes on to the next older set.
              colVal = rs.getString(tempColumnName);
            }
            catch (SQLException e)
            {
              //getString() fails if columnName is not found in resultset
              colVal = null;
            }

            if (colVal != null)
              isFromTable = true;

            //If datasetName was passed in to this function, but we have got to here,
            //then we can quit since data was searched for in the correct dataset.
            if (datasetName != null)
              isFromTable = true;
          }

        }
      }

      if (!isFromTable)
      {
        // we failed to get the value for columnName from data list
        // try again, this time checking the parameters 

        String[] paramColVal = getParameterValue(columnName);
        // Parameters and transient data are looked up by the full name as passed, dataset prefix
        // included. An empty parameter array counts as not found.
        if ((paramColVal != null) && (paramColVal.length > 0))
        { 
          if (seperator == null)
            colValArray = paramColVal;
          else
            colVal = getParameterValue(columnName, seperator);
          isFromTable = true;
        }

        if (!isFromTable)    // try again, this time check the transient data
        {
          colVal = getTransientDataValue(columnName);

          if (colVal != null)
          {
            if (LogManager.isDebugEnabled())
            {
              SimpleStringBuffer sb = 
             new SimpleStringBuffer("ReformletRenderContext.getColumnValue()" + 
                               " - transient data:");
              sb.append(colVal);
              LogManager.debug(sb.toString());
            }
          }
        }
      }
      else
      {
        if (LogManager.isDebugEnabled())
          LogManager.debug("ReformletRenderContext.getColumnValue()" + 
                           " - don't search for param");
      }    
        
      if(seperator != null)
        return(colVal);
      
      if(colVal != null)
      {
        // A value from a result set or from transient data arrives only in colVal, so colValArray
        // is still null here and the value is wrapped into a one-element array.
        Reformlet.checkTrue(colValArray == null);
        colValArray = new String[1];
        colValArray[0] = colVal;
      }
        
      return(colValArray);
    }
    catch(Exception e)
    {
      e.printStackTrace();
      throw new ReformletException(e, "UnexpectedError");
    }
  }
  
  /**
   * Scans for ##name## pairs: each opening ## is matched with the next ##, and the search resumes
   * two characters after that closing one. Example: 'a ##ID## b ##NAME##' yields ID and NAME, an
   * empty pair '####' adds nothing, and a lone trailing ## ends the scan. A null tableCols accepts
   * every name.
   */
  public static void findColumnsInLexical(String inputString,
                                           HashSet tableCols,
                                           HashSet retCols)
                                            throws ReformletException
  {

    if (inputString == null)
      return;

    int startIndex = -1;
    int endIndex = -1;
    startIndex = inputString.indexOf("##", 0);

    if (startIndex != -1)
      endIndex = inputString.indexOf("##", startIndex + 2); 

    // get the column name
    String colName = null;
    while ((startIndex != -1) && (endIndex != -1))
    {
      colName = inputString.substring(startIndex + 2, endIndex);
      if (colName != null && colName.length() > 0)
      {
        /*
         * Without table columns, every lexical is taken.
         */
        if (tableCols == null)
          retCols.add(colName);
        else if (tableCols.contains(colName))
          retCols.add(colName);
      }
      startIndex = inputString.indexOf("##",  endIndex + 2);  // get the ## after "#+"columnname
      if (startIndex != -1)
        endIndex = inputString.indexOf("##", startIndex + 2);  
    }

  }  

  /**
   * Return all lexicals with substitutions
   * Values that are URLs are not encoded
   */
  public String substituteColumnValues(
      String inputString, 
      boolean urlEncode,
      String encoding)
      throws ReformletException
  {
    // Passes no extra data, so values come from getColumnValue and system lexicals.
    return(substituteColumnValues(inputString, null, urlEncode, encoding));
  }

  /**
   * Return all lexicals with substitutions
   * Values that are URLs are not encoded
   */
  public String substituteColumnValues(
      String inputString, 
      HashMap extraData,
      boolean urlEncode,
      String encoding)
      throws ReformletException
  {
    // System lexicals are enabled in this overload.
    return(substituteColumnValues(inputString, extraData, urlEncode, 
                                  encoding, true));
  }

  /**
   * Resolves built-in OP_ names case-insensitively and returns null for any other name. Most
   * checks are independent ifs on the upper-cased name; OP_LOCALE_COUNTRY, OP_RESOURCE_URL[...]
   * and OP_EVENT..._URL form one if-else chain.
   */
  private String getSystemLexical(String columnName, HashMap extraData) 
    throws ReformletException
  {
    String colValue = null;
    if((columnName == null) || (columnName.length() == 0))
      return null;

    String upperColumnName = columnName.toUpperCase();

    if(upperColumnName.equals("OP_PORTLET_ID"))
    {
      colValue = getPortletRenderRequest().getPortletInstance()
                                          .getInstanceName();
    }

    if(upperColumnName.equals("OP_ROWNUM"))
    {
      colValue = String.valueOf(getELRowCount());
    }

    if (upperColumnName.equals("OP_ROWNUM_MOD2"))
    {
      // Example: a row count of 7 gives '1' and a count of 8 gives '0'.
      int rownum = getELRowCount()%2;
      colValue = String.valueOf(rownum);
    }      

    if(upperColumnName.equals("OP_USER_NAME"))
    {
      ProviderUser user = getPortletRenderRequest().getUser();

      if(user != null)
       colValue = user.getName();
    }

    if(upperColumnName.equals("OP_COMPANY_NAME"))
    {
      ProviderUser user = getPortletRenderRequest().getUser();

      if(user != null)
       colValue = user.getSubscriberName();
    }

    if (upperColumnName.equals("OP_LOCALE"))
      colValue = getPortletRenderRequest().getLocale().toString();

    if (upperColumnName.equals("OP_LOCALE_LANGUAGE"))
      colValue = getPortletRenderRequest().getLocale().getLanguage();

    if (upperColumnName.equals("OP_LOCALE_COUNTRY"))
      colValue = getPortletRenderRequest().getLocale().getCountry();
    else if (upperColumnName.startsWith("OP_RESOURCE_URL[") && upperColumnName.endsWith("]"))
    {
      // The pattern is cut from the original name, not the upper-cased copy, so its case is kept:
      // 'op_resource_url[Img.gif]' passes 'Img.gif'.
      int patternBegin = columnName.indexOf("[")+1;
      int patternEnd = columnName.indexOf("]");
      String pattern = columnName.substring(patternBegin, patternEnd);

      HttpServletRequest req = 
        (HttpServletRequest) getPortletRenderRequest().
          getAttribute("oracle.portal.HttpServletRequest");

      LayoutManager lm = LayoutManager.getSharedInstance(req);

      colValue = lm.getLayoutFileUrl(req, lm.getLayout(this), pattern);
    }
    else if (upperColumnName.startsWith("OP_EVENT") && upperColumnName.endsWith("_URL"))      
    {
      // The event name runs from EVENT up to _URL in the upper-cased name, so 'op_event2_url'
      // gives 'EVENT2'.
      String event = upperColumnName.substring(upperColumnName.indexOf("EVENT"), 
                                      upperColumnName.indexOf("_URL"));

      // When extraData is present it is handed to the three-argument renderEventUrl.
      if(extraData != null)
      {
        colValue = ReformletHtmlRenderer.renderEventUrl(this,
                                                    event, extraData);
      }
      else
      {
        colValue = ReformletHtmlRenderer.renderEventUrl(this, event);
      }
    }


    return colValue;
  }


  /**
   * This is the one  stop method which does all the lexical 
   * substitution to the inputString.
   */
  public String substituteColumnValues(
      String inputString, 
      HashMap extraData,
      boolean urlEncode,
      String encoding,
      boolean parseSystemParams)
      throws ReformletException
  {
    if (LogManager.isDebugEnabled())
      LogManager.debug("ReformletRenderContext.substituteColumnValues() - text:" + inputString);

  if(inputString == null)
      return null;

    // Each ##name## is replaced in turn. With extraData the value comes only from that map,
    // otherwise from getColumnValue, and lookup errors count as missing. A missing value next
    // tries system lexicals when parseSystemParams is set, and finally becomes an empty string.
    String newString = inputString;
    int startIndex = -1;
    int endIndex = -1;
    startIndex = newString.indexOf("##", 0);

    if (startIndex != -1)
      endIndex = newString.indexOf("##", startIndex + 2);  

    String columnValue = null;
    while ((startIndex != -1) && (endIndex != -1))
    {

      String columnName = newString.substring(startIndex + 2, endIndex);
      columnValue = null;

      try
      {
        if (LogManager.isDebugEnabled())
          LogManager.debug("ReformletRenderContext.substituteColumnValues() - columnName:" 
                           + columnName);

        if (extraData != null)
          columnValue = (String)extraData.get(columnName);
        else
          columnValue = getColumnValue(columnName);
      }
      catch(Exception e)
      {
        columnValue = null;
      }

      if ((columnValue == null) && parseSystemParams)
        columnValue = getSystemLexical(columnName, extraData);

      if (columnValue == null)  
        columnValue = "";
      else if( (urlEncode) &&
                 (!columnValue.startsWith("http://")) &&
                 (!columnValue.startsWith("https://")))
        columnValue = URLEncoder.encode(columnValue, encoding);
      if (LogManager.isDebugEnabled())
        LogManager.debug("ReformletRenderContext.substituteColumnValues() - columnValue:" 
                         + columnValue);

      // replace this LEXICAL data with its value
      // update the start and the end indexes pointing to the next LEXICAL

      newString = newString.substring(0, startIndex) + columnValue +
                    newString.substring(endIndex + 2, newString.length());

      if (LogManager.isDebugEnabled())
        LogManager.debug("ReformletRenderContext.substituteColumnValues() - newText:" + newString);

      // Scanning resumes after the inserted value, so a ## inside a substituted value is never
      // expanded. Example: 'a##X##b' with X='1' becomes 'a1b', and the search restarts at index 2.
      startIndex = newString.indexOf("##", startIndex + columnValue.length());  // get the ## after "#+"columnname

      // An opening ## with no closing ## after it is left in the text.
      if (startIndex != -1)  
        endIndex = newString.indexOf("##", startIndex + 2);
    } 

    return (newString);
  }
  
  public String substituteColumnValues(
      String inputString)
      throws ReformletException
  {
    // Shorthand with no URL encoding, no extra data and system lexicals enabled.
    return(substituteColumnValues(
                inputString,
                false,
                "UTF8"));
  }
  
  /**
   * Only mParameters and mTransientData get fresh maps. The other fields listed are set to null or
   * zero, and fields not named here keep their initial values.
   */
  private void init()
  {
    // Sets up/clears any per-rendition data
    this.mPortletRenderRequest = null;
    this.mDataList = null;
    this.mRenderer = null;
    this.mCustomizations = null;
    this.mOutputStream = null;
    this.mParameters = new HashMap();
    this.mTransientData = new HashMap();
    this.mPortlet = null;
    this.mImageCacheDir = null;
    this.mImageCacheUrl = null;
    this.mNumOfOpenTableTags = 0;
  }  
  
  public void setPortletRenderRequest(PortletRenderRequest req)
  {
    this.mPortletRenderRequest = req;
  }

  public PortletRenderRequest getPortletRenderRequest()
  {
    return this.mPortletRenderRequest;
  }

  public LinkedList getDataList()
  {
    return this.mDataList;
  }

  public void setRenderer(ReformletRenderer renderer)
  {
    this.mRenderer = renderer;
  }

  public ReformletRenderer getRenderer()
  {
    return this.mRenderer;
  }

  public void setDefaultRenderer()
  {
    // Replaces any renderer already set with a new ReformletHtmlRenderer.
    ReformletHtmlRenderer temp = new ReformletHtmlRenderer();

    this.mRenderer = temp;
  }

  public void setDataSourceDefinition(DataSourceDefinition dsDef)
  {
    this.mDataSourceDefinition = dsDef;
  }

  public void setParams(HashMap paramMap)
  {
    this.mParamMap = paramMap;
  }

  public DataSourceDefinition getDataSourceDefinition()
  {
    return this.mDataSourceDefinition;
  }

  public HashMap getParams()
  {
    return this.mParamMap;
  }

  public void setCustomizations(ReformletPersonalizationObject cust)
  {
    this.mCustomizations = cust;
  }

  public ReformletPersonalizationObject getCustomizations()
  {
    return this.mCustomizations;
  }

  public void setOutputStream(OutputStream out)
  {
    this.mOutputStream = out;
  }

  public OutputStream getOutputStream()
  {
    return this.mOutputStream;
  }

  public void writeOutput(String output)
      throws ReformletException
  {
    // The writer is built once, on the first call that finds an output stream. If building it
    // fails, the error is ignored and every later call encodes bytes itself with the URL charset.
    if(this.mWriter == null && getOutputStream() != null)
    {
      try
      {
        this.mWriter = new OutputStreamWriter(
                           getOutputStream(), 
                           getPortletRenderRequest().getURLCharSet());
      }
      catch(Exception e)
      {
        // can safely ignore this
      }
    }
    
    try
    {
      if(this.mWriter != null)
      {
        this.mWriter.write(output);
        // Flushing after each write means no text waits in the writer's buffer between calls.
        this.mWriter.flush();
      }
      else
      {
        // With neither a writer nor a stream, the call logs and fails with RendOutputError.
        if (getOutputStream() == null)
        {
          LogManager.severe("Output stream not available for rendition.");
          throw new ReformletException(null, "RendOutputError");          
        }
        else
        {
          getOutputStream().write(output.getBytes(getPortletRenderRequest().
            getURLCharSet()));          
        }
      }
    }
    catch(ReformletException re)
    {
      // A ReformletException passes through unchanged; any other failure, such as an unknown
      // charset, is wrapped as RendOutputError.
      throw re;
    }
    catch(Exception e)
    {
      throw new ReformletException(e, "RendOutputError");
    }
  }
  
  public void addParameters()
    throws ReformletException
  {
    // For each parameter definition the first value found wins, in this order: customization
    // value, request parameter values, edit-defaults value, provider default. Only request values
    // can hold several entries; the others become one-element arrays. A definition with no value
    // anywhere adds nothing, so an entry already stored under that name stays.
    ReformletPortlet portlet = getPortlet();
    Reformlet.checkTrue(portlet != null);
    
    ReformletPersonalizationObject cust = 
      getCustomizations();
    Reformlet.checkTrue(cust != null);
   
    PortletRenderRequest rRequest = getPortletRenderRequest();
    
    ArrayList parameterDefinitions = portlet.getDefinition().
      getParameterDefinitions();
    Reformlet.checkTrue(parameterDefinitions != null);
    
    String[] params = null;
    String source = null;
    
    int s = parameterDefinitions.size();
    
    for(int i = 0; i < s; i++)
    {
      ParameterDefinition tempParam = (ParameterDefinition) 
          parameterDefinitions.get(i);
      
      params = null;
      boolean valueFound = false;
      
      // In the checking below, the first available parameter value
      // returned is used for the parameter
      
      // Check in Customizations
      String custValues = tempParam.getCustomValue(cust);
      if(custValues != null)
      {
        params = new String[1];
        params[0] = custValues;
        valueFound = true;
        source = "Customize";
      }
      
      // If value is not found, check in the request
      if(!valueFound)
      {
        if(rRequest != null)
        {
          params = rRequest.getParameterValues(tempParam.getName());
          if(params != null)
          {
            source = "JPDK Parameter";
            valueFound = true;
          }
        }
      }
      
      // If parameter is still not found, check in the editDefaults and
      // then in default values
      if(!valueFound)
      {
        // In editDefaults
        String editDefaults = 
          tempParam.getEditDefaultsValue(cust);
        if(editDefaults != null)
        {
          params = new String[1];
          params[0] = editDefaults;
          source = "Edit Defaults";
          valueFound = true;
        }
      }
      
      if(!valueFound)
      {
        // In default from provider.xml
        String defaultVal = tempParam.getDefaultValue(cust);
        if(defaultVal != null)
        {
          params = new String[1];
          params[0] = defaultVal;
          source = "Default Value from Provider.xml";
          valueFound = true;
        }
      }
      
      // If a value is found then add it as a parameter
      if(valueFound)
      {
        if(LogManager.isDebugEnabled())
        {
          SimpleStringBuffer sb = new SimpleStringBuffer(
            "ReformletRenderContext.addParameters() - parameter (");
          sb.append(tempParam.getName());
          sb.append("), value (");   
          for(int j = 0; j < params.length; j++)
          {
            sb.append(params[j]);
            if((j + 1) < params.length)
              sb.append(" ");
          }
          sb.append(") taken from ");
          sb.append(source);
          LogManager.debug(sb.toString());
        }
        // addParameter replaces any value already stored under this name.
        addParameter(tempParam.getName(), params);
      }

    }
  }
  
  public void addParameter(String name, String[] value)
    throws ReformletException
  {
    // Blank names and null arrays are dropped silently, but an empty array is stored.
    if((name == null) || (name.equals("")))
      return;
    
    if(value == null)
      return;
    
    if(LogManager.isDebugEnabled())
    {
      SimpleStringBuffer sb = new SimpleStringBuffer(
        "ReformletRenderContext.addParameter() - name,value:");
      sb.append(name);    
      sb.append(",");
      for(int i = 0; i < value.length; i++)
      {
        sb.append(value[i]);    
        sb.append(" ");
      }
      LogManager.debug(sb.toString());
    }

    this.mParameters.put(name, value);
  }
  
  // Returns null if the parameter is not found
  public String[] getParameterValue(String name)
  {
    if((name == null) || (name.equals("")))
      return null;
    
    // The stored array itself is returned, so changes made by the caller show in later lookups.
    String[] retVal = (String[]) mParameters.get(name);
    
    return retVal;
  }
  
  /**
   * Get's parameter's values in a single string with the different values
   * separated by seperator
   */
  public String getParameterValue(String name, String seperator)
  {
    String retVal = null;
    if(name == null || name.equals(""))
      return retVal;
    if(seperator == null)
      return retVal;
    
    // Example: ['a','b','c'] with separator ',' gives 'a,b,c'; a missing or empty array gives
    // null.
    String[] tempRetVal = getParameterValue(name);
    if(tempRetVal != null && tempRetVal.length > 0)
    {
      SimpleStringBuffer sb = new SimpleStringBuffer();
      for(int i = 0; i < tempRetVal.length; i++)
      {
        sb.append(tempRetVal[i]);
        if((i + 1) < tempRetVal.length)
          sb.append(seperator);
      }
      
      if(LogManager.isDebugEnabled())
      {
        SimpleStringBuffer sb1 = new SimpleStringBuffer(
          "ReformletRenderContext.getColumnValue() - param value:");
        sb1.append(sb.toString());
        LogManager.debug(sb1.toString());
      }
      retVal = sb.toString();
    }
    
    return retVal;
  }
  
  public void addTransientData(String name, String val)
    throws ReformletException
  {
    if((name == null) || (name.equals("")))
      return;
    
    // Empty values are not stored, so a name can never map to an empty string; removeTransientData
    // is the way to clear a name.
    if((val == null) || (val.equals("")))
      return;
    
    if(LogManager.isDebugEnabled())
    {
      SimpleStringBuffer sb = new SimpleStringBuffer(
        "ReformletRenderContext.addTransientData() - name,value:");
      sb.append(name);    
      sb.append(",");
      sb.append(val);
      LogManager.debug(sb.toString());
    }

    this.mTransientData.put(name, val);
  }
  
  public void removeTransientData(String name)
    throws ReformletException
  {
    if((name == null) || (name.equals("")))
      return;
    
    this.mTransientData.remove(name);
  }
  
  public String getTransientDataValue(String name)
  {
    if((name == null) || (name.equals("")))
      return null;
    
    String retVal = (String) mTransientData.get(name);
    
    return retVal;
  }
  
  public void setPortlet(ReformletPortlet portlet)
      throws ReformletException
  {
    Reformlet.checkTrue(portlet != null && 
      portlet instanceof ReformletPortlet);
    
    this.mPortlet = portlet;
  }
  
  public ReformletPortlet getPortlet()
      throws ReformletException
  {
    // getMetaData, getRenderedColumns and addParameters rely on setPortlet having run; without it
    // this check fails.
    Reformlet.checkTrue(this.mPortlet != null);
    
    return this.mPortlet;
  }
  
  public void setImageCache(String imageCacheDir, String imageCacheUrl)
      throws ReformletException
  {
    Reformlet.checkTrue(imageCacheDir != null && imageCacheUrl != null);
    
    this.mImageCacheDir = imageCacheDir;
    this.mImageCacheUrl = imageCacheUrl;
  }
  
  public String getImageCacheDir()
      throws ReformletException
  {
    // setImageCache must run before either image cache getter, because both check for null.
    Reformlet.checkTrue(this.mImageCacheDir != null);
    
    return this.mImageCacheDir;
  }
  
  public String getImageCacheUrl()
      throws ReformletException
  {
    Reformlet.checkTrue(this.mImageCacheUrl != null);
    
    return this.mImageCacheUrl;
  }
  
  public void setNumOfRowsRendered(int num)
      throws ReformletException
  {
    this.mNumOfRowsRendered = num;
  }
  
  public void setCurrentELRow(ELRow currentELRow)
  {
    this.mCurrentELRow = currentELRow;
  }
  
  public ArrayList getELRowCache()
  {
    return this.mELRowCache;
  }
  
  public ELOmniportlet getELOmniportlet()
      throws Exception
  {
    // Built once from the servlet request attribute and then cached; setELOmniportlet can replace
    // it.
    if(this.mELOmniportlet == null)
    {
      HttpServletRequest request = (HttpServletRequest)
        this.getPortletRenderRequest().
        getAttribute("oracle.portal.HttpServletRequest");
      
      this.mELOmniportlet = new ELOmniportlet(request);
    }
    
    return this.mELOmniportlet;
  }
  
  public void setELOmniportlet(ELOmniportlet omniportlet)
  {
    this.mELOmniportlet = omniportlet;
  }
  
  public int getELRowCount()
  {
    return this.mELRowCount;
  }
  
  public void setELRowCount(int val)
  {
    this.mELRowCount = val;
  }
  
  public ELRow getCurrentELRow()
  {
    return this.mCurrentELRow;
  }
  
  public int getNumOfRowsRendered()
      throws ReformletException
  {
    return this.mNumOfRowsRendered;
  }
  
  public void setCurrentException(Exception ex)
  {
    this.mCurrentException = ex;
  }
  
  public Exception getCurrentException()
  {
    return this.mCurrentException;
  }
  
  public void setDataSourceContext(DataSourceContext dsCtx)
      throws ReformletException
  {
    this.mDsCtx = dsCtx;
  }
  
  public DataSourceContext getDataSourceContext()
      throws ReformletException
  {
    return this.mDsCtx;
  }
  
  public void writeOpenTableTag(String tableAttributes)
      throws ReformletException
  {
    writeOutput("<TABLE");
    // Attributes follow a single space only when non-empty, so 'border=0' gives <TABLE border=0>.
    if(tableAttributes != null && tableAttributes.length() > 0)
    {
      writeOutput(" ");
      writeOutput(tableAttributes);
    }
    writeOutput(">");
    
    // The count rises only after all writes succeed, so a failed write leaves it unchanged.
    this.mNumOfOpenTableTags++;
  }
  
  public void writeCloseTableTag()
      throws ReformletException
  {
    writeOutput("</TABLE>");
    
    // The count falls even when it is already zero.
    this.mNumOfOpenTableTags--;
  }
  
  public void closeAllOpenTableTags()
      throws ReformletException
  {
    // Writes one closing tag per counted open table until the count reaches zero; with a count of
    // zero or less, nothing is written.
    while(this.mNumOfOpenTableTags > 0)
    {
      writeCloseTableTag();
    }
  }
}
