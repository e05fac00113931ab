<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>result: <%= request.getAttribute("result") %></p>
</body></html>
