/*
 * Stores serializable cache entries on disk under a root directory, with one subdirectory level
 * per name segment, each level named "CNS" plus that segment's String hash code. In a leaf
 * directory an entry is a pair of files, a "CH" header and a "CD" data file, that share a random
 * numeric suffix. Different names can hash to the same directory, so lookups scan the headers
 * there and compare the stored full name. init or setRepoRoot must run first, because every path
 * is built on repoRoot. putCache writes the header and then the data, getCache reads the header to
 * check expiry before it reads the data, and the invalidate and clean methods delete both files of
 * each chosen entry.
 */
package oracle.jsp.jwcache.repository.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Random;

import oracle.jsp.jwcache.CacheBlock;
import oracle.jsp.jwcache.CacheConfig;
import oracle.jsp.jwcache.ExpirationPolicy;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;

/**
 * This class implement of CacheRepository.
 * The file system form an hierarchical structure based on the name.
 * Each level of the directory corresponding to the sub name.
 */
public class SimpleFSRepositoryImpl implements CacheRepository
{
  /**
   * Serialized on its own into the "CH" file, so scans can test the name and expiry without
   * loading the cached object; creationTime is in Date.getTime() milliseconds, and expirationTime
   * is compared against the same clock.
   */
  private static class CacheHeader implements Serializable
  {
    /**
     * Full segment list, kept because the directory path holds only hash codes, which cannot tell
     * colliding names apart.
     */
    String[]    name;
    long        creationTime;
    long        expirationTime;

    // random ID used in the names of the header and data files.
    int fileID;
  }

  /**
   * Contents of the "CD" file; it carries a copy of the header, but getCache takes the times from
   * the separate header file.
   */
  private static class CacheData implements Serializable
  {
    CacheHeader   header;

    Serializable cacheTarget;
  }

  /**
   * Throws unless the reporoot parameter names an existing directory, and in that case leaves
   * repoRoot unchanged.
   */
  public void init(CacheConfig config) throws CacheRepositoryException
  {
    String s = config.getInitParameter(PARAM_REPOROOT);
    if (s == null)
      throw new CacheRepositoryException(PARAM_REPOROOT + 
                                         " is needed in the parameter.");
    File f = new File(s);
    if (!f.exists() || !f.isDirectory())
      throw new CacheRepositoryException("reporoot directory "+ s +
                                         " does not exist.");
    setRepoRoot(s);
  }
  
  public void destroy()
  {
  }

  public static final String PREFIX_CACHEHEADER = "CH";
  
  public static final String PREFIX_CACHEDATA = "CD";
  
  /**
   * Segment directories start with this prefix and header files with "CH", so the recursive scans
   * tell them apart by prefix alone; "CD" files match neither prefix and are ignored by the scans.
   */
  public static final String PREFIX_CACHENAMESEGMENT = "CNS";
  
  public static final int PREFIX_CACHEHEADER_LEN = PREFIX_CACHEHEADER.length();

  /**
   * Include this parameter to specify the directory root for the cache
   * repository.
   * It supports both unix style and windows style file path.
   */
  public static final String PARAM_REPOROOT = "reporoot";
  
  /**
   * Number of random IDs tried in getNewFileId before it gives up.
   */
  private static final int MAX_TRIAL = 100;
  /**
   * Depth bound for the recursive walks: starting at level 0, calls at levels 0 through 100 scan
   * their directory, so at most 101 directory levels are visited.
   */
  private static final int MAX_LEVEL = 100;
  private Random rGen = new Random();
  

  private String repoRoot = null;
  /**
   * Adds the platform separator when it is missing, because every other path is built by string
   * concatenation onto repoRoot; for example, "/tmp/reporoot" becomes "/tmp/reporoot/" on Unix.
   */
  public void setRepoRoot(String dirpath)
  {
    if (!dirpath.endsWith(File.separator))
      dirpath = dirpath + File.separator;
    repoRoot = dirpath;
  }
  
  public String getRepoRoot()
  {
    return repoRoot;
  }

  /**
   * true if both names have the same segments.
   */
  private boolean matchName(String[] name1, String[] name2)
  {
    // Arrays of different lengths never match, so {"a"} and {"a","b"} are separate entries.
    if (name1.length == name2.length)
    {
      for (int i=0; i<name1.length; i++) 
      {
        if (!name1[i].equals(name2[i]))
          return false;
      }
      return true;
    } 
    else
      return false;
  }

  /**
   * True when each segment of name2 equals the segment at the same index in name1, so
   * {"abc","defghi","ghi","aaa"} matches the pattern {"abc","defghi"}; an empty name2 matches any
   * name.
   */
  private boolean matchPartialName(String[] name1, String[] name2)
  {
    for (int i=0; i<name2.length; i++)
    {
      if (!name1[i].equals(name2[i]))
        return false;
    }
    return true;
  }

  /**
   * Searches one directory only, reading each "CH" file in listing order and returning the first
   * header whose full name equals name; returns null when list() gives null or when no header
   * matches.
   */
  private CacheHeader findFile(String[] name, String dirpath)
  {
    File f = new File(dirpath);
    String[] fnlist = f.list();
    if (fnlist == null)
      return null;
    CacheHeader ch;
    for (int i=0; i<fnlist.length; i++)
    {
      if (fnlist[i].startsWith(PREFIX_CACHEHEADER))
      {
        try
        {
          ch = (CacheHeader)readObject(dirpath+fnlist[i]);
          if (matchName(ch.name, name))
            return ch;
        }
        catch (Exception e)
        {
          // IOException, ClassNotFoundException, ClassCastException
          // unreadable header files are skipped
        }
      }
    }
    return null;
  }

  /**
   * Picks a random ID that has no header file in dirpath yet, trying up to MAX_TRIAL times; the ID
   * is taken only once putCache writes that header.
   */
  private int getNewFileId(String dirpath)
    throws CacheRepositoryException
  {
    int fid;
    int trialcount=0;
    do
    {
      // force positive number
      fid = Math.abs(rGen.nextInt());
      File f = new File(dirpath+PREFIX_CACHEHEADER+fid);
      if (!f.exists())
        return fid;
    } while(++trialcount < MAX_TRIAL);
    throw new CacheRepositoryException("Cannot allocate a new random file ID");
  }

  /**
   * Replaces any existing file at path. fos is closed on its own as well, so the file handle is
   * released even when the ObjectOutputStream constructor throws.
   */
  private void writeObject(String path, Serializable obj)
      throws IOException
  {
    FileOutputStream fos = null;
    ObjectOutputStream out = null;
    try
    {
      fos = new FileOutputStream(path);
      out = new ObjectOutputStream(fos);
      out.writeObject(obj);
    }
    finally
    {
      if (out != null)
        out.close();
      if (fos != null)
        fos.close();
    }
  }

  /**
   * Callers cast the result, and they either skip or wrap any IOException, ClassNotFoundException
   * or ClassCastException.
   */
  private Object readObject(String path)
      throws IOException, ClassNotFoundException
  {
    FileInputStream fis = null;
    ObjectInputStream in = null;
    try
    {
      fis = new FileInputStream(path);
      in = new ObjectInputStream(fis);
      return in.readObject();
    }
    finally
    {
      if (in != null)
        in.close();
      if (fis != null)
        fis.close();
    }
  }

  /**
   * Creates the segment directories, then reuses the ID of an existing entry with the same full
   * name so that its two files are overwritten in place; otherwise it allocates a fresh ID. An
   * IOException from either write becomes a CacheRepositoryException.
   */
  public void putCache(String[] name, Serializable cacheTarget, ExpirationPolicy expPlcy)
      throws CacheRepositoryException
  {
    String dirpath = getFilePath(name);
    createFilePath(dirpath);

    // if there is an existing file, need to overwrite it, otherwise create new.
    CacheHeader oldch = findFile(name, dirpath);
    CacheHeader ch = new CacheHeader();
		ch.name = name;
    ch.creationTime = getCurrentTime().getTime();
    ch.expirationTime = expPlcy.getExpirationTime(ch.creationTime);
    
    CacheData cadt = new CacheData();
    cadt.header = ch;
    cadt.cacheTarget = cacheTarget;
    try
    {
      if (oldch == null)
        ch.fileID = getNewFileId(dirpath);
      else
        ch.fileID = oldch.fileID;
      // The header goes first; getCache finds entries only through headers and opens the data file
      // named by the header's ID.
      writeObject(dirpath + PREFIX_CACHEHEADER + ch.fileID, ch);
      writeObject(dirpath + PREFIX_CACHEDATA + ch.fileID, cadt);
    }
    catch (IOException e)
    {
      throw new CacheRepositoryException(e);
    }
  }

  /**
   * Returns null when no header with exactly this name exists, or when the entry has expired, in
   * which case its files are deleted. An entry whose expirationTime equals the current time is
   * still returned. A missing or unreadable data file surfaces as CacheRepositoryException.
   */
  public CacheBlock getCache(String[] name)
      throws CacheRepositoryException
  {
    String dirpath = getFilePath(name);
    CacheHeader ch = findFile(name, dirpath);
    if (ch == null)
      return null;
    try
    {
      if (!matchName(ch.name, name))
        throw new CacheRepositoryException("Name mismatched");

      if (ch.expirationTime < getCurrentTime().getTime())
      {
        invalidateCachewithFileID(dirpath, ch.fileID);
        return null;
      }
      CacheData cadt = (CacheData)readObject(dirpath + PREFIX_CACHEDATA+ch.fileID);

      return new CacheBlock(ch.creationTime, ch.expirationTime, cadt.cacheTarget);
    }
    //IOException, ClassNotFoundException, ClassCastException
    catch (Exception e)
    {
      throw new CacheRepositoryException(e);
    }
  }

  /**
   * The boolean results of delete are ignored, so a file that is already gone is not an error.
   */
  private void invalidateCachewithFileID(String dirpath, int fileID)
  {
		File headerFile = new File(dirpath + PREFIX_CACHEHEADER + fileID);
    headerFile.delete();
		File dataFile = new File(dirpath + PREFIX_CACHEDATA + fileID);
    dataFile.delete();
  }

  /**
   * Returns quietly when no matching header exists; the segment directories are left in place
   * either way.
   */
  public void invalidateCache(String[] name)
      throws CacheRepositoryException
  {
    String dirpath = getFilePath(name);
    CacheHeader ch = findFile(name, dirpath);
    if (ch == null)
      return;
    invalidateCachewithFileID(dirpath, ch.fileID);
  }

  /**
   * Passes the pattern through RepoImplUtil.handleWildcard, then starts the walk at the directory
   * for the resulting segments, so only entries at or below that directory are considered.
   */
  public void invalidateCacheLike(String[] name)
      throws CacheRepositoryException
  {
    name= RepoImplUtil.handleWildcard(name);
    
    String dirpath = getFilePath(name);
    recursiveDel(dirpath, name, 0);
  }

  /**
   * Deletes each entry in dirpath whose stored name begins with every segment of name, then
   * descends into each "CNS" subdirectory; unreadable headers are ignored.
   */
  private void recursiveDel(String dirpath, String[] name, int level)
  {
    if (level > MAX_LEVEL)
      return;
    // Incremented before recursing, so each child directory is visited at its parent's level plus
    // one.
    level++;

    File f = new File(dirpath);
    String[] fnlist = f.list();
    if (fnlist == null)
      return;

    CacheHeader ch;
    for (int i=0; i<fnlist.length; i++)
    {
      if (fnlist[i].startsWith(PREFIX_CACHEHEADER))
      {
        try
        {
          ch = (CacheHeader)readObject(dirpath+fnlist[i]);
          if (matchPartialName(ch.name, name))
            invalidateCachewithFileID(dirpath, ch.fileID);
          continue;
        }
        //IOException, ClassNotFoundException, ClassCastException
        catch (Exception e)
        {
          // unreadable header files are skipped
        }
      }
      else if (fnlist[i].startsWith(PREFIX_CACHENAMESEGMENT))
      {
        recursiveDel(dirpath+fnlist[i]+File.separatorChar, name, level);
      }
    }
  }

  /**
   * Walks the whole tree from repoRoot and deletes each entry whose expirationTime is earlier than
   * now, including entries that are never read.
   */
  public void cleanExpiredCache() 
		throws CacheRepositoryException
  {
    recursiveClean(repoRoot, 0);
  }
  
  private void recursiveClean(String dirpath, int recursivelevel)
  {
    if (recursivelevel > MAX_LEVEL)
      return;
    recursivelevel++;

    File f = new File(dirpath);
    String[] fnlist = f.list();
    if (fnlist == null)
      return;

    CacheHeader ch;
    for (int i=0; i<fnlist.length; i++)
    {
      if (fnlist[i].startsWith(PREFIX_CACHEHEADER))
      {
        try
        {
          ch = (CacheHeader)readObject(dirpath+fnlist[i]);
          // getCurrentTime is called again for each header, so a long sweep compares against a
          // clock that moves forward.
          if (ch.expirationTime < getCurrentTime().getTime())
            invalidateCachewithFileID(dirpath, ch.fileID);
          continue;
        }
        //IOException, ClassNotFoundException, ClassCastException
        catch (Exception e)
        {
          // unreadable header files are skipped
        }
      }
      else if (fnlist[i].startsWith(PREFIX_CACHENAMESEGMENT))
      {
        recursiveClean(dirpath+fnlist[i]+File.separatorChar, recursivelevel);
      }
    }
  }

  /**
   * For example, repoRoot "/r/" and {"abc"} give "/r/CNS96354/" on Unix, since "abc".hashCode() is
   * 96354. A null or empty name yields repoRoot itself, and negative hash codes give names such as
   * "CNS-5".
   */
  private String getFilePath(String[] name)
  {
    StringBuffer sb = new StringBuffer();
    int datasize;

    sb.append(repoRoot);
    if (name == null)
      return new String(sb);
    
    datasize = name.length;
    for (int i = 0; i < datasize; i++)
    {
      sb.append(PREFIX_CACHENAMESEGMENT);
      sb.append(name[i].hashCode());
      sb.append(File.separatorChar);
    }

    return new String(sb);
  }

  /**
   * mkdirs also creates missing parents, including repoRoot itself; its result is not checked, so
   * a failure only shows up when the files are written.
   */
  private void createFilePath(String filepath)
  {
    File f = new File(filepath);
    f.mkdirs();
  }

  /**
   *  subclass can override this method to provide control the time.
   */
  public Date getCurrentTime()
  {
    return new Date();
  }
  
  /**
   * Manual test driver: args[0] selects "put", "del" or "dellike" (anything else only reads), and
   * args[1] "repeat" runs ten rounds. It calls setRepoRoot rather than init, so the root need not
   * exist beforehand. name3 and name4 differ only in a last segment, and the hash codes of those
   * two segments are printed first.
   */
  public static void main(String[] args)
  {
    System.out.println("testing only");
    SimpleFSRepositoryImpl cr = new SimpleFSRepositoryImpl();
    // The root folder: setting jwcache.reporoot, by default reporoot in the temp folder.
    cr.setRepoRoot(System.getProperty("jwcache.reporoot",
                                      new File(System.getProperty("java.io.tmpdir"), "reporoot").getPath()));
    String oriname = "123456789012345678901234abcdefgh"; 
    String name2 = "123456789012345678901234aXcdefgh"; 
    System.out.println(oriname.hashCode());
    System.out.println(name2.hashCode());
    String[] name = new String[]{ "abc","defghi","ghi", "aaa" };
    String[] name1 = new String[]{ "abc","defghi","ghi", "aab" };
    String[] name3 = new String[]{ "abc","defghi","ghi", oriname };
    String[] name4 = new String[]{ "abc","defghi","ghi", name2 };
    String[] name5 = new String[]{ "abc","defghi","ghi", oriname };
    String[] namep = new String[]{ "abc","defghi","ghi", "*"}; 
    ExpirationPolicy expPlcy = new ExpirationPolicy();
    expPlcy.setTTL(60);

    int numloop=1;
    if ((args.length >= 2) && (args[1].equals("repeat")))
      numloop = 10;
    
    for (int i=0; i<numloop; i++)
    {
      System.out.println(i);
      try
      {
        long st = System.currentTimeMillis();
        if (args.length >= 1 && (args[0].equals("put")))
        {
          cr.putCache(name,"this is a data testing1",expPlcy);
          cr.putCache(name1,"this is a data testing2",expPlcy);
          cr.putCache(name3,"this is a data testing3",expPlcy);
          cr.putCache(name4,"this is a data testing4",expPlcy);
        }
        System.out.println(cr.getCache(name));
        System.out.println(cr.getCache(name1));
        System.out.println(cr.getCache(name3));
        System.out.println(cr.getCache(name4));
        long end= System.currentTimeMillis();
        if (args.length >= 1 && (args[0].equals("del")))
        {
          cr.invalidateCache(name);
          cr.invalidateCache(name1);
          cr.invalidateCache(name3);
          cr.invalidateCache(name4);
        }
        if (args.length >= 1 && args[0].equals("dellike"))
        {
          cr.invalidateCacheLike(namep);
        } 
        System.out.println(end-st);
      }
      catch (CacheRepositoryException cre)
      {
        System.out.println(cre);
      }
      catch(Exception e)
      {
        System.out.println("General Exception:"+e);
      }
    }
  }
}
