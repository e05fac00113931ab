<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.xbj.BLQuotation,com.sylarix.prpall.schema.PRPQMAINSchema" %>
<%-- The quotation QuotationNo that a deep link asks for (BIZTYPE=QUOTATION), read by BLQuotation.getData. --%>
<% BLQuotation blQuotation = new BLQuotation();
   blQuotation.getData(request.getParameter("QuotationNo")); %>
<html><body>
<p>Quotations: <%= blQuotation.getBLPRPQMAIN().getSize() %></p>
<% for (int i = 0; i < blQuotation.getBLPRPQMAIN().getSize(); i++) { PRPQMAINSchema m = blQuotation.getBLPRPQMAIN().getArr(i); %>
<p>QuotationNo: <%= m.getQUOTATIONNO() %>, RiskCode: <%= m.getRISKCODE() %>, InsuredName: <%= m.getINSUREDNAME() %>,
StartDate: <%= m.getSTARTDATE() %>, EndDate: <%= m.getENDDATE() %>, SumAmount: <%= m.getSUMAMOUNT() %>, SumPremium: <%= m.getSUMPREMIUM() %></p>
<% } %>
</body></html>
