<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.schema.*" %>
<%-- Claims: BLClaim.getData reads a claim (PrpLclaim) with its case: registration, survey and their texts. --%>
<%
request.setCharacterEncoding("UTF-8");
BLClaim blClaim = new BLClaim();
blClaim.getData(request.getParameter("ClaimNo"));
%>
<html><body>
<% for (int i = 0; i < blClaim.getBLPrpLclaim().getSize(); i++) { PrpLclaimSchema c = blClaim.getBLPrpLclaim().getArr(i); %>
<p>claim: <%= c.getClaimNo() %> | <%= c.getRegistNo() %> | <%= c.getPolicyNo() %> | <%= c.getRiskCode() %> | <%= c.getDamageName() %> | <%= c.getCurrency() %> | <%= c.getSumClaim() %></p>
<% } %>
<% for (int i = 0; i < blClaim.getBLPrpLregist().getSize(); i++) { PrpLregistSchema r = blClaim.getBLPrpLregist().getArr(i); %>
<p>regist: <%= r.getRegistNo() %> | <%= r.getPolicyNo() %> | <%= r.getReportorName() %> | <%= r.getEstimateLoss() %></p>
<% } %>
<% for (int i = 0; i < blClaim.getBLPrpLcheck().getSize(); i++) { PrpLcheckSchema k = blClaim.getBLPrpLcheck().getArr(i); %>
<p>check: <%= k.getRegistNo() %> | <%= k.getClaimNo() %> | <%= k.getChecker1() %></p>
<% } %>
<% for (int i = 0; i < blClaim.getBLPrpLregistText().getSize(); i++) { PrpLregistTextSchema t = blClaim.getBLPrpLregistText().getArr(i); %>
<p>text: <%= t.getTextType() %> | <%= t.getContext() %></p>
<% } %>
</body></html>
