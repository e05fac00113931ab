<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.report.platform.dto.domain.*" %>
<% Collection tasks = (Collection) request.getAttribute("TaskList"); Collection templates = (Collection) request.getAttribute("TemplateList"); %>
<html><body>
<% if (templates != null) { for (Iterator it = templates.iterator(); it.hasNext();) { StatReportTemplateDto t = (StatReportTemplateDto) it.next(); %>
<p>template: <%= t.getReportCode() %> | <%= t.getReportName() %> | <%= t.getTemplateType() %></p>
<% } } %>
<% if (tasks != null) { for (Iterator it = tasks.iterator(); it.hasNext();) { StatReportTaskDto t = (StatReportTaskDto) it.next(); %>
<p>task: <%= t.getReportTaskCode() %> | <%= t.getReportTaskName() %> | <%= t.getTaskOwnerCode() %> | <%= t.getMakeComCode() %> | <%= t.getTaskStatus() %></p>
<% } } %>
</body></html>
