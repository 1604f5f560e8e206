<%@ page contentType="text/html; charset=UTF-8" %>
<h3>Add a job</h3>
<form method="post" action="<%= request.getAttribute("resultURI") %>">
  <p>Position <input name="position"> Level <input name="level"></p>
  <p>Description<br><textarea name="description" rows="4" cols="60"></textarea></p>
  <p>Department <select name="dept">
    <option value="A00">Administration</option>
    <option value="B01">Planning</option>
    <option value="D11">Manufacturing</option>
    <option value="E21">Software Support</option>
  </select></p>
  <input type="submit" value="Add">
</form>
<p><a href="<%= request.getAttribute("returnURI") %>">Return</a></p>
