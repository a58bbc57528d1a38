/*
 * Renders a border section as a Cabo table after resolving the section, or a new one logged with
 * message 19051, and its parent form. The process-input field is written before the table. The
 * table's first column shows each row's border select key. One further column is added for each
 * child that is a BorderColumnAccess, in child order, headed by its column name. The rows are
 * bound last from the dictionary the section builds for the context and form.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataTextNode;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.dataViewCustomizer.BorderColumnAccess;
import oracle.dss.thin.beans.dataViewCustomizer.BorderSection;
import oracle.dss.thin.beans.dataViewCustomizer.BorderSectionBean;

/**
 * Renders the border section: its process-input field and a table of the borders (outline,
 * bottom, top, left, right), one row each, with a column for each border column of the section
 * (the style, the colour) stamped with the row's values.
 */
public class BorderSectionRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object value = node.getAttributeValue(context, BorderSectionBean.BORDER_SECTION_ATTR);
    BorderSection section = (value instanceof BorderSection) ? (BorderSection)value : null;
    if (section == null)
    {
      section = new BorderSection();
      section.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(section.getResourceString("19051"),
                                                            new String[] {"BorderSection", "BorderSectionBean"}));
    }
    String formName = CaboUtils.getParentFormName(context, node);
    if (CaboUtils.renderParentFormNull(context, node, formName, section))
      return;
    section.getProcessInputField().render(context);

    TableBean table = new TableBean();
    // The table ID is the section's event origin, passed through the context's URL encoder.
    table.setID(CaboUtils.getURLEncoder(context).encodeParameter(section.getEventOrigin()));
    ColumnBean borders = new ColumnBean();
    // This text node is data bound to the key getBorderSelectKey returns, so each row shows its
    // own value for that key.
    borders.addIndexedChild(new DataTextNode(new DataBoundValue(section.getBorderSelectKey())));
    table.addIndexedChild(borders);
    for (int i = 0; i < section.getChildCount(); i++)
    {
      ChildThinBeanUI child = section.getChild(i);
      // Children that are not BorderColumnAccess get no column, so the column count can be lower
      // than the child count.
      if (!(child instanceof BorderColumnAccess))
        continue;
      ColumnBean column = new ColumnBean();
      column.setColumnHeader(new TextNode(((BorderColumnAccess)child).getColumnName()));
      column.setColumnFormat(((BorderColumnAccess)child).getColumnFormat());
      // Each column's single child is the child bean's content node, and the table repeats it for
      // every data row.
      column.addIndexedChild(child.getContentUINode(context));
      table.addIndexedChild(column);
    }
    // The table data is set only after every column has been added, from the dictionary the
    // section creates for this context and form name.
    table.setTableData(section.createDictionary(context, formName));
    table.render(context);
  }
}
