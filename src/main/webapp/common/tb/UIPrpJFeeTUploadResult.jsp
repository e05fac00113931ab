<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The upload's result page: keeps the batch for PrpJFeeTDataProcess, which reads it from the session. --%>
<% for (String name : new String[] {"PaperNO", "BusinessNo", "txtFilePath", "dbManager", "dbPool"}) {
     session.setAttribute(name, request.getAttribute(name));
   } %>
<html><body>
<p>PaperNO: <%= request.getAttribute("PaperNO") %>, BusinessNo: <%= request.getAttribute("BusinessNo") %>, txtFilePath: <%= request.getAttribute("txtFilePath") %></p>
</body></html>
