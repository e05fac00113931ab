<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="com.sylarix.thirdparty.claim.blsvr.BLImageRequest,com.sylarix.prpall.blsvr.lp.BLPrpLcertifyImg,com.sylarix.prpall.schema.PrpLcertifyImgSchema" %>
<%-- Claim pictures: BLImageRequest.receiveImg fetches the picture of each PrpLcertifyImg row not yet received
     (ReceiveStatus 0) from the auto-claim system (AUTOCLAIM_HOST + IMAGE_URI, by its ThirdPartyCode), saves it under
     IMAGE_PATH/<BusinessNo>/<PicName> and marks the row received; it fetches only between 00:00 and 05:59 (server time).
     Then the rows of BusinessNo are shown. --%>
<%
long received = new BLImageRequest().receiveImg();
BLPrpLcertifyImg rows = new BLPrpLcertifyImg();
rows.query("BusinessNo = '" + request.getParameter("BusinessNo").replace("'", "''") + "'", 0);
%>
<html><body>
<p>Hour: <%= new java.text.SimpleDateFormat("HH").format(new java.util.Date()) %>, Received: <%= received %></p>
<% for (int i = 0; i < rows.getSize(); i++) { PrpLcertifyImgSchema row = rows.getArr(i); %>
<p>Picture <%= row.getPicName() %>: ThirdPartyCode <%= row.getThirdPartyCode() %>, ReceiveStatus <%= row.getReceiveStatus() %>, File <%= row.getPicPath() %><%= row.getImgFileName() %></p>
<% } %>
</body></html>
