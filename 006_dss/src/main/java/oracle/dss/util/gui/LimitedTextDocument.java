package oracle.dss.util.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document that holds at most a given number of characters; an insert that would go past
 * the limit is cut to what fits. The tokens (the substitution tokens a view title may hold) are
 * kept whole: an insert is refused rather than cut inside a token, and a removal that cuts into a
 * token removes the whole token.
 */
public class LimitedTextDocument extends PlainDocument
{
  private int m_limit;
  private String[] m_tokens;

  public LimitedTextDocument(int limit, String[] tokens)
  {
    m_limit = limit;
    m_tokens = (tokens == null) ? new String[0] : tokens;
  }

  public void insertString(int offset, String str, AttributeSet a) throws BadLocationException
  {
    if (str == null)
      return;
    // Free space: with a limit of 10 and 8 characters held, room is 2 and "abcd" is cut to "ab". A
    // full document takes nothing.
    int room = m_limit - getLength();
    if (room <= 0)
      return;
    if (str.length() > room)
    {
      int cut = room;
      // A token crossing the cut pulls the cut back to the token's start: with room 5, a
      // 4-character token at 3 makes cut 3.
      for (int i = 0; i < m_tokens.length; i++)
        for (int at = str.indexOf(m_tokens[i]); at >= 0 && m_tokens[i].length() > 0; at = str.indexOf(m_tokens[i], at + 1))
          if (at < cut && at + m_tokens[i].length() > cut)
            cut = at;
      str = str.substring(0, cut);
    }
    super.insertString(offset, str, a);
  }

  public void remove(int offset, int length) throws BadLocationException
  {
    // Widens the removal to every token it touches: deleting offset 5 inside a token spanning 3 to
    // 9 removes 3 to 9.
    String text = getText(0, getLength());
    int start = offset, end = offset + length;
    for (int i = 0; i < m_tokens.length; i++)
    {
      String token = m_tokens[i];
      if (token.length() == 0)
        continue;
      for (int at = text.indexOf(token); at >= 0; at = text.indexOf(token, at + 1))
        if (at < end && at + token.length() > start)
        {
          start = Math.min(start, at);
          end = Math.max(end, at + token.length());
        }
    }
    super.remove(start, end - start);
  }
}
