<%@ page contentType="application/vnd.ms-excel; charset=UTF-8" trimDirectiveWhitespaces="true" import="java.util.HashMap,com.sylarix.helppoor.blsvr.misc.BLHouseholdmainlist,com.sylarix.utility.ExportExcel" %>
<%-- The poverty-relief list as an Excel sheet (its page was not shipped): the households uploaded for the area AreaCode
     (HouseholdMainList), by ExportExcel.ExportHelpPoorByPOI, which then flags the batch InusreListCode exported. --%>
<% String batch = request.getParameter("InusreListCode");
   BLHouseholdmainlist list = new BLHouseholdmainlist();
   list.query("FAreaCode = '" + String.valueOf(request.getParameter("AreaCode")).replace("'", "''") + "' ORDER BY HouseholdsNo", 0);
   String[] titles = {"序号", "户号", "户人数", "主要致贫因素"};
   String[] fields = {"-1", "HouseholdsNo", "HouseholdNum", "PrimaryReason"};
   HashMap titleHash = new HashMap(), fieldHash = new HashMap();
   for (int i = 0; i < titles.length; i++) {
     titleHash.put(String.valueOf(i), titles[i]);
     fieldHash.put(i == 0 ? "-1" : String.valueOf(i), i == 0 ? "0" : fields[i]);
   }
   ExportExcel.ExportHelpPoorByPOI(response, titleHash, fieldHash, list, batch, "helppoor", batch, (String) session.getAttribute("UserCode"));
   out.clear();
   out = pageContext.pushBody(); %>
