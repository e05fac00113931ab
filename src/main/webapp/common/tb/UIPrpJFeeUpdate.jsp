<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLPrpJFeeUpdateTrace,com.sylarix.prpall.schema.*,com.sylarix.utility.string.ChgDate" %>
<%-- The change of a certificate's fee to collect (its page was not shipped): BLPrpJFeeUpdateTrace.update writes the fee
     (DisplanFee) and the fee received (ReceivedPlanFee) of the request to its PrpJfeeDetail row, insertbill keeps the change
     with the user and time (PrpJFeeUpdateTrace), query1 reads the last change back. --%>
<% String certiNo = request.getParameter("CertiNo");
   PrpJfeeDetailSchema detail = new PrpJfeeDetailSchema();
   detail.setCertiNo(certiNo);
   detail.setDisplanFee(request.getParameter("DisplanFee"));
   detail.setReceivedPlanFee(request.getParameter("ReceivedPlanFee"));
   PrpJFeeUpdateTraceSchema trace = new PrpJFeeUpdateTraceSchema();
   trace.setCertiNo(certiNo);
   trace.setCertiType(request.getParameter("CertiType"));
   trace.setUpdateUserCode((String) session.getAttribute("UserCode"));
   trace.setUpdateUserName((String) session.getAttribute("UserName"));
   trace.setUpdateUserComCode((String) session.getAttribute("ComCode"));
   trace.setUpdateTime(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss"));
   trace.setValidStatus("1");
   trace.setPlanFee(request.getParameter("PlanFee"));
   trace.setDisplanFee(request.getParameter("DisplanFee"));
   trace.setReceivedPlanFee(request.getParameter("ReceivedPlanFee"));
   trace.setThisplanFee(request.getParameter("ThisplanFee"));
   trace.setPayWay(request.getParameter("PayWay"));
   BLPrpJFeeUpdateTrace blPrpJFeeUpdateTrace = new BLPrpJFeeUpdateTrace();
   blPrpJFeeUpdateTrace.update(detail);
   blPrpJFeeUpdateTrace.insertbill(trace);
   PrpJFeeUpdateTraceSchema last = blPrpJFeeUpdateTrace.query1(certiNo); %>
<html><body>
<p>last change: <%= last == null ? "none" : last.getCertiNo() + " | " + last.getUpdateTime() %></p>
</body></html>
