package oracle.ias.cache;

/**
 * Figures of one object: times in milliseconds, sizes in bytes.
 */
class ObjectStatus
{
  long lastAccess;
  long accessCount;
  long size;
  long priority;
  long loadTime;
  long createTime;
  long fileSize;

  /**
   * This copies into to, field by field; it is not Object.clone and returns nothing.
   */
  void clone(ObjectStatus to)
  {
    to.lastAccess = lastAccess;
    to.accessCount = accessCount;
    to.size = size;
    to.priority = priority;
    to.loadTime = loadTime;
    to.createTime = createTime;
    to.fileSize = fileSize;
  }
}
