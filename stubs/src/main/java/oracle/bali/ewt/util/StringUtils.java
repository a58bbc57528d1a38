// Stand-in for the UI toolkit's string helpers (oracle.bali.ewt.util.StringUtils): mnemonic
// markers ("&") in labels, as the toolkit's nls helpers read them.
package oracle.bali.ewt.util;

public class StringUtils
{
  /** The label without its mnemonic marker. */
  public static String stripMnemonic(String s)
  {
    return oracle.bali.share.nls.StringUtils.stripMnemonic(s);
  }

  /** The index of the mnemonic character in the stripped label, or -1. */
  public static int getMnemonicIndex(String s)
  {
    return oracle.bali.share.nls.StringUtils.getMnemonicIndex(s);
  }
}
