package oracle.ias.cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/**
 * The disk records of one bucket, a file each under path/bucketN: a header (name, region, times,
 * flags) and the serialized value. A record is written to a ".tmp" file first, so a record being
 * written is seen as loading. The fields below hold the record last read (loadFromDisk,
 * checkForUpdates), which the bucket copies into a slot.
 */
class DiskCache
{
  private static final String SUFFIX = ".rec";
  /**
   * Appended after SUFFIX, as in "1a-3.rec.tmp", so loadFromDisk's endsWith(SUFFIX) test skips
   * records still being written.
   */
  private static final String TMP = ".tmp";

  private final File m_dir;
  /**
   * Whether this is the disk cache the caches of the group share.
   */
  private final boolean m_global;
  /**
   * Numbering starts at 1, so the 0 that read gives an unparsable name never raises it.
   */
  private int m_nextRec = 1;
  /**
   * Starting at 0 lets the first checkForUpdates consider every file.
   */
  private long m_lastCheck = 0L;
  private boolean m_valid = false;
  private boolean m_loading = false;

  Object name;
  String qualifier;
  String fileName;
  String path;
  long timeToLive, ttlInterval, idleTime, version;
  int instNum, mdRecNum;
  long fileSize;
  long flags;
  long storType;

  DiskCache(String path, int bucknum) throws DiskCacheException
  {
    m_global = path.equals(CacheInternal.globalDiskPath);
    m_dir = new File(path, "bucket" + bucknum);
    if (!m_dir.isDirectory() && !m_dir.mkdirs())
      throw new DiskCacheException(CacheException.message("EXPDISKNA") + " " + m_dir);
  }

  /**
   * Gives the slot a record if it has none. Returns 2 when the record is on disk, 4 when it is
   * being written, 8 when it must be written or loaded.
   */
  synchronized long checkDisk(Mdslot m)
  {
    if (m.fileName == null)
    {
      m.mdRecNum = m_nextRec++;
      m.instNum = (int) CacheInternal.cacheId;
      // For example, cacheId 0x1a and record 3 give "1a-3.rec"; read parses both parts back from
      // this name.
      m.fileName = Long.toHexString(CacheInternal.cacheId) + "-" + m.mdRecNum + SUFFIX;
      m.path = m_dir.getPath();
    }
    // The tmp file is checked first: while a record is rewritten both files exist, and the old one
    // is stale.
    if (new File(m_dir, m.fileName + TMP).exists())
      return 4L;
    if (new File(m_dir, m.fileName).exists())
      return 2L;
    return 8L;
  }

  /**
   * Writes the slot's value to its record.
   */
  void updateSlot(Mdslot m) throws DiskCacheException
  {
    File tmp = new File(m_dir, m.fileName + TMP);
    File rec = new File(m_dir, m.fileName);
    try
    {
      ObjectOutputStream out =
        new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));
      try
      {
        // The field order must match readHeader, which readObject uses to skip to the value.
        out.writeObject(m.name);
        out.writeObject(m.qualifier);
        out.writeLong(m.timeToLive);
        out.writeLong(m.ttlInterval);
        out.writeLong(m.idleTime);
        out.writeLong(m.version);
        // Only the distributed and spool bits are kept; readHeader reads them back as flags.
        out.writeLong(m.state & 0x2800L);
        out.writeLong(m.state & 0x1000L);
        out.writeObject(m.object);
      }
      finally
      {
        // Closing flushes the buffer before the rename, so the record is never moved half written.
        out.close();
      }
      // File.renameTo may fail on some platforms when the target already exists.
      rec.delete();
      if (!tmp.renameTo(rec))
        throw new IOException(rec.getPath());
      m.objStatus.fileSize = rec.length();
    }
    catch (IOException e)
    {
      // A leftover tmp file would make checkDisk report the record as loading from then on.
      tmp.delete();
      throw new DiskCacheException(CacheException.message("EXPDISKCACHE") + " " + e);
    }
  }

  /**
   * Reads the value of the slot's record, resolving classes through the region's class loader
   * when one is set.
   */
  Object readObject(final Mdslot m) throws DiskCacheException
  {
    try
    {
      InputStream in = new BufferedInputStream(new FileInputStream(new File(m_dir, m.fileName)));
      ObjectInputStream oin = new ObjectInputStream(in)
      {
        protected Class resolveClass(ObjectStreamClass desc)
          throws IOException, ClassNotFoundException
        {
          if (m.userClassLoader != null)
            return Class.forName(desc.getName(), false, m.userClassLoader);
          return super.resolveClass(desc);
        }
      };
      try
      {
        readHeader(oin);
        return oin.readObject();
      }
      finally
      {
        oin.close();
      }
    }
    catch (Exception e)
    {
      throw new DiskCacheException(CacheException.message("EXPDISKCACHE") + " " + e);
    }
  }

  private void readHeader(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    name = in.readObject();
    qualifier = (String) in.readObject();
    timeToLive = in.readLong();
    ttlInterval = in.readLong();
    idleTime = in.readLong();
    version = in.readLong();
    flags = in.readLong();
    storType = in.readLong();
  }

  /**
   * Deletes a record; returns the bytes freed.
   */
  synchronized long freeSlot(Object name, String fileName, int recnum, int instance)
    throws CacheException
  {
    if (fileName == null) return 0L;
    File f = new File(m_dir, fileName);
    // The length is taken before deleting, because File.length gives 0 for a missing file.
    long size = f.length();
    if (f.exists() && !f.delete())
      throw new DiskCacheException(CacheException.message("EXPDISKCACHE") + " " + f);
    return f.exists() ? 0L : size;
  }

  /**
   * Deletes the record of an invalidated slot.
   */
  void invalidate(Mdslot m) throws CacheException
  {
    long size = freeSlot(m.name, m.fileName, m.mdRecNum, m.instNum);
    // The freed bytes come off the total that matches this directory, shared or local.
    if (m_global)
      CacheInternal.updateGlobalDiskSize(size, false);
    else
      CacheInternal.updateLocalDiskSize(size, false);
  }

  /**
   * Reads the records already on disk: record numbers go on after the highest one found, and the
   * last valid record is the current one.
   */
  synchronized void loadFromDisk() throws DiskCacheException, NullObjectNameException
  {
    File[] files = m_dir.listFiles();
    File current = null;
    for (int i = 0; files != null && i < files.length; i++)
    {
      if (!files[i].getName().endsWith(SUFFIX)) continue;
      read(files[i]);
      // For example, "1a-3.rec" and "1a-7.rec" make the next record number 8.
      if (mdRecNum >= m_nextRec) m_nextRec = mdRecNum + 1;
      if (m_valid) current = files[i];
    }
    // The fields hold the last file read, which may be invalid, so current is read again.
    if (current != null && !m_valid)
      read(current);
    // Later checks look only at files modified from this time on.
    m_lastCheck = System.currentTimeMillis();
  }

  /**
   * Makes the newest record written since the last check (by this or another cache sharing the
   * directory) the current one.
   */
  synchronized void checkForUpdates() throws DiskCacheException
  {
    File[] files = m_dir.listFiles();
    File newest = null;
    for (int i = 0; files != null && i < files.length; i++)
      if (files[i].lastModified() >= m_lastCheck
          && (newest == null || files[i].lastModified() > newest.lastModified()))
        newest = files[i];
    m_lastCheck = System.currentTimeMillis();
    // Reset so that isValid is false when no newer file is found.
    m_valid = false;
    if (newest != null)
      try
      {
        read(newest);
      }
      catch (NullObjectNameException e)
      {
        // Converted because callers of checkForUpdates expect only DiskCacheException.
        throw new DiskCacheException(e.getMessage());
      }
  }

  private void read(File f) throws DiskCacheException, NullObjectNameException
  {
    String n = f.getName();
    // A tmp file sets only the name and size; the header fields and m_valid keep the previous
    // values.
    m_loading = n.endsWith(TMP);
    fileName = m_loading ? n.substring(0, n.length() - TMP.length()) : n;
    path = m_dir.getPath();
    fileSize = f.length();
    if (m_loading)
      return;
    try
    {
      ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(f)));
      try
      {
        readHeader(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new DiskCacheException(CacheException.message("EXPDISKMDFILE") + " " + f);
    }
    if (name == null)
      throw new NullObjectNameException(CacheException.message("EXPNULLOBJNAM"));
    try
    {
      // For example, "1a-3.rec" gives mdRecNum 3 and instNum 0x1a, which is 26.
      mdRecNum = Integer.parseInt(n.substring(n.indexOf('-') + 1, n.length() - SUFFIX.length()));
      instNum = (int) Long.parseLong(n.substring(0, n.indexOf('-')), 16);
    }
    catch (RuntimeException e)
    {
      // A name not in the form hex-number.rec still keeps its header, but gets record number 0.
      mdRecNum = 0;
    }
    // timeToLive is absolute, and 0 means the record never expires.
    m_valid = timeToLive == 0L || timeToLive > System.currentTimeMillis();
  }

  boolean isValid()
  {
    return m_valid;
  }

  boolean isLoading()
  {
    return m_loading;
  }

  void dump(int bucknum)
  {
    CacheInternal.trace("<<< Disk cache of bucket " + bucknum + ": " + m_dir + " >>>");
  }
}
