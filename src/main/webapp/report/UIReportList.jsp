<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.report.platform.dto.domain.StatReportResultDto" %>
<% Collection reports = (Collection) request.getAttribute("ReportList"); %>
<html><body>
<% if (reports != null) { for (Iterator it = reports.iterator(); it.hasNext();) { StatReportResultDto r = (StatReportResultDto) it.next(); %>
<p>report: <%= r.getResultCode() %> | <%= r.getReportTaskCode() %> | <%= r.getReportTaskName() %> | <%= r.getTaskOwnerCode() %> | <%= r.getReportFormat() %> | <%= r.getReportFileName() %></p>
<% } } %>
</body></html>
