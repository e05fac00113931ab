<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.indiv.ci.interf.ProposalQueryDecoderDX,com.sylarix.prpall.interf.PrpallAutoPaymentDX,com.sylarix.prpall.schema.PrpCardSchema,com.sylarix.prpall.schema.PrpCardSubSchema" %>
<%-- A telemarketing payment received for a pay-before-issue proposal (CertiNo): the POS request posted (POS_REQUEST)
     is decoded by ProposalQueryDecoderDX into the card payment of BusinessNo and stored with the request as its message
     (InsertFlag 0 the first receipt, else a receipt again), then PrpallAutoPaymentDX.sendDataJF issues the policy and
     sends the fees; shows what it answers --%>
<%
request.setCharacterEncoding("UTF-8");
String certiNo = request.getParameter("CertiNo");
StringBuilder posRequest = new StringBuilder();
java.io.BufferedReader reader = request.getReader();
for (String line = reader.readLine(); line != null; line = reader.readLine()) { posRequest.append(line); }
String result = null;
String error = null;
try {
    PrpCardSchema prpCardSchema = new PrpCardSchema();
    new ProposalQueryDecoderDX().decode(posRequest.toString(), prpCardSchema);
    prpCardSchema.setBusinessNo(request.getParameter("BusinessNo"));
    PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
    prpCardSubSchema.setBusinessNo(request.getParameter("BusinessNo"));
    prpCardSubSchema.setCertiNo(certiNo);
    prpCardSubSchema.setCertiType("T");
    prpCardSubSchema.setSerialNo("1");
    prpCardSubSchema.setPlanfee(prpCardSchema.getPlanfee());
    result = new PrpallAutoPaymentDX().sendDataJF(certiNo, prpCardSchema, prpCardSubSchema,
            Integer.parseInt(request.getParameter("InsertFlag")), posRequest.toString());
} catch (Exception e) { error = e.getMessage(); }
%>
<html><body>
<% if (result != null) { %><p>done: <%= result %></p><% } %>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
</body></html>
