<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.prpall.dto.PrpNoDutyDrawSumCustomerDto,com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto" %>
<% Collection sums = (Collection) request.getAttribute("collectionRetrun"); Collection rows = (Collection) request.getAttribute("prpNoDutyDrawSumOverview"); %>
<html><body>
<p>forward: <%= request.getParameter("forward") %></p>
<% if (sums != null) { for (Iterator it = sums.iterator(); it.hasNext();) { PrpNoDutyDrawSumCustomerDto s = (PrpNoDutyDrawSumCustomerDto) it.next(); %>
<p>sum: <%= s.getCenterCode() %> | <%= s.getRiskCode() %> | <%= s.getCurrency() %> | <%= s.getBefore1() %> | <%= s.getBefore2() %> | <%= s.getBefore3() %> | <%= s.getBefore4() %> | <%= s.getMiddle1() %> | <%= s.getMiddle2() %> | <%= s.getMiddle3() %> | <%= s.getMiddle4() %> | <%= s.getEnd1() %> | <%= s.getEnd2() %> | <%= s.getEnd3() %> | <%= s.getEnd4() %></p>
<% } } %>
<% if (rows != null) { for (Iterator it = rows.iterator(); it.hasNext();) { PrpNoDutyDrawSumDto r = (PrpNoDutyDrawSumDto) it.next(); %>
<p>row: <%= r.getCenterCode() %> | <%= r.getRiskCode() %> | <%= r.getCurrency() %> | <%= r.getCertiType() %> | <%= r.getDrawPremium() %> | <%= r.getBackPremium() %></p>
<% } } %>
</body></html>
