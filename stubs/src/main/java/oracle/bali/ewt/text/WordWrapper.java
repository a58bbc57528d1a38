// Stand-in for the UI toolkit's word wrapping (oracle.bali.ewt.text.WordWrapper).
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.ArrayList;

/**
 * Breaks text between words (and at line feeds); a word wider than the width gets a line alone.
 */
public class WordWrapper implements TextWrapper
{
  private static final WordWrapper s_wrapper = new WordWrapper();

  public static TextWrapper getTextWrapper()
  {
    return s_wrapper;
  }

  public String[] wrap(String text, FontMetrics fm, int width)
  {
    ArrayList lines = new ArrayList();
    if (text == null)
      return new String[0];
    String[] paragraphs = text.split("\n", -1);
    for (int p = 0; p < paragraphs.length; p++)
    {
      String s = paragraphs[p];
      BreakIterator it = BreakIterator.getLineInstance();
      it.setText(s);
      int start = 0;
      int last = 0;
      for (int end = it.next(); end != BreakIterator.DONE; end = it.next())
      {
        if (fm.stringWidth(s.substring(start, end).trim()) > width && last > start)
        {
          lines.add(s.substring(start, last).trim());
          start = last;
        }
        last = end;
      }
      lines.add(s.substring(start).trim());
    }
    return (String[])lines.toArray(new String[lines.size()]);
  }
}
