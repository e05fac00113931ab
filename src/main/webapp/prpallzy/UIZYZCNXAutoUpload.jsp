<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpallzyservice.BLZYZCNXAutoUploadAction" %>
<% String msg = new BLZYZCNXAutoUploadAction().autoUpload(); %>
<html><body>
<p>msg: <%= msg %></p>
</body></html>
