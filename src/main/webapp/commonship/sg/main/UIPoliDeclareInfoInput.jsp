<%@ page contentType="text/html; charset=UTF-8" import="com.sylarix.prpall.blsvr.misc.BLPRPCDECLARE,com.sylarix.prpall.blsvr.misc.BLPRPCDECLAREDETAIL,com.sylarix.prpall.schema.PRPCDECLARESchema,com.sylarix.prpall.schema.PRPCDECLAREDETAILSchema" %>
<% BLPRPCDECLARE declares = (BLPRPCDECLARE) request.getAttribute("UpDeclareInfoUpload1"); BLPRPCDECLAREDETAIL details = (BLPRPCDECLAREDETAIL) request.getAttribute("UpDeclareInfoUpload2"); %>
<html><body>
<% for (int i = 0; i < declares.getSize(); i++) { PRPCDECLARESchema d = declares.getArr(i); %>
<p>declare: <%= d.getINSUREDNAME() %> | <%= d.getINSUREDCODE() %> | <%= d.getPOLICYNO() %> | <%= d.getDECLARESTARTDATE() %> | <%= d.getDECLAREENDDATE() %> | <%= d.getSUMTURNOVER() %> | <%= d.getCURRENCY() %></p>
<% } %>
<% for (int i = 0; i < details.getSize(); i++) { PRPCDECLAREDETAILSchema d = details.getArr(i); %>
<p>buyer: <%= d.getSERIALNO() %> | <%= d.getBUYERCODE() %> | <%= d.getBUYERNAME() %> | <%= d.getCREDITTERM() %> | <%= d.getPRODUCTDESC() %> | <%= d.getSENDDATE() %> | <%= d.getCURRENCY() %> | <%= d.getTURNOVER() %> | <%= d.getINVOICENO() %> | <%= d.getINVOICEDATE() %> | <%= d.getINVOICEAMOUNT() %></p>
<% } %>
</body></html>
