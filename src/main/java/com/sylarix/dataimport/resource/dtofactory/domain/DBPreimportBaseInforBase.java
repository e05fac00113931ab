/*
 * Maps the PreimportBaseInfor table to PreimportBaseInforDto objects through a shared DBManager,
 * with single and batch insert, update, delete by TableName or by a caller's condition,
 * primary-key lookup, conditional search with optional paging, and a row count. The prepared
 * methods all follow the same order: build the SQL, call prepareStatement, bind parameters by
 * index with setString or setDateTime, then run executePreparedUpdate, executePreparedUpdateBatch
 * or executePreparedQuery. The bind calls take no statement argument, so that order must be kept
 * on the one dbManager. Condition-based methods pass the finished SQL text to executeQuery or
 * executeUpdate.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.dataimport.dto.domain.PreimportBaseInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * PreimportBaseInfor表的数据库操作类.<br>
 * @see com.sylarix.dataimport.dto.domain.PreimportBaseInforDto
 */
public class DBPreimportBaseInforBase
{

    /**当前使用的DB管理对象*/
    protected DBManager dbManager = null;

    //日志记录器
    private static Logger logger = Logger.getLogger(DBPreimportBaseInforBase.class);

    /**
     * 构造方法。<br>
     * @param dbManager DB管理对象
     */
    public DBPreimportBaseInforBase(DBManager dbManager)
    {
        // Every method reads this field and none checks it for null, so a null manager shows up as
        // a NullPointerException on the first call rather than here.
        this.dbManager = dbManager;
    }

    /**
     * 向数据库表中插入一条记录.<br>
     * @param aPreimportBaseInforDto PreimportBaseInfor表的Dto对象
     * @throws Exception
     */
    public void insert(PreimportBaseInforDto aPreimportBaseInforDto) throws Exception
    {
        //生成SQL语句
        StringBuffer strSQL = new StringBuffer(200);
        // The order of this column list sets the meaning of parameter indexes 1 to 20 bound below,
        // so a column added or moved here must be matched in both the placeholder count and the
        // set calls.
        strSQL.append("INSERT INTO PreimportBaseInfor (");
        strSQL.append("TableName,");
        strSQL.append("Descript,");
        strSQL.append("HandlerCode,");
        strSQL.append("HandlerName,");
        strSQL.append("UploadStartTime,");
        strSQL.append("UploadEndTime,");
        strSQL.append("ConvertStartTime,");
        strSQL.append("ConvertEndTime,");
        strSQL.append("QueueStartTime,");
        strSQL.append("QueueEndTime,");
        strSQL.append("ImportStartTime,");
        strSQL.append("ImportEndTime,");
        strSQL.append("Inusrelistcode,");
        strSQL.append("FilePath,");
        strSQL.append("ImportResult,");
        strSQL.append("ValidStatusFlag,");
        strSQL.append("Status,");
        strSQL.append("Riskcode,");
        strSQL.append("Areacode,");
        strSQL.append("Flag ");
        strSQL.append(") ");
        //字符串输出
        StringBuffer strbSQL = new StringBuffer(strSQL.length() * 4);
        strbSQL.append(strSQL.toString());
        strbSQL.append("VALUES(");
        // Each value is wrapped in single quotes as text; StringBuffer.append writes the word null
        // for a null getter result, so this text is for display and is not the statement that
        // runs.
        strbSQL.append("'").append(aPreimportBaseInforDto.getTableName()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getDescript()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getHandlerCode()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getHandlerName()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getUploadStartTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getUploadEndTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getConvertStartTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getConvertEndTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getQueueStartTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getQueueEndTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getImportStartTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getImportEndTime()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getInusrelistcode()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getFilePath()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getImportResult()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getValidStatusFlag()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getStatus()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getRiskcode()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getAreacode()).append("',");
        strbSQL.append("'").append(aPreimportBaseInforDto.getFlag()).append("')");
        System.err.println(strbSQL.toString());
        // Twenty placeholders, one for each of the twenty columns named above.
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The statement prepared here is the one the following set calls bind to, since they name
        // only an index.
        dbManager.prepareStatement(strSQL.toString());
        //设置预编译参数
        dbManager.setString(1, aPreimportBaseInforDto.getTableName());
        dbManager.setString(2, aPreimportBaseInforDto.getDescript());
        dbManager.setString(3, aPreimportBaseInforDto.getHandlerCode());
        dbManager.setString(4, aPreimportBaseInforDto.getHandlerName());
        dbManager.setDateTime(5, aPreimportBaseInforDto.getUploadStartTime());
        dbManager.setDateTime(6, aPreimportBaseInforDto.getUploadEndTime());
        dbManager.setDateTime(7, aPreimportBaseInforDto.getConvertStartTime());
        dbManager.setDateTime(8, aPreimportBaseInforDto.getConvertEndTime());
        dbManager.setDateTime(9, aPreimportBaseInforDto.getQueueStartTime());
        dbManager.setDateTime(10, aPreimportBaseInforDto.getQueueEndTime());
        dbManager.setDateTime(11, aPreimportBaseInforDto.getImportStartTime());
        dbManager.setDateTime(12, aPreimportBaseInforDto.getImportEndTime());
        dbManager.setString(13, aPreimportBaseInforDto.getInusrelistcode());
        dbManager.setString(14, aPreimportBaseInforDto.getFilePath());
        dbManager.setString(15, aPreimportBaseInforDto.getImportResult());
        dbManager.setString(16, aPreimportBaseInforDto.getValidStatusFlag());
        dbManager.setString(17, aPreimportBaseInforDto.getStatus());
        dbManager.setString(18, aPreimportBaseInforDto.getRiskcode());
        dbManager.setString(19, aPreimportBaseInforDto.getAreacode());
        dbManager.setString(20, aPreimportBaseInforDto.getFlag());
        //执行更新操作
        dbManager.executePreparedUpdate();
    }

    /**
     * 向数据库表插入多条记录.<br>
     * @param aPreimportBaseInforDtoSet PreimportBaseInfor表的Dto集合
     * @throws Exception
     */
    public void insertAll(Collection aPreimportBaseInforDtoSet) throws Exception
    {
        //生成SQL语句
        StringBuffer strSQL = new StringBuffer(200);
        // Builds the same statement as insert, but it is prepared once and reused for every
        // element of the collection.
        strSQL.append("INSERT INTO PreimportBaseInfor (");
        strSQL.append("TableName,");
        strSQL.append("Descript,");
        strSQL.append("HandlerCode,");
        strSQL.append("HandlerName,");
        strSQL.append("UploadStartTime,");
        strSQL.append("UploadEndTime,");
        strSQL.append("ConvertStartTime,");
        strSQL.append("ConvertEndTime,");
        strSQL.append("QueueStartTime,");
        strSQL.append("QueueEndTime,");
        strSQL.append("ImportStartTime,");
        strSQL.append("ImportEndTime,");
        strSQL.append("Inusrelistcode,");
        strSQL.append("FilePath,");
        strSQL.append("ImportResult,");
        strSQL.append("ValidStatusFlag,");
        strSQL.append("Status,");
        strSQL.append("Riskcode,");
        strSQL.append("Areacode,");
        strSQL.append("Flag ");
        strSQL.append(") ");
        strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The SQL is built in full before this check because it is needed for prepareStatement
        // whether or not debug logging is on.
        if (logger.isDebugEnabled()) logger.debug(strSQL.toString());
        // Preparing outside the loop lets each row rebind the same twenty parameters and queue
        // them instead of preparing once per row.
        dbManager.prepareStatement(strSQL.toString());
        //使用预编译方式执行SQL语句
        Iterator iterator = aPreimportBaseInforDtoSet.iterator();
        while (iterator.hasNext())
        {
            // Elements must be PreimportBaseInforDto; any other type fails this cast with a
            // ClassCastException, and rows already queued stay in the batch at that point.
            PreimportBaseInforDto aPreimportBaseInforDto = (PreimportBaseInforDto )iterator.next();
            //设置预编译参数
            dbManager.setString(1, aPreimportBaseInforDto.getTableName());
            dbManager.setString(2, aPreimportBaseInforDto.getDescript());
            dbManager.setString(3, aPreimportBaseInforDto.getHandlerCode());
            dbManager.setString(4, aPreimportBaseInforDto.getHandlerName());
            dbManager.setDateTime(5, aPreimportBaseInforDto.getUploadStartTime());
            dbManager.setDateTime(6, aPreimportBaseInforDto.getUploadEndTime());
            dbManager.setDateTime(7, aPreimportBaseInforDto.getConvertStartTime());
            dbManager.setDateTime(8, aPreimportBaseInforDto.getConvertEndTime());
            dbManager.setDateTime(9, aPreimportBaseInforDto.getQueueStartTime());
            dbManager.setDateTime(10, aPreimportBaseInforDto.getQueueEndTime());
            dbManager.setDateTime(11, aPreimportBaseInforDto.getImportStartTime());
            dbManager.setDateTime(12, aPreimportBaseInforDto.getImportEndTime());
            dbManager.setString(13, aPreimportBaseInforDto.getInusrelistcode());
            dbManager.setString(14, aPreimportBaseInforDto.getFilePath());
            dbManager.setString(15, aPreimportBaseInforDto.getImportResult());
            dbManager.setString(16, aPreimportBaseInforDto.getValidStatusFlag());
            dbManager.setString(17, aPreimportBaseInforDto.getStatus());
            dbManager.setString(18, aPreimportBaseInforDto.getRiskcode());
            dbManager.setString(19, aPreimportBaseInforDto.getAreacode());
            dbManager.setString(20, aPreimportBaseInforDto.getFlag());
            //加入批处理
            dbManager.addBatch();
        }
        // Runs every queued row in one batch after the loop has bound them all.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 按照主键在数据库表中删除一条记录.<br>
     * @param aTableName TableName字段名
     * @throws Exception
     */
    public void delete(String aTableName)  throws Exception
    {
        //生成SQL语句
        StringBuffer strSQL = new StringBuffer(100);
        // TableName serves as the key here, as in update and findByPrimaryKey.
        strSQL.append("DELETE FROM PreimportBaseInfor ");
        if (logger.isDebugEnabled())
        {
            //字符串输出
            StringBuffer strbSQL = new StringBuffer(strSQL.length() * 4);
            strbSQL.append(strSQL.toString());
            strbSQL.append("WHERE ");
            strbSQL.append("TableName=").append("'").append(aTableName).append("'");
            logger.debug(strbSQL.toString());
        }
        // The WHERE clause is added after the debug block, so the statement that runs always has
        // the placeholder, not the literal key.
        strSQL.append("WHERE ");
        strSQL.append("TableName = ?");
        dbManager.prepareStatement(strSQL.toString());
        //设置预编译参数
        dbManager.setString(1, aTableName);
        //执行更新操作
        dbManager.executePreparedUpdate();
    }

    /**
     * 向数据库表更新一条记录.<br>
     * @param aPreimportBaseInforDto PreimportBaseInfor表的Dto对象
     * @throws Exception
     */
    public void update(PreimportBaseInforDto aPreimportBaseInforDto) throws Exception
    {
        //生成SQL语句
        StringBuffer strSQL = new StringBuffer(200);
        // TableName is left out of the SET list because it is the key in the WHERE clause; the SET
        // order fixes parameters 1 to 19.
        strSQL.append("UPDATE PreimportBaseInfor SET ");
        strSQL.append("Descript = ?, ");
        strSQL.append("HandlerCode = ?, ");
        strSQL.append("HandlerName = ?, ");
        strSQL.append("UploadStartTime = ?, ");
        strSQL.append("UploadEndTime = ?, ");
        strSQL.append("ConvertStartTime = ?, ");
        strSQL.append("ConvertEndTime = ?, ");
        strSQL.append("QueueStartTime = ?, ");
        strSQL.append("QueueEndTime = ?, ");
        strSQL.append("ImportStartTime = ?, ");
        strSQL.append("ImportEndTime = ?, ");
        strSQL.append("Inusrelistcode = ?, ");
        strSQL.append("FilePath = ?, ");
        strSQL.append("ImportResult = ?, ");
        strSQL.append("ValidStatusFlag = ?, ");
        strSQL.append("Status = ?, ");
        strSQL.append("Riskcode = ?, ");
        strSQL.append("Areacode = ?, ");
        strSQL.append("Flag = ? ");
        // The logged text repeats the SET list with values quoted inline; it is only built when
        // debug is enabled.
        if (logger.isDebugEnabled())
        {
            //字符串输出
            StringBuffer strbSQL = new StringBuffer(strSQL.length() * 4);
            strbSQL.append("UPDATE PreimportBaseInfor SET ");
            strbSQL.append("Descript = '").append(aPreimportBaseInforDto.getDescript()).append("', ");
            strbSQL.append("HandlerCode = '").append(aPreimportBaseInforDto.getHandlerCode()).append("', ");
            strbSQL.append("HandlerName = '").append(aPreimportBaseInforDto.getHandlerName()).append("', ");
            strbSQL.append("UploadStartTime = '").append(aPreimportBaseInforDto.getUploadStartTime()).append("', ");
            strbSQL.append("UploadEndTime = '").append(aPreimportBaseInforDto.getUploadEndTime()).append("', ");
            strbSQL.append("ConvertStartTime = '").append(aPreimportBaseInforDto.getConvertStartTime()).append("', ");
            strbSQL.append("ConvertEndTime = '").append(aPreimportBaseInforDto.getConvertEndTime()).append("', ");
            strbSQL.append("QueueStartTime = '").append(aPreimportBaseInforDto.getQueueStartTime()).append("', ");
            strbSQL.append("QueueEndTime = '").append(aPreimportBaseInforDto.getQueueEndTime()).append("', ");
            strbSQL.append("ImportStartTime = '").append(aPreimportBaseInforDto.getImportStartTime()).append("', ");
            strbSQL.append("ImportEndTime = '").append(aPreimportBaseInforDto.getImportEndTime()).append("', ");
            strbSQL.append("Inusrelistcode = '").append(aPreimportBaseInforDto.getInusrelistcode()).append("', ");
            strbSQL.append("FilePath = '").append(aPreimportBaseInforDto.getFilePath()).append("', ");
            strbSQL.append("ImportResult = '").append(aPreimportBaseInforDto.getImportResult()).append("', ");
            strbSQL.append("ValidStatusFlag = '").append(aPreimportBaseInforDto.getValidStatusFlag()).append("', ");
            strbSQL.append("Status = '").append(aPreimportBaseInforDto.getStatus()).append("', ");
            strbSQL.append("Riskcode = '").append(aPreimportBaseInforDto.getRiskcode()).append("', ");
            strbSQL.append("Areacode = '").append(aPreimportBaseInforDto.getAreacode()).append("', ");
            strbSQL.append("Flag = '").append(aPreimportBaseInforDto.getFlag()).append("' ");
            strbSQL.append("WHERE ");
            strbSQL.append("TableName=").append("'").append(aPreimportBaseInforDto.getTableName()).append("'");
            logger.debug(strbSQL.toString());
        }
        // The WHERE placeholder comes after the nineteen SET placeholders, which makes it
        // parameter 20.
        strSQL.append("WHERE ");
        strSQL.append("TableName = ?");
        dbManager.prepareStatement(strSQL.toString());
        //设置预编译参数
        dbManager.setString(1, aPreimportBaseInforDto.getDescript());
        dbManager.setString(2, aPreimportBaseInforDto.getHandlerCode());
        dbManager.setString(3, aPreimportBaseInforDto.getHandlerName());
        dbManager.setDateTime(4, aPreimportBaseInforDto.getUploadStartTime());
        dbManager.setDateTime(5, aPreimportBaseInforDto.getUploadEndTime());
        dbManager.setDateTime(6, aPreimportBaseInforDto.getConvertStartTime());
        dbManager.setDateTime(7, aPreimportBaseInforDto.getConvertEndTime());
        dbManager.setDateTime(8, aPreimportBaseInforDto.getQueueStartTime());
        dbManager.setDateTime(9, aPreimportBaseInforDto.getQueueEndTime());
        dbManager.setDateTime(10, aPreimportBaseInforDto.getImportStartTime());
        dbManager.setDateTime(11, aPreimportBaseInforDto.getImportEndTime());
        dbManager.setString(12, aPreimportBaseInforDto.getInusrelistcode());
        dbManager.setString(13, aPreimportBaseInforDto.getFilePath());
        dbManager.setString(14, aPreimportBaseInforDto.getImportResult());
        dbManager.setString(15, aPreimportBaseInforDto.getValidStatusFlag());
        dbManager.setString(16, aPreimportBaseInforDto.getStatus());
        dbManager.setString(17, aPreimportBaseInforDto.getRiskcode());
        dbManager.setString(18, aPreimportBaseInforDto.getAreacode());
        dbManager.setString(19, aPreimportBaseInforDto.getFlag());
        // The key is bound last to match the WHERE placeholder; the row whose TableName equals
        // this value is the one changed.
        dbManager.setString(20, aPreimportBaseInforDto.getTableName());
        //执行更新操作
        dbManager.executePreparedUpdate();
    }

    /**
     * 按照主键从数据库表中返回一条记录。<br>
     * 如果没有记录，返回null.<br>
     * @param aTableName TableName字段名
     * @return PreimportBaseInfor表的Dto对象
     * @exception Exception
     */
    public PreimportBaseInforDto findByPrimaryKey(String aTableName) throws Exception
    {
        //生成SQL语句
        StringBuffer strSQL = new StringBuffer(200);
        // The select list has the same column order as insert, so result index n here is the
        // column bound at index n in insert.
        strSQL.append("SELECT ");
        strSQL.append("TableName,");
        strSQL.append("Descript,");
        strSQL.append("HandlerCode,");
        strSQL.append("HandlerName,");
        strSQL.append("UploadStartTime,");
        strSQL.append("UploadEndTime,");
        strSQL.append("ConvertStartTime,");
        strSQL.append("ConvertEndTime,");
        strSQL.append("QueueStartTime,");
        strSQL.append("QueueEndTime,");
        strSQL.append("ImportStartTime,");
        strSQL.append("ImportEndTime,");
        strSQL.append("Inusrelistcode,");
        strSQL.append("FilePath,");
        strSQL.append("ImportResult,");
        strSQL.append("ValidStatusFlag,");
        strSQL.append("Status,");
        strSQL.append("Riskcode,");
        strSQL.append("Areacode,");
        strSQL.append("Flag ");
        strSQL.append("FROM PreimportBaseInfor ");
        if (logger.isDebugEnabled())
        {
            //字符串输出
            StringBuffer strbSQL = new StringBuffer(strSQL.length() * 4);
            strbSQL.append(strSQL.toString());
            strbSQL.append("WHERE ");
            strbSQL.append("TableName=").append("'").append(aTableName).append("'");
            logger.debug(strbSQL.toString());
        }
        strSQL.append("WHERE ");
        strSQL.append("TableName = ?");
        // One parameter, the TableName key, is bound to this statement before it runs.
        dbManager.prepareStatement(strSQL.toString());
        //设置预编译参数
        dbManager.setString(1, aTableName);
        // The result set is taken from the statement prepared just above, after its single
        // parameter is bound.
        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null when no row matches, which is what the caller receives in that case.
        PreimportBaseInforDto aPreimportBaseInforDto = null;
        // Only the first row is read; with TableName as the key at most one row is expected.
        if (rs.next())
        {
            aPreimportBaseInforDto = new PreimportBaseInforDto();
            // Result indexes 1 to 20 follow the select list; for example index 14 is FilePath.
            aPreimportBaseInforDto.setTableName(dbManager.getString(rs, 1));
            aPreimportBaseInforDto.setDescript(dbManager.getString(rs, 2));
            aPreimportBaseInforDto.setHandlerCode(dbManager.getString(rs, 3));
            aPreimportBaseInforDto.setHandlerName(dbManager.getString(rs, 4));
            // The last argument of getDateTime is the column index, 5 to 12 for the eight time
            // columns.
            aPreimportBaseInforDto.setUploadStartTime(dbManager.getDateTime(rs, 16, 5));
            aPreimportBaseInforDto.setUploadEndTime(dbManager.getDateTime(rs, 16, 6));
            aPreimportBaseInforDto.setConvertStartTime(dbManager.getDateTime(rs, 16, 7));
            aPreimportBaseInforDto.setConvertEndTime(dbManager.getDateTime(rs, 16, 8));
            aPreimportBaseInforDto.setQueueStartTime(dbManager.getDateTime(rs, 16, 9));
            aPreimportBaseInforDto.setQueueEndTime(dbManager.getDateTime(rs, 16, 10));
            aPreimportBaseInforDto.setImportStartTime(dbManager.getDateTime(rs, 16, 11));
            aPreimportBaseInforDto.setImportEndTime(dbManager.getDateTime(rs, 16, 12));
            aPreimportBaseInforDto.setInusrelistcode(dbManager.getString(rs, 13));
            aPreimportBaseInforDto.setFilePath(dbManager.getString(rs, 14));
            aPreimportBaseInforDto.setImportResult(dbManager.getString(rs, 15));
            aPreimportBaseInforDto.setValidStatusFlag(dbManager.getString(rs, 16));
            aPreimportBaseInforDto.setStatus(dbManager.getString(rs, 17));
            aPreimportBaseInforDto.setRiskcode(dbManager.getString(rs, 18));
            aPreimportBaseInforDto.setAreacode(dbManager.getString(rs, 19));
            aPreimportBaseInforDto.setFlag(dbManager.getString(rs, 20));
        }
        // The result set is closed before returning, whether or not a row was found.
        rs.close();
        return aPreimportBaseInforDto;
    }

    /**
     * 按照条件从数据库表中返回分页后的集合.<br>
     * @param conditions 查询条件
     * @param page 页号，如果大于0，则分页
     * @param rowsOfPage 每页记录数
     * @return PreimportBaseInfor表的Dto集合
     * @exception Exception
     */
    public Collection findByConditions(String conditions, int page, int rowsOfPage) throws Exception
    {
	    //生成SQL语句
        StringBuffer strSQL = new StringBuffer(200);
        // Same column order as findByPrimaryKey, so the row-to-DTO mapping below uses the same
        // indexes.
        strSQL.append("SELECT ");
        strSQL.append("TableName,");
        strSQL.append("Descript,");
        strSQL.append("HandlerCode,");
        strSQL.append("HandlerName,");
        strSQL.append("UploadStartTime,");
        strSQL.append("UploadEndTime,");
        strSQL.append("ConvertStartTime,");
        strSQL.append("ConvertEndTime,");
        strSQL.append("QueueStartTime,");
        strSQL.append("QueueEndTime,");
        strSQL.append("ImportStartTime,");
        strSQL.append("ImportEndTime,");
        strSQL.append("Inusrelistcode,");
        strSQL.append("FilePath,");
        strSQL.append("ImportResult,");
        strSQL.append("ValidStatusFlag,");
        strSQL.append("Status,");
        strSQL.append("Riskcode,");
        strSQL.append("Areacode,");
        strSQL.append("Flag ");
        strSQL.append("FROM PreimportBaseInfor WHERE ");
        // The conditions text is appended as written right after WHERE, so the caller must pass a
        // complete predicate; an empty string leaves a bare WHERE in the statement.
        strSQL.append(conditions);
        // Records whether paging was done by the database query, which decides below whether rows
        // must be skipped and counted on the client side.
        boolean pagingInSQL = false;
        // Paging applies only for page 1 and up; page 0 or below returns every matching row.
        if (page > 0)
        {
            // The database product name comes from the JDBC connection metadata and picks the
            // paging method.
            DatabaseMetaData databaseMetaData = dbManager.getConnection().getMetaData();
            String databaseName = databaseMetaData.getDatabaseProductName();
            // Only a product name equal to Oracle, ignoring case, gets paging in the SQL; any
            // other database uses the skip-and-count path below.
            if (databaseName.equalsIgnoreCase("Oracle"))
            {
                // The query is wrapped twice: the inner level numbers rows with rownum and caps
                // them, and the outer level drops the rows before the page.
                strSQL.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // With page 3 and 10 rows per page the inner cap is rownum <= 30 and the outer
                // filter is rownum_ > 20, which returns rows 21 to 30.
                strSQL.append(") row_ WHERE rownum <= ").append(rowsOfPage * page);
            	strSQL.append(") WHERE rownum_ > ").append(rowsOfPage * (page - 1));
            	pagingInSQL = true;
            }
        }
        if (logger.isDebugEnabled())
        {
            logger.debug(strSQL.toString());
        }
        // This runs the SQL text directly rather than a prepared statement, since the conditions
        // are already part of the string.
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
        int rowsRead = 0;

        // Skipping is needed only for pages after the first; page 1 starts at the first row and
        // needs no skip.
        if (!pagingInSQL && page > 1)
        {
            // Passes the count of rows that come before the page; for page 3 with 10 rows per page
            // that is 20.
            dbManager.locate(rs, rowsOfPage * (page - 1));
        }
        // rowsOfPage is used as the starting capacity, so it must not be negative, since ArrayList
        // rejects a negative capacity; the list still grows past it when paging is off.
        Collection collection = new ArrayList(rowsOfPage);
        PreimportBaseInforDto aPreimportBaseInforDto = null;
        while (rs.next())
        {
            // Counting happens only on the client-side paging path; with SQL paging the database
            // already limits the rows.
            if (!pagingInSQL && page > 0)
            {
                rowsRead++;
                // The counter is raised before the check, so with 10 rows per page the 11th row
                // read triggers the break and only 10 are kept.
                if (rowsRead > rowsOfPage)
                {
                    break;
                }
            }
            // A new DTO is made for each row, so every element of the collection is a separate
            // object.
            aPreimportBaseInforDto = new PreimportBaseInforDto();
            aPreimportBaseInforDto.setTableName(dbManager.getString(rs, 1));
            aPreimportBaseInforDto.setDescript(dbManager.getString(rs, 2));
            aPreimportBaseInforDto.setHandlerCode(dbManager.getString(rs, 3));
            aPreimportBaseInforDto.setHandlerName(dbManager.getString(rs, 4));
            aPreimportBaseInforDto.setUploadStartTime(dbManager.getDateTime(rs, 16, 5));
            aPreimportBaseInforDto.setUploadEndTime(dbManager.getDateTime(rs, 16, 6));
            aPreimportBaseInforDto.setConvertStartTime(dbManager.getDateTime(rs, 16, 7));
            aPreimportBaseInforDto.setConvertEndTime(dbManager.getDateTime(rs, 16, 8));
            aPreimportBaseInforDto.setQueueStartTime(dbManager.getDateTime(rs, 16, 9));
            aPreimportBaseInforDto.setQueueEndTime(dbManager.getDateTime(rs, 16, 10));
            aPreimportBaseInforDto.setImportStartTime(dbManager.getDateTime(rs, 16, 11));
            aPreimportBaseInforDto.setImportEndTime(dbManager.getDateTime(rs, 16, 12));
            aPreimportBaseInforDto.setInusrelistcode(dbManager.getString(rs, 13));
            aPreimportBaseInforDto.setFilePath(dbManager.getString(rs, 14));
            aPreimportBaseInforDto.setImportResult(dbManager.getString(rs, 15));
            aPreimportBaseInforDto.setValidStatusFlag(dbManager.getString(rs, 16));
            aPreimportBaseInforDto.setStatus(dbManager.getString(rs, 17));
            aPreimportBaseInforDto.setRiskcode(dbManager.getString(rs, 18));
            aPreimportBaseInforDto.setAreacode(dbManager.getString(rs, 19));
            aPreimportBaseInforDto.setFlag(dbManager.getString(rs, 20));
            collection.add(aPreimportBaseInforDto);
        }
        rs.close();
        return collection;
    }

    /**
     * 按照条件从数据库表中返回集合.<br>
     * @param conditions 查询条件
     * @return PreimportBaseInfor表的Dto集合
     * @exception Exception
     */
    public Collection findByConditions(String conditions) throws Exception
    {
        // Page 0 turns paging off and rowsOfPage 0 only sets the starting list capacity, so every
        // matching row is returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 按照条件从数据库表中删除记录.<br>
     * @param conditions 查询条件
     * @return 删除的记录个数
     * @exception Exception
     */
    public int deleteByConditions(String conditions) throws Exception
    {
	    //生成SQL语句
        StringBuffer strSQL = new StringBuffer(100);
        // The conditions text follows WHERE as given and is run as a plain update; the returned
        // count is the number of rows deleted.
        strSQL.append("DELETE FROM PreimportBaseInfor WHERE ");
        strSQL.append(conditions);
        if (logger.isDebugEnabled())
        {
            logger.debug(strSQL.toString());
        }
        //执行更新操作
        return dbManager.executeUpdate(strSQL.toString());
    }

    /**
     * 按照条件从数据库表中返回记录总数.<br>
     * @param conditions 查询条件
     * @return 记录总数
     * @exception Exception
     */
    public int getCount(String conditions) throws Exception
    {
        // The -1 start is always replaced from the result set before return, unless the query
        // throws first.
        int recordCount = -1;
        //生成SQL语句
        StringBuffer strSQL = new StringBuffer(100);
        // The conditions are wrapped in a subquery and counted with count(*), using the same WHERE
        // text as findByConditions.
        strSQL.append("SELECT count(*) FROM (SELECT * FROM PreimportBaseInfor WHERE ");
        strSQL.append(conditions);
        strSQL.append(")");
        if (logger.isDebugEnabled())
        {
            logger.debug(strSQL.toString());
        }
        ResultSet rs = dbManager.executeQuery(strSQL.toString());
        // A count(*) query returns one row, so the result of next is not checked before reading
        // column 1.
        rs.next();
        recordCount = dbManager.getInt(rs, 1);
        rs.close();
        return recordCount;
    }
}
