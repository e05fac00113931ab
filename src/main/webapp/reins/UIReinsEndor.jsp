<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.interf.BLEndorToReins,com.sylarix.reins.interf.BLReinsEndor,com.sylarix.reins.schema.*" %>
<%-- Reinsurance cession of an endorsement: BLEndorToReins.endorToReins hands the endorsement EndorseNo over to
     the reinsurance tables (FpoEndor, FpoItem, FpoTot, FpoCoins, ...; a policy not yet ceded is ceded first);
     BLReinsEndor.getData reads the endorsement's rows back. --%>
<%
request.setCharacterEncoding("UTF-8");
String endorseNo = request.getParameter("EndorseNo");
BLReinsEndor blReinsEndor = new BLReinsEndor();
if (endorseNo != null) {
    new BLEndorToReins().endorToReins(endorseNo);
    blReinsEndor.getData(endorseNo);
}
%>
<html><body>
<p>EndorseNo: <%= endorseNo %></p>
<% for (int i = 0; i < blReinsEndor.getBLFpoEndor().getSize(); i++) { FpoEndorSchema e = blReinsEndor.getBLFpoEndor().getArr(i); %>
<p>FpoEndor: <%= e.getEndorNo() %>, PolicyNo: <%= e.getPolicyNo() %>, EndorType: <%= e.getEndorType() %>, ComName: <%= e.getComName() %>,
Currency: <%= e.getCurrency() %>, Amount: <%= e.getAmount() %>, Premium: <%= e.getPremium() %>, Rate: <%= e.getRate() %>,
AmountChg: <%= e.getAmountChg() %>, PremiumChg: <%= e.getPremiumChg() %>, Flag: <%= e.getFlag() %></p>
<% } %>
<% for (int i = 0; i < blReinsEndor.getBLFpoItem().getSize(); i++) { FpoItemSchema k = blReinsEndor.getBLFpoItem().getArr(i); %>
<p>FpoItem <%= k.getSerialNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, AmountChg: <%= k.getAmountChg() %>, PremiumChg: <%= k.getPremiumChg() %>, Flag: <%= k.getFlag() %></p>
<% } %>
<% for (int i = 0; i < blReinsEndor.getBLFpoTot().getSize(); i++) { FpoTotSchema t = blReinsEndor.getBLFpoTot().getArr(i); %>
<p>FpoTot: <%= t.getSCurrency() %> <%= t.getAmount() %>/<%= t.getPremium() %>, AmountChg: <%= t.getAmountChg() %>, PremiumChg: <%= t.getPremiumChg() %>, ExchRate: <%= t.getExchRate() %>, <%= t.getTCurrency() %> <%= t.getAmountExChg() %>/<%= t.getPremiumExChg() %></p>
<% } %>
<% for (int i = 0; i < blReinsEndor.getBLFpoCoins().getSize(); i++) { FpoCoinsSchema c = blReinsEndor.getBLFpoCoins().getArr(i); %>
<p>FpoCoins <%= c.getSerialNo() %>: <%= c.getCoinsCode() %> <%= c.getCoinsName() %>, ShareRate: <%= c.getShareRate() %></p>
<% } %>
</body></html>
