<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.reins.interf.BLPayToReins,com.sylarix.reins.interf.BLReinsPay,com.sylarix.reins.schema.*" %>
<%-- Reinsurance cession of a claim payment: BLPayToReins hands a claim (ClaimNo), a prepayment (PreCompensateNo)
     or a compensation (CompensateNo) over to the reinsurance tables (FloPay, FloItem, FloCharge, FloPersonLoss, FloTot);
     BLReinsPay.getData reads the rows of that number back. --%>
<%
request.setCharacterEncoding("UTF-8");
String claimNo = request.getParameter("ClaimNo");
String preCompensateNo = request.getParameter("PreCompensateNo");
String compensateNo = request.getParameter("CompensateNo");
BLPayToReins blPayToReins = new BLPayToReins();
BLReinsPay blReinsPay = new BLReinsPay();
if (claimNo != null) {
    blPayToReins.claimToReins(claimNo);
    blReinsPay.getData(claimNo);
}
if (preCompensateNo != null) {
    blPayToReins.prepayToReins(preCompensateNo);
    blReinsPay.getData(preCompensateNo);
}
if (compensateNo != null) {
    blPayToReins.compensateToReins(compensateNo);
    blReinsPay.getData(compensateNo);
}
%>
<html><body>
<p>ClaimNo: <%= claimNo %>, PreCompensateNo: <%= preCompensateNo %>, CompensateNo: <%= compensateNo %></p>
<% for (int i = 0; i < blReinsPay.getBLFloPay().getSize(); i++) { FloPaySchema p = blReinsPay.getBLFloPay().getArr(i); %>
<p>FloPay: <%= p.getClaimNo() %>, PayNo: <%= p.getPayNo() %>, PolicyNo: <%= p.getPolicyNo() %>, UwYear: <%= p.getUwYear() %>, ComName: <%= p.getComName() %>,
Currency: <%= p.getCurrency() %>, Amount: <%= p.getAmount() %>, SumClaim: <%= p.getSumClaim() %>, Outstanding: <%= p.getOutstanding() %>,
SumPay: <%= p.getSumPay() %>, SumFee: <%= p.getSumFee() %>, PayDate: <%= p.getPayDate() %>, EndCaseFlag: <%= p.getEndCaseFlag() %>, Flag: <%= p.getFlag() %></p>
<% } %>
<% for (int i = 0; i < blReinsPay.getBLFloItem().getSize(); i++) { FloItemSchema k = blReinsPay.getBLFloItem().getArr(i); %>
<p>FloItem <%= k.getSerialNo() %>: <%= k.getKindCode() %>, <%= k.getCurrency() %> Pay: <%= k.getPay() %>, Nopay: <%= k.getNopay() %></p>
<% } %>
<% for (int i = 0; i < blReinsPay.getBLFloCharge().getSize(); i++) { FloChargeSchema c = blReinsPay.getBLFloCharge().getArr(i); %>
<p>FloCharge <%= c.getSerialNo() %>: <%= c.getChargeCode() %> <%= c.getChargeName() %>, <%= c.getCurrency() %> <%= c.getChargeAmount() %></p>
<% } %>
<% for (int i = 0; i < blReinsPay.getBLFloTot().getSize(); i++) { FloTotSchema t = blReinsPay.getBLFloTot().getArr(i); %>
<p>FloTot: <%= t.getSCurrency() %> <%= t.getPayValue() %>, ExchRate: <%= t.getExchRate() %>, <%= t.getTCurrency() %> <%= t.getPayValueEx() %></p>
<% } %>
</body></html>
