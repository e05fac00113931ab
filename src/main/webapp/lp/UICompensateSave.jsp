<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.schema.*,com.sylarix.utility.SysConfig,com.sylarix.utility.database.DbPool" %>
<%-- Claims, the compensation of a claim: BLPrpLcompensate saves PrpLcompensate, replacing an earlier save of the same
     compensation number in one transaction; BLCompensate reads it back. --%>
<%
request.setCharacterEncoding("UTF-8");
String compensateNo = request.getParameter("CompensateNo");
PrpLcompensateSchema prpLcompensateSchema = new PrpLcompensateSchema();
prpLcompensateSchema.setCompensateNo(compensateNo);
prpLcompensateSchema.setClaimNo(request.getParameter("ClaimNo"));
prpLcompensateSchema.setCaseNo(request.getParameter("CaseNo"));
prpLcompensateSchema.setTimes(request.getParameter("Times"));
prpLcompensateSchema.setPolicyNo(request.getParameter("PolicyNo"));
prpLcompensateSchema.setRiskCode(request.getParameter("RiskCode"));
prpLcompensateSchema.setCurrency(request.getParameter("Currency"));
prpLcompensateSchema.setSumLoss(request.getParameter("SumLoss"));
prpLcompensateSchema.setSumPrePaid(request.getParameter("SumPrePaid"));
prpLcompensateSchema.setSumPaid(request.getParameter("SumPaid"));
prpLcompensateSchema.setSumDutyPaid(request.getParameter("SumDutyPaid"));
prpLcompensateSchema.setSumThisPaid(request.getParameter("SumThisPaid"));
prpLcompensateSchema.setComCode(request.getParameter("ComCode"));
prpLcompensateSchema.setOperatorCode(request.getParameter("OperatorCode"));
prpLcompensateSchema.setInputTime(request.getParameter("InputTime"));
BLPrpLcompensate blPrpLcompensate = new BLPrpLcompensate();
blPrpLcompensate.setArr(prpLcompensateSchema);
DbPool dbpool = new DbPool();
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
try {
  dbpool.beginTransaction();
  blPrpLcompensate.cancel(dbpool, compensateNo);
  blPrpLcompensate.save(dbpool);
  dbpool.commitTransaction();
} catch (Exception e) {
  dbpool.rollbackTransaction();
  throw e;
} finally {
  dbpool.close();
}
BLCompensate saved = new BLCompensate();
saved.getData(compensateNo);
%>
<html><body>
<% for (int i = 0; i < saved.getBLPrpLcompensate().getSize(); i++) { PrpLcompensateSchema c = saved.getBLPrpLcompensate().getArr(i); %>
<p>compensate: <%= c.getCompensateNo() %> | <%= c.getClaimNo() %> | <%= c.getPolicyNo() %> | <%= c.getCurrency() %> | <%= c.getSumLoss() %> | <%= c.getSumPrePaid() %> | <%= c.getSumThisPaid() %></p>
<% } %>
</body></html>
