package oracle.webdb.reformlet.data.webservice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.data.webservice.parser.WSInfo;
import oracle.webdb.reformlet.data.webservice.parser.WSSoapMethod;
import oracle.webdb.reformlet.data.xml.FilterDefinition;
import oracle.webdb.reformlet.data.xml.FilterHandler;
import oracle.webdb.reformlet.data.xml.SchemaHandler;
import oracle.webdb.reformlet.data.xml.XMLColumnDefinition;
import oracle.webdb.reformlet.data.xml.XMLData;
import oracle.webdb.reformlet.data.xml.XMLResultSetMetaData;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.util.ProviderSaveUtils;
import oracle.webdb.utils.SimpleStringBuffer;

public class WSDataDefinition extends BaseDataDefinition implements DataSourceDefinition
{
	private static final String ATTR_VERSION = "version";

	private static final String VERSION_NUMBER = "1.0";

	//--------- public constants --------------------------------------------
  	public static final String ATTR_WSDL_URL          = "wsdlURL";
  	public static final String ATTR_METHOD_NAME       = "methodName";
  	public static final String ATTR_ENDPOINT_URL      = "endpointURL";
  	public static final String ATTR_TARGET_NAMESPACE  = "targetNamespace";
  	public static final String ATTR_ENCODING_STYLE    = "encodingStyle";
  	public static final String ATTR_INPUT_ENCODING_STYLE  = "inputEncodingStyle";
  	public static final String ATTR_SOAP_ACTION   = "soapAction";
  	public static final String ATTR_SCHEMA_URI    = "schemaURI";
  	public static final String ATTR_FILTER        = "filter";
  	public static final String ATTR_PART          = "part";

  	//--------- data  ----------------------------------------------------------
  	private String				mVersion		     = VERSION_NUMBER;
  	private String				mName				 = null;
  	private String				mWsdlURL			 = null;
  	private String				mMethodName		     = null;
  	private String				mEndpointURL	     = null;
  	private String				mTargetNamespace	 = "";
  	private String				mEncodingStyle	     = "";
  	private String				mInputEncodingStyle  = "";
	private String				mSoapAction			 = "";
  	private String				mSchemaURI			 = null;
  	List				mParts				 = new ArrayList();
  	FilterDefinition	mFilter              = null;
  	List				mColumns			 = new ArrayList();
  	//Metadata is collected from SOAP, so it is XMLResultSetMetaData.
  	XMLResultSetMetaData	mMetaData		= null;

  	/**
	 * Set the version.
	 * @throws ReformletException
	 */
	public void setVersion(String version) throws ReformletException
	{
		mVersion = version;
	}

	/**
	 * Set the version.  The ppo is not consulted; the version is set directly.
	 * @param ppo
	 * @param version
	 * @throws ReformletException
	 */
	public void setVersion(ReformletPersonalizationObject ppo, String version) throws ReformletException
	{
		setVersion(version);
	}

	/**
	 * Get the version.  The ppo is not consulted; the default is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
	public String getVersion(ReformletPersonalizationObject ppo) throws ReformletException
	{
		return getVersion();
	}

	/**
	 * Get the version.
	 */
	protected String getVersion()
	{
		// Always returns the constant, never mVersion, so a value passed to setVersion is not
		// written out by toXML.
		return VERSION_NUMBER;
	}


  	//--------- Constructors
	
  	public WSDataDefinition()
  	{
  		super();
  	}

  	//--------- Public Methods
	
  	/**
	 * Set the name of the NetDataSource
	 * @throws ReformletException
	 */
	public void setName(String aName) throws ReformletException
  	{
		mName = aName;
  	}

  	/**  Set the name of the NetDataSource.  The ppo is not consulted; the name is set directly.
	 * @param ppo
	 * @param aName
	 * @throws ReformletException
	 */
	public void setName(ReformletPersonalizationObject ppo, String aName) throws ReformletException
	{
		setName(aName);
	}

	/**  Get the name of the NetDataSource.  The ppo is not consulted; the default name is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
	public String getName(ReformletPersonalizationObject ppo) throws ReformletException
	{
		return getName();
	}

	/**  Get the name of the NetDataSource.
	 *  @throws ReformletException
	 */
	public String getName() throws ReformletException
	{
		// A name must be set before any key is built, because getBaseName depends on it. See the
		// fallback in getBaseName.
		Reformlet.checkTrue(mName != null);
		return mName;
	}

	/**
	 * Set the URL/URI for the WSDL document which defines this service.
	 * @param wsdlURL String
	 */
  	public void setWsdlURL(String wsdlURL) throws ReformletException
  	{
  		mWsdlURL = wsdlURL;
  	}

  	/**  Store a customized wsdlURL in the ppo.
	 * @param ppo
	 * @param attrVal
	 * @throws ReformletException
	 */
	public void setWsdlURL(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		ppo.putString(getCustomizedName(ATTR_WSDL_URL),attrVal);
	}
	
  	/**  
	 * Get the wsdlURL of the NetDataSource.  This method will search the ppo for a customized wsdlURL.
	 * If one is found that wsdlURL is returned.  Otherwise, any default wsdlURL is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
	public String getWsdlURL(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		String attrVal = ppo.getString(getCustomizedName(ATTR_WSDL_URL,ppo));
		// A stored empty string is returned as is. Only a null value from the ppo falls back to
		// the default.
		return ((null==attrVal) ? getWsdlURL() : attrVal);		
	}

	 /**
	  * Get the string representing the URL/URI for the WSDL document which defines this service.
	  * @throws ReformletException
	  */
	protected String getWsdlURL() throws ReformletException
	{
		return mWsdlURL;
	 }

	 /**
	   * Set the string representing the SOAP method for this service.
	   * @param methodName String
	   * @throws ReformletException
	   */
	public void setMethodName(String methodName) throws ReformletException
	{
	   mMethodName = methodName;
	}

	/**
	 * Store a customized methodName in the ppo.
	 * @param ppo
	 * @param attrVal
	 * @throws ReformletException
	 */
	public void setMethodName(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
	{
		  Reformlet.checkTrue(ppo!=null);
		  ppo.putString(getCustomizedName(ATTR_METHOD_NAME),attrVal);
	}
	
	/**  Get the methodName of the NetDataSource.  This method will search the ppo for a customized methodName.
	 *  If one is found that methodName is returned.  Otherwise, any default methodName is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
	public String getMethodName(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		String attrVal = ppo.getString(getCustomizedName(ATTR_METHOD_NAME,ppo));
		return ((null==attrVal) ? getMethodName() : attrVal);		
	}

	/**
		 * Get the string representing the name of the SOAP method for this service.
		 * @throws ReformletException
		 */
	protected String getMethodName() throws ReformletException
	{
		   return mMethodName;
	}

   /**
	 * Set the string representing the URL/URI for the SOAP endpoint for this service.
	 * @param endpointURL String
	 * @throws ReformletException
	 */
	public void setEndpointURL(String endpointURL) throws ReformletException
	{
		mEndpointURL = endpointURL;
	}

	/**
	 * Store a customized ENDPOINT_URL in the ppo.
	 * @param ppo
	 * @param attrVal
	 * @throws ReformletException
	 */
	public void setEndpointURL(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
	{
		  Reformlet.checkTrue(ppo!=null);
		  ppo.putString(getCustomizedName(ATTR_ENDPOINT_URL),attrVal);
	}
	
	/**  Get the ENDPOINT_URL of the NetDataSource.  This method will search the ppo for a customized ENDPOINT_URL.
	 *  If one is found that ENDPOINT_URL is returned.  Otherwise, any default ENDPOINT_URL is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
	public String getEndpointURL(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		String attrVal = ppo.getString(getCustomizedName(ATTR_ENDPOINT_URL,ppo));
		return ((null==attrVal) ? getEndpointURL() : attrVal);		
	}

	/**
	 * Get the default endpointURL of the NetDataSource; it must have been set.
	 */
	public String getEndpointURL() throws ReformletException
	{
		// Throws when no default endpoint is set. Both toXML forms catch this and just omit the
		// endpoint element.
		Reformlet.checkTrue(mEndpointURL!=null);
		return mEndpointURL;
	}

	/**
	 * Set the string representing the target namespace for this service.
	 * @param targetNamespace String
	 * @throws ReformletException
	 */
	public void setTargetNamespace(String targetNamespace) throws ReformletException
	{
		mTargetNamespace = targetNamespace;
	}
	
   /**
	* Store a customized TARGET NAMESPACE in the ppo.
	* @param ppo
	* @param attrVal
	* @throws ReformletException
	*/
  public void setTargetNamespace(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
  {
  		Reformlet.checkTrue(ppo!=null);
  		ppo.putString(getCustomizedName(ATTR_TARGET_NAMESPACE),attrVal);
  }
	
  /**  
	 * Get the TARGET NAMESPACE of the NetDataSource.  This method will search the ppo for a customized TARGET NAMESPACE.
	 * If one is found that TARGET NAMESPACE is returned.  Otherwise, any default TARGET NAMESPACE is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
  public String getTargetNamespace(ReformletPersonalizationObject ppo) throws ReformletException
  {
	Reformlet.checkTrue(ppo!=null);
	String attrVal = ppo.getString(getCustomizedName(ATTR_TARGET_NAMESPACE,ppo));
	return ((null==attrVal) ? getTargetNamespace() : attrVal);		
  }

  /**
	 * Get the string representing the target namespace for this service.
	 */
  public String getTargetNamespace()
  {
	return mTargetNamespace;
  }

  /**
	 * Set the string representing the encoding style for the SOAP call for this service.
	 * @param encodingStyle String
	 * @throws ReformletException
	 */
  public void setEncodingStyle(String encodingStyle) throws ReformletException
  {	mEncodingStyle = encodingStyle;
  }

  /**
	* Store a customized ENDODING STYLE in the ppo.
	* @param ppo
	* @param attrVal
	* @throws ReformletException
	*/
	public void setEncodingStyle(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		ppo.putString(getCustomizedName(ATTR_ENCODING_STYLE),attrVal);
	}
	
	/**  Get the ENDODING STYLE of the NetDataSource.  This method will search the ppo for a customized ENDODING STYLE.
	 *  If one is found that ENDODING STYLE is returned.  Otherwise, any default ENDODING STYLE is returned.
	 * @param ppo
	 * @throws ReformletException
	 */
	public String getEncodingStyle(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		String attrVal = ppo.getString(getCustomizedName(ATTR_ENCODING_STYLE,ppo));
		return ((null==attrVal) ? getEncodingStyle() : attrVal);		
	}

	/**
	 * Get the string representing the encoding style for the SOAP call for this service.
	 */
	public String getEncodingStyle()
	{
		return mEncodingStyle;
	}

   /**
	* Set the string representing the inputEncoding style for the SOAP call for this service.
	* @param inputEncodingStyle String
	* @throws ReformletException
	*/
  public void setInputEncodingStyle(String inputEncodingStyle) throws ReformletException
  {	mInputEncodingStyle = inputEncodingStyle;
  }

  /**
	* Store a customized INPUT ENDODING STYLE in the ppo.
	* @param ppo
	* @param attrVal
	* @throws ReformletException
	*/
  public void setInputEncodingStyle(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
  {
		Reformlet.checkTrue(ppo!=null);
		ppo.putString(getCustomizedName(ATTR_INPUT_ENCODING_STYLE),attrVal);
  }
	
  /**
   * Get the INPUT ENDODING STYLE of the NetDataSource.  This method will search the ppo for a customized INPUT ENDODING STYLE.
   * If one is found that INPUT ENDODING STYLE is returned.  Otherwise, any default INPUT ENDODING STYLE is returned.
   * @param ppo
   * @throws ReformletException
   */
  public String getInputEncodingStyle(ReformletPersonalizationObject ppo) throws ReformletException
  {
	Reformlet.checkTrue(ppo!=null);
	String attrVal = ppo.getString(getCustomizedName(ATTR_INPUT_ENCODING_STYLE,ppo));
	return ((null==attrVal) ? getInputEncodingStyle() : attrVal);		
  }

  /**
	* Get the string representing the input encoding style for the SOAP call for this service.
	*/
  public String getInputEncodingStyle()
  {
	return mInputEncodingStyle;
  }

  /**
   * Set the string representing the SOAP action for the call for this service.
   * @param soapAction String
   * @throws ReformletException
   */
  public void setSoapAction(String soapAction) throws ReformletException
  {	mSoapAction = soapAction;
  }

   /**
	* Store a customized Soap Action in the ppo.
	* @param ppo
	* @param attrVal
	* @throws ReformletException
	*/
	public void setSoapAction(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
	{
 		Reformlet.checkTrue(ppo!=null);
		ppo.putString(getCustomizedName(ATTR_SOAP_ACTION),attrVal);
	}
	
   /**
	* Get the Soap Action of the NetDataSource.  This method will search the ppo for a customized Soap Action.
	* If one is found that Soap Action is returned.  Otherwise, any default Soap Action is returned.
	* @param ppo
	* @throws ReformletException
	*/
	public String getSoapAction(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		String attrVal = ppo.getString(getCustomizedName(ATTR_SOAP_ACTION, ppo));
		return ((null==attrVal) ? getSoapAction() : attrVal);		
	}

  /**
   * Get the string representing the SOAP action string for this SOAP call.
   */
  public String getSoapAction()
  {
	return mSoapAction;
  }

	/**
	 * Set the URL/URI for a schema file (XSD or RSR is appropriate).
	 * @param schemaURI String
	 * @throws ReformletException
	 */
	public void setSchemaURI(String schemaURI) throws ReformletException
	{
		mSchemaURI = schemaURI;
	}

   /**
	* Store a customized Schema URI in the ppo.
	* @param ppo
	* @param attrVal
	* @throws ReformletException
	*/
   public void setSchemaURI(ReformletPersonalizationObject ppo, String attrVal) throws ReformletException
   {
		Reformlet.checkTrue(ppo!=null);
		ppo.putString(getCustomizedName(ATTR_SCHEMA_URI),attrVal);
   }
   	
   /**  Get the Schema URI of the NetDataSource.  This method will search the ppo for a customized Schema URI.
	*  If one is found that Schema URI is returned.  Otherwise, any default Schema URI is returned.
	* @param ppo
	* @throws ReformletException
	*/
	public String getSchemaURI(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(ppo!=null);
		String attrVal = ppo.getString(getCustomizedName(ATTR_SCHEMA_URI,ppo));
		return ((null==attrVal) ? getSchemaURI() : attrVal);		
	}

	/**
	 * Get the URL/URI for a schema file (XSD or RSR is appropriate).
	 * @throws ReformletException
	 */
	protected String getSchemaURI() throws ReformletException
	{
		return mSchemaURI;
	}

	/**
	 * setFilter
	 * @param deffilter
	 */
	
  public void setFilter(Object deffilter) throws ReformletException
  {
	  // Rejects null as well as wrong types, so a default filter cannot be cleared through this
	  // method.
	  if (deffilter == null || !((deffilter) instanceof FilterDefinition))
		throw new ReformletException(null, "XmlExpectedFilterDef");
	  mFilter = (FilterDefinition) deffilter;
  }


  /**
   * getFilter
   */
  protected FilterDefinition getFilter()
  {
	  return mFilter;
  }

  public void setFilter(ReformletPersonalizationObject ppo, Object deffilter) throws ReformletException
  {
  	// The ppo marker is "0" when the filter is explicitly removed and "1" when a filter is
  	// serialized under the base name. With no marker at all, getFilter falls back to the default
  	// mFilter.
  	if(null == deffilter)
	{
		ppo.putString(getCustomizedName(ATTR_FILTER),"0");
		return;
	}
	if (deffilter != null && deffilter instanceof FilterDefinition)
	{
		ppo.putString(getCustomizedName(ATTR_FILTER),"1");
		FilterDefinition filter = (FilterDefinition)deffilter;
		filter.serialize(ppo, getBaseName(null));
	}
	else
	{
		throw new ReformletException(null, "XmlExpectedFilterDef");
	}
  }

  /**  Get the filter of the NetDataSource.  If the ppo marks a customized filter, that filter is loaded
   *  from the ppo (null if it is marked absent or cannot be loaded).  Otherwise, the default filter is returned.
   * @param ppo
   */
  public FilterDefinition getFilter(ReformletPersonalizationObject ppo)
  {
	  String attrVal = ppo.getString(getCustomizedName(ATTR_FILTER,ppo));
	  if(null != attrVal)
	  {
		// Any marker value other than "1" is treated as "no filter". A filter that fails to load
		// also yields null rather than the default.
		if(attrVal.equals("1"))
		{
		  FilterDefinition filter;
		  try
		  {
			filter = new FilterDefinition();
			filter.load(ppo,getBaseName(ppo));
		  }
		  catch(ReformletException e)
		  {
			return null;
		  }
		  return filter;
		}
		else
		{
		  return null;
		}
	  }
	  else
	  {
		  return getFilter();
	  }
  }

	
  /**
   * setColumn
   * @param column
   */
  public void setColumn(Object column) throws ReformletException
  {
	// Columns only accumulate, and a duplicate is appended again. Both toXML forms and getColumn
	// read these defaults, never the ppo.
	if (column != null && column instanceof XMLColumnDefinition)
	  mColumns.add(column);
	else
	  throw new ReformletException(null, "XmlExpectedFilterDef");
  }

  /**
   * getColumnCount
   */
  protected int getColumnCount()
  {
	  return mColumns.size();
  }

  /**
   * getColumn
   * @param i
   * @throws ReformletException
   */
  protected XMLColumnDefinition getColumn(int i) throws ReformletException
  {
	 Reformlet.checkTrue(i >= 0 && i < mColumns.size());
	  return ((XMLColumnDefinition)mColumns.get(i));
  }

	/**
	 * setPart
	 * @param partDef
	 */
	public void setPart(Object partDef) throws ReformletException
	{
		if ((partDef == null) || !(partDef instanceof PartDefinition))
			throw new ReformletException(null, "WSExpectedPartDef");

		mParts.add(partDef);
	}

	/**
	 * getPartCount
	 */
	public int getPartCount()
	{
		return mParts.size();
	}

	/**
	 * getPart
	 * @param index
	 */
	public PartDefinition getPart(int index)
	{
		return ((PartDefinition)mParts.get(index));
	}


	/**
	 * setPart
	 * @param ppo
	 * @param partDef
	 */
	public void setPart(ReformletPersonalizationObject ppo, Object partDef) throws ReformletException
	{
		Reformlet.checkTrue(null != ppo);

		if (null == partDef)
		{
			int count;
			int i;
			
			// A null partDef clears all stored parts, then records the count as "0" rather than
			// removing it. The count of 0 means no parts at all, not a fallback to mParts.
			count = getPartCount(ppo);
			for (i = 0; i < count; i++)
			{
				// The delete key comes from the underscore-prefixed base name, while getPart loads
				// with the version-dependent base name. On an old-version ppo the two can differ.
				String partName = PartDefinition.generateBaseName(getBaseName(null), i);

				PartDefinition part = getPart(ppo, i);

				if (null != part)
				{
					part.delete(ppo, partName);
				}
			}
			
			ppo.putString(getCustomizedName(ATTR_PART),"0");
			return;
		}

		if (!(partDef instanceof PartDefinition))
			throw new ReformletException(null, "WSExpectedPartDef");

		// New parts are appended at index count, and a count of -1 is clamped to 0. The first
		// stored part goes to index 0 and the count becomes 1, so the defaults in mParts are no
		// longer consulted once any part is stored in the ppo.
		int i = getPartCount(ppo);

		if (i < 0)
			i = 0;

		String partBaseName = PartDefinition.generateBaseName(getBaseName(null), i);

		PartDefinition part = (PartDefinition)partDef;
		part.serialize(ppo, partBaseName);

		ppo.putString(getCustomizedName(ATTR_PART), String.valueOf(i + 1));
		Reformlet.devLog("XMLDataDefinition: Set part to po. "+part.getName());
	}

	/**
	 * getPartCount
	 * @param ppo
	 * @return the stored part count, or -1 if none is stored
	 * @throws ReformletException
	 */
	public int getPartCount(ReformletPersonalizationObject ppo) throws ReformletException
	{
		Reformlet.checkTrue(null != ppo);

		// A missing ATTR_PART entry means the ppo holds no customized parts, and callers then use
		// mParts. A non-numeric stored value makes Integer.parseInt throw NumberFormatException.
		String count = ppo.getString(getCustomizedName(ATTR_PART, ppo));

		// -1 marks "not customized". It is distinct from 0, which means the parts were customized
		// away to none.
		int nPartCount = -1;
		if (null != count)
			nPartCount = Integer.parseInt(count);

		return (nPartCount);
	}

	/**
	 * getPart
	 * @param ppo
	 * @param index
	 * @throws ReformletException
	 */
	public PartDefinition getPart(ReformletPersonalizationObject ppo, int index) throws ReformletException
	{
		Reformlet.checkTrue(null != ppo);

		int partCount = getPartCount(ppo);

		// Asserts the index is within the stored count. This also fails whenever no count is
		// stored, because the count is then -1.
		Reformlet.checkTrue(index >= 0 && index < partCount);

		// Builds the key as "<base>_<index>", for example "Reformlet_WSDataDefinition_stocks_2".
		// This must produce the same key as PartDefinition.generateBaseName used in setPart, or
		// stored parts are not found.
		SimpleStringBuffer buf = new SimpleStringBuffer();
		buf.append(
			getBaseName(ppo)).append("_").append(
			index);

		PartDefinition part = new PartDefinition();
		part.load(ppo, buf.toString());

		return (part);
	}

   /**
	* getCustomizedName 
	* @param attrName
	*/
   public String getCustomizedName(String attrName)
   {
	   // Always builds the key with the underscore prefix, whatever the ppo's version. Every ppo
	   // setter in this class uses this form.
	   SimpleStringBuffer buf = new SimpleStringBuffer(250);
	   buf.append(getBaseName(null)).append("_").append(attrName);
	   return buf.toString();
   }


	/**  Build the ppo key for an attribute, using the base name that matches the ppo's version.
	 * @param attrName
	 * @param ppo
	 */
	public String getCustomizedName(String attrName, ReformletPersonalizationObject ppo)
	{
		// Readers call this form so that values stored under the older dotted prefix are still
		// found. Writers call the one-argument form, so a value set through a ppo is always stored
		// under the underscore prefix.
		SimpleStringBuffer buf = new SimpleStringBuffer(250);
		buf.append(getBaseName(ppo)).append("_").append(attrName);		
		return buf.toString();
	}

	public void toXML(java.io.Writer out) throws ReformletException
	{
		SimpleStringBuffer classAttr = new SimpleStringBuffer(" class=\"");
		classAttr.append(getClass().getName()).append("\"");
		try
		{
			out.write("<dataSource");
			out.write(classAttr.toString());
			out.write(">");
			out.write("<version>");
			out.write(getVersion());
			out.write("</version>");
			out.write("<name>");
			out.write(getName());
			out.write("</name>");
			// The version and name are written verbatim. The other values are XML-escaped.
			String wsdlURL = getWsdlURL();
			if (null != wsdlURL && wsdlURL.length() > 0)
			{
				out.write("<wsdlURL>");
				out.write( XMLUtil.escapeXMLText(wsdlURL));
				out.write("</wsdlURL>");
			}
			String methodName = getMethodName();
			if (null != methodName && methodName.length() > 0)
			{
				out.write("<methodName>");
				out.write(XMLUtil.escapeXMLText(methodName));
				out.write("</methodName>");
			}
			try
			{
				String endpointURL = getEndpointURL();
				if (null != endpointURL && endpointURL.length() > 0)
				{
					out.write("<endpointURL>");
					out.write(XMLUtil.escapeXMLText(endpointURL));
					out.write("</endpointURL>");
				}
			}
			catch(ReformletException re)
			{
				LogManager.debug("Exception in getEndpointURL while writing WSDataDefinition.  Exception is : " + re.toString());
			}
			String targetNamespace = getTargetNamespace();
			if (null != targetNamespace && targetNamespace.length() > 0)
			{
				out.write("<targetNamespace>");
				out.write(XMLUtil.escapeXMLText(targetNamespace));
				out.write("</targetNamespace>");
			}
			String encodingStyle = getEncodingStyle();
			if (null != encodingStyle && encodingStyle.length() > 0)
			{
				out.write("<encodingStyle>");
				out.write(XMLUtil.escapeXMLText(encodingStyle));
				out.write("</encodingStyle>");
			}
			String inputEncodingStyle = getInputEncodingStyle();
			if (null != inputEncodingStyle && inputEncodingStyle.length() > 0)
			{
				out.write("<inputEncodingStyle>");
				out.write(XMLUtil.escapeXMLText(inputEncodingStyle));
				out.write("</inputEncodingStyle>");
			}
			String soapAction = getSoapAction();
			if (null != soapAction && soapAction.length() > 0)
			{
				out.write("<soapAction>");
				out.write(XMLUtil.escapeXMLText(soapAction));
				out.write("</soapAction>");
			}
			// This writer serializes only the defaults held in fields, never personalized values.
			// The ppo-aware overload below covers those.
			FilterDefinition filterDef = getFilter();
			if(null != filterDef)
			{
				filterDef.toXML(out);
			}
			int colCount= getColumnCount();
			for(int k=0;k<colCount;k++)
			{
				XMLColumnDefinition column = getColumn(k);
				column.toXML(out);
			}
			for (int i = 0; i < mParts.size(); i++)
			{
				((PartDefinition)mParts.get(i)).toXML(out);
			}
			out.write("</dataSource>");
		}
		catch (Exception re)
		{
			LogManager.severe("Unable to write WSDataDefinition. Exception is : " + re.toString());
			throw new ReformletException(re, "XmlBadSerialize");
		}
	}

	/**
	 * toXML
	 * @param out
	 * @throws ReformletException
	 */
	public void toXML(Writer out, ReformletPersonalizationObject ppo) throws ReformletException
	{
		try
		{
			ProviderSaveUtils.writeNodeWithAttribute(out, "dataSource", "class", getClass().getName(), false,
				false);

			// Unlike the field-based writer, this overload writes elements even when values are
			// empty. Its last argument to writeNode differs between URL values and the other
			// values.
			ProviderSaveUtils.writeNode(out, ATTR_VERSION, getVersion(ppo), false);

			ProviderSaveUtils.writeNode(out, "name", getName(ppo), false);
			
			try {
				ProviderSaveUtils.writeNode(out, ATTR_ENDPOINT_URL, getEndpointURL(ppo), true);
			}
			catch (ReformletException re)
			{
				LogManager.debug("Exception in getEndpointURL while writing WSDataDefinition.  Exception is : " +re.toString());
			}
			
			ProviderSaveUtils.writeNode(out, ATTR_WSDL_URL, getWsdlURL(ppo), true);

			ProviderSaveUtils.writeNode(out, ATTR_METHOD_NAME, getMethodName(ppo), false);

			ProviderSaveUtils.writeNode(out, "name", getName(ppo), false);

			ProviderSaveUtils.writeNode(out, ATTR_TARGET_NAMESPACE, getTargetNamespace(ppo), false);

			ProviderSaveUtils.writeNode(out, ATTR_ENCODING_STYLE, getEncodingStyle(ppo), false);

			ProviderSaveUtils.writeNode(out, ATTR_INPUT_ENCODING_STYLE, getInputEncodingStyle(ppo), false);

			ProviderSaveUtils.writeNode(out, ATTR_SOAP_ACTION, getSoapAction(ppo), false);

			FilterDefinition filterDef = getFilter(ppo);
			if(null != filterDef)
			{
			  filterDef.toXML(out);
			}

			int colCount= getColumnCount();
			for(int k=0;k<colCount;k++)
			{
			  XMLColumnDefinition column = getColumn(k);
			  column.toXML(out);
			}

			// Mirrors createSoapBodyPart. The defaults in mParts are written only when the ppo
			// holds no part count, and otherwise only the stored parts are written.
			int nPartCount = getPartCount(ppo);

			if (-1 == nPartCount)
			{
				int i;
				for (i = 0; i < mParts.size(); i++)
				{
					((PartDefinition)mParts.get(i)).toXML(out);
				}
			}
			else
			{
				int i;
				for (i = 0; i < nPartCount; i++)
				{
					PartDefinition part = getPart(ppo, i);
					part.toXML(out);
				}
			}

			// Base-class content is written just before the closing tag, so it is nested inside
			// the dataSource element.
			saveToXML(out,ppo);
			
			out.write("</dataSource>");
		}
		catch (Exception re)
		{
			LogManager.severe("Unable to write WSDataDefinition from po. Exception is : " + re.toString());
			throw new ReformletException(re, "XmlBadSerialize");
		}
	}

  /**
   * Get arguments for query from filter
   */
  public String[] getParameters(ReformletPersonalizationObject ppo) throws ReformletException
  {
	Reformlet.checkTrue(ppo != null);
	 List l = new ArrayList();
	 FilterDefinition filter = null;
	 // Reads the filter customized in the ppo, or the default filter when none is customized.
	 filter = getFilter(ppo);

	// l is always empty, so size starts at 0. With no filter or no filter parameters, the result
	// is an empty array.
	int size = l.size();
	List params = null;
	if(null != filter)
	{
	  params = filter.getParameters();
	}
	if(null == params)
	  return new String[size];
	size += params.size();
	return ((String[])params.toArray(new String[size]));
  }

  public  ResultSetMetaData getMetaData(ReformletPersonalizationObject ppo,Map parameters) throws ReformletException
  {
	  Reformlet.checkTrue(ppo != null);

	  try
	  {
		ResultSetMetaData mdata = null;
		// Parameters are substituted into the schema URI before it is opened. A non-empty result
		// takes precedence over describing the service from the WSDL.
		String schemaURI = Utility.substituteParamValue(getSchemaURI(ppo), parameters);
		if(null != schemaURI && schemaURI.length() > 0)
		{
			Reformlet.devLog("WSDataDefinition.getMetaData: try describe xsd.");
			SmartURL surlSchemaURI = new SmartURL(schemaURI);
			surlSchemaURI.setInfoFromMap(parameters);
			InputStream schemainput = surlSchemaURI.openStream();
			mdata = SchemaHandler.getMetaDataFromRSRSchema(schemainput,null);
		}
		FilterDefinition filter = getFilter(ppo);

		// The WSDL is consulted only when no schema yielded metadata and no filter applies. A
		// filter may change the output shape, so WSDL types would not match it.
		if(null==mdata && null==filter)
		{
			Reformlet.devLog(new SimpleStringBuffer(250).append("WSDataDefinition.getMetaData: Describe from wsdl, Method = ").append(getMethodName(ppo)).toString());

			WSInfo wsInfo = new WSInfo(parameters);
			wsInfo.setWsdl(getWsdlURL(ppo));
			wsInfo.getSoapMethodNames();
			WSSoapMethod method = (WSSoapMethod) wsInfo.getMethod(getMethodName(ppo));
			if(null != method){
				String[] colNames = method.getOutputColumnNames();
				// Types are taken by position from the WSDL method. Column i of
				// getOutputColumnNames pairs with type i of getOutputColumnTypes, so the two
				// arrays must line up.
				int colCount = colNames.length;
				
				Reformlet.devLog(new SimpleStringBuffer(250).append("WSDataDefinition.getMetaData: Out Columns Cnt = ").append(colCount).toString());
				mdata = new DefaultResultSetMetaData();
				((DefaultResultSetMetaData)mdata).setNames(colNames);
				String[] extypes = method.getOutputColumnTypes();
				int[] sqltypes = new int[colCount];
				
				for(int i=0;i<colCount;i++)
				{
					sqltypes[i] = Utility.getSqlTypeFromXSDType(extypes[i]);
				}
				((DefaultResultSetMetaData)mdata).setTypes(sqltypes);
			}
			
		}
		// With more than one column, the service is called only when the metadata lacks type
		// information, and the result is merged with the known names. With zero or one column, or
		// no metadata, the metadata is derived entirely from a live call to the service.
		if(null != mdata && mdata.getColumnCount() > 1){
			if(!Utility.hasTypeInfo(mdata))
				mdata = Utility.mergeTypeInfo(SchemaHandler.getMetaDataFromXML(execute(ppo,parameters)),mdata);
		}else{
			mdata = SchemaHandler.getMetaDataFromXML(execute(ppo,parameters));
		}

		return (mdata);
	  }
	  catch (ReformletException e)
	  {
		Reformlet.log(e.toString());
		throw e;
	  }
	  catch (Exception e)
	  {
		Reformlet.log(e.toString());
		throw new ReformletException(e, "UnexpectedError");
	  }
  }

	  /**
	   * Create a WSHandler object to access the web service.
	   * @return WSHandler object used to access the web service
	   * @throws ReformletException
	   */
	  public WSHandler getHandlerObject(ReformletPersonalizationObject ppo) throws ReformletException 
	  {
		  // A null ppo is replaced with an empty one, so every ppo lookup falls back to the
		  // defaults.
		  if(null == ppo) ppo = new ReformletPersonalizationObject();
		  Reformlet.checkTrue (ppo != null);
		
		  try {
			Reformlet.devLog("WSDataDefinition:getHandlerObject - Creating WSHandler.");
			WSHandler wshandler = new WSHandler(getEndpointURL(ppo),getMethodName(ppo));
			wshandler.setEncodingStyle(getEncodingStyle(ppo));
			wshandler.setTargetNamespace(getTargetNamespace(ppo));
			wshandler.setSoapAction(getSoapAction(ppo));
			Reformlet.devLog("WSDataDefinition:getHandlerObject - Going to create SOAP boby.");
			// The body is built last, after the encoding settings. Each part receives the input
			// encoding style from createSoapBodyPart.
			wshandler.setBodyPart(createSoapBodyPart(ppo));
			return wshandler;
		  }
		  catch (ReformletException e)
		  {
			Reformlet.log(e.toString());
			throw e;
		  }
		  catch (Exception e)
		  {
			Reformlet.log("WSDataDefinition:getHandlerObject => "+e.toString());
			throw new ReformletException(e,"UnexpectedError");
		  }
	  }

	  public java.io.InputStream execute(ReformletPersonalizationObject ppo,Map parameters) 
            throws ReformletException
      {
		  try
		  {
			
			WSHandler wshandler = getHandlerObject(ppo);
			//check for and instantiate a filter handler if necessary
			Reformlet.devLog("WSDataDefinition: Trying to load the filter, if any.");
			FilterHandler fl =null;
			// The filter is resolved before the call, so a failure to load it aborts before the
			// service is invoked.
			FilterDefinition filter = getFilter(ppo);
			
			if(null != filter)
			{
				Reformlet.devLog("WSDataDefinition: Filter definition found, going to create filter handler.");
				fl =new FilterHandler();
				fl.loadFilter(filter,parameters);
			}
			
			Reformlet.devLog("WSDataDefinition: Calling the web service.");
			//call the service
			String resStr = wshandler.call(parameters);
			// The response encoding is used to turn the string back into bytes. An unsupported
			// encoding name throws and is wrapped as UnexpectedError.
			String encoding = wshandler.getResEncoding();
			Reformlet.devLog("WSDataDefinition: Returned response ==>");
			Reformlet.devLog(resStr);
			//--- Sometimes we get a RSR in a SOAP body.  if the user has not 
			//--- specified a filter then strip off the SOAP envelope.
			ByteArrayInputStream bin = null;
			String newStr = null;

			// Without a filter, the result of Util.extractRSR is used in place of the full SOAP
			// response. With a filter, the filter receives the full response unchanged.
			if(null == fl)
			{
				Reformlet.devLog("WSDataDefinition: Trying to make the response RSR, if required.");
				newStr = Util.extractRSR(resStr,encoding);
				Reformlet.devLog(newStr);
				bin = new ByteArrayInputStream(newStr.getBytes(encoding));
			}
			else
			{
				// the filter works on the full response.
				newStr = resStr;
				
				// encode as bytes using the response encoding.
				bin = new ByteArrayInputStream(newStr.getBytes(encoding));
			}
			
			java.io.InputStream stm = bin;
			if(null != fl)
			{
			    stm = fl.applyFilter(stm,parameters);
			}

			return stm;
		}
		catch (ReformletException e)
		{
  		  Reformlet.log(e.toString());
		  throw e;
		}
		catch (Exception e)
		{
  		  Reformlet.log(e.toString());
		  throw new ReformletException(e,"UnexpectedError");
		}
	}

  
	  /**
	   * createContext
	   * @param parameters
	   * @param request
	   * @throws ReformletException
	   */
	  public DataSourceContext createContext(ReformletPersonalizationObject ppo, 
							  Map parameters,
							  PortletRenderRequest request) throws ReformletException
	  {
			// A null ppo is replaced with an empty one, so all lookups use the defaults.
			// prepareRunTime runs before the service call.
			if(null == ppo) ppo = new ReformletPersonalizationObject();
			Reformlet.checkTrue(ppo!=null);
		
			prepareRunTime(ppo, parameters, request);
		
			try {
			   Reformlet.devLog("WSDataDefinition: Creating WSHandler.");
			   InputStream in = execute(ppo,parameters);
			   Reformlet.devLog("WSDataDefinition: Creating XMLData to handle response.");
			   // The XMLData result reads the returned stream. The stream is not closed here.
			   XMLData xml = new XMLData(null, this);
			   xml.setData(in,null,parameters);
			   return (xml);
			}
			catch (ReformletException e)
			{
			   Reformlet.log(e.toString());
			   throw e;
			}
			catch (Exception e)
			{
			   Reformlet.log("WSDataDefinition:createContext => "+e.toString());
			   throw new ReformletException(e,"XmlFailCreateContext");
			}
	  }

   public void deregister(DefaultPortletInstance dpi,
                          ReformletPersonalizationObject ppo)
    throws Exception
   {
   }

	public boolean isCustomDataSource()
	{
		return false;
	}

	public void dispose()
	{
		// no need
	}
   
	/**
	 * Builds the prefix for every personalization key of this data source. A ppo with internal
	 * version below 200 uses "Reformlet.WSDataDefinition_<name>", and any other ppo, or a null
	 * ppo, uses "Reformlet_WSDataDefinition_<name>". For a data source named "stocks", an older
	 * ppo reads "Reformlet.WSDataDefinition_stocks_wsdlURL" and a newer one reads
	 * "Reformlet_WSDataDefinition_stocks_wsdlURL".
	 */
	private String getBaseName(ReformletPersonalizationObject ppo)
	{
		try 
		{
			//---When the ppo's internal version is less than 200, the serialized property
			//---name prefix is Reformlet.WSDataDefinition_
			//---Otherwise it is Reformlet_WSDataDefinition_
			if(null!= ppo && ppo.getInternalVersion()<200){
				return new SimpleStringBuffer(250).append("Reformlet.").append("WSDataDefinition_").append(getName()).toString();
			}else{
				return new SimpleStringBuffer(250).append("Reformlet").append("_").append("WSDataDefinition_").append(getName()).toString();
					
			}
		} 
		catch (Exception ex) 
		{
			// If getName throws because no name was set, the prefix falls back to this nameless
			// form. Every unnamed definition then shares one key space.
			return "Reformlet_WSDataDefinition_";
		}		
	}

	/**
	* Description    : This method generates Soap Body part from the collection
	* of <part></part> elements.
	*/
	private String createSoapBodyPart(ReformletPersonalizationObject ppo) throws ReformletException
	{
		PartDefinition partdef;
		SimpleStringBuffer buf = new SimpleStringBuffer();
		
		int nPartCount = getPartCount(ppo);
		
		if (-1 == nPartCount)
		{	
			// The default parts are modified in place, because setInputEncodingStyle is called on
			// the shared instances in mParts on each call.
			for (int i = 0; i < mParts.size(); i++)
			{
				partdef = (PartDefinition)mParts.get(i);
				partdef.setInputEncodingStyle(getInputEncodingStyle(ppo));
				buf.append(partdef.toString(ppo));
			}
		}
		else
		{
			int i;
			// Parts stored in the ppo are loaded fresh for each index. A count of 0 yields an
			// empty body.
			for (i = 0; i < nPartCount; i++)
			{
				PartDefinition part = getPart(ppo, i);
				part.setInputEncodingStyle(getInputEncodingStyle(ppo));
				buf.append(part.toString(ppo));
			}
		}

		return buf.toString();
	}



  public static void main(String[] args) 
  {
  }
}
