<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.thirdparty.claim.blsvr.BLClaimLossRequest,com.sylarix.prpall.schema.PrpLclaimLossSchema" %>
<%-- Auto-claim system: BLClaimLossRequest.requestClaimLoss pulls the loss estimates of report RegistNo (LOSS_URI). --%>
<%
request.setCharacterEncoding("UTF-8");
BLClaimLossRequest blClaimLossRequest = new BLClaimLossRequest();
int resultCode = blClaimLossRequest.requestClaimLoss(request.getParameter("RegistNo"));
%>
<html><body>
<p>resultCode: <%= resultCode %></p>
<p>RegistNo: <%= blClaimLossRequest.RegistNo %>, DamageCode: <%= blClaimLossRequest.DamageCode %></p>
<% for (int i = 0; i < blClaimLossRequest.getSize(); i++) { PrpLclaimLossSchema loss = blClaimLossRequest.getArr(i); %>
<p>loss: <%= loss.getKindCode() %> | <%= loss.getCurrency() %> | <%= loss.getSumClaim() %> | <%= loss.getInputDate() %></p>
<% } %>
</body></html>
