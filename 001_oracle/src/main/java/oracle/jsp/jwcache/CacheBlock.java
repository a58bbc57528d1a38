package oracle.jsp.jwcache;

import java.io.Serializable;
import java.util.Date;

/** 
 * This class wraps the cache data
 * together with its creation and expiration times.
 */
public class CacheBlock implements Serializable
{
   /**
    * Both times are epoch milliseconds, stored exactly as passed.
    */
   private long creationTime;
   private long expirationTime;
   /**
    * Held as Object; serializing the block throws NotSerializableException if the data itself is
    * not Serializable.
    */
   private Object data;
   
   /**
    * Construct a cache block 
    * @param creationTime the time in miliseconds when the entry is created 
    * @param expirationTime the time in miliseconds when the entry expires
    * @param data the data stored in this cache block
    */
   public CacheBlock(long creationTime, long expirationTime, 
                     Object data)
   {
      this.creationTime = creationTime;
      this.expirationTime = expirationTime;
      this.data = data;
   }
   
   /**
    * Get the creation time for this CacheBlock,
    * in miliseconds.
    * @return a long value for creation time
    * @see #getExpirationTime()
    */
   public long getCreationTime()
   { return creationTime; }
   
   /**
    * Get the expiration time for this CacheBlock
    * in miliseconds.
    * @return a long value for expiration time
    * @see #getCreationTime()
    */
   public long getExpirationTime()
   { return expirationTime; }
   
   /**
    * Get the data stored in this instance of CacheBlock
    * @return the data stored in the cache block
    * @see #CacheBlock(long, long, Object)
    */
   public Object getData()
   {  return data; }
   
   /**
    * Both times print through Date in the default time zone, followed by the data; null data
    * prints as "null".
    */
   public String toString()
   {
      StringBuffer sb=new StringBuffer();
      sb.append(new Date(creationTime));
      sb.append(' ');
      sb.append(new Date(expirationTime));
      sb.append(' ');
      sb.append(data);
      return new String(sb);
   }
}
