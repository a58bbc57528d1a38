package oracle.webdb.wsrp.server;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.webdb.utils.HTTPUtils;

/**
 * The parameters a portlet request reads: navigational or interaction state (query strings the
 * producer encoded in its URLs) and form parameters.
 */
public class PortletParameters
{
  /**
   * Insertion order is kept, so names and values come back in the order they were added.
   */
  private Map mParameters = new LinkedHashMap(); // name -> List of values

  /** Adds the parameters of a UTF-8 encoded query string such as "a=1&b=2"; null adds none. */
  public void addQueryStringParameters(String queryString)
  {
    if (queryString == null)
      return;
    // The tokenizer skips the empty token in "a=1&&b=2". A token without '=' becomes a name with
    // an empty value, so "flag" gives flag="". Name and value are split before decoding, so an
    // encoded %3D or %26 stays inside its part.
    for (StringTokenizer st = new StringTokenizer(queryString, "&"); st.hasMoreTokens();)
    {
      String pair = st.nextToken();
      int eq = pair.indexOf('=');
      if (eq == -1)
        addParameter(pair, "", true);
      else
        addParameter(pair.substring(0, eq), pair.substring(eq + 1), true);
    }
  }

  /** Adds one value; encoded values are URL-decoded (UTF-8) first. */
  public void addParameter(String name, String value, boolean encoded)
  {
    if (encoded)
    {
      try
      {
        name = HTTPUtils.decode(name, "UTF-8");
        value = HTTPUtils.decode(value, "UTF-8");
      }
      catch (UnsupportedEncodingException ex)
      {
        throw new ContainerIllegalArgumentException("e8", new Object[] { "UTF-8" }, ex);
      }
    }
    List values = (List)mParameters.get(name);
    if (values == null)
      mParameters.put(name, values = new ArrayList(1));
    // A null value is stored as "", so a name that is present never yields a null value.
    values.add(value == null ? "" : value);
  }

  public String getParameter(String name)
  {
    List values = (List)mParameters.get(name);
    // A name's list is never empty, because it is created only in order to add a value.
    return values == null ? null : (String)values.get(0);
  }

  public String[] getParameterValues(String name)
  {
    List values = (List)mParameters.get(name);
    return values == null ? null : (String[])values.toArray(new String[values.size()]);
  }

  public Enumeration getParameterNames()
  {
    return Collections.enumeration(mParameters.keySet());
  }

  public Map getParameterMap()
  {
    Map map = new LinkedHashMap();
    for (Iterator i = mParameters.keySet().iterator(); i.hasNext();)
    {
      String name = (String)i.next();
      map.put(name, getParameterValues(name));
    }
    return Collections.unmodifiableMap(map);
  }
}
