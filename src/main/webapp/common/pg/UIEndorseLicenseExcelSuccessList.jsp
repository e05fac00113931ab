<%@ page contentType="text/html; charset=UTF-8" import="java.util.List,com.sylarix.prpall.schema.ChangeLicenseNoSchema" %>
<%-- The endorsements ChangeLicenseDataProcess saved, one row of the file each. --%>
<html><body>
<% for (ChangeLicenseNoSchema row : (List<ChangeLicenseNoSchema>) session.getAttribute("dataList")) { %>
<p>saved: <%= row.getPolicyNo() %> | <%= row.getEndorseNo() %> | <%= row.getPolicyCI() %> | <%= row.getEndorseNoCI() %> | <%= row.getLicenseNo() %> | <%= row.getDescription() %></p>
<p>text: <%= row.getPtext() %></p>
<% } %>
</body></html>
