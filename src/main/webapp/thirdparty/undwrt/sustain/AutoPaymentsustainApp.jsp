<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.thirdparty.undwrt.sustain.AutoPaymentsustainApp,com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.*,com.sylarix.utility.SysConst,com.sylarix.utility.database.DbPool" %>
<%-- The upkeep of pay-before-issue business: AutoPaymentsustainApp builds again the finance details of a policy
     (PolicyNo; CertiNo the proposal or endorsement, CertiType T, P or E, Taxflag): the premium part and the vehicle
     and vessel tax part with their policy and fee entries; shows them --%>
<%
request.setCharacterEncoding("UTF-8");
String policyNo = request.getParameter("PolicyNo");
String certiNo = request.getParameter("CertiNo");
String certiType = request.getParameter("CertiType");
AutoPaymentsustainApp autoPaymentsustainApp = new AutoPaymentsustainApp();
DetailsMain detailsMain = null;
TaxMain taxMain = null;
String error = null;
DbPool dbPool = new DbPool();
try {
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    detailsMain = autoPaymentsustainApp.operationDetailsMain(dbPool, certiNo, policyNo, certiType, request.getParameter("Taxflag"));
    taxMain = autoPaymentsustainApp.operationDetailsMainTax(dbPool, certiNo, policyNo, certiType);
} catch (Exception e) {
    error = e.getMessage();
} finally {
    dbPool.close();
}
%>
<html><body>
<% if (detailsMain != null) { %>
<p>premium: <%= detailsMain.getCertiType() %> | <%= detailsMain.getPolicyNo() %> | <%= detailsMain.getEndorseNo() %> | <%= detailsMain.getSubCompany() %> | <%= detailsMain.getClassesKind() %> | <%= detailsMain.getVehicleNo() %> | <%= detailsMain.getFlag() %></p>
<% for (Iterator it = detailsMain.getDetailsPolicyList().iterator(); it.hasNext();) { DetailsPolicy p = (DetailsPolicy) it.next(); %>
<p>premium policy: <%= p.getPolicyNo() %> | <%= p.getDataType() %> | <%= p.getCurrencyCode() %> | <%= p.getAmount() %></p>
<% } %>
<% for (Iterator it = detailsMain.getDetailsFeeList().iterator(); it.hasNext();) { DetailsFee f = (DetailsFee) it.next(); %>
<p>premium fee: <%= f.getSerialNo() %> | <%= f.getBusinessNo() %> | <%= f.getCertino() %> | <%= f.getPayWay() %> | <%= f.getTransFee() %></p>
<% } %>
<% } %>
<% if (taxMain != null) { %>
<p>tax: <%= taxMain.getCertiType() %> | <%= taxMain.getPolicyNo() %> | <%= taxMain.getFlag() %></p>
<% for (Iterator it = taxMain.getTaxPolicyList().iterator(); it.hasNext();) { TaxPolicy p = (TaxPolicy) it.next(); %>
<p>tax policy: <%= p.getPolicyNo() %> | <%= p.getDataType() %> | <%= p.getAmount() %></p>
<% } %>
<% for (Iterator it = taxMain.getTaxFeeList().iterator(); it.hasNext();) { TaxFee f = (TaxFee) it.next(); %>
<p>tax fee: <%= f.getSerialNo() %> | <%= f.getBusinessNo() %> | <%= f.getCertino() %> | <%= f.getPayWay() %> | <%= f.getTransFee() %></p>
<% } %>
<% } %>
<% if (error != null) { %><p>error: <%= error %></p><% } %>
</body></html>
