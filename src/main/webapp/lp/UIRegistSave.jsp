<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.schema.*" %>
<%-- Claims, registration and survey: BLRegist saves the report (PrpLregist, PrpLregistText), BLCheck the
     survey of it (PrpLcheck); BLCheck.getData reads the case back. --%>
<%
request.setCharacterEncoding("UTF-8");
String registNo = request.getParameter("RegistNo");
PrpLregistSchema prpLregistSchema = new PrpLregistSchema();
prpLregistSchema.setRegistNo(registNo);
prpLregistSchema.setPolicyNo(request.getParameter("PolicyNo"));
prpLregistSchema.setClassCode(request.getParameter("ClassCode"));
prpLregistSchema.setRiskCode(request.getParameter("RiskCode"));
prpLregistSchema.setInsuredName(request.getParameter("InsuredName"));
prpLregistSchema.setReportDate(request.getParameter("ReportDate"));
prpLregistSchema.setReportorName(request.getParameter("ReportorName"));
prpLregistSchema.setDamageStartDate(request.getParameter("DamageStartDate"));
prpLregistSchema.setDamageName(request.getParameter("DamageName"));
prpLregistSchema.setDamageAddress(request.getParameter("DamageAddress"));
prpLregistSchema.setEstiCurrency(request.getParameter("Currency"));
prpLregistSchema.setEstimateLoss(request.getParameter("EstimateLoss"));
prpLregistSchema.setComCode(request.getParameter("ComCode"));
prpLregistSchema.setOperatorCode(request.getParameter("OperatorCode"));
prpLregistSchema.setInputDate(request.getParameter("ReportDate"));
PrpLregistTextSchema prpLregistTextSchema = new PrpLregistTextSchema();
prpLregistTextSchema.setRegistNo(registNo);
prpLregistTextSchema.setTextType(request.getParameter("TextType"));
prpLregistTextSchema.setLineNo("1");
prpLregistTextSchema.setContext(request.getParameter("Context"));
BLRegist blRegist = new BLRegist();
blRegist.getBLPrpLregist().setArr(prpLregistSchema);
blRegist.getBLPrpLregistText().setArr(prpLregistTextSchema);
blRegist.save();

PrpLcheckSchema prpLcheckSchema = new PrpLcheckSchema();
prpLcheckSchema.setRegistNo(registNo);
prpLcheckSchema.setPolicyNo(request.getParameter("PolicyNo"));
prpLcheckSchema.setRiskCode(request.getParameter("RiskCode"));
prpLcheckSchema.setCheckDate(request.getParameter("CheckDate"));
prpLcheckSchema.setCheckSite(request.getParameter("CheckSite"));
prpLcheckSchema.setChecker1(request.getParameter("Checker1"));
prpLcheckSchema.setDamageName(request.getParameter("DamageName"));
prpLcheckSchema.setIndemnityDuty(request.getParameter("IndemnityDuty"));
BLCheck blCheck = new BLCheck();
blCheck.getBLPrpLcheck().setArr(prpLcheckSchema);
blCheck.getBLPrpLregistText().setArr(prpLregistTextSchema);
blCheck.save();

BLCheck saved = new BLCheck();
saved.getData(registNo);
%>
<html><body>
<% for (int i = 0; i < saved.getBLPrpLregist().getSize(); i++) { PrpLregistSchema r = saved.getBLPrpLregist().getArr(i); %>
<p>regist: <%= r.getRegistNo() %> | <%= r.getPolicyNo() %> | <%= r.getRiskCode() %> | <%= r.getInsuredName() %> | <%= r.getDamageName() %> | <%= r.getEstimateLoss() %></p>
<% } %>
<% for (int i = 0; i < saved.getBLPrpLregistText().getSize(); i++) { PrpLregistTextSchema t = saved.getBLPrpLregistText().getArr(i); %>
<p>text: <%= t.getTextType() %> | <%= t.getContext() %></p>
<% } %>
<% for (int i = 0; i < saved.getBLPrpLcheck().getSize(); i++) { PrpLcheckSchema c = saved.getBLPrpLcheck().getArr(i); %>
<p>check: <%= c.getRegistNo() %> | <%= c.getClaimNo() %> | <%= c.getChecker1() %> | <%= c.getCheckSite() %> | <%= c.getIndemnityDuty() %></p>
<% } %>
</body></html>
