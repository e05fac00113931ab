/*
 * Reads and writes rows of the CiConfigMainSet_Req table, mapping its sixteen columns to and from
 * CiConfigMainSet_ReqDto through one DBManager passed in at construction. Each method builds its
 * SQL in a StringBuffer, logs it when debug is on, then runs one statement on the shared manager.
 * Single-row insert, update, delete and lookup bind values as prepared-statement parameters keyed
 * on nodeId. The condition-based find, delete and count methods instead append the caller's
 * predicate text after WHERE and run it as plain SQL. No method here commits, rolls back or opens
 * a connection, so transaction scope belongs to whoever owns the DBManager.
 */
package com.sylarix.prpalljq.common.resource.dtofactory.domain;

import com.sylarix.prpalljq.proposalConfirm.dto.domain.CiConfigMainSet_ReqDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
  * <p>Description: 数据库操作组件</p>
 */
public class DBCiConfigMainSet_ReqBase{

    /**
     * Shared by every method; set only by the constructor. Each call prepares or runs its own
     * statement on it, so one instance should not be used by two threads at once.
     */
    protected DBManager dbManager = null;

    /**
     * Static and used only to gate and emit the debug SQL text.
     */
    private static Logger logger = Logger.getLogger(DBCiConfigMainSet_ReqBase.class);

    /**
     * The manager is stored without checks, so a null argument surfaces as a NullPointerException
     * on the first data call.
     */
    public DBCiConfigMainSet_ReqBase(DBManager aDBManager){

    	dbManager =  aDBManager ;
    }
    
    /**
	 * 插入一条新记录
	 * @param aCiConfigMainSet_ReqDto CiConfigMainSet_ReqDto
	 * @throws Exception
	 */
    public void insert(CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto) throws Exception{

        // The column list below fixes the parameter order: nodeId is position 1 and
        // SerialnoNodeIndex is 16, matching the setter calls that follow.
        StringBuffer strSql = new StringBuffer(200);

        strSql.append("INSERT INTO CiConfigMainSet_Req (");
        strSql.append("nodeId,");
        strSql.append("ciType,");
        strSql.append("serviceType,");
        strSql.append("nodeCode,");
        strSql.append("nodeSerialNo,");
        strSql.append("columnType,");
        strSql.append("columnLength,");
        strSql.append("isMust,");
        strSql.append("descriptions,");
        strSql.append("parentId,");
        strSql.append("nodeLevel,");
        strSql.append("isLeafNode,");
        strSql.append("isBelongList,");
        strSql.append("validStatus, ");
        strSql.append("isSerialnoNode, ");
        strSql.append("SerialnoNodeIndex ");
        strSql.append(") ");
        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          // Built only when debug logging is on, from strSql before the placeholder VALUES clause
          // is appended. The values are pasted into the text for reading in the log only; this
          // string is never executed. The capacity of four times the prefix length is just a
          // sizing hint.
          StringBuffer debugSql=new StringBuffer(strSql.length()*4);
          debugSql.append(strSql.toString());
          debugSql.append("VALUES(");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getNodeId()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getCiType()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getServiceType()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getNodeCode()).append("',");
          debugSql.append("").append(aCiConfigMainSet_ReqDto.getNodeSerialNo()).append(",");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getColumnType()).append("',");
          debugSql.append("").append(aCiConfigMainSet_ReqDto.getColumnLength()).append(",");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getIsMust()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getDescriptions()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getParentId()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getNodeLevel()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getIsLeafNode()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getIsBelongList()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getValidStatus()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getIsSerialnoNode()).append("',");
          debugSql.append("'").append(aCiConfigMainSet_ReqDto.getSerialnoNodeIndex()).append("')");
          logger.debug(debugSql.toString());
        }
        //#DEBUG_END
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Sixteen placeholders, one per listed column, filled in the same order as the column
        // list.
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, aCiConfigMainSet_ReqDto.getNodeId());
        dbManager.setString(2, aCiConfigMainSet_ReqDto.getCiType());
        dbManager.setString(3, aCiConfigMainSet_ReqDto.getServiceType());
        dbManager.setString(4, aCiConfigMainSet_ReqDto.getNodeCode());
        // Positions 5, 7 and 16 (nodeSerialNo, columnLength, SerialnoNodeIndex) are bound as ints;
        // all other columns are bound as strings.
        dbManager.setInt(5, aCiConfigMainSet_ReqDto.getNodeSerialNo());
        dbManager.setString(6, aCiConfigMainSet_ReqDto.getColumnType());
        dbManager.setInt(7, aCiConfigMainSet_ReqDto.getColumnLength());
        dbManager.setString(8, aCiConfigMainSet_ReqDto.getIsMust());
        dbManager.setString(9, aCiConfigMainSet_ReqDto.getDescriptions());
        dbManager.setString(10, aCiConfigMainSet_ReqDto.getParentId());
        dbManager.setString(11, aCiConfigMainSet_ReqDto.getNodeLevel());
        dbManager.setString(12, aCiConfigMainSet_ReqDto.getIsLeafNode());
        dbManager.setString(13, aCiConfigMainSet_ReqDto.getIsBelongList());
        dbManager.setString(14, aCiConfigMainSet_ReqDto.getValidStatus());
        dbManager.setString(15, aCiConfigMainSet_ReqDto.getIsSerialnoNode());
        dbManager.setInt(16, aCiConfigMainSet_ReqDto.getSerialnoNodeIndex());

        // Runs the single insert; no row count is returned to the caller.
        dbManager.executePreparedUpdate();
    }

    /**
	 * 向数据库插入多条记录
	 * @param aCollection CiConfigMainSet_ReqDto Collection
	 * @throws Exception
	 */
    public void insertAll(Collection aCollection) throws Exception{

        // Uses the same column order and sixteen placeholders as insert, but prepares the
        // statement once and reuses it for every element.
        StringBuffer strSql=new StringBuffer(200);

        strSql.append("INSERT INTO CiConfigMainSet_Req (");
        strSql.append("nodeId,");
        strSql.append("ciType,");
        strSql.append("serviceType,");
        strSql.append("nodeCode,");
        strSql.append("nodeSerialNo,");
        strSql.append("columnType,");
        strSql.append("columnLength,");
        strSql.append("isMust,");
        strSql.append("descriptions,");
        strSql.append("parentId,");
        strSql.append("nodeLevel,");
        strSql.append("isLeafNode,");
        strSql.append("isBelongList,");
        strSql.append("validStatus, ");
        strSql.append("isSerialnoNode, ");
        strSql.append("SerialnoNodeIndex ");
        strSql.append(") ");
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          // Only the placeholder template is logged, since the values change per row.
          logger.debug(strSql.toString());
        }
        //#DEBUG_END
        dbManager.prepareStatement(strSql.toString());
        CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto = null;
        // The raw Collection is cast element by element. A null collection fails at iterator(),
        // and an element of another type throws ClassCastException before the batch is executed.
        for(Iterator iterator = aCollection.iterator(); iterator.hasNext();){
        	aCiConfigMainSet_ReqDto = (CiConfigMainSet_ReqDto)iterator.next();
            dbManager.setString(1, aCiConfigMainSet_ReqDto.getNodeId());
            dbManager.setString(2, aCiConfigMainSet_ReqDto.getCiType());
            dbManager.setString(3, aCiConfigMainSet_ReqDto.getServiceType());
            dbManager.setString(4, aCiConfigMainSet_ReqDto.getNodeCode());
            dbManager.setInt(5, aCiConfigMainSet_ReqDto.getNodeSerialNo());
            dbManager.setString(6, aCiConfigMainSet_ReqDto.getColumnType());
            dbManager.setInt(7, aCiConfigMainSet_ReqDto.getColumnLength());
            dbManager.setString(8, aCiConfigMainSet_ReqDto.getIsMust());
            dbManager.setString(9, aCiConfigMainSet_ReqDto.getDescriptions());
            dbManager.setString(10, aCiConfigMainSet_ReqDto.getParentId());
            dbManager.setString(11, aCiConfigMainSet_ReqDto.getNodeLevel());
            dbManager.setString(12, aCiConfigMainSet_ReqDto.getIsLeafNode());
            dbManager.setString(13, aCiConfigMainSet_ReqDto.getIsBelongList());
            dbManager.setString(14, aCiConfigMainSet_ReqDto.getValidStatus());
            dbManager.setString(15, aCiConfigMainSet_ReqDto.getIsSerialnoNode());
            dbManager.setInt(16, aCiConfigMainSet_ReqDto.getSerialnoNodeIndex());
            // Queues the current bindings; the next iteration overwrites all sixteen parameters
            // before queuing again.
            dbManager.addBatch();
        }

        // Sends every queued row in one batch after the loop, so rows are written only if the
        // whole iteration completed.
        dbManager.executePreparedUpdateBatch();

    }

    /**
	 * 删除一条记录
	 * @param pkValue String
	 * @throws Exception
	 */
    public void delete(String pkValue)throws Exception{

        // Deletes by nodeId alone; a key matching no row simply deletes nothing here.
        StringBuffer strSql=new StringBuffer(100);

        strSql.append("DELETE FROM CiConfigMainSet_Req ");
        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          // Log-only rendering of the statement with the key inlined; the executed statement binds
          // it as parameter 1.
          StringBuffer debugSql=new StringBuffer(strSql.length()*4);
          debugSql.append(strSql.toString());
          debugSql.append("WHERE ");
          debugSql.append("nodeId=").append("'").append(pkValue).append("'");
          logger.debug(debugSql.toString());
        }
        //#DEBUG_END
        strSql.append("WHERE ");
        strSql.append("nodeId = ?");

        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, pkValue);

        dbManager.executePreparedUpdate();
    }

    /**
	 * 更新表中一条记录
	 * @param aCiConfigMainSet_ReqDto CiConfigMainSet_ReqDto
	 * @throws Exception
	 */
    public void update(CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto) throws Exception{

        // Sets every column except nodeId, which moves to the WHERE clause. Parameter positions
        // therefore shift by one from insert: ciType is 1, SerialnoNodeIndex is 15 and nodeId is
        // bound last at 16.
        StringBuffer strSql=new StringBuffer(200);

        strSql.append("UPDATE CiConfigMainSet_Req SET ");
        strSql.append("ciType = ?, ");
        strSql.append("serviceType = ?, ");
        strSql.append("nodeCode = ?, ");
        strSql.append("nodeSerialNo = ?, ");
        strSql.append("columnType = ?, ");
        strSql.append("columnLength = ?, ");
        strSql.append("isMust = ?, ");
        strSql.append("descriptions = ?, ");
        strSql.append("parentId = ?, ");
        strSql.append("nodeLevel = ?, ");
        strSql.append("isLeafNode = ?, ");
        strSql.append("isBelongList = ?, ");
        strSql.append("validStatus = ?, ");
        strSql.append("isSerialnoNode = ?, ");
        strSql.append("SerialnoNodeIndex = ? ");

        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          // Log-only text with each value inlined; it mirrors the SET list and WHERE clause but is
          // never executed.
          StringBuffer debugSql=new StringBuffer(strSql.length()*4);
          debugSql.append("UPDATE CiConfigMainSet_Req SET ");
          debugSql.append("ciType = '").append(aCiConfigMainSet_ReqDto.getCiType()).append("', ");
          debugSql.append("serviceType = '").append(aCiConfigMainSet_ReqDto.getServiceType()).append("', ");
          debugSql.append("nodeCode = '").append(aCiConfigMainSet_ReqDto.getNodeCode()).append("', ");
          debugSql.append("nodeSerialNo = ").append(aCiConfigMainSet_ReqDto.getNodeSerialNo()).append(", ");
          debugSql.append("columnType = '").append(aCiConfigMainSet_ReqDto.getColumnType()).append("', ");
          debugSql.append("columnLength = ").append(aCiConfigMainSet_ReqDto.getColumnLength()).append(", ");
          debugSql.append("isMust = '").append(aCiConfigMainSet_ReqDto.getIsMust()).append("', ");
          debugSql.append("descriptions = '").append(aCiConfigMainSet_ReqDto.getDescriptions()).append("', ");
          debugSql.append("parentId = '").append(aCiConfigMainSet_ReqDto.getParentId()).append("', ");
          debugSql.append("nodeLevel = '").append(aCiConfigMainSet_ReqDto.getNodeLevel()).append("', ");
          debugSql.append("isLeafNode = '").append(aCiConfigMainSet_ReqDto.getIsLeafNode()).append("', ");
          debugSql.append("isBelongList = '").append(aCiConfigMainSet_ReqDto.getIsBelongList()).append("', ");
          debugSql.append("validStatus = '").append(aCiConfigMainSet_ReqDto.getValidStatus()).append("', ");
          debugSql.append("isSerialnoNode = '").append(aCiConfigMainSet_ReqDto.getIsSerialnoNode()).append("', ");
          debugSql.append("SerialnoNodeIndex = '").append(aCiConfigMainSet_ReqDto.getSerialnoNodeIndex()).append("' ");
          debugSql.append("WHERE ");
          debugSql.append("nodeId=").append("'").append(aCiConfigMainSet_ReqDto.getNodeId()).append("'");
          logger.debug(debugSql.toString());
        }
        //#DEBUG_END
        strSql.append("WHERE ");
        strSql.append("nodeId = ?");
        dbManager.prepareStatement(strSql.toString());
        // Binding order must follow the SET list above, not the insert order. Swapping any two
        // setters writes values into the wrong columns.
        dbManager.setString(1, aCiConfigMainSet_ReqDto.getCiType());
        dbManager.setString(2, aCiConfigMainSet_ReqDto.getServiceType());
        dbManager.setString(3, aCiConfigMainSet_ReqDto.getNodeCode());
        dbManager.setInt(4, aCiConfigMainSet_ReqDto.getNodeSerialNo());
        dbManager.setString(5, aCiConfigMainSet_ReqDto.getColumnType());
        dbManager.setInt(6, aCiConfigMainSet_ReqDto.getColumnLength());
        dbManager.setString(7, aCiConfigMainSet_ReqDto.getIsMust());
        dbManager.setString(8, aCiConfigMainSet_ReqDto.getDescriptions());
        dbManager.setString(9, aCiConfigMainSet_ReqDto.getParentId());
        dbManager.setString(10, aCiConfigMainSet_ReqDto.getNodeLevel());
        dbManager.setString(11, aCiConfigMainSet_ReqDto.getIsLeafNode());
        dbManager.setString(12, aCiConfigMainSet_ReqDto.getIsBelongList());
        dbManager.setString(13, aCiConfigMainSet_ReqDto.getValidStatus());
        dbManager.setString(14, aCiConfigMainSet_ReqDto.getIsSerialnoNode());
        dbManager.setInt(15, aCiConfigMainSet_ReqDto.getSerialnoNodeIndex());
        // The key goes last because the WHERE placeholder is the sixteenth "?" in the statement.
        dbManager.setString(16, aCiConfigMainSet_ReqDto.getNodeId());

        dbManager.executePreparedUpdate();
    }

    /**
	 * 按照给定的主键查找对象
	 * @param pkValue String
	 * @return CiConfigMainSet_ReqDto
	 * @throws Exception
	 */
    public CiConfigMainSet_ReqDto findByPrimaryKey(String pkValue) throws Exception{

        // Selects the same sixteen columns in insert order, so result indexes 1 to 16 match the
        // DTO setters below.
        StringBuffer strSql=new StringBuffer(200);

        strSql.append("SELECT ");
        strSql.append("nodeId,");
        strSql.append("ciType,");
        strSql.append("serviceType,");
        strSql.append("nodeCode,");
        strSql.append("nodeSerialNo,");
        strSql.append("columnType,");
        strSql.append("columnLength,");
        strSql.append("isMust,");
        strSql.append("descriptions,");
        strSql.append("parentId,");
        strSql.append("nodeLevel,");
        strSql.append("isLeafNode,");
        strSql.append("isBelongList,");
        strSql.append("validStatus, ");
        strSql.append("isSerialnoNode, ");
        strSql.append("SerialnoNodeIndex ");
        strSql.append("FROM CiConfigMainSet_Req ");
        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          StringBuffer debugSql=new StringBuffer(strSql.length()*4);
          debugSql.append(strSql.toString());
          debugSql.append("WHERE ");
          debugSql.append("nodeId=").append("'").append(pkValue).append("'");
          logger.debug(debugSql.toString());
        }
        //#DEBUG_END
        strSql.append("WHERE ");
        strSql.append("nodeId = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, pkValue);

        // The query result is read at most once below, so extra rows with the same nodeId would be
        // ignored.
        ResultSet aResultSet = dbManager.executePreparedQuery();

        // Stays null when no row matches, and that null is what the caller receives.
        CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto =null;

        // Result column indexes follow the SELECT list: the ints are read at 5, 7 and 16, and
        // strings everywhere else.
        if(aResultSet.next()){

            aCiConfigMainSet_ReqDto =new CiConfigMainSet_ReqDto();
            aCiConfigMainSet_ReqDto.setNodeId(dbManager.getString(aResultSet,1));
            aCiConfigMainSet_ReqDto.setCiType(dbManager.getString(aResultSet,2));
            aCiConfigMainSet_ReqDto.setServiceType(dbManager.getString(aResultSet,3));
            aCiConfigMainSet_ReqDto.setNodeCode(dbManager.getString(aResultSet,4));
            aCiConfigMainSet_ReqDto.setNodeSerialNo(dbManager.getInt(aResultSet,5));
            aCiConfigMainSet_ReqDto.setColumnType(dbManager.getString(aResultSet,6));
            aCiConfigMainSet_ReqDto.setColumnLength(dbManager.getInt(aResultSet,7));
            aCiConfigMainSet_ReqDto.setIsMust(dbManager.getString(aResultSet,8));
            aCiConfigMainSet_ReqDto.setDescriptions(dbManager.getString(aResultSet,9));
            aCiConfigMainSet_ReqDto.setParentId(dbManager.getString(aResultSet,10));
            aCiConfigMainSet_ReqDto.setNodeLevel(dbManager.getString(aResultSet,11));
            aCiConfigMainSet_ReqDto.setIsLeafNode(dbManager.getString(aResultSet,12));
            aCiConfigMainSet_ReqDto.setIsBelongList(dbManager.getString(aResultSet,13));
            aCiConfigMainSet_ReqDto.setValidStatus(dbManager.getString(aResultSet,14));
            aCiConfigMainSet_ReqDto.setIsSerialnoNode(dbManager.getString(aResultSet,15));
            aCiConfigMainSet_ReqDto.setSerialnoNodeIndex(dbManager.getInt(aResultSet,16));

        }

        // Closes the result set before returning the DTO, or null if nothing matched.
        aResultSet.close();

        return aCiConfigMainSet_ReqDto;
    }

    /**
	 * 按照给定的条件返回所有符合条件的对象
	 * @param sConditions String
	 * @param pageNo int
	 * @param rowsPerPage int
	 * @return Collection
	 * @throws Exception
	 */
    public Collection findByConditions(String sConditions,int pageNo,int rowsPerPage)throws Exception{

        // The caller's sConditions is appended right after "WHERE ", so it must hold a full
        // predicate, such as "1=1" to match every row. Any ORDER BY has to be included in that
        // text. Paging counts rows in whatever order the database returns them.
        StringBuffer strSql=new StringBuffer(200);

        strSql.append("SELECT ");
        strSql.append("nodeId,");
        strSql.append("ciType,");
        strSql.append("serviceType,");
        strSql.append("nodeCode,");
        strSql.append("nodeSerialNo,");
        strSql.append("columnType,");
        strSql.append("columnLength,");
        strSql.append("isMust,");
        strSql.append("descriptions,");
        strSql.append("parentId,");
        strSql.append("nodeLevel,");
        strSql.append("isLeafNode,");
        strSql.append("isBelongList,");
        strSql.append("validStatus, ");
        strSql.append("isSerialnoNode, ");
        strSql.append("SerialnoNodeIndex ");
        strSql.append("FROM CiConfigMainSet_Req WHERE ");
        // Appended as given. An empty string leaves a bare WHERE that the database would reject.
        strSql.append(sConditions);

        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          logger.debug(strSql.toString());
        }
        //#DEBUG_END
        ResultSet aResultSet = dbManager.executeQuery(strSql.toString());

        // Counts rows read after any skip, and is used only to stop at the page size.
        int currentIndex=0;

        // For page 2 or higher, the manager is asked to move past the earlier pages. For example,
        // pageNo 3 with rowsPerPage 10 locates to 20, so the loop reads rows 21 to 30. Page 1
        // needs no skip.
        if(pageNo>1){
          dbManager.locate(aResultSet,rowsPerPage*(pageNo-1));
        }

        // rowsPerPage is only the initial capacity; a negative value would make ArrayList throw
        // IllegalArgumentException.
        Collection tColl=new ArrayList(rowsPerPage);
        CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto  = null;

        while(aResultSet.next()){
          currentIndex++;
          // With pageNo 0 or less the limit is off and every remaining row is returned. Otherwise
          // the row after the page is read, but it is not added before the loop stops.
          if(pageNo>0&&currentIndex>rowsPerPage){
            break;
          }
          // Builds a fresh DTO per row using the same column indexes as findByPrimaryKey.
          aCiConfigMainSet_ReqDto = new CiConfigMainSet_ReqDto();
          aCiConfigMainSet_ReqDto.setNodeId(dbManager.getString(aResultSet,1));
          aCiConfigMainSet_ReqDto.setCiType(dbManager.getString(aResultSet,2));
          aCiConfigMainSet_ReqDto.setServiceType(dbManager.getString(aResultSet,3));
          aCiConfigMainSet_ReqDto.setNodeCode(dbManager.getString(aResultSet,4));
          aCiConfigMainSet_ReqDto.setNodeSerialNo(dbManager.getInt(aResultSet,5));
          aCiConfigMainSet_ReqDto.setColumnType(dbManager.getString(aResultSet,6));
          aCiConfigMainSet_ReqDto.setColumnLength(dbManager.getInt(aResultSet,7));
          aCiConfigMainSet_ReqDto.setIsMust(dbManager.getString(aResultSet,8));
          aCiConfigMainSet_ReqDto.setDescriptions(dbManager.getString(aResultSet,9));
          aCiConfigMainSet_ReqDto.setParentId(dbManager.getString(aResultSet,10));
          aCiConfigMainSet_ReqDto.setNodeLevel(dbManager.getString(aResultSet,11));
          aCiConfigMainSet_ReqDto.setIsLeafNode(dbManager.getString(aResultSet,12));
          aCiConfigMainSet_ReqDto.setIsBelongList(dbManager.getString(aResultSet,13));
          aCiConfigMainSet_ReqDto.setValidStatus(dbManager.getString(aResultSet,14));
          aCiConfigMainSet_ReqDto.setIsSerialnoNode(dbManager.getString(aResultSet,15));
          aCiConfigMainSet_ReqDto.setSerialnoNodeIndex(dbManager.getInt(aResultSet,16));

          tColl.add(aCiConfigMainSet_ReqDto);
        }

        // Closed after the loop, whether it ended by break or by running out of rows.
        aResultSet.close();

        // An empty list, not null, when nothing matches.
        return tColl;

    }

	/**
	 * 所有返回所有符合条件的对象
	 * @param sConditions String
	 * @return Collection
	 * @throws Exception
	 */
    public Collection findByConditions(String sConditions)throws Exception{

        // pageNo 0 skips both the locate step and the page-size limit, so every matching row is
        // returned.
        return findByConditions(sConditions,0,0);

    }

    /**
	 * 按照给定的条件删除所有符合条件的对象
	 * @param sConditions String
	 * @return int
	 * @throws Exception
	 */
    public int deleteByConditions(String sConditions)throws Exception{

        // As with findByConditions, sConditions must be a complete predicate placed after WHERE.
        StringBuffer strSql=new StringBuffer(100);

        strSql.append("DELETE FROM CiConfigMainSet_Req WHERE ");
        strSql.append(sConditions);
        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          logger.debug(strSql.toString());
        }
        //#DEBUG_END
        return dbManager.executeUpdate(strSql.toString());

    }

    /**
	 * 按照给定的条件返回符合条件的总数
	 * @param sConditions String
	 * @return int
	 * @throws Exception
	 */
    public int getCount(String sConditions)throws Exception{

        // The -1 start value is replaced by the query result on every path that returns normally.
        int iCount=-1;
        StringBuffer strSql=new StringBuffer(100);

        strSql.append("SELECT count(*) FROM CiConfigMainSet_Req WHERE ");
        strSql.append(sConditions);
        //#DEBUG_BEGIN
        if(logger.isDebugEnabled()){
          logger.debug(strSql.toString());
        }
        //#DEBUG_END
        ResultSet aResultSet = dbManager.executeQuery(strSql.toString());

        // A count(*) query with no GROUP BY yields exactly one row, so the first row is read
        // without checking next().
        aResultSet.next();
        // Reads the count from column 1, then closes the result set before returning it.
        iCount =dbManager.getInt(aResultSet,1);
        aResultSet.close();

        return iCount;

    }

}
