<%@ page contentType="text/html; charset=UTF-8" %>
<h3>Job openings</h3>
<form method="post" action="<%= request.getAttribute("viewURI") %>">
  Position <input name="position">
  Level <input name="level">
  <input type="submit" value="Search">
</form>
<p><a href="<%= request.getAttribute("viewAllURI") %>">View all jobs</a>
 | <a href="<%= request.getAttribute("addInputURI") %>">Add a job</a></p>
