package oracle.jsp.webutil.personalization;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Random;

import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;

import oracle.dmt.op.re.base.Enum.DataSourceType;
import oracle.dmt.op.re.base.Enum.InterestDimensionType;
import oracle.dmt.op.re.base.Enum.PersonalizationIndexType;
import oracle.dmt.op.re.base.Enum.ProfileDataBalanceType;
import oracle.dmt.op.re.base.Enum.ProfileUsageType;
import oracle.dmt.op.re.base.Enum.User;
import oracle.dmt.op.re.base.Enum.UserType;
import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyManager;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.REProxyInitException;

public class OPUtil
{
    public final static String ATTR_OPUTIL = "oracle.jsp.webutil.personalization.OPUtil";
    public final static String ATTR_CONFIG = "oracle.jsp.webutil.personalization.ConfigFile";
    public final static String ATTR_PROXY = "oracle.jsp.webutil.personalization.REProxy";
    public final static String ATTR_IDDATA = "oracle.jsp.webutil.personalization.IdData";
    public final static String ATTR_USERID = "oracle.jsp.webutil.personalization.UserID";
    public final static String ATTR_DISABLE_REC = "oracle.jsp.webutil.personalization.DisableRec";
    public final static String ATTR_USE_SESS = "oracle.jsp.webutil.personalization.UseSession";
    public final static String ATTR_SESS_LSNR = "oracle.jsp.webutil.personalization.SessLsnr";

    // cookies
    public final static String COOKIE_USERID = "OPTL_UserID";
    public final static String COOKIE_USERCUST = "OPTL_UserCustomer";
    public final static String COOKIE_RENAME = "OPTL_REName";
    public final static String COOKIE_USE_SESS = "OPTL_USE_SESS";
    public final static String COOKIE_DISABLE_REC = "OPTL_DisRec";

    // application level config for personalization
    public final static String APP_CONFIG_LOCATION = "/WEB-INF/personalization.xml";

    public static Random random = null;

    private ConfigFile configFile = null;

    /**
     * Null or zero-length counts as empty; a string of only spaces does not.
     */
    public static boolean isEmpty (String str)
    {
	if (str == null    ||
	    str.length () == 0     ) return true;

	if (str.equals (""))
	    return true;

	return false;
    } // isEmpty

    /**
     * True only when the existing session holds both the proxy and the identification data;
     * getSession(false) avoids creating a session just to check.
     */
    public static boolean isSessionFul (PageContext pc) {
	HttpServletRequest req = (HttpServletRequest) pc.getRequest ();
	HttpSession sess = req.getSession (false); // do not create a session for nothing

	REProxyRT proxy = null;
	IdentificationData idData = null;

	if (sess != null) {
	    // going to look for proxy and for idData
	    proxy = (REProxyRT) sess.getAttribute (ATTR_PROXY);
	    idData = (IdentificationData) sess.getAttribute (ATTR_IDDATA);

	    // check to see if we have everything we need?
	    if ((proxy != null) && (idData != null)) return true;

	    // if we are here then we don't have something
	    return false;
	} // sess

	return false;
    } // isSessionFul

    // Gets the config file (cached in servlet context)
    public static ConfigFile getConfig (PageContext pc) throws ConfigFileException
    {
        ServletContext sc = pc.getServletContext ();

        // find out if we have a ConfigFile object and return it
        ConfigFile cf = (ConfigFile) sc.getAttribute (ATTR_CONFIG);
        if (cf != null) return cf;

        // Synchronize on sc, as this is a critical section
        synchronized (sc) {

            // check the ConfigFile again
            cf = (ConfigFile) sc.getAttribute (ATTR_CONFIG);
            if (cf != null) return cf;

            // if we are here then we do not have the ConfigFile loaded
            // create it and cache it in the servlet context
            cf = new ConfigFile (sc.getResourceAsStream (APP_CONFIG_LOCATION));
            sc.setAttribute (ATTR_CONFIG, cf);

            return cf;
        } // synchronized

    } // getConfig

    //
    // Gets a new or cached Random object, seeded from the server address and port

    public static Random getRandom (HttpServletRequest req) {
	// first fast check on randomizer
	if (random != null) return random;

	// either first time, or a race condition
	String hostAdd, hostPort ;
	try {
	    hostAdd = (InetAddress.getByName (req.getServerName ())).getHostAddress ();

	    // An address without the expected dots makes substring throw, which leaves hostAdd empty
	    // so the seed comes from the port alone.
	    int firstDotPos = hostAdd.indexOf (".");
	    int secondDotPos = hostAdd.indexOf (".", firstDotPos+1);
	    int lastDotPos = hostAdd.lastIndexOf (".");

	    hostAdd = hostAdd.substring (0, firstDotPos) +
		hostAdd.substring (firstDotPos+1, secondDotPos) + hostAdd.substring (secondDotPos+1, lastDotPos) +
		hostAdd.substring (lastDotPos+1);
	}
	catch (UnknownHostException uhe) { hostAdd = ""; }
	catch (StringIndexOutOfBoundsException sioobe) { hostAdd = ""; }

	hostPort = String.valueOf (req.getServerPort ());

	// The unlocked check above can let several threads get here; checking again under the class
	// lock keeps a single Random.
	synchronized (OPUtil.class) {
	    // ok, we are in a critical section now
	    if (random != null) return random;

	    try {
		random = new Random (Long.parseLong (hostAdd + hostPort));
	    } catch (NumberFormatException nfe) {
		// create the Random from just the port
		random = new Random (req.getServerPort ());
	    }
	} // synchronized

	return random;
    } // getRandom


    //
    // If the user has the appropriate cookies, sets up information into
    // request. Returns true if successful.

    public static boolean setupRequestForOP (PageContext pc) throws JspTagException {
	HttpServletRequest req = (HttpServletRequest) pc.getRequest ();

	// we will try to find if the necessary cookies are present
	// which are OPTL_REName   <- the name of the RE
	//               OPTL_UserID <- the userid
	//               OPTL_UserCustomer <- true -> CUSTOMER, else VISITOR

	String rename = null, userID = null, utype = null, disableRec = null;

	Cookie [] cookies = req.getCookies ();
	if (cookies == null) return false; // no cookies so no session

	for (int i = 0; i < cookies.length; i++) {
	    // If a cookie name repeats, the last one in the array wins.
	    if (cookies [i].getName().equals (COOKIE_RENAME)) rename = cookies [i].getValue ();
	    else if (cookies [i].getName().equals (COOKIE_USERID)) userID = cookies [i].getValue ();
	    else if (cookies [i].getName().equals (COOKIE_USERCUST)) utype = cookies [i].getValue ();
	    else if (cookies [i].getName().equals(COOKIE_DISABLE_REC)) disableRec = cookies [i].getValue();
	} // for

	// if we are here then check if we have value for each cookie
	if (isEmpty (rename) || isEmpty (userID) ||
	    isEmpty (utype)    ) return false; // not complete

	REProxyRT proxy;

	// if we are here then we have all the pieces
	try {
	    proxy = REProxyManager.getProxy (rename);
	    // The manager holds no proxy under this name yet, so one is built from config; it is
	    // stored in the request only.
	    if (proxy == null) {
	      REInfo ri = new REInfo ();
	      ri.name = rename;
	      proxy = createREProxy (ri, pc);
	    }
	    // set the proxy attribute in the request as well
	    req.setAttribute (ATTR_PROXY, proxy);
	} catch (REProxyInitException reie) {
	    throw new JspTagException ("Failed to connect to Recommendation Engine '" + rename + "'!");
	}

	boolean custFlag = false;
	// Only "true", in any case, makes a CUSTOMER; any other value means VISITOR.
	if (utype.equalsIgnoreCase ("true")) custFlag = true;

	UserType userType = (custFlag) ? User.CUSTOMER : User.VISITOR;

	try {
	    req.setAttribute (ATTR_IDDATA, IdentificationData.createSessionless (userID, userType));
	    req.setAttribute(ATTR_USERID, userID);
	} catch (NullParameterException npe) {
	    throw new JspTagException ("Internal error: userID or userType not available.\n");
	} // try..catch

	// Set the disable recording flag
	if (disableRec == null) {
	  req.setAttribute (ATTR_DISABLE_REC, "false");
	} else if (disableRec.equalsIgnoreCase("true")) {
	  req.setAttribute (ATTR_DISABLE_REC, "true");
	} else {
	  req.setAttribute (ATTR_DISABLE_REC, "false");
	} // disabeRec

	return true;
    } // setupRequestForOP

    //
    // Inner class for RE info
    public static class REInfo {
	public String name = null;
	public String URL = null;
	public String schema = null;
	public String passwd = null;
	public int cSize = 3234;
	public int flushInt = 60000;
    } // inner class for RE info


    //
    // Creates an REProxy using data passed into the method.
    // If the URL/pass/schema triplet is not defined in the REInfo, it will
    // try to get that data from the config file.
    //
    public static REProxyRT createREProxy (REInfo ri, PageContext pc) throws JspTagException {

	// check if we have the needed information
	if (isEmpty (ri.URL) || isEmpty (ri.schema) || isEmpty (ri.passwd)) {
	    try {
		// read the RE element from the config file
		ri = (REInfo) getConfig (pc).readElement ("RE", ri.name);
	    } catch (ConfigFileException cfe) {
		throw new JspTagException (cfe.getMessage());
	    }
	}

	// check if we have insufficient information
	if (isEmpty (ri.URL) || isEmpty (ri.schema) || isEmpty (ri.passwd))
	    throw new JspTagException ("Insufficient RE information for startRESession tag");

	REProxyRT proxy = null;

	// create the proxy
	String errMsg = null;
	try {
	    proxy = REProxyManager.createProxy (ri.name, ri.URL, ri.schema, ri.passwd, ri.cSize, ri.flushInt);
	} catch (Exception reie) {
	    errMsg = reie.getMessage ();
	}

	// if we could not create one then proxy would be null
	if (proxy == null) {
	    throw new JspTagException ("Failed to connect to Recommendation Engine '" + ri.name + "': " + errMsg);
	} // if

	return proxy;
    } // createREProxy

    //
    // Function that tries to find a Identification Data from the environment
    //
    public static IdentificationData getIdData (PageContext pc) throws JspTagException {
	// first step is to find if we have a Identification Data in the session, request, or
	// cookies

	HttpServletRequest req = (HttpServletRequest) pc.getRequest ();
	HttpSession sess = req.getSession (false);

	IdentificationData idData;

	// sess is non-null here because isSessionFul returned true.
	if (isSessionFul (pc)) {
	  // go and look for Identification Data in session
	  idData = (IdentificationData) sess.getAttribute (ATTR_IDDATA);
	  if (idData != null) return idData; // done
	}

	// go and look for Identification Data in request
	idData = (IdentificationData) req.getAttribute (ATTR_IDDATA);
	if (idData != null) return idData; // done with that

	// try out cookies. If neither is present, then there is
	// no way to get to it.

	String userID = null, utype = null;
	Cookie [] cookies = req.getCookies ();

	if (cookies == null) return null; // no cookies -> no persistent switch!

	for (int i = 0; i < cookies.length; i++) {
	    if (cookies [i].getName().equals (COOKIE_USERID)) userID = cookies [i].getValue ();
	    else if (cookies [i].getName().equals (COOKIE_USERCUST)) utype = cookies [i].getValue ();
	}

	// if we are here then check if we have value for each cookie
	if (isEmpty (userID) || isEmpty (utype)) return null; // not complete

	boolean custFlag = false;
	if (utype.equalsIgnoreCase ("true")) custFlag = true;

	UserType userType = (custFlag) ? User.CUSTOMER : User.VISITOR;
	try {
	    idData = IdentificationData.createSessionless (userID, userType);

	    if (idData != null)
		req.setAttribute (ATTR_IDDATA, idData); // save it

	    return idData;
	} catch (Exception f) {
	    throw new JspTagException ("Could not create RE Identification Data!\n");
	}

    } // getIdData

    //
    // This function would try to get the REProxy in the environment
    //
    public static REProxyRT getProxy (PageContext pc) throws JspTagException {
	HttpServletRequest req = (HttpServletRequest) pc.getRequest();
	HttpSession sess = req.getSession (false);

	REProxyRT proxy = null;

	if (isSessionFul (pc)) { 
	  proxy = (REProxyRT)  sess.getAttribute (ATTR_PROXY);
	  if (proxy != null) return proxy;
	} 

	proxy = (REProxyRT) req.getAttribute (ATTR_PROXY);
	if (proxy != null) return proxy;


	String reName = null;
	// if we are here then no lucky so far
	// check the cookies
	Cookie[] cookies = req.getCookies();

	if (cookies == null) return null; // no cookies -> no way to switch around...

	for (int i = 0; i < cookies.length; ++i) if (cookies [i].getName().equals (COOKIE_RENAME)) reName = cookies [i].getValue ();
	if (isEmpty (reName)) return null; // can't do anything more now, can we?

	try {
	    proxy = REProxyManager.getProxy (reName);
	    if (proxy != null)
		req.setAttribute (ATTR_PROXY, proxy);  // will help later
	    return proxy;
	} catch (Exception f) {
	    throw new JspTagException ("Could not find RE Proxy \"" + reName + "\"!\n");
	} // try..catch
    } // getProxy

    //
    // This function assist in getting the TuningSettings object from the
    // environment
    //
    public static TuningSettings getTuningSettings (PageContext pc, String name) throws JspTagException, ConfigFileException {
	if (!isEmpty (name)) {
	    // the user wants a particular name
	    return (TuningSettings) getConfig (pc).readElement ("Tuning", name);
	} // if

	// try to find a DefaultTuning element
	TuningSettings res = (TuningSettings) getConfig (pc).readElement ("DefaultTuning", null);
	if (res != null) return res;

	// if we are here then we have to construct something
	try {
	    res = new TuningSettings (DataSourceType.getType ("ALL"),
				      InterestDimensionType.getType ("NAVIGATION"),
				      PersonalizationIndexType.getType ("MEDIUM"),
				      ProfileDataBalanceType.getType ("BALANCED"),
				      ProfileUsageType.getType ("INCLUDE"));
	} catch (NullParameterException npe) {
	    throw new JspTagException ("Internal error: unable to create default TuningSettings object.\n");
	}

	return res;
    } // getTuningSettings

    //
    // Gets the filtering settings
    //
    public static FilteringSettings getFilteringSettings (PageContext pc, String name) throws JspTagException, ConfigFileException {
	if (!isEmpty (name)) {
	    // the user wants a particular name
	    return (FilteringSettings) getConfig (pc).readElement ("Filtering", name);
	} // if

	// otherwise use the element called DefaultFiltering
	return (FilteringSettings) getConfig (pc).readElement ("DefaultFiltering", null);

    } // getFilteringSettings


    // this method returns the current disabling tag status
    public  static boolean getDisableRecording (PageContext pc) throws JspTagException {

      String disableRec = null;
      HttpServletRequest req = (HttpServletRequest) pc.getRequest ();
      HttpSession sess = req.getSession (false);

      if (isSessionFul (pc)) {
	disableRec = (String) sess.getAttribute (ATTR_DISABLE_REC);
	if (disableRec == null) return false;
	else if (disableRec.equalsIgnoreCase("true")) return true;
	else return false;
      }

      // go and look for disable recording flag in request
      disableRec = (String) req.getAttribute (ATTR_DISABLE_REC);
      if (disableRec != null) {
	if (disableRec.equalsIgnoreCase("true")) return true;
	else return false;
      }

      // try out cookies. If disable recording is not set then false
      Cookie [] cookies = req.getCookies ();

      if (cookies == null) return false;

      // loop through the array of cookies looking for the flag
      for (int i = 0; i < cookies.length; i++) {
	if (cookies [i].getName().equals(COOKIE_DISABLE_REC)) {
	  disableRec = cookies [i].getValue();
	}
      }

      // if we are here then store the value in the request
      // (false if missing) and return it
      if (isEmpty (disableRec)) {
	req.setAttribute (ATTR_DISABLE_REC, "false");
        return false;
      } else {
	// The raw cookie value is cached, so later reads in this request go through the request branch
	// above.
	req.setAttribute(ATTR_DISABLE_REC, disableRec);
	if (disableRec.equalsIgnoreCase("true")) return true;
        else return false;
      }
    
    } // getDisableRecording

    /**
     * Reads maxQuantity from the RecommendationSettings element of the application config.
     */
    public static int getMaxQuantity (PageContext pc) throws ConfigFileException {

        int max = Integer.MIN_VALUE;

	return getConfig (pc).getIntValue ("RecommendationSettings", "maxQuantity");

    } // getMaxQuantity

} // OPUtil class
