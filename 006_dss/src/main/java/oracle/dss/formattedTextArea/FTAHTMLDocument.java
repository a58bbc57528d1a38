package oracle.dss.formattedTextArea;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * The HTML document of a formatted text area: finds elements by tag and changes the attributes
 * of elements (the body, table cells) and of the paragraphs inside table cells.
 */
public class FTAHTMLDocument extends HTMLDocument
{
  public FTAHTMLDocument(StyleSheet styles)
  {
    super(styles);
  }

  /** The first element (in document order) of the tag, or null. */
  public Element getElementByTag(HTML.Tag tag)
  {
    return find(getDefaultRootElement(), tag);
  }

  private static Element find(Element e, HTML.Tag tag)
  {
    // Tags are compared by identity, since HTML.Tag values are shared constants. The element is
    // tested before its children, so the first match in document order wins.
    if (e.getAttributes().getAttribute(StyleConstants.NameAttribute) == tag)
      return e;
    for (int i = 0; i < e.getElementCount(); i++)
    {
      Element found = find(e.getElement(i), tag);
      if (found != null)
        return found;
    }
    return null;
  }

  /** Adds the attributes to the element's own attributes. */
  public void addAttributes(Element e, MutableAttributeSet attrs)
  {
    // The element's attributes are cast to MutableAttributeSet, so they must be mutable. The
    // change is made under the write lock, and the event is fired only after the lock is released.
    writeLock();
    try
    {
      ((MutableAttributeSet)e.getAttributes()).addAttributes(attrs);
    }
    finally
    {
      writeUnlock();
    }
    fireChangedUpdate(new DefaultDocumentEvent(e.getStartOffset(),
      e.getEndOffset() - e.getStartOffset(), javax.swing.event.DocumentEvent.EventType.CHANGE));
  }

  /**
   * Sets the attributes of the paragraphs from offset through length that lie inside a table cell
   * (setParagraphAttributes leaves the paragraphs of cells alone).
   */
  public void setParagraphAttributesForTable(int offset, int length, AttributeSet s, boolean replace)
  {
    writeLock();
    try
    {
      int pos = offset;
      // The loop is a do-while, so the paragraph at offset is visited even when length is 0.
      do
      {
        Element p = getParagraphElement(pos);
        // Paragraphs outside a TD or TH are left unchanged.
        if (inCell(p))
        {
          MutableAttributeSet attr = (MutableAttributeSet)p.getAttributes();
          if (replace)
            attr.removeAttributes(attr);
          attr.addAttributes(s);
        }
        // Each pass moves on to the paragraph's end. E.g. offset 5, length 10 over paragraphs
        // [0,8) and [8,20): both are visited, then 20 passes 15 and the loop stops.
        pos = p.getEndOffset();
      }
      while (pos < offset + length && pos < getLength());
    }
    finally
    {
      writeUnlock();
    }
    fireChangedUpdate(new DefaultDocumentEvent(offset, length,
      javax.swing.event.DocumentEvent.EventType.CHANGE));
  }

  private static boolean inCell(Element e)
  {
    // The element itself counts, so a TD element passed in is in a cell.
    for (; e != null; e = e.getParentElement())
    {
      Object name = e.getAttributes().getAttribute(StyleConstants.NameAttribute);
      if (name == HTML.Tag.TD || name == HTML.Tag.TH)
        return true;
    }
    return false;
  }
}
