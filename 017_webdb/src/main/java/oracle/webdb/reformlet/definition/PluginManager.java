/*
 * Keeps a registry of DefaultPlugin objects keyed by each plugin's key and loads it from XML
 * descriptors on disk. loadPlugins scans each subdirectory of /WEB-INF/plugins/<plugin dir name>
 * for a file named <plugin type>.xml. A root element named after the plugin type is instantiated
 * from its class attribute and registered with setPlugin; any other root is handed to a
 * DefaultNodeHandler with the manager itself as the target. setPluginDirName and setPluginType
 * must therefore be called before loadPlugins. The key, display-name and preview-image lists are
 * all built by walking getPlugins.
 */
package oracle.webdb.reformlet.definition;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.utils.xml.v2.DefaultNodeHandler;
import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.plugin.DefaultPlugin;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;

public abstract class PluginManager extends Definition implements
                                                       InitializableXMLObject
{

  /**
   * Maps plugin key to DefaultPlugin; a later plugin with the same key replaces the earlier one.
   */
  HashMap mPlugins = new HashMap(16);
  private static final String ATTRIBUTE_CLASS = "class";  
  private static final String NODE_NAME = "pluginManager";  
 
  private String mPluginDirName = null;
  private String mPluginType = null;
  /**
   * Holds the subdirectory currently being loaded, set before its descriptor is processed; after
   * loading it keeps the last one visited.
   */
  private String mPluginSubDir = null; 
  
  /**
   * Constructs a new disconnected PluginManager
   */

  public PluginManager(HttpServletRequest request) throws ReformletException
  {
    super();
    init();
  }

 private void init() throws ReformletException  {   
      
 
  }
      
  /**
   * Both save overloads only log a debug message, so a manager is never serialized and out is not
   * written to.
   */
  public void save(OutputStream out, boolean minimize) throws ReformletException {
    LogManager.debug("PluginManager Doesn't allow Save");
  }
      
  public void save(OutputStream out, ReformletPersonalizationObject customData, 
                    boolean minimize) throws ReformletException {
    LogManager.debug("PluginManager Doesn't allow Save");
  }


  /**
   * Returns null rather than an empty array when nothing is registered. Otherwise the order
   * follows the HashMap's iteration, not the order in which plugins were loaded.
   */
  public DefaultPlugin[] getPlugins() throws ReformletException
  {
    try 
    {
      if (null == mPlugins || mPlugins.isEmpty())
        return null;
      else 
      {
        DefaultPlugin[] plugins = new DefaultPlugin[mPlugins.size()];
        return (DefaultPlugin[])mPlugins.values().toArray(plugins);
      }
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());      
    }

  }

  /**
   * Returns the tag name of the node for the specified class.
   * @see #save
   */
  public String getNodeName()
  {
    return NODE_NAME;
  }

  //////////////////////////////////////////////////////////////////////////
  
  public void setPlugin(Object obj)  throws ReformletException 
  {  
    try 
    {
      DefaultPlugin plugin = null;
      // A null or non-plugin object raises a ReformletException that the first catch rethrows
      // unchanged. Other failures, such as one from getKey, are rewrapped with only their
      // localized message.
      if (obj == null || !(obj instanceof DefaultPlugin) ) {
         throw new ReformletException(null, "DefaultPlugin");
      } else {
        plugin = (DefaultPlugin)obj;
      }
      mPlugins.put(plugin.getKey(),plugin);
      Reformlet.devLog("PluginManager.setPlugin:"+plugin.getKey()); 
    } catch (ReformletException ex) {
        throw ex;
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());      
    }
  }
  
  /**
   * Returns null for an unknown key.
   */
  public DefaultPlugin getPlugin(String key) throws ReformletException 
  {  
    return (DefaultPlugin)mPlugins.get(key);
  }

  /**
   * The context is not used; this does the same lookup as getPlugin(String) and adds a development
   * log entry.
   */
  public DefaultPlugin getPlugin(ReformletRenderContext context, 
                                 String selectedPluginKey) throws ReformletException 
  {
    DefaultPlugin plugin = null;
    try 
    {
      plugin = (DefaultPlugin)mPlugins.get(selectedPluginKey);
      Reformlet.devLog("PluginManager.getPlugin: selectedPluginKey="+selectedPluginKey); 
      return plugin;
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());      
    }
  }

  /**
   * Gives the position of selectedPluginKey among getPluginKeys. For keys {a, b}, "b" yields 1,
   * while an unknown key yields 0, the same as the first entry. A null selectedPluginKey, or
   * having no plugins (where getPluginKeys returns null), ends in the catch and is rewrapped as a
   * ReformletException.
   */
  public int getSelectedPluginIndex(ReformletRenderContext context, 
                                    String selectedPluginKey) throws ReformletException 
  {
    int ret = 0;
    try 
    {
      String[] keys = getPluginKeys(context);
      for (int i=0; i<keys.length;i++)
      {
        if (selectedPluginKey.equals(keys[i]))
           return i;
      }
      return ret;      
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());      
    }      
  }
  

  /**
   * Names are localized with the render request's locale and follow getPlugins' order; with no
   * plugins the result is null, not an empty array.
   */
  public String[] getPluginDisplayNames(ReformletRenderContext context) throws ReformletException
  {
    String[] names = null;
    try {
      ArrayList namesList = new ArrayList(16);
      Locale locale = context.getPortletRenderRequest().getLocale();
    
      DefaultPlugin[] plugins = getPlugins();
      if(plugins != null ) {
        for(int i=0;i<plugins.length;i++) {
          namesList.add(plugins[i].getDisplayName(locale));
        }
      }
      if(namesList.size() > 0 ) {
        names = (String[])namesList.toArray(new String[namesList.size()]);
      }
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());
    }
    return names;
  }

  public String[] getPluginPreviewImages(ReformletRenderContext context, 
                                         HttpServletRequest request) throws ReformletException
  {
    String[] names = null;
    try 
    {
      ArrayList namesList = new ArrayList(16);

      // Get the servlet url
      String sServletUrl = Utility.getServletUrl( request );
      
      Locale locale = context.getPortletRenderRequest().getLocale();

      DefaultPlugin[] plugins = getPlugins();
      if(plugins != null ) 
      {
        // Each entry joins the servlet URL, the plugin's docroot path and its locale-specific
        // preview image with no separator added, so any slashes must come from those parts.
        for(int i=0;i<plugins.length;i++) {
          SimpleStringBuffer sb = new SimpleStringBuffer(128);
          sb.append(sServletUrl);
          sb.append(plugins[i].getDocrootPath());
          sb.append(plugins[i].getPreviewImage(request, locale)); 
          namesList.add(sb.toString());
        }
      }
      if(namesList.size() > 0 ) {
        names = (String[])namesList.toArray(new String[namesList.size()]);
      }
    } catch (ReformletException ex) {
    throw ex;
    }catch(Exception ex) {
        Reformlet.log(ex);    
        throw new ReformletException(ex.getLocalizedMessage());      
    }
    return names;
  }
  
  /**
   * The context is not used; the result is null when nothing is registered.
   */
  public String[] getPluginKeys(ReformletRenderContext context) throws ReformletException 
  {
    String[] keys = null;
    try 
    {
      ArrayList keysList = new ArrayList(16);

      DefaultPlugin[] plugins = getPlugins();
      if(plugins != null ) 
      {
        for(int i=0;i<plugins.length;i++) {
          keysList.add(plugins[i].getKey());
        }
      }
      if(keysList.size() > 0 ) 
      {
        keys = (String[])keysList.toArray(new String[keysList.size()]);
      }
      return keys;
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());      
    }
  }
   
  public abstract boolean isBuiltinPlugin(ReformletRenderContext context) throws ReformletException;
  //////////////////////////////////////////////////////////////////////////

  /**
   * @see InitializableXMLObject#preInitialize(Object obj)
   */
  public void preInitialize(Object userData) throws NodeHandlerException
  {
  // nothing required.
  }
    
  /**
   * @see InitializableXMLObject#postInitialize()
   */
  public void postInitialize() throws NodeHandlerException
  {
  // nothing required.
  }

  public void setPluginDirName(String value) throws ReformletException 
  {
    mPluginDirName = value;
  }
  
  public String getPluginDirName() throws ReformletException 
  {
    return mPluginDirName;
  }      

  public void setPluginType(String value) throws ReformletException 
  {
    mPluginType = value;
  }
  
  public String getPluginType() throws ReformletException 
  {
    return mPluginType;
  }

  public void setPluginSubDir(String value) throws ReformletException 
  {
    mPluginSubDir = value;
  }
  
  public String getPluginSubDir() throws ReformletException 
  {
    return mPluginSubDir;
  }  
    
  public void loadPlugins(HttpServletRequest request) throws ReformletException
  {   
    try 
    {
     //loop all plugins in the directory and load the config file- <pluginType>.xml
     SimpleStringBuffer sb = new SimpleStringBuffer(128);
     sb.append("/WEB-INF/plugins/");
     sb.append(getPluginDirName());
     // Resolves the plugin root to a file-system path through the servlet container. If that
     // directory is missing or cannot be listed, listFiles yields null and nothing is loaded.
     String resPath = request.getRealPath(sb.toString());

     File pRootDir = new File(resPath);
     File[] subDirList = pRootDir.listFiles();
     
     SimpleStringBuffer pluginInfoFileName = new SimpleStringBuffer(128);
     pluginInfoFileName.append(getPluginType());
     pluginInfoFileName.append(".xml");
     
     if (null != subDirList && subDirList.length > 0) {
      for (int i = 0; i < subDirList.length; i++) {
 
        // Entries without the descriptor, plain files included, are skipped.
        File pluginInfoXML = new File(subDirList[i], pluginInfoFileName.toString());
        if (pluginInfoXML.exists()) {
          FileInputStream input = new FileInputStream( pluginInfoXML );
          if( input != null )
          {
            DOMParser theXMLParser = new DOMParser();
            theXMLParser.parse( input );
            XMLNode pluginNode = (XMLNode)theXMLParser.getDocument().
                getDocumentElement();
            DefaultNodeHandler theHandler = new DefaultNodeHandler(
                Thread.currentThread().getContextClassLoader());
            // Set before processing so that the handler and the plugin see the current
            // subdirectory.
            setPluginSubDir(subDirList[i].getName());
            // The root name is compared exactly with the plugin type, so case matters.
            if (!pluginNode.getNodeName().equals(getPluginType())) {
              // root is not a single plugin node: let the manager process it
              theHandler.processNode(pluginNode, this);              
            } else {
              // root is a plugin node: instantiate the plugin class named by it
              String className = ((Element)pluginNode).
                  getAttribute(ATTRIBUTE_CLASS);
              // The class is loaded through the thread's context class loader and built with its
              // no-argument constructor; a class that is not a DefaultPlugin fails the cast.
              DefaultPlugin plugin = (DefaultPlugin)Class.forName(className, true,
                  Thread.currentThread().getContextClassLoader()).newInstance();
              plugin.setPluginSubDir(subDirList[i].getName());
              // The descriptor is applied to the plugin before setPlugin registers it under its
              // key.
              theHandler.processNode(pluginNode, plugin);
              setPlugin(plugin);            
            }
          }
        }
      }
     }  
     Reformlet.devLog("PluginManager.loadPlugins:custom "+getPluginType()+":"+mPlugins.size());
    } catch(Exception ex) {
      throw new ReformletException(ex.getLocalizedMessage());      
    }  
    
  }
}
