package oracle.webdb.providerui.builder.impl;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.providerui.BuilderException;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderNodeHandler;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.DataHandler;
import oracle.webdb.providerui.builder.Wizard;
import oracle.webdb.providerui.builder.base.PortletBuilder;
import oracle.webdb.providerui.builder.base.ProviderBuilder;

import org.w3c.dom.Document;

/**
 * Instances of this class provide default implementation of the provider
 * builder interfaces to work with provider xml files in the structure defined
 * by the default data handler implementation. In addition to all the
 * functionality provided by the base provider implementation it also keeps
 * the getDataHandler() result in the global scope of the request context
 * for faster access.
 * 
 * @see ProviderBuilder 
 * @see DefaultPortletBuilder 
 * @see DefaultProviderDataHandler 
 * @see DefaultPortletDataHandler 
 * @see DefaultWizard 
 * @see DefaultWizardStep 
 * @see DefaultSection 
 * @see DefaultField
 */
public class DefaultProviderBuilder extends ProviderBuilder
{

   /**
    * The resource key for provider display name.
    */
   private String mDisplayNameKey = null;
   
   /**
    * The provider data handler class.
    */
   private String mDataHandlerClass = null;

   /**
    * The provider builder resource bundle class.
    */
   private String mResourceBundleClass = null;

   /**
    * The provider builder error resource bundle class.
    */
   private String mErrorResourceBundleClass = null;

   /**
    * The portlet builder metadata file.  
    */
   private String mPortletBuilderFile = null;

   /**
    * Map of element names and classes.
    */
   private Map mElementClassMap = new HashMap();

   
   /**  
    * Constructor.
    */
   public DefaultProviderBuilder ()
   {
      // Maps each metadata element name to the class that BuilderNodeHandler creates for it. Both
      // wizard elements use DefaultWizard, and they are told apart by the setter they reach.
      String namePrefix = "oracle.webdb.providerui.builder.impl.";
      mElementClassMap.put("providerBuilderMetadata", namePrefix+"DefaultProviderBuilder");
      mElementClassMap.put("portletBuilderMetadata", namePrefix + "DefaultPortletBuilder");
      mElementClassMap.put("createWizard", namePrefix + "DefaultWizard");
      mElementClassMap.put("editWizard", namePrefix + "DefaultWizard");
      mElementClassMap.put("wizardStep", namePrefix+"DefaultWizardStep");
      mElementClassMap.put("section", namePrefix + "DefaultSection");
      mElementClassMap.put("field", namePrefix+"DefaultField");
   }


   /**
    * Sets the resource key for provider display name.
    *
    * @param name The resource key for provider display name.
    */
   public void setDisplayNameKey(String name)
   {
      mDisplayNameKey = name;
   }

   /**
    * Gets the resource key for provider display name.
    *
    * @return The resource key for provider display name.
    */
   public String getDisplayNameKey()
   {
      return mDisplayNameKey;
   }

   /**
    * Takes an Object so the node handler can pass whatever it built; anything that is not a Wizard
    * is silently ignored.
    */
   public void setCreateWizard(Object wizard)
   {
      if (wizard instanceof Wizard)
      {
         super.setCreateWizard((Wizard)wizard);
      }
   }

   public void setEditWizard(Object wizard)
   {
      if (wizard instanceof Wizard)
      {
         super.setEditWizard((Wizard)wizard);
      }
   }

   /**
    * Sets the data handler class attribute of the Provider builder.
    * 
    * @param dataHandlerClass The data handler class name.
    */
   public void setDataHandlerClass(String dataHandlerClass)
   {
      mDataHandlerClass = dataHandlerClass;
   }

   /**
    * Retrieve the data handler class name.
    * 
    * @return String The data handler class.
    */
   public String getDataHandlerClass()
   {
      return mDataHandlerClass;
   }

   /**
    * Sets the resource bundle class used for the internationalization.
    * 
    * @param resourceBundleClass The name of the resource bundle class.
    */
   public void setResourceBundleClass(String resourceBundleClass)
   {
      mResourceBundleClass = resourceBundleClass;
   }

   /**
    * Retrieve the resource bundle class name.
    * 
    * @return String The resource bundle class.
    */
   public String getResourceBundleClass()
   {
      return mResourceBundleClass;
   }

   /**
     * Sets the error resource bundle class used for the internationalization.
     *
     * @param cl The fully qualified name of the error resource bundle class.
     */
   public void setErrorResourceBundleClass(String cl)
   {
       mErrorResourceBundleClass = cl;
   }

   /**
     * Retrieve the error resource bundle class name.
     *
     * @return String error resource bundle class name.
     */
   public String getErrorResourceBundleClass()
   {
       return mErrorResourceBundleClass;
   }

   /**
    * @see oracle.webdb.providerui.builder.base.ProviderBuilder
    */
   public String getPortletBuilder()
   {
       return mPortletBuilderFile;
   }
   
   /**
    * @see oracle.webdb.providerui.builder.base.ProviderBuilder
    */
   public void setPortletBuilder(String fileName)
      throws InitializationException, IOException, FileParseException
   {
      // The file name is resolved against the configuration path of the current request context,
      // then made canonical. The canonical path is stored even if parsing fails afterwards.
      String portletBuilderPath = BuilderFactory.getRequestContext().getConfigPath();
      File file = new File(portletBuilderPath, fileName);
      mPortletBuilderFile = file.getCanonicalPath();
      
      Document doc = BuilderUtils.getXmlDocument(mPortletBuilderFile, "UTF-8");
      
      try {
          BuilderNodeHandler builderNodeHandler = new BuilderNodeHandler();
          builderNodeHandler.setElementClassMap(mElementClassMap);
          // Processing the root element with this builder as the target lets child elements call
          // back into setters such as setPortletBuilderMetadata.
          builderNodeHandler.processNode(doc.getDocumentElement(), this);
      } catch (NodeHandlerException e) {
          //throw a custom InitializationException exception
          Object[] objs = {fileName, e.toString()};
          // Parse errors from the node handler are rethrown with the file name and the cause as
          // arguments of error 2022.
          throw new InitializationException (BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                             "2022", 
                                             objs);
      }
   }
      
   /**
    * @see oracle.webdb.providerui.builder.base.ProviderBuilder
    */
   public void setPortletBuilderMetadata(Object portletBuilder)
      throws BuilderException
   {
      // Objects that are not a PortletBuilder are dropped without an error.
      if (portletBuilder instanceof PortletBuilder)
      {
         addPortletBuilder((PortletBuilder)portletBuilder);
      }
   }
                                   
   /**
    * @see oracle.webdb.providerui.builder.base.ProviderBuilder#getDataHandler(RequestContext)
    */
   public DataHandler getDataHandler(final RequestContext context)
   {
      DataHandler handler = null;
      String handlerClassName = getDataHandlerClass();
      String implementationStyle = getImplementationStyle();
      // The cache key is the implementation style followed by the class name. A null part is
      // appended as the text "null", so two null parts give the key "nullnull".
      String handlerKey = new StringBuffer().append(implementationStyle)
                                  .append(handlerClassName)
                                  .toString();

      Object obj = null;

      // scope 2 is the global scope
      obj = context.getParameter(handlerKey, RequestContext.SESSION_SCOPE);

      if (obj == null)
      {
         try
         {
            // load the class
            obj = Class.forName(handlerClassName).newInstance();
            // The instance is cached only when it is created successfully. A failure is logged and
            // retried on the next call.
            context.setParameter(handlerKey, obj, RequestContext.SESSION_SCOPE);
         }
         catch (Exception e)
         {
            LogManager.severe("DataHandler class could not be instantiated", e);
         }
      }

      // An object that does not implement DataHandler, whether cached or just created, yields
      // null. Such an object still stays cached under its key.
      if (obj instanceof DataHandler)
      {
         handler = (DataHandler) obj;
      }

      return (handler);
   }
}
