<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.blsvr.BLFxQryMain,com.sylarix.reins.blsvr.BLFxReport" %>
<%-- Reinsurance queries and reports: the query definitions of a kind (FxQryMain, BLFxQryMain: QryKind) and the
     report definitions of a type (FxReport, BLFxReport: ReportType). --%>
<% BLFxQryMain blFxQryMain = new BLFxQryMain();
   blFxQryMain.query("QryKind = '" + String.valueOf(request.getParameter("QryKind")).replace("'", "''") + "' ORDER BY QryCode", 0);
   BLFxReport blFxReport = new BLFxReport();
   blFxReport.query("ReportType = '" + String.valueOf(request.getParameter("ReportType")).replace("'", "''") + "' ORDER BY ReportCode", 0); %>
<html><body>
<% for (int i = 0; i < blFxQryMain.getSize(); i++) { %>
<p>query <%= blFxQryMain.getArr(i).getQryCode() %> | <%= blFxQryMain.getArr(i).getQryName() %> | <%= blFxQryMain.getArr(i).getQryType() %> | <%= blFxQryMain.getArr(i).getTableName() %></p>
<% } %>
<% for (int i = 0; i < blFxReport.getSize(); i++) { %>
<p>report <%= blFxReport.getArr(i).getReportCode() %> | <%= blFxReport.getArr(i).getReportName() %> | <%= blFxReport.getArr(i).getTemplateName() %> | <%= blFxReport.getArr(i).getValidStatus() %></p>
<% } %>
</body></html>
