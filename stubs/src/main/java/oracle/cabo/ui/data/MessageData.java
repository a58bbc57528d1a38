// Stand-in for the HTML UI toolkit (oracle.cabo): the messages of a page (errors in its fields),
// each under the ID of the field it is about; as a data object it gives a message's type
// ("messageType"), text ("message") and description ("description") by that ID. A page shows them
// by putting its message data in the rendering context (property MESSAGE_DATA_PROPERTY of the
// MarlinBean namespace); a node bound to an ID with bindNode then shows the message under it.
package oracle.cabo.ui.data;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.MarlinBean;

public class MessageData implements DataObject
{
  public static final String MESSAGE_DATA_PROPERTY = "messageData";

  private Map m_messages = new HashMap();

  public void addError(String id, String message, String description, String linkText, String destination)
  {
    DictionaryData data = new DictionaryData("messageType", "error");
    data.put("message", message);
    data.put("description", description);
    data.put("linkText", linkText);
    data.put("destination", destination);
    m_messages.put(id, data);
  }

  /** The message under the ID, as a data object; null if there is none. */
  public Object selectValue(RenderingContext context, Object id)
  {
    return m_messages.get(id);
  }

  /** Binds the node's message type and text to the message of the page's data under the ID. */
  public static void bindNode(MutableUINode node, String id)
  {
    node.setAttributeValue(AttributeKey.getAttributeKey("messageType"), new Message(id, "messageType"));
    node.setAttributeValue(AttributeKey.getAttributeKey("message"), new Message(id, "message"));
  }

  private static class Message implements BoundValue
  {
    private String m_id;
    private String m_select;

    Message(String id, String select)
    {
      m_id = id;
      m_select = select;
    }

    public Object getValue(RenderingContext context)
    {
      Object data = (context == null) ? null : context.getProperty(MarlinBean.MARLIN_NAMESPACE, MESSAGE_DATA_PROPERTY);
      Object message = (data instanceof DataObject) ? ((DataObject)data).selectValue(context, m_id) : null;
      return (message instanceof DataObject) ? ((DataObject)message).selectValue(context, m_select) : null;
    }
  }
}
