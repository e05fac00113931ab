<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.interf.PrpAutoCheckDto" %>
<%-- Rules-engine auto-underwriting of the non-car lines that share ILogAccident's doILog: Line names the class
     (BusinessProperty, Plant, Ship, Freight, Cultivation, Transport, Project, Responsibility, Ensure, BigIllness,
     ShortTime, Subscribe, CreditKeepAssets, CommonPenates, SpecialPenates, Zh). --%>
<%
String line = request.getParameter("Line");
String[] p = { request.getParameter("CertiType"), request.getParameter("EditType"), request.getParameter("ProposalNo"),
        request.getParameter("PolicyNo"), request.getParameter("EndorseNo"), request.getParameter("ClassCode"),
        request.getParameter("RiskCode"), request.getParameter("ComCode"), request.getParameter("UserCode") };
PrpAutoCheckDto result = null;
switch (line == null ? "" : line) {
case "BusinessProperty": result = new com.zenralor.insurance.businessProperty.dto.ILogBusinessProperty().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Plant": result = new com.zenralor.insurance.plant.dto.ILogPlant().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Ship": result = new com.zenralor.insurance.ship.dto.ILogShip().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Freight": result = new com.zenralor.insurance.freight.dto.ILogFreight().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Cultivation": result = new com.zenralor.insurance.cultivation.dto.ILogCultivation().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Transport": result = new com.zenralor.insurance.transport.dto.ILogTransport().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Project": result = new com.zenralor.insurance.project.dto.ILogProject().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Responsibility": result = new com.zenralor.insurance.responsibility.dto.ILogResponsibility().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Ensure": result = new com.zenralor.insurance.ensure.dto.ILogEnsure().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "BigIllness": result = new com.zenralor.insurance.bigillness.dto.ILogBigIllness().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "ShortTime": result = new com.zenralor.insurance.shortTime.dto.ILogShortTime().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Subscribe": result = new com.zenralor.insurance.subscribe.dto.ILogSubscribe().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "CreditKeepAssets": result = new com.zenralor.insurance.CreditKeepAssets.dto.ILogCreditKeepAssets().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "CommonPenates": result = new com.zenralor.insurance.CommonPenates.dto.ILogCommonPenates().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "SpecialPenates": result = new com.zenralor.insurance.SpecialPenates.dto.ILogSpecialPenates().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
case "Zh": result = new com.zenralor.insurance.zh.dto.ILogZh().doILog(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8]); break;
default: out.println("<p>No rules line " + line + "</p>"); return;
}
%>
<html><body>
<p>businessNo: <%= result.getBusinessNo() %></p>
<p>ruleCode: <%= result.getRuleCode() %></p>
<p>ruleName: <%= result.getRuleName() %></p>
<p>ruleContent: <%= result.getRuleContent() %></p>
</body></html>
