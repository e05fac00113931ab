<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.cb.BLAdjustPerformRate,com.sylarix.utility.SysConfig,com.sylarix.utility.database.DbPool,com.sylarix.prpall.performanceRate.interf.CommissionPort,com.sylarix.prpall.performanceRate.interf.PerformancePort,com.sylarix.prpall.performanceRate.schema.PerformancePreSchema,com.sylarix.prpall.performanceRate.schema.PerformanceReqSchema" %>
<%-- Commission and performance rates: PerformancePort (Port=Commission: CommissionPort) asks the rate
     service at sysconst.URL_JXBL with the request's parameters of the same names. With certiNo (and policyNo) the rates
     that come back are kept as that certificate's adjusted rates (BLAdjustPerformRate: PrpDperforrateAdjust, in place of
     its earlier ones). --%>
<%!
static String p(javax.servlet.http.HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
}
static double rate(String value) {
    return value == null || value.trim().equals("") ? 0 : Double.parseDouble(value.trim());
}
%>
<%
request.setCharacterEncoding("UTF-8");
PerformancePreSchema pre = new PerformancePreSchema();
pre.setIsCarFlag(p(request, "isCarFlag"));
pre.setInputDate(p(request, "inputDate"));
pre.setComCode(p(request, "comCode"));
pre.setUserCode(p(request, "userCode"));
pre.setBusinessNature(p(request, "businessNature"));
pre.setPolicyType(p(request, "policyType"));
pre.setAgentCode(p(request, "agentCode"));
pre.setAppliType(p(request, "appliType"));
pre.setInsuredType(p(request, "insuredType"));
pre.setBusinessCategory(p(request, "businessCategory"));
pre.setRenewalFlag(p(request, "renewalFlag"));
pre.setCarRiskType(p(request, "carRiskType"));
pre.setCarUseNatureCode(p(request, "carUseNatureCode"));
pre.setCarKindCode(p(request, "carKindCode"));
pre.setTonValue(p(request, "tonValue"));
pre.setSeatValue(p(request, "seatValue"));
pre.setRiskCode(p(request, "riskCode"));
pre.setRuleType(p(request, "ruleType"));
pre.setGroupNo(p(request, "groupNo"));
PerformanceReqSchema req = "Commission".equals(request.getParameter("Port"))
        ? new CommissionPort().dataEntry(pre) : new PerformancePort().dataEntry(pre);
String adjusted = "";
if (!p(request, "certiNo").equals("") && "1".equals(req.getIsRateFlag())) {
    pre.setBasePerformanceRate(rate(req.getBasePerformanceRate()));
    pre.setEncourageRate(rate(req.getEncourageRate()));
    pre.setSumRate(rate(req.getSumRate()));
    pre.setStandardRate(rate(req.getStandardRate()));
    pre.setCertiNo(p(request, "certiNo"));
    pre.setPolicyNo(p(request, "policyNo"));
    pre.setValidstatus("1");
    BLAdjustPerformRate blAdjustPerformRate = new BLAdjustPerformRate();
    blAdjustPerformRate.setArr(pre);
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
        dbpool.beginTransaction();
        blAdjustPerformRate.cancel(dbpool, pre.getCertiNo());
        blAdjustPerformRate.save(dbpool);
        dbpool.commitTransaction();
        adjusted = "adjusted: " + pre.getCertiNo();
    } catch (Exception e) {
        dbpool.rollbackTransaction();
        throw e;
    } finally {
        dbpool.close();
    }
}
%>
<html><body>
<p>isRateFlag: <%= req.getIsRateFlag() %>, isflag: <%= req.getIsflag() %></p>
<p>basePerformanceRate: <%= req.getBasePerformanceRate() %>, encourageRate: <%= req.getEncourageRate() %>,
sumRate: <%= req.getSumRate() %>, standardRate: <%= req.getStandardRate() %></p>
<p><%= adjusted %></p>
</body></html>
