<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.sysframework.common.util.SqlUtils,com.sylarix.prpall.blsvr.misc.BLPrpZreportNew,com.sylarix.prpall.blsvr.tj.BLStatJB12,com.sylarix.prpall.dbsvr.misc.DBPrpZreportNew" %>
<% BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();
   blPrpZreportNew.query("ReportCode = 'JB12'" + SqlUtils.convertString("ComCode", request.getParameter("ComCode"))
       + SqlUtils.convertString("YearMonth", request.getParameter("YearMonth")) + " ORDER BY RowNo", 0);
   int result = new BLStatJB12().Generate(request.getParameter("ComCode"), request.getParameter("StartDate"),
       request.getParameter("EndDate"), blPrpZreportNew); %>
<html><body>
<p>result: <%= result %></p>
<% for (int i = 0; i < blPrpZreportNew.getSize(); i++) {
     DBPrpZreportNew dbPrpZreportNew = new DBPrpZreportNew();
     dbPrpZreportNew.setSchema(blPrpZreportNew.getArr(i));
     dbPrpZreportNew.update(); %>
<p>row <%= dbPrpZreportNew.getRowNo() %>: <%= dbPrpZreportNew.getPayFee() %></p>
<% } %>
</body></html>
