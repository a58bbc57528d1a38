/*
 * Inline view for HTML text runs that, when a run has to be split, breaks it after the last space
 * that fits instead of at the raw fitting position; otherwise it keeps the standard break.
 */
package oracle.dss.formattedTextArea;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.InlineView;

class FTAInlineView extends InlineView {
  public FTAInlineView(Element elem) {
    super(elem);
  }

  public View breakView(int axis, int p0, float pos, float len) {
    View v = super.breakView(axis, p0, pos, len);
    int p1 = getGlyphPainter().getBoundedPosition(this, p0, pos, len);
    try {
      String text = getDocument().getText(p0, p1 - p0);
      int lspace = -1;
      // break after the last space that still fits
      char[] t = text.toCharArray();
      for (int current = t.length - 1; current >= 0; current--)
      {
        char ch = t[current];
        if (Character.isSpaceChar(ch)) {
          lspace = current;
          break;
        }
      }

      // A space at index 0 does not count, so no fragment is only a leading space. Example: the
      // fitting text 'ab cd' gives a fragment covering 'ab '.
      if (lspace > 0) {
        View child = createFragment(p0, p0 + lspace + 1);
        return (InlineView) child;
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    return v;
  }
}
