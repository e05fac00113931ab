<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.dbsvr.lp.DBPrpLclaim,com.sylarix.prpall.schema.*,com.sylarix.utility.SysConfig,com.sylarix.utility.database.DbPool" %>
<%-- Claims, the end of the case of a compensation: BLPrpLcaseNo.save records the case CaseNo of the compensation
     CompensateNo (PrpLcaseNo, type C) with the approval Status (1 or 3 passed) of UnderwriteCode on UnderwriteDate, and
     ends its claim (PrpLclaim: CaseNo, EndCaseDate, CaseType 2, the paid sum), in one transaction; shows the case, the
     compensation and the claim. --%>
<%
request.setCharacterEncoding("UTF-8");
String compensateNo = request.getParameter("CompensateNo");
String caseNo = request.getParameter("CaseNo");
PrpLcaseNoSchema prpLcaseNoSchema = new PrpLcaseNoSchema();
prpLcaseNoSchema.setCertiNo(compensateNo);
prpLcaseNoSchema.setCertiType("C");
prpLcaseNoSchema.setCaseNo(caseNo);
prpLcaseNoSchema.setFlag("1");
BLPrpLcaseNo blPrpLcaseNo = new BLPrpLcaseNo();
blPrpLcaseNo.setArr(prpLcaseNoSchema);
DbPool dbpool = new DbPool();
dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
try {
  dbpool.beginTransaction();
  blPrpLcaseNo.save(dbpool, request.getParameter("Status"), request.getParameter("UnderwriteCode"), request.getParameter("UnderwriteDate"));
  dbpool.commitTransaction();
} catch (Exception e) {
  dbpool.rollbackTransaction();
  throw e;
} finally {
  dbpool.close();
}
BLPrpLcaseNo saved = new BLPrpLcaseNo();
saved.query("CaseNo = '" + caseNo.replace("'", "''") + "'", 0);
BLCompensate compensate = new BLCompensate();
compensate.getData(compensateNo);
PrpLcompensateSchema c = compensate.getBLPrpLcompensate().getArr(0);
DBPrpLclaim claim = new DBPrpLclaim();
claim.getInfo(c.getClaimNo());
%>
<html><body>
<% for (int i = 0; i < saved.getSize(); i++) { %>
<p>case: <%= saved.getArr(i).getCaseNo() %> | <%= saved.getArr(i).getCertiType() %> | <%= saved.getArr(i).getCertiNo() %></p>
<% } %>
<p>compensate: <%= c.getCompensateNo() %> | <%= c.getCaseNo() %> | <%= c.getUnderWriteFlag() %> | <%= c.getUnderWriteCode() %> | <%= c.getUnderWriteName() %> | <%= c.getUnderWriteEndDate() %></p>
<p>claim: <%= claim.getClaimNo() %> | <%= claim.getCaseNo() %> | <%= claim.getCaseType() %> | <%= claim.getEndCaseDate() %> | <%= claim.getEndCaserCode() %> | <%= claim.getCurrency() %> | <%= claim.getSumPaid() %></p>
</body></html>
