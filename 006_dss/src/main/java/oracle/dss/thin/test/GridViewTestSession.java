package oracle.dss.thin.test;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.dss.gridView.GridView;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.ChildThinBeanUI;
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
import oracle.dss.thin.beans.dataView.FindMember;
import oracle.dss.thin.beans.dataView.FindMemberBean;
import oracle.dss.thin.beans.dataView.PageItemLOV;
import oracle.dss.thin.beans.dataView.PageItemLOVBean;
import oracle.dss.thin.beans.dataView.PrintOptionsBean;
import oracle.dss.thin.beans.dataView.PrinterFriendlyView;
import oracle.dss.thin.beans.dataView.PrinterFriendlyViewBean;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.tableCustomizer.SortPage;
import oracle.dss.thin.beans.tableCustomizer.TableCustomizerContext;
import oracle.dss.thin.beans.tableCustomizer.TableWizard;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.ViewSortTool;
import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;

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
  /**
   * One of "view", "export", "drill", "print", "printerFriendly", "find" or "lov". An open dialog
   * of the host is shown in its place.
   */
  protected String m_currentPage = "view";
  protected DialogHost m_dialogHost = new DialogHost();

  public GridViewTestSession(TestServlet servlet)
  {
    super(servlet);

    // An override of createThinGridView runs here, before the subclass's own field initialisers.
    m_gridView = createThinGridView();
    // The data source is set before the XML settings are applied.
    m_gridView.setDataSource(new LayoutLocalDataSource());
    try
    {
      // If the settings fail, the error goes to the view's handler and the view keeps its
      // defaults.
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
    // Registering the view lets m_handler dispatch the view's events to it.
    m_handler.registerThinBean(m_gridView);
    m_gridViewBean = createGridViewBean(m_gridView);

    m_toolbar = new ViewToolbar();
    m_handler.registerThinBean(m_toolbar);
    m_toolbar.setView(m_gridView);
    m_toolbar.addViewToolListener(new GridViewTestSessionClosure3(this));
    // the sort tool's advanced link opens the table's sort dialog
    for (int i = 0; i < m_toolbar.getViewTools().size(); i++)
      if (m_toolbar.getViewTools().elementAt(i) instanceof ViewSortTool)
        ((ViewSortTool)m_toolbar.getViewTools().elementAt(i)).setAdvancedLinksDisplayed(true);
    // The advanced sort link posts "bi_adSort". openSortDialog ignores it for a view that is not a
    // table.
    m_toolbar.addViewToolListener(new ViewToolListener()
      {
        public void handleViewToolEvent(ViewToolEvent event)
        {
          if ("bi_adSort".equals(event.getAction()))
            openSortDialog();
        }
      });
    m_toolbarBean = new ViewToolbarBean(m_toolbar);

    m_exportOptions = new ExportOptions();
    m_exportOptions.setView(m_gridView);
    // The export dialog's buttons post to the view, so handleEvent sees the view's name as source.
    m_exportOptions.setEventTarget("bi_export", new EventTargetImpl(m_gridView.getThinBeanName(), null));
    m_exportOptions.setEventTarget("bi_cancel", new EventTargetImpl(m_gridView.getThinBeanName(), null));

    // The host gets a name of its own, so handleEvent returns 1 for its events.
    m_dialogHost.setThinBeanName(m_gridView.getThinBeanName() + "Dlg");
    m_handler.registerThinBean(m_dialogHost);
    // print options, printer-friendly view, find member and page item list of values
    EventTargetImpl toView = new EventTargetImpl(m_gridView.getThinBeanName(), null);
    m_printerFriendlyView = new PrinterFriendlyView();
    m_printerFriendlyView.setView(m_gridView);
    m_printerFriendlyView.setEventTarget("bi_initPFV", toView);
    m_printerFriendlyView.setEventTarget("bi_cancel", toView);
    m_findMember = new FindMember("dmft", m_gridView);
    m_findMember.setPagingControlPopup(false);
    m_findMember.setEventTarget("bi_select", toView);
    m_handler.registerThinBean(m_findMember);

    // drill options
    m_drillOptions = new oracle.dss.thin.beans.gridView.DrillOptions();
    // The drill options' Apply and Cancel post to the view. handleDrillOptionsEvent takes that
    // Apply only when its origin matches.
    m_drillOptions.setView(m_gridView);
    m_drillOptions.setEventTarget("bi_applyDlg", toView);
    m_drillOptions.setEventTarget("bi_cancel", toView);
    m_handler.registerThinBean(m_drillOptions);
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

  /**
   * Returns 0 when the page handled the event and 1 when the source is not this view; otherwise it
   * returns m_handler's result. The order of the checks decides which handler wins.
   */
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
    if (handleDrillOptionsEvent(params, event))
      return 0;
    if ("wizard".equals(event))
    {
      openWizard();
      return 0;
    }
    // "sort" on a crosstab falls through and reaches m_handler.
    if ("sort".equals(event) && m_gridView instanceof ThinTable)
    {
      openSortDialog();
      return 0;
    }
    if ("formats".equals(event))
    {
      // Each "formats" event builds a new customizer, with the locale set before the view, and
      // opens it on its first page.
      oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer formats = new oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer();
      if (m_locale != null)
        formats.setLocale(m_locale);
      formats.setGridView(m_gridView);
      formats.setCurrentPageIndex(0);
      m_dialogHost.setChildDialog(formats);
      return 0;
    }
    // A result of 1 means the event is not a dialog event.
    int rc = handleDialogEvent(params, event);
    if (rc != 1)
      return rc;
    // Every remaining event brings the view back, whatever the handler returns.
    m_currentPage = "view";
    // "bi_cancel" from the export, print or back links only returns to the view. It never reaches
    // the view itself.
    if ("bi_cancel".equals(event))
      return 0;
    return m_handler.handleEvent(params);
  }

  /**
   * Opens the table's sort dialog.
   */
  protected void openSortDialog()
  {
    if (!(m_gridView instanceof ThinTable))
      return;
    SortPage sort = new SortPage();
    if (m_locale != null)
      sort.setLocale(m_locale);
    m_dialogHost.setChildDialog(sort);
    sort.setView(m_gridView);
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
    // An open dialog of the host takes precedence over m_currentPage until it closes.
    ThinBeanDialog open = (ThinBeanDialog)m_dialogHost.getChildDialog();
    if (open != null)
      return new UINode[] {new DialogContent(open, getShownPage(open) == m_dialogHost.m_refused ? m_dialogHost.m_refused : null),
                           getDialogButtons(open)};
    if ("export".equals(m_currentPage))
      return new UINode[] {new ExportOptionsBean(m_exportOptions), getDialogButtons(m_exportOptions)};
    if ("drill".equals(m_currentPage))
      return new UINode[] {new oracle.dss.thin.beans.gridView.DrillOptionsBean(m_drillOptions), getDialogButtons(m_drillOptions)};
    UINode[] dialog = getDialogUINodes();
    if (dialog != null)
      return dialog;

    FlowLayoutBean links = new FlowLayoutBean();
    addEventLink(links, "exportOptions", "Export...");
    addEventLink(links, "wizard", "Wizard...");
    if (m_gridView instanceof ThinTable)
      addEventLink(links, "sort", "Sort...");
    addEventLink(links, "formats", "Format...");
    addEventLink(links, "printOptions", "Print...");
    addEventLink(links, new OnClick("bi_initFM", new String[][] {{"bi_edge", "2"}, {"bi_layer", "0"}}), "Find member...");
    addEventLink(links, new OnClick("pageItemLOV", new String[][] {{"bi_lovID", "pageItemLOV0"}}), "Page item list...");
    // Row 0 is not -1, so this link asks for the drill options of the data cell at row 0, column
    // 0. The header values of -1 go unused.
    addEventLink(links, new OnClick("bi_initDrillOp", new String[][] {{"bi_edge", "-1"}, {"bi_layer", "-1"}, {"bi_slice", "-1"},
                                                                      {"bi_row", "0"}, {"bi_col", "0"}}), "Drill options...");
    addEventLink(links, "databodyVisible", "Databody");
    addEventLink(links, "rowHeaderVisible", "Row header");
    addEventLink(links, "colHeaderVisible", "Column header");
    if (m_gridView instanceof ThinCrosstab)
      addEventLink(links, "outline", "Outline");
    return new UINode[] {m_toolbarBean, m_gridViewBean, links};
  }

  private void addEventLink(FlowLayoutBean links, String event, String text)
  {
    addEventLink(links, new OnClick(event), text);
  }

  private void addEventLink(FlowLayoutBean links, OnClick onClick, String text)
  {
    LinkBean link = new LinkBean();
    link.setText(text);
    link.setAttributeValue(UIConstants.ON_CLICK_ATTR, onClick);
    links.addIndexedChild(link);
    // The space keeps adjacent links apart.
    links.addIndexedChild(new StyledTextBean(" ", null));
  }

  /**
   * The buttons of the dialog's page events; each calls the dialog's function for the event.
   */
  private UINode getDialogButtons(ThinBeanDialog dialog)
  {
    StackLayoutBean buttons = new StackLayoutBean();
    buttons.addIndexedChild(getDialogButtonRow(dialog));
    return buttons;
  }

  /**
   * The script posting a page event; the form's name is known when the link is rendered.
   */
  private class OnClick implements BoundValue
  {
    OnClick(String event)
    {
      this(event, null);
    }

    OnClick(String event, String[][] parameters)
    {
      m_event = event;
      m_parameters = parameters;
    }

    public Object getValue(RenderingContext context)
    {
      // "source" and "event" come first, then the caller's pairs. Example: one extra pair gives 3
      // entries.
      String[][] parameters = new String[2 + (m_parameters == null ? 0 : m_parameters.length)][];
      parameters[0] = new String[] {"source", getThinBeanName()};
      parameters[1] = new String[] {"event", m_event};
      for (int i = 2; i < parameters.length; i++)
        parameters[i] = m_parameters[i - 2];
      // The form name is looked up at render time, so the links work in whatever form encloses
      // them.
      return CaboUtils.getOnClickSubmitFormScript(context, CaboUtils.getParentFormName(context), null, null,
                                                  parameters);
    }

    private String m_event;
    private String[][] m_parameters;
  }

  // ------------------------------------------- print options, find member, page item list of values

  protected PrinterFriendlyView m_printerFriendlyView;
  protected FindMember m_findMember;
  protected PageItemLOV m_pageItemLOV;

  /**
   * The view's events of the dialogs: "printOptions" shows the print options, whose Apply posts
   * "bi_initPFV" (the printer-friendly view of the options, shown once); "bi_initFM" (bi_edge,
   * bi_layer) shows the members of a page item to find one, whose rows post "bi_select"
   * (bi_layer, bi_slice) to make it the page; "pageItemLOV" (bi_lovID) shows the page item's list
   * of values, whose Select posts "lovUpdate" (the view reads the member itself).
   * @return 1 if the event is none of these
   */
  protected int handleDialogEvent(QueryParameterProvider params, String event) throws ThinException
  {
    if ("printOptions".equals(event))
      m_currentPage = "print";
    else if ("bi_initPFV".equals(event))
    {
      m_printerFriendlyView.handleComponentEvent(params);
      m_currentPage = "printerFriendly";
    }
    else if ("bi_initFM".equals(event))
    {
      m_findMember.handleComponentEvent(params);
      m_currentPage = "find";
    }
    else if ("bi_select".equals(event))
    {
      m_currentPage = "view";
      // "bi_select" is replayed as the view's "bi_page" event. Example: view "gv", layer "1" and
      // slice "3" become bi_gv1=3.
      return m_handler.handleEvent(new PageParameters(params, "bi_" + getThinBeanName() + params.getQueryParameter("bi_layer"),
                                                      params.getQueryParameter("bi_slice")));
    }
    else if ("pageItemLOV".equals(event))
    {
      // A null list returns 1, so handleEvent shows the view and passes the event to m_handler.
      PageItemLOV lov = (PageItemLOV)m_gridView.createLOV(params);
      if (lov == null)
        return 1;
      // Every list uses the same name. The previous one is unregistered first so that only the
      // current one receives events.
      lov.setThinBeanName("pilov");
      m_handler.unregisterThinBean(m_pageItemLOV);
      m_pageItemLOV = lov;
      m_handler.registerThinBean(lov);
      m_currentPage = "lov";
    }
    else
      return 1;
    return 0;
  }

  /**
   * The nodes of the dialog shown, or null if the view is shown.
   */
  protected UINode[] getDialogUINodes()
  {
    if ("print".equals(m_currentPage))
      return new UINode[] {new PrintOptionsBean(m_printerFriendlyView), getDialogButtons(m_printerFriendlyView)};
    FlowLayoutBean back = new FlowLayoutBean();
    addEventLink(back, "bi_cancel", "Back to the view");
    if ("printerFriendly".equals(m_currentPage))
    {
      // The printer-friendly view is shown once: building its nodes already resets the page, so
      // the next render shows the view.
      m_currentPage = "view";
      return new UINode[] {new PrinterFriendlyViewBean(m_printerFriendlyView), back};
    }
    if ("find".equals(m_currentPage))
      return new UINode[] {new FindMemberBean(m_findMember), back};
    if ("lov".equals(m_currentPage))
      return new UINode[] {new PageItemLOVBean(m_pageItemLOV), getDialogButtons(m_pageItemLOV), getLOVScript()};
    return null;
  }

  /**
   * The functions the list of values' buttons call, for a list shown in the page itself: Select
   * posts the member the list picked (top.myDataValue) as the view's page item with "lovUpdate",
   * Cancel shows the view again.
   */
  private UINode getLOVScript()
  {
    String view = CaboUtils.createStringLiteral(getThinBeanName());
    // The item name follows the same "bi_" + view name + layer pattern as PageParameters.
    String item = CaboUtils.createStringLiteral("bi_" + getThinBeanName() + m_pageItemLOV.getLayer());
    ScriptBean script = new ScriptBean();
    // The functions submit TestServlet.FORM_NAME rather than the rendered parent form. Select
    // sends the member as the value of the page item's parameter.
    script.setText("var _bi_blockInput=false;"
                   + "function _LovInputSBF(){submitForm('" + TestServlet.FORM_NAME + "',0,{'source':'" + view
                   + "','event':'lovUpdate','bi_LovUpdate_F':'" + item + "','" + item + "':top.myDataValue});}"
                   + "function _LovInputCBF(){submitForm('" + TestServlet.FORM_NAME + "',0,{'source':'" + view
                   + "','event':'bi_cancel'});}");
    return script;
  }

  /**
   * The request's parameters, as the view's page event with one page item's member: "event" is
   * "bi_page" and the name given has the value given.
   */
  private static class PageParameters implements QueryParameterProvider
  {
    PageParameters(QueryParameterProvider params, String name, String value)
    {
      m_params = params;
      m_name = name;
      m_value = value;
    }

    public String getQueryParameter(String name)
    {
      // "event" always reads "bi_page", the named parameter reads the given value, and every other
      // name comes from the request.
      if ("event".equals(name))
        return "bi_page";
      return name.equals(m_name) ? m_value : m_params.getQueryParameter(name);
    }

    public String[] getQueryParameterValues(String name)
    {
      String value = getQueryParameter(name);
      // Overridden names give a single-value array holding the overridden value.
      return name.equals(m_name) || "event".equals(name) ? new String[] {value} : m_params.getQueryParameterValues(name);
    }

    public javax.servlet.http.HttpServletRequest getHttpServletRequest()
    {
      return m_params.getHttpServletRequest();
    }

    public javax.servlet.http.HttpServletResponse getHttpServletResponse()
    {
      return m_params.getHttpServletResponse();
    }

    private QueryParameterProvider m_params;
    private String m_name;
    private String m_value;
  }

  /**
   * The page's open dialog: it reads its input and handles its events (the dialog names this
   * host as their source), and closes itself back into the host.
   */
  protected static class DialogHost extends BaseThinBeanUI
  {
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
    {
      // With no dialog open, the event is left unhandled (1).
      PageThinBeanUI dialog = getChildDialog();
      if (dialog == null)
        return 1;
      String event = provider.getQueryParameter("event");
      // The page shown and the kind of event are taken before the dialog handles it, so they can
      // be compared afterwards.
      ChildThinBeanUI shown = getShownPage(dialog);
      boolean button = isPageButtonEvent(dialog, event);
      int rc = dialog.handleComponentEvent(provider);
      // the format customizer closes itself when its first page is done (a nested page's Cancel returns to it)
      if (rc == 0 && getChildDialog() == dialog && !(dialog instanceof oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer)
          && ("bi_applyDlg".equals(event) || "bi_cancel".equals(event)))
        closeChildDialog(provider);
      // a button that leaves the dialog on its page was refused the page's input
      m_refused = button && getChildDialog() == dialog && getShownPage(dialog) == shown ? shown : null;
      return rc;
    }

    public void processInput(QueryParameterProvider provider) throws ThinException
    {
      // Input goes only to an open dialog; with none, it is dropped.
      if (getChildDialog() != null)
        getChildDialog().processInput(provider);
    }

    /** The page that refused the input of the last button pressed, or null. */
    ChildThinBeanUI m_refused;
  }

  /**
   * The content of a dialog, made when it is rendered.
   */
  private static class DialogContent extends oracle.cabo.ui.beans.BaseWebBean
  {
    DialogContent(ThinBeanDialog dialog, ChildThinBeanUI refused)
    {
      super(CaboUtils.BI_NAMESPACE, "dialogContent", null);
      m_dialog = dialog;
      m_refused = refused;
    }

    protected void renderSelf(RenderingContext context, oracle.cabo.ui.io.OutputMethod out)
      throws java.io.IOException
    {
      // the functions the dialog's buttons call
      StringBuffer script = new StringBuffer();
      // One submit function is written for each page-button event, using the event target the
      // dialog gives for that event.
      String[] events = m_dialog.getPageButtonEvents();
      for (int i = 0; i < events.length; i++)
        script.append(CaboUtils.getViewToolSubmitFormScript(context, CaboUtils.getParentFormName(context),
                                                            m_dialog.getEventSource(), m_dialog.getEventOrigin(), null,
                                                            events[i], null, m_dialog.getEventTarget(events[i])));
      ScriptBean scriptBean = new ScriptBean();
      scriptBean.setText(script.toString());
      scriptBean.render(context);
      // The refused page's messages render before the content. With null, no page is named.
      renderMessages(context, m_refused);
      UINode content = m_dialog.getContentUINode(context);
      if (content != null)
        content.render(context);
    }

    private ThinBeanDialog m_dialog;
    private ChildThinBeanUI m_refused;
  }

  // ------------------------------------------- drill options

  protected oracle.dss.thin.beans.gridView.DrillOptions m_drillOptions;

  /**
   * The view's "bi_initDrillOp" (the drill of a data cell, bi_row and bi_col, or else of a header
   * member or layer, bi_edge, bi_layer and bi_slice, as the view posts it where it shows no drill
   * menu) shows the drill options of the cell or header; their Apply ("bi_applyDlg" of their
   * origin) drills as chosen and shows the view.
   * @return whether the event was one of these
   */
  private boolean handleDrillOptionsEvent(QueryParameterProvider params, String event) throws ThinException
  {
    if ("bi_initDrillOp".equals(event))
    {
      // "bi_row" must be present and numeric; parseInt throws otherwise. A row of -1 selects the
      // header path, which needs bi_edge, bi_layer and bi_slice.
      int row = Integer.parseInt(params.getQueryParameter("bi_row"));
      if (row != -1)
        m_drillOptions.setDatabodyDrillInfo(row, Integer.parseInt(params.getQueryParameter("bi_col")));
      else
        m_drillOptions.setHeaderDrillInfo(Integer.parseInt(params.getQueryParameter("bi_edge")),
                                          Integer.parseInt(params.getQueryParameter("bi_layer")),
                                          Integer.parseInt(params.getQueryParameter("bi_slice")));
      m_currentPage = "drill";
      return true;
    }
    // Only an Apply from the drill options' own origin is taken here. Other "bi_applyDlg" events
    // go on to the later checks.
    if ("bi_applyDlg".equals(event) && m_drillOptions.getEventOrigin().equals(params.getQueryParameter("bi_origin")))
    {
      m_drillOptions.handleComponentEvent(params);
      m_currentPage = "view";
      return true;
    }
    return false;
  }
}
