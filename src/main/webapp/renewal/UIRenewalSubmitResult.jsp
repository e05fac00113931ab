<%@ page contentType="text/html; charset=UTF-8" %>
<html><body>
<p>forward: <%= request.getParameter("forward") %></p>
<p>renewalNos: <%= request.getAttribute("renewalNos") %></p>
</body></html>
