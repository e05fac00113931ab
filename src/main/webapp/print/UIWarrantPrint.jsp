<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.runqian.report4.dataset.DataSet,com.runqian.report4.usermodel.Context,com.sylarix.prpall.visa.ui.control.facade.WarrantPrint" %>
<%-- The print data of the insurance certificates of a policy: runs the data set WarrantPrint as the report engine
     does, with the report parameters policyNo and familyNo (repeated: the insured chosen, by serial number), and shows its
     columns and rows, one a chosen insured. --%>
<% Context context = new Context();
   context.setParamValue("policyNo", request.getParameter("policyNo"));
   context.setParamValue("familyNo", request.getParameterValues("familyNo"));
   DataSet ds = new WarrantPrint().createDataSet(context, null, true); %>
<html><body>
<p>columns:<% for (int c = 1; c <= ds.getColCount(); c++) { %> <%= ds.getColName(c) %><% } %></p>
<% for (int i = 1; i <= ds.getRowCount(); i++) { %>
<p>row:<% for (int c = 1; c <= ds.getColCount(); c++) { %> <%= ds.getRow(i).getData(c) %><% } %></p>
<% } %>
</body></html>
