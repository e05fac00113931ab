<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>Picture: <%= request.getAttribute("Picture") %>, Content: <%= request.getAttribute("Content") %></p>
</body></html>
