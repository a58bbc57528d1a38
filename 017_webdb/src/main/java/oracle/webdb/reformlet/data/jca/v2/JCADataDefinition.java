package oracle.webdb.reformlet.data.jca.v2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.resource.cci.Interaction;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.tip.adapter.api.metadata.AdapterExchangeProtocol;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.reformlet.data.xml.FilterDefinition;
import oracle.webdb.reformlet.data.xml.FilterHandler;
import oracle.webdb.reformlet.data.xml.SchemaHandler;
import oracle.webdb.reformlet.data.xml.XMLData;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.util.ProviderSaveUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 *  This class represents the definition for a JCA data connection.
 *
 */

public class JCADataDefinition extends BaseDataDefinition implements DataSourceDefinition 
{
        private static final String ATTR_VERSION = "version";
        private static final  String VERSION_NUMBER = "2.0";
        // returned when no parameter count is stored in the personalization object
        private static final int NO_PARAM_DEFINED = -1;

    /*
	 * These are the top level attributes, properties and name of
	 * dataSource elements.
	 */
	public static final String ATTR_ADAPTER_CLASS_NAME = "adapterClassName";
	public static final String ATTR_EXCHANGE_PROTOCOL = "exchangeProtocol";
	public static final String ATTR_CONNECTION_FACTORY_PARAM = "connectionFactoryParam";	
	public static final String ATTR_CONNECTION_SPEC_PARAM = "connectionSpecParam";
	public static final String ATTR_INTERACTION_NAME = "interactionName";
	public static final String ATTR_INTERACTION_SPEC_PARAM = "interactionSpecParam";		
	public static final String ATTR_RECORD_ELEMENT = "recordElement";
	public static final String ATTR_SCHEMA_URI = "schemaURI";	
	public static final String ATTR_FILTER = "filter";	
	
	/*
	 * The members of the portlet;
	 */

        private String mVersion;
        private String mName;
        private String mAdapterClassName;
        private String mExchangeProtocol;
        private String mInteractionName;
	private String mSchemaURI = null;
	private FilterDefinition mFilter = null;
        private List mConnectionFactoryParams = new ArrayList(5);
	private List mConnectionSpecParams = new ArrayList(5);
	private List mInteractionSpecParams = new ArrayList(5);
	private List mRecordElements = new ArrayList(5);

	
        /**
         * @param aVersion override default version (not used in JCA realization)
         *
         * @exception ReformletException
         */
        public void setVersion(String aVersion) throws ReformletException{
	        // The stored value is not used by getVersion, which always reports VERSION_NUMBER.
	        mVersion = aVersion;
        }

        /**
         * @param po personalization object
         * @param aVersion override default version
         *
         * @exception ReformletException
         */
        public void setVersion(ReformletPersonalizationObject po, String aVersion) throws ReformletException
        {
	        setVersion(aVersion);
	}

        /**
         * @param po personalization object
         *
         * @return version number.
         *
         * @exception ReformletException
         */
        public String getVersion(ReformletPersonalizationObject po) throws ReformletException
        {
	        return getVersion();
        }

	/**
         * Get the version of the data definition.
	 * @return the data definition version
	 */
	protected String getVersion() {
	        return VERSION_NUMBER;
	}


	/**
	 * @param aName The name of the data definition.
         *
	   @exception ReformletException
	 */
	public void setName(String aName) throws ReformletException{
	        mName = aName;
	}

	/**
	 * @param po personalization object
	 * @param aName The name of the data definition.
         *
	   @exception ReformletException
	 */
	public void setName(ReformletPersonalizationObject po, String aName) throws ReformletException
	{
	        setName(aName);
	}

        /**
         * @param po personalization object
         *
         * @return The name of the data definition.
         *
         * @exception ReformletException
         */
        public String getName(ReformletPersonalizationObject po) throws ReformletException
        {
               return getName();
        }

	/**
	 * Get the name of the data definition.
	 * @return The name of the data definition.
	 */
	public String getName() {
	        return mName;
	}


        /**
         * @param aAdapterClassName
	   @exception ReformletException
         */
	public void setAdapterClassName(String aAdapterClassName) throws ReformletException
	{
		 mAdapterClassName = aAdapterClassName;
	}

	/**
	 * The method returns the adapter class name for a JCA data connection.
	 * @return The adapter class name.
	 */
	public String getAdapterClassName()
	{
		return mAdapterClassName;
	}

        /**
         * @param po personalization object
         * @param aAdapterClassName adapter class name
         *
         * @exception ReformletException
         */
	public void setAdapterClassName(ReformletPersonalizationObject po, String aAdapterClassName) throws ReformletException
	{
		Reformlet.checkTrue(po != null);		
		po.putString(getCustomizedName(ATTR_ADAPTER_CLASS_NAME), aAdapterClassName);
	}
        /**
         * @param po personalization object
         *
         * @return  adapter class name.  
         *
         * @exception ReformletException
         */
	public String getAdapterClassName(ReformletPersonalizationObject po) throws ReformletException
	{
		Reformlet.checkTrue(po != null);
		String className = po.getString(getCustomizedName(ATTR_ADAPTER_CLASS_NAME));
		// A value stored in the personalization object overrides the defined value. Only a missing
		// key falls back, so an empty stored string is returned as it is.
		if (null == className)
			return getAdapterClassName();
		else
			return className;
	}

	/**
	 * The method sets the exchange protocol for a JCA data connection.
	 * @param exchangeProtocol The exchange protocol string.
         *
	  @exception ReformletException
	 */
	public void setExchangeProtocol(String exchangeProtocol) throws ReformletException
	{
		 mExchangeProtocol = exchangeProtocol;
	}

	/**
	 * The method returns the exchange protocol for a JCA data connection.
	 * @return The exchange protocol string.
	 */
	public String getExchangeProtocol()
	{
		return mExchangeProtocol;
	}

        /**
         *
	 * The method sets the exchange protocol of the data definition.
         * @param po personalization object
         * @param exchangeProtocol exchange protocol
         *
         * @exception ReformletException
         */

	public void setExchangeProtocol(ReformletPersonalizationObject po, String exchangeProtocol) throws ReformletException
	{
		Reformlet.checkTrue(po != null);		
		po.putString(getCustomizedName(ATTR_EXCHANGE_PROTOCOL), exchangeProtocol);
	}

	/**
	 * The method gets the exchange protocol of the data definition.
         *
         * @param po personalization object
         * @return The exchange protocol.  
         *
         * @exception ReformletException
	 */
	public String getExchangeProtocol(ReformletPersonalizationObject po) throws ReformletException
	{
		Reformlet.checkTrue(po != null);
		String protocol = po.getString(getCustomizedName(ATTR_EXCHANGE_PROTOCOL));
		if (null == protocol)
			return getExchangeProtocol();
		else
			return protocol;
	}

	/**
	 * The method sets the interaction name for a JCA data connection.
	 * A JCA adapter could have multiple data sources. The data sources may have different 
	 * interaction names.   
	 * @param interactionName The interaction name string.        
	 */
	public void setInteractionName(String interactionName) throws ReformletException
	{
		 mInteractionName = interactionName;
	}

	/**
	 * The method returns the interaction name for a JCA data connection.
	 * @return The interaction name for a JCA data connection.
	 */
	public String getInteractionName()
	{
		return mInteractionName;
	}
        /**
         * @param po personalization object
         * @param interactionName  interaction name
	   @exception ReformletException
         */
	public void setInteractionName(ReformletPersonalizationObject po, String interactionName) throws ReformletException
	{
		Reformlet.checkTrue(po != null);		
		po.putString(getCustomizedName(ATTR_INTERACTION_NAME), interactionName);
	}

	/**
	 * The method gets the interaction name for a JCA data connection.
	 * @param po personalization object 	
         *
         * @return The interaction name for a JCA data connection. 
         *
         * @exception ReformletException
         */
	public String getInteractionName(ReformletPersonalizationObject po) throws ReformletException
	{
		Reformlet.checkTrue(po != null);
		String interactionName = po.getString(getCustomizedName(ATTR_INTERACTION_NAME));
		if (null == interactionName)
			return getInteractionName();
		else
			return interactionName;
	}

        /**
	 * The method for setting the schema URI of the data definition.
	   @param schemaURI schema uri
	   @exception ReformletException
	 */
	public void setSchemaURI(String schemaURI) throws ReformletException {
		mSchemaURI=schemaURI;
	}

        /**
	 * The method for setting the schema URI in the personalization object.
         * @param po personalization object
	 * @param schemaURI schema uri
	 *
         * @exception ReformletException
         */
	public void setSchemaURI(ReformletPersonalizationObject po, String schemaURI) throws ReformletException {
		Reformlet.checkTrue(po != null);		
		po.putString(getCustomizedName(ATTR_SCHEMA_URI), schemaURI);
	}

	/**
	 * The method for getting the schema URI set by the user. This
		URI can be a base URI for a public schema.
	 * @return schema uri.
	 * @param po personalization object
         *
         * @exception ReformletException
         */
	 public String getSchemaURI(ReformletPersonalizationObject po) throws ReformletException{
		Reformlet.checkTrue(po != null);
		String value = po.getString(getCustomizedName(ATTR_SCHEMA_URI));
		if (null == value)
			return getSchemaURI();
		else
			return value;
	}

	/**
	 * The method for getting the schema URI set by the user. This
 		URI can be a base URI for a public schema.
	 * @return schema uri
         *
         * @exception ReformletException
	 */
	protected String getSchemaURI() throws ReformletException{
		return mSchemaURI;
	}

        /**
         * The method for setting the filter set by the user. This filter can be
                used to limit the xml data loaded onto the xml parser in case of large data
                inbound.
         * @param filter filter defined by filter component
	   @exception ReformletException
         */
	 public void setFilter(Object filter) throws ReformletException {
		// Null or any object that is not a FilterDefinition is rejected. Use setFilter with a
		// personalization object to clear a stored filter.
		if (filter == null || !(filter instanceof FilterDefinition))
			throw new ReformletException (null, "XmlExpectedFilterDef");
	      	mFilter = (FilterDefinition)filter;
	}

        /* The method for getting the filter set by the user. This filter can be
                used to limit the xml data loaded onto the xml parser in case of large data
                inbound.

                @return The method returns a FilterDefinition, or null if none is set.
           */
	protected FilterDefinition getFilter() { return mFilter; }

        /**
         * The method for setting the filter set by the user. This filter can be
                used to limit the xml data loaded onto the xml parser in case of large data
                inbound.
         * @param po personalization object
         * @param filter Filter defined by filter component.
         * @exception ReformletException
	 */
	public void setFilter(ReformletPersonalizationObject po, Object filter) throws ReformletException
	{
		// A null filter is stored as the flag "0". This is not the same as a missing key, so the
		// defined filter is not used afterwards.
		if (null == filter) {
			po.putString(getCustomizedName(ATTR_FILTER), "0"); // No associated Filter
			Reformlet.devLog("XMLDataDefinition: Set filter to po = null");
		} else if (filter != null && filter instanceof FilterDefinition) 
		{
			po.putString(getCustomizedName(ATTR_FILTER), "1"); // There is a Filter
			FilterDefinition fd = (FilterDefinition)filter;
			fd.serialize(po, getBaseName());
			Reformlet.devLog(new SimpleStringBuffer("XMLDataDefinition: Set filter to po = ").append(fd.getXslt()).toString());
		} else
			throw new ReformletException (null, "XmlExpectedFilterDef");
	}

	/**
	 * The method gets the filter set by the user. This filter can be
         * used to limit the xml data loaded onto the xml parser in case of large data
         * inbound.</p> 
	 *
	 * @param po personalization object
         * @return FilterDefinition filter defined by filter component.
         *
	 */
	public FilterDefinition getFilter(ReformletPersonalizationObject po)
	{

		FilterDefinition fd = null;
		// The stored flag is "0" for no filter and "1" for a serialized filter. Any other integer
		// gives null, and a non-numeric value throws NumberFormatException. Only a missing flag
		// falls back to the filter defined on this object.
		String result = po.getString(getCustomizedName(ATTR_FILTER));
		if (null == result) {
			fd = getFilter();
		} else {
			int filterType = Integer.parseInt(result);
			switch(filterType) {
				case 0: // No filter was found;
					break;
				case 1: // A filter was found
					try {
					fd = new FilterDefinition();
					fd.load(po, getBaseName());
					} catch (ReformletException e) {
						Reformlet.log(new SimpleStringBuffer(100).append("JCADataDefinition.getFilter: ").append(e.toString()).toString());
						fd = null;
					}
					break;
				default:
					break;
			}
		}	
		return fd; 
	}

       /**
        * The method sets Connection Factory param for connecting to a JCA adapter.
        * @param connectionFactoryParam connection factory parameter.
        *
        * @exception ReformletException
        */
       public void setConnectionFactoryParam(Object connectionFactoryParam) throws ReformletException
       {
                if (connectionFactoryParam == null || !(connectionFactoryParam instanceof ConnectionFactoryParam))
			throw new ReformletException (null, "JcaV2InvalidConnectionFactoryParamClass");
                // Each call appends rather than replaces, so parameters keep the order in which
                // they were added, and that order is the order of the indexes.
                mConnectionFactoryParams.add(connectionFactoryParam) ; 

       }
       /**
        * The method sets Connection Spec param for connecting to a JCA adapter
        * @param connectionSpecParam connection spec param.
        *
        * @exception ReformletException
        */
       public void setConnectionSpecParam(Object connectionSpecParam) throws ReformletException
       {
                if (connectionSpecParam == null || !(connectionSpecParam instanceof ConnectionSpecParam))
			throw new ReformletException (null, "JcaV2InvalidConnectionSpecParamClass");
                mConnectionSpecParams.add(connectionSpecParam);
       }

       /**
        * The method sets Interaction Spec param for connecting to a JCA adapter
        * @param interactionSpecParam interaction spec param 
        *
        * @exception ReformletException
        */
       public void setInteactionSpecParam(Object interactionSpecParam) throws ReformletException
       {
                if (interactionSpecParam == null || !(interactionSpecParam instanceof InteractionSpecParam))
			throw new ReformletException (null, "JcaV2InvalidInteractionSpecParamClass");
                mInteractionSpecParams.add(interactionSpecParam);                         
       }

       /**
        * The method sets XSD element definition param  
        * @param recordElement record element
        *
        * @exception ReformletException
        */
       public void setRecordElement(Object recordElement) throws ReformletException
       {
                if (recordElement == null || !(recordElement instanceof RecordElement))
			throw new ReformletException (null, "JcaV2ExpectedRecordElement");
                mRecordElements.add(recordElement) ;   
       }


      /**
       * The method returns the number of parameters of a data definition.
       *@param type param type i.e. recordElement
       *
       * @return int number of parameter of the given parameter type.
       */
       public int getParamCount(String type) {
	     // This counts only the parameters defined on this object. An unknown type gives 0.
	     if ( type.equals(ATTR_CONNECTION_FACTORY_PARAM)) {
	            return mConnectionFactoryParams.size();
	     }
	     else if ( type.equals(ATTR_CONNECTION_SPEC_PARAM)) {
	            return mConnectionSpecParams.size();
	     }
	     else if ( type.equals(ATTR_INTERACTION_SPEC_PARAM)) {
	            return mInteractionSpecParams.size();
	     }
	     else if (type.equals((ATTR_RECORD_ELEMENT))) {
	            return mRecordElements.size();
	     }
	     else {
	        return 0;	
	     } 
       }

        /**
         * The method returns a Param for a data definition.
         *
         *@param type param type i.e. recordElement
	 *@param index index of parameter in list.      
         *
         * @return Param.
         */
        public Param getParam(String type, int index) {
	    if ( type.equals(ATTR_CONNECTION_FACTORY_PARAM)) {
	            ConnectionFactoryParam connParam = (ConnectionFactoryParam) mConnectionFactoryParams.get(index);
		    return connParam;  
	    }
	    else if ( type.equals(ATTR_CONNECTION_SPEC_PARAM)) {
	            ConnectionSpecParam connParam = (ConnectionSpecParam) mConnectionSpecParams.get(index);
		    return connParam;  
	    }
	    else if ( type.equals(ATTR_INTERACTION_SPEC_PARAM)) {
	            InteractionSpecParam connParam = (InteractionSpecParam) mInteractionSpecParams.get(index);
		    return connParam;  
	    }
	    else if (type.equals((ATTR_RECORD_ELEMENT))) {
	            RecordElement connParam = (RecordElement) mRecordElements.get(index);
		    return connParam;  
	    }
	    else {
	        // An unknown type gives null. A known type with an index out of range throws
	        // IndexOutOfBoundsException.
	        return null;
	    }      
        }
        /**
         * The method returns a list of  Param of the given type  for a data definition.
         *
         *@param type param type i.e. recordElement
         *@param po personalization object
         *
         * @return List . List of Params of a given type  
	 *@exception ReformletException
         */
        public List  getParamList(String type, ReformletPersonalizationObject  po) throws ReformletException {

	List paramList = new ArrayList(5);		

	// The stored count is -1 when nothing was ever saved for this type. In that case the in-memory
	// list itself is returned, not a copy, so changes a caller makes to it change this definition.
	// A stored count of "0" gives an empty list and does not fall back.
	int numParams=getParamCount(type, po);
	// Nothing stored in the personalization object: use the defined parameters
	if (NO_PARAM_DEFINED == numParams) {
	     if ( type.equals(ATTR_CONNECTION_FACTORY_PARAM)) {
		    paramList = mConnectionFactoryParams;
	     } else if ( type.equals(ATTR_CONNECTION_SPEC_PARAM)) {
		    paramList = mConnectionSpecParams;
	     }
	     else if ( type.equals(ATTR_INTERACTION_SPEC_PARAM)) {
		    paramList = mInteractionSpecParams;
	     }
	     else if (type.equals((ATTR_RECORD_ELEMENT))) {
		    paramList = mRecordElements;
	     } 
	     return paramList;
	}

	// Each parameter is rebuilt from the personalization object. For a stored count of 3, indexes
	// 0, 1 and 2 are loaded with getParam.
	for (int i=0; i < numParams; i++) 
	{
		paramList.add(getParam(type, po, i));
	}
	return paramList;
       }	
          
        /**
         * The method adds a Param of the given type to a data definition,
         * or removes all params of that type when param is null.
         *
         *@param type param type i.e. recordElement
         *@param po personalization object 
         *@param param the parameter to add
         *
         * @exception ReformletException
         */
	public void setParam(String type, ReformletPersonalizationObject po, Object param) throws ReformletException
	{
		Reformlet.checkTrue(null != po);
                // If param is null then remove parameters...
		if (null == param) {
			int numParams = getParamCount(type, po);
			String fieldBaseName;
			Param aParam = null;
			for(int i = 0; i < numParams; i++) {
				// The field base name is built only from the data definition base name and the
				// index. It does not depend on the parameter type, so parameters of different
				// types at the same index share one base name.
				fieldBaseName = Param.generateBaseName(getBaseName(), i); // Generate the base name for the field
				aParam = getParam(type, po, i);
				if (null != aParam)
					aParam.delete(po, fieldBaseName); // Delete the parameter	
			}
			po.putString(getCustomizedName(type), "0");	// Number of parameters set to zero
			return;
		}

		// Otherwise for one parameter...
		Reformlet.checkTrue(param instanceof Param);

		// A new parameter is appended at the next index. With no stored count (-1) it goes to
		// index 0 and the count becomes "1". With a stored count of 2 it goes to index 2 and the
		// count becomes "3".
		int count = getParamCount(type, po);
		if (count < 0)
			count = 0;				// No parameter defined
		String paramBaseName =Param.generateBaseName(getBaseName(), count);
		((Param)param).serialize(po, paramBaseName);	// Serialize the parameter
		po.putString(getCustomizedName(type), String.valueOf(count + 1));	// Increment the number of parameters.
		
	}
        /**
         * The get the number of params of the given type for a data definition.
         *
         *@param po personalization object
         *@param type param type i.e. recordElement
         *
         * @return int  number of params of this type in the po.  
         * @exception ReformletException
         */
	public int getParamCount(String type, ReformletPersonalizationObject po) throws ReformletException
	{
		Reformlet.checkTrue(null != po);
		String name = getCustomizedName(type);
		String value = po.getString(name);
		if (null == value)
			return NO_PARAM_DEFINED;
		// The stored value must be a decimal integer, otherwise NumberFormatException is thrown.
		return Integer.parseInt(value);	
	}

        /**
         * The get the param with the given index and type for a data definition.
         *
         *@param po personalization object
         *@param type param type i.e. recordElement
	 *@param index parameter index
         *
         * @return Param param.  
         * @exception ReformletException
         */
	public Param getParam(String type, ReformletPersonalizationObject po, int index) throws ReformletException
	{
		Reformlet.checkTrue(null != po);

		int count = getParamCount(type, po); // Get the number of parameters
		// The index must lie within the stored count. When no count is stored the count is -1, so
		// every index fails this check.
		Reformlet.checkTrue(index >= 0 && index < count);

		String paramBaseName =Param.generateBaseName(getBaseName(), index);
		Param param=null;
	     	if ( type.equals(ATTR_CONNECTION_FACTORY_PARAM)) {
		    param = new ConnectionFactoryParam();
	     } 
	     if ( type.equals(ATTR_CONNECTION_SPEC_PARAM)) {
		    param = new ConnectionSpecParam();
	    }
	     if ( type.equals(ATTR_INTERACTION_SPEC_PARAM)) {
		    param = new InteractionSpecParam();
	     }
	     if (type.equals((ATTR_RECORD_ELEMENT))) {
		    param = new RecordElement();
	     }
     	     // An unrecognised type leaves param null and fails this check.
     	     Reformlet.checkTrue(null != param);		
	     param.load(po, paramBaseName);		// Load the parameter from the PO.
		
		return param;
	}



	public String getCustomizedName(String property) 
	{
		SimpleStringBuffer customizedKey=new SimpleStringBuffer(30);
		// The key is the base name, an underscore and the property. Example:
		// "Reformlet.JCADataDefinitionV2_orders_filter".
		return customizedKey.append(getBaseName()).append("_").append(property).toString();
	}
	/**
	 * The method serializes the data definition to an output stream.
	 * 
	 * @param writer An object of java.io.Writer.
	 *        
	 * @exception ReformletException
	 */
	public void toXML(Writer writer) throws ReformletException {
		try {

			String value;
			
			// Writes out the opening XML type tag of this definition which is <dataSource>
			writer.write("<dataSource class=\"");
			// Values are written without XML escaping. A name containing markup characters yields
			// malformed XML.
			writer.write(getClass().getName());
			writer.write("\">");

			// Get and write out the data definition version attribute to the stream.
			value = getVersion();
			writer.write("<version>");
                        writer.write(value);
                        writer.write("</version>");

			// Get and write out the data definition name attribute to the stream.
			value = getName();
			writer.write("<name>");
			// A null name makes Writer.write throw NullPointerException, which is rethrown as
			// XmlBadSerialize.
			writer.write(value);
			writer.write("</name>");

			// Get the adapter class name in data dfinition and write 
			// it out to the stream.
			value = getAdapterClassName();
			if (null != value) {
			    writer.write("<adapterClassName>");
			    writer.write(value);
			    writer.write("</adapterClassName>");
			}

			// Get the exchange protocol name in data dfinition and write 
			// it out to the stream.
			value = getExchangeProtocol();
			if (null != value) {
			    writer.write("<exchangeProtocol>");
			    writer.write(value);
			    writer.write("</exchangeProtocol>");
			}

		
			// Get the exchange protocol name in data dfinition and write 
			// it out to the stream.
			value = getExchangeProtocol();
			if (null != value) {
			    writer.write("<exchangeProtocol>");
			    writer.write(value);
			    writer.write("</exchangeProtocol>");
			}

			value = getInteractionName();
			if (null != value) {
			    writer.write("<interactionName>");
			    writer.write(value);
			    writer.write("</interactionName>");
			}

			int i = 0;
			int numSize = mConnectionFactoryParams.size();
			while (i < numSize) {
                                ConnectionFactoryParam connParam = (ConnectionFactoryParam) mConnectionFactoryParams.get(i);  
			    	connParam.toXML(writer); // Write the next parameter to the stream.
				i++;
			}

			i = 0;
			numSize = mConnectionSpecParams.size();
			while (i < numSize) {
                                ConnectionSpecParam connParam = (ConnectionSpecParam) mConnectionSpecParams.get(i);  
			    	connParam.toXML(writer); // Write the next parameter to the stream.
				i++;
			}

			i = 0;
			numSize = mInteractionSpecParams.size();
			while (i < numSize) {
                                InteractionSpecParam connParam = (InteractionSpecParam) mInteractionSpecParams.get(i);  
			    	connParam.toXML(writer); // Write the next parameter to the stream.
				i++;
			}

			i = 0;
			numSize = mRecordElements.size();
			while (i < numSize) {
                                RecordElement connParam = (RecordElement) mRecordElements.get(i);  
			    	connParam.toXML(writer); // Write the next parameter to the stream.
				i++;
			}

			FilterDefinition filter = getFilter();
			if (null != filter) {
				filter.toXML(writer);
			}

			value = getSchemaURI();
			if (null != value) {
			           writer.write("<schemaURI>");
			           writer.write(value);
			           writer.write("</schemaURI>");
			}
			
			
			writer.write("</dataSource>"); // Close the dataSource tag ...
		} catch (Exception e) {
			LogManager.severe (Utility.concatenateStrings("Unable to write JCADataDefinition. Exception is : ", e.toString()));
			throw new ReformletException (e, "XmlBadSerialize");			
		}
	}

	/**
	 * The method serializes the data definition, with the values stored
	 * in the personalization object, to an output stream.
	 * 
	 * @param writer An object of java.io.Writer.
	 * @param po personalization object
	 *        
	 * @exception ReformletException
	 */
	 public void toXML(Writer writer, ReformletPersonalizationObject po) throws ReformletException {
                		 try {
				String value;
				
				// Write out the opening dataSource tag with its class attribute.
				// The framework knows which class to call to load from the XML
				// storage from this tag.

                                ProviderSaveUtils.writeNodeWithAttribute(writer, "dataSource", "class", getClass().getName(), false, false);
		
		                // Get and write out the data definition version attribute to the stream.
		                value = getVersion(po);
                                ProviderSaveUtils.writeNode(writer, ATTR_VERSION, value, false);

				// Get and write out the data definition name attribute to the stream.
				value = getName(po);
                                ProviderSaveUtils.writeNode(writer, "name", value, false);
				
				// Get the adapter class name in data dfinition and write 
				// it out to the stream.
				value = getAdapterClassName(po);
                                ProviderSaveUtils.writeNode(writer, ATTR_ADAPTER_CLASS_NAME, value, false);
				
				// Get the exchange protocol name in data dfinition and write 
				// it out to the stream.
				value = getExchangeProtocol(po);
                                ProviderSaveUtils.writeNode(writer, ATTR_EXCHANGE_PROTOCOL, value, false);

				value = getInteractionName(po);
                                ProviderSaveUtils.writeNode(writer, ATTR_INTERACTION_NAME, value, false);
			
				// The parameters written here always come from the defined lists, not from the
				// personalization object, even though the other values are resolved through it.
				int i = 0;
				int numSize = mConnectionFactoryParams.size();
				while (i < numSize) {
                                	ConnectionFactoryParam connParam = (ConnectionFactoryParam) mConnectionFactoryParams.get(i);  
			    		connParam.toXML(writer); // Write the next parameter to the stream.
					i++;
				}

				i = 0;
				numSize = mConnectionSpecParams.size();
				while (i < numSize) {
                                	ConnectionSpecParam connParam = (ConnectionSpecParam) mConnectionSpecParams.get(i);  
			    		connParam.toXML(writer); // Write the next parameter to the stream.
					i++;
				}

				i = 0;
				numSize = mInteractionSpecParams.size();
				while (i < numSize) {
                                	InteractionSpecParam connParam = (InteractionSpecParam) mInteractionSpecParams.get(i);  
			    		connParam.toXML(writer); // Write the next parameter to the stream.
					i++;
				}

				i = 0;
				numSize = mRecordElements.size();
				while (i < numSize) {
                                	RecordElement connParam = (RecordElement) mRecordElements.get(i);  
			    		connParam.toXML(writer); // Write the next parameter to the stream.
					i++;
				}

                                FilterDefinition filter = getFilter(po);
                                if (null != filter) {
                                        filter.toXML(writer);
				}

                                value = getSchemaURI(po);
                                ProviderSaveUtils.writeNode(writer, ATTR_SCHEMA_URI, value, false);

                                // Write out the personalization properties
                                saveToXML(writer, po);

				// Complete the definition for this data source.	
				writer.write("</dataSource>");
                        } catch (Exception e) {
                                LogManager.severe(Utility.concatenateStrings("Unable to write XMLDataDefinition from po. Exception is : ", e.toString()));
                                throw new ReformletException(e, "FailedToSavePortlet");
                        }
	}
	
	/**
	 * The method returns the parameters of a data definition.
	 * 
	 * @param po personalization object
	 *        
	 * @return String[] Array of parameters names. 
	 *
	 * @exception ReformletException
	 */
	public String[] getParameters (ReformletPersonalizationObject po) throws ReformletException {
		Reformlet.checkTrue(po!=null);
		// This data definition never exposes named parameters.
		return new String[0];
	}
	


	/**
	 * The method returns a java.sql.ResultSetMetaData object that describes the attributes of a user record. 
	 * The method returns meta data of a schema element.
	 * @param po personalization object
	 * @param params parameters
	 *
         * @return ResultSetMetaData Metadata.
 
	 * @exception ReformletException
	 */
        public ResultSetMetaData getMetaData(ReformletPersonalizationObject po, Map params) throws ReformletException
        {
		Reformlet.checkTrue(po != null);

		ResultSetMetaData metaData = null;
		try {
			// Parameter values in the schema URI are substituted first. A null or empty result
			// skips schema lookup.
			String srcuri = Utility.substituteParamValue(getSchemaURI(po), params);
			if (null != srcuri && (srcuri.length() > 0)) {
				Reformlet.devLog(new SimpleStringBuffer(50).append("JCADataDefinition.getMetaData: try describe xsd - ").append(srcuri).toString());
				InputStream inputStream = (new SmartURL(srcuri)).setInfoFromMap(params).openStream();
				metaData = SchemaHandler.getMetaDataFromRSRSchema(inputStream, null);
			} 

			// Callers always receive a metadata object, even when no schema is given.
			if (null == metaData) { // return an empty metaData object instead of null
				Reformlet.devLog("JCADataDefinition.getMetaData: returning a blank ResultSetMetaData");
				metaData = new DefaultResultSetMetaData(); // Return blank metaData.
			}
		} catch (ReformletException e1) {
			Reformlet.log(e1.toString());
			throw e1;
		} catch (Exception e2) {
			Reformlet.log(e2.toString());
			throw new ReformletException (e2, "UnexpectedError");			
		}		
		return metaData;
	}	

	/**
	 * The method creates a DataSourceContext contains the relational data contents in form of a ResultSet.
	 * 
	 * @param po personalization object 
	 * @param conversationInputs an object of class java.util.Map, a collection
	 *          of parameter name/value pairs.
	 * @param request render request object associated with this portlet.
	 *        
	 * @return the data source context holding the adapter output.
	 * @exception ReformletException
	 */ 
	public DataSourceContext createContext(ReformletPersonalizationObject po, 
			Map conversationInputs, PortletRenderRequest request) throws ReformletException 
		{	
		
		// A null personalization object is replaced by an empty one. Every lookup then misses and
		// falls back to the values defined on this object.
		if (null == po)
			po = new ReformletPersonalizationObject();
		Reformlet.checkTrue(po != null);

		try {
		     FilterHandler filterHandler= null;
			FilterDefinition filter = getFilter(po);
			if (null != filter) {
			   filterHandler = new FilterHandler();
			   filterHandler.loadFilter(filter,  null);
			}
			
		        AdapterHandler adapterHandler = new AdapterHandler(getAdapterClassName(po));
		        
			// Fetch the collection of connection factory parameters
			List connFactoryParams = getParamList(ATTR_CONNECTION_FACTORY_PARAM, po);
		
			// Fetch the collection of connection specification objects defined for this 
			// connection
			List connSpecParams = getParamList(ATTR_CONNECTION_SPEC_PARAM, po);
 	
			// Fetch the collection of interaction specification objects defined for this 
			// connection
			List interactionSpecParams = getParamList(ATTR_INTERACTION_SPEC_PARAM, po);
			
			// Fetch the collection of input record element objects defined for this 
			// connection
			List recordElements = getParamList(ATTR_RECORD_ELEMENT, po);
			
			Interaction interaction = null;
			// Create the interaction with the adapter
		        Reformlet.devLog("JCADataDefinition: Creating interaction.");
			interaction = adapterHandler.getInteraction(connFactoryParams, connSpecParams);

                        AdapterExchangeProtocol[] adapterExchangeProtocols = null;

                        Reformlet.devLog("JCADataDefinition: Find defined exchange protocol.");
                        adapterExchangeProtocols = adapterHandler.getExchangeProtocols(interaction);
			// Get the first protocol as the default 
			AdapterExchangeProtocol adapterExchangeProtocol = adapterExchangeProtocols[0];
			String aExchangeProtocolName = getExchangeProtocol(po);
			if ( null != aExchangeProtocolName && aExchangeProtocolName.length() > 0) {
				for ( int i=0; i< adapterExchangeProtocols.length; i++) 
				{
					String name = adapterExchangeProtocols[i].getName();
					if(aExchangeProtocolName.equals(name))  {
						adapterExchangeProtocol = adapterExchangeProtocols[i];
					        Reformlet.devLog("JCADataDefinition: Found defined exchange protocol.");
						break;
					}
				}
			}
			// get the interaction name
			String interactionName = getInteractionName(po);
			Reformlet.devLog("JCADataDefinition: Execute method on the JCA adapter.");
		      String[] tmpRetVal = adapterHandler.getOutput(interaction, adapterExchangeProtocol, interactionName,  interactionSpecParams,  recordElements);
			// The handler is disposed before the output is parsed. If getOutput throws, dispose is
			// skipped because there is no finally block.
			adapterHandler.dispose();
			String retVal = tmpRetVal[0];
			Reformlet.devLog("JCADataDefinition: Return Value ==>");	
			Reformlet.devLog(new SimpleStringBuffer(100).append("Returned number of results = ").append(String.valueOf(tmpRetVal.length)).toString());	
			Reformlet.devLog(retVal);
			// The adapter output is read only from the first element of the returned array, and
			// any further results are counted in the log but otherwise ignored. It is encoded as
			// UTF-8 bytes, so the XML parser in XMLData must read it as UTF-8.
			ByteArrayInputStream baInputStream = new ByteArrayInputStream(retVal.getBytes("UTF8"));
			XMLData rsContext=new XMLData(null, this);
			rsContext.setData(baInputStream, filterHandler, conversationInputs);
			return rsContext;
		} catch (ReformletException e) {
			throw e;
		} catch (Exception e) {
			Reformlet.log(new StringBuffer().append("JCADataDefinition:createContext => ").append(e.toString()).toString());
			throw new ReformletException (e, "XmlFailCreateContext");
		}
	}


	/**
	 * The method is called when a portlet instance gets deleted from the Portal Repository.
	 * 
	 * @param portletInstance An object of <code>DefaultPortletInstance</code>
	 * @param po The personalization object associated with the portlet instance. 
	 * 
	 * @exception Exception
	 */
	public void deregister(DefaultPortletInstance portletInstance, ReformletPersonalizationObject po) throws Exception {
	}

	/**
	 * In case of a data connection created completely in a Repository (say for example, a JDBC data definition), 
	 * this method will return true.
         * @return false for JCADataDefinition.
	 */		
	public boolean isCustomDataSource() {
		return false;
	}
	/**
	 * This method is one of the "mark sweep" steps of the component. The data
	 * sources can do a cleanup of the resources created.
	 */
	public void dispose() {
		// Do nothing, so far this is unsupported.
	}
	
	/**
	 * Get the base name used in serialization and deserialization.
	 * @return The base name used in serialization and deserialization.
	 */
	private String getBaseName() {
		try {
			// Every personalization key of this definition is prefixed with this base name, so
			// renaming the definition orphans values already stored. For a name "orders" the
			// adapter class key is "Reformlet.JCADataDefinitionV2_orders_adapterClassName".
			return new StringBuffer().append("Reformlet.JCADataDefinitionV2_").append(getName()).toString();
		} catch (Exception e) {
			return "Reformlet.JCADataDefinitionV2_";
		} 
	}
}
