<%@ page contentType="text/html; charset=UTF-8" %>
<h3>Jobs help</h3>
<p>The portlet lists the job openings of each department.</p>
<ul>
  <li>Search: enter a position and a level; the jobs that match both exactly are shown.</li>
  <li>View all jobs: every job, with its department.</li>
  <li>Add a job: enter its position, level, description and department; it is posted today.</li>
  <li>Edit: set the user ID and password of the jobs database, and its JDBC driver and URL.</li>
</ul>
