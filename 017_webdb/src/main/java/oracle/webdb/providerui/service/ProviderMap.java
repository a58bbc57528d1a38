/*
 * Holds the metadata of one deployed provider, adds the war directory and war file it came from,
 * and serializes itself as a providerMap XML element. getProviderNode fetches the provider's XML
 * document through the BuilderFactory deployer. getProviderDefinition turns the top element of
 * that document into a ProviderDefinition, using the class named by the element's class attribute,
 * fills it with a node handler and caches it per node in this object. isSupported and
 * getPortletNode both start from that node. Static factories build instances either by copying
 * another metadata object or by deriving defaults, such as the HTTP URL and cookie domain, from
 * the current request, and write emits the nested XML that prepareXML builds.
 */
package oracle.webdb.providerui.service;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultProviderDefinition;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.http.ServletProviderContext;
import oracle.portal.providerGroup.v1.DefaultProviderMetadata;
import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.ExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.FieldNameValue;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.providerGroup.v1.Translation;
import oracle.portal.utils.xml.v2.DefaultNodeHandler;
import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandler;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.provider.v2.builder.BuilderMetaData;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.deploy.ProviderDeployer;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Metadata of a deployed provider, as kept in the provider store.
 *
 */

public class ProviderMap extends DefaultProviderMetadata
 {

  /**
   * Attribute on the provider document's top element that names the ProviderDefinition class. A
   * value ending in URLProviderDefinition also lets isSupported skip building the definition.
   */
  private static final String ATTRIBUTE_CLASS = "class";
  //attributes
  private static final String PORTLET = "portlet";
  /**
   * Tag names searched by getPortletNode: every portlet element at any depth, then the first name
   * element inside each.
   */
  private static final String NAME = "name";

  /**
   * Provider definitions built by getProviderDefinition, keyed by the top Node of the provider
   * document and filled by both getProviderDefinition(RequestContext) and isSupported. It is a
   * plain HashMap held per instance, with no synchronization of its own.
   */
  private Map  mProviderDefinitionCache = new HashMap();
  /**
   * Set by createDefaultProviderMap and written as warDir and warFile by prepareXML.
   * createProviderMap does not copy them, so they stay null there.
   */
  private String mWarDir;  // WEB-INF directory of the war.
  private String mWarFile; // war file name.

  public ProviderMap()
   {
    super();
  }

  /**
   * Gets the definition of this Provider, cached per provider node.
   * @param context
   * @return ProviderDefinition
   */
  public ProviderDefinition getProviderDefinition(RequestContext context) throws ProviderException {
    String providerName = getName();
    // The node comes from getProviderNode, which loads the document through the factory's deployer
    // and request context, not through the argument. The argument is used only when no cached
    // definition exists and one must be built.
    Node providerNode = getProviderNode();
    if(mProviderDefinitionCache.containsKey(providerNode)) {
      return (ProviderDefinition)mProviderDefinitionCache.get(providerNode);
    }

    // On a miss the definition is built from the top element and stored, so a later call with an
    // equal node returns the same object. A ProviderException during building leaves the cache
    // unchanged.
    ProviderDefinition providerDefinition = getProviderDefinition(context, (Element)providerNode );
    mProviderDefinitionCache.put(providerNode,providerDefinition);
    return providerDefinition;

    }//getProviderDefinition

    /**
     * Loads the document of this Provider and returns its top element.
     * @return Node
     * @exception ProviderException
     */
    public Node getProviderNode() throws ProviderException
    {

      String providerName = getName();
      // Both the deployer and the request context come from BuilderFactory, so the result depends
      // on what that factory returns for the current call.
      ProviderDeployer deployer = BuilderFactory.getProviderDeployer();
      RequestContext context = BuilderFactory.getRequestContext();

      Node providerNode;
      try
      {
        // Parse failures are rethrown as ProviderException, so callers handle a single checked
        // type.
        providerNode = deployer.load(context, providerName).getDocumentElement();
      }
      catch(FileParseException fe)
      {
        throw new ProviderException(fe);
      }

      return providerNode;

    }//getProviderNode

    /**
     * This method extracts the portletNode of the given portletName from the provider DOM tree
     * This portletNode is used in the ProviderBuilder's loadForm and saveForm methods
     * @param portletName
     * @return portletNode
     * @exception ProviderException
     */
    public Node getPortletNode(String portletName) throws ProviderException
    {
      LogManager.debug(BuilderUtils.concatenateStrings("ProviderMap:ProviderMap.getPortletNode() invoked. portletName= " , portletName));

      // The whole provider document is loaded again on each call, and every portlet element is
      // then checked in document order.
      Node portletsNode  =  getProviderNode();
	  Element topLevel = (Element)portletsNode;

      NodeList portletNodes = topLevel.getElementsByTagName (PORTLET); 
      int pcount = portletNodes.getLength ();

      if (portletNodes != null && pcount > 0){
          for (int i = 0; i < pcount; i ++){
              Element portlet = (Element)portletNodes.item (i);
              // getElementsByTagName searches all descendants, so the first name element in
              // document order is used, even one nested deeper inside the portlet.
              NodeList portletNameNodes = portlet.getElementsByTagName (NAME); 
              if ((portletNameNodes != null) && (portletNameNodes.getLength () >0)){
                  String name = BuilderUtils.getNodeValue(portletNameNodes.item(0));
                  // Matching ignores case, so portletName "Weather" finds a portlet whose name
                  // text is "weather". A null portletName never matches, which makes the method
                  // return null. The first matching portlet wins.
                  if(name.equalsIgnoreCase(portletName)){
                      LogManager.debug(new StringBuffer().append("providerMap.getPortletNode() finished. returned portletNode=").append(portlet).toString());
                      return portlet;
                  }
              }
          }
      }

      // Reached when no portlet matches or the document has no portlet elements.
      return null;
    }

  public boolean isSupported(RequestContext context)
  {
    ProviderDefinition providerDefinition;

    // Stays false unless the bypass applies or builder metadata is found. Each of the three caught
    // exceptions only logs a warning and leaves it false, while any other exception reaches the
    // caller.
    boolean bBuilderSupported = false;
    providerDefinition = null;

    try {
        String providerName = getName();
        Node providerNode = getProviderNode();

        boolean byPassSupported  = false;
        // Providers whose class attribute ends in URLProviderDefinition count as supported without
        // building a definition. If the top node has no "class" attribute, the bypass is skipped
        // and the definition is built below.
        Node classAttr = providerNode.getAttributes().getNamedItem(ATTRIBUTE_CLASS);
        if(classAttr != null && classAttr.getNodeValue(). endsWith("URLProviderDefinition")){
         byPassSupported = true;
        }

        if(byPassSupported) {
          bBuilderSupported  = true;
        }
        else  {
          // Same cache as the public getProviderDefinition. Filling it here too lets a later
          // lookup on an equal node reuse this definition.
          if(mProviderDefinitionCache.containsKey(providerNode)) {
             providerDefinition = (ProviderDefinition)mProviderDefinitionCache.get(providerNode);
          }

          if(providerDefinition == null)
          {
            providerDefinition = getProviderDefinition(context,(Element)providerNode );
            mProviderDefinitionCache.put(providerNode,providerDefinition);
          }

          //See if there is an implementation of this
          BuilderMetaData builderMetaData =
            providerDefinition.getProviderBuilder();

          // A definition without builder metadata counts as unsupported.
          if (builderMetaData != null){
            String style = builderMetaData.getImplementionStyle();
            // The returned builder is unused. If this call throws BuilderNotSupportedException,
            // the catch below runs before the result is set to true, so it stays false.
            BuilderFactory.getProviderBuilder(style);
            bBuilderSupported = true;
          }
        }
    }
    catch (ProviderNotFoundException ex)
    {
      LogManager.warning  (BuilderUtils.concatenateStrings("ProviderMap.isSupported() " , ex.getMessage()));
    }
    catch (ProviderException ex)
    {
      LogManager.warning  (BuilderUtils.concatenateStrings("ProviderMap.isSupported() " , ex.getMessage()));
    }
    catch (BuilderNotSupportedException ex)
    {
      LogManager.warning  (BuilderUtils.concatenateStrings("ProviderMap.isSupported() " , ex.getMessage()));
    }

    return bBuilderSupported;
  }

  /**
   * Extracts the ProviderDefinition object from the ProviderDocument
   * i.e. constructs the ProviderDefinition object from the ProviderDocument
   * This object is used in the ProviderBuilder's loadForm and saveForm methods
   *
   * @param context
   * @param topNode
   * @return providerDefinition See oracle.portal.provider.v2.ProviderDefinition
   * @exception ProviderException
   */
  private ProviderDefinition getProviderDefinition(RequestContext context, Element topNode)
  throws ProviderException
  {
    Object providerObj;
    ProviderDefinition providerDefinition = null;
    // When the top element names a class, that class is loaded with the thread's context class
    // loader, initialized, and created through its no-argument constructor.
    String className = topNode.getAttribute(ATTRIBUTE_CLASS);
    LogManager.debug (BuilderUtils.concatenateStrings("ProviderMap.getProviderDefinition: className=" , className));

    if (className != null)
    {
      try
      {
        Class providerClass = Class.forName(
          className,
          true,
          Thread.currentThread().getContextClassLoader());
        providerObj = providerClass.newInstance();
        providerDefinition = (ProviderDefinition) providerObj;
      }
        catch (Exception excep)
        {
          // Any failure becomes a ProviderException with message 2037 carrying the class name and
          // the cause's text. This includes a class that is not a ProviderDefinition, which fails
          // the cast with ClassCastException.
          String[] msgParams = new String[] { className, excep.toString()};
          throw new ProviderException(
            BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
            "2037",
            msgParams);
        }
    }
    else
    {
      providerDefinition = new DefaultProviderDefinition();
      }

    try
    {

      // now try to read this and parse
      ProviderBuilderRequestContext pbRequestContext = (ProviderBuilderRequestContext) context;
      // The cast requires context to be a ProviderBuilderRequestContext. Any other implementation
      // ends in a ClassCastException, which is not caught here.
      String repositoryPath = pbRequestContext.getRepositoryPath();
      HttpServletRequest request = pbRequestContext.getServletRequest();

      ServletConfig config = pbRequestContext.getServletConfig();
	  ServletContext servletContext = config.getServletContext();
	   // Look for the DebugLevel in the ServletContext

	   String logDebug =
	      servletContext.getInitParameter("oracle.portal.log.LogLevel");

	   // A missing or blank init parameter falls back to "1". A non-numeric value such as "debug"
	   // passes this check, and Integer.parseInt then throws NumberFormatException to the caller.
	   if(logDebug == null || logDebug.trim().equals("") ) {
		 // Not found or invalid so print warning and set to level 1.
		LogManager.warning (
		   "ProviderMap.getProviderDefinition: DebugLevel not known, setting to 1");
		   logDebug = "1";
	   }


      // The provider context handed to the definition carries the repository path, the parsed log
      // level, the current request and the servlet config.
      ServletProviderContext  servletProviderCtx = new ServletProviderContext(
        repositoryPath,
        Integer.parseInt(logDebug),
        request,
        config);

        NodeHandler nodeHandler = new DefaultNodeHandler(Thread.currentThread().getContextClassLoader());

        // For initializable definitions the order matters. preInitialize gives the object its
        // provider context before the node handler fills it from topNode, and postInitialize runs
        // only after processing finishes.
        if(providerDefinition instanceof InitializableXMLObject)
        {
          InitializableXMLObject iObj = (InitializableXMLObject) providerDefinition;
          iObj.preInitialize(servletProviderCtx);
          nodeHandler.processNode(topNode,providerDefinition);
          iObj.postInitialize();
        }
        else
        {
        nodeHandler.processNode(topNode,providerDefinition);
      }

    }
    catch(NodeHandlerException ne)
    {
      // Handler errors are logged with their stack trace and reported with the same message 2037
      // as class-loading failures.
      LogManager.severe ("NODEHandler Error", ne);
        String[] msgParams = new String[] { className, ne.toString()};
        throw new ProviderException(
          BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "2037",
          msgParams);
    }

        return providerDefinition;

      }//getProviderDefinition

  /**
   * Synchronized on this map, so two threads writing the same map do not run this method at once.
   * println supplies the newline after the closing providerMap tag, which prepareXML leaves off.
   */
  public synchronized void write(PrintWriter writer)
  {
    // Depth 2 indents the providerMap element by two spaces and its children by four.
    String str = prepareXML(2);
    writer.println(str);
    writer.flush();
  }

  /**
   * Creates a new ProviderMap object.
   * The parameter provider metadata does not have to be an instance of
   * ProviderMap.  A new instance of ProviderMap will be created from the
   * parameter provider metadata and returned.
   * @param pm
   * @return ProviderMap
   */
  public static ProviderMap createProviderMap(ProviderMetadata pm)
  {
    // Copies fourteen metadata properties through their getters and setters. War directory and war
    // file are not copied, so they stay null in the result. When pm is itself a ProviderMap with a
    // stored timeout of 0, its overriding getTimeout yields 10, so the copy stores 10.
    ProviderMap pmap = new ProviderMap();
    pmap.setBaseLanguage(pm.getBaseLanguage());
    pmap.setCookieDomain(pm.getCookieDomain());
    pmap.setDisplayNames(pm.getDisplayNames());
    pmap.setExternalApplication(pm.getExternalApplication());
    pmap.setHttpAppType(pm.getHttpAppType());
    pmap.setHttpURL(pm.getHttpURL());
    pmap.setLoginFrequency(pm.getLoginFrequency());
    pmap.setName(pm.getName());
    pmap.setRequireSessionData(pm.getRequireSessionData());
    pmap.setServiceId(pm.getServiceId());
    pmap.setSharedKey(pm.getSharedKey());
    pmap.setSubscriptionKey(pm.getSubscriptionKey());
    pmap.setTimeout(pm.getTimeout());
    pmap.setTimeoutMessages(pm.getTimeoutMessages());
    return pmap;
  }

  public static ProviderMap createDefaultProviderMap(RequestContext context, String providerName, String warDir, String warFile)
  {

      // Stays null, and null is returned, when context or providerName is null.
      ProviderMap pMap = null;
      ProviderBuilderRequestContext pbRequestContext;

      LogManager.debug (BuilderUtils.concatenateStrings("ProviderStore: createDefaultProviderMap :", "creating default provider metadata for provider : " , providerName));

      if(context != null && providerName != null)
      {
      pMap = new ProviderMap();
      pMap.setName(providerName);
      pMap.setBaseLanguage("en");
      Translation[] trans = new Translation[1];
      trans[0] = new DefaultTranslation("en", providerName);
      pMap.setDisplayNames(trans);
      pMap.setHttpAppType("PORTAL");

  
     // context must be a ProviderBuilderRequestContext. Its base reference and servlet context
     // path feed the HTTP URL.
     pbRequestContext = (ProviderBuilderRequestContext) context;
     String browserServer = pbRequestContext.getBaseReference();
     String baseCtx = pbRequestContext.getServletRequest().getContextPath();



      SimpleStringBuffer httpURL = new SimpleStringBuffer(100);
      httpURL.append(browserServer);
      if(browserServer.endsWith("/"))
      {
          if(baseCtx.length() > 0)
          {
            httpURL.append(baseCtx.substring(1)).append("/");
          }
      }
      else
      {
        httpURL.append(baseCtx).append("/");
      }

      if(warFile != null && !warFile.equals("providerui"))
      {
        httpURL.append(warFile).append("/");
      }

      httpURL.append("providers").append("/").append(providerName);

      pMap.setHttpURL(httpURL.toString());

      //cookieDomain

        HttpServletRequest request = pbRequestContext.getServletRequest();

		  String scheme = request.getScheme();
		  String server = request.getServerName();
		  int port = request.getServerPort();
		  String hostNPort = BuilderUtils.concatenateStrings(scheme, "://", server);
		  if ((scheme.equals("http") && port != 80) || (scheme.equals("https") && port != 443))
			  {
		  hostNPort = BuilderUtils.concatenateStrings(hostNPort, ":", String.valueOf(port));
			  }

        pMap.setCookieDomain(hostNPort);
        // Remaining defaults: login frequency "Never", a service id equal to the provider name, a
        // timeout of 20, one English timeout message, and the war path and name passed in.
        pMap.setLoginFrequency("Never");
        //Set provider name as service id
        pMap.setServiceId(providerName);
        pMap.setTimeout(20);
        Translation[] timeoutTrans = new Translation[1];
        timeoutTrans[0] = new DefaultTranslation("en", "Timed Out");
        pMap.setTimeoutMessages(timeoutTrans);
        pMap.setWarDir(warDir);
        pMap.setWarFile(warFile);
      }
      return pMap;

  }

  public void setWarDir(String warDir) {
    this.mWarDir = warDir;
  }

  public String getWarDir() {
    return mWarDir;
  }

  public void setWarFile(String warFile) {
    this.mWarFile = warFile;
  }

  public String getWarFile() {
    return mWarFile;
  }


  public static String getDisplayName(ProviderMetadata pmd, String locale)
  {
    // A null locale means "en". When PbUtils finds no display name for that locale, the provider's
    // internal name is returned instead.
    if (locale == null)
    {
      locale="en";
    }
    String displayName = PbUtils.getDisplayName(pmd.getDisplayNames(),locale);
    if(displayName == null)
    {
      displayName = pmd.getName();
    }
    return displayName;
  }

  public  int getTimeout()
  {
    // A stored timeout of 0 is reported as 10, and any other value, negative ones included, is
    // returned unchanged. prepareXML writes this value, so a stored 0 is serialized as 10.
    return ((super.getTimeout() == 0) ? 10 : super.getTimeout())  ;
  }

  /**
   *
   * Gets the Timeout message of the given provider metadata for the given locale.
   * Timeout message specifies the message to be displayed when an
   * editing user session times out with this Provider.
   * See {@link #setTimeoutMessages(Translation[]) setTimeoutMessages}.
   * @param pmd
   * @param locale  defaults to "en" when null
   * @return String  the matching message, or "Timed Out" if there is none
   */
  public static String getTimeoutMessage(ProviderMetadata pmd, String locale)
  {
    if (locale == null)
    {
      locale="en";
    }
    Translation[] messages =  pmd.getTimeoutMessages();

    String timeOutMsg = null;
    String language = null;

    // If the metadata has no timeout messages, the default is returned. Matching is by
    // exact, case-sensitive language equality, and the first match wins.
    for(int i=0; messages != null && i <messages.length; i++)
    {
      language  =  messages[i].getLanguage();

      // Entries with a null language are skipped, and no prefix matching is done. A locale "en_US"
      // does not match an "en" entry and falls through to "Timed Out".
      if((language != null) &&  (language.equals(locale)) )
      {
         timeOutMsg  =    messages[i].getTranslation();
         break;
      }
    }
    return  ((timeOutMsg == null ) ? "Timed Out" : timeOutMsg);
  }


  private String prepareXML(int depth)
  {
    String newline = System.getProperty("line.separator");
    // Children are indented by twice the element's own indent rather than by a fixed step. Depth 2
    // therefore gives children four spaces, and the nested externalApplication's children eight.
    int internalDepth = depth *2;

    // Timeout and requireSessionData are appended directly, without escaping, while the string
    // fields pass through XMLUtil.escapeXMLText.
    StringBuffer sb = new StringBuffer();
    // Values are written with the XML markup characters escaped. Null values are written as the
    // text "null".
    sb.append(putIndent(depth))
      .append("<providerMap").append(" name=\"").append(XMLUtil.escapeXMLText(getName())).append("\"")
        .append(" baseLanguage=\"").append(XMLUtil.escapeXMLText(getBaseLanguage())).append("\">").append(newline);

    // displayNames
    sb.append(prepareXML(getDisplayNames(), "displayName", internalDepth));

    // timeout
    sb.append(putIndent(internalDepth))
      .append("<timeout>").append(getTimeout()).append("</timeout>").append(newline);
    // timeoutMessages
    sb.append(prepareXML(getTimeoutMessages(), "timeoutMessage", internalDepth));

    // loginFrequency
    sb.append(putIndent(internalDepth))
      .append("<loginFrequency>").append(XMLUtil.escapeXMLText(getLoginFrequency())).append("</loginFrequency>").append(newline);

    // httpURL
    sb.append(putIndent(internalDepth))
      .append("<httpURL>").append(XMLUtil.escapeXMLText(getHttpURL())).append("</httpURL>").append(newline);

    // cookieDomain
    sb.append(putIndent(internalDepth))
      .append("<cookieDomain>").append(XMLUtil.escapeXMLText(getCookieDomain())).append("</cookieDomain>").append(newline);

    // serviceId
    sb.append(putIndent(internalDepth))
      .append("<serviceId>").append(XMLUtil.escapeXMLText(getServiceId())).append("</serviceId>").append(newline);

    // RequireSessionData
    sb.append(putIndent(internalDepth))
      .append("<requireSessionData>").append(getRequireSessionData()).append("</requireSessionData>").append(newline);

    // HttpAppType
    sb.append(putIndent(internalDepth))
      .append("<httpAppType>").append(XMLUtil.escapeXMLText(getHttpAppType())).append("</httpAppType>").append(newline);

    // WarDir
    sb.append(putIndent(internalDepth))
      .append("<warDir>").append(XMLUtil.escapeXMLText(getWarDir())).append("</warDir>").append(newline);
    // WarFile
    sb.append(putIndent(internalDepth))
      .append("<warFile>").append(XMLUtil.escapeXMLText(getWarFile())).append("</warFile>").append(newline);

    // ExternalApplication
    sb.append(prepareXML(getExternalApplication(), internalDepth));

    sb.append(putIndent(depth)).append("</providerMap>");
    return sb.toString();
  }

  private String prepareXML(Translation[] trans, String elementName, int depth)
  {
    String newline = System.getProperty("line.separator");
    // A null array or element name yields an empty string and no element. Otherwise each
    // translation becomes one empty element on its own line, such as <displayName language="en"
    // translation="Orders"></displayName>.
    if (trans == null || elementName == null) return "";
    StringBuffer sb = new StringBuffer();

    if (trans != null)
    {
      String lang = null;
      String transText = null;
      int length = trans.length;

      for (int i = 0; i < length; i++)
      {
        lang = trans[i].getLanguage();
        transText = trans[i].getTranslation();
        sb.append(putIndent(depth))
          .append("<" + elementName).append(" language=\"" + XMLUtil.escapeXMLText(lang)).append("\"")
            .append(" translation=\"" + XMLUtil.escapeXMLText(transText)).append("\">")
              .append("</" + elementName + ">").append(newline);
      }
    }

    return sb.toString();
  }

  private String prepareXML(ExternalApplicationMetadata x, int depth)
  {
    // With no external application, no element is written at all. Its children are indented at
    // depth*2, which is eight spaces under write, and unlike providerMap this element ends with a
    // newline.
    if (x == null) return "";
    String newline = System.getProperty("line.separator");
    StringBuffer sb = new StringBuffer();

    sb.append(putIndent(depth))
      .append("<externalApplication" + " name=\"" + XMLUtil.escapeXMLText(x.getName())).append("\">")
        .append(newline);

    int internalDepth = depth * 2;
    // loginURL
    sb.append(putIndent(internalDepth))
      .append("<loginURL>").append(XMLUtil.escapeXMLText(x.getLoginURL())).append("</loginURL>").append(newline);

    // userNameField
    sb.append(putIndent(internalDepth))
      .append("<usernameField>").append(XMLUtil.escapeXMLText(x.getUsernameField())).append("</usernameField>").append(newline);

    // passwordField
    sb.append(putIndent(internalDepth))
      .append("<passwordField>").append(XMLUtil.escapeXMLText(x.getPasswordField())).append("</passwordField>").append(newline);

    // AuthenticationType
    sb.append(putIndent(internalDepth))
      .append("<authenticationType>").append(XMLUtil.escapeXMLText(x.getAuthenticationType())).append("</authenticationType>").append(newline);

    // ExtraFields
    FieldNameValue[] fields = x.getExtraFields();
    // Each extra field becomes an empty extraField element with name and value attributes, and a
    // null array writes none.
    if (fields != null)
    {
      String nameText = null;
      String valueText = null;
      int length = fields.length;
      for (int i = 0; i < length; i++)
      {
        nameText = fields[i].getName();
        valueText = fields[i].getValue();
        sb.append(putIndent(internalDepth))
          .append("<extraField" + " name=\"" + XMLUtil.escapeXMLText(nameText)).append("\"")
            .append(" value=\"" + XMLUtil.escapeXMLText(valueText)).append("\">")
              .append("</extraField>").append(newline);
      }
    }
    sb.append(putIndent(depth)).append("</externalApplication>").append(newline);
    return sb.toString();
  }

  private String putIndent(int depth)
  {
    StringBuffer indent = new StringBuffer();
    // Returns depth spaces; a depth of zero or less gives an empty string.
    for (int i = 0; i < depth; i++) indent.append(" ");
    return indent.toString();
  }

 }//class
