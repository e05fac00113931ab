<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.tb.BLProposal,com.sylarix.prpall.pubfun.*,com.sylarix.prpall.schema.*" %>
<%-- Car premium of a proposal; nothing is stored. The parameters fill the main row (RiskCode, ComCode, StartDate, EndDate,
     OperateDate, OthFlag), the car (CarKindCode, UseNatureCode, SeatCount, TonCount, ExhaustScale, PurchasePrice, UseYears,
     EnrollDate, OtherNature) and the item kinds (KindCode, Amount, Value, ShortRate, Discount, AdjustRate, Flag, ModeCode repeated; with City also
     Rate, BasePremium, BenchMarkPremium). Calculator picks the premiumCalShell: Car (PremiumCalCar), A, B, 07, New, CI, SZ, TC
     (PremiumCalCar<Calculator>, with their rate, profit and settle variants). City (Bj, Cq, Dl, Fz, Heb, Hz, Jn, Km, Nb, Nc, Nj, Qd,
     Sy, Tj, Wh, Xa, Zz) then adjusts each kind by indiv.<city>.PremiumCalCarIndiv<City>. With CalculateMode the vehicle and vessel
     tax row (TaxUnit, PayLastYear, HisPolicyEndDate, TaxRelifFlag, BaseTaxAtion) is worked out by CarshipTaxCal.carshipTaxCalShell. --%>
<%!
static String param(javax.servlet.http.HttpServletRequest request, String name, int i, String otherwise) {
    String[] values = request.getParameterValues(name);
    return values == null || values.length <= i ? otherwise : values[i];
}
%>
<%
request.setCharacterEncoding("UTF-8");
BLProposal blProposal = new BLProposal();
PrpTmainSchema main = new PrpTmainSchema();
main.setProposalNo(param(request, "ProposalNo", 0, ""));
main.setClassCode("05");
main.setRiskCode(request.getParameter("RiskCode"));
main.setComCode(request.getParameter("ComCode"));
main.setMakeCom(request.getParameter("ComCode"));
main.setStartDate(request.getParameter("StartDate"));
main.setEndDate(request.getParameter("EndDate"));
main.setOperateDate(request.getParameter("OperateDate"));
main.setInputDate(request.getParameter("OperateDate"));
main.setOthFlag(param(request, "OthFlag", 0, "000000000000000000000000"));
blProposal.getBLPrpTmain().setArr(main);
PrpTitemCarSchema car = new PrpTitemCarSchema();
car.setProposalNo(main.getProposalNo());
car.setRiskCode(main.getRiskCode());
car.setItemNo("1");
car.setCarKindCode(request.getParameter("CarKindCode"));
car.setUseNatureCode(request.getParameter("UseNatureCode"));
car.setSeatCount(param(request, "SeatCount", 0, "0"));
car.setTonCount(param(request, "TonCount", 0, "0"));
car.setExhaustScale(param(request, "ExhaustScale", 0, "0"));
car.setPurchasePrice(param(request, "PurchasePrice", 0, "0"));
car.setUseYears(param(request, "UseYears", 0, "0"));
car.setEnrollDate(request.getParameter("EnrollDate"));
car.setOtherNature(param(request, "OtherNature", 0, ""));
blProposal.getBLPrpTitemCar().setArr(car);
String[] kindCodes = request.getParameterValues("KindCode");
// no discount and no adjustment: Car, CI and SZ take Discount and AdjustRate as percentages off, the others as factors
String none = java.util.Arrays.asList("Car", "CI", "SZ").contains(request.getParameter("Calculator")) ? "0" : "1";
for (int i = 0; kindCodes != null && i < kindCodes.length; i++) {
    PrpTitemKindSchema kind = new PrpTitemKindSchema();
    kind.setProposalNo(main.getProposalNo());
    kind.setRiskCode(main.getRiskCode());
    kind.setItemKindNo(String.valueOf(i + 1));
    kind.setItemNo("1");
    kind.setKindCode(kindCodes[i]);
    kind.setAmount(param(request, "Amount", i, "0"));
    kind.setValue(param(request, "Value", i, "0"));
    kind.setShortRate(param(request, "ShortRate", i, "100"));
    kind.setDiscount(param(request, "Discount", i, none));
    kind.setAdjustRate(param(request, "AdjustRate", i, none));
    kind.setFlag(param(request, "Flag", i, ""));
    kind.setModeCode(param(request, "ModeCode", i, "0"));
    kind.setRate(param(request, "Rate", i, "0"));
    kind.setBasePremium(param(request, "BasePremium", i, "0"));
    kind.setBenchMarkPremium(param(request, "BenchMarkPremium", i, "0"));
    kind.setCurrency("CNY");
    blProposal.getBLPrpTitemKind().setArr(kind);
}
if (request.getParameter("CalculateMode") != null) {
    PrpTcarshipTaxSchema tax = new PrpTcarshipTaxSchema();
    tax.setProposalNo(main.getProposalNo());
    tax.setCalculateMode(request.getParameter("CalculateMode"));
    tax.setTaxUnit(param(request, "TaxUnit", 0, "0"));
    tax.setPayLastYear(request.getParameter("PayLastYear"));
    tax.setHisPolicyEndDate(request.getParameter("HisPolicyEndDate"));
    tax.setTaxRelifFlag(param(request, "TaxRelifFlag", 0, ""));
    tax.setBaseTaxAtion(param(request, "BaseTaxAtion", 0, ""));
    blProposal.getBLPrpTcarshipTax().setArr(tax);
}
String calculator = request.getParameter("Calculator");
if ("Car".equals(calculator)) blProposal = new PremiumCalCar().premiumCalShell(blProposal);
else if ("A".equals(calculator)) blProposal = new PremiumCalCarA().premiumCalShell(blProposal);
else if ("B".equals(calculator)) blProposal = new PremiumCalCarB().premiumCalShell(blProposal);
else if ("07".equals(calculator)) blProposal = new PremiumCalCar07().premiumCalShell(blProposal);
else if ("New".equals(calculator)) blProposal = new PremiumCalCarNew().premiumCalShell(blProposal);
else if ("CI".equals(calculator)) blProposal = new PremiumCalCarCI().premiumCalShell(blProposal);
else if ("SZ".equals(calculator)) blProposal = new PremiumCalCarSZ().premiumCalShell(blProposal);
else if ("TC".equals(calculator)) blProposal = new PremiumCalCarTC().premiumCalShell(blProposal);
String city = request.getParameter("City");
if (city != null) {
    PremCalCarSettle settle = new PremCalCarSettle();
    PremPrpMainSchema premMain = settle.getPrpTMainSchema(blProposal);
    PremPrpItemCarSchema premCar = settle.getPrpTitemCarSchema(blProposal);
    PremPrpInsuredSchema premInsured = settle.getPrpTinsuredSchema(blProposal);
    for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) {
        PrpTitemKindSchema kind = blProposal.getBLPrpTitemKind().getArr(i);
        PremPrpItemKindSchema premKind = settle.getPrpTitemKindSchema(blProposal, i + 1);
        PremCalKindSchema c = new PremCalKindSchema();
        c.setRate(Double.parseDouble(kind.getRate()));
        c.setBasePremium(Double.parseDouble(kind.getBasePremium()));
        c.setBenchmarkPremium(Double.parseDouble(kind.getBenchMarkPremium()));
        double seats = premCar.getSeatCount();
        switch (city) {
        case "Bj": c = new com.sylarix.indiv.bj.PremiumCalCarIndivBj().premiumCalShellIndivBj(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Cq": c = new com.sylarix.indiv.cq.PremiumCalCarIndivCq().premiumCalShellIndivCq(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Dl": c = new com.sylarix.indiv.dl.PremiumCalCarIndivDl().premiumCalShellIndivDl(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Fz": c = new com.sylarix.indiv.fz.PremiumCalCarIndivFz().premiumCalShellIndivFz(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Heb": c = new com.sylarix.indiv.heb.PremiumCalCarIndivHeb().premiumCalShellIndivHeb(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Hz": c = new com.sylarix.indiv.hz.PremiumCalCarIndivHz().premiumCalShellIndivHz(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Jn": c = new com.sylarix.indiv.jn.PremiumCalCarIndivJn().premiumCalShellIndivJn(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Km": c = new com.sylarix.indiv.km.PremiumCalCarIndivKm().premiumCalShellIndivKm(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Nb": c = new com.sylarix.indiv.nb.PremiumCalCarIndivNb().premiumCalShellIndivNb(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Nc": c = new com.sylarix.indiv.nc.PremiumCalCarIndivNc().premiumCalShellIndivNc(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Nj": c = new com.sylarix.indiv.nj.PremiumCalCarIndivNj().premiumCalShellIndivNj(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Qd": c = new com.sylarix.indiv.qd.PremiumCalCarIndivQd().premiumCalShellIndivQd(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Sy": c = new com.sylarix.indiv.sy.PremiumCalCarIndivSy().premiumCalShellIndivSy(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Tj": c = new com.sylarix.indiv.tj.PremiumCalCarIndivTj().premiumCalShellIndivTj(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Wh": c = new com.sylarix.indiv.wh.PremiumCalCarIndivWh().premiumCalShellIndivWh(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Xa": c = new com.sylarix.indiv.xa.PremiumCalCarIndivXa().premiumCalShellIndivXa(premMain, premCar, premInsured, seats, c, premKind); break;
        case "Zz": c = new com.sylarix.indiv.zz.PremiumCalCarIndivZz().premiumCalShellIndivZz(premMain, premCar, premInsured, seats, c, premKind); break;
        default: throw new IllegalArgumentException("no car premium of the city " + city);
        }
        kind.setRate(String.valueOf(c.getRate()));
        kind.setBasePremium(String.valueOf(c.getBasePremium()));
        kind.setBenchMarkPremium(String.valueOf(c.getBenchmarkPremium()));
    }
}
if (blProposal.getBLPrpTcarshipTax().getSize() > 0) {
    blProposal = new CarshipTaxCal().carshipTaxCalShell(blProposal);
}
%>
<html><body>
<% for (int i = 0; i < blProposal.getBLPrpTitemKind().getSize(); i++) { PrpTitemKindSchema k = blProposal.getBLPrpTitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Rate: <%= k.getRate() %>, BasePremium: <%= k.getBasePremium() %>, BenchMarkPremium: <%= k.getBenchMarkPremium() %>, Premium: <%= k.getPremium() %></p>
<% } %>
<% for (int i = 0; i < blProposal.getBLPrpTprofitDetail().getSize(); i++) { PrpTprofitDetailSchema p = blProposal.getBLPrpTprofitDetail().getArr(i); %>
<p>Profit <%= p.getKindCode() %>: <%= p.getProfitType() %> <%= p.getProfitCode() %> <%= p.getCondition() %>, ProfitRate: <%= p.getProfitRate() %></p>
<% } %>
<% for (int i = 0; i < blProposal.getBLPrpTcarshipTax().getSize(); i++) { PrpTcarshipTaxSchema t = blProposal.getBLPrpTcarshipTax().getArr(i); %>
<p>CarshipTax: <%= t.getTaxItemCode() %> <%= t.getTaxItemName() %>, TaxDue: <%= t.getTaxDue() %>, TaxActual: <%= t.getTaxActual() %>, PreviousPay: <%= t.getPreviousPay() %>, LateFee: <%= t.getLateFee() %>, SumPayTax: <%= t.getSumPayTax() %></p>
<% } %>
</body></html>
