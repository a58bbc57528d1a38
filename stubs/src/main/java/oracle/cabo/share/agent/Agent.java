// Stand-in for the HTML UI toolkit (oracle.cabo): the browser a page is rendered for, as told
// by the request's User-Agent header: its application and major version.
package oracle.cabo.share.agent;

public class Agent
{
  public static final int APPLICATION_UNKNOWN = 0;
  public static final int APPLICATION_IEXPLORER = 1;
  public static final int APPLICATION_NETSCAPE = 2;
  public static final int APPLICATION_MOZILLA = 3;

  private int m_application;
  private int m_version;

  public Agent(int application, int version)
  {
    m_application = application;
    m_version = version;
  }

  /**
   * The agent a User-Agent header names: Internet Explorer ("MSIE n" or "Trident"), Netscape 4
   * ("Mozilla/4" with no other engine named), else Mozilla (any other "Mozilla/n"); none: unknown.
   */
  public static Agent getAgent(String userAgent)
  {
    if (userAgent == null)
      return new Agent(APPLICATION_UNKNOWN, 0);
    int i = userAgent.indexOf("MSIE ");
    if (i >= 0)
      return new Agent(APPLICATION_IEXPLORER, number(userAgent, i + 5));
    if (userAgent.indexOf("Trident/") >= 0)
      return new Agent(APPLICATION_IEXPLORER, 11);
    i = userAgent.indexOf("Mozilla/");
    if (i >= 0)
    {
      int version = number(userAgent, i + 8);
      boolean other = userAgent.indexOf("compatible") >= 0 || userAgent.indexOf("Gecko") >= 0;
      return new Agent(version <= 4 && !other ? APPLICATION_NETSCAPE : APPLICATION_MOZILLA, version);
    }
    return new Agent(APPLICATION_UNKNOWN, 0);
  }

  private static int number(String s, int from)
  {
    int n = 0;
    for (int i = from; i < s.length() && Character.isDigit(s.charAt(i)); i++)
      n = n * 10 + (s.charAt(i) - '0');
    return n;
  }

  public int getAgentApplication() { return m_application; }
  public int getAgentMajorVersion() { return m_version; }
}
