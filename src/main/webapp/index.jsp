<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>User: <%= session.getAttribute("UserCode") %> (<%= session.getAttribute("UserName") %>), company: <%= session.getAttribute("ComCode") %></p>
<p><a href="<%= request.getContextPath() %>/Logout">Logout</a></p>
</body></html>
