package oracle.webdb.reformlet.data.webservice.parser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.data.webservice.PartDefinition;
import oracle.webdb.reformlet.data.webservice.Util;
import oracle.webdb.reformlet.data.xml.SchemaHandler;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Accepts a WSDL file and parses it for:
 * 1. The services, their ports and endpoint URLs.
 * <p>
 * 2. Method names and the schema information of their input parts and
 * output columns.
 * 
 * @see WSMethod
 * @see PartDefinition
 */
public class WSInfo 
{
	private static final int ID_SOAP      = 1;
	private static final int ID_HTTP_GET  = 2;
	private static final int ID_HTTP_POST = 3;	

	private static final String TARGET_NAMESPACE = "targetNamespace";
	private static final String BINDING          = "binding";	
	private static final String OPERATION        = "operation";
	private static final String PART             = "part";
	private static final String MESSAGE          = "message";	

	private String mWsdlLoc     = null;
	private Element  mMainRoot    = null;
	private Element  mRoot        = null;
	private String mEncoding    = null;
	private String mServiceName = null;
	private List     mMethods     = null;	
	private Map      mInfoMap     = null;
	
	/**
	 * @param infoMap connection info used when opening the WSDL and any
	 * additional remote documents (xsd). May be null.
	 */
	public WSInfo(Map infoMap)
	{
		if(null != infoMap) mInfoMap = infoMap;
		else mInfoMap = new HashMap();		
	}

	/**
	 * @param wsdl URL of the WSDL file
	 * @throws ReformletException the WSDL could not be parsed
	 */	
	public void setWsdl(String wsdl) throws ReformletException
	{
		// Setting the same location again keeps the already parsed tree and any methods already
		// loaded.
		if ((null != mWsdlLoc) && (mWsdlLoc.equals(wsdl)))
		{
			// no need to re-parse the same WSDL
			return;
		}
		
		if (null == wsdl)
		{
   			Reformlet.log("WSInfo.setWsdl => WSDL location is null.");
			throw new ReformletException("WSBadWsdl");			
		}
			
		Reformlet.devLog(new SimpleStringBuffer(100)
			.append("Start parsing WSDL: ").append(wsdl).toString());
		
		// The location is stored only after a successful parse, so after a failed parse a retry
		// with the same URL parses again.
		mWsdlLoc = null;
		mRoot = null;
		
		// Methods are only loaded lazily by getSoapMethodNames. A new WSDL clears them so that the
		// next call parses again.
		mMethods = new ArrayList();
		
		try
		{
			SmartURL reformletUrl = new SmartURL(wsdl);
			
			// setup the uri for parsing
			DOMParser dp = createParser();
			dp.parse(reformletUrl.setInfoFromMap(mInfoMap).openStream());

			XMLDocument doc = dp.getDocument();

			mMainRoot = doc.getDocumentElement();
			mEncoding = doc.getEncoding();
			mRoot = mMainRoot;
			mWsdlLoc = wsdl;
			Reformlet.devLog("DOM tree is succesfully generated from the WSDL.");
		}
		catch(ReformletException rxe)
		{
            Reformlet.log("WSInfo.setWsdl failed to parse the WSDL. Exception follows:");
            Reformlet.log(rxe);
            throw rxe;
		}
		catch(Exception e)
		{
			Reformlet.log("WSInfo.setWsdl => Failed to parse the WSDL.");
			throw new ReformletException(e, "WSBadWsdl");
		}
	}

	/**
	 * @return the URL to the WSDL file
	 */	
	public String getWsdl()
	{
		return mWsdlLoc;
	}

	/**
	 * @return the encoding of the WSDL
	 */	
	public String getEncoding()
	{
		return mEncoding;
	}

	/**
	 * @return the names of all the methods of type HTTP GET.
	 * <p>
	 * Currently not supported.
	 */	
	public String[] getHttpGetMethodNames() throws ReformletException
	{
		throw new ReformletException("Http Get type call is not supported yet.");
	}

	/**
	 * @return the names of all the methods of type HTTP POST.
	 * <p>
	 * Currently not supported.
	 */	
	public String[] getHttpPostMethodNames() throws ReformletException
	{
		throw new ReformletException("Http Post type call is not supported yet.");
	}

	/**
	 * @return the names of all the methods of type SOAP in this WSDL file
	 */	
	public String[] getSoapMethodNames() throws ReformletException
	{
		// This requires setWsdl to have succeeded before. Methods are parsed on first use, and an
		// empty result is reported as a user error.
		Reformlet.checkTrue(null != mMethods);		
		String[] res;		
		
		try
		{
			// get all method names from WSDL
			if(0 == mMethods.size())
			{
				parseMethods(ID_SOAP);
			}		
	
			int size = mMethods.size();
			if(0 == size)
			{
				throw new ReformletException(null, "WSNoMethodAvailable").setIsUserError(true);
			}
				
			res = new String[size];
			
			for(int i=0; i<size; ++i)
			{
				WSSoapMethod myMethod = (WSSoapMethod)mMethods.get(i);
				
				SimpleStringBuffer name = new SimpleStringBuffer();				
				// The format is "Service.Method". getMethod splits it at the last dot, so a
				// service name containing dots still round-trips.
				name.append(myMethod.getServiceName()).append(".").append(myMethod.getMethodName());
				res[i] = name.toString();
			}		
		}
		catch (ReformletException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ReformletException(e, "XsdError", e.getLocalizedMessage());
		}

		
		return res;
	}

	/**
	 * @return the matching WSDLMethod with this name.
	 * @param fullName the name of the WSDL method. If there are two web services 
	 * with the same method, the fullName will be Service.Method to uniquely identify
	 * the method.
	 * <p>
	 * Returns null if no method matches the fullName.
	 */	
	public Object getMethod(String fullName) throws ReformletException
	{
		Reformlet.checkTrue(null != mMethods);

		if (null == fullName || fullName.length() == 0)
		{
			throw new ReformletException(null, "WSNoMethodDef");
		}

		String name;
		String serviceName;

		int dot = fullName.lastIndexOf(".");

		// Without a dot, the first method with that name in any service is returned. With a dot,
		// both the service name and the method name must match.
		if (-1 != dot)
		{
			serviceName = fullName.substring(0, dot);
			name = fullName.substring(dot + 1);
		}
		else
		{
			serviceName = "";
			name = fullName;
		}

		int size = mMethods.size();
		for (int i = 0; i < size; ++i)
		{
			WSMethod m = (WSMethod)mMethods.get(i);

			if (serviceName.length() > 0)
			{
				if (name.equals(m.getMethodName()) &&
					serviceName.equals(m.getServiceName()))
				{
					return m;
				}
			}
			else if (name.equals(m.getMethodName()))
			{
				return m;
			}
		}

		// Method with name and serviceName not found
		return null;
	}

	/**
	 * This function will extract the name of the available services.
	 * 
	 * Services can have multiple ports which allows us
	 * to get different protocols. So, SOAP and HTTP Get and Post can
	 * all revolve around a single URL.
	 * 
	 * <service name="services">
	 *  <port name="opportunitiesSoapPort" binding="tns:opportunitiesSOapBinding">
	 * 	 <soap:address location="opportunitiesURL"/>
	 *  </port>
	 *  ... more port(s)
	 * </service>
	 */
	private void parseMethods(int id) throws Exception
	{
		NodeList serviceNodes = mRoot.getElementsByTagName("service");
		int serviceCount = serviceNodes.getLength();
		
		if(0 == serviceCount)
		{
			throw new ReformletException("WSNoServiceDef");
		}

		// [service]
		for(int i=0; i<serviceCount; ++i) 
		{
			Element serviceNode = (Element)serviceNodes.item(i);
			// This is stored on the instance because createSoapMethodFromOperation reads it while
			// loading each port of this service.
			mServiceName = serviceNode.getAttribute("name");

            Reformlet.devLog(new SimpleStringBuffer(100).append("Found service name: ").append(mServiceName).toString());
			
			NodeList portNodes = serviceNode.getElementsByTagName("port");
			int portCount = portNodes.getLength();
			
			// [port]
			for(int j=0; j<portCount; ++j) 
			{
				Element portNode = (Element)portNodes.item(j);
				
				// smartFindElement may have moved mRoot into an imported document while handling
				// the previous port. Resetting it here makes each binding lookup start from the
				// main WSDL again.
				mRoot = mMainRoot;
				loadMethodsFromPort(portNode, id);
			}
		}
	}

	/**
	 * This function will extract the name of the available services methods 
	 * for a specific protocol (HTTP Get, Post, SOAP).
	 * 
	 * The name of the service is already stored in mServiceName.
	 *
	 * <port name="opportunitiesSoapPort" binding="tns:opportunitiesSOapBinding">
	 *   <soap:address location="opportunitiesURL"/>
	 *   	- We can have multiple locations but we only use the first
	 *
	 *   location is the URL to the server providing the web service.
	 */
	private void loadMethodsFromPort(Element portNode, int id) throws Exception
	{
		Reformlet.checkTrue(null != portNode);		
		String location = null; 
		NodeList addressNodes = portNode.getElementsByTagName("address");

		if(null == addressNodes || 0 == addressNodes.getLength())
		{
			throw new ReformletException("WSNoEndpointurlDef");
		}

		// <address>	
		Element addressNode = (Element)addressNodes.item(0);		
		location = addressNode.getAttribute("location");
		
		
		// <port name="opportunitiesSoapPort" binding="tns:opportunitiesSOapBinding">
		String binding = portNode.getAttribute(BINDING);
		String localBinding = Util.getLocalName(binding);
		Reformlet.devLog(new SimpleStringBuffer(100).append("Binding name: ").append(localBinding).toString());

		String ns = Util.getPrefix(binding);
		ns = getNamespaceFromPrefix(ns);
		Element bindNode = null;		


		// lets go find the right <binding> element 
		bindNode = smartFindElement(mRoot, BINDING, ns, localBinding);

		loadMethodsFromBinding(bindNode, location, id);
	}

	/**
	 * @param id will tell us which binding method to use (SOAP or HTTP Get/Post)
	 *
	 *	<binding name="opportunitiesHttpGetBinding" type="tns:opportunitiesPortType">
	 *	...
	 *	</binding>
	 *	
	 *	<binding name="opportunitiesSOapBinding" type="tns:opportunitiesPortType">
	 *	...
	 *	</binding>
	 */
	private void loadMethodsFromBinding(Element bindNode, String location, int id) throws Exception
	{
		if (null == bindNode)
		{
			return;
		}

		// A binding that does not match the requested protocol is silently skipped, so a port with
		// an HTTP binding does not make parsing fail.
		if (false == isBindingOfType(bindNode, id))
		{
			return;
		}		

		Reformlet.devLog(new SimpleStringBuffer(100).append("Endpoint URL: ").append(location).toString());
			
		// Are there any operations defined here?
		NodeList operationsNodes = bindNode.getElementsByTagName(OPERATION);
		
		if(0 == operationsNodes.getLength())
		{
			return;
		}

		// Let find the <operation> element(s).
		switch(id)
		{
		case ID_SOAP: 
			loadSoapMethodsFromBinding(bindNode, location);
			break;
		default:
			// nothing to do at this stage. This is not supported at this point.
		}
	}

	/**
	 * We are looking for the operations defined in the <binding> element.
	 * 
	 * @param location. The URL to the server providing the web service.
	 *
	 *	<binding name="opportunitiesSOapBinding" type="tns:opportunitiesPortType">
	 *		<soap:binding style="rpc" transport="http://schemas.xmlsoap.org/soap/http"/>
	 *		<operation name="listOpportunities">
	 *			<soap:operation soapAction=""/>
	 *			<input>
	 *				<soap:body use="encoded" namespace="urn:opportunities" encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"/>
	 *			</input>
	 *			<output>
	 *				<soap:body use="encoded" namespace="urn:opportunities" encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"/>
	 *			</output>
	 *		</operation>
	 *	</binding>
	 */		
	private void loadSoapMethodsFromBinding(Element bindNode, String location) throws Exception
	{
		boolean isRPCStyle = true; // default to RPC style 
		// RPC style means that the parameters are listed in WSDL so we need to populate the
		// model with parameter name and type info from the definitions element
		
		NodeList opNodes = bindNode.getElementsByTagName(OPERATION);
		int opCount = opNodes.getLength();
		
		// Does this binding element have a child soap:binding
		Element portBinding = (Element)bindNode.getElementsByTagName("binding").item(0);
		
		if (null != portBinding)
		{
			String bindingStyle = portBinding.getAttribute("style");
			Reformlet.devLog(new SimpleStringBuffer(100).append("Port Binding style: ").append(bindingStyle).toString());
			
			if (true == bindingStyle.equalsIgnoreCase("document"))
			{
				isRPCStyle = false;
			}
		}
		
		// Saved before the operations are built so the part lookups of every operation start
		// from the document that held this binding, not from wherever an earlier operation
		// left mRoot.
		Element oldRoot = mRoot;

		Reformlet.devLog("Get methods ===>");
		
		for (int k = 0; k < opCount; ++k)
		{
			Element operationNode = (Element)opNodes.item(k);

			// Only the direct children of the <binding> element
			if (false == operationNode.getParentNode().equals(bindNode))
			{
				continue;
			}
			
			try
			{
				WSSoapMethod wsm = createSoapMethodFromOperation(operationNode);
				wsm.setAsRPC(isRPCStyle);
			 	wsm.setEndpointURL(location);

                Reformlet.devLog(new SimpleStringBuffer(100).append("Method Name: ").append(wsm.getMethodName()).toString());
				
				// Restores the search root before the input lookup and again before the output
				// lookup.
				mRoot = oldRoot;
				
				// get input (consumes) and output (returns) data types
				getPartForSoapMethod(bindNode, wsm, "input");
				mRoot = oldRoot;
				getPartForSoapMethod(bindNode, wsm, "output");

				mMethods.add(wsm);
			}
			catch(ReformletException rxe)
			{
				// Log the message but do NOT rethrow the exception.
				Reformlet.log(rxe.toString());
			}
		}
	}

	/**
	 * @param bindNode the <binding> element we are parsing
	 * @param wsm the Soap method (like listEBusinessCenters)
	 * @param direction the method input/output. Allows us to go to the right place 
	 * in the <portType> operation.
	 *
	 * Walk through the <binding> to extract the <portType> name. 
	 * Once we get the name of the <portType> element, it is possible
	 *	to get their <operation> node using: "name" attribute 
	 * (which is the method name - listEBusinessCenters) and 
	 * from within the <operation> we can get the <parts> names/types.
	 * Example: <input message="nnn">
	 *          where "nnn" is the name and value of a message element
	 * 
	 * Also, we need to consider the namespace of the different
	 * elements (portType, operation). These portTypes are in the <definitions>
	 * with the targetNameSpace attribute (namespaces can use prefixes xmlns:ns="xxxx...")  			 
	 */
	private void getPartForSoapMethod(Element bindNode, WSSoapMethod wsm, String direction)
		throws Exception
	{
		Reformlet.devLog(new SimpleStringBuffer(100)
						.append("Start Find Parts. Direction: ")
						.append(direction).toString());

		// Look at the "type" of <binding> to find the matching <portType>
		
		String type = bindNode.getAttribute("type");  // e.g., "crm:CrmOnline"
		String fullTypeName = type;
		
		type = Util.getLocalName(type);
		String typeNs = Util.getPrefix(fullTypeName); // e.g., crm
		typeNs = getNamespaceFromPrefix(typeNs); 

		// lets find them...
		Element portTypeNode = smartFindElement(mRoot, "portType", typeNs, type);			
		if (null == portTypeNode)
		{
			return;
		}
		

		// Now look at <portType>
		Element elemOperation = findElementByName(portTypeNode, "operation", wsm.getMethodName());

		Element elemIO = null;
		if(null != elemOperation)
		{
				// e.g., <input message=nnn (nnn is probably "tns:someMessage")
				elemIO = (Element)elemOperation.getElementsByTagName(direction).item(0);
		}
		if (null == elemIO)
		{
			return;
		}

		// we need to walk through the <portType> to get the message elements
		// <input message=REQUEST> REQUEST is the name of the message element
		// if REQUEST is prefixed, as in ns:REQ
		String message = elemIO.getAttribute("message");
		String local = Util.getLocalName(message);

		// prefix can be null
		String ns = Util.getPrefix(message);
		String tns = getNamespaceFromPrefix(ns); 
	
		Element msg = smartFindElement(mRoot, MESSAGE, tns, local);		
		if(null == msg)
		{
			return;
		}
		
		// 		
		//	<message name="ListBusinessCentersIN">
		//		<part name="businessCentersFrom" element="xsd:integer"/>
		//		<part name="businessCentersCount" element="xsd:integer"/>
		//	</message>
		//
		//	<message name="ListBusinessCentersOUT">
		//		<part name="businessCenterList" type="tns:ArrayOfBusinessCenterMatch"/>
		//	</message>
		
		Element elemWsdlXsd[] = getSchemaElement(mRoot);

		// This is used to see if the types in the method signature are part
		// of the XSD that is inside the WSDL, or whether an imported
		// document has to be loaded.
		String defNS = (null != elemWsdlXsd && null != elemWsdlXsd[0])
			? elemWsdlXsd[0].getAttribute(TARGET_NAMESPACE) : "";		
		
		// <part>
		NodeList partNodes = msg.getElementsByTagName(PART);
		int partCount = partNodes.getLength();		
		for(int k=0; k<partCount; ++k)
		{
			Element part = (Element)partNodes.item(k);
			String name = part.getAttribute("name");
			
            Reformlet.devLog(new SimpleStringBuffer(100).append("Part Name: ").append(name).toString());

			boolean isElement = false;
			String elementType = part.getAttribute("element");	
            Reformlet.devLog(new SimpleStringBuffer(100).append("Part [element]: ").append(elementType).toString());				
			if (null != elementType && elementType.length() > 0)
			{
				isElement = true;
			}
						
			Element dataTypeElement = null;
			String dataType = null;

			boolean isSimpleType = true;
			
			if (isElement == false)
			{
				dataType = part.getAttribute("type");
			}
			else
			{
				dataType = part.getAttribute("element");
			}
            Reformlet.devLog(new SimpleStringBuffer(100).append("Part [element/type]: ").append(dataType).toString());			
		
			String localDT = Util.getLocalName(dataType);
			String prefix = Util.getPrefix(dataType);
            Reformlet.devLog(new SimpleStringBuffer(100).append("Part [data type]: ").append(localDT).toString());						
			
			// An unprefixed type with no default namespace declared resolves to null. It then
			// falls back to the target namespace of the first inline schema, or to "" when there
			// is none, and "" skips the schema lookup.
			String dtns = getNamespaceFromPrefix(prefix);
			if (null == dtns)
			{
				dtns = defNS;
			}

            Reformlet.devLog(new SimpleStringBuffer(100).append("Part [data type NS]: ").append(dtns).toString());			
			
			SchemaHandler.Element schemaElement = null;
			Element curWsdlXsd[] = elemWsdlXsd;
			
			try
			{
				boolean isFound = false;
				
				// Only a non-empty namespace triggers a schema lookup. Parts without one stay
				// simple and keep their local type name.
				if (null != dtns && dtns.length() > 0)
				{
					// This first tries the schema embedded in the WSDL, then each inline schema's
					// targetNamespace. Only when none of them match is an imported document loaded
					// for that namespace.
					if (true == dtns.equalsIgnoreCase(defNS))
					{
						isFound = true;
					}
					else if(null != elemWsdlXsd)
					{
						for (int n = 0; n < elemWsdlXsd.length; ++n)
						{
							if (true == dtns.equalsIgnoreCase(
								elemWsdlXsd[n].getAttribute(TARGET_NAMESPACE)))
							{
								isFound = true;
								break;
							}
						}
					}
					
					if (false == isFound) 
					{
						// We are outside of WSDL.
						Element wsdlRoot = getWsdlRootForNS(dtns);
						curWsdlXsd = getSchemaElement(wsdlRoot);
					}

					if (null != curWsdlXsd)
					{
						schemaElement = SchemaHandler.getElement(curWsdlXsd, localDT);
					}

					if (null != schemaElement)
					{
						isSimpleType = !schemaElement.isComplex();
					}
				}
			}
			catch(ReformletException rxe)
			{
			if (direction.equals("output"))
			{	
			Reformlet.log(new SimpleStringBuffer(100)
                        .append("WSInfo:") 
                        .append("The WSDL's schema is referencing an external schema for a ") 
                        .append("namespace without importing it")
                        .append(rxe.toString()).toString());
			}
				Reformlet.log("WSInfo: Failed to handle XSD");
			
			if (direction.equals("input"))
			{
				throw rxe;
			}
			}
									
			// Create the PartDefinition			
			if(true == direction.equals("input"))
			{
				if(true == isSimpleType)
				{
					Reformlet.devLog(new SimpleStringBuffer(100)
								  .append("Adding simple type Part: ")
								  .append(localDT).toString());

					wsm.addSimplePart(name, localDT, dtns);
				} 
				else
				{
					
					Reformlet.devLog(new SimpleStringBuffer(100)
									.append("Adding complex part type.").toString());					
			
					wsm.addComplexPart(name, schemaElement);
					
					// Only the first complex input part that was resolved against a schema sets
					// the method's namespace. One already set by soap:body keeps priority.
					if (null == wsm.getTargetNamespace() &&
						null != curWsdlXsd && null != curWsdlXsd[0])
					{
						// and see we did not save targetNamespace yet
						wsm.setTargetNamespace(dtns);
					}
				}
			}
			else // output direction
			{
				// columns...				
				if(true == isSimpleType)
				{
					String simpleTypeName = null;

					if (null != schemaElement)
					{
						simpleTypeName = schemaElement.getType();
					}
					else if (false == isElement)
					{
						simpleTypeName = localDT;
					}

					Reformlet.devLog(new SimpleStringBuffer(100)
						    .append("Adding simple output column: ")
						    .append(name)
						    .append(", type: ")
						    .append(simpleTypeName).toString());
					
					wsm.addOutputColumnName(name, simpleTypeName);
				} 
				else
				{
					Reformlet.devLog("Extracting output column names from complex type.");
						
					wsm.extractColumnNames(schemaElement);
				}
			}
		} // for [part]					
	
		if (true == wsm.isRPCStyle())
		{
			Reformlet.devLog("Calling to reorder parts (if required)");
			// Only RPC style is reordered. elemOperation cannot be null here, because the method
			// returns early when no input or output element was found.
			wsm.reorderPartsTo(elemOperation.getAttribute("parameterOrder"));
		}
	}

	/**
	 * @param opNode The <operation> element that we wish to construct the Soap method
	 * from.
	 *
	 * Here are examples:
	 *
	 * operation name="listOpportunities":
	 * 	- getMethodName() => "listOpportunities"
	 *
	 * <soap:operation soapAction="">
	 *	- getSoapAction() => ""
	 *
	 * <soap:body use="encoded" namespace="urn:opportunities" encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"/> 
	 *	- Defines the form of the SOAP request and response.
	 *  setTargetNamespace() =>urn:opportunities
	 *  setEncodingStyle() => http://schemas.xmlsoap.org/soap/encoding/
	 */
	private WSSoapMethod createSoapMethodFromOperation(Element opNode) throws Exception
	{
		WSSoapMethod soapMethod = new WSSoapMethod();
		soapMethod.setMethodName(opNode.getAttribute("name"));
		soapMethod.setServiceName(mServiceName);

		String value;
		
		// soap:operation
		Element soapInfo = (Element)opNode.getElementsByTagName("operation").item(0);
		if (null != soapInfo)
		{
			soapMethod.setSoapAction(soapInfo.getAttribute("soapAction"));
		}

		// get the style 
		String allowedStyle = null;
		boolean isLiteralOutput = false;		

		// is there a required output encodingStyle?
		Element output = (Element)opNode.getElementsByTagName("output").item(0);
		if (null != output)
		{
			Element outBodyElem = (Element)output.getElementsByTagName("body").item(0);
			if (null != outBodyElem)
			{
				value = outBodyElem.getAttribute("use");
				if (null != value)
				{				
					// Literal output switches the whole method to the literal XML style. An
					// encoded input then keeps its own encodingStyle separately.
					if(value.equalsIgnoreCase("literal"))
					{
						allowedStyle = "http://xml.apache.org/xml-soap/literalxml";
						isLiteralOutput = true;
					}
					else
					{
						allowedStyle = "http://schemas.xmlsoap.org/soap/encoding/";
					}
				}
			}
		}
		
		
		Element bodyElem = null;

		// We are looking for soap:body
		Element input = (Element)opNode.getElementsByTagName("input").item(0);
	
		if (null != input)
		{						
			String encodingStyle = "";
			
			bodyElem = (Element)input.getElementsByTagName("body").item(0);
			if (null != bodyElem)
			{
				if (true == isLiteralOutput)
				{
					// Literal output: an encoded input keeps its own
					// encodingStyle.
					value = bodyElem.getAttribute("use");
					if (null != value)
					{				
						if(value.equalsIgnoreCase("encoded"))
						{
							soapMethod.setInputEncodingStyle(bodyElem.getAttribute("encodingStyle"));			
						}
					}
                }
				
				// When the output has no body "use" value, the input body's own encodingStyle is
				// used.
				if (null == allowedStyle)
				{
					allowedStyle = bodyElem.getAttribute("encodingStyle");
				}

				soapMethod.setEncodingStyle(allowedStyle);
				
				value = bodyElem.getAttribute("namespace");
				if(value.length() > 0)
				{
					soapMethod.setTargetNamespace(value);
				}
			 }	//null != bodyElem
		}	
		
		return soapMethod;
	}

	/**
	 * @return true if the Binding Node is of the specified type. 
	 * @param bindNode
	 * @param id. Allows us to see if the <binding> is for SOAP or HTTP end points.
	 */
	private boolean isBindingOfType(Element bindNode, int id)
	{
		// Look for the soap:binding child, e.g.,
		// <soap:binding style="rpc" transport="http://schemas.xmlsoap.org/soap/http"/>
		
		final String WSDL_SOAP_NS = "http://schemas.xmlsoap.org/wsdl/soap/";
		XMLElement xbindNode = (XMLElement)bindNode;
		NodeList bindingNodes = xbindNode.getElementsByTagName(
			BINDING, WSDL_SOAP_NS);

		// Only a binding in the WSDL SOAP namespace counts. SOAP is recognized by its HTTP
		// transport, and GET and POST by their verb attribute.
		Element binding = (Element)bindingNodes.item(0);
		
		if(null == binding)
		{
			return false;
		}
		
		if(ID_SOAP == id &&
				binding.getAttribute("transport").equalsIgnoreCase("http://schemas.xmlsoap.org/soap/http"))	
		{
            Reformlet.devLog("This is a SOAP method.");
			return true;
			
		}
		else if(ID_HTTP_GET == id &&
				binding.getAttribute("verb").equalsIgnoreCase("GET"))
		{			
			return true;
			
		}
		else if(ID_HTTP_POST == id &&
				binding.getAttribute("verb").equalsIgnoreCase("POST"))
		{
			return true;
		}

		return false;
	}

	/**
	 * @param ns the namespace 
	 * @return the document imported for this namespace, or null if there
	 * is no matching import. If several imports match, the last one wins.
	 */	
	private XMLDocument loadDocumentFromNS(final String ns) throws Exception
	{
		if(null == ns || ns.length() == 0)
		{
			return null;
		}
		
		XMLDocument doc = null;
		
		NodeList importlist = mRoot.getElementsByTagName("import");
		int ilen = importlist.getLength();
		
		// The loop has no break, so when several imports match, each one is fetched and parsed and
		// the last parsed document is returned.
		for(int j=0; j<ilen; ++j) 
		{
			Element importNode = (Element)importlist.item(j);
			String namespace = importNode.getAttribute("namespace");
			String location = importNode.getAttribute("location");
									
			if(null != namespace && true == namespace.equals(ns))
			{
				DOMParser dp = createParser();
				
				SmartURL reformletUrl = new SmartURL(location);
				dp.parse(reformletUrl.setInfoFromMap(mInfoMap).openStream());
			
				doc = dp.getDocument();
			}
		}
		
		return doc;
	}	

	/**
	 * @return a parser for WSDL and imported documents; external entities
	 * are not resolved.
	 */
	private static DOMParser createParser()
	{
		DOMParser dp = new DOMParser();
		dp.setPreserveWhitespace(false);
		// Every external entity resolves to empty input, so DTDs and entity references never
		// trigger extra reads while parsing.
		dp.setEntityResolver(new EntityResolver()
		{
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		return dp;
	}

	/**
	 * @return the matching WSDL document for this namespace.
	 */	
	private Element getWsdlRootForNS(final String ns) throws Exception
	{
		Reformlet.checkTrue(null != mRoot);		

		// This is a null namespace (no prefix associated)
		if(null == ns || ns.length() == 0)
		{
			return mRoot;
		}

		// Is this the the same namespace as this document was created with?
		if (true == ns.equalsIgnoreCase(mRoot.getAttribute(TARGET_NAMESPACE)))
		{
			return mRoot;
		}
		
		// Lets look for an imported document
		XMLDocument doc = loadDocumentFromNS(ns);
		if(null == doc)
		{
			return null;
		}

		return doc.getDocumentElement();
	}	
	
	/**
	 * @param root where in the DOM we want to start searching. Only its
	 * direct children are examined.
	 * @param tag	The type of element it is...
	 * @param name The name 
	 */	
	private Element findElementByName(Element root, String tag, String name) throws Exception
	{
		Element res = null;

		for(Node curNode = root.getFirstChild(); null != curNode; curNode = curNode.getNextSibling())
		{		
			if(curNode instanceof Element)
			{		
				Element node = (Element)curNode;
				String elemName = Util.getLocalName(node.getTagName());
				
				if (elemName.equals(tag))
				{
					String n = node.getAttribute("name");
			      
					// Only elements with an exact, case-sensitive name match are returned. The
					// first match among the direct children wins.
					if(null != node && n.equals(name))
					{
						res = node;
						break;
					}
				}
			}
		}

		return res;
	}

	/**
	 * @param root where in the DOM we want to start searching.
	 * @param tagName The type of element it is...
	 * @param ns the namespace this element belongs to. Allows us to change the
	 * xsd used and change the search root on the fly.
	 * @param name The name of the element we are looking for.
	 */	
	private Element smartFindElement(Element root, String tagName, String ns, String name)
		throws Exception
	{
		// Resolves the namespace to a document root first, so a name is only looked up among the
		// direct children of that root. On a hit mRoot moves to that root, and later prefix
		// lookups and searches run against it until a caller resets mRoot.
		Element wsdlRoot = getWsdlRootForNS(ns);		
		if(null == wsdlRoot)
		{
			return null;
		}

		Element elem = findElementByName(wsdlRoot, tagName, name);
		if(null != elem)
		{
			mRoot = wsdlRoot;
		}
		
		return elem;
	}

	/**
	 * @return the namespace associated with this prefix. So, for a WSDL document of this form:
	 * <xs:element name="Projects">
	 *	<xs:complexType>
	 *	<xs:sequence>
	 *	<xs:sequence minOccurs="0" maxOccurs="unbounded">
	 *	<xs:element ref="o:Project" minOccurs="0"/>
	 * 	- would return the namespace declared for the prefix "o"
	 * <xs:element name="ProjectsResponse">
	 */		
	private String getNamespaceFromPrefix(String prefix)
	{
		// Resolution is against the current mRoot, which may be an imported document. A prefix
		// only declared in another document therefore resolves to null.
		return ((XMLElement)mRoot).resolveNamespacePrefix(prefix);
	}	

	/**
	 *
	 * - not called at this time
	 */	
	private String getNamespaceFromSchema()
	{
		String res = null;		
		NodeList types = null;	
		Element schema = null;
		
		types = mRoot.getElementsByTagName("types");  
	
		schema = (Element)types.item(0);
		if(null == schema)
		{
			return null;
		}
		
		schema = (Element)schema.getElementsByTagName("schema").item(0);
		res = schema.getAttribute(TARGET_NAMESPACE);
		return res;
	}
	
	/**
	 * WSDL can have more than one schema element. In some remote 
	 * cases, a <schema> will import <xsd:include> another one from
	 * a remote location. There is SchemaHandler that looks after this.
	 * 
	 * @return the XSD top level elements. If there are is a set of 
	 * top level elements, we return an array of them.
	 */
	private Element[] getSchemaElement(Element wsdlRoot)
	{
		if(null == wsdlRoot)
		{
			return null;
		}

		Element[] res = null;	
		NodeList objTypes = null;	
		Element curSchema = null;

		// Get list of <types>
		objTypes = wsdlRoot.getElementsByTagName("types");  

		// <types>
		curSchema = (Element)objTypes.item(0);
		// Without <types>, the root may itself be a standalone schema, for example an imported
		// xsd. Otherwise the result is null.
		if (null == curSchema)
		{
			if (true == wsdlRoot.getLocalName().equals("schema"))
			{
				res = new Element[1];
				res[0] = wsdlRoot;
			}

			return res;
		}
				
		// Get list of <schema>, there could be more than one
		objTypes = wsdlRoot.getElementsByTagName("schema");
		int size = objTypes.getLength();																
		res = new Element[size];

		// For all objects with <schema>
		for (int i = 0; i < size; i++)
		{
			// Standalone copy of the schema
			Element schemaCopy = Util.string2Element(
				Util.element2String((Element)objTypes.item(i)), mEncoding);
		
			// Copy parent's namespace declarations
			NamedNodeMap parentAttrs = wsdlRoot.getAttributes();
			int numAttrs = parentAttrs.getLength();
		
			for (int j = 0; j < numAttrs; ++j)
			{
				Node myAttrib = parentAttrs.item(j);
				String attrName = myAttrib.getNodeName();
				String prefix = Util.getPrefix(attrName);							

				if (null != prefix && true == prefix.equalsIgnoreCase("xmlns"))
				{
					String prefixValue = wsdlRoot.getAttribute(attrName);

					// A declaration on the schema itself overrides the one on the WSDL root, so it
					// is never overwritten.
					if (!schemaCopy.hasAttribute(attrName))
					{
						schemaCopy.setAttribute(attrName, prefixValue);
					}
				}
			}
		
			res[i] = schemaCopy;
		}			

				
		return res;
	}

	/**
	 * A test method that takes as input a WSDL and prints the resultant methods.
	 */			
	public static void main(String[] args) 
	{
		try
		{
			String WSDL_LOCATION = "http://www.xmethods.net/sd/2001/BabelFishService.wsdl";
	
			System.out.println("WSDL: " + WSDL_LOCATION);
			System.out.println("------------------------------");
			
			WSInfo wsdl = new WSInfo(null);
			wsdl.setWsdl(WSDL_LOCATION);

			String[] methods = wsdl.getSoapMethodNames();

			for (int i=0; i<methods.length; ++i)
			{
				WSSoapMethod myMethod = (WSSoapMethod) wsdl.getMethod(methods[i]);
				System.out.println("Method: " + methods[i]);								
			
				System.out.println("   Endpoint URL: " + myMethod.getEndpointURL());
				System.out.println("   Namespace: " + myMethod.getTargetNamespace());					
				System.out.println("   Encoding Style: " + myMethod.getEncodingStyle());
				System.out.println("   SoapAction: " + myMethod.getSoapAction());				

				System.out.println("   Input Params ====>");
									
				List x = myMethod.getParts();
				for (int j=0; j<x.size(); ++j)
				{
					PartDefinition partDef = 	(PartDefinition)x.get(j);
					String[] sub = partDef.getColumnNames("$");
					System.out.println("  Name: " + partDef.getName() + " [" + partDef.getDataType() + "]");
					
					for (int k = 0; k < sub.length; ++k)
					{
						System.out.println("   - Item: " + sub[k]);																				
					}
				}
								
				System.out.println("  Output Columns ====>");
										
				String[] cols = myMethod.getOutputColumnNames();
				for (int k = 0; k < cols.length; ++k)
				{
					System.out.println("   - Name: " + cols[k]);																				
				}				
			}

		}
		catch (Exception e)
		{			
			System.out.println("Exception: " + e);
		} 

  	}

}
