<%@ page contentType="text/html; charset=UTF-8" %>
<h3>Database settings</h3>
<p>A field left empty takes the portlet's setting.</p>
<form method="post" action="<%= request.getAttribute("saveURI") %>">
  <p>User ID <input name="db_userid"> Password <input type="password" name="db_password"></p>
  <p>JDBC driver <input name="db_driver" size="40"></p>
  <p>JDBC URL <input name="db_url" size="80"></p>
  <input type="submit" value="Save">
  <a href="<%= request.getAttribute("cancelURI") %>">Cancel</a>
</form>
