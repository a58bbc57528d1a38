<%@ page contentType="text/html; charset=UTF-8" import="oracle.cabo.ui.beans.MarlinBean,oracle.cabo.ui.beans.form.FormElementBean,oracle.cabo.ui.beans.form.FormValueBean,oracle.webdb.providerui.*,oracle.webdb.providerui.builder.*" %><%--
  The fields of the provider wizard step whose source this page is (providerbuilder.xml: the Data View
  and Web Clipping edit steps, source providerui/providerStep.jsp?step=<index>): each section of the
  step with its fields, showing the values the step put into the builder's request context (a field
  without a display name is sent back hidden).
--%><%
  RequestContext rc = BuilderFactory.getRequestContext();
  Builder builder = BuilderFactory.getProviderBuilder((String)rc.getParameter("providerType", 2));
  Wizard wizard = "edit".equals(rc.getParameter("renderMode")) ? builder.getEditWizard() : builder.getCreateWizard();
  String query = (String)request.getAttribute("javax.servlet.include.query_string");
  Section[] sections = wizard.getWizardStep(Integer.parseInt(query.substring(query.indexOf('=') + 1))).getAllSections();
  ResourceService rs = BuilderFactory.getResourceService(builder.getResourceBundleClass(), rc.getLocale());
  for (int i = 0; i < sections.length; i++)
  {
    out.print("<h2>" + rs.getMessage(sections[i].getSectionHeaderKey()) + "</h2><p>" + rs.getMessage(sections[i].getSectionHelpKey()) + "</p><table>");
    Field[] fields = sections[i].getAllFields();
    for (int j = 0; j < fields.length; j++)
    {
      String name = fields[j].getName();
      Object value = rc.getParameter(name);
      if (value == null || value.toString().trim().length() == 0)
        value = fields[j].getDefaultValue() == null ? "" : fields[j].getDefaultValue();
      // a field without a label goes back hidden
      if (fields[j].getDisplayNameKey() == null)
      {
        out.print(BuilderUtils.renderMarlinBean(rc, new FormValueBean(name, value.toString())));
        continue;
      }
      MarlinBean bean = fields[j].getMarlinBean(rs, value.toString());
      ((FormElementBean)bean).setID(name);
      ((FormElementBean)bean).setName(name);
      out.print("<tr><td><label for=\"" + name + "\">" + rs.getMessage(fields[j].getDisplayNameKey()) + "</label></td><td>"
                + BuilderUtils.renderMarlinBean(rc, bean) + "</td></tr>");
    }
    out.print("</table>");
  }
%>
