<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>error: <%= request.getAttribute("org.apache.struts.action.EXCEPTION") %></p>
</body></html>
