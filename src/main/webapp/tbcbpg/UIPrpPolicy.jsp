<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLProposal,com.sylarix.prpall.blsvr.tb.BLProposalPolicy,com.sylarix.prpall.blsvr.tb.BLProposalPolicyTg,com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.dwrpub.CheckNonCarJfee,com.sylarix.prpall.schema.PrpCmainSchema,com.sylarix.prpall.schema.PrpCitemKindSchema" %>
<%-- Policy issue: with CheckJfee=1 the proposal is loaded (BLProposal.getData) and CheckNonCarJfee.checkProposal
     runs on it; with EditType=ISSUE BLProposalPolicy.proposalToPolicy makes the policy of the proposal ProposalNo (with Tg=1
     BLProposalPolicyTg.proposalToPolicy: the entrusted risks of the TGYWRISK rule from the Tg tables, the others as BLProposal);
     then BLPolicy.getData reads the policy PolicyNo (or the one just made) back. --%>
<%
request.setCharacterEncoding("UTF-8");
String proposalNo = request.getParameter("ProposalNo");
String policyNo = request.getParameter("PolicyNo");
if ("1".equals(request.getParameter("CheckJfee"))) {
    BLProposal blProposal = new BLProposal();
    blProposal.getData(proposalNo);
    out.println("<p>JfeeCheck: " + new CheckNonCarJfee().checkProposal(blProposal) + "</p>");
}
if ("ISSUE".equals(request.getParameter("EditType"))) {
    policyNo = "1".equals(request.getParameter("Tg")) ? new BLProposalPolicyTg().proposalToPolicy(proposalNo, session.getId())
            : new BLProposalPolicy().proposalToPolicy(proposalNo, session.getId());
}
BLPolicy blPolicy = new BLPolicy();
if (policyNo != null) {
    blPolicy.getData(policyNo);
}
%>
<html><body>
<p>PolicyNo: <%= policyNo %></p>
<% for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) { PrpCmainSchema m = blPolicy.getBLPrpCmain().getArr(i); %>
<p>Policy: <%= m.getPolicyNo() %>, ProposalNo: <%= m.getProposalNo() %>, RiskCode: <%= m.getRiskCode() %>,
InsuredName: <%= m.getInsuredName() %>, StartDate: <%= m.getStartDate() %>, EndDate: <%= m.getEndDate() %>,
SumAmount: <%= m.getSumAmount() %>, SumPremium: <%= m.getSumPremium() %>, UnderWriteFlag: <%= m.getUnderWriteFlag() %></p>
<% } %>
<% for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) { PrpCitemKindSchema k = blPolicy.getBLPrpCitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
</body></html>
