package oracle.jsp.jwcache;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import oracle.jsp.jwcache.impl.CacheCommonUtil;

/**
 * Instances of this class are used to set the expiration of the fragment.
 * As the set method of each attribute is invoked, 
 * the instance internally marks the underline {@link CachePolicy} 
 * instance as attrChanged for the convenience
 * of writing the attributes of this policy back to
 * the persistent file in case of shutdown or 
 * for reading attributes from a file after a restart or
 * reload.
 *
 * @see CachePolicy 
 */
public class ExpirationPolicy  implements Serializable
{
   /**
    * type indexes TYPE_STRS (0..3); ttl is seconds, at least 0; timeInaDay is seconds 0..86400;
    * dayInaWeek indexes WEEKLY_STRS (0..6); dayInaMonth is 0..31.
    */
   private int type;
   private long ttl;
   private long timeInaDay;   
   private int dayInaWeek;
   private int dayInaMonth;
   private boolean writeThrough;

   // The CachePolicy containing this object
   //   because it must be notified of certain events.
   // Currently, this reference is needed when modification
   //   is done to values.
   protected oracle.jsp.jwcache.CachePolicy cachePolicyObj;
   
   /** Outstanding changes to the attributes are made
    ** permanent immediately upon invocation of setters.
    */
  
   /**
    * If the contents of the fragment expires in specified seconds
    */
   public static final int TYPE_TTL =0;

   /**
    * If the contents of the fragment expires daily at specified hour/minute/second
    */
   public static final int TYPE_DAILY =1;
   
   /**
    * If the contents of the fragment expires weekly at specified weekday/hour/minute/second
    */
   public static final int TYPE_WEEKLY =2;

   /**
    * If the contents of the fragment expires monthly at specified day/hour/minute/second
    */
   public static final int TYPE_MONTHLY =3;

   /**
    * Order must follow the TYPE_ constants, since setExpirationType(String) and toString index
    * this array by type.
    */
   public static final String[] TYPE_STRS=
              {"TTL", "daily", "weekly", "monthly"};
               
   /**
    * Zero-based and distinct from Calendar.SUNDAY (1); getExpirationTime maps each value to its
    * Calendar constant.
    */
   public static final int WEEKLY_SUNDAY = 0;
   public static final int WEEKLY_MONDAY = 1;
   public static final int WEEKLY_TUESDAY = 2;
   public static final int WEEKLY_WEDNESDAY = 3;
   public static final int WEEKLY_THURSDAY = 4;
   public static final int WEEKLY_FRIDAY = 5;
   public static final int WEEKLY_SATURDAY = 6;
               
   /**
    * Order must follow the WEEKLY_ constants, since setDayInaWeek(String) uses the index as the
    * day number.
    */
   public static final String[] WEEKLY_STRS=
      {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };


   /** 
    * Constructs an instance of default expiration policy
    * The default policy is time to live, 5 minutes.
    * @see ExpirationPolicy#ExpirationPolicy(int, long, long, int, int, boolean)
    */
   public ExpirationPolicy()
   {
      // TTL 300 s is five minutes; timeInaDay 300 s means 00:05:00 should the type later change.
      // cachePolicyObj is still null, so the setters notify no one.
      this(TYPE_TTL, 300L, 300L, 
           WEEKLY_WEDNESDAY, 10, true);
   }
   
   /** 
    * Clone another instance of exp
    **/
   public ExpirationPolicy(ExpirationPolicy exp)
   {
      // The owner reference is shared, so setters on the copy mark the same CachePolicy changed.
      this.type = exp.type;
      this.ttl = exp.ttl;
      this.timeInaDay = exp.timeInaDay;
      this.dayInaWeek = exp.dayInaWeek;
      this.dayInaMonth = exp.dayInaMonth;
      this.writeThrough = exp.writeThrough;
      this.cachePolicyObj = exp.cachePolicyObj;
   }
   
   /**
    * Constructs an instance of expiration policy
    * @param type expiration type, can be TYPE_TTL, TYPE_DAILY, TYPE_WEEKLY, TYPE_MONTHLY. 
    * @param ttl time to live in seconds, used only when type is TYPE_TTL.
    * @param timeInaDay number of seconds in a day, used only when type is TYPE_DAILY, TYPE_WEEKLY, TYPE_MONTHLY
    * @param dayInaWeek number of day in a week, used only when type is TYPE_WEEKLY
    * @param dayInaMonth number of day in a month, used only when type is TYPE_MONTHLY
    * @param writeThrough iff true, the cache writing is writethrough, otherwise write back
    */
   public ExpirationPolicy(int type, long ttl, long timeInaDay,
                           int dayInaWeek, int dayInaMonth,
                           boolean writeThrough)
   {
      // Every value goes through its setter, so each is range-checked even if the type never uses
      // it.
      setExpirationType(type);
      setTTL(ttl);
      setTimeInaDay(timeInaDay);
      setDayInaWeek(dayInaWeek);
      setDayInaMonth(dayInaMonth);
      setWriteThrough(writeThrough);
   }

   /** 
    * Notify the instance of CachePolicy containing this expiration policy, 
    *  if there is one such instance, that
    *  attributes has been changed.
    * This is for the convenience of rewriting the attributes
    *  back to the persistent file.
    * This is an internal use method.
    */
   private void setAttrChanged()
   {
      // Without an owning CachePolicy, changes are recorded only in this object.
      if (cachePolicyObj != null)
         cachePolicyObj.setAttrChanged();
   }
   

   /**
    * get the expiration type
    * @return one of the integer constants;
    *         i.e. {@link #TYPE_TTL},{@link #TYPE_DAILY}, {@link #TYPE_WEEKLY}, {@link #TYPE_MONTHLY}
    */
   public int getExpirationType()
   { return type; }

   /**
    * set the expiration type
    * @param type one of the four integer constants;
    *        {@link #TYPE_TTL},{@link #TYPE_DAILY}, {@link #TYPE_WEEKLY}, or {@link #TYPE_MONTHLY}
    */
   public void setExpirationType(int type)
   { 
      // Valid types are 0..3; toString relies on this to index TYPE_STRS.
      if (type < TYPE_TTL || type > TYPE_MONTHLY)
         throw new IllegalArgumentException("undefined expiration type:"+type);
         
      this.type = type; 
      setAttrChanged();
   }

   /**
    * set expiration type with the type name string
    * @param typeName name of the type, such as TTL, etc.
    */
   public void setExpirationType(String typeName)
   {
      // Case-insensitive, e.g. "Weekly" gives 2; null or an unknown name falls through to the
      // exception.
      for (int i=0; i < TYPE_STRS.length; i++) {
         if (TYPE_STRS[i].equalsIgnoreCase(typeName)) {
            setExpirationType(i);
            // we rely on this method to set attrChanged
            return;
         }
      }
      throw new IllegalArgumentException(typeName+" is not a legal type in an expiration policy.");
   }

   /**
    * get time to live in seconds
    * @return time to live in seconds
    * @see #getExpirationTime
    * @see #setTTL
    */
   public long getTTL()
   { return ttl; }

   /**
    * set time to live in seconds
    * @param t time to live in seconds
    * @see #getExpirationTime
    * @see #getTTL
    */
   public void setTTL(long t)
   {
      // Zero is allowed; with TTL 0 the expiration time equals the creation time.
      if (t < 0L)
         throw new IllegalArgumentException("TTL cannot be negative.");
      else
         this.ttl = t;
      setAttrChanged();
   }


   /** 
    * a java.text.SimpleDateFormat for parsing the time of a day
    */
   private SimpleDateFormat time_format=
      new SimpleDateFormat("HH:mm:ss");

   /** 
    * number of seconds in a day
    */
   private long MAX_TIME_IN_A_DAY=(long)(24*60*60);
   
   // these methods assume that the time in a day is stored in seconds.
   /** 
    * get the time in a day in seconds
    * @return a long integer containing the time in a day
    */
   public long getTimeInaDay()
   { return timeInaDay; } 

   /**
    * set the time in a day using a long number in seconds
    * @param timeInaDay value of time in a day in seconds
    */
   public void setTimeInaDay(long timeInaDay)
   {
      // 86400 is accepted and meets setCalTimeInaDay as hour 24, which the lenient calendar rolls
      // to midnight of the next day.
      if (timeInaDay < 0 || timeInaDay > MAX_TIME_IN_A_DAY)
         throw new IllegalArgumentException("timeInaDay is out of possible range:"+timeInaDay);
      this.timeInaDay = timeInaDay; 
      setAttrChanged();
   }

   /**
    * set the time in a day using a string using format of "HH:mm:ss"
    * @param time String representation of time in a day using the format: "HH:mm:ss"
    * @exception ParseException if the string has trouble parsing into a time of 
    * a day.
    */
   public void setTimeInaDay(String time) throws ParseException
   { 
      Date inDate=null;
      Date baseDate= null;
      
      // Both strings parse with the same pattern and default time zone, so the date and zone
      // offset cancel, e.g. "01:30:15" gives 5415 s. The lenient parse turns "25:00:00" into 90000
      // s, which the range check rejects. The format is per instance and SimpleDateFormat is not
      // thread-safe, so one policy must not parse concurrently.
      baseDate=time_format.parse("00:00:00");
      inDate=time_format.parse(time); 
      
      setTimeInaDay((inDate.getTime()-baseDate.getTime())/1000);
   }

   public String toString()
   {
      StringBuffer buf=new StringBuffer();
      buf.append("  <expirationPolicy\n");
      buf.append("    expirationType=\"");
      // Writes each field as an attribute of an expirationPolicy start tag with raw numbers, e.g.
      // timeInaDay="300".
      buf.append(this.TYPE_STRS[this.type]); buf.append("\"\n");
      buf.append("    TTL=\"");
      buf.append(this.ttl); buf.append("\"\n");
      buf.append("    timeInaDay=\""); 
      buf.append(this.timeInaDay);buf.append("\"\n"); 
      buf.append("    dayInaWeek=\""); 
      buf.append(this.dayInaWeek); buf.append("\"\n");
      buf.append("    dayInaMonth=\""); 
      buf.append(this.dayInaMonth); buf.append("\"\n"); 
      buf.append("    writeThrough=\""); 
      buf.append(this.writeThrough); buf.append("\"\n"); 
      buf.append("  >");
      return new String(buf);
   }
   public int getDayInaWeek()
   {
      return dayInaWeek;
   }
   public void setDayInaWeek(int dayInaWeek)
   {
      // Same 0..6 range as the WEEKLY_ constants.
      if (dayInaWeek < WEEKLY_SUNDAY || dayInaWeek > WEEKLY_SATURDAY)
         throw new IllegalArgumentException("dayInaWeek is out of possible range:"+dayInaWeek);
      this.dayInaWeek = dayInaWeek;
      setAttrChanged();
   }

   public void setDayInaWeek(String dayName)
   {
      // Only full English names match, ignoring case, e.g. "friday" gives 5; "Fri" is rejected.
      for (int i=0; i < WEEKLY_STRS.length; i++) {
         if (WEEKLY_STRS[i].equalsIgnoreCase(dayName)) {
            setDayInaWeek(i);
            // we rely on setDayInaWeek() to set attrChanged
            return;
         }
      }
      throw new IllegalArgumentException(dayName+" is not a legal weekday in an expiration policy.");
   }

   public int getDayInaMonth()
   {
      return dayInaMonth;
   }
   public void setDayInaMonth(int dayInaMonth)
   {
      // 31 passes for every month; getExpirationTime clamps it to the month's last day.
      if (dayInaMonth < 0 || dayInaMonth > 31)
         throw new IllegalArgumentException("dayInaMonth is out of possible range:"+dayInaMonth);
      this.dayInaMonth = dayInaMonth;
      setAttrChanged();
   }

   public boolean getWriteThrough()
   { return writeThrough; }

   /**
    * set the policy of write-through or write-back
    * @param writeThrough iff true, use write-through policy, otherwise write-back
    */
   public void setWriteThrough(boolean writeThrough)
   { this.writeThrough = writeThrough; 
     setAttrChanged();  }

   public void setWriteThrough(String value)
   { 
      setWriteThrough(CacheCommonUtil.strToBoolean(value)); 
   }
   /**
    * get the expiration time which is a long integer in the grain
    * of miliseconds in reference to 1970.
    * @param time_millis creation time of the fragment in miliseconds
    * @return long expiration time in miliseconds in reference to 1970.
    */
   public long getExpirationTime(long time_millis)
   { 
      long timeInaDay;
      GregorianCalendar cal;
      long exp_time = 0L;
      
      // Result is epoch milliseconds. TTL adds seconds to the creation time; the other types pick
      // the next scheduled moment strictly after it, in the JVM default time zone.
      switch (this.type)
      {
         case TYPE_TTL:
         {
            // E.g. created at 1,000,000 ms with ttl 300 gives 1,300,000 ms.
            exp_time = time_millis + ttl*1000L;
            break;
         }
      
         case TYPE_DAILY:
         {
            timeInaDay = getTimeInaDay();
            // Starts from the creation instant; only hour, minute and second are replaced, so its
            // milliseconds carry over, e.g. 10:00:00.250 with 09:00:00 gives 09:00:00.250
            // tomorrow.
            cal = new GregorianCalendar();
            cal.setTime(new Date(time_millis));
            setCalTimeInaDay(timeInaDay, cal);
            // "<=" means creation exactly at the target time moves to the next day; e.g. target
            // 02:00 created at 03:00 gives tomorrow 02:00, created at 01:00 gives today 02:00.
            if (cal.getTime().getTime() <= time_millis) {
               cal.add(cal.DATE, 1);
            }
            exp_time = cal.getTime().getTime();
            break;
         }
      
         case TYPE_WEEKLY:
         {
            timeInaDay = getTimeInaDay();
            cal = new GregorianCalendar();
            cal.setTime(new Date(time_millis));
            // Setting DAY_OF_WEEK stays within the calendar's current week, so the result can fall
            // before the creation date; the 7-day step below covers that.
            switch (this.dayInaWeek)
            {
               case WEEKLY_SUNDAY:
               cal.set(cal.DAY_OF_WEEK, cal.SUNDAY);
               break;
            
               case WEEKLY_MONDAY:
               cal.set(cal.DAY_OF_WEEK, cal.MONDAY);
               break;
            
               case WEEKLY_TUESDAY:
               cal.set(cal.DAY_OF_WEEK, cal.TUESDAY);
               break;
            
               case WEEKLY_WEDNESDAY:
               cal.set(cal.DAY_OF_WEEK, cal.WEDNESDAY);
               break;
            
               case WEEKLY_THURSDAY:
               cal.set(cal.DAY_OF_WEEK, cal.THURSDAY);
               break;
            
               case WEEKLY_FRIDAY:
               cal.set(cal.DAY_OF_WEEK, cal.FRIDAY);
               break;
            
               case WEEKLY_SATURDAY:
               cal.set(cal.DAY_OF_WEEK, cal.SATURDAY);
               break;
            }
            setCalTimeInaDay(timeInaDay, cal);
            if (cal.getTime().getTime() <= time_millis) {
               cal.add(cal.DATE, 7);
            }
            exp_time = cal.getTime().getTime();
            break;
         }
      
         case TYPE_MONTHLY:
         {
            timeInaDay = getTimeInaDay();
            cal = new GregorianCalendar();
            cal.setTime(new Date(time_millis));

            // The time is set before the date so both clamping paths below keep it.
            setCalTimeInaDay(timeInaDay, cal);
            // The lenient calendar rolls an overflowing day into the next month, e.g. 31 in April
            // becomes May 1; the check below detects the mismatch, and day 1 minus one day gives
            // April 30.
            cal.set(cal.DATE, this.dayInaMonth);
            // account for the case that dayInaMonth is beyond
            // the number of days in the month.
            if (this.dayInaMonth != cal.get(cal.DATE)) {
               // correct to using the last day of the month
               cal.set(cal.DATE, 1);
               cal.add(cal.DATE, -1);
            }
            if (cal.getTime().getTime() <= time_millis) {
               // Adding a month pins the day to that month's length, so the day is set again to
               // restore it, e.g. day 31 created Feb 28 after the time: Feb 28, then Mar 28, then
               // Mar 31.
               cal.add(cal.MONTH, 1);
            
               if (this.dayInaMonth != cal.get(cal.DATE)) {
                  cal.set(cal.DATE, this.dayInaMonth);
                  // If the next month is still too short, fall back to its last day, e.g. day 31
                  // from Mar 31 gives Apr 30.
                  if (this.dayInaMonth != cal.get(cal.DATE)) {
                     cal.set(cal.DATE, 1);
                     cal.add(cal.DATE, -1);
                  }
               }
            }
            exp_time = cal.getTime().getTime();
            break;
         }
         
         default:
            // Reachable only for a type outside 0..3, which the setters reject.
            throw new IllegalStateException("expiration type is undefined:"+this.type);
      }
  
      return exp_time;
   }


   private static void setCalTimeInaDay(long timeInaDay, Calendar cal)
   {
      // E.g. 3725 s is 62 min 5 s, giving 1 h 2 min, i.e. 01:02:05.
      long min_in_a_day=timeInaDay/60L;
      long sec=timeInaDay%60L;
      long hour=min_in_a_day/60L;
      long min=min_in_a_day%60L;
   
      // MILLISECOND is left unchanged, so callers keep whatever milliseconds the calendar held.
      cal.set(Calendar.HOUR_OF_DAY, (int)hour);
      cal.set(Calendar.MINUTE, (int)min);
      cal.set(Calendar.SECOND, (int)sec);
   }
}
