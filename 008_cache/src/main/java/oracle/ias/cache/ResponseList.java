package oracle.ias.cache;

import java.util.Vector;

/**
 * Responses held until the winner of an ownership request is known.
 */
class ResponseList
{
  /**
   * Vector methods are synchronized on the list itself.
   */
  final Vector replies = new Vector();

  void addToReplyList(Response resp)
  {
    replies.addElement(resp);
  }

  public String toString()
  {
    return replies.toString();
  }
}
