<%@ page contentType="text/html; charset=UTF-8" import="java.util.Objects,com.sylarix.sysframework.common.util.SqlUtils,com.runqian.report.dataset.DataSet,com.runqian.report.usermodel.Env,com.sylarix.prpall.blsvr.statreport.BLStatIBNR" %>
<% Env env = new Env();
   env.setParam("strReportCode", request.getParameter("strReportCode"));
   env.setParam("strTaskCode", request.getParameter("strTaskCode"));
   env.setParam("strStartDate", request.getParameter("strStartDate"));
   env.setParam("strEndDate", request.getParameter("strEndDate"));
   env.setParam("strComCodeHib", request.getParameter("strComCodeHib"));
   env.setParam("strConditionWhere", SqlUtils.convertString("StatDcompanyLevel.ComCode", request.getParameter("ComCode")));
   env.setMacro("strDimension_1", request.getParameter("strDimension_1"));
   env.setMacro("strDimension_2", request.getParameter("strDimension_2"));
   DataSet dataSet = new BLStatIBNR().getDataSet(env); %>
<html><body>
<% for (int i = 1; i <= dataSet.getRowCount(); i++) { %>
<p>row: <%= dataSet.getRow(i).getData(1) %> | <%= dataSet.getRow(i).getData(2) %> | <%= Objects.toString(dataSet.getRow(i).getData(3), "") %> | <%= dataSet.getRow(i).getData(4) %> | <%= dataSet.getRow(i).getData(5) %> | <%= dataSet.getRow(i).getData(6) %> | <%= dataSet.getRow(i).getData(7) %></p>
<% } %>
</body></html>
