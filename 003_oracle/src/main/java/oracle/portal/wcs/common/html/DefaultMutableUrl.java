/*
 * Builds a URL by appending encoded query parameters to a base URL. Names are kept in a Vector in
 * the order added, duplicates included, while the AttributeSet holds one value per name. toString
 * walks the Vector and looks each value up in the set.
 */
package oracle.portal.wcs.common.html;

import HTTPClient.Codecs;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DefaultMutableUrl implements MutableUrl, HtmlConstants {

  /**
   * Output order of names; a name added twice appears twice here.
   */
  protected Vector m_vector;
  protected AttributeSet m_attrSet;
  protected String m_szUrl;
  protected String m_szEncoding;

  public DefaultMutableUrl() {
    m_szUrl = "";
    m_szEncoding = "UTF-8";
    m_vector = new Vector();
    m_attrSet = new AttributeSet();
  }

  public DefaultMutableUrl(String szUrl) {
    this();
    setUrl(szUrl);
  }

  public String getUrl() {
    return m_szUrl;
  }

  public void setUrl(String szUrl) {
    m_szUrl = ( szUrl == null ) ? "" : szUrl;
  }

  public Enumeration getParameterNames() {
    return m_vector.elements();
  }


  public void removeParameter(String szName) {
    // Vector.remove drops only the first match, so it loops until every copy is gone.
    while (m_vector.remove(szName)) {
    }
    m_attrSet.removeAttribute(szName);
  }


  public String getParameter(String szName) {
    return (String)m_attrSet.getAttribute(szName);
  }


  public DefaultMutableUrl addParameter(Hashtable htParams) {
    if (htParams == null)  {
      return this;
    }

    Enumeration e = htParams.keys();

    while (e.hasMoreElements()) {
      Object oName = e.nextElement();
      Object oValue = htParams.get(oName);
      // Pairs come in Hashtable order, and each value is turned to text with toString.
      addParameter(oName.toString(), oValue.toString());
    }
    return this;
  }

  public DefaultMutableUrl addParameter(String szName, int iValue) {
    return addParameter(szName, Integer.toString(iValue));
  }

  public DefaultMutableUrl addParameter(String szName, String szValue) {
    m_vector.addElement(szName);
    // A second add with the same name replaces the value, so both copies print the last one. Null
    // is stored as "" because Hashtable rejects null values.
    m_attrSet.addAttribute(szName, szValue == null ? "" : szValue);
    return this;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(getUrl());
    Enumeration parameterNames = getParameterNames();
    if (parameterNames.hasMoreElements()) {
      if ( getUrl().indexOf("?") > 0 ) {
        sb.append("&");
      }
      else {
        sb.append("?");
      }
    }

    while ( parameterNames.hasMoreElements() ) {
      String szName = (String)parameterNames.nextElement();
      String szValue = getParameter(szName);
      sb.append(Codecs.URLEncode(szName));
      sb.append("=");
      sb.append(Codecs.URLEncode(szValue));
      if ( parameterNames.hasMoreElements() ) {
         sb.append("&");
      }
    }

    return sb.toString();
  }
}
