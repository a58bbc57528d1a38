package oracle.oc4j.admin.management.mbeans;

import javax.management.j2ee.statistics.Statistic;
import javax.management.j2ee.statistics.TimeStatistic;

import oracle.dms.instrument.PhaseEventIntf;
import oracle.dms.instrument.SensorIntf;

/**
* This class implements the WebServiceOperationStats for an Webservice Operation. 
* For a given operation the user can query the following sattistcis.
* 1> Service Time of Invocatiosn calls.
*
*/
public class WebServiceOperationStatsImpl implements WebServiceOperationStats, java.io.Serializable
{

    /**
     * Cast to SensorIntf on every read, so whatever is set here must also implement SensorIntf or
     * getServiceTime throws ClassCastException.
     */
    PhaseEventIntf invokeEvent;
    /**
     * -1 marks "no access recorded yet"; setLastAccessTime replaces it only on its first call.
     */
    long startTime = -1;
    /**
     * Stays 0 until setLastAccessTime is first called, so a snapshot taken before any access
     * reports 0 as its last sample time.
     */
    long lastSampleTime;

    /**
     * Sets The Invoke Event for this method.
     * @param event    The Invoke event for this method
     */
    public void setInvokeEvent(PhaseEventIntf event)
    {
        invokeEvent = event;
    }

    /**
     * The JSR 77 method to get the Service Time of an Operation 
     */
    public TimeStatistic getServiceTime()
    {
        // sensor value ids: 2 = count, 4 = min, 8 = max, 1 = total time
        Number cnt = (Number) ((SensorIntf) 
        invokeEvent).getValue(2);
        Number min = (Number) ((SensorIntf) 
        invokeEvent).getValue(4);
        Number max = (Number) ((SensorIntf) 
        invokeEvent).getValue(8);
        Number total = (Number) ((SensorIntf) 
        invokeEvent).getValue(1);        

        // A new snapshot is built on each call, so callers see the sensor values as of this call
        // and later updates never change it.
        return new TimeStatisticImpl(cnt.longValue(), 
        min.longValue(), max.longValue(),total.longValue(),startTime,
        lastSampleTime, "ServiceTime", "msecs",
        ""); 
    }

    /**
     * Returns a specific statistic for this Object based on the statistic's 
     * name. 
     * @param name    The TimeStatisic being queried
     * @return        The TimeStatisic object for the name specified. 
     */
    public Statistic getStatistic(String name)
    {
        // Throws NullPointerException on a null name; any other unknown name yields null.
        if(name.equals("ServiceTime"))
        {
            return getServiceTime();
        }
        return null;
    }

    /**
     * Returns a list of the names of the Statisitics supported. 
     * @return  The Statistic names supported by this object. 
     */
    public String[] getStatisticNames()
    {
        String[] names = {"ServiceTime"};        
        return names;
    }

    /**
     * Returns a list of statistic objects contained in this implementation of
     * stats. 
     * @return A array of Statistic objects contained in this Stats object. 
     */
    public Statistic[] getStatistics()
    {
        // Reads the sensor right away, so this fails the same way getServiceTime does when no
        // event has been set.
        Statistic tstats[] = {getServiceTime()};
        return tstats;
    }

    /**
     * Sets The last access time to be used during sampling. The first call
     * also sets the start time.
     */
     public void setLastAccessTime()
     {
         lastSampleTime = System.currentTimeMillis();
         // Only the first call fixes the start time; later calls move just the last sample time.
         if(startTime == -1)
         {
             startTime = lastSampleTime;
         }
     }

    /**
     * Gets The Invoke Event for this method.
     * @return    The Invoke event for this method
     */
    public PhaseEventIntf getInvokeEvent()
    {
        return invokeEvent;
    }
    
    /**
     * The String method for thie class for debug purpose. 
     */
    public String toString()
    {
        // Takes one snapshot so the four values printed all come from the same read.
        TimeStatistic svcTime = getServiceTime();
        StringBuffer buff = new StringBuffer();
        buff.append("Count: ");
        buff.append(svcTime.getCount());        
        buff.append("; Max Time: ");
        buff.append(svcTime.getMaxTime());        
        buff.append("; Min Time: ");
        buff.append(svcTime.getMinTime());   
        buff.append("; Total Time: ");
        buff.append(svcTime.getTotalTime());     
        return  buff.toString();
    }
}
