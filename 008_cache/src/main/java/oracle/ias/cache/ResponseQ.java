package oracle.ias.cache;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The responses waiting for replies, by message id.
 */
class ResponseQ
{
  private final Hashtable m_waiting = new Hashtable();
  private long m_nextId = 1;

  /**
   * Ids only grow from 1 and are never reused, so a reply to an id already unregistered finds
   * nothing and cannot reach a newer response.
   */
  synchronized long register(Response r, int expected)
  {
    long id = m_nextId++;
    r.reset(id, expected);
    // Keys are Long objects; every lookup boxes its id the same way, so equal ids find the same
    // entry.
    m_waiting.put(new Long(id), r);
    return id;
  }

  void unregister(Response r)
  {
    m_waiting.remove(new Long(r.messageId));
  }

  /**
   * Records a reply from cache senderId; a reply nothing waits for any more is dropped. The value
   * is the reply's exception if it carries one, else its cache name.
   */
  boolean record(long messageId, long senderId, int type, Exception ex, String cacheName,
                 String qualifier)
  {
    // The second argument to addReply is 0 for a reply carrying an exception and 1 otherwise. This
    // method always returns true.
    Response r = (Response) m_waiting.get(new Long(messageId));
    if (r != null)
      r.addReply(ex != null ? (Object) ex : cacheName, ex != null ? 0 : 1);
    return true;
  }

  /**
   * Records a reply to an ownership request: type is the status the owner gave.
   */
  boolean awaitOwnership(long messageId, long senderId, boolean self, int type)
  {
    Response r = (Response) m_waiting.get(new Long(messageId));
    if (r != null)
      r.addReply(null, type);
    return true;
  }

  /**
   * Records a reply that carries a value.
   */
  void reply(long messageId, Object value)
  {
    Response r = (Response) m_waiting.get(new Long(messageId));
    if (r != null)
      r.addReply(value, 1);
  }

  /**
   * Releases every waiting response; called when a member has left the view.
   */
  void releaseAll()
  {
    // Responses are released here but stay in the table until each one is unregistered.
    for (Enumeration e = m_waiting.elements(); e.hasMoreElements(); )
      ((Response) e.nextElement()).release();
  }
}
