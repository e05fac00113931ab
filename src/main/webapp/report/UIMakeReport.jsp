<%@ page contentType="text/html; charset=UTF-8" import="java.io.File,com.sylarix.report.platform.bl.facade.BLTaskFacade,com.sylarix.report.platform.dto.domain.StatReportResultDto" %>
<%-- Report tasks: makes the report of a waiting task (taskcode) into the folder generated/ that
     /UIReport.do?actionType=down&reportcode=... serves (BLTaskFacade.makeReport). --%>
<% StatReportResultDto result = new BLTaskFacade().makeReport(request.getParameter("taskcode"),
       new File(application.getRealPath("/generated"))); %>
<html><body>
<p>report: <%= result.getResultCode() %> | <%= result.getReportTaskCode() %> | <%= result.getReportFormat() %> | <%= result.getReportFileName() %></p>
</body></html>
