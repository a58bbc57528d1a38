package oracle.webdb.reformlet.definition;

import java.io.OutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.api.plugin.DefaultDataSource;
import oracle.webdb.reformlet.api.plugin.DefaultPlugin;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.renderer.ReformletRenderer;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Reformlet Definition object.
 */
public class ReformletDefinition extends Definition
{
  // Constants
  public  static final String NODE_NAME           = "definition";
  public  static final String ATTR_STYLE          = "style";
  public  static final String ATTR_SHOW_DEFINE_LINK     = "showDefineLink";

  public  static final String VAL_STYLE_CHART     = "chart";
  public  static final String VAL_STYLE_TABULAR   = "tabular";
  public  static final String VAL_STYLE_NEWS      = "news";
  public  static final String VAL_STYLE_BULLET    = "bullet";
  public  static final String VAL_STYLE_FORM      = "form";
  public  static final String VAL_STYLE_FREE_FLOW = "free flow";


  public  static final String DEF_STYLE           = VAL_STYLE_TABULAR;
  public static final boolean DEF_SHOW_DEFINE_LINK = true;

  /**
   * An id for the value indicating support for saving.
   */
  public  static final String ATTR_SUPPORTS_SAVE  = "supportsSave";
  public  static final String ATTR_ENCODE_HTML   = "encodeHtmlField";
  public  static final String ATTR_USE_THIN_GRAPH = "useThinGraph";
  /**
   * An id for the value indicating the number of rows per page to render.
   */
  public static final String ATTR_ROWS_PER_PAGE    = "numOfRowsPerPage";
  public static final int    DEF_ROWS_PER_PAGE     = 5;

  // Attributes & Elements
  private String           mStyle = null;
  /**
   * The value indicating support for saving.
   */
  private boolean          mSupportsSave = false;
  private boolean          mEncodeHtmlField = false;
  private int              mNumOfRowsPerPage = DEF_ROWS_PER_PAGE;
  private boolean          mUseThinGraph = true;
  private HeaderDefinition mHeader;     // singleton optional
  private Object mGetHeaderLockObject = new Object(); // lock for lazy creation
  private FooterDefinition mFooter;     // singleton optional
  private Object mGetFooterLockObject = new Object(); // lock for lazy creation
  private ChartDefinition  mChart;      // singleton optional
  private Object mGetChartLockObject = new Object(); // lock for lazy creation
  private TabularDefinition mTabular;   // singleton optional
  private Object mGetTabularLockObject = new Object(); // lock for lazy creation
  private BulletDefinition mBullet;     // singleton optional
  private Object mGetBulletLockObject = new Object(); // lock for lazy creation
  private NewsDefinition mNews;         // singleton optional
  private Object mGetNewsLockObject = new Object(); // lock for lazy creation
  private FormDefinition mForm;         // singleton optional
  private Object mGetFormLockObject = new Object(); // lock for lazy creation
  private FreeflowDefinition mFreeflow;        // singleton optional
  private Object mGetFreeflowLockObject = new Object(); // lock for lazy creation
  private Vector            mDataFields = null;
  private PluginLayoutMetadata mPluginLayoutMetadata;
  private DataDefinition   mData;       // singleton optional
  private LayoutManager    mLayoutManager        = null;
  private DataSourceManager mDataSourceManager   = null;
  private Vector mEvents = null;
  // UI fields for define link
  private boolean mShowDefineLink = DEF_SHOW_DEFINE_LINK;

  // Methods

  public ReformletDefinition()
  throws ReformletException
  {
    init();
  }


  public String getNodeName()
  {
    return NODE_NAME;
  }


  public void save(OutputStream fs,
                   ReformletPersonalizationObject customize,
                   boolean isXML)
  throws ReformletException
  {
    PluginLayoutMetadata data = null;
    if (mLayoutManager != null)
    {
      // The layout is looked up by the customized style, so each user's saved output carries the
      // layout of the style they chose.
      Layout l = mLayoutManager.getLayout(getStyle(customize));
      if (l != null)
      {
        data = new PluginLayoutMetadata();
        data.init(l, customize);
        // The metadata is added as a child so that super.save writes it along with the other
        // children.
        addChild(data);
      }
    }
    super.save(fs, customize, isXML);
    // The layout metadata child exists only for the duration of this save, so it is removed again
    // and a later save without a matching layout writes none. If no layout matched, data is null
    // and the remove call finds nothing to remove.
    getChildren().remove(data);
  }


  /**
   * Saves up the current values of all the base reformlet attributes.
   *
   * @param        fs The destination output stream.
   * @param        isXML true to save to xml; false to save to plsql.
   *
   * @exception    ReformletException Thrown if there is an error saving
   *               reformlet info.
   */
  public void saveAttributes(OutputStream fs, boolean isXML)
  throws ReformletException
  {
    super.saveAttributes(fs, isXML);

    String s = getStyle();
    saveAttr(fs, isXML, ATTR_STYLE, s, DEF_STYLE);
    // These calls create the style container and the header/footer on demand. That makes them
    // children, so they are present when the child definitions are written after the attributes.
    loadStyleDefinition(s);
    loadHeaderAndFooterDefinition();
    saveAttr(fs, isXML, ATTR_SHOW_DEFINE_LINK, String.valueOf(hasShowDefineLink()),
            String.valueOf(DEF_SHOW_DEFINE_LINK));
    saveAttr(fs, isXML, ATTR_SUPPORTS_SAVE, String.valueOf(supportsSave()), "false");
    saveAttr(fs, isXML, ATTR_ENCODE_HTML, String.valueOf(getEncodeHtmlField()), "false");
    saveAttr(fs, isXML, ATTR_ROWS_PER_PAGE, String.valueOf(getNumOfRowsPerPage()),
            String.valueOf(DEF_ROWS_PER_PAGE));
    saveAttr(fs, isXML, ATTR_USE_THIN_GRAPH, String.valueOf(getUseThinGraph()), "true");
  }


  /**
   * Saves up the current customized values of all the reformlet attributes that
   * are customizable, using customize as the source of customized values.
   *
   * @param        fs The destination output stream.
   * @param        customize The source of customized values.
   * @param        isXML true to save to xml; false to save to plsql.
   *
   * @exception    ReformletException Thrown if there is an error saving
   *               reformlet info.
   */
  public void saveAttributes(OutputStream                 fs,
                             ReformletPersonalizationObject customize,
                             boolean                      isXML)
  throws ReformletException
  {
    super.saveAttributes(fs, customize, isXML);
    String s = getStyle(customize);
    // The container is created from the customized style, not the stored one, so the personalized
    // output contains the container the user actually picked.
    loadStyleDefinition(s);
    // Load the  header/footer
    loadHeaderAndFooterDefinition();
    saveAttr(fs, isXML, ATTR_STYLE, s, DEF_STYLE);
    // The define link is always saved as disabled here.
    saveAttr(fs, isXML, ATTR_SHOW_DEFINE_LINK, "false",
            String.valueOf(DEF_SHOW_DEFINE_LINK));
    // Each customized value is written against the definition's own value as its default. The
    // attribute therefore appears only where it differs from the definition's value.
    saveAttr(fs, isXML, ATTR_SUPPORTS_SAVE, String.valueOf(supportsSave(customize)),
            String.valueOf(supportsSave()));

    // A missing or non-numeric customized row count falls back to the definition's value.
    int numOfRowsPerPage = getNumOfRowsPerPage(customize);
    saveAttr(fs, isXML, ATTR_ENCODE_HTML, String.valueOf(getEncodeHtmlField(customize)),
            String.valueOf(getEncodeHtmlField()));
    saveAttr(fs, isXML, ATTR_ROWS_PER_PAGE, String.valueOf(numOfRowsPerPage),
            String.valueOf(getNumOfRowsPerPage()));
    // This is always the definition's value, never the customized one, checked against the default
    // "true".
    saveAttr(fs, isXML, ATTR_USE_THIN_GRAPH, String.valueOf(getUseThinGraph()),
            "true");
  }


  public void render(ReformletRenderContext context)
  throws ReformletException
  {
    // Check context input  parameters
    Reformlet.checkTrue(context != null);
    Reformlet.checkTrue(context.getOutputStream() != null);
    Reformlet.checkTrue(context.getCustomizations() != null);
    Reformlet.checkTrue(context.getRenderer() != null);

    ResultSet rs = null;
    try
    {
      // Get access to renderer for convenience
      ReformletRenderer renderer = context.getRenderer();
      ReformletPersonalizationObject customizations = context.getCustomizations();

      // Get access to container for convenience
      Definition cont = getContainer(getStyle(context.getCustomizations()));

      // Get access to data for convenience
      DataDefinition definition = getData();

      // Get access to header and footer for convenience
      HeaderDefinition header = getHeader();
      FooterDefinition footer = getFooter();

      // Get access to data fields for convenience
      Vector dataFields = getDataFields();

      // Begin reformlet rendering
      renderer.renderStart(context, this, dataFields);

      //  render the header
      if(header != null) {
        // A header or footer is rendered only when its customized show value is exactly the string
        // "true". Any other value, including a different case, hides it.
        if (header.getShow(customizations).equals("true")) {
          renderer.renderStart(context, header, dataFields);
          renderer.renderEnd(context, header, dataFields);
        }
      }

      // render the container (tabular, bullet, etc.)
      renderer.renderStart(context, cont, dataFields);

      // Render the container contents
      if (cont instanceof ChartDefinition)
        ((ChartDefinition)cont).render(context, definition, dataFields);
      else
      {
        if (definition != null)
        {
          long startTime = System.currentTimeMillis();
          try
          {
            // Acquire cursor and initialize for fetch operations
            rs = definition.execute(context);
          }
          catch (ReformletException  re)
          {
            // Failures while executing the data source are flagged as user errors, which separates
            // them from internal rendering faults.
            throw re.setIsUserError(true);
          }
          if (rs != null)
          {
            int numOfRowsRendered = 0;
            // Push cursor onto cursor stack to expose to plug-ins
            context.pushData(rs);

            // Fetch records and pass attributes to renderer
            String numRowsToRenderAttrStr = definition.getNumRows(context.getCustomizations());
            // A row count of "0" means every row is rendered. Any other value is a countdown, so
            // "3" renders at most three rows even when the cursor holds more.
            boolean renderAll = numRowsToRenderAttrStr.equals("0");
            // This throws NumberFormatException when the value is not an integer. The outer catch
            // turns that into a "RenderingError" ReformletException.
            int totalNumOfRowsToRender = new Integer(numRowsToRenderAttrStr).intValue();
            try {
            // The order matters: rs.next() runs before the count is checked, so the cursor moves
            // one row past the last rendered row. That extra row is fetched but not rendered.
            while (rs.next() &&
                   (renderAll ||  (totalNumOfRowsToRender > 0)))
            {
              renderer.renderRow(context, cont, dataFields);
              numOfRowsRendered++;
              // The running count is published after every row, so the renderer and plug-ins can
              // read how many rows have been rendered so far.
              context.setNumOfRowsRendered(numOfRowsRendered);
              totalNumOfRowsToRender--;
            }
            } // end try
            catch (SQLException e) {
                LogManager.severe("ReformletDefinition.render error: ",e);
               // A SQL failure during fetch is logged and then also reported as a user error.
               throw new ReformletException(e.getLocalizedMessage()).setIsUserError(true);
            }

            // We are done with cursor, remove from stack so as to avoid
            // duplicate cursor exposure for nested definitions
            context.popData(rs);
          }
          // Performance message after execute data source
          long endTime = System.currentTimeMillis();
          LogManager.perf(new SimpleStringBuffer("Time Taken To Execute Data Source=")
                          .append(endTime - startTime).append("ms").toString());
        }
      }

      renderer.renderEnd(context, cont, dataFields);

      // render the footer
      if(footer != null) {
        if (footer.getShow(customizations).equals("true")) {
          renderer.renderStart(context, footer, dataFields);
          renderer.renderEnd(context, footer, dataFields);
        }
      }

      // End reformlet rendering
      renderer.renderEnd(context, this, dataFields);
    }
    catch (ReformletException  re)
    {
      // A ReformletException is rethrown unchanged, so any user-error flag set earlier is kept.
      // Any other exception is wrapped as "RenderingError".
      Reformlet.devLog(new StringBuffer().append("ReformletDefinition.render error: ").append(re.getMessage()).toString());
      throw re;
    }
    catch (Exception e)
    {
      LogManager.severe("ReformletDefinition.render error: ",e);
      throw new ReformletException(e, "RenderingError");
    }
    finally
    {
         // Any close failure is swallowed, so the exception that is already propagating is not
         // replaced.
         if (rs != null)
         {
             try
             {
                   rs.close();
             }
             catch (Exception e)
             {
                 //don't want to throw any exceptions in finally
             }
         }
    }
  }


  /**
   * Get container given  style.
   *
   */
  public Definition getContainer(String style)
  throws ReformletException
  {
    Definition cont = null;
      // The style must match one of the VAL_STYLE_* strings exactly, including case. Any other
      // value throws "EDStyleInvalid". Each getter creates its container the first time it is
      // asked for.
      if      (style.equals(VAL_STYLE_CHART)   ) cont = getChart();
    else if (style.equals(VAL_STYLE_TABULAR) ) cont = getTabular();
      else if (style.equals(VAL_STYLE_BULLET) ) cont = getBullet();
    else if (style.equals(VAL_STYLE_NEWS) ) cont = getNews();
    else if (style.equals(VAL_STYLE_FORM) ) cont = getForm();
    else if (style.equals(VAL_STYLE_FREE_FLOW) ) cont = getFreeflow();
    else throw new ReformletException(null, "EDStyleInvalid");
    return cont;
  }


  /**
   * Returns the customize (user preferences) repository identifier for the
   * given attribute of this instance.<p>
   *
   * @param        attribute The attribute id (one of the ATTR_* values).
   *
   * @return       The customize identifier (never null).
   *
   * @exception    ReformletException Thrown if there is an error retrieving
   *               reformlet info.
   */
  public String getCustomizeName(String attribute)
  throws ReformletException
  {
    Reformlet.checkTrue(attribute != null);

    // Customize names are the definition name plus "_" plus the attribute id. For example, a
    // definition named "r1" stores its style under "r1_style".
    if      (attribute.equals(ATTR_STYLE   )) return getName() + "_" + ATTR_STYLE;
    else if (attribute.equals(ATTR_SUPPORTS_SAVE)) return getName() + "_" + ATTR_SUPPORTS_SAVE;
    else if (attribute.equals(ATTR_ENCODE_HTML)) return getName() + "_" + ATTR_ENCODE_HTML;
    else if (attribute.equals(ATTR_ROWS_PER_PAGE)) return getName() + "_" + ATTR_ROWS_PER_PAGE;
    else if (attribute.equals(ATTR_USE_THIN_GRAPH)) return getName() + "_" + ATTR_USE_THIN_GRAPH;
    else return super.getCustomizeName(attribute);
  }


  /**
   * Returns the current customized value of an attribute, where customize is
   * the source of user customized values.
   *
   * @param        attribute The attribute to get; one of the ATTR_* constants
   *               defined in this class.
   * @param        customize The customization object.
   *
   * @return       The attribute value.
   *
   * @exception    ReformletException Thrown if there is an error retrieving
   *               reformlet info.
   */
  public String getCustomizeValue(String                       attribute,
                                  ReformletPersonalizationObject customize)
  throws ReformletException
  {
    Reformlet.checkTrue(attribute != null);
    Reformlet.checkTrue(customize != null);
    // A stored customization wins over everything else. Only when none is stored does the
    // definition's own value apply.
    String retval = customize.getString(getCustomizeName(attribute));
    if (retval == null)
    {
      if      (attribute.equals(ATTR_STYLE   )) return getStyle();
      else if (attribute.equals(ATTR_SUPPORTS_SAVE)) return String.valueOf(supportsSave());
      else if (attribute.equals(ATTR_ENCODE_HTML)) return String.valueOf(getEncodeHtmlField());
      else if (attribute.equals(ATTR_USE_THIN_GRAPH)) return String.valueOf(getUseThinGraph());
      else
        return super.getCustomizeValue(attribute, customize);
    }
    else return retval;
  }


  /**
   * Initializes all the fields in this object to default values.
   */
  private void init()
  {
    mStyle        = VAL_STYLE_TABULAR;
    mChart        = null;
    mBullet       = null;
    mNews         = null;
    mTabular      = null;
    mForm         = null;
    mDataFields   = new Vector();
    mEvents = new Vector();
    mHeader       = null;
    mFooter       = null;
    mData         = null;
  }


  public String      getStyle          ()
  throws ReformletException
  {
    // This fails if setStyle was given null, even though init sets "tabular".
    Reformlet.checkTrue(mStyle != null);
    return mStyle;
  }


  /**
   * Get current style value from customize object.
   *
   * @return       The customized style, or the default style if none is set.
   *
   * @exception    ReformletException Thrown if there is an error getting styles.
   */
  public String getStyle(ReformletPersonalizationObject customize)
  throws ReformletException
  {
    // A customized style is not checked here. An unknown value only fails later, in getContainer.
    String s = customize.getString(getCustomizeName(ATTR_STYLE));
    if (s == null)
      s = getStyle();
    return s;
  }

  public void        setStyle          (String data) throws ReformletException
  {
    mStyle = data;
  }

  /**
   * Get the supportsSave attribute from the reformlet definition.
   *
   * @return       The supportsSave attribute.
   */
  public boolean supportsSave()
  {
    return mSupportsSave;
  }


  /**
   * Get current supportsSave value from customize object.
   *
   * @return       The customized value, or the default value if none is set.
   *
   * @exception    ReformletException Thrown if there is an error getting the value.
   */
  public boolean supportsSave(ReformletPersonalizationObject customize)
  throws ReformletException
  {
    String s = customize.getString(getCustomizeName(ATTR_SUPPORTS_SAVE));
    if(s == null) return supportsSave();
    else return (Boolean.valueOf(s)).booleanValue();
  }


  public void setSupportsSave(String data) throws ReformletException
  {
    mSupportsSave = Boolean.valueOf(data).booleanValue();
  }

   public boolean  getEncodeHtmlField() {
     return mEncodeHtmlField;
   }

   public boolean getEncodeHtmlField(ReformletPersonalizationObject customize)
  throws ReformletException
  {
    String s = customize.getString(getCustomizeName(ATTR_ENCODE_HTML));
    if ( s == null)      return getEncodeHtmlField();
      else return (Boolean.valueOf(s)).booleanValue();
  }

    public void setEncodeHtmlField(String data) throws ReformletException
  {
    mEncodeHtmlField = Boolean.valueOf(data).booleanValue();
  }

    public int getNumOfRowsPerPage() {
       return mNumOfRowsPerPage;
    }

    public int getNumOfRowsPerPage(ReformletPersonalizationObject customize ) throws ReformletException
  {
    int retVal = mNumOfRowsPerPage;
    String s = customize.getString(getCustomizeName(ATTR_ROWS_PER_PAGE));

    try {
    // If s is null, trim throws NullPointerException. The catch handles that the same way as a
    // non-numeric value.
    retVal = Integer.parseInt(s.trim());
    }
    catch(Exception e) { // if s is missing or not a number, fall back to the definition value
      retVal = getNumOfRowsPerPage();
    }

    return retVal;
  }

   public void setNumOfRowsPerPage(String data) throws ReformletException
  {
    try {
    // null or non-numeric input resets the value to DEF_ROWS_PER_PAGE, which is 5.
    mNumOfRowsPerPage = Integer.parseInt(data.trim());
    }
    catch(Exception e) {         mNumOfRowsPerPage = DEF_ROWS_PER_PAGE;
    }


  }


  public boolean getUseThinGraph()
  {
    return mUseThinGraph;
  }

  public void setUseThinGraph(String data) throws ReformletException
  {
    mUseThinGraph = Boolean.valueOf(data).booleanValue();
  }

  public void setHeader    (Object data) throws ReformletException
  {
    // Setters accept Object and check the type themselves. Null or the wrong type throws, using
    // the expected class as the message key.
    if (data == null || !(data instanceof HeaderDefinition))
      throw new ReformletException(null, "ExpectedHeaderDefinition");
    mHeader = (HeaderDefinition)data;
    // The header is recorded both as the field and as a child. Calling the setter twice adds two
    // children.
    addChild((HeaderDefinition)data);
  }

  public HeaderDefinition getHeader    () throws ReformletException
  {
    // Each part has its own lock object, so creating one part lazily does not block the creation
    // of another.
    synchronized(mGetHeaderLockObject)
    {
      if (mHeader == null)
      {
          mHeader = new HeaderDefinition();
          addChild(mHeader);
      }
      return mHeader;
    }
  }


  public void setFooter    (Object data) throws ReformletException
  {
    if (data == null || !(data instanceof FooterDefinition))
      throw new ReformletException(null, "ExpectedFooterDefinition");
    mFooter = (FooterDefinition)data;
    addChild((FooterDefinition)data);
  }

  public FooterDefinition getFooter    () throws ReformletException
  {
    synchronized(mGetFooterLockObject)
    {
      if (mFooter == null)
      {
        mFooter = new FooterDefinition();
        // A lazily created footer is registered as a child exactly once, while the lock is held.
        addChild(mFooter);
      }
      return mFooter;
    }
  }


  public ChartDefinition getChart     () throws ReformletException
  {
    synchronized(mGetChartLockObject)
    {
      if (mChart == null)
      {
        mChart = new ChartDefinition();
        addChild(mChart);
      }
      return mChart;
    }
  }

  public void            setChart     (Object data) throws ReformletException
  {
    if (data == null || !(data instanceof ChartDefinition))
      throw new ReformletException(null, "ExpectedChartDefinition");
    mChart = (ChartDefinition)data;
    addChild((Definition)data);
  }


  public TabularDefinition getTabular () throws ReformletException
  {
    synchronized(mGetTabularLockObject)
    {
      if (mTabular == null)
      {
        mTabular = new TabularDefinition();
        addChild(mTabular);
      }
      return mTabular;
    }
  }

  public void              setTabular (Object data) throws ReformletException
  {
    if (data == null || !(data instanceof TabularDefinition))
      throw new ReformletException(null, "ExpectedTabularDefinition");
    mTabular = (TabularDefinition)data;
    addChild((Definition)data);
  }

  public BulletDefinition getBullet   () throws ReformletException
  {
    synchronized(mGetBulletLockObject)
    {
      if (mBullet == null)
      {
        mBullet = new BulletDefinition();
        addChild(mBullet);
      }
      return mBullet;
    }
  }

  public void              setBullet   (Object data) throws ReformletException
  {
    if (data == null || !(data instanceof BulletDefinition))
      throw new ReformletException(null, "ExpectedBulletDefinition");
    mBullet = (BulletDefinition)data;
    addChild((Definition)data);
  }

  public NewsDefinition getNews    () throws ReformletException
  {
    synchronized(mGetNewsLockObject)
    {
      if (mNews == null)
      {
        mNews = new NewsDefinition();
        addChild(mNews);
      }
      return mNews;
    }
  }

  public void            setNews    (Object data) throws ReformletException
  {
    if (data == null || !(data instanceof NewsDefinition))
      throw new ReformletException(null, "ExpectedNewsDefinition");
    mNews = (NewsDefinition)data;
    addChild((Definition)data);
  }

    public FormDefinition getForm () throws ReformletException
  {
        synchronized(mGetFormLockObject)
    {
            if (mForm == null)
      {
                mForm = new FormDefinition();
        addChild(mForm);
      }
            return mForm;
    }
  }

    public void              setForm (Object data) throws ReformletException
  {
        if (data == null || !(data instanceof FormDefinition))
      throw new ReformletException(null, "ExpectedFormDefinition");
        mForm = (FormDefinition)data;
    addChild((Definition)data);
  }

  public FreeflowDefinition getFreeflow  () throws ReformletException
  {
    synchronized(mGetFreeflowLockObject)
    {
      if (mFreeflow == null)
      {
        mFreeflow = new FreeflowDefinition();
        addChild(mFreeflow);
      }
      return mFreeflow;
    }
  }

  public void                setFreeflow  (Object data) throws ReformletException
  {
    if (data == null || !(data instanceof FreeflowDefinition))
      throw new ReformletException(null, "ExpectedFreeflowDefinition");
    mFreeflow = (FreeflowDefinition)data;
    addChild((Definition)data);
  }

  public DataFieldDefinition findDataField(String name) throws ReformletException
  {
    DataFieldDefinition retval = null;
    Vector dataFields = getDataFields();
    // A null name gives null. The first field whose name matches exactly, case included, is
    // returned.
    if (name != null && dataFields != null)
    {
      int i;
      for (i = 0; i < dataFields.size(); i++)
      {
        // Every element is assumed to be a DataFieldDefinition, which setDataField enforces.
        DataFieldDefinition dfd = (DataFieldDefinition)dataFields.get(i);
        if (dfd.getName().equals(name))
        {
          retval = dfd;
          break;
        }
      }
    }
    return retval;
  }

  public Vector  getDataFields() throws ReformletException
  {
    Reformlet.checkTrue(mDataFields != null);
    return mDataFields;
  }

  public void   setDataField(Object data)  throws ReformletException
  {
    if (data == null || !(data instanceof DataFieldDefinition))
      throw new ReformletException(null, "DataFieldDefinition");
    // Data fields are kept in order of arrival and duplicates are not rejected, so findDataField
    // returns the earliest match.
    getDataFields().add(data);
    addChild((Definition)data);
  }


    public PluginLayoutMetadata getPluginLayoutMetadata() throws ReformletException
    {
      return mPluginLayoutMetadata;
    }


    public void setPluginLayoutMetadata(Object data) throws ReformletException
    {
      // Null or wrongly typed input is silently ignored here, unlike the other setters, which
      // throw.
      if (data != null && data instanceof PluginLayoutMetadata)
      {
        mPluginLayoutMetadata = (PluginLayoutMetadata)data;
      }
    }


  public DataDefinition getData()  throws ReformletException
  {
    return mData;
  }

  public void              setData(Object data)  throws ReformletException
  {
    if (data == null || !(data instanceof DataDefinition))
      throw new ReformletException(null, "DataDefinition");
    mData = (DataDefinition)data;
    addChild((DataDefinition)data);
  }


  public LayoutManager getLayoutManager(HttpServletRequest req)  throws ReformletException
  {
    // The shared layout manager is looked up only once a request is available. With a null
    // request, null is returned until a later call supplies one.
    if (mLayoutManager == null && req != null)
    {
      mLayoutManager = LayoutManager.getSharedInstance(req);
    }
    return mLayoutManager;
  }

  public DataSourceManager getDataSourceManager(HttpServletRequest req)  throws ReformletException
  {
    // The manager is created on the first call only, and registers every plug-in as a data source
    // on the data definition. Later calls return the same instance, whatever the request.
    if (mDataSourceManager == null ) {

      mDataSourceManager = new DataSourceManager(req);
        DefaultPlugin[] plugins = mDataSourceManager.getPlugins();

      if (plugins != null && plugins.length > 0) {
        // set the dataSources on the mData.
    for ( int i=0; i <  plugins.length; i++ ) {
          DefaultDataSource ds = (DefaultDataSource) plugins[i];
          // This needs a data definition to be set already.
          mData.setDataSource(plugins[i], true);
        }
      }
      addChild(mDataSourceManager);
    }
    return mDataSourceManager;
  }

  /**
   * Get the vector of eventDefininitons.
   *
   * @return Vector: Returns a vector of eventDefinitions.
   * @exception ReformletException thrown if the events are not initialized.
   */
  public Vector getEventDefinitions()  throws ReformletException
  {
      Reformlet.checkTrue(mEvents != null);
      return mEvents;
  }

  /**
   * Look up the eventDefintion from the event vector. The name is the
   * name attribute of the event tag in reformlet definition. If not found,
   * returns null.
   *
   * @param String name : The name specified in the event attribute of the
   *        event tag in the reformlet definition.
   * @return EventDefinition: Returns the  EventDefinitions.
   * @exception ReformletException thrown if error parsing reformlet definition.
   */
  public EventDefinition findEvent(String name)  throws ReformletException
  {
      EventDefinition eventDef = null;
      Vector events = getEventDefinitions();
      // find the definition of the Id.
      if (name != null && events != null)
      {
          int i;
          for (i = 0; i < events.size(); i++)
          {
              EventDefinition ed = (EventDefinition)events.get(i);
              // Event names match regardless of case, unlike data field names. The first match
              // wins.
              if (ed.getName().equalsIgnoreCase(name))
              {
                  eventDef = ed;
                  break;
              }
          }
      }
      return eventDef;
  }

  /**
   * set the EventDefinitions.
   *
   * @param java.lang.Object data : The data.
   * @exception ReformletException thrown if error parsing reformlet definition.
   */
  public void   setEvent(Object data)  throws ReformletException
  {
      if (data == null || !(data instanceof EventDefinition))
          throw new ReformletException(null, "ExpectedEventDefinition");

      // add the Event to to list of events
      getEventDefinitions().add(data);
      // add to the definition child list.
      addChild((Definition)data);
  }

    /**
     * This method set the show define attribute.
     *
     * @param param A flag indicating whether to show "define..." link or not.
     */

    public void setShowDefineLink(String param)
    {
        // The value is converted to a boolean by XMLUtil.
        mShowDefineLink = XMLUtil.getBooleanValue(param);
    }

    /**
     * This method returns whether to show the "Define..." link --defines the reformlet->portlet define view link
     * or not.
     *
     * @return A boolean indicating if the link is visible.
     */
    public boolean hasShowDefineLink()
    {
        return mShowDefineLink;
    }


    private void loadStyleDefinition(String styleAttr) throws ReformletException
    {
        if (styleAttr != null)
        {
        // Only the named styles create a container here. An unrecognized value leaves things
        // unchanged.
        if      (styleAttr.equals(VAL_STYLE_CHART)) getChart();
        else if (styleAttr.equals(VAL_STYLE_BULLET)) getBullet();
        else if (styleAttr.equals(VAL_STYLE_FORM)) getForm();
        else if (styleAttr.equals(VAL_STYLE_TABULAR)) getTabular();
        else if (styleAttr.equals(VAL_STYLE_NEWS)) getNews();
        else if (styleAttr.equals(VAL_STYLE_FREE_FLOW)) getFreeflow();
        }
    }


    private void loadHeaderAndFooterDefinition() throws ReformletException
    {
       // Both parts are created whether or not they will be shown.
       getHeader();
       getFooter();
     }
}
