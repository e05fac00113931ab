<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.zc.*,com.sylarix.prpall.blsvr.misc.BLProfitDetailChoose,com.sylarix.prpall.schema.ProfitDetailChooseSchema,com.sylarix.prpall.schema.PrpZmainSchema,com.sylarix.prpall.schema.PrpZitemKindSchema" %>
<%-- Batch cover notes: the stored cover notes named by ProvisonalNo (repeated) are settled together by
     BLProvisonalBatch.settle with Option (P underwriting, S total-loss recalculation), RiskCode, MinusFlag and the
     chosen profit rates (ProfitCode, SerialNo, ProfitRate, Condition, ProfitPeriod repeated); then each cover note and
     its item kinds are read back. --%>
<%
request.setCharacterEncoding("UTF-8");
String[] provisonalNos = request.getParameterValues("ProvisonalNo");
BLPrpZmain blPrpZmain = new BLPrpZmain();
for (int i = 0; provisonalNos != null && i < provisonalNos.length; i++) {
    BLPrpZmain one = new BLPrpZmain();
    one.query("ProvisonalNo = '" + provisonalNos[i].replace("'", "''") + "'", 0);
    if (one.getSize() > 0) {
        blPrpZmain.setArr(one.getArr(0));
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
new BLProvisonalBatch().settle(request.getParameter("Option").charAt(0), (String) session.getAttribute("UserCode"),
        request.getParameter("RiskCode"), blPrpZmain, blProfitDetailChoose, request.getParameter("MinusFlag"));
%>
<html><body>
<% for (int i = 0; provisonalNos != null && i < provisonalNos.length; i++) {
    BLPrpZmain main = new BLPrpZmain();
    main.query("ProvisonalNo = '" + provisonalNos[i].replace("'", "''") + "'", 0);
    BLPrpZitemKind kinds = new BLPrpZitemKind();
    kinds.getData(provisonalNos[i]);
    for (int j = 0; j < main.getSize(); j++) { PrpZmainSchema m = main.getArr(j); %>
<p>ProvisonalNo: <%= m.getProvisonalNo() %>, UnderWriteFlag: <%= m.getUnderWriteFlag() %>, SumPremium: <%= m.getSumPremium() %></p>
<% } for (int j = 0; j < kinds.getSize(); j++) { PrpZitemKindSchema k = kinds.getArr(j); %>
<p>ItemKind <%= k.getProvisonalNo() %> <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Discount: <%= k.getDiscount() %>, Premium: <%= k.getPremium() %></p>
<% } } %>
</body></html>
