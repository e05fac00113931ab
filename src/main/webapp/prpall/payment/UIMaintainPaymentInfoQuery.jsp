<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.dto.domain.PrpCpayInfoDto" %>
<% PrpCpayInfoDto dto = (PrpCpayInfoDto) request.getAttribute("prpCpayInfoDto"); %>
<html><body>
<p>editType: <%= request.getAttribute("editType") %></p>
<p>insuredName: <%= request.getAttribute("strInsuredName") %>, appliName: <%= request.getAttribute("strAppliName") %></p>
<% if (dto != null) { %>
<p>endorseNo: <%= dto.getEndorseNo() %>, receiver: <%= dto.getReceiverFullname() %>, bank: <%= dto.getBank() %>, account: <%= dto.getBankAccount() %></p>
<% } %>
<p>MSG: <%= request.getAttribute("MSG") %></p>
</body></html>
