<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.report.platform.dto.custom.CustomTaskDto,com.sylarix.report.platform.dto.domain.*,com.sylarix.report.platform.ui.control.action.condition.*,com.sylarix.report.platform.ui.model.*,com.sylarix.report.platform.utility.PageMapping" %>
<%-- Report tasks: operation=add or update saves the task of the form (CommonConditionProcessor) with the
     page (type 0) and template (type 1) conditions and band sets that the condition processors of its report
     (StatReportPageMapping, PageType 0 and 1) make, and the dimensions dim1, dim2 as macros (type 2); then it shows
     the task (UIGetTaskInfoCommand), its page parameters (UIGetTaskParamCommand) and band sets (UIGetBandSetValueCommand). --%>
<% request.setCharacterEncoding("UTF-8");
   CustomTaskDto form = CommonConditionProcessor.generateBean(request);
   String taskcode = form.getTaskcode();
   if ("add".equals(form.getOperation()) || "update".equals(form.getOperation())) {
     StatReportTaskDto task = new StatReportTaskDto();
     task.setReportTaskCode(taskcode);
     task.setReportCode(form.getReportcode());
     task.setReportName(form.getReportname());
     task.setReportTaskName(form.getTaskname());
     task.setTaskOwnerCode(form.getOwnercode());
     task.setTaskOwnerName(form.getOwnername());
     task.setMakeComCode(form.getComcode() == null ? form.getSysComCode() : form.getComcode());
     task.setMakeComName(form.getComname());
     task.setMakeMode(form.getMakemode());
     task.setTaskType(form.getFrequency());
     task.setReportFormat(form.getReportformat() == null ? "EXCEL" : form.getReportformat()[0]);
     Collection plist = new ArrayList();
     Collection clist = new ArrayList();
     String[] processors = PageMapping.getProcessClasses(form.getReportcode());
     for (int i = 0; processors != null && i < processors.length; i++) {
       AbstractConditionProcessor processor = (AbstractConditionProcessor) Class.forName(processors[i]).newInstance();
       Collection pageCond = processor.genPageCond(request);
       Collection tempCond = processor.genTempCond(request);
       if (pageCond != null) plist.addAll(pageCond);
       if (tempCond != null) clist.addAll(tempCond);
     }
     String[][] dims = {{"strDimension_1", form.getDim1()}, {"strDimension_2", form.getDim2()}};
     for (int i = 0; i < dims.length; i++) {
       if (dims[i][1] == null) continue;
       StatReportParamValueDto macro = new StatReportParamValueDto();
       macro.setReportTaskName(form.getTaskname());
       macro.setParamType("2");
       macro.setParamCode(dims[i][0]);
       macro.setParamName(dims[i][0]);
       macro.setParamValue(dims[i][1]);
       clist.add(macro);
     }
     if ("add".equals(form.getOperation())) {
       taskcode = (String) new UIAddTaskCommand(task, plist, clist).execute();
     } else {
       new UIUpdateTaskCommand(task, plist, clist).execute();
     }
   }
   StatReportTaskDto task = (StatReportTaskDto) new UIGetTaskInfoCommand(taskcode).execute();
   Collection params = (Collection) new UIGetTaskParamCommand(taskcode).execute();
   Collection bands = (Collection) new UIGetBandSetValueCommand(taskcode).execute(); %>
<html><body>
<% if (task != null) { %>
<p>task: <%= task.getReportTaskCode() %> | <%= task.getReportTaskName() %> | <%= task.getReportCode() %> | <%= task.getTaskOwnerCode() %> | <%= task.getMakeComCode() %> | <%= task.getTaskType() %> | <%= task.getTaskStatus() %></p>
<% } %>
<% for (Iterator it = params.iterator(); it.hasNext();) { StatReportParamValueDto p = (StatReportParamValueDto) it.next(); %>
<p>param: <%= p.getParamCode() %> = <%= p.getParamValue() %></p>
<% } %>
<% for (Iterator it = bands.iterator(); it.hasNext();) { StatTaskBandSetDto b = (StatTaskBandSetDto) it.next(); %>
<p>band: <%= b.getBandType() %> <%= b.getSerialNo() %> <%= b.getBandName() %>: <%= b.getStartValue() %> <%= b.getStartSign() %> .. <%= b.getEndSign() %> <%= b.getEndValue() %></p>
<% } %>
</body></html>
