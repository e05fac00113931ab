<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.misc.BLPrpJFeeCheck,com.sylarix.prpall.schema.PrpJFeeCardSchema" %>
<%-- The prepaid fee bill payments (the list page was not shipped): BLPrpJFeeCheck.query lists the payments of the bills
     (PrpJPayInfo of a PrpJFeeBillSub business, one row a bill used) entered by the users of a company (ComCode), with the
     user and the certificate's times (PrpJFTime). --%>
<% String comCode = request.getParameter("ComCode");
   BLPrpJFeeCheck blPrpJFeeCheck = new BLPrpJFeeCheck();
   blPrpJFeeCheck.query(comCode == null ? "" : " and prpduser.comcode = '" + comCode.replace("'", "''") + "'"); %>
<html><body>
<p>payments: <%= blPrpJFeeCheck.getSize() %></p>
<% for (int i = 0; i < blPrpJFeeCheck.getSize(); i++) { PrpJFeeCardSchema s = blPrpJFeeCheck.getArr(i); %>
<p>payment: <%= s.getBusinessNo() %> | <%= s.getUserCode() %> <%= s.getUserName() %> | <%= s.getPlanFee() %> | <%= s.getOperateTime() %> | <%= s.getUndWrtTime() %> | <%= s.getPrintTime() %> | <%= s.getPayRefTime() %></p>
<% } %>
</body></html>
