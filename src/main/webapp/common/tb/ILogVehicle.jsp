<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.interf.PrpAutoCheckDto,com.zenralor.insurance.vehicle.dto.ILogVehicle" %>
<% PrpAutoCheckDto result = new ILogVehicle().doILog(request.getParameter("CertiType"), request.getParameter("EditType"),
       request.getParameter("ProposalNo"), request.getParameter("PolicyNo"), request.getParameter("EndorseNo"),
       request.getParameter("ClassCode"), request.getParameter("RiskCode"), request.getParameter("ComCode"),
       request.getParameter("UserCode")); %>
<html><body>
<p>businessNo: <%= result.getBusinessNo() %></p>
<p>ruleCode: <%= result.getRuleCode() %></p>
<p>ruleName: <%= result.getRuleName() %></p>
<p>ruleContent: <%= result.getRuleContent() %></p>
</body></html>
