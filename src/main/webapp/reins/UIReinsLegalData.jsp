<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.blsvr.BLLegalData" %>
<%-- Reinsurance accounts of an accounting period: BLLegalData.getLegalData draws, for the company ComCode and its
     lower companies, the period AccPeriod (StartDate to EndDate; PayFlag 1 by premium due, 2 by premium received) into
     the legal cession tables (FcrPolicy, FcrTotalPolicy, FprEndor, FprTotalEndor, FlrPay, FlrTotalPay, FgoRePlan,
     FgoBranchD) and returns the count of the last step. --%>
<%
request.setCharacterEncoding("UTF-8");
String comCode = request.getParameter("ComCode");
String accPeriod = request.getParameter("AccPeriod");
String startDate = request.getParameter("StartDate");
String endDate = request.getParameter("EndDate");
String payFlag = request.getParameter("PayFlag");
int result = new BLLegalData().getLegalData(comCode, accPeriod, startDate, endDate, payFlag);
%>
<html><body>
<p>ComCode: <%= comCode %>, AccPeriod: <%= accPeriod %>, StartDate: <%= startDate %>, EndDate: <%= endDate %>, PayFlag: <%= payFlag %></p>
<p>Result: <%= result %></p>
</body></html>
