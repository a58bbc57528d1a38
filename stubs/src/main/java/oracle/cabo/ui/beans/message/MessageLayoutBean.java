// Stand-in for the HTML UI toolkit (oracle.cabo): a field laid out with its prompt text, and
// under it the message of its type (an error, say) when one is set or bound to the node; written
// as an inline message is.
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.UINode;

public class MessageLayoutBean extends InlineMessageBean
{
  public MessageLayoutBean(String prompt, UINode field)
  {
    super(prompt, field);
  }
}
