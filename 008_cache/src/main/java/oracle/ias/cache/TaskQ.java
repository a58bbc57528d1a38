/*
 * Holds pending Tasks in a doubly linked list built from the tasks' own prev and next fields, and
 * hands them to worker threads under one monitor. Workers call getTask, which scans from the head
 * for the first task their accept priority allows, records it as in delivery, unlinks it and
 * returns it, or else waits until enqueue or endDeliver notifies. While a packet from one source
 * address is being executed, later non-response packets from that source are skipped, and only one
 * view change is delivered at a time. Task.execute calls endDeliver to release those slots; rest
 * stops getTask and drops the singleton.
 */
package oracle.ias.cache;

import java.util.Vector;

import oracle.ias.cache.group.GroupMessage;
import oracle.ias.cache.group.MessageQueue;
import oracle.ias.cache.group.Packet;

class TaskQ implements MessageQueue
{
/**
 * Singleton reference, created lazily by getInstance and cleared by rest, so the next getInstance
 * builds a fresh queue.
 */
private static TaskQ tq = null;
/**
 * Counts delivery starts; advanced only when level-15 logging is on, so it serves as a log label,
 * not a task id.
 */
private static long seqId = 0;

/**
 * head and tail are null together when the queue is empty; count is the number of linked tasks.
 */
Task head, tail;
int count;

// *** det. delivery - start
Vector dMap;                                    //source addresses of messages being delivered
boolean dViewChange;                            //in the process of delivering view change
/**
 * Cleared by rest; getTask loops while it is true and then returns null.
 */
boolean iamworking;
private byte [] t_lock = new byte [] {};
// *** det. delivery - end

private TaskQ()                                 //singleton
{
 head = null;
 tail = null;
 count = 0;
 dMap = new Vector();
 dViewChange = false;
 iamworking = true;
}

// helper
static TaskQ getInstance()
{ 
 return   (tq == null ? (tq = new TaskQ()) : tq);
}

synchronized Task getTask()
{
 while (iamworking)
 {
    Task task = null;
    // Accept priority of the calling worker, which isDeliverable uses to decide which tasks it may
    // take.
    int priority = ThreadPool.getAcceptPriority();
    // task starts null, so the first pass reads head; the loop ends on a match or when it walks
    // off the tail.
    do {
        if (task == null)
            task = head;        //start from the head of the queue
        else
            task = task.next;             //get the next deliverable task
        if (task != null && isDeliverable(task, priority))
        {
            // Marks the task as in delivery before unlinking, under the same lock, so no other
            // worker can take a packet from the same source meanwhile.
            startDeliver(task);
            dequeue(task);
            break;
        }
        if(CacheInternal.shouldLog(15))
            if (task != null) 
            CacheInternal.logger.log("[Mem]  Task ID: " + task.id + " is not " + "deliverable. Priority=" + priority);
    } while (task != null);
    if (task != null)   {   
			return  task;
	 }
    // Nothing is deliverable, so wait with no timeout until a notify, then rescan from the head.
    waitForWork(0);   
       
    if (CacheInternal.logger.shouldLog(15))
    {
    	long taskId = 0;
    	if (head != null) taskId = head.id;
		CacheInternal.logger.log("[CMg] " +  Thread.currentThread().getName()  + " is notified by TASK ID: " + taskId);
    }
 }
   // Reached only after rest clears iamworking.
   return null;
}

// dequeue with no more checking
synchronized Task dequeue()
{
 Task task;
 if (head == null) return null;
 task = head;
 head = head.next;
 // Removing the last task also clears tail.
 if (head != null)
   head.prev = null;

 else
   tail = null;
 count--;
 return task;
}

// dequeue with checking
synchronized void dequeue(Task task)
{
 if (task == null) return;
 // Assumes the task is linked in this queue: a null prev means it is the head.
 if (task.prev == null) dequeue();// the first one
 else   if (task.next == null)// last one
 {
  tail = task.prev;
  tail.next = null;
  count--;
 }
 else   // between two nodes
 {
  task.prev.next = task.next;
  task.next.prev = task.prev;
  count--;
 }
}

synchronized void putTask(Task task)
{
 enqueue(task);
}

public synchronized void enqueue(Object message)
{
 Task task = null;
 // A GroupMessage is wrapped in a new GROUPMESSAGE task; a Task is linked as it is, reusing its
 // prev and next fields.
 if (message instanceof GroupMessage)
    task = new Task(Task.GROUPMESSAGE, message);
 else 
   if (message instanceof Task)
     task = (Task)message;
 if (head == null)
 {
  head = task;
  head.prev = null;
 }
 else
 {
  tail.next = task;
  task.prev = tail;
 }
 task.next = null;
 tail = task;
 count ++;
 if (CacheInternal.logger.shouldLog(15))
   CacheInternal.logger.log("[CMg] Enqueued: " + task);
  // One worker is woken; it rescans the whole queue, so a task that is not deliverable for that
  // worker stays queued.
  wakeup();
}

/**
 * Give up the monitor lock and wait for notification
 * @param t int time 
 */
synchronized void waitForWork(int t)
{
 try {this.wait(t);} catch (InterruptedException ex){}
}

 /**
  * Wakeup one worker thread.
  */
synchronized void wakeup()
{
 this.notify(); 
}

 /**
  * Wakeup all worker threads.
  */
synchronized void wakeupAll()
{
 this.notifyAll();    
}

 /**
  * Clear all queued messages.
  */
synchronized void flush()
{
 // Unlinks every task but leaves dMap and dViewChange as they are.
 head = null;
 tail = null;
 count = 0;
}

//
// *** det. delivery - start
//

synchronized void startDeliver(Task task)
{
        // Only group messages take part in ordering; local tasks are not tracked.
        if (task.taskType != Task.GROUPMESSAGE) return;
        GroupMessage gm = (GroupMessage)task.info;
        if (gm.type == 1)
            dViewChange = true;
        else if (gm.type == 0)
        {
            Packet p = (Packet)gm.messageInfo;
            dMap.addElement(p.getSourceAddress());
        }
        if (CacheInternal.logger.shouldLog(15))
        {
            seqId ++;
            CacheInternal.logger.log("[CMg] " +  Thread.currentThread().getName() 
                + " DeliverId=" + seqId + " start delivery "
                + " TASK: "+ task 
                + ", dMap: "+ dMap);
        }
}

synchronized void endDeliver(Task task)
{
        if (task.taskType != Task.GROUPMESSAGE) return;
        GroupMessage gm = (GroupMessage)task.info;
        if (gm.type == 1)
            dViewChange = false;
        else if (gm.type == 0)
        {
            Packet p = (Packet)gm.messageInfo;
            dMap.removeElement(p.getSourceAddress());
        }
        // A task skipped because its source was busy may now be deliverable, so a waiting worker
        // is woken.
        if (count > 0) wakeup();
        if (CacheInternal.logger.shouldLog(15))
            CacheInternal.logger.log("[CMg] " +  Thread.currentThread().getName()+
                " DeliverId=" + seqId + " End delivery " +
                " TASK: "+ task +
                ", dMap:" + dMap);
}

/**
 * Check to see if a task is deliverable 
 * @param task Task -- request to be checked
 * @param priority int -- accept priority of the calling thread
 */
synchronized boolean isDeliverable(Task task, int priority) 
{
     // For local tasks, responses and CLEANLOCK go to any worker; other local work goes only to a
     // worker with priority 0.
     if (task.taskType != Task.GROUPMESSAGE) 
     {
         if (task.taskType == Task.CLEANLOCK || 
             task.taskType == Task.RESPOND ||
             task.taskType == Task.SEARCHRESULT ||
             task.taskType == Task.SEARCHRESULTLIST ||
             task.taskType == Task.RESPLOCK)
             return true;
         return (priority == 0);
     }
     GroupMessage gm = (GroupMessage)task.info;
     // Type 2 is always deliverable; type 1 waits while another view change is in delivery.
     if (gm.type == 2) return true;
     if (gm.type == 1 && dViewChange) return false;
     if (gm.type == 1) return true;
     Packet p = (Packet)gm.messageInfo;
     // A non-response packet is held back if its source already has a packet in delivery or the
     // worker's priority is above 1; e.g. priority 1 may take one from an idle source, while
     // priority 2 may take only responses.
     if (!isResponse(p) && (dMap.contains(p.getSourceAddress()) || priority > 1))
     {  
     if (CacheInternal.logger.shouldLog(15)) 
       CacheInternal.logger.log("[CMg] " +  Thread.currentThread().getName() + 
         " not deliverable, priority=" + priority + ", TASK: " + task + 
               ", dMap=" + dMap);
       return false;
     }    
         return true;
 }

private boolean isResponse(Packet p)
{
// Response here also includes requests such as NETSEARCH and REMOTEREQUEST, so they bypass
// per-source ordering.
if (p.getMessage() instanceof Task)
{
Task t = (Task)p.getMessage();
if (t.taskType == Task.SEARCHRESULT || t.taskType == Task.RESPOND ||t.taskType == Task.RESPLOCK ||  t.taskType == Task.NETSEARCH || t.taskType == Task.NETSEARCHLIST ||  t.taskType == Task.REMOTEREQUEST ||t.taskType ==Task.SEARCHRESULTLIST)
return true; 
else
return false;
} 
return false;
}

/**
 * Stops getTask after its current wait and clears the singleton; a waiting worker sees the change
 * only after a notify.
 */
synchronized void rest() { iamworking = false; tq = null;}

// *** det. delivery - end

}
