<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.image.ui.model.*,com.sylarix.image.dto.domain.PrpdimagecodeDto" %>
<%-- Image codes: the codes of a risk and company in the business and claim image systems (Prpdimagecode),
     kept through the image commands: EditType INSERT or UPDATE (RiskCode, ComCode, PrpallCode, PrpallRole, PrpallName,
     ClaimCode, ClaimRole, ClaimName), DELETE (RiskCode, ComCode), DELETEALL (every company of RiskCode); then the code of
     RiskCode and ComCode (FindByPrimaryKey) and the count and codes of RiskCode (GetCount, FindByConditions). --%>
<%
request.setCharacterEncoding("UTF-8");
String riskCode = request.getParameter("RiskCode");
String comCode = request.getParameter("ComCode");
String editType = request.getParameter("EditType");
String riskCondition = "riskcode = '" + riskCode.replace("'", "''") + "'";
if ("INSERT".equals(editType) || "UPDATE".equals(editType)) {
    PrpdimagecodeDto dto = new PrpdimagecodeDto();
    dto.setRiskcode(riskCode);
    dto.setComcode(comCode);
    dto.setPrpallcode(request.getParameter("PrpallCode"));
    dto.setPrpallrole(request.getParameter("PrpallRole"));
    dto.setPrpallname(request.getParameter("PrpallName"));
    dto.setClaimcode(request.getParameter("ClaimCode"));
    dto.setClaimrole(request.getParameter("ClaimRole"));
    dto.setClaimname(request.getParameter("ClaimName"));
    if ("INSERT".equals(editType)) {
        new PrpdimagecodeInsertCommand(dto).execute();
    } else {
        new PrpdimagecodeUpdateCommand(dto).execute();
    }
} else if ("DELETE".equals(editType)) {
    new PrpdimagecodeDeleteCommand(riskCode, comCode).execute();
} else if ("DELETEALL".equals(editType)) {
    new PrpdimagecodeDeleteByConditionsCommand(riskCondition).execute();
}
PrpdimagecodeDto one = (PrpdimagecodeDto) new PrpdimagecodeFindByPrimaryKeyCommand(riskCode, comCode).execute();
Object count = new PrpdimagecodeGetCountCommand(riskCondition).execute();
Collection all = (Collection) new PrpdimagecodeFindByConditionsCommand(riskCondition).execute();
%>
<html><body>
<p>Code: <%= one == null ? "none" : one.getRiskcode() + "/" + one.getComcode() + ": " + one.getPrpallcode() + " " + one.getPrpallrole()
        + " " + one.getPrpallname() + " | " + one.getClaimcode() + " " + one.getClaimrole() + " " + one.getClaimname() %></p>
<p>Count: <%= count %></p>
<% for (Object each : all) { PrpdimagecodeDto dto = (PrpdimagecodeDto) each; %>
<p>Row: <%= dto.getComcode() %>, <%= dto.getPrpallcode() %>, <%= dto.getClaimcode() %></p>
<% } %>
</body></html>
