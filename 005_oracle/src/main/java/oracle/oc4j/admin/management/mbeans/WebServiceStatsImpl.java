package oracle.oc4j.admin.management.mbeans;

import javax.management.j2ee.statistics.Statistic;
import javax.management.j2ee.statistics.TimeStatistic;

import oracle.dms.instrument.PhaseEventIntf;
import oracle.dms.instrument.SensorIntf;

/**
* This class implements the WebServiceStats for a Webservice. It
* maintains the access time for the Webservice.
*/
public class WebServiceStatsImpl implements WebServiceStats, java.io.Serializable
{
    /**
     * Cast to SensorIntf on every read, so the event set here must also implement SensorIntf or
     * getAccessTime throws ClassCastException.
     */
    PhaseEventIntf postEvent;
    /**
     * -1 means no access recorded yet; it is replaced only by the first setLastAccessTime call.
     */
    long startTime = -1;
    /**
     * Stays 0 until setLastAccessTime is first called.
     */
    long lastSampleTime;

    /**
     * Returns the TimeStatistic implmentation of the JSR77 
     * spec for the AccessTime measured for this statistic.
     * The method is used to provide access to Webservice access times
     * based on JSR77 standard. 
     * @return The JSR77 TimeStatistic Object.
     */
    public TimeStatistic getAccessTime()
    {
        // sensor value ids: 2 = count, 4 = min, 8 = max, 1 = total time
        Number cnt = (Number) ((SensorIntf) 
        postEvent).getValue(2);
        Number min = (Number) ((SensorIntf) 
        postEvent).getValue(4);
        Number max = (Number) ((SensorIntf) 
        postEvent).getValue(8);
        Number total = (Number) ((SensorIntf) 
        postEvent).getValue(1);        

        // Start time is -1 in the snapshot if no access has been recorded, since startTime is
        // passed as it stands.
        return new TimeStatisticImpl(cnt.longValue(), 
        min.longValue(), max.longValue(),total.longValue(),startTime,
        lastSampleTime, "AccessTime", "msecs",
        ""); 
    }

    /**
      * Sets the phase event for this Webservice that calculates the
      * Access times for the webservice i.e the post time.
      * @param event  The PhaseEvent used to account for the webservice time
     */
    public void setPhaseEvent(PhaseEventIntf event)
    {
        postEvent = event;
    }
        
    /**
     * Returns the phase event used to account for the webservice time.
     * @return    The PhaseEvent of this Webservice
     */
    public PhaseEventIntf getPhaseEvent()
    {
        return postEvent;
    }

    /**
     * Returns a specific statistic for this Object based on the statistic's 
     * name. 
     * @param name    The TimeStatisic being queried
     * @return  The Statistic object for the name specified.
     */
    public Statistic getStatistic(String name)
    {
        // Throws NullPointerException on a null name; any other unknown name yields null.
        if(name.equals("AccessTime"))
        {
            return getAccessTime();
        }
        return null;
    }

    /**
     * Returns a list of the names of the Statisitics supported. 
     * @return A array of Statistic names. 
     */
    public String[] getStatisticNames()
    {
        String[] names = {"AccessTime"};        
        return names;
    }

    /**
     * Returns a list of statistic objects contained in this implementation of
     * stats. 
     * @return array of Statistic objects
     */
    public Statistic[] getStatistics()
    {
        // Reads the sensor right away, so this fails with NullPointerException if setPhaseEvent
        // was never called.
        Statistic tstats[] = {getAccessTime()};
        return tstats;
    }

    /**
     * Sets The last access time to be used during sampling. The first call
     * also sets the start time.
     */
     public void setLastAccessTime()
     {
         lastSampleTime = System.currentTimeMillis();
         // Only the first call fixes the start time; for example, calls at 1000 and 1500 ms leave
         // start 1000 and last 1500.
         if(startTime == -1)
         {
             startTime = lastSampleTime;
         }
     }

    /**
     * String Method for this class
     * @return   String description 
     */
    public String toString()
    {
        // One snapshot keeps the printed count, max, min and total consistent with each other.
        TimeStatistic svcTime = getAccessTime();
        StringBuffer buff = new StringBuffer();
        buff.append("AccessTime: {");
        buff.append("Count: ");
        buff.append(svcTime.getCount());        
        buff.append("; Max Time: ");
        buff.append(svcTime.getMaxTime());        
        buff.append("; Min Time: ");
        buff.append(svcTime.getMinTime());   
        buff.append("; Total Time: ");
        buff.append(svcTime.getTotalTime());  
        buff.append("}");     
        return  buff.toString();
    }
}
