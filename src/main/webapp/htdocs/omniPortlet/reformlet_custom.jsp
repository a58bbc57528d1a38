<%--
  The data portlet's edit page (017_webdb; edit defaults mode includes it): the title, the data
  source (the types DataSourceManager offers, each with its settings, and the credentials the
  definition's secured data source keeps in the credential vault), the layout (LayoutManager's
  styles, pagination, rows per page) and the column each data field shows. Posted with the frame's
  OK or Apply, the settings go into the portlet's ReformletPersonalizationObject through the
  definition's customize names; the data source must describe its data (DataDefinition.getMetaData)
  before they are saved with the description (saveMetaData). What the data source refuses is not
  saved: the edit page comes back with the refusal.
--%><%@ page contentType="text/html; charset=UTF-8"
  import="java.sql.ResultSetMetaData, java.util.ArrayList, java.util.List, java.util.ResourceBundle, java.util.Vector,
          oracle.portal.provider.v2.render.PortletRenderRequest,
          oracle.portal.provider.v2.render.PortletRendererUtil,
          oracle.portal.provider.v2.url.UrlUtils,
          oracle.portal.utils.NameValue,
          oracle.webdb.reformlet.ReformletException,
          oracle.webdb.reformlet.ReformletPortlet,
          oracle.webdb.reformlet.Utility,
          oracle.webdb.reformlet.api.data.DataSourceDefinition,
          oracle.webdb.reformlet.data.DataSourceDefinitionWrapper,
          oracle.webdb.reformlet.data.SecuredDataDefinition,
          oracle.webdb.reformlet.data.csv.CSVCharsetEncoding,
          oracle.webdb.reformlet.data.csv.CSVDataSourceDefinition,
          oracle.webdb.reformlet.data.jdbc.JDBCDataDefinition,
          oracle.webdb.reformlet.data.webservice.WSDataDefinition,
          oracle.webdb.reformlet.data.xml.XMLDataDefinition,
          oracle.webdb.reformlet.definition.DataDefinition,
          oracle.webdb.reformlet.definition.DataFieldDefinition,
          oracle.webdb.reformlet.definition.DataSourceManager,
          oracle.webdb.reformlet.definition.Definition,
          oracle.webdb.reformlet.definition.LayoutManager,
          oracle.webdb.reformlet.definition.ReformletDefinition,
          oracle.webdb.reformlet.definition.ReformletPersonalizationObject,
          oracle.webdb.reformlet.definition.TextDefinition,
          oracle.webdb.reformlet.renderer.ReformletRenderContext,
          oracle.webdb.reformlet.security.SecurityKey" %><%!
  private static String esc(Object s)
  {
    return PortletRendererUtil.escape(s == null ? "" : s.toString());
  }

  /** The data source named by the key, unwrapped; null when the definition has none. */
  private static DataSourceDefinition source(DataDefinition data, String key) throws ReformletException
  {
    DataSourceDefinition ds = data.getDataSource(key);
    return ds instanceof DataSourceDefinitionWrapper ? ((DataSourceDefinitionWrapper)ds).getDataSource() : ds;
  }

  private static String text(String label, String name, String value)
  {
    return "<tr><td><label for=\"" + esc(name) + "\">" + esc(label) + "</label></td><td><input type=\"text\" size=\"60\" id=\""
           + esc(name) + "\" name=\"" + esc(name) + "\" value=\"" + esc(value) + "\"/></td></tr>\n";
  }

  private static String option(String value, String label, boolean selected)
  {
    return "<option value=\"" + esc(value) + "\"" + (selected ? " selected=\"selected\"" : "") + ">" + esc(label) + "</option>";
  }

  /** The rows of conditions and of order by (the Filter step's and the search fields'). */
  private static final int FILTER_ROWS = 3;

  /** The operators of the data sources' filter (DAPIBridgeConnection) and their labels' keys. */
  private static final String[][] FILTER_OPERATORS = { { "contains", "EDFilterContains" }, { "notContains", "EDFilterDoNotContains" },
    { "startsWith", "EDFilterStartsWith" }, { "endsWith", "EDFilterEndsWith" }, { "<", "EDFilterLessThan" }, { ">", "EDFilterGreaterThan" },
    { "<=", "EDFilterLessThanOrEqual" }, { ">=", "EDFilterGreaterThanOrEquals" }, { "=", "EDFilterEquals" }, { "!=", "EDFilterNotEquals" } };

  private static String param(PortletRenderRequest prr, String name)
  {
    String v = prr.getParameter(PortletRendererUtil.portletParameter(prr, name));
    return v == null ? null : v.trim();
  }

  /** Puts the value under the name; an empty one removes the setting (the definition's own value applies). */
  private static void put(ReformletPersonalizationObject po, String name, String value)
  {
    if (value == null || value.length() == 0)
      po.remove(name);
    else
      po.putString(name, value);
  }

  /** The order by rows posted (prefix + orderBy0, order0 ...) as QueryStore keeps them: the names, then the orders. */
  private static String[][] orderBy(PortletRenderRequest prr, String prefix)
  {
    String[][] orderBy = new String[2][FILTER_ROWS];
    for (int i = 0; i < FILTER_ROWS; i++)
    {
      orderBy[0][i] = param(prr, prefix + "orderBy" + i);
      orderBy[1][i] = param(prr, prefix + "order" + i);
    }
    return orderBy;
  }

  /** The search source's folders and query (017's search/qb helpers): its folders (and their
      sub-folders), a basic search or conditions on its properties, and its order. */
  private static String searchFields(PortletRenderRequest prr, DataSourceDefinition ds, String name, ResourceBundle bundle) throws Exception
  {
    oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper scope = new oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper(prr, ds);
    oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper filter = new oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper(prr, ds);
    StringBuffer sb = new StringBuffer();
    try
    {
      if (scope.getConnection() == null)
        return "<tr><td colspan=\"2\">The search engine could not be reached.</td></tr>";
      List folders = new ArrayList();
      for (List level = new ArrayList(scope.getConnection().getRootContainers()); !level.isEmpty();)
      {
        oracle.search.Container c = (oracle.search.Container)level.remove(0);
        folders.add(c.getPath());
        level.addAll(0, c.getChildren());
      }
      String[][] stored = scope.getScopePathAndScopeDisplayNames();
      int count = stored == null ? 0 : stored[0].length;
      for (int i = 0; i <= count; i++)
      {
        sb.append("<tr><td>" + esc(bundle.getString("EDScopeSearchSelectAFolder")) + "</td><td><select name=\"" + esc(name + ".folder" + i) + "\">"
                  + option("", bundle.getString("EDScopeSearchAcrossAllFolders"), false));
        for (int j = 0; j < folders.size(); j++)
          sb.append(option((String)folders.get(j), (String)folders.get(j), i < count && folders.get(j).equals(stored[0][i])));
        sb.append("</select></td></tr>\n");
      }
      sb.append("<tr><td colspan=\"2\"><input type=\"checkbox\" name=\"" + esc(name + ".subFolders") + "\" value=\"true\""
                + (scope.isIncludeSubFoldersSelected() ? " checked=\"checked\"" : "") + "/> " + esc(bundle.getString("EDSscopeSearchIncludeSubFolders")) + "</td></tr>\n");
      boolean basic = !oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.ADVANCE_TYPE_SEARCH.equals(filter.getConditionsType());
      sb.append("<tr><td><input type=\"radio\" name=\"" + esc(name + ".conditionsType") + "\" value=\"true\"" + (basic ? " checked=\"checked\"" : "")
                + "/> " + esc(bundle.getString("EDFilterBasicSearchTitleLabel")) + "</td><td><input type=\"text\" size=\"40\" name=\"" + esc(name + ".basic") + "\" value=\""
                + esc(basic ? filter.getBasicQueryCriteria() : null) + "\"/></td></tr>\n");
      List query = basic ? null : filter.getQuery();
      oracle.webdb.reformlet.data.search.PredicateValue first = query == null || query.isEmpty() ? null : (oracle.webdb.reformlet.data.search.PredicateValue)query.get(0);
      boolean any = first != null && "or".equals(first.getConjunction());
      sb.append("<tr><td><input type=\"radio\" name=\"" + esc(name + ".conditionsType") + "\" value=\"false\"" + (basic ? "" : " checked=\"checked\"")
                + "/> " + esc(bundle.getString("EDQuerySubTitle1SelectLabel")) + "</td><td><select name=\"" + esc(name + ".match") + "\">"
                + option("and", bundle.getString("EDQuerySubTitle1SelectOption2"), !any)
                + option("or", bundle.getString("EDQuerySubTitle1SelectOption3"), any) + "</select></td></tr>\n");
      String[][] searchable = filter.getPropertyDisplayNamesAndNames(oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.SEARCHABLE);
      java.util.Map operators = new java.util.LinkedHashMap(); // each operator of the properties once: its label
      for (int j = 0; searchable != null && j < searchable[1].length; j++)
      {
        String[][] ops = filter.getOperators(searchable[1][j], null);
        for (int o = 0; ops != null && o < ops.length; o++)
          if (!operators.containsKey(ops[o][0]))
            operators.put(ops[o][0], ops[o][1]);
      }
      for (int i = 0; i < FILTER_ROWS; i++)
      {
        oracle.webdb.reformlet.data.search.PredicateValue pv = query != null && i < query.size() ? (oracle.webdb.reformlet.data.search.PredicateValue)query.get(i) : null;
        sb.append("<tr><td></td><td><select name=\"" + esc(name + ".property" + i) + "\">"
                  + option(oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.NONE, oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.NONE, false));
        for (int j = 0; searchable != null && j < searchable[1].length; j++)
          sb.append(option(searchable[1][j], searchable[0][j], pv != null && searchable[1][j].equals(pv.getPropertyName())));
        sb.append("</select><select name=\"" + esc(name + ".operator" + i) + "\">");
        for (java.util.Iterator o = operators.entrySet().iterator(); o.hasNext();)
        {
          java.util.Map.Entry op = (java.util.Map.Entry)o.next();
          sb.append(option((String)op.getKey(), (String)op.getValue(), pv != null && op.getKey().equals(pv.getOperator())));
        }
        sb.append("</select><input type=\"text\" name=\"" + esc(name + ".value" + i) + "\" value=\"" + esc(pv == null ? null : pv.getValue()) + "\"/></td></tr>\n");
      }
      String[][] sortable = filter.getPropertyDisplayNamesAndNames(oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.SORTABLE);
      String[][] orderBy = filter.getOrderByProperties();
      for (int i = 0; i < FILTER_ROWS; i++)
      {
        sb.append("<tr><td>" + esc(bundle.getString(i == 0 ? "EDQuerySubTitle2SelectLabel1" : "EDQuerySubTitle2SelectLabel23")) + "</td><td><select name=\"" + esc(name + ".orderBy" + i) + "\">"
                  + option(oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.NONE, oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.NONE, false));
        for (int j = 0; sortable != null && j < sortable[1].length; j++)
          sb.append(option(sortable[1][j], sortable[0][j], sortable[1][j].equals(orderBy[i][0])));
        sb.append("</select><select name=\"" + esc(name + ".order" + i) + "\">" + option("Ascending", bundle.getString("EDQuerySubTitle2RadioOption1"), false)
                  + option("Descending", bundle.getString("EDQuerySubTitle2RadioOption2"), "Descending".equals(orderBy[i][1])) + "</select></td></tr>\n");
      }
    }
    finally
    {
      scope.dispose();
      filter.dispose();
    }
    return sb.toString();
  }
%><%
  PortletRenderRequest prr = (PortletRenderRequest)request.getAttribute(PortletRenderRequest.ATTRIBUTE);
  ReformletPortlet portlet = (ReformletPortlet)prr.getPortletDefinition();
  ReformletDefinition def = (ReformletDefinition)portlet.getDefinition();
  DataDefinition data = def.getData();
  ResourceBundle bundle = portlet.getResourceBundle(prr.getLocale());
  ReformletRenderContext rrc = new ReformletRenderContext(prr);
  request.setAttribute(ReformletRenderContext.CLASS_NAME, rrc);
  rrc.setPortlet(portlet);
  DataSourceManager dsm = def.getDataSourceManager(request);
  LayoutManager lm = def.getLayoutManager(request);
  ReformletPersonalizationObject po = ReformletPersonalizationObject.load(prr);
  rrc.setCustomizations(po);
  SecuredDataDefinition secured = SecuredDataDefinition.getSecuredDataDefinition(po, prr);
  String p = PortletRendererUtil.portletParameter(prr, "");
  String[] keys = dsm.getPluginKeys(rrc);
  String errorAttr = p + "reformletError";

  if (prr.getParameter(PortletRendererUtil.getEditFormParameter(prr)) != null)
  {
    try
    {
      if (param(prr, "title") != null && param(prr, "title").length() > 0)
        po.setPortletTitle(param(prr, "title"));
      String type = param(prr, "type");
      DataSourceDefinition ds = type == null ? null : source(data, type);
      if (ds == null)
        throw new ReformletException(null, "NoSuchDataSourceInstance");
      data.setType(po, type);
      if (ds instanceof CSVDataSourceDefinition)
      {
        CSVDataSourceDefinition csv = (CSVDataSourceDefinition)ds;
        put(po, csv.getCustomizeName(CSVDataSourceDefinition.ATTR_CSV_URL), param(prr, type + ".url"));
        put(po, csv.getCustomizeName(CSVDataSourceDefinition.ATTR_CSV_ENC), param(prr, type + ".encoding"));
        put(po, csv.getCustomizeName(CSVDataSourceDefinition.ATTR_CSV_DELIMITER), param(prr, type + ".delimiter"));
        po.putBoolean(csv.getCustomizeName(CSVDataSourceDefinition.ATTR_FIRST_ROW_AS_COLUMN_NAMES),
                      Boolean.valueOf(param(prr, type + ".firstRow") != null));
      }
      else if (ds instanceof JDBCDataDefinition)
      {
        JDBCDataDefinition jdbc = (JDBCDataDefinition)ds;
        jdbc.setQueryString(po, param(prr, type + ".query"));
        if (jdbc.isDataSourceConfigured())
          jdbc.setDataSourceName(po, param(prr, type + ".dataSourceName"));
      }
      else if (ds instanceof oracle.webdb.reformlet.plugin.datasource.webpage.WebPageDataDefinition)
      {
        // the web page: the clip the studio made for this instance, run by the data portlet's clipping server
        oracle.portal.provider.v2.DefaultPortletInstance instance = (oracle.portal.provider.v2.DefaultPortletInstance)prr.getPortletInstance();
        ((XMLDataDefinition)ds).setDataURI(po, oracle.webdb.reformlet.plugin.datasource.webpage.WebPageUtility.getShowUrl(
          request, instance.getProviderId(), instance.getInstanceName()).toString());
      }
      else if (ds instanceof XMLDataDefinition)
      {
        ((XMLDataDefinition)ds).setDataURI(po, param(prr, type + ".url"));
        ((XMLDataDefinition)ds).setSchemaURI(po, param(prr, type + ".schema"));
      }
      else if (ds instanceof WSDataDefinition)
      {
        WSDataDefinition ws = (WSDataDefinition)ds;
        ws.setWsdlURL(po, param(prr, type + ".wsdl"));
        ws.setMethodName(po, param(prr, type + ".method"));
        ws.setEndpointURL(po, param(prr, type + ".endpoint"));
        ws.setTargetNamespace(po, param(prr, type + ".namespace"));
        ws.setSoapAction(po, param(prr, type + ".soapAction"));
        // the operation's parameters (a name=value a line) go on the parts the WSDL gives the method
        String wsParams = param(prr, type + ".params");
        if (wsParams != null && (wsParams.length() > 0 || ws.getPartCount(po) > 0))
          ws.setPart(po, null);
        if (wsParams != null && wsParams.length() > 0)
        {
          oracle.webdb.reformlet.data.webservice.parser.WSInfo info =
            new oracle.webdb.reformlet.data.webservice.parser.WSInfo(Utility.getParameterMap(po, data, prr));
          info.setWsdl(ws.getWsdlURL(po));
          info.getSoapMethodNames();
          Object method = info.getMethod(ws.getMethodName(po));
          if (method == null)
            throw new ReformletException(null, "WSNoMethodDef");
          List parts = ((oracle.webdb.reformlet.data.webservice.parser.WSSoapMethod)method).getParts();
          String[] lines = wsParams.split("\\s*[\\r\\n]+\\s*");
          for (int i = 0; i < parts.size(); i++)
          {
            oracle.webdb.reformlet.data.webservice.PartDefinition part = (oracle.webdb.reformlet.data.webservice.PartDefinition)parts.get(i);
            for (int j = 0; j < lines.length; j++)
              if (lines[j].startsWith(part.getName() + "="))
                part.setValue(lines[j].substring(part.getName().length() + 1));
            ws.setPart(po, part);
          }
        }
      }
      else if (ds instanceof oracle.webdb.reformlet.data.jca.v2.JCADataDefinition)
      {
        oracle.webdb.reformlet.data.jca.v2.JCADataDefinition jca = (oracle.webdb.reformlet.data.jca.v2.JCADataDefinition)ds;
        jca.setAdapterClassName(po, param(prr, type + ".adapter"));
        jca.setInteractionName(po, param(prr, type + ".interaction"));
        jca.setExchangeProtocol(po, param(prr, type + ".protocol"));
      }
      else if (ds instanceof oracle.webdb.reformlet.data.jca.JCADataDefinition)
      {
        // a CCI adapter's source (the web clipping adapter's clip): the data parameters its input record names
        for (int i = 0; i < data.getParameterDefinitions().size(); i++)
        {
          oracle.webdb.reformlet.definition.ParameterDefinition pd = (oracle.webdb.reformlet.definition.ParameterDefinition)data.getParameterDefinitions().get(i);
          put(po, pd.getCustomizeName(oracle.webdb.reformlet.definition.ParameterDefinition.ATTR_CUSTOMIZED_VALUE), param(prr, type + "." + pd.getName()));
        }
      }
      String user = param(prr, "user");
      if (user != null && user.length() > 0)
      {
        // the credentials go with the source through the definition's secured data source (its vault)
        if (secured == null)
          throw new ReformletException(null, "SecurityNoReposFound");
        secured.setDataSourceName(po, type);
        SecurityKey key = new SecurityKey(prr.getPortletReference().getReference(), null);
        key.addParam("omniportlet_security_username", user, false);
        key.addParam("omniportlet_security_password", param(prr, "password"), false);
        if (ds instanceof JDBCDataDefinition && !((JDBCDataDefinition)ds).isDataSourceConfigured())
        {
          // a database by URL: its connect string and driver go with the credentials
          key.addParam("omniportlet_jdbc_connection_string", param(prr, type + ".connectString"), false);
          key.addParam("omniportlet_jdbc_connection_driver", param(prr, type + ".driver"), false);
        }
        secured.putKey(key, po);
        data.setType(po, secured.getName());
      }
      String style = param(prr, "style");
      if (style != null)
        po.putString(def.getCustomizeName(ReformletDefinition.ATTR_STYLE), style);
      portlet.setSupportsPagination(po, String.valueOf(param(prr, "pagination") != null));
      put(po, def.getCustomizeName(ReformletDefinition.ATTR_ROWS_PER_PAGE), param(prr, "rows"));

      // the Filter step: conditions, order and row limit, which the data sources read (QueryStore)
      List conditions = new ArrayList();
      for (int i = 0; i < FILTER_ROWS; i++)
      {
        String column = param(prr, "filter" + i + ".column");
        if (column != null && column.length() > 0)
          conditions.add(new oracle.webdb.reformlet.data.search.PredicateValue(column, param(prr, "filter" + i + ".operator"),
            param(prr, "filter" + i + ".value"), "or".equals(param(prr, "filterMatch")) ? "or" : "and"));
      }
      oracle.webdb.reformlet.data.search.QueryStore.saveConditionsType(po, oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.ADVANCE_TYPE_SEARCH);
      oracle.webdb.reformlet.data.search.QueryStore.saveQuery(po, conditions);
      oracle.webdb.reformlet.data.search.QueryStore.saveOrderByProperties(po, orderBy(prr, ""));
      String rowLimit = param(prr, "rowLimit");
      if (rowLimit != null && rowLimit.length() > 0 && !rowLimit.matches("\\d+"))
        throw new ReformletException(null, "FilterEnterLimitConditionValue");
      oracle.webdb.reformlet.data.search.QueryStore.saveLimitConditionType(po, rowLimit == null || rowLimit.length() == 0 ? "1" : "2");
      oracle.webdb.reformlet.data.search.QueryStore.saveNumberOfResultsPerPage(po, rowLimit);

      // the source must describe its data: what it refuses is not saved
      if (ds instanceof oracle.webdb.reformlet.data.search.SearchDataSourceDefinition)
      {
        // the search source's folders and query, kept where its qb helpers and its context read them
        String searchName = ds.getName();
        List searchFolders = new ArrayList();
        for (int i = 0; param(prr, type + ".folder" + i) != null; i++)
          if (param(prr, type + ".folder" + i).length() > 0)
            searchFolders.add(param(prr, type + ".folder" + i));
        oracle.webdb.reformlet.data.search.ScopeStore searchScope = new oracle.webdb.reformlet.data.search.ScopeStore();
        searchScope.saveScopeType(po, searchFolders.isEmpty() ? oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper.ALL_FOLDERS
                                                  : oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper.SELECTED_FOLDERS, searchName);
        searchScope.saveFolders(po, searchFolders.isEmpty() ? new String[] { oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper.DEFAULT }
                                                : (String[])searchFolders.toArray(new String[searchFolders.size()]), searchName);
        searchScope.saveIncludesSubFolders(po, param(prr, type + ".subFolders") != null ? oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper.INCLUDE_SUB_FOLDERS_TRUE
                                                                                  : oracle.webdb.reformlet.data.search.qb.SearchQBScopeHelper.INCLUDE_SUB_FOLDERS_FALSE, searchName);
        boolean searchBasic = !oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.ADVANCE_TYPE_SEARCH.equals(param(prr, type + ".conditionsType"));
        oracle.webdb.reformlet.data.search.QueryStore.saveConditionsType(po, String.valueOf(searchBasic));
        oracle.webdb.reformlet.data.search.QueryStore.saveBasicQueryCriteria(po, searchBasic ? param(prr, type + ".basic") : null);
        List searchConditions = new ArrayList();
        for (int i = 0; !searchBasic && param(prr, type + ".property" + i) != null; i++)
          if (!oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper.NONE.equals(param(prr, type + ".property" + i)))
            searchConditions.add(new oracle.webdb.reformlet.data.search.PredicateValue(param(prr, type + ".property" + i), param(prr, type + ".operator" + i),
                                                                                 param(prr, type + ".value" + i), "or".equals(param(prr, type + ".match")) ? "or" : "and"));
        oracle.webdb.reformlet.data.search.QueryStore.saveQuery(po, searchConditions.isEmpty() ? null : searchConditions);
        oracle.webdb.reformlet.data.search.QueryStore.saveOrderByProperties(po, orderBy(prr, type + "."));
      }
      ResultSetMetaData md = data.getMetaData(prr, po);
      if (ds instanceof oracle.webdb.reformlet.data.jca.JCADataDefinition && md != null && md.getColumnCount() == 0)
      {
        rrc.addParameters();
        md = data.execute(rrc).getMetaData(); // no schema: the adapter's rows describe themselves
      }
      Vector fields = def.getDataFields();
      boolean unsaved = data.getSavedMetaData(prr, po) == null; // the Column selects offered only Hidden: map the columns in order
      for (int i = 0; i < fields.size(); i++)
      {
        DataFieldDefinition f = (DataFieldDefinition)fields.get(i);
        String column = param(prr, "field" + i);
        if (column == null || column.length() == 0 && unsaved)
          column = md != null && i < md.getColumnCount() ? md.getColumnName(i + 1) : "";
        String heading = param(prr, "heading" + i);
        po.putString(f.getCustomizeName(TextDefinition.ATTR_TEXT), column.length() == 0 ? "" : "##" + column + "##");
        po.putString(f.getCustomizeName(Definition.ATTR_DISPLAY_NAME), heading == null || heading.length() == 0 ? column : heading);
        po.putString(f.getCustomizeName(DataFieldDefinition.ATTR_DISPLAY_AS), column.length() == 0 ? "hidden" : "text");
      }
      Utility.setPortletDefined(po, true);
      if (md != null)
        data.saveMetaData(md, prr, po);
      else
        po.save(prr);
      if (prr.getMode() == 5)
        po.handleOK(prr);
      session.removeAttribute(errorAttr);
    }
    catch (ReformletException e)
    {
      log("data portlet " + prr.getPortletReference(), e);
      session.setAttribute(errorAttr, e.getLocalizedMessage());
      prr.sendRedirect(UrlUtils.constructLink(prr, UrlUtils.DESIGN_LINK,
                         new NameValue[] { new NameValue(UrlUtils.MODE, String.valueOf(prr.getMode())) }, true, false));
    }
    return;
  }

  String error = (String)session.getAttribute(errorAttr);
  session.removeAttribute(errorAttr);
  if (error != null)
    out.println("<p class=\"PortletText1\"><b>" + esc(error) + "</b></p>");
  String type = data.getType(po);
  if (secured != null && secured.getName().equals(type))
    type = secured.getDataSourceName(po);
%>
<table>
<%= text(bundle.getString("EDMainPortletTitleLabel"), p + "title", po.getPortletTitle()) %>
</table>
<h4><%= esc(bundle.getString("EDTabDataType")) %></h4>
<p><%= esc(bundle.getString("EDDataTypeInstructionText")) %></p>
<select name="<%= esc(p + "type") %>">
<%
  String[] names = dsm.getPluginDisplayNames(rrc);
  for (int i = 0; i < keys.length; i++)
    out.println(option(keys[i], names[i], keys[i].equals(type) || (type.length() == 0 && i == 0)));
%>
</select>
<h4><%= esc(bundle.getString("EDTabData")) %></h4>
<%
  for (int i = 0; i < keys.length; i++)
  {
    String k = keys[i];
    DataSourceDefinition ds = source(data, k);
    out.println("<fieldset><legend>" + esc(names[i]) + "</legend><table>");
    if (ds instanceof CSVDataSourceDefinition)
    {
      CSVDataSourceDefinition csv = (CSVDataSourceDefinition)ds;
      out.print(text(bundle.getString("EDDataCsvUrlLabel"), p + k + ".url", csv.getCsvUrl(po)));
      out.print("<tr><td>" + esc(bundle.getString("EDDataCSVEncodingLabel")) + "</td><td><select name=\"" + esc(p + k + ".encoding") + "\">");
      CSVCharsetEncoding charsets = new CSVCharsetEncoding(prr);
      Vector encodings = charsets.getEncCharset();
      for (int j = 0; j < encodings.size(); j++)
        out.print(option((String)encodings.get(j), charsets.getDisplayName(rrc, (String)encodings.get(j)),
                         encodings.get(j).equals(csv.getCsvEnconding(po))));
      out.println("</select></td></tr>");
      out.print(text(bundle.getString("EDDataCsvDelimiterLabel"), p + k + ".delimiter", csv.getCsvDelimiter(po)));
      out.println("<tr><td colspan=\"2\"><input type=\"checkbox\" name=\"" + esc(p + k + ".firstRow") + "\" value=\"true\""
                  + (csv.getFirstRowAsColumnNames(po) ? " checked=\"checked\"" : "") + "/> "
                  + esc(bundle.getString("EDDataCsvFirstRowAsColumnNamesLabel")) + "</td></tr>");
    }
    else if (ds instanceof JDBCDataDefinition)
    {
      JDBCDataDefinition jdbc = (JDBCDataDefinition)ds;
      if (jdbc.isDataSourceConfigured())
        out.print(text(bundle.getString("EDDataJ2EEDataSourceConnFieldLabel"), p + k + ".dataSourceName", jdbc.getDataSourceName(po)));
      else
      {
        out.print(text(bundle.getString("CSConnectionJDBCDBConnectString"), p + k + ".connectString", null));
        out.print("<tr><td>" + esc(bundle.getString("CSConnectionJDBCDBDriverName")) + "</td><td><select name=\"" + esc(p + k + ".driver") + "\">");
        String[] drivers = jdbc.getDriverNames();
        for (int j = 0; j < drivers.length; j++)
          out.print(option(drivers[j], drivers[j], false));
        out.println("</select></td></tr>");
      }
      out.println("<tr><td>" + esc(bundle.getString("EDDataJDBCStatementLabel")) + "</td><td><textarea rows=\"4\" cols=\"60\" name=\""
                  + esc(p + k + ".query") + "\">" + esc(jdbc.getQueryString(po)) + "</textarea></td></tr>");
    }
    else if (ds instanceof oracle.webdb.reformlet.plugin.datasource.webpage.WebPageDataDefinition)
    {
      // the web page: the clipping studio opened on this instance's clip, which comes back to this page
      oracle.portal.provider.v2.DefaultPortletInstance instance = (oracle.portal.provider.v2.DefaultPortletInstance)prr.getPortletInstance();
      String back = UrlUtils.constructLink(prr, UrlUtils.DESIGN_LINK, new NameValue[] { new NameValue(UrlUtils.MODE, String.valueOf(prr.getMode())) }, true, false);
      String studio = oracle.webdb.reformlet.plugin.datasource.webpage.WebPageUtility.getStudioUrl(request, instance.getProviderId(), instance.getInstanceName())
                      + "&ptg_page_url=" + java.net.URLEncoder.encode(back, "UTF-8");
      ResourceBundle wp = ResourceBundle.getBundle("oracle.webdb.reformlet.plugin.datasource.webpage.resource.WebPageUIBundle", prr.getLocale());
      String clip = request.getParameter("_orawcs_clipTitle");
      out.print("<tr><td colspan=\"2\">" + esc(wp.getString("HEADER_DEF_INSTR_2ND")) + " <a href=\"" + esc(studio) + "\">" + esc(wp.getString("BUTTON_CREATE"))
                + "</a>" + (clip == null ? "" : " " + esc(wp.getString("ATTR_TITLE_LABEL") + clip)) + "</td></tr>");
    }
    else if (ds instanceof XMLDataDefinition)
    {
      out.print(text(bundle.getString("EDDataXmlDataUriLabel"), p + k + ".url", ((XMLDataDefinition)ds).getDataURI(po)));
      out.print(text(bundle.getString("EDDataXmlSchemaUriLabel"), p + k + ".schema", ((XMLDataDefinition)ds).getSchemaURI(po)));
    }
    else if (ds instanceof WSDataDefinition)
    {
      WSDataDefinition ws = (WSDataDefinition)ds;
      out.print(text(bundle.getString("EDDataWSWSDLLabelNew"), p + k + ".wsdl", ws.getWsdlURL(po)));
      out.print(text(bundle.getString("EDDataWSMethodLabel"), p + k + ".method", ws.getMethodName(po)));
      out.print(text(bundle.getString("EDDataWSLocHeading"), p + k + ".endpoint", ws.getEndpointURL(po)));
      out.print(text("Target namespace", p + k + ".namespace", ws.getTargetNamespace(po)));
      out.print(text("SOAP action", p + k + ".soapAction", ws.getSoapAction(po)));
      StringBuffer wsParams = new StringBuffer();
      for (int j = 0; j < ws.getPartCount(po); j++)
      {
        oracle.webdb.reformlet.data.webservice.PartDefinition part = ws.getPart(po, j);
        wsParams.append(part.getName()).append('=').append(part.getValue() == null ? "" : part.getValue()).append('\n');
      }
      out.println("<tr><td>" + esc(bundle.getString("EDDataWSParamLabel")) + "</td><td><textarea rows=\"3\" cols=\"60\" name=\""
                  + esc(p + k + ".params") + "\">" + esc(wsParams) + "</textarea></td></tr>");
    }
    else if (ds instanceof oracle.webdb.reformlet.data.jca.v2.JCADataDefinition)
    {
      oracle.webdb.reformlet.data.jca.v2.JCADataDefinition jca = (oracle.webdb.reformlet.data.jca.v2.JCADataDefinition)ds;
      out.print(text(bundle.getString("EDDataJcaConnectionHeading"), p + k + ".adapter", jca.getAdapterClassName(po)));
      out.print(text(bundle.getString("EDDataJcaInteractionLabel"), p + k + ".interaction", jca.getInteractionName(po)));
      out.print(text("Exchange protocol", p + k + ".protocol", jca.getExchangeProtocol(po)));
    }
    else if (ds instanceof oracle.webdb.reformlet.data.jca.JCADataDefinition)
      for (int j = 0; j < data.getParameterDefinitions().size(); j++)
      {
        oracle.webdb.reformlet.definition.ParameterDefinition pd = (oracle.webdb.reformlet.definition.ParameterDefinition)data.getParameterDefinitions().get(j);
        out.print(text(pd.getName(), p + k + "." + pd.getName(), pd.getCustomValue(po)));
      }
    else if (ds instanceof oracle.webdb.reformlet.data.search.SearchDataSourceDefinition)
      out.print(searchFields(prr, ds, p + k, bundle));
    out.println("</table></fieldset>");
  }
%>
<h4><%= esc(bundle.getString("CSConnectionHeading")) %></h4>
<p><%= esc(bundle.getString("CSConnectionInstruction")) %></p>
<table>
<%= text(bundle.getString("CSConnectionHttpAuthUser"), p + "user", null) %>
<tr><td><%= esc(bundle.getString("CSConnectionHttpAuthPassword")) %></td><td><input type="password" name="<%= esc(p + "password") %>"/></td></tr>
</table>
<h4><%= esc(bundle.getString("EDTabFilter")) %></h4>
<%
  // the Filter step: conditions on the columns, their order and a row limit
  ResultSetMetaData filterMd = data.getSavedMetaData(prr, po);
  List filterColumns = new ArrayList();
  for (int i = 1; filterMd != null && i <= filterMd.getColumnCount(); i++)
    filterColumns.add(filterMd.getColumnName(i));
  // a definition without a data filter reads as an empty one (as DAPIBridge does)
  oracle.webdb.reformlet.definition.DataFilterDefinition filterDef = data.getDataFilter() == null
    ? new oracle.webdb.reformlet.definition.DataFilterDefinition() : data.getDataFilter();
  List filterConditions = oracle.webdb.reformlet.data.search.QueryStore.getQuery(po, null, true, filterDef);
  out.println("<p>" + esc(bundle.getString("EDQuerySubTitle1Label")) + "</p><table><tr><th>" + esc(bundle.getString("EDQueryTableHeadingProperty"))
              + "</th><th>" + esc(bundle.getString("EDQueryTableHeadingOperator")) + "</th><th>" + esc(bundle.getString("EDQueryTableHeadingValue")) + "</th></tr>");
  boolean matchAny = false;
  for (int i = 0; i < FILTER_ROWS; i++)
  {
    oracle.webdb.reformlet.data.search.PredicateValue pv = filterConditions != null && i < filterConditions.size()
      ? (oracle.webdb.reformlet.data.search.PredicateValue)filterConditions.get(i) : new oracle.webdb.reformlet.data.search.PredicateValue();
    matchAny |= "or".equals(pv.getConjunction());
    out.print("<tr><td><select name=\"" + esc(p + "filter" + i + ".column") + "\">" + option("", bundle.getString("EDQueryNone"), false));
    for (int j = 0; j < filterColumns.size(); j++)
      out.print(option((String)filterColumns.get(j), (String)filterColumns.get(j), filterColumns.get(j).equals(pv.getPropertyName())));
    out.print("</select></td><td><select name=\"" + esc(p + "filter" + i + ".operator") + "\">");
    for (int j = 0; j < FILTER_OPERATORS.length; j++)
      out.print(option(FILTER_OPERATORS[j][0], bundle.getString(FILTER_OPERATORS[j][1]), FILTER_OPERATORS[j][0].equals(pv.getOperator())));
    out.println("</select></td><td><input type=\"text\" name=\"" + esc(p + "filter" + i + ".value") + "\" value=\"" + esc(pv.getValue()) + "\"/></td></tr>");
  }
  out.println("</table><p>" + esc(bundle.getString("EDQuerySubTitle1SelectLabel")) + " <select name=\"" + esc(p + "filterMatch") + "\">"
              + option("and", bundle.getString("EDQuerySubTitle1SelectOption2"), !matchAny)
              + option("or", bundle.getString("EDQuerySubTitle1SelectOption3"), matchAny) + "</select></p>");
  String[][] filterOrder = oracle.webdb.reformlet.data.search.QueryStore.getOrderByProperties(po, filterDef);
  out.println("<p>" + esc(bundle.getString("EDQuerySubTitle2Label")) + "</p><table>");
  for (int i = 0; i < FILTER_ROWS; i++)
  {
    String column = filterOrder != null && i < filterOrder.length ? filterOrder[i][0] : null;
    boolean descending = filterOrder != null && i < filterOrder.length && "Descending".equals(filterOrder[i][1]);
    out.print("<tr><td>" + esc(bundle.getString(i == 0 ? "EDQuerySubTitle2SelectLabel1" : "EDQuerySubTitle2SelectLabel23")) + "</td><td><select name=\""
              + esc(p + "orderBy" + i) + "\">" + option("", bundle.getString("EDQueryNone"), false));
    for (int j = 0; j < filterColumns.size(); j++)
      out.print(option((String)filterColumns.get(j), (String)filterColumns.get(j), filterColumns.get(j).equals(column)));
    out.println("</select></td><td><select name=\"" + esc(p + "order" + i) + "\">" + option("Ascending", bundle.getString("EDQuerySubTitle2RadioOption1"), !descending)
                + option("Descending", bundle.getString("EDQuerySubTitle2RadioOption2"), descending) + "</select></td></tr>");
  }
  out.println("</table>");
  String shownLimit = "1".equals(oracle.webdb.reformlet.data.search.QueryStore.getLimitConditionType(po)) ? null : filterDef.getRowLimit(po);
  out.print("<table>" + text(bundle.getString("EDQuerySubTitle3Label"), p + "rowLimit", shownLimit) + "</table>");
%>
<h4><%= esc(bundle.getString("EDTabLayout")) %></h4>
<table>
<tr><td><%= esc(bundle.getString("EDMainLayoutStyleHeading")) %></td><td><select name="<%= esc(p + "style") %>">
<%
  String[] styles = lm.getLayoutKeys(rrc);
  String[] styleNames = lm.getLayoutDisplayNames(rrc);
  for (int i = 0; i < styles.length; i++)
    out.println(option(styles[i], styleNames[i], styles[i].equals(def.getStyle(po))));
%>
</select></td></tr>
<tr><td colspan="2"><input type="checkbox" name="<%= esc(p + "pagination") %>" value="true"<%= portlet.supportsPagination(po) ? " checked=\"checked\"" : "" %>/>
<%= esc(bundle.getString("EDLayoutPaginationLabel")) %></td></tr>
<%= text(bundle.getString("EDLayoutRowsPerPageLabel"), p + "rows", String.valueOf(def.getNumOfRowsPerPage(po))) %>
</table>
<h4><%= esc(bundle.getString("EDLayoutColHeading")) %></h4>
<p><%= esc(bundle.getString("EDLayoutColInstructionText")) %></p>
<table>
<tr><th><%= esc(bundle.getString("EDLayoutColFieldLabel")) %></th><th><%= esc(bundle.getString("EDLayoutColColumnLabel")) %></th>
<th><%= esc(bundle.getString("EDLayoutColColHeadingTextLabel")) %></th></tr>
<%
  ResultSetMetaData saved = data.getSavedMetaData(prr, po);
  List columns = new ArrayList();
  for (int i = 1; saved != null && i <= saved.getColumnCount(); i++)
    columns.add(saved.getColumnName(i));
  Vector fields = def.getDataFields();
  for (int i = 0; i < fields.size(); i++)
  {
    DataFieldDefinition f = (DataFieldDefinition)fields.get(i);
    String shown = f.getText(po);
    out.print("<tr><td>" + esc(f.getName()) + "</td><td><select name=\"" + esc(p + "field" + i) + "\">"
              + option("", bundle.getString("EDLayoutColDisplayAsHiddenLabel"), false));
    for (int j = 0; j < columns.size(); j++)
      out.print(option((String)columns.get(j), (String)columns.get(j), shown.equals("##" + columns.get(j) + "##")));
    out.println("</select></td><td><input type=\"text\" name=\"" + esc(p + "heading" + i) + "\" value=\""
                + esc(f.getDisplayName(po)) + "\"/></td></tr>");
  }
%>
</table>
