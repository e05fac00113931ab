<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" trimDirectiveWhitespaces="true" import="java.util.HashMap,com.sylarix.nyx.blsvr.BLInsureMainList,com.sylarix.nyx.blsvr.BLHerdInsuranceList,com.sylarix.utility.ExportExcel" %>
<%-- The herd list of a batch as an Excel sheet (its page was not shipped): the rows of HerdInsuranceList of the batch
     InusreListCode under the title of its risk and policyholder (InsureMainList), by ExportExcel.ExportHerdListByPOI. --%>
<% String batch = request.getParameter("InusreListCode");
   BLInsureMainList mainList = new BLInsureMainList();
   mainList.getData(batch);
   BLHerdInsuranceList list = new BLHerdInsuranceList();
   list.getData(batch);
   String[] titles = {"序号", "农户姓名", "身份证号", "耳标号", "畜种", "养殖数量", "承保数量", "保险金额", "保费"};
   String[] fields = {"-1", "FName", "FIdCard", "EarLabel", "Species", "BreedingNumber", "InsureNumber", "SumAmount", "SumPremium"};
   HashMap titleHash = new HashMap(), fieldHash = new HashMap();
   for (int i = 0; i < titles.length; i++) {
     titleHash.put(String.valueOf(i), titles[i]);
     fieldHash.put(i == 0 ? "-1" : String.valueOf(i), i == 0 ? "0" : fields[i]);
   }
   ExportExcel.ExportHerdListByPOI(response, titleHash, fieldHash, list, batch, mainList.getSize() > 0 ? mainList.getArr(0).getRiskCode() : "",
       batch, (String) session.getAttribute("UserCode"));
   out.clear();
   out = pageContext.pushBody(); %>
