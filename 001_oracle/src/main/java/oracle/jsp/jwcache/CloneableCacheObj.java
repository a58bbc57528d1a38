package oracle.jsp.jwcache;

/**
 * A cached object that the repositories copy when it is stored and when it is read, so that
 * callers changing their copy do not change the cached one.
 */
public interface CloneableCacheObj
{
   /**
    * Must return a copy that shares nothing changeable with the original, or callers could still
    * alter the cached object.
    */
   public Object cloneCacheObj();
}
