package oracle.ias.cache;

/**
 * A group's children as they stood: each slot with the objid its entry held.
 */
class CleanLists
{
  Mdslot[] slots;
  /**
   * ids[i] is the objid that slots[i] held when the list was taken.
   */
  long[] ids;

  CleanLists(Mdslot[] slots, long[] ids)
  {
    this.slots = slots;
    this.ids = ids;
  }
}
