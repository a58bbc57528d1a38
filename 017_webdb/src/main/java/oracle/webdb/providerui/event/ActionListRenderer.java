/*
 * Renders an actionlist node as a single line of menu entries taken from the list under
 * menuLabelsKey in the current data object. An item with an empty command is written as plain
 * text, and any other item as a link to its command. Each item except the last is followed by its
 * own separator and a space. Any exception is printed and ends the output for that node.
 */
package oracle.webdb.providerui.event;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;

public class ActionListRenderer extends BaseRenderer
{
  protected void renderContent(RenderingContext context, UINode contentNode) throws IOException {
    try{
      OutputMethod out = context.getOutputMethod();

      DataObject data  = context.getCurrentDataObject();

      Object list = data.selectValue(context,"menuLabelsKey");
      if (list != null) {
          DataObjectList child = (DataObjectList) list;
          for (int j=0;j<child.getLength();j++) {
              DataObject menuItem = child.getItem(j);

              String menuLabel = (String) menuItem.selectValue(context, "menuLabelKey");
              String value = (String) menuItem.selectValue(context, "menuCmdKey");
              String seperator  = (String) menuItem.selectValue(context, "seperator");

              if (value.equals("")) {
                 out.writeText(menuLabel);
              } else {
                 out.startElement("a");
                 out.writeAttribute("href", value);
                 out.writeText(menuLabel);
                 out.endElement("a");
              }
              // For example, items A, B and C with separator "|" come out as "A| B| C".
              if (j != (child.getLength()-1)) {
                out.writeText(seperator + " ");
              }
          }
      }

    }catch(Exception e){e.printStackTrace();}
   }
}
