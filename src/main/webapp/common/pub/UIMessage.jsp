<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>message: <%= request.getAttribute("message") %></p>
<p>MSG: <%= request.getAttribute("MSG") %></p>
</body></html>
