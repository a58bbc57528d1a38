<%@ page contentType="text/html; charset=UTF-8" %>
part for <%= request.getParameter("who") %>
