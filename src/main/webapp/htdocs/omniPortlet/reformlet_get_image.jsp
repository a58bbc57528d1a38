<%--
  A chart image of the data portlet (017_webdb): ChartDefinition writes it into the show page's image
  cache (/tmp/reformlet/ of the web application) and links it as reformlet_get_image.jsp?image=<file>.
--%><%@ page trimDirectiveWhitespaces="true" import="java.io.File, java.io.FileInputStream, java.io.InputStream, java.io.OutputStream" %><%
  String image = request.getParameter("image");
  File file = image == null ? null : new File(application.getRealPath("/tmp/reformlet"), new File(image).getName());
  if (file == null || !file.isFile())
  {
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
    return;
  }
  response.setContentType("image/png");
  response.setContentLength((int)file.length());
  InputStream in = new FileInputStream(file);
  OutputStream os = response.getOutputStream();
  byte[] b = new byte[8192];
  for (int n; (n = in.read(b)) > 0;)
    os.write(b, 0, n);
  in.close();
%>