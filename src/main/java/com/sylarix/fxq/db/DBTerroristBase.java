/*
 * Reads and writes rows of the fxqdb.cc_terrorist table, mapping each of its fifteen columns to a
 * field of TerroristDto. Every method builds its SQL text in a StringBuffer and runs it through
 * the shared DBManager. The single-row insert, update, delete and key lookup bind values to "?"
 * placeholders, while the condition-based query, delete and count splice the caller's condition
 * text straight into the WHERE clause. When debug logging is on, the keyed methods also log a copy
 * of the statement with the values quoted inline; that copy is only logged, never executed.
 * findByConditions adds paging, using row-number SQL on Oracle and DB2 and skipping rows in the
 * result set otherwise.
 */
package com.sylarix.fxq.db;

import com.sylarix.fxq.dto.domain.TerroristDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Table:嫌疑人</p>
 */
public class DBTerroristBase {
    /**
     * Database handle supplied by the caller; every method runs its statement through it.
     * Parameters are bound after prepareStatement and before the execute call, so that order must
     * be kept.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBTerroristBase.class);

    /**
     * Stores the given manager without checks; a null manager only shows up when a method first
     * uses it.
     */
    public DBTerroristBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Insert a row
     * @param terroristDto
     * @throws Exception
     */
    public void insert(TerroristDto terroristDto) throws Exception {
        // The column list is in the same order as parameter indexes 1 to 15 below, so adding or
        // moving a column means changing both lists together.
        StringBuffer sql = new StringBuffer(900);
        sql.append("INSERT INTO fxqdb.cc_terrorist (");
        sql.append("TerroristCode,");
        sql.append("TerroristCName,");
        sql.append("TerroristEName,");
        sql.append("TerroristType,");
        sql.append("ShortName,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("BirthDate,");
        sql.append("Address,");
        sql.append("Relegation,");
        sql.append("Purpose,");
        sql.append("IdentifyNumber,");
        sql.append("StaffList,");
        sql.append("Remark,");
        sql.append("ValidStatus ");
        sql.append(") ");
        // The logged text is built before the placeholder VALUES clause is appended, so at this
        // point sql still holds only the column list; null fields appear in the log as 'null'.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("VALUES(");
            debugSql.append("'").append(terroristDto.getTerroristCode()).append("',");
            debugSql.append("'").append(terroristDto.getTerroristCName()).append("',");
            debugSql.append("'").append(terroristDto.getTerroristEName()).append("',");
            debugSql.append("'").append(terroristDto.getTerroristType()).append("',");
            debugSql.append("'").append(terroristDto.getShortName()).append("',");
            debugSql.append("'").append(terroristDto.getSex()).append("',");
            debugSql.append("'").append(terroristDto.getNationality()).append("',");
            debugSql.append("'").append(terroristDto.getBirthDate()).append("',");
            debugSql.append("'").append(terroristDto.getAddress()).append("',");
            debugSql.append("'").append(terroristDto.getRelegation()).append("',");
            debugSql.append("'").append(terroristDto.getPurpose()).append("',");
            debugSql.append("'").append(terroristDto.getIdentifyNumber()).append("',");
            debugSql.append("'").append(terroristDto.getStaffList()).append("',");
            debugSql.append("'").append(terroristDto.getRemark()).append("',");
            debugSql.append("'").append(terroristDto.getValidStatus()).append("')");
            logger.debug(debugSql.toString());
        }
        // Fifteen placeholders, one per column named above.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, terroristDto.getTerroristCode());
        dbManager.setString(2, terroristDto.getTerroristCName());
        dbManager.setString(3, terroristDto.getTerroristEName());
        dbManager.setString(4, terroristDto.getTerroristType());
        dbManager.setString(5, terroristDto.getShortName());
        dbManager.setString(6, terroristDto.getSex());
        dbManager.setString(7, terroristDto.getNationality());
        dbManager.setString(8, terroristDto.getBirthDate());
        dbManager.setString(9, terroristDto.getAddress());
        dbManager.setString(10, terroristDto.getRelegation());
        dbManager.setString(11, terroristDto.getPurpose());
        dbManager.setString(12, terroristDto.getIdentifyNumber());
        dbManager.setString(13, terroristDto.getStaffList());
        dbManager.setString(14, terroristDto.getRemark());
        dbManager.setString(15, terroristDto.getValidStatus());
        dbManager.executePreparedUpdate();
    }

    /**
     * Insert rows
     * @param data Collection of TerroristDto
     * @throws Exception
     */
    public void insertAll(Collection data) throws Exception {
        // Same column list as insert, but the placeholders are appended at once because only the
        // statement shape is logged here, not any row values.
        StringBuffer sql = new StringBuffer(900);
        sql.append("INSERT INTO fxqdb.cc_terrorist (");
        sql.append("TerroristCode,");
        sql.append("TerroristCName,");
        sql.append("TerroristEName,");
        sql.append("TerroristType,");
        sql.append("ShortName,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("BirthDate,");
        sql.append("Address,");
        sql.append("Relegation,");
        sql.append("Purpose,");
        sql.append("IdentifyNumber,");
        sql.append("StaffList,");
        sql.append("Remark,");
        sql.append("ValidStatus ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // The statement is prepared once and reused for every element; each iteration overwrites
        // all fifteen parameters before adding a batch entry.
        dbManager.prepareStatement(sql.toString());
        TerroristDto terroristDto;
        for (Iterator i = data.iterator(); i.hasNext(); ) {
            // Elements are cast without checking, so an element that is not a TerroristDto raises
            // ClassCastException and the batch is never executed.
            terroristDto = (TerroristDto) i.next();
            dbManager.setString(1, terroristDto.getTerroristCode());
            dbManager.setString(2, terroristDto.getTerroristCName());
            dbManager.setString(3, terroristDto.getTerroristEName());
            dbManager.setString(4, terroristDto.getTerroristType());
            dbManager.setString(5, terroristDto.getShortName());
            dbManager.setString(6, terroristDto.getSex());
            dbManager.setString(7, terroristDto.getNationality());
            dbManager.setString(8, terroristDto.getBirthDate());
            dbManager.setString(9, terroristDto.getAddress());
            dbManager.setString(10, terroristDto.getRelegation());
            dbManager.setString(11, terroristDto.getPurpose());
            dbManager.setString(12, terroristDto.getIdentifyNumber());
            dbManager.setString(13, terroristDto.getStaffList());
            dbManager.setString(14, terroristDto.getRemark());
            dbManager.setString(15, terroristDto.getValidStatus());
            dbManager.addBatch();
        }
        // All queued rows are sent in one batch call after the loop; a collection of 3 DTOs gives
        // 3 batch entries and a single execute.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Delete row by primary key
     * @param terroristCode
     * @throws Exception
     */
    public void delete(String terroristCode) throws Exception {
        // Removes the row whose TerroristCode equals the argument, which is bound as the single
        // parameter.
        StringBuffer sql = new StringBuffer(200);
        sql.append("DELETE FROM fxqdb.cc_terrorist ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("terroristCode=").append("'").append(terroristCode).append("'");
            logger.debug(debugSql.toString());
        }
        sql.append("WHERE ");
        sql.append("terroristCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, terroristCode);
        dbManager.executePreparedUpdate();
    }

    /**
     * Modify the row by primary key
     * @param terroristDto
     * @throws Exception
     */
    public void update(TerroristDto terroristDto) throws Exception {
        // Rewrites all fifteen columns, TerroristCode included, so every field of the DTO is
        // written, null ones too.
        StringBuffer sql = new StringBuffer(900);
        sql.append("UPDATE fxqdb.cc_terrorist SET ");
        sql.append("TerroristCode = ?, ");
        sql.append("TerroristCName = ?, ");
        sql.append("TerroristEName = ?, ");
        sql.append("TerroristType = ?, ");
        sql.append("ShortName = ?, ");
        sql.append("Sex = ?, ");
        sql.append("Nationality = ?, ");
        sql.append("BirthDate = ?, ");
        sql.append("Address = ?, ");
        sql.append("Relegation = ?, ");
        sql.append("Purpose = ?, ");
        sql.append("IdentifyNumber = ?, ");
        sql.append("StaffList = ?, ");
        sql.append("Remark = ?, ");
        sql.append("ValidStatus = ? ");
        // Built separately rather than copied from sql because the logged copy shows each column's
        // value inline.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append("UPDATE fxqdb.cc_terrorist SET ");
            debugSql.append("TerroristCode = '").append(terroristDto.getTerroristCode()).append("', ");
            debugSql.append("TerroristCName = '").append(terroristDto.getTerroristCName()).append("', ");
            debugSql.append("TerroristEName = '").append(terroristDto.getTerroristEName()).append("', ");
            debugSql.append("TerroristType = '").append(terroristDto.getTerroristType()).append("', ");
            debugSql.append("ShortName = '").append(terroristDto.getShortName()).append("', ");
            debugSql.append("Sex = '").append(terroristDto.getSex()).append("', ");
            debugSql.append("Nationality = '").append(terroristDto.getNationality()).append("', ");
            debugSql.append("BirthDate = '").append(terroristDto.getBirthDate()).append("', ");
            debugSql.append("Address = '").append(terroristDto.getAddress()).append("', ");
            debugSql.append("Relegation = '").append(terroristDto.getRelegation()).append("', ");
            debugSql.append("Purpose = '").append(terroristDto.getPurpose()).append("', ");
            debugSql.append("IdentifyNumber = '").append(terroristDto.getIdentifyNumber()).append("', ");
            debugSql.append("StaffList = '").append(terroristDto.getStaffList()).append("', ");
            debugSql.append("Remark = '").append(terroristDto.getRemark()).append("', ");
            debugSql.append("ValidStatus = '").append(terroristDto.getValidStatus()).append("' ");
            debugSql.append("WHERE ");
            debugSql.append("TerroristCode=").append("'").append(terroristDto.getTerroristCode()).append("'");
            logger.debug(debugSql.toString());
        }
        sql.append("WHERE ");
        sql.append("TerroristCode = ?");
        dbManager.prepareStatement(sql.toString());
        // Parameters 1 to 15 follow the SET order. Parameter 16 is the same code again for the
        // WHERE clause, so the row changed is the one whose code the DTO already carries, and its
        // key is set to that same value.
        dbManager.setString(1, terroristDto.getTerroristCode());
        dbManager.setString(2, terroristDto.getTerroristCName());
        dbManager.setString(3, terroristDto.getTerroristEName());
        dbManager.setString(4, terroristDto.getTerroristType());
        dbManager.setString(5, terroristDto.getShortName());
        dbManager.setString(6, terroristDto.getSex());
        dbManager.setString(7, terroristDto.getNationality());
        dbManager.setString(8, terroristDto.getBirthDate());
        dbManager.setString(9, terroristDto.getAddress());
        dbManager.setString(10, terroristDto.getRelegation());
        dbManager.setString(11, terroristDto.getPurpose());
        dbManager.setString(12, terroristDto.getIdentifyNumber());
        dbManager.setString(13, terroristDto.getStaffList());
        dbManager.setString(14, terroristDto.getRemark());
        dbManager.setString(15, terroristDto.getValidStatus());
        dbManager.setString(16, terroristDto.getTerroristCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * Retrieve TerroristDto by primary key
     * @param terroristCode
     * @return TerroristDto
     * @throws Exception
     */
    public TerroristDto findByPrimaryKey(String terroristCode) throws Exception {
        // Selects the columns in the order that the index-based reads further down rely on.
        StringBuffer sql = new StringBuffer(900);
        sql.append("SELECT ");
        sql.append("TerroristCode,");
        sql.append("TerroristCName,");
        sql.append("TerroristEName,");
        sql.append("TerroristType,");
        sql.append("ShortName,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("BirthDate,");
        sql.append("Address,");
        sql.append("Relegation,");
        sql.append("Purpose,");
        sql.append("IdentifyNumber,");
        sql.append("StaffList,");
        sql.append("Remark,");
        sql.append("ValidStatus ");
        sql.append("FROM fxqdb.cc_terrorist ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("TerroristCode=").append("'").append(terroristCode).append("'");
            logger.debug(debugSql.toString());
        }
        sql.append("WHERE ");
        sql.append("TerroristCode = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, terroristCode);
        ResultSet rs = dbManager.executePreparedQuery();
        TerroristDto terroristDto = null;
        // Only the first row is read; when no row matches, null is returned rather than an empty
        // DTO.
        if (rs.next()) {
            terroristDto = new TerroristDto();
            terroristDto.setTerroristCode(dbManager.getString(rs, 1));
            terroristDto.setTerroristCName(dbManager.getString(rs, 2));
            terroristDto.setTerroristEName(dbManager.getString(rs, 3));
            terroristDto.setTerroristType(dbManager.getString(rs, 4));
            terroristDto.setShortName(dbManager.getString(rs, 5));
            terroristDto.setSex(dbManager.getString(rs, 6));
            terroristDto.setNationality(dbManager.getString(rs, 7));
            // BirthDate is read as a date-time and turned into text by concatenating an empty
            // string, so a null value becomes the text "null" in the DTO.
            terroristDto.setBirthDate(dbManager.getDateTime(rs, 8)+"");
            terroristDto.setAddress(dbManager.getString(rs, 9));
            terroristDto.setRelegation(dbManager.getString(rs, 10));
            terroristDto.setPurpose(dbManager.getString(rs, 11));
            terroristDto.setIdentifyNumber(dbManager.getString(rs, 12));
            terroristDto.setStaffList(dbManager.getString(rs, 13));
            terroristDto.setRemark(dbManager.getString(rs, 14));
            terroristDto.setValidStatus(dbManager.getString(rs, 15));
        }
        // Closes the result set before returning; the DTO holds only the values already read from
        // it.
        rs.close();
        return terroristDto;
    }

    /**
     * Retrieve TerroristDto by conditions
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @return Collection of TerroristDto
     * @throws Exception
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // pageNo selects a 1-based page of rowsPerPage rows; a pageNo of 0 or less returns every
        // matching row.
        StringBuffer sql = new StringBuffer(900);
        sql.append("SELECT ");
        sql.append("TerroristCode,");
        sql.append("TerroristCName,");
        sql.append("TerroristEName,");
        sql.append("TerroristType,");
        sql.append("ShortName,");
        sql.append("Sex,");
        sql.append("Nationality,");
        sql.append("BirthDate,");
        sql.append("Address,");
        sql.append("Relegation,");
        sql.append("Purpose,");
        sql.append("IdentifyNumber,");
        sql.append("StaffList,");
        sql.append("Remark,");
        sql.append("ValidStatus ");
        // conditions is appended as raw SQL text, so it must form a complete WHERE expression and
        // may end with an ORDER BY clause.
        sql.append("FROM fxqdb.cc_terrorist WHERE ");
        sql.append(conditions);
        // Set when the database itself limits the rows to the requested page, so the loop below
        // keeps every row it returns.
        boolean pagingByCursor = false;
        if (pageNo > 0) {
            // The product name from the connection's metadata chooses the paging SQL; any product
            // other than Oracle and DB2 falls through to result-set skipping.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // Wraps the query twice: the inner layer caps rownum at the page end and the outer
                // layer drops rows up to the page start. For pageNo 3 and rowsPerPage 10 that is
                // rownum <= 30 and rownum_ > 20, giving rows 21 to 30.
                sql.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
                pagingByCursor = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                // Copies the query out and empties the buffer so the DB2 form can be rebuilt
                // around it.
                String sqlStr = sql.toString();
                sql.setLength(0);
                sql.append("select * from ( select rownumber() over(");
                // An ORDER BY found in the query, which can only come from conditions, is copied
                // into over() so the row numbers follow that order. If m is 0 or less, over()
                // stays empty. The ORDER BY also remains in the inner query text.
                int m = sqlStr.toLowerCase().indexOf("order by");
                if (m > 0) sql.append(sqlStr.substring(m));
                sql.append(") as rownumber_,");
                // Drops the first six characters, the word SELECT, so the column list follows
                // straight after the rownumber_ column in the same select.
                sql.append(sqlStr.substring(6));
                // Row numbers start at 1, so page 3 of 10 rows keeps rownumber_ between 21 and 30.
                sql.append(" ) as temp_ where rownumber_").append(" between ").append(rowsPerPage * (pageNo - 1) + 1).append(" and ").append(rowsPerPage * pageNo);
                pagingByCursor = true;
            }
        }
        if (logger.isDebugEnabled()) logger.debug(sql.toString());
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int i = 0;
        // Without database paging, pages after the first are reached by passing locate the count
        // of rows before the page: 20 for page 3 of 10. Page 1 needs no skip.
        if (!pagingByCursor) {
            if (pageNo > 1) {
                dbManager.locate(rs, rowsPerPage * (pageNo - 1));
            }
        }
        // The capacity is only an initial size; with the no-paging overload it is 0 and the list
        // grows as rows are added.
        Collection data = new ArrayList<TerroristDto>(rowsPerPage);
        TerroristDto terroristDto = null;
        while (rs.next()) {
            // The counter i only advances on the fallback path with a positive pageNo, and the
            // loop stops once rowsPerPage rows are collected; on the other paths every returned
            // row is mapped.
            if (pagingByCursor || pageNo <= 0 || ++i <= rowsPerPage) {
                terroristDto = new TerroristDto();
                // Columns are read by name here because the paged forms add an extra column,
                // rownum_ after or rownumber_ before the selected ones, which would shift
                // positional indexes.
                terroristDto.setTerroristCode(dbManager.getString(rs, "TerroristCode"));
                terroristDto.setTerroristCName(dbManager.getString(rs, "TerroristCName"));
                terroristDto.setTerroristEName(dbManager.getString(rs, "TerroristEName"));
                terroristDto.setTerroristType(dbManager.getString(rs, "TerroristType"));
                terroristDto.setShortName(dbManager.getString(rs, "ShortName"));
                terroristDto.setSex(dbManager.getString(rs, "Sex"));
                terroristDto.setNationality(dbManager.getString(rs, "Nationality"));
                // As in findByPrimaryKey, a null BirthDate becomes the text "null".
                terroristDto.setBirthDate(dbManager.getDateTime(rs, "BirthDate")+"");
                terroristDto.setAddress(dbManager.getString(rs, "Address"));
                terroristDto.setRelegation(dbManager.getString(rs, "Relegation"));
                terroristDto.setPurpose(dbManager.getString(rs, "Purpose"));
                terroristDto.setIdentifyNumber(dbManager.getString(rs, "IdentifyNumber"));
                terroristDto.setStaffList(dbManager.getString(rs, "StaffList"));
                terroristDto.setRemark(dbManager.getString(rs, "Remark"));
                terroristDto.setValidStatus(dbManager.getString(rs, "ValidStatus"));
                data.add(terroristDto);
            } else {
                break;
            }
        }
        rs.close();
        return data;
    }

    /**
     * Retrieve TerroristDto by conditions
     * @param conditions
     * @return Collection of TerroristDto
     * @throws Exception
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing page 0 turns paging off, so every row matching the conditions is returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the raw condition text and returns the row count reported by
     * executeUpdate.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM fxqdb.cc_terrorist WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) logger.debug(sql.toString());
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * Returns the number of rows matching the raw condition text.
     */
    public int getCount(String conditions) throws Exception {
        int result = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM fxqdb.cc_terrorist WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) logger.debug(sql.toString());
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // A count(*) query without GROUP BY returns exactly one row, so next() is not checked; the
        // initial -1 is replaced whenever the query succeeds.
        rs.next();
        result = dbManager.getInt(rs, 1);
        rs.close();
        return result;
    }

    /**
     * Returns the largest TerroristCode across the whole table, with no conditions applied.
     */
    public long getMaxTerroristCode() throws Exception {
        long result=0L;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT max(t.terroristcode) FROM fxqdb.cc_terrorist t");
        if (logger.isDebugEnabled()) logger.debug(sql.toString());
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // max() yields a single row even on an empty table, where its value is SQL NULL; how that
        // value converts is left to getLong.
        rs.next();
        result = dbManager.getLong(rs, 1);
        rs.close();
        return result;
    }

}
