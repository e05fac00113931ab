<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.xbj.BLQuotation,com.sylarix.prpall.schema.PRPQMAINSchema" %>
<%-- Quotations: with EditType=SAVE the parameters fill the quotation's main row and BLQuotation.save stores it
     with SaveFlag (I new, U update); then BLQuotation.getData reads the quotation QuotationNo back. --%>
<%
request.setCharacterEncoding("UTF-8");
String quotationNo = request.getParameter("QuotationNo");
BLQuotation blQuotation = new BLQuotation();
if ("SAVE".equals(request.getParameter("EditType"))) {
    PRPQMAINSchema main = new PRPQMAINSchema();
    main.setQUOTATIONNO(quotationNo);
    main.setCLASSCODE(request.getParameter("ClassCode"));
    main.setRISKCODE(request.getParameter("RiskCode"));
    main.setCOMCODE(request.getParameter("ComCode"));
    main.setMAKECOM(request.getParameter("ComCode"));
    main.setAPPLINAME(request.getParameter("AppliName"));
    main.setINSUREDNAME(request.getParameter("InsuredName"));
    main.setSTARTDATE(request.getParameter("StartDate"));
    main.setENDDATE(request.getParameter("EndDate"));
    main.setCURRENCY(request.getParameter("Currency"));
    main.setSUMAMOUNT(request.getParameter("SumAmount"));
    main.setSUMPREMIUM(request.getParameter("SumPremium"));
    main.setOPERATORCODE((String) session.getAttribute("UserCode"));
    main.setINPUTDATE(request.getParameter("InputDate"));
    blQuotation.getBLPRPQMAIN().setArr(main);
    blQuotation.save(request.getParameter("SaveFlag"));
    blQuotation = new BLQuotation();
}
blQuotation.getData(quotationNo);
%>
<html><body>
<p>Quotations: <%= blQuotation.getBLPRPQMAIN().getSize() %></p>
<% for (int i = 0; i < blQuotation.getBLPRPQMAIN().getSize(); i++) { PRPQMAINSchema m = blQuotation.getBLPRPQMAIN().getArr(i); %>
<p>QuotationNo: <%= m.getQUOTATIONNO() %>, RiskCode: <%= m.getRISKCODE() %>, InsuredName: <%= m.getINSUREDNAME() %>,
StartDate: <%= m.getSTARTDATE() %>, EndDate: <%= m.getENDDATE() %>, SumAmount: <%= m.getSUMAMOUNT() %>, SumPremium: <%= m.getSUMPREMIUM() %></p>
<% } %>
</body></html>
