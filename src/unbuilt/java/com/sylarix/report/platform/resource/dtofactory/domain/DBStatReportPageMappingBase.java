/*
 * Reads and writes the StatReportPageMapping table through one DBManager. The methods that work by
 * key build SQL with ? placeholders, call prepareStatement, bind each value by position with
 * setString and then execute, so each bind index must match its placeholder's position in the SQL
 * text. When debug logging is on, they also build a separate string that shows the values quoted
 * inline; that string is only logged and never executed. The condition methods insert the caller's
 * text verbatim after WHERE, so that text must be a valid SQL predicate on this table.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBStatReportPageMappingBase {
	/**
	 * Protected so that subclasses can run their own statements on the same manager; it is set
	 * once, in the constructor.
	 */
	protected DBManager dbManager = null;
	private static Log logger = LogFactory.getLog(DBStatReportPageMappingBase.class);

	public DBStatReportPageMappingBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}


	/**
	 * The column list and the eight placeholders follow the same order, ReportCode through Flag,
	 * and the setString indexes 1 to 8 follow that order too.
	 */
	public void insert (StatReportPageMappingDto statReportPageMappingDto)
		throws Exception {

		StringBuffer buf = new StringBuffer(200);

		buf.append("INSERT INTO StatReportPageMapping (");
		buf.append("ReportCode,");
		buf.append("PageType,");
		buf.append("PageTypeName,");
		buf.append("PageName,");
		buf.append("PagePath,");
		buf.append("ClassName,");
		buf.append("ClassPath,");
		buf.append("Flag ");
		buf.append(") ");

        if(logger.isDebugEnabled())
		{
			// The length times four is only an initial capacity, since the StringBuffer grows as
			// values are appended.
			StringBuffer logbuf = new StringBuffer(buf.length() * 4);
			logbuf.append(buf.toString());
			logbuf.append("VALUES(");
			logbuf.append("'").append(statReportPageMappingDto.getReportCode()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getPageType()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getPageTypeName()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getPageName()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getPagePath()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getClassName()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getClassPath()).append("',");
			logbuf.append("'").append(statReportPageMappingDto.getFlag()).append("')");
			logger.debug(logbuf.toString());
		}

        // VALUES is added after the logging block so that the log shows the quoted literals while
        // the executed SQL keeps only placeholders.
        buf.append("VALUES(?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(buf.toString());

		dbManager.setString(1, statReportPageMappingDto.getReportCode());
		dbManager.setString(2, statReportPageMappingDto.getPageType());
		dbManager.setString(3, statReportPageMappingDto.getPageTypeName());
		dbManager.setString(4, statReportPageMappingDto.getPageName());
		dbManager.setString(5, statReportPageMappingDto.getPagePath());
		dbManager.setString(6, statReportPageMappingDto.getClassName());
		dbManager.setString(7, statReportPageMappingDto.getClassPath());
		dbManager.setString(8, statReportPageMappingDto.getFlag());

		dbManager.executePreparedUpdate();
 	}


	/**
	 * Prepares the INSERT once, then binds eight values and calls addBatch for each element, then
	 * runs a single batch. Every element must be a StatReportPageMappingDto, or the cast throws
	 * ClassCastException. An empty collection adds nothing to the batch, but the batch is still
	 * executed.
	 */
	public void insertAll(Collection c) throws Exception {
		StringBuffer buf = new StringBuffer(200);

		buf.append("INSERT INTO StatReportPageMapping (");
		buf.append("ReportCode,");
		buf.append("PageType,");
		buf.append("PageTypeName,");
		buf.append("PageName,");
		buf.append("PagePath,");
		buf.append("ClassName,");
		buf.append("ClassPath,");
		buf.append("Flag ");
		buf.append(") ");

        buf.append("VALUES(?,?,?,?,?,?,?,?)");

		if(logger.isDebugEnabled()) {
			logger.debug(buf.toString());
		}

        dbManager.prepareStatement(buf.toString());
        StatReportPageMappingDto statReportPageMappingDto = null;
Iterator i = c.iterator();
while(i.hasNext()) {
	statReportPageMappingDto = (StatReportPageMappingDto)i.next();
			
			dbManager.setString(1,statReportPageMappingDto.getReportCode());
			dbManager.setString(2,statReportPageMappingDto.getPageType());
			dbManager.setString(3,statReportPageMappingDto.getPageTypeName());
			dbManager.setString(4,statReportPageMappingDto.getPageName());
			dbManager.setString(5,statReportPageMappingDto.getPagePath());
			dbManager.setString(6,statReportPageMappingDto.getClassName());
			dbManager.setString(7,statReportPageMappingDto.getClassPath());
			dbManager.setString(8,statReportPageMappingDto.getFlag());

			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}


	/**
	 * Deletes by the three-part key ReportCode, PageName, ClassName; the values are bound as
	 * parameters, in the order of the WHERE clause.
	 */
	public void delete(String reportCode,String pageName,String className)
		throws Exception {

		StringBuffer buf = new StringBuffer(100);

		buf.append("DELETE FROM StatReportPageMapping ");

        if(logger.isDebugEnabled()) {
			StringBuffer logbuf = new StringBuffer(buf.length()*4);
			logbuf.append(buf.toString());
			logbuf.append("WHERE ");
			logbuf.append("ReportCode=").append("'").append(reportCode).append("' AND ");
			logbuf.append("PageName=").append("'").append(pageName).append("' AND ");
			logbuf.append("ClassName=").append("'").append(className).append("'");
			logger.debug(logbuf.toString());
        }

        buf.append("WHERE ");
        buf.append("ReportCode = ? And ");
        buf.append("PageName = ? And ");
        buf.append("ClassName = ?");

        dbManager.prepareStatement(buf.toString());
        dbManager.setString(1, reportCode);
		dbManager.setString(2, pageName);
		dbManager.setString(3, className);
		dbManager.executePreparedUpdate();
	}


	/**
	 * SET covers only the five non-key columns, so this method cannot change a row's key; the row
	 * is matched by the ReportCode, PageName and ClassName held in the DTO.
	 */
	public void update(StatReportPageMappingDto statReportPageMappingDto)
		throws Exception {

		StringBuffer buf = new StringBuffer(200);

		buf.append("UPDATE StatReportPageMapping SET ");
		buf.append("PageType = ?, ");
		buf.append("PageTypeName = ?, ");
		buf.append("PagePath = ?, ");
		buf.append("ClassPath = ?, ");
		buf.append("Flag = ? ");

        if(logger.isDebugEnabled())
        {
        	StringBuffer logbuf = new StringBuffer(buf.length()*4);
        	logbuf.append("UPDATE StatReportPageMapping SET ");
        	logbuf.append("PageType = '").append(statReportPageMappingDto.getPageType()).append("', ");
        	logbuf.append("PageTypeName = '").append(statReportPageMappingDto.getPageTypeName()).append("', ");
        	logbuf.append("PagePath = '").append(statReportPageMappingDto.getPagePath()).append("', ");
        	logbuf.append("ClassPath = '").append(statReportPageMappingDto.getClassPath()).append("', ");
        	logbuf.append("Flag = '").append(statReportPageMappingDto.getFlag()).append("' ");
			logbuf.append("WHERE ");
			logbuf.append("ReportCode=").append("'").append(statReportPageMappingDto.getReportCode()).append("' AND ");
			logbuf.append("PageName=").append("'").append(statReportPageMappingDto.getPageName()).append("' AND ");
			logbuf.append("ClassName=").append("'").append(statReportPageMappingDto.getClassName()).append("'");
			logger.debug(logbuf.toString());
        }

        buf.append("WHERE ");
        buf.append("ReportCode = ? And ");
        buf.append("PageName = ? And ");
        buf.append("ClassName = ?");

        dbManager.prepareStatement(buf.toString());

		
		// Indexes 1 to 5 fill the SET placeholders and 6 to 8 fill the WHERE key. This split must
		// follow the order of the SQL text built above.
		dbManager.setString(1, statReportPageMappingDto.getPageType());
		dbManager.setString(2, statReportPageMappingDto.getPageTypeName());
		dbManager.setString(3, statReportPageMappingDto.getPagePath());
		dbManager.setString(4, statReportPageMappingDto.getClassPath());
		dbManager.setString(5, statReportPageMappingDto.getFlag());
		dbManager.setString(6, statReportPageMappingDto.getReportCode());
		dbManager.setString(7, statReportPageMappingDto.getPageName());
		dbManager.setString(8, statReportPageMappingDto.getClassName());

		dbManager.executePreparedUpdate();
	}


	/**
	 * Returns null when no row matches, and logs the miss at info level. If more than one row came
	 * back, only the first would be read.
	 */
	public StatReportPageMappingDto findByPrimaryKey(String reportCode,String pageName,String className)
		throws Exception {

		StringBuffer buf = new StringBuffer(200);

		buf.append("SELECT ");
		buf.append("ReportCode,");
		buf.append("PageType,");
		buf.append("PageTypeName,");
		buf.append("PageName,");
		buf.append("PagePath,");
		buf.append("ClassName,");
		buf.append("ClassPath,");
		buf.append("Flag ");
		buf.append("FROM StatReportPageMapping ");

        if(logger.isDebugEnabled()) {
			StringBuffer logbuf = new StringBuffer(buf.length()*4);
			logbuf.append(buf.toString());
			logbuf.append("WHERE ");
			logbuf.append("ReportCode=").append("'").append(reportCode).append("' AND ");
			logbuf.append("PageName=").append("'").append(pageName).append("' AND ");
			logbuf.append("ClassName=").append("'").append(className).append("'");
			logger.debug(logbuf.toString());
        }

        buf.append("WHERE ");
        buf.append("ReportCode = ? And ");
        buf.append("PageName = ? And ");
        buf.append("ClassName = ?");

        dbManager.prepareStatement(buf.toString());

		dbManager.setString(1, reportCode);
		dbManager.setString(2, pageName);
		dbManager.setString(3, className);

		ResultSet rs = dbManager.executePreparedQuery();

		StatReportPageMappingDto statReportPageMappingDto = null;

if(rs.next()) {
			statReportPageMappingDto = new StatReportPageMappingDto();

			// Result columns are read by position, so these indexes depend on the order of the
			// SELECT list above.
			statReportPageMappingDto.setReportCode(dbManager.getString(rs, 1));
			statReportPageMappingDto.setPageType(dbManager.getString(rs, 2));
			statReportPageMappingDto.setPageTypeName(dbManager.getString(rs, 3));
			statReportPageMappingDto.setPageName(dbManager.getString(rs, 4));
			statReportPageMappingDto.setPagePath(dbManager.getString(rs, 5));
			statReportPageMappingDto.setClassName(dbManager.getString(rs, 6));
			statReportPageMappingDto.setClassPath(dbManager.getString(rs, 7));
			statReportPageMappingDto.setFlag(dbManager.getString(rs, 8));

		}else {
			logger.info("DBStatReportPageMappingBase.findByPrimaryKey() failure!");
        }

rs.close();
return statReportPageMappingDto;
	}


	/**
	 * Pages by skipping rows, not through the SQL. With pageNo 3 and rowsPerPage 20,
	 * dbManager.locate is called with offset 40, then up to 20 rows are read, and the loop breaks
	 * when counter reaches 21. pageNo 1 skips nothing, and pageNo 0 or below reads every row. A
	 * negative rowsPerPage makes the ArrayList constructor throw IllegalArgumentException.
	 */
	public Collection findByConditions(String conditions,int pageNo,int rowsPerPage) throws Exception {

		StringBuffer buf = new StringBuffer(200);

		buf.append("SELECT ");
		buf.append("ReportCode,");
		buf.append("PageType,");
		buf.append("PageTypeName,");
		buf.append("PageName,");
		buf.append("PagePath,");
		buf.append("ClassName,");
		buf.append("ClassPath,");
		buf.append("Flag ");
		buf.append("FROM StatReportPageMapping WHERE ");
		buf.append(conditions);

        if(logger.isDebugEnabled()) {
        	logger.debug(buf.toString());
		}

        // A plain executeQuery, not a prepared one, because the caller's conditions are already
        // inside the SQL text.
        ResultSet rs = dbManager.executeQuery(buf.toString());

        int counter = 0;

		if(pageNo > 1) {
			dbManager.locate(rs, (pageNo-1)*rowsPerPage);
		}

		Collection c = new ArrayList(rowsPerPage);

StatReportPageMappingDto statReportPageMappingDto = null;
while(rs.next()) {
			counter++;

			// pageNo 0 means no paging: all rows are read
			if(pageNo > 0 && counter > rowsPerPage) {
break;
}
			statReportPageMappingDto = new StatReportPageMappingDto();

			statReportPageMappingDto.setReportCode(dbManager.getString(rs, 1));
			statReportPageMappingDto.setPageType(dbManager.getString(rs, 2));
			statReportPageMappingDto.setPageTypeName(dbManager.getString(rs, 3));
			statReportPageMappingDto.setPageName(dbManager.getString(rs, 4));
			statReportPageMappingDto.setPagePath(dbManager.getString(rs, 5));
			statReportPageMappingDto.setClassName(dbManager.getString(rs, 6));
			statReportPageMappingDto.setClassPath(dbManager.getString(rs, 7));
			statReportPageMappingDto.setFlag(dbManager.getString(rs, 8));

			c.add(statReportPageMappingDto);
		}

rs.close();
return c;
	}


	/**
	 * pageNo 0 turns off both the skip and the row limit, so all matching rows come back; the 0
	 * for rowsPerPage then only sets the list's initial capacity.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions,0,0);
	}


	/**
	 * Returns the affected-row count that executeUpdate reports; with conditions that match
	 * nothing this is 0.
	 */
	public int deleteByConditions (String conditions) throws Exception {
		StringBuffer buf = new StringBuffer(100);

		buf.append("DELETE FROM StatReportPageMapping ");
		buf.append("WHERE ");
		buf.append(conditions);

        if(logger.isDebugEnabled()) {
			logger.debug(buf.toString());
		}

        int updCount = dbManager.executeUpdate(buf.toString());
		return updCount;
	}


	/**
	 * counter starts at -1, but it is always replaced by the value getInt reads. count(*) without
	 * GROUP BY returns exactly one row, so the result of rs.next() is not checked.
	 */
	public int getCount(String conditions) throws Exception {
		int counter = -1;

		StringBuffer buf = new StringBuffer(100);

		buf.append("SELECT count(*) FROM StatReportPageMapping ");
		buf.append("WHERE ");
		// The caller's conditions go through SqlUtils.getWherePartForGetCount before they are
		// appended, unlike the other condition methods, which append them as given.
		conditions = SqlUtils.getWherePartForGetCount(conditions);
		buf.append(conditions);

        if(logger.isDebugEnabled())
		{
        	logger.debug(buf.toString());
		}

        ResultSet rs = dbManager.executeQuery(buf.toString());

		rs.next();
counter = dbManager.getInt(rs,1);

		rs.close();
return counter;
	}

}
