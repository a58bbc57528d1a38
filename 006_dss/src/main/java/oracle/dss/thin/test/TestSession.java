package oracle.dss.thin.test;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.message.MessageBoxBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.util.Utility;

/**
 * A test page of thin beans, kept for one user by the test servlet: it makes its beans, registers
 * them with its handler, handles the events the page posts and gives the UI nodes the page shows.
 */
public abstract class TestSession
{
  protected TestServlet m_servlet;
  /**
   * Each test session owns its handler; beans are registered with it.
   */
  protected ThinBeanHandler m_handler = new ThinBeanHandler();
  protected Locale m_locale;

  public TestSession(TestServlet servlet)
  {
    m_servlet = servlet;
  }

  /**
   * The nodes the page shows, in order.
   */
  public abstract UINode[] getUINodes();

  /**
   * Handles the request's event.
   * @return 0 if handled, 1 if not, 2 if handled and the response written
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    // By default the registered beans handle the event. A subclass may handle its own events first
    // and return 1 to pass the rest on.
    return m_handler.handleEvent(provider);
  }

  /**
   * Sets the locale of the registered beans.
   */
  public void setLocale(Locale locale)
  {
    // The beans are told only when the locale changes from the last one set.
    if (!Utility.compareObj(m_locale, locale))
    {
      m_locale = locale;
      m_handler.setLocale(locale);
    }
  }

  /**
   * The thin beans of a page: each reads its input from a request, and the first that handles the
   * request's event handles it.
   */
  protected static class ThinBeanHandler
  {
    private Vector m_beans = new Vector();

    public void registerThinBean(ThinBeanUI bean)
    {
      // A bean is registered at most once. Registration order is the order in which beans read
      // input and are offered events.
      if (!m_beans.contains(bean))
        m_beans.addElement(bean);
    }

    public void unregisterThinBean(ThinBeanUI bean)
    {
      m_beans.removeElement(bean);
    }

    public void processInput(QueryParameterProvider provider) throws ThinException
    {
      // Only ChildThinBeanUI beans read input; others are skipped.
      for (int i = 0; i < m_beans.size(); i++)
        if (m_beans.elementAt(i) instanceof ChildThinBeanUI)
          ((ChildThinBeanUI)m_beans.elementAt(i)).processInput(provider);
    }

    public int handleEvent(QueryParameterProvider provider) throws ThinException
    {
      for (int i = 0; i < m_beans.size(); i++)
      {
        int rc = ((ThinBeanUI)m_beans.elementAt(i)).handleEvent(provider);
        // The first bean that returns other than 1 ends the loop, and later beans never see the
        // event.
        if (rc != 1)
          return rc;
      }
      // This includes the case of no beans at all.
      return 1;
    }

    void setLocale(Locale locale)
    {
      for (int i = 0; i < m_beans.size(); i++)
      {
        Object bean = m_beans.elementAt(i);
        // ThinDataviewCommon is checked first, so a bean that is both gets only that setLocale.
        if (bean instanceof ThinDataviewCommon)
          ((ThinDataviewCommon)bean).setLocale(locale);
        else if (bean instanceof BaseThinBeanUI)
          ((BaseThinBeanUI)bean).setLocale(locale);
      }
    }
  }

  // --- a dialog shown as the page (the graph wizard)
  /**
   * The page of a dialog: its title, its content, and the buttons of its page events, each calling
   * the script function the dialog writes for its event.
   */
  protected static class DialogPage extends BaseWebBean
  {
    public DialogPage(PageThinBeanUI dialog, ChildThinBeanUI refused)
    {
      super(CaboUtils.BI_NAMESPACE, "testDialogPage", null);
      m_dialog = dialog;
      m_refused = refused;
    }

    protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
    {
      new HeaderBean(m_dialog.getTitle(context)).render(context);
      // A null refused page shows no messages.
      renderMessages(context, m_refused);
      UINode content = m_dialog.getContentUINode(context);
      if (content != null)
        content.render(context);
      // The dialog must be a BasePageThinBeanUI, or rendering throws ClassCastException.
      getDialogButtonRow((BasePageThinBeanUI)m_dialog).render(context);
    }

    private PageThinBeanUI m_dialog;
    private ChildThinBeanUI m_refused;
  }

  // --- the messages of a dialog's page that refused its input
  /**
   * The page a dialog shows: a wizard's or the format customizer's current page, else the dialog.
   */
  protected static ChildThinBeanUI getShownPage(PageThinBeanUI dialog)
  {
    if (dialog instanceof Wizard)
      return ((Wizard)dialog).getCurrentPage();
    if (dialog instanceof FormatCustomizer)
      return ((FormatCustomizer)dialog).getCurrentPage();
    return dialog;
  }

  /**
   * Whether the event is one of the dialog's buttons (Cancel aside): a button that leaves the
   * dialog on the page it showed was refused the page's input.
   */
  protected static boolean isPageButtonEvent(PageThinBeanUI dialog, String event)
  {
    String[] events = dialog.getPageButtonEvents();
    // A null event list gives false, and bi_cancel never counts, even when listed.
    return events != null && !"bi_cancel".equals(event) && Arrays.asList(events).contains(event);
  }

  /**
   * The messages the page has for its input (the page refused it; null: none), each in an error box.
   */
  protected static void renderMessages(RenderingContext context, ChildThinBeanUI page) throws IOException
  {
    if (page == null)
      return;
    BIMessageData messages = new BIMessageData();
    page.populateMessageData(context, messages);
    for (int i = 0; i < messages.getMessageCount(); i++)
    {
      BIMessage message = messages.getMessage(i);
      // With link text, a message reads "link: message".
      String text = message.getLinkText() == null ? message.getMessage() : message.getLinkText() + ": " + message.getMessage();
      new MessageBoxBean(message.getType(), text).render(context);
    }
  }

  /**
   * The buttons of the dialog's page events; each runs the dialog's script for the event, or else
   * calls the dialog's function for it.
   */
  protected static FlowLayoutBean getDialogButtonRow(BasePageThinBeanUI dialog)
  {
    FlowLayoutBean row = new FlowLayoutBean();
    String[] events = dialog.getPageButtonEvents();
    // Unlike isPageButtonEvent, this needs a non-null event list.
    for (int i = 0; i < events.length; i++)
    {
      ButtonBean button = new ButtonBean();
      button.setText(dialog.getPageButtonEventLabel(events[i]));
      button.setShortDesc(dialog.getPageButtonEventShortDesc(events[i]));
      String onClick = dialog.getPageButtonEventOnClick(events[i]);
      // With no script from the dialog, the button calls the submit function named for the
      // dialog's event origin and the event, with no arguments.
      button.setOnClick(onClick != null ? onClick : CaboUtils.getSubmitFunctionName(dialog.getEventOrigin(), events[i]) + "()");
      row.addIndexedChild(button);
    }
    return row;
  }
}
