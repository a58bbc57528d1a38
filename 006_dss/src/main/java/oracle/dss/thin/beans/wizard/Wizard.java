package oracle.dss.thin.beans.wizard;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;

/**
 * A dialog of several pages (its children, in order) shown one at a time. Its buttons, posted
 * with the wizard's own origin, are Cancel, Back (past the first page), Next (before the last)
 * and Finish: the page shown checks its input before the wizard leaves it (WizardPage), and
 * Finish calls finished() once the page allows it, then closes the wizard. Cancel closes it and
 * resets it. Events of the pages' own parts go to the page shown.
 */
public class Wizard extends ThinBeanDialog
{
  public void setCurrentPageIndex(int index)
  {
    m_currentPageIndex = index;
  }

  public int getCurrentPageIndex()
  {
    return m_currentPageIndex;
  }

  /**
   * The page shown, or null if the index is not that of a page.
   */
  public ChildThinBeanUI getCurrentPage()
  {
    if (m_currentPageIndex < 0 || m_currentPageIndex >= getChildCount())
      return null;
    return getChild(m_currentPageIndex);
  }

  /**
   * The page shown, with the functions that post the wizard's button events (named by
   * CaboUtils.getSubmitFunctionName for the wizard's origin and the event).
   */
  public UINode getContentUINode(RenderingContext context)
  {
    StackLayoutBean stack = new StackLayoutBean();
    String formName = CaboUtils.getParentFormName(context);
    String[] events = getPageButtonEvents();
    StringBuffer script = new StringBuffer();
    // There is one submit function per button shown, each posted with the wizard's origin, so
    // handleComponentEvent takes them as the wizard's own.
    for (int i = 0; i < events.length; i++)
      script.append(CaboUtils.getViewToolSubmitFormScript(context, formName, getEventSource(), getEventOrigin(),
                                                          null, events[i], null, getEventTarget(events[i])));
    ScriptBean scriptBean = new ScriptBean();
    scriptBean.setText(script.toString());
    stack.addIndexedChild(scriptBean);

    ChildThinBeanUI page = getCurrentPage();
    // With no page at the index, only the script is rendered.
    UINode content = (page == null) ? null : page.getContentUINode(context);
    if (content != null)
      stack.addIndexedChild(content);
    return stack;
  }

  /**
   * The wizard's title; if none is set, the title of its edit mode.
   */
  protected String getComponentPageTitle(RenderingContext context)
  {
    String title = getTitle();
    return (title != null) ? title : getDefaultEditModeTitle();
  }

  /**
   * The description of the page shown.
   */
  protected String getPageStatusText()
  {
    ChildThinBeanUI page = getCurrentPage();
    return (page instanceof BaseWizardPage) ? ((BaseWizardPage)page).getDescription() : null;
  }

  /**
   * The title when the wizard edits an existing view; a wizard of a view type gives one.
   */
  protected String getDefaultEditModeTitle()
  {
    return null;
  }

  public String[] getPageButtonEvents()
  {
    // Example: three pages at index 1 give Cancel, Back, Next, Finish. At index 0 they give
    // Cancel, Next, Finish. A single page gives only Cancel and Finish.
    boolean back = m_currentPageIndex > 0;
    boolean next = m_currentPageIndex < getChildCount() - 1;
    // Cancel and Finish are always there; Back and Next each add one slot.
    String[] events = new String[2 + (back ? 1 : 0) + (next ? 1 : 0)];
    int i = 0;
    events[i++] = CANCEL;
    if (back)
      events[i++] = BACK;
    if (next)
      events[i++] = NEXT;
    events[i] = FINISH;
    return events;
  }

  public String getPageButtonEventLabel(String event)
  {
    if (BACK.equals(event) || NEXT.equals(event) || FINISH.equals(event))
      return getResourceString(event.substring(3));
    return super.getPageButtonEventLabel(event);
  }

  /**
   * Handles the wizard's buttons; passes other events to the page shown.
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
  {
    String origin = getEventOrigin(provider);
    // A request with no origin counts as the wizard's own. An unknown event of its own returns 1.
    if (origin == null || origin.equals(getEventOrigin()))
    {
      String event = provider.getQueryParameter("event");
      if (NEXT.equals(event))
        return handleNextEvent(provider);
      if (BACK.equals(event))
        return handlePreviousEvent(provider);
      if (CANCEL.equals(event))
        return handleCancelEvent(provider);
      if (FINISH.equals(event))
      {
        // The order is: the page's check, finished(), the canceled flag cleared, close, then the
        // APPLIED event. A refused check leaves the wizard open and still returns 0.
        if (handleFinishEvent(provider) == 0)
        {
          finished();
          setCanceled(false);
          close(provider);
          fireDialogEvent(new DialogEvent(this, DialogEvent.APPLIED, provider));
        }
        return 0;
      }
      return 1;
    }
    ChildThinBeanUI page = getCurrentPage();
    // Origins that begin with the page's origin are passed to the page.
    if (page instanceof BaseThinBeanUI && origin.startsWith(((BaseThinBeanUI)page).getEventOrigin()))
      return page.handleComponentEvent(provider);
    return 1;
  }

  /**
   * Goes to the next page if the page shown allows it.
   */
  protected int handleNextEvent(QueryParameterProvider provider) throws ThinException
  {
    ChildThinBeanUI page = getCurrentPage();
    if (m_currentPageIndex < getChildCount() - 1
        && (!(page instanceof WizardPage) || ((WizardPage)page).validateNext(provider)))
      setCurrentPageIndex(m_currentPageIndex + 1);
    // Returns 0 even when the page refused; the index is then unchanged.
    return 0;
  }

  /**
   * Goes back to the previous page if the page shown allows it.
   */
  protected int handlePreviousEvent(QueryParameterProvider provider) throws ThinException
  {
    ChildThinBeanUI page = getCurrentPage();
    if (m_currentPageIndex > 0
        && (!(page instanceof WizardPage) || ((WizardPage)page).validatePrevious(provider)))
      setCurrentPageIndex(m_currentPageIndex - 1);
    return 0;
  }

  /**
   * Checks that the wizard may finish: the page shown must allow going on.
   * @return 0 if it may, 1 if the page refused its input
   */
  protected int handleFinishEvent(QueryParameterProvider provider) throws ThinException
  {
    ChildThinBeanUI page = getCurrentPage();
    if (page instanceof WizardPage && !((WizardPage)page).validateNext(provider))
      return 1;
    return 0;
  }

  /**
   * Closes the wizard without finishing; its pages start again from the first.
   */
  protected int handleCancelEvent(QueryParameterProvider provider) throws ThinException
  {
    // The order is: canceled flag, close, the CANCELED event, then reset. Listeners therefore
    // still see the page index that was shown.
    setCanceled(true);
    close(provider);
    fireDialogEvent(new DialogEvent(this, DialogEvent.CANCELED, provider));
    reset();
    return 0;
  }

  /**
   * Called when the wizard finishes; a wizard of a view type applies its settings.
   */
  public void finished()
  {
  }

  /**
   * Shows the first page again.
   */
  public void reset()
  {
    setCurrentPageIndex(0);
  }

  /**
   * Event names. The Back, Next and Finish labels come from the text after "bi_".
   */
  private static final String CANCEL = "bi_cancel";
  private static final String BACK = "bi_back";
  private static final String NEXT = "bi_next";
  private static final String FINISH = "bi_finish";

  private int m_currentPageIndex;
}
