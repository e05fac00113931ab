/*
 * Maps AgriasyncmaininfoDto objects to rows of the Agriasyncmaininfo table and back, running every
 * statement through the DBManager given to the constructor. The single-row insert, update, delete
 * and lookup bind values to a prepared statement keyed on Batchno. The condition-based methods
 * instead append a caller-supplied WHERE fragment as text. Each method builds its SQL, logs it
 * when debug logging is on, then prepares or executes it on the shared dbManager. Inserts and
 * readers share one column order, 1 to 8: Responsecode, Errorcode, Errordesc, Batchno, Totalcount,
 * Currentcount, Theme, Flag.
 */
package com.sylarix.prpallzy.resource.dtofactory.domain;

import com.sylarix.prpallzy.dto.domain.AgriasyncmaininfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 在对数据库的操作过程中出现任何错误，都应该把异常传递给调用者；不捕捉任何异常。
 */

public class DBAgriasyncmaininfoBase {

    /**
     * Shared by every method and by subclasses; each method prepares its own statement on it, so
     * parameters are bound only after prepareStatement in the same call.
     */
    protected DBManager dbManager = null;


    private static Logger logger = Logger.getLogger(DBAgriasyncmaininfoBase.class);

    /**
     * Stores the manager without checking it, so a null manager fails with NullPointerException
     * only at the first database call.
     */
    public DBAgriasyncmaininfoBase(DBManager dbmanager) {
        this.dbManager = dbmanager;

    }

    /**
     * Inserts one row; Totalcount and Currentcount are bound as ints and the other six values as
     * strings, in the same 1 to 8 order as the column list.
     */
    public void insert(AgriasyncmaininfoDto aAgriasyncmaininfoDto) throws Exception {

        StringBuffer sql = new StringBuffer(200);

        sql.append("INSERT INTO Agriasyncmaininfo (");
        sql.append("Responsecode,");
        sql.append("Errorcode,");
        sql.append("Errordesc,");
        sql.append("Batchno,");
        sql.append("Totalcount,");
        sql.append("Currentcount,");
        sql.append("Theme,");
        sql.append("Flag ");
        sql.append(") ");

        // The logged VALUES list is built only for reading: it inlines values by concatenation and
        // is never executed, while the real statement below uses placeholders.
        if (logger.isDebugEnabled()) {

            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());
            debugsql.append("VALUES(");
            debugsql.append("'").append(aAgriasyncmaininfoDto.getResponsecode()).append("',");
            debugsql.append("'").append(aAgriasyncmaininfoDto.getErrorcode()).append("',");
            debugsql.append("'").append(aAgriasyncmaininfoDto.getErrordesc()).append("',");
            debugsql.append("'").append(aAgriasyncmaininfoDto.getBatchno()).append("',");

            debugsql.append("").append(aAgriasyncmaininfoDto.getTotalcount()).append(",");
            debugsql.append("").append(aAgriasyncmaininfoDto.getCurrentcount()).append(",");
            debugsql.append("").append(aAgriasyncmaininfoDto.getTheme()).append(",");
            debugsql.append("'").append(aAgriasyncmaininfoDto.getFlag()).append("'");

            debugsql.append(")");

            logger.debug(debugsql.toString());
        }

        sql.append("VALUES(");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?");
        sql.append(")");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aAgriasyncmaininfoDto.getResponsecode());
        dbManager.setString(2, aAgriasyncmaininfoDto.getErrorcode());
        dbManager.setString(3, aAgriasyncmaininfoDto.getErrordesc());
        dbManager.setString(4, aAgriasyncmaininfoDto.getBatchno());
        dbManager.setInt(5, aAgriasyncmaininfoDto.getTotalcount());
        dbManager.setInt(6, aAgriasyncmaininfoDto.getCurrentcount());
        dbManager.setString(7, aAgriasyncmaininfoDto.getTheme());
        dbManager.setString(8, aAgriasyncmaininfoDto.getFlag());

        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts many rows with one prepared statement: each element's values are bound and added to
     * the batch, then the batch runs once. Every element must be an AgriasyncmaininfoDto or the
     * cast throws ClassCastException; an empty collection still reaches the batch execution with
     * nothing added.
     */
    public void insertAll(Collection aCollection) throws Exception {

        StringBuffer sql = new StringBuffer(200);

        sql.append("INSERT INTO Agriasyncmaininfo (");
        sql.append("Responsecode,");
        sql.append("Errorcode,");
        sql.append("Errordesc,");
        sql.append("Batchno,");
        sql.append("Totalcount,");
        sql.append("Currentcount,");
        sql.append("Theme,");
        sql.append("Flag ");
        sql.append(") ");

        sql.append("VALUES(");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?,");
        sql.append("?");
        sql.append(")");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Prepared once before the loop so every element reuses the same statement.
        dbManager.prepareStatement(sql.toString());

        Iterator iterator = aCollection.iterator();
        AgriasyncmaininfoDto aAgriasyncmaininfoDto = null;

        while (iterator.hasNext()) {
            aAgriasyncmaininfoDto = (AgriasyncmaininfoDto) iterator.next();

            dbManager.setString(1, aAgriasyncmaininfoDto.getResponsecode());
            dbManager.setString(2, aAgriasyncmaininfoDto.getErrorcode());
            dbManager.setString(3, aAgriasyncmaininfoDto.getErrordesc());
            dbManager.setString(4, aAgriasyncmaininfoDto.getBatchno());
            dbManager.setInt(5, aAgriasyncmaininfoDto.getTotalcount());
            dbManager.setInt(6, aAgriasyncmaininfoDto.getCurrentcount());
            dbManager.setString(7, aAgriasyncmaininfoDto.getTheme());
            dbManager.setString(8, aAgriasyncmaininfoDto.getFlag());

            dbManager.addBatch();
        }

        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the rows whose Batchno equals the argument, which is bound as the only parameter.
     */
    public void delete(String batchno) throws Exception {

        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM Agriasyncmaininfo ");

        if (logger.isDebugEnabled()) {

            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());

            debugsql.append("WHERE ");
            debugsql.append("Batchno=").append("'").append(batchno).append("'");

            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        sql.append("Batchno = ?");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, batchno);

        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites every column except Batchno for the rows matched by the DTO's Batchno.
     */
    public void update(AgriasyncmaininfoDto aAgriasyncmaininfoDto) throws Exception {

        StringBuffer sql = new StringBuffer(200);

        sql.append("UPDATE Agriasyncmaininfo SET ");

        sql.append("Responsecode = ?, ");
        sql.append("Errorcode = ?, ");
        sql.append("Errordesc = ?, ");
        sql.append("Totalcount = ?, ");
        sql.append("Currentcount = ?, ");
        sql.append("Theme = ?, ");
        sql.append("Flag = ? ");

        if (logger.isDebugEnabled()) {

            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append("UPDATE Agriasyncmaininfo SET ");
            debugsql.append("Responsecode = '").append(aAgriasyncmaininfoDto.getResponsecode()).append("', ");
            debugsql.append("Errorcode = '").append(aAgriasyncmaininfoDto.getErrorcode()).append("', ");
            debugsql.append("Errordesc = '").append(aAgriasyncmaininfoDto.getErrordesc()).append("', ");
            debugsql.append("Totalcount = ").append(aAgriasyncmaininfoDto.getTotalcount()).append(", ");
            debugsql.append("Currentcount = ").append(aAgriasyncmaininfoDto.getCurrentcount()).append(", ");
            debugsql.append("Theme = ").append(aAgriasyncmaininfoDto.getTheme()).append(", ");
            debugsql.append("Flag = '").append(aAgriasyncmaininfoDto.getFlag()).append("' ");

            debugsql.append("WHERE ");
            debugsql.append("Batchno=").append("'").append(aAgriasyncmaininfoDto.getBatchno()).append("'");

            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        sql.append("Batchno = ?");

        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, aAgriasyncmaininfoDto.getResponsecode());
        dbManager.setString(2, aAgriasyncmaininfoDto.getErrorcode());
        dbManager.setString(3, aAgriasyncmaininfoDto.getErrordesc());
        dbManager.setInt(4, aAgriasyncmaininfoDto.getTotalcount());
        dbManager.setInt(5, aAgriasyncmaininfoDto.getCurrentcount());
        dbManager.setString(6, aAgriasyncmaininfoDto.getTheme());
        dbManager.setString(7, aAgriasyncmaininfoDto.getFlag());

        // Batchno is parameter 8 because the WHERE placeholder comes after the seven SET
        // placeholders, so changing the SET list means renumbering it.
        dbManager.setString(8, aAgriasyncmaininfoDto.getBatchno());

        dbManager.executePreparedUpdate();
    }

    /**
     * Returns a DTO built from the first matching row, or null when no row has this Batchno; any
     * further rows are not read.
     */
    public AgriasyncmaininfoDto findByPrimaryKey(String batchno) throws Exception {

        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("Responsecode,");
        sql.append("Errorcode,");
        sql.append("Errordesc,");
        sql.append("Batchno,");
        sql.append("Totalcount,");
        sql.append("Currentcount,");
        sql.append("Theme,");
        sql.append("Flag ");
        sql.append("FROM Agriasyncmaininfo ");

        if (logger.isDebugEnabled()) {

            StringBuffer debugsql = new StringBuffer(sql.length() * 4);
            debugsql.append(sql.toString());

            debugsql.append("WHERE ");
            debugsql.append("Batchno=").append("'").append(batchno).append("'");

            logger.debug(debugsql.toString());
        }

        sql.append("WHERE ");
        sql.append("Batchno = ?");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, batchno);

        ResultSet resultSet = dbManager.executePreparedQuery();
        AgriasyncmaininfoDto aAgriasyncmaininfoDto = null;

        if (resultSet.next()) {

            aAgriasyncmaininfoDto = new AgriasyncmaininfoDto();

            aAgriasyncmaininfoDto.setResponsecode(dbManager.getString(resultSet, 1));
            aAgriasyncmaininfoDto.setErrorcode(dbManager.getString(resultSet, 2));
            aAgriasyncmaininfoDto.setErrordesc(dbManager.getString(resultSet, 3));
            aAgriasyncmaininfoDto.setBatchno(dbManager.getString(resultSet, 4));
            aAgriasyncmaininfoDto.setTotalcount(dbManager.getInt(resultSet, 5));
            aAgriasyncmaininfoDto.setCurrentcount(dbManager.getInt(resultSet, 6));
            aAgriasyncmaininfoDto.setTheme(dbManager.getString(resultSet, 7));
            aAgriasyncmaininfoDto.setFlag(dbManager.getString(resultSet, 8));

        }

        resultSet.close();
        return aAgriasyncmaininfoDto;
    }

   
    /**
     * Returns matching rows as page Start (counting from 1) of size Count, with condition appended
     * verbatim after WHERE. Start 0 or below turns paging off and returns every matching row,
     * which is how the one-argument overload calls it.
     */
    public Collection findByConditions(String condition, int Start, int Count) throws Exception {

        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("Responsecode,");
        sql.append("Errorcode,");
        sql.append("Errordesc,");
        sql.append("Batchno,");
        sql.append("Totalcount,");
        sql.append("Currentcount,");
        sql.append("Theme,");
        sql.append("Flag ");
        sql.append("FROM Agriasyncmaininfo ");

        sql.append("WHERE ").append(condition);

        // True when the database does the paging itself, which switches off the row skipping and
        // row limiting further down.
        boolean useDBMS = false;

        // Oracle pages in SQL via rownum; other databases skip rows in the result set
        if (Start > 0) {
            // Only a database whose product name equals Oracle, ignoring case, gets rownum paging.
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                useDBMS = true;
                // Example: Start 3 and Count 10 keep rows with rownum at most 30, then those whose
                // rownum_ is above 20, giving rows 21 to 30.
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                sql.append(") row_ WHERE rownum <= ").append(Start * Count).append(") WHERE rownum_ > ").append(Count
                        * (Start - 1));
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet resultSet = dbManager.executeQuery(sql.toString());

        int curstart = 0;

        // On other databases the rows of earlier pages are skipped through locate: Start 3 and
        // Count 10 pass 20, and page 1 needs no skip.
        if (!useDBMS && Start > 1) {
            dbManager.locate(resultSet, Count * (Start - 1));
        }

        // Count serves only as initial capacity; with paging off it is 0 and the list grows as
        // rows are added.
        Collection collection = new ArrayList(Count);
        AgriasyncmaininfoDto aAgriasyncmaininfoDto = null;

        while (resultSet.next()) {

            if (!useDBMS && Start > 0) {
                // curstart counts the rows taken for this page, so reaching row Count plus 1 ends
                // the loop and at most Count DTOs are added.
                if (++curstart > Count) {
                    break;
                }
            }

            aAgriasyncmaininfoDto = new AgriasyncmaininfoDto();

            aAgriasyncmaininfoDto.setResponsecode(dbManager.getString(resultSet, 1));
            aAgriasyncmaininfoDto.setErrorcode(dbManager.getString(resultSet, 2));
            aAgriasyncmaininfoDto.setErrordesc(dbManager.getString(resultSet, 3));
            aAgriasyncmaininfoDto.setBatchno(dbManager.getString(resultSet, 4));
            aAgriasyncmaininfoDto.setTotalcount(dbManager.getInt(resultSet, 5));
            aAgriasyncmaininfoDto.setCurrentcount(dbManager.getInt(resultSet, 6));
            aAgriasyncmaininfoDto.setTheme(dbManager.getString(resultSet, 7));
            aAgriasyncmaininfoDto.setFlag(dbManager.getString(resultSet, 8));
            collection.add(aAgriasyncmaininfoDto);
        }
        resultSet.close();
        return collection;
    }
  
    /**
     * Start 0 turns off paging in the full method, so every matching row is returned.
     */
    public Collection findByConditions(String condition) throws Exception {

        return findByConditions(condition, 0, 0);
    }
  
    /**
     * Deletes the rows matching the raw condition text and returns the count that
     * dbManager.executeUpdate reports.
     */
    public int deleteByConditions(String condition) throws Exception {

        StringBuffer sql = new StringBuffer(100);

        sql.append("DELETE FROM Agriasyncmaininfo WHERE ");
        sql.append(condition);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        return dbManager.executeUpdate(sql.toString());
    }
  
    /**
     * Counts the rows matching condition by wrapping the filtered select in count(*).
     */
    public int getCount(String condition) throws Exception {

        int returnCount = -1;

        StringBuffer sql = new StringBuffer(100);

        sql.append("SELECT count(*) FROM (SELECT * FROM Agriasyncmaininfo WHERE ");

        sql.append(condition);

        sql.append(")");

        if (logger.isDebugEnabled()) {

            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) with no grouping yields exactly one row, so the -1 start value is replaced
        // whenever the query succeeds.
        rs.next();

        returnCount = dbManager.getInt(rs, 1);
        rs.close();

        return returnCount;
    }
}
