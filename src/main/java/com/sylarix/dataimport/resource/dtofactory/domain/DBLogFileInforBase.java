/*
 * Maps LogFileInfor rows to and from LogFileInforDto through a DBManager held by the instance.
 * Key-based insert, update, delete and lookup build SQL with ? placeholders, call
 * prepareStatement, bind values by position, then execute. Condition-based queries, deletes and
 * counts instead splice caller-supplied WHERE text into the statement and run it directly. The
 * fourteen columns keep one fixed order in inserts and selects, so bind positions and result-set
 * indexes both depend on it. findByConditions pages in SQL on Oracle and otherwise pages by
 * skipping and counting rows.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.dataimport.dto.domain.LogFileInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DAO Base 类。
 * 该对象提供对数据表 LogFileInfor 基本的增、删、改和查询功能。
 *
 *
 */
public class DBLogFileInforBase {

    /**
     * Shared by every method: each one calls prepareStatement, executeQuery or executeUpdate on
     * it, and the later setInt/setString calls carry no statement argument, so they bind to
     * whatever this manager last prepared.
     */
    protected DBManager dbManager = null;

    /**
     * Gates the debug SQL text built in insertAll, delete, update, findByPrimaryKey and the
     * condition methods; insert does not consult it.
     */
    private static Logger logger = Logger.getLogger(DBLogFileInforBase.class);

    /**
     * @param dbManager DBManager is the tool for database transaction.
     */
    public DBLogFileInforBase(DBManager dbManager) {
        // Keeps the caller's manager as is; there is no null check, so a null argument only fails
        // when a method first uses it.
        this.dbManager = dbManager;
    }

    /**
     * 新增一条数据表LogFileInfor的纪录。
     *
     * @param logFileInforDto LogFileInforDto 表示一条要插入的纪录，必须包含主键（Primary Key）。
     * @exception Exception 数据库错误。
     */
    public void insert(LogFileInforDto logFileInforDto) throws Exception {
        // Column list and placeholder count must stay in step: fourteen columns here, fourteen ?
        // marks in the VALUES clause, fourteen bind calls below.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO LogFileInfor (");

        buffer.append("SerialNo,");
        buffer.append("TableName,");
        buffer.append("FileName,");
        buffer.append("FilePath,");
        buffer.append("GenerateTime,");
        buffer.append("FileType,");
        buffer.append("JumpCount,");
        buffer.append("ReadCount,");
        buffer.append("RefuseCount,");
        buffer.append("ExecuteTime,");
        buffer.append("HandlerCode,");
        buffer.append("HandlerName,");
        buffer.append("Remark,");
        buffer.append("Flag ");

        buffer.append(") ");
        // The debug copy takes the column text built so far and then appends literal values,
        // quoting string and time fields and leaving SerialNo and the three counts bare, e.g.
        // VALUES(7,'T1',...,0,12,3,...).
        StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
        debugBuffer.append(buffer.toString());

        debugBuffer.append("VALUES(");

        debugBuffer.append("").append(logFileInforDto.getSerialNo()).append(",");
        debugBuffer.append("'").append(logFileInforDto.getTableName()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getFileName()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getFilePath()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getGenerateTime()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getFileType()).append("',");
        debugBuffer.append("").append(logFileInforDto.getJumpCount()).append(",");
        debugBuffer.append("").append(logFileInforDto.getReadCount()).append(",");
        debugBuffer.append("").append(logFileInforDto.getRefuseCount()).append(",");
        debugBuffer.append("'").append(logFileInforDto.getExecuteTime()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getHandlerCode()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getHandlerName()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getRemark()).append("',");
        debugBuffer.append("'").append(logFileInforDto.getFlag()).append("')");

        // Unlike the other methods, this literal-value text is written to standard error on every
        // call, whatever the logger level.
        System.err.println(debugBuffer.toString());
        // Appended only after the debug copy was taken, so buffer holds placeholders while
        // debugBuffer holds the values.
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(buffer.toString());

        // Bind positions follow the column order above: 1 is SerialNo, 5 is GenerateTime bound as
        // a date-time, 7 to 9 are the integer counts, 14 is Flag.
        dbManager.setInt(1, logFileInforDto.getSerialNo());
        dbManager.setString(2, logFileInforDto.getTableName());
        dbManager.setString(3, logFileInforDto.getFileName());
        dbManager.setString(4, logFileInforDto.getFilePath());
        dbManager.setDateTime(5, logFileInforDto.getGenerateTime());
        dbManager.setString(6, logFileInforDto.getFileType());
        dbManager.setInt(7, logFileInforDto.getJumpCount());
        dbManager.setInt(8, logFileInforDto.getReadCount());
        dbManager.setInt(9, logFileInforDto.getRefuseCount());
        dbManager.setString(10, logFileInforDto.getExecuteTime());
        dbManager.setString(11, logFileInforDto.getHandlerCode());
        dbManager.setString(12, logFileInforDto.getHandlerName());
        dbManager.setString(13, logFileInforDto.getRemark());
        dbManager.setString(14, logFileInforDto.getFlag());

        dbManager.executePreparedUpdate();
    }

    /**
     * 批量新增数据表LogFileInfor的纪录。不对传入的纪录进行检查，以提高批量插入时的性能。
     *
     * @param collection 待插入的纪录。其中的每条纪录必须包含主键（Primary Key）。
     * @exception Exception 数据库错误。调用者应负责回滚数据。
     */
    public void insertAll(Collection collection) throws Exception {
        // Builds the same fourteen-column insert as insert(), but with no literal-value copy,
        // because one statement text serves every element.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO LogFileInfor (");

        buffer.append("SerialNo,");
        buffer.append("TableName,");
        buffer.append("FileName,");
        buffer.append("FilePath,");
        buffer.append("GenerateTime,");
        buffer.append("FileType,");
        buffer.append("JumpCount,");
        buffer.append("ReadCount,");
        buffer.append("RefuseCount,");
        buffer.append("ExecuteTime,");
        buffer.append("HandlerCode,");
        buffer.append("HandlerName,");
        buffer.append("Remark,");
        buffer.append("Flag ");

        buffer.append(") ");

        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // Prepared once before the loop; each iteration rebinds all fourteen positions and queues
        // the row with addBatch.
        dbManager.prepareStatement(buffer.toString());

        Iterator i = collection.iterator();
        while (i.hasNext()) {
            // Every element must be a LogFileInforDto; anything else throws ClassCastException
            // partway through, after earlier rows were already queued.
            LogFileInforDto logFileInforDto = (LogFileInforDto) i.next();

            dbManager.setInt(1, logFileInforDto.getSerialNo());
            dbManager.setString(2, logFileInforDto.getTableName());
            dbManager.setString(3, logFileInforDto.getFileName());
            dbManager.setString(4, logFileInforDto.getFilePath());
            dbManager.setDateTime(5, logFileInforDto.getGenerateTime());
            dbManager.setString(6, logFileInforDto.getFileType());
            dbManager.setInt(7, logFileInforDto.getJumpCount());
            dbManager.setInt(8, logFileInforDto.getReadCount());
            dbManager.setInt(9, logFileInforDto.getRefuseCount());
            dbManager.setString(10, logFileInforDto.getExecuteTime());
            dbManager.setString(11, logFileInforDto.getHandlerCode());
            dbManager.setString(12, logFileInforDto.getHandlerName());
            dbManager.setString(13, logFileInforDto.getRemark());
            dbManager.setString(14, logFileInforDto.getFlag());

            dbManager.addBatch();

        }

        // All queued rows go to the database in one batch execution; with an empty collection
        // nothing was queued.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键（Primary Key）删除数据表LogFileInfor的纪录。
     *
     * @param serialNo 数据库表字段: LogFileInfor.SerialNo 没有注释
     * @param tableName 数据库表字段: LogFileInfor.TableName 没有注释
     * @exception Exception 数据库错误。
     */
    public void delete(int serialNo, String tableName) throws Exception {
        // The key is the pair SerialNo and TableName, so only rows matching both are deleted; the
        // debug text with literal key values is built only when debug logging is on.
        StringBuffer buffer = new StringBuffer(100);

        buffer.append("DELETE FROM LogFileInfor ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());

            debugBuffer.append("WHERE ");
            debugBuffer.append("SerialNo=").append("").append(serialNo).append(" AND ");
            debugBuffer.append("TableName=").append("'").append(tableName).append("'");

            logger.debug(debugBuffer.toString());
        }
        // WHERE is appended after the debug block, which worked on a copy of the text up to the
        // table name; bind 1 is the int SerialNo, bind 2 the TableName string.
        buffer.append("WHERE ");
        buffer.append("SerialNo = ? And ");
        buffer.append("TableName = ?");

        dbManager.prepareStatement(buffer.toString());

        dbManager.setInt(1, serialNo);
        dbManager.setString(2, tableName);

        dbManager.executePreparedUpdate();
    }


    /**
     * 根据主键（Primary Key）修改数据表LogFileInfor的纪录。
     *
     * @param logFileInforDto LogFileInforDto 表示一条要修改的纪录，必须包含主键（Primary Key）的值。
     * @exception Exception 数据库错误。
     */
    public void update(LogFileInforDto logFileInforDto) throws Exception {
        // Sets the twelve non-key columns; SerialNo and TableName are not in the SET list, so an
        // update never changes a row's key, it only locates the row by it.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("UPDATE LogFileInfor SET ");

        buffer.append("FileName = ?, ");
        buffer.append("FilePath = ?, ");
        buffer.append("GenerateTime = ?, ");
        buffer.append("FileType = ?, ");
        buffer.append("JumpCount = ?, ");
        buffer.append("ReadCount = ?, ");
        buffer.append("RefuseCount = ?, ");
        buffer.append("ExecuteTime = ?, ");
        buffer.append("HandlerCode = ?, ");
        buffer.append("HandlerName = ?, ");
        buffer.append("Remark = ?, ");
        buffer.append("Flag = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append("UPDATE LogFileInfor SET ");
            debugBuffer.append("FileName = '").append(logFileInforDto.getFileName()).append("', ");
            debugBuffer.append("FilePath = '").append(logFileInforDto.getFilePath()).append("', ");
            debugBuffer.append("GenerateTime = '").append(logFileInforDto.getGenerateTime()).append("', ");
            debugBuffer.append("FileType = '").append(logFileInforDto.getFileType()).append("', ");
            debugBuffer.append("JumpCount = ").append(logFileInforDto.getJumpCount()).append(", ");
            debugBuffer.append("ReadCount = ").append(logFileInforDto.getReadCount()).append(", ");
            debugBuffer.append("RefuseCount = ").append(logFileInforDto.getRefuseCount()).append(", ");
            debugBuffer.append("ExecuteTime = '").append(logFileInforDto.getExecuteTime()).append("', ");
            debugBuffer.append("HandlerCode = '").append(logFileInforDto.getHandlerCode()).append("', ");
            debugBuffer.append("HandlerName = '").append(logFileInforDto.getHandlerName()).append("', ");
            debugBuffer.append("Remark = '").append(logFileInforDto.getRemark()).append("', ");
            debugBuffer.append("Flag = '").append(logFileInforDto.getFlag()).append("' ");

            debugBuffer.append("WHERE ");
            debugBuffer.append("SerialNo=").append("").append(logFileInforDto.getSerialNo()).append(" AND ");
            debugBuffer.append("TableName=").append("'").append(logFileInforDto.getTableName()).append("'");

            logger.debug(debugBuffer.toString());
        }
        // The key placeholders come last in the text, so they take bind positions 13 and 14 after
        // the twelve SET values.
        buffer.append("WHERE ");
        buffer.append("SerialNo = ? And ");
        buffer.append("TableName = ?");

        dbManager.prepareStatement(buffer.toString());

        // Positions 1 to 12 follow the SET order, which is shifted by two from the insert order:
        // FileName is 1 here, not 3.
        dbManager.setString(1, logFileInforDto.getFileName());
        dbManager.setString(2, logFileInforDto.getFilePath());
        dbManager.setDateTime(3, logFileInforDto.getGenerateTime());
        dbManager.setString(4, logFileInforDto.getFileType());
        dbManager.setInt(5, logFileInforDto.getJumpCount());
        dbManager.setInt(6, logFileInforDto.getReadCount());
        dbManager.setInt(7, logFileInforDto.getRefuseCount());
        dbManager.setString(8, logFileInforDto.getExecuteTime());
        dbManager.setString(9, logFileInforDto.getHandlerCode());
        dbManager.setString(10, logFileInforDto.getHandlerName());
        dbManager.setString(11, logFileInforDto.getRemark());
        dbManager.setString(12, logFileInforDto.getFlag());

        dbManager.setInt(13, logFileInforDto.getSerialNo());
        dbManager.setString(14, logFileInforDto.getTableName());

        // If no row has this key, the update affects nothing and this code raises no error for it.
        dbManager.executePreparedUpdate();
    }


    /**
     * 根据主键（Primary Key）查询数据表LogFileInfor的纪录。
     *
     * @param serialNo 数据库表字段: LogFileInfor.SerialNo 没有注释
     * @param tableName 数据库表字段: LogFileInfor.TableName 没有注释
     * @exception Exception 数据库错误。
     * @return LogFileInforDto 查询到的纪录。如果没有查询到，返回null。
     */
    public LogFileInforDto findByPrimaryKey(int serialNo, String tableName) throws Exception {
        // Selects the fourteen columns in the insert order, so result index n matches the insert's
        // bind position n.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("SELECT ");
        buffer.append("SerialNo,");
        buffer.append("TableName,");
        buffer.append("FileName,");
        buffer.append("FilePath,");
        buffer.append("GenerateTime,");
        buffer.append("FileType,");
        buffer.append("JumpCount,");
        buffer.append("ReadCount,");
        buffer.append("RefuseCount,");
        buffer.append("ExecuteTime,");
        buffer.append("HandlerCode,");
        buffer.append("HandlerName,");
        buffer.append("Remark,");
        buffer.append("Flag ");

        buffer.append("FROM LogFileInfor ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());

            debugBuffer.append("WHERE ");
            debugBuffer.append("SerialNo=").append("").append(serialNo).append(" AND ");
            debugBuffer.append("TableName=").append("'").append(tableName).append("'");

            logger.debug(debugBuffer.toString());
        }
        buffer.append("WHERE ");
        buffer.append("SerialNo = ? And ");
        buffer.append("TableName = ?");

        dbManager.prepareStatement(buffer.toString());
        dbManager.setInt(1, serialNo);
        dbManager.setString(2, tableName);

        // Only the first row is read; when none comes back the method returns null rather than an
        // empty DTO.
        ResultSet resultSet = dbManager.executePreparedQuery();
        LogFileInforDto logFileInforDto = null;
        if (resultSet.next()) {
            logFileInforDto = new LogFileInforDto();
            logFileInforDto.setSerialNo(dbManager.getInt(resultSet, 1));
            logFileInforDto.setTableName(dbManager.getString(resultSet, 2));
            logFileInforDto.setFileName(dbManager.getString(resultSet, 3));
            logFileInforDto.setFilePath(dbManager.getString(resultSet, 4));
            // GenerateTime is read through getDateTime with the extra arguments 13 and 5, the same
            // call findByConditions uses; column 5 is GenerateTime in the select list.
            logFileInforDto.setGenerateTime(dbManager.getDateTime(resultSet, 13, 5));
            logFileInforDto.setFileType(dbManager.getString(resultSet, 6));
            logFileInforDto.setJumpCount(dbManager.getInt(resultSet, 7));
            logFileInforDto.setReadCount(dbManager.getInt(resultSet, 8));
            logFileInforDto.setRefuseCount(dbManager.getInt(resultSet, 9));
            logFileInforDto.setExecuteTime(dbManager.getString(resultSet, 10));
            logFileInforDto.setHandlerCode(dbManager.getString(resultSet, 11));
            logFileInforDto.setHandlerName(dbManager.getString(resultSet, 12));
            logFileInforDto.setRemark(dbManager.getString(resultSet, 13));
            logFileInforDto.setFlag(dbManager.getString(resultSet, 14));
        }
        resultSet.close();

        return logFileInforDto;
    }


    /**
     * 根据限制条件查询数据表LogFileInfor的纪录。该方法支持分页查询功能。
     *
     * @param conditions 查询的限制条件，该String 必须符合SQL 中WHERE子句语法。
     * @param pageNo 第几页，从1 开始。
     * @param rowsPerPage 每页的行数，0表示不使用分页功能，返回所有结果。
     * @exception Exception 数据库错误。
     * @return Collection 符合条件的纪录的集合，其中的每个元素都是LogFileInforDto的实例。如果没有找到符合条件的纪录，返回一个空的列表。
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // conditions goes verbatim after WHERE, with no binding, so the caller supplies a complete
        // expression such as SerialNo > 5.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("SELECT ");
        buffer.append("SerialNo,");
        buffer.append("TableName,");
        buffer.append("FileName,");
        buffer.append("FilePath,");
        buffer.append("GenerateTime,");
        buffer.append("FileType,");
        buffer.append("JumpCount,");
        buffer.append("ReadCount,");
        buffer.append("RefuseCount,");
        buffer.append("ExecuteTime,");
        buffer.append("HandlerCode,");
        buffer.append("HandlerName,");
        buffer.append("Remark,");
        buffer.append("Flag ");

        buffer.append("FROM LogFileInfor WHERE ");
        buffer.append(conditions);

        /**
         * 分页查询功能
         */
        boolean supportPaging = false;
        // Database-side paging is tried only for a positive pageNo and only when the connection's
        // metadata reports Oracle, compared case-insensitively.
        if (pageNo > 0){
            String dbProductName = dbManager.getConnection().getMetaData().getDatabaseProductName();
            if(dbProductName.equalsIgnoreCase("Oracle")) {
                // Wraps the whole query: the inner rownum keeps the first rowsPerPage*pageNo rows
                // and the outer filter drops the first rowsPerPage*(pageNo-1); for pageNo 3 and
                // rowsPerPage 10 that is rownum <= 30 and rownum_ > 20, rows 21 to 30. The added
                // rownum_ column comes last, so indexes 1 to 14 below are unchanged.
                buffer.insert(0,"SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                buffer.append(") row_ WHERE rownum <= " + rowsPerPage * pageNo +
                    ") WHERE rownum_ > " + rowsPerPage * (pageNo - 1));
                // Set only on the Oracle path; it tells the loop below not to count rows, since
                // the SQL already limited them.
                supportPaging = true;
             }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // Runs as a plain statement rather than a prepared one, because the text already contains
        // the conditions and any paging literals.
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());

        /**
         * 不执行分页操作或者数据库类型为非ORACLE
         */
        int count = 0;
        // Without SQL paging, pages past the first hand locate the number of rows that precede the
        // page, 20 for page 3 of 10; page 1 needs no skip, which is why pageNo 0 and 1 behave
        // alike here.
        if (!supportPaging && pageNo > 1) { // 0/1的时候一样
          dbManager.locate(resultSet,  rowsPerPage * (pageNo - 1));
        }

        // rowsPerPage is only the initial capacity; a negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        Collection collection = new ArrayList(rowsPerPage);
        LogFileInforDto logFileInforDto = null;
        // The row limit applies only to client paging with pageNo above 0: count rises per fetched
        // row and the loop stops once it passes rowsPerPage. With pageNo 0 or less, or on the
        // Oracle path, every returned row is read. With pageNo 1 and rowsPerPage 0 the first check
        // is 1 <= 0, so nothing is returned.
        while (resultSet.next() && (supportPaging || (pageNo <= 0 || ++count <= rowsPerPage))) { // 0/1的时候一样
            logFileInforDto = new LogFileInforDto();
            logFileInforDto.setSerialNo(dbManager.getInt(resultSet, 1));
            logFileInforDto.setTableName(dbManager.getString(resultSet, 2));
            logFileInforDto.setFileName(dbManager.getString(resultSet, 3));
            logFileInforDto.setFilePath(dbManager.getString(resultSet, 4));
            logFileInforDto.setGenerateTime(dbManager.getDateTime(resultSet, 13, 5));
            logFileInforDto.setFileType(dbManager.getString(resultSet, 6));
            logFileInforDto.setJumpCount(dbManager.getInt(resultSet, 7));
            logFileInforDto.setReadCount(dbManager.getInt(resultSet, 8));
            logFileInforDto.setRefuseCount(dbManager.getInt(resultSet, 9));
            logFileInforDto.setExecuteTime(dbManager.getString(resultSet, 10));
            logFileInforDto.setHandlerCode(dbManager.getString(resultSet, 11));
            logFileInforDto.setHandlerName(dbManager.getString(resultSet, 12));
            logFileInforDto.setRemark(dbManager.getString(resultSet, 13));
            logFileInforDto.setFlag(dbManager.getString(resultSet, 14));

            collection.add(logFileInforDto);
        }

        resultSet.close();

        return collection;
    }

    /**
     * 根据限制条件查询数据表LogFileInfor的纪录。该查询将结果集的所有纪录放入内存。
     *
     * @param conditions 查询的限制条件，该String 必须符合SQL 中WHERE子句语法。
     * @exception Exception 数据库错误。
     * @return Collection 符合条件的纪录的集合，其中的每个元素都是LogFileInforDto的实例。如果没有找到符合条件的纪录，返回一个空的列表。
     */
    public Collection findByConditions(String conditions) throws Exception {

        // pageNo 0 skips both paging paths, so every matching row is loaded; rowsPerPage 0 then
        // only sets the list's initial capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据限制条件删除数据表LogFileInfor的纪录。
     *
     * @param conditions 删除的限制条件，该String 必须符合SQL 中WHERE子句语法。
     * @exception Exception 数据库错误。
     * @return int 影响的数据条数。
     */
    public int deleteByConditions(String conditions) throws Exception {
        // Follows the same verbatim-conditions rule as findByConditions; the statement runs
        // unprepared and the return value is whatever executeUpdate reports for the affected rows.
        StringBuffer buffer = new StringBuffer(100);

        buffer.append("DELETE FROM LogFileInfor WHERE ");
        buffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        return dbManager.executeUpdate(buffer.toString());
    }

    /**
     * 根据限制条件求数据表LogFileInfor的记录数。
     *
     * @param conditions 查询的限制条件，该String 必须符合SQL 中WHERE子句语法。
     * @exception Exception 数据库错误。
     * @return 符合条件的记录的个数。
     */
    public int getCount(String conditions) throws Exception {
        // -1 is overwritten below on the normal path; if the query throws, the method exits
        // without returning it.
        int count = -1;
        StringBuffer buffer = new StringBuffer(100);
        // The conditions are wrapped in a subquery and counted; count(*) over it yields a single
        // row, which is why next() is called once without checking its result.
        buffer.append("SELECT count(*) FROM (SELECT * FROM LogFileInfor WHERE ");
        buffer.append(conditions);
        buffer.append(")");

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        resultSet.next();
        count = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return count;
    }
}
