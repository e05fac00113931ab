<%@ page contentType="text/html; charset=UTF-8" import="java.math.BigDecimal,com.sylarix.prpall.blsvr.tb.*,com.sylarix.prpall.dbsvr.tb.DBPrpJplanFee,com.sylarix.prpall.schema.*" %>
<%-- The prepaid fee bill (预存单), whose page was not shipped: the plan fees of the certificates (CertiType, CertiNo, SerialNo,
     PayRefReason, repeated) paid from the bills entered (BillNo, BillFee, UsedFee, repeated), saved by BLPrpJFeeBillMain.saveAll, or with
     BusinessNo saved again in its place by updateAll; shows the number it answers and each bill's balance. --%>
<% request.setCharacterEncoding("UTF-8");
   String[] certiTypes = request.getParameterValues("CertiType"), certiNos = request.getParameterValues("CertiNo"),
       serialNos = request.getParameterValues("SerialNo"), reasons = request.getParameterValues("PayRefReason"),
       billNos = request.getParameterValues("BillNo"), billFees = request.getParameterValues("BillFee"), usedFees = request.getParameterValues("UsedFee");
   String userCode = (String) session.getAttribute("UserCode");
   BLPrpJplanFee planFees = new BLPrpJplanFee();
   BLPrpJPayInfo payInfos = new BLPrpJPayInfo();
   BigDecimal sumBizFee = BigDecimal.ZERO, sumBillFee = BigDecimal.ZERO;
   for (int i = 0; certiNos != null && i < certiNos.length; i++) {
     DBPrpJplanFee planFee = new DBPrpJplanFee();
     if (planFee.getInfo(certiTypes[i], certiNos[i], serialNos[i], reasons[i]) != 0) {
       continue;
     }
     planFees.setArr(planFee);
     PrpJPayInfoSchema payInfo = new PrpJPayInfoSchema();
     payInfo.setCertiNo(certiNos[i]);
     payInfo.setCertiType(certiTypes[i]);
     payInfo.setSerialNo(serialNos[i]);
     payInfo.setPayRefReason(reasons[i]);
     payInfo.setPayRefCode(userCode);
     payInfo.setCurrency(planFee.getCurrency1());
     payInfo.setPayRefFee(planFee.getPlanFee());
     payInfos.setArr(payInfo);
     sumBizFee = sumBizFee.add(new BigDecimal(planFee.getPlanFee()));
   }
   BLPrpJFeeBillSub billSubs = new BLPrpJFeeBillSub();
   BLPrpJFeeBill bills = new BLPrpJFeeBill();
   for (int i = 0; billNos != null && i < billNos.length; i++) {
     String availableFee = new BigDecimal(billFees[i]).subtract(new BigDecimal(usedFees[i])).toString();
     PrpJFeeBillSubSchema billSub = new PrpJFeeBillSubSchema();
     billSub.setBillNo(billNos[i]);
     billSub.setBillFee(billFees[i]);
     billSub.setUsedFee(usedFees[i]);
     billSub.setAvailableFee(availableFee);
     billSubs.setArr(billSub);
     PrpJFeeBillSchema bill = new PrpJFeeBillSchema();
     bill.setBillNo(billNos[i]);
     bill.setBillFee(billFees[i]);
     bill.setUsedFee(usedFees[i]);
     bill.setAvailableFee(availableFee);
     bill.setCreateCode(userCode);
     bills.setArr(bill);
     sumBillFee = sumBillFee.add(new BigDecimal(billFees[i]));
   }
   PrpJFeeBillMainSchema main = new PrpJFeeBillMainSchema();
   main.setBusinessNo(request.getParameter("BusinessNo"));
   main.setComCode((String) session.getAttribute("ComCode"));
   main.setEnrollCode(userCode);
   main.setEnrollName((String) session.getAttribute("UserName"));
   main.setSumBizFee(sumBizFee.toString());
   main.setSumBillFee(sumBillFee.toString());
   main.setBizCount(String.valueOf(payInfos.getSize()));
   main.setBillCount(String.valueOf(bills.getSize()));
   String message;
   try {
     BLPrpJFeeBillMain blPrpJFeeBillMain = new BLPrpJFeeBillMain();
     boolean update = request.getParameter("BusinessNo") != null && !request.getParameter("BusinessNo").trim().equals("");
     message = "saved: " + (update ? blPrpJFeeBillMain.updateAll(main, billSubs, payInfos, bills, planFees)
         : blPrpJFeeBillMain.saveAll(main, billSubs, payInfos, bills, planFees));
   } catch (Exception e) {
     message = "error: " + e.getMessage();
   } %>
<html><body>
<p><%= message %> (certificates: <%= payInfos.getSize() %>, <%= sumBizFee %>; bills: <%= bills.getSize() %>, <%= sumBillFee %>)</p>
<% for (int i = 0; billNos != null && i < billNos.length; i++) { BLPrpJFeeBill saved = new BLPrpJFeeBill(); saved.getData(billNos[i]);
     for (int j = 0; j < saved.getSize(); j++) { PrpJFeeBillSchema s = saved.getArr(j); %>
<p>bill: <%= s.getBillNo() %> | <%= s.getBillFee() %> | <%= s.getUsedFee() %> | <%= s.getAvailableFee() %></p>
<% } } %>
</body></html>
