/*
 * Renders the font section: the process-input field, then a table of five label and control rows
 * in a fixed order (bold, italic, underline, text colour, background colour). Each row is built by
 * addRow, which the date section renderer reuses. The labels come from the section's resource
 * strings, and a missing section is replaced by a new one with the context's locale after message
 * 19051 is logged.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.dataViewCustomizer.FontSection;
import oracle.dss.thin.beans.dataViewCustomizer.FontSectionBean;

/**
 * Renders the font section: its process-input field and a row, label and control, for bold,
 * italic, underline, the text colour and the background colour.
 */
public class FontSectionRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object value = node.getAttributeValue(context, FontSectionBean.FONT_SECTION_ATTR);
    FontSection section = (value instanceof FontSection) ? (FontSection)value : null;
    if (section == null)
    {
      section = new FontSection();
      section.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"),
                                                            new String[] {"FontSection", "FontSectionBean"}));
    }
    // Unlike the other section renderers shown, no parent form is looked up here, so the field and
    // table are always rendered.
    section.getProcessInputField().render(context);

    TableLayoutBean table = new TableLayoutBean();
    table.setCellSpacing(3);
    addRow(table, section.getResourceString("vs_Bold"), section.getBoldObj().getContentUINode(context));
    addRow(table, section.getResourceString("vs_Italic"), section.getItalicObj().getContentUINode(context));
    addRow(table, section.getResourceString("vs_Underline"), section.getUnderlineObj().getContentUINode(context));
    // The two colour controls are passed as getFontColorObj and getBackgroundObj return them, not
    // through getContentUINode as the three check boxes are.
    addRow(table, section.getResourceString("vs_Color"), section.getFontColorObj());
    addRow(table, section.getResourceString("vs_BackgroundColor"), section.getBackgroundObj());
    table.render(context);
  }

  /**
   * Adds a row of the label, right-aligned, and the control (none if it is null).
   */
  static void addRow(TableLayoutBean table, String label, UINode control)
  {
    // A null control adds no row at all, label included, so callers can pass a content node that
    // may be absent.
    if (control == null)
      return;
    RowLayoutBean row = new RowLayoutBean();
    CellFormatBean labelCell = new CellFormatBean();
    labelCell.setHAlign("right");
    // The label cell is right-aligned with wrapping off, so each label stays on one line flush
    // against its control.
    labelCell.setWrappingDisabled(true);
    labelCell.addIndexedChild(new StyledTextBean(label, "OraPromptText"));
    row.addIndexedChild(labelCell);
    CellFormatBean controlCell = new CellFormatBean();
    controlCell.addIndexedChild(control);
    row.addIndexedChild(controlCell);
    // Rows appear in the order addRow is called, since each call appends one row layout to the
    // table.
    table.addRowLayout(row);
  }
}
