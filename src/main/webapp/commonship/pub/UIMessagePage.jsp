<%@ page contentType="text/html; charset=UTF-8" import="java.util.Enumeration" %>
<%-- Message page the servlets and actions forward to: the Picture (S success, F failure) and Content parameters and the request attributes they set. --%>
<html><body>
<p>Picture: <%= request.getParameter("Picture") %></p>
<p>Content: <%= request.getParameter("Content") %></p>
<% for (Enumeration e = request.getAttributeNames(); e.hasMoreElements();) { String name = (String) e.nextElement();
   if (name.indexOf('.') < 0) { %>
<p><%= name %>: <%= request.getAttribute(name) %></p>
<% } } %>
</body></html>
