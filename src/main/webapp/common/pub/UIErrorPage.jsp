<%@ page contentType="text/html; charset=UTF-8" isErrorPage="true" %>
<% Throwable e = (Throwable) request.getAttribute("javax.servlet.jsp.jspException"); %>
<html><body>
<h3>Error</h3>
<pre><%= e == null ? "" : e.getClass().getName() + ": " + e.getMessage() %></pre>
</body></html>
