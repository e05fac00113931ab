<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.indiv.sh.blsvr.*,com.sylarix.indiv.sh.schema.*" %>
<%-- Shanghai motor platform, a fleet's cars together (BLMotorcadeThird): EditType=DEMAND sends the cars
     (LicenseNo, LicenseType, CarKindCode, SeatCount, TonCount, ExhaustScale, UseNatureCode, EngineNo, Amount repeated;
     StartDate, EndDate) and shows the precontract number (demand); FETCH reads the platform's figures of PrecontractNo
     (fetchDemandResult); VALID asks to confirm the demands DemandNo (repeated) of PrecontractNo (valid); FETCHVALID reads
     the confirmations (fetchValidResult). --%>
<%
request.setCharacterEncoding("UTF-8");
String editType = request.getParameter("EditType");
String precontractNo = request.getParameter("PrecontractNo");
String userCode = (String) session.getAttribute("UserCode");
BLMotorcadeThird motorcade = new BLMotorcadeThird();
BLDemand[] demands = new BLDemand[0];
BLValid[] valids = new BLValid[0];
if ("DEMAND".equals(editType)) {
    BLPrpExtraBDemand cars = new BLPrpExtraBDemand();
    String[] licenseNos = request.getParameterValues("LicenseNo");
    for (int i = 0; i < licenseNos.length; i++) {
        PrpExtraBDemandSchema car = new PrpExtraBDemandSchema();
        car.setLicenseNo(licenseNos[i]);
        car.setLicenseType(request.getParameterValues("LicenseType")[i]);
        car.setCarKindCode(request.getParameterValues("CarKindCode")[i]);
        car.setSeatCount(Integer.parseInt(request.getParameterValues("SeatCount")[i]));
        car.setTonCount(Double.parseDouble(request.getParameterValues("TonCount")[i]));
        car.setExhaustScale(Double.parseDouble(request.getParameterValues("ExhaustScale")[i]));
        car.setUseNatureCode(request.getParameterValues("UseNatureCode")[i]);
        car.setEngineNo(request.getParameterValues("EngineNo")[i]);
        car.setAmount(Double.parseDouble(request.getParameterValues("Amount")[i]));
        car.setStartDate(request.getParameter("StartDate"));
        car.setEndDate(request.getParameter("EndDate"));
        car.setComCode(request.getParameter("ComCode"));
        car.setOperatorCode(userCode);
        cars.setArr(car);
    }
    precontractNo = motorcade.demand(cars);
} else if ("FETCH".equals(editType)) {
    demands = motorcade.fetchDemandResult(userCode, precontractNo);
} else if ("VALID".equals(editType)) {
    motorcade.valid(precontractNo, request.getParameterValues("DemandNo"));
} else if ("FETCHVALID".equals(editType)) {
    valids = motorcade.fetchValidResult(request.getParameter("ComCode"), userCode, precontractNo);
}
%>
<html><body>
<p>PrecontractNo: <%= precontractNo %></p>
<% for (int i = 0; i < demands.length; i++) { PrpExtraBDemandSchema d = demands[i].getBLPrpExtraBDemand().getArr(0); %>
<p>Car <%= d.getLicenseNo() %>: DemandNo <%= d.getDemandNo() %>, Premium <%= d.getPremium() %>, AdjustRate <%= d.getAdjustRate() %>,
Losses <%= demands[i].getBLPrpExtraBDemandLoss().getSize() %>, Pays <%= demands[i].getBLPrpExtraBDemandPay().getSize() %>, Remarks <%= d.getRemarks() %></p>
<% } for (int i = 0; i < valids.length; i++) { PrpExtraBValidSchema v = valids[i].getBLPrpExtraBValid().getArr(0); %>
<p>Valid <%= v.getDemandNo() %>: ValidNo <%= v.getValidNo() %>, Owner <%= v.getOwner() %>, Drivers <%= valids[i].getBLPrpExtraBValidDriver().getSize() %>, Remarks <%= v.getRemarks() %></p>
<% } %>
</body></html>
