/*
 * Reads and writes rows of the StatReportPageMapping table through a caller-supplied DBManager,
 * mapping each row's eight string columns to and from StatReportPageMappingDto. Single-row
 * operations identify a row by ReportCode, PageName and ClassName together. The condition-based
 * methods append caller-supplied SQL text after WHERE. When debug logging is on, statements are
 * logged with values spliced in as quoted literals, while the executed statement binds the same
 * values as parameters.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportPageMappingDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBStatReportPageMappingBase {

    /**
     * Used for every statement; nothing in this class opens or closes it.
     */
    protected DBManager dbManager = null;

    /**
     * 日志系统
     */
    private static Logger logger = Logger.getLogger(DBStatReportPageMappingBase.class);

    public DBStatReportPageMappingBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Binds all eight columns in the order of the column list, so a new column must be added both
     * to the list and to the setString indexes.
     */
    public void insert(StatReportPageMappingDto statReportPageMappingDto)
            throws Exception {
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO StatReportPageMapping (");
        buffer.append("ReportCode,");
        buffer.append("PageType,");
        buffer.append("PageTypeName,");
        buffer.append("PageName,");
        buffer.append("PagePath,");
        buffer.append("ClassName,");
        buffer.append("ClassPath,");
        buffer.append("Flag ");
        buffer.append(") ");

        // This text is built only for the log and is never executed; the real statement uses the
        // placeholders bound below.
        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());
            debugBuffer.append("VALUES(");
            debugBuffer.append("'").append(statReportPageMappingDto.getReportCode()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getPageType()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getPageTypeName()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getPageName()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getPagePath()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getClassName()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getClassPath()).append("',");
            debugBuffer.append("'").append(statReportPageMappingDto.getFlag()).append("')");
            logger.debug(debugBuffer.toString());
        }

        buffer.append("VALUES(?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, statReportPageMappingDto.getReportCode());//报表主键编号
        dbManager.setString(2, statReportPageMappingDto.getPageType());//页面类型
        dbManager.setString(3, statReportPageMappingDto.getPageTypeName());//页面类型名称
        dbManager.setString(4, statReportPageMappingDto.getPageName());//页面名称
        dbManager.setString(5, statReportPageMappingDto.getPagePath());//页面路径
        dbManager.setString(6, statReportPageMappingDto.getClassName());//类文件名
        dbManager.setString(7, statReportPageMappingDto.getClassPath());//类文件路径（包括文件名）
        dbManager.setString(8, statReportPageMappingDto.getFlag());//备用
        dbManager.executePreparedUpdate();
    }

    /**
     * Prepares the insert once, adds one parameter set per element and sends them all as a single
     * batch at the end. Every element must be a StatReportPageMappingDto or the cast throws
     * ClassCastException; nothing from this call has been executed at that point.
     */
    public void insertAll(Collection collection) throws Exception {
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO StatReportPageMapping (");
        buffer.append("ReportCode,");
        buffer.append("PageType,");
        buffer.append("PageTypeName,");
        buffer.append("PageName,");
        buffer.append("PagePath,");
        buffer.append("ClassName,");
        buffer.append("ClassPath,");
        buffer.append("Flag ");
        buffer.append(") ");

        buffer.append("VALUES(?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        dbManager.prepareStatement(buffer.toString());
        for (Iterator i = collection.iterator(); i.hasNext(); ) {
            StatReportPageMappingDto statReportPageMappingDto = (StatReportPageMappingDto) i.next();
            dbManager.setString(1, statReportPageMappingDto.getReportCode());
            dbManager.setString(2, statReportPageMappingDto.getPageType());
            dbManager.setString(3, statReportPageMappingDto.getPageTypeName());
            dbManager.setString(4, statReportPageMappingDto.getPageName());
            dbManager.setString(5, statReportPageMappingDto.getPagePath());
            dbManager.setString(6, statReportPageMappingDto.getClassName());
            dbManager.setString(7, statReportPageMappingDto.getClassPath());
            dbManager.setString(8, statReportPageMappingDto.getFlag());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the rows whose ReportCode, PageName and ClassName all equal the arguments; the
     * number of deleted rows is not returned.
     */
    public void delete(String reportCode, String pageName, String className)
            throws Exception {
        StringBuffer buffer = new StringBuffer(100);

        buffer.append("DELETE FROM StatReportPageMapping ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("ReportCode=").append("'").append(reportCode).append("' AND ");
            debugBuffer.append("PageName=").append("'").append(pageName).append("' AND ");
            debugBuffer.append("ClassName=").append("'").append(className).append("'");
            logger.debug(debugBuffer.toString());
        }

        buffer.append("WHERE ");
        buffer.append("ReportCode = ? And ");
        buffer.append("PageName = ? And ");
        buffer.append("ClassName = ?");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, reportCode);
        dbManager.setString(2, pageName);
        dbManager.setString(3, className);

        dbManager.executePreparedUpdate();
    }

    //主键字段只作为更新条件，其余字段全部更新
    public void update(StatReportPageMappingDto statReportPageMappingDto)
            throws Exception {
        // The three key columns appear only in WHERE, so this method cannot change a row's key;
        // all five other columns are overwritten from the DTO.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("UPDATE StatReportPageMapping SET ");
        buffer.append("PageType = ?, ");
        buffer.append("PageTypeName = ?, ");
        buffer.append("PagePath = ?, ");
        buffer.append("ClassPath = ?, ");
        buffer.append("Flag = ? ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append("UPDATE StatReportPageMapping SET ");
            debugBuffer.append("PageType = '").append(statReportPageMappingDto.getPageType()).append("', ");
            debugBuffer.append("PageTypeName = '").append(statReportPageMappingDto.getPageTypeName()).append("', ");
            debugBuffer.append("PagePath = '").append(statReportPageMappingDto.getPagePath()).append("', ");
            debugBuffer.append("ClassPath = '").append(statReportPageMappingDto.getClassPath()).append("', ");
            debugBuffer.append("Flag = '").append(statReportPageMappingDto.getFlag()).append("' ");
            debugBuffer.append("WHERE ");
            debugBuffer.append("ReportCode=").append("'").append(statReportPageMappingDto.getReportCode()).append("' AND ");
            debugBuffer.append("PageName=").append("'").append(statReportPageMappingDto.getPageName()).append("' AND ");
            debugBuffer.append("ClassName=").append("'").append(statReportPageMappingDto.getClassName()).append("'");
            logger.debug(debugBuffer.toString());
        }

        buffer.append("WHERE ");
        buffer.append("ReportCode = ? And ");
        buffer.append("PageName = ? And ");
        buffer.append("ClassName = ?");

        dbManager.prepareStatement(buffer.toString());

        // Placeholders are numbered in the order they appear in the SQL text: the five SET columns
        // take 1 to 5, and the three WHERE keys take 6 to 8.
        dbManager.setString(1, statReportPageMappingDto.getPageType());//页面类型
        dbManager.setString(2, statReportPageMappingDto.getPageTypeName());//页面类型名称
        dbManager.setString(3, statReportPageMappingDto.getPagePath());//页面路径
        dbManager.setString(4, statReportPageMappingDto.getClassPath());//类文件路径（包括文件名）
        dbManager.setString(5, statReportPageMappingDto.getFlag());//备用

        dbManager.setString(6, statReportPageMappingDto.getReportCode());
        dbManager.setString(7, statReportPageMappingDto.getPageName());
        dbManager.setString(8, statReportPageMappingDto.getClassName());

        dbManager.executePreparedUpdate();
    }

    /**
     * Returns null, after an info log entry, when no row matches. Otherwise only the first row is
     * mapped.
     */
    public StatReportPageMappingDto findByPrimaryKey(String reportCode, String pageName, String className)
            throws Exception {

        StringBuffer buffer = new StringBuffer(200);
        StatReportPageMappingDto statReportPageMappingDto = null;

        buffer.append("SELECT ");
        buffer.append("ReportCode,");
        buffer.append("PageType,");
        buffer.append("PageTypeName,");
        buffer.append("PageName,");
        buffer.append("PagePath,");
        buffer.append("ClassName,");
        buffer.append("ClassPath,");
        buffer.append("Flag ");
        buffer.append("FROM StatReportPageMapping ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
            debugBuffer.append(buffer.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("ReportCode=").append("'").append(reportCode).append("' AND ");
            debugBuffer.append("PageName=").append("'").append(pageName).append("' AND ");
            debugBuffer.append("ClassName=").append("'").append(className).append("'");
            logger.debug(debugBuffer.toString());
        }

        buffer.append("WHERE ");
        buffer.append("ReportCode = ? And ");
        buffer.append("PageName = ? And ");
        buffer.append("ClassName = ?");
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, reportCode);
        dbManager.setString(2, pageName);
        dbManager.setString(3, className);

        ResultSet resultSet = dbManager.executePreparedQuery();

        if (resultSet.next()) {
            statReportPageMappingDto = new StatReportPageMappingDto();
            // Columns are read by position and follow the SELECT list above, from 1 for ReportCode
            // to 8 for Flag.
            statReportPageMappingDto.setReportCode(dbManager.getString(resultSet, 1));
            statReportPageMappingDto.setPageType(dbManager.getString(resultSet, 2));
            statReportPageMappingDto.setPageTypeName(dbManager.getString(resultSet, 3));
            statReportPageMappingDto.setPageName(dbManager.getString(resultSet, 4));
            statReportPageMappingDto.setPagePath(dbManager.getString(resultSet, 5));
            statReportPageMappingDto.setClassName(dbManager.getString(resultSet, 6));
            statReportPageMappingDto.setClassPath(dbManager.getString(resultSet, 7));
            statReportPageMappingDto.setFlag(dbManager.getString(resultSet, 8));
        } else {
            logger.info("DBStatReportPageMappingBase.findByPrimaryKey() failure!");
        }
        resultSet.close();
        return statReportPageMappingDto;
    }

    /**
     * pageNo starts at 1. A pageNo of 0 or less turns paging off and returns every matching row.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("SELECT ");
        buffer.append("ReportCode,");
        buffer.append("PageType,");
        buffer.append("PageTypeName,");
        buffer.append("PageName,");
        buffer.append("PagePath,");
        buffer.append("ClassName,");
        buffer.append("ClassPath,");
        buffer.append("Flag ");
        buffer.append("FROM StatReportPageMapping WHERE ");
        // conditions is inserted as it stands after WHERE, so it must be a complete SQL condition;
        // an empty string leaves WHERE with nothing after it.
        buffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        int count = 0;
        // With pageNo 3 and rowsPerPage 10, locate skips 10 × 2 = 20 rows, so reading starts at
        // row 21; page 1 needs no skip.
        if (pageNo > 1) {
            dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
        }
        // A negative rowsPerPage makes the ArrayList constructor throw IllegalArgumentException
        // before any row is read.
        Collection collection = new ArrayList(rowsPerPage);
        StatReportPageMappingDto statReportPageMappingDto = null;
        while (resultSet.next()) {
            count++;
            // count numbers the rows read after the skip, so with rowsPerPage 10 the eleventh row
            // ends the loop. A positive pageNo with rowsPerPage 0 returns an empty collection.
            if (pageNo > 0 && count > rowsPerPage)
                break;
            statReportPageMappingDto = new StatReportPageMappingDto();
            statReportPageMappingDto.setReportCode(dbManager.getString(resultSet, 1));
            statReportPageMappingDto.setPageType(dbManager.getString(resultSet, 2));
            statReportPageMappingDto.setPageTypeName(dbManager.getString(resultSet, 3));
            statReportPageMappingDto.setPageName(dbManager.getString(resultSet, 4));
            statReportPageMappingDto.setPagePath(dbManager.getString(resultSet, 5));
            statReportPageMappingDto.setClassName(dbManager.getString(resultSet, 6));
            statReportPageMappingDto.setClassPath(dbManager.getString(resultSet, 7));
            statReportPageMappingDto.setFlag(dbManager.getString(resultSet, 8));
            collection.add(statReportPageMappingDto);
        }
        resultSet.close();
        return collection;
    }

    /**
     * Passing pageNo 0 skips both paging branches, so all matching rows are returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Returns the row count the database reports as deleted; conditions follows the same rule as
     * in findByConditions.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("DELETE FROM StatReportPageMapping WHERE ");
        buffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        return dbManager.executeUpdate(buffer.toString());
    }

    public int getCount(String conditions) throws Exception {
        // -1 is only a starting value and is replaced by the count read below.
        int count = -1;
        StringBuffer buffer = new StringBuffer(100);
        buffer.append("SELECT count(*) FROM StatReportPageMapping WHERE ");
        buffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        // COUNT(*) without GROUP BY yields exactly one row, so the result of next() is not
        // checked.
        resultSet.next();
        count = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return count;
    }
}
