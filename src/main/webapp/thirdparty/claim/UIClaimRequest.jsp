<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.thirdparty.claim.blsvr.ClaimRequest,com.sylarix.prpall.blsvr.lp.BLPrpLthirdPartyStatus,com.sylarix.prpall.schema.PrpLthirdPartyStatusSchema" %>
<%-- Auto-claim system: ClaimRequest.sendData sends the filing of claim ClaimNo (CLAIM_URI) and records the
     outcome under the status row given (PrpLthirdPartyStatus). --%>
<%
request.setCharacterEncoding("UTF-8");
PrpLthirdPartyStatusSchema prpLthirdPartyStatusSchema = new PrpLthirdPartyStatusSchema();
prpLthirdPartyStatusSchema.setBusinessNo(request.getParameter("ClaimNo"));
prpLthirdPartyStatusSchema.setBusinessType(request.getParameter("BusinessType"));
prpLthirdPartyStatusSchema.setSerialNo(Integer.parseInt(request.getParameter("SerialNo")));
prpLthirdPartyStatusSchema.setAlternateDate(request.getParameter("AlternateDate"));
prpLthirdPartyStatusSchema.setAlternateHour(Integer.parseInt(request.getParameter("AlternateHour")));
BLPrpLthirdPartyStatus blPrpLthirdPartyStatus = new BLPrpLthirdPartyStatus();
blPrpLthirdPartyStatus.setArr(prpLthirdPartyStatusSchema);
ClaimRequest claimRequest = new ClaimRequest();
claimRequest.setBLPrpLthirdPartyStatus(blPrpLthirdPartyStatus);
int resultCode = claimRequest.sendData(request.getParameter("ClaimNo"));
%>
<html><body>
<p>ClaimNo: <%= request.getParameter("ClaimNo") %></p>
<p>resultCode: <%= resultCode %></p>
</body></html>
