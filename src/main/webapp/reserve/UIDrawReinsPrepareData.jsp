<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.reserve.common.blsvr.BLCommon,com.sylarix.reserve.common.dto.custom.PrpLRConditionDto,com.sylarix.reserve.loss.blsvr.BLDrawReinsPrepareData" %>
<% PrpLRConditionDto condition = new BLCommon().generateConditionDto(request);
   condition.setAccidentMonth(request.getParameter("AccidentMonth"));
   condition.setDamageStartDate(request.getParameter("DamageStartDate"));
   condition.setDamageEndDate(request.getParameter("DamageEndDate"));
   int result = new BLDrawReinsPrepareData().generate(condition); %>
<html><body>
<p>comCode: <%= condition.getComCode() %></p>
<p>paymentMonth: <%= condition.getPaymentMonth() %></p>
<p>result: <%= result %></p>
</body></html>
