package oracle.portal.wcs.repository;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.OrderedHashtable;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A request URL for a clipping, together with its parameters. The parameter table and the
 * HttpInputContext are kept in step, and equals compares both the request attributes and the
 * parameters.
 */
public class WcrBrowseUrl implements Serializable
{
    private static final String URL = "url";
    private static final String URI = "uri";
    private static final String METHOD = "method";
    private static final String ENCODING = "encoding";
    private static final String AUTH = "auth";
    private static final String TYPE = "type";
    private static final String REALM = "realm";
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("\tWcrBrowseUrl:").append('\n')
		  .append("\t\tUrl:      ").append(getUrl()).append('\n')
		  .append("\t\tMethod:   ").append(getMethod()).append('\n')
		  .append("\t\tEncoding: ").append(getRequestEncoding()).append('\n')
		  .append("\t\tParams:   ").append('\n')
		  ;
		Enumeration parameters = getParameters();
		while (parameters!= null && parameters.hasMoreElements())
		{
			WcrUrlParameter param = (WcrUrlParameter) parameters.nextElement();
			sb.append(param.toString());
		}
		
		return sb.toString();
	}
    
	private static boolean equals(Object obj1, Object obj2)
    {
        if (obj1==null && obj2 ==null)
        {
            return true;
        }
        else if (obj1!=null && obj2!=null)
        {

           boolean bTemp = obj1.equals(obj2);
           if (!bTemp)
           {
                // Writes each mismatch to stderr, so equals has a visible side effect whenever it
                // returns false.
                System.err.println("obj1 = " + obj1 + " while obj2=" + obj2);
           }

           return bTemp;
        }
        else
        {
            return false;
        }
    }

    /**
     * Checks that both tables have the same size and that every entry of ht1 has an equal entry
     * in ht2, so extra parameters in either table are noticed.
     */
    private final static boolean hasSameParams(Hashtable ht1, Hashtable ht2)
    {
        Enumeration enumeration = ht1.elements();
        boolean bEquals = ht1.size() == ht2.size();

        while (enumeration.hasMoreElements())
        {
            WcrUrlParameter param1 = (WcrUrlParameter) enumeration.nextElement();
            WcrUrlParameter param2 = (WcrUrlParameter) ht2.get(param1.getName());
            // The &= keeps looping after a mismatch, so every differing parameter gets reported.
            bEquals &= equals(param1, param2);
        }

        return bEquals;
    }

    public boolean equals(Object o)
    {
        if (o==this)
        {
            return true;
        }
        else if (!(o instanceof WcrBrowseUrl))
        {
            return false;
        }

        WcrBrowseUrl that = (WcrBrowseUrl) o;

        return (equals(this.getUrl(), that.getUrl()) &&
                equals(this.getMethod(), that.getMethod()) &&
                equals(this.getRequestEncoding(), that.getRequestEncoding()) &&
                equals(this.getAuthType(), that.getAuthType())&&
                equals(this.getAuthRealm(), that.getAuthRealm())&&
                (this.getAuthPassword()==null ? that.getAuthPassword()==null : this.getAuthPassword().equals(that.getAuthPassword()))&&
                equals(this.getAuthUsername(), that.getAuthUsername())&&
                hasSameParams(this.m_htParameters, that.m_htParameters));
    }


   	public WcrBrowseUrl(HttpInputContext hic)
	{
        setHttpInputContext(hic);
	}

	/**
	* Constructs the WcrBrowseUrl using an existing instance
	* of WcrBrowseUrl.
	* @param wbUrl WcrBrowseUrl to copy to create the new one.
	*/
	protected WcrBrowseUrl(WcrBrowseUrl wbUrl)
	{
		// The copy is built from getHttpInputContext(), which first pushes the source's
		// customizable values into its context, so the copy starts from those values.
		HttpInputContext hic = new DefaultHttpInputContext(wbUrl.getHttpInputContext());
        setHttpInputContext(hic);

		Enumeration parameters = wbUrl.getParameters();
		while (parameters.hasMoreElements())
		{
			WcrUrlParameter wup = (WcrUrlParameter) parameters.nextElement();
			// These parameters come from the source's table, which still holds the encoded form,
			// so addParameter decodes them into the new context.
			addParameter(new WcrUrlParameter(wup));
		}
	}

    /**
     * Copies the customizable parameter values that are set into the
     * current HttpInputContext before returning it
     */
    HttpInputContext getHttpInputContext()
    {
        // Only customizable parameters with a non-null value are written back. Other parameters
        // keep whatever the context already holds.
        Enumeration enumParams = m_htParameters.elements();
        while (enumParams!=null && enumParams.hasMoreElements())
        {
        	WcrUrlParameter param = (WcrUrlParameter) enumParams.nextElement();
            if (param.isCustomizable() && param.getValue()!=null) {
                // The first value replaces what the context holds, the others are appended.
                String[] aszValues = UrlUtil.decodeMultipleParams(param.getName(), param.getValue());
                m_hic.addParam(param.getName(), aszValues[0]);
                for (int i = 1; i < aszValues.length; i++)
                    m_hic.addParam(param.getName(), new String[] { aszValues[i] });
            }
        }

        return m_hic;
    }

    /**
 	 * Returns the String representation of the Url
 	 */
	public String getUrl()
	{
		return m_hic.getUrl();
	}

	/**
 	 * Returns the String representation of the request method
 	 */
	public String getMethod()
	{
		return m_hic.getMethod();
	}

	/**
 	 * Returns the String representation of the request encoding
 	 */
	public String getRequestEncoding()
	{
		return m_hic.getRequestEncoding();
	}

	public String getAuthType()
	{
          try
          {
		// An exception from the context is treated as having no authentication. This is what makes
		// exportDef skip the auth element.
		return m_hic.getAuthType();
          } catch (Exception e){
            return null;
          }
	}

	public String getAuthRealm()
	{
		return m_hic.getAuthRealm();
	}

	public String getAuthUsername()
	{
		return m_hic.getAuthUsername();
	}

	public String getAuthPassword()
	{
		return m_hic.getAuthPassword();
	}

    void setEncrypted(boolean bEncrypted)
    {
        Enumeration enumParams = getParameters();
        while (enumParams.hasMoreElements())
        {
            WcrUrlParameter wup = (WcrUrlParameter) enumParams.nextElement();
            wup.setEncrypted(bEncrypted);
        }
    }


  /**
   * Returns an Enumeration of the <code>WcUrlParameter</code>s
   */
  public Enumeration getParameters()
  {
    // get the enumeration
    return m_htParameters.elements();
  }


  /**
   * Returns an Enumeration of the names of the parameters
   */
  public Enumeration getParameterNames()
  {
    // get the enumeration
    return m_htParameters.keys();
  }

  private void addPrivateParameter(WcrUrlParameter param)
  {
    m_htParameters.put(param.getName(), param);
  }

  public void addParameter(WcrUrlParameter param)
  {
    addPrivateParameter(param);

    // The table stores the encoded value, while the context receives the decoded one, so the two
    // forms are kept in step here.
    m_hic.addParam(
      param.getName()
    , UrlUtil.decodeMultipleParams(param.getName(), param.getValue())
    );
  }

  /**
   * Fills only the table. It is used by init, where the values already come from the context and
   * must not be written back to it.
   */
  private void addParameter(String szParamName, String szParamValue)
  {
    addPrivateParameter(
      new WcrUrlParameter(
          szParamName
        , szParamValue
      )
    );
  }

  /**
   * Returns a particular parameter
   */
  public WcrUrlParameter getParameter(String szName)
  {
    return (WcrUrlParameter)m_htParameters.get(szName);
  }


    private void setHttpInputContext(HttpInputContext hic)
    {
        m_hic = hic;
        // The parameter table is always rebuilt from the new context, replacing any parameters
        // that were added earlier.
        init();
    }

  // Rebuilds the parameter table from the parameters of the input context
  private void init()
  {
    // OrderedHashtable is used here, which exportDef and toString both enumerate.
    m_htParameters = new OrderedHashtable();
    // add all the parameters
    Enumeration enumParams = m_hic.getParamNames();
    while (enumParams!=null && enumParams.hasMoreElements())
    {
    	// get the parameter
    	String szParamName = (String)enumParams.nextElement();
        addParameter(szParamName, UrlUtil.encodeMultipleParams(m_hic.getParam(szParamName)));
    }
  }

  private Hashtable m_htParameters; //holds a hashtable of the parameters

  private HttpInputContext m_hic;
  

  ///////////
	// Transform methods

	/**
	* Returns whether <code>tagName</code> is the url tag
	*/
	public static boolean implementsXMLTag(String tagName)
	{
		return URL.equals(tagName);
	}
	/**
	* Exports the current object definition to an XML element.
	* @param doc	The XML <code>Document</code> used to create the definition.
	* @return		The newly created object <code>Element</code>
	*/
	public Element exportDef(Document doc)
	{
		final Element elUrl = doc.createElementNS(
			"http://xmlns.oracle.com/webclipping"
		,	URL
		);

		Element elAuth = null;
		Element elExtra1 = null;
		Element elExtra2 = null;

		// set the attributes
		Logger.instance.log("Export <Url>: XML(uri) = " + getUrl());
		elUrl.setAttribute(URI, getUrl());
		Logger.instance.log("Export <Url>: XML(method) = " + getMethod());
		elUrl.setAttribute(METHOD, getMethod());
		Logger.instance.log("Export <Url>: XML(encoding) = " + getRequestEncoding());
		elUrl.setAttribute(ENCODING, getRequestEncoding());

		if(getAuthType() != null) {
			elAuth = doc.createElementNS ("http://xmlns.oracle.com/webclipping", AUTH);
			Logger.instance.log("Export <Url>: XML(type) = " + getAuthType());
			elAuth.setAttribute(TYPE, getAuthType());
			Logger.instance.log("Export <Url>: XML(realm) = " + getAuthRealm());
			elAuth.setAttribute(REALM, getAuthRealm());
			Logger.instance.log("Export <Url>: XML(username) = " + getAuthUsername());
			elAuth.setAttribute(USERNAME, getAuthUsername());
			Logger.instance.log("Export <Url>: XML(password) == null = " + (getAuthPassword()==null));
			// The password is exported as it is stored in the context, and only its nullness is
			// logged.
			elAuth.setAttribute(PASSWORD, getAuthPassword());
			elUrl.appendChild(elAuth);
		}


		// add the params
		Enumeration enumParams = getParameterNames();
		while (enumParams.hasMoreElements())
		{
		    String szParamName = (String) enumParams.nextElement();
			WcrUrlParameter param = getParameter(szParamName);
            elUrl.appendChild(param.exportDef(doc));
		}

		return elUrl;
	}

	/**
	* Constructs an <code>WcrBrowseUrl</code> from an input <code>element</code>.
	* @param el	Input XML <code>element</code>, must be a <br>
	*					<code>url</code> tag.
	* @return			The newly built <code>WcrBrowseUrl</code>.
	*/
	public static WcrBrowseUrl importDef(Element el)
	{
        // set the attributes
		Element elAuth = null;
        // The uri, method and encoding attributes must all be present; a missing one makes
        // getAttributeNode return null and throws.
        Attr attr = el.getAttributeNode(URI);
        String uri = attr.getValue();
        attr = el.getAttributeNode(METHOD);
        String method = attr.getValue();
        attr = el.getAttributeNode(ENCODING);
        String encoding = attr.getValue();

        DefaultHttpInputContext hic= new DefaultHttpInputContext ( uri
                                                                 ,new OrderedHashtable()
                                                                 ,new Hashtable()
                                                                 ,method);
        hic.setRequestEncoding(encoding);

        NodeList elAuthList = el.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", AUTH);
		// Only the first auth element is used. When it is present, all four of its attributes are
		// required.
		if (elAuthList != null)
			elAuth = (Element) elAuthList.item(0);

        if(elAuth != null) {
            attr = elAuth.getAttributeNode(TYPE);
            hic.setAuthType(attr.getValue());
            attr = elAuth.getAttributeNode(REALM);
            hic.setAuthRealm(attr.getValue());
            attr = elAuth.getAttributeNode(USERNAME);
            hic.setAuthUsername(attr.getValue());
            attr = elAuth.getAttributeNode(PASSWORD);
            hic.setAuthPassword(attr.getValue());
        }

		// The WcrBrowseUrl is built before the param elements are added, so each imported
		// parameter also goes through addParameter into the context.
		WcrBrowseUrl url = new WcrBrowseUrl(hic);

		// add the params
		NodeList elParmList = el.getElementsByTagNameNS("http://xmlns.oracle.com/webclipping", "param");
		if (elParmList!=null)
		{
			for (int j=0; j<elParmList.getLength(); j++)
			{
				Element elParam = (Element)elParmList.item(j);
				url.addParameter(WcrUrlParameter.importDef(elParam));
			}
		}
		return url;
	}



}
