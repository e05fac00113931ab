<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.reserve.common.blsvr.BLPrpLossReserveConfig,com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto" %>
<%-- The loss reserve settings (PrpLossReserveConfig, which the draws read): EditType=SAVE adds the item RiskCode, ItemCode,
     ItemFlag with ItemName, ItemValue, ValidStatus, Flag (BLPrpLossReserveConfig.saveConfig), UPDATE changes it (updateConfig),
     DELETE removes it (deleteReserveConfigByCondition); then the items of RiskCode are listed (queryConfig; without EditType
     only those of ItemCode and ItemFlag where given, all items where nothing is). --%>
<%!
static String p(javax.servlet.http.HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
}
%>
<% request.setCharacterEncoding("UTF-8");
   BLPrpLossReserveConfig blPrpLossReserveConfig = new BLPrpLossReserveConfig();
   String editType = p(request, "EditType");
   PrpLossReserveConfigDto item = new PrpLossReserveConfigDto();
   item.setRiskCode(p(request, "RiskCode"));
   item.setItemCode(p(request, "ItemCode"));
   item.setItemFlag(p(request, "ItemFlag"));
   item.setItemName(p(request, "ItemName"));
   item.setItemValue(p(request, "ItemValue"));
   item.setValidStatus(p(request, "ValidStatus"));
   item.setFlag(p(request, "Flag"));
   if (editType.equals("SAVE")) {
     blPrpLossReserveConfig.saveConfig(item);
   } else if (editType.equals("UPDATE")) {
     ArrayList items = new ArrayList();
     items.add(item);
     blPrpLossReserveConfig.updateConfig(items);
   } else if (editType.equals("DELETE")) {
     blPrpLossReserveConfig.deleteReserveConfigByCondition("RiskCode = '" + item.getRiskCode().replace("'", "''") + "' AND ItemCode = '"
         + item.getItemCode().replace("'", "''") + "' AND ItemFlag = '" + item.getItemFlag().replace("'", "''") + "'");
   }
   Collection items = blPrpLossReserveConfig.queryConfig(p(request, "RiskCode"), editType.equals("") ? p(request, "ItemCode") : "",
       editType.equals("") ? p(request, "ItemFlag") : ""); %>
<html><body>
<p>items: <%= items.size() %></p>
<% for (Iterator it = items.iterator(); it.hasNext();) { PrpLossReserveConfigDto s = (PrpLossReserveConfigDto) it.next(); %>
<p>item: <%= s.getRiskCode() %> | <%= s.getItemCode() %> | <%= s.getItemFlag() %> | <%= s.getItemName() %> | <%= s.getItemValue() %> | <%= s.getValidStatus() %> | <%= s.getFlag() %></p>
<% } %>
</body></html>
