// Stand-in for the HTML UI toolkit (oracle.cabo): agents for renderings made outside a request.
package oracle.cabo.share.agent;

public class HttpAgents
{
  /**
   * The agent of the application (an Agent.APPLICATION_ constant); the port, host and time-out
   * of an agent server are not used by this stand-in.
   */
  public static Agent getAgent(int application, int port, String host, int timeout)
  {
    return new Agent(application, 0);
  }
}
