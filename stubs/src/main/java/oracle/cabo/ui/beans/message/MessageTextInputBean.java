// Stand-in for the HTML UI toolkit (oracle.cabo): a text field whose text can be bound to a key of
// the data rendered with (a field in a table's rows).
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.data.BoundValue;

public class MessageTextInputBean extends TextInputBean
{
  public MessageTextInputBean()
  {
    super();
  }

  public void setTextBinding(BoundValue text) { setAttributeValue("text", text); }
}
