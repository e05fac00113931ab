<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.prpall.policycheck.ZBXPrpDCustomerPolicyIndex,com.sylarix.prpall.policycheck.dto.domain.*,com.sylarix.prpall.policycheck.resource.dtofactory.domain.*,com.sylarix.sysframework.reference.AppConfig,com.sylarix.sysframework.reference.DBManager" %>
<%-- The nightly extraction of the ZBX verification for the day SysDate (yyyy-MM-dd): the insured of the policies
     underwritten or started the day before into PrpDCustomerPolicy, then their identity numbers into PrpDCustomerIdIndex
     (ZBXPrpDCustomerPolicyIndex.insertToPrpDCustomerPolicy, ZBXPrpDCustomerIdIndex); shows that day's rows of both. --%>
<% String sysDate = request.getParameter("SysDate");
   new ZBXPrpDCustomerPolicyIndex().insertToPrpDCustomerPolicy(sysDate);
   String day = "DATE '" + sysDate.replace("'", "''") + "'";
   DBManager dbManager = new DBManager();
   Collection policies, ids;
   try {
     dbManager.open(AppConfig.get("sysconst.DBJNDI"));
     policies = new DBPrpDCustomerPolicy(dbManager).findByConditions("insertdate = " + day + " ORDER BY identifyNumber, kindCode");
     ids = new DBPrpdcustomeridindex(dbManager).findByConditions("uploaddate = " + day + " ORDER BY customerid");
   } finally {
     dbManager.close();
   } %>
<html><body>
<% for (Iterator it = policies.iterator(); it.hasNext();) { PrpDCustomerPolicyDto p = (PrpDCustomerPolicyDto) it.next(); %>
<p>policy: <%= p.getIdentifyNumber() %> | <%= p.getPolicyNo() %> | <%= p.getInsuredName() %> | <%= p.getRiskCode() %> | <%= p.getKindCode() %> | <%= p.getAmount() %> | <%= p.getPremium() %></p>
<% } %>
<% for (Iterator it = ids.iterator(); it.hasNext();) { PrpdcustomeridindexDto d = (PrpdcustomeridindexDto) it.next(); %>
<p>id: <%= d.getIdtype() %> | <%= d.getCustomerid() %> | <%= d.getBatchno() %> | <%= d.getSequenceno() %> | <%= d.getIsupload() %></p>
<% } %>
</body></html>
