<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLPrpJFee,com.sylarix.prpall.schema.PrpJFeeSchema" %>
<%-- The pay-before-issue business still to be paid (its page was not shipped): BLPrpJFee.query lists the premiums of
     proposals (EditType T) or endorsements (E) of the risk (RiskCode) of the company (ComCode) that wait for payment. --%>
<% String comCode = request.getParameter("ComCode");
   BLPrpJFee blPrpJFee = new BLPrpJFee();
   blPrpJFee.query(comCode == null ? "1=1" : "prpjplanfee.comcode = '" + comCode.replace("'", "''") + "'",
       request.getParameter("EditType"), request.getParameter("RiskCode")); %>
<html><body>
<p>to be paid: <%= blPrpJFee.getSize() %></p>
<% for (int i = 0; i < blPrpJFee.getSize(); i++) { PrpJFeeSchema s = blPrpJFee.getArr(i); %>
<p>fee: <%= s.getCertiNo() %> | <%= s.getCertiType() %> | <%= s.getPlanFee() %> | <%= s.getMargin() %> | <%= s.getAppliName() %> | <%= s.getOperatorName() %> | <%= s.getComCName() %></p>
<% } %>
</body></html>
