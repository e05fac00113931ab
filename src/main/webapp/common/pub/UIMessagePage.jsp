<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>Picture: <%= request.getParameter("Picture") %>, Content: <%= request.getParameter("Content") %></p>
</body></html>
