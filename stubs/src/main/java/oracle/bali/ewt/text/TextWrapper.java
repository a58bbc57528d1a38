// Stand-in for the UI toolkit's line breaking (oracle.bali.ewt.text.TextWrapper).
package oracle.bali.ewt.text;

import java.awt.FontMetrics;

/**
 * Breaks text into lines that fit a width.
 */
public interface TextWrapper
{
  /** The lines of text, each no wider than width where a break allows it. */
  public String[] wrap(String text, FontMetrics fm, int width);
}
