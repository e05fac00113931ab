<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.jf.BLPrpJXplanFee,com.sylarix.prpall.blsvr.jf.BLPrpJXpayRefRec,com.sylarix.prpall.schema.PrpJXplanFeeSchema,com.sylarix.prpall.schema.PrpJXpayRefRecSchema" %>
<%-- The fee query store of a business (its page was not shipped): BLPrpJXplanFee.transData copies the plan fees of the
     business (CertiType, CertiNo) into PrpJXplanFee, query reads them back, BLPrpJXpayRefRec.genSchema shows the pay record each
     plan fee makes. --%>
<% String certiType = request.getParameter("CertiType"), certiNo = request.getParameter("CertiNo");
   BLPrpJXplanFee blPrpJXplanFee = new BLPrpJXplanFee();
   blPrpJXplanFee.transData(certiType, certiNo);
   blPrpJXplanFee.query("CertiType = '" + certiType.replace("'", "''") + "' AND CertiNo = '" + certiNo.replace("'", "''") + "' ORDER BY SerialNo");
   BLPrpJXpayRefRec blPrpJXpayRefRec = new BLPrpJXpayRefRec(); %>
<html><body>
<p>plan fees: <%= blPrpJXplanFee.getSize() %></p>
<% for (int i = 0; i < blPrpJXplanFee.getSize(); i++) { PrpJXplanFeeSchema plan = blPrpJXplanFee.getArr(i);
     PrpJXpayRefRecSchema payRef = blPrpJXpayRefRec.genSchema(plan); %>
<p>plan: <%= plan.getCertiNo() %> | <%= plan.getSerialNo() %> | <%= plan.getPayRefReason() %> | <%= plan.getPlanFee() %> | <%= plan.getRealPayRefFee() %></p>
<p>pay record: <%= payRef.getCertiNo() %> | <%= payRef.getSerialNo() %> | <%= payRef.getPayRefTimes() %> | <%= payRef.getPlanFee() %></p>
<% } %>
</body></html>
