<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLProposalBatch,com.sylarix.prpall.blsvr.tb.BLPrpTmain,com.sylarix.prpall.blsvr.tb.BLPrpTitemKind,com.sylarix.prpall.blsvr.misc.BLProfitDetailChoose,com.sylarix.prpall.schema.ProfitDetailChooseSchema,com.sylarix.prpall.schema.PrpTmainSchema,com.sylarix.prpall.schema.PrpTitemKindSchema" %>
<%-- Batch proposals: the stored proposals named by ProposalNo (repeated) are settled together by
     BLProposalBatch.settle with Option (P underwriting, S total-loss recalculation), RiskCode, MinusFlag,
     DiscountScale and the chosen profit rates (ProfitCode, SerialNo, ProfitRate, Condition, ProfitPeriod repeated);
     then each proposal and its item kinds are read back. --%>
<%
request.setCharacterEncoding("UTF-8");
String[] proposalNos = request.getParameterValues("ProposalNo");
BLPrpTmain blPrpTmain = new BLPrpTmain();
for (int i = 0; proposalNos != null && i < proposalNos.length; i++) {
    BLPrpTmain one = new BLPrpTmain();
    one.getData(proposalNos[i]);
    if (one.getSize() > 0) {
        blPrpTmain.setArr(one.getArr(0));
    }
}
BLProfitDetailChoose blProfitDetailChoose = new BLProfitDetailChoose();
String[] profitCodes = request.getParameterValues("ProfitCode");
for (int i = 0; profitCodes != null && i < profitCodes.length; i++) {
    ProfitDetailChooseSchema choose = new ProfitDetailChooseSchema();
    choose.setProfitCode(profitCodes[i]);
    choose.setSerialNo(request.getParameterValues("SerialNo")[i]);
    choose.setProfitRate(request.getParameterValues("ProfitRate")[i]);
    choose.setCondition(request.getParameterValues("Condition")[i]);
    choose.setProfitPeriod(request.getParameterValues("ProfitPeriod")[i]);
    blProfitDetailChoose.setArr(choose);
}
new BLProposalBatch().settle(request.getParameter("Option").charAt(0), (String) session.getAttribute("UserCode"),
        request.getParameter("RiskCode"), blPrpTmain, blProfitDetailChoose, request.getParameter("MinusFlag"),
        request.getParameter("DiscountScale"));
%>
<html><body>
<% for (int i = 0; proposalNos != null && i < proposalNos.length; i++) {
    BLPrpTmain main = new BLPrpTmain();
    main.getData(proposalNos[i]);
    BLPrpTitemKind kinds = new BLPrpTitemKind();
    kinds.getData(proposalNos[i]);
    for (int j = 0; j < main.getSize(); j++) { PrpTmainSchema m = main.getArr(j); %>
<p>ProposalNo: <%= m.getProposalNo() %>, UnderWriteFlag: <%= m.getUnderWriteFlag() %>, SumPremium: <%= m.getSumPremium() %></p>
<% } for (int j = 0; j < kinds.getSize(); j++) { PrpTitemKindSchema k = kinds.getArr(j); %>
<p>ItemKind <%= k.getProposalNo() %> <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Discount: <%= k.getDiscount() %>, Premium: <%= k.getPremium() %></p>
<% } } %>
</body></html>
