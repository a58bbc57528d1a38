// Stand-in for the HTML UI toolkit (oracle.cabo): a control holding options (its option
// children); the selected one is the one marked selected, else the one of the selected index or
// value.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RootRenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class OptionContainerBean extends FormElementBean
{
  public OptionContainerBean(String localName)
  {
    super(localName);
  }

  public void addOption(OptionBean option) { addIndexedChild(option); }
  public void addOption(String text, String value) { addOption(new OptionBean(text, value)); }

  public int getOptionCount()
  {
    int n = 0;
    for (int i = 0; i < getIndexedChildCount(); i++)
      if (getIndexedChild(i) instanceof OptionBean)
        n++;
    return n;
  }

  /** The option at the index among the options. */
  public OptionBean getOption(int index)
  {
    for (int i = 0; i < getIndexedChildCount(); i++)
      if (getIndexedChild(i) instanceof OptionBean && index-- == 0)
        return (OptionBean)getIndexedChild(i);
    throw new IndexOutOfBoundsException("option " + index);
  }

  public void removeOption(int index)
  {
    OptionBean option = getOption(index);
    for (int i = 0; i < getIndexedChildCount(); i++)
      if (getIndexedChild(i) == option)
      {
        removeIndexedChild(i);
        return;
      }
  }

  public void setSelectedIndex(int index) { setAttributeValue("selectedIndex", new Integer(index)); }
  public void setSelectedValue(String value) { setAttributeValue("selectedValue", value); }
  public void setSelectedValueBinding(BoundValue value) { setAttributeValue("selectedValue", value); }

  /** Writes the options, marking the selected one(s). */
  protected void renderOptions(RenderingContext context, OutputMethod out) throws IOException
  {
    Object boundIndex = getAttributeValue(context, oracle.cabo.ui.AttributeKey.getAttributeKey("selectedIndex"));
    Integer index = (boundIndex instanceof Number) ? new Integer(((Number)boundIndex).intValue()) : null;
    Object value = getAttributeValue(context, oracle.cabo.ui.AttributeKey.getAttributeKey("selectedValue"));
    DataObject outer = context.getCurrentDataObject();
    DataObject[] rows = getChildDataObjects(context);
    int n = 0;
    for (int r = 0; r < rows.length; r++)
    {
      if (rows[r] != null && context instanceof RootRenderingContext)
        ((RootRenderingContext)context).setCurrentDataObject(rows[r]);
      for (int i = 0; i < getIndexedChildCount(); i++)
      {
        UINode child = getIndexedChild(i);
        if (child instanceof OptionBean)
        {
          OptionBean option = (OptionBean)child;
          boolean selected = option.isSelected() || (index != null && index.intValue() == n)
                             || (value != null && value.equals(option.getValue()));
          option.renderOption(out, selected);
          n++;
        }
        else if (child != null)
          child.render(context);
      }
    }
    if (context instanceof RootRenderingContext)
      ((RootRenderingContext)context).setCurrentDataObject(outer);
  }

  // The graph customizer: the selected index, set or selected from the data object the control is
  // rendered with (-1 when none is set).
  public void setSelectedIndexBinding(BoundValue index) { setAttributeValue("selectedIndex", index); }

  public int getSelectedIndex()
  {
    Object index = getAttributeValue("selectedIndex");
    return (index instanceof Number) ? ((Number)index).intValue() : -1;
  }
}
