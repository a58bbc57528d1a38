<%-- Body of the validation caching portlet: rendered only when the client's cached version is stale. --%>
<p>Rendered at <%= new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date()) %></p>
