<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.reserve.common.blsvr.BLCommon,com.sylarix.reserve.common.dto.custom.PrpLRConditionDto,com.sylarix.reserve.loss.blsvr.BLDrawDutyPremium,com.sylarix.utility.SysConfig,com.sylarix.utility.database.DbPool" %>
<% PrpLRConditionDto condition = new BLCommon().generateConditionDto(request);
   condition.setAccidentMonth(request.getParameter("AccidentMonth"));
   condition.setDamageStartDate(request.getParameter("DamageStartDate"));
   condition.setDamageEndDate(request.getParameter("DamageEndDate"));
   DbPool dbpool = new DbPool();
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   int result;
   try { result = new BLDrawDutyPremium().generate(condition, dbpool); } finally { dbpool.close(); } %>
<html><body>
<p>comCode: <%= condition.getComCode() %></p>
<p>result: <%= result %></p>
</body></html>
