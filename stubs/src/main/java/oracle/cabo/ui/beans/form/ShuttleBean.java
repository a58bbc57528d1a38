// Stand-in for the HTML UI toolkit (oracle.cabo): a shuttle, two multiple-choice lists under
// their headers (leading: available, trailing: chosen) with buttons moving the picked (or all)
// options across. It posts the values of each side, ';'-separated, under <name>:leading:items
// and <name>:trailing:items, kept up to date by its script on every move. Disabled, its lists and
// buttons are too.
package oracle.cabo.ui.beans.form;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class ShuttleBean extends MarlinBean
{
  private static final String SCRIPT =
    "function biShuttleItems(list){var v=[];for(var i=0;i<list.options.length;i++)v.push(list.options[i].value);return v.join(';');}"
    + "function biShuttleMove(name,from,to,all){var f=document.getElementById(name+':'+from);"
    + "var t=document.getElementById(name+':'+to);if(!f||!t||f.disabled)return false;"
    + "for(var i=0;i<f.options.length;){var o=f.options[i];if(all||o.selected){f.remove(i);o.selected=false;t.appendChild(o);}else i++;}"
    + "var l=document.getElementById(name+':leading'),r=document.getElementById(name+':trailing');"
    + "document.getElementById(name+':leading:items').value=biShuttleItems(l);"
    + "document.getElementById(name+':trailing:items').value=biShuttleItems(r);return false;}";

  public ShuttleBean(String name, String leadingHeader, String trailingHeader, int size)
  {
    super("shuttle");
    setAttributeValue("name", name);
    setAttributeValue("leadingHeader", leadingHeader);
    setAttributeValue("trailingHeader", trailingHeader);
    setAttributeValue("size", new Integer(size));
  }

  public void setLeading(ListBean list) { setAttributeValue("leading", list); }
  public void setTrailing(ListBean list) { setAttributeValue("trailing", list); }
  public void setReorderable(boolean reorderable) { setAttributeValue("reorderable", Boolean.valueOf(reorderable)); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    String name = (String)getAttributeValue("name");
    boolean disabled = Boolean.TRUE.equals(getAttributeValue(context, UIConstants.DISABLED_ATTR));
    out.startElement("script");
    out.writeRawText(SCRIPT);
    out.endElement("script");
    out.startElement("table");
    writeCommonAttributes(out);
    out.startElement("tr");
    renderSide(context, out, "leading", disabled);
    out.startElement("td");
    out.writeAttribute("valign", "middle");
    renderButton(out, name, "leading", "trailing", false, ">", disabled);
    renderButton(out, name, "leading", "trailing", true, ">>", disabled);
    renderButton(out, name, "trailing", "leading", false, "<", disabled);
    renderButton(out, name, "trailing", "leading", true, "<<", disabled);
    out.endElement("td");
    renderSide(context, out, "trailing", disabled);
    out.endElement("tr");
    out.endElement("table");
  }

  private void renderSide(RenderingContext context, OutputMethod out, String side, boolean disabled)
    throws IOException
  {
    String name = (String)getAttributeValue("name");
    ListBean list = (ListBean)getAttributeValue(side);
    if (list == null)
      list = new ListBean(null);
    list.setName(name + ":" + side);
    list.setID(name + ":" + side);
    list.setMultiple(true);
    list.setSize(((Integer)getAttributeValue("size")).intValue());
    list.setDisabled(disabled);
    out.startElement("td");
    out.writeAttribute("valign", "top");
    out.startElement("div");
    out.writeText((String)getAttributeValue(side + "Header"));
    out.endElement("div");
    list.render(context);
    StringBuffer items = new StringBuffer();
    for (int i = 0; i < list.getOptionCount(); i++)
      items.append(i == 0 ? "" : ";").append(list.getOption(i).getValue());
    out.startElement("input");
    out.writeAttribute("type", "hidden");
    out.writeAttribute("id", name + ":" + side + ":items");
    out.writeAttribute("name", name + ":" + side + ":items");
    out.writeAttribute("value", items.toString());
    out.endElement("input");
    out.endElement("td");
  }

  private void renderButton(OutputMethod out, String name, String from, String to, boolean all, String text,
                            boolean disabled) throws IOException
  {
    out.startElement("div");
    out.startElement("button");
    out.writeAttribute("type", "button");
    out.writeAttribute("disabled", Boolean.valueOf(disabled));
    out.writeAttribute("onclick", "return biShuttleMove('" + name + "','" + from + "','" + to + "'," + all + ")");
    out.writeText(text);
    out.endElement("button");
    out.endElement("div");
  }
}
