<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.prpall.blsvr.misc.BLPrpCard,com.sylarix.prpall.blsvr.misc.BLPrpCardSub,com.sylarix.prpall.blsvr.tb.BLPrpJplanFee,com.sylarix.prpall.dbsvr.tb.DBPrpJplanFee,com.sylarix.prpall.schema.*,com.sylarix.prpall.pubfun.PosCardSpecailEdit,com.sylarix.sysframework.reference.DBManager,com.sylarix.utility.database.DbPool" %>
<%-- The card of a POS payment after its slip is printed (its page was not shipped): the card of BusinessNo takes the slip's
     CardNo, TerminalNo, InvoiceNo, CardSerialNo, AuthorizationNo, SystemNo, OperateDate, OperateTime and CardState, and
     PosCardSpecailEdit saves it and pays its business (getPolicyPOSUpdate), then issues the business paid in full
     (getPolicyPOSX), in one transaction; shows the policies issued. --%>
<% String businessNo = request.getParameter("BusinessNo");
   List certiNos = new ArrayList();
   List policyNos;
   BLPrpCard blPrpCard = new BLPrpCard();
   DBManager dbManager = new DBManager();
   dbManager.open("ddccDataSource");
   try {
     dbManager.beginTransaction();
     DbPool dbPool = new DbPool();
     dbPool.setDBManager(dbManager);
     blPrpCard.getData(dbPool, businessNo);
     BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
     blPrpCardSub.query(dbPool, "BusinessNo = '" + businessNo.replace("'", "''") + "'", 0);
     BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
     for (int i = 0; i < blPrpCardSub.getSize(); i++) {
       PrpCardSubSchema sub = blPrpCardSub.getArr(i);
       DBPrpJplanFee planFee = new DBPrpJplanFee();
       planFee.getInfo(sub.getCertiType(), sub.getCertiNo(), sub.getSerialNo(), sub.getPayRefReason());
       blPrpJplanFee.setArr(planFee);
       certiNos.add(sub.getCertiNo());
     }
     if (blPrpCard.getSize() > 0) {
       PrpCardSchema card = blPrpCard.getArr(0);
       card.setCardNo(request.getParameter("CardNo"));
       card.setTerminalNo(request.getParameter("TerminalNo"));
       card.setInvoiceNo(request.getParameter("InvoiceNo"));
       card.setCardSerialNo(request.getParameter("CardSerialNo"));
       card.setAuthorizationNo(request.getParameter("AuthorizationNo"));
       card.setSystemNo(request.getParameter("SystemNo"));
       card.setOperateDate(request.getParameter("OperateDate"));
       card.setOperateTime(request.getParameter("OperateTime"));
       card.setCardState(request.getParameter("CardState"));
     }
     PosCardSpecailEdit posCardSpecailEdit = new PosCardSpecailEdit();
     posCardSpecailEdit.getPolicyPOSUpdate(certiNos, blPrpCard, blPrpCardSub, blPrpJplanFee, dbManager);
     policyNos = posCardSpecailEdit.getPolicyPOSX(certiNos, blPrpCard, blPrpCardSub, blPrpJplanFee, dbManager);
     dbManager.commitTransaction();
   } catch (Exception e) {
     dbManager.rollbackTransaction();
     throw e;
   } finally {
     dbManager.close();
   } %>
<html><body>
<p>cards: <%= blPrpCard.getSize() %>, certificates: <%= certiNos %></p>
<p>policies: <%= policyNos %></p>
</body></html>
