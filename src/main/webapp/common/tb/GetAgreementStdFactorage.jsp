<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.pubfun.AgreementDetailXOM,com.sylarix.prpall.pubfun.GetAgreementStdFactorage" %>
<% AgreementDetailXOM agreementDetailXOM = new AgreementDetailXOM();
   agreementDetailXOM.setStrAgreementNo(request.getParameter("AgreementNo"));
   agreementDetailXOM.setStrRiskCode(request.getParameter("RiskCode"));
   agreementDetailXOM.setComCode(request.getParameter("ComCode"));
   agreementDetailXOM.setUserCode(request.getParameter("UserCode"));
   double stdFactorage = new GetAgreementStdFactorage().StdFactorage(agreementDetailXOM); %>
<html><body>
<p>agreementNo: <%= agreementDetailXOM.getStrAgreementNo() %></p>
<p>ruleName: <%= agreementDetailXOM.getRuleName() %></p>
<p>stdFactorage: <%= stdFactorage %></p>
</body></html>
