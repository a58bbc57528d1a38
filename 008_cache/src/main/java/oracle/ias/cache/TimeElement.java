package oracle.ias.cache;

/**
 * A group's time to live as queued on the TimeQ.
 */
class TimeElement
{
  final Mdslot slot;
  final long objid;
  final long time;

  /**
   * objid and time are copied now, so later changes to the slot do not move this element in the
   * queue.
   */
  TimeElement(Mdslot m)
  {
    slot = m;
    objid = m.objid;
    time = m.timeToLive;
  }
}
