package oracle.webdb.reformlet.api.layout.samples;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.event.EventUtils;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.api.layout.LayoutContext;
import oracle.webdb.reformlet.util.URLEncoder;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Helpers that turn layout column values and portlet event definitions into form names, event URLs
 * and JavaScript onclick expressions.
 */
public class LayoutUtil
{
  /**
   * The name is "form" + portlet instance name + current row number, so each row of each portlet
   * instance gets its own form, e.g. instance "p1" at row 3 gives "formp1_3" only if the instance
   * name ends in "_", otherwise "formp13".
   */
  public static String getUniqueFormName(HttpServletRequest request)
    throws Exception
  {
    final String Form = "form"; //unique form prefix
    String instanceName = ""; //unique instance name
    String rowNumber = ""; //current row number

    try
    {
      PortletRenderRequest prr =
          (PortletRenderRequest)request.getAttribute(
              "oracle.portal.PortletRenderRequest");

      // Without a render request the instance name stays empty and only the row number tells forms
      // apart.
      if (prr != null)
      {
        instanceName = prr.getPortletInstance().getInstanceName();
      }
      rowNumber = Integer.toString(LayoutContext.getCurrentRowNumber(request));
      SimpleStringBuffer sb = new SimpleStringBuffer(64);
      sb.append(Form);
      sb.append(instanceName);
      sb.append(rowNumber);
      return sb.toString();
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Returns an empty string when no event URL can be built, so callers may emit the attribute
   * unconditionally.
   */
  public static String getEventButtonOnClickHandler(HttpServletRequest request,
      String eventName, Map map)
    throws Exception
  {
    String onclickStr = "";

    try
    {
      String urlJS = renderEventUrlJavaScript(request, eventName, map);
      if (urlJS != null && urlJS.length() > 0)
      {
        SimpleStringBuffer sb = new SimpleStringBuffer(256);
        // Pointing the form action at the event URL and returning true lets the button's normal
        // submit go to that URL.
        sb.append("document.forms['");
        sb.append(getUniqueFormName(request));
        sb.append("'].action=");
        sb.append(urlJS);
        sb.append("; return true;");
        onclickStr = sb.toString();
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    return onclickStr;
  }

  public static String getEventAnchorOnClickHandler(HttpServletRequest request,
      String eventName, Map map)
    throws Exception
  {
    String onclickStr = "";

    try
    {
      String urlJS = renderEventUrlJavaScript(request, eventName, map);
      if (urlJS != null && urlJS.length() > 0)
      {
        SimpleStringBuffer sb = new SimpleStringBuffer(256);
        // Rewrites the anchor's own href just before the browser follows it, so form element
        // values read at click time end up in the link.
        sb.append("this.href=");
        sb.append(urlJS);
        sb.append("; return true;");
        onclickStr = sb.toString();
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    return onclickStr;
  }

  public static String getEventUrlJavaScript(HttpServletRequest request,
                                              String eventName, Map map)
    throws Exception
  {
    String urlJS = "";

    try
    {
      urlJS = renderEventUrlJavaScript(request, eventName, map);
    }
    catch (Exception e)
    {
      throw e;
    }
    return urlJS;
  }

  public static String getEventUrl(HttpServletRequest request, String eventName,
                                    Map map)
    throws Exception
  {
    String url = "";

    try
    {
      url = renderEventUrl(request, eventName, map);
    }
    catch (Exception e)
    {
      throw e;
    }
    return url;
  }

  public static String processLexicals(HttpServletRequest request,
                                       String urlTemplate)
    throws Exception
  {
    PortletRenderRequest prr = (PortletRenderRequest)request.getAttribute(
        "oracle.portal.PortletRenderRequest");

    //call the prepared method
    return processLexicals(request, urlTemplate, false, prr.getURLCharSet());
  }

  /**
   * Replaces each ##name## in the template with that column's value; unknown columns and null
   * values become empty text.
   */
  public static String processLexicals(HttpServletRequest request,
                                       String urlTemplate,
                                       boolean urlEncodeValues,
                                       String charSet)
    throws Exception
  {
    //if the template is empty return it
    if (urlTemplate == null || urlTemplate.length() == 0)
      return urlTemplate;

    String rt = urlTemplate;
    int fieldStart = -1;
    int fieldEnd = -1;
    fieldStart = rt.indexOf("##", 0);
    if (fieldStart != -1)
    {
      // Searching from fieldStart + 2 keeps the closing marker from overlapping the opening one, so
      // "####" is read as an empty field name.
      fieldEnd = rt.indexOf("##", fieldStart + 2);
    }

    /*=================================================================
     * Search for field names and substitute
     *=================================================================*/
    while (fieldStart != -1 && fieldEnd != -1)
    {
      String fieldName = rt.substring(fieldStart + 2, fieldEnd);
      String fieldValue = null;

      //this method will throw an exception for unrecognized columns which
      //we will treat the same way as a null value
      try
      {
        //get column value
        fieldValue = LayoutContext.getColumnValue(request, fieldName);
      }
      catch (Exception fve)
      {
        fieldValue = null;
      }

      //if field value is null set it to empty ""
      if (fieldValue == null)
      {
        fieldValue = "";
      }
      else
      //url encode field value
      {
        // Values that already look like absolute http or https URLs are left unencoded so a whole
        // link can be substituted.
        if (urlEncodeValues
            && !fieldValue.startsWith("http://")
            && !fieldValue.startsWith("https://"))
        {
          fieldValue = URLEncoder.encode(fieldValue, charSet);
        }
      }

      /*============================================================
       * Create a new string with the values substituted
       *============================================================*/
      rt = new StringBuffer().append(rt.substring(0, fieldStart)).append(
          fieldValue).append(rt.substring(
              fieldEnd + 2, rt.length())).toString();

      /*============================================================
       * Find next field in template
       *============================================================*/
      fieldStart = rt.indexOf("##", fieldStart + fieldValue.length());
      if (fieldStart != -1)
      {
        fieldEnd = rt.indexOf("##", fieldStart + 2);
      }
    }
    return rt;
  }

  public static String processLexicalsJavaScript(HttpServletRequest request,
      String urlTemplate)
    throws Exception
  {
    String javascriptURL = urlTemplate; //default to template

    try
    {
      //render the template as JavaScript
      javascriptURL = renderHyperlinkJavaScript(request, urlTemplate);
    }
    catch (Exception e)
    {
      throw e;
    }
    return javascriptURL;
  }

  /*
   *
   *  PRIVATE METHODS
   *
   */
  private static String renderEventUrl(HttpServletRequest request,
                                       String eventName, Map map)
    throws Exception
  {
    SimpleStringBuffer theString = null;

    //get portlet request object
    PortletRenderRequest prr =
        (PortletRenderRequest)request.getAttribute(
            "oracle.portal.PortletRenderRequest");

    //if the portlet request is null or the event name is null or the
    //event name is not defined then do nothing
    if (prr == null || eventName == null || eventName.length() <= 0 ||
        !LayoutContext.isEventName(request, eventName))
    {
      //do nothing - the string buffer is null
    }
    else
    {
      //create string buffer to hold the url script
      theString = new SimpleStringBuffer(256);

      //get event url
      theString.append(prr.getRenderContext().getEventURL());

      //get list of outputs for event
      String[] outputNames = LayoutContext.getEventOutputNames(request,
          eventName);

      //render output parameters
      for (int i = 0; i < outputNames.length; i++)
      {
        //get event parameter output name
        String outputParam = outputNames[i];

        //get event output value
        String value = null;
        // Map keys are the event name concatenated directly with the output name, e.g. event "ev"
        // and output "id" give key "evid".
        String key = new StringBuffer().append(eventName)
            .append(outputParam).toString();
        String columnName = (String)map.get(key);

        if (columnName != null && columnName.length() > 0)
          value = LayoutContext.getColumnValue(request, columnName);

        if (value != null)
        {
          //add this output
          theString.append("&");
          theString.append(EventUtils.eventParameter(outputParam));
          theString.append("=");

          //since we are not doing any javascript trick the value
          //should be URL encoded
          if (value.startsWith("http://") || value.startsWith("https://"))
            ; //do nothing
          else
            value = URLEncoder.encode(value, prr.getURLCharSet());

          theString.append(value);
        }
      }

      //add event name
      theString.append("&");
      theString.append(EventUtils.eventName(eventName));
      theString.append("=");
      theString.append(eventName);
    }
    if (theString == null)
      return "";
    else
      return theString.toString();
  }

  /**
   * Same URL as renderEventUrl, but as a JavaScript string expression; outputs mapped to something
   * other than a declared column become live document.forms[...].elements[...].value references
   * joined with +.
   */
  private static String renderEventUrlJavaScript(HttpServletRequest request,
                                                 String eventName, Map map)
    throws Exception
  {
    SimpleStringBuffer theString = null;

    //get portlet request object
    PortletRenderRequest prr =
        (PortletRenderRequest)request.getAttribute(
            "oracle.portal.PortletRenderRequest");

    //if the portlet request is null or the event name is null or the
    //event name is not defined then do nothing
    if (prr == null || eventName == null || eventName.length() <= 0 ||
        !LayoutContext.isEventName(request, eventName))
    {
      //do nothing - the string buffer is null
    }
    else
    {
      //create string buffer to hold the url script
      theString = new SimpleStringBuffer(256);
      // The expression opens a single-quoted literal; doConcat tracks when that literal was closed
      // after a form element reference and must be reopened with " + '".
      theString.append("'");

      //get event url
      theString.append(prr.getRenderContext().getEventURL());

      //get list of outputs for event
      String[] outputNames = LayoutContext.getEventOutputNames(request,
          eventName);

      //initialize variables
      boolean doConcat      = false;
      boolean isFormElement = false;

      //render output parameters
      for (int i = 0; i < outputNames.length; i++)
      {
        //get event parameter output name
        String outputParam = outputNames[i];

        //get event output value
        String value = null;
        String key = new StringBuffer().append(eventName).append(outputParam).
            toString();
        String outputColumn = (String)map.get(key);

        if (outputColumn != null && outputColumn.length() > 0)
        {
          isFormElement = false;
          int idx = 0;

          // A declared column supplies its value now; any other name is treated as a form element
          // read in the browser.
          if (LayoutContext.isColumnName(request, outputColumn))
          {
            isFormElement = false;
            value = LayoutContext.getColumnValue(request, outputColumn);
          }
          else
          {
            isFormElement = true;

            //render a form element reference
            SimpleStringBuffer sb = new SimpleStringBuffer(256);
            sb.append("document.forms['");
            sb.append(getUniqueFormName(request));
            sb.append("'].elements['");
            sb.append(escapeJavaScript(outputColumn));
            sb.append("'].value");
            value = sb.toString();
          }
        }
        // value stays null when no column is mapped for this output, so the output is skipped
        // entirely.
        if (value != null)
        {
          if (doConcat)
          {
            theString.append(" + '");
            doConcat = false;
          }
          if (isFormElement)
          {
            //add this output
            theString.append("&");
            theString.append(EventUtils.eventParameter(outputParam));
            theString.append("=' + ");
            // Form element values are only known at click time, so their URL delimiter characters
            // are encoded in the browser.
            theString.append(value);
            theString.append(".replace(/[%&=#+]/g, encodeURIComponent)");
            doConcat = true;
          }
          else
          {
            //add this output
            theString.append("&");
            theString.append(EventUtils.eventParameter(outputParam));
            theString.append("=");

            //since we are not doing any javascript trick the value
            //should be URL encoded
            if (value.startsWith("http://") || value.startsWith("https://"))
              ; //do nothing
            else
              value = URLEncoder.encode(value, prr.getURLCharSet());

            // Encoded values are also JavaScript-escaped since they sit inside the single-quoted
            // literal.
            theString.append(escapeJavaScript(value));
          }
        }
      }

      // The literal must be reopened before the trailing event name pair and closing quote are
      // appended.
      if (doConcat)
      {
        theString.append(" + '");
        doConcat = false;
      }

      //add event name
      theString.append("&");
      theString.append(EventUtils.eventName(eventName));
      theString.append("=");
      theString.append(eventName);
      theString.append("'"); //end
    }
    if (theString == null)
      return "";
    else
      return theString.toString();
  }

  /**
   * Turns a ##field## template into a JavaScript string expression: declared columns are inlined
   * as escaped literals, other names become form element value references; returns null for a null
   * template.
   */
  public static String renderHyperlinkJavaScript(HttpServletRequest request,
                                                 String urlTemplate)
    throws Exception
  {
    //check preconditions
    if (urlTemplate == null)
      return null;

    //string buffer to hold created url, starting the single-quoted string
    SimpleStringBuffer sb = new SimpleStringBuffer(256);
    sb.append("'");

    //initialize pointers and indices
    int currValStartIdx = 0; //start of not yet handled url fragment
    int fieldNameStartIdx = -1;
    int fieldNameEndIdx = -1;

    //true while the single-quoted string is closed and the buffer ends
    //with a form element reference
    boolean elemStarted = false;

    /*==================================================================
     * Search for field names in url template and substitute with
     * fieldname from request
     *==================================================================*/

    //search for next field name
    fieldNameStartIdx = urlTemplate.indexOf("##", currValStartIdx);

    //if field name start marker is found look for field name end
    //marker
    if (fieldNameStartIdx != -1)
    {
      // As in processLexicals, the end marker is searched from start + 2, so "####" is an empty
      // field name.
      fieldNameEndIdx = urlTemplate.indexOf("##", fieldNameStartIdx + 2);
    }

    //process fields
    while (fieldNameStartIdx != -1 && fieldNameEndIdx != -1)
    {
      //get the field name from the field name markers
      String fieldName = urlTemplate.substring(fieldNameStartIdx + 2,
                                               fieldNameEndIdx);

      String fieldValue = null;

      //if this is a declared column
      boolean isFormElement;
      if (LayoutContext.isColumnName(request, fieldName))
      {
        isFormElement = false;

        //get field value from request
        fieldValue = LayoutContext.getColumnValue(request, fieldName);
      }

      //this is not a declared column
      else
      {
        isFormElement = true;
        //render a form element reference
        SimpleStringBuffer esb = new SimpleStringBuffer(256);
        esb.append("document.forms['");
        esb.append(getUniqueFormName(request));
        esb.append("'].elements['");
        esb.append(escapeJavaScript(fieldName));
        esb.append("'].value");
        fieldValue = esb.toString();
      }

      //if field value is still null set it to empty ""
      if (fieldValue == null)
      {
        fieldValue = "";
      }

      //append preceeding non-field value
      if (fieldNameStartIdx > currValStartIdx)
      {
        // Literal text can only be appended inside an open quoted string, so a preceding element
        // reference must be followed by " + '".
        if (elemStarted)
        {
          sb.append(" + '"); //re-start single-quoted string
          elemStarted = false;
        }
        // Template text between fields is copied without JavaScript escaping.
        sb.append(urlTemplate.substring(currValStartIdx, fieldNameStartIdx));
      }

      /*==================================================================
       * Concatenation must result in a single quoted string
       *==================================================================*/
      //append a form element reference instead of a value
      if (isFormElement)
      {
        // Closes the literal only once; consecutive element references are chained as "' + a + b".
        if (!elemStarted)
        {
          sb.append("'"); //close single-quoted string
          elemStarted = true; //indicate that form element ref added
        }
        sb.append(" + ");
        sb.append(fieldValue); //append form element reference
      }
      else
      {
        //preceeding concatenation ended with a form element reference
        if (elemStarted)
        {
          sb.append(" + '"); //re-start single-quoted string
          elemStarted = false;
        }
        sb.append(escapeJavaScript(fieldValue)); //append field value
      }

      //update currValStartIdx to end of this variable
      currValStartIdx = fieldNameEndIdx + 2;

      fieldNameEndIdx = -1;

      /*============================================================
       * Find next field in url template
      *=============================================================*/
      fieldNameStartIdx = urlTemplate.indexOf("##", currValStartIdx);
      if (fieldNameStartIdx != -1)
      {
        fieldNameEndIdx = urlTemplate.indexOf("##", fieldNameStartIdx + 2);
      }
    }

    /*==================================================================
     * Add any remaining string from url template
     *==================================================================*/

    //currValStartIdx is used to mark beginning of portion of not yet
    //handled url fragment
    if (currValStartIdx < urlTemplate.length())
    {
      if (elemStarted)
      {
        sb.append(" + '"); //concatenate using single-quoted strings
        elemStarted = false;
      }
      sb.append(urlTemplate.substring(currValStartIdx));
    }

    /*==================================================================
     * Now just close the single quote
     *==================================================================*/
    if (!elemStarted)
    {
      sb.append("'");
    }

    //return value
    return sb.toString();
  }

  private static String escapeJavaScript(String s)
  {
    if (s == null)
      return s;
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' ||
          c == '&' || c < 0x20 || c == '\u2028' || c == '\u2029')
      {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        // Pads the hex digits to four, since every escaped char is below 0x10000.
        for (int j = hex.length(); j < 4; j++)
          sb.append('0');
        sb.append(hex);
      }
      else
      {
        sb.append(c);
      }
    }
    return sb.toString();
  }

}
