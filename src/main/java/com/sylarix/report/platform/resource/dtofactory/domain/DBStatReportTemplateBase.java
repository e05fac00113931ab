/*
 * Maps StatReportTemplateDto objects to rows of the StatReport table through a DBManager passed to
 * the constructor. It offers single and batch inserts, an update, delete and lookup keyed by
 * ReportCode, and queries, deletes and counts driven by a WHERE clause the caller supplies. The
 * keyed methods and the inserts work on the DBManager in a fixed order: prepare the statement,
 * bind parameters by position, then execute. The column order from ReportCode through Flag is
 * repeated in each method, and the positional indexes depend on it. With debug logging on, a copy
 * with values written inline is logged, while the executed statement keeps placeholders.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportTemplateDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBStatReportTemplateBase {
	
	/**
	 * Set once by the constructor and used by every method; protected so subclasses can reach the
	 * same DBManager.
	 */
	protected DBManager dbManager = null;
	/**
	 * Private, so subclasses cannot use it and declare their own.
	 */
	private static Logger logger = Logger.getLogger(DBStatReportTemplateBase.class);
	public DBStatReportTemplateBase(DBManager dbManager) {
		super();
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one row with all sixteen columns taken from the DTO getters; the placeholder at
	 * position n gets the n-th column in the list below, so position 11 gets TemplateFileName.
	 */
	public void insert(StatReportTemplateDto statReportDto) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO StatReport (");
		sql.append("ReportCode,");
		sql.append("ReportName,");
		sql.append("OwnerCode,");
		sql.append("OwnerName,");
		sql.append("MakeUserCode,");
		sql.append("MakeUserName,");
		sql.append("ComCode,");
		sql.append("ComName,");
		sql.append("TemplateType,");
		sql.append("TemplateTypeName,");
		sql.append("TemplateFileName,");
		sql.append("TemplateFileType,");
		sql.append("TemplateFileTypeName,");
		sql.append("TemplatePath,");
		sql.append("Description,");
		sql.append("Flag ");
		sql.append(") ");

		// The logged copy is taken from sql before the VALUES placeholders are appended, so it
		// reuses the column list and adds quoted values; it is never executed, and a null getter
		// result appears in it as the text null inside quotes.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("VALUES(");
			debugSql.append("'").append(statReportDto.getReportCode()).append("',");
			debugSql.append("'").append(statReportDto.getReportName()).append("',");
			debugSql.append("'").append(statReportDto.getOwnerCode()).append("',");
			debugSql.append("'").append(statReportDto.getOwnerName()).append("',");
			debugSql.append("'").append(statReportDto.getMakeUserCode()).append("',");
			debugSql.append("'").append(statReportDto.getMakeUserName()).append("',");
			debugSql.append("'").append(statReportDto.getComCode()).append("',");
			debugSql.append("'").append(statReportDto.getComName()).append("',");
			debugSql.append("'").append(statReportDto.getTemplateType()).append("',");
			debugSql.append("'").append(statReportDto.getTemplateTypeName()).append("',");
			debugSql.append("'").append(statReportDto.getTemplateFileName()).append("',");
			debugSql.append("'").append(statReportDto.getTemplateFileType()).append("',");
			debugSql.append("'").append(statReportDto.getTemplateFileTypeName()).append("',");			
			debugSql.append("'").append(statReportDto.getTemplatePath()).append("',");
			debugSql.append("'").append(statReportDto.getDescription()).append("',");
			debugSql.append("'").append(statReportDto.getFlag()).append("'");
			debugSql.append(")");
			logger.debug(debugSql.toString());
        }

		// The sixteen question marks must match the sixteen columns above and the sixteen
		// setString calls below.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, statReportDto.getReportCode());
		dbManager.setString(2, statReportDto.getReportName());
		dbManager.setString(3, statReportDto.getOwnerCode());
		dbManager.setString(4, statReportDto.getOwnerName());
		dbManager.setString(5, statReportDto.getMakeUserCode());
		dbManager.setString(6, statReportDto.getMakeUserName());
		dbManager.setString(7, statReportDto.getComCode());
		dbManager.setString(8, statReportDto.getComName());
		dbManager.setString(9, statReportDto.getTemplateType());
		dbManager.setString(10, statReportDto.getTemplateTypeName());
		dbManager.setString(11, statReportDto.getTemplateFileName());
		dbManager.setString(12, statReportDto.getTemplateFileType());
		dbManager.setString(13, statReportDto.getTemplateFileTypeName());
		dbManager.setString(14, statReportDto.getTemplatePath());
		dbManager.setString(15, statReportDto.getDescription());
		dbManager.setString(16, statReportDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts each element in one batch: the statement is prepared once, each element's values are
	 * bound and queued, and the batch runs once at the end. An element that is not a
	 * StatReportTemplateDto makes the cast throw ClassCastException; an empty collection still
	 * reaches the batch execution with nothing queued.
	 */
	public void insertAll(Collection c) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO StatReport (");
		sql.append("ReportCode,");
		sql.append("ReportName,");
		sql.append("OwnerCode,");
		sql.append("OwnerName,");
		sql.append("MakeUserCode,");
		sql.append("MakeUserName,");
		sql.append("ComCode,");
		sql.append("ComName,");
		sql.append("TemplateType,");
		sql.append("TemplateTypeName,");
		sql.append("TemplateFileName,");
		sql.append("TemplateFileType,");
		sql.append("TemplateFileTypeName,");
		sql.append("TemplatePath,");
		sql.append("Description,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder form is logged, since the values differ for each element.
		if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
		
		dbManager.prepareStatement(sql.toString());
		
		StatReportTemplateDto statReportDto = null;
		for (Iterator i = c.iterator(); i.hasNext();) {
            statReportDto = (StatReportTemplateDto)i.next();
            dbManager.setString(1, statReportDto.getReportCode());
    		dbManager.setString(2, statReportDto.getReportName());
    		dbManager.setString(3, statReportDto.getOwnerCode());
    		dbManager.setString(4, statReportDto.getOwnerName());
    		dbManager.setString(5, statReportDto.getMakeUserCode());
    		dbManager.setString(6, statReportDto.getMakeUserName());
    		dbManager.setString(7, statReportDto.getComCode());
    		dbManager.setString(8, statReportDto.getComName());
    		dbManager.setString(9, statReportDto.getTemplateType());
    		dbManager.setString(10, statReportDto.getTemplateTypeName());
    		dbManager.setString(11, statReportDto.getTemplateFileName());
    		dbManager.setString(12, statReportDto.getTemplateFileType());
    		dbManager.setString(13, statReportDto.getTemplateFileTypeName());
    		dbManager.setString(14, statReportDto.getTemplatePath());
    		dbManager.setString(15, statReportDto.getDescription());
    		dbManager.setString(16, statReportDto.getFlag());
            // Queues the values bound so far; the next pass overwrites all sixteen positions
            // before queueing again.
            dbManager.addBatch();
        }
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes the rows whose ReportCode equals the argument; the key is bound as a parameter, not
	 * written into the SQL text.
	 */
	public void delete(String reportCode)throws Exception{
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM StatReport ");
        
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			debugSql.append("ReportCode=").append("'").append(reportCode).append("'");
			logger.debug(debugSql.toString());
        }

        // WHERE is appended only after the debug copy is made, so the log shows the literal key
        // while the executed text holds a placeholder.
        sql.append("WHERE ");
        sql.append("ReportCode = ?");

		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, reportCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites every column except ReportCode on the row matching the DTO's ReportCode;
	 * ReportCode is used only as the key.
	 */
	public void update(StatReportTemplateDto statReportDto) throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE StatReport SET ");
		sql.append("ReportName = ?, ");
		sql.append("OwnerCode = ?, ");
		sql.append("OwnerName = ?, ");
		sql.append("MakeUserCode = ?, ");
		sql.append("MakeUserName = ?, ");
		sql.append("ComCode = ?, ");
		sql.append("ComName = ?, ");
		sql.append("TemplateType = ?, ");
		sql.append("TemplateTypeName = ?, ");
		sql.append("TemplateFileName = ?, ");
		sql.append("TemplateFileType = ?, ");
		sql.append("TemplateFileTypeName = ?, ");
		sql.append("TemplatePath = ?, ");
		sql.append("Description = ?, ");
		sql.append("Flag = ? ");

		// The debug text is built again rather than copied from sql, because each column needs its
		// value written after its equals sign.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append("UPDATE StatReport SET ");
			debugSql.append("ReportName = '").append(statReportDto.getReportName()).append("', ");
			debugSql.append("OwnerCode = '").append(statReportDto.getOwnerCode()).append("', ");
			debugSql.append("OwnerName = '").append(statReportDto.getOwnerName()).append("', ");
			debugSql.append("MakeUserCode = '").append(statReportDto.getMakeUserCode()).append("', ");
			debugSql.append("MakeUserName = '").append(statReportDto.getMakeUserName()).append("', ");
			debugSql.append("ComCode = '").append(statReportDto.getComCode()).append("', ");
			debugSql.append("ComName = '").append(statReportDto.getComName()).append("', ");
			debugSql.append("TemplateType = '").append(statReportDto.getTemplateType()).append("', ");
			debugSql.append("TemplateTypeName = '").append(statReportDto.getTemplateTypeName()).append("', ");
			debugSql.append("TemplateFileName = '").append(statReportDto.getTemplateFileName()).append("', ");
			debugSql.append("TemplateFileType = '").append(statReportDto.getTemplateFileType()).append("', ");
			debugSql.append("TemplateFileTypeName = '").append(statReportDto.getTemplateFileTypeName()).append("', ");
			debugSql.append("TemplatePath = '").append(statReportDto.getTemplatePath()).append("', ");
			debugSql.append("Description = '").append(statReportDto.getDescription()).append("', ");
			debugSql.append("Flag = '").append(statReportDto.getFlag()).append("' ");

			debugSql.append("WHERE ");
			debugSql.append("ReportCode=").append("'").append(statReportDto.getReportCode()).append("'");
			logger.debug(debugSql.toString());
        }
        sql.append("WHERE ");
        sql.append("ReportCode = ?");

		dbManager.prepareStatement(sql.toString());
        // Positions 1 to 15 follow the SET list, which starts at ReportName, so each index is one
        // lower than in insert; TemplatePath, for example, is 13 here but 14 in insert.
        dbManager.setString(1, statReportDto.getReportName());
		dbManager.setString(2, statReportDto.getOwnerCode());
		dbManager.setString(3, statReportDto.getOwnerName());
		dbManager.setString(4, statReportDto.getMakeUserCode());
		dbManager.setString(5, statReportDto.getMakeUserName());
		dbManager.setString(6, statReportDto.getComCode());
		dbManager.setString(7, statReportDto.getComName());
		dbManager.setString(8, statReportDto.getTemplateType());
		dbManager.setString(9, statReportDto.getTemplateTypeName());
		dbManager.setString(10, statReportDto.getTemplateFileName());
		dbManager.setString(11, statReportDto.getTemplateFileType());
	    dbManager.setString(12, statReportDto.getTemplateFileTypeName());
		dbManager.setString(13, statReportDto.getTemplatePath());
		dbManager.setString(14, statReportDto.getDescription());
		dbManager.setString(15, statReportDto.getFlag());

        // Position 16 is the WHERE key and must stay after the fifteen SET values.
        dbManager.setString(16, statReportDto.getReportCode());
        dbManager.executePreparedUpdate();
	}

	/**
	 * Reads the row with the given ReportCode into a new DTO, or returns null when there is none;
	 * only the first row of the result is read.
	 */
	public StatReportTemplateDto findByPrimaryKey(String reportCode)throws Exception{
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ReportCode,");
		sql.append("ReportName,");
		sql.append("OwnerCode,");
		sql.append("OwnerName,");
		sql.append("MakeUserCode,");
		sql.append("MakeUserName,");
		sql.append("ComCode,");
		sql.append("ComName,");
		sql.append("TemplateType,");
		sql.append("TemplateTypeName,");
		sql.append("TemplateFileName,");
		sql.append("TemplateFileType,");
		sql.append("TemplateFileTypeName,");
		sql.append("TemplatePath,");
		sql.append("Description,");
		sql.append("Flag ");
        sql.append("FROM StatReport ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(sql.length() * 4);
			debugSql.append(sql.toString());
			debugSql.append("WHERE ");
			debugSql.append("ReportCode=").append("'").append(reportCode).append("'");
			logger.debug(debugSql.toString());
        }
		
		sql.append("WHERE ");
		sql.append("ReportCode = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, reportCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		
		StatReportTemplateDto statReportDto = null;
		// Columns are read by position in SELECT order, so index 1 is ReportCode and index 16 is
		// Flag.
		if (resultSet.next()) {
			statReportDto = new StatReportTemplateDto();
			statReportDto.setReportCode(dbManager.getString(resultSet, 1));
			statReportDto.setReportName(dbManager.getString(resultSet, 2));
			statReportDto.setOwnerCode(dbManager.getString(resultSet, 3));
			statReportDto.setOwnerName(dbManager.getString(resultSet, 4));
			statReportDto.setMakeUserCode(dbManager.getString(resultSet, 5));
			statReportDto.setMakeUserName(dbManager.getString(resultSet, 6));
			statReportDto.setComCode(dbManager.getString(resultSet, 7));
			statReportDto.setComName(dbManager.getString(resultSet, 8));
			statReportDto.setTemplateType(dbManager.getString(resultSet, 9));
			statReportDto.setTemplateTypeName(dbManager.getString(resultSet, 10));
			statReportDto.setTemplateFileName(dbManager.getString(resultSet, 11));
			statReportDto.setTemplateFileType(dbManager.getString(resultSet, 12));
			statReportDto.setTemplateFileTypeName(dbManager.getString(resultSet, 13));
			statReportDto.setTemplatePath(dbManager.getString(resultSet, 14));
			statReportDto.setDescription(dbManager.getString(resultSet, 15));
			statReportDto.setFlag(dbManager.getString(resultSet, 16));
		} else {
			// A missing row is only logged at info level, not thrown, so callers must check for
			// null.
			logger.info("DBStatReportBase.findByPrimaryKey() failure!");
		}
		resultSet.close();
		return statReportDto;
	}

	/**
	 * Fetch data from resultset in response to the querySQL.
	 *
	 * @param conditions WHERE clause of the query
	 * @param pageIndex pageIndex > 0: Fetch data in rowsPerPage for current pageIndex
	 *        pageIndex = 0: Fetch all data from the result set
	 * @param rowsPerPage find rowsPerPage data starting from pageIndex
	 * @return fetched data, as StatReportTemplateDto collection
	 */
	public Collection findByConditions(String conditions, int pageIndex, int rowsPerPage)throws Exception{
		// The caller's text is appended after WHERE as given, so it must be a complete condition
		// over StatReport columns, and it also goes unchanged into the debug log.
		StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
		sql.append("ReportCode,");
		sql.append("ReportName,");
		sql.append("OwnerCode,");
		sql.append("OwnerName,");
		sql.append("MakeUserCode,");
		sql.append("MakeUserName,");
		sql.append("ComCode,");
		sql.append("ComName,");
		sql.append("TemplateType,");
		sql.append("TemplateTypeName,");
		sql.append("TemplateFileName,");
		sql.append("TemplateFileType,");
		sql.append("TemplateFileTypeName,");
		sql.append("TemplatePath,");
		sql.append("Description,");
		sql.append("Flag ");
        sql.append("FROM StatReport WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
		int n = 0;
        // Page 1 starts at the first row, and pageIndex 0 or below means no paging, so only pages
        // above 1 move the cursor first; with pageIndex 3 and rowsPerPage 10, offset 20 is passed
        // to dbManager.locate.
        if (pageIndex > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageIndex - 1));
		}

		// rowsPerPage only sets the starting capacity here; a negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection c = new ArrayList(rowsPerPage);
		StatReportTemplateDto statReportDto = null;
		// n counts rows read after positioning; with paging on, the row that would push n past
		// rowsPerPage ends the loop, so with rowsPerPage 10 the eleventh row breaks before a DTO
		// is built. With pageIndex 0 or below the limit is skipped and every remaining row is
		// collected.
		while (resultSet.next()) {
			n++;
			if (pageIndex > 0 && n > rowsPerPage) {
				break;
			}
			statReportDto = new StatReportTemplateDto();
			statReportDto.setReportCode(dbManager.getString(resultSet, 1));
			statReportDto.setReportName(dbManager.getString(resultSet, 2));
			statReportDto.setOwnerCode(dbManager.getString(resultSet, 3));
			statReportDto.setOwnerName(dbManager.getString(resultSet, 4));
			statReportDto.setMakeUserCode(dbManager.getString(resultSet, 5));
			statReportDto.setMakeUserName(dbManager.getString(resultSet, 6));
			statReportDto.setComCode(dbManager.getString(resultSet, 7));
			statReportDto.setComName(dbManager.getString(resultSet, 8));
			statReportDto.setTemplateType(dbManager.getString(resultSet, 9));
			statReportDto.setTemplateTypeName(dbManager.getString(resultSet, 10));
			statReportDto.setTemplateFileName(dbManager.getString(resultSet, 11));
			statReportDto.setTemplateFileType(dbManager.getString(resultSet, 12));
			statReportDto.setTemplateFileTypeName(dbManager.getString(resultSet, 13));
			statReportDto.setTemplatePath(dbManager.getString(resultSet, 14));
			statReportDto.setDescription(dbManager.getString(resultSet, 15));
			statReportDto.setFlag(dbManager.getString(resultSet, 16));
			c.add(statReportDto);
		}
		resultSet.close();
		return c;
	}

	/**
	 * Fetch all qualified data from resultset in response to the querySQL.
	 *
	 * @param conditions WHERE clause of the query
	 * @return fetched data, as StatReportTemplateDto collection
	 */
	public Collection findByConditions(String conditions)throws Exception{
		// pageIndex 0 turns off both positioning and the row limit, so rowsPerPage 0 only sets the
		// list's starting capacity.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Delete records fitting to search conditions. 
	 *
	 * @param conditions WHERE clause of the delete
	 * @return Number of deleted records
	 */
	public int deleteByConditions(String conditions)throws Exception{
		// Unlike delete, nothing is bound as a parameter; the condition text goes into the SQL as
		// given, and the count comes from dbManager.executeUpdate.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM StatReport ");
		sql.append("WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

		return dbManager.executeUpdate(sql.toString());
	}

	/**
     * Fetch the number of records fitting to search conditions. 
     *
     * @param conditions WHERE clause of the query
     */
	public int getCount(String conditions)throws Exception{
		int n = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM StatReport ");
		sql.append("WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

		// count(*) yields one row with one column, so the cursor is moved once and column 1 is
		// read as an int.
		ResultSet resultSet = dbManager.executeQuery(sql.toString());
        resultSet.next();
		n = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return n;
	}

}
