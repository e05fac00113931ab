<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.runqian.report.dataset.DataSet,com.runqian.report.dataset.DataSetFactory,com.runqian.report.usermodel.Env" %>
<%-- The statistical reports of blsvr.statreport (the ZT, CB, CX, KH reports and their measures): runs the data
     set Report (the class under prpall.blsvr.statreport, e.g. report.calendar.oth.BLStatZT05) as the report engine does,
     the request's parameters as its parameters (strStartDate, strEndDate, strStatistDate, strComCodeHib, ...) and
     strDimension_1, strDimension_2 also as its macros (data sets read them either way), and shows its columns and rows. --%>
<% Env env = new Env();
   for (Enumeration names = request.getParameterNames(); names.hasMoreElements();) {
     String name = (String) names.nextElement();
     if (name.equals("strDimension_1") || name.equals("strDimension_2")) env.setMacro(name, request.getParameter(name));
     env.setParam(name, request.getParameter(name));
   }
   DataSet ds = ((DataSetFactory) Class.forName("com.sylarix.prpall.blsvr.statreport." + request.getParameter("Report"))
       .newInstance()).getDataSet(env); %>
<html><body>
<p>columns:<% for (int c = 1; c <= ds.getColCount(); c++) { %> <%= ds.getColName(c) %><% } %></p>
<% for (int i = 1; i <= ds.getRowCount(); i++) { %>
<p>row:<% for (int c = 1; c <= ds.getColCount(); c++) { %> <%= ds.getRow(i).getData(c) %><% } %></p>
<% } %>
</body></html>
