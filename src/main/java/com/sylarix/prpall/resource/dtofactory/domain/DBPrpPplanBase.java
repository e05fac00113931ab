/*
 * Maps rows of the PrpPplan table to and from PrpPplanDto objects through an injected DBManager,
 * covering single and batch insert, update and delete by the EndorseNo plus SerialNo key, lookup
 * by that key, and query, count and delete by a conditions string. Each keyed method builds SQL
 * with ? placeholders, prepares it, binds values by 1-based position in the same order as the SQL
 * text, then executes. When debug logging is on, a parallel statement with the values spliced in
 * is built only for the log and is never executed. The condition-based methods append the caller's
 * conditions text directly after WHERE.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPplanDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpPplanBase {

    /**
     * Set by the constructor; every method issues its statements through it, so it must be
     * non-null before any call or a NullPointerException follows.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpPplanBase.class);
    /**
     * 构造函数
     * @param aDBManager DBManager
     */
    public DBPrpPplanBase(DBManager aDBManager) {
        dbManager = aDBManager;
    }

    /**
     * Writes one row from the DTO into all eleven columns; the bindings below must keep the same
     * order as the column list, because col maps each value to the next ? in turn.
     */
    public void insert(PrpPplanDto aPrpPplanDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpPplan (");
        sql.append("EndorseNo,"); //保单号或批单号
        sql.append("PolicyNo,"); //保单号
        sql.append("EndorseNo1,"); //批单号
        sql.append("SerialNo,"); //流水号
        sql.append("PayNo,"); //缴费次数
        sql.append("PayReason,"); //缴费原因
        sql.append("PlanDate,"); //约定缴费日期
        sql.append("Currency,"); //币别
        sql.append("PlanFee,"); //约定缴费
        sql.append("DelinquentFee,"); //宽限期比例
        sql.append("Flag "); //保留字段
        sql.append(") ");
        // The debug text only mirrors the statement for the log: string and date values are
        // wrapped in quotes, numbers are written bare, and it is built before the placeholders are
        // appended.
        if (logger.isDebugEnabled()) {
            StringBuffer sql_d = new StringBuffer(sql.length() * 4);
            sql_d.append(sql.toString());
            sql_d.append("VALUES(");
            sql_d.append("'").append(aPrpPplanDto.getEndorseNo()).append("',");
            sql_d.append("'").append(aPrpPplanDto.getPolicyNo()).append("',");
            sql_d.append("'").append(aPrpPplanDto.getEndorseNo1()).append(
                    "',");
            sql_d.append("").append(aPrpPplanDto.getSerialNo()).append(",");
            sql_d.append("").append(aPrpPplanDto.getPayNo()).append(",");
            sql_d.append("'").append(aPrpPplanDto.getPayReason()).append("',");
            sql_d.append("'").append(aPrpPplanDto.getPlanDate()).append("',");
            sql_d.append("'").append(aPrpPplanDto.getCurrency()).append("',");
            sql_d.append("").append(aPrpPplanDto.getPlanFee()).append(",");
            sql_d.append("").append(aPrpPplanDto.getDelinquentFee()).append(
                    ",");
            sql_d.append("'").append(aPrpPplanDto.getFlag()).append("')");
            logger.debug(sql_d.toString());
        }
        sql.append("VALUES(");
        sql.append("?,"); //保单号或批单号
        sql.append("?,"); //保单号
        sql.append("?,"); //批单号
        sql.append("?,"); //流水号
        sql.append("?,"); //缴费次数
        sql.append("?,"); //缴费原因
        sql.append("?,"); //约定缴费日期
        sql.append("?,"); //币别
        sql.append("?,"); //约定缴费
        sql.append("?,"); //宽限期比例
        sql.append("?"); //保留字段
        sql.append(")");
        // Prepared before binding, as the setters below take only a position and name no statement
        // of their own.
        dbManager.prepareStatement(sql.toString());
        // Placeholder positions are 1-based, so col runs from 1 and ends at 12 after the eleventh
        // value is bound.
        int col = 1;
        dbManager.setString(col++, aPrpPplanDto.getEndorseNo());
        dbManager.setString(col++, aPrpPplanDto.getPolicyNo());
        dbManager.setString(col++, aPrpPplanDto.getEndorseNo1());
        dbManager.setLong(col++, aPrpPplanDto.getSerialNo());
        dbManager.setLong(col++, aPrpPplanDto.getPayNo());
        dbManager.setString(col++, aPrpPplanDto.getPayReason());
        dbManager.setDateTime(col++, aPrpPplanDto.getPlanDate());
        dbManager.setString(col++, aPrpPplanDto.getCurrency());
        dbManager.setDouble(col++, aPrpPplanDto.getPlanFee());
        dbManager.setDouble(col++, aPrpPplanDto.getDelinquentFee());
        dbManager.setString(col++, aPrpPplanDto.getFlag());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement, queuing each bound row with
     * addBatch and sending them together in one executePreparedUpdateBatch call. A null collection
     * throws NullPointerException at iterator(), and any element that is not a PrpPplanDto throws
     * ClassCastException.
     */
    public void insertAll(Collection aPrpPplans) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpPplan (");
        sql.append("EndorseNo,"); //保单号或批单号
        sql.append("PolicyNo,"); //保单号
        sql.append("EndorseNo1,"); //批单号
        sql.append("SerialNo,"); //流水号
        sql.append("PayNo,"); //缴费次数
        sql.append("PayReason,"); //缴费原因
        sql.append("PlanDate,"); //约定缴费日期
        sql.append("Currency,"); //币别
        sql.append("PlanFee,"); //约定缴费
        sql.append("DelinquentFee,"); //宽限期比例
        sql.append("Flag "); //保留字段
        sql.append(") ");
        sql.append("VALUES(");
        sql.append("?,"); //保单号或批单号
        sql.append("?,"); //保单号
        sql.append("?,"); //批单号
        sql.append("?,"); //流水号
        sql.append("?,"); //缴费次数
        sql.append("?,"); //缴费原因
        sql.append("?,"); //约定缴费日期
        sql.append("?,"); //币别
        sql.append("?,"); //约定缴费
        sql.append("?,"); //宽限期比例
        sql.append("?"); //保留字段
        sql.append(")");
        // Unlike insert, only the placeholder SQL is logged, since the values change from row to
        // row.
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());
        Iterator iterator = aPrpPplans.iterator();
        while (iterator.hasNext()) {
            // Reset for each element so every row binds again from the first placeholder.
            int col = 1;
            PrpPplanDto aPrpPplanDto = (PrpPplanDto) iterator.next();
            dbManager.setString(col++, aPrpPplanDto.getEndorseNo());
            dbManager.setString(col++, aPrpPplanDto.getPolicyNo());
            dbManager.setString(col++, aPrpPplanDto.getEndorseNo1());
            dbManager.setLong(col++, aPrpPplanDto.getSerialNo());
            dbManager.setLong(col++, aPrpPplanDto.getPayNo());
            dbManager.setString(col++, aPrpPplanDto.getPayReason());
            dbManager.setDateTime(col++, aPrpPplanDto.getPlanDate());
            dbManager.setString(col++, aPrpPplanDto.getCurrency());
            dbManager.setDouble(col++, aPrpPplanDto.getPlanFee());
            dbManager.setDouble(col++, aPrpPplanDto.getDelinquentFee());
            dbManager.setString(col++, aPrpPplanDto.getFlag());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the row whose EndorseNo and SerialNo both match; a row matching only one of the two
     * is left in place.
     */
    public void delete(String aEndorseNo, long aSerialNo) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpPplan ");
        if (logger.isDebugEnabled()) {
            StringBuffer sql_d = new StringBuffer(sql.length() * 4);
            sql_d.append(sql.toString());
            sql_d.append("WHERE ");
            sql_d.append("EndorseNo=").append("'").append(aEndorseNo).append(
                    "' AND ");
            sql_d.append("SerialNo=").append("").append(aSerialNo).append("");
            logger.debug(sql_d.toString());
        }
        sql.append("WHERE ");
        sql.append("EndorseNo = ? And ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        // Positions 1 and 2 follow the order of the two placeholders in the WHERE clause.
        dbManager.setString(1, aEndorseNo);
        dbManager.setLong(2, aSerialNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites the nine non-key columns of the row found by the DTO's EndorseNo and SerialNo;
     * those two values only locate the row and are never changed.
     */
    public void update(PrpPplanDto aPrpPplanDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpPplan SET ");
        sql.append("PolicyNo = ?, ");
        sql.append("EndorseNo1 = ?, ");
        sql.append("PayNo = ?, ");
        sql.append("PayReason = ?, ");
        sql.append("PlanDate = ?, ");
        sql.append("Currency = ?, ");
        sql.append("PlanFee = ?, ");
        sql.append("DelinquentFee = ?, ");
        sql.append("Flag = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer sql_d = new StringBuffer(sql.length() * 4);
            sql_d.append("UPDATE PrpPplan SET ");
            sql_d.append(
                    "PolicyNo = '" + aPrpPplanDto.getPolicyNo() + "', ")
                    .append("");
            sql_d.append(
                    "EndorseNo1 = '" + aPrpPplanDto.getEndorseNo1() + "', ")
                    .append("");
            sql_d.append("PayNo = " + aPrpPplanDto.getPayNo() + ", ").append(
                    "");
            sql_d.append(
                    "PayReason = '" + aPrpPplanDto.getPayReason() + "', ")
                    .append("");
            sql_d.append(
                    "PlanDate = '" + aPrpPplanDto.getPlanDate() + "', ")
                    .append("");
            sql_d.append("Currency = '" + aPrpPplanDto.getCurrency() + "', ")
                    .append("");
            sql_d.append("PlanFee = " + aPrpPplanDto.getPlanFee() + ", ")
                    .append("");
            sql_d.append("DelinquentFee = " + aPrpPplanDto.getDelinquentFee() +
                         ", ").append("");
            sql_d.append("Flag = '" + aPrpPplanDto.getFlag() + "' ").append("");
            sql_d.append("WHERE ");
            sql_d.append("EndorseNo=").append("'").append(aPrpPplanDto.getEndorseNo()).
                    append("' AND ");
            sql_d.append("SerialNo=").append("").append(aPrpPplanDto.
                    getSerialNo()).append("");
            logger.debug(sql_d.toString());
        }
        sql.append("WHERE ");
        sql.append("EndorseNo = ? And ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        // Bindings 1 to 9 follow the SET list and 10 and 11 follow the WHERE clause, so EndorseNo
        // binds at 10 and SerialNo at 11 even though they lead the column list in insert.
        int col = 1;
        dbManager.setString(col++, aPrpPplanDto.getPolicyNo());
        dbManager.setString(col++, aPrpPplanDto.getEndorseNo1());
        dbManager.setLong(col++, aPrpPplanDto.getPayNo());
        dbManager.setString(col++, aPrpPplanDto.getPayReason());
        dbManager.setDateTime(col++, aPrpPplanDto.getPlanDate());
        dbManager.setString(col++, aPrpPplanDto.getCurrency());
        dbManager.setDouble(col++, aPrpPplanDto.getPlanFee());
        dbManager.setDouble(col++, aPrpPplanDto.getDelinquentFee());
        dbManager.setString(col++, aPrpPplanDto.getFlag());
        dbManager.setString(col++, aPrpPplanDto.getEndorseNo());
        dbManager.setLong(col++, aPrpPplanDto.getSerialNo());
        dbManager.executePreparedUpdate();
    }

    /**
     * Looks up the row for the given EndorseNo and SerialNo and returns it as a new DTO, or null
     * when no row matches.
     */
    public PrpPplanDto findByPrimaryKey(String aEndorseNo, long aSerialNo) throws
            Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("EndorseNo,"); //保单号或批单号
        sql.append("PolicyNo,"); //保单号
        sql.append("EndorseNo1,"); //批单号
        sql.append("SerialNo,"); //流水号
        sql.append("PayNo,"); //缴费次数
        sql.append("PayReason,"); //缴费原因
        sql.append("PlanDate,"); //约定缴费日期
        sql.append("Currency,"); //币别
        sql.append("PlanFee,"); //约定缴费
        sql.append("DelinquentFee,"); //宽限期比例
        sql.append("Flag "); //保留字段
        sql.append("FROM PrpPplan ");
        if (logger.isDebugEnabled()) {
            StringBuffer sql_d = new StringBuffer(sql.length() * 4);
            sql_d.append(sql.toString());
            sql_d.append("WHERE ");
            sql_d.append("EndorseNo=").append("'").append(aEndorseNo).append(
                    "' AND ");
            sql_d.append("SerialNo=").append("").append(aSerialNo).append("");
            logger.debug(sql_d.toString());
        }
        sql.append("WHERE ");
        sql.append("EndorseNo = ? And ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aEndorseNo);
        dbManager.setLong(2, aSerialNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpPplanDto aPrpPplanDto = null;
        // Only the first row is read; values are fetched by position in SELECT order, so the
        // setters here must follow the column list above.
        if (resultSet.next()) {
            int col = 1;
            aPrpPplanDto = new PrpPplanDto();
            aPrpPplanDto.setEndorseNo(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setPolicyNo(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setEndorseNo1(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setSerialNo(dbManager.getLong(resultSet, col++));
            aPrpPplanDto.setPayNo(dbManager.getLong(resultSet, col++));
            aPrpPplanDto.setPayReason(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setPlanDate(dbManager.getDateTime(resultSet, 13,
                    col++));
            aPrpPplanDto.setCurrency(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setPlanFee(dbManager.getDouble(resultSet, col++));
            aPrpPplanDto.setDelinquentFee(dbManager.getDouble(resultSet,
                    col++));
            aPrpPplanDto.setFlag(dbManager.getString(resultSet, col++));
        }
        else {
            // A miss is only logged at info level; the method still returns null instead of
            // throwing.
            logger.info("DBPrpPplanBase.findByPrimaryKey() failure!");
        }
        // Reached on both the found and not-found paths, so the result set is closed before either
        // return.
        resultSet.close();
        return aPrpPplanDto;
    }

    /**
     * Returns the rows matching the raw conditions text, optionally paged: pno is a 1-based page
     * number and snoPerPage the page size. For pno 3 and snoPerPage 10 the cursor is first moved
     * with locate by 10 * (3 - 1) = 20, then at most 10 rows are read. When pno is 0 or less no
     * limit applies and every matching row is read.
     */
    public Collection findByConditions(String conditions,
                                       int pno,
                                       int snoPerPage) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("EndorseNo,"); //保单号或批单号
        sql.append("PolicyNo,"); //保单号
        sql.append("EndorseNo1,"); //批单号
        sql.append("SerialNo,"); //流水号
        sql.append("PayNo,"); //缴费次数
        sql.append("PayReason,"); //缴费原因
        sql.append("PlanDate,"); //约定缴费日期
        sql.append("Currency,"); //币别
        sql.append("PlanFee,"); //约定缴费
        sql.append("DelinquentFee,"); //宽限期比例
        sql.append("Flag "); //保留字段
        sql.append("FROM PrpPplan WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // Counts rows read for this page, so the break below fires once it reaches snoPerPage + 1.
        int cno = 0;
        // Page 1 starts at the first row, so locate is only called from page 2 onward.
        if (pno > 1) {
            dbManager.locate(resultSet, snoPerPage * (pno - 1)); // 定位到某一行
        }
        // snoPerPage doubles as the initial list capacity; a negative value makes ArrayList throw
        // IllegalArgumentException before any row is read.
        Collection aPrpPplans = new ArrayList(snoPerPage);
        PrpPplanDto aPrpPplanDto = null;
        while (resultSet.next()) {
            cno = cno + 1;
            // The limit applies only when pno is positive; with pno 1 and snoPerPage 0, cno 1
            // already exceeds it and an empty list comes back.
            if ( (pno > 0) && (cno > snoPerPage)) {
                break; // 如果已经到了指定的行数，则退出循环
            }
            int col = 1;
            aPrpPplanDto = new PrpPplanDto();
            aPrpPplanDto.setEndorseNo(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setPolicyNo(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setEndorseNo1(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setSerialNo(dbManager.getLong(resultSet, col++));
            aPrpPplanDto.setPayNo(dbManager.getLong(resultSet, col++));
            aPrpPplanDto.setPayReason(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setPlanDate(dbManager.getDateTime(resultSet, 13,
                    col++));
            aPrpPplanDto.setCurrency(dbManager.getString(resultSet, col++));
            aPrpPplanDto.setPlanFee(dbManager.getDouble(resultSet, col++));
            aPrpPplanDto.setDelinquentFee(dbManager.getDouble(resultSet,
                    col++));
            aPrpPplanDto.setFlag(dbManager.getString(resultSet, col++));
            aPrpPplans.add(aPrpPplanDto);
        }
        resultSet.close();
        return aPrpPplans;
    }

    /**
     * Passes pno 0, which turns off the page limit in the paged overload, so every matching row is
     * returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes all rows matching the raw conditions text and returns the int that
     * dbManager.executeUpdate gives back.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpPplan WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * Counts the rows matching the raw conditions text.
     */
    public int getCount(String conditions) throws Exception {
        int result = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpPplan WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // The result of next() is not checked; it relies on count(*) giving a row whose first
        // column replaces the initial -1.
        resultSet.next();
        result = dbManager.getInt(resultSet, 1);
        resultSet.close();
        return result;
    }

}
