<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.ui.control.facade.UICIPrpAutoUploadFacade" %>
<%-- The timed upload of paid compulsory-motor policies and endorsements to the platforms (UICIPrpAutoUploadFacade.AutoUpload) --%>
<% String result = new UICIPrpAutoUploadFacade().AutoUpload(); %>
<html><body>
<p>result: <%= result %></p>
</body></html>
