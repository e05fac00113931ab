<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" trimDirectiveWhitespaces="true" import="java.util.HashMap,com.sylarix.nyx.blsvr.BLInsureMainList,com.sylarix.nyx.blsvr.BLNyxInsuranceList,com.sylarix.utility.ExportExcel" %>
<%-- The farmer list of a batch as an Excel sheet (its page was not shipped): the rows of NyxInsuranceList of the batch
     InusreListCode under the title of its risk and area (InsureMainList, nyx.BLAreas), by ExportExcel.ExportByPOI, which then
     flags the batch exported (ExportFlag 1, the user, the day). --%>
<% String batch = request.getParameter("InusreListCode");
   BLInsureMainList mainList = new BLInsureMainList();
   mainList.getData(batch);
   BLNyxInsuranceList list = new BLNyxInsuranceList();
   list.getData(batch);
   String[] titles = {"序号", "农户姓名", "身份证号", "联系电话", "养殖地点", "畜种", "承保数量", "保险金额", "保费"};
   String[] fields = {"-1", "Fname", "FIdCard", "Phone", "BreedingAreaName", "Species", "InsureNumber", "SumAmount", "SumPremium"};
   HashMap titleHash = new HashMap(), fieldHash = new HashMap();
   for (int i = 0; i < titles.length; i++) {
     titleHash.put(String.valueOf(i), titles[i]);
     fieldHash.put(i == 0 ? "-1" : String.valueOf(i), i == 0 ? "0" : fields[i]);
   }
   ExportExcel.ExportByPOI(response, titleHash, fieldHash, list, batch, mainList.getSize() > 0 ? mainList.getArr(0).getRiskCode() : "", batch,
       (String) session.getAttribute("UserCode"));
   out.clear();
   out = pageContext.pushBody(); %>
