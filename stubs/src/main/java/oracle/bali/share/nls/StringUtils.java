// Stand-in for the UI toolkit's translated-string helpers (oracle.bali.share.nls.StringUtils):
// a label marks its mnemonic with '&' before the letter ("&Page"); "&&" is a literal '&'.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/**
 * Mnemonics of translated labels.
 */
public class StringUtils
{
  /** The label without its mnemonic marker. */
  public static String stripMnemonic(String s)
  {
    if (s == null || s.indexOf('&') < 0)
      return s;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length())
        c = s.charAt(++i);
      sb.append(c);
    }
    return sb.toString();
  }

  /** The index of the mnemonic letter in the stripped label, or -1. */
  public static int getMnemonicIndex(String s)
  {
    if (s == null)
      return -1;
    int skipped = 0;
    for (int i = 0; i + 1 < s.length(); i++)
    {
      if (s.charAt(i) != '&')
        continue;
      if (s.charAt(i + 1) != '&')
        return i - skipped;
      skipped++;
      i++;
    }
    return -1;
  }

  /** The key code of the mnemonic letter, or KeyEvent.VK_UNDEFINED. */
  public static int getMnemonicKeyCode(String s)
  {
    int i = getMnemonicIndex(s);
    if (i < 0)
      return KeyEvent.VK_UNDEFINED;
    char c = stripMnemonic(s).charAt(i);
    return KeyEvent.getExtendedKeyCodeForChar(c);
  }
}
