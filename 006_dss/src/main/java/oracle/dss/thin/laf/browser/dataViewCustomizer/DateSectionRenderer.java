/*
 * Renders the date format section after resolving the section, or a new one logged with message
 * 19051, and its parent form. The process-input field comes first. Below it is a two-row table:
 * the category control, and the format control chosen by the section's current category. Changing
 * the category submits the form, so the format row is rebuilt on the next render from the new
 * value of getCategory.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormElementBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.DateSection;
import oracle.dss.thin.beans.dataViewCustomizer.DateSectionBean;

/**
 * Renders the date format section: its process-input field, the category list (a change posts the
 * section's bi_Redraw event, so the page comes back with the formats of the new category) and the
 * formats of the category picked: the date, time or date-time formats, or the custom format.
 */
public class DateSectionRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object value = node.getAttributeValue(context, DateSectionBean.DATE_SECTION_ATTR);
    DateSection section = (value instanceof DateSection) ? (DateSection)value : null;
    if (section == null)
    {
      section = new DateSection();
      section.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"),
                                                            new String[] {"DateSection", "DateSectionBean"}));
    }
    String formName = CaboUtils.getParentFormName(context, node);
    if (CaboUtils.renderParentFormNull(context, node, formName, section))
      return;
    section.getProcessInputField().render(context);

    TableLayoutBean table = new TableLayoutBean();
    table.setCellSpacing(3);
    UINode category = section.getCategoryObj().getContentUINode(context);
    // The onchange handler is only attached when the category control is a FormElementBean. It
    // submits the form with bi_cPath set to the section's origin, source set to its event source,
    // and event set to bi_Redraw.
    if (category instanceof FormElementBean)
      ((FormElementBean)category).setOnChange(CaboUtils.getOnClickSubmitFormScript(context, formName, null, null,
        new String[][] {{"bi_cPath", section.getEventOrigin()}, {"source", section.getEventSource()},
                        {"event", "bi_Redraw"}}));
    // The row layout is shared with FontSectionRenderer.addRow, which adds nothing when the
    // control is null.
    FontSectionRenderer.addRow(table, section.getResourceString("DateCategories"), category);

    UINode formats = null;
    // A category other than the four DateSection constants leaves formats null, so addRow adds no
    // formats row and only the category row shows.
    switch (section.getCategory())
    {
      case DateSection.DS_DATE:
        formats = section.getDateFormatPickerObj().getContentUINode(context);
        break;
      case DateSection.DS_TIME:
        formats = section.getTimeFormatPickerObj().getContentUINode(context);
        break;
      case DateSection.DS_DATETIME:
        formats = section.getDateTimeFormatPickerObj().getContentUINode(context);
        break;
      case DateSection.DS_CUSTOM:
        formats = section.getCustomObj().getContentUINode(context);
        break;
    }
    // The formats row is always added after the category row, so the picker appears under the list
    // that chooses it.
    FontSectionRenderer.addRow(table, section.getResourceString("DateFormats"), formats);
    table.render(context);
  }
}
