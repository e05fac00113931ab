<%@ page contentType="text/html; charset=UTF-8" %>
<% String[] templateList = (String[]) request.getAttribute("templateList"); %>
<html><body>
<p>path: <%= request.getAttribute("path") %></p>
<% for (int i = 0; i < templateList.length; i++) { if (templateList[i] != null) { %>
<p>template: <%= templateList[i] %></p>
<% } } %>
</body></html>
