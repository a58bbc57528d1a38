// Stand-in for the UI toolkit's immutable insets (oracle.bali.ewt.util.ImmInsets), on
// java.awt.Insets.
package oracle.bali.ewt.util;

import java.awt.Insets;

/**
 * Insets that are not meant to be changed once made.
 */
public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
