/*
 * Maps rows of the StatReportTask table to and from StatReportTaskDto objects through one
 * DBManager held by the instance. Every method builds its SQL text in a StringBuffer, optionally
 * logs a readable copy at debug level, and then hands the text to the manager. Single-row insert,
 * update, delete and primary-key lookup use placeholders: the statement is prepared first, then
 * each parameter is set by position, then it is executed, and that order must be kept. Batch
 * insert reuses one prepared statement for a whole collection. The condition-based query, count
 * and delete put a caller-supplied SQL fragment after WHERE and run it as plain text.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportTaskDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBStatReportTaskBase {
    /**
     * Shared by every method. The setX and execute calls name no statement, so they act on
     * whatever was last prepared on this manager; a method's prepare, bind and execute steps must
     * not be interleaved with another statement prepared on the same manager.
     */
    protected DBManager dbManager = null;

    /**
     * One logger for the class. The debug SQL strings below are only assembled when
     * isDebugEnabled() is true, so the extra string building costs nothing when debug logging is
     * off.
     */
    private static Logger logger = Logger.getLogger(DBStatReportTaskBase.class);


    /**
     * Stores the manager that every query and update in the class goes through. Nothing checks it
     * for null, so a null manager only shows up as a NullPointerException on the first call.
     */
    public DBStatReportTaskBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 数据表StatReportTask的插入方法
     */
    public void insert(StatReportTaskDto statReportTaskDto)
    throws Exception {
        // The column list is built first, without its VALUES clause, so the debug branch can copy
        // this prefix and add literal values where the real statement has placeholders.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO StatReportTask (");
        sql.append("ReportTaskCode,");
        sql.append("MainTaskCode,");
        sql.append("ReportCode,");
        sql.append("ReportTaskName,");
        sql.append("ReportName,");
        sql.append("TaskOwnerCode,");
        sql.append("TaskOwnerName,");
        sql.append("MakeComCode,");
        sql.append("MakeComName,");
        sql.append("MakeMode,");
        sql.append("TaskType,");
        sql.append("MakeYear,");
        sql.append("MakeMonth,");
        sql.append("MakeDate,");
        sql.append("MakeHour,");
        sql.append("MakeMinute,");
        sql.append("MakeSecond,");
        sql.append("ExecuteTime,");
        sql.append("TaskStatus,");
        sql.append("InQueue,");
        sql.append("TaskDesc,");
        sql.append("ReportFormat,");
        sql.append("Flag ");
        sql.append(") ");

        // The logged text inlines each value: string columns are wrapped in single quotes and the
        // six int columns are written bare, so a MakeMonth of 7 appears as 7. A null string
        // appears as 'null', because StringBuffer.append writes null as that word. This text is
        // only for reading; the executed statement binds the values separately.
        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("VALUES(");
            
            debugsql.append("'").append(statReportTaskDto.getReportTaskCode()).append("',");
            debugsql.append("'").append(statReportTaskDto.getMainTaskCode()).append("',");
            debugsql.append("'").append(statReportTaskDto.getReportCode()).append("',");
            debugsql.append("'").append(statReportTaskDto.getReportTaskName()).append("',");
            debugsql.append("'").append(statReportTaskDto.getReportName()).append("',");
            debugsql.append("'").append(statReportTaskDto.getTaskOwnerCode()).append("',");
            debugsql.append("'").append(statReportTaskDto.getTaskOwnerName()).append("',");
            debugsql.append("'").append(statReportTaskDto.getMakeComCode()).append("',");
            debugsql.append("'").append(statReportTaskDto.getMakeComName()).append("',");
            debugsql.append("'").append(statReportTaskDto.getMakeMode()).append("',");
            debugsql.append("'").append(statReportTaskDto.getTaskType()).append("',");
            debugsql.append(  statReportTaskDto.getMakeYear()  ).append(",");
            debugsql.append(  statReportTaskDto.getMakeMonth()  ).append(",");
            debugsql.append(  statReportTaskDto.getMakeDate()  ).append(",");
            debugsql.append(  statReportTaskDto.getMakeHour()  ).append(",");
            debugsql.append(  statReportTaskDto.getMakeMinute()  ).append(",");
            debugsql.append(  statReportTaskDto.getMakeSecond()  ).append(",");
            debugsql.append("'").append(statReportTaskDto.getExecuteTime()).append("',");
            debugsql.append("'").append(statReportTaskDto.getTaskStatus()).append("',");
            debugsql.append("'").append(statReportTaskDto.getInQueue()).append("',");
            debugsql.append("'").append(statReportTaskDto.getTaskDesc()).append("',");
            debugsql.append("'").append(statReportTaskDto.getReportFormat()).append("',");
            debugsql.append("'").append(statReportTaskDto.getFlag()).append("')");

            logger.debug(debugsql.toString());
        }

        // There are 23 placeholders, one per listed column. This count must stay equal to the
        // column list and to the numbered setX calls below, or the database rejects the statement.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(sql.toString());

        // Indices follow the column order above: 1 to 11 are strings, 12 to 17 are the int
        // MakeYear through MakeSecond fields, 18 is ExecuteTime via setDateTime, and 19 to 23 are
        // strings again.
        dbManager.setString(1, statReportTaskDto.getReportTaskCode());
        dbManager.setString(2, statReportTaskDto.getMainTaskCode());
        dbManager.setString(3, statReportTaskDto.getReportCode());
        dbManager.setString(4, statReportTaskDto.getReportTaskName());
        dbManager.setString(5, statReportTaskDto.getReportName());
        dbManager.setString(6, statReportTaskDto.getTaskOwnerCode());
        dbManager.setString(7, statReportTaskDto.getTaskOwnerName());
        dbManager.setString(8, statReportTaskDto.getMakeComCode());
        dbManager.setString(9, statReportTaskDto.getMakeComName());
        dbManager.setString(10, statReportTaskDto.getMakeMode());
        dbManager.setString(11, statReportTaskDto.getTaskType());
        dbManager.setInt(12, statReportTaskDto.getMakeYear());
        dbManager.setInt(13, statReportTaskDto.getMakeMonth());
        dbManager.setInt(14, statReportTaskDto.getMakeDate());
        dbManager.setInt(15, statReportTaskDto.getMakeHour());
        dbManager.setInt(16, statReportTaskDto.getMakeMinute());
        dbManager.setInt(17, statReportTaskDto.getMakeSecond());
        dbManager.setDateTime(18, statReportTaskDto.getExecuteTime());
        dbManager.setString(19, statReportTaskDto.getTaskStatus());
        dbManager.setString(20, statReportTaskDto.getInQueue());
        dbManager.setString(21, statReportTaskDto.getTaskDesc());
        dbManager.setString(22, statReportTaskDto.getReportFormat());
        dbManager.setString(23, statReportTaskDto.getFlag());


        // Runs the single insert. Nothing is caught here, so any database error propagates to the
        // caller as the declared Exception.
        dbManager.executePreparedUpdate();
        
    }

    /**
     * 数据表StatReportTask的批插入方法
     */
    public void insertAll(Collection statReportTaskDtoSet) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO StatReportTask (");
        sql.append("ReportTaskCode,");
        sql.append("MainTaskCode,");
        sql.append("ReportCode,");
        sql.append("ReportTaskName,");
        sql.append("ReportName,");
        sql.append("TaskOwnerCode,");
        sql.append("TaskOwnerName,");
        sql.append("MakeComCode,");
        sql.append("MakeComName,");
        sql.append("MakeMode,");
        sql.append("TaskType,");
        sql.append("MakeYear,");
        sql.append("MakeMonth,");
        sql.append("MakeDate,");
        sql.append("MakeHour,");
        sql.append("MakeMinute,");
        sql.append("MakeSecond,");
        sql.append("ExecuteTime,");
        sql.append("TaskStatus,");
        sql.append("InQueue,");
        sql.append("TaskDesc,");
        sql.append("ReportFormat,");
        sql.append("Flag ");
        sql.append(") ");
        // Unlike insert, VALUES is appended at once. The debug log here shows only the placeholder
        // statement, not the values of each row.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Prepared once before the loop. Each pass only rebinds parameters, so every element is
        // sent with the same statement text.
        dbManager.prepareStatement(sql.toString());
        Iterator iter = statReportTaskDtoSet.iterator();
        StatReportTaskDto statReportTaskDto = null;
        while (iter.hasNext()) {
            // Each element must be a StatReportTaskDto. Anything else throws ClassCastException
            // here, possibly after earlier rows were added to the batch but before the batch is
            // executed.
            statReportTaskDto = (StatReportTaskDto)iter.next();
            // Same positional mapping as insert. All 23 parameters are set for every element, so
            // no value carries over from the previous element's bindings.
            dbManager.setString(1, statReportTaskDto.getReportTaskCode());
            dbManager.setString(2, statReportTaskDto.getMainTaskCode());
            dbManager.setString(3, statReportTaskDto.getReportCode());
            dbManager.setString(4, statReportTaskDto.getReportTaskName());
            dbManager.setString(5, statReportTaskDto.getReportName());
            dbManager.setString(6, statReportTaskDto.getTaskOwnerCode());
            dbManager.setString(7, statReportTaskDto.getTaskOwnerName());
            dbManager.setString(8, statReportTaskDto.getMakeComCode());
            dbManager.setString(9, statReportTaskDto.getMakeComName());
            dbManager.setString(10, statReportTaskDto.getMakeMode());
            dbManager.setString(11, statReportTaskDto.getTaskType());
            dbManager.setInt(12, statReportTaskDto.getMakeYear());
            dbManager.setInt(13, statReportTaskDto.getMakeMonth());
            dbManager.setInt(14, statReportTaskDto.getMakeDate());
            dbManager.setInt(15, statReportTaskDto.getMakeHour());
            dbManager.setInt(16, statReportTaskDto.getMakeMinute());
            dbManager.setInt(17, statReportTaskDto.getMakeSecond());
            dbManager.setDateTime(18, statReportTaskDto.getExecuteTime());
            dbManager.setString(19, statReportTaskDto.getTaskStatus());
            dbManager.setString(20, statReportTaskDto.getInQueue());
            dbManager.setString(21, statReportTaskDto.getTaskDesc());
            dbManager.setString(22, statReportTaskDto.getReportFormat());
            dbManager.setString(23, statReportTaskDto.getFlag());

            // Queues the current bindings. Nothing reaches the table until
            // executePreparedUpdateBatch runs once after the loop has consumed the whole
            // collection.
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 数据表StatReportTask的删除方法
     */
    public void delete(String reportTaskCode)
    throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM StatReportTask ");
        if (logger.isDebugEnabled()) {
            // The debug copy is taken before WHERE is added to sql. Moving the real WHERE append
            // above this block would make the log print WHERE twice.
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("WHERE ");
            
            debugsql.append("ReportTaskCode=").append("'").append(reportTaskCode).append("'");

            logger.debug(debugsql.toString());
        }
        sql.append("WHERE ");
        
        // The single placeholder is bound to reportTaskCode. Every row whose ReportTaskCode equals
        // it is removed, and a code that matches no row deletes nothing.
        sql.append("ReportTaskCode = ?");

        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, reportTaskCode);


        dbManager.executePreparedUpdate();
    }

    /**
     * 数据表StatReportTask的更新方法
     */
    public void update(StatReportTaskDto statReportTaskDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        
        // The SET list covers every column except ReportTaskCode, which identifies the row in the
        // WHERE clause instead. Each call therefore overwrites all 22 other columns with the DTO's
        // values, including fields the caller left null or zero.
        sql.append("UPDATE StatReportTask SET ");
        
        sql.append("MainTaskCode = ?, ");
        sql.append("ReportCode = ?, ");
        sql.append("ReportTaskName = ?, ");
        sql.append("ReportName = ?, ");
        sql.append("TaskOwnerCode = ?, ");
        sql.append("TaskOwnerName = ?, ");
        sql.append("MakeComCode = ?, ");
        sql.append("MakeComName = ?, ");
        sql.append("MakeMode = ?, ");
        sql.append("TaskType = ?, ");
        sql.append("MakeYear = ?, ");
        sql.append("MakeMonth = ?, ");
        sql.append("MakeDate = ?, ");
        sql.append("MakeHour = ?, ");
        sql.append("MakeMinute = ?, ");
        sql.append("MakeSecond = ?, ");
        sql.append("ExecuteTime = ?, ");
        sql.append("TaskStatus = ?, ");
        sql.append("InQueue = ?, ");
        sql.append("TaskDesc = ?, ");
        sql.append("ReportFormat = ?, ");
        sql.append("Flag = ? ");

        // The debug text is built separately from sql, restarting from the UPDATE prefix, because
        // each SET item needs its value written inline. WHERE is then added to both strings
        // independently.
        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append("UPDATE StatReportTask SET ");
            
            debugsql.append("MainTaskCode = '" + statReportTaskDto.getMainTaskCode() + "', ");
            debugsql.append("ReportCode = '" + statReportTaskDto.getReportCode() + "', ");
            debugsql.append("ReportTaskName = '" + statReportTaskDto.getReportTaskName() + "', ");
            debugsql.append("ReportName = '" + statReportTaskDto.getReportName() + "', ");
            debugsql.append("TaskOwnerCode = '" + statReportTaskDto.getTaskOwnerCode() + "', ");
            debugsql.append("TaskOwnerName = '" + statReportTaskDto.getTaskOwnerName() + "', ");
            debugsql.append("MakeComCode = '" + statReportTaskDto.getMakeComCode() + "', ");
            debugsql.append("MakeComName = '" + statReportTaskDto.getMakeComName() + "', ");
            debugsql.append("MakeMode = '" + statReportTaskDto.getMakeMode() + "', ");
            debugsql.append("TaskType = '" + statReportTaskDto.getTaskType() + "', ");
            debugsql.append("MakeYear = " + statReportTaskDto.getMakeYear() + ", ");
            debugsql.append("MakeMonth = " + statReportTaskDto.getMakeMonth() + ", ");
            debugsql.append("MakeDate = " + statReportTaskDto.getMakeDate() + ", ");
            debugsql.append("MakeHour = " + statReportTaskDto.getMakeHour() + ", ");
            debugsql.append("MakeMinute = " + statReportTaskDto.getMakeMinute() + ", ");
            debugsql.append("MakeSecond = " + statReportTaskDto.getMakeSecond() + ", ");
            debugsql.append("ExecuteTime = '" + statReportTaskDto.getExecuteTime() + "', ");
            debugsql.append("TaskStatus = '" + statReportTaskDto.getTaskStatus() + "', ");
            debugsql.append("InQueue = '" + statReportTaskDto.getInQueue() + "', ");
            debugsql.append("TaskDesc = '" + statReportTaskDto.getTaskDesc() + "', ");
            debugsql.append("ReportFormat = '" + statReportTaskDto.getReportFormat() + "', ");
            debugsql.append("Flag = '" + statReportTaskDto.getFlag() + "' ");

            debugsql.append("WHERE ");
            
            debugsql.append("ReportTaskCode=").append("'").append(statReportTaskDto.getReportTaskCode()).append("'");

            logger.debug(debugsql.toString());
        }
        
        sql.append("WHERE ");
        
        sql.append("ReportTaskCode = ?");

        dbManager.prepareStatement(sql.toString());

        // Parameter numbers are one lower than in insert because ReportTaskCode is not in the SET
        // list. MainTaskCode is 1, the int fields are 11 to 16, ExecuteTime is 17 and Flag is 22.
        dbManager.setString(1, statReportTaskDto.getMainTaskCode());
        dbManager.setString(2, statReportTaskDto.getReportCode());
        dbManager.setString(3, statReportTaskDto.getReportTaskName());
        dbManager.setString(4, statReportTaskDto.getReportName());
        dbManager.setString(5, statReportTaskDto.getTaskOwnerCode());
        dbManager.setString(6, statReportTaskDto.getTaskOwnerName());
        dbManager.setString(7, statReportTaskDto.getMakeComCode());
        dbManager.setString(8, statReportTaskDto.getMakeComName());
        dbManager.setString(9, statReportTaskDto.getMakeMode());
        dbManager.setString(10, statReportTaskDto.getTaskType());
        dbManager.setInt(11, statReportTaskDto.getMakeYear());
        dbManager.setInt(12, statReportTaskDto.getMakeMonth());
        dbManager.setInt(13, statReportTaskDto.getMakeDate());
        dbManager.setInt(14, statReportTaskDto.getMakeHour());
        dbManager.setInt(15, statReportTaskDto.getMakeMinute());
        dbManager.setInt(16, statReportTaskDto.getMakeSecond());
        dbManager.setDateTime(17, statReportTaskDto.getExecuteTime());
        dbManager.setString(18, statReportTaskDto.getTaskStatus());
        dbManager.setString(19, statReportTaskDto.getInQueue());
        dbManager.setString(20, statReportTaskDto.getTaskDesc());
        dbManager.setString(21, statReportTaskDto.getReportFormat());
        dbManager.setString(22, statReportTaskDto.getFlag());

        // Parameter 23 is the WHERE key. If no row has this code, the update matches no row.
        dbManager.setString(23, statReportTaskDto.getReportTaskCode());

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询StatReportTask记录
     */
    public StatReportTaskDto findByPrimaryKey(
        String reportTaskCode)
        throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // The column order in this SELECT defines the positions 1 to 23 that are read back below.
        // Adding a column in the middle shifts every later index in both finder methods.
        sql.append("SELECT ");
        sql.append("ReportTaskCode,");
        sql.append("MainTaskCode,");
        sql.append("ReportCode,");
        sql.append("ReportTaskName,");
        sql.append("ReportName,");
        sql.append("TaskOwnerCode,");
        sql.append("TaskOwnerName,");
        sql.append("MakeComCode,");
        sql.append("MakeComName,");
        sql.append("MakeMode,");
        sql.append("TaskType,");
        sql.append("MakeYear,");
        sql.append("MakeMonth,");
        sql.append("MakeDate,");
        sql.append("MakeHour,");
        sql.append("MakeMinute,");
        sql.append("MakeSecond,");
        sql.append("ExecuteTime,");
        sql.append("TaskStatus,");
        sql.append("InQueue,");
        sql.append("TaskDesc,");
        sql.append("ReportFormat,");
        sql.append("Flag ");
        sql.append("FROM StatReportTask ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("WHERE ");
            
            debugsql.append("ReportTaskCode=").append("'").append(reportTaskCode).append("'");

            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        
        sql.append("ReportTaskCode = ?");

        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, reportTaskCode );

        // Runs the prepared query with the key bound as parameter 1.
        ResultSet res = dbManager.executePreparedQuery();

        StatReportTaskDto statReportTaskDto = null;
        // Only the first row is read. When no row matches, the method returns null and logs at
        // info level, so callers must check for null before using the result.
        if (res.next()) {
            statReportTaskDto = new StatReportTaskDto();
            statReportTaskDto.setReportTaskCode(dbManager.getString(res, 1));
            statReportTaskDto.setMainTaskCode(dbManager.getString(res, 2));
            statReportTaskDto.setReportCode(dbManager.getString(res, 3));
            statReportTaskDto.setReportTaskName(dbManager.getString(
                res, 4));
            statReportTaskDto.setReportName(dbManager.getString(res, 5));
            statReportTaskDto.setTaskOwnerCode(dbManager.getString(res, 6));
            statReportTaskDto.setTaskOwnerName(dbManager.getString(
                res, 7));
            statReportTaskDto.setMakeComCode(dbManager.getString(res, 8));
            statReportTaskDto.setMakeComName(dbManager.getString(res, 9));
            statReportTaskDto.setMakeMode(dbManager.getString(res, 10));
            statReportTaskDto.setTaskType(dbManager.getString(res, 11));
            // Positions 12 to 17 are read as int through the manager, matching the setInt calls
            // used when writing.
            statReportTaskDto.setMakeYear(dbManager.getInt(res, 12));
            statReportTaskDto.setMakeMonth(dbManager.getInt(res, 13));
            statReportTaskDto.setMakeDate(dbManager.getInt(res, 14));
            statReportTaskDto.setMakeHour(dbManager.getInt(res, 15));
            statReportTaskDto.setMakeMinute(dbManager.getInt(res, 16));
            statReportTaskDto.setMakeSecond(dbManager.getInt(res, 17));
            statReportTaskDto.setExecuteTime(dbManager.getDateTime(res, 16, 18));
            statReportTaskDto.setTaskStatus(dbManager.getString(res, 19));
            statReportTaskDto.setInQueue(dbManager.getString(res, 20));
            statReportTaskDto.setTaskDesc(dbManager.getString(res, 21));
            statReportTaskDto.setReportFormat(dbManager.getString(res, 22));
            statReportTaskDto.setFlag(dbManager.getString(res, 23));
        }
        else {
            logger.info("DBStatReportTaskBase.findByPrimaryKey() failure!");
        }
        // The result set is closed before returning. The returned DTO holds only the values
        // already copied out of the row.
        res.close();
        return statReportTaskDto;
    }

    /**
    * 根据条件分页查询StatReportTask记录
    */
    public Collection findByConditions(String condition, int startRecord, int numRecords) throws Exception {
       StringBuffer sql = new StringBuffer(200);
       sql.append("SELECT ");
       sql.append("ReportTaskCode,");
       sql.append("MainTaskCode,");
       sql.append("ReportCode,");
       sql.append("ReportTaskName,");
       sql.append("ReportName,");
       sql.append("TaskOwnerCode,");
       sql.append("TaskOwnerName,");
       sql.append("MakeComCode,");
       sql.append("MakeComName,");
       sql.append("MakeMode,");
       sql.append("TaskType,");
       sql.append("MakeYear,");
       sql.append("MakeMonth,");
       sql.append("MakeDate,");
       sql.append("MakeHour,");
       sql.append("MakeMinute,");
       sql.append("MakeSecond,");
       sql.append("ExecuteTime,");
       sql.append("TaskStatus,");
       sql.append("InQueue,");
       sql.append("TaskDesc,");
       sql.append("ReportFormat,");
       sql.append("Flag ");
       // The condition is appended verbatim after WHERE, so it must be a complete boolean
       // expression, such as 1=1 to match every row. Nothing follows it, so any ORDER BY must be
       // part of the condition string.
       sql.append("FROM StatReportTask WHERE ");
       sql.append(condition);

       if (logger.isDebugEnabled()) {
           logger.debug(sql.toString());
       }

       // A plain text query with no placeholders; the condition is sent exactly as given.
       ResultSet res = dbManager.executeQuery(sql.toString());
       // Counts the rows read for the current page, starting from zero.
       int i = 0;
       // startRecord acts as a 1-based page number and numRecords as the page size. For page 3
       // with a size of 10, numRecords * (startRecord - 1) = 20, the number of rows in earlier
       // pages, is passed to dbManager.locate before reading. For page 1 or below, no locate
       // happens.
       if (startRecord > 1) {
           dbManager.locate(res, numRecords * (startRecord - 1));    
       }

       // numRecords is used as the ArrayList's initial capacity. A negative value throws
       // IllegalArgumentException, so numRecords must be zero or more.
       Collection collection = new ArrayList(numRecords);
       StatReportTaskDto statReportTaskDto = null;
       while (res.next())
       {
           i++;
           // The limit applies only when startRecord > 0. With a page size of 10, the 11th row
           // read makes i = 11 > 10 and stops the loop. With startRecord > 0 and numRecords = 0,
           // the first row already breaks the loop and the result is empty. With startRecord of 0
           // or less, every remaining row is collected.
           if (startRecord > 0) {
               if (i > numRecords)
                   break;
           }
            // Each row gets a new DTO filled with the same positional mapping as findByPrimaryKey.
            // This mapping must stay in step with the SELECT list above.
            statReportTaskDto = new StatReportTaskDto();
            statReportTaskDto.setReportTaskCode(dbManager.getString(res, 1));
            statReportTaskDto.setMainTaskCode(dbManager.getString(res, 2));
            statReportTaskDto.setReportCode(dbManager.getString(res, 3));
            statReportTaskDto.setReportTaskName(dbManager.getString(
                res, 4));
            statReportTaskDto.setReportName(dbManager.getString(res, 5));
            statReportTaskDto.setTaskOwnerCode(dbManager.getString(res, 6));
            statReportTaskDto.setTaskOwnerName(dbManager.getString(
                res, 7));
            statReportTaskDto.setMakeComCode(dbManager.getString(res, 8));
            statReportTaskDto.setMakeComName(dbManager.getString(res, 9));
            statReportTaskDto.setMakeMode(dbManager.getString(res, 10));
            statReportTaskDto.setTaskType(dbManager.getString(res, 11));
            statReportTaskDto.setMakeYear(dbManager.getInt(res, 12));
            statReportTaskDto.setMakeMonth(dbManager.getInt(res, 13));
            statReportTaskDto.setMakeDate(dbManager.getInt(res, 14));
            statReportTaskDto.setMakeHour(dbManager.getInt(res, 15));
            statReportTaskDto.setMakeMinute(dbManager.getInt(res, 16));
            statReportTaskDto.setMakeSecond(dbManager.getInt(res, 17));
            statReportTaskDto.setExecuteTime(dbManager.getDateTime(res, 16, 18));
            statReportTaskDto.setTaskStatus(dbManager.getString(res, 19));
            statReportTaskDto.setInQueue(dbManager.getString(res, 20));
            statReportTaskDto.setTaskDesc(dbManager.getString(res, 21));
            statReportTaskDto.setReportFormat(dbManager.getString(res, 22));
            statReportTaskDto.setFlag(dbManager.getString(res, 23));

           collection.add(statReportTaskDto);
       }

       // The result set is closed once the page is filled or the rows run out. An empty match
       // returns an empty collection, not null.
       res.close();
       return collection;
    }

    /**
    * 根据条件查询全部StatReportTask记录
    */
   public Collection findByConditions(String condition) throws Exception {
        // Passing 0 as startRecord turns off both the locate step and the row limit, and 0 as
        // numRecords gives an empty starting capacity. As a result, every row matching the
        // condition is returned.
        return findByConditions(condition, 0, 0);
   }

    /**
     * 根据查询条件删除StatReportTask记录
     */
    public int deleteByConditions(String conditions) throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        // conditions is appended verbatim and must be a full boolean expression. Every row it
        // matches is deleted in one statement, with no placeholders bound.
        sql.append("DELETE FROM StatReportTask WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // The int returned comes straight from dbManager.executeUpdate for this statement.
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * 根据查询条件查询StatReportTask记录的个数
     */
    public int getCount(String conditions) throws Exception
    {
        // -1 is only an initial value and is always overwritten below. A COUNT(*) query with no
        // GROUP BY yields exactly one row, even when nothing matches.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM StatReportTask WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet res = dbManager.executeQuery(sql.toString());
        // Called once without checking its result, which relies on that single-row guarantee. The
        // count, zero or more, is then read from column 1 as an int.
        res.next();
        count = dbManager.getInt(res, 1);
        res.close();
        return count;
    }
}
