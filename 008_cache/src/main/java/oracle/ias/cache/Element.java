package oracle.ias.cache;

/**
 * A node of a bucket's SlotTree: the hash key, the element's own index and the indices it is
 * linked to, and the slot it holds.
 */
class Element
{
  int key;
  int elid;
  int lt, gte, parent;
  Mdslot slot;

  /**
   * This writes to standard output; dump goes through the cache's trace instead.
   */
  void printElement()
  {
    System.out.print(toString());
  }

  void dump()
  {
    CacheInternal.trace(toString());
  }

  public String toString()
  {
    return "key=" + key + " elid=" + elid + " lt=" + lt + " gte=" + gte + " parent=" + parent;
  }
}
