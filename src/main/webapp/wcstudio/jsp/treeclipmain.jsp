<%@ page contentType="text/html;charset=utf-8" %><%--
  010_wcs: the wireless studio's scrape frames (the toolbar's Scrape): the chosen section with its
  values to choose (treeclip.jsp) above the values chosen (treeclipview.jsp).
--%><% String szParams = request.getQueryString(); %>
<html><frameset rows="*,200"><frame name="_TreeClip" src="treeclip.jsp?<%= szParams %>">
<frame name="_TreeClipView" src="treeclipview.jsp?<%= szParams %>&_orawcs_ACTION1=VIEW"></frameset></html>
