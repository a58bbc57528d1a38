<%@ page contentType="text/html; charset=UTF-8"
         import="oracle.jsp.jwcache.*" %>
<%@ taglib uri="http://dorbevel.com/taglib/jwcache" prefix="jwcache" %>
<%-- The page and object cache in the repository named by the parameter repo (see
     WEB-INF/wcache.xml): an object made by the useCacheObj body, and a page fragment kept under
     the policy WEB-INF/jwcache/fragment.cpy. Each is made anew only when its cache is empty,
     which the count of makings shows. --%>
<%! private static int s_made = 0; private static synchronized int made() { return ++s_made; } %>
<% String repo = request.getParameter("repo"); %>
<html>
<body>
<jwcache:useCacheObj id="stamp" type="java.lang.String" cacheRepositoryName="<%= repo %>"
    autoType="URI_selectedParam" selectedParam="repo" expirationType="TTL" TTL="3600">
  <% pageContext.setAttribute("stamp", "object " + made()); %>
</jwcache:useCacheObj>
<p>Object: <span id="object"><%= stamp %></span></p>
<%
  CachePolicy policy = CacheClientUtil.lookupPolicy(config, request, "/WEB-INF/jwcache/fragment.cpy");
  policy.setCacheRepositoryName(repo);
  SectionId section = new StringSectionId("fragment");
  CacheBlock block = policy.getCache(request, section);
  Object fragment;
  if (policy.isRecent(block))
    fragment = block.getData();
  else
  {
    fragment = "<b>fragment " + made() + "</b>";
    policy.putCache(fragment, request, section);
  }
%>
<p>Fragment: <span id="fragment"><%= fragment %></span></p>
</body>
</html>
