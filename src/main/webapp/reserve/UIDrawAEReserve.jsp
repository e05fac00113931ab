<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.reserve.common.blsvr.BLCommon,com.sylarix.reserve.common.dto.custom.PrpLRConditionDto,com.sylarix.reserve.loss.blsvr.BLDrawAEReserve,com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto" %>
<% PrpLRConditionDto condition = new BLCommon().generateConditionDto(request);
   BLDrawAEReserve blDrawAEReserve = new BLDrawAEReserve();
   int result = blDrawAEReserve.generateULAE(condition, Double.parseDouble(request.getParameter("ULAERate")), Double.parseDouble(request.getParameter("ULAERateOut")));
   Collection rates = blDrawAEReserve.queryULAERate(condition); %>
<html><body>
<p>comCode: <%= condition.getComCode() %></p>
<p>paymentMonth: <%= condition.getPaymentMonth() %></p>
<p>result: <%= result %></p>
<% for (Iterator it = rates.iterator(); it.hasNext();) { PrpLRPrepareDataDto rate = (PrpLRPrepareDataDto) it.next(); %>
<p>rate: <%= Objects.toString(rate.getRiskCatagory(), "") %> | <%= Objects.toString(rate.getRiskCode(), "") %> | <%= rate.getSumPaid() %> | <%= rate.getSumPaidCNY() %></p>
<% } %>
</body></html>
