<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.thirdparty.undwrt.impl.PrpallAutoPaymentImpl,com.sylarix.thirdparty.undwrt.service.PrpallAutoPayment" %>
<%-- Pay-before-issue (见费出单) confirmation of paid proposals or endorsements (CertiNo, repeated for a batch):
     PrpallAutoPaymentImpl.sendDataJF issues the policy or applies the endorsement and sends the fees; shows what it answers --%>
<%
request.setCharacterEncoding("UTF-8");
String[] certiNos = request.getParameterValues("CertiNo");
PrpallAutoPayment prpallAutoPayment = new PrpallAutoPaymentImpl();
List results = new ArrayList();
String error = null;
if (certiNos != null) {
    try { results = prpallAutoPayment.sendDataJF(Arrays.asList(certiNos)); } catch (Exception e) { error = e.getMessage(); }
}
%>
<html><body>
<% for (Iterator it = results.iterator(); it.hasNext();) { %><p>done: <%= it.next() %></p><% } %>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
</body></html>
