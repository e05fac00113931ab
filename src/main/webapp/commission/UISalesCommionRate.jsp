<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.prpall.ui.UIGetSalesCommionRate" %>
<%-- The car commission rate: UIGetSalesCommionRate.queryRate reads the rate of the company, risk and car type
     (SaCarFeeDef, SaCarNature on salesDataSource) of the request's parameters of the same names, or that of the company above
     where the company has none (0 at the top). --%>
<%!
static String p(javax.servlet.http.HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
}
%>
<% double rate = UIGetSalesCommionRate.queryRate(request.getParameter("comCode"), request.getParameter("riskCode"),
       p(request, "businessNature"), p(request, "carKindCode"), p(request, "useNatureCode"), p(request, "seatCount"),
       p(request, "tonCount"), p(request, "exhaustScale")); %>
<html><body>
<p>commissionRate: <%= rate %></p>
</body></html>
