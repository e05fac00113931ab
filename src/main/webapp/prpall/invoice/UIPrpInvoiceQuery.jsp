<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.sylarix.payment.invoice.dto.domain.PrpjinvoicemainDto" %>
<% Collection list = (Collection) request.getAttribute("collectionList"); %>
<html><body>
<p>MSG: <%= request.getAttribute("MSG") %></p>
<% if (list != null) { for (Iterator it = list.iterator(); it.hasNext();) { PrpjinvoicemainDto dto = (PrpjinvoicemainDto) it.next(); %>
<p>invoice: <%= dto.getInvoiceNo() %> | <%= dto.getInvoiceType() %> <%= dto.getInvoiceTypeName() %> | <%= dto.getInvoiceStatus() %> | <%= dto.getBillingComCode() %></p>
<% } } %>
</body></html>
