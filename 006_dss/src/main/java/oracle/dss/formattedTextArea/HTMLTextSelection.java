/*
 * Wraps an HTMLText as clipboard contents in two flavors: the HTMLText object itself, for
 * formatted text areas, and its plain text (HTMLText.toString) as a string, for any other
 * receiver.
 */
package oracle.dss.formattedTextArea;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Puts an HTMLText on the clipboard: as HTMLText for formatted text areas, as its plain text
 * for everything else.
 */
public class HTMLTextSelection implements Transferable, ClipboardOwner
{
  /**
   * Built from the HTMLText class, so a receiver in the same program gets the object itself, with
   * its HTML.
   */
  static final DataFlavor HTML_TEXT_FLAVOR = new DataFlavor(HTMLText.class, "HTMLText");

  private HTMLText m_text;

  public HTMLTextSelection(HTMLText text)
  {
    m_text = text;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] {HTML_TEXT_FLAVOR, DataFlavor.stringFlavor};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return HTML_TEXT_FLAVOR.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    // The HTMLText flavor is checked first; any flavor other than the two listed throws
    // UnsupportedFlavorException.
    if (HTML_TEXT_FLAVOR.equals(flavor))
      return m_text;
    if (DataFlavor.stringFlavor.equals(flavor))
      return m_text.toString();
    throw new UnsupportedFlavorException(flavor);
  }

  public void lostOwnership(Clipboard clipboard, Transferable contents)
  {
  }
}
