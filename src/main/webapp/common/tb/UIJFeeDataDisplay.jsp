<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.prpall.schema.PrpJFeeTransfersSchema,com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers" %>
<% BLPrpJFeeTransfers transfers = (BLPrpJFeeTransfers) session.getAttribute("iBLPrpJFeeTransfers"); %>
<html><body>
<p>flag: <%= request.getAttribute("flag") %>, flagNo: <%= request.getAttribute("flagNo") %></p>
<% if (request.getAttribute("flag") == null && transfers != null) { for (int i = 0; i < transfers.getSize(); i++) { PrpJFeeTransfersSchema s = transfers.getArr(i); %>
<p>transfer: <%= s.getBizNo() %> | <%= s.getCertiNO() %> | <%= s.getTransfersFlag() %> | <%= s.getTransfersFee() %> | <%= s.getSetaside1() %></p>
<% } %>
<form method="post" action="<%= request.getContextPath() %>/common/tb/UIJFeeDataSave.jsp"><input type="submit" value="确认"></form>
<% } %>
</body></html>
