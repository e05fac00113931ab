<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.blsvr.tb.BLPrpJFee,com.sylarix.indiv.ci.blsvr.BLCICancelPayRegister,java.util.ArrayList,java.util.Arrays" %>
<%-- The Shanghai payment registration on the compulsory-motor platform (EbaoProxy, company 310000000).
     Step=ENROL registers the proposals (EditType=T) or endorsements (E) BizNo, ... (BLPrpJFee.jfPayFeeEnrol, PayRegister31);
     QUERY asks whether the payments PaymentNo, ... have arrived (shGetAccountInf, PayQuery31), CONFIRM confirms them
     (shPayFeeConfirm), CANCEL cancels their registration (BLCICancelPayRegister, CancelPayRegister31); shows what comes back --%>
<%
request.setCharacterEncoding("UTF-8");
String step = request.getParameter("Step");
String editType = request.getParameter("EditType");
String payType = request.getParameter("PayType");
String[] numbers = request.getParameterValues("ENROL".equals(step) ? "BizNo" : "PaymentNo");
ArrayList list = new ArrayList(Arrays.asList(numbers == null ? new String[0] : numbers));
String result = "";
String error = null;
try {
    if ("ENROL".equals(step)) {
        String[] message = new BLPrpJFee().jfPayFeeEnrol(editType, list, payType, request.getParameter("BillNo"),
                request.getParameter("BankNo"), request.getParameter("SumFee"), (String) session.getAttribute("ComCode"),
                (String) session.getAttribute("UserCode"));
        result = "Registered: " + message[0] + ", PaymentNo: " + message[3] + ", " + message[1];
    } else if ("QUERY".equals(step)) {
        result = new BLPrpJFee().shGetAccountInf(editType, list, payType);
    } else if ("CONFIRM".equals(step)) {
        result = new BLPrpJFee().shPayFeeConfirm(editType, list, payType);
    } else if ("CANCEL".equals(step)) {
        result = new BLCICancelPayRegister().CancelPayRegister(list);
    }
} catch (Exception e) { error = e.getMessage(); }
%>
<html><body>
<p>Step: <%= step %>, <%= result %></p>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
</body></html>
