<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.db.beans.*" %>
<% DBSelect jobs = (DBSelect) session.getAttribute("JobsDBbean");
   DBSelectMetaData columns = jobs.getMetaData(); %>
<table border="1">
<tr><% for (int column = 1; column <= columns.getColumnCount(); column++) { %><th><%= columns.getColumnLabel(column) %></th><% } %></tr>
<% for (int row = 0; row < jobs.getRowCount(); row++) { %>
<tr><% for (int column = 1; column <= columns.getColumnCount(); column++) { %><td><%= jobs.getValue(row, column) %></td><% } %></tr>
<% } %>
</table>
<p><a href="<%= request.getAttribute("returnURI") %>">Return</a></p>
