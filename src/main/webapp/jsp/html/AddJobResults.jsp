<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.db.beans.DBModify" %>
<% DBModify added = (DBModify) session.getAttribute("AddJobDBbean"); %>
<h3>Jobs added: <%= added.getUpdateCount() %></h3>
<table border="1">
<% for (String name : new String[] {"POST_DATE", "POSITION", "LEVEL", "DESCRIPTION", "DEPT_NO"}) { %>
<tr><th><%= name %></th><td><%= added.getParameter(name) %></td></tr>
<% } %>
</table>
<p><a href="<%= request.getAttribute("returnURI") %>">Return</a></p>
