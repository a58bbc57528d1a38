<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/jml" prefix="jml" %>
<%-- The JML tags: typed variables from the form and a cookie, conditions, loops, print, remove
     and flush. Parameters: name, count, ratio, show; cookie: color. A use tag leaves its
     variable unset (null) when the parameter or cookie is absent. --%>
<jml:useForm id="name" type="string" param="name" scope="request"/>
<jml:useForm id="count" type="number" param="count"/>
<jml:useForm id="ratio" type="fpnumber" param="ratio" scope="session"/>
<jml:useForm id="show" type="boolean" param="show"/>
<jml:useCookie id="color" type="string" cookie="color"/>
<jml:useVariable id="sameRatio" type="fpnumber" scope="session"/>
<html>
<body>
<p>Name: <span id="name"><jml:print eval='<%= name == null ? "" : name.getValue() %>'/></span></p>
<p>Color: <span id="color"><jml:print eval='<%= color == null ? "" : color.getValue() %>'/></span></p>
<p>Twice the ratio: <span id="ratio"><%= ratio == null ? "" : String.valueOf(2 * ratio.getValue()) %></span></p>
<p>Shown: <span id="if"><jml:if condition="<%= show != null && show.getValue() %>">yes</jml:if></span></p>
<p>How many: <span id="choose"><jml:choose>
  <jml:when condition="<%= count != null && count.getValue() > 5 %>">many</jml:when>
  <jml:when condition="<%= count != null && count.getValue() > 0 %>">some</jml:when>
  <jml:otherwise>none</jml:otherwise>
</jml:choose></span></p>
<p>Counting: <span id="for"><jml:for id="i" from="1" to="<%= count == null ? 0 : count.getValue() %>"><%= i %>,</jml:for></span></p>
<p>Each: <span id="foreach"><jml:foreach id="word" in='<%= new String[] { "red", "green" } %>' type="java.lang.String"><%= pageContext.getAttribute("word") %>;</jml:foreach></span></p>
<jml:flush/>
<jml:remove id="name" scope="request"/>
<p>Removed: <span id="removed"><%= request.getAttribute("name") == null %></span></p>
</body>
</html>
