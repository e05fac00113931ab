/*
 * Reads and writes the PrpZreportNew table, whose rows are identified by Reportcode, ComCode,
 * RecordType, YearMonth, RowNo and ColNo together. Every method builds SQL text and runs it on the
 * one DBManager given to the constructor. insert, insertAll, delete, update and findByPrimaryKey
 * call prepareStatement first and then bind values by position, so the set calls always refer to
 * the statement prepared just before. findByConditions, deleteByConditions and getCount append the
 * caller's condition text directly after WHERE. No method here opens, commits or closes the
 * connection, and exceptions from DBManager propagate to the caller.
 */
package com.sylarix.reserve.common.dbsvr;

import com.sylarix.reserve.common.dto.domain.PrpZreportNewDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 准备金自动计提<br>
 */
public class DBPrpZreportNewBase
{
	/** 管理器 */
	protected DBManager dbManager = null;
	
	/** 日志管理器 */
	private static Logger logger = Logger.getLogger(DBPrpZreportNewBase.class);
	
	/**
	 * 构造方法
	 * @param dbManager 管理器
	 */	
	public DBPrpZreportNewBase(DBManager dbManager)
	{
		// All methods share this manager; subclasses supply it through super(dbManager).
		this.dbManager = dbManager;
	}
	
	/**
	 * 插入记录
	 * @param prpZreportNewDto 准备金自动计提 DTO对象
	 */
	public void insert(PrpZreportNewDto prpZreportNewDto) throws Exception
	{
		// The column list here fixes the order of the twelve placeholders bound below. Adding or
		// moving a column means changing the list, the debug text and the set calls together.
		StringBuffer xSql = new StringBuffer(200);
		xSql.append("INSERT INTO PrpZreportNew (");
		xSql.append("Reportcode,");
		xSql.append("ComCode,");
		xSql.append("RecordType,");
		xSql.append("YearMonth,");
		xSql.append("StartDate,");
		xSql.append("EndDate,");
		xSql.append("RowNo,");
		xSql.append("ColNo,");
		xSql.append("PayFee,");
		xSql.append("RealFee,");
		xSql.append("ClassCode,");
		xSql.append("BusinessNature ");
		xSql.append(") ");
		
		// 调试状态下打印出要执行的SQL语句
		if (logger.isDebugEnabled())
		{
			// The debug branch copies xSql before the VALUES clause is appended, so it can add
			// literal values instead of placeholders. The length times 4 is only a starting
			// capacity, and the buffer grows as needed.
			StringBuffer debugSql = new StringBuffer(xSql.length()*4);
			debugSql.append(xSql.toString());
			
			// This text is only logged, never executed. Strings and dates are wrapped in quotes
			// without escaping, and the four numeric values are written bare.
			debugSql.append("VALUES(");
			debugSql.append("'").append(prpZreportNewDto.getReportcode()).append("',");
			debugSql.append("'").append(prpZreportNewDto.getComCode()).append("',");
			debugSql.append("'").append(prpZreportNewDto.getRecordType()).append("',");
			debugSql.append("'").append(prpZreportNewDto.getYearMonth()).append("',");
			debugSql.append("'").append(prpZreportNewDto.getStartDate()).append("',");
			debugSql.append("'").append(prpZreportNewDto.getEndDate()).append("',");
			debugSql.append("").append(prpZreportNewDto.getRowNo()).append(",");
			debugSql.append("").append(prpZreportNewDto.getColNo()).append(",");
			debugSql.append("").append(prpZreportNewDto.getPayFee()).append(",");
			debugSql.append("").append(prpZreportNewDto.getRealFee()).append(",");
			debugSql.append("'").append(prpZreportNewDto.getClassCode()).append("',");
			debugSql.append("'").append(prpZreportNewDto.getBusinessNature()).append("'");
			debugSql.append(")");
			
			logger.debug(debugSql.toString());
		}
		
		// Positions 1 to 4 are strings, 5 and 6 datetimes, 7 and 8 the integer row and column
		// numbers, 9 and 10 doubles, and 11 and 12 strings, in the same order as the column list.
		xSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(xSql.toString());
		dbManager.setString(1, prpZreportNewDto.getReportcode());
		dbManager.setString(2, prpZreportNewDto.getComCode());
		dbManager.setString(3, prpZreportNewDto.getRecordType());
		dbManager.setString(4, prpZreportNewDto.getYearMonth());
		dbManager.setDateTime(5, prpZreportNewDto.getStartDate());
		dbManager.setDateTime(6, prpZreportNewDto.getEndDate());
		dbManager.setInt(7, prpZreportNewDto.getRowNo());
		dbManager.setInt(8, prpZreportNewDto.getColNo());
		dbManager.setDouble(9, prpZreportNewDto.getPayFee());
		dbManager.setDouble(10, prpZreportNewDto.getRealFee());
		dbManager.setString(11, prpZreportNewDto.getClassCode());
		dbManager.setString(12, prpZreportNewDto.getBusinessNature());
		
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * 插入多条记录<br>
	 * 使用预处理语句批量添加数据
	 * @param collection 准备金自动计提 DTO对象 数据集合
	 */
	public void insertAll(Collection collection) throws Exception
	{
		// insertAll prepares the statement once, then binds and batches one row per DTO. A single
		// executePreparedUpdateBatch call at the end sends all of them.
		StringBuffer xSql = new StringBuffer(200);
		xSql.append("INSERT INTO PrpZreportNew (");
		xSql.append("Reportcode,");
		xSql.append("ComCode,");
		xSql.append("RecordType,");
		xSql.append("YearMonth,");
		xSql.append("StartDate,");
		xSql.append("EndDate,");
		xSql.append("RowNo,");
		xSql.append("ColNo,");
		xSql.append("PayFee,");
		xSql.append("RealFee,");
		xSql.append("ClassCode,");
		xSql.append("BusinessNature ");
		xSql.append(") ");
		xSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
		
		// 调试状态下打印出要执行的SQL语句
		if (logger.isDebugEnabled())
		{
			// Only the placeholder form is logged here, because the values differ for each batched
			// row.
			logger.debug(xSql.toString());
		}
		
		dbManager.prepareStatement(xSql.toString());
		
		Iterator i = collection.iterator();
		PrpZreportNewDto prpZreportNewDto = null;
		
		while(i.hasNext())
		{
			// Each element must be a PrpZreportNewDto. Any other type throws ClassCastException
			// inside the loop, before the batch is executed.
			prpZreportNewDto = (PrpZreportNewDto)i.next();
			dbManager.setString(1, prpZreportNewDto.getReportcode());
			dbManager.setString(2, prpZreportNewDto.getComCode());
			dbManager.setString(3, prpZreportNewDto.getRecordType());
			dbManager.setString(4, prpZreportNewDto.getYearMonth());
			dbManager.setDateTime(5, prpZreportNewDto.getStartDate());
			dbManager.setDateTime(6, prpZreportNewDto.getEndDate());
			dbManager.setInt(7, prpZreportNewDto.getRowNo());
			dbManager.setInt(8, prpZreportNewDto.getColNo());
			dbManager.setDouble(9, prpZreportNewDto.getPayFee());
			dbManager.setDouble(10, prpZreportNewDto.getRealFee());
			dbManager.setString(11, prpZreportNewDto.getClassCode());
			dbManager.setString(12, prpZreportNewDto.getBusinessNature());
			
			// addBatch records the values bound so far as one row, so the next iteration can
			// overwrite all twelve parameters.
			dbManager.addBatch();
		}
		
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * 删除一条记录
	 * @param reportcode 
	 * @param comCode 
	 * @param recordType 
	 * @param yearMonth 
	 * @param rowNo 
	 * @param colNo 
	*/
	public void delete(String reportcode, String comCode, String recordType, String yearMonth, int rowNo, int colNo) throws Exception
	{
		// Deletes the single row that matches all six key columns. The WHERE text is added only
		// after the debug block, which builds its own literal version from the same prefix.
		StringBuffer xSql = new StringBuffer(100);
		xSql.append("DELETE FROM PrpZreportNew ");
		
		// 调试状态下打印出要执行的SQL语句
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSql = new StringBuffer(xSql.length()*4);
			debugSql.append(xSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("Reportcode=").append("'").append(reportcode).append("' AND ");
			debugSql.append("ComCode=").append("'").append(comCode).append("' AND ");
			debugSql.append("RecordType=").append("'").append(recordType).append("' AND ");
			debugSql.append("YearMonth=").append("'").append(yearMonth).append("' AND ");
			debugSql.append("RowNo=").append("").append(rowNo).append(" AND ");
			debugSql.append("ColNo=").append("").append(colNo).append("");
			
			logger.debug(debugSql.toString());
		}
		
		xSql.append("WHERE ");
		xSql.append("Reportcode = ? And ");
		xSql.append("ComCode = ? And ");
		xSql.append("RecordType = ? And ");
		xSql.append("YearMonth = ? And ");
		xSql.append("RowNo = ? And ");
		xSql.append("ColNo = ?");
		dbManager.prepareStatement(xSql.toString());
		dbManager.setString(1, reportcode);
		dbManager.setString(2, comCode);
		dbManager.setString(3, recordType);
		dbManager.setString(4, yearMonth);
		dbManager.setInt(5, rowNo);
		dbManager.setInt(6, colNo);
		
		// Nothing here checks how many rows were removed, so a key that matches no row passes
		// without error.
		dbManager.executePreparedUpdate();
	}
	
	
	/**
	 * 更新一条记录
	 * @param prpZreportNewDto 准备金自动计提 DTO对象
	 */
	public void update(PrpZreportNewDto prpZreportNewDto) throws Exception
	{
		// Only the six non-key columns are in SET, and the key columns go in WHERE, so update can
		// never change a row's key.
		StringBuffer xSql = new StringBuffer(200);
		xSql.append("UPDATE PrpZreportNew SET ");
		xSql.append("StartDate = ?, ");
		xSql.append("EndDate = ?, ");
		xSql.append("PayFee = ?, ");
		xSql.append("RealFee = ?, ");
		xSql.append("ClassCode = ?, ");
		xSql.append("BusinessNature = ? ");
		
		// 调试状态下打印出要执行的SQL语句
		if (logger.isDebugEnabled())
		{
			// The debug text is built from scratch rather than from xSql, because it has to
			// contain literal values in both the SET and WHERE parts.
			StringBuffer debugSql = new StringBuffer(xSql.length()*4);
			
			debugSql.append("UPDATE PrpZreportNew SET ");
			debugSql.append("StartDate = '").append(prpZreportNewDto.getStartDate()).append("', ");
			debugSql.append("EndDate = '").append(prpZreportNewDto.getEndDate()).append("', ");
			debugSql.append("PayFee = ").append(prpZreportNewDto.getPayFee()).append(", ");
			debugSql.append("RealFee = ").append(prpZreportNewDto.getRealFee()).append(", ");
			debugSql.append("ClassCode = '").append(prpZreportNewDto.getClassCode()).append("', ");
			debugSql.append("BusinessNature = '").append(prpZreportNewDto.getBusinessNature()).append("' ");
			debugSql.append("WHERE ");
			debugSql.append("Reportcode=").append("'").append(prpZreportNewDto.getReportcode()).append("' AND ");
			debugSql.append("ComCode=").append("'").append(prpZreportNewDto.getComCode()).append("' AND ");
			debugSql.append("RecordType=").append("'").append(prpZreportNewDto.getRecordType()).append("' AND ");
			debugSql.append("YearMonth=").append("'").append(prpZreportNewDto.getYearMonth()).append("' AND ");
			debugSql.append("RowNo=").append("").append(prpZreportNewDto.getRowNo()).append(" AND ");
			debugSql.append("ColNo=").append("").append(prpZreportNewDto.getColNo()).append("");
			
			logger.debug(debugSql.toString());
		}
		
		xSql.append("WHERE ");
		xSql.append("Reportcode = ? And ");
		xSql.append("ComCode = ? And ");
		xSql.append("RecordType = ? And ");
		xSql.append("YearMonth = ? And ");
		xSql.append("RowNo = ? And ");
		xSql.append("ColNo = ?");
		dbManager.prepareStatement(xSql.toString());
		// Positions 1 to 6 bind the new SET values and 7 to 12 bind the key, following the order
		// of the SQL text.
		dbManager.setDateTime(1, prpZreportNewDto.getStartDate());
		dbManager.setDateTime(2, prpZreportNewDto.getEndDate());
		dbManager.setDouble(3, prpZreportNewDto.getPayFee());
		dbManager.setDouble(4, prpZreportNewDto.getRealFee());
		dbManager.setString(5, prpZreportNewDto.getClassCode());
		dbManager.setString(6, prpZreportNewDto.getBusinessNature());
		dbManager.setString(7, prpZreportNewDto.getReportcode());
		dbManager.setString(8, prpZreportNewDto.getComCode());
		dbManager.setString(9, prpZreportNewDto.getRecordType());
		dbManager.setString(10, prpZreportNewDto.getYearMonth());
		dbManager.setInt(11, prpZreportNewDto.getRowNo());
		dbManager.setInt(12, prpZreportNewDto.getColNo());
		
		// Nothing here checks the number of changed rows, so a DTO whose key matches no row
		// updates nothing and no error is raised.
		dbManager.executePreparedUpdate();
	}
	
	
	/**
	 * 根据主键查找一条记录
	 * @param reportcode 
	 * @param comCode 
	 * @param recordType 
	 * @param yearMonth 
	 * @param rowNo 
	 * @param colNo 
	 * @return 准备金自动计提 DTO对象
	 */
	public PrpZreportNewDto findByPrimaryKey(String reportcode, String comCode, String recordType, String yearMonth, int rowNo, int colNo) throws Exception
	{
		// The SELECT lists columns in the same order as the setters below read them by position, 1
		// to 12.
		StringBuffer xSql = new StringBuffer(200);
		xSql.append("SELECT ");
		xSql.append("Reportcode,");
		xSql.append("ComCode,");
		xSql.append("RecordType,");
		xSql.append("YearMonth,");
		xSql.append("StartDate,");
		xSql.append("EndDate,");
		xSql.append("RowNo,");
		xSql.append("ColNo,");
		xSql.append("PayFee,");
		xSql.append("RealFee,");
		xSql.append("ClassCode,");
		xSql.append("BusinessNature ");
		xSql.append("FROM PrpZreportNew ");
		
		// 调试状态下打印出要执行的SQL语句
		if (logger.isDebugEnabled())
		{
			StringBuffer debugSql = new StringBuffer(xSql.length()*4);
			debugSql.append(xSql.toString());
			debugSql.append("WHERE ");
			debugSql.append("Reportcode=").append("'").append(reportcode).append("' AND ");
			debugSql.append("ComCode=").append("'").append(comCode).append("' AND ");
			debugSql.append("RecordType=").append("'").append(recordType).append("' AND ");
			debugSql.append("YearMonth=").append("'").append(yearMonth).append("' AND ");
			debugSql.append("RowNo=").append("").append(rowNo).append(" AND ");
			debugSql.append("ColNo=").append("").append(colNo).append("");
			
			logger.debug(debugSql.toString());
		}
		
		xSql.append("WHERE ");
		xSql.append("Reportcode = ? And ");
		xSql.append("ComCode = ? And ");
		xSql.append("RecordType = ? And ");
		xSql.append("YearMonth = ? And ");
		xSql.append("RowNo = ? And ");
		xSql.append("ColNo = ?");
		dbManager.prepareStatement(xSql.toString());
		dbManager.setString(1, reportcode);
		dbManager.setString(2, comCode);
		dbManager.setString(3, recordType);
		dbManager.setString(4, yearMonth);
		dbManager.setInt(5, rowNo);
		dbManager.setInt(6, colNo);
		
		// Only the first row is read. If there is no row, the method logs at info level and
		// returns null.
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpZreportNewDto prpZreportNewDto = null;
		
		if (resultSet.next())
		{
			prpZreportNewDto = new PrpZreportNewDto();
			
			// Values are read by column index, so reordering the SELECT list would put values into
			// the wrong fields.
			prpZreportNewDto.setReportcode(dbManager.getString(resultSet, 1));
			prpZreportNewDto.setComCode(dbManager.getString(resultSet, 2));
			prpZreportNewDto.setRecordType(dbManager.getString(resultSet, 3));
			prpZreportNewDto.setYearMonth(dbManager.getString(resultSet, 4));
			prpZreportNewDto.setStartDate(dbManager.getDateTime(resultSet, 13, 5));
			prpZreportNewDto.setEndDate(dbManager.getDateTime(resultSet, 13, 6));
			prpZreportNewDto.setRowNo(dbManager.getInt(resultSet, 7));
			prpZreportNewDto.setColNo(dbManager.getInt(resultSet, 8));
			prpZreportNewDto.setPayFee(dbManager.getDouble(resultSet, 9));
			prpZreportNewDto.setRealFee(dbManager.getDouble(resultSet, 10));
			prpZreportNewDto.setClassCode(dbManager.getString(resultSet, 11));
			prpZreportNewDto.setBusinessNature(dbManager.getString(resultSet, 12));
		}
		else
		{
			logger.info("DBPrpZreportNewBase.findByPrimaryKey() failure!");
		}
		resultSet.close();
		
		// Callers must allow for null, which is returned when no row has the given key.
		return prpZreportNewDto;
	}
	
	/**
	 * 根据条件查找第页数据
	 * 
	 * <b>提示</b>：conditions 直接拼接进sql语句执行，不做预处理
	 * 
	 * @param conditions 查询条件sql语句。格式例如：<br>
	 * 1.conditions = " column1 = 'value' and column2 > 1234 and column3 <> 5678 <br>
	 *           and column4 is not null and column5 like '%value%'"; <br>
	 * 2.conditions = " column1 = 'value' and column2 = 12345678 order by column3"; <br>
	 * @param pageNo 页码，当页码小于1时，返回全部记录
	 * @param rowsPerPage 每页记录数量
	 * @return 准备金自动计提 DTO对象集合
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception
	{
		// conditions is appended verbatim after WHERE, so it must be valid SQL for this table and
		// may also carry an ORDER BY. Values in it are not bound as parameters.
		StringBuffer xSql = new StringBuffer(200);
		xSql.append("SELECT ");
		xSql.append("Reportcode,");
		xSql.append("ComCode,");
		xSql.append("RecordType,");
		xSql.append("YearMonth,");
		xSql.append("StartDate,");
		xSql.append("EndDate,");
		xSql.append("RowNo,");
		xSql.append("ColNo,");
		xSql.append("PayFee,");
		xSql.append("RealFee,");
		xSql.append("ClassCode,");
		xSql.append("BusinessNature ");
		xSql.append("FROM PrpZreportNew WHERE ").append(conditions);
		
		if (logger.isDebugEnabled())
		{
			logger.debug(xSql.toString());
		}
		
		ResultSet resultSet = dbManager.executeQuery(xSql.toString());
		int count = 0;
		// Paging example with rowsPerPage 10 and pageNo 3. locate is asked to skip 10*(3-1) = 20
		// rows, and the loop then keeps rows 21 to 30. With pageNo 1 no skip is done.
		if (pageNo > 1)
		{
			dbManager.locate(resultSet, rowsPerPage*(pageNo-1));
		}
		
		// rowsPerPage is only the starting capacity. Zero, as passed by the one-argument overload,
		// is fine, but a negative value makes the ArrayList constructor throw
		// IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		PrpZreportNewDto prpZreportNewDto = null;
		
		while(resultSet.next())
		{
			count ++;
			// With pageNo 0 or less the limit never applies, so every matching row is returned.
			// Otherwise the 11th row of a 10-row page is fetched by next() and then dropped by
			// this break.
			if (pageNo > 0 && count > rowsPerPage) break;
			
			prpZreportNewDto = new PrpZreportNewDto();
			prpZreportNewDto.setReportcode(dbManager.getString(resultSet, 1));
			prpZreportNewDto.setComCode(dbManager.getString(resultSet, 2));
			prpZreportNewDto.setRecordType(dbManager.getString(resultSet, 3));
			prpZreportNewDto.setYearMonth(dbManager.getString(resultSet, 4));
			prpZreportNewDto.setStartDate(dbManager.getDateTime(resultSet, 13, 5));
			prpZreportNewDto.setEndDate(dbManager.getDateTime(resultSet, 13, 6));
			prpZreportNewDto.setRowNo(dbManager.getInt(resultSet, 7));
			prpZreportNewDto.setColNo(dbManager.getInt(resultSet, 8));
			prpZreportNewDto.setPayFee(dbManager.getDouble(resultSet, 9));
			prpZreportNewDto.setRealFee(dbManager.getDouble(resultSet, 10));
			prpZreportNewDto.setClassCode(dbManager.getString(resultSet, 11));
			prpZreportNewDto.setBusinessNature(dbManager.getString(resultSet, 12));
			
			collection.add(prpZreportNewDto);
		}
		
		resultSet.close();
		return collection;
	}
	
	/**
	 * 根据条件查找全部数据
	 * 
	 * <b>提示</b>：conditions 直接拼接进sql语句执行，不做预处理
	 * 
	 * @param conditions 查询条件sql语句。格式例如：<br>
	 * 1.conditions = " column1 = 'value' and column2 > 1234 and column3 <> 5678 <br>
	 *           and column4 is not null and column5 like '%value%'"; <br>
	 * 2.conditions = " column1 = 'value' and column2 = 12345678 order by column3"; <br>
	 * @return 准备金自动计提 DTO对象集合
	 */
	public Collection findByConditions(String conditions) throws Exception
	{
		// Passing pageNo 0 skips both locate and the row limit, so every row matching conditions
		// is returned.
		return findByConditions(conditions, 0, 0);
	}
	
	/**
	 * 删除数据
	 * 
	 * <b>提示</b>：删除操作不使用 PreparedStatement 语句
	 * 
	 * @param conditions 删除数据的条件sql语句，格式参考 findByConditions
	 * 
	 * @return 删除的记录数量
	 */
	public int deleteByConditions(String conditions) throws Exception
	{
		// Like findByConditions, conditions is spliced in without binding. A condition that is
		// always true would delete the whole table.
		StringBuffer xSql = new StringBuffer(100);
		xSql.append("DELETE FROM PrpZreportNew WHERE ").append(conditions);
		if (logger.isDebugEnabled())
		{
			logger.debug(xSql.toString());
		}
		
		// Returns the row count reported by executeUpdate.
		return dbManager.executeUpdate(xSql.toString());
	}
	
	/**
	 * 获取满足条件的记录数量
	 * 
	 * @param conditions 条件sql语句，格式参考 findByConditions
	 * 
	 * @return 记录数量
	 */
	public int getCount(String conditions) throws Exception
	{
		// The -1 start value is never returned: the assignment below replaces it, or an exception
		// leaves the method first.
		int count = -1;
		
		StringBuffer xSql = new StringBuffer(100);
		xSql.append("SELECT count(*) FROM PrpZreportNew WHERE ").append(conditions);
		
		if (logger.isDebugEnabled())
		{
			logger.debug(xSql.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(xSql.toString());
		
		// A count(*) query without GROUP BY always yields exactly one row, so the result of next()
		// is not checked.
		resultSet.next();
		
		count = dbManager.getInt(resultSet, 1);
		
		resultSet.close();
			
		return count;
	}
}
