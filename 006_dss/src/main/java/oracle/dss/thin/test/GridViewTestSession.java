package oracle.dss.thin.test;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.gridView.GridView;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabCustomizerContext;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabWizard;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.ExportOptionsBean;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.tableCustomizer.SortPage;
import oracle.dss.thin.beans.tableCustomizer.TableCustomizerContext;
import oracle.dss.thin.beans.tableCustomizer.TableWizard;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;

/**
 * Test page of a thin grid view (a crosstab or a table, made by the subclass) on a local data
 * source, with a view toolbar, the paging control, drilling, and links to the page's own events:
 * hiding the databody and headers, the crosstab's outline, and the export dialog. The view starts
 * with the settings its Swing counterpart has (its XML). Drills out, exports, saves and view type
 * changes are traced to the view's error handler.
 * <p>
 * The view's customizers ("wizard": the crosstab or table wizard; "sort": the table's sort dialog)
 * are dialogs of the page's dialog host, which takes their events and shows the view again when
 * they close (a dialog applied or cancelled closes).
 * <p>
 * Page events carry the view's name as their source: "exportOptions" shows the export dialog,
 * whose Export button posts the view's "bi_export" event and whose Cancel button "bi_cancel";
 * any other event of the view goes to the view (and every event brings the view page back).
 */
public abstract class GridViewTestSession extends TestSession
{
  protected ThinGridView m_gridView;
  protected GridViewBean m_gridViewBean;
  protected ViewToolbar m_toolbar;
  protected ViewToolbarBean m_toolbarBean;
  protected ExportOptions m_exportOptions;
  protected String m_currentPage = "view";
  protected DialogHost m_dialogHost = new DialogHost();

  public GridViewTestSession(TestServlet servlet)
  {
    super(servlet);

    m_gridView = createThinGridView();
    m_gridView.setDataSource(new LayoutLocalDataSource());
    try
    {
      m_gridView.setXML(createGridView().getXML(false), 0);
    }
    catch (Exception e)
    {
      m_gridView.getErrorHandler().error(e, getClass().getName(), "GridViewTestSession()");
    }
    m_gridView.setPagingControlVisible(true);
    m_gridView.setDrillingEnabled(true);
    m_gridView.addGridViewDataListener(new GridViewTestSessionClosure(this));
    m_gridView.addThinViewListener(new GridViewTestSessionClosure7(this));
    m_gridView.setCustomAnnotationCallback(new GridViewTestSessionClosure8(this));
    m_gridView.setDrillOutCallback(new GridViewTestSessionClosure9(this));
    m_handler.registerThinBean(m_gridView);
    m_gridViewBean = createGridViewBean(m_gridView);

    m_toolbar = new ViewToolbar();
    m_handler.registerThinBean(m_toolbar);
    m_toolbar.setView(m_gridView);
    m_toolbar.addViewToolListener(new GridViewTestSessionClosure3(this));
    m_toolbarBean = new ViewToolbarBean(m_toolbar);

    m_exportOptions = new ExportOptions();
    m_exportOptions.setView(m_gridView);
    m_exportOptions.setEventTarget("bi_export", new EventTargetImpl(m_gridView.getThinBeanName(), null));
    m_exportOptions.setEventTarget("bi_cancel", new EventTargetImpl(m_gridView.getThinBeanName(), null));

    m_dialogHost.setThinBeanName(m_gridView.getThinBeanName() + "Dlg");
    m_handler.registerThinBean(m_dialogHost);
  }

  /**
   * The thin view of the page.
   */
  protected abstract ThinGridView createThinGridView();

  /**
   * The Swing view whose settings the thin view starts with.
   */
  protected abstract GridView createGridView();

  /**
   * The UI node of the thin view.
   */
  protected abstract GridViewBean createGridViewBean(ThinGridView gridView);

  public String getThinBeanName()
  {
    return m_gridView.getThinBeanName();
  }

  public int handleEvent(QueryParameterProvider params) throws ThinException
  {
    String source = params.getQueryParameter("source");
    if (source == null || !getThinBeanName().equals(source))
      return 1;
    String event = params.getQueryParameter("event");
    if ("exportOptions".equals(event))
    {
      m_currentPage = "export";
      return 0;
    }
    if ("wizard".equals(event))
    {
      openWizard();
      return 0;
    }
    if ("sort".equals(event) && m_gridView instanceof ThinTable)
    {
      SortPage sort = new SortPage();
      if (m_locale != null)
        sort.setLocale(m_locale);
      m_dialogHost.setChildDialog(sort);
      sort.setView(m_gridView);
      return 0;
    }
    m_currentPage = "view";
    if ("bi_cancel".equals(event))
      return 0;
    return m_handler.handleEvent(params);
  }

  /**
   * Opens the view's wizard on a copy of the view, which the wizard's Finish applies to the view.
   */
  protected void openWizard()
  {
    ThinBeanDialog wizard;
    if (m_gridView instanceof ThinTable)
    {
      TableWizard tableWizard = new TableWizard();
      tableWizard.setTableCustomizerContext(new TableCustomizerContext((ThinTable)m_gridView));
      wizard = tableWizard;
    }
    else
    {
      CrosstabWizard crosstabWizard = new CrosstabWizard();
      crosstabWizard.setCrosstabCustomizerContext(new CrosstabCustomizerContext((ThinCrosstab)m_gridView));
      wizard = crosstabWizard;
    }
    if (m_locale != null)
      wizard.setLocale(m_locale);
    m_dialogHost.setChildDialog(wizard);
  }

  public UINode[] getUINodes()
  {
    ThinBeanDialog dialog = (ThinBeanDialog)m_dialogHost.getChildDialog();
    if (dialog != null)
      return new UINode[] {new DialogContent(dialog), getDialogButtons(dialog)};
    if ("export".equals(m_currentPage))
      return new UINode[] {new ExportOptionsBean(m_exportOptions), getDialogButtons(m_exportOptions)};

    FlowLayoutBean links = new FlowLayoutBean();
    addEventLink(links, "exportOptions", "Export...");
    addEventLink(links, "wizard", "Wizard...");
    if (m_gridView instanceof ThinTable)
      addEventLink(links, "sort", "Sort...");
    addEventLink(links, "databodyVisible", "Databody");
    addEventLink(links, "rowHeaderVisible", "Row header");
    addEventLink(links, "colHeaderVisible", "Column header");
    if (m_gridView instanceof ThinCrosstab)
      addEventLink(links, "outline", "Outline");
    return new UINode[] {m_toolbarBean, m_gridViewBean, links};
  }

  private void addEventLink(FlowLayoutBean links, String event, String text)
  {
    LinkBean link = new LinkBean();
    link.setText(text);
    link.setAttributeValue(UIConstants.ON_CLICK_ATTR, new OnClick(event));
    links.addIndexedChild(link);
    links.addIndexedChild(new StyledTextBean(" ", null));
  }

  /**
   * The buttons of the dialog's page events; each calls the dialog's function for the event.
   */
  private UINode getDialogButtons(ThinBeanDialog dialog)
  {
    StackLayoutBean buttons = new StackLayoutBean();
    FlowLayoutBean row = new FlowLayoutBean();
    String[] events = dialog.getPageButtonEvents();
    for (int i = 0; i < events.length; i++)
    {
      ButtonBean button = new ButtonBean();
      button.setText(dialog.getPageButtonEventLabel(events[i]));
      button.setShortDesc(dialog.getPageButtonEventShortDesc(events[i]));
      button.setOnClick(CaboUtils.getSubmitFunctionName(dialog.getEventOrigin(), events[i]) + "()");
      row.addIndexedChild(button);
    }
    buttons.addIndexedChild(row);
    return buttons;
  }

  /**
   * The script posting a page event; the form's name is known when the link is rendered.
   */
  private class OnClick implements BoundValue
  {
    OnClick(String event)
    {
      m_event = event;
    }

    public Object getValue(RenderingContext context)
    {
      return CaboUtils.getOnClickSubmitFormScript(context, CaboUtils.getParentFormName(context), null, null,
                                                  new String[][] {{"source", getThinBeanName()}, {"event", m_event}});
    }

    private String m_event;
  }

  /**
   * The page's open dialog: it reads its input and handles its events (the dialog names this
   * host as their source), and closes itself back into the host.
   */
  protected static class DialogHost extends BaseThinBeanUI
  {
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
    {
      PageThinBeanUI dialog = getChildDialog();
      if (dialog == null)
        return 1;
      int rc = dialog.handleComponentEvent(provider);
      String event = provider.getQueryParameter("event");
      if (rc == 0 && getChildDialog() == dialog && ("bi_applyDlg".equals(event) || "bi_cancel".equals(event)))
        closeChildDialog(provider);
      return rc;
    }

    public void processInput(QueryParameterProvider provider) throws ThinException
    {
      if (getChildDialog() != null)
        getChildDialog().processInput(provider);
    }
  }

  /**
   * The content of a dialog, made when it is rendered.
   */
  private static class DialogContent extends oracle.cabo.ui.beans.BaseWebBean
  {
    DialogContent(ThinBeanDialog dialog)
    {
      super(CaboUtils.BI_NAMESPACE, "dialogContent", null);
      m_dialog = dialog;
    }

    protected void renderSelf(RenderingContext context, oracle.cabo.ui.io.OutputMethod out)
      throws java.io.IOException
    {
      // the functions the dialog's buttons call
      StringBuffer script = new StringBuffer();
      String[] events = m_dialog.getPageButtonEvents();
      for (int i = 0; i < events.length; i++)
        script.append(CaboUtils.getViewToolSubmitFormScript(context, CaboUtils.getParentFormName(context),
                                                            m_dialog.getEventSource(), m_dialog.getEventOrigin(), null,
                                                            events[i], null, m_dialog.getEventTarget(events[i])));
      ScriptBean scriptBean = new ScriptBean();
      scriptBean.setText(script.toString());
      scriptBean.render(context);
      UINode content = m_dialog.getContentUINode(context);
      if (content != null)
        content.render(context);
    }

    private ThinBeanDialog m_dialog;
  }
}
