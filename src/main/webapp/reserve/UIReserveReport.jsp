<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.reserve.rep.blsvr.BLReserveReport" %>
<% BLReserveReport blReserveReport = new BLReserveReport();
   blReserveReport.setClassCode(request.getParameter("ClassCode"));
   int rowCount = Integer.parseInt(request.getParameter("RowCount"));
   int colCount = Integer.parseInt(request.getParameter("ColCount"));
   double[][] report = blReserveReport.generateRep0401(request.getParameter("ReportCode"), request.getParameter("ComCode"), request.getParameter("RiskCatagory"), request.getParameter("DrawDate"), rowCount, colCount);
   double[][] saved = blReserveReport.queryRepReserve(request.getParameter("ReportCode"), request.getParameter("ComCode"), request.getParameter("RiskCatagory"), request.getParameter("DrawDate"), rowCount, colCount); %>
<html><body>
<% for (int i = 0; i < rowCount; i++) { %>
<p>row <%= i %>: <%= java.util.Arrays.toString(report[i]) %></p>
<% } %>
<% for (int i = 0; i < rowCount; i++) { %>
<p>saved <%= i %>: <%= java.util.Arrays.toString(saved[i]) %></p>
<% } %>
</body></html>
