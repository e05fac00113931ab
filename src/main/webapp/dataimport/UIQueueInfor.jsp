<%@ page contentType="text/html; charset=UTF-8" errorPage="/common/pub/UIErrorPage.jsp" import="java.util.*,com.sylarix.dataimport.bl.action.custom.BLQueueInforAction,com.sylarix.dataimport.bl.action.domain.*,com.sylarix.dataimport.dto.domain.*,com.sylarix.sysframework.common.datatype.DateTime,com.sylarix.sysframework.reference.DBManager" %>
<%-- The data-import queue (platformDataSource): with TableName, queues that import (QueueInfor, TaskStatus 0, a
     table queued once); then lists the queue of the status TaskStatus (BLQueueInforAction), each with its import
     (PreimportBaseInfor), its uploaded files (UploadFileInfor) and its logs (LogFileInfor). --%>
<% String tableName = request.getParameter("TableName");
   String status = String.valueOf(request.getParameter("TaskStatus")).replace("'", "''");
   BLQueueInforAction queue = new BLQueueInforAction();
   DBManager dbManager = new DBManager();
   Collection queued;
   int count;
   StringBuilder rows = new StringBuilder();
   try {
     dbManager.open("platformDataSource");
     if (tableName != null) {
       QueueInforDto entry = new QueueInforDto();
       entry.setTableName(tableName);
       entry.setQueueTime(DateTime.current());
       entry.setTaskStatus("0");
       queue.insert(dbManager, entry);
     }
     queued = queue.findByConditions("TaskStatus = '" + status + "' ORDER BY TableName", 1, 100);
     count = queue.getCount("TaskStatus = '" + status + "'");
     for (Iterator it = queued.iterator(); it.hasNext();) {
       QueueInforDto q = (QueueInforDto) it.next();
       String table = "TableName = '" + q.getTableName().replace("'", "''") + "'";
       PreimportBaseInforDto base = new BLPreimportBaseInforAction().findByPrimaryKey(dbManager, q.getTableName());
       rows.append("<p>queued ").append(q.getTableName()).append(" | ").append(q.getTaskStatus()).append(" | ")
          .append(base == null ? "no import" : base.getDescript() + " | " + base.getHandlerCode() + " | " + base.getStatus()).append("</p>");
       for (Iterator f = new BLUploadFileInforAction().findByConditions(dbManager, table).iterator(); f.hasNext();) {
         UploadFileInforDto file = (UploadFileInforDto) f.next();
         rows.append("<p>file ").append(file.getOriginalFileName()).append(" | ").append(file.getImportResult()).append("</p>");
       }
       for (Iterator l = new BLLogFileInforAction().findByConditions(dbManager, table).iterator(); l.hasNext();) {
         LogFileInforDto log = (LogFileInforDto) l.next();
         rows.append("<p>log ").append(log.getFileName()).append(" | read ").append(log.getReadCount()).append(" | refused ")
            .append(log.getRefuseCount()).append("</p>");
       }
     }
   } finally {
     dbManager.close();
   } %>
<html><body>
<p>count: <%= count %></p>
<%= rows %>
</body></html>
