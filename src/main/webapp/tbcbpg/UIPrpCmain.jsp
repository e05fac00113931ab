<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.sysframework.common.util.SqlUtils,java.util.Iterator,com.sylarix.prpall.ui.control.action.UIPrpCmainAction,com.sylarix.prpall.ui.control.action.UIPrpCitemKindAction,com.sylarix.prpall.dto.domain.PrpCmainDto,com.sylarix.prpall.dto.domain.PrpCitemKindDto" %>
<%-- Policy query (job 9) through the dto layer: UIPrpCmainAction.findByPrimaryKey and UIPrpCitemKindAction.findByConditions
     (commands, BLPrpCmainFacade, BLPrpCitemKindFacade) for the policy PolicyNo. --%>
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
<% } %>
</body></html>
