package oracle.portal.wcs.session;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.http.HttpSession;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.BridgeDataObject;
import oracle.portal.wcs.session.http.HttpSessionContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * This class implement functionalities involved
 * in creating, storing and retrieving different clip session contexts.
 */
public class SessionContextManager {

  /**
   * storage for BridgeDataObjects
   */
  private static Hashtable ms_htBridgeDatas =
        new Hashtable();

  /**
   * timer running the bridge data cleaner
   */
  private static java.util.Timer ms_timer =
        new java.util.Timer();

  /********************************************************
   *          Definitions
   ********************************************************/
    /**
     * Starts the timer that periodically cleans up stored BridgeDataObjects.
     */
     static {
      // The logger may not exist yet when this class loads, so the message falls back to standard
      // output.
      if (Logger.instance != null) {
          Logger.instance.
                  log("Starting BridgeDataObjectCleaner Timer ...");

      } else {
          System.out.println("Starting BridgeDataObjectCleaner Timer ...");
      }

      BridgeDataObjectCleaner cleaner =
                new BridgeDataObjectCleaner();
      // First run is immediate; the period comes from BridgeDataObject.getInterval().
      ms_timer.schedule(cleaner, new Date(), BridgeDataObject.getInterval());
     }

     /**
      * cancel the cleaner timer thread
      */
     public static void cancelTimer() {
        // A cancelled Timer cannot be rescheduled, so cleanup stops for the life of this class.
        ms_timer.cancel();
     }
    /**
     * Used to get available BridgeDataObjects
     */
     public static java.util.Hashtable getBridgeDataObjects() {
        return ms_htBridgeDatas;
     }
     /**
      * Used to add a new BridgeData for a key.
      */
    public static void setBridgeData(
                oracle.portal.wcs.ClippingKey clippingKey,
                oracle.portal.wcs.client.BridgeDataObject bridgeData) {

        if(bridgeData != null) {
          // A null bridge object is ignored rather than clearing an existing entry.
          ms_htBridgeDatas.put(getBridgeDataKey(clippingKey), bridgeData);
        }
    }
    /**
     * Used to get the bridge data corresponding to a clipping key
     */
    public static oracle.portal.wcs.client.BridgeDataObject getBridgeDataObject(
                oracle.portal.wcs.ClippingKey clippingKey)
                throws WcException {
        BridgeDataObject obj =
                (BridgeDataObject) ms_htBridgeDatas.get(
                    getBridgeDataKey(clippingKey));

        // if this is the case there is trouble
        // with the back url
        if (obj == null) {
          // No entry for the key gives WCS-102; an entry with an empty or blank back URL gives
          // WCS-101.
          throw new WcException("WCS-102");
        } else if ((obj.getBackUrl() == null) ||
                    (obj.getBackUrl().trim().length() == 0)) {
          throw new WcException("WCS-101");
        }

        return obj;
    }
    /**
     * Remove bridge object for clipping key
     */
    public static BridgeDataObject removeBridgeDataObject(ClippingKey key) {
        // remove object for key and return result
        return (BridgeDataObject)ms_htBridgeDatas.remove(getBridgeDataKey(key));
    }

    /**
     * Validate the session context and throw exception if not valid
     */
    public static void validateSessionContext(ClippingKey key)
                throws InvalidSessionException {

      // The presence of any bridge entry for the key marks the session as invalid.
      BridgeDataObject dataObj = (BridgeDataObject) ms_htBridgeDatas.get(
                                    getBridgeDataKey(key));

      // if the session has been flagged as invalid
      if (dataObj != null) {
            // Set the time stamp so that it will not get cleared upfront
            dataObj.setTimeStamp(System.currentTimeMillis());
            // invalid session
            throw new InvalidSessionException(key);
      }
    }

    /**
     * Method to reset any retained context information
     */
    public static void removeSessionContext(SessionContext sc) {
        // obtain the key
        ClippingKey key = sc.getClippingKey();

        // remove the session context
        Logger.instance.log("TRACE", "remove session context : "+key);
        // get the http session
        HttpSession httpSession = ((HttpSessionContext)sc).getHttpSession();
        // Once the HTTP session is invalidated, neither the attribute nor the transport session is
        // touched.
        try {
            // throws if the http session has already been invalidated
            httpSession.isNew();
        } catch (IllegalStateException ise) {
            Logger.instance.log("TRACE", "removeSessionContext: httpsession has timedout");
            return;
        }
        // remove the client session for the wc clipping
        httpSession.removeAttribute(key.toString());

        // close the forwarded session
        removeTransportSessionContext(sc.getTransportSessionContext());
    }

    public static void removeTransportSessionContext(
                                        TransportSessionContext tsc) {
        Logger.instance.log(
            "removeTransportSessionContext key = <" +
            tsc.getClippingKey() + ">");

        tsc.closeTransportSession();        
    }

    /**
     * Finds or creates a new client session for the clip given
     * If new one created then it will also include the associate
     * session context / backend session
     */
    public static SessionContext getSessionContext(ClippingKey key, HttpSession httpSession)
                    throws InvalidSessionException {

        // check the session context's validity
        validateSessionContext(key);

        // obtain the parent clip session
        SessionContext sc = (SessionContext)
                                httpSession.getAttribute(key.toString());

        // session wasn't found
        if (sc == null) {
            // create a new transport session
            TransportSessionContext tsc = TransportSessionContextFactory.
                                            createTransportSessionContext(key);
            // create the session context for this clip
            sc = SessionContextFactory.createSessionContext(key, httpSession, tsc);
            // store the client session for the wc clipping
            httpSession.setAttribute(key.toString(), sc);
        }

        // An existing context is reused; a new context and transport session are made only when
        // none is stored under key.toString().
        return sc;
    }

    /**
     * Creates a default session context for the given key
     */
    public static SessionContext getDefaultSessionContext(ClippingKey cdk) {
        return SessionContextFactory.createDefaultSessionContext(cdk);
    }


  /********************************************************
   *          Protected Defs
   ********************************************************/


  private static class BridgeDataObjectCleaner extends TimerTask {
    public BridgeDataObjectCleaner() {
    }

    public void run() {
        if (Logger.instance != null) {
            Logger.instance.
                log("BridgeDataObjectCleaner restarts ...");
        }
        // Each run refreshes the reference object's time stamp to now before comparing stored
        // entries against it.
        m_data.setTimeStamp(System.currentTimeMillis());

        Hashtable htDatas =
            SessionContextManager.getBridgeDataObjects();
        Enumeration enumeration = htDatas.keys();
        String szKey;
        BridgeDataObject data;
        while(enumeration.hasMoreElements()) {
            szKey = (String)enumeration.nextElement();
            data = (BridgeDataObject)htDatas.get(szKey);
            // Entries comparing at or above the reference are removed; removal during key
            // enumeration is tolerated by Hashtable's Enumeration.
            if (data != null && data.compareTo(m_data) >= 0) {
               if (Logger.instance != null) {
                   Logger.instance.
                            log("Cleaner clean <" + szKey + ">");
               }
               htDatas.remove(szKey);
            }
        }
    }
    private BridgeDataObject m_data =
                new BridgeDataObject();
  } // class BridgeDataObjectCleaner


  /**
   * The session id is not part of this key, so all studio sessions of the same provider, portlet,
   * instance and user share one bridge entry.
   */
  private static String getBridgeDataKey(ClippingKey key) {
    StringBuffer sbKey = new StringBuffer(key.getProviderId());
    sbKey.append(":");
    sbKey.append(key.getPortletId());
    sbKey.append(":");
    sbKey.append(key.getPortletInstanceName());
    sbKey.append(":");
    sbKey.append(key.getPortalUserId());

    return sbKey.toString();
  }
}
