/*
 * Stand-in for the WSDL toolkit's XML helpers (oracle.wsdl.util.XMLUtil).
 */
package oracle.wsdl.util;

public class XMLUtil
{
  /** True for the namespaces of XML Schema (1999, 2000/10 and 2001). */
  public static boolean isXSD(String namespaceURI)
  {
    return namespaceURI != null && namespaceURI.startsWith("http://www.w3.org/")
      && namespaceURI.endsWith("/XMLSchema");
  }
}
