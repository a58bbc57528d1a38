/*
 * Holds the settings of a CSV data source (URL, encoding, delimiter, qualifier, and whether the
 * first row names the columns) and turns them into result-set metadata. Each getter first reads a
 * personalization object under a key scoped by this definition's name, then falls back to the
 * field set by the matching setter. getMetaData resolves these settings, replaces ##item##
 * references with request values, opens the URL through SmartURL, and reads one or two lines with
 * ExcelCSVParser to get column names and guess SQL types. createContext runs prepareRunTime and
 * then hands this definition to a CSVDataSourceContext. The two toXML methods write the settings
 * out, one from the stored fields and one from a personalization object.
 */
package oracle.webdb.reformlet.data.csv;

import java.io.InputStream;
import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DefaultDataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

public class CSVDataSourceDefinition extends DefaultDataSourceDefinition
{
  public static final String ATTR_CSV_URL = "csvUrl";
  public static final String ATTR_CSV_ENC = "csvEnconding";

  public static final String ATTR_CSV_DELIMITER = "csvDelimiter";
  public static final String ATTR_CSV_DELIMITER_OTHER = "csvDelimiterOther";

  public static final String VAL_DELIMITER_TAB          = "TAB";
  public static final String VAL_DELIMITER_COMMA        = ",";
  public static final String VAL_DELIMITER_SEMICOLON    = ";";
  public static final String VAL_DELIMITER_SPACE        = "SPACE";
  public static final String VAL_DELIMITER_OTHER        = "OTHER";
  public static final String DEFAULT_DELIMITER          = VAL_DELIMITER_COMMA;

  public static final String ATTR_CSV_QUALIFIER = "csvQualifier";

  public static final String VAL_QUALIFIER_NONE        = "none";
  public static final String VAL_QUALIFIER_DOUBLEQUOTA = "\"";
  public static final String VAL_QUALIFIER_QUOTA       = "'";
  public static final String DEFAULT_QUALIFIER         = VAL_QUALIFIER_DOUBLEQUOTA;

  public static final String ATTR_FIRST_ROW_AS_COLUMN_NAMES = "firstRowAsColumnNames";

  /**
   * Fallback values, used when no personalization object is given or it has no value under the
   * matching customize key.
   */
  protected String  mCsvUrl = null;
  protected String  mCsvDelimiter = null;
  protected String  mCsvQualifier = null;
  protected String  mCsvEnc = null;
  protected boolean mFirstRowAsColumnNames = false;

  public void setCsvUrl(String csvUrl)
  {
    mCsvUrl = csvUrl;
  }

  /**
   * A personalized value wins; a null po or a missing key falls back to mCsvUrl. The result may
   * still contain ##name## references, which callers resolve with substituteItemValues.
   */
  public String getCsvUrl(ReformletPersonalizationObject po)
  {
    String r = null;
    if (po != null)
      r = po.getString(getCustomizeName(ATTR_CSV_URL));
    if (r == null)
      r = mCsvUrl;
    return r;
  }

  public String getCsvEnconding(ReformletPersonalizationObject po)
  {
    String r = null;
    if (po != null)
      r = po.getString(getCustomizeName(ATTR_CSV_ENC));
    if (r == null)
      r = mCsvEnc;
    return r;
  }

  public void setCsvEnconding(String encoding)
  {
    mCsvEnc = encoding;
  }

  /**
   * A stored false in po is honoured; only a missing entry, returned as null, falls back to the
   * field.
   */
  public boolean getFirstRowAsColumnNames(ReformletPersonalizationObject po)
  {
    Boolean v = null;
    if (po != null)
    {
      v = po.getBoolean(getCustomizeName(ATTR_FIRST_ROW_AS_COLUMN_NAMES));
    }
    if (v != null)
      return v.booleanValue();
    else
      return mFirstRowAsColumnNames;
  }

  public void setFirstRowAsColumnNames(String value) throws Exception
  {
    // Boolean(String) gives true only for "true" in any case; null or any other text gives false.
    mFirstRowAsColumnNames = (new Boolean(value)).booleanValue();
    return;
  }

  public String getCsvDelimiter(ReformletPersonalizationObject po)
  {
    String r = null;
    if (po != null)
      r = po.getString(getCustomizeName(ATTR_CSV_DELIMITER));
    if (r == null)
      r = mCsvDelimiter;
    return r;
  }

  public void setCsvDelimiter(String d)
  {
    mCsvDelimiter = d;
  }

  public String getCsvQualifier(ReformletPersonalizationObject po)
  {
    String r = null;
    if (po != null)
      r = po.getString(getCustomizeName(ATTR_CSV_QUALIFIER));
    if (r == null)
      r = mCsvQualifier;
    return r;
  }

  public void setCsvQualifier(String q)
  {
    mCsvQualifier = q;
  }

  /**
   * Scopes a key by this definition's name, so that two CSV sources keep separate personalized
   * values. For example, name "sales" and "csvUrl" give "CSVDataSourceDefinition_sales_csvUrl",
   * and a null name gives "CSVDataSourceDefinition__csvUrl".
   */
  public String getCustomizeName(String origName)
  {
    if (origName == null)
      return null;

    SimpleStringBuffer b = new SimpleStringBuffer(128);

    b.append("CSVDataSourceDefinition_");
    b.append(getName() != null ? getName() : "");
    b.append("_");
    b.append(origName);

    return b.toString();
  }

  public DataSourceContext createContext(ReformletPersonalizationObject po, Map requestMap, PortletRenderRequest request) throws Exception
  {
    prepareRunTime(po, requestMap, request);
    
    return new CSVDataSourceContext(this, po, requestMap, request);
  }

  /**
   * Replaces each ##name## with that name's value in pageParameterMap. A String is used as it is,
   * a String[] gives its first element, and anything else, a missing key or a null map gives "".
   * For example, "dir/##f##.csv" with f mapped to {"a","b"} gives "dir/a.csv".
   */
  public static String substituteItemValues(String exp, Map pageParameterMap)
  {
    if (exp == null)
      return null;

    String       s0 = exp;
    SimpleStringBuffer buf = new SimpleStringBuffer(256);

    int begin = 0;
    int next = -1;
    int end = -1;

    next = s0.indexOf("##", begin);
    if (next != -1)
      end = s0.indexOf("##", next + 2);

    while (next != -1 && end != -1)
    {
      // The text between the two markers is the lookup key, so "####" looks up the empty name.
      String item_name = s0.substring(next + 2, end);

      Object obj = null;
      String sv = null;
      try
      {
        obj = (pageParameterMap == null) ? null : pageParameterMap.get(item_name);
        if (obj != null)
        {
          if (obj instanceof String)
            sv = (String)obj;
          else if (obj instanceof String[])
          {
            String [] values = (String [])pageParameterMap.get(item_name);
            if (values != null && values.length > 0)
              sv = values[0];
          }
        }
      }
      catch (Exception ex3)
      {
        sv = null;
      }
      if (sv == null)
        sv = "";
      // Literal text before the opening marker is copied before the value.
      if (next > begin)
        buf.append(s0.substring(begin, next));
      buf.append(sv);

      // Scanning resumes after the closing marker, so markers never share a ##. In "##a##b##" only
      // "a" is replaced, and "b##" is kept as literal text.
      begin = end + 2;
      next = end = -1;

      next = s0.indexOf("##", begin);
      if (next != -1)
        end = s0.indexOf("##", next + 2);
    }

    // Copies the tail, including any unmatched ## that had no partner.
    if (begin < s0.length())
      buf.append(s0.substring(begin));

    return buf.toString();
  }

  /**
   * Scans for markers the same way substituteItemValues does, but collects the names instead.
   * Empty names are skipped and duplicates are kept. When nothing is found it returns null, not an
   * empty array.
   */
  public static String[] findReferencedItemNames(String exp)
  {
    String[] rtn = null;

    if (exp == null)
      return null;

    ArrayList v = new ArrayList();
    String       s0 = exp;

    int begin = 0;
    int next = -1;
    int end = -1;

    next = s0.indexOf("##", begin);
    if (next != -1)
      end = s0.indexOf("##", next + 2);

    while (next != -1 && end != -1)
    {
      String item_name = s0.substring(next + 2, end);
      if (item_name != null && item_name.length() > 0)
      {
        v.add(item_name);
      }
      begin = end + 2;

      next = s0.indexOf("##", begin);
      if (next != -1)
        end = s0.indexOf("##", next + 2);
    }

    if (v.size() > 0)
    {
      rtn = new String[v.size()];
      rtn = (String[])v.toArray(rtn);
    }

    return rtn;
  }

  /**
   * Only the URL is scanned, so references inside the encoding, delimiter or qualifier are not
   * reported as parameters.
   */
  public String[] getParameters(ReformletPersonalizationObject po) throws Exception
  {
    return findReferencedItemNames(getCsvUrl(po));
  }

  /**
   * Returns an empty DefaultResultSetMetaData when the resolved URL is empty, and null when the
   * first line yields no values.
   */
  public ResultSetMetaData getMetaData(ReformletPersonalizationObject po, Map requestMap) throws Exception
  {
    CSVResultSetMetaData rtn = null;
    InputStream       is = null;
    try
    {
      String rawURL = getCsvUrl(po);
      String urlstring = substituteItemValues(rawURL, requestMap);

      String encoding  = substituteItemValues(getCsvEnconding(po), requestMap);
      // An encoding that is unset, or that substitutes to empty, becomes "UTF8".
      if (encoding == null || encoding.length() == 0)
        encoding = "UTF8";

      String rawDelim = getCsvDelimiter(po);
      if (rawDelim == null || rawDelim.length() == 0)
        rawDelim = DEFAULT_DELIMITER;
      // The stored tokens TAB, SPACE and OTHER map to a tab, a space or the custom delimiter from
      // po. OTHER without a po gives null, which later falls back to a comma.
      if (rawDelim.equals(VAL_DELIMITER_TAB))
        rawDelim = "\t";
      if (rawDelim.equals(VAL_DELIMITER_SPACE))
        rawDelim = " ";
      if (rawDelim.equals(VAL_DELIMITER_OTHER))
        rawDelim = (po != null) ? po.getString(getCustomizeName(ATTR_CSV_DELIMITER_OTHER)) : null;
      String delimiter = substituteItemValues(rawDelim, requestMap);
      if (delimiter == null || delimiter.length() == 0)
        delimiter = DEFAULT_DELIMITER;

      // An unset or empty qualifier falls back to a double quote both before and after
      // substitution.
      String rawQual = getCsvQualifier(po);
      if (rawQual == null || rawQual.length() == 0)
        rawQual = DEFAULT_QUALIFIER;
      String qualifier = substituteItemValues(rawQual, requestMap);
      if (qualifier == null || qualifier.length() == 0)
        qualifier = DEFAULT_QUALIFIER;

      // Checked only after every setting is resolved, and before any stream is opened, so this
      // early return leaves nothing to close.
      if (urlstring == null || urlstring.length() == 0)
        return new DefaultResultSetMetaData();

      is = new SmartURL(urlstring).setInfoFromMap(requestMap).openStream();

      char qchar = qualifier.charAt(0);
      // "none" in any case disables quoting by passing char 0, which ExcelCSVParser treats as
      // having no qualifier.
      if (VAL_QUALIFIER_NONE.equalsIgnoreCase(qualifier))
        qchar = (char)0;

      // Only the first character of the delimiter is used, so a multi-character custom delimiter
      // is cut to its first character.
      ExcelCSVParser parser = new ExcelCSVParser(is, encoding, delimiter.charAt(0), qchar);
      // The first line fixes the column count, whether it holds names or data.
      String[] cols = parser.getLineValues();
      if (cols != null && cols.length > 0)
      {
        int datacolcnt = cols.length;

        boolean firstRowAsColumnNames = getFirstRowAsColumnNames(po);
        if (firstRowAsColumnNames)
        {
          rtn = new CSVResultSetMetaData(cols, true);
          // When the first line holds names, the next line is read so that types are guessed from
          // data, not from the header.
          cols = parser.getLineValues();
        }
        else
        {
          rtn = new CSVResultSetMetaData(datacolcnt);
        }

        // The types array is sized from the first line. A shorter sample row leaves its remaining
        // entries at 0, and checklen ignores any extra values in a longer one.
        int[] coltypes = new int[datacolcnt];

        if (cols != null && cols.length > 0)
        {
          int checklen = Math.min(coltypes.length, cols.length);
          for (int i = 0; i < checklen; i++)
            coltypes[i] = Utility.getSqlTypeFromStringData(cols[i]);
        }
        else
        {
          // If there is no sample row, for example a file with only a header, every column is
          // typed VARCHAR.
          for (int i = 0; i < datacolcnt; i++)
            coltypes[i] = Types.VARCHAR;
        }
        rtn.setTypes(coltypes);
      }
    }
    catch (Exception ex)
    {
      // The exception is logged and rethrown unchanged, and the finally block closes the stream on
      // every path.
      Reformlet.log(ex.toString());
      throw ex;
    }
    finally
    {
      if (is != null)
        is.close();
    }
    return rtn;
  }


  /**
   * Writes only the stored fields, since every getter receives a null po. An element is emitted
   * only when its value is non-null, and the URL passes through Utility.escapeXML first.
   */
  public void toXML(Writer pw) throws ReformletException
  {
    SimpleStringBuffer clsattr = new SimpleStringBuffer(" class=\"");
    clsattr.append(getClass().getName());
    clsattr.append("\"");

    try
    {
      pw.write("<dataSource");
      pw.write(clsattr.toString());
      pw.write(">");

      pw.write("<version>");
      pw.write(getVersion(null));
      pw.write("</version>");

      pw.write("<name>");
      pw.write(getName());
      pw.write("</name>");

      String tmp = null;

      tmp = getCsvUrl(null);
      if (tmp != null)
      {
        pw.write("<csvUrl>");
        pw.write(Utility.escapeXML(tmp));
        pw.write("</csvUrl>");
      }

      tmp = getCsvEnconding(null);
      if (tmp != null)
      {
        pw.write("<csvEnconding>");
        pw.write(tmp);
        pw.write("</csvEnconding>");
      }

      tmp = getCsvDelimiter(null);
      if (tmp != null)
      {
        pw.write("<csvDelimiter>");
        pw.write(tmp);
        pw.write("</csvDelimiter>");
      }

      tmp = getCsvQualifier(null);
      if (tmp != null)
      {
        pw.write("<csvQualifier>");
        pw.write(tmp);
        pw.write("</csvQualifier>");
      }
      
      // Boolean.toString never returns null, so this element is written on every call, as "true"
      // or "false".
      tmp = (new Boolean(getFirstRowAsColumnNames(null))).toString();
      if (tmp != null)
      {
        pw.write("<firstRowAsColumnNames>");
        pw.write(tmp);
        pw.write("</firstRowAsColumnNames>");
      }

      pw.write("</dataSource>");
      pw.flush();
    }
    catch (Exception ex)
    {
      LogManager.severe(Utility.concatenateStrings("Unable to write CSVDataSourceDefinition. Exception is : ", ex.toString()));
      // Any write failure is logged and wrapped in a ReformletException with the key
      // "FailedToSavePortlet".
      throw new ReformletException(ex, "FailedToSavePortlet");
    }
  }

  /**
   * Uses the same layout as toXML(Writer) but with personalized values, where each value falls
   * back to its field.
   */
  public void toXML(Writer pw, ReformletPersonalizationObject po) throws ReformletException
  {
    SimpleStringBuffer clsattr = new SimpleStringBuffer(" class=\"");
    clsattr.append(getClass().getName());
    clsattr.append("\"");

    try
    {
      pw.write("<dataSource");
      pw.write(clsattr.toString());
      pw.write(">");

      pw.write("<version>");
      pw.write(getVersion(po));
      pw.write("</version>");

      pw.write("<name>");
      pw.write(getName());
      pw.write("</name>");

      String tmp = null;

      tmp = getCsvUrl(po);
      if (tmp != null)
      {
        pw.write("<csvUrl>");
        pw.write(Utility.escapeXML(tmp));
        pw.write("</csvUrl>");
      }

      tmp = getCsvEnconding(po);
      if (tmp != null)
      {
        pw.write("<csvEnconding>");
        pw.write(tmp);
        pw.write("</csvEnconding>");
      }

      tmp = getCsvDelimiter(po);
      if (tmp != null)
      {
        pw.write("<csvDelimiter>");
        pw.write(tmp);
        pw.write("</csvDelimiter>");
      }

      tmp = getCsvQualifier(po);
      if (tmp != null)
      {
        pw.write("<csvQualifier>");
        pw.write(tmp);
        pw.write("</csvQualifier>");
      }
      
      tmp = (new Boolean(getFirstRowAsColumnNames(po))).toString();
      if (tmp != null)
      {
        pw.write("<firstRowAsColumnNames>");
        pw.write(tmp);
        pw.write("</firstRowAsColumnNames>");
      }

      // Further elements from saveToXML go inside the dataSource element, before its closing tag.
      saveToXML(pw, po);

      pw.write("</dataSource>");
      pw.flush();
    }
    catch (Exception ex)
    {
      LogManager.severe(Utility.concatenateStrings("Unable to write CSVDataSourceDefinition from po. Exception is : ", ex.toString()));
      throw new ReformletException(ex, "FailedToSavePortlet");
    }
  }

}
