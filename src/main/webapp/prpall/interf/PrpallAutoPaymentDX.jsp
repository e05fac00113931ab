<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.interf.PrpallAutoPaymentDX,com.sylarix.prpall.schema.PrpCardSchema,com.sylarix.prpall.schema.PrpCardSubSchema" %>
<%-- job 45: a telemarketing payment received for a pay-before-issue proposal (CertiNo): the card payment (BusinessNo, CardNo,
     CardBank, CardPayFee) and its message are stored (InsertFlag 0 the first receipt, else a receipt again), then
     PrpallAutoPaymentDX.sendDataJF issues the policy and sends the fees; shows what it answers --%>
<%
request.setCharacterEncoding("UTF-8");
String certiNo = request.getParameter("CertiNo");
PrpCardSchema prpCardSchema = new PrpCardSchema();
prpCardSchema.setBusinessNo(request.getParameter("BusinessNo"));
prpCardSchema.setCardNo(request.getParameter("CardNo"));
prpCardSchema.setCardBank(request.getParameter("CardBank"));
prpCardSchema.setCardPayFee(request.getParameter("CardPayFee"));
prpCardSchema.setPlanfee(request.getParameter("CardPayFee"));
PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
prpCardSubSchema.setBusinessNo(request.getParameter("BusinessNo"));
prpCardSubSchema.setCertiNo(certiNo);
prpCardSubSchema.setCertiType("T");
prpCardSubSchema.setSerialNo("1");
prpCardSubSchema.setPlanfee(request.getParameter("CardPayFee"));
String result = null;
String error = null;
try {
    result = new PrpallAutoPaymentDX().sendDataJF(certiNo, prpCardSchema, prpCardSubSchema,
            Integer.parseInt(request.getParameter("InsertFlag")), request.getParameter("Message"));
} catch (Exception e) { error = e.getMessage(); }
%>
<html><body>
<% if (result != null) { %><p>done: <%= result %></p><% } %>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
</body></html>
