/*
 * Invalidator that adds VERSION "WCS-1.0" to the INVALIDATION element and gets the WCS DTD in
 * plain-XML output.
 */
package oracle.calypso.invalidation;

import java.net.MalformedURLException;

public class Invalidator2 extends Invalidator {
    public static final String	VERSION = "WCS-1.0";

    public
    Invalidator2(String target, String username, String password, 
	             boolean useSOAP)
			    						throws MalformedURLException {
        super(target, username, password, useSOAP);
        // Runs after super sets the shared SOAP flag, so VERSION matches the chosen mode.
        setAttribute("VERSION", VERSION);
    }

    public
    Invalidator2(String target, String username, String password)
			    						throws MalformedURLException {
        this(target, username, password, false);
    }

    public
    Invalidator2(String target)
			    						throws MalformedURLException {
        this(target, "invalidator", "invalidator", false);
    }

}
