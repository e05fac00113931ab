<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.schema.*" %>
<%-- Claims and the auto-claim system, the dispatch of a registered case: BLSchedule.save keeps the
     dispatch (PrpLscheduleMain) and sends the report with its policy to the auto-claim system (RegistInfoGet,
     REGIST_URI), the outcome under the status row given (PrpLthirdPartyStatus). --%>
<%
request.setCharacterEncoding("UTF-8");
PrpLscheduleMainSchema prpLscheduleMainSchema = new PrpLscheduleMainSchema();
prpLscheduleMainSchema.setRegistNo(request.getParameter("RegistNo"));
prpLscheduleMainSchema.setScheduleID(Integer.parseInt(request.getParameter("ScheduleID")));
prpLscheduleMainSchema.setSerialNo(Integer.parseInt(request.getParameter("SerialNo")));
prpLscheduleMainSchema.setPolicyNo(request.getParameter("PolicyNo"));
prpLscheduleMainSchema.setRiskCode(request.getParameter("RiskCode"));
prpLscheduleMainSchema.setClaimComCode(request.getParameter("ClaimComCode"));
prpLscheduleMainSchema.setSelectSend(request.getParameter("SelectSend"));
prpLscheduleMainSchema.setInsureCarFlag(request.getParameter("InsureCarFlag"));
prpLscheduleMainSchema.setLicenseNo(request.getParameter("LicenseNo"));
prpLscheduleMainSchema.setScheduleDeptCode(request.getParameter("ScheduleDeptCode"));
prpLscheduleMainSchema.setOperatorCode(request.getParameter("OperatorCode"));
prpLscheduleMainSchema.setInputDate(request.getParameter("InputDate"));
PrpLthirdPartyStatusSchema prpLthirdPartyStatusSchema = new PrpLthirdPartyStatusSchema();
prpLthirdPartyStatusSchema.setBusinessNo(request.getParameter("RegistNo"));
prpLthirdPartyStatusSchema.setBusinessType(request.getParameter("BusinessType"));
prpLthirdPartyStatusSchema.setSerialNo(Integer.parseInt(request.getParameter("ScheduleID")));
BLSchedule blSchedule = new BLSchedule();
blSchedule.getBLPrpLscheduleMain().setArr(prpLscheduleMainSchema);
blSchedule.getBLPrpLthirdPartyStatus().setArr(prpLthirdPartyStatusSchema);
blSchedule.save();
%>
<html><body>
<p>RegistNo: <%= request.getParameter("RegistNo") %></p>
<p>AlternateFlag: <%= blSchedule.getBLPrpLthirdPartyStatus().getArr(0).getAlternateFlag() %></p>
</body></html>
