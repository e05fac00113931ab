/*
 * Reads and writes rows of the StatTaskBandSet table as StatTaskBandSetDto objects, passing every
 * statement through one shared DBManager. Each keyed method follows the same sequence:
 * prepareStatement, then setString calls by position, then an execute call. The composite key is
 * ReportTaskCode, SerialNo and BandType, bound in that order. The condition-based methods append a
 * caller-supplied WHERE fragment to the SQL text instead of binding it. When debug logging is
 * enabled, most methods also log a separately built copy of the statement with the values written
 * in quotes.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBStatTaskBandSetBase 
{
	/**
	 * Shared by every method and set only by the constructor. setString and the execute calls take
	 * no statement argument, so they act on whatever this object last prepared. Calls on one
	 * instance therefore must not interleave between prepareStatement and execute.
	 */
	protected DBManager dbManager 					= null;
	private static Logger logger 					= Logger.getLogger(DBStatTaskBandSetBase.class);
	
	public DBStatTaskBandSetBase(DBManager dbManager) 
	{
		this.dbManager = dbManager;
	}
	
	/**
	 * Adds one row. The nine parameters are bound in the same order as the column list, so adding
	 * or moving a column means renumbering every setString that follows it.
	 */
	public void insert(StatTaskBandSetDto statTaskBandSetDto) throws Exception 
	{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO StatTaskBandSet (");
		sql.append("ReportTaskCode,");
		sql.append("SerialNo,");
		sql.append("BandType,");
		sql.append("BandName,");
		sql.append("StartValue,");
		sql.append("StartSign,");
		sql.append("EndValue,");
		sql.append("EndSign,");
		sql.append("Flag ");
		sql.append(") ");
		
		if (logger.isDebugEnabled()) 
		{
			// The log copy starts at four times the column-list length and grows as needed. Each
			// value is wrapped in quotes as given, so a null field logs as 'null' even though the
			// bound parameter is a real null.
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("VALUES(");
			
			debugSql.append("'").append(statTaskBandSetDto.getReportTaskCode()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getSerialNo()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getBandType()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getBandName()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getStartValue()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getStartSign()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getEndValue()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getEndSign()).append("',");
			debugSql.append("'").append(statTaskBandSetDto.getFlag()).append("')");

			logger.debug(debugSql.toString());
		}
		// The placeholders are added only after the debug block, because the debug copy reuses sql
		// up to ") " and writes its own VALUES clause with literal values.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, statTaskBandSetDto.getReportTaskCode());
	 
		dbManager.setString(2, statTaskBandSetDto.getSerialNo());
	 
		dbManager.setString(3, statTaskBandSetDto.getBandType());
	 
		dbManager.setString(4, statTaskBandSetDto.getBandName());
	 
		dbManager.setString(5, statTaskBandSetDto.getStartValue());
	 
		dbManager.setString(6, statTaskBandSetDto.getStartSign());
	 
		dbManager.setString(7, statTaskBandSetDto.getEndValue());
	 
		dbManager.setString(8, statTaskBandSetDto.getEndSign());
	 
		dbManager.setString(9, statTaskBandSetDto.getFlag());
	 
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Prepares the insert once and reuses it for every element. Each DTO binds all nine parameters
	 * and is queued with addBatch, and the whole batch runs in a single executePreparedUpdateBatch
	 * call. Every element must be a StatTaskBandSetDto, or the cast throws ClassCastException
	 * partway through the loop.
	 */
	public void insertAll(Collection statTaskBandSetDtos) throws Exception 
	{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO StatTaskBandSet (");
		sql.append("ReportTaskCode,");
		sql.append("SerialNo,");
		sql.append("BandType,");
		sql.append("BandName,");
		sql.append("StartValue,");
		sql.append("StartSign,");
		sql.append("EndValue,");
		sql.append("EndSign,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?)");
		
		if (logger.isDebugEnabled()) 
		{
			logger.debug(sql.toString());
		}
		dbManager.prepareStatement(sql.toString());
		
		Iterator iterator = statTaskBandSetDtos.iterator();
		
		while (iterator.hasNext()) 
		{
			StatTaskBandSetDto statTaskBandSetDto = (StatTaskBandSetDto)iterator.next();
			dbManager.setString(1, statTaskBandSetDto.getReportTaskCode());
			dbManager.setString(2, statTaskBandSetDto.getSerialNo());
			dbManager.setString(3, statTaskBandSetDto.getBandType());
			dbManager.setString(4, statTaskBandSetDto.getBandName());
			dbManager.setString(5, statTaskBandSetDto.getStartValue());
			dbManager.setString(6, statTaskBandSetDto.getStartSign());
			dbManager.setString(7, statTaskBandSetDto.getEndValue());
			dbManager.setString(8, statTaskBandSetDto.getEndSign());
			dbManager.setString(9, statTaskBandSetDto.getFlag());
			dbManager.addBatch();
		}
		
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * Removes the row whose three key columns all match. The key values are bound as parameters,
	 * unlike deleteByConditions.
	 */
	public void delete(String reportTaskCode , String serialNo , String bandType ) throws Exception 
	{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM StatTaskBandSet ");
		
		if (logger.isDebugEnabled()) 
		{
 			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");

			debugSql.append("ReportTaskCode=").append("'").append(reportTaskCode).append("' AND ");
	
			debugSql.append("SerialNo=").append("'").append(serialNo).append("' AND ");
	
			debugSql.append("BandType=").append("'").append(bandType).append("'");
			logger.debug(debugSql.toString());
		}
		// The WHERE clause is added after the debug block for the same reason as in insert: the
		// debug copy shares only the text up to the table name.
		sql.append("WHERE ");

			sql.append("ReportTaskCode = ? And ");
	
			sql.append("SerialNo = ? And ");
	
			sql.append("BandType = ?");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, reportTaskCode);
 
		dbManager.setString(2, serialNo);
 
		dbManager.setString(3, bandType);
		
		dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites the six non-key columns of the row identified by the DTO's key. Parameters 1 to 6
	 * are the SET values and 7 to 9 are the key, so this method cannot change a key column.
	 */
	public void update(StatTaskBandSetDto statTaskBandSetDto) throws Exception 
	{
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE StatTaskBandSet SET ");
		sql.append("BandName = ?, ");
		sql.append("StartValue = ?, ");
		sql.append("StartSign = ?, ");
		sql.append("EndValue = ?, ");
		sql.append("EndSign = ?, ");
		sql.append("Flag = ? ");
		
		if (logger.isDebugEnabled()) 
		{
			// The buffer is sized from the SET part only, before the WHERE clause exists. The
			// StringBuffer grows to fit the longer logged text.
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append("UPDATE StatTaskBandSet SET ");

			debugSql.append("BandName = '").append(statTaskBandSetDto.getBandName()).append("', ");
	
			debugSql.append("StartValue = '").append(statTaskBandSetDto.getStartValue()).append("', ");
	
			debugSql.append("StartSign = '").append(statTaskBandSetDto.getStartSign()).append("', ");
	
			debugSql.append("EndValue = '").append(statTaskBandSetDto.getEndValue()).append("', ");
	
			debugSql.append("EndSign = '").append(statTaskBandSetDto.getEndSign()).append("', ");
	
			debugSql.append("Flag = '").append(statTaskBandSetDto.getFlag()).append("' ");
			debugSql.append("WHERE ");
			
			debugSql.append("ReportTaskCode=").append("'").append(statTaskBandSetDto.getReportTaskCode()).append("' AND ");
	
			debugSql.append("SerialNo=").append("'").append(statTaskBandSetDto.getSerialNo()).append("' AND ");
	
			debugSql.append("BandType=").append("'").append(statTaskBandSetDto.getBandType()).append("'");
			
			logger.debug(debugSql.toString());
		}
		sql.append("WHERE ");

			sql.append("ReportTaskCode = ? And ");
	
			sql.append("SerialNo = ? And ");
	
			sql.append("BandType = ?");

		dbManager.prepareStatement(sql.toString());
	 
		dbManager.setString(1, statTaskBandSetDto.getBandName());
	 
		dbManager.setString(2, statTaskBandSetDto.getStartValue());
	 
		dbManager.setString(3, statTaskBandSetDto.getStartSign());
	 
		dbManager.setString(4, statTaskBandSetDto.getEndValue());
	 
		dbManager.setString(5, statTaskBandSetDto.getEndSign());
	 
		dbManager.setString(6, statTaskBandSetDto.getFlag());
	 
		dbManager.setString(7, statTaskBandSetDto.getReportTaskCode());
 
		dbManager.setString(8, statTaskBandSetDto.getSerialNo());
 
		dbManager.setString(9, statTaskBandSetDto.getBandType());

		dbManager.executePreparedUpdate();
	}

	/**
	 * Looks up one row by its full composite key. Columns are read by position 1 to 9, matching
	 * the SELECT list order. The method returns null when no row matches.
	 */
	public StatTaskBandSetDto findByPrimaryKey(String reportTaskCode , String serialNo , String bandType ) throws Exception 
	{
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ReportTaskCode,");
		sql.append("SerialNo,");
		sql.append("BandType,");
		sql.append("BandName,");
		sql.append("StartValue,");
		sql.append("StartSign,");
		sql.append("EndValue,");
		sql.append("EndSign,");
		sql.append("Flag ");
		sql.append("FROM StatTaskBandSet ");
		
		if (logger.isDebugEnabled()) 
		{
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			
			debugSql.append("ReportTaskCode=").append("'").append(reportTaskCode).append("' AND ");
	
			debugSql.append("SerialNo=").append("'").append(serialNo).append("' AND ");
	
			debugSql.append("BandType=").append("'").append(bandType).append("'");
			
			logger.debug(debugSql.toString());
		}
		sql.append("WHERE ");

			sql.append("ReportTaskCode = ? And ");
	
			sql.append("SerialNo = ? And ");
	
			sql.append("BandType = ?");
		dbManager.prepareStatement(sql.toString());

		dbManager.setString(1, reportTaskCode);
 
		dbManager.setString(2, serialNo);
 
		dbManager.setString(3, bandType);

		ResultSet resultSet = dbManager.executePreparedQuery();
		StatTaskBandSetDto statTaskBandSetDto = null;

		// Only the first row is read, on the basis that the three key columns identify at most one
		// row.
		if (resultSet.next())
		{
			statTaskBandSetDto = new StatTaskBandSetDto();
	 
			statTaskBandSetDto.setReportTaskCode(dbManager.getString(resultSet, 1));
	 
			statTaskBandSetDto.setSerialNo(dbManager.getString(resultSet, 2));
	 
			statTaskBandSetDto.setBandType(dbManager.getString(resultSet, 3));
	 
			statTaskBandSetDto.setBandName(dbManager.getString(resultSet, 4));
	 
			statTaskBandSetDto.setStartValue(dbManager.getString(resultSet, 5));
	 
			statTaskBandSetDto.setStartSign(dbManager.getString(resultSet, 6));
	 
			statTaskBandSetDto.setEndValue(dbManager.getString(resultSet, 7));
	 
			statTaskBandSetDto.setEndSign(dbManager.getString(resultSet, 8));
	 
			statTaskBandSetDto.setFlag(dbManager.getString(resultSet, 9));
	 
		} 
		else
		{
			// A miss is logged at info level and is not an exception, so callers must check for a
			// null result.
			logger.info("DBStatTaskBandSetBase.findByPrimaryKey() failure!");
		}
		
		resultSet.close();
		return statTaskBandSetDto;
	}
	
	/**
	 * Returns one page of rows matching strWhere, or every match when currentPage is 0 or less.
	 * For currentPage 3 and rowsOfPage 10, the offset is 10 * (3 - 1) = 20. Rows 21 to 30 are then
	 * collected, and the loop stops when count reaches 11.
	 */
	public Collection findByConditions(String strWhere, int currentPage, int rowsOfPage) throws Exception 
	{
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ReportTaskCode,");
		sql.append("SerialNo,");
		sql.append("BandType,");
		sql.append("BandName,");
		sql.append("StartValue,");
		sql.append("StartSign,");
		sql.append("EndValue,");
		sql.append("EndSign,");
		sql.append("Flag ");
		// strWhere is appended verbatim after WHERE with no parameter binding. It must therefore
		// be a complete SQL condition over this table's columns, such as Flag = '1'.
		sql.append("FROM StatTaskBandSet WHERE ");
		sql.append(strWhere);
		
		if (logger.isDebugEnabled()) 
		{
			logger.debug(sql.toString());
		}
		// Uses executeQuery with plain SQL, not the prepared-statement path, so this method does
		// not depend on any earlier prepareStatement.
		ResultSet resultSet = dbManager.executeQuery(sql.toString());

		int count = 0;
		
		// skip the rows of the earlier pages
		if (currentPage > 1)
		{
			dbManager.locate(resultSet, rowsOfPage * (currentPage - 1));
		}
		
		// rowsOfPage is only the ArrayList's starting capacity. A value of 0 is fine, but a
		// negative value makes the constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsOfPage);
		StatTaskBandSetDto statTaskBandSetDto = null;
		
		while (resultSet.next()) 
		{
			
			// count is incremented before the limit check. With rowsOfPage 10, rows 1 to 10 are
			// added, and the eleventh fetched row triggers the break without being added.
			count ++;
			
			// a page number of 0 or less reads all rows
			if (currentPage > 0 && count > rowsOfPage) 
			{
				break;
			}
			
			statTaskBandSetDto = new StatTaskBandSetDto();
			statTaskBandSetDto.setReportTaskCode(dbManager.getString(resultSet, 1));
			statTaskBandSetDto.setSerialNo(dbManager.getString(resultSet, 2));
			statTaskBandSetDto.setBandType(dbManager.getString(resultSet, 3));
			statTaskBandSetDto.setBandName(dbManager.getString(resultSet, 4));
			statTaskBandSetDto.setStartValue(dbManager.getString(resultSet, 5));
			statTaskBandSetDto.setStartSign(dbManager.getString(resultSet, 6));
			statTaskBandSetDto.setEndValue(dbManager.getString(resultSet, 7));
			statTaskBandSetDto.setEndSign(dbManager.getString(resultSet, 8));
			statTaskBandSetDto.setFlag(dbManager.getString(resultSet, 9));
			collection.add(statTaskBandSetDto);
		}
		
		resultSet.close();
		return collection;
	}
	
	/**
	 * Passes 0 for both paging arguments. currentPage 0 skips the offset step and disables the
	 * count limit, so every matching row is returned.
	 */
	public Collection findByConditions(String strWhere) throws Exception 
	{
		return findByConditions(strWhere, 0, 0);
	}

	/**
	 * Deletes every row matching the raw condition text. It returns the count that executeUpdate
	 * reports.
	 */
	public int deleteByConditions(String strWhere) throws Exception 
	{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM StatTaskBandSet WHERE ");
		sql.append(strWhere);
		
		if (logger.isDebugEnabled()) 
		{
			logger.debug(sql.toString());
		}
		return dbManager.executeUpdate(sql.toString());
	}
	
	/**
	 * The -1 starting value is always overwritten, because getInt runs after next() with nothing
	 * in between that can return early.
	 */
	public int getCount(String strWhere) throws Exception 
	{
		int result = -1;
		
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM StatTaskBandSet WHERE ");
		sql.append(strWhere);
		
		if (logger.isDebugEnabled()) 
		{
			logger.debug(sql.toString());			
		}
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
		// The result of next() is not checked because count(*) without GROUP BY returns exactly
		// one row, even when nothing matches.
		resultSet.next();
		result = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return result;
	}
}
