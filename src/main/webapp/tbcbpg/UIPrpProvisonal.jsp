<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.zc.BLProvisonal,com.sylarix.prpall.blsvr.zc.BLProvisonalPolicy,com.sylarix.prpall.blsvr.cb.BLPolicy,com.sylarix.prpall.schema.PrpZmainSchema,com.sylarix.prpall.schema.PrpZitemKindSchema,com.sylarix.prpall.schema.PrpCmainSchema" %>
<%-- Cover notes: with EditType=SAVE the parameters fill the cover note's main row and item kinds (KindCode,
     Amount, Premium, CalculateFlag, Currency repeated), BLProvisonal.ProvisonalCal sums them and BLProvisonal.save
     stores it with SaveFlag (I new, U update); with EditType=ISSUE BLProvisonalPolicy.provisonalToPolicy makes the
     policy of the cover note ProvisonalNo. Then the cover note (BLProvisonal.getData) and its policy (BLPolicy.getData)
     are read back. --%>
<%
request.setCharacterEncoding("UTF-8");
String provisonalNo = request.getParameter("ProvisonalNo");
String policyNo = null;
BLProvisonal blProvisonal = new BLProvisonal();
if ("SAVE".equals(request.getParameter("EditType"))) {
    PrpZmainSchema main = new PrpZmainSchema();
    main.setProvisonalNo(provisonalNo);
    main.setClassCode(request.getParameter("ClassCode"));
    main.setRiskCode(request.getParameter("RiskCode"));
    main.setComCode(request.getParameter("ComCode"));
    main.setMakeCom(request.getParameter("ComCode"));
    main.setAppliName(request.getParameter("AppliName"));
    main.setInsuredName(request.getParameter("InsuredName"));
    main.setStartDate(request.getParameter("StartDate"));
    main.setEndDate(request.getParameter("EndDate"));
    main.setOperatorCode((String) session.getAttribute("UserCode"));
    main.setUnderWriteFlag("0");
    main.setOthFlag("000000000000");
    blProvisonal.getBLPrpZmain().setArr(main);
    String[] kindCodes = request.getParameterValues("KindCode");
    for (int i = 0; kindCodes != null && i < kindCodes.length; i++) {
        PrpZitemKindSchema kind = new PrpZitemKindSchema();
        kind.setProvisonalNo(provisonalNo);
        kind.setRiskCode(main.getRiskCode());
        kind.setItemKindNo(String.valueOf(i + 1));
        kind.setKindCode(kindCodes[i]);
        kind.setAmount(request.getParameterValues("Amount")[i]);
        kind.setPremium(request.getParameterValues("Premium")[i]);
        kind.setCalculateFlag(request.getParameterValues("CalculateFlag")[i]);
        kind.setCurrency(request.getParameterValues("Currency")[i]);
        blProvisonal.getBLPrpZitemKind().setArr(kind);
    }
    blProvisonal.ProvisonalCal();
    blProvisonal.save(request.getParameter("SaveFlag"));
    blProvisonal = new BLProvisonal();
}
if ("ISSUE".equals(request.getParameter("EditType"))) {
    policyNo = new BLProvisonalPolicy().provisonalToPolicy(provisonalNo, session.getId());
}
blProvisonal.getData(provisonalNo);
BLPolicy blPolicy = new BLPolicy();
if (policyNo != null) {
    blPolicy.getData(policyNo);
}
%>
<html><body>
<p>CoverNotes: <%= blProvisonal.getBLPrpZmain().getSize() %></p>
<% for (int i = 0; i < blProvisonal.getBLPrpZmain().getSize(); i++) { PrpZmainSchema m = blProvisonal.getBLPrpZmain().getArr(i); %>
<p>ProvisonalNo: <%= m.getProvisonalNo() %>, RiskCode: <%= m.getRiskCode() %>, InsuredName: <%= m.getInsuredName() %>,
StartDate: <%= m.getStartDate() %>, EndDate: <%= m.getEndDate() %>, SumAmount: <%= m.getSumAmount() %>, SumPremium: <%= m.getSumPremium() %></p>
<% } %>
<% for (int i = 0; i < blProvisonal.getBLPrpZitemKind().getSize(); i++) { PrpZitemKindSchema k = blProvisonal.getBLPrpZitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
<p>PolicyNo: <%= policyNo %></p>
<% for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) { PrpCmainSchema m = blPolicy.getBLPrpCmain().getArr(i); %>
<p>Policy: <%= m.getPolicyNo() %>, ProposalNo: <%= m.getProposalNo() %>, RiskCode: <%= m.getRiskCode() %>, SumPremium: <%= m.getSumPremium() %></p>
<% } %>
</body></html>
