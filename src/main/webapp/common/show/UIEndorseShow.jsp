<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.pg.BLEndorse,com.sylarix.prpall.schema.PrpPheadSchema,com.sylarix.prpall.schema.PrpPmainSchema" %>
<%-- The endorsement BizNo of the policy PolicyNo that a deep link asks for, read by BLEndorse.getData. --%>
<% BLEndorse blEndorse = new BLEndorse();
   blEndorse.getData(request.getParameter("BizNo")); %>
<html><body>
<p>Endorsements: <%= blEndorse.getBLPrpPhead().getSize() %></p>
<% for (int i = 0; i < blEndorse.getBLPrpPhead().getSize(); i++) { PrpPheadSchema h = blEndorse.getBLPrpPhead().getArr(i); %>
<p>EndorseNo: <%= h.getEndorseNo() %>, PolicyNo: <%= h.getPolicyNo() %>, EndorType: <%= h.getEndorType() %>, EndorDate: <%= h.getEndorDate() %>,
ValidDate: <%= h.getValidDate() %>, UnderWriteFlag: <%= h.getUnderWriteFlag() %></p>
<% } %>
<% for (int i = 0; i < blEndorse.getBLPrpPmain().getSize(); i++) { PrpPmainSchema m = blEndorse.getBLPrpPmain().getArr(i); %>
<p>ChgAmount: <%= m.getChgAmount() %>, ChgPremium: <%= m.getChgPremium() %></p>
<% } %>
<pre><% for (int i = 0; i < blEndorse.getBLPrpPtext().getSize(); i++) { %><%= blEndorse.getBLPrpPtext().getArr(i).getEndorseText() %>
<% } %></pre>
</body></html>
