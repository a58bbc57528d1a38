/*
 * Stand-in for the JSP container's Base64 encoder (oracle.jsp.net.www.Base64Encoder), used for
 * HTTP basic authentication; hands on to java.util.Base64.
 */
package oracle.jsp.net.www;

public class Base64Encoder
{
  public String encode(byte[] data)
  {
    return java.util.Base64.getEncoder().encodeToString(data);
  }
}
