<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.anarep.blsvr.BLStatReport,com.sylarix.anarep.schema.StatReportSchema" %>
<%-- The analysis reports: with ReportName, adds the report ReportCode (BLStatReport.save); then lists the reports
     of the flag Flag (BLStatReport.query, within the query limit QUERY_LIMIT_COUNT). --%>
<% request.setCharacterEncoding("UTF-8");
   if (request.getParameter("ReportName") != null) {
     StatReportSchema schema = new StatReportSchema();
     schema.setReportCode(request.getParameter("ReportCode"));
     schema.setReportName(request.getParameter("ReportName"));
     schema.setFlag(request.getParameter("Flag"));
     BLStatReport added = new BLStatReport();
     added.setArr(schema);
     added.save();
   }
   BLStatReport blStatReport = new BLStatReport();
   blStatReport.query("Flag = '" + String.valueOf(request.getParameter("Flag")).replace("'", "''") + "' ORDER BY ReportCode"); %>
<html><body>
<% for (int i = 0; i < blStatReport.getSize(); i++) { %>
<p>report <%= blStatReport.getArr(i).getReportCode() %> | <%= blStatReport.getArr(i).getReportName() %> | <%= blStatReport.getArr(i).getFlag() %></p>
<% } %>
</body></html>
