/*
 * Serves SOAP endpoints over HTTP: a GET request returns an HTML page listing the WSDL operations,
 * the WSDL itself, a per-operation test form, a client proxy jar (generated, compiled and jarred
 * on demand) or generated source, and other GETs go to the subclass through doGetRequest.
 * Responses are built as SOAP envelopes, either RPC-wrapped or as a literal body, and copied onto
 * the servlet response. Bean classes are registered in mappingRegistry with a default
 * BeanSerializer or with custom serializers named in a custom list, and their names are saved to a
 * properties file in a per-service temp directory so the no-argument populateMappingRegistry can
 * reload them. init must run first, because it builds the classLoader over that temp directory,
 * and initQnameMap must run before registration for custom QNames and serializers to take effect;
 * the parsed WSDL is cached in wsdlDocument after its first use.
 */
package oracle.j2ee.ws;

import com.dorbevel.compiler.LinkedCompiler;
import com.dorbevel.server.http.HttpApplication;
import com.dorbevel.util.SystemUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;

import oracle.j2ee.ws.schema.RpcEncodedUtil;
import oracle.j2ee.xml.rpc.wsdl.schema.DocLiteralUtil;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaSet;
import oracle.j2ee.xml.rpc.wsdl.schema.SchemaType;
import oracle.wsdl.WSDLDocument;
import oracle.wsdl.extension.soap.SOAPBinding;
import oracle.wsdl.internal.Binding;
import oracle.wsdl.internal.BindingInput;
import oracle.wsdl.internal.BindingOperation;
import oracle.wsdl.internal.Definitions;
import oracle.wsdl.internal.Documentable;
import oracle.wsdl.internal.Documentation;
import oracle.wsdl.internal.Input;
import oracle.wsdl.internal.Message;
import oracle.wsdl.internal.Namable;
import oracle.wsdl.internal.Operation;
import oracle.wsdl.internal.Part;
import oracle.wsdl.internal.PortType;
import oracle.wsdl.internal.Service;
import oracle.wsdl.toolkit.ProxyGenerator;
import oracle.wsdl.toolkit.util.JarUtil;
import oracle.wsdl.toolkit.util.ServiceUtil;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.Header;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.BeanSerializer;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.server.ServerUtils;
import org.apache.soap.transport.EnvelopeEditor;
import org.apache.soap.transport.TransportMessage;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A base web service that contains common functionality to support document and RPC (i.e., message and method)
 * web services.
 */

public abstract class BaseWebService extends HttpServlet
{

  /**
   * The registry of custom type serializers/deserializers
   */

  protected SOAPMappingRegistry mappingRegistry = new SOAPMappingRegistry();
  /**
   * Set to true by both populateMappingRegistry overloads; once it is true, the no-argument
   * overload returns at once without reading the properties file.
   */
  protected boolean isMappingRegistryPopulated = false;
  /**
   * Holds the html-stylesheet init parameter read in init; while it is null, the home and test
   * pages embed DEFAULT_STYLE inline instead of linking a stylesheet.
   */
  protected String  _htmlStylesheet = null;
  /**
   * Caches the WSDL parsed by the first getWSDLDocument call; later calls return it whatever
   * service URL they pass, and destroy clears it.
   */
  protected WSDLDocument  wsdlDocument = null;

  /**
   * Built in init over the context class loader and getTempDir(); it loads bean and serializer
   * classes and serves the proxy jar resources, so it is null before init and after destroy.
   */
  protected ClassLoader classLoader;

  /**
   * Maps the fully qualified custom bean name to the target namespace and local
   * bean name, as given in the custom list.
   */
  private HashMap _qnameMap = new HashMap();

  /**
   * A map that maps type names to their custom serializers
   */
  private HashMap _serializerMap = new HashMap();

  /**
   * A map that maps type names to their custom deserializers
   */
  private HashMap _deserializerMap = new HashMap();

  /**
   * A list of all the javabeans that are used within this service's operations.
   */
  private ArrayList _javabeans = new ArrayList();

  /**
   * A list of those javabeans which have been registered into the mappingRegistry
   */
  private ArrayList _registered_javabeans = new ArrayList();

  /**
   * A list of all custom javabeans
   */
  private ArrayList _custom_javabeans = new ArrayList();

 /**
  *  Registers the given java bean classes in the mapping registry, using custom
  *  serializers/deserializers where configured, and persists the list of beans
  *  to the property file of this web service.
  */
  protected void populateMappingRegistry(Enumeration beanClasses) throws ServletException
  {
    // A null enumeration registers nothing and leaves the properties file untouched, but the
    // registry is still marked as populated at the end.
    if( beanClasses != null )
    {
      // One BeanSerializer instance is shared by every class mapped without custom handlers and
      // acts as both its serializer and its deserializer.
      BeanSerializer beanSer = new BeanSerializer();
    int i = 0;
    while( beanClasses.hasMoreElements() )
    {
      Class c = (Class) beanClasses.nextElement();

      // Duplicates are checked by class name, so a class already registered by either overload is
      // neither mapped again nor added to the lists a second time.
      if(!_javabeans.contains(c.getName()))
      {
        _javabeans.add(c.getName());

        Serializer bs = (Serializer)_serializerMap.get(c.getName());
        Deserializer bds = (Deserializer)_deserializerMap.get(c.getName());

        // A class missing from both custom maps, or listed with only three fields, gets the
        // BeanSerializer both ways; a class listed with only a serializer reaches the else branch
        // with bds null, and that null is passed to mapTypes unchanged.
        if( bs == null && bds == null )
        {
          // Every mapping is made under the SOAP encoding-style URI, with the QName taken from the
          // custom list when present and derived from the service interface otherwise.
          mappingRegistry.mapTypes ( Constants.NS_URI_SOAP_ENC, getQName(c), c, beanSer, beanSer );
        } else
        {
          mappingRegistry.mapTypes ( Constants.NS_URI_SOAP_ENC, getQName(c), c, bs, bds );
        }

              // Recording the name here takes the class out of the result of getFreeFloatingTypes.
              _registered_javabeans.add(c.getName());
      }
      i++;

      } // end of while loop

            // Persist the list of beans so it can be reloaded by populateMappingRegistry().
            persistListOfBeans();
    }

    // Set whether or not anything was added, so a later call to the no-argument overload will not
    // read the properties file.
    isMappingRegistryPopulated = true;
  }

  /**
   * Populates the mapping registry with the bean classes listed in the persisted property file.
   */


  protected void populateMappingRegistry() throws ServletException
  {
          // The registry only needs to be populated once.
          if( isMappingRegistryPopulated )
          {
                  // Returns here once either overload has run, so bean classes are read from disk
                  // at most once per servlet instance.
                  return;
          }

    // A missing key, a non-numeric count or a class that cannot be loaded becomes a
    // ServletException carrying only the message; the flag is then left false, so the next call
    // reads the file again.
    try
    {
            // Load all bean classes for this web service and populate the mapping registry
            File propFile = new File( getTempDir(), getPropertyFilePath() );

      // With no properties file, nothing is registered and the registry is still marked as
      // populated.
      if( propFile.exists() )
      {
        PropertyResourceBundle resource = new PropertyResourceBundle(new FileInputStream(propFile));
        // The count key says how many indexed keys to read; for example NumBeanClasses=2 reads
        // BeanClass0 and BeanClass1 and nothing more.
        int numEntries = Integer.parseInt(resource.getString("NumBeanClasses"));
        Class c = null;
        BeanSerializer beanSer = new BeanSerializer();

        for( int i=0; i<numEntries; i++ )
        {
          // Classes are resolved through the loader built in init, so this method needs init to
          // have run.
          c = classLoader.loadClass(resource.getString("BeanClass" + i));
          // Names read from the file are added without a duplicate check and are not added to
          // _registered_javabeans, so getFreeFloatingTypes still reports any custom class among
          // them.
          _javabeans.add(c.getName());

          // The same custom-handler lookup as the Enumeration overload, so initQnameMap must
          // already have run for custom serializers to take effect on reload.
          Serializer bs = (Serializer)_serializerMap.get(c.getName());
          Deserializer bds = (Deserializer)_deserializerMap.get(c.getName());

          if( bs == null && bds == null )
          {
            mappingRegistry.mapTypes ( Constants.NS_URI_SOAP_ENC, getQName(c), c, beanSer, beanSer );
          } else
          {
            mappingRegistry.mapTypes ( Constants.NS_URI_SOAP_ENC, getQName(c), c, bs, bds );
          }
        }
      }
    } catch( Exception e )
    {
       throw new ServletException(e.getMessage());
    }

    isMappingRegistryPopulated = true;
  }

  /**
   * Returns a temporary directory as the current working directory for this particular web service.
   *
   * @return the temporary directory
   */

  final protected File getTempDir()
  {

        // The servlet container supplies this context attribute as a File; without it no working
        // directory can be derived and every caller fails with IllegalStateException.
        File temp = (File)getServletContext().getAttribute("javax.servlet.context.tempdir");
        if (temp == null) {
            throw new IllegalStateException("No temporary working directory for ServletContext!");
        }
        // The subclass suffix gives each service its own directory inside the shared context temp
        // directory.
        File dir = new File(temp, getTempDirSuffix());
        // The exists check comes first so an existing directory is reused; mkdirs also creates
        // missing parents, and a false result means the directory could not be made.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("Cannot create temporary working directory: " + dir);
        }
        return dir;

  }

  String getPropertyFilePath()
  {
    // Turns the service name into a relative path under getTempDir(); for example "a.b.Svc"
    // becomes "a/b/Svc.properties".
    return getServiceName().replace('.', '/').concat(".properties");
  }

  private QName getQName(Class beanClass) throws ServletException
  {
      // A QName from the custom list wins over the one derived from the service interface.
      QName result = (QName)_qnameMap.get(beanClass.getName());
      if(result!=null)
      {
          if(BaseWebService.WS_DEBUG)
          {
              System.out.println("WS Debug: getQName('"+beanClass.getName()+"') - custom");
          }
          return result;
      }

      if(BaseWebService.WS_DEBUG)
      {
          System.out.println("WS Debug: getQName('"+beanClass.getName()+"') - default");
      }

      // A new ServiceUtil is built on each call and derives the namespace and local name of the
      // bean class from the service interface.
      ServiceUtil serviceUtil = new ServiceUtil(getServiceInterface());

      oracle.wsdl.internal.QName wsdlQName = serviceUtil.getQName(beanClass);

      // Converts the WSDL toolkit QName into the SOAP library QName that mapTypes expects.
      return new QName(wsdlQName.getNamespaceURI(), wsdlQName.getLocalName());

  }

  /**
   * Used for the properties file path and, when this is a MessageWebService, for proxy package and
   * jar names.
   */
  abstract String getServiceName();
    /**
     * Used to derive default bean QNames and, when this is not a MessageWebService, for proxy
     * package and jar names.
     */
    abstract Class getServiceInterface() throws ServletException;
  /**
   * Names the per-service subdirectory created by getTempDir.
   */
  protected abstract String getTempDirSuffix();

  /**
     * Reads in the SOAP envelope.
     */
    protected static Envelope readEnvelopeFromRequest(
            DocumentBuilder xdb,
            String contentType,
            int contentLength,
            InputStream requestStream,
            EnvelopeEditor editor,
            HttpServletResponse res,
        SOAPContext ctx)
        throws SOAPException, IOException {
      try
      {
            // Parsing is delegated to the SOAP library; this method only turns its failures into
            // SOAP faults the caller can send back.
            return ServerUtils.readEnvelopeFromInputStream(
                xdb,
                requestStream,
                contentLength,
                contentType,
                editor,
                ctx);
      }
    catch( IllegalArgumentException e )
    {
      // The fault code is chosen by message prefix: a message starting with
      // "SOAP-ENV:VersionMismatch" becomes a VersionMismatch fault, and any other
      // IllegalArgumentException becomes a Client fault.
      String msg = e.getMessage();
      if(msg.startsWith(VERSION_MISMATCH_FAULTS))
      {
        throw new SOAPException(
                    Constants.FAULT_CODE_VERSION_MISMATCH,
                    "Error unmarshalling envelope: " + msg,
                    e);
      } else
      {
        throw new SOAPException(
                    Constants.FAULT_CODE_CLIENT,
                    "Error unmarshalling envelope: " + msg,
                    e);
      }

    }
    catch( MessagingException me )
    {
      // MIME parsing failures are treated as client errors, with the library message kept in the
      // fault string.
      String msg = me.getMessage();
      throw new SOAPException(
                    Constants.FAULT_CODE_CLIENT,
                    "Error unmarshalling envelope: " + msg,
                    me);
    }
    }

    /**
     * Returns true as soon as any header entry has mustUnderstand set to "1" or "true" in any
     * letter case; a null header, a null entry vector or entries with neither value give false.
     */
    protected boolean processSOAPMUHeaders(Header header){

      if(header == null ){
        return false;
    }

    // Stays null until the first non-null entry is seen, then holds the namespace of that entry's
    // parent, the Header element, for the rest of the loop.
    String headerNamespace = null;
    Vector vEntries = header.getHeaderEntries();

    if( vEntries == null )
    {
      return false;
    }
    Enumeration eEntries = vEntries.elements();

    while(eEntries.hasMoreElements()){
      Element e= (Element)eEntries.nextElement();
      // The mustUnderstand attribute is looked up in the Header element's own namespace, so an
      // attribute in another namespace is not matched.
      if(headerNamespace == null && e !=null){
        Node parent = e.getParentNode();
        headerNamespace = parent.getNamespaceURI();
      }
      // DOM returns an empty string when the attribute is absent, so the equals calls below see ""
      // rather than null.
      String muAttribute = e.getAttributeNS(headerNamespace, "mustUnderstand");
      if(muAttribute.equals("1")||muAttribute.equalsIgnoreCase("true"))
        return true;
    }

    return false;

    }




    /**
     * Sends an RPC response built from the given result.
     */
  static void sendRpcResponse(
            Object result,
            String targetObjectURI,
            String methodName,
            String encodingStyle,
            SOAPContext respCtx,
            SOAPMappingRegistry smr,
            HttpServletResponse res,
            int status) throws SOAPException{

    // Delegates with rpcMode true, so the result is wrapped in an RPC Response for the given
    // target URI and method.
    sendResponse(result, targetObjectURI,
                  methodName, encodingStyle,
                   respCtx,smr, res, status, true);
  }


  static void sendDocResponse(
      Object result,
      HttpServletResponse res,
      int status) throws SOAPException{

    // Delegates in document mode with the literal-XML encoding URI; the null context and registry
    // are replaced by fresh ones in sendResponse.
    sendResponse(result, null, null, "http://xml.apache.org/xml-soap/literalxml",
                  null, null, res, status, false);
  }


    /**
     * Builds an envelope, marshals it into the root part of a TransportMessage, then copies
     * status, content type, headers, length and body onto the servlet response, in that order.
     */
    private static void sendResponse(
            Object result,
            String targetObjectURI,
            String methodName,
            String encodingStyle,
            SOAPContext respCtx,
            SOAPMappingRegistry smr,
            HttpServletResponse res,
            int status,
            boolean rpcMode) throws SOAPException
   {
        try {
            Envelope env = null;
            // Callers may pass null for either the context or the registry, and a fresh default is
            // then created.
            if (respCtx == null){
                respCtx = new SOAPContext();
            }
            if (smr == null){
                smr = new SOAPMappingRegistry();
            }
            if(rpcMode){
              // Wrap the Response and/or Fault in a Response object.
              Response resp = null;
              // A Fault result becomes a fault response; any other result is cast to Parameter, so
              // a result of another type throws ClassCastException, which the catch below reports
              // as a Server fault.
              if (result instanceof Fault) {
                  resp =
                  new Response(
                      targetObjectURI,
                      methodName,
                      (Fault)result,
                      null,
                      null,
                      encodingStyle,
                      respCtx);
              } else {
                  resp =
                      new Response(
                          targetObjectURI,
                          methodName,
                          (Parameter)result,
                          null,
                          null,
                          encodingStyle,
                          respCtx);
              }
              env = resp.buildEnvelope();
            } else {
                // In document mode the result becomes the only body entry; a null result gives an
                // envelope with an empty body.
                env = new Envelope();
                Body body = new Body();
                if (result != null) {
                    Vector bodyEntries = new Vector();
                    bodyEntries.add(result);
                    body.setBodyEntries(bodyEntries);
                }
                env.setBody(body);
            }

            // Serialize the response
            StringWriter sw = new StringWriter();
            // The envelope is marshaled into a string first so it can be set as the root part with
            // an explicit UTF-8 XML content type.
            env.marshall(sw, smr, respCtx);
            respCtx.setRootPart(sw.toString(), "text/xml;charset=utf-8");

            // And send it
            TransportMessage sres = new TransportMessage(null, respCtx, null);
            // editOutgoing and save must run before the content type, headers and length are read
            // from sres, because those values are taken from the saved message.
            sres.editOutgoing(null);

            sres.save();

            // Status, type, headers and length are set before the output stream is written, since
            // response headers cannot change once the body starts.
            res.setStatus(status);

            res.setContentType(sres.getContentType());
            // Every header the transport message produced is copied onto the servlet response
            // under the same name.
            for(Enumeration headers = sres.getHeaderNames(); headers.hasMoreElements(); ) {
                String name = (String)headers.nextElement();
                res.setHeader(name, sres.getHeader(name));
            }
            res.setContentLength(sres.getContentLength());
            OutputStream outStream = res.getOutputStream();

            sres.writeTo(outStream);
        } catch (Exception e) {
 if (WS_DEBUG) {
            e.printStackTrace();
 }
            // A SOAPException is rethrown unchanged so its fault code is kept; any other exception
            // becomes a Server fault carrying its toString text.
            if (e instanceof SOAPException)
                throw (SOAPException)e;

            throw new SOAPException(Constants.FAULT_CODE_SERVER, e.toString());
       }
    }

  /**
   * Drops the registry, loader and cached WSDL before the container shuts the servlet down; any
   * method that needs them fails after this.
   */
  public void destroy()
  {
    mappingRegistry = null;
    classLoader = null;
    wsdlDocument = null;
    super.destroy();
  }

  /**
   * Parses entries separated by ";" with fields separated by ",": class name, namespace and local
   * name, then optional serializer and deserializer class names, as in
   * "p.Bean,urn:x,Bean,p.BeanSer,p.BeanDeser"; an entry with fewer than three fields is skipped,
   * and loading the classes needs the loader built in init.
   */
  protected void initQnameMap(String customList) throws ServletException
  {
    if(BaseWebService.WS_DEBUG)
    {
      System.out.println("WS Debug: initQnameMap('"+customList+"')");
    }

    String cld = customList;
    if(cld!=null)
    {
      StringTokenizer tokenizer = new StringTokenizer(cld, ";");
      // The count is taken before the loop because each nextToken call consumes a token and would
      // change countTokens.
      int countOfTokens =  tokenizer.countTokens();
      for(int i =0; i<countOfTokens; i++)
      {
        String token = tokenizer.nextToken().trim();
        StringTokenizer fieldTokenizer = new StringTokenizer(token, ",");
        // StringTokenizer skips empty fields, so "p.Bean,urn:x,Bean,,p.D" yields p.D in the
        // serializer position; only a field that trims to blank, such as " ", counts as an empty
        // serializer name.
        if(fieldTokenizer.countTokens()>=3)
        {
          String className = fieldTokenizer.nextToken().trim();
          String targetNamespace = fieldTokenizer.nextToken().trim();
          String localName = fieldTokenizer.nextToken().trim();
          _qnameMap.put(className, new QName(targetNamespace, localName));

          // Serializer and deserializer class names are optional.
          if(fieldTokenizer.countTokens()>=1)
          {
            String serializerClassName = fieldTokenizer.nextToken().trim();
            if(serializerClassName.length() > 0)
            {
              // The first handler registered for a class is kept, so a later entry for the same
              // class replaces its QName but not its serializer.
              if(_serializerMap.get(className) == null)
              {
                try
                {
                  // The handler class is loaded through classLoader and built with its no-argument
                  // constructor; an object that is not a Serializer is dropped, and any exception
                  // is printed and leaves no map entry.
                  Class c = classLoader.loadClass(serializerClassName);
                  Object serializerObj = c.newInstance();
                  if((serializerObj != null) && (serializerObj instanceof Serializer))
                  {
                    _serializerMap.put(className, serializerObj);
                  }
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                }
              }
            }

            // The deserializer field is read only when a fifth token remains after the serializer
            // field.
            if(fieldTokenizer.countTokens()>=1)
            {
              String deserializerClassName = fieldTokenizer.nextToken().trim();
              if(deserializerClassName.length() > 0)
              {
                if(_deserializerMap.get(className) == null)
                {
                  try
                  {
                    // Loaded and instantiated the same way as the serializer; a wrong type or an
                    // exception leaves the deserializer map without a value for this class.
                    Class c = classLoader.loadClass(deserializerClassName);
                    Object deserializerObj = c.newInstance();
                    if((deserializerObj != null) && (deserializerObj instanceof Deserializer))
                    {
                      _deserializerMap.put(className, deserializerObj);
                    }
                  }
                  catch (Exception e)
                  {
                    e.printStackTrace();
                  }
                }
              }
            } else
            {
              // With only four fields, the class gets a deserializer key mapped to null, replacing
              // any earlier value, so containsKey reports it while get returns null.
              _deserializerMap.put(className, null);
            }
          } else
          {
            // With exactly three fields, both keys are added with null values:
            // isCustomSerializerRegistered then reports the class, and registration falls back to
            // the BeanSerializer because both lookups return null.
            _serializerMap.put(className, null);
            _deserializerMap.put(className, null);
          }

          // Each class is listed once, however many entries name it.
          if(!_custom_javabeans.contains(className))
          {
            _custom_javabeans.add(className);
          }
        }
      }
    }
  }

  /**
   * Uses containsKey, so a class from a three-field entry with null handlers also counts; when the
   * result is true, the class is registered at once through the Enumeration overload, which also
   * rewrites the properties file.
   */
  public boolean isCustomSerializerRegistered(Class type) throws ServletException
  {
    String typeName = type.getName();
    boolean result = _serializerMap.containsKey(typeName) || _deserializerMap.containsKey(typeName);

    if(result)
    {
        // If a custom serializer is registered then populate the mapping registry.
        Hashtable javabeans = new Hashtable();
        javabeans.put(typeName, type);
        Enumeration beans = javabeans.elements();
        populateMappingRegistry(beans);
    }

    return result;
  }

    final static String       URN_ORACLE_PREFIX           = "urn:oracle:";
    final static String SESSION_TIMEOUT_PROP="session-timeout";

    /**
     * doGet compares this case-insensitively, so "?WSDL", the form used by the home page link,
     * also matches.
     */
    final static String       QUERY_WSDL                  = "wsdl";
    /**
     * Content type sent with the WSDL; doGetWSDL also writes the characters through the response
     * writer.
     */
    final static String       WSDL_MIME_TYPE              = "text/xml; charset=UTF-8";
    /**
     * Name of the servlet init parameter that init reads into _htmlStylesheet.
     */
    final static String       HTML_STYLESHEET_PROP        = "html-stylesheet";

    /**
     * Inline style block written into the head of the home and test pages whenever no
     * html-stylesheet init parameter is set.
     */
    protected final static String DEFAULT_STYLE =
        "<style type=\"text/css\">"
      +"A:link { font-family: Arial, Helvetica, sans-serif; color:#663300; " +
          "background-color : #FFFFFF;}"
      +"A:active { font-family: Arial, Helvetica, sans-serif; color:#ff6600; " +
          "background-color : #FFFFFF;}"
      +"A:visited { font-family: Arial, Helvetica, sans-serif; color:#996633; " +
          "background-color : #FFFFFF;}"
      +"A.navigation:link{font-family: Arial, Helvetica, sans-serif;font-size:65%;color:#996633;" +
          "background-color : #FFFFFF;}"
      +"A.navigation:active{ font-family: Arial, Helvetica, sans-serif; font-size:65%; " +
          "color:#996633; background-color : #FFFFFF;}"
      +"A.navigation:visited{ font-family: Arial, Helvetica, sans-serif; font-size:65%; " +
          "color:#996633; background-color : #FFFFFF;}"
      +"BODY, P, LI, UL, OL { font-family: Arial, Helvetica, sans-serif; font-size:11pt; "+
              "color:#000000; background-color : #FFFFFF;}"
      +"H1 { font-family: Arial, Helvetica, sans-serif; font-size:170%; "+
              "color:#336699; background-color : #FFFFFF; border : solid #CCCC99;"+
              " border-width : 0px 0px 2px 0px; width : 100%;}"
      +"H2 {font-family: Arial, Helvetica, sans-serif; font-size:130%; "+
              "color:#336699; background-color : #FFFFFF; border : solid #cccc99;"+
              " border-width : 0px 0px 2px 0px; width : 100%;}"
      +"H3 {font-family: Arial, Helvetica, sans-serif;font-size:110%;color:#336699;"+
              "background-color : #FFFFFF;width : 100%;}"
      +"H4 {font-family: Arial, Helvetica, sans-serif;font-size:11pt;"+
              "color:#000000;background-color : #FFFFFF;font-weight: bold;"+
              "width : 100%;}"
      +"P.indent {text-indent: 9%;}"
      +"table.borders {border : 1% solid #BDB76B;}"
      +"TR {text-align : left;vertical-align : top;}"
      +"TH {font-family: Arial, Helvetica, sans-serif;font-size: 11pt;color:#000000;"+
              "font-weight: bold;}"
      +"TD {font-family: Arial, Helvetica, sans-serif;font-size: 11pt%;color:#000000;}"
      +".mediumtext {font-size:80%;}"
      +".smalltext {font-size:75%;}"
      +".tinytext {font-size:70%;}"
      +"p.warning {color:#ff0000;display: block;"
                    + "font-family: Arial, Helvetica, Geneva, sans-serif;"
                    + "font-size: 95%;}"
      +"p.doc {font-size: 95%;}"
      +"pre {font-family: \"Courier New\", Courier, mono;font-size: 95%;}"
      +"ul {list-style: outside;}"
      + "ol {list-style: outside;}"
      +".GUITag {font-family: Arial, Helvetica, Geneva, sans-serif;font-size: 95%;font-weight: bold;font-style: normal;}"
      +"</style>";



    /**
     * Query command that returns the proxy jar with compiled classes; QUERY_PROXY_SOURCE returns
     * the variant holding .java files.
     */
    final static String QUERY_PROXY_JAR = "proxy_jar";
    final static String QUERY_PROXY_SOURCE = "proxy_source";
    /**
     * The proxy jar is sent as generic binary content.
     */
    final static String JAR_MIME_TYPE = "application/octet-stream";



    // Debug output switch
    public static final boolean WS_DEBUG = SystemUtils.getSystemBoolean("ws.debug", false);


    /**
     * Query command handed to the subclass through doGetGeneratedSource.
     */
    final static String       QUERY_SOURCE                = "source";

    /**
     * Key of the "operation=name" query that opens the test page for one operation.
     */
    final static String QUERY_TEST_OPERATION = "operation";
    /**
     * Name of the hidden form field that carries the operation name when the test form is
     * submitted; such requests reach doGetRequest.
     */
    final static String QUERY_TEST_INVOKE = "invoke";

    /**
     * Message prefix that readEnvelopeFromRequest maps to a VersionMismatch fault.
     */
    final static String VERSION_MISMATCH_FAULTS = "SOAP-ENV:VersionMismatch";

    /**
     * The stylesheet stays null until init reads the servlet configuration.
     */
    public BaseWebService (){
        super();
        _htmlStylesheet = null;

    }



    /**
     * Sends the WSDL packaged with the service when loadWSDL finds one; otherwise it generates
     * WSDL for the endpoint URL rebuilt from this request.
     */
    protected void doGetWSDL(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException
    {

        InputStream is = loadWSDL();

        // If WSDL has not been pre-specified then generate the wsdl
        if (is == null)
        {
            String serviceURL = getServiceURL(req);
            is = generateWSDL(serviceURL);
        }

        res.setContentType(WSDL_MIME_TYPE);
        PrintWriter out = res.getWriter();

        // Copy the wsdl characters to the servlet stream
        Reader reader = new InputStreamReader(is, "UTF-8");
        // Copies in 4096-character chunks until read returns -1 at end of stream.
        char[] buf = new char[4096];
        for (int count = reader.read(buf); count != -1; count = reader.read(buf))
            out.write(buf, 0, count);

        out.flush();

    }


    /**
     * Loads the WSDL for the web service if it is specified
     * in the archive, null otherwise.
     *
     * @return the WSDL InputStream
     */
    protected abstract InputStream loadWSDL() throws ServletException;

    /**
     * Rebuilds the endpoint URL from the request; because of the cache, that URL only matters on
     * the first call.
     */
    protected WSDLDocument getWSDLDocument( HttpServletRequest req )
    throws ServletException, IOException
    {
      String serviceURL = getServiceURL(req);
      return getWSDLDocument( serviceURL );
    }



    /**
     * Returns the WSDL for the web service.
     *
     * @return the parsed WSDL document
     */
    protected WSDLDocument getWSDLDocument( String serviceURL )
    throws ServletException, IOException
    {

      // After the first successful parse every caller shares this one document, whatever URL it
      // passes.
      if ( wsdlDocument != null )
      {
        return wsdlDocument;
      }

      InputStream is = loadWSDL();

      // If WSDL has not been pre-specified then generate the wsdl
      if (is == null)
      {
        is = generateWSDL(serviceURL);
      }

      // The stream is parsed as UTF-8 and kept for the life of the servlet instance or until
      // destroy.
      wsdlDocument = new WSDLDocument( new InputStreamReader(is, "UTF-8") );

      return wsdlDocument;
    }


    /**
     * Generates the WSDL for the web service if it is not specified
     * in the archive.
     *
     * @return the WSDL InputStream
     */
    protected abstract InputStream generateWSDL(String serviceURL)
        throws ServletException, IOException;

    /**
     * Returns the URL of this service endpoint.
     *
     * @return the service URL as a String
     */
    protected String
        getServiceURL( HttpServletRequest req )
    {
        // Assemble the service URL
        String protocol = "http";
        // A secure request gets the "https" scheme; every other request gets "http".
        if (req.isSecure())
            protocol += "s";

        String requestURI = req.getRequestURI();

        String pathInfo = req.getPathInfo();
        int len = (pathInfo == null) ? 0 : pathInfo.length();

        String serviceURI = requestURI.substring(0, requestURI.length() - len);
        String serviceURL = protocol + "://" + req.getServerName() + ":" + req.getServerPort() + serviceURI;

        return serviceURL;
    }

    /**
     * Writes an HTML page from the WSDL with the service name, its documentation, its style, a
     * link to the WSDL, one test link per operation and two proxy links; any failure after the
     * writer is obtained turns into an error page that shows the exception text.
     */
    protected void doGetHomePage(HttpServletRequest req, HttpServletResponse res )
        throws ServletException, IOException
    {
        res.setContentType ("text/html; charset=UTF-8");
        PrintWriter out = res.getWriter();

        // Falls back to the servlet path if the service name cannot be read from the WSDL.
        String wsName = req.getServletPath();

        // Assemble the URI
        String requestURI = req.getContextPath() + req.getServletPath();


        try
        {
          // May trigger the first parse or generation of the WSDL and fill the cache.
          WSDLDocument wsdlDoc = getWSDLDocument( req );
          Definitions definitions = wsdlDoc.getDefinitions();
          Service service = getService(definitions);
          wsName = service.getName().getLocalName();

          out.println("<html><head><title>"+wsName+" Web Service</title>");
          if ( _htmlStylesheet != null )
          {
            out.println("<link rel=\"stylesheet\" href=\""+_htmlStylesheet+"\" type=\"text/css\" />");
          } else
          {
            out.println(DEFAULT_STYLE);
          }
          out.println("</head><body>");
          out.println("<h1>"+getName( definitions )+" endpoint</h1>");

          //////////////////////////////// Definition - Documentation
          String definitionsDoc = getDocumentation( definitions );
          // getDocumentation never returns null, so the length check needs no null test.
          if ( definitionsDoc.length()>0 )
          {
            out.println("<p class=\"doc\">"+definitionsDoc+"</p>");
          }
          // style 2 is document style
          String serviceStyle = getStyle( definitions ) == 2 ? "document" : "rpc";
          // Any style other than 2, including the -1 getStyle returns when no soap:binding is
          // found, is labelled rpc.
          out.println("<p>For a formal definition, please review the <a href=\""+requestURI+"?WSDL\">Service Description</a> (<i>"+serviceStyle+" style</i>).</p>" );

          //////////////////////////////// Definition - Service
          out.println("<h2>"+getName(service)+" service</h2>");
          String serviceDoc = getDocumentation(service);
          if ( serviceDoc.length() != 0 )
          {
            out.println("<p class=\"doc\">"+serviceDoc+"</p>");

          }

          out.println("<p>The following operations are supported.</p>");
          out.println("<ul>");
          PortType portType = getPortType( service );
          Binding binding = getBinding( service );
          // Operations are listed in the iteration order of the port type's operation map.
          Map operations = portType.getOperations();
          for(Iterator opItr = operations.values().iterator(); opItr.hasNext();)
          {
            Operation op = (Operation) opItr.next();
            String opName = op.getName().getLocalName();
            // The binding operation is found by the operation's local name; if it is missing,
            // getDocumentation swallows the failure and the entry has no description.
            BindingOperation bop =  binding.getBindingOperation( opName );
            String operationDoc = getDocumentation( bop );

            String opNameEncodedStr = null;
            try{
             // The operation name is encoded as UTF-8 for use in the query string; if that charset
             // is rejected, the raw name is used.
             opNameEncodedStr = Utils.encode(opName, "UTF-8", false );
            }catch(UnsupportedEncodingException uee)
         {
             opNameEncodedStr = opName;
            }
            if ( operationDoc.length() != 0 )
            {
              // Each link uses the "operation=" query that doGet sends to doGetTestPage.
              out.println("<li><a href=\""+requestURI+"?"+QUERY_TEST_OPERATION+"="+opNameEncodedStr+"\">"+opName+"</a></li><p class=\"doc\">"+operationDoc+"</p>");
            } else
            {
              out.println("<li><a href=\""+requestURI+"?"+QUERY_TEST_OPERATION+"="+opNameEncodedStr+"\">"+opName+"</a></li>");
            }
          }
          out.println("</ul>");


          out.println("<h2>oc4j client</h2>");
          out.println( "<p>The java proxy is packaged in a .jar either as classes or sources files.</p>");
          // These links use the proxy_jar and proxy_source commands without a packageName, so the
          // jar gets the default package.
          out.println("<ul><li><a href=\""+requestURI+"?"+QUERY_PROXY_JAR+"\">Proxy Jar</a></li>" );
          out.println("<li><a href=\""+requestURI+"?"+QUERY_PROXY_SOURCE+"\">Proxy Source</a></li>" );
          out.println("</ul>");

          out.println("<h2>&nbsp;</h2>");
        } catch (Exception e)
        {
          out.println("<html><head><title>"+wsName+" Web Service</title></head>");
          out.println("Error parsing the WSDL for this endpoint.<br><pre>"+e.toString()+"</pre>");
        }
        out.println("</body></html>");

    }


    /**
     * Builds the class loader inside a privileged block so it is created under this code's own
     * permissions; getTempDir throws IllegalStateException if the container supplies no temp
     * directory.
     */
    public void init() throws ServletException {
        classLoader = (ClassLoader)AccessController.doPrivileged(
                  new PrivilegedAction () {
                      public Object run() {
                          return new GeneratedClassLoader(Thread.currentThread().
                              getContextClassLoader(), getTempDir());
                      }
                  });
      ServletConfig config = getServletConfig();
      // A missing init parameter leaves the stylesheet null, and the inline default style is then
      // used.
      _htmlStylesheet = config.getInitParameter( HTML_STYLESHEET_PROP );
    }



    /**
     * Walks every service in the definitions and keeps the last one in map iteration order; it
     * returns null when there are none or when any exception is thrown.
     */
    protected static Service getService( Definitions defs )
    {
      Service service = null;
      try
      {
        Map serviceMap = defs.getServices();
        Iterator it = serviceMap.values().iterator();
        serviceMap.size();
        while( it.hasNext() )
        {
          service = (Service) it.next();
        }
      } catch(Exception e){}
      return service;
    }


    /**
     * Returns null when no port type is found, when the name is unknown to the port type, or when
     * the lookup throws.
     */
    protected static Operation getOperation(Service service, String operationName)
    {
      Operation operation = null;
      try
      {
        PortType pt = getPortType( service );
        if ( pt != null )
        {
          operation = pt.getOperation( operationName );
        }
      } catch(Exception ex){}
      return operation;
    }


    /**
     * Takes the first port type in the owning definitions' map, whichever service was passed; it
     * returns null when there are none or on any exception.
     */
    private static PortType getPortType( Service service )
    {
      PortType pt = null;
      try
      {
        Map allPorts = service.getOwnerDefinitions().getPortTypes();
        Iterator portsIter = allPorts.values().iterator();
        if ( portsIter.hasNext() )
        {
          pt = (PortType) portsIter.next();
        }
      } catch (Exception e) {}
      return pt;
    }


    /**
     * Like getPortType, takes the first binding of the owning definitions, or null when there is
     * none or the lookup fails.
     */
    protected static Binding getBinding( Service service )
    {
      Binding bd = null;
      try
      {
        Map allBindings = service.getOwnerDefinitions().getBindings();
        Iterator bindingsIter = allBindings.values().iterator();
        if( bindingsIter.hasNext() )
        {
          bd = (Binding) bindingsIter.next();
        }
      } catch (Exception e) {}
      return bd;
    }


    /**
     * Returns the style of the first binding that has a soap:binding extension; it gives -1 when
     * no binding has one or when any step throws.
     */
    private static int getStyle( Definitions def )
    {
      try
      {
        SOAPBinding sb;
        Map bindingMap = def.getBindings();
        Iterator it = bindingMap.values().iterator();

        while( it.hasNext() )
        {
          Binding b = (Binding) it.next();
          if ( (sb = (SOAPBinding)(Object)b.getFirstExtensibilityElement( "soap:binding")) != null )
          {
            return sb.getStyle();
          }
        }

      }catch (Exception e)
      {
        if(BaseWebService.WS_DEBUG)
        {
          System.out.println( "getStyle failed: "+e.getMessage() );
        }
      }
      return -1;
    }


    /**
     * Returns the value of the first child node of the documentation fragment:
     * "<documentation>Adds two numbers</documentation>" gives "Adds two numbers", while a first
     * child that is an element has a null value and gives "".
     */
    protected static String getDocumentation( Documentable iDoc )
    {
      String szDoc = "";
      try
      {
        // A null argument, a missing documentation element or an empty fragment throws here or
        // below and is caught, so callers always receive a string.
        Documentation doc = iDoc.getDocumentation();
        DocumentFragment df = doc.getContent();
        if(df!=null)
        {
          szDoc =  df.getFirstChild().getNodeValue();
        }
      if ( szDoc == null )
      {
         szDoc = "";
      }
     } catch (Exception e) {}
      return szDoc;
    }


    /**
     * Returns the local name, or "" for a null argument, a null local name or any exception.
     */
    private static String getName( Namable iName )
    {
      String szName = "";
      try
      {
        if ( iName != null )
        {
          szName =  iName.getName().getLocalName();
        }
      if ( szName == null )
      {
         szName = "";
      }
     } catch (Exception e) {}
      return szName;
    }


    // Escapes characters that have a special meaning in HTML.
    private static String escapeHtml( String text )
    {
      // Null input is passed through as null and not turned into an empty string.
      if ( text == null )
      {
        return null;
      }
      // Sized to the input length as a starting point; each escaped character makes the result
      // longer.
      StringBuffer buf = new StringBuffer( text.length() );
      for ( int i = 0; i < text.length(); i++ )
      {
        char ch = text.charAt(i);
        // The five HTML-special characters become entities; for example a<b & "c" becomes a&lt;b
        // &amp; &quot;c&quot;.
        switch ( ch )
        {
          case '<': buf.append("&lt;"); break;
          case '>': buf.append("&gt;"); break;
          case '&': buf.append("&amp;"); break;
          case '"': buf.append("&quot;"); break;
          case '\'': buf.append("&#39;"); break;
          default: buf.append(ch);
        }
      }
      return buf.toString();
    }




    /**
     * With no query string the home page is shown; otherwise the text before the first "&" is
     * matched case-insensitively against the wsdl, proxy_jar, proxy_source and source commands,
     * then an "operation=" key opens the test page, and any other query goes to doGetRequest.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res)
                             throws ServletException, IOException {
        String queryString = req.getQueryString();
        if(queryString==null){
            // print the basic homepage
            doGetHomePage( req, res );
            return;
        }
        String cmd = null;
        int index=0;
        // The split happens only when "&" is at index 1 or later, so a query starting with "&" is
        // compared whole.
        if((index=queryString.indexOf('&'))>0){
            cmd = queryString.substring(0,index);
        }else{
            cmd = queryString;
        }

        if(cmd.equalsIgnoreCase(QUERY_WSDL)){
            doGetWSDL(req, res);
            return;
        }
        if(cmd.equalsIgnoreCase(QUERY_PROXY_JAR)){
            doGetClientJar(req, res, false);
            return;
        }
        if( cmd.equalsIgnoreCase(QUERY_PROXY_SOURCE)){
            doGetClientJar(req, res, true);
            return;
        }
        if(cmd.equalsIgnoreCase(QUERY_SOURCE)){
            doGetGeneratedSource(req, res);
            return;
        }
    // Reached only when no command matched; "operation=add" yields "add", while
    // "operation=add&x=1" passes "add&x=1" on as the encoded operation name.
    if ( ( index=queryString.indexOf('=') ) > 0 )
    {
      cmd = queryString.substring(0,index);
      if(cmd.equalsIgnoreCase(QUERY_TEST_OPERATION))
        {
            if(BaseWebService.WS_DEBUG)
            {
              String operationName = queryString.substring(index+1, queryString.length());
              System.out.println("WS Debug: operation name is: "+operationName);
            }
      doGetTestPage(req, res, queryString.substring(index+1, queryString.length()) );
            return;
        }
    }

        // Every other query, including submissions from the test form that carry "invoke=", is
        // handed to the subclass.
        doGetRequest(req, res, queryString);

    }



    /**
     * Receives the raw query string of every GET that is not a home, WSDL, proxy, source or test
     * page request.
     */
    protected abstract void doGetRequest(HttpServletRequest req, HttpServletResponse res,
      String queryString) throws ServletException;



    /**
     * Renders a page for one operation with its documentation and a table of input parts, plus an
     * HTTP GET form when every part can be filled from the page.
     */
    protected void doGetTestPage(HttpServletRequest req, HttpServletResponse res, String operationNameEncStr )
        throws ServletException, IOException
    {

        res.setContentType ("text/html; charset=UTF-8");
        PrintWriter out = res.getWriter();

        // Falls back to the servlet path if the service name cannot be read from the WSDL.
        String wsName = req.getServletPath();

        // Assemble the URI
        String requestURI = req.getContextPath() + req.getServletPath();

        try
        {
      // Starts true and is cleared when the schema cannot be read, the service is a
      // MessageWebService, a part has neither type nor element, no sample value can be built, or
      // the use and style pair is not one of the two handled below.
      boolean  canInvoke = true;	  // determines whether or not to create the
      // http get form
      String operationName = Utils.decodeUnit(operationNameEncStr,"UTF-8");

      WSDLDocument wsdlDoc = getWSDLDocument( req );
          Definitions definitions = wsdlDoc.getDefinitions();
          Service service = getService(definitions);
      Operation operation = getOperation(service, operationName);
      Binding binding = getBinding(service);
      // If the binding has no such operation, bop is null and the next line throws; the catch at
      // the end then writes the error page.
      BindingOperation bop = binding.getBindingOperation( operationName);

      BindingInput bindInput = bop.getBindingInput();

      // Use 8 with style 1 selects RpcEncodedUtil for sample values, use 4 with style 2 selects
      // DocLiteralUtil, and any other pair turns off invocation.
      int use = WSDLIntrospector.getUse( bindInput );
      int style = WSDLIntrospector.getStyle( binding );

      SchemaSet schemaSet = null;
      try
      {
        // A WSDL without a readable types section leaves schemaSet null; the page is still
        // rendered, without sample values or an invoke form.
        Element schemaEl = wsdlDoc.getDefinitions().getTypes().getTypesElement();
        schemaSet = new SchemaSet( schemaEl );
      } catch (Exception e) {
        canInvoke = false;
      }

      wsName = service.getName().getLocalName();
          out.println("<html><head><title>"+wsName+" Web Service</title>");
          if ( _htmlStylesheet != null )
          {
            out.println("<link rel=\"stylesheet\" href=\""+_htmlStylesheet+"\" type=\"text/css\" />");
          } else
          {
            out.println(DEFAULT_STYLE);
          }
          out.println("</head><body>");
          out.println("<p>Click <a href=\""+requestURI+"\">here</a> for a complete list of operations.</p>");

          //////////////////////////////// Operation
          out.println("<h2>"+escapeHtml(operationName)+"</h2>");

          // An unknown operation gets a warning and an early return; the closing tags are written
          // here because the method's last line is skipped.
          if ( operation == null )
      {
        out.println("<p class=\"warning\">Operation <b>'"+escapeHtml(operationName)+"'</b> not found in Web Service '<b>"+wsName+"'</b>.</p>");
            out.println("<h2>&nbsp;</h2>");
            out.println("</body></html>");
            return;

      }
      String operationDoc = getDocumentation( bop );
          if ( operationDoc.length() != 0 )
          {
            out.println("<p class=\"doc\">"+operationDoc+"</p>");

          }

          // A MessageWebService is never offered the HTTP GET form.
          if ( this instanceof MessageWebService )
          {
            canInvoke = false;
          }


          //////////////////////////////// Operation - Parameter


      String partName[];
      // partName, partType and partText are parallel arrays indexed by part position; a null
      // partText entry means no sample value was built for that part.
      String partType[];
      String partText[];
      Input opInput = operation.getInput();
      if ( opInput != null )
      {
        oracle.wsdl.internal.QName inputMessageQName = opInput.getMessage();
        // The input message is looked up by local name only, so its namespace plays no part.
        Message message = definitions.getMessage( inputMessageQName.getLocalName() );
        List partList = message.getParts();
        partName = new String[ partList.size() ];
            partType = new String[ partList.size() ];
            partText = new String[ partList.size() ];
        int currentIndex = 0;
        if ( partList.size() > 0 )
        {
          for (Iterator partIter = partList.iterator(); partIter.hasNext();)
          {
            Part part = (Part) partIter.next();
            oracle.wsdl.internal.QName inputType = part.getType();
            oracle.wsdl.internal.QName inputElement = part.getElement();

            partName[currentIndex] = part.getName().getLocalName();

            // A part with neither a type nor an element is shown as "any *" and turns off the
            // invoke form.
            if ( inputType == null && inputElement == null )
            {
              partType[currentIndex] = "any *";
              canInvoke = false;

            } else if ( Utils.isTypeSupported( inputType ) )
            {
                  // A type accepted by Utils.isTypeSupported shows its local name and keeps a null
                  // sample, so it later gets a single-line text field.
                  partType[currentIndex] = inputType.getLocalName();
            }	else
            {
              if ( schemaSet != null )
              {
                // Java Type
                SchemaType type = null;

                  if ( inputType != null )
                {
                          // Complex types are resolved in the schema by namespace and local name;
                          // a type missing from the schema leads to the element branch or to the "
                          // *" marking below.
                          type = schemaSet.getType( inputType.getNamespaceURI(), inputType.getLocalName() );
                }

                if ( type != null )
                {
                    partType[currentIndex] = type.getName().getLocalName();

                    try
                    {
                            if ( use == 8 && style == 1 )
                        {
                           // The RPC sample is built with the part name as its element name, while
                           // the document-literal sample below uses the type's local name.
                           partText[currentIndex] = RpcEncodedUtil.generateSampleXmlParameterValue( schemaSet, partName[currentIndex], type.getName().getNamespace(), type.getName().getLocalName() );
                        }
                        else if ( use == 4 && style == 2  )
                        {
                      partText[currentIndex] = DocLiteralUtil.generateSampleXmlParameterValue( schemaSet, inputType.getLocalName(), type.getName().getNamespace(), type.getName().getLocalName() );
                      } else
                      {
                              canInvoke = false;
                          }
                      }
                    catch(Exception e)
                        {
                        canInvoke = false;
                    }
                } else if ( inputElement != null )
                {
                      // Java Element
                      type = schemaSet.getElementType( inputElement.getNamespaceURI(), inputElement.getLocalName() );
                      // Element-based parts resolve the element's type and build the sample the
                      // same way, with the element's local name used in the document-literal case.
                      if ( type != null )
                      {
                          partType[currentIndex] = type.getName().getLocalName();

                          try {
                                if ( use == 8 && style == 1 )
                            {
                                partText[currentIndex] = RpcEncodedUtil.generateSampleXmlParameterValue( schemaSet, partName[currentIndex], type.getName().getNamespace(), type.getName().getLocalName() );
                              }
                            else if ( use == 4 && style == 2  )
                            {
                          partText[currentIndex] = DocLiteralUtil.generateSampleXmlParameterValue( schemaSet, inputElement.getLocalName(), type.getName().getNamespace(), type.getName().getLocalName() );
                          } else
                          {
                                  canInvoke = false;
                              }
                          }
                        catch(Exception e)
                            {
                            canInvoke = false;
                        }
                      }
                  }
                } // end of if ( schemaSet != null )

                // A part with no sample value disables invocation and gets " *" to match the
                // legend; for example a part of type tns:Order with no sample is shown as "Order
                // *".
                if ( partText[currentIndex] == null )
                {
                      canInvoke = false;
                      if ( inputType != null )
                      {
                          partType[currentIndex] = inputType.getLocalName()+" *";
                      } else if ( inputElement != null )
                      {
                          partType[currentIndex] = inputElement.getLocalName()+" *";
                      } else
                      {
                          partType[currentIndex] = "any *";
                      }
                }
            } // end of else - not primitive type

                    // The index moves once per part, which keeps the three arrays aligned.
                    ++currentIndex;

          } // end of for iterator
        } // end of if size > 0
      }	else // no operation inputs
      {
          // An operation without input gives empty arrays, so the table has only its header row.
          partName = new String[ 0 ];
          partType = new String[ 0 ];
          partText = new String[ 0 ];
      }


          out.println("<h2>Test</h2>");

          if ( canInvoke ) // using HTTP GET
          {
            out.println("To test the operation using the HTTP GET protocol, click" +
                    " the 'Invoke' button.");
            // The form submits by GET to this servlet in a new window; the hidden field carries
            // the operation name and each input is named after its part, so the request reaches
            // doGetRequest.
            out.println("<form target=\"_blank\" action='"+requestURI+"' method=\"GET\">");
                out.println("<input type=\"hidden\" name=\""+QUERY_TEST_INVOKE+"\" value=\""+escapeHtml(operationName)+"\">");
          }	else
          {
            out.println("<p>To test this operation, you need to use the client proxy<br>");
                out.println("and make the invocation using the SOAP/HTTP POST binding.<br>");
                out.println("<b>*</b> <i>Some of the types are not supported with HTTP GET binding.</p>");
          }

          out.println("<table cellspacing=\"0\" cellpadding=\"4\" frame=\"box\" bordercolor=\"#dcdcdc\" rules=\"none\" style=\"border-collapse: collapse;\">");

            out.println("<tr>");
                out.println("<th class=\"frmHeader\" BGCOLOR=\"#dcdcdc\" style=\"border-right: 2px solid white;\">Parameter</th>");
                out.println("<th class=\"frmHeader\" BGCOLOR=\"#dcdcdc\" style=\"border-right: 2px solid white;\">Type</th>");
                out.println("<th class=\"frmHeader\" BGCOLOR=\"#dcdcdc\" >Value</th>");
          out.println("</tr>");

          for( int i=0; i<partName.length; i++)
          {
            out.println("<tr>");
            out.println("<td class=\"frmText\" style=\"color: #000000; font-weight:normal;\">"+partName[i]+"</td>");
            out.println("<td class=\"frmText\" style=\"color: #000000; font-weight:normal;\">"+partType[i]+"</td>");
              // A part without a sample gets a text field; otherwise a textarea sized by
              // Utils.countLines is filled with the sample.
              if (partText[i] == null)
              {
                  out.println("<td><input class=\"frmInput\" type=\"text\" size=\"50\" name=\""+partName[i]+"\"></td>");
                  out.println("</tr>");
            } else
            {
                  out.println("<td><textarea cols=\"80\" rows=\""+Utils.countLines( partText[i] )+"\" name=\""+partName[i]+"\">");
            out.println(partText[i]);
                  out.println("</textarea></td>");
                  out.println("</tr>");
            }
          }
          // The submit row and the closing form tag are written only when the form was opened
          // above.
          if ( canInvoke )
          {
            out.println("<tr><td></td><td></td>");
                out.println("<td align=\"right\"><input type=\"submit\" value=\"Invoke\" class=\"button\"></td>");
          out.println("</tr></table></form>");
          } else
        {
            out.println("<tr><td></td><td></td><td></td></tr></table>");
        }


          out.println("<h2>&nbsp;</h2>");
        }
        catch(Exception e)
      {
          // Any failure while building the page produces an error page that shows the exception
          // text.
          out.println("<html><head><title>"+wsName+" Web Service</title></head>");
          out.println("Error parsing the WSDL for this endpoint.<br><pre>"+e.toString()+"</pre>");
        }
        out.println("</body></html>");
    }



    protected abstract void doGetGeneratedSource(HttpServletRequest req, HttpServletResponse res)
        throws ServletException, IOException;


    /**
     * The package comes from the packageName parameter; if it is missing, "a.b.Svc" defaults to
     * "a.b.proxy", and a name without a dot leaves the package null; a packaged proxy from
     * loadProxy is preferred, otherwise one is generated, and the jar bytes are then copied out.
     */
    protected void doGetClientJar(HttpServletRequest req, HttpServletResponse res, boolean includeSource)
                 throws ServletException, IOException{
        // get the package name from request
        String clientPackageName = req.getParameter("packageName");
        if(clientPackageName==null||clientPackageName.length()==0){
            String serviceName = null;
            // A MessageWebService names the proxy after its service name; other services use the
            // service interface class name.
            if(this instanceof MessageWebService){
                serviceName = getServiceName();
            } else {
                serviceName = getServiceInterface().getName();
            }
            int lastDot = serviceName.lastIndexOf('.');
            if(lastDot>0){
                clientPackageName = serviceName.substring(0, lastDot)+".proxy";
            }
        }

        InputStream is = loadProxy(clientPackageName, includeSource);

        if (is == null)
        {
            String serviceURL = getServiceURL(req);
            is= generateClientStubJar( serviceURL, clientPackageName, includeSource);
        }
        res.setContentType(JAR_MIME_TYPE);
        OutputStream out = res.getOutputStream();
        // copy the proxy jar to the output stream
        byte[] buf = new byte[4096];
        int count;
        // Copies in 4096-byte chunks until read returns -1.
        while((count = is.read(buf))!=-1){
            out.write(buf,0,count);
        }
        out.flush();
    }





    /**
     * Generates the proxy sources from the WSDL, compiles them, checks that each class loads, then
     * jars either the .java or the .class files; generation and compilation are skipped when the
     * jar of the other kind is already available as a resource.
     */
    protected InputStream generateClientStubJar(String serviceURL, String packageName, boolean includeSource)
                   throws ServletException, IOException{

        File sourcePath = new File(getTempDir(), getGeneratedClientStubSourcePath());
        // Looks up the name of the opposite variant: when source is requested the "_proxy.jar"
        // name is checked, and otherwise the "_proxysrc.jar" name.
        String theOtherJarResource = getGeneratedClientStubJarResourceName( packageName, !includeSource);
        InputStream jarInput = classLoader.getResourceAsStream(theOtherJarResource);
        if (jarInput == null)
        {
          WSDLDocument wsdlDocument = getWSDLDocument( serviceURL );
          ProxyGenerator proxyGen = null;
          try
          {
            proxyGen = new ProxyGenerator(wsdlDocument);
            proxyGen.generateJavaProxy( sourcePath.getAbsolutePath(), packageName );
          }
          catch(Exception e)
          {
            // Any generator failure is reported as a ServletException carrying only the original
            // message.
            throw new ServletException("WSDLException: "+e.getMessage());
          }

          String sourceDir = sourcePath.getAbsolutePath();
          List generatedClasses = proxyGen.getGeneratedClassNames();
            // Sources and classes share one directory; the compiler output is kept only to explain
            // a failed class load below.
            String compileMsg = oc4j_compile(generatedClasses, sourceDir, sourceDir);

            // A separate loader rooted at the source directory is used to confirm that every
            // generated class was compiled; a ClassNotFoundException becomes a ServletException
            // that includes the compiler output.
            ClassLoader proxyClassLoader = (ClassLoader)AccessController.doPrivileged(
                    new PrivilegedAction () {
                        public Object run() {
                            return new GeneratedClassLoader(Thread.currentThread().
                                getContextClassLoader(), sourcePath);
                        }
                    });

            try
          {
                for(int i=0; i<generatedClasses.size(); i++)
                {
                  proxyClassLoader.loadClass((String) generatedClasses.get(i));
                }
            } catch (ClassNotFoundException e)
          {
                    throw new ServletException("Cannot generate Class: "+compileMsg);
            }
      }

      String jarResource = getGeneratedClientStubJarResourceName( packageName, includeSource );
                // The jar file is written under the service temp directory at the same relative
                // path that is later asked of classLoader.
                File jarFile = new File( getTempDir(), jarResource );

                Vector fileNameSuffixes = new Vector();
                if( includeSource )
                {
                    fileNameSuffixes.add(".java");
                } else
                {
                    fileNameSuffixes.add(".class");
                }

        String  entryNamePrefix = null;
        File javaFileDir = sourcePath;

        // With package "a.b.proxy", entries get the prefix "a/b/proxy" and files are taken from
        // sourcePath/a/b/proxy; a null or empty package jars the source root with no prefix.
        if(packageName!=null && packageName.length()>0)
        {
           entryNamePrefix= packageName.replace( '.', '/');
           javaFileDir = new File(sourcePath, entryNamePrefix);
        }

      // Only files whose names end with the chosen suffix are added to the jar.
      JarUtil.createJar(new FileOutputStream( jarFile ),
          javaFileDir,
          fileNameSuffixes,
          entryNamePrefix);

            // The new jar is returned through classLoader by the same resource name it was written
            // under.
            return classLoader.getResourceAsStream( jarResource );
    }

    /**
     * Loads the proxy jar for the web service if it is specified
     * in the archive, null otherwise.
     *
     * @return the proxy jar InputStream
     */
   protected abstract InputStream loadProxy( String packageName, boolean includeSource) throws ServletException;



    /**
     * Compiles one file from the service temp directory, which serves as both the source and the
     * class directory.
     */
    protected String oc4j_compile(String sourceFileName) throws ServletException
  {
      String  sourceDirectory = getTempDir().getAbsolutePath();
      List    sourceFiles     = new ArrayList();

      sourceFiles.add(sourceFileName);

      return oc4j_compile( sourceFiles, sourceDirectory, sourceDirectory );
    }

    /**
     * Sends System.out and System.err into a buffer during compilation, restores them in the
     * finally block and returns the captured text; since these streams are process-wide, output
     * from other threads during the compile is captured too.
     */
    protected String oc4j_compile(final List sourceFiles, final String sourceDirectory,
        final String classDirectory ) throws ServletException
    {
      PrintStream oldOut = System.out;
      PrintStream oldErr = System.err;

      final ByteArrayOutputStream os = new ByteArrayOutputStream();
      final PrintStream out = new PrintStream(os);

      AccessController.doPrivileged(
          new PrivilegedAction()
          {
             public Object run()
             {
                System.setOut(out);
                System.setErr(out);
        return null;
             }
          }
      );
      try
      {
          // Another web host than the app server's gives no compiler: a stand-alone one then
          // compiles against the classes the application's class loader sees.
          HttpApplication application = getServletContext() instanceof HttpApplication ? (HttpApplication)getServletContext() : null;
          LinkedCompiler compiler = application != null ? application.getCompiler() : new LinkedCompiler();
          Map properties = new HashMap();
          properties.put("classpath", application != null ? application.getClasspath() : null);
          properties.put("classLoader", getServletContext().getClassLoader());
          properties.put("encoding", "UTF-8");

          compiler.compile(sourceFiles, sourceDirectory, classDirectory, properties);
      } catch (Exception e)
      {
        // Compiler exceptions are wrapped with the cause kept; the original streams are still
        // restored by the finally block.
        throw new ServletException("Cannot compile: "+e.toString(), e);
      }
      finally
      {
          out.flush();
          AccessController.doPrivileged(
              new PrivilegedAction()
              {
                 public Object run()
                 {
                    System.setOut(oldOut);
                    System.setErr(oldErr);
            return null;
                 }
              }
          );
      }

      // The captured bytes are decoded with the platform default charset.
      return new String(os.toByteArray());
    }


    /**
     * "a.b.Svc" with package "c.d" gives "a.b.proxy.c.d.Svc", then "a/b/proxy/c/d/Svc_proxy.jar"
     * for classes or "_proxysrc.jar" for sources; "Svc" with no package gives
     * "proxy/Svc_proxysrc.jar" when source is included.
     */
    protected String getGeneratedClientStubJarResourceName( String clientPackageName, boolean includeSource ) throws ServletException
{
      String serviceName = null;
      if(this instanceof MessageWebService)
      {
        serviceName = getServiceName();
      } else
      {
        serviceName = getServiceInterface().getName();
      }

      int lastDot = serviceName.lastIndexOf('.');
      int capacity = 0;
      // The capacity is only a sizing hint for the buffer and does not limit the name's length.
      if (clientPackageName != null && clientPackageName.length()>0) {
          //encoded file name + package with ".proxy"
          capacity = serviceName.length() + clientPackageName.length() + 10;
      } else {
          //encoded file name with ".proxy"
          capacity = serviceName.length() + 10;
      }
      StringBuffer buf = new StringBuffer(capacity);
      if(lastDot!=-1){
          buf.append(serviceName.substring(0,lastDot));
          buf.append(".proxy");
          if(clientPackageName!=null&&clientPackageName.length()>0)
              buf.append("." + clientPackageName);
          // substring from lastDot keeps the leading dot, so the simple name follows the package
          // part as its own segment.
          buf.append(serviceName.substring(lastDot));
      }else{
          buf.append("proxy");
          if(clientPackageName!=null&&clientPackageName.length()>0)
              buf.append("."+clientPackageName);
          buf.append("."+serviceName);
      }

      String jarResourceName = buf.toString().replace('.', '/');
      if(includeSource)
            jarResourceName = jarResourceName.concat("_proxysrc.jar");
      else
            jarResourceName = jarResourceName.concat("_proxy.jar");
      return jarResourceName;
    }



    /**
     * Strips the simple name and appends "proxy": "a.b.Svc" gives "a/b/proxy" and "Svc" gives
     * "proxy"; this directory is shared by both jar variants and by every requested package.
     */
    private String getGeneratedClientStubSourcePath() throws ServletException
{
      String serviceName = null;
      if( this instanceof MessageWebService )
      {
        serviceName = getServiceName();
      }	else
      {
        serviceName = getServiceInterface().getName();
      }
      int lastDot = serviceName.lastIndexOf('.');
      StringBuffer sourcePath = new StringBuffer( serviceName.length() + 10 );
      if(lastDot!=-1)
      {
        sourcePath.append(serviceName.substring(0,lastDot));
        sourcePath.append(".proxy");
      } else
      {
        sourcePath.append("proxy");
      }
      return sourcePath.toString().replace('.', '/');
    }


    // Writes the list of bean classes to the property file of this web service.
    private void persistListOfBeans() throws ServletException
    {
      // Overwrites the file with one "BeanClassN=name" line per bean in list order, then
      // "NumBeanClasses=N"; for beans p.A and p.B it writes BeanClass0=p.A, BeanClass1=p.B and
      // NumBeanClasses=2, the format the no-argument populateMappingRegistry reads back.
      File propFile = new File( getTempDir(), getPropertyFilePath() );

      try
      {
        // The property path can hold subdirectories taken from the service package, so missing
        // parents are created first.
        propFile.getParentFile().mkdirs();
        FileWriter writer = new FileWriter( propFile );
        int numBeans = 0;

        for(Iterator jbIter = _javabeans.iterator(); jbIter.hasNext();)
        {
          String name = (String)jbIter.next();
          writer.write("BeanClass"+numBeans+"="+name+"\n");
          numBeans++;
        }

        writer.write("NumBeanClasses="+numBeans+"\n");
        writer.flush();
        writer.close();
      } catch (IOException e)
      {
            // Write failures are reported with the property file path and not the I/O message.
            throw new ServletException("IOException during writing of property file for generated class "+getPropertyFilePath());
      }
    }


    /**
     * Returns the custom types that have not yet been registered in the mapping registry.
     */
    public Enumeration getFreeFloatingTypes() throws ServletException
    {
      // Gathers the custom-list classes not yet registered through the Enumeration overload,
      // loaded through classLoader, in a form that can be passed straight to
      // populateMappingRegistry(Enumeration); the Hashtable holds each name once and gives no
      // particular order.
      Hashtable javabeans = new Hashtable();

      Class type = null;

      for(Iterator jbIter = _custom_javabeans.iterator(); jbIter.hasNext(); )
      {
        String typeName = (String)jbIter.next();
        if(!_registered_javabeans.contains(typeName))
        {
          try
          {
            type = classLoader.loadClass(typeName);
            javabeans.put(typeName, type);
          } catch (ClassNotFoundException e)
           {
            // A name that cannot be loaded stops the whole lookup with a ServletException naming
            // that class.
            throw new ServletException("Cannot find Class: "+typeName);
         }
        }
      }

      Enumeration result = javabeans.elements();

      return result;
    }
  }
