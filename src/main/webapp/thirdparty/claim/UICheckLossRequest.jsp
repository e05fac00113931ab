<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.thirdparty.claim.blsvr.BLCheckLossRequest,com.sylarix.prpall.blsvr.lp.BLCheck,com.sylarix.prpall.schema.*" %>
<%-- Auto-claim system: BLCheckLossRequest.requestCheckLoss pulls the loss check of report RegistNo (CHECKLOSS_URI);
     save() keeps it only on result 0, as the class asks; BLCheck.getData reads the survey of the report back. --%>
<%
request.setCharacterEncoding("UTF-8");
BLCheckLossRequest blCheckLossRequest = new BLCheckLossRequest();
int resultCode = blCheckLossRequest.requestCheckLoss(request.getParameter("RegistNo"));
if (resultCode == 0) {
    blCheckLossRequest.save();
}
BLCheck blCheck = new BLCheck();
blCheck.getData(request.getParameter("RegistNo"));
%>
<html><body>
<p>resultCode: <%= resultCode %></p>
<% for (int i = 0; i < blCheck.getBLPrpLcheck().getSize(); i++) { PrpLcheckSchema c = blCheck.getBLPrpLcheck().getArr(i); %>
<p>check: <%= c.getRegistNo() %> | <%= c.getClaimNo() %> | <%= c.getCheckType() %> | <%= c.getChecker1() %> | <%= c.getCheckDate() %> | <%= c.getCheckSite() %> | <%= c.getDamageCode() %> | <%= c.getReferKind() %> | <%= c.getIndemnityDuty() %> | <%= c.getClaimFlag() %></p>
<% } %>
<% for (int i = 0; i < blCheck.getBLPrpLthirdParty().getSize(); i++) { PrpLthirdPartySchema t = blCheck.getBLPrpLthirdParty().getArr(i); %>
<p>car: <%= t.getSerialNo() %> | <%= t.getLicenseNo() %> | <%= t.getLicenseColorCode() %> | <%= t.getCarKindCode() %> | <%= t.getCarOwner() %></p>
<% } %>
<% for (int i = 0; i < blCheck.getBLPrpLcheckLoss().getSize(); i++) { PrpLcheckLossSchema l = blCheck.getBLPrpLcheckLoss().getArr(i); %>
<p>loss: <%= l.getReferSerialNo() %> | <%= l.getSerialNo() %> | <%= l.getKindCode() %> | <%= l.getLossFeeType() %> | <%= l.getLossFee() %></p>
<% } %>
<% for (int i = 0; i < blCheck.getBLPrpLregistText().getSize(); i++) { PrpLregistTextSchema t = blCheck.getBLPrpLregistText().getArr(i); %>
<p>text: <%= t.getTextType() %> | <%= t.getContext() %></p>
<% } %>
</body></html>
