<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.sysframework.common.util.SqlUtils,com.sylarix.anarep.blsvr.BLPreRptYj,com.sylarix.anarep.blsvr.BLPreRptYjQb,com.sylarix.anarep.blsvr.BLPreRptYjTj,com.sylarix.anarep.blsvr.BLPreRptYjCw,com.sylarix.anarep.blsvr.BLPreRptYjCrm" %>
<% String wherePart = "1=1" + SqlUtils.convertString("ComCode", request.getParameter("ComCode")) + " ORDER BY StatDate, ClassCode, RiskCode";
   BLPreRptYj blPreRptYj = new BLPreRptYj();
   blPreRptYj.prepareYJAllData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   BLPreRptYjCw blPreRptYjCw = new BLPreRptYjCw();
   blPreRptYjCw.prepareYJCwData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   BLPreRptYjCrm blPreRptYjCrm = new BLPreRptYjCrm();
   blPreRptYjCrm.prepareYJCrmData(request.getParameter("StatBeginDate"), request.getParameter("StatEndDate"));
   blPreRptYj.query(wherePart, 0);
   BLPreRptYjQb blPreRptYjQb = new BLPreRptYjQb();
   blPreRptYjQb.query(wherePart, 0);
   BLPreRptYjTj blPreRptYjTj = new BLPreRptYjTj();
   blPreRptYjTj.query(wherePart, 0);
   blPreRptYjCw.query(wherePart, 0);
   blPreRptYjCrm.query(wherePart, 0); %>
<html><body>
<% for (int i = 0; i < blPreRptYj.getSize(); i++) { %>
<p>yj <%= blPreRptYj.getArr(i).getStatDate() %> <%= blPreRptYj.getArr(i).getClassCode() %> <%= blPreRptYj.getArr(i).getRiskCode() %>: registrations <%= blPreRptYj.getArr(i).getRegistTimes() %>, claims <%= blPreRptYj.getArr(i).getClaimTimes() %>, end case fee <%= blPreRptYj.getArr(i).getEndCaseFee() %>, paid <%= blPreRptYj.getArr(i).getRealPay() %></p>
<% } %>
<% for (int i = 0; i < blPreRptYjQb.getSize(); i++) { %>
<p>qb <%= blPreRptYjQb.getArr(i).getStatDate() %> <%= blPreRptYjQb.getArr(i).getClassCode() %> <%= blPreRptYjQb.getArr(i).getRiskCode() %>: registrations <%= blPreRptYjQb.getArr(i).getRegistTimes() %>, claims <%= blPreRptYjQb.getArr(i).getClaimTimes() %>, paid <%= blPreRptYjQb.getArr(i).getRealPay() %></p>
<% } %>
<% for (int i = 0; i < blPreRptYjTj.getSize(); i++) { %>
<p>tj <%= blPreRptYjTj.getArr(i).getStatDate() %> <%= blPreRptYjTj.getArr(i).getClassCode() %> <%= blPreRptYjTj.getArr(i).getRiskCode() %>: registrations <%= blPreRptYjTj.getArr(i).getRegistTimes() %>, claims <%= blPreRptYjTj.getArr(i).getClaimTimes() %>, paid <%= blPreRptYjTj.getArr(i).getRealPay() %></p>
<% } %>
<% for (int i = 0; i < blPreRptYjCw.getSize(); i++) { %>
<p>cw <%= blPreRptYjCw.getArr(i).getStatDate() %> <%= blPreRptYjCw.getArr(i).getClassCode() %> <%= blPreRptYjCw.getArr(i).getRiskCode() %>: registrations <%= blPreRptYjCw.getArr(i).getRegistTimes() %>, claims <%= blPreRptYjCw.getArr(i).getClaimTimes() %>, paid <%= blPreRptYjCw.getArr(i).getRealPay() %></p>
<% } %>
<% for (int i = 0; i < blPreRptYjCrm.getSize(); i++) { %>
<p>crm <%= blPreRptYjCrm.getArr(i).getStatDate() %> <%= blPreRptYjCrm.getArr(i).getClassCode() %> <%= blPreRptYjCrm.getArr(i).getRiskCode() %>: registrations <%= blPreRptYjCrm.getArr(i).getRegistTimes() %>, claims <%= blPreRptYjCrm.getArr(i).getClaimTimes() %></p>
<% } %>
</body></html>
