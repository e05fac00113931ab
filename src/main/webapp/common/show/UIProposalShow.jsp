<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLProposal,com.sylarix.prpall.schema.PrpTmainSchema,com.sylarix.prpall.schema.PrpTitemKindSchema" %>
<%-- The proposal BizNo that a deep link asks for, read by BLProposal.getData. --%>
<% BLProposal blProposal = new BLProposal();
   blProposal.getData(request.getParameter("BizNo")); %>
<html><body>
<p>Proposals: <%= blProposal.getBLPrpTmain().getSize() %></p>
<% for (int i = 0; i < blProposal.getBLPrpTmain().getSize(); i++) { PrpTmainSchema m = blProposal.getBLPrpTmain().getArr(i); %>
<p>ProposalNo: <%= m.getProposalNo() %>, RiskCode: <%= m.getRiskCode() %>, InsuredName: <%= m.getInsuredName() %>, StartDate: <%= m.getStartDate() %>,
EndDate: <%= m.getEndDate() %>, SumAmount: <%= m.getSumAmount() %>, SumPremium: <%= m.getSumPremium() %>, UnderWriteFlag: <%= m.getUnderWriteFlag() %></p>
<% } %>
<% for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) { PrpTitemKindSchema k = blProposal.getBLPrpTitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
</body></html>
