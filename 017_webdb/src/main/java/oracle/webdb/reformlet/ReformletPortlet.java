/*
 * Wraps one ReformletDefinition as a portal portlet definition: it passes the definition's
 * parameters, events and rendering to the portal, and writes the portlet and its per-user
 * personalization out as portlet XML. Personalized name, title, description and pagination values
 * are read from a ReformletPersonalizationObject under keys built by getCustomizedName, and fall
 * back to the inherited defaults when absent. save writes the opening tag, the attribute elements,
 * the fixed child elements, the personalization manager block, the definition's own XML and the
 * closing tag, in that order; toXML parses that text back into a DOM node. setDefinition must run
 * before getDefinition, renderShow, save or the cache getters, all of which check that a
 * definition is set.
 */
package oracle.webdb.reformlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultParameterDefinition;
import oracle.portal.provider.v2.DefaultPortletDefinition;
import oracle.portal.provider.v2.EventDefinition;
import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.personalize.PortletPersonalizationManager;
import oracle.portal.provider.v2.render.PortletContainerRenderer;
import oracle.portal.provider.v2.transport.TransportLogger;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.data.xml.XMLDataDefinition;
import oracle.webdb.reformlet.definition.Definition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletContainerRenderer;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

/**
 * Holds a single Definition in mDefinition plus an instance-wide pagination flag; everything
 * personalized lives in the objects passed into the methods, not in fields.
 */
public class ReformletPortlet extends DefaultPortletDefinition 
{
  // constants
  public static final String ATTR_USE_INVALIDATION_CACHING = "useInvalidationCaching";
  /**
   * Accepted values for the useInvalidationCaching setting; getUseInvalidationCaching returns the
   * true value when the personalization object has none.
   */
  public static final String VAL_USE_INVALIDATION_CACHING_TRUE = "true";
  public static final String VAL_USE_INVALIDATION_CACHING_FALSE = "false";
  public static final String DEF_USE_INVALIDATION_CACHING = VAL_USE_INVALIDATION_CACHING_TRUE;
  
  public static final String ATTR_PAGE_EXPIRES = "pageExpires";
  /**
   * Returned as a String by getPageExpires whenever the personalization object holds no
   * pageExpires value.
   */
  public static final String DEF_PAGE_EXPIRES = "60";
  
  /**
   * These names serve twice: as element names in the saved XML and, through getCustomizedName, as
   * suffixes of personalization keys (the short title is only used as an element name).
   */
  public static final String ATTR_NAME = "name";
  public static final String ATTR_TITLE = "title";
  public static final String ATTR_SHORT_TITLE = "shortTitle";
  public static final String ATTR_DESCRIPTION = "description";
  
  public static final String ATTR_SUPPORTS_PAGINATION = "supportsPagination";
  
  /**
   * Both are written by saveAttributes with no default to compare against, so each is emitted
   * whenever its value is non-empty.
   */
  public static final String ATTR_DEFAULT_LOCALE = "defaultLocale";
  public static final String ATTR_LOCALE_PERSONALIZATION_LEVEL = "localePersonalizationLevel";

  // Keys that ought to be exported by provider during export
  private Vector  mExportedConnectionKeys = new Vector();

  // members
  private Definition mDefinition = null;  
  // pagination is turned off by default
  private boolean mSupportsPagination = false;
  /**
   * Fallback class name placed in the saved dataClass element when no personalization manager, or
   * no data class, is configured.
   */
  private static String sDefaultDataClassName = "oracle.webdb.reformlet.definition.ReformletPersonalizationObject";

  // Don't attempt to reformat "sPortletDefaultChildrenString".  This string
  // is written verbatim into the saved portlet XML by saveAttributes().
    
private static final String sPortletDefaultChildrenString = 
"    <portletInstanceClass>oracle.webdb.reformlet.ReformletPortletInstance" +
"</portletInstanceClass>" +
"    <resource>oracle.webdb.reformlet.resource.ReformletUIBundle</resource>" +
"    <timeout>50</timeout>" +
"    <timeoutMessage>OmniPortlet timed out</timeoutMessage>" +
"    <showEdit>true</showEdit>" +
"    <showEditDefault>true</showEditDefault>" +
"    <showPreview>true</showPreview>" +
"    <hasHelp>false</hasHelp>" +
"    <hasAbout>false</hasAbout>" +
"    <renderer class=\"oracle.portal.provider.v2.render.RenderManager\">" +
"       <renderContainer>true</renderContainer>" +
"       <renderCustomize>false</renderCustomize>" +
"       <contentType>text/html</contentType>" +
"       <editPage>/htdocs/omniPortlet/reformlet_custom.jsp</editPage>" +
"       <editDefaultsPage>/htdocs/omniPortlet/reformlet_edit_defaults.jsp</editDefaultsPage>" +
"       <aboutPage>/htdocs/omniPortlet/help/reformlet_about.html</aboutPage>" +
"       <helpPage>/htdocs/omniPortlet/help/reformlet_help.html</helpPage>" +
"       <previewPage class=\"oracle.portal.provider.v2.render.http.ResourceRenderer\">" +
"          <resourcePath>/htdocs/omniPortlet/reformlet_preview.jsp</resourcePath>" +
"          <pageExpires>1440</pageExpires>" +
"          <useInvalidationCaching>true</useInvalidationCaching>" +
"       </previewPage>" +
"       <showPage class=\"oracle.webdb.reformlet.ReformletResourceRenderer\">" +
"          <resourcePath>/htdocs/omniPortlet/reformlet_show.jsp</resourcePath>" +
"          <contentType>text/html</contentType>" +
"       </showPage>" +
"    </renderer>";
    
  //---------------------------------------------------------------------------
  // ReformletPortlet
  public ReformletPortlet()
  {
    // Clears the definition and sets the UI resource bundle; setDefinition must still be called
    // before the definition is used.
    init();
  }

  //---------------------------------------------------------------------------
  // getInputParameters
  public ParameterDefinition[] getInputParameters()    
  {
      // Any exception here is logged and turned into a null return rather than passed to the
      // caller; this includes a ClassCastException from a parameter that is not a
      // DefaultParameterDefinition.
      try
      {
        Reformlet.devLog("ReformletPortlet.getInputParameters()");
    
        Definition d = getDefinition();

        // This might be the wrong place to do this, since
        // we may not have parameters yet    
        Vector origParams = d.getParameters();
        
        Reformlet.checkTrue(origParams != null);
        
        // The array has exactly one slot per vector element and is filled in vector order, so an
        // empty parameter vector yields an empty array, not null.
        DefaultParameterDefinition[] params = 
            new DefaultParameterDefinition[origParams.size()];

        Enumeration pparams = origParams.elements();
        int i = 0;
        while (pparams.hasMoreElements())
        {
          DefaultParameterDefinition dp = (DefaultParameterDefinition)pparams.nextElement();
          Reformlet.checkTrue( dp instanceof DefaultParameterDefinition ); 
          Reformlet.devLog("getInputParameters() - param class: " + dp.getClass().getName()); 
          Reformlet.devLog("getInputParameters() - name: " + dp.getName());
          Reformlet.devLog("getInputParameters() - displayName: " + dp.getDisplayName(null));
          Reformlet.devLog("getInputParameters() - description: " + dp.getDescription(null));
          
          params[i] = dp;
          i++;          
        }

        return params;
      }
      catch (Exception e)
      {
          LogManager.severe("ReformletPortlet.getInputParameters() - error - ", e);

          // Callers must handle null, which means failure, as distinct from an empty array, which
          // means no parameters.
          return null;
      }
  }

  //---------------------------------------------------------------------------
  // getEvents
  public EventDefinition[] getEvents()    
  {
      // Same pattern as getInputParameters: the definition's event vector is copied into an array
      // of equal size, and any failure is logged and gives null.
      try
      {
        Reformlet.devLog("ReformletPortlet.getEvents()");
  
        Definition d = getDefinition();

        Vector origParams = d.getEvents();        

        Reformlet.checkTrue(origParams != null);
        
        EventDefinition[] params = 
            new EventDefinition[origParams.size()];

        Enumeration pparams = origParams.elements();
        int i = 0;
        while (pparams.hasMoreElements())
        {
          // Each element is cast, so a vector entry of another type throws and ends in the null
          // return below.
          EventDefinition dp = (EventDefinition)pparams.nextElement();           
          params[i] = dp;
          i++;          
        }

        return params;
      }
      catch (Exception e)
      {
          LogManager.severe("ReformletPortlet.getEvents() - error - ", e);

          return null;
      }
  }

  //--------------------------------------------------------------------------- 
  // renderShow
  public void renderShow(ReformletRenderContext context) throws ReformletException
  {
    // Missing parts of the context are filled in before rendering: an in-memory output stream, the
    // default renderer, and customizations loaded from the render request.
    Reformlet.checkTrue(context != null);
    if (context.getOutputStream() == null)
      context.setOutputStream(new ByteArrayOutputStream());
    if (context.getRenderer() == null)
      context.setDefaultRenderer();
    // Customizations are loaded only when a render request is present; without one they stay null
    // when the definition renders.
    if (context.getCustomizations() == null && context.getPortletRenderRequest() != null)
    {
      context.setCustomizations(ReformletPersonalizationObject.load(context.getPortletRenderRequest()));
    }

    // The definition renders only after the context has been completed above, so it can rely on an
    // output stream and a renderer.
    Definition d = getDefinition();
    d.render(context);
  }
  
  //---------------------------------------------------------------------------
  // isSimpleParameterForm
  public boolean isSimpleParameterForm() 
  {
    // True only when the definition's data source, unwrapped once, is an XMLDataDefinition named
    // exactly "nullDataSource"; any exception, such as a definition that is not a
    // ReformletDefinition, gives false.
    boolean isSimple = false;
    try
    {
      ReformletDefinition rf = 
          (ReformletDefinition)getDefinition();
      // The data source is looked up with no personalization object, so the answer reflects the
      // definition itself rather than a user's customizations.
      DataSourceDefinition data = 
          (rf.getData()).getDataSource((ReformletPersonalizationObject)null);
      // A wrapper is unwrapped only one level before the type and name test.
      if (data != null && data instanceof DataSourceDefinitionWrapper) 
          data = ((DataSourceDefinitionWrapper)data).getDataSource();
      
      if (data != null && data instanceof XMLDataDefinition && 
          data.getName().equals("nullDataSource") ) 
      {
        isSimple = true;
      }
    }
    catch (Exception e) { } // swallow exceptions

    return isSimple;
  }// isSimpleParameterForm

  //---------------------------------------------------------------------------
  // getExportedConnectionKeys
  // Returns Vector of String identifying which connection keys should be exported
  public Vector getExportedConnectionKeys()
  {
    // Returns the live vector, so changes made by callers affect this portlet's list, and
    // exportData clears it at the start of each export.
    return mExportedConnectionKeys;
  }
  
  //---------------------------------------------------------------------------
  // exportData
  /**
   * Export the portlet specific data
   */
  public byte[] exportData(ProviderInstance providerInstance,
                           boolean changedPreferencesOnly,
                           String[] attributeNames,
                           TransportLogger logger
                           ) throws PortletException
  {
    // ret stays null if the superclass export throws; the exception is logged as a warning and the
    // caller gets null instead of a PortletException.
    byte[] ret = null;
    try
    {
      LogManager.debug("ReformletPortlet.exportData");
      // Clear before collecting the keys for this export
      mExportedConnectionKeys.clear();
      // The export itself is done by the superclass; the key list is reset just before it.
      ret = super.exportData(providerInstance, changedPreferencesOnly, attributeNames, logger);
      if(ret != null)
      {
          LogManager.debug(new SimpleStringBuffer(128).append("ReformletPortlet.exportData:ret size:").append(ret.length).toString());
      }
      else
      {
          LogManager.debug("ReformletPortlet.exportData:ret:null");
      }
    }
    catch(Exception ex)
    {
        LogManager.warning(ex.getMessage(),ex);
    }
    return ret;
  }

  //---------------------------------------------------------------------------
  // init
  private void init()
  {
    mDefinition = null;
    setResource("oracle.webdb.reformlet.resource.ReformletUIBundle");
  }
  
  //---------------------------------------------------------------------------
  // setDefinition
  public void setDefinition(Object definition) throws ReformletException
  {    
    Reformlet.devLog("ReformletPortlet.setDefinition(): " + definition);
    
    // Null and any object that is not a ReformletDefinition are rejected, and the previously set
    // definition is kept.
    if ( definition == null || !( definition instanceof ReformletDefinition ) )
      throw new ReformletException(null, "ExpectedReformletDefinition");      

    mDefinition = (Definition)definition;
  }
  
  //---------------------------------------------------------------------------
  // getDefinition
  public Definition getDefinition() throws ReformletException
  {
    // Fails through checkTrue while no definition has been set.
    Reformlet.checkTrue(mDefinition != null);        
    return mDefinition;
  }

  //---------------------------------------------------------------------------
  // getUseInvalidationCaching
  public String getUseInvalidationCaching(ReformletPersonalizationObject p) 
      throws ReformletException
  {
    // The value is read under the plain key "useInvalidationCaching", not a customized name; p
    // must be non-null or getString throws a NullPointerException.
    Reformlet.checkTrue(mDefinition != null);    
    
    String value = p.getString(ATTR_USE_INVALIDATION_CACHING);
    
    SimpleStringBuffer sb = new SimpleStringBuffer(60);
    sb.append("Cache: ReformletPortlet.getUseInvalidationCaching:");
    sb.append(value);
    
    Reformlet.devLog(sb.toString());
    
    // An absent value gives "true"; any stored string, even one that is neither true nor false, is
    // returned as is.
    return value == null ? DEF_USE_INVALIDATION_CACHING : value;
  }

  //---------------------------------------------------------------------------
  // getPageExpires
  public String getPageExpires(ReformletPersonalizationObject p) 
      throws ReformletException
  {
    Reformlet.checkTrue(mDefinition != null);    
    
    // Read under the plain key "pageExpires"; an absent value gives "60", and a stored value is
    // returned unchecked as a String.
    String value = p.getString(ATTR_PAGE_EXPIRES);

    SimpleStringBuffer sb = new SimpleStringBuffer(60);
    sb.append("Cache: ReformletPortlet.getPageExpires:");
    sb.append(value);
    
    Reformlet.devLog(sb.toString());    
    
    return value == null ? DEF_PAGE_EXPIRES : value;
  }

  //---------------------------------------------------------------------------
  // getContainerRenderer
  public PortletContainerRenderer getContainerRenderer()
  {
    // A new container renderer is built on every call; none is cached.
    return new ReformletContainerRenderer();
  }

  //---------------------------------------------------------------------------
  // getBaseName
  private String getBaseName()
  {
      return "Reformlet_Portlet_";
  }
  
  //---------------------------------------------------------------------------
  // getCustomizedName
  public String getCustomizedName(String name)
  {
      // Builds personalization keys; for example getCustomizedName("name") gives
      // "Reformlet_Portlet__name", with a double underscore because the base already ends in one.
      return  getBaseName() + "_" + name;
  }

  //---------------------------------------------------------------------------
  // setName
  public void setName(ReformletPersonalizationObject p, String name)
  	throws ReformletException
  {
    // Null, empty and whitespace-only names are rejected; an accepted name is stored untrimmed.
    if (( name != null ) && ( ! name.trim().equals("")))
    {
        p.putString(getCustomizedName(ATTR_NAME), name);
    }
    else
       throw new ReformletException("Portlet Name is null");
  }

  //---------------------------------------------------------------------------
  // getName
  public String getName(ReformletPersonalizationObject p)
  {
    // The personalized name wins; otherwise the inherited mName is the default.
    String name = p.getString(getCustomizedName(ATTR_NAME));
    if (name == null)
    {
    	return mName;
    }
    else
    {
    	return name;
    }
  }

  //---------------------------------------------------------------------------
  // setDescription
  public void setDescription(ReformletPersonalizationObject p, String desc)
  	throws ReformletException
  {
    // Same rule as setName: blank descriptions throw, others are stored untrimmed under the
    // customized description key.
    if (( desc != null ) && ( ! desc.trim().equals("")))
    {
      p.putString(getCustomizedName(ATTR_DESCRIPTION), desc);
    }
    else
      throw new ReformletException("Portlet Description is null");
  }

  //---------------------------------------------------------------------------
  // getDescription
  public String getDescription(ReformletPersonalizationObject p)
  {
    // Falls back to the inherited mDescription when the personalization object has no description.
    String desc = p.getString(getCustomizedName(ATTR_DESCRIPTION));
    if (desc == null)
    {
        return mDescription;
    }
    else
    {
        return desc;
    }
  }

  //---------------------------------------------------------------------------
  // setSupportsPagination
  public void setSupportsPagination(String value)
  {
    // Null leaves the flag unchanged; the match is case-sensitive and untrimmed, so "TRUE" or "
    // yes" set it to false.
    if ( value != null )
    {
      if ( value.equals("true") || value.equals("yes") )
        mSupportsPagination = true;
      else
        mSupportsPagination = false;
    }
  }

  //---------------------------------------------------------------------------
  // supportsPagination
  public boolean supportsPagination()
  {
    return mSupportsPagination;
  }

  //---------------------------------------------------------------------------
  // setSupportsPagination
  public void setSupportsPagination(
          ReformletPersonalizationObject p,
          String                         value)
  	throws ReformletException
  {
    // The raw string is stored without checking it; it is read as true or false only later, in
    // supportsPagination(p).
    if ( value != null && ! value.trim().equals(""))
    {
        p.putString(getCustomizedName(ATTR_SUPPORTS_PAGINATION), value);
    }
    else
       throw new ReformletException("supportsPagination value is null.");
  }

  //---------------------------------------------------------------------------
  // supportsPagination
  public boolean supportsPagination(ReformletPersonalizationObject p)
  {
      // The stored value is trimmed and lower-cased first, so " Yes " counts as true, while "1"
      // counts as false; with no stored value the instance flag is used.
      String value =  p.getString(getCustomizedName(ATTR_SUPPORTS_PAGINATION));
      if(value != null)
      {
          value = value.trim().toLowerCase();
          if(value.equals("true") || value.equals("yes"))
          {
              return true;
          }
          else
          {
              return false;
          }
      }
      else
      {
          return mSupportsPagination;
      }
  }

  //---------------------------------------------------------------------------
  // getNodeName
  public String getNodeName()
  {
    // Used for both the opening and the closing tag of the saved element.
    return "portlet";
  }

  //---------------------------------------------------------------------------
  // toXMLString
  public String toXMLString(ReformletPersonalizationObject p, boolean saveNonDefault) 
      throws ReformletException 
  {
    // save writes into memory here; getBytes on write and toString here both use the platform
    // default charset, so the text is decoded the same way it was encoded.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if ( out == null )
      throw new ReformletException("ReformletPortlet.toXMLString() Couldn't" +
                                   "get an output stream");

    save(out, p, saveNonDefault);

    return out.toString();
  }
    
  //---------------------------------------------------------------------------
  // toXML
  public XMLNode toXML(ReformletPersonalizationObject p, boolean saveNonDefault) 
      throws ReformletException 
  {
    // The round trip goes through the same text save produces, and it is logged only when debug
    // logging is on.
    String xmlString = toXMLString(p, saveNonDefault);
    if ( LogManager.isDebugEnabled() )
      LogManager.debug(new SimpleStringBuffer(1000).append("ReformletPortlet.toXML XML String=").
                       append(xmlString).toString());
    ByteArrayInputStream stream = new ByteArrayInputStream(xmlString.getBytes());
    DOMParser xmlParser = new DOMParser();
    // Whitespace-only text between elements is dropped, so the indentation that save writes does
    // not become text nodes.
    xmlParser.setPreserveWhitespace(false);    
    
    try
    {
        xmlParser.parse(stream);
    }
    catch (Exception e) 
    {
      // Any parse error is wrapped with the "DefXMLParseFailed" key, with the cause attached.
      throw new ReformletException(e, "DefXMLParseFailed");
    }
    
    XMLDocument doc = xmlParser.getDocument();
    Reformlet.checkTrue(doc != null && doc.getDocumentElement() != null);    
    
    // The root element returned is the portlet element written by saveNodeStart.
    XMLNode portletNode =  (XMLNode)doc.getDocumentElement();

    return portletNode;
  }

  //---------------------------------------------------------------------------
  // save
  public void save(OutputStream out, ReformletPersonalizationObject p, boolean saveNonDefault) 
      throws ReformletException 
  {
    // The steps must run in this order to give well-formed XML: opening tag, attributes and fixed
    // children, the definition's XML, then the closing tag.
    if ( out == null )
      throw new ReformletException("ReformletPortlet.save() Couldn't" +
                                   "get an output stream");

    saveNodeStart(out);
    saveAttributes(out, p, saveNonDefault);
    
    //---------------------------------------------------------
    // Save reformlet def
    
    ReformletDefinition def = (ReformletDefinition)getDefinition();
    // The definition writes its own XML inside the portlet element, using the same personalization
    // and default-saving mode.
    def.save(out, p, saveNonDefault);
    
    //---------------------------------------------------------

    saveNodeEnd(out);
  }
  
  //---------------------------------------------------------------------------
  // saveNodeStart
  private void saveNodeStart(OutputStream out) throws ReformletException
  {
    try
    {
      // Writes, for example, <portlet class="oracle.webdb.reformlet.ReformletPortlet">; getClass()
      // yields the runtime class, so a subclass writes its own name.
      out.write("<".getBytes());
      out.write(getNodeName().getBytes());
      out.write(
          (" class" + "=\"" + getClass().getName() + "\">\n").getBytes());
    }
    catch (IOException e)
    {
      throw new ReformletException(e, "FailedToSavePortlet");
    }
  }
  
  //---------------------------------------------------------------------------
  // saveNodeEnd
  private void saveNodeEnd(OutputStream out) throws ReformletException
  {
    try
    {
      // Closes the element with the same node name used in saveNodeStart.
      out.write("</".getBytes());
      out.write(getNodeName().getBytes());
      out.write(">\n".getBytes());
    }
    catch (IOException e)
    {
      throw new ReformletException(e, "FailedToSavePortlet");
    }
  }

  //---------------------------------------------------------------------------
  // saveAttributes
  private void saveAttributes(OutputStream out, ReformletPersonalizationObject p, boolean saveNonDefault) 
      throws ReformletException 
  {
    // The resolved name is compared against mName, so in non-default mode a name equal to the
    // default is left out.
    saveAttr(out, saveNonDefault, 
             ATTR_NAME, getName(p), mName);

    // Title should default to the portlet instance's name if not set explicitly
    String title = p.getString(getCustomizedName(ATTR_TITLE));
    // A missing personalized title falls back to the resolved name, which is then compared against
    // mTitle.
    if (title == null)
      title = getName(p);

    saveAttr(out, saveNonDefault, ATTR_TITLE, title, mTitle);

    // The short title comes from the personalization object's own getter, not from a customized
    // key.
    saveAttr(out, saveNonDefault,
             ATTR_SHORT_TITLE, p.getPortletShortTitle(), mShortTitle);

    saveAttr(out, saveNonDefault, 
             ATTR_DESCRIPTION, getDescription(p), mDescription);

    // Both sides are turned into "true" or "false"; for example a stored "yes" gives "true"
    // against a default flag of false, so it is written even in non-default mode.
    saveAttr(out, saveNonDefault, 
             ATTR_SUPPORTS_PAGINATION, 
             String.valueOf(supportsPagination(p)), 
             String.valueOf(supportsPagination()));

    // Save the default Locale
    saveAttr(out, saveNonDefault, ATTR_DEFAULT_LOCALE, 
        getDefaultLocale().toString().replace('_','.'), (String)null);

    // Save the locale personalization level (as text)
    String personalizationLevelName = null;
    // The locale above is written with underscores turned to dots, for example en_US becomes
    // en.US; levels 0, 1 and 2 map to names, and any other value leaves null, which saveAttr
    // writes nothing for.
    int personalizationLevel = getLocalePersonalizationLevel();
    if (personalizationLevel == 0)
      personalizationLevelName = "none";
    else if (personalizationLevel == 1)
      personalizationLevelName = "language";
    else if (personalizationLevel == 2)
      personalizationLevelName = "locale";      
    saveAttr(out, saveNonDefault, ATTR_LOCALE_PERSONALIZATION_LEVEL, 
        personalizationLevelName, (String)null);
        
    try
    {
      // The fixed child elements and the personalization manager block follow the attribute
      // elements, inside the portlet element and before the definition's XML.
      out.write(sPortletDefaultChildrenString.getBytes());
      out.write(getPersonalizationMgrInfo().getBytes());
    }
    catch (IOException e)
    {
      throw new ReformletException(e, "FailedToSavePortlet");
    }
  }

  //---------------------------------------------------------------------------
  // saveAttr
  private void saveAttr(
          OutputStream out, boolean onlyIfDifferentThanDefault,
          String attrName,
          String changedVal, String defVal) throws ReformletException
  {
    // Empty strings are treated as absent, so an empty value never produces an empty element and
    // an empty default counts as no default.
    if ( changedVal != null && changedVal.equals(""))
      changedVal = null;
    if ( defVal != null && defVal.equals(""))      
      defVal = null;
    
    // With saveNonDefault false, an element is written whenever either value is present; with
    // true, only when the changed value is present and has no default or differs from it. For
    // example "Sales" against default "Sales" is skipped in that mode.
    if (
        (onlyIfDifferentThanDefault == false && 
         changedVal == null && defVal != null) 
        || 
        (onlyIfDifferentThanDefault == false && 
         changedVal != null && defVal == null) 
        || (onlyIfDifferentThanDefault == false && 
            changedVal != null && defVal != null)
        ||        
        (onlyIfDifferentThanDefault == true && changedVal != null && defVal == null)
        ||
        (onlyIfDifferentThanDefault == true && changedVal != null && defVal != null &&
             !changedVal.equals(defVal))
        )
    {
    // When only the default is present, which happens only when saveNonDefault is false, the
    // default value is written.
    if ( changedVal == null )
      changedVal = defVal;
    try
    {
            // Writes one simple element, with the attribute name as the tag and the escaped value
            // as its text.
            out.write("<".getBytes());
            out.write(attrName.getBytes());
            out.write(">".getBytes());
            // Values are XML-escaped so that markup characters in them stay text when toXML()
            // parses the output.
            out.write(Utility.escapeXML(changedVal).getBytes());
            out.write("</".getBytes());
            out.write(attrName.getBytes());
            out.write(">\n".getBytes());
    }
    catch (IOException e)
    {
      throw new ReformletException(e, "FailedToSavePortlet");
    }
    }
  }

    /**
     * Builds the personalizationManager element for the saved XML; the manager class is fixed, and
     * only the dataClass text varies.
     */
    private String getPersonalizationMgrInfo()
    {
        // The fallback is used when there is no manager or when the manager reports no data class.
        String className = oracle.webdb.reformlet.ReformletPortlet.sDefaultDataClassName;

        // Use the data class of the configured personalization manager when available
        PortletPersonalizationManager manager = this.getPersonalizationManager();
        if(manager != null)
        {
            LogManager.debug("ReformletPortlet.getPersonalizationMgrInfo(): PortletPersonalizationManager is not null.");
            Class dataClass = manager.getDataClass();
            if(dataClass != null)
            {
                className =dataClass.getName();
            }
        }
        else
        {
            LogManager.debug("ReformletPortlet.getPersonalizationMgrInfo(): PortletPersonalizationManager is null. Reverting to defaults.");
        }
        SimpleStringBuffer ssb = new SimpleStringBuffer(200);
        // The class name is added unescaped and is followed by whitespace inside the dataClass
        // element.
        ssb.append("    <personalizationManager ")
           .append("class=\"oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager\">")
           .append("       <dataClass>")
           .append(className)
           .append("       </dataClass>")
           .append("    </personalizationManager>");
        return ssb.toString();
    }
  
}//ReformletPortlet
