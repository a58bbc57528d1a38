/*
 * Holds a plugin's configuration as read from XML: names, resource bundle, preview image,
 * edit-defaults pages, test page, metadata and its location under the docroot. While loading,
 * preInitialize takes the sub directory, docroot path and type from the plugin manager.
 * postInitialize then clears the cached key and pushes the recomputed key into Element metadata as
 * its prefix key. Display names try a bundle string first, then the display name, then the plain
 * name. The preview image is swapped for a language or country variant when one exists next to it.
 */
package oracle.webdb.reformlet.api.plugin;

import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.definition.Element;
import oracle.webdb.reformlet.definition.PluginManager;
import oracle.webdb.utils.SimpleStringBuffer;

public abstract class DefaultPlugin extends Element implements InitializableXMLObject
{
  private String mName = "";
  private String mDisplayName = "";
  private String mDisplayNameKey = "";
  private String mResource = "";
  private String mPreviewImage = "";
  private String mEditDefaultsDisplay = "";
  private String mEditDefaultsUpdate = "";
  private String mEditDefaultsHelp = "";
  private String mEditDefaultsOHWHelp = "";
  private String mTestPage = "";
  private Object mMetadata = null;
  private String mDocrootPath = ""; //path under /htdocs/plugins
  private String mPluginSubDir = "";
  private String mPluginType = "";
  /**
   * Null means not yet computed; getKey fills it and postInitialize resets it.
   */
  private String mKey = null; //pluginType_subDir_name

  public DefaultPlugin()
  {
    super();
  }

  public void setName(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public void setDisplayName(String displayName)
  {
    mDisplayName = displayName;
  }

  public String getDisplayName()
  {
    // A null or empty display name falls back to the plugin name.
    return (mDisplayName == null || mDisplayName.length() <= 0 ? mName :
            mDisplayName);
  }

  public void setDisplayNameKey(String displayNameKey)
  {
    mDisplayNameKey = displayNameKey;
  }

  public String getDisplayNameKey()
  {
    // Both branches return the field, so the value comes back unchanged, null included.
    return (mDisplayNameKey == null || mDisplayNameKey.length() <= 0) ?
        (mDisplayNameKey) : mDisplayNameKey;
  }

  public void setResource(String resource)
  {
    mResource = resource;
  }

  public String getResource()
  {
    // With no resource set, the plugin name is used as the bundle base name.
    return (mResource == null || mResource.length() <= 0 ? mName : mResource);
  }

  /**
   * Returns null when the bundle cannot be loaded for any reason, since every exception is
   * swallowed.
   */
  public ResourceBundle getResourceClass(Locale locale)
  {
    ResourceBundle resourceClass = null;

    if(getResource() != null)
    {
      try
      {
        //initialize the plugin strings resource bundle class
        resourceClass = ResourceBundle.getBundle(getResource(), locale);
      }
      catch (Exception e)
      {
        //do nothing - plugin may not contain a resource bundle
      }
    }
    return resourceClass;
  }

  /**
   * A missing key, missing bundle, missing entry or empty entry all fall through to
   * getDisplayName(), which in turn falls back to the name.
   */
  public String getDisplayName(Locale locale)
  {
    String key = getDisplayNameKey();

    String displayName = null;
    ResourceBundle rb = getResourceClass(locale);

    if (key != null && key.length() > 0 && rb != null)
    {
      try
      {
        displayName = rb.getString(key);
      }
      catch (MissingResourceException e)
      {
        displayName = null;
      }
    }
    if (displayName == null || displayName.length() == 0)
    {
      //no display name key or resource - use display name
      displayName = getDisplayName();
    }
    if (key != null)
      Reformlet.devLog(new StringBuffer().append(
          "DefaultPlugin.getDisplayName:key:").append(key).toString());
    else
      Reformlet.devLog("DefaultPlugin.getDisplayName:key:<null>");

    if (rb != null)
      Reformlet.devLog(new StringBuffer().append(
          "DefaultPlugin.getDisplayName:resource:").append(rb).toString());
    else
      Reformlet.devLog("DefaultPlugin.getDisplayName:resource:<null>");

    return displayName;
  }

  public void setPreviewImage(String previewImage)
  {
    mPreviewImage = previewImage;
  }

  public String getPreviewImage()
  {
    return mPreviewImage;
  }

  /**
   * Returns null when the locale is null or no preview image is set. Otherwise it returns a
   * relative path. For "images/icon.gif" with locale fr_CA it tries icon_fr_CA.gif, then
   * icon_fr.gif, then icon_CA.gif. The first file that exists gives "images/icon_fr.gif" (for
   * example); if none exists, the original path is returned.
   */
  public String getPreviewImage(HttpServletRequest request, Locale locale)
  {
    //return variable
    String resultPath = null;

    //first get the preview image
    String previewImage = getPreviewImage ();
    Reformlet.devLog(new StringBuffer().append(
        "DefaultPlugin.getPreviewImage: previewImage:").append(previewImage).
                     toString());

    //if we have a preview image perform the L10N processing
    if (locale != null && previewImage != null && previewImage.length() > 0)
    {
      //get absolute path to file
      String realPath = request.getRealPath("/");
      // The file is resolved against the web application root only to test whether candidates
      // exist. The returned path is built from p, the relative parent, instead.
      File f = new File(realPath, previewImage);
      String parentName = f.getParent(); //get directory

      String fileName = f.getName();
      File p = new File(previewImage).getParentFile();
      String newFileName = null;

      //create base name and extension
      String fileBase;
      String fileExtension;
      // Only the last dot splits the name, so "a.b.gif" gives base "a.b" and extension "gif". With
      // no dot, the extension is empty and candidates end in a bare dot, such as "icon_fr.".
      int i = fileName.lastIndexOf('.');
      if (i == -1)
      {
        fileBase = fileName;
        fileExtension = "";
      }
      else
      {
        fileBase = fileName.substring(0, i);
        fileExtension = fileName.substring(i + 1);
      }

      //create locale suffix
      //create language and country suffix for locale file
      String countryCode = null;
      try {countryCode = locale.getCountry ();} catch (Exception e)
      {countryCode = null;}
      // An empty country still leaves its underscore in the first candidate, for example
      // "icon_fr_.gif", so that name is tried before "icon_fr.gif".
      if (countryCode == null) countryCode = "";

      String languageCode = null;
      try {languageCode = locale.getLanguage ();} catch (Exception e)
      {languageCode = null;}
      if (languageCode == null) languageCode = "";

      Reformlet.devLog(new StringBuffer().append(
          "DefaultPlugin.getPreviewImage: locale:").append(languageCode).
                       append("_").append(countryCode).toString());
      newFileName = null;

      //check if language and country based image file exists
      SimpleStringBuffer sb = new SimpleStringBuffer(128);
      sb.append(fileBase);
      sb.append("_");
      sb.append(languageCode);
      sb.append("_");
      sb.append(countryCode);
      sb.append(".");
      sb.append(fileExtension);

      newFileName = sb.toString();
      File xlateFile = new File(f.getParentFile(), newFileName);

      //if not look for language based image file exists
      if (!xlateFile.isFile())
      {
        //look for language file
        sb = new SimpleStringBuffer(128);
        sb.append(fileBase);
        sb.append("_");
        sb.append(languageCode);
        sb.append(".");
        sb.append(fileExtension);

        newFileName = sb.toString();
        xlateFile = new File(f.getParentFile(), newFileName);
      }

      //if not look for country based image file exists
      if (!xlateFile.isFile())
      {
        //look for country file
        sb = new SimpleStringBuffer(128);
        sb.append(fileBase);
        sb.append("_");
        sb.append(countryCode);
        sb.append(".");
        sb.append(fileExtension);

        newFileName = sb.toString();
        xlateFile = new File(f.getParentFile(), newFileName);
      }

      //if a localized file was found then extract translated preview image
      if (xlateFile.isFile())
      {
        File xlateDest = null;
        // A preview image with no directory part has a null parent, so the result is just the
        // localized file name.
        if (p == null)
          xlateDest = new File(newFileName);
        else
          xlateDest = new File(p, newFileName);
        resultPath = xlateDest.getPath();
        // Backslashes from Windows paths become forward slashes, so the result has the same form
        // on every platform.
        if (File.separatorChar == '\\')
          resultPath = resultPath.replace('\\', '/');
      }
      // No localized file found, so the configured image path is kept.
      if (resultPath == null) resultPath = previewImage;
    }
    Reformlet.devLog(new StringBuffer().append(
        "DefaultPlugin.getPreviewImage: return: ").append(resultPath).
                     toString());
    return resultPath;
  }

  public void setEditDefaultsDisplay(String display)
  {
    mEditDefaultsDisplay = display;
  }

  public String getEditDefaultsDisplay()
  {
    return mEditDefaultsDisplay;
  }

  public void setEditDefaultsUpdate(String update)
  {
    mEditDefaultsUpdate = update;
  }

  public String getEditDefaultsUpdate()
  {
    return mEditDefaultsUpdate;
  }

  public void setEditDefaultsHelp(String help)
  {
    mEditDefaultsHelp = help;
  }

  public String getEditDefaultsHelp()
  {
    return mEditDefaultsHelp;
  }

  public void setEditDefaultsOHWHelp(String ohwHelp)
  {
    mEditDefaultsOHWHelp = ohwHelp;
  }

  public String getEditDefaultsOHWHelp()
  {
    return mEditDefaultsOHWHelp;
  }

  public void setTestPage(String testPage)
  {
    mTestPage = testPage;
  }

  public String getTestPage()
  {
    return mTestPage;
  }

  public void setMetadata(Object metadata) throws Exception
  {
    mMetadata = metadata;
    // getKey may cache the key here before every key part is set; postInitialize clears and
    // recomputes it.
    if (mMetadata instanceof Element)
      ( (Element) mMetadata).setPrefixKey(getKey());
  }

  public Object getMetadata()
  {
    return mMetadata;
  }

  public void preInitialize(Object object) throws NodeHandlerException
  {
    try
    {
      // Any failure, including a wrong argument type for this cast, is rethrown as a
      // NodeHandlerException.
      PluginManager m = (PluginManager)object;

      //now initialize pluggable section of key
      setPluginSubDir(m.getPluginSubDir());
      // For directory name "plugins1" and sub directory "web", this gives
      // "/htdocs/plugins/plugins1/web/".
      setDocrootPath("/htdocs/plugins/" + m.getPluginDirName() + "/" +
                     m.getPluginSubDir() + "/");
      setPluginType(m.getPluginType());
    }
    catch (Exception e)
    {
      throw new NodeHandlerException(e);
    }
  }

  public void postInitialize() throws NodeHandlerException
  {
    try
    {
      Object m = getMetadata();
      // Clearing first forces getKey to rebuild from the type, sub directory and name now set.
      // This replaces any key cached earlier, for example by setMetadata before the name was read.
      mKey = null;
      if(m instanceof Element)
        ((Element)m).setPrefixKey(getKey());
    }
    catch (Exception e)
    {
      throw new NodeHandlerException(e);
    }
  }

  public void setDocrootPath(String docrootPath)
  {
    mDocrootPath = docrootPath;
  }

  public String getDocrootPath()
  {
    return mDocrootPath;
  }

  public void setPluginSubDir(String pluginSubDir)
  {
    mPluginSubDir = pluginSubDir;
  }

  public String getPluginSubDir()
  {
    return mPluginSubDir;
  }

  public void setPluginType(String pluginType)
  {
    mPluginType = pluginType;
  }

  public String getPluginType()
  {
    return mPluginType;
  }

  /**
   * The key is computed once and cached, so type, sub directory and name must be set before the
   * first call; later changes are not reflected until postInitialize recomputes it.
   */
  public String getKey()
  {
    // For type "datasource", sub directory "web" and name "rss", the key becomes
    // "datasource_web_rss".
    if (mKey == null)
    {
      SimpleStringBuffer sb = new SimpleStringBuffer(64);
      sb.append(getPluginType());
      sb.append("_");
      sb.append(getPluginSubDir());
      sb.append("_");
      sb.append(getName());
      mKey = sb.toString();
    }
    Reformlet.devLog(new StringBuffer().append("DefaultPlugin.getKey:").append(mKey).toString());
    return mKey;
  }
}
