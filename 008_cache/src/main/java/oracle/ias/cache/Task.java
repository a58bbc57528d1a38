/*
 * Represents one unit of asynchronous cache work, either a local request or a group-communication
 * message, and runs it. A worker takes a Task from TaskQ and calls execute. For a received packet,
 * execute unwraps the inner Task and hands it to Net; for a view change, it resets Net's view; for
 * local types, it dispatches to a pooled CacheHandle or CacheInternal. Response-type tasks that
 * respQ cannot take yet are put back on asyncTaskQ for retry. Once inside its try block, execute
 * ends by returning the handle and calling TaskQ.endDeliver, which frees the ordering slot taken
 * when the task was dequeued.
 */
package oracle.ias.cache;

import java.io.Serializable;

import oracle.ias.cache.group.GroupMessage;
import oracle.ias.cache.group.Packet;
import oracle.ias.cache.group.ViewChange;

// internal asynchronous message
class Task implements Serializable
{
   
final static long serialVersionUID = 8570680506499807241L;
/**
 * Type codes for taskType; they index TASK_NAMES, so each must stay below TASK_MAX_INDEX. Codes
 * are not contiguous, e.g. 4 and 23 to 30 are unused.
 */
final static int RESPOND = 1, 
         INVALIDATE = 2, 
         UPDATE = 3,
         TODISK = 5, 
         DISKUPDATE = 6, 
         NETSEARCH = 7, 
         SEARCHRESULT = 8,
         GETLOCK = 9, 
         RESPLOCK = 10,
         NEWVIEW = 11,
         SEARCHRESULTLIST = 12,
         CACHEWATCH = 13,
         DISKSEARCH = 14,
         FLUSH = 15,
         CLEANLOCK = 16,
         DISABLE = 17,
         ENABLE = 18,
         DISKMAP = 19,
         REMOTEUPDATE = 20,
         REMOTEREQUEST = 21,
         NETSEARCHLIST = 22,
         ASYNCLOAD = 31,
         INVOBJEVENT = 32,
         DESTROY = 33,
         OBJEVENT = 34,
         GROUPMESSAGE = 41,
         DEATHDETECTION = 51,
         CLEANDISK = 52,
         TASK_MAX_INDEX = 53;

/**
 * Display names indexed by type code; slots with no code stay null.
 */
final static String[] TASK_NAMES = new String [TASK_MAX_INDEX];
static 
{
  TASK_NAMES[RESPOND] = "RESPOND";
  TASK_NAMES[INVALIDATE] = "INVALIDATE";
  TASK_NAMES[UPDATE] = "UPDATE";
  TASK_NAMES[TODISK] = "TODISK";
  TASK_NAMES[DISKUPDATE] = "DISKUPDATE";
  TASK_NAMES[NETSEARCH] = "NETSEARCH";
  TASK_NAMES[NETSEARCHLIST] = "NETSEARCHLIST";
  TASK_NAMES[SEARCHRESULT] = "SEARCHRESULT";
  TASK_NAMES[GETLOCK] = "GETLOCK";
  TASK_NAMES[RESPLOCK] = "RESPLOCK";
  TASK_NAMES[NEWVIEW] = "NEWVIEW";
  TASK_NAMES[SEARCHRESULTLIST] = "SEARCHRESULTLIST";
  TASK_NAMES[CACHEWATCH] = "CACHEWATCH";
  TASK_NAMES[DISKSEARCH] = "DISKSEARCH";
  TASK_NAMES[FLUSH] = "FLUSH";
  TASK_NAMES[CLEANLOCK] = "CLEANLOCK";
  TASK_NAMES[DISABLE] = "DISABLE";
  TASK_NAMES[ENABLE] = "ENABLE";
  TASK_NAMES[DISKMAP] = "DISKMAP";
  TASK_NAMES[REMOTEUPDATE] = "REMOTEUPDATE";
  TASK_NAMES[REMOTEREQUEST] = "REMOTEREQUEST";
         
  TASK_NAMES[ASYNCLOAD] = "ASYNCLOAD";
  TASK_NAMES[INVOBJEVENT] = "INVOBJEVENT";
  TASK_NAMES[DESTROY] = "DESTROY";
  TASK_NAMES[OBJEVENT] = "OBJEVENT";
  TASK_NAMES[GROUPMESSAGE] = "GROUPMESSAGE";
  TASK_NAMES[DEATHDETECTION] = "DEATHDETECTION";
  TASK_NAMES[CLEANDISK] = "CLEANDISK";
}

int taskType;                  // response class discriminator
Object info;                   // response data
int reason;                    // reason
long id;                       // object id
long maxWaitTime;              // maximum wait time
transient Object replyAddr;    // source address of a received message
/**
 * Set only on tasks unwrapped from a received packet; being transient, these delivery details are
 * filled in by execute from the Packet rather than carried in serialized form.
 */
transient long [] receivedVector;
transient  int  viewId;
transient Task  prev;  // doubly linked list, for dest in TaskQ
transient Task  next;
transient boolean session;
/**
 * Whether the packet came from this node; passed to respQ.awaitOwnership for RESPLOCK.
 */
transient boolean self;

/**
 * The constructors leave fields they do not name at their Java defaults of zero, false or null;
 * reason is passed through to invalidate.
 */
Task(int taskType, Object info)
{  
 this.taskType = taskType;
 this.info     = info;
 id            = 0;
 session       = false;
 self          = false;
 maxWaitTime   = 0;
 reason        = 0;
}

Task(int taskType, Object info, int reason)
{  
 this.taskType = taskType;
 this.info     = info;
 id            = 0;
 session       = false;
 self          = false;
 maxWaitTime   = 0;
 this.reason   = reason;
}

Task(int taskType, Object info, boolean session)
{  
 this.taskType = taskType;
 this.info     = info;
 id            = 0;
 this.session  = session;
 maxWaitTime   = 0;
 reason        = 0;
}

Task(int taskType, Object info, long id)
{  
 this.taskType = taskType;
 this.info     = info;
 this.id       = id;
 session       = false;
 reason        = 0;
}

Task(int taskType, Object info, long id, int reason)
{  
 this.taskType = taskType;
 this.info     = info;
 this.id       = id;
 session       = false;
 this.reason   = reason;
}

void execute() throws CacheException
{
  CacheHandle ch = null;
   // Bit 1 of CacheInternal.flags gates all work; the return comes before the try block, so
   // neither the handle release nor endDeliver runs on this path.
   if ((CacheInternal.flags & 1) == 0) return;
  if (CacheInternal.shouldLog(15)) 
    CacheInternal.logger.log("[CMg] execute: " + this);

  try
  {
    if (taskType == GROUPMESSAGE)
    {
      GroupMessage gm = (GroupMessage)info;
      switch (gm.type)
      {
        case 0:
          // Type 0 carries a packet whose payload is a serialized Task; the transient delivery
          // fields are restored from the packet before Net.receive sees it.
          Packet p = (Packet)gm.messageInfo;
          Task t = (Task)p.getMessage();
          t.replyAddr = p.getSourceAddress();
          t.self = p.isFromMyself();
          t.receivedVector = p.getReceiveArray();
          t.viewId = p.getVid();
          if (t.info instanceof UpdateMessage)
          {
          UpdateMessage m = (UpdateMessage)t.info;
          // When objectType has any bit of this mask set, updateObj is replaced by the packet's
          // attached file name.
          if ((m.objectType & 0x2001000L) != 0)
            m.updateObj = p.getAttachedFileName();
          }
          Net.receive(t);
          break;
       case 1:
          // Type 1 is a membership change; Net is given both the old and the new view, and TaskQ
          // lets only one such message be in delivery at a time.
          ViewChange vc = (ViewChange)gm.messageInfo;
          Net.resetView(vc.oldView, vc.newView);
          break;
      }
    }
    else  /* local messages */
    {
      // Local tasks borrow a pooled handle, which is returned in finally.
      ch = CacheHandleQ.getHandle();
      switch (taskType)
      {
     case RESPOND:            
      {
        Message m = (Message)info; 
        // When respQ cannot record the response yet, the same task goes to the tail of asyncTaskQ
        // and the thread yields, so it is retried later instead of being dropped.
        if (!CacheInternal.respQ.record(
            m.messageId, m.senderId, (int)m.objectType, m.exception, 
            m.cacheName, m.qualifier))
        {
          CacheInternal.asyncTaskQ.putTask(this);
          Thread.yield();
        }  
      }
      break;
     case SEARCHRESULT: 
     case SEARCHRESULTLIST:
      {
        UpdateMessage m = (UpdateMessage)info;   
        if (!CacheInternal.respQ.record(
             m.messageId, m.senderId, (int)m.objectType, m.exception,
             m.cacheName, m.qualifier))
        {
          CacheInternal.asyncTaskQ.putTask(this);
          Thread.yield();
        }       
      }
      break;
     case RESPLOCK:
      {  
       Message m = (Message)info;
       // Same re-queue-and-yield retry as RESPOND, driven here by awaitOwnership.
       if (!CacheInternal.respQ.awaitOwnership(m.messageId, m.senderId, self, (int) m.objectType))
       {
        CacheInternal.asyncTaskQ.putTask(this);
        Thread.yield();
       }
      }
      break;
    case ASYNCLOAD:
     ch.asyncLoad((ObjectReq)info);
     break;
    case INVALIDATE:
     // INVALIDATE and DESTROY both call invalidate with this task's id and reason; they differ
     // only in the third argument.
     ch.invalidate(id, false, false, false, reason);
     break;
    // These types are accepted but do nothing here.
    case DISKUPDATE:
     break;
    case TODISK:
     ch.spoolDisk((Mdslot)info, id);
     break;
    case NETSEARCH:
    case NETSEARCHLIST:
     break;
    case NEWVIEW: 
     break;
    case GETLOCK: 
     break;
    case DISKSEARCH:
     break;
    case DESTROY:
     ch.invalidate(id, false, true, false, reason);
     break;
    case OBJEVENT: 
      CacheEvent ce = (CacheEvent)info;
      // Runs the listener on this worker thread, so a slow listener holds the worker.
      ce.listener.handleEvent(ce); 
      break;
   case CLEANLOCK:
     CacheInternal.cleanLock();
     break;
   case DEATHDETECTION: 
     CacheInternal.deathDetect(); 
     break;
   case CLEANDISK: 
     CacheInternal.freeDisk(); 
     break;
   default:
     break;
   }  // end of switch
  }  // end of local message  
 }  
 catch (Exception ex)
 { 
  // Exceptions and Errors are logged and flushed, not rethrown, so execute returns normally after
  // a failure.
  CacheInternal.logger.log("[CMg] ", ex);
  CacheInternal.logger.flush();
 }
 catch (Error e) 
 {
  CacheInternal.logger.log("[CMg] ", e);
  CacheInternal.logger.flush();
 }
 finally
 {
 // Runs after any outcome of the try; endDeliver removes this packet's source from the in-delivery
 // set, so the next packet from that source can be handed out.
 if (ch != null) CacheHandleQ.releaseHandle(ch);
 TaskQ tq = TaskQ.getInstance();
 tq.endDeliver(this);
 }
}

void setWaitTime(long t)
{
maxWaitTime = t;
}

/**
 * Reuses this task with a new type and payload; id, reason and the delivery fields are kept.
 */
void update(int t, Object i)
{
taskType = t;
info = i;
}

String getName() 
{
// The range check keeps bad codes off the array, e.g. 99 gives Unknown, but 4 gives null because
// its slot was never filled.
return taskType >= 0 && taskType < TASK_MAX_INDEX ? TASK_NAMES[taskType] : "Unknown";
}

int getReason() { return reason;}

public String toString()
{
  // info is printed only when non-null.
  StringBuffer strbuf = new StringBuffer();
  strbuf.append("taskType="); strbuf.append(getName());
  if(info != null) 
  {
   strbuf.append(", info=");  strbuf.append(info.toString());
  }
  return strbuf.toString();
}

}
