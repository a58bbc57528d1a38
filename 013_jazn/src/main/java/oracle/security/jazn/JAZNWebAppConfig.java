/*
 * Keeps three web-application settings in a Properties object. parseJAZNWebAppConfig copies the
 * matching attributes of an XML element into properties, the getters read them back, and writeXML
 * writes an element with those that are set. An attribute missing from the element leaves its
 * property untouched, and an unset property is left out on writing, so parsing and then writing
 * reproduces only the attributes that were present.
 */
package oracle.security.jazn;

import java.io.IOException;
import java.io.Writer;
import java.util.Properties;

import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The &lt;jazn-web-app&gt; settings of a configuration: authentication method, run-as mode and
 * doAsPrivileged mode, kept in the configuration's properties.
 */
public class JAZNWebAppConfig
{
  /**
   * The caller's object itself, not a copy, so values later parsed into the same Properties show
   * through the getters.
   */
  private Properties _props;

  public JAZNWebAppConfig(Properties props)
  {
    // With null props every getter returns null until something sets a value.
    _props = (props == null) ? new Properties() : props;
  }

  /** Copies the attributes of a &lt;jazn-web-app&gt; element into props. */
  public static void parseJAZNWebAppConfig(Node node, Properties props)
  {
    // The DOM returns null attributes for nodes that are not elements; copy() treats that as no
    // attributes.
    NamedNodeMap attrs = node.getAttributes();
    copy(attrs, Env.XATTR_AUTH_METHOD, Env.PROP_AUTH_METHOD, props);
    copy(attrs, Env.XATTR_RUNAS_MODE, Env.PROP_RUNAS_MODE, props);
    copy(attrs, Env.XATTR_DOASPRIV_MODE, Env.PROP_DOASPRIV_MODE, props);
  }

  private static void copy(NamedNodeMap attrs, String attr, String prop, Properties props)
  {
    Node n = (attrs == null) ? null : attrs.getNamedItem(attr);
    // A missing attribute keeps any value the properties already held.
    if (n != null) props.setProperty(prop, n.getNodeValue());
  }

  public String getAuthenticationMethod()
  {
    return _props.getProperty(Env.PROP_AUTH_METHOD);
  }

  public String getRunAsMode()
  {
    return _props.getProperty(Env.PROP_RUNAS_MODE);
  }

  public String getDoAsPrivilegedMode()
  {
    return _props.getProperty(Env.PROP_DOASPRIV_MODE);
  }

  /**
   * Reads any property, not only the three web-application settings.
   */
  public String getProperty(String name)
  {
    return _props.getProperty(name);
  }

  public void writeXML(int level, Writer os) throws IOException
  {
    StringBuffer sb = new StringBuffer("<jazn-web-app");
    attr(sb, Env.XATTR_AUTH_METHOD, getAuthenticationMethod());
    attr(sb, Env.XATTR_RUNAS_MODE, getRunAsMode());
    attr(sb, Env.XATTR_DOASPRIV_MODE, getDoAsPrivilegedMode());
    // E.g. with only the authentication method set, one line "<jazn-web-app ATTR="value" />" is
    // written through FormattedWriter at the given level.
    new FormattedWriter(os, level).writeln(sb.append(" />").toString());
  }

  private static void attr(StringBuffer sb, String name, String value)
  {
    if (value != null) sb.append(' ').append(name).append("=\"").append(value).append('"');
  }
}
