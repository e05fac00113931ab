<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLProposal,com.sylarix.prpall.vat.service.VatCommonService,com.sylarix.prpall.schema.PrpTmainSchema,com.sylarix.prpall.schema.PrpTitemKindSchema,com.sylarix.prpall.schema.PrpTitemCarSchema,com.sylarix.prpall.schema.PrpTfeeSchema" %>
<%-- Proposal entry: with EditType=SAVE the parameters fill the main row and the item kinds (KindCode,
     Amount, Premium, CalculateFlag, Currency repeated), BLProposal.ProposalCal sums them and BLProposal.save
     stores the proposal with SaveFlag (I new, U update); then BLProposal.getData reads the proposal back.
     With LicenseNo a motor proposal gets its car row (LicenseNo, CarKindCode, SequenceNo: the platform number that
     the save sends to the motor industry platform). With VAT=1 the proposal gets its fee row (the sums in its currency) and its value added tax is split before the save
     (VatCommonService.dealTMainForYGZ, at the rates of Prpdriskkindtax): a kind without a rate stops the save. --%>
<%
request.setCharacterEncoding("UTF-8");
String proposalNo = request.getParameter("ProposalNo");
BLProposal blProposal = new BLProposal();
if ("SAVE".equals(request.getParameter("EditType"))) {
    PrpTmainSchema main = new PrpTmainSchema();
    main.setProposalNo(proposalNo);
    main.setClassCode(request.getParameter("ClassCode"));
    main.setRiskCode(request.getParameter("RiskCode"));
    main.setComCode(request.getParameter("ComCode"));
    main.setMakeCom(request.getParameter("ComCode"));
    main.setAppliCode(request.getParameter("AppliCode"));
    main.setAppliName(request.getParameter("AppliName"));
    main.setInsuredCode(request.getParameter("InsuredCode"));
    main.setInsuredName(request.getParameter("InsuredName"));
    main.setStartDate(request.getParameter("StartDate"));
    main.setEndDate(request.getParameter("EndDate"));
    main.setOperatorCode((String) session.getAttribute("UserCode"));
    main.setInputDate(request.getParameter("InputDate"));
    main.setUnderWriteFlag("0");
    main.setOthFlag("000000000000");
    blProposal.getBLPrpTmain().setArr(main);
    String[] kindCodes = request.getParameterValues("KindCode");
    for (int i = 0; kindCodes != null && i < kindCodes.length; i++) {
        PrpTitemKindSchema kind = new PrpTitemKindSchema();
        kind.setProposalNo(proposalNo);
        kind.setRiskCode(main.getRiskCode());
        kind.setItemKindNo(String.valueOf(i + 1));
        kind.setKindCode(kindCodes[i]);
        kind.setAmount(request.getParameterValues("Amount")[i]);
        kind.setPremium(request.getParameterValues("Premium")[i]);
        kind.setCalculateFlag(request.getParameterValues("CalculateFlag")[i]);
        kind.setCurrency(request.getParameterValues("Currency")[i]);
        blProposal.getBLPrpTitemKind().setArr(kind);
    }
    if (request.getParameter("LicenseNo") != null) {
        PrpTitemCarSchema car = new PrpTitemCarSchema();
        car.setProposalNo(proposalNo);
        car.setRiskCode(main.getRiskCode());
        car.setItemNo("1");
        car.setLicenseNo(request.getParameter("LicenseNo"));
        car.setCarKindCode(request.getParameter("CarKindCode"));
        car.setSequenceNo(request.getParameter("SequenceNo"));
        blProposal.getBLPrpTitemCar().setArr(car);
    }
    blProposal.ProposalCal();
    if ("1".equals(request.getParameter("VAT"))) {
        PrpTmainSchema sums = blProposal.getBLPrpTmain().getArr(0);
        PrpTfeeSchema fee = new PrpTfeeSchema();
        fee.setProposalNo(proposalNo);
        fee.setRiskCode(sums.getRiskCode());
        fee.setCurrency(sums.getCurrency());
        fee.setAmount(sums.getSumAmount());
        fee.setPremium(sums.getSumPremium());
        blProposal.getBLPrpTfee().setArr(fee);
        new VatCommonService().dealTMainForYGZ(blProposal);
    }
    blProposal.save(request.getParameter("SaveFlag"));
    blProposal = new BLProposal();
}
blProposal.getData(proposalNo);
%>
<html><body>
<p>Proposals: <%= blProposal.getBLPrpTmain().getSize() %></p>
<% for (int i = 0; i < blProposal.getBLPrpTmain().getSize(); i++) { PrpTmainSchema m = blProposal.getBLPrpTmain().getArr(i); %>
<p>ProposalNo: <%= m.getProposalNo() %>, RiskCode: <%= m.getRiskCode() %>, InsuredName: <%= m.getInsuredName() %>,
StartDate: <%= m.getStartDate() %>, EndDate: <%= m.getEndDate() %>, Currency: <%= m.getCurrency() %>,
SumAmount: <%= m.getSumAmount() %>, SumPremium: <%= m.getSumPremium() %>, OthFlag: <%= m.getOthFlag() %></p>
<p>SumNoTaxPremium: <%= m.getSumNoTaxPremium() %>, SumTaxFee: <%= m.getSumTaxFee() %></p>
<% } %>
<% for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) { PrpTitemKindSchema k = blProposal.getBLPrpTitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<p>ItemKind <%= k.getItemKindNo() %> tax: TaxRate: <%= k.getTaxRate() %>, NoTaxPremium: <%= k.getNoTaxPremium() %>, TaxFee: <%= k.getTaxFee() %></p>
<% } %>
</body></html>
