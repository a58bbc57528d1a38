/*
 * Holds the descriptor of one layout, read from a layout XML element: init copies each named
 * attribute through XMLUtil into string fields and collects the defaultMetadata property
 * name/value pairs into a map. Display names are localized through the configured resource bundle
 * with fallbacks, and getPreviewImage searches the web application's directory for a
 * locale-specific variant of the preview image file. getFormFields and isFormField read a
 * comma-separated field list from the render context's layout object, not from this descriptor.
 * getKey builds an identifying key from sub directory, namespace and name once and caches it, so
 * those values must be set before its first call.
 */
package oracle.webdb.reformlet.api.layout;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.el.ELLayout;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.util.XMLUtil;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Layout Class
 *
 */
public class Layout
{
  public static final String NODE_NAME = "layout";
  public static final String ATTR_NAME = "name";
  public static final String ATTR_XMLNS = "xmlns";
  public static final String ATTR_DISPLAY_NAME = "displayName";
  public static final String ATTR_DISPLAY_NAME_KEY = "displayNameKey";
  public static final String ATTR_DESCRIPTION = "description";
  public static final String ATTR_DESCRIPTION_KEY = "descriptionKey";
  public static final String ATTR_PREVIEW_IMAGE = "previewImage";
  public static final String ATTR_RESOURCE_BUNDLE = "resourceBundle";
  public static final String ATTR_RENDERER = "renderer";
  public static final String ATTR_TEST_PAGE = "testPage";
  public static final String ATTR_EDIT_UI = "editUI";
  public static final String ATTR_EDIT_APPLY = "editApply";
  public static final String ATTR_EDIT_HELP = "editHelp";
  public static final String ATTR_EDIT_OHW_HELP = "editOHWHelp";
  public static final String ATTR_DEFAULTING = "defaulting";

  public static final String SUBTAG_DEFAULT_METADATA = "defaultMetadata";
  public static final String SUBTAG_PROPERTY = "property";
  public static final String ATTR_VALUE = "value";
  
  

  /**
   * String fields start empty and keep that value until init or a setter replaces it with whatever
   * value is passed in.
   */
  private String mName = "";
  private Map mDefaultMetadata; 
  private String mXmlns = "";
  private String mDescription = "";
  private String mDescriptionKey = "";
  private String mEditUI = "";
  private String mEditApply = "";
  private String mEditHelp = "";
  private String mEditOHWHelp = "";
  private String mDisplayName = "";
  private String mDisplayNameKey = "";
  private String mResource = "";
  private String mPreviewImage = "";
  private String mTestPage = "";
  private String mRenderer = "";
  private String mDefaulting = "";
  private String mLayoutSubDir = "";
  /**
   * Cache for getKey; null means the key is not built yet, and nothing clears it afterwards.
   */
  private String mKey = null;

  public Layout()
  {
    // initMetadata writes into this map, so it is created up front.
    mDefaultMetadata = new HashMap();
  }


  /**
   * init
   *
   * @param e Element
   * @throws Exception
   */
  public void init(Element e) throws Exception
  {
    // Every value is read the same way, through XMLUtil.getAttrAsSubTag under the attribute name;
    // each setter only assigns its own field, so the order of these calls does not matter.
    this.setName(XMLUtil.getAttrAsSubTag(e, ATTR_NAME));
    this.setXmlns(XMLUtil.getAttrAsSubTag(e, ATTR_XMLNS));
    this.setDisplayName(XMLUtil.getAttrAsSubTag(e, ATTR_DISPLAY_NAME));
    this.setDisplayNameKey(XMLUtil.getAttrAsSubTag(e, ATTR_DISPLAY_NAME_KEY));
    this.setDescription(XMLUtil.getAttrAsSubTag(e, ATTR_DESCRIPTION));
    this.setDescriptionKey(XMLUtil.getAttrAsSubTag(e, ATTR_DESCRIPTION_KEY));
    this.setPreviewImage(XMLUtil.getAttrAsSubTag(e, ATTR_PREVIEW_IMAGE));
    this.setResourceBundle(XMLUtil.getAttrAsSubTag(e, ATTR_RESOURCE_BUNDLE));
    this.setRenderer(XMLUtil.getAttrAsSubTag(e, ATTR_RENDERER));
    this.setTestPage(XMLUtil.getAttrAsSubTag(e, ATTR_TEST_PAGE));
    this.setEditUI(XMLUtil.getAttrAsSubTag(e, ATTR_EDIT_UI));
    this.setEditApply(XMLUtil.getAttrAsSubTag(e, ATTR_EDIT_APPLY));
    this.setEditHelp(XMLUtil.getAttrAsSubTag(e, ATTR_EDIT_HELP));
    this.setEditOHWHelp(XMLUtil.getAttrAsSubTag(e, ATTR_EDIT_OHW_HELP));
    this.setDefaulting(XMLUtil.getAttrAsSubTag(e, ATTR_DEFAULTING));
    // Only the first defaultMetadata element is used; if the lookup yields null, initMetadata
    // returns at once and the map stays unchanged.
    this.initMetadata(XMLUtil.getFirstElementByTagName(e,SUBTAG_DEFAULT_METADATA));
  }
  /**
   * initMetadata
   *
   * @param e Element
   */
  public void initMetadata(Element e) throws Exception
  {
    // A missing defaultMetadata element means no defaults, not an error.
    if (e == null) 
      return;
    
    // getElementsByTagName matches property elements at any depth below this element, in document
    // order.
    NodeList nl = e.getElementsByTagName(SUBTAG_PROPERTY);
    for (int i = 0; i < nl.getLength(); i++)
    {
      Element propElement = (Element)nl.item(i);
      String pname = XMLUtil.getAttrAsSubTag(propElement, ATTR_NAME);
      String pvalue = XMLUtil.getAttrAsSubTag(propElement, ATTR_VALUE);
      // Puts into whichever map is current, so a map given earlier to setDefaultMetadata is added
      // to; a repeated property name keeps the later value, e.g. values a then b for the same name
      // leave b.
      mDefaultMetadata.put(pname,pvalue);
    }
  }


  /**
   * toXml
   *
   *
   */
  public void toXml(OutputStreamWriter osw) throws Exception
  {
  }
  
  
  /**
   * debugDump
   *
   */
  public void debugDump() throws Exception
  {
    // Prints only a subset of the fields to standard output.
    System.out.println("Layout...");
    System.out.println("name: " + getName());
    System.out.println("xmlns: " + getXmlns());
    System.out.println("displayName: " + getDisplayName());
    System.out.println("renderer: " + getRenderer());
    System.out.println("editUI: " + getEditUI());
    System.out.println("editApply: " + getEditApply());
    System.out.println("defaulting: " + getDefaulting());
  }



  /**
   * setName
   *
   * @param txt String
   * @throws Exception
   */
  public void setName(String txt) throws Exception
  {
    mName = txt;
  }


  /**
   * getName
   *
   * @return String
   */
  public String getName() throws Exception
  {
    return mName;
  }


  public void setDefaultMetadata(Map defaultMetadata) throws Exception
  {
    // Replaces the map as a whole; a later initMetadata adds to this map, so it must not be null
    // if property elements follow.
    mDefaultMetadata = defaultMetadata;
  }
  public Map getDefaultMetadata() throws Exception
  {
    return mDefaultMetadata;
  }

  /**
   * setXmlns
   *
   * @param txt String
   * @throws Exception
   */
  public void setXmlns(String txt) throws Exception
  {
    mXmlns = txt;
  }
  /**
   * getXmlns
   *
   * @return String
   */
  public String getXmlns() throws Exception
  {
    return mXmlns;
  }


  /**
   * setDescription
   *
   * @param txt String
   * @throws Exception
   */
  public void setDescription(String txt) throws Exception
  {
    mDescription = txt;
  }


  /**
   * getDescription
   *
   * @return String
   */
  public String getDescription() throws Exception
  {
    return mDescription;
  }


  /**
   * setDescriptionKey
   *
   * @param txt String
   * @throws Exception
   */
  public void setDescriptionKey(String txt) throws Exception
  {
    mDescriptionKey = txt;
  }
  /**
   * getDescriptionKey
   *
   * @return String
   */
  public String getDescriptionKey() throws Exception
  {
    return mDescriptionKey;
  }



  /**
   * setEditUI
   *
   * @param txt String
   * @throws Exception
   */
  public void setEditUI(String txt) throws Exception
  {
    mEditUI = txt;
  }




  /**
   * getEditUI
   *
   * @return String
   */
  public String getEditUI() throws Exception
  {
    return mEditUI;
  }




  /**
   * setEditApply
   *
   * @param txt String
   * @throws Exception
   */
  public void setEditApply(String txt) throws Exception
  {
    mEditApply = txt;
  }




  /**
   * getEditApply
   *
   * @return String
   */
  public String getEditApply() throws Exception
  {
    return mEditApply;
  }
  
  
  /**
   * This method returns true if the fieldName passed in should be treated as a form field.
   * ReformletLayouts can post form field names to ReformletGlobals to convert from a variable reference (${reformletInstance.eventInputs.besthouse}) to
   * a normal parameter name.
   */
  public boolean isFormField(ReformletRenderContext rrc, String fieldName)
  {
    // Null or empty names never count as form fields, and no lookup is made for them.
    if (fieldName == null || fieldName.length() == 0) return false;
      // The list is read again from the render context on each call and is not cached here.
      String[] formFields = getFormFields(rrc);
      if (formFields != null && formFields.length > 0)
      {
        for (int i=0;i < formFields.length;i++)
        {
          // The comparison is exact and case-sensitive, and entries are not trimmed, so for the
          // list "city, zip" the name "zip" does not match because the entry is " zip".
          if (fieldName.equals(formFields[i]))
          {
            return true;
          }
        }  
      }    
    return false;
  }



  public String[] getFormFields(ReformletRenderContext rrc)
  {
    String[] formFields = null;
    try
    {
      // Looks up the "layout" object in the render context's EL map and reads its formFieldNames
      // text, e.g. "a,b" gives {"a","b"}.
      ELLayout el = (ELLayout)rrc.getELOmniportlet().get("layout");
      String fieldsText = (String)el.get("formFieldNames");
      if (fieldsText != null && fieldsText.length() > 0)
      {
        // String.split on a comma drops trailing empty entries, so "a,b," yields two names, while
        // "a,,b" keeps an empty middle entry.
        formFields = fieldsText.split(",");
      }
    }
    catch (Exception ignore)
    {
      // Any failure, such as a missing layout object or a value of another type, is logged as a
      // warning and the method returns null, which isFormField treats as no form fields.
      LogManager.warning("",ignore);
    }
    return formFields;
  }




  /**
   * setEditHelp
   *
   * @param txt String
   * @throws Exception
   */
  public void setEditHelp(String txt) throws Exception
  {
    mEditHelp = txt;
  }




  /**
   * getEditHelp
   *
   * @return String
   */
  public String getEditHelp() throws Exception
  {
    return mEditHelp;
  }




  /**
   * setEditOHWHelp
   *
   * @param txt String
   * @throws Exception
   */
  public void setEditOHWHelp(String txt) throws Exception
  {
    mEditOHWHelp = txt;
  }




  /**
   * getEditOHWHelp
   *
   * @return String
   */
  public String getEditOHWHelp() throws Exception
  {
    return mEditOHWHelp;
  }





  /**
   * setDisplayName
   *
   * @param txt String
   * @throws Exception
   */
  public void setDisplayName(String txt) throws Exception
  {
    mDisplayName = txt;
  }




  /**
   * getDisplayName
   *
   * @return String
   */
  public String getDisplayName() 
  {
    // Falls back to the layout name when no display name is set, so the result is blank only when
    // the name is blank too.
    if (mDisplayName == null || mDisplayName.length() <= 0)
      return mName;
    return mDisplayName;
  }


  /**
   * setDisplayNameKey
   *
   * @param txt String
   * @throws Exception
   */
  public void setDisplayNameKey(String txt) throws Exception
  {
    mDisplayNameKey = txt;
  }




  /**
   * getDisplayNameKey
   *
   * @return String
   */
  public String getDisplayNameKey()
  {
    if (mDisplayNameKey == null || mDisplayNameKey.length() <= 0)
      return mDisplayNameKey;
    return mDisplayNameKey;
  }



  /**
   * setResourceBundle
   *
   * @param txt String
   * @throws Exception
   */
  public void setResourceBundle(String txt) throws Exception
  {
    mResource = txt;
  }



  /**
   * getResourceBundle
   *
   * @return String
   */
  public String getResourceBundle()
  {
    return mResource;
  }



  /**
   * getResourceClass
   *
   * @return ResourceBundle
   */
  public ResourceBundle getResourceClass(Locale loc)
  {
    ResourceBundle rb = null;
    // A load is tried only when a bundle name is set; a missing bundle or any other load error is
    // swallowed and yields null.
    if (getResourceBundle() != null)
    {
      try
      {
        rb = ResourceBundle.getBundle(getResourceBundle(), loc);
      }
      catch (Exception ignore)
      {
      }
    }
    return rb;
  }



  /**
   * getDisplayName
   *
   * @return String
   */
  public String getDisplayName(Locale loc) 
  {
    String nm = null;
    String key = getDisplayNameKey();
    // Resolution order: the bundle text for displayNameKey under loc, then the plain display name,
    // then the layout name; for example, with no key set the result is getDisplayName().
    ResourceBundle rb = getResourceClass(loc);

    if (key != null && key.length() > 0 && rb != null)
    {
      try
      {
        // A missing key throws MissingResourceException, which is swallowed so the fallback below
        // applies.
        nm = rb.getString(key);
      }
      catch (Exception ignore) 
      {
      }
    }
    if ((nm == null || nm.length() == 0))
      nm = getDisplayName();
      
    return nm;
  }


  /**
   * setPreviewImage
   *
   * @param txt String
   * @throws Exception
   */
  public void setPreviewImage(String txt) throws Exception
  {
    mPreviewImage = txt;
  }




  /**
   * getPreviewImage
   *
   * @return String
   */
  public String getPreviewImage() 
  {
    return mPreviewImage;
  }
  
  
  /**
   * getPreviewImage
   *
   * @param req HttpServletRequest
   * @param loc Locale
   * @return String
   * @throws Exception
   */
  public String getPreviewImage(HttpServletRequest req, Locale loc) throws Exception
  {
    // Stays null when loc is null or no preview image is set, so in that case the method returns
    // null rather than the configured path.
    String nm = null;
    String previewImage = getPreviewImage();

    Reformlet.devLog("DefaultLayout.getPreviewImage: previewImage:" + previewImage);

    // get real path for the preview image... 
    if (loc != null && previewImage != null && previewImage.length() > 0)
    {
      // The image path is resolved against the web application's root on disk, so the file checks
      // below look at the deployed files.
      String realPath = req.getRealPath("");
      File pvimgFile = new File (realPath,previewImage);
      
      // get the directory the image is in
      String pvimgDir = pvimgFile.getParent();      
      
      // split the base and localize the file
      String sourceLocale = null;
      String sourceCountry = null;
      String sourceVariant = null;
      String sourceName = pvimgFile.getName();
      String appendName = null;
      File baseFile = new File(previewImage);
      File baseDir = baseFile.getParentFile();
    
      String sourceExt = "";

      File fileChecked = null;
      String checkedPath = null;
      String checkedName = null;
  
      boolean done = false;
  
      // Splits at the last dot, e.g. "foo.bar.gif" becomes name "foo.bar" and extension "gif";
      // without a dot the extension is empty and each candidate ends with a bare dot.
      int period = sourceName.lastIndexOf('.');
      
      if (period == -1)
      {
        sourceName = sourceName;
        sourceExt = "";
      }
      else
      {
        sourceExt = sourceName.substring(period+1);
        sourceName = sourceName.substring(0, period);
      }
  
      try
      {
        sourceCountry = loc.getCountry();
      }
      catch (Exception ignore) 
      {
        sourceCountry = null;
      }
  
      // A missing country or language becomes an empty string, e.g. a language-only locale en
      // gives the first candidate "foo_en_.gif" and the last "foo_.gif".
      if (sourceCountry == null)
          sourceCountry = "";
          
      try
      {
        sourceLocale = loc.getLanguage();
      }
      catch (Exception ignore) 
      {
        sourceLocale = null;
      }
      
      
      if (sourceLocale == null)
          sourceLocale = "";
  
      Reformlet.devLog("DefaultLayout.getPreviewImage: locale:" + sourceLocale + "_" + sourceCountry);
        
      // try to apply translation (first lang & country - then just lang - then just country)
      appendName = null;
    
      // Candidates are tried in the order language_country, language, country, each beside the
      // base image, and the first that exists as a file wins; for "images/foo.gif" and en_US that
      // is foo_en_US.gif, then foo_en.gif, then foo_US.gif.
      SimpleStringBuffer buff = new SimpleStringBuffer(128);
      buff.append(sourceName);
      buff.append("_");
      buff.append(sourceLocale);
      buff.append("_");
      buff.append(sourceCountry);
      buff.append(".");
      buff.append(sourceExt);
      appendName = buff.toString(); // foo_en_US.gif
      fileChecked = new File(pvimgFile.getParentFile(), appendName);
      if (!fileChecked.isFile())
      {
        buff = new SimpleStringBuffer(128);
        buff.append(sourceName);
        buff.append("_");
        buff.append(sourceLocale);
        buff.append(".");
        buff.append(sourceExt);
        appendName = buff.toString();// foo_en.gif
        fileChecked = new File(pvimgFile.getParentFile(), appendName);
      }
      if (!fileChecked.isFile())
      {
        buff = new SimpleStringBuffer(128);
        buff.append(sourceName);
        buff.append("_");
        buff.append(sourceCountry);
        buff.append(".");
        buff.append(sourceExt);
        appendName = buff.toString();// foo_US.gif
        fileChecked = new File(pvimgFile.getParentFile(), appendName);
      }
                      
      // fileChecked holds the last candidate tried, so this is true only if one of the three
      // checks found a file.
      if (fileChecked.isFile())
      {
        checkedPath = null;
        // The result keeps the relative directory from the configured path, not the real disk
        // path, e.g. "images/foo_en.gif"; a bare file name has no parent and is returned alone.
        File parentDir = baseDir;
        if (parentDir == null)
        {
          checkedPath = (new File(appendName)).getPath();
        }
        else
        {
          checkedPath = (new File(baseDir, appendName)).getPath();
        }
        // Where the platform separator is a backslash, it is turned into forward slashes so the
        // result reads as a URL path.
        if (File.separatorChar == '\\')
        {
          checkedPath = checkedPath.replace('\\', '/');
        }
        nm = checkedPath;
      }
      // didn't find localized file so return base name
      if (nm == null)
        nm = previewImage;
      
    }
    
    // Returns the localized relative path, or the configured path when no variant exists, or null
    // from the guard above.
    Reformlet.devLog("DefaultLayout.getPreviewImage: return: " + nm);
    return nm;
  }




  /**
   * setTestPage
   *
   * @param txt String
   */
  public void setTestPage(String txt)
  {
    mTestPage = txt;
  }



  /**
   * getTestPage
   *
   * @return String
   */
  public String getTestPage()
  {
    return mTestPage;
  }



  /**
   * setRenderer
   *
   * @param txt String
   * @throws Exception
   */
  public void setRenderer(String txt) throws Exception
  {
    mRenderer = txt;
  }




  /**
   * getRenderer
   *
   * @return String
   */
  public String getRenderer() throws Exception
  {
    return mRenderer;
  }





  /**
   * setDefaulting
   *
   * @param txt String
   * @throws Exception
   */
  public void setDefaulting(String txt) throws Exception
  {
    mDefaulting = txt;
  }




  /**
   * getDefaulting
   *
   * @return String
   */
  public String getDefaulting() throws Exception
  {
    return mDefaulting;
  }



  /**
   * setSubDir
   *
   * @param txt String
   * @throws Exception
   */
  public void setSubDir(String txt) throws Exception
  {
    mLayoutSubDir = txt;
  }




  /**
   * getSubDir
   *
   * @return String
   */
  public String getSubDir() throws Exception
  {
    return mLayoutSubDir;
  }
  
  /**
   * getKey
   *
   * @return String
   */
  public String getKey() throws Exception
  {
    // The key is built once and cached, so later changes to sub directory, namespace or name leave
    // it unchanged; e.g. sub directory "std", namespace "x" and name "bar" give
    // "LAYOUT_std_x_bar".
    if (mKey == null) 
    {                    
      SimpleStringBuffer b = new SimpleStringBuffer(64);
      b.append("LAYOUT_");
      b.append(getSubDir());
      b.append("_");
      b.append(getXmlns());
      b.append("_");
      b.append(getName());
      mKey = b.toString();
    }
    
    // Logs on every call, whether the key was cached or just built.
    Reformlet.devLog("DefaultLayout.getKey:" + mKey);      
    return mKey;
  }

  /**
   * main
   *
   * @param args String[]
   */
  public static void main(String[] args)
  {
    try
    {
      // Parses a layout file with the Oracle XML DOM parser, initializes this descriptor from the
      // root element and prints the dump; any exception is silently discarded.
      Layout layout = new Layout();
      File f = new File("c:\\layout.xml");
      FileInputStream fis = new FileInputStream(f);
      DOMParser dp = new DOMParser();
      dp.parse(fis);
      layout.init(dp.getDocument().getDocumentElement());
      layout.debugDump(); 
    }
    catch (Exception ignore)
    {
    }
  }



}
