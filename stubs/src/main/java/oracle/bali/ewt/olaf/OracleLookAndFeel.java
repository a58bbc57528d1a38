// Stand-in for the UI toolkit's own look and feel (oracle.bali.ewt.olaf.OracleLookAndFeel), on
// the Swing Metal look and feel. Callers only test whether it is installed.
package oracle.bali.ewt.olaf;

import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The toolkit's look and feel.
 */
public class OracleLookAndFeel extends MetalLookAndFeel
{
  public String getName()
  {
    return "Oracle";
  }

  public String getID()
  {
    return "Oracle";
  }
}
