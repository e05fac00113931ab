<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.reserve.common.blsvr.BLCommon,com.sylarix.reserve.common.dto.custom.PrpLRConditionDto,com.sylarix.reserve.noduty.blsvr.BLNoDutyDrawDetail" %>
<% PrpLRConditionDto condition = new BLCommon().generateConditionDto(request);
   condition.setDrawDate(request.getParameter("DrawDate"));
   condition.setDrawType(request.getParameter("DrawType"));
   condition.setFlag(request.getParameter("Flag"));
   condition.setMakeCom(request.getParameter("MakeCom"));
   condition.setOperatorCodeCode(request.getParameter("OperatorCode"));
   int result = new BLNoDutyDrawDetail().generate(condition); %>
<html><body>
<p>comCode: <%= condition.getComCode() %></p>
<p>result: <%= result %></p>
</body></html>
