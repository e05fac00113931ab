<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.platform.dto.domain.PrpDuserDto,com.sylarix.prpall.blsvr.cb.BlStatPolicyList,com.sylarix.prpall.schema.StatPolicyListSchema" %>
<%-- The policy statistics list: the policies and endorsements of a day (InDate, yyyy-MM-dd; Flag 0 by input date,
     1 by start or valid date, 2 by underwriting date) that the operator Hand1code entered (BlStatPolicyList.query), or with
     Power=1 those the signed-in user may query (queryAccordPower), page PageNum of 15 rows (OutputType=excel: all), with the
     company, business nature, risk, agent and the user of each row. --%>
<% StatPolicyListSchema condition = new StatPolicyListSchema();
   condition.setInDate(request.getParameter("InDate"));
   condition.setFlag(request.getParameter("Flag"));
   condition.setHand1code(request.getParameter("Hand1code"));
   condition.setPageNum(request.getParameter("PageNum"));
   condition.setOutputType(request.getParameter("OutputType"));
   BlStatPolicyList blStatPolicyList = new BlStatPolicyList();
   Object found = "1".equals(request.getParameter("Power"))
       ? blStatPolicyList.queryAccordPower((PrpDuserDto) session.getAttribute("user"), condition) : blStatPolicyList.query(condition);
   List rows = found instanceof List ? (List) found : new ArrayList(); %>
<html><body>
<p>count: <%= condition.getAllCount() %></p>
<% for (Iterator it = rows.iterator(); it.hasNext();) { StatPolicyListSchema s = (StatPolicyListSchema) it.next(); %>
<p>row: <%= s.getPolicyNo() %> | <%= s.getEndorNo() %> | <%= s.getEndorTypeName() %> | <%= s.getComCode() %> | <%= s.getHand1code() %> | <%= s.getRiskCode() %> <%= s.getRiskName() %> | <%= s.getBusinessNature() %> | <%= s.getInsuredName() %> | <%= s.getCurrency() %> <%= s.getPremium() %> | <%= s.getDisFee() %> | <%= s.getAmount() %> | <%= s.getAgentCode() %> <%= s.getAgentName() %> | <%= s.getUnderWriteEndDate() %></p>
<% } %>
</body></html>
