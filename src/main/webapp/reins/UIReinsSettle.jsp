<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.blsvr.BLFjSettle,com.sylarix.reins.blsvr.BLFzPlanDetail" %>
<%-- Reinsurance settlement: BLFjSettle.settle marks the settlements SettleNo (repeated) sent by the user signed
     in and makes for each a voucher of the bank account AccountNo (1002) against the reinsurance receivable (1123) of
     its plan details (FzPlanDetail, BLFzPlanDetail); shows the voucher numbers and the settlements with their details. --%>
<% String[] settleNos = request.getParameterValues("SettleNo");
   String vouchers = new BLFjSettle().settle(settleNos, (String) session.getAttribute("UserCode"), request.getParameter("AccountNo")); %>
<html><body>
<p>vouchers: <%= vouchers %></p>
<% for (int i = 0; i < settleNos.length; i++) {
     BLFjSettle blFjSettle = new BLFjSettle();
     blFjSettle.query("SettleNo = '" + settleNos[i].replace("'", "''") + "'", 0);
     BLFzPlanDetail blFzPlanDetail = new BLFzPlanDetail();
     blFzPlanDetail.query("SettleNo = '" + settleNos[i].replace("'", "''") + "' ORDER BY AccNo", 0); %>
<p>settle <%= settleNos[i] %>: sent <%= blFjSettle.getArr(0).getSendFlag() %> by <%= blFjSettle.getArr(0).getSenderCode() %>, <%= blFjSettle.getArr(0).getCurrency() %> <%= blFjSettle.getArr(0).getSettleValue() %></p>
<% for (int j = 0; j < blFzPlanDetail.getSize(); j++) { %>
<p>detail <%= blFzPlanDetail.getArr(j).getAccNo() %>: <%= blFzPlanDetail.getArr(j).getItemFlag() %> <%= blFzPlanDetail.getArr(j).getItemValue() %> <%= blFzPlanDetail.getArr(j).getCurrency() %></p>
<% } } %>
</body></html>
