<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLProposal,com.sylarix.prpall.pubfun.Premium,com.sylarix.prpall.schema.PrpTmainSchema,com.sylarix.prpall.schema.PrpTitemKindSchema" %>
<%-- Premium calculation of a proposal: the parameters fill the main row and the item kinds (KindCode, Amount,
     Rate, Discount, AdjustRate, CalculateFlag, Currency repeated), Premium.calculate works out each kind's benchmark
     premium and premium, BLProposal.ProposalCal sums them; nothing is stored. --%>
<%
request.setCharacterEncoding("UTF-8");
BLProposal blProposal = new BLProposal();
PrpTmainSchema main = new PrpTmainSchema();
main.setProposalNo(request.getParameter("ProposalNo"));
main.setRiskCode(request.getParameter("RiskCode"));
main.setComCode(request.getParameter("ComCode"));
main.setMakeCom(request.getParameter("ComCode"));
main.setStartDate(request.getParameter("StartDate"));
main.setEndDate(request.getParameter("EndDate"));
blProposal.getBLPrpTmain().setArr(main);
String[] kindCodes = request.getParameterValues("KindCode");
for (int i = 0; kindCodes != null && i < kindCodes.length; i++) {
    PrpTitemKindSchema kind = new PrpTitemKindSchema();
    kind.setProposalNo(main.getProposalNo());
    kind.setRiskCode(main.getRiskCode());
    kind.setItemKindNo(String.valueOf(i + 1));
    kind.setKindCode(kindCodes[i]);
    kind.setAmount(request.getParameterValues("Amount")[i]);
    kind.setRate(request.getParameterValues("Rate")[i]);
    kind.setDiscount(request.getParameterValues("Discount")[i]);
    kind.setAdjustRate(request.getParameterValues("AdjustRate")[i]);
    kind.setCalculateFlag(request.getParameterValues("CalculateFlag")[i]);
    kind.setCurrency(request.getParameterValues("Currency")[i]);
    blProposal.getBLPrpTitemKind().setArr(kind);
}
new Premium().calculate(blProposal, main.getMakeCom(), (String) session.getAttribute("UserCode"));
blProposal.ProposalCal();
%>
<html><body>
<p>SumAmount: <%= blProposal.getBLPrpTmain().getArr(0).getSumAmount() %>, SumPremium: <%= blProposal.getBLPrpTmain().getArr(0).getSumPremium() %></p>
<% for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) { PrpTitemKindSchema k = blProposal.getBLPrpTitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, BenchMarkPremium: <%= k.getBenchMarkPremium() %>, Premium: <%= k.getPremium() %></p>
<% } %>
</body></html>
