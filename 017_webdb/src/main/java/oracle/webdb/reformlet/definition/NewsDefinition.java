package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

/**
  News definition class.<br>
 */
public class NewsDefinition extends Definition
{
  /**
    Static nodes/attributes, etc.<br>
   */
  public static final String NODE_NAME				= "news";
  // type
  public static final String ATTR_TYPE				= "type";
  public static final String VAL_TYPE_PLAIN			= "plain";
  public static final String VAL_TYPE_LOGO			= "logo";
  public static final String VAL_TYPE_SCROLL			= "scroll";
  /**
   * The width and height are kept as strings and are never parsed or range checked in this class.
   */
  public static final String DEF_TYPE				= VAL_TYPE_PLAIN;
  // image
  public static final String ATTR_LOGO_IMAGE			= "logoImage";
  public static final String DEF_LOGO_IMAGE			= "";
  // scrollWidth
  public static final String ATTR_SCROLL_WIDTH			= "scrollWidth";
  public static final String DEF_SCROLL_WIDTH			= "300";
  // scrollHeight
  public static final String ATTR_SCROLL_HEIGHT			= "scrollHeight";
  public static final String DEF_SCROLL_HEIGHT			= "100";

  /**
   * Cached data.<P>
   * 
   	type - type of news style to display (string;DEF defined above)<BR>
	logoImage - logo image to display (if type=logo)<BR>
	scrollWidth - width of scrolling news window (if type=scroll)<BR>
	scrollHeight - height of scrolling news window (if type=scroll)<BR>
   */
  private String mType				= null;
  private String mLogoImage			= null;
  private String mScrollWidth			= null;
  private String mScrollHeight			= null;

  /**
   * Constructor.<P>
   */
  public NewsDefinition()
    throws ReformletException
  {
    init();
  }



  /**
   * Get the node/document name.<P>
   */
  public String getNodeName()
  {
    return NODE_NAME;
  }

  /**
   * Save the attributes.<P>
   *
   * @param os the output stream to save too.
   */
  public void saveAttributes(OutputStream os, boolean saveAsDefaults)
    throws ReformletException
  {
    super.saveAttributes(os, saveAsDefaults);

    // The type, logo image and scroll size are written by both overloads.
    saveAttr(os, saveAsDefaults, ATTR_TYPE, getType(), DEF_TYPE);
    saveAttr(os, saveAsDefaults, ATTR_LOGO_IMAGE, getLogoImage(), DEF_LOGO_IMAGE);
    saveAttr(os, saveAsDefaults, ATTR_SCROLL_WIDTH, getScrollWidth(), DEF_SCROLL_WIDTH);
    saveAttr(os, saveAsDefaults, ATTR_SCROLL_HEIGHT, getScrollHeight(), DEF_SCROLL_HEIGHT);
  }

  /**
   * Save the attributes.<P>
   *
   * @param os the output stream to save too.
   */
  public void saveAttributes(OutputStream os, ReformletPersonalizationObject po, boolean saveAsDefaults)
    throws ReformletException
  {
    super.saveAttributes(os, po, saveAsDefaults);

    saveAttr(os, saveAsDefaults, ATTR_TYPE, getType(po), DEF_TYPE);
    saveAttr(os, saveAsDefaults, ATTR_LOGO_IMAGE, getLogoImage(po), DEF_LOGO_IMAGE);
    saveAttr(os, saveAsDefaults, ATTR_SCROLL_WIDTH, getScrollWidth(po), DEF_SCROLL_WIDTH);
    saveAttr(os, saveAsDefaults, ATTR_SCROLL_HEIGHT, getScrollHeight(po), DEF_SCROLL_HEIGHT);
  }

  /**
   * Get the customize name.<P>
   */
  public String getCustomizeName(String attribute)
    throws ReformletException
  {
    Reformlet.checkTrue(attribute != null);

    // Each known attribute is prefixed with the definition name, for example "news_type"; unknown
    // attributes go to the superclass.
    if (attribute.equals(ATTR_TYPE))
    {
      return getName() + "_" + ATTR_TYPE;
    }

    if (attribute.equals(ATTR_LOGO_IMAGE))
    {
      return getName() + "_" + ATTR_LOGO_IMAGE;
    }

    if (attribute.equals(ATTR_SCROLL_WIDTH))
    {
      return getName() + "_" + ATTR_SCROLL_WIDTH;
    }

    if (attribute.equals(ATTR_SCROLL_HEIGHT))
    {
      return getName() + "_" + ATTR_SCROLL_HEIGHT;
    }

    // always supply default
    return super.getCustomizeName(attribute);
  }

  /**
   * Get the customize value.<P>
   */
  public String getCustomizeValue(String attribute, ReformletPersonalizationObject po)
    throws ReformletException
  {
    String value;
    String name;

    Reformlet.checkTrue(attribute != null);
    Reformlet.checkTrue(po != null);

    name = getCustomizeName(attribute);
    value = po.getString(name);

    // The news attributes fall back to the cached fields of this class; any other attribute
    // falls back to the superclass.
    if (value == null)
    {
      // no person object value found, use non-personalized value
      if (attribute.equals(ATTR_TYPE))
      {
        value = getType();
      }
      else if (attribute.equals(ATTR_LOGO_IMAGE))
      {
        value = getLogoImage();
      }
      else if (attribute.equals(ATTR_SCROLL_WIDTH))
      {
        value = getScrollWidth();
      }
      else if (attribute.equals(ATTR_SCROLL_HEIGHT))
      {
        value = getScrollHeight();
      }
      else
      {
        value = super.getCustomizeValue(attribute, po);
      }
    }

    return value;
  }



  /**
   * Initialize cached data<P>
   */
  private void init()
    throws ReformletException
  {
    setName(NODE_NAME);

    mType		= DEF_TYPE;
    mLogoImage		= DEF_LOGO_IMAGE;
    mScrollWidth	= DEF_SCROLL_WIDTH;
    mScrollHeight	= DEF_SCROLL_HEIGHT;
  }



  /**
   * Get the display type.<P>
   * 
	plain.
    logo
    scroll
   */
  private String getType()
    throws ReformletException
  {
    Reformlet.checkTrue(mType != null);
    return mType;
  }

  public String getType(ReformletPersonalizationObject po)
    throws ReformletException
  {
    String name = getCustomizeName(ATTR_TYPE);
    String value = po.getString(name);

    if (value == null)
    {
      value = getType();
    }

    return value;
  }

  public void setType(String type)
    throws ReformletException
  {
    // Allows only plain, logo or scroll. The error reuses the "TabularInvalidType" message key.
    if ((type == null) ||
        ((type.equals(VAL_TYPE_PLAIN) == false) &&
         (type.equals(VAL_TYPE_LOGO) == false) &&
         (type.equals(VAL_TYPE_SCROLL) == false)))
    {
       throw new ReformletException(null,
                                    "TabularInvalidType");
    }
    
    mType = type;
  }

  /**
   * Gets the logo image.<P>
   */
  private String getLogoImage()
    throws ReformletException
  {
    Reformlet.checkTrue(mLogoImage != null);
    return mLogoImage;
  }

  public String getLogoImage(ReformletPersonalizationObject po)
    throws ReformletException
  {
    String name = getCustomizeName(ATTR_LOGO_IMAGE);
    String value = po.getString(name);

    // A personalized value wins, including an empty string; only a missing entry (null) falls back
    // to the stored value.
    if (value == null)
    {
      value = getLogoImage();
    }

    return value;
  }

  public void setLogoImage(String logoImage)
    throws ReformletException
  {
    mLogoImage = logoImage;    
  }

  /**
   * Gets the scroll width.<P>
   */
  private String getScrollWidth()
    throws ReformletException
  {
    Reformlet.checkTrue(mScrollWidth != null);
    return mScrollWidth;
  }

  public String getScrollWidth(ReformletPersonalizationObject po)
    throws ReformletException
  {
    String name = getCustomizeName(ATTR_SCROLL_WIDTH);
    String value = po.getString(name);

    if (value == null)
    {
      value = getScrollWidth();
    }

    return value;
  }

  public void setScrollWidth(String scrollWidth)
    throws ReformletException
  {
    mScrollWidth = scrollWidth;    
  }

  /**
   * Gets the scroll height.<P>
   */
  private String getScrollHeight()
    throws ReformletException
  {
    Reformlet.checkTrue(mScrollHeight != null);
    return mScrollHeight;
  }

  public String getScrollHeight(ReformletPersonalizationObject po)
    throws ReformletException
  {
    String name = getCustomizeName(ATTR_SCROLL_HEIGHT);
    String value = po.getString(name);

    if (value == null)
    {
      value = getScrollHeight();
    }

    return value;
  }

  public void setScrollHeight(String scrollHeight)
    throws ReformletException
  {
    mScrollHeight = scrollHeight;    
  }
}
