package oracle.dss.thin.beans;

import java.util.Vector;

/**
 * The messages the thin beans of a page have for it, in the order they were added.
 */
public class BIMessageData
{
  public void addMessage(BIMessage message)
  {
    m_messages.addElement(message);
  }

  public int getMessageCount()
  {
    return m_messages.size();
  }

  public BIMessage getMessage(int index)
  {
    // Indexes run from 0 to getMessageCount() - 1; any other makes Vector throw
    // ArrayIndexOutOfBoundsException.
    return (BIMessage)m_messages.elementAt(index);
  }

  private Vector m_messages = new Vector();
}
