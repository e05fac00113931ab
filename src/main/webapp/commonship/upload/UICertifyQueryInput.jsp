<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.Iterator,java.util.Objects,com.sylarix.prpall.bl.facade.BLPrpMaterialFacadeBase,com.sylarix.prpall.dto.domain.PrpMaterialNewDto,com.sylarix.sysframework.common.util.SqlUtils" %>
<%-- The certificate images (PrpMaterial) of the business BusinessNo, reached from ShowFileUploadServlet with the user,
     risk and claim type it keeps in the session; the images deleted (Flag 0, UIProcessCertifyImg) are left out. --%>
<% String businessNo = request.getParameter("BusinessNo"); %>
<html><body>
<p>EditType: <%= request.getParameter("EditType") %>, UserCode: <%= session.getAttribute("UserCode") %>, RiskCode: <%= session.getAttribute("RiskCode") %>,
claimType: <%= session.getAttribute("claimType") %>, BusinessNo: <%= businessNo %></p>
<% if (businessNo != null) {
     for (Iterator it = new BLPrpMaterialFacadeBase().findByConditions("SELECT * FROM PrpMaterial WHERE (Flag IS NULL OR Flag <> '0')"
         + SqlUtils.convertString("BusinessNo", businessNo) + " ORDER BY SerialNo").iterator(); it.hasNext();) {
       PrpMaterialNewDto m = (PrpMaterialNewDto) it.next(); %>
<p>image <%= m.getSerialNo() %>: <%= Objects.toString(m.getTypeCode(), "") %>, <%= Objects.toString(m.getPicName(), "") %>, <%= Objects.toString(m.getFileName(), "") %>, <%= Objects.toString(m.getFilePath(), "") %>, <%= Objects.toString(m.getOperatorCode(), "") %>, <%= Objects.toString(m.getOperateTime(), "") %></p>
<% } } %>
</body></html>
