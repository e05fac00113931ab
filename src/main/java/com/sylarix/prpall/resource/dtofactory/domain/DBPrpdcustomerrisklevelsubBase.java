/*
 * Data-access helper that maps PrpdcustomerrisklevelsubDto objects to rows of the
 * Prpdcustomerrisklevelsub table and back, through a DBManager passed in by the caller. Single-row
 * writes and the key lookup build SQL with "?" placeholders, call dbManager.prepareStatement, bind
 * each value by position, then execute. That order matters because the bind and execute calls take
 * no statement argument and act on whatever dbManager last prepared. The condition-based methods
 * instead append caller-written SQL text after WHERE and run it directly. When debug logging is
 * on, most methods also log a readable copy of the statement with the values written inline; only
 * the placeholder version is sent to the database.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpdcustomerrisklevelsubDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;


/**
 * Each public method runs one statement or batch on the shared dbManager, so calls on one instance
 * must not interleave.
 */
public class DBPrpdcustomerrisklevelsubBase {

	/**
	 * Set only by the constructor and never reassigned here. Connections and transactions belong
	 * to whoever created the DBManager.
	 */
	protected DBManager dbManager = null;

    /**
     * Static, so one logger serves every instance. Its debug level decides whether the
     * inline-value SQL copies are built at all.
     */
    private static Logger logger = Logger.getLogger(DBPrpdcustomerrisklevelsubBase.class);

    /**
     * No null check is made; a null manager only fails on the first database call.
     */
    public DBPrpdcustomerrisklevelsubBase(DBManager aDBManager) {
        dbManager = aDBManager;
    }

    /**
     * Writes one row with all 18 columns, Customerrisklevelid included, so the DTO must already
     * carry its key value.
     */
    public void insert(PrpdcustomerrisklevelsubDto aPrpdcustomerrisklevelsubDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO Prpdcustomerrisklevelsub (");
        sql.append("Customerrisklevelid,");
        sql.append("Serialno,");
        sql.append("Certitype,");
        sql.append("Certino,");
        sql.append("Riskcode,");
        sql.append("Comcode,");
        sql.append("Operatername,");
        sql.append("Operatercode,");
        sql.append("Nodeno,");
        sql.append("Operatedate,");
        sql.append("Moneyinvolved,");
        sql.append("Customercode,");
        sql.append("Risklevel,");
        sql.append("Changereason,");
        sql.append("Reserved1,");
        sql.append("Reserved2,");
        sql.append("Reserved3,");
        // The last column has no trailing comma, so any new column needs a comma added to the one
        // before it.
        sql.append("Reserved4 ");
        sql.append(") ");
        // The readable copy is built only when debug is enabled, which avoids calling 18 getters
        // and concatenating strings on every insert. Numbers are written unquoted and text and
        // dates quoted, which matches the setInt, setDouble and setDateTime choices below.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("VALUES(");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getCustomerrisklevelid()).append("',");
            sb.append("").append(aPrpdcustomerrisklevelsubDto.getSerialno()).append(",");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getCertitype()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getCertino()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getRiskcode()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getComcode()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getOperatername()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getOperatercode()).append("',");
            sb.append("").append(aPrpdcustomerrisklevelsubDto.getNodeno()).append(",");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getOperatedate()).append("',");
            sb.append("").append(aPrpdcustomerrisklevelsubDto.getMoneyinvolved()).append(",");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getCustomercode()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getRisklevel()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getChangereason()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getReserved1()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getReserved2()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getReserved3()).append("',");
            sb.append("'").append(aPrpdcustomerrisklevelsubDto.getReserved4()).append("')");
            logger.debug(sb.toString());
        }
        // The 18 placeholders must stay equal in count and order to the column list above.
        // Parameter n binds the nth column, for example 10 is Operatedate and 11 is Moneyinvolved.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aPrpdcustomerrisklevelsubDto.getCustomerrisklevelid());
        dbManager.setInt(2, aPrpdcustomerrisklevelsubDto.getSerialno());
        dbManager.setString(3, aPrpdcustomerrisklevelsubDto.getCertitype());
        dbManager.setString(4, aPrpdcustomerrisklevelsubDto.getCertino());
        dbManager.setString(5, aPrpdcustomerrisklevelsubDto.getRiskcode());
        dbManager.setString(6, aPrpdcustomerrisklevelsubDto.getComcode());
        dbManager.setString(7, aPrpdcustomerrisklevelsubDto.getOperatername());
        dbManager.setString(8, aPrpdcustomerrisklevelsubDto.getOperatercode());
        dbManager.setInt(9, aPrpdcustomerrisklevelsubDto.getNodeno());
        // Operatedate is the only column bound through setDateTime; the debug copy shows it only
        // through its string form.
        dbManager.setDateTime(10, aPrpdcustomerrisklevelsubDto.getOperatedate());
        dbManager.setDouble(11, aPrpdcustomerrisklevelsubDto.getMoneyinvolved());
        dbManager.setString(12, aPrpdcustomerrisklevelsubDto.getCustomercode());
        dbManager.setString(13, aPrpdcustomerrisklevelsubDto.getRisklevel());
        dbManager.setString(14, aPrpdcustomerrisklevelsubDto.getChangereason());
        dbManager.setString(15, aPrpdcustomerrisklevelsubDto.getReserved1());
        dbManager.setString(16, aPrpdcustomerrisklevelsubDto.getReserved2());
        dbManager.setString(17, aPrpdcustomerrisklevelsubDto.getReserved3());
        dbManager.setString(18, aPrpdcustomerrisklevelsubDto.getReserved4());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement and one batch execution,
     * instead of a round trip per row. Each element is cast to PrpdcustomerrisklevelsubDto, so an
     * element of any other type throws ClassCastException partway through, after earlier rows were
     * already added to the batch.
     */
    public void insertAll(Collection c) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO Prpdcustomerrisklevelsub (");
        sql.append("Customerrisklevelid,");
        sql.append("Serialno,");
        sql.append("Certitype,");
        sql.append("Certino,");
        sql.append("Riskcode,");
        sql.append("Comcode,");
        sql.append("Operatername,");
        sql.append("Operatercode,");
        sql.append("Nodeno,");
        sql.append("Operatedate,");
        sql.append("Moneyinvolved,");
        sql.append("Customercode,");
        sql.append("Risklevel,");
        sql.append("Changereason,");
        sql.append("Reserved1,");
        sql.append("Reserved2,");
        sql.append("Reserved3,");
        sql.append("Reserved4 ");
        sql.append(") ");
        // Unlike insert, the debug log shows only the placeholder form, since one statement serves
        // many rows.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Prepared once before the loop. Every element rebinds all 18 parameters, so no value
        // carries over from the previous row.
        dbManager.prepareStatement(sql.toString());
        Iterator iterator = c.iterator();
        while (iterator.hasNext()) {
            PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto = (PrpdcustomerrisklevelsubDto) iterator.next();
            dbManager.setString(1, prpdcustomerrisklevelsubDto.getCustomerrisklevelid());
            dbManager.setInt(2, prpdcustomerrisklevelsubDto.getSerialno());
            dbManager.setString(3, prpdcustomerrisklevelsubDto.getCertitype());
            dbManager.setString(4, prpdcustomerrisklevelsubDto.getCertino());
            dbManager.setString(5, prpdcustomerrisklevelsubDto.getRiskcode());
            dbManager.setString(6, prpdcustomerrisklevelsubDto.getComcode());
            dbManager.setString(7, prpdcustomerrisklevelsubDto.getOperatername());
            dbManager.setString(8, prpdcustomerrisklevelsubDto.getOperatercode());
            dbManager.setInt(9, prpdcustomerrisklevelsubDto.getNodeno());
            dbManager.setDateTime(10, prpdcustomerrisklevelsubDto.getOperatedate());
            dbManager.setDouble(11, prpdcustomerrisklevelsubDto.getMoneyinvolved());
            dbManager.setString(12, prpdcustomerrisklevelsubDto.getCustomercode());
            dbManager.setString(13, prpdcustomerrisklevelsubDto.getRisklevel());
            dbManager.setString(14, prpdcustomerrisklevelsubDto.getChangereason());
            dbManager.setString(15, prpdcustomerrisklevelsubDto.getReserved1());
            dbManager.setString(16, prpdcustomerrisklevelsubDto.getReserved2());
            dbManager.setString(17, prpdcustomerrisklevelsubDto.getReserved3());
            dbManager.setString(18, prpdcustomerrisklevelsubDto.getReserved4());
            // Queues the current bindings; nothing is written until executePreparedUpdateBatch
            // runs after the loop.
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the rows whose Customerrisklevelid equals the argument, using a bound parameter
     * rather than pasting the value into the SQL.
     */
    public void delete(String aCustomerrisklevelid) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM Prpdcustomerrisklevelsub ");
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("Customerrisklevelid=").append("'").append(aCustomerrisklevelid).append("'");
            logger.debug(sb.toString());
        }
        sql.append("WHERE ");
        sql.append("Customerrisklevelid = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aCustomerrisklevelid);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites all 17 non-key columns of the row selected by Customerrisklevelid; a field left
     * unset in the DTO is still written.
     */
    public void update(PrpdcustomerrisklevelsubDto aPrpdcustomerrisklevelsubDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE Prpdcustomerrisklevelsub SET ");
        sql.append("Serialno = ?, ");
        sql.append("Certitype = ?, ");
        sql.append("Certino = ?, ");
        sql.append("Riskcode = ?, ");
        sql.append("Comcode = ?, ");
        sql.append("Operatername = ?, ");
        sql.append("Operatercode = ?, ");
        sql.append("Nodeno = ?, ");
        sql.append("Operatedate = ?, ");
        sql.append("Moneyinvolved = ?, ");
        sql.append("Customercode = ?, ");
        sql.append("Risklevel = ?, ");
        sql.append("Changereason = ?, ");
        sql.append("Reserved1 = ?, ");
        sql.append("Reserved2 = ?, ");
        sql.append("Reserved3 = ?, ");
        // The SET list ends without a comma so that the WHERE clause can follow directly.
        sql.append("Reserved4 = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append("UPDATE Prpdcustomerrisklevelsub SET ");
            sb.append("Serialno = "+aPrpdcustomerrisklevelsubDto.getSerialno()+", ");
            sb.append("Certitype = '"+aPrpdcustomerrisklevelsubDto.getCertitype()+"', ");
            sb.append("Certino = '"+aPrpdcustomerrisklevelsubDto.getCertino()+"', ");
            sb.append("Riskcode = '"+aPrpdcustomerrisklevelsubDto.getRiskcode()+"', ");
            sb.append("Comcode = '"+aPrpdcustomerrisklevelsubDto.getComcode()+"', ");
            sb.append("Operatername = '"+aPrpdcustomerrisklevelsubDto.getOperatername()+"', ");
            sb.append("Operatercode = '"+aPrpdcustomerrisklevelsubDto.getOperatercode()+"', ");
            sb.append("Nodeno = "+aPrpdcustomerrisklevelsubDto.getNodeno()+", ");
            sb.append("Operatedate = '"+aPrpdcustomerrisklevelsubDto.getOperatedate()+"', ");
            sb.append("Moneyinvolved = "+aPrpdcustomerrisklevelsubDto.getMoneyinvolved()+", ");
            sb.append("Customercode = '"+aPrpdcustomerrisklevelsubDto.getCustomercode()+"', ");
            sb.append("Risklevel = '"+aPrpdcustomerrisklevelsubDto.getRisklevel()+"', ");
            sb.append("Changereason = '"+aPrpdcustomerrisklevelsubDto.getChangereason()+"', ");
            sb.append("Reserved1 = '"+aPrpdcustomerrisklevelsubDto.getReserved1()+"', ");
            sb.append("Reserved2 = '"+aPrpdcustomerrisklevelsubDto.getReserved2()+"', ");
            sb.append("Reserved3 = '"+aPrpdcustomerrisklevelsubDto.getReserved3()+"', ");
            sb.append("Reserved4 = '"+aPrpdcustomerrisklevelsubDto.getReserved4()+"' ");
            sb.append("WHERE ");
            sb.append("Customerrisklevelid=").append("'").append(aPrpdcustomerrisklevelsubDto.getCustomerrisklevelid()).append("'");
            logger.debug(sb.toString());
        }
        sql.append("WHERE ");
        sql.append("Customerrisklevelid = ?");
        dbManager.prepareStatement(sql.toString());
        // The indexes here are shifted by one from insert, since the key is not in the SET list.
        // Serialno is parameter 1 and Reserved4 is 17.
        dbManager.setInt(1, aPrpdcustomerrisklevelsubDto.getSerialno());
        dbManager.setString(2, aPrpdcustomerrisklevelsubDto.getCertitype());
        dbManager.setString(3, aPrpdcustomerrisklevelsubDto.getCertino());
        dbManager.setString(4, aPrpdcustomerrisklevelsubDto.getRiskcode());
        dbManager.setString(5, aPrpdcustomerrisklevelsubDto.getComcode());
        dbManager.setString(6, aPrpdcustomerrisklevelsubDto.getOperatername());
        dbManager.setString(7, aPrpdcustomerrisklevelsubDto.getOperatercode());
        dbManager.setInt(8, aPrpdcustomerrisklevelsubDto.getNodeno());
        dbManager.setDateTime(9, aPrpdcustomerrisklevelsubDto.getOperatedate());
        dbManager.setDouble(10, aPrpdcustomerrisklevelsubDto.getMoneyinvolved());
        dbManager.setString(11, aPrpdcustomerrisklevelsubDto.getCustomercode());
        dbManager.setString(12, aPrpdcustomerrisklevelsubDto.getRisklevel());
        dbManager.setString(13, aPrpdcustomerrisklevelsubDto.getChangereason());
        dbManager.setString(14, aPrpdcustomerrisklevelsubDto.getReserved1());
        dbManager.setString(15, aPrpdcustomerrisklevelsubDto.getReserved2());
        dbManager.setString(16, aPrpdcustomerrisklevelsubDto.getReserved3());
        dbManager.setString(17, aPrpdcustomerrisklevelsubDto.getReserved4());
        // The key comes last because its placeholder sits in the WHERE clause after the 17 SET
        // placeholders.
        dbManager.setString(18, aPrpdcustomerrisklevelsubDto.getCustomerrisklevelid());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row for one Customerrisklevelid, or null when no row matches. Only the first row
     * is read, so if the column held duplicates the rest would be ignored.
     */
    public PrpdcustomerrisklevelsubDto findByPrimaryKey(String aCustomerrisklevelid) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("Customerrisklevelid,");
        sql.append("Serialno,");
        sql.append("Certitype,");
        sql.append("Certino,");
        sql.append("Riskcode,");
        sql.append("Comcode,");
        sql.append("Operatername,");
        sql.append("Operatercode,");
        sql.append("Nodeno,");
        sql.append("Operatedate,");
        sql.append("Moneyinvolved,");
        sql.append("Customercode,");
        sql.append("Risklevel,");
        sql.append("Changereason,");
        sql.append("Reserved1,");
        sql.append("Reserved2,");
        sql.append("Reserved3,");
        sql.append("Reserved4 ");
        sql.append("FROM Prpdcustomerrisklevelsub ");
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("Customerrisklevelid=").append("'").append(aCustomerrisklevelid).append("'");
            logger.debug(sb.toString());
        }
        sql.append("WHERE ");
        sql.append("Customerrisklevelid = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aCustomerrisklevelid);
        // Values are read by position below, so the order of the SELECT list above must not change
        // without changing those indexes.
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto = null;
        if (resultSet.next()) {
            prpdcustomerrisklevelsubDto = new PrpdcustomerrisklevelsubDto();
            prpdcustomerrisklevelsubDto.setCustomerrisklevelid(dbManager.getString(resultSet, 1));
            prpdcustomerrisklevelsubDto.setSerialno(dbManager.getInt(resultSet, 2));
            prpdcustomerrisklevelsubDto.setCertitype(dbManager.getString(resultSet, 3));
            prpdcustomerrisklevelsubDto.setCertino(dbManager.getString(resultSet, 4));
            prpdcustomerrisklevelsubDto.setRiskcode(dbManager.getString(resultSet, 5));
            prpdcustomerrisklevelsubDto.setComcode(dbManager.getString(resultSet, 6));
            prpdcustomerrisklevelsubDto.setOperatername(dbManager.getString(resultSet, 7));
            prpdcustomerrisklevelsubDto.setOperatercode(dbManager.getString(resultSet, 8));
            prpdcustomerrisklevelsubDto.setNodeno(dbManager.getInt(resultSet, 9));
            // Column 10 is Operatedate. The extra first argument 13 is passed to getDateTime
            // unchanged, exactly as in findByConditions.
            prpdcustomerrisklevelsubDto.setOperatedate(dbManager.getDateTime(resultSet, 13, 10));
            prpdcustomerrisklevelsubDto.setMoneyinvolved(dbManager.getDouble(resultSet, 11));
            prpdcustomerrisklevelsubDto.setCustomercode(dbManager.getString(resultSet, 12));
            prpdcustomerrisklevelsubDto.setRisklevel(dbManager.getString(resultSet, 13));
            prpdcustomerrisklevelsubDto.setChangereason(dbManager.getString(resultSet, 14));
            prpdcustomerrisklevelsubDto.setReserved1(dbManager.getString(resultSet, 15));
            prpdcustomerrisklevelsubDto.setReserved2(dbManager.getString(resultSet, 16));
            prpdcustomerrisklevelsubDto.setReserved3(dbManager.getString(resultSet, 17));
            prpdcustomerrisklevelsubDto.setReserved4(dbManager.getString(resultSet, 18));
        }
        // Closed before returning, so the caller only receives the filled DTO or null.
        resultSet.close();
        return prpdcustomerrisklevelsubDto;
    }

    /**
     * Returns the rows matching a caller-written SQL predicate, optionally one page of them.
     * aPageNumber is 1-based and aRecordCount is the page size. A page number of 0 or less returns
     * every matching row. aConditions is appended verbatim, so it must be valid SQL for this table
     * and may carry its own ORDER BY.
     */
    public Collection findByConditions(String aConditions, int aPageNumber, int aRecordCount) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("Customerrisklevelid,");
        sql.append("Serialno,");
        sql.append("Certitype,");
        sql.append("Certino,");
        sql.append("Riskcode,");
        sql.append("Comcode,");
        sql.append("Operatername,");
        sql.append("Operatercode,");
        sql.append("Nodeno,");
        sql.append("Operatedate,");
        sql.append("Moneyinvolved,");
        sql.append("Customercode,");
        sql.append("Risklevel,");
        sql.append("Changereason,");
        sql.append("Reserved1,");
        sql.append("Reserved2,");
        sql.append("Reserved3,");
        sql.append("Reserved4 ");
        // Nothing is added between WHERE and aConditions, so the caller has to supply a complete
        // predicate, such as "1=1" when no filter is wanted.
        sql.append("FROM Prpdcustomerrisklevelsub WHERE ");
        sql.append(aConditions);
        boolean pagination = false;
        // Oracle and DB2 page inside the database. Any other product falls through with pagination
        // still false and is paged on the client in the read loop below.
        if (aPageNumber > 0) {
            if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                sql.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
                // Keeps rows with rownum in (count*(page-1), page*count]. For page 3 with 10 rows
                // per page this is rownum <= 30 and rownum_ > 20, so rows 21 to 30.
                sql.append(") row_ WHERE rownum <= ").append(aPageNumber * aRecordCount).append(") WHERE rownum_ > ").append(aRecordCount * (aPageNumber - 1));
                pagination = true;
            } else if (dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("DB2")) {
                String asql = sql.toString();
                sql.setLength(0);
                sql.append("select * from ( select rownumber() over(");
                // Any ORDER BY found in the text is copied into the over() clause, so row
                // numbering follows the caller's sort. The check counter > 0 skips the copy when
                // no ORDER BY is present.
                int counter = asql.toLowerCase().indexOf("order by");
                if (counter > 0) {
                    sql.append(asql.substring(counter));
                }
                sql.append(") as rownumber_,");
                // substring(6) drops the leading "SELECT" (six characters), so the original column
                // list follows the row-number column inside the derived table.
                sql.append(asql.substring(6));
                sql.append(" ) as temp_ where rownumber_");
                // The DB2 range is inclusive. Page 3 with 10 rows per page becomes between 21 and
                // 30, the same rows as the Oracle form.
                sql.append(" between " + (aRecordCount * (aPageNumber - 1) + 1) + " and " + aPageNumber * aRecordCount);
                pagination = true;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Runs the assembled text directly instead of preparing it, because aConditions is already
        // inlined.
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        int start = 0;
        // Client-side paging only. For page 3 of 10 the cursor is moved by locate to position 20
        // so that the next() calls start at row 21. Page 1 needs no move.
        if (!pagination) {
            if (aPageNumber > 1) {
                dbManager.locate(resultSet, aRecordCount * (aPageNumber - 1));
            }
        }
        // The page size is only the starting capacity of the list, so 0 works for the unpaged
        // call. A negative aRecordCount would make the ArrayList constructor throw
        // IllegalArgumentException.
        Collection col = new ArrayList(aRecordCount);
        PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto = null;
        while (resultSet.next()) {
            if (pagination) {
                start++;
            } else if (aPageNumber > 0) {
                start++;
                if (start > aRecordCount) {
                    break;
                }
            }
            prpdcustomerrisklevelsubDto = new PrpdcustomerrisklevelsubDto();
            // Values are read by column name rather than by position, since the Oracle and DB2
            // wrappers add rownum_ or rownumber_ columns that shift positions.
            prpdcustomerrisklevelsubDto.setCustomerrisklevelid(dbManager.getString(resultSet, "Customerrisklevelid"));
            prpdcustomerrisklevelsubDto.setSerialno(dbManager.getInt(resultSet, "Serialno"));
            prpdcustomerrisklevelsubDto.setCertitype(dbManager.getString(resultSet, "Certitype"));
            prpdcustomerrisklevelsubDto.setCertino(dbManager.getString(resultSet, "Certino"));
            prpdcustomerrisklevelsubDto.setRiskcode(dbManager.getString(resultSet, "Riskcode"));
            prpdcustomerrisklevelsubDto.setComcode(dbManager.getString(resultSet, "Comcode"));
            prpdcustomerrisklevelsubDto.setOperatername(dbManager.getString(resultSet, "Operatername"));
            prpdcustomerrisklevelsubDto.setOperatercode(dbManager.getString(resultSet, "Operatercode"));
            prpdcustomerrisklevelsubDto.setNodeno(dbManager.getInt(resultSet, "Nodeno"));
            prpdcustomerrisklevelsubDto.setOperatedate(dbManager.getDateTime(resultSet, 13, "Operatedate"));
            prpdcustomerrisklevelsubDto.setMoneyinvolved(dbManager.getDouble(resultSet, "Moneyinvolved"));
            prpdcustomerrisklevelsubDto.setCustomercode(dbManager.getString(resultSet, "Customercode"));
            prpdcustomerrisklevelsubDto.setRisklevel(dbManager.getString(resultSet, "Risklevel"));
            prpdcustomerrisklevelsubDto.setChangereason(dbManager.getString(resultSet, "Changereason"));
            prpdcustomerrisklevelsubDto.setReserved1(dbManager.getString(resultSet, "Reserved1"));
            prpdcustomerrisklevelsubDto.setReserved2(dbManager.getString(resultSet, "Reserved2"));
            prpdcustomerrisklevelsubDto.setReserved3(dbManager.getString(resultSet, "Reserved3"));
            prpdcustomerrisklevelsubDto.setReserved4(dbManager.getString(resultSet, "Reserved4"));
            col.add(prpdcustomerrisklevelsubDto);
        }
        resultSet.close();
        return col;
    }

    /**
     * Calls the paged version with page 0 and size 0, which skips both database paging and client
     * paging, so every matching row is returned.
     */
    public Collection findByConditions(String aConditions) throws Exception {
        return this.findByConditions(aConditions, 0, 0);
    }

    /**
     * Deletes every row matching the caller's predicate and returns the int that
     * dbManager.executeUpdate gives back. As in findByConditions, aConditions is appended as-is
     * after WHERE.
     */
    public int deleteByConditions(String aConditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM Prpdcustomerrisklevelsub WHERE ");
        sql.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * Returns the number of rows matching the predicate.
     */
    public int getCount(String aConditions) throws Exception {
        int counter = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM Prpdcustomerrisklevelsub WHERE ");
        sql.append(aConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // The result of next() is not checked: an aggregate count(*) without GROUP BY yields
        // exactly one row, so the cursor always lands on it. This overwrites the initial -1 unless
        // the query itself fails.
        resultSet.next();
        counter = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return counter;
    }
}
