<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.performanceRate.interf.CommissionPort,com.sylarix.prpall.performanceRate.interf.PerformancePort,com.sylarix.prpall.performanceRate.schema.PerformancePreSchema,com.sylarix.prpall.performanceRate.schema.PerformanceReqSchema" %>
<%-- Commission and performance rates (job 27): PerformancePort (Port=Commission: CommissionPort) asks the rate
     service at sysconst.URL_JXBL with the request's parameters of the same names. --%>
<%!
static String p(javax.servlet.http.HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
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
%>
<html><body>
<p>isRateFlag: <%= req.getIsRateFlag() %>, isflag: <%= req.getIsflag() %></p>
<p>basePerformanceRate: <%= req.getBasePerformanceRate() %>, encourageRate: <%= req.getEncourageRate() %>,
sumRate: <%= req.getSumRate() %>, standardRate: <%= req.getStandardRate() %></p>
</body></html>
