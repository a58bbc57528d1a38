package oracle.ias.cache;

/**
 * An entry of a group's child list; id is the child's objid when it was added.
 */
class Child
{
  /**
   * A mismatch with slot.objid means the slot was freed since the entry was added.
   */
  long id;
  Mdslot slot;
}
