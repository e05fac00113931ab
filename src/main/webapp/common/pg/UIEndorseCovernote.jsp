<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.platform.dto.domain.PrpDuserDto,com.sylarix.prpall.blsvr.cb.BLPolicyCovernote,com.sylarix.prpall.blsvr.pg.*,com.sylarix.prpall.schema.*,com.sylarix.prpall.pubfun.Bill,com.sylarix.utility.SysConfig,com.sylarix.utility.string.ChgDate" %>
<%-- Cover-note endorsements: the cover-note policy PolicyNo (BLPolicyCovernote) with the entered changes (InsuredName;
     SumAmount, SumPremium and the amount and premium of its first cost row) is made an endorsement (BLEndorseCovernote.generate,
     generatePtext) and, with Confirm=1, saved (settleBeforeSave, save: the endorsement's P rows and the policy's endorsed copy
     PrpCP*, which the approval applies). --%>
<% request.setCharacterEncoding("UTF-8");
   String policyNo = request.getParameter("PolicyNo");
   PrpDuserDto user = (PrpDuserDto) session.getAttribute("user");
   BLPolicyCovernote blPolicy = new BLPolicyCovernote();
   blPolicy.getData(policyNo);
   PrpCmainCovernoteSchema main = blPolicy.getBLPrpCmainCovernote().getArr(0);
   if (request.getParameter("InsuredName") != null) {
     main.setInsuredName(request.getParameter("InsuredName"));
   }
   if (request.getParameter("SumPremium") != null) {
     main.setSumAmount(request.getParameter("SumAmount"));
     main.setSumPremium(request.getParameter("SumPremium"));
     PrpCcostSchema cost = blPolicy.getBLPrpCcost().getArr(0);
     cost.setAmount(request.getParameter("SumAmount"));
     cost.setPremium(request.getParameter("SumPremium"));
     cost.setAmount1(request.getParameter("SumAmount"));
     cost.setPremium1(request.getParameter("SumPremium"));
     cost.setAmount2(request.getParameter("SumAmount"));
     cost.setPremium2(request.getParameter("SumPremium"));
   }
   BLPrpPheadCovernote blPrpPhead = new BLPrpPheadCovernote();
   PrpPheadCovernoteSchema head = new PrpPheadCovernoteSchema();
   head.setEndorseNo(new Bill().getNo(SysConfig.getProperty("ENDORSRE_TABLE").trim(), policyNo));
   head.setPolicyNo(policyNo);
   head.setMakeCom(user.getComCode());
   head.setEndorType(request.getParameter("EndorType"));
   head.setEndorDate(request.getParameter("EndorDate"));
   head.setValidDate(request.getParameter("ValidDate"));
   head.setValidHour("0");
   head.setOperatorCode(user.getUserCode());
   head.setInputDate(new ChgDate().getCurrentTime("yyyy-MM-dd"));
   head.setInputHour(new ChgDate().getCurrentTime("HH"));
   blPrpPhead.setArr(head);
   BLEndorseCovernote blEndorse = new BLEndorseCovernote();
   blEndorse.setBLPrpPheadCovernote(blPrpPhead);
   blPolicy = blEndorse.generate(blPolicy);
   blEndorse.generatePtext(blPolicy);
   if ("1".equals(request.getParameter("Confirm"))) {
     blEndorse.settleBeforeSave(blPolicy);
     blEndorse.save(blPolicy);
   }
   PrpPmainCovernoteSchema pmain = blEndorse.getBLPrpPmainCovernote().getArr(0); %>
<html><body>
<p>EndorseNo: <%= head.getEndorseNo() %>, EndorType: <%= head.getEndorType() %>, Confirm: <%= request.getParameter("Confirm") %></p>
<p>ChgAmount: <%= pmain.getChgAmount() %>, ChgPremium: <%= pmain.getChgPremium() %>, InsuredName: <%= pmain.getInsuredName() %></p>
<% for (int i = 0; i < blEndorse.getBLPrpPcost().getSize(); i++) { PrpPcostSchema cost = blEndorse.getBLPrpPcost().getArr(i); %>
<p>cost: <%= cost.getCurrency() %> | <%= cost.getChgAmount() %> | <%= cost.getChgPremium() %></p>
<% } %>
<pre><% for (int i = 0; i < blEndorse.getBLPrpPtextCovernote().getSize(); i++) { %><%= blEndorse.getBLPrpPtextCovernote().getArr(i).getEndorseText() %>
<% } %></pre>
</body></html>
