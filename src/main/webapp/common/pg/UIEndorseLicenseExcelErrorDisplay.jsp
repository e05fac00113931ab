<%@ page contentType="text/html; charset=UTF-8" import="java.util.List,com.sylarix.prpall.schema.ChangeLicenseNoSchema" %>
<%-- The rows ChangeLicenseDataProcess turned down, with the reason of each. --%>
<html><body>
<% for (ChangeLicenseNoSchema row : (List<ChangeLicenseNoSchema>) request.getAttribute("dataList")) { %>
<p>error: <%= row.getPolicyNo() %> | <%= row.getPolicyCI() %> | <%= row.getLicenseNo() %> | <%= row.getDescription() %></p>
<% } %>
</body></html>
