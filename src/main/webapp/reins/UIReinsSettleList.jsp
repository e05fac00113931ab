<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.blsvr.BLFjSettle,com.sylarix.reins.blsvr.BLFzAcc,com.sylarix.reins.schema.FzAccPlanMainSchema" %>
<%-- The settlements to send, in front of UIReinsSettle.jsp: each settlement not yet sent (FjSettle) with its
     accounts and their plans (FzAcc, FzPlanMain of its SettleNo) as the list List names gives them: Tty the treaty summary
     (BLFzAcc.getTtySettleList), Fac the facultative one (getFacSettleList), Acc the accounts (getAccInfoForSettle), at
     most Limit accounts a settlement (0: any); balance, paid and due date each (Acc: the balance only, as it reads no more). The settlements ticked go to the
     settlement with the bank account AccountNo. --%>
<% String list = request.getParameter("List");
   int limit = request.getParameter("Limit") == null ? 0 : Integer.parseInt(request.getParameter("Limit"));
   BLFjSettle blFjSettle = new BLFjSettle();
   blFjSettle.query("NVL(SendFlag, '0') = '0' ORDER BY SettleNo", 0); %>
<html><body>
<p>settlements: <%= blFjSettle.getSize() %></p>
<form action="<%= request.getContextPath() %>/reins/UIReinsSettle.jsp">
<% for (int i = 0; i < blFjSettle.getSize(); i++) {
     String settleNo = blFjSettle.getArr(i).getSettleNo();
     String where = "a.AccNo = b.AccNo AND b.SettleNo = '" + settleNo.replace("'", "''") + "' ORDER BY b.DueDate, a.AccNo";
     BLFzAcc blFzAcc = new BLFzAcc();
     if ("Tty".equals(list)) blFzAcc.getTtySettleList(where, limit);
     else if ("Fac".equals(list)) blFzAcc.getFacSettleList(where, limit);
     else blFzAcc.getAccInfoForSettle(where, limit); %>
<p><input type="checkbox" name="SettleNo" value="<%= settleNo %>"> settle <%= settleNo %>: <%= blFjSettle.getArr(i).getPayCode() %> <%= blFjSettle.getArr(i).getCurrency() %> <%= blFjSettle.getArr(i).getSettleValue() %></p>
<% for (int j = 0; j < blFzAcc.getSize(); j++) { FzAccPlanMainSchema account = blFzAcc.getAccInfoForSettleArr(j); %>
<p>account <%= account.getAccNo() %>: <%= account.getCurrency() %> balance <%= account.getBalance() %> paid <%= account.getPaidValue() %> due <%= account.getDueDate() %></p>
<% } } %>
<p>AccountNo <input type="text" name="AccountNo"> <input type="submit" value="settle"></p>
</form>
</body></html>
