<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" trimDirectiveWhitespaces="true" import="java.util.HashMap,com.sylarix.jkx.blsvr.BLMedicalInsureMainList,com.sylarix.jkx.blsvr.BLMedicalInsuranceList,com.sylarix.utility.ExportExcel" %>
<%-- The medical insured list of a batch as an Excel sheet (its page was not shipped): the rows of MedicalInsuranceList of
     the batch InusreListCode, by ExportExcel.ExportByPOI with the batch's risk (MedicalInsureMainList; 2607, the medical
     branch), which then flags the batch exported. --%>
<% String batch = request.getParameter("InusreListCode");
   BLMedicalInsureMainList mainList = new BLMedicalInsureMainList();
   mainList.getData(batch);
   BLMedicalInsuranceList list = new BLMedicalInsuranceList();
   list.getData(batch);
   String[] titles = {"序号", "被保险人姓名", "身份证号", "年龄", "保险金额", "保费"};
   String[] fields = {"-1", "Name", "IdCard", "Age", "SumAmount", "SumPremium"};
   HashMap titleHash = new HashMap(), fieldHash = new HashMap();
   for (int i = 0; i < titles.length; i++) {
     titleHash.put(String.valueOf(i), titles[i]);
     fieldHash.put(i == 0 ? "-1" : String.valueOf(i), i == 0 ? "0" : fields[i]);
   }
   ExportExcel.ExportByPOI(response, titleHash, fieldHash, list, batch, mainList.getSize() > 0 ? mainList.getArr(0).getRiskCode() : "", batch,
       (String) session.getAttribute("UserCode"));
   out.clear();
   out = pageContext.pushBody(); %>
