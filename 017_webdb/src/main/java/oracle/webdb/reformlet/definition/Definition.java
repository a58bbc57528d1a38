package oracle.webdb.reformlet.definition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

/**
 * The Definition is the abstract base class for all Reformlet Definitions.
 */
public abstract class Definition {
  public static final String ATTR_NAME = "name";
  public static final String DEF_NAME = "";

  public static final String ATTR_DISPLAY_NAME = "displayName";
  public static final String DEF_DISPLAY_NAME = "";

  public static final String ATTR_DISPLAY_NAME_KEY = "displayNameKey";
  public static final String DEF_DISPLAY_NAME_KEY = "";

  public static final String ATTR_DESCRIPTION = "description";
  public static final String DEF_DESCRIPTION = "";

  public static final String ATTR_DESCRIPTION_KEY = "descriptionKey";
  public static final String DEF_DESCRIPTION_KEY = "";

  public static final String ATTR_CUSTOMIZE = "customize";
  public static final String VAL_CUSTOMIZE_TRUE = "true";
  public static final String VAL_CUSTOMIZE_FALSE = "false";
  public static final String DEF_CUSTOMIZE = VAL_CUSTOMIZE_FALSE;

  public static final String ATTR_EDIT_DEFAULTS = "editDefaults";
  public static final String VAL_EDIT_DEFAULTS_TRUE = "true";
  public static final String VAL_EDIT_DEFAULTS_FALSE = "false";
  public static final String DEF_EDIT_DEFAULTS = VAL_EDIT_DEFAULTS_TRUE;

  public static final String ATTR_SHOW = "show";
  public static final String VAL_SHOW_TRUE = "true";
  public static final String VAL_SHOW_FALSE = "false";
  public static final String DEF_SHOW = VAL_SHOW_TRUE;

  public static final String ATTR_ALIGNMENT = "alignment";
  public static final String VAL_ALIGNMENT_LEFT = "left";
  public static final String VAL_ALIGNMENT_RIGHT = "right";
  public static final String VAL_ALIGNMENT_CENTER = "center";
  public static final String DEF_ALIGNMENT = VAL_ALIGNMENT_LEFT;

  // cached parameters
  private Vector mParameters = null;
  private ArrayList mParameterDefinitions = null;

  // Attributes
  private String mName;
  private String mDisplayName;
  private String mDisplayNameKey;
  private String mDescription;
  private String mDescriptionKey;
  private String mCustomize;
  private String mEditDefaults;
  private String mShow;
  private String mAlignment;

  // Children
  private Definition mParent;
  private Vector mChildren;

  public Definition() 
  {
    init();
  }

  /**
   * Get the Definition specific XML node name.  Each child class must implement.
   * @throws ReformletException 
   * @return the XML node name
   */
  public String getNodeName() 
    throws ReformletException
  {
    // The base implementation always fails the check; subclasses are expected to override it
    // before save or toXML can work.
    Reformlet.checkTrue(false,"MethodMustBeOverriden");
    return null;
  }

  /**
   * Writes the definition to a String in XML.
   */

  public String toXMLString(boolean saveAsDefaults) 
    throws ReformletException 
  {
    // The stream is flushed into a String with the platform default charset, which matches the
    // getBytes() calls used while saving.
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    Reformlet.checkTrue(bout!=null);
    this.save(bout, saveAsDefaults);
    return bout.toString();
  }

  /**
   * Converts the Definition into an XML Node Object
   */

  public XMLNode toXML(boolean saveAsDefaults) 
    throws ReformletException 
  {
    // This serializes to text and then reparses it, so any save output that is not well-formed
    // surfaces here as DefXMLParseFailed.
    String bufferString = toXMLString(saveAsDefaults);

    // Convert String to InputStream
    ByteArrayInputStream bis =
        new ByteArrayInputStream(bufferString.getBytes());

    // Now convert the stream to XMLElement via DOMParser
    DOMParser parser = new DOMParser();

    // This drops whitespace-only text, such as the newlines written after each tag, so they do not
    // appear as text nodes in the returned tree.
    parser.setPreserveWhitespace(false);

    try
    {
      parser.parse(bis);
    }
    catch (Exception e)
    {
      throw new ReformletException(e, "DefXMLParseFailed");
    }
    XMLDocument doc = parser.getDocument();
    Reformlet.checkTrue(doc!=null && doc.getDocumentElement()!=null);
    return (XMLNode)doc.getDocumentElement();
  }

  /**
   * Writes the definition to an OutputStream as XML.
   *
   * <p>
   * @param output The stream to write to.
   * @param saveAsDefaults - if true, omit default reformlet definition settings
   * @exception ReformletException on a missing stream or any write error.
   */
  public void save(OutputStream output, boolean saveAsDefaults)
      throws ReformletException 
  {
    // Order matters: the start tag, then this node's attribute elements, then each child's full
    // subtree, then the end tag. Children are therefore nested inside the parent element, after
    // its attributes.
    Reformlet.checkTrue(output != null);
    saveNodeStart(output);
    saveAttributes(output, saveAsDefaults);
    
    Enumeration e = getChildren().elements();
    while(e.hasMoreElements()) 
    {
      Definition d = (Definition)e.nextElement();
      Reformlet.checkTrue(d instanceof Definition);
      d.save(output, saveAsDefaults);
    }
    
    saveNodeEnd(output);
  }

  // 
  // This version of save is used for Personalization
  // 
  public void save(OutputStream output, 
                   ReformletPersonalizationObject pObj,
                   boolean saveAsDefaults) 
    throws ReformletException 
  {
    if (output==null) 
      throw new ReformletException("No OutputStream is available");

    saveNodeStart(output);
    // The third argument is passed into saveAttributes as its saveAsDefaults flag.
    saveAttributes(output, pObj, saveAsDefaults);

    Enumeration e = getChildren().elements();
    while(e.hasMoreElements())
    {
      Definition d = (Definition)e.nextElement();
      if ((d instanceof Definition)==false)
        throw new ReformletException(
          new SimpleStringBuffer(100).append(d.getClass().getName())
            .append(" is not an instance of Definition").toString());
      d.save(output,  pObj, saveAsDefaults);
    }

    saveNodeEnd(output);
  }

  /**
   * Writes out the Definition node tag
   */ 
  private void saveNodeStart(OutputStream o) 
    throws ReformletException
  {
    try 
    {
      // The node element carries the concrete Java class name in a class attribute, alongside the
      // name from getNodeName().
      o.write("<".getBytes());
      o.write(getNodeName().getBytes());
      o.write(" class=\"".getBytes());
      o.write(this.getClass().getName().getBytes());
      o.write("\">\n".getBytes());      
    }
    catch (IOException e) 
    {
      throw new ReformletException(e, "UnexpectedError");
    }
  }

  /**
   * Writes out the Definition node tag
   */     
  private void saveNodeEnd(OutputStream o) 
    throws ReformletException
  {
    try 
    {
      o.write("</".getBytes());
      o.write(getNodeName().getBytes());
      o.write(">\n".getBytes());
    }
    catch (IOException e) 
    {
      throw new ReformletException(e, "UnexpectedError");
    }
  }

  /**
   * Saves the attributes of the definition to XML in order.
   * @throws ReformletException 
   */
  public void saveAttributes(OutputStream output, boolean saveAsDefaults) 
    throws ReformletException 
  {
    if (output==null) 
      throw new ReformletException("No OutputStream is available");
    saveAttr(output, saveAsDefaults, ATTR_NAME, getName(), DEF_NAME);
    saveAttr(output, saveAsDefaults, ATTR_DISPLAY_NAME, getDisplayName(), 
             DEF_DISPLAY_NAME);
    saveAttr(output, saveAsDefaults, ATTR_DISPLAY_NAME_KEY, 
             getDisplayNameKey(), DEF_DISPLAY_NAME_KEY);
    saveAttr(output, saveAsDefaults, ATTR_DESCRIPTION, getDescription(), 
             DEF_DESCRIPTION);
    saveAttr(output, saveAsDefaults, ATTR_DESCRIPTION_KEY, 
             getDescriptionKey(), DEF_DESCRIPTION_KEY);
    saveAttr(output, saveAsDefaults, 
             ATTR_CUSTOMIZE, getCustomize(), DEF_CUSTOMIZE);
    saveAttr(output, saveAsDefaults, 
             ATTR_EDIT_DEFAULTS, getEditDefaults(), DEF_EDIT_DEFAULTS);
    saveAttr(output, saveAsDefaults, 
             ATTR_SHOW, getShow(), DEF_SHOW);
    saveAttr(output, saveAsDefaults, 
             ATTR_ALIGNMENT, getAlignment(), DEF_ALIGNMENT);
  }

  // 
  // This version of saveAttributes is used for Personalization
  //
  public void saveAttributes(OutputStream output, 
                             ReformletPersonalizationObject pObj,
                             boolean saveAsDefaults) 
    throws ReformletException 
  {      
    if (output==null)
      throw new ReformletException("No OutputStream is available");

    // Like the non-personalized variant, displayNameKey and descriptionKey are written, and both
    // ignore pObj.
    saveAttr(output, saveAsDefaults, ATTR_NAME, getName(pObj), DEF_NAME);
    saveAttr(output, saveAsDefaults, ATTR_DISPLAY_NAME, 
             getDisplayName(pObj), DEF_DISPLAY_NAME);
    saveAttr(output, saveAsDefaults, ATTR_DISPLAY_NAME_KEY, 
             getDisplayNameKey(), DEF_DISPLAY_NAME_KEY);
    saveAttr(output, saveAsDefaults, ATTR_DESCRIPTION, 
             getDescription(pObj), DEF_DESCRIPTION);
    saveAttr(output, saveAsDefaults, ATTR_DESCRIPTION_KEY, 
             getDescriptionKey(), DEF_DESCRIPTION_KEY);
    saveAttr(output, saveAsDefaults, ATTR_CUSTOMIZE, 
             getCustomize(pObj), DEF_CUSTOMIZE);
    saveAttr(output, saveAsDefaults, ATTR_EDIT_DEFAULTS, 
             getEditDefaults(pObj), DEF_EDIT_DEFAULTS);
    saveAttr(output, saveAsDefaults, ATTR_SHOW, 
             getShow(pObj), DEF_SHOW);
    saveAttr(output, saveAsDefaults, ATTR_ALIGNMENT, 
             getAlignment(pObj), DEF_ALIGNMENT);
  }

  /**
   * Helper function for saving an attribute.
   * If saving as defaults and the attribute (value) is set to the 
   * default (defaultValue) then don't save it.
   *
   * @param o The <code>OutputStream</code> to save the attribute to
   * @param saveAsDefaults if false, save the attribute whenever the value or
   *   the default is set, otherwise save only set values that differ from
   *   the default
   * @param attrName The name of the attribute
   * @param value The value of the attribute
   * @param defaultValue The default value of the attribute
   * @throws ReformletException If an error occurrs
   */
  public void saveAttr(OutputStream o, 
                       boolean saveAsDefaults, 
                       String attrName, 
                       String value,
                       String defaultValue) 
    throws ReformletException
  {
    // Each attribute is written as a child element <attrName>value</attrName>, not as an XML
    // attribute of the node tag.
    String realValue = null;
    String realDefaultValue = null;

    // Null and the empty string are both treated as "not set", so an empty value never produces an
    // empty element.
    if (value!=null && value.equals("")!=true)
      realValue = value;
    if (defaultValue!=null && defaultValue.equals("")!=true)
      realDefaultValue = defaultValue;

    // Without saveAsDefaults an attribute is written whenever either the value or the default is
    // non-empty. With saveAsDefaults it is written only when the value is non-empty and differs
    // from a non-empty default. For example, show="true" against DEF_SHOW "true" is omitted with
    // saveAsDefaults but written without it.
    boolean print = (saveAsDefaults==false && realValue==null && 
                     realDefaultValue!=null) 
                    ||   // without saveAsDefaults, print attribute
      (saveAsDefaults==false && realValue!=null && 
       realDefaultValue==null) 
      ||   // if either is set
      (saveAsDefaults==false && realValue!=null && 
       realDefaultValue!=null) 
      ||   // with saveAsDefaults, print only a set value
      (saveAsDefaults && realValue!=null && 
       realDefaultValue==null) 
      ||   // that differs from the default
      (saveAsDefaults && realValue!=null && 
       realDefaultValue!=null    && 
    ! realValue.equals(realDefaultValue)); 

    if (print)
    {
      // This can only happen without saveAsDefaults, when the value is unset but the default is
      // set. The default is written in its place.
      if (realValue==null) realValue = realDefaultValue;
      try 
      {
        o.write("<".getBytes());
        o.write(attrName.getBytes());
        o.write(">".getBytes());
        // The value is XML-escaped so that the output stays parseable by toXML.
        o.write(XMLUtil.escapeXMLText(realValue).getBytes());
        o.write("</".getBytes());
        o.write(attrName.getBytes());
        o.write(">\n".getBytes());
      }
      catch (IOException e) 
      {
        throw new ReformletException(
          e, 
          "UnexpectedError");
      }
    }
  }

  /**
   * Lookup all parameters of this Reformlet Definition and
   * our children recursively.
   * @return a vector of parameter definitions
   * @throws ReformletException throws in case of class casting error
   * @see #addParameters(Vector)
   */
  public synchronized Vector getParameters()
    throws ReformletException
  {
    // The result is computed once and cached, so children added afterward are not reflected. When
    // this definition contributes its own parameters, its children's parameters are not collected
    // at all.
    if (mParameters==null) {
      mParameters = new Vector();
      if (addParameters(mParameters) == false) {
        Enumeration e = getChildren().elements();
        while (e.hasMoreElements()) {
          Definition d = (Definition)e.nextElement();
          Reformlet.checkTrue(d instanceof Definition);
          Vector v = d.getParameters();
          mParameters.addAll(v);
        }
      }
    }
    return mParameters;
  }

  /**
   * Adds this definitions parameters to <code>v</code>.
   * This method must be overridden by derived classes that
   * define parameters. The default implementation adds nothing,
   * and returns <code>false</code>
   *
   * @param v The vector to add our parameter definitions into.
   * @returns true if this Definition will be adding parameters
   *          false if this Definition does not have any parameters
   * @throws ReformletException
   */
  public boolean addParameters(Vector v)
    throws ReformletException
  {
    // by default nothing is done
    return false;
  }

  /**
   * Finds the events emitted by aggregating all events defined
   * in this reformlet and in our part of the definition hierarchy.
   *
   * <p>
   * @return Vector The vector of any events emitted by this reformlet.
   * @exception ReformletException on event definition error
   * @see #addEvents(Vector)
   */
  public Vector getEvents()
    throws ReformletException 
  {
    // A definition that reports its own events stops the descent, so its children's events are
    // ignored. Unlike getParameters, the result here is rebuilt on every call.
    Vector v = new Vector();
    if (addEvents(v)) 
      return v;
    
    Enumeration ec = getChildren().elements();
    while(ec.hasMoreElements()) 
    {
      Definition dc = (Definition)ec.nextElement();
      Reformlet.checkTrue(dc instanceof Definition);
      v.addAll(dc.getEvents());
    }
    return v;
  }

  /**
   * Finds the events emitted by this definition and adds them to v.
   *
   * <p>
   * Definitions must override this method and add their events to
   * the v parameter.  In this way we can construct a vector of events
   * for use in reformlet and job object persistence.
   *
   * <p>
   * @param v The Vector to add any events to.
   * @exception ReformletException on any error creating the event dictionary.
   * @see #getEvents()
   */
  public boolean addEvents(Vector v)
    throws ReformletException 
  {
    // nothing is done
    return false;
  }

  public void render(ReformletRenderContext rx, 
                     DataDefinition dataDef, 
                     Vector dataVector) 
    throws ReformletException 
  {
    // nothing is rendered by default
  }

  /**
   * Renders this Definition object 
   *
   * <p>
   * @param rx The render context holding the output stream, customizations
   * and renderer.
   * @exception ReformletException on any failure while rendering the
   * object to the stream.
   */
  public void render(ReformletRenderContext rx)
    throws ReformletException
  {
    // These checks reject a render context that lacks an output stream, customizations or a
    // renderer before anything is emitted.
    Reformlet.checkTrue(rx!=null);
    Reformlet.checkTrue(rx.getOutputStream()!=null);
    Reformlet.checkTrue(rx.getCustomizations()!=null);
    Reformlet.checkTrue(rx.getRenderer()!=null);

    renderStart(rx);
    renderChildren(rx);
    renderEnd(rx);
  }

  public void renderStart(ReformletRenderContext _rx)
    throws ReformletException 
  {
    _rx.getRenderer().renderStart(_rx, this, null);
  }

  public void renderEnd(ReformletRenderContext _rx)
    throws ReformletException 
  {
    _rx.getRenderer().renderEnd(_rx, this, null);
  }

  public void renderChildStart(ReformletRenderContext _rx, 
                               Definition _child, 
                               Vector _siblings)
    throws ReformletException 
  {
    _rx.getRenderer().renderChildStart(_rx, this, _child, _siblings);
  }


  /**
   * Render the end of the child Definition object through the renderer
   * of the context.
   *
   * <p>
   * @param _rx The render context.
   * @param _child The child Definition being rendered.
   * @param _siblings The children of this Definition.
   * @exception ReformletException on any failure while rendering the
   * object to the stream.
   */
  public void renderChildEnd(ReformletRenderContext _rx, 
                             Definition _child, 
                             Vector _siblings)
    throws ReformletException 
  {
    _rx.getRenderer().renderChildEnd(_rx, this, _child, _siblings);
  }

  /**
   * Render any child Definitions who are owned by this Definition.
   * For each Child, renderChildStart() is first called, then render(), and
   * finally renderChildEnd().
   * <p>
   * @param _rx The render context.
   * @exception ReformletException on any failure while rendering the
   * object to the stream.
   */
  public void renderChildren(ReformletRenderContext _rx)
    throws ReformletException 
  {
    // For each child the sequence is renderChildStart, then the child's own render, then
    // renderChildEnd. The full child vector is passed as the siblings argument.
    Enumeration e = getChildren().elements();
    
    while(e.hasMoreElements()) 
    {
      Definition d = (Definition)e.nextElement();
      Reformlet.checkTrue(d instanceof Definition);
      renderChildStart(_rx, d, getChildren());
      d.render(_rx);
      renderChildEnd(_rx, d, getChildren());
    }
  }

  /**
   * Return the modifier name to be used for specific definition attribute.
   *
   * getCustomizeName(ATTR_NAME) - will return the definition name followed
   * by "_name"
   *
   * Use getCustomizeValue(attrName, pObj) to pull the value of the attribute from the pObj
   */
  public String getCustomizeName(String attrName) 
    throws ReformletException
  {
    // The key is this definition's name, an underscore, then the attribute name; for example name
    // "sales" with ATTR_SHOW gives "sales_show". Key attributes such as displayNameKey and
    // descriptionKey are not listed here and throw AttrDoesNotExist.
    Reformlet.checkTrue(attrName!=null);

    if (attrName.equals(ATTR_NAME)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_NAME)
             .toString();
    if (attrName.equals(ATTR_DISPLAY_NAME)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_DISPLAY_NAME)
             .toString();
    if (attrName.equals(ATTR_DESCRIPTION)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_DESCRIPTION)
             .toString();
    if (attrName.equals(ATTR_CUSTOMIZE)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_CUSTOMIZE)
             .toString();
    if (attrName.equals(ATTR_EDIT_DEFAULTS)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_EDIT_DEFAULTS)
             .toString();
    if (attrName.equals(ATTR_SHOW)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_SHOW)
             .toString();
    if (attrName.equals(ATTR_ALIGNMENT)) 
      return new StringBuffer()
             .append(getName())
             .append("_").append(ATTR_ALIGNMENT)
             .toString();
    throw new ReformletException(null, "AttrDoesNotExist");
  }

  /**
   * Lookup value for attribute given user preferences
   *
   * <p>
   * Get a specific reformlet definition attribute value.  Personalization
   * (customization) will override the Reformlet Default Value.
   * <p>
   * @param attrName - Attribute name
   * @param pObj - Personalization Object
   */
  public String getCustomizeValue(String attrName,
                                  ReformletPersonalizationObject pObj) 
    throws ReformletException
  {
    Reformlet.checkTrue(attrName!=null);
    Reformlet.checkTrue(pObj!=null);

    // A personalized value, even an empty string, overrides the stored attribute. Only a null
    // lookup falls back to the definition's own value.
    String value = pObj.getString(getCustomizeName(attrName));
    if (value!=null) return value;
    // getCustomizeName is called first, so ATTR_DISPLAY_NAME_KEY and ATTR_DESCRIPTION_KEY throw
    // AttrDoesNotExist before reaching these branches.
    if (attrName.equals(ATTR_NAME)) 
      return getName();
    else if (attrName.equals(ATTR_DISPLAY_NAME)) 
      return getDisplayName();
    else if (attrName.equals(ATTR_DISPLAY_NAME_KEY)) 
      return getDisplayNameKey();
    else if (attrName.equals(ATTR_DESCRIPTION)) 
      return getDescription();
    else if (attrName.equals(ATTR_DESCRIPTION_KEY)) 
      return getDescriptionKey();
    else if (attrName.equals(ATTR_CUSTOMIZE)) 
      return getCustomize();
    else if (attrName.equals(ATTR_EDIT_DEFAULTS)) 
      return getEditDefaults();
    else if (attrName.equals(ATTR_SHOW)) 
      return getShow();
    else if (attrName.equals(ATTR_ALIGNMENT)) 
      return getAlignment();
    else
      throw new ReformletException(null, "AttrDoesNotExist");
  }

  /** 
   * Returns an array containing all the parameter definitions defined
   * as a descendent of this definition.
   *
   * <p>
   * @return An ArrayList of ParameterDefinitions.
   * @see #getDescendentsByType(Class)
   */
  public ArrayList getParameterDefinitions() 
    throws ReformletException
  {
    try 
    {      
      // This is cached on first call like getParameters, so descendants added afterward are not
      // included.
      if (mParameterDefinitions==null) 
      {
        // Matching is by exact class name, so subclasses of ParameterDefinition are not collected.
        Vector v = getDescendentsByType(
          Class.forName(
            "oracle.webdb.reformlet.definition.ParameterDefinition"));
        mParameterDefinitions = new ArrayList(v);
      }
    }
    catch(Exception e) 
    {
      throw new ReformletException(e, "UnexpectedError");
    }
    return mParameterDefinitions;
  }

  /**
   * Returns the Reformlet DisplayName if it is set, otherwise the NLS
   * translated value for the DisplayNameKey.
   *
   * <p>
   * @param b The Resource Bundle to search for NLS keys
   * <p>
   * @return The value of the reformlet DisplayName if set.
   *         The NLS translation of the reformlet DisplayNameKey otherwise.
   *         null if no bundle or key is available or the key is not found.
   */
  public String getNlsDisplayName(ResourceBundle b) 
    throws ReformletException
  {
    String displayNameVal               = null;
    String displayNameKeyVal            = null;

    displayNameVal    = getDisplayName();

    // for debugging
    Reformlet.log(
      new StringBuffer()
        .append("Definition.getNlsDisplayName() b=").append(b).toString());

    Reformlet.log(new StringBuffer()
         .append("Definition.getNlsDisplayName() displayName=")
         .append(displayNameVal)
         .toString());

    // An explicitly set non-empty display name wins over the NLS key. Only an empty or null name
    // falls through to the bundle lookup.
    if (displayNameVal!=null && displayNameVal.equals("")==false)
      return displayNameVal;

    // Look for NLS Keys
    displayNameKeyVal = getDisplayNameKey();
    Reformlet.log(new StringBuffer()
         .append("Definition.getNlsDislayName() displayNameKey=")
         .append(displayNameKeyVal)
         .toString());
    if (b!=null && displayNameKeyVal!=null) 
    {
      // get nls value; return nls value if found,
      // return null if not found
      try 
      {
        // The bundle is queried twice, once for logging and once for the return value. A missing
        // key therefore throws from this first call and lands in the catch.
        Reformlet.log(new StringBuffer()
                 .append("Definition.getNlsDislayName()")
                 .append(" found value=")
                 .append(b.getString(displayNameKeyVal))
                 .toString());
        return b.getString(displayNameKeyVal);
      }
      catch (MissingResourceException e) 
      {
        Reformlet.log(new StringBuffer()
                 .append("Definition.getNlsDisplayName()")
                 .append(" key not found - ")
                 .append(displayNameKeyVal)
                 .toString());
        return null;
      }
    }
    else 
    {
      // return null if nls isn't available
      return null;
    }
  }

  /**
   * Returns the Reformlet Description if it is set, otherwise the NLS
   * translated value for the DescriptionKey.
   *
   * <p>
   * @param b The Resource Bundle to search for NLS keys
   * <p>
   * @return The value of the reformlet Description if set.
   *         The NLS translation of the reformlet DescriptionKey otherwise.
   *         null if no bundle or key is available or the key is not found.
   */
  public String getNlsDescription(ResourceBundle b) 
    throws ReformletException
  {
    String descriptionVal               = null;
    String descriptionKeyVal            = null;

    descriptionVal    = getDescription();

    // for debugging
    Reformlet.log(
      new StringBuffer()
        .append("Definition.getNlsDescription() b=").append(b).toString());

    Reformlet.log(new StringBuffer()
         .append("Definition.getNlsDescription() description=")
         .append(descriptionVal)
         .toString());

    // An explicitly set non-empty description wins over the NLS key, following the same rule as
    // getNlsDisplayName.
    if (descriptionVal!=null && descriptionVal.equals("")==false)
      return descriptionVal;

    // Look for NLS Keys
    descriptionKeyVal = getDescriptionKey();
    Reformlet.log(new StringBuffer()
         .append("Definition.getNlsDescription() descriptionKey=")
         .append(descriptionKeyVal)
         .toString());
    if (b!=null && descriptionKeyVal!=null) 
    {
      // get nls value; return nls value if found,
      // return null if not found
      try 
      {
        Reformlet.log(new StringBuffer()
                 .append("Definition.getNlsDescription()")
                 .append(" found value=")
                 .append(b.getString(descriptionKeyVal))
                 .toString());
        return b.getString(descriptionKeyVal);
      }
      catch (MissingResourceException e) 
      {
        Reformlet.log(new StringBuffer()
                 .append("Definition.getNlsDescription()")
                 .append(" key not found - ")
                 .append(descriptionKeyVal)
                 .toString());
        return null;
      }
    }
    else 
    {
      // return null if nls isn't available
      return null;
    }
  }

  // INITIALIZATION METHOD
  // PRIVATE
  private void init() 
  {
    // The setters for customize, editDefaults, show and alignment accept null, which would later
    // fail the non-null checks in their getters. Starting every attribute at its declared default
    // keeps those getters passing on a fresh instance.
    mName = DEF_NAME;
    mDisplayName = DEF_DISPLAY_NAME;
    mDisplayNameKey = DEF_DISPLAY_NAME_KEY;
    mDescription = DEF_DESCRIPTION;
    mDescriptionKey = DEF_DESCRIPTION_KEY;
    mCustomize = DEF_CUSTOMIZE;
    mEditDefaults = DEF_EDIT_DEFAULTS;
    mShow = DEF_SHOW;
    mAlignment = DEF_ALIGNMENT;
  }

  public String getName() 
    throws ReformletException 
  {
    Reformlet.checkTrue(mName != null);
    return mName;
  }


  public String getName(ReformletPersonalizationObject pObject) 
    throws ReformletException 
  {
    //1. get customizeName
    //2. get customizeValue
    //3. return customizeValue or value via getName()
    String customizeValue = pObject.getString(getCustomizeName(ATTR_NAME));
    return customizeValue==null ? getName() : customizeValue;
  }


  /**
   * Sets the name of instance of the Definition.
   *
   * <p>
   * @param inputName New name to set to the Definition.
   * @exception ReformletException on <code>null</code> or empty
   * <code>inputName</code>.
   */
  public void setName(String inputName) 
    throws ReformletException 
  {
    // Name is mandatory and cannot be reset to empty, even though the initial DEF_NAME is empty.
    Reformlet.checkTrue(inputName!=null && inputName.equals("")!=true,
                        "NullMandAttr");
    Reformlet.log(
      new StringBuffer()
        .append("Definition.setName(\"")
        .append(inputName)
        .append("\")")
        .toString());

    mName = inputName; 
  }


  public String getDisplayName() throws ReformletException {
    return mDisplayName;
  }

  public String getDisplayName(ReformletPersonalizationObject pObject) 
    throws ReformletException {
  //1. get customizeName
  //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_DISPLAY_NAME));
  //3. return customizeValue or value via getDisplayName()
    return customizeValue==null ? getDisplayName() : customizeValue;
  }

  public void setDisplayName(String inputDisplayName) 
  throws ReformletException 
  {
    Reformlet.log(
      new StringBuffer()
      .append("Definition.setDisplayName(\"")
      .append(inputDisplayName)
      .append("\")")
      .toString());

    mDisplayName = inputDisplayName;
  }

  public String getDisplayNameKey() throws ReformletException {
    return mDisplayNameKey;
  }

  /**
   * getCustomizeName rejects ATTR_DISPLAY_NAME_KEY, so this method always throws.
   */
  public String getDisplayNameKey(ReformletPersonalizationObject pObject)  
    throws ReformletException {
  //1. get customizeName
  //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_DISPLAY_NAME_KEY));
  //3. return customizeValue or value via getDisplayNameKey()
    return customizeValue==null ? getDisplayNameKey() : customizeValue;
  }

  public void setDisplayNameKey(String inputDisplayNameKey) 
  throws ReformletException 
  {
    Reformlet.log(
      new StringBuffer()
      .append("Definition.setDisplayNameKey(\"")
      .append(inputDisplayNameKey)
      .append("\")")
      .toString());
    mDisplayNameKey = inputDisplayNameKey;
  }

  public String getDescription() 
    throws ReformletException 
  {
    return mDescription;
  }

  public String getDescription(ReformletPersonalizationObject pObject) 
    throws ReformletException 
  {
    //1. get customizeName
    //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_DESCRIPTION));
    //3. return customizeValue or value via getDescription()
    return customizeValue==null ? getDescription() : customizeValue;
  }

  
  public void setDescription(String inputDescription) 
    throws ReformletException 
  {
    Reformlet.log(
      new StringBuffer()
        .append("Definition.setDescription(\"")
        .append(inputDescription)
        .append("\")")
        .toString());
    mDescription = inputDescription;
  }

  public String getDescriptionKey()
  {
    return mDescriptionKey;
  }
  
  public void setDescriptionKey(String inputDescriptionKey) 
    throws ReformletException 
  {
    mDescriptionKey = inputDescriptionKey;
  }

  public String getCustomize() 
    throws ReformletException 
  {
    Reformlet.checkTrue(mCustomize != null);
    return mCustomize;
  }


  public String getCustomize(ReformletPersonalizationObject pObject) 
    throws ReformletException 
  {
    //1. get customizeName
    //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_CUSTOMIZE));
    //3. return customizeValue or value via getCustomize()
    return customizeValue==null ? getCustomize() : customizeValue;
  }


  /**
   * Only "true", "false" or null are accepted. A null then makes getCustomize fail its check.
   */
  public void setCustomize(String inputCustomize) 
  throws ReformletException 
  {
    Reformlet.checkTrue(
      inputCustomize==null ||
        inputCustomize.equals(VAL_CUSTOMIZE_TRUE) ||
          inputCustomize.equals(VAL_CUSTOMIZE_FALSE),
      "InvalidCustomize"
    );
    mCustomize = inputCustomize;
  }


  public String getEditDefaults() 
    throws ReformletException {
    Reformlet.checkTrue(mEditDefaults!= null);
    return mEditDefaults;
  }

  public String getEditDefaults(ReformletPersonalizationObject pObject) 
    throws ReformletException {
  //1. get customizeName
  //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_EDIT_DEFAULTS));
  //3. return customizeValue or value via getEditDefaults()
    return customizeValue==null ? getEditDefaults() : customizeValue;
  }

  public void setEditDefaults(String inputEditDefaults)
  throws ReformletException 
  {
    Reformlet.checkTrue(
      inputEditDefaults==null ||
      inputEditDefaults.equals(VAL_EDIT_DEFAULTS_TRUE) ||
      inputEditDefaults.equals(VAL_EDIT_DEFAULTS_FALSE),
      "InvalidEditDefaults"
    );
    mEditDefaults = inputEditDefaults;
  }
  
  /**
   * The getter is private while the personalized overload and the setter are public.
   */
  private String getShow()
  throws ReformletException
  {
    Reformlet.checkTrue(mShow!=null);
    return mShow;
  }

  public String getShow(ReformletPersonalizationObject pObject) 
    throws ReformletException {
  //1. get customizeName
  //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_SHOW));
  //3. return customizeValue or value via getShow()
    return customizeValue==null ? getShow() : customizeValue;
  }

  public void setShow(String inputShow)
  throws ReformletException
  {
    Reformlet.checkTrue(
      inputShow==null ||
      inputShow.equals(VAL_SHOW_TRUE) ||
      inputShow.equals(VAL_SHOW_FALSE),
      "InvalidShow"
    );
    mShow = inputShow;
  }

  public String getAlignment() 
    throws ReformletException
  {
    Reformlet.checkTrue(mAlignment != null);
    return mAlignment;
  }

  public String getAlignment(ReformletPersonalizationObject pObject) 
  throws ReformletException 
  {
  //1. get customizeName
  //2. get customizeValue
    String customizeValue = pObject.getString(getCustomizeName(ATTR_ALIGNMENT));
  //3. return customizeValue or value via getAlignment()
    return customizeValue==null ? getAlignment() : customizeValue;
  }

  public void setAlignment(String inputAlignment)
  throws ReformletException 
  {
    // Only "left", "right", "center" or null are accepted; the comparison is case-sensitive.
    Reformlet.checkTrue(
      inputAlignment==null ||
      inputAlignment.equals(VAL_ALIGNMENT_LEFT) ||
      inputAlignment.equals(VAL_ALIGNMENT_RIGHT) ||
      inputAlignment.equals(VAL_ALIGNMENT_CENTER),
      "InvalidAlignment"
    );
    mAlignment = inputAlignment;
  }

  /**
   * Returns the Parent definition; <code>null</code> if the root definition.
   *
   * <p>
   * @return the Parent definition; <code>null</code> if the root definition.
   */
  public Definition getParent() {
    return mParent;
  }

  /**
   * Sets the parent of the Definition.
   *
   * <p>
   * Called from <code>addChild()</code>
   * @param p The parent to add to this Definition.  This <b>cannot</b> be
   * <code>null</code>.
   * @exception ReformletException On <code>null</code> parameter.
   */
  private void setParent(Definition p) 
    throws ReformletException
  {
    Reformlet.checkTrue(p != null);
    mParent = p;
  }

  /**
   * Returns the Vector of child Definition objects.
   *
   * <p>
   * @return a populated or empty Vector of child Definition objects.
   */
  public Vector getChildren() {
    // The vector is created lazily, so callers always get a non-null, live list that they may
    // modify.
    if (mChildren == null)
      mChildren = new Vector();
    return mChildren;
  }

  /**
   * Adds <code>child</code> to the list of children to this Definition
   * and assigns this Definition as the parent to this child.
   *
   * <p>
   * @param child The new child of this Definition
   * @exception ReformletException On any error adding this Definition
   * to the child list or setting the parent of this Definition.
   */
  public void addChild(Definition child)
    throws ReformletException
  {
    Reformlet.checkTrue(child != null);
    // A definition may have only one parent, so re-adding an attached child fails. The child is
    // added to the list before its parent is set.
    Reformlet.checkTrue(child.getParent() == null);
    getChildren().add(child);
    child.setParent(this);
  }

  /** 
   * Returns a vector containing all the Definition objects defined
   * as a descendent of the current definition which are class type
   * <code>childType</code>.
   *
   * <p>
   * @return A Vector of descendant definition objects of the same Class
   *         as <code>childType</code>.
   * @exception ReformletException On any error.
   * @see Class
   * @see #findFirstDescendent(Class)
   */
  public Vector getDescendentsByType(Class childType) 
    throws ReformletException {
    Reformlet.checkTrue(childType!=null);
 
    Vector v = new Vector();

    String className = childType.getName();
    Enumeration e = getChildren().elements();
    while(e.hasMoreElements()) 
    {
      Definition d = (Definition)e.nextElement();
      Reformlet.checkTrue(d instanceof Definition);
      // This compares the exact runtime class, not instanceof, so subclass instances do not match.
      // The search is depth-first: each child is added before its own descendants.
      if (d.getClass().getName().equals(className)) 
        v.add(d);
      v.addAll(d.getDescendentsByType(childType));
    }
    return v;
  }

  /**
   * Finds the first definition which is a descendent of this definition
   * and is type <code>childType</code>.
   *
   * <p>
   * @return the first available definition that is a descendant of Class
   *         <code>childType</code>.
   * @exception ReformletException on any error.
   * @see java.lang.Class
   * @see #getDescendentsByType(Class)
   */
  public Object findFirstDescendent(Class childType) 
    throws ReformletException {
    Reformlet.checkTrue(childType != null);
    Vector d = getDescendentsByType(childType);
    // This returns null when no descendant of that exact class exists. The whole subtree is
    // searched first, even though only the first match is returned.
    if (d.size()>0) 
      return d.firstElement();
    return null;
  }
}
