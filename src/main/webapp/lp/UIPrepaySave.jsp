<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.blsvr.lp.*,com.sylarix.prpall.schema.*" %>
<%-- Claims, prepayment on a claim: BLPrepay saves PrpLprepay with its text (PrpLptext), replacing an earlier
     save of the same prepayment number, and reads it back. --%>
<%
request.setCharacterEncoding("UTF-8");
String preCompensateNo = request.getParameter("PreCompensateNo");
PrpLprepaySchema prpLprepaySchema = new PrpLprepaySchema();
prpLprepaySchema.setPreCompensateNo(preCompensateNo);
prpLprepaySchema.setClaimNo(request.getParameter("ClaimNo"));
prpLprepaySchema.setPolicyNo(request.getParameter("PolicyNo"));
prpLprepaySchema.setRiskCode(request.getParameter("RiskCode"));
prpLprepaySchema.setCurrency(request.getParameter("Currency"));
prpLprepaySchema.setSumPrePaid(request.getParameter("SumPrePaid"));
prpLprepaySchema.setComCode(request.getParameter("ComCode"));
prpLprepaySchema.setOperatorCode(request.getParameter("OperatorCode"));
prpLprepaySchema.setInputTime(request.getParameter("InputTime"));
PrpLptextSchema prpLptextSchema = new PrpLptextSchema();
prpLptextSchema.setPreCompensateNo(preCompensateNo);
prpLptextSchema.setLineNo("1");
prpLptextSchema.setContext(request.getParameter("Context"));
BLPrepay blPrepay = new BLPrepay();
blPrepay.getBLPrpLprepay().setArr(prpLprepaySchema);
blPrepay.getBLPrpLptext().setArr(prpLptextSchema);
blPrepay.save();
BLPrepay saved = new BLPrepay();
saved.getData(preCompensateNo);
%>
<html><body>
<% for (int i = 0; i < saved.getBLPrpLprepay().getSize(); i++) { PrpLprepaySchema p = saved.getBLPrpLprepay().getArr(i); %>
<p>prepay: <%= p.getPreCompensateNo() %> | <%= p.getClaimNo() %> | <%= p.getPolicyNo() %> | <%= p.getCurrency() %> | <%= p.getSumPrePaid() %></p>
<% } %>
<% for (int i = 0; i < saved.getBLPrpLptext().getSize(); i++) { PrpLptextSchema t = saved.getBLPrpLptext().getArr(i); %>
<p>text: <%= t.getContext() %></p>
<% } %>
</body></html>
