<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.report.platform.bl.facade.BLTemplateFacade,com.sylarix.report.platform.dto.domain.StatReportTemplateDto,com.sylarix.report.platform.dto.domain.StatReportTemplateTypeDto,com.sylarix.report.platform.ui.model.UIGetAllTemplateTypeCommand,com.sylarix.report.platform.ui.model.UIRegisteTemplateCommand" %>
<%-- Report templates: registers a template (UIRegisteTemplateCommand; its code is made by the platform) with
     ReportName, TemplateType, TemplateFileName and TemplatePath (the report engine's data set class), then shows the
     templates of that type. The template types to choose from (StatReportTemplateType, UIGetAllTemplateTypeCommand)
     are listed first; without ReportName nothing is registered. --%>
<% request.setCharacterEncoding("UTF-8");
   Collection types = (Collection) new UIGetAllTemplateTypeCommand().execute();
   if (request.getParameter("ReportName") != null) {
   StatReportTemplateDto template = new StatReportTemplateDto();
   template.setReportName(request.getParameter("ReportName"));
   template.setTemplateType(request.getParameter("TemplateType"));
   template.setTemplateFileName(request.getParameter("TemplateFileName"));
   template.setTemplatePath(request.getParameter("TemplatePath"));
   template.setOwnerCode((String) session.getAttribute("UserCode"));
   template.setComCode((String) session.getAttribute("ComCode"));
   new UIRegisteTemplateCommand(template).execute();
   }
   Collection templates = new BLTemplateFacade().getTemplateByType(request.getParameter("TemplateType")); %>
<html><body>
<% for (Iterator it = types.iterator(); it.hasNext();) { StatReportTemplateTypeDto t = (StatReportTemplateTypeDto) it.next(); %>
<p>type: <%= t.getTemplateTypeCode() %> | <%= t.getTemplateTypeName() %></p>
<% } %>
<% for (Iterator it = templates.iterator(); it.hasNext();) { StatReportTemplateDto t = (StatReportTemplateDto) it.next(); %>
<p>template: <%= t.getReportCode() %> | <%= t.getReportName() %> | <%= t.getTemplateType() %> | <%= t.getTemplatePath() %></p>
<% } %>
</body></html>
