<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.sysframework.common.util.SqlUtils,com.sylarix.anarep.blsvr.BLPreRptAnaMain,com.sylarix.anarep.blsvr.BLPreRptAnaDetail,com.sylarix.anarep.blsvr.BLPreRptAnaDetailQb" %>
<% BLPreRptAnaMain blPreRptAnaMain = new BLPreRptAnaMain();
   blPreRptAnaMain.prepareAnaMainData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   blPreRptAnaMain.query("1=1" + SqlUtils.convertString("ComCode", request.getParameter("ComCode")) + " ORDER BY StatisDate, RiskCode", 0);
   BLPreRptAnaDetail blPreRptAnaDetail = new BLPreRptAnaDetail();
   blPreRptAnaDetail.prepareAnaDetailData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   blPreRptAnaDetail.query("1=1" + SqlUtils.convertString("ComCode", request.getParameter("ComCode")) + " ORDER BY StatisDate, RiskCode, KindCode", 0);
   BLPreRptAnaDetailQb blPreRptAnaDetailQb = new BLPreRptAnaDetailQb();
   blPreRptAnaDetailQb.prepareAnaDetailQbData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   blPreRptAnaDetailQb.query("1=1" + SqlUtils.convertString("ComCode", request.getParameter("ComCode")) + " ORDER BY StatisDate, RiskCode, KindCode", 0); %>
<html><body>
<% for (int i = 0; i < blPreRptAnaMain.getSize(); i++) { %>
<p><%= blPreRptAnaMain.getArr(i).getStatisDate() %> <%= blPreRptAnaMain.getArr(i).getRiskCode() %>: policies <%= blPreRptAnaMain.getArr(i).getPolicyCount() %>, premium <%= blPreRptAnaMain.getArr(i).getSumPremium() %>, registrations <%= blPreRptAnaMain.getArr(i).getRegistCount() %></p>
<% } %>
<% for (int i = 0; i < blPreRptAnaDetail.getSize(); i++) { %>
<p>detail <%= blPreRptAnaDetail.getArr(i).getStatisDate() %> <%= blPreRptAnaDetail.getArr(i).getRiskCode() %> <%= blPreRptAnaDetail.getArr(i).getKindCode() %>: paid <%= blPreRptAnaDetail.getArr(i).getSumPaid() %></p>
<% } %>
<% for (int i = 0; i < blPreRptAnaDetailQb.getSize(); i++) { %>
<p>detail by start <%= blPreRptAnaDetailQb.getArr(i).getStatisDate() %> <%= blPreRptAnaDetailQb.getArr(i).getRiskCode() %> <%= blPreRptAnaDetailQb.getArr(i).getKindCode() %>: policies <%= blPreRptAnaDetailQb.getArr(i).getPolicyCount() %>, premium <%= blPreRptAnaDetailQb.getArr(i).getSumPremium() %>, paid <%= blPreRptAnaDetailQb.getArr(i).getSumPaid() %></p>
<% } %>
</body></html>
