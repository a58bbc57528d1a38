package oracle.portal.sample.v2.devguide.esi;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.personalize.PortletReference;
import oracle.webdb.utils.SimpleStringBuffer;

/**
* Portlet customization class for the ESI portlet.
* This class defines the customization points for the ESI portlet, which are:
* <UL>
* <LI>Invalidation host
* <LI>Invalidation path
* <LI>Invalidation file
* </UL>
* @see oracle.portal.provider.v2.personalize.PortletReference
*/
public class ESICustomization extends NameValuePersonalizationObject {


    // customization field keys

    /**
     *  The name of the field storing the host part of the URI
     *  pointing to the content to be invalidated. Used for
     *  editing the customization.
     */
    public static final String INVHOST_KEY = "INVHOST";


    /**
     *  The name of the field storing the path to the content
     * to be invalidated. Used for editing customization.
     */
    public static final String INVPREFIX_KEY = "INVPREFIX";


    /**
     *  The name of the field storing the filename to get
     *  the content to be invalidated. Used for editing customization.
     */
    public static final String INVFILE_KEY = "INVFILE";


    /**
    * The name of the field storing the default filename to get
    * the content to be invalidated.
    * This field is not intended to appear on the editing view but
    * rather is set when the customization instance is initialized
    * in init().
    */
    public static final String DEFAULTFILENAME_KEY = "DEFFILENAME";



    /**
    * The name of the field storing the default path to the content
    * to be invalidated.
    * This field is not intended to appear on the editing view but
    * rather is set when the customization instance is initialized
    * in init().
    */
    public static final String DEFAULTPREFIX_KEY = "DEFPREFIX";  

    // Defaults used in init() method when creating a new customization instance.
    public static final String DEFAULTFILENAME = "fragment.jsp";
    /**
     * This starts and ends with a slash because getInvalidationPrefix puts it right after the
     * context path and getFragmentURL puts the file name right after it. For example, "/portal" +
     * "/htdocs/esi/" + "fragment.jsp" gives "/portal/htdocs/esi/fragment.jsp".
     */
    public static final String DEFAULTPREFIX = "/htdocs/esi/";


    /**
    * Initializes the customization and pre-loads the default file name
    * and default path before the user edits the customization data.
    */
    public void init(PortletReference portletRef) {
       super.init(portletRef);

       portletRef.getPortletDefinition();

       // This code sets default values to fields in the customization so
       // they can be used when the user has not supplied a value.

       putString(DEFAULTFILENAME_KEY,DEFAULTFILENAME);
       // The prefix default is read back only by getInvalidationPrefix, and the file name default
       // only by getInvalidationFile.
       putString(DEFAULTPREFIX_KEY,DEFAULTPREFIX);      
    }


   /**
    * Return the host part of the URI for the object to be invalidated
    * @return Invalidate Host
    * @param request the HttpServletRequest originating this call
    */
    public String getInvalidationHost(HttpServletRequest request) {
       String invalidationHost = getString(INVHOST_KEY);
       // A null or empty stored host falls back to the request's server name and port, and the
       // port is always included. Server "web1" on port 7777 gives "web1:7777".
       if (invalidationHost == null || invalidationHost.length() <= 0) {
          SimpleStringBuffer sb = new SimpleStringBuffer(200);
          sb.append(request.getServerName())
            .append(":")
            .append(request.getServerPort());
          invalidationHost = sb.toString(); 
       }
       return invalidationHost;
    }

   /**
    * Set the host part of the URI for the object to be invalidated
    * @param host a valid host part of the URI pointing to the 
    * object to be invalidated
    */
    public void setInvalidationHost(String host) {
        // The value is stored as given. An empty host later reads as unset and falls back to the
        // request.
        putString(INVHOST_KEY,host);
    }


   /**
    * Return the path part of the URI for the object to be invalidated
    * @return invalidate URI path
    * @param request the HttpServletRequest originating this call
    */
    public String getInvalidationPrefix(HttpServletRequest request) {
       String invalidationPrefix = getString(INVPREFIX_KEY);
       // A null or empty stored prefix falls back to the context path plus the default prefix
       // stored in init. Context "/portal" gives "/portal/htdocs/esi/", and the root context,
       // whose path is "", gives "/htdocs/esi/".
       if (invalidationPrefix == null || invalidationPrefix.length() <= 0) {
          SimpleStringBuffer sb = new SimpleStringBuffer(200);
          sb.append(request.getContextPath())
            .append(getString(DEFAULTPREFIX_KEY));
          invalidationPrefix = sb.toString(); 
       }
       return invalidationPrefix;
    }

   /**
    * Set the path part of the URI for the object to be invalidated
    * @param prefix a valid path pointing to the object to be invalidated 
    */
    public void setInvalidationPrefix(String prefix) {
        putString(INVPREFIX_KEY,prefix);
    }

   /**
    * Return the file part of the URI for the object to be invalidated
    * @return Invalidation URI file part
    * @param request the HttpServletRequest originating this call
    */
    public String getInvalidationFile(HttpServletRequest request) {
       String invalidationFile = getString(INVFILE_KEY);
       // Only null falls back to the default file name. An empty stored file name is returned as
       // the empty string.
       if (invalidationFile == null) {
           //fall back to the default file name set in init()
           invalidationFile = getString(DEFAULTFILENAME_KEY);
       }
       return invalidationFile;
    }

   /**
    * Set the file part of the URI for the object to be invalidated
    * @param file a valid file pointed by the provided URI (host + prefix)
    */
    public void setInvalidationFile(String file) {
        putString(INVFILE_KEY,file);
    }


   /**
    * Return the URI for the object to be invalidated
    * @return Invalidate URI
    * @param request the HttpServletRequest originating this call
    * 
    * This method builds the URI used for content invalidation
    * from the customization fields. Host and prefix are derived
    * from the request unless a value has been provided by the
    * user in the edit page.
    */
    public String getFragmentURL(HttpServletRequest request) {

        String nextURI = null;
        String invalidationHost = this.getInvalidationHost(request);
        String invalidationPrefix = this.getInvalidationPrefix(request);
        String invalidationFile = this.getInvalidationFile(request);

        SimpleStringBuffer sb = new SimpleStringBuffer("http://");
        sb.append(invalidationHost)
          .append(invalidationPrefix)
          .append(invalidationFile);
        nextURI =  sb.toString();
        return nextURI;
    }
}
