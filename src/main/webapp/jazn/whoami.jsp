<%@ page contentType="text/plain; charset=UTF-8" %>user=<%= request.getRemoteUser() %> type=<%= request.getAuthType() %> administrators=<%= request.isUserInRole("administrators") %>
