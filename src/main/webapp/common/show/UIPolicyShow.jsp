<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.schema.PrpCmainSchema,com.sylarix.prpall.schema.PrpCitemKindSchema" %>
<%-- The policy BizNo that a deep link asks for, read by BLPolicy.getData. --%>
<% BLPolicy blPolicy = new BLPolicy();
   blPolicy.getData(request.getParameter("BizNo")); %>
<html><body>
<p>Policies: <%= blPolicy.getBLPrpCmain().getSize() %></p>
<% for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) { PrpCmainSchema m = blPolicy.getBLPrpCmain().getArr(i); %>
<p>PolicyNo: <%= m.getPolicyNo() %>, ProposalNo: <%= m.getProposalNo() %>, RiskCode: <%= m.getRiskCode() %>, InsuredName: <%= m.getInsuredName() %>,
StartDate: <%= m.getStartDate() %>, EndDate: <%= m.getEndDate() %>, SumAmount: <%= m.getSumAmount() %>, SumPremium: <%= m.getSumPremium() %>,
EndorseTimes: <%= m.getEndorseTimes() %>, ClaimTimes: <%= m.getClaimTimes() %></p>
<% } %>
<% for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) { PrpCitemKindSchema k = blPolicy.getBLPrpCitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
</body></html>
