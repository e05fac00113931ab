<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.anarep.blsvr.BLPreRptAnaMain" %>
<% BLPreRptAnaMain blPreRptAnaMain = new BLPreRptAnaMain();
   blPreRptAnaMain.prepareAnaMainData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   blPreRptAnaMain.query("ComCode = '" + request.getParameter("ComCode").replace("'", "''") + "' ORDER BY StatisDate, RiskCode", 0); %>
<html><body>
<% for (int i = 0; i < blPreRptAnaMain.getSize(); i++) { %>
<p><%= blPreRptAnaMain.getArr(i).getStatisDate() %> <%= blPreRptAnaMain.getArr(i).getRiskCode() %>: policies <%= blPreRptAnaMain.getArr(i).getPolicyCount() %>, premium <%= blPreRptAnaMain.getArr(i).getSumPremium() %>, registrations <%= blPreRptAnaMain.getArr(i).getRegistCount() %></p>
<% } %>
</body></html>
