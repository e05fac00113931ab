<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.indiv.sh.blsvr.*,com.sylarix.indiv.sh.schema.*" %>
<%-- Shanghai motor platform, interactive half: EditType=DEMAND asks the platform the premium of a vehicle
     (BLDemand.request with LicenseNo, LicenseType, CarKindCode, SeatCount, TonCount, ExhaustScale, UseNatureCode,
     EngineNo, Amount, StartDate, EndDate) and keeps its answer (BLDemand.save); EditType=VALID confirms the demand
     DemandNo (BLValid.request, save). Then the demand and the confirmation ValidNo are read back (getData). --%>
<%
request.setCharacterEncoding("UTF-8");
String demandNo = request.getParameter("DemandNo");
String validNo = request.getParameter("ValidNo");
String userCode = (String) session.getAttribute("UserCode");
if ("DEMAND".equals(request.getParameter("EditType"))) {
    PrpExtraBDemandSchema schema = new PrpExtraBDemandSchema();
    schema.setLicenseNo(request.getParameter("LicenseNo"));
    schema.setLicenseType(request.getParameter("LicenseType"));
    schema.setCarKindCode(request.getParameter("CarKindCode"));
    schema.setSeatCount(Integer.parseInt(request.getParameter("SeatCount")));
    schema.setTonCount(Double.parseDouble(request.getParameter("TonCount")));
    schema.setExhaustScale(Double.parseDouble(request.getParameter("ExhaustScale")));
    schema.setUseNatureCode(request.getParameter("UseNatureCode"));
    schema.setEngineNo(request.getParameter("EngineNo"));
    schema.setAmount(Double.parseDouble(request.getParameter("Amount")));
    schema.setStartDate(request.getParameter("StartDate"));
    schema.setEndDate(request.getParameter("EndDate"));
    schema.setComCode(request.getParameter("ComCode"));
    schema.setOperatorCode(userCode);
    BLDemand blDemand = new BLDemand();
    blDemand.getBLPrpExtraBDemand().setArr(schema);
    blDemand.request();
    blDemand.save();
    demandNo = blDemand.getBLPrpExtraBDemand().getArr(0).getDemandNo();
} else if ("VALID".equals(request.getParameter("EditType"))) {
    PrpExtraBValidSchema schema = new PrpExtraBValidSchema();
    schema.setDemandNo(demandNo);
    schema.setComCode(request.getParameter("ComCode"));
    schema.setOperatorCode(userCode);
    BLValid blValid = new BLValid();
    blValid.getBLPrpExtraBValid().setArr(schema);
    blValid.request();
    blValid.save();
    validNo = blValid.getBLPrpExtraBValid().getArr(0).getValidNo();
}
BLDemand demand = new BLDemand();
if (demandNo != null) {
    demand.getData(demandNo);
}
BLValid valid = new BLValid();
if (validNo != null) {
    valid.getData(validNo);
}
%>
<html><body>
<% for (int i = 0; i < demand.getBLPrpExtraBDemand().getSize(); i++) { PrpExtraBDemandSchema d = demand.getBLPrpExtraBDemand().getArr(i); %>
<p>Demand: <%= d.getDemandNo() %>, LicenseNo: <%= d.getLicenseNo() %>, EngineNo: <%= d.getEngineNo() %>, FrameNo: <%= d.getFrameNo() %>,
BasePremium: <%= d.getBasePremium() %>, LossCoeff: <%= d.getLossCoeff() %>, PayCoeff: <%= d.getPayCoeff() %>, AdjustRate: <%= d.getAdjustRate() %>,
Premium: <%= d.getPremium() %>, LossPremium: <%= d.getLossPremium() %></p>
<% } for (int i = 0; i < demand.getBLPrpExtraBDemandLoss().getSize(); i++) { PrpExtraBDemandLossSchema l = demand.getBLPrpExtraBDemandLoss().getArr(i); %>
<p>Loss <%= l.getSerialNo() %>: <%= l.getLossTime() %>, <%= l.getLossAddress() %>, <%= l.getLossAction() %>, <%= l.getCoeff() %></p>
<% } for (int i = 0; i < demand.getBLPrpExtraBDemandPay().getSize(); i++) { PrpExtraBDemandPaySchema p = demand.getBLPrpExtraBDemandPay().getArr(i); %>
<p>Pay <%= p.getSerialNo() %>: <%= p.getPayCompany() %>, <%= p.getCompensateNo() %>, <%= p.getLossFee() %>, <%= p.getEndCaseTime() %></p>
<% } for (int i = 0; i < valid.getBLPrpExtraBValid().getSize(); i++) { PrpExtraBValidSchema v = valid.getBLPrpExtraBValid().getArr(i); %>
<p>Valid: <%= v.getValidNo() %>, DemandNo: <%= v.getDemandNo() %>, Owner: <%= v.getOwner() %>, Color: <%= v.getColor() %>, EnrollDate: <%= v.getEnrollDate() %>,
SeatCount: <%= v.getSeatCount() %>, TonCount: <%= v.getTonCount() %>, BrandName: <%= v.getBrandName() %></p>
<% } for (int i = 0; i < valid.getBLPrpExtraBValidDriver().getSize(); i++) { PrpExtraBValidDriverSchema r = valid.getBLPrpExtraBValidDriver().getArr(i); %>
<p>Driver <%= r.getSerialNo() %>: <%= r.getDriverName() %>, <%= r.getSex() %>, <%= r.getBirthDate() %>, <%= r.getDrivingCarType() %>, <%= r.getValidDate() %></p>
<% } %>
</body></html>
