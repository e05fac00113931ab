<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.schema.*,com.sylarix.prpall.blsvr.tb.*,com.sylarix.utility.SysConst,com.sylarix.utility.database.DbPool" %>
<%-- The confirmation of the transfers shown on UIJFeeDataDisplay.jsp: saves the transfers and their batch that
     PrpJFeeTDataProcess (or PrpNonCarJFeeTDataProcess) left in the session, in one transaction, and shows the rows saved. --%>
<% BLPrpJFeeTransfers transfers = (BLPrpJFeeTransfers) session.getAttribute("iBLPrpJFeeTransfers");
   BLPrpJFeeTransfersMain transfersMain = (BLPrpJFeeTransfersMain) session.getAttribute("iBLPrpJFeeTransfersMain");
   String message = "nothing to save";
   if (transfers != null && transfersMain != null) {
     DbPool dbpool = new DbPool();
     dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
     try {
       dbpool.beginTransaction();
       transfers.save(dbpool);
       transfersMain.save(dbpool);
       dbpool.commitTransaction();
       session.removeAttribute("iBLPrpJFeeTransfers");
       session.removeAttribute("iBLPrpJFeeTransfersMain");
       message = "saved";
     } catch (Exception e) {
       dbpool.rollbackTransaction();
       message = "error: " + e.getMessage();
     } finally {
       dbpool.close();
     }
   } %>
<html><body>
<p><%= message %></p>
<% if ("saved".equals(message)) { for (int i = 0; i < transfersMain.getSize(); i++) { PrpJFeeTransfersMainSchema s = transfersMain.getArr(i); %>
<p>batch: <%= s.getPaperNO() %> | <%= s.getBusinessNo() %> | <%= s.getBizCount() %> | <%= s.getSumTransfersFee() %></p>
<% } for (int i = 0; i < transfers.getSize(); i++) { PrpJFeeTransfersSchema s = transfers.getArr(i); %>
<p>saved: <%= s.getBizNo() %> | <%= s.getCertiNO() %> | <%= s.getTransfersFlag() %> | <%= s.getTransfersFee() %></p>
<% } } %>
</body></html>
