/*
 * Text pane for formatted HTML editing over an FTAHTMLDocument, adding HTML clipboard transfer,
 * link editing, attribute application and table-row insertion on Enter. setDocument keeps m_doc on
 * the current FTAHTMLDocument, and most edit methods use m_doc directly, so such a document must
 * be installed first. Key handling shares state with the edit code: removeKey records a Delete or
 * Backspace press for callers to read and reset. m_bRowInserted and m_bConsumeEnterKey, the latter
 * set by insertTableCell, decide whether an Enter press and its release reach the default
 * handling. Link and word ranges are found by scanning one character at a time around the
 * selection start, bounded by the paragraph.
 */
package oracle.dss.formattedTextArea;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.io.StringWriter;

import javax.swing.FocusManager;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;

public class FTAHTMLEditorPane extends JTextPane {

  private static final String SPACE = " ";
  private static final String HTML_SPACE = "160";
  /**
   * One owner shared by all panes; its lostOwnership does nothing.
   */
  private static ClipboardOwner defaultClipboardOwner = new ClipboardObserver();
  /**
   * Set on a Delete or Backspace press and cleared only through setRemoveKey, so it stays true
   * until a caller resets it.
   */
  private boolean removeKey;
  /**
   * Whether an Enter that inserted a table row is kept from the default key handling;
   * insertTableCell sets it on each insertion.
   */
  private boolean m_bConsumeEnterKey = true;
  /**
   * Records that the last Enter press inserted a row, so the matching release can be swallowed as
   * well.
   */
  private boolean m_bRowInserted;
  private FTAHTMLDocument m_doc;

  /**
   * Flavor that paste uses to recognise HTMLText content on the clipboard.
   */
  private DataFlavor df;

  public FTAHTMLEditorPane() {
    super();
    try {
      // A missing HTMLText class is rethrown unchecked, so construction fails instead of leaving
      // df null.
      df = new DataFlavor(Class.forName("oracle.dss.formattedTextArea.HTMLText"), "HTMLText");
      setCaretColor(Color.black);
    }
    catch (ClassNotFoundException cnfe) {
      throw sneakyThrow(cnfe);
    }
  }

  public void applyAttributes(AttributeSet as, boolean isParagraphAttributes) {
    // Defaults to merging the attributes rather than replacing them.
    applyAttributes(as, isParagraphAttributes, false);
  }

  public void processKeyEvent(KeyEvent e) {
    // Tab moves the focus to the next or previous component instead of being handled by the text pane.
    if (e.getKeyCode() == KeyEvent.VK_TAB) {
      // The return below runs for presses and releases alike, so Tab never reaches the text pane,
      // even when the focus manager is disabled and focus does not move.
      if (e.getID() == KeyEvent.KEY_RELEASED) {
        // we don't want to process key_released
      }
      else if (FocusManager.isFocusManagerEnabled()) {
        if (e.isShiftDown()) FocusManager.getCurrentManager().focusPreviousComponent(this);                      else                    FocusManager.getCurrentManager().focusNextComponent(this);
        e.consume();
      }
      return;

    }
    // delete or backspace was pressed, remember it for the attribute handling
    else if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
      if (e.getID() != KeyEvent.KEY_RELEASED) {
        removeKey = true;
      }
    }
    // enter inside a table cell inserts a new row; the row is inserted on the key press
    // and the matching KEY_RELEASED is consumed.
    else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      if (e.getID() != KeyEvent.KEY_RELEASED) {
        if (insideTableCell(getSelectionStart())) {
          insertTableCell(getSelectionStart());
          m_bRowInserted = true;
          // When insertTableCell chose to consume Enter, returning here skips the default newline
          // insertion.
          if (m_bConsumeEnterKey) {
            return;
          }
        }
      }
      else if (m_bRowInserted) {
        // Only the release that follows a row insertion is swallowed; clearing the flag lets later
        // releases through.
        if (m_bConsumeEnterKey) {
          m_bRowInserted = false;
          return;
        }
      }
    }

    super.processKeyEvent(e);
  }

  public void cut() {
    if (isEditable() && isEnabled()) {
      // copy catches its own errors, so the selection is deleted even when the clipboard could not
      // be set.
      copy();
      replaceSelection("");
    }
  }

  public void copy() {
    try {
      // With an empty selection the clipboard is left unchanged.
      if (getSelectionStart() != getSelectionEnd()) {
        HTMLText sText = new HTMLText();
        int p0 = getSelectionStart();
        // copyHTML takes a start and a length, so the length is end minus start.
        sText.copyHTML(this, p0, getSelectionEnd() - p0);
        HTMLTextSelection flavorSel = new HTMLTextSelection(sText);
        getToolkit().getSystemClipboard().setContents(flavorSel, defaultClipboardOwner);
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  public void paste() {
    Transferable content = getToolkit().getSystemClipboard().getContents(this);
    if (content != null) {
      try {
        // HTMLText keeps its formatting and is tried first; plain strings go through the standard
        // replaceSelection.
        if (content.isDataFlavorSupported(df)) {
          HTMLText sText = (HTMLText) content.getTransferData(df);
          if (sText != null) {
            replaceSelection(sText);
          }
        }
        else if (content.isDataFlavorSupported(DataFlavor.stringFlavor)) {
          String s = (String) content.getTransferData(DataFlavor.stringFlavor);
          if (s != null) {
            replaceSelection(s);
          }
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }

    }
  }

  /**
   * Deletes the selection, pastes the HTML at its start, then rebuilds the whole document from its
   * text and puts the caret after the pasted part. Example: caret at 5 in a 20-character document;
   * pasting brings it to 27, so the caret goes to 5 + (27 - 20) = 12.
   */
  public void replaceSelection(HTMLText text) {
    // The cast needs the pane's document to be an FTAHTMLDocument; any other document type raises
    // ClassCastException before anything changes.
    FTAHTMLDocument doc = (FTAHTMLDocument) getDocument();
    Caret caret = getCaret();
    int p0 = 0;
    if (doc != null) {
      try {
        // Dot and mark may come in either order, so min and max give the selection bounds.
        p0 = Math.min(caret.getDot(), caret.getMark());
        int p1 = Math.max(caret.getDot(), caret.getMark());
        if (p0 != p1) {
          doc.remove(p0, p1 - p0);
        }
        if (text != null) {
          int oldDocLength = doc.getLength();
          text.pasteHTML(doc, p0);
          int HTMLTextLength = doc.getLength();
          // getText serialises the document through the editor kit, so the reload carries the
          // pasted markup.
          String str = getText();
          try { // reload the text into a fresh document
            // The fresh document goes through setDocument, which also repoints m_doc.
            setDocument((FTAHTMLDocument) ((FTAHTMLEditorKit) getEditorKit()).createDefaultDocument());
          }
          catch (Exception ex) {
            ex.printStackTrace();
          }

          setText(str);
          setCaretPosition(p0 + (HTMLTextLength - oldDocLength));
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public void setDocument(Document doc) {
    // Any document is installed, but m_doc follows only FTA documents; after another kind is
    // installed, m_doc still refers to the previous one.
    super.setDocument(doc);
    if (doc instanceof FTAHTMLDocument) m_doc = (FTAHTMLDocument) doc;

  }

  public boolean isRemoveKey() {
    return removeKey;
  }

  public void setRemoveKey(boolean removeKey) {
    this.removeKey = removeKey;
  }

  /**
   * Paragraph attributes go to the paragraphs the selection touches, and also to table content
   * when the document has a table. Character attributes go to the selected range; with no
   * selection they go into the kit's input attributes and apply to the text typed next.
   */
  public void applyAttributes(AttributeSet as, boolean isParagraphAttributes, boolean replace) {
    int selectionStart = getSelectionStart();
    int selectionEnd = getSelectionEnd();
    if (isParagraphAttributes) {
      if (m_doc.getElementByTag(HTML.Tag.TABLE) != null) {
        m_doc.setParagraphAttributes(selectionStart, selectionEnd - selectionStart, as, replace);
        m_doc.setParagraphAttributesForTable(selectionStart, selectionEnd - selectionStart, as, replace);
      }
      else {
        m_doc.setParagraphAttributes(selectionStart, selectionEnd - selectionStart, as, replace);
      }
    }
    else if (selectionEnd != selectionStart) {
      m_doc.setCharacterAttributes(selectionStart, selectionEnd - selectionStart, as, replace);
    }
    else {
      FTAHTMLEditorKit kit = (FTAHTMLEditorKit) getEditorKit();
      // Input attributes are only added to, so replace has no effect on this path.
      MutableAttributeSet attr1 = kit.getInputAttributes();
      attr1.addAttributes(as);
    }

  }

  /**
   * Works like the character part of the other overload but on an explicit range; start must not
   * exceed end, since the length is end minus start.
   */
  public void applyAttributes(AttributeSet as, int start, int end, boolean replace) {
    if (end != start) {
      m_doc.setCharacterAttributes(start, end - start, as, replace);
    }
    else {
      FTAHTMLEditorKit kit = (FTAHTMLEditorKit) getEditorKit();
      MutableAttributeSet attr1 = kit.getInputAttributes();
      attr1.addAttributes(as);
    }

  }

  public void setLink(String text, String HREF) throws BadLocationException {
    // e is null when no link element is found at the selection start; setTextLink then works on
    // the word around the caret.
    Element e = FTAUtil.findLinkElementUp(m_doc.getCharacterElement(getSelectionStart()));
    setTextLink(e, HREF, text);

  }

  /**
   * The new run copies the attributes of the link element, or of the character at the selection
   * start, and adds an A attribute holding the HREF.
   */
  private void setTextLink(Element e, String HREF, String text) throws BadLocationException {
    AttributeSet attr = new SimpleAttributeSet();
    ((SimpleAttributeSet) attr).addAttribute(HTML.Attribute.HREF, HREF);
    SimpleAttributeSet ht = new SimpleAttributeSet();
    if (e != null) ht.addAttributes(e.getAttributes());
    else ht.addAttributes(m_doc.getCharacterElement(getSelectionStart()).getAttributes());
    ht.addAttribute(HTML.Tag.A, attr);
    int selectionStart = getSelectionStart();
    int selectionEnd = getSelectionEnd();
    // With no selection, the whole link run, or the word around the caret when there is no link,
    // is replaced by the new text, and the original caret is then restored.
    if (selectionStart == selectionEnd) {
      int startRemove;
      int endRemove;
      if (e != null) {
        startRemove = getSelectionStartForHREF();
        endRemove = getSelectionEndForHREF();
      }
      else {
        startRemove = getSelectionStartForText();
        endRemove = getSelectionEndForText();

      }
      m_doc.remove(startRemove, endRemove - startRemove);
      m_doc.insertString(startRemove, text, ht);
      select(selectionStart, selectionEnd);

    }
    else { // replace the selected text with the linked text
      m_doc.remove(selectionStart, getSelectionEnd() - selectionStart);
      m_doc.insertString(selectionStart, text, ht);
      // The new text ends up selected, so the selection length follows text.length() rather than
      // the old selection.
      select(selectionStart, selectionStart + text.length());
    }
  }

  /**
   * Walks left from the selection start while each character's link carries the same HREF,
   * stopping at the paragraph start or offset 0, and returns the first offset of that run. The
   * selection start must lie inside a link, because the first lookup reads the link's attributes
   * without a null check.
   */
  private int getSelectionStartForHREF() {
    Element currEle = null;
    Object attrHREF = null;
    Object objCurr = null;
    int startRemove = getSelectionStart();
    int paragraphStart = m_doc.getParagraphElement(startRemove).getStartOffset();
    currEle = FTAUtil.findLinkElementUp(m_doc.getCharacterElement(startRemove));
    attrHREF = ((AttributeSet) currEle.getAttributes().getAttribute(HTML.Tag.A)).getAttribute(HTML.Attribute.HREF);
    while (currEle != null) {
      objCurr = ((AttributeSet) currEle.getAttributes().getAttribute(HTML.Tag.A)).getAttribute(HTML.Attribute.HREF);
      if (objCurr.toString().equals(attrHREF.toString())) {
        // Decrementing before the lookup leaves the loop one step before the run, which the final
        // increment undoes. Example: a link on offsets 4 to 9 with the caret at 6 stops at 3 and
        // returns 4.
        if ((--startRemove) >= 0) {
          currEle = FTAUtil.findLinkElementUp(m_doc.getCharacterElement(startRemove));
          attrHREF = objCurr;
          if ((startRemove) == (paragraphStart - 1)) {
            break;
          }
        }
        else {
          break;
        }
      }
      else {
        break;
      }
    }
    startRemove++;
    return startRemove;
  }

  /**
   * Walks right while the HREF stays the same and returns the offset just past the run, bounded by
   * the paragraph's last offset and the document length. Example: a link on offsets 4 to 9 with
   * the caret at 6 returns 10, so callers replace 10 - 4 = 6 characters.
   */
  private int getSelectionEndForHREF() {
    Element currEle = null;
    Object attrHREF = null;
    Object objCurr = null;
    int startRemove = getSelectionStart();
    int paragraphEnd = m_doc.getParagraphElement(startRemove).getEndOffset();
    currEle = FTAUtil.findLinkElementUp(m_doc.getCharacterElement(startRemove));
    attrHREF = ((AttributeSet) currEle.getAttributes().getAttribute(HTML.Tag.A)).getAttribute(HTML.Attribute.HREF);
    while (currEle != null) {
      // paragraphEnd - 1 is the paragraph's final offset, so the run never extends past it.
      if ((startRemove) != (paragraphEnd - 1)) {
        startRemove++;
        objCurr = ((AttributeSet) currEle.getAttributes().getAttribute(HTML.Tag.A)).getAttribute(HTML.Attribute.HREF);
        if (objCurr.toString().equals(attrHREF.toString())) {
          if (startRemove <= (m_doc.getLength()))
            currEle = FTAUtil.findLinkElementUp(m_doc.getCharacterElement(startRemove));
          else
            break;
          attrHREF = objCurr;
        }
        else {
          // The step onto the non-matching character is taken back, leaving the exclusive end of
          // the run.
          startRemove--;
          break;
        }
      }
      else break;
    }
    return startRemove;
  }

  /**
   * Text of the link run at the selection start, or null if reading it fails.
   */
  public String getTextForHREF() {
    String strRe = null;
    int startRemove = getSelectionStartForHREF();
    int endRemove = getSelectionEndForHREF();
    try {
      strRe = m_doc.getText(startRemove, endRemove - startRemove);
    }
    catch (Exception ex) {}
    return strRe;
  }

  private int getSelectionStartForText() { // return the position which points one after the previous space
    String str = null;
    char tmpChar = ' ';
    int start = getSelectionStart();
    try {
      // At the end of the document, or when the caret is on a break character, the caret position
      // itself is the start.
      if (start == m_doc.getLength()) {
        return start;
      }
      str = m_doc.getText(start, 1);
      tmpChar = str.charAt(0);
      // A space, or the character whose code is 160, counts as a word break.
      if (str.equals(SPACE) || String.valueOf((int) tmpChar).equals(HTML_SPACE)) {
        return start;
      }
    }
    catch (Exception ex) {}
    try {
      if (start == 0) {
        return start;
      }
      str = m_doc.getText(start - 1, 1);
      tmpChar = str.charAt(0);
    }
    catch (Exception ex) {}
    // When the character before the caret is a break, the caret already sits at the start of a
    // word.
    if (str.equals(SPACE) || String.valueOf((int) tmpChar).equals(HTML_SPACE)) {
      return start;
    }
    int paragraphStart = m_doc.getParagraphElement(getSelectionStart()).getStartOffset();
    // Scans left until a break or the paragraph start; in both cases the increment below moves
    // back onto the first word character. Example: in 'ab cd' with the caret at 4 it reads c at 3,
    // then the space at 2, and returns 3.
    while (!(str.equals(SPACE)) && !String.valueOf((int) tmpChar).equals(HTML_SPACE)) {
      if (--start < paragraphStart) {
        break;
      }
      try {
        str = m_doc.getText(start, 1);
        tmpChar = str.charAt(0);
      }
      catch (Exception ex) {}
    }
    start++;
    return start;
  }

  /**
   * From a space it runs over the following spaces, otherwise up to the next space or the end of the
   * paragraph; the final decrement leaves the result on the last character scanned.
   */
  private int getSelectionEndForText() {
    String str = null;
    char tmpChar = ' ';
    int start = getSelectionStart();
    try {
      if (start == m_doc.getLength()) {
        return start;
      }
      str = m_doc.getText(start, 1);
      tmpChar = str.charAt(0);
    }
    catch (Exception ex) {}
    if (str.equals(SPACE) || String.valueOf((int) tmpChar).equals(HTML_SPACE)) {
      while ((str.equals(SPACE)) || String.valueOf((int) tmpChar).equals(HTML_SPACE)) {
        start++;
        if (start > m_doc.getLength()) {
          break;
        }
        try {
          str = m_doc.getText(start - 1, 1);
          tmpChar = str.charAt(0);
        }
        catch (Exception ex) {}
      }
    }
    else {
      int paragraphEnd = m_doc.getParagraphElement(getSelectionStart()).getEndOffset();
      // Each step reads at start - 1, so the loop leaves one past the break, and the decrement
      // below takes that step back.
      while (!(str.equals(SPACE)) && !String.valueOf((int) tmpChar).equals(HTML_SPACE)) {
        start++;
        if (start >= paragraphEnd) {
          break;
        }
        try {
          str = m_doc.getText(start - 1, 1);
          tmpChar = str.charAt(0);
        }
        catch (Exception ex) {}
      }
    }
    start--;
    return start;
  }

  /**
   * Example: in 'ab cd ef' with the caret at 3 the start scan gives 3 and the end scan stops after
   * the space at 5, giving 5, so this returns cd.
   */
  public String getUnselectedText() {
    String strRe = null;
    int startRemove = getSelectionStartForText();
    int endRemove = getSelectionEndForText();
    try {
      strRe = m_doc.getText(startRemove, endRemove - startRemove);
    }
    catch (Exception ex) {}
    return strRe;
  }

  public void removeLink(String HREF) throws BadLocationException {
    Element e = FTAUtil.findLinkElementUp(m_doc.getCharacterElement(getSelectionStart()));
    removeTextLink(e, HREF);

  }

  private void removeTextLink(Element e, String HREF) throws BadLocationException {
    // Remove link only if there was one.
    SimpleAttributeSet ht = new SimpleAttributeSet();
    if (e != null) {
      // The replacement keeps the link's other attributes but loses both the HREF and the A entry,
      // so the inserted text carries no link.
      ht.addAttributes(e.getAttributes());
      ht.removeAttribute(HTML.Attribute.HREF);
      ht.removeAttribute(HTML.Tag.A);
      int selectionStart = getSelectionStart();
      int selectionEnd = getSelectionEnd();
      if (selectionStart == selectionEnd) {
        int startRemove = getSelectionStartForHREF();
        int endRemove = getSelectionEndForHREF();
        m_doc.remove(startRemove, endRemove - startRemove);
        // The string passed as HREF becomes the new text in place of the whole link run.
        m_doc.insertString(startRemove, HREF, ht);
        select(selectionStart, selectionEnd);
      }
      else {
        m_doc.remove(selectionStart, selectionEnd - selectionStart);
        m_doc.insertString(selectionStart, HREF, ht);
        select(selectionStart, selectionStart + HREF.length());
      }
    }
  }

  /**
   * Empty override, so the pane paints no border.
   */
  protected void printBorder(Graphics g) {
  }

  private boolean insideTableCell(int position) {
    if (getCurrentTableCell(position) != null) return true;
    return false;
  }

  /**
   * Nearest enclosing TD of the character at position, or null when the position is not inside a
   * table cell.
   */
  private Element getCurrentTableCell(int position) {
    Element ele = m_doc.getCharacterElement(position);
    String name = HTML.Tag.TD.toString();
    if ((ele = FTAUtil.findElementUp(name, ele)) == null) return null;
    return ele;
  }

  /**
   * Adds an empty row modelled on the current row, placed by where the caret is in the cell. At
   * the cell start the row goes before the current row, except in an empty cell of the last row,
   * where it goes after. At the cell's last offset it goes after. In the middle, the text from the
   * caret to the row end moves into the new row. Afterwards it places the caret, seeds the input
   * attributes and sets m_bConsumeEnterKey.
   */
  private void insertTableCell(int position) {
    String cellText = null;
    int delta = 0;
    int add = 0;
    Element curElement = null;
    Element curTD = getCurrentTableCell(position);
    // Assumes the TD sits in a TR inside the table element, so two parent steps reach the table.
    Element curTable = curTD.getParentElement().getParentElement();
    Element curEleInRow = curTable.getElement(curTable.getElementCount() - 1);
    // The cell is in the last row when its row is the table's final child.
    boolean bIsLastRow = ((curTD.getParentElement() == curEleInRow) ? true : false);
    int currentRow;
    int currentPos = getCaretPosition();
    int startTDElement = curTD.getStartOffset();
    int endTDElement = curTD.getEndOffset();
    if (currentPos == startTDElement) {
      if (bIsLastRow && (currentPos == endTDElement - 1)) {
        curElement = m_doc.getCharacterElement(currentPos);
        createTableRow(curTD.getParentElement(), false);
        currentRow = curTD.getParentElement().getStartOffset();
        m_bConsumeEnterKey = true;
      }
      else {
        curElement = m_doc.getCharacterElement(currentPos);
        createTableRow(curTD.getParentElement(), true);
        currentRow = curTD.getParentElement().getStartOffset();
        m_bConsumeEnterKey = true;
        if (currentRow == 0) {
          currentRow++;
        }
      }
    }
    else if (currentPos == endTDElement - 1) {
      curElement = m_doc.getCharacterElement(currentPos - 1);
      createTableRow(curTD.getParentElement(), false);
      currentRow = curTD.getParentElement().getEndOffset();
      if (bIsLastRow) {
        // On the last row Enter is let through to the default handling, and the document's final
        // character is removed first.
        m_bConsumeEnterKey = false;
        try {
          m_doc.remove(m_doc.getLength() - 1, 1);
        }
        catch (Exception ex) {}
      }
      else {
        m_bConsumeEnterKey = true;
      }
    }
    else {
      curElement = m_doc.getCharacterElement(currentPos);
      try {
        int p1 = curTD.getParentElement().getEndOffset();
        // The text is read up to the row end, but the removal stops one short, so the row keeps
        // its final character. Example: caret at 12 in a row ending at 20 reads 8 characters and
        // removes 7.
        cellText = m_doc.getText(currentPos, p1 - currentPos);
        m_doc.remove(currentPos, p1 - currentPos - 1);
      }
      catch (Exception ex) {}
      createTableRow(curTD.getParentElement(), false);
      currentRow = curTD.getParentElement().getEndOffset();
      if (bIsLastRow) {
        currentRow++;
      }
      try {
        m_doc.insertString(currentRow, cellText, curElement.getAttributes());
        if (bIsLastRow) {
          m_doc.remove(m_doc.getLength() - cellText.length() - 1, 1);
          m_doc.remove(m_doc.getLength() - 1, 1);
          m_bConsumeEnterKey = false;
          currentRow = currentRow - 1;
        }
        else {
          // cellText includes the row's final character, which also stayed in the old row, so that
          // copy is dropped.
          m_doc.remove((currentRow) + cellText.length() - 1, 1);
          m_bConsumeEnterKey = true;
        }
      }
      catch (Exception ex) {}
    }
    setCaretPosition(currentRow);
    FTAHTMLEditorKit kit = (FTAHTMLEditorKit) getEditorKit();
    MutableAttributeSet attr1 = kit.getInputAttributes();
    // Text typed next takes the attributes of the character that was at the caret.
    attr1.addAttributes(curElement.getAttributes());

    // Copies those attributes onto the characters beside the new caret position; which characters
    // depends on the same cell-start, cell-end and last-row cases as above.
    if ((currentPos == startTDElement) && (currentPos != endTDElement - 1)) {
      m_doc.setCharacterAttributes(currentRow - 1, 1, curElement.getAttributes(), false);
    }
    else if ((currentPos == endTDElement - 1) && !bIsLastRow && (currentPos == startTDElement)) {
      m_doc.setCharacterAttributes(currentRow - 1, 1, curElement.getAttributes(), false);
      m_doc.setCharacterAttributes(currentRow, 1, curElement.getAttributes(), false);
    }
    else if ((currentPos == endTDElement - 1) && (currentPos == startTDElement) && bIsLastRow) {
      m_doc.setCharacterAttributes(currentRow - 1, 1, curElement.getAttributes(), false);
      m_doc.setCharacterAttributes(currentRow, 1, curElement.getAttributes(), false);
    }
    else {
      m_doc.setCharacterAttributes(currentRow, 1, curElement.getAttributes(), false);
    }
  }

  private void createTableRow(Element curEleLine, boolean before) {
    try {
      // Errors from the document are swallowed, so a failed insertion leaves the table unchanged
      // without notice.
      if (before) m_doc.insertBeforeStart(curEleLine, getTableRowHTML(curEleLine));
      else m_doc.insertAfterEnd(curEleLine, getTableRowHTML(curEleLine));
    }
    catch (Exception ex) {}
  }

  /**
   * Builds a TR holding one empty TD for each child of the given row, each with that child's
   * attributes, so the new row matches the old row's cell count and cell attributes.
   */
  private String getTableRowHTML(Element curEleLine) {
    String currentRowTR = HTML.Tag.TR.toString();
    String cur1ElementInRow = HTML.Tag.TD.toString();
    StringWriter w = new StringWriter();
    FTAHTMLWriter w1 = new FTAHTMLWriter(w, m_doc);
    try {
      w1.startTag(currentRowTR, curEleLine.getAttributes());
      for (int i = 0; (i < curEleLine.getElementCount()); i++) {
        w1.startTag(cur1ElementInRow, curEleLine.getElement(i).getAttributes());
        w1.endTag(cur1ElementInRow);

      }
      w1.endTag(currentRowTR);
    }
    catch (Exception ex) {}
    return w.getBuffer().toString();
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic types are erased at runtime, so the cast does nothing and the original checked
    // exception is thrown unchanged.
    throw (T) thrown;
  }

  static class ClipboardObserver implements ClipboardOwner {

    public void lostOwnership(Clipboard clip, Transferable contents) {
    }
  }
}
