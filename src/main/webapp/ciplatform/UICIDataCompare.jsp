<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.indiv.ci.interf.*,com.sylarix.indiv.ci.blsvr.BLCIDataCompare,com.sylarix.indiv.ci.schema.CiDataCompareSchema" %>
<%-- The data compare with the compulsory-motor platform (request 60): DataCompareEncoder counts the company's
     confirmations, cancellations, surrenders and reports of CompareDate into a new CiDataCompare row, EbaoProxy sends
     them to the platform of the company (CI_INSURED_<area>_URL) and DataCompareDecoder updates that row from its answer. --%>
<%
String comCode = request.getParameter("ComCode");
BLCIDataCompare blCIDataCompare = new BLCIDataCompare();
String requestXml = new DataCompareEncoder().encode(null, comCode, request.getParameter("StartDate"), request.getParameter("EndDate"),
        request.getParameter("CompareDate"), blCIDataCompare);
String responseXml = EbaoProxy.getInstance().request(requestXml, comCode);
int success = new DataCompareDecoder().decode(null, blCIDataCompare, responseXml);
CiDataCompareSchema row = blCIDataCompare.getArr(0);
%>
<html><body>
<p>ComCode: <%= row.getComcode() %>, SerialNo: <%= row.getSerialno() %>, CompareDate: <%= row.getComparedate() %>, Success: <%= success %></p>
<p>ResponseCode: <%= row.getResponsecode() %>, ResponseMessage: <%= row.getResponsemessage() %>, CompareResult: <%= row.getConfirmresult() %></p>
<p>Confirm: <%= row.getGsconfirm() %>/<%= row.getPtconfirm() %>, Cancel: <%= row.getGscancel() %>/<%= row.getPtcancel() %>,
Surrender: <%= row.getGssurrende() %>/<%= row.getPtsurrende() %>, Report: <%= row.getGsreport() %>/<%= row.getPtreport() %></p>
</body></html>
