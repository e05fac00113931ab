<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.sysframework.common.util.SqlUtils,java.util.Iterator,com.sylarix.prpall.ui.control.action.*,com.sylarix.prpall.dto.domain.*,com.sylarix.prpall.ui.control.action.UIPrpCmainAction,com.sylarix.prpall.ui.control.action.UIPrpCitemKindAction,com.sylarix.prpall.dto.domain.PrpCmainDto,com.sylarix.prpall.dto.domain.PrpCitemKindDto" %>
<%-- Policy query through the dto layer: UIPrpCmainAction.findByPrimaryKey and UIPrpCitemKindAction.findByConditions
     (commands, BLPrpCmainFacade, BLPrpCitemKindFacade) for the policy PolicyNo; then its sub-tables through the other actions
     of the package: the address AddressNo and ship ItemNo (default 1), engages, limits, original main row and item kinds,
     the liability, cargo, construction and property main rows, and with EndorseNo the endorsement's item kinds. --%>
<%
request.setCharacterEncoding("UTF-8");
String policyNo = request.getParameter("PolicyNo");
PrpCmainDto prpCmainDto = new UIPrpCmainAction().findByPrimaryKey(policyNo);
%>
<html><body>
<% if (prpCmainDto == null) { %>
<p>No policy <%= policyNo %></p>
<% } else { %>
<p>Policy: <%= prpCmainDto.getPolicyNo() %>, ProposalNo: <%= prpCmainDto.getProposalNo() %>, RiskCode: <%= prpCmainDto.getRiskCode() %>,
InsuredName: <%= prpCmainDto.getInsuredName() %>, SumAmount: <%= prpCmainDto.getSumAmount() %>, SumPremium: <%= prpCmainDto.getSumPremium() %></p>
<% for (Iterator it = new UIPrpCitemKindAction().findByConditions("1=1" + SqlUtils.convertString("PolicyNo", policyNo)).iterator(); it.hasNext();) { PrpCitemKindDto k = (PrpCitemKindDto) it.next(); %>
<p>ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
<% String byPolicy = "1=1" + SqlUtils.convertString("PolicyNo", policyNo);
   int addressNo = Integer.parseInt(request.getParameter("AddressNo") == null ? "1" : request.getParameter("AddressNo"));
   int itemNo = Integer.parseInt(request.getParameter("ItemNo") == null ? "1" : request.getParameter("ItemNo"));
   PrpCaddressDto address = new UIPrpCaddressAction().findByPrimaryKey(policyNo, addressNo);
   PrpCitemShipDto ship = new UIPrpCitemShipAction().findByPrimaryKey(policyNo, itemNo);
   PrpCmainOriginDto origin = new UIPrpCmainOriginAction().findByPrimaryKey(policyNo);
   PrpCmainLiabDto liab = new UIPrpCmainLiabAction().findByPrimaryKey(policyNo);
   PrpCmainCargoDto cargo = new UIPrpCmainCargoAction().findByPrimaryKey(policyNo);
   PrpCmainConstructDto construct = new UIPrpCmainConstructAction().findByPrimaryKey(policyNo);
   PrpCmainPropDto prop = new UIPrpCmainPropAction().findByPrimaryKey(policyNo); %>
<% if (address != null) { %><p>Address <%= address.getAddressNo() %>: <%= address.getAddressCode() %>, <%= address.getAddressName() %></p><% } %>
<% if (ship != null) { %><p>Ship <%= ship.getItemNo() %>: <%= ship.getShipCode() %>, <%= ship.getShipCName() %>, Owner: <%= ship.getShipOwner() %></p><% } %>
<% for (Iterator it = new UIPrpCengageAction().findByConditions(byPolicy).iterator(); it.hasNext();) { PrpCengageDto e = (PrpCengageDto) it.next(); %>
<p>Engage <%= e.getSerialNo() %>.<%= e.getLineNo() %>: <%= e.getClauseCode() %>, <%= e.getClauses() %></p>
<% } %>
<% for (Iterator it = new UIPrpClimitAction().findByConditions(byPolicy).iterator(); it.hasNext();) { PrpClimitDto l = (PrpClimitDto) it.next(); %>
<p>Limit <%= l.getLimitNo() %>: <%= l.getLimitType() %>, LimitFee: <%= l.getLimitFee() %> <%= l.getCurrency() %></p>
<% } %>
<% if (origin != null) { %><p>Origin: <%= origin.getPolicyNo() %>, ProposalNo: <%= origin.getProposalNo() %>, SumAmount: <%= origin.getSumAmount() %>, SumPremium: <%= origin.getSumPremium() %></p><% } %>
<% for (Iterator it = new UIPrpCitemKindOriginAction().findByConditions(byPolicy).iterator(); it.hasNext();) { PrpCitemKindOriginDto k = (PrpCitemKindOriginDto) it.next(); %>
<p>Origin ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, Amount: <%= k.getAmount() %>, Premium: <%= k.getPremium() %></p>
<% } %>
<% if (liab != null) { %><p>Liab: <%= liab.getBusinessCode() %>, <%= liab.getBusinessDetail() %>, InsureArea: <%= liab.getInsureArea() %></p><% } %>
<% if (cargo != null) { %><p>Cargo: <%= cargo.getConveyance() %>, InvoiceNo: <%= cargo.getInvoiceNo() %>, InvoiceAmount: <%= cargo.getInvoiceAmount() %></p><% } %>
<% if (construct != null) { %><p>Construct: <%= construct.getConstructName() %>, <%= construct.getConstructAddress() %></p><% } %>
<% if (prop != null) { %><p>Prop: <%= prop.getBusinessCode() %>, <%= prop.getBusinessDetail() %>, InsureArea: <%= prop.getInsureArea() %></p><% } %>
<% if (request.getParameter("EndorseNo") != null) {
   for (Iterator it = new UIPrpPitemKindAction().findByConditions("1=1" + SqlUtils.convertString("EndorseNo", request.getParameter("EndorseNo"))).iterator(); it.hasNext();) { PrpPitemKindDto k = (PrpPitemKindDto) it.next(); %>
<p>Endorse ItemKind <%= k.getItemKindNo() %>: <%= k.getKindCode() %>, ChgPremium: <%= k.getChgPremium() %></p>
<% } } %>
<% } %>
</body></html>
