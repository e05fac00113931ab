<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.interf.BLPolicyToReins,com.sylarix.reins.interf.BLReinsPolicy,com.sylarix.reins.schema.*" %>
<%-- Reinsurance cession of a policy: BLPolicyToReins.policyToReins hands the policy PolicyNo over to the
     reinsurance tables (FcoPolicy, FcoItem, FcoTot, FcoCoins, FsoPlan, ...); BLReinsPolicy.getData reads them back. --%>
<%
request.setCharacterEncoding("UTF-8");
String policyNo = request.getParameter("PolicyNo");
BLReinsPolicy blReinsPolicy = new BLReinsPolicy();
if (policyNo != null) {
    new BLPolicyToReins().policyToReins(policyNo);
    blReinsPolicy.getData(policyNo);
}
%>
<html><body>
<p>PolicyNo: <%= policyNo %></p>
<% for (int i = 0; i < blReinsPolicy.getBLFcoPolicy().getSize(); i++) { FcoPolicySchema p = blReinsPolicy.getBLFcoPolicy().getArr(i); %>
<p>FcoPolicy: <%= p.getNoticeNo() %>, RiskCode: <%= p.getRiskCode() %>, ComName: <%= p.getComName() %>, UwYear: <%= p.getUwYear() %>,
Currency: <%= p.getCurrency() %>, Amount: <%= p.getAmount() %>, Premium: <%= p.getPremium() %>, Rate: <%= p.getRate() %>,
BusinessFlag: <%= p.getBusinessFlag() %>, Flag: <%= p.getFlag() %></p>
<% } %>
<% for (int i = 0; i < blReinsPolicy.getBLFcoItem().getSize(); i++) { FcoItemSchema k = blReinsPolicy.getBLFcoItem().getArr(i); %>
<p>FcoItem <%= k.getSerialNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %>, CalculateFlag: <%= k.getCalculateFlag() %></p>
<% } %>
<% for (int i = 0; i < blReinsPolicy.getBLFcoTot().getSize(); i++) { FcoTotSchema t = blReinsPolicy.getBLFcoTot().getArr(i); %>
<p>FcoTot: <%= t.getSCurrency() %> <%= t.getAmount() %>/<%= t.getPremium() %>, ExchRate: <%= t.getExchRate() %>, <%= t.getTCurrency() %> <%= t.getAmountEx() %>/<%= t.getPremiumEx() %></p>
<% } %>
<% for (int i = 0; i < blReinsPolicy.getBLFcoCoins().getSize(); i++) { FcoCoinsSchema c = blReinsPolicy.getBLFcoCoins().getArr(i); %>
<p>FcoCoins <%= c.getSerialNo() %>: <%= c.getCoinsType() %>, <%= c.getCoinsCode() %> <%= c.getCoinsName() %>, ShareRate: <%= c.getShareRate() %></p>
<% } %>
<% for (int i = 0; i < blReinsPolicy.getBLFsoPlan().getSize(); i++) { FsoPlanSchema s = blReinsPolicy.getBLFsoPlan().getArr(i); %>
<p>FsoPlan <%= s.getPayNo() %>: <%= s.getPlanDate() %>, <%= s.getCurrency() %> <%= s.getPlanFee() %></p>
<% } %>
</body></html>
