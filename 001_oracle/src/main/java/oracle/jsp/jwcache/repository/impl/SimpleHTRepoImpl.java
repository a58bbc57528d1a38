/*
 * Keeps cache entries in memory in a Hashtable keyed by RepoImplUtil.concatName of the name
 * segments, each value a CacheBlock with creation time, expiration time and target. putCache
 * stores a block, getCache returns it or removes it once it has expired, and invalidateCacheLike
 * removes each key that starts with the concatenated pattern.
 */
package oracle.jsp.jwcache.repository.impl;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jsp.jwcache.CacheBlock;
import oracle.jsp.jwcache.CacheConfig;
import oracle.jsp.jwcache.ExpirationPolicy;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;

public class SimpleHTRepoImpl implements CacheRepository 
{
  /**
   * No configuration is read, so config may be null, as main passes it.
   */
  public void init(CacheConfig config) 
    throws CacheRepositoryException
  {
  }
  
  public void destroy()
  {
  }
  
  /**
   * Initial capacity 10 with load factor 10, so the Hashtable's rehash threshold is 10 × 10 = 100
   * entries.
   */
  private Hashtable table = new Hashtable(10, 10);
    
  public SimpleHTRepoImpl()
  {
  }

  /**
   * Replaces any block already stored under the same key. The target passes through
   * RepoImplUtil.cloneObjIfNeeded before storage, and the cast requires that call to return a
   * Serializable.
   */
  public void putCache(String[] name, Serializable target, 
                       ExpirationPolicy expPlcy)
			       throws CacheRepositoryException                    
  {
    String keyname = RepoImplUtil.concatName(name);
    long ctime = getCurrentTime().getTime();
    long etime = expPlcy.getExpirationTime(ctime);
    target = (Serializable) RepoImplUtil.cloneObjIfNeeded(target);
    CacheBlock block = new CacheBlock(ctime, etime, target);
    table.put(keyname, block);
  }

  /**
   * Passes the stored block through RepoImplUtil.cloneCacheBlockIfNeeded and tests expiry on the
   * returned block. An expired entry is removed and null is returned, while an entry whose
   * expiration time equals now is still returned.
   */
  public CacheBlock getCache(String[] name) 
		throws CacheRepositoryException
  {
    CacheBlock block;
    String keyname = RepoImplUtil.concatName(name);
    block = (CacheBlock) table.get(keyname);
    block = RepoImplUtil.cloneCacheBlockIfNeeded(block);
    if (block == null)
      return null;

    if (block.getExpirationTime() < getCurrentTime().getTime())
    {
      table.remove(keyname);
      return null;
    }
    return block;
  }

  /**
   * Removing a key that is not present has no effect.
   */
  public void invalidateCache(String[] name)
		throws CacheRepositoryException
  {
    String keyname = RepoImplUtil.concatName(name);
    table.remove(keyname);
  }

  /**
   * Matching is a plain string prefix test: with key prefix "ab", both "ab" and "abc" are removed,
   * so the effect depends on how concatName joins segments.
   */
  public void invalidateCacheLike(String[] name)
		throws CacheRepositoryException
  {
    String keyprefix = RepoImplUtil.concatName(RepoImplUtil.handleWildcard(name));
    Enumeration e = table.keys();
    String keyname;
		// Keys are collected first and removed afterwards, so the table is not changed while its
		// keys are being enumerated.
		Vector deleteKeyVector = new Vector(10,10);
    while (e.hasMoreElements())
    {
      keyname = (String) e.nextElement();
      if (keyname.startsWith(keyprefix))
      {
        deleteKeyVector.addElement(keyname);
      }
    }
    int datasize = deleteKeyVector.size();
    for (int i=0; i<datasize; i++)
    {
      table.remove((String)deleteKeyVector.elementAt(i));
    }
  }

  // noop because of the self clean up mechanism of this implementation.
  public void cleanExpiredCache() 	
		throws CacheRepositoryException
  {
  }

  /**
   *  subclass can override this method to provide control the time.
   */
  public Date getCurrentTime()
  {
    return new Date();
  }

  /**
   * Manual test driver: each round stores four entries and reads them back. Then "del" removes
   * each one by name, or "dellike" applies invalidateCacheLike to an empty pattern, and the
   * entries are read again. "repeat" as the second argument runs ten rounds.
   */
  public static void main(String arg[])
  {
    System.out.println("testing only");
    SimpleHTRepoImpl cr = new SimpleHTRepoImpl();
    String oriname = "123456789012345678901234abcdefgh"; 
    String name2 = "123456789012345678901234aXcdefgh"; 
    System.out.println(oriname.hashCode());
    System.out.println(name2.hashCode());
    String[] name = new String[]{ "abc","defghi","ghi", "aaa" };
    String[] namex = new String[]{ "abc","defghi","ghi", "aab" };
    String[] name3 = new String[]{ "abc","defghi","ghij", oriname };
    String[] name4 = new String[]{ "abc","defghi","ghij", name2 };
    String[] name5 = new String[]{ "abc","defghi","ghij", oriname };
    String[] namep = new String[]{ "abc","defghi","ghi", "*"}; 
    ExpirationPolicy expPlcy = new ExpirationPolicy();
    expPlcy.setTTL(60);

    int numloop=1;
    if ((arg.length >= 2) && (arg[1].equals("repeat")))
      numloop = 10;

    try
    {
      cr.init(null);
    }
    catch (Exception e)
    {
      System.err.println("init exception:"+e);
    }
    
    for (int i=0; i<numloop; i++)
    {
      System.out.println(i);
      try
      {
        long st = System.currentTimeMillis();

        cr.putCache(name,"this is a data testing1",expPlcy);
        cr.putCache(namex,"this is a data testing2",expPlcy);
        cr.putCache(name3,"this is a data testing3",expPlcy);
        cr.putCache(name4,"this is a data testing4",expPlcy);

        System.out.println(cr.getCache(name));
        System.out.println(cr.getCache(namex));
        System.out.println(cr.getCache(name3));
        System.out.println(cr.getCache(name4));

        if (arg.length >= 1 && (arg[0].equals("del")))
        {
          cr.invalidateCache(name);
          cr.invalidateCache(namex);
          cr.invalidateCache(name3);
          cr.invalidateCache(name4);
        }
        if (arg.length >= 1 && (arg[0].equals("dellike")))
        {
          cr.invalidateCacheLike(new String[]{});
        }
        System.out.println(cr.getCache(name));
        System.out.println(cr.getCache(namex));
        System.out.println(cr.getCache(name3));
        System.out.println(cr.getCache(name4));
        long end= System.currentTimeMillis();
        System.out.println(end-st);
      }
      catch (CacheRepositoryException cre)
      {
        System.err.println("main cre:"+cre);
      }
      catch(Exception e)
      {
        System.out.println("General Exception:");
        e.printStackTrace(System.out);
      }
    }
  }
}
