<%@ page contentType="text/html; charset=UTF-8" %>
<%-- SendMailBean: a mail through the SMTP server of the settings mail.smtp.host and
     mail.smtp.port, with an optional file of the server attached (parameter attach). --%>
<jsp:useBean id="mail" class="oracle.jsp.webutil.email.SendMailBean" scope="page" />
<%
  mail.setHost(System.getProperty("mail.smtp.host", "localhost"));
  mail.setSender(request.getParameter("from"));
  mail.setRecipient(request.getParameter("to"));
  mail.setCc(request.getParameter("cc"));
  mail.setSubject(request.getParameter("subject"));
  mail.setContent(request.getParameter("text"));
  if (request.getParameter("attach") != null) {
    mail.setAttachmentPermission(application, request);
    mail.setServerAttachment(request.getParameter("attach"));
  }
  mail.sendMessage(pageContext);
%>
<p id="sent">sent to <%= mail.getRecipient() %></p>
