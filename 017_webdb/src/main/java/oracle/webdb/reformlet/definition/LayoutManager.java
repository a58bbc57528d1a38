package oracle.webdb.reformlet.definition;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.util.ZipUtil;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;

/**
 * Holds plugin layouts read from the layouts directory under the web root, keyed by layout key.
 * The five built-in styles are never stored here; they are prepended by getLayoutKeys,
 * getLayoutDisplayNames and getLayoutPreviewImages.
 */
public class LayoutManager extends Definition implements InitializableXMLObject
{
  /**
   * Path relative to the web application root; it is resolved with getRealPath for disk access and
   * appended to the htdocs URL for browser access.
   */
  public static final String LAYOUTS_DIR = "/plugins/layouts";

  private static final String NODE_NAME = "layoutManager";


  // a singleton.  All the layouts are loaded into memory when it is created.
  // Newly uploaded layouts are loaded immediately
  private static LayoutManager sInstance;

  /**
   * Serializes loadLayout so two loads do not parse and register at the same time; readers of
   * mLayouts do not take this lock.
   */
  private Object mLock = new Object();


  // layouts stored in a map with the keys being the layoutIDs
  HashMap mLayouts = new HashMap(16);


  // subdirectory for the associated layout's files

  private String mLayoutSubDir = null;



  //
  // Constructor
  //
  public LayoutManager(HttpServletRequest request)
    throws ReformletException
  {
    // Building the manager reads every layout directory on disk, so the constructor needs a live
    // request to resolve the real path.
    loadLayouts(request);
  }



  //
  // Get the shared instance
  //
  public static LayoutManager getSharedInstance(ReformletRenderContext rrc)
    throws ReformletException
  {
    // Pulls the servlet request out of the portlet request attributes; the real-path lookups
    // during loading need it.
    HttpServletRequest request =
      (HttpServletRequest) rrc.getPortletRenderRequest().getAttribute("oracle.portal.HttpServletRequest");

    return getSharedInstance(request);
  }

  public static LayoutManager getSharedInstance(HttpServletRequest request)
    throws ReformletException
  {
    // The null check and the assignment are not synchronized, so two first calls at the same
    // moment can each build a manager; the last assignment wins.
    if (sInstance == null)
    {
      sInstance = new LayoutManager(request);
    }

    return sInstance;
  }


  //
  // singleton - no initialization required
  //
  private void init()
    throws ReformletException
  {
  }



  //
  // save shouldn't be called
  //
  public void save(OutputStream os, boolean saveAsDefaults)
    throws ReformletException
  {
    // This manager is built only from the files on disk, so both save overloads only log and write
    // nothing to the stream.
    LogManager.debug("LayoutManager Doesn't allow Save");
  }
  public void save(OutputStream os, ReformletPersonalizationObject po, boolean saveAsDefaults)
    throws ReformletException
  {
    LogManager.debug("LayoutManager Doesn't allow Save");
  }



  //
  // get the Layout objects into an Array
  //
  public Layout[] getLayouts()
    throws ReformletException
  {
    Layout[] results = null;

    try
    {
      // Returns null, not an empty array, when no plugin layouts are loaded; every caller checks
      // for null before looping.
      if ((mLayouts != null) && (mLayouts.isEmpty() == false))
      {
        results = new Layout[mLayouts.size()];
        // The order of the result follows HashMap iteration order, which is not insertion order.
        // The key, name and image lists all come from this same call order, so their indexes line
        // up only while the map is not changed between those calls.
        results = (Layout[])mLayouts.values().toArray(results);
      }

      return results;
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }
  }



  //
  // add a layout
  //
  public void setLayout(Object object)
    throws ReformletException
  {
    Layout layout = null;

    try
    {
      // A null argument or a non-Layout argument is rejected with the "DefaultLayout" message key.
      if ((object == null) || ((object instanceof Layout) == false))
      {
        throw new ReformletException(null, "DefaultLayout");
      }

      layout = (Layout)object;
      // A layout with an existing key replaces the earlier one, so a re-upload overrides the copy
      // held in memory.
      mLayouts.put(layout.getKey(), layout);
      Reformlet.devLog("LayoutManager.setLayout:" + layout.getKey());
    }
    catch (ReformletException re)
    {
      throw re;
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }
  }


  //
  // get a layout object from the given key
  //
  public Layout getLayout(String key)
    throws ReformletException
  {
    // Returns null both for unknown keys and for the built-in style keys, which are never in the
    // map.
    return (Layout)mLayouts.get(key);
  }

  //
  // get a layout object from the given context
  //
  public Layout getLayout(ReformletRenderContext rrc)
    throws ReformletException
  {
    String selectedLayoutKey = null;
    Layout selectedLayout = null;

    try
    {
      // get the selected layout
      selectedLayoutKey =
        ((ReformletDefinition)(rrc.getPortlet().getDefinition())).getStyle(rrc.getCustomizations());

      // Null when the selected style is a built-in one; use is9025Layout to tell those apart.
      selectedLayout = (Layout)mLayouts.get(selectedLayoutKey);
      Reformlet.devLog("LayoutManager.getLayout: " +
                       "selectedLayoutKey=" + selectedLayoutKey);

      return selectedLayout;
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }
  }


  //
  // Get the selected layout index
  //
  public int getSelectedLayoutIndex(ReformletRenderContext rrc)
    throws ReformletException
  {
    int result = 0;
    String selected = null;
    String keys[] = null;

    try
    {
      // get the non-personalized if no layout selected YET (first time its ever used)
      selected =
        ((ReformletDefinition)(rrc.getPortlet().getDefinition())).getStyle(rrc.getCustomizations());
      keys = getLayoutKeys(rrc);
      for (int i=0; i<keys.length; i++)
      {
        // A null style throws a NullPointerException here, which the catch below wraps.
        if (selected.equals(keys[i]))
        {
          result = i;
          break;
        }
      }
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }

    return result;
  }



  //
  // Get the layout display name (used in the personalization tab)
  //
  public String[] getLayoutDisplayNames(ReformletRenderContext rrc)
    throws ReformletException
  {
    ArrayList names = null;
    Locale locale;
    ResourceBundle bundle = null;

    try
    {
      // build up a list of names
      names = new ArrayList(16);
      locale = rrc.getPortletRenderRequest().getLocale();
      bundle = rrc.getPortlet().getResourceBundle(locale);
      // first, add the built in styles
      names.add(bundle.getString("EDMainLayoutStyleTabular"));
      names.add(bundle.getString("EDMainLayoutStyleChart"));
      names.add(bundle.getString("EDMainLayoutStyleNews"));
      names.add(bundle.getString("EDMainLayoutStyleBullet"));
      names.add(bundle.getString("EDMainLayoutStyleForm"));

      // then add the layouts' display names
      Layout layouts[] = getLayouts();
      if (layouts != null)
      {
        for (int i=0; i<layouts.length; i++)
        {
          names.add(layouts[i].getDisplayName(locale));
        }
      }

      // This test always passes because five built-in names are added first, so a null return
      // cannot happen in practice.
      if (names.size() > 0)
      {
        names = (ArrayList)names.clone();
        String[] result = new String[names.size()];
        names.toArray(result);
        return result;
      }

      return null;
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }
  }



  //
  // return the preview images for each layout
  //
  public String[] getLayoutPreviewImages(ReformletRenderContext rrc,
                                         HttpServletRequest hsrequest)
    throws ReformletException
  {
    ArrayList files = null;
    Layout layouts[] = null;
    String rootPath = null;
    Locale locale;

    try
    {
      // build up a list of files
      files = new ArrayList(16);
      rootPath = Utility.getHtdocsUrl(rrc);
      locale =
        rrc.getPortletRenderRequest().getLocale();

      // first, add the built in styles
      files.add(rootPath + "layoutStyleTabular.gif");
      files.add(rootPath + "layoutStyleChart.gif");
      files.add(rootPath + "layoutStyleNews.gif");
      files.add(rootPath + "layoutStyleBullet.gif");
      files.add(rootPath + "layoutStyleForm.gif");

      // then add the layouts' file names
      layouts = getLayouts();
      if (layouts != null)
      {
        for (int i=0; i<layouts.length; i++)
        {
          files.add(getLayoutFileUrl(hsrequest,
                                     layouts[i],
                                     layouts[i].getPreviewImage(hsrequest, locale)));
        }
      }

      if (files.size() > 0)
      {
        files = (ArrayList)files.clone();
        String[] result = new String[files.size()];
        files.toArray(result);
        return result;
      }
    }
    catch (ReformletException re)
    {
      throw re;
    }
    catch (Exception ex)
    {
      Reformlet.log(ex);
      throw new ReformletException(ex.getLocalizedMessage());
    }

    return null;
  }



  //
  // Get a url for the given layout file
  //
  public String getLayoutFileUrl(HttpServletRequest hsrequest,
                                 Layout layout,
                                 String filePath)
    throws ReformletException
  {
    SimpleStringBuffer fileUrl = null;
    String result = null;

    try
    {
      if ((layout != null) && (filePath != null))
      {
        fileUrl = new SimpleStringBuffer(64);
        // baseUrl is ".../htdocs"
        fileUrl.append(Utility.getHtdocsUrl(hsrequest));
        // add extra ".." to get past "htdocs"
        fileUrl.append("../..");
        fileUrl.append(LAYOUTS_DIR);
        fileUrl.append("/");
        fileUrl.append(layout.getSubDir());
        fileUrl.append("/");
        fileUrl.append(filePath);
        result = fileUrl.toString();
      }
    }
    catch (Exception ex)
    {
      LogManager.warning("", ex);
    }

    return result;
  }



  //
  // Get the absolute path for the given layout file
  // Note: The path returned will use forward slashes to delimit directories.
  //
  public String getLayoutFileAbsolutePath(HttpServletRequest hsrequest,
                                          Layout layout,
                                          String filePath)
    throws ReformletException
  {
    SimpleStringBuffer absPath = null;
    String rootPath = null;
    String result = null;

    try
    {
      if ((layout != null) && (filePath != null))
      {
        // getRealPath may return null when the application is not expanded on disk; the text
        // "null" would then start the result.
        rootPath = hsrequest.getRealPath(LAYOUTS_DIR);
        absPath = new SimpleStringBuffer(64);
        absPath.append(rootPath);
        absPath.append("/");
        absPath.append(layout.getSubDir());
        absPath.append("/");
        absPath.append(filePath);
        result = absPath.toString();
      }
    }
    catch (Exception ex)
    {
      LogManager.warning("", ex);
    }

    return result;
  }



  //
  // Get the path for the given layout file
  // Note: The path returned will use forward slashes to delimit directories.
  //
  public String getLayoutFilePath(Layout layout, String filePath)
    throws ReformletException
  {
    SimpleStringBuffer absPath = null;
    String result = null;

    try
    {
      if ((layout != null) && (filePath != null))
      {
        absPath = new SimpleStringBuffer(64);
        absPath.append(LAYOUTS_DIR);
        absPath.append("/");
        absPath.append(layout.getSubDir());
        absPath.append("/");
        absPath.append(filePath);
        result = absPath.toString();
      }
    }
    catch (Exception ex)
    {
      LogManager.warning("", ex);
    }

    return result;
  }



  //
  // Get the layout keys
  //
  public String[] getLayoutKeys(ReformletRenderContext rrc)
    throws ReformletException
  {
    ArrayList keys = null;

    try
    {
      // build up a list of keys
      keys = new ArrayList(16);

      // first, add the built in styles first
      keys.add("tabular");
      keys.add("chart");
      keys.add("news");
      keys.add("bullet");
      keys.add("form");

      // then add the layouts keys
      Layout layouts[] = getLayouts();
      if (layouts != null)
      {
        for (int i=0; i<layouts.length; i++)
        {
          keys.add(layouts[i].getKey());
        }
      }

      if (keys.size() > 0)
      {
        keys = (ArrayList)keys.clone();
        String[] result = new String[keys.size()];
        keys.toArray(result);
        return result;
      }
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }

    return null;
  }



  //
  // Return a boolean indicating if the selected style of the given
  // context is one of the built in styles
  //
  public static boolean is9025Layout(ReformletRenderContext rrc)
    throws ReformletException
  {
    boolean result = false;
    String selectedLayoutKey = null;

    try
    {
      // get the selected layout
      selectedLayoutKey =
        ((ReformletDefinition)(rrc.getPortlet().getDefinition())).getStyle(rrc.getCustomizations());

      // this determines if a built in style is processing the given data
      if (selectedLayoutKey.equals("chart") ||
          selectedLayoutKey.equals("bullet") ||
          selectedLayoutKey.equals("form") ||
          selectedLayoutKey.equals("tabular") ||
          selectedLayoutKey.equals("news"))
      {
        result = true;
      }
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex.getLocalizedMessage());
    }

    return result;
  }



  //
  // pre-init
  //
  public void preInitialize(Object node)
    throws NodeHandlerException
  {
  }



  //
  // post-init
  //
  public void postInitialize()
    throws NodeHandlerException
  {
  }



  //
  // set the sub dir associated with the layout
  //
  public void setLayoutSubDir(String subDir)
    throws ReformletException
  {
    mLayoutSubDir = subDir;
  }


  //
  // get the sub dir associated with the layout
  //
  public String getLayoutSubDir()
    throws ReformletException
  {
    return mLayoutSubDir;
  }



  //
  // Load the given layout.
  //
  public void loadLayout(HttpServletRequest hsrequest,
                         File layoutDir)
    throws ReformletException
  {
    File xmlFile = null;
    FileInputStream fis = null;
    DOMParser parser = null;
    XMLNode node = null;

    // no file provided
    if ((layoutDir == null) || (layoutDir.exists() == false) ||
        (layoutDir.isDirectory() == false))
    {
      return;
    }

    try
    {
      synchronized (mLock)
      {
        LogManager.debug(new SimpleStringBuffer(128).
                           append("LayoutManager.loadLayout:").append(layoutDir.getPath()).toString());

        // the layout.xml file is always called the following:
        xmlFile = new File(layoutDir, "layout.xml");

        // does the file exist?
        if (xmlFile.exists())
        {
          fis = new FileInputStream(xmlFile);
          if (fis != null)
          {
            // parse the xml
            parser = new DOMParser();
            parser.parse(fis);
            node = (XMLNode) parser.getDocument().getDocumentElement();

            // only support "layout" for now
            if (node.getNodeName().equals("layout"))
            {
              Layout layout = new Layout();
              layout.setSubDir(layoutDir.getName());
              // init the layout using the node
              layout.init((Element)node);

              // The layout is registered before the saved metadata is copied in, so an exception
              // there leaves the layout in the map without that metadata.
              setLayout(layout);

              // If layout is in use then need to copy its
              // metadata into the newly loaded layout
              checkSavedMetaData(hsrequest, layout);
            }

            // Not reached when parsing throws, so the stream is left open on that path.
            fis.close();
          }
        }
      }
    }
    catch (Exception ex)
    {
      LogManager.warning(layoutDir.getAbsolutePath(), ex);
      throw new ReformletException(ex, "ExtLayoutBadXML",
                                   layoutDir.getAbsolutePath());
    }
  }



  //
  // Load the layouts into memory.
  //
  public void loadLayouts(HttpServletRequest hsrequest)
    throws ReformletException
  {
    String rootPath = null;
    File rootDir = null;
    File files[] = null;

    try
    {
      // find the root directory
      rootPath = hsrequest.getRealPath(LAYOUTS_DIR);
      rootDir = new File(rootPath);
      // get all the files in that root directory
      files = rootDir.listFiles();

      // files found?
      if ((files != null) && (files.length > 0))
      {
        for (int i=0; i<files.length; i++)
        {
          // A single bad layout is skipped so the remaining directories still load.
          try
          {
            loadLayout(hsrequest, files[i]);
          }
          catch (ReformletException re)
          {
            // already logged by loadLayout; continue with the next directory
          }
        }
      }
    }
    catch (Exception ex)
    {
      LogManager.warning("", ex);
      throw new ReformletException(ex.getLocalizedMessage());
    }
  }



  //
  // Upload from the inputStream
  //
  public void uploadLayout(HttpServletRequest hsrequest,
                           String layoutName,
                           InputStream inputStream)
    throws ReformletException
  {
    String rootPath = null;
    File rootDir = null;
    File layoutDir = null;

    LogManager.log(new SimpleStringBuffer(128).
                     append("LayoutManager.uploadLayout: '").append(layoutName).append("'").toString());

    // name must be supplied
    if ((layoutName == null) || (layoutName.length() <= 0))
    {
      return;
    }

    rootPath = hsrequest.getRealPath(LAYOUTS_DIR);
    rootDir = new File(rootPath);
    layoutDir = new File(rootDir, layoutName);

    // the layout directory must stay inside the layouts directory
    try
    {
      // Canonical paths resolve ".." and symbolic links, so a name such as "../x" is rejected
      // before anything is extracted.
      if (!isInsideDir(rootDir, layoutDir))
      {
        throw new ReformletException("Invalid layout name: " + layoutName);
      }
    }
    catch (IOException ioe)
    {
      throw new ReformletException(ioe.getLocalizedMessage());
    }

    // extract the zip file
    ZipUtil.extractZip(inputStream, layoutDir);

    // load/add the layout into memory
    loadLayout(hsrequest, layoutDir);
  }



  //
  // get the node/document name
  //
  public String getNodeName()
  {
    return LayoutManager.NODE_NAME;
  }


  //
  // Check that the given file lies below the given base directory
  //
  private static boolean isInsideDir(File baseDir, File file)
    throws IOException
  {
    String base = baseDir.getCanonicalPath();
    String path = file.getCanonicalPath();
    if (!base.endsWith(File.separator))
    {
      base = base + File.separator;
    }
    return path.startsWith(base);
  }


  /**
    If the layout exists and is in use by the context render request
    then copy the metadata values into the built layout
   */
  private void checkSavedMetaData(HttpServletRequest hsrequest,
                                  Layout layout)
    throws Exception
  {
    // The render context is present only when the load happens during a render request; otherwise
    // nothing is copied.
    ReformletRenderContext rrc =
      (ReformletRenderContext) hsrequest.getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");
    if (rrc != null)
    {
      ReformletDefinition rdef =
        (ReformletDefinition) rrc.getPortlet().getDefinition();
      PluginLayoutMetadata plm = rdef.getPluginLayoutMetadata();
      if (plm != null)
      {
        // OK Plugin is in use - does it match the layout
        if (plm.getKey().equals(layout.getKey()))
        {
          layout.setDefaultMetadata(plm.getMetadata());
        }
      }
    }
  }
}
