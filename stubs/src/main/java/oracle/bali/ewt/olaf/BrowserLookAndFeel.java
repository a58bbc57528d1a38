// Stand-in for the UI toolkit's browser-style look and feel (oracle.bali.ewt.olaf.BrowserLookAndFeel),
// on the toolkit look and feel stand-in. Callers only test whether it is installed.
package oracle.bali.ewt.olaf;

public class BrowserLookAndFeel extends OracleLookAndFeel
{
  public String getName()
  {
    return "Browser";
  }

  public String getID()
  {
    return "Browser";
  }
}
