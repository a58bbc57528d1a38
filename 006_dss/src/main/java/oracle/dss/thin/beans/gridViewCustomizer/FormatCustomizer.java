package oracle.dss.thin.beans.gridViewCustomizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This bean supports editing of the following objects:
 *  1. Formats of dimension members
 *  2. Conditional formats of dimension members
 *  3. Data formats of measures
 *  4. Format of axes, titles and dimensions
 * 
 * This bean sets up a root Thin Bean UI structure with the following objects:
 *  ExceptionFormats.java         - The root page that displays conditional formats
 *    PageThinBeanUI
 *        FormatCells.java        - Edit format of a member/axis/dimension/bi measure
 *           PageThinBeanUI (Anonymous)
 *        DataFormatPage.java     - Edit data format of a dimension member
 *           PageThinBeanUI (Anonymous)
 *  For the pups-up dialog, all messages goes to this dialog.  For non-pop-up dialog,
 *  all messages go to the current child page.
 */
public class FormatCustomizer extends ThinBeanDialog
{
  /**
   * Calls the default constructor.  This bean has multiple pages and the 
   * original index is set to page 0.
   */
  public FormatCustomizer()
  {
    setThinBeanName("fmc");
    m_basePageIndex = 0;
    m_checkpointPageIndex = 0;

    // Kept in its own field because setObjectName forwards the name to this page directly; it is
    // also child 0, matching EXCEPTIONFORMATS_PAGE.
    m_conditionalFormats = new ExceptionFormats();
    addChild(m_conditionalFormats);
    addChild(new FormatCells());
    addChild(new DataFormatPage());
    // The context is created after the children are added, so addChild sees a null m_context here;
    // setGridView later pushes the context to every format page.
    m_context = new FormatCustomizerContext();
  }

  /**
   *  Specifies the grid view being customized by this dialog.
   *    
   *  @param gridView
   *          The grid view being customized by this dialog.
   */
  public void setGridView(ThinGridView gridView)
  {
    // The context registers itself as a data director listener on the new grid view and drops the
    // listener from the previous one.
    m_context.setGridView(gridView);
    // Re-sends the shared context to every format page, including those added by the constructor
    // before m_context existed.
    for (int i = 0; i < getChildCount(); i++)
    {
      ChildThinBeanUI childUI = getChild(i);
      if (childUI instanceof FormatPage)
      {
        FormatPage child = (FormatPage) childUI;
        child.setFormatCustomizerContext(m_context);
      }
    }
  }

  /**
   *  Returns the grid view being customized by this dialog.
   *  
   *  @return The grid view being customized by this dialog.
   */
  public ThinGridView getGridView()
  {
    return getFormatCustomizerContext().getGridView();
  }
  
  public void setLocale(Locale l)
  {
    super.setLocale(l);
    m_context.setLocale(l);
  }
  /**
   * Initializes the object name.
   *
   * @param name The object name.
   */
  public void setObjectName(String name)
  {
    m_objectName = name;
    m_conditionalFormats.setObjectName(m_objectName);
  }

  /**
   * Returns the object name.
   *
   * @return The object name.
   * @see #setObjectName
   */
  public String getObjectName()
  {
    return m_objectName;
  }

  /**
   * Returns whether partial page rendering is enabled.
   *
   * @return true if partial page rendering is enabled; false otherwise.
   */
  public boolean isPartialRenderEnabled()
  {
    return getFormatCustomizerContext().isPartialRenderEnabled();
  }

  /**
   * Sets whether partial page rendering is enabled.
   *
   * @param enabled If true, partial page rendering can be performed.
   */
  public void setPartialRenderEnabled(boolean enabled)
  {
    getFormatCustomizerContext().setPartialRenderEnabled(enabled);
  }  

  /**
   * Initializes the index of the current page.
   *
   * @param value The index of the current page.
   * @see #getCurrentPageIndex
   */
  public void setCurrentPageIndex(int value)
  {
    m_currentPageIndex = value;
    // Only indexes 0 to CONDITIONAL_FORMAT_PAGE record a bread crumb; UNKNOWN_PAGE (-1) or a
    // larger index leaves the crumbs untouched.
    if (m_currentPageIndex >= 0 &&
        m_currentPageIndex <= CONDITIONAL_FORMAT_PAGE)
    {
      getFormatCustomizerContext().addBreadCrumb(getCurrentPage());
    }
  }

  /**
   * Returns the index of the current page.
   *
   * @return The index of the current page.
   * @see #setCurrentPageIndex
   */
  public int getCurrentPageIndex()
  {
    return m_currentPageIndex;
  }

  /**
   * Returns the current page UI object.
   *
   * @return The current page UI object.
   */
  public ChildThinBeanUI getCurrentPage()
  {
    // A child dialog that is open takes precedence over the indexed page, so input, buttons and
    // titles all go to it.
    PageThinBeanUI popupChild =
      getActiveChildDialog();
    if (popupChild != null)
      return popupChild;

    // An index out of range, such as UNKNOWN_PAGE after reset(), yields null, and callers fall
    // back to their defaults.
    if (m_currentPageIndex >= 0 && m_currentPageIndex < getChildCount())
    {
      return getChild(getCurrentPageIndex());
    }
    return null;
  }

  /**
   *  Processes the input from the given provider.
   *  This processes the inputs regardless of the visibility of this bean.
   *
   *  @param provider The input provider.
  */
  public void processInput(QueryParameterProvider provider) throws ThinException
  {
    // Input for this dialog is handled before the current page's input.
    processComponentInput(provider);

    ChildThinBeanUI currentPage = getCurrentPage();
    if (currentPage != null)
      currentPage.processInput(provider);
  }

  protected void fireDialogEvent(QueryParameterProvider provider, int action)
  {
    fireDialogEvent(new DialogEvent(this, action, provider));
  }

  /**
   * Override the parent classes implementation, so we can resolve
   * between the child dialog, and the dialog set as the current
   * page.
   */
  public PageThinBeanUI getActiveChildDialog()
  {
    // When this dialog has opened a child dialog itself, the superclass result is used; otherwise
    // the current page is asked for its own child dialog.
    if (m_childDialog != null)
      return super.getActiveChildDialog();

    if (m_currentPageIndex >= 0 && m_currentPageIndex < getChildCount())
    {
      ChildThinBeanUI child = this.getChild(m_currentPageIndex);
      if (child instanceof PageThinBeanUI)
        return ((PageThinBeanUI)child).getActiveChildDialog();
    }
    return null;
  }
   
  protected FormatCustomizerContext getFormatCustomizerContext()
  {
    return m_context;
  }

  /*
   * Overrides this method to set the FormatCustomizerContext on format pages.
   */
  public void addChild(ChildThinBeanUI child)
  {
    super.addChild(child);
    if (child instanceof FormatPage)
    {
      ((FormatPage)child).setFormatCustomizerContext(m_context);
    }
  }

  /**
   *  Sets the bread crumbs for this dialog.
   *      
   *  @param breadCrumbs
   *          The bread crumbs for this dialog.
   */
  public void setBreadCrumbs(BreadCrumbsBean breadCrumbs)
  {
    // A null crumbs bean gives an empty list rather than a null list, so later addBreadCrumb calls
    // still record pages.
    ArrayList crumbArr = new ArrayList();      
    if (breadCrumbs != null)
    {
      for (int i = 0; i < breadCrumbs.getIndexedChildCount(); i++)
        crumbArr.add(breadCrumbs.getLink(i));
    }
    // The guard matters during construction, when the context does not exist yet.
    if (getFormatCustomizerContext() != null)
      getFormatCustomizerContext().setBreadCrumbs(crumbArr);
  }

  /**
   *  Returns the bread crumbs for this dialog.
   *      
   *  @return crumbs The bread crumbs for this dialog.
   */
  public List getBreadCrumbs()
  {
    return getFormatCustomizerContext().getBreadCrumbs();    
  }

  public void reset()
  {
    reset(UNKNOWN_PAGE);  
  }

  public void reset(int pageIndex)
  {
    // Crumbs are cleared before the page index is set, so the new page becomes the first crumb on
    // the new list.
    setBreadCrumbs(null);
    setCurrentPageIndex(pageIndex);
    // Passes in the same grid view again, to hand the context to the children and re-register the
    // data listener.
    setGridView(getFormatCustomizerContext().getGridView());
  }

  /**
   * Returns the page button events for this dialog,
   * based on the current pages.
   */
  public String[] getPageButtonEvents()
  {
    ChildThinBeanUI currentPage = getCurrentPage();

    // Only page beans provide button events; any other current page, or none at all, yields null.
    if (currentPage instanceof PageThinBeanUI)
      return ((BasePageThinBeanUI)currentPage).getPageButtonEvents();

    return null;
  }

  /**
   * Returns the page button event label for the given action.
   *
   * @param action The action associated with the label.
   */
  public String getPageButtonEventLabel(String action)
  {
    ChildThinBeanUI currentPage = getCurrentPage();

    if (currentPage instanceof PageThinBeanUI)
      return ((BasePageThinBeanUI)currentPage).getPageButtonEventLabel(action);

    return null;
  }

  public String getPageButtonEventShortDesc(String action)
  {
    ChildThinBeanUI currentPage = getCurrentPage();

    if (currentPage instanceof PageThinBeanUI)
      return ((BasePageThinBeanUI)currentPage).getPageButtonEventShortDesc(action);
    else
      return super.getPageButtonEventShortDesc(action);


  }

  /**
   * Returns the onclick attribute for the given action.
   *
   * @param action The action associated with the label.
   */
  public String getPageButtonEventOnClick(String action)
  {
    ChildThinBeanUI currentPage = getCurrentPage();

    if (currentPage instanceof PageThinBeanUI)
      return ((BasePageThinBeanUI)currentPage).getPageButtonEventOnClick(action);

    return null;
  }

  /**
   * Returns the title of the current page, or null
   * if the current page is not a format page.
   *
   * @param context The rendering context.
   */
  public String getComponentPageTitle(RenderingContext context)
  {
    ChildThinBeanUI currentPage = getCurrentPage();

    if (currentPage instanceof FormatPage)
      return ((FormatPage)currentPage).getTitle();

    return null;
  }

  /**
   * Returns the status text for the current page.
   *
   */
  protected String getPageStatusText()
  {
    ChildThinBeanUI currentPage = getCurrentPage();

    if (currentPage instanceof FormatPage)
      return ((FormatPage)currentPage).getDescription();

    return null;
  }

  /**
   * Returns assertions for this bean, for display in a top
   * level messages dialog. All assertions that are marked
   * for display in the top dialog will also trigger a call
   * on this component to have the page render using the
   * dialog automatically.
   *
   * @param context The rendering context.
   * @param data The message data we will populate.
   */
  protected void populateComponentMessageData
    (RenderingContext context,
     BIMessageData data)
  {

    // First, get the current page.  If the current page
    // can provide assertions, retrieve those for display
    
    ChildThinBeanUI currentPage = getCurrentPage();

    if (currentPage instanceof FormatPage)
      ((FormatPage)currentPage).populateMessageData(context, data);
    else
      super.populateComponentMessageData(context, data);
  }

  /**
   * The events of the dialog's buttons (posted with the dialog's origin) go to the current page, or
   * to the dialog open on it; when the first page is done (the dialog was reset) the dialog closes.
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
  {
    ChildThinBeanUI page = getCurrentPage();
    if (page == null || !getEventOrigin().equals(getEventOrigin(provider)))
      return super.handleComponentEvent(provider);
    int rc = page.handleComponentEvent(provider);
    if (getCurrentPageIndex() == UNKNOWN_PAGE)
      close(provider);
    return rc;
  }

  /**
   * The dialog's content: the bread crumbs of the pages passed through, then the current page
   * (an open child dialog of a page before the page).
   */
  public UINode getContentUINode(RenderingContext context)
  {
    oracle.cabo.ui.beans.layout.StackLayoutBean stack = new oracle.cabo.ui.beans.layout.StackLayoutBean();
    ChildThinBeanUI page = getCurrentPage();
    UINode location = (page == null) ? null : getComponentLocationUINode(context);
    if (location != null)
      stack.addIndexedChild(location);
    UINode content = (page == null) ? null : page.getContentUINode(context);
    if (content != null)
      stack.addIndexedChild(content);
    return stack;
  }

  /**
   * Returns the bread crumbs that show the location within this dialog.
   *
   * @param context The rendering context.
   */
  protected UINode getComponentLocationUINode(RenderingContext context)
  {
    // create the bread crumbs
    BreadCrumbsBean breadCrumb = new BreadCrumbsBean();
    // The crumb list is read before the current page is added to it, but it is the same list
    // object, so the loop below also sees that page.
    List crumbs = getFormatCustomizerContext().getBreadCrumbs();
    ChildThinBeanUI currentPage = getCurrentPage();
    String formName = CaboUtils.getParentFormName(context, null);
    // Does nothing when the page is already listed, so rendering again adds no duplicate.
    getFormatCustomizerContext().addBreadCrumb(currentPage);              
    for (int i=0; i<crumbs.size(); i++)
    {
      Object obj = crumbs.get(i);
      // A crumb is either a ready-made link supplied through setBreadCrumbs or a format page that
      // gets turned into a link when rendered.
      if (obj instanceof LinkBean)
        breadCrumb.addLink((LinkBean) obj);
      else if (obj instanceof FormatPage)
      {
        FormatPage page = (FormatPage) obj;
        LinkBean link = new LinkBean(page.getLinkTitle(),
                                     page.getLinkDestination(context, formName)
                                    );
        breadCrumb.addLink(link);      
      }
    }
    
    return breadCrumb;
  }

  public void establishBaseState() throws ThinException
  {
    // The context is handled first, then the superclass, and only then is the page index copied
    // for later comparisons.
    m_context.establishBaseState();
    super.establishBaseState();
    m_basePageIndex = m_currentPageIndex;
  }

  public void establishCheckpointState() throws ThinException
  {
    m_context.establishCheckpointState();
    super.establishCheckpointState();
    m_checkpointPageIndex = m_currentPageIndex;
  }
    
  public void setStateAsObjectNode(ObjectNode objectNode,
                                   boolean checkpoint
                                  ) throws ThinException
  {
    // The context state is nested under S_CONTEXT and is restored before the superclass and the
    // page index.
    ObjectNode contextNode = 
      (objectNode == null) ? null : objectNode.getPropertyValueAsObjectNode(S_CONTEXT, true);
    m_context.setStateAsObjectNode(this, contextNode, checkpoint);  
    super.setStateAsObjectNode(objectNode, checkpoint);
    PropertyNode currentPageNode = null;
    if (objectNode != null)
      currentPageNode = objectNode.getProperty(S_CURRENT_PAGE_INDEX);
    // When no index was stored, it reverts to the saved index. Note that the base and checkpoint
    // index are swapped compared with getStateAsObjectNode.
    if (currentPageNode != null)
      setCurrentPageIndex(currentPageNode.getValueAsInteger());
    else
      setCurrentPageIndex(checkpoint ? m_checkpointPageIndex : m_basePageIndex);
  }  

  public ObjectNode getStateAsObjectNode(String name, boolean checkpoint)
                                         throws ThinException
  {
    // No grid view means there is no state to save.
    if (m_context == null || m_context.getGridView() == null)
      return null;
    boolean itemChanged = false;
    ObjectNode objectNode = super.getStateAsObjectNode(name, checkpoint);
    if (objectNode != null)
      itemChanged = true;
    else
      objectNode = new ObjectNode(name);
    // The page index is written only when it differs from the saved index, so an unchanged page
    // adds nothing.
    int comparedIndex = checkpoint ? m_checkpointPageIndex : m_basePageIndex;
    if (comparedIndex != m_currentPageIndex)
    {
      itemChanged = true;
      objectNode.addProperty(S_CURRENT_PAGE_INDEX, Integer.toString(m_currentPageIndex));
    }
    
    ObjectNode contextNode = m_context.getStateAsObjectNode(S_CONTEXT, checkpoint);
    if (null != contextNode)
    {
      itemChanged = true;
      objectNode.addProperty(contextNode);
    }

    // Returns null when neither the superclass, the page index nor the context changed.
    return itemChanged ? objectNode : null;      
  }

  protected int m_currentPageIndex = -1;

  protected Vector m_listeners = new Vector();
  
  protected FormatCustomizerContext m_context;

  protected String m_objectName;

  protected int m_basePageIndex;
  protected int m_checkpointPageIndex;


  /**
   * Short keys used as property names in the saved state.
   */
  protected static final String S_CURRENT_PAGE_INDEX = "ip";
  protected static final String S_CONTEXT_NAME = "ct";

  /**
   * Page indexes used with setCurrentPageIndex and reset; values above CONDITIONAL_FORMAT_PAGE
   * record no bread crumb.
   */
  public static final int UNKNOWN_PAGE = -1;
  public static final int EXCEPTIONFORMATS_PAGE = 0;
  public static final int FORMATCELLS_PAGE = 1;
  public static final int CONDITIONAL_FORMAT_PAGE = 2;

  private ExceptionFormats m_conditionalFormats;
}
