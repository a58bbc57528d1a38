package oracle.ias.cache;

import oracle.ias.cache.group.Address;
import oracle.ias.cache.group.GroupCommunication;
import oracle.ias.cache.group.GroupException;
import oracle.ias.cache.group.Packet;
import oracle.ias.cache.group.View;

/**
 * The cache's messages to the other caches of its group, over the group package: this process's
 * cache is a member of the group when it is started with distribute set. Messages go out as
 * tasks; the group delivers those of the others to the TaskQ, whose workers hand them to
 * receive.
 */
class Net
{
  private static boolean s_started = false;
  private static View s_view = null;

  /**
   * Joins the group: listens on local ("host:port", port 0 for any) and asks the members at
   * discovery ("host:port,...", null to start the group).
   */
  static synchronized void start(String local, String discovery) throws CacheException
  {
    try
    {
      // The default listens on loopback on any free port.
      GroupCommunication.init(TaskQ.getInstance(), local == null ? "127.0.0.1:0" : local,
                              discovery);
      // This is set only after init succeeds; isRunning also asks the group whether it is ready.
      s_started = true;
      s_view = GroupCommunication.getView();
    }
    catch (GroupException e)
    {
      throw new CacheException(CacheException.message("EXPNETOFF") + ": " + e.getMessage());
    }
  }

  static boolean isRunning()
  {
    return s_started && GroupCommunication.isReady();
  }

  /**
   * The view the cache last installed, null outside a group.
   */
  static synchronized View getView()
  {
    return s_view;
  }

  /**
   * Sends t to the other members (scope 1) or to all, this one too (scope 0). When t's message
   * asks for answers, ch's response waits for one from each other member.
   */
  static void broadcast(Task t, CacheHandle ch, int scope) throws CacheException
  {
    Message m = t.info instanceof Message ? (Message) t.info : null;
    View v = getView();
    // This is the members other than this cache: a view of 4 expects 3 replies, and there are 0
    // outside a group.
    int others = v == null ? 0 : v.size() - 1;
    if (ch != null)
    {
      // A response is registered only when replies can come; otherwise it expects 0, so its waits
      // return at once.
      if (m != null && m.needResponse && isRunning())
        m.messageId = CacheInternal.respQ.register(ch.resp, others);
      else
        ch.resp.reset(0L, 0);
    }
    // This check comes after the response is set up, so a caller that waits does not block when
    // the cache is offline.
    if (!isRunning())
      return;
    if (m != null)
      m.senderId = CacheInternal.cacheId;
    // The scope travels as the reason, so receive can drop this cache's own copy of a scope 1
    // send.
    t.reason = scope;
    send(null, t);
  }

  /**
   * Sends t to the member at to.
   */
  static void memSend(Address to, Task t, String attachedFile) throws CacheException
  {
    if (t.info instanceof Message)
      ((Message) t.info).senderId = CacheInternal.cacheId;
    send(to, t);
  }

  private static void send(Address to, Task t) throws CacheException
  {
    try
    {
      // broadcast passes null for to.
      GroupCommunication.send(new Packet(17, 0, GroupCommunication.getLocalAddress(), to, t));
    }
    catch (GroupException e)
    {
      throw new CacheException(CacheException.message("EXPNETOFF") + ": " + e.getMessage());
    }
  }

  /**
   * Tells the other caches that the object changed, so they drop their copies.
   */
  static void invalidate(Object name, String region, String group) throws CacheException
  {
    broadcast(new Task(Task.INVALIDATE, new Message(name, region, group, 0L, false)), null, 1);
  }

  /**
   * The value of the distributed object name from the first other cache that holds it and
   * answers within timeout milliseconds.
   */
  static Object search(Object name, long timeout) throws CacheException
  {
    if (!isRunning())
      throw new ObjectNotFoundException(String.valueOf(name));
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      broadcast(new Task(Task.NETSEARCH, new Message(name, null, null, 0L, true)), ch, 1);
      // This returns on the first value, not when all the replies are in.
      ch.resp.waitForValue(timeout);
      // The response is unregistered before the handle goes back to the pool, so a late reply
      // cannot reach its next user.
      CacheInternal.respQ.unregister(ch.resp);
      synchronized (ch.resp)
      {
        if (ch.resp.retObj != null)
          return ((java.util.Vector) ch.resp.retObj).elementAt(0);
      }
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
    // This is also reached when no other member answers in time, or when there are none.
    throw new ObjectNotFoundException(String.valueOf(name));
  }

  /**
   * A task from another member (or from this one, for scope 0).
   */
  static void receive(Task t) throws CacheException
  {
    // This drops this cache's own copy of a broadcast meant for the others only.
    if (t.self && t.reason == 1)
      return;
    Message m = t.info instanceof Message ? (Message) t.info : null;
    switch (t.taskType)
    {
      case Task.INVALIDATE:
      {
        CacheHandle ch = CacheHandleQ.getHandle();
        try
        {
          ch.invalidate(m.name, m.qualifier, false);
        }
        finally
        {
          CacheHandleQ.releaseHandle(ch);
        }
        reply(t, m, null);
        break;
      }
      case Task.NETSEARCH:
      {
        CacheHandle ch = CacheHandleQ.getHandle();
        try
        {
          reply(t, m, ch.search(m.name));
        }
        finally
        {
          CacheHandleQ.releaseHandle(ch);
        }
        break;
      }
      case Task.DISKMAP:
      {
        // objectType carries a number here, which picks the bucket.
        Bucket b = CacheInternal.getBucket(CacheHandle.makeid((int) m.objectType, 0));
        // The answer is null when no shared disk cache is configured.
        reply(t, m, CacheInternal.globalDiskPath == null ? null : b.getGlobalDiskMap().toBytes());
        break;
      }
      case Task.RESPOND:
      case Task.SEARCHRESULT:
      case Task.SEARCHRESULTLIST:
      case Task.RESPLOCK:
        // Replies that carry a value go to the waiting handle; other answers are queued for
        // asynchronous handling.
        if (m instanceof UpdateMessage)
          CacheInternal.respQ.reply(m.messageId, ((UpdateMessage) m).updateObj);
        else
          CacheInternal.asyncTaskQ.putTask(new Task(t.taskType, m));
        break;
      default:
        break;
    }
  }

  /**
   * Answers a message that asks for it, with value.
   */
  private static void reply(Task t, Message m, Object value) throws CacheException
  {
    // No answer is sent when none was asked for or there is no address to reply to.
    if (m == null || !m.needResponse || !(t.replyAddr instanceof Address))
      return;
    UpdateMessage r = new UpdateMessage(m.name, m.qualifier, m.group, m.objectType, value);
    // The messageId is copied so the asker's respQ can match the reply.
    r.messageId = m.messageId;
    memSend((Address) t.replyAddr, new Task(Task.RESPOND, r), null);
  }

  /**
   * A new view is installed; when members have left, nothing waits for their answers any more.
   */
  static void resetView(View oldView, View newView)
  {
    // The lock covers only the field, so putTask runs outside it.
    synchronized (Net.class)
    {
      s_view = newView;
    }
    // Only a smaller view can leave requests waiting on members that have gone.
    if (oldView != null && newView != null && newView.size() < oldView.size())
      CacheInternal.asyncTaskQ.putTask(new Task(Task.DEATHDETECTION, null));
  }
}
