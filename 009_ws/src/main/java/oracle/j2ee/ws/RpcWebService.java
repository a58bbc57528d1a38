package oracle.j2ee.ws;

import com.dorbevel.server.http.HttpApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;

import oracle.j2ee.ws.apache.RpcCall;
import oracle.wsdl.WSDLDocument;
import oracle.wsdl.toolkit.WSDLGenerator;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.Header;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Response;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Element;

public abstract
    class RpcWebService
    extends BaseWebService
{
    /**
     * The single wrapper for all of the web service connections
     */
    protected InvocationWrapper wrapper;

    /**
     * Have we verified the PublishedInterface?
     */
    private boolean verified = false;

    /**
     * If a bean uses a custom type, the servlet should be
     * able to identify that bean to the server by xml qname.
     * This is read from the custom-bean-qname init parameter
     */
    public static final String CUSTOM_BEAN_QNAME_PROP="custom-bean-qname";

    /**
     * Init parameter for an untyped SOAP request
     */
    public static final String ACCEPT_UNTYPED_REQUEST = "accept-untyped-request";

    /**
     * Holds the Hashtable for the SOAPMappingRegistry for the unTypedRequests
     */
    private Hashtable operationSMRegistries = null;
    
    /**
     *  All web services get a wrapper generated.  Destroy it to
     *  allow safe class reloading, for example.
     */
    public void destroy()
    {
        // A wrapper failing to shut down is only logged, so the servlet's own destroy still runs.
        try
        {
            if(this.wrapper!=null)
            {
                wrapper.destroy();
            }
        }            
        catch(ServletException e)
        {
            log("Error destroying web service", e);
        }
        super.destroy();
    }

    /**
     * A hashtable mapping the oper name to return parm name
     */
    private Hashtable operationToReturnPart = null;

    /**
     * Get the name of the return part for an operation
     */
    protected String getOperationReturnPart(String name)
    {
        // Returns null until the first POST has loaded the mapping, and for operations that have
        // no return part.
        if(operationToReturnPart == null)
          return((String)null);
        else
          return((String)operationToReturnPart.get(name));
    }

    protected void doGetGeneratedSource(HttpServletRequest req,
                                        HttpServletResponse res)
    throws ServletException, IOException
    {
        // The wrapper source lives at the class name as a path, e.g. "a.b.FooWrapper" becomes
        // "a/b/FooWrapper.java".
        String generatedSource = getWrapperClassName().replace('.', '/').concat(".java");
        InputStream is =  classLoader.getResourceAsStream(generatedSource);
        // The source is written only when the wrapper is generated, so a missing resource triggers
        // generation and a second lookup.
        if(is == null)
        { // then generate the wrapper.
            generateWrapperClass();
            is =  classLoader.getResourceAsStream(generatedSource);
            if(is==null)
            {
                res.getWriter().write("Unable to retrieve generated wrapper source");
                return;
            }            
        }
        PrintWriter out = res.getWriter();
        Reader reader = new java.io.InputStreamReader(is);
        char[] buf = new char[4096];
        // Copies the source in 4096-character chunks until read returns -1 at end of stream.
        for(int count = reader.read(buf);
              -1!=count;
              count = reader.read(buf))
        {
            out.write(buf, 0, count);
        }
    }

    /**
     * Respond to a POST from the client.  Take the incoming SOAP envelope from the client
     * and parse it.  Then invoke the method on the appropriate class.
     *
     * <p>If anything goes wrong send a soap fault back to the caller.
     **/
    public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws javax.servlet.ServletException, java.io.IOException
    {
        ServletConfig    config = getServletConfig();
        config.getServletContext();
        HttpSession      session = null;
        Call             call = null;
        Response         resp = null;
        String           targetID = null;
        String           fullTargetID = null;
        int status = HttpServletResponse.SC_OK;

        // Do all of the setup stuff
        InvocationWrapper wrapper = getWrapper();
        populateMappingRegistry();
        
        SOAPContext reqCtx = new SOAPContext();
        SOAPContext resCtx = new SOAPContext();

        Envelope callEnv = null;

        reqCtx.setClassLoader(classLoader);

        try {
            try {
                try {
                    /* Put a few things into the soapcontext */
                    reqCtx.setProperty(Constants.BAG_HTTPSERVLET, this);
                    reqCtx.setProperty(Constants.BAG_HTTPSERVLETREQUEST, req);
                    reqCtx.setProperty(Constants.BAG_HTTPSERVLETRESPONSE, res);
                    
                    /* Set the HttpSession on the context. For stateless req's, there is none */
                    if (!(this instanceof StatelessJavaRpcWebService) && !(this instanceof StatelessStoredProcRpcWebService) && !(this instanceof SessionBeanRpcWebService))
                    {
                        session = req.getSession();
                        reqCtx.setProperty(Constants.BAG_HTTPSESSION, session);
                    }
                    /* Get an XML document builder */
                    DocumentBuilder xdb = XMLParserUtils.getXMLDocBuilder();
                    
                    /* Parse the incoming envelope from the inputStream. */
                    callEnv = readEnvelopeFromRequest(xdb,
                                                      req.getContentType(),
                                                      req.getContentLength(),
                                                      req.getInputStream(),
                                                      null, res, reqCtx);
                    
                    // A null envelope means readEnvelopeFromRequest has already answered the
                    // request, so nothing more is written here.
                    if (callEnv == null)
                        return;
                    
                    /* Look at the SOAP-ENV:mustUnderstand headers and take appropriate action */
                    if (processSOAPMUHeaders(callEnv.getHeader()))
                    {
                        if (!wrapper.implementsHeaderCallback(reqCtx))
                        {
                            throw new SOAPException(Constants.FAULT_CODE_MUST_UNDERSTAND,
                                                    "Service should implement HeaderCallback interface to handle the mustUnderstand Headers",
                                                    null);
                        }
                    }
                    /* Create a Call object from the Envelope. */
                    
                    /*  unTypedRequest workaround
                     *  - For untyped requests, a SOAPMappingRegistry is built from the
                     *  WSDL and cached for each request operation.
                     */
                    SOAPMappingRegistry reg = null;
                    String unTypedRequests = config.getInitParameter(ACCEPT_UNTYPED_REQUEST);
                    // The untyped path runs only when the init parameter parses as true
                    // (case-insensitive) and the service is RPC style; otherwise the shared
                    // mappingRegistry is used unchanged.
                    if(unTypedRequests!=null && java.lang.Boolean.valueOf(unTypedRequests).booleanValue()
                        && isRpcService())
                    {
                        // Assumes at least one body entry; an empty body makes elementAt throw,
                        // and that is reported as a server fault by the outer handler.
                        Body b = callEnv.getBody();
                        Vector bodyEntries = b.getBodyEntries();
                        // the first body entry holds the operation
                        Element e = (Element) bodyEntries.elementAt(0);
                        // method name is tag name
                        String operationName = e.getTagName();
                        int i;
                        // A tag such as "ns1:add" names the operation "add"; only the part after
                        // the first colon is kept, so a prefixed and an unprefixed tag share one
                        // cached registry.
                        if ((i = operationName.indexOf(':')) != -1)
                        {
                            operationName = operationName.substring(i + 1, operationName.length());
                        }
                        if (WS_DEBUG)
                        {
                            System.out.println("WS Debug: Element is: " + e.toString());
                            System.out.println("WS Debug: Tag Name is:" +e.getTagName());
                            System.out.println("WS Debug: Operation name is: " + operationName);
                        }
                        
                        // We'll cache the SOAPMappingRegistry for each operation
                        // Lazily initialize our Hashtable for the SOAPRegistries
                        if(operationSMRegistries==null)
                            operationSMRegistries = new Hashtable(5);
                        // Each operation's registry is built once from the WSDL and reused by
                        // later requests with the same operation name; there is no eviction, so
                        // the table grows with the number of distinct operation names received.
                        reg = (SOAPMappingRegistry) operationSMRegistries.get(operationName);
                        if (reg == null)
                        {
                            // we need to create it
                            if(mappingRegistry!=null)
                                reg = new SOAPMappingRegistry(mappingRegistry);
                            else
                                reg = new SOAPMappingRegistry();
                            WSDLDocument wsdlDoc = getWSDLDocument(req);
                            WSDLIntrospector wsdlIntro = new WSDLIntrospector(wsdlDoc, operationName);
                            // The WSDL supplies the parameter types that an untyped request does
                            // not carry in its XML, so the registry can deserialize its arguments.
                            wsdlIntro.addUntypedMappingEntries(reg);
                            operationSMRegistries.put(operationName,reg);
                        }
                    }
                    // end work around for unTypedRequests
                    
                    // Get the operation to return part mapping
                    if(operationToReturnPart == null)
                      operationToReturnPart = WSDLIntrospector.getOperToReturnParm(getWSDLDocument(req));
                    
                    // reg is non-null only on the untyped path above.
                    if(reg==null)
                        call = RpcCall.extractFromEnvelope(callEnv, mappingRegistry, reqCtx);
                    else
                        call = RpcCall.extractFromEnvelope(callEnv, reg, reqCtx);
                    
                    targetID = call.getTargetObjectURI();
                    fullTargetID = call.getFullTargetObjectURI();
                }
                catch(IllegalArgumentException e)
                {
                    // An illegal argument is reported as a version mismatch
                    // or otherwise as a client fault
                    String msg = e.getMessage();
                    //build the appropriate faultcode and rethrow the exception
                    String faultCode = msg != null && msg.equals(org.apache.soap.Constants.ERR_MSG_VERSION_MISMATCH) ? org.apache.soap.Constants.FAULT_CODE_VERSION_MISMATCH : org.apache.soap.Constants.FAULT_CODE_CLIENT;
                    throw new SOAPException (faultCode, msg, e);
                }
                
                /* Add the Header object to the reqCtx */
                Header hdr = callEnv.getHeader();
                if (hdr != null)
                {
                    reqCtx.setProperty("Header", hdr);
                }
                /* invoke optimized wrapper */
                wrapper.invoke(call, fullTargetID, reqCtx, resCtx, this);
                // Returning here skips the fault handling; the wrapper writes the normal response
                // itself.
                return;
            }
            catch(java.lang.Throwable t) 
            {
                if (WS_DEBUG)
                {
                    t.printStackTrace();
                }
                
                /*
                 * If we had an exception, or got a Fault object back,
                 * then build an envelope with an Exception in the body.
                 */
                SOAPException e = null;
                
                // A SOAPException keeps its own fault code; anything else becomes a Server fault
                // carrying the original message.
                if(t instanceof SOAPException)
                {
                    e = (SOAPException)t;
                }
                else
                {
                    e =  new SOAPException(org.apache.soap.Constants.FAULT_CODE_SERVER,
                                           t.getMessage(),
                                           t);
                }
                Fault fault = new Fault(e);
                
                // Use the given request URI as the fault-actor URI.
                fault.setFaultActorURI(req.getRequestURI());
                status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
                String respEncStyle = null;
                // call is null when the failure came before or during extraction, so the fault
                // falls back to SOAP encoding and a fresh mapping registry.
                if (call != null)
                {
                    respEncStyle = call.getEncodingStyleURI();
                }
                
                if (respEncStyle == null)
                {
                    respEncStyle = org.apache.soap.Constants.NS_URI_SOAP_ENC;
                }
                
                SOAPMappingRegistry smr = (call != null) ? call.getSOAPMappingRegistry() : new SOAPMappingRegistry();
                sendRpcResponse(fault, null, null, respEncStyle, null, smr, res, status);
            }
        }
        catch(java.lang.Exception e)
        {
            e.printStackTrace();
            throw new ServletException("Error building response envelope: "+e);
        }

    }

    /**
     *  Either generates a wrapper class for this servlet or
     *  loads a generated wrapper class, instantiates it, and
     *  returns the new instance.
     *
     *  @exception  ServletException  Thrown if the wrapper class
     *    cannot be loaded, generated,  or instantiated.
     */
    protected InvocationWrapper generate() throws ServletException
    {
        Class wrapperClass = null;
        String wrapperClassName = getWrapperClassName();
        try
        {
            // A wrapper that is already on the classpath is reused; it is still verified against
            // the published interface before use.
            wrapperClass = classLoader.loadClass(wrapperClassName);
            verify();
        }
        catch(ClassNotFoundException e)
        {
            // Generation verifies the interface itself, so it is not repeated here.
            wrapperClass = generateWrapperClass();
        }
        try
        {
            // The wrapper must have an accessible no-argument constructor.
            return (InvocationWrapper)wrapperClass.newInstance();
        }
        catch(InstantiationException e)
        {
            throw new ServletException("Cannot instantiate wrapper class: "+wrapperClassName+e.getMessage(), e);
        }
        catch(IllegalAccessException e)
        {
            throw new ServletException("Cannot access wrapper class no argument constructor: "
                                       +wrapperClassName+e.getMessage() , e);
        }
    }

    /**
     *  Looks up the client proxy jar for the published interface,
     *  then for the class, and finally the generated client stub jar.
     */
    protected InputStream loadProxy(String clientPackageName, boolean includeSource)
        throws ServletException
    {
        // Lookup order is interface proxy jar, then implementation class proxy jar, then the
        // generated client stub jar; the first resource found wins.
        String interfaceName = getPublishedInterface().getName();
        String proxyResource = interfaceName.replace('.', '/').concat("_proxy.jar");
        InputStream is =  classLoader.getResourceAsStream(proxyResource);
        if(is!=null)
            return is;
        String className = getClassName();
        // The class is only searched when it differs from the interface, avoiding a repeated
        // lookup of the same resource.
        if(className!=null && !className.equals(interfaceName))
        {
            proxyResource =  className.replace('.', '/').concat("_proxy.jar");
            is =  classLoader.getResourceAsStream(proxyResource);
            if(is!=null)
                return is;
        }

        proxyResource = getGeneratedClientStubJarResourceName(clientPackageName, includeSource);
        is = classLoader.getResourceAsStream(proxyResource);
        return is;
    }

    /**
     *  Generates the wrapper class and returns the class
     *
     *  @exception  ServletException  Thrown if the wrapper class
     *    cannot be generated or compiled.
     */
    protected Class generateWrapperClass() throws JasperGenerationError, ServletException
    {
        // Verification runs before any code is generated, so an interface with illegal methods
        // never gets a wrapper.
        verify();

        JavaWrapperGenerator generator = getGenerator();
        generator.generate(classLoader);
        String generatedClassName = getWrapperClassName();
        String classFileName = generatedClassName.replace('.', '/').concat(".java");
        // Source is written under the temp directory at the path derived from the class name, and
        // must be compiled there before the class loader can find it.
        File sourceFile = new File(getTempDir(), classFileName);
        try
        {
            sourceFile.getParentFile().mkdirs();
            FileOutputStream os = new FileOutputStream(sourceFile);
            // The source is written as UTF-8, so non-ASCII identifiers or literals keep their
            // characters.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.print(generator.getGeneratedSource());
            writer.flush();
            os.flush();
            os.close();
        }
        catch(IOException e)
        {
            throw new ServletException("IOException during writing of source file for generated class " +
                                       generatedClassName);
        }
        // The compiler output is kept only to explain a failure if the class still cannot be
        // loaded afterwards.
        String compilationOutput =  oc4j_compile(generatedClassName);
        try
        {
            return classLoader.loadClass(generatedClassName);
        }
        catch(ClassNotFoundException e)
        {
            throw new ServletException("Cannot generate Class: " + compilationOutput);
        }
    }

    protected String get_ClassPath()
    {
        return get_oc4j_classPath();
    }

    protected String get_oc4j_classPath()
    {
        // Assumes the servlet runs in a context that is an HttpApplication; any other context type
        // makes this cast throw.
        return ((com.dorbevel.server.http.HttpApplication)getServletContext()).getClasspath();
    }

    protected String getClassPath()
    {
        return get_oc4j_classPath();
    }


    protected abstract JavaWrapperGenerator getGenerator();

    /**
     *  Obtains the single wrapper this servlet will use to
     *  process all the web service requests.
     */
    protected final synchronized InvocationWrapper getWrapper() throws ServletException
    {
        // The wrapper is created lazily on the first request and then shared by all requests to
        // this servlet.
        if(wrapper!=null)
            return wrapper;
        wrapper = generate();
        // The wrapper is initialised with the same servlet configuration before its first use.
        wrapper.init(getServletConfig());
        return wrapper;
    }

    protected abstract String getWrapperClassName();

    public void init() throws ServletException
    {
        super.init();
        ServletConfig config = getServletConfig();
        initQnameMap(config.getInitParameter(CUSTOM_BEAN_QNAME_PROP));
    }

    protected abstract String getClassName();

    /**
     *  Returns the Published Interface.
     *
     *  @exception  ServletException  If the interface cannot be found
     */
    protected abstract Class getPublishedInterface() throws ServletException;

    boolean isRpcService() { return true; }

    protected void verify() throws ServletException
    {
        if(verified)
            return;
        Class face = getPublishedInterface();

        // The result is remembered once the check passes, so later calls return at once; when
        // violations exist every call checks again and throws.
        Method[] violations = Verifier.verify(face,this);

        if (violations.length == 0)
        {
           verified = true;
           return;
        }

        // Builds one message listing each offending method on its own indented line.
        StringWriter raw_out = new StringWriter();
        PrintWriter out = new PrintWriter(raw_out);
       
        out.print ("The class ");
        out.print (face.getName());
        out.println (" contains illegal public methods.");
        out.println ("These methods do not conform to the");
        out.println ("   restrictions imposed by the web service implementation");
        out.println ("Offending methods: ");

        for (int i = 0; i < violations.length; ++i)
        {
            out.print ("    ");
            out.println (violations[i]);
        }
        out.flush();
        raw_out.flush();
        throw new ServletException(raw_out.toString());
    } 


    protected void doGetRequest(HttpServletRequest req,
            HttpServletResponse res,
            String qString) throws ServletException
    {
        if (WS_DEBUG)
        {
            System.out.println("WS Debug: QueryString is: " + qString);
        }
        
        try
        {
            InvocationWrapper wrapper = getWrapper();
            // Set before getWriter so the writer uses UTF-8.
            res.setContentType("text/plain; charset=UTF-8");
            PrintWriter out = res.getWriter();
            
            verify();
            // A GET is handled by the wrapper as an invocation driven by the query string, and its
            // textual result is written back as plain text.
            String resp = wrapper.invoke(mappingRegistry, this, req, res, qString);
            
            out.println(resp);
            out.flush();
            out.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ServletException(e.getMessage());
        }
        
    }

    String getServiceName()
    {
        return getWrapperClassName();
    }

    Class getServiceInterface()
    throws ServletException
    {
        return getPublishedInterface();
    }

    protected InputStream loadWSDL()
    throws ServletException
    {
        // A WSDL named after the interface takes precedence over one named after the
        // implementation class.
        String interfaceName = getPublishedInterface().getName();
        String wsdlResource = interfaceName.replace('.', '/').concat(".wsdl");
        InputStream is =  classLoader.getResourceAsStream(wsdlResource);
        if(is!=null)
            return is;
        String className = getClassName();
        // When the class name equals the interface name or is null, there is no second place to
        // look and null is returned.
        if(className!=null && !className.equals(interfaceName))
        {
            wsdlResource =  className.replace('.', '/').concat(".wsdl");
            is =  classLoader.getResourceAsStream(wsdlResource);
            return is;
        }   
        return null;
    } 

    protected InputStream generateWSDL(String serviceURL)
    throws ServletException, IOException
    {
        WSDLGenerator wsdlGen = new WSDLGenerator(getPublishedInterface());
        
        // determine the WSDL location
        String wsdlResource = getGeneratedWSDLResourceName();
        // The generated WSDL is written to the temp directory under the same resource path that
        // loadWSDL looks up.
        File wsdlFile = new File(getTempDir(), wsdlResource);
        
        try
        {
            wsdlFile.getParentFile().mkdirs();
            FileOutputStream os = new FileOutputStream(wsdlFile);
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));
            //build up the wsdl. If it is doclit we will generate a document style wsdl
            boolean isDoc = false;
            // Non-RPC services get a document-style WSDL; RPC services get RPC-style operations.
            isDoc = !(isRpcService());
            if(WS_DEBUG)
                if(isDoc)
                    System.out.println("WS Debug: Generating WSDL with Document Style Operations with service url "+serviceURL);
                else
                    System.out.println("WS Debug: Generating WSDL with Rpc Style Operations with service url "+serviceURL);
            try
            {
                wsdlGen.generateWSDL(writer,serviceURL,isDoc);
            }
            finally
            {
                writer.flush();
                writer.close();
            }
        }
        catch(Exception e)
        {
            //if there is any bogus wsdl there - lets scrub it
            if(wsdlFile.exists())
                wsdlFile.delete();
            if(WS_DEBUG)
                System.out.println("WS Debug: Generating WSDL failed - "+e.getMessage());
            throw new ServletException("WSDL Generation exception: "+e.getMessage());
        }

        // The file is read back through the class loader, so this returns null unless the temp
        // directory is on its resource path.
        return classLoader.getResourceAsStream(wsdlResource);
    }

    /**
     * Get the resource name for the generated WSDL file.
     * 
     */
    private String getGeneratedWSDLResourceName()
        throws ServletException
    {
        // interface name
        String className = getPublishedInterface().getName();
        
        // return the default wsdl resource name
        return className.replace('.', '/').concat(".wsdl");
    }    
}
