<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.cb.BLRenewal,com.sylarix.prpall.schema.PrpRmainSchema,com.sylarix.prpall.schema.PrpRitemKindSchema" %>
<%-- The renewal RenewalNo of the policy BizNo that a deep link asks for (EDITTYPE=RENEWAL), read by BLRenewal.getData. --%>
<% BLRenewal blRenewal = new BLRenewal();
   blRenewal.getData(request.getParameter("RenewalNo")); %>
<html><body>
<p>PolicyNo: <%= request.getParameter("BizNo") %>, Renewals: <%= blRenewal.getBlPrpRmain().getSize() %></p>
<% for (int i = 0; i < blRenewal.getBlPrpRmain().getSize(); i++) { PrpRmainSchema m = blRenewal.getBlPrpRmain().getArr(i); %>
<p>RenewalNo: <%= m.getReNewalNo() %>, PolicyNo: <%= m.getPolicyNo() %>, RiskCode: <%= m.getRiskCode() %>, InsuredName: <%= m.getInsuredName() %>,
StartDate: <%= m.getStartDate() %>, EndDate: <%= m.getEndDate() %>, SumPremium: <%= m.getSumPremium() %></p>
<% } %>
<% for (int i = 0; i < blRenewal.getBlPrpRitemKind().getSize(); i++) { PrpRitemKindSchema k = blRenewal.getBlPrpRitemKind().getArr(i); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
</body></html>
