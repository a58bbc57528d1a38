package oracle.jsp.jwcache.repository;

import java.io.Serializable;
import java.util.Date;

import oracle.jsp.jwcache.CacheBlock;
import oracle.jsp.jwcache.CacheConfig;
import oracle.jsp.jwcache.ExpirationPolicy;

/**
 * Storage of cache blocks under hierarchical names (arrays of name segments). A repository is
 * created by name from /WEB-INF/wcache.xml with a public no-argument constructor, then init is
 * called with its parameters; destroy is called when the application ends.
 */
public interface CacheRepository
{
   /**
    * Runs after the no-argument constructor and before the repository is used; config holds its
    * wcache.xml parameters.
    */
   public void init(CacheConfig config) throws CacheRepositoryException;

   public void destroy();

   /** Stores target under name; its expiration time comes from expPlcy at the current time. */
   public void putCache(String[] name, Serializable target, ExpirationPolicy expPlcy)
      throws CacheRepositoryException;

   /** The block stored under name, or null if none or expired. */
   public CacheBlock getCache(String[] name) throws CacheRepositoryException;

   /**
    * Counterpart of invalidateCacheLike for the exact name, without prefix or "*" matching.
    */
   public void invalidateCache(String[] name) throws CacheRepositoryException;

   /** Invalidates every block whose name starts with name; "*" segments match anything. */
   public void invalidateCacheLike(String[] name) throws CacheRepositoryException;

   /** Removes the expired blocks. */
   public void cleanExpiredCache() throws CacheRepositoryException;

   /** The repository's clock, which creation and expiration times are measured by. */
   public Date getCurrentTime() throws CacheRepositoryException;
}
