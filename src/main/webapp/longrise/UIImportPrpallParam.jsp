<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.longrise.services.ImportPrpallParamService" %>
<%-- Traffic-accident platform data: ImportPrpallParamService.updatePL sets column Columns of table TableName
     to ColumnsValue on the rows of policy PolicyNo where Columns1 is ColumnsValue1. --%>
<%
request.setCharacterEncoding("UTF-8");
String message = ImportPrpallParamService.getInstance().updatePL(request.getParameter("TableName"), request.getParameter("Columns"),
        request.getParameter("ColumnsValue"), request.getParameter("PolicyNo"), request.getParameter("Columns1"),
        request.getParameter("ColumnsValue1"));
%>
<html><body>
<p>PolicyNo: <%= request.getParameter("PolicyNo") %></p>
<p>message: <%= message %></p>
</body></html>
