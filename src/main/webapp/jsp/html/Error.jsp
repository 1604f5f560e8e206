<%@ page contentType="text/html; charset=UTF-8" %>
<% String errorType = (String) session.getAttribute("errorType"); %>
<h3>Error</h3>
<% if ("notready".equals(errorType)) { %>
<p>The database is not set up yet: enter its user ID, password, driver and URL in Edit mode.</p>
<% } else if ("sqlerror".equals(errorType)) { %>
<p>The database could not be reached, or its SQL failed. Check the settings in Edit mode.</p>
<% } else if ("cannotSave".equals(errorType)) { %>
<p>The settings could not be saved.</p>
<% } %>
<p><a href="<%= request.getAttribute("returnURI") %>">Return</a></p>
