// Stand-in for the UI toolkit's help failure (oracle.bali.ewt.help.HelpUnavailableException).
package oracle.bali.ewt.help;

/**
 * Thrown when a HelpProvider has no topic for the context it is asked about.
 */
public class HelpUnavailableException extends Exception
{
  public HelpUnavailableException(String message)
  {
    super(message);
  }
}
