<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.thirdparty.claim.blsvr.EndCaseRequest,com.sylarix.prpall.blsvr.lp.BLPrpLthirdPartyStatus,com.sylarix.prpall.schema.PrpLthirdPartyStatusSchema" %>
<%-- Auto-claim system: EndCaseRequest.sendData sends the end of case CaseNo with what was paid on it
     (ENDCASE_URI) and records the outcome under the status row given (PrpLthirdPartyStatus). --%>
<%
request.setCharacterEncoding("UTF-8");
PrpLthirdPartyStatusSchema prpLthirdPartyStatusSchema = new PrpLthirdPartyStatusSchema();
prpLthirdPartyStatusSchema.setBusinessNo(request.getParameter("CaseNo"));
prpLthirdPartyStatusSchema.setBusinessType(request.getParameter("BusinessType"));
prpLthirdPartyStatusSchema.setSerialNo(Integer.parseInt(request.getParameter("SerialNo")));
prpLthirdPartyStatusSchema.setAlternateDate(request.getParameter("AlternateDate"));
prpLthirdPartyStatusSchema.setAlternateHour(Integer.parseInt(request.getParameter("AlternateHour")));
BLPrpLthirdPartyStatus blPrpLthirdPartyStatus = new BLPrpLthirdPartyStatus();
blPrpLthirdPartyStatus.setArr(prpLthirdPartyStatusSchema);
EndCaseRequest endCaseRequest = new EndCaseRequest();
endCaseRequest.setBLPrpLthirdPartyStatus(blPrpLthirdPartyStatus);
int resultCode = endCaseRequest.sendData(request.getParameter("CaseNo"));
%>
<html><body>
<p>CaseNo: <%= request.getParameter("CaseNo") %></p>
<p>resultCode: <%= resultCode %></p>
</body></html>
