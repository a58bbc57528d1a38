package oracle.ias.cache;

/**
 * This class keeps track of the state of Mdslot at the home node.
 * States can only go in a sequence. Transitions are:
 *    <PRE>
 *     unknown --> owner --> waitowner --> available
 *     </PRE><P>
 *    Here's the meaning of each state
 *    <P>unknown: The state of the slot is presently unknown.
 *    <P>owner:   Some instance is registered for a response to have
 *               the exclusive access to the slot.
 *    <P>waitowner: There are some instances waiting for ownership of 
 *                  the slot.
 *    <P>available: The slot is available, since the lock holder has given up
 *                  the ownership of the slot.
 */
public class OwnerInfo
{
  /**
   * State values rise along the sequence given above.
   */
  static public final int UNKNOWN = 0;
  static public final int OWNER = 1;
  static public final int WAITOWNER = 2;
  static public final int AVAILABLE = 3;
  static public final int MAXLOCAL = 8;
  int      state;
  CacheHandle lockHolder = null;
  /**
   * This field contains the count of the number of instances from the  
   * local node waiting for the ownership of the slot.
   */
  int      lockWaiters = 0;
  /**
   * This field contains the count of the number of consecutive times
   * this slot was locked by instances from the local node.
   */
  int localCount;
/**
 * This field contains the remote instance, that is waiting or is present in
 * the waiter list.
 */
  Task remoteWaiter = null;
/**
 * This field points to the list of instances that should be given the response
 * as soon as the lock can be given away to a remote waiter.
 */
  ResponseList respList;
/**
 * This field can be used by the home slot to access this information slot.
 */
  Mdslot   slot;
  boolean retry;

/**
 * Starts UNKNOWN with no response list. sl must not be null, because toString reads slot.qualifier
 * and slot.name.
 */
public OwnerInfo(Mdslot sl)
{
  state = UNKNOWN;
  respList = null;
  this.slot = sl;
  retry = false;
}
/**
 * This method is used to add a response to the list of respList. This response
 * will be held on to till the winner is determined. 
 * @see ResponseList#addToReplyList
 * @param resp response message to be added to the respList.
 */
void    addResponse(Response resp)
{
  // Created on first use, so an OwnerInfo that never queues a response keeps respList null.
  if(respList == null)
     respList = new ResponseList();

  respList.addToReplyList(resp);
}
public String toString()
{
  return " lockHolder=" + lockHolder + " lockWaiters=" + lockWaiters +
         " remoteWaiter=" + remoteWaiter + " state=" + state + " respList="
         + respList + " region=" + slot.qualifier + " name=" + slot.name +
         " retry=" + retry;
}
} // end of OwnerInfo
