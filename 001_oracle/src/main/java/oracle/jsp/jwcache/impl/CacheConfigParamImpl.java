/*
 * Holds one repository's init parameters and its ServletConfig, served through CacheConfig;
 * parameters live in a Hashtable, so a repeated name keeps the last value.
 */
package oracle.jsp.jwcache.impl;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletConfig;

import oracle.jsp.jwcache.CacheConfig;

public class CacheConfigParamImpl implements CacheConfig 
{
  private Hashtable table = new Hashtable();
  private ServletConfig servletConfig;
  
  public void setInitParameter(String key,String value)
  {
    table.put(key,value);
  }
  
  public void setServletConfig(ServletConfig c) { servletConfig = c; }
  
  public String getInitParameter(String key) 
  {
    return (String) table.get(key);
  }
  
  public Enumeration getInitParameterNames()
  {
    return table.keys();
  }
  
  /**
   * Returns the ServletConfig these parameters were set up with.
   */
  public ServletConfig getServletConfig() { return servletConfig; }

  
  /**
   * Writes each pair as "key=value " in Hashtable order, so a=1 gives "a=1 ".
   */
  public String toString()
  {
    Enumeration keys = table.keys();
    StringBuffer s = new StringBuffer();
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      String value = (String) table.get(key);
      s.append(key);s.append('=');s.append(value);
      s.append(' ');
    }
    return new String(s);
  }
}
