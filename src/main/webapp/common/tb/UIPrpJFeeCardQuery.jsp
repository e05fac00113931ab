<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.misc.BLPrpJFeeCard,com.sylarix.prpall.schema.PrpJFeeCardSchema" %>
<%-- The POS card payments of a company (ComCode; the list page was not shipped): BLPrpJFeeCard.query lists each
     certificate a card pays (PrpCardSub) with its times (PrpJFTime), or with Card=1 queryCard the cards (PrpCard) themselves;
     only cards in state 00, 01 or 02. --%>
<% String comCode = request.getParameter("ComCode");
   String wherePart = comCode == null ? "1=1" : "prpcard.comcode = '" + comCode.replace("'", "''") + "'";
   BLPrpJFeeCard blPrpJFeeCard = new BLPrpJFeeCard();
   if ("1".equals(request.getParameter("Card"))) {
     blPrpJFeeCard.queryCard(wherePart);
   } else {
     blPrpJFeeCard.query(wherePart);
   } %>
<html><body>
<p>payments: <%= blPrpJFeeCard.getSize() %></p>
<% for (int i = 0; i < blPrpJFeeCard.getSize(); i++) { PrpJFeeCardSchema s = blPrpJFeeCard.getArr(i); %>
<p>card: <%= s.getBusinessNo() %> | <%= s.getCertiNo() %> | <%= s.getCertiType() %> | <%= s.getPlanFee() %> | <%= s.getCardNo() %> | <%= s.getTerminalNo() %> | <%= s.getCardSerialNo() %> | <%= s.getInvoiceNo() %> | <%= s.getCardState() %> | <%= s.getOperateDate() %> <%= s.getOperateTime() %> | <%= s.getUndWrtTime() %> | <%= s.getPrintTime() %> | <%= s.getPayRefTime() %></p>
<% } %>
</body></html>
