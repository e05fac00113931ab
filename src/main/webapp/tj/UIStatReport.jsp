<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.lang.reflect.Method,java.util.*,com.sylarix.prpall.blsvr.misc.BLPrpZreportNew,com.sylarix.prpall.dbsvr.misc.DBPrpZreportNew" %>
<%-- Statistical reports: runs the report ReportCode (the class prpall.blsvr.tj.BLStat<ReportCode>; YB00 and
     YBCommon take the code itself as CodeOf) on the cells of PrpZreportNew of that code, company and month, with the
     arguments its Generate takes: ComCode, StartDate, EndDate, YearMonth, ClassCode, BusinessNature (YB25, YB26: the
     companies as repeated ComCode), saves the cells and shows them. --%>
<% String reportCode = request.getParameter("ReportCode");
   String comCode = request.getParameter("ComCode");
   String yearMonth = request.getParameter("YearMonth");
   BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
   blPrpZreportNew.query("ReportCode = '" + reportCode.replace("'", "''") + "' AND ComCode = '" + comCode.replace("'", "''")
       + "' AND YearMonth = '" + yearMonth.replace("'", "''") + "' ORDER BY RowNo", 0);
   Class report = Class.forName("com.sylarix.prpall.blsvr.tj.BLStat" + reportCode);
   Method generate = null;
   Method[] methods = report.getMethods();
   for (int i = 0; i < methods.length; i++) {
     if (methods[i].getName().equalsIgnoreCase("Generate") && methods[i].getParameterTypes().length >= 3) generate = methods[i];
   }
   String start = request.getParameter("StartDate");
   String end = request.getParameter("EndDate");
   String classCode = request.getParameter("ClassCode");
   String nature = request.getParameter("BusinessNature");
   Object[] args;
   switch (generate.getParameterTypes().length) {
     case 3: args = new Object[] {comCode, yearMonth, blPrpZreportNew}; break;
     case 4: args = new Object[] {comCode, start, end, blPrpZreportNew}; break;
     case 5: args = new Object[] {comCode, start, end, blPrpZreportNew, yearMonth}; break;
     case 6: args = new Object[] {request.getParameter("CodeOf"), comCode, start, end, blPrpZreportNew, yearMonth}; break;
     case 7: args = new Object[] {comCode, classCode, nature, start, end, blPrpZreportNew, yearMonth}; break;
     default: args = new Object[] {new Vector(Arrays.asList(request.getParameterValues("ComCode"))), classCode, comCode, start,
         end, blPrpZreportNew, yearMonth, nature};
   }
   Object result;
   try {
     result = generate.invoke(report.newInstance(), args);
   } catch (java.lang.reflect.InvocationTargetException e) {
     throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
   } %>
<html><body>
<p>result: <%= result %></p>
<% for (int i = 0; i < blPrpZreportNew.getSize(); i++) {
     DBPrpZreportNew dbPrpZreportNew = new DBPrpZreportNew();
     dbPrpZreportNew.setSchema(blPrpZreportNew.getArr(i));
     dbPrpZreportNew.update(); %>
<p>row <%= dbPrpZreportNew.getRowNo() %> col <%= dbPrpZreportNew.getColNo() %>: <%= dbPrpZreportNew.getPayFee() %></p>
<% } %>
</body></html>
