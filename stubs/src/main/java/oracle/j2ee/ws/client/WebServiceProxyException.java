/* Stand-in for the web-service client's failure (oracle.j2ee.ws.client.WebServiceProxyException). */
package oracle.j2ee.ws.client;

public class WebServiceProxyException extends Exception
{
  public WebServiceProxyException(String message)
  {
    super(message);
  }
}
