package oracle.ias.cache;

/**
 * Where a freed slot stood: the objid of its group and its index in the group's child list.
 */
class GroupInfo
{
  /**
   * This holds the objid, not the slot, so a freed and reused group no longer matches.
   */
  long id;
  int index;

  GroupInfo(long id, int index)
  {
    this.id = id;
    this.index = index;
  }
}
