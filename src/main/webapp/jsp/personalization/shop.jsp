<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://dorbevel.com/taglib/personalization" prefix="op" %>
<%-- The personalization tags on the Recommendation Engine "demo" of WEB-INF/personalization.xml:
     customer ?user= views the books ?view=1,2 and buys ?buy=3; then the top books for this customer
     in the interest dimension ?dim= (NAVIGATION, PURCHASING or RATING; default of the
     configuration: NAVIGATION) and the books of the customers who viewed book ?xsell=. --%>
<%! static String[] ids(String s) { return s == null || s.length() == 0 ? new String[0] : s.split(","); } %>
<% String dim = request.getParameter("dim"); %>
<html><body>
<op:startRESession REName="demo" session="false" userType="customer" userID='<%= request.getParameter("user") %>'/>
<% String[] view = ids(request.getParameter("view"));
   for (int i = 0; i < view.length; i++) { %><op:recordNavigation type="Book" ID="<%= view[i] %>"/><% } %>
<% String[] buy = ids(request.getParameter("buy"));
   for (int i = 0; i < buy.length; i++) { %><op:recordPurchase type="Book" ID="<%= buy[i] %>"/><% } %>
<% if (dim == null) { %>
<op:getRecommendations from="TOP" storeResultsIn="recs" sortOrder="descend"></op:getRecommendations>
<% } else { %>
<op:getRecommendations from="TOP" storeResultsIn="dimRecs" sortOrder="descend" tuningDataSource="ALL"
  tuningInterestDimension="<%= dim %>" tuningPersonalizationIndex="MEDIUM" tuningProfileDataBalance="BALANCED"
  tuningProfileUsage="INCLUDE"></op:getRecommendations>
<% } %>
<% oracle.jsp.webutil.personalization.Item[] top = (oracle.jsp.webutil.personalization.Item[])pageContext.getAttribute(dim == null ? "recs" : "dimRecs"); %>
<p id="top"><% for (int i = 0; i < top.length; i++) { %><%= top[i].getType() %>-<%= top[i].getID() %>(<%= top[i].getPrediction() %>) <% } %></p>
<% if (request.getParameter("xsell") != null) { %>
<op:getCrossSellRecommendations storeResultsIn="xs" sortOrder="descend">
<op:forItem type="Book" ID='<%= request.getParameter("xsell") %>'/>
</op:getCrossSellRecommendations>
<p id="xsell"><% for (int i = 0; i < xs.length; i++) { %><%= xs[i].getType() %>-<%= xs[i].getID() %> <% } %></p>
<% } %>
</body></html>
