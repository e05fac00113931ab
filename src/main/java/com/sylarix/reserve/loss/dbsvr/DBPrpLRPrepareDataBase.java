/*
 * Reads and writes rows of the PrpLRPrepareData table through one DBManager, mapping 18 columns to
 * and from a PrpLRPrepareDataDto. The keyed methods (insert, delete, update, findByPrimaryKey)
 * bind values to placeholders in the order of the column list. The condition methods put the
 * caller's WHERE text straight into the SQL. Each statement is prepared, bound and executed
 * through the same dbManager. The binding calls carry no statement handle, so they act on whatever
 * statement it last prepared, and one instance's calls must not interleave. Inserts take SerialNo
 * from a database sequence, not from the DTO.
 */
package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DBPrpLRPrepareDataBase实现了对数据库表PRPLRPrepareData的操作
 *
 */
public class DBPrpLRPrepareDataBase {
    /**
     * The connection wrapper used by every method. The constructor stores whatever it is given, so
     * a null manager makes each method throw NullPointerException at its first dbManager call.
     */
    protected DBManager dbManager = null;
    /**
     * Receives the debug copies of each statement. The isDebugEnabled checks keep the string
     * building for those copies off the normal path.
     */
    private static Logger logger = Logger.getLogger(DBPrpLRPrepareDataBase.class);

    //构造函数
    public DBPrpLRPrepareDataBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 将一个PrpLRPrepareDataDto对象插入数据库表中
     * @param aPrpLRPrepareDataDto 需要插入数据库表的值生成的dto对象。
     * @throws Exception
     */
    public void insert(PrpLRPrepareDataDto aPrpLRPrepareDataDto) throws Exception {
        // Builds the column list first so the debug block can copy it before the placeholder
        // VALUES clause is added. SerialNo is in the list but is filled by the sequence, so the
        // DTO's SerialNo is never read here.
        StringBuffer tSBql = new StringBuffer(200);
        tSBql.append("INSERT INTO PrpLRPrepareData (");
        tSBql.append("ClassCode,");
        tSBql.append("SerialNo,");
        tSBql.append("RiskCatagory,");
        tSBql.append("RiskCode,");
        tSBql.append("KindCode,");
        tSBql.append("ComCode,");
        tSBql.append("AccidentMonth,");
        tSBql.append("PaymentMonth,");
        tSBql.append("Currency,");
        tSBql.append("SumPaid,");
        tSBql.append("SumPaidCNY,");
        tSBql.append("ExchangeRate,");
        tSBql.append("EndCaseTimes,");
        tSBql.append("SumTimes,");
        tSBql.append("StartDate,");
        tSBql.append("EndDate,");
        tSBql.append("PayFlag,");
        tSBql.append("InsuredType ");
        tSBql.append(") ");
        // Logs a readable version with each value inlined. This string is only logged, never
        // executed, so quoting inside a value affects the log line alone.
        if (logger.isDebugEnabled()) {
            StringBuffer tSBDebug = new StringBuffer(tSBql.length() * 4);
            tSBDebug.append(tSBql.toString());
            tSBDebug.append("VALUES(");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getClassCode()).append("',");
            tSBDebug.append("PrpLRPrepareDataID.nextval,");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getRiskCatagory()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getRiskCode()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getKindCode()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getComCode()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getAccidentMonth()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getPaymentMonth()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getCurrency()).append("',");
            // Numeric fields are appended without quotes, so the log line reads like SQL literals.
            tSBDebug.append("").append(aPrpLRPrepareDataDto.getSumPaid()).append(",");
            tSBDebug.append("").append(aPrpLRPrepareDataDto.getSumPaidCNY()).append(",");
            tSBDebug.append("").append(aPrpLRPrepareDataDto.getExchangeRate()).append(",");
            tSBDebug.append("").append(aPrpLRPrepareDataDto.getEndCaseTimes()).append(",");
            tSBDebug.append("").append(aPrpLRPrepareDataDto.getSumTimes()).append(",");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getStartDate()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getEndDate()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getPayFlag()).append("',");
            tSBDebug.append("'").append(aPrpLRPrepareDataDto.getInsuredType()).append("')");
            logger.debug(tSBDebug.toString());
        }
        // Seventeen placeholders follow the sequence call, so parameter n binds the nth column
        // after skipping SerialNo. For example, parameter 2 is RiskCatagory, the third column in
        // the list.
        tSBql.append("VALUES(?,PrpLRPrepareDataID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // The set calls below bind to the statement prepared here and held inside dbManager, so
        // they must come after this call.
        dbManager.prepareStatement(tSBql.toString());
        dbManager.setString(1, aPrpLRPrepareDataDto.getClassCode());
        dbManager.setString(2, aPrpLRPrepareDataDto.getRiskCatagory());
        dbManager.setString(3, aPrpLRPrepareDataDto.getRiskCode());
        dbManager.setString(4, aPrpLRPrepareDataDto.getKindCode());
        dbManager.setString(5, aPrpLRPrepareDataDto.getComCode());
        dbManager.setString(6, aPrpLRPrepareDataDto.getAccidentMonth());
        dbManager.setString(7, aPrpLRPrepareDataDto.getPaymentMonth());
        dbManager.setString(8, aPrpLRPrepareDataDto.getCurrency());
        // The amounts and rate are bound with setDouble, the two counts with setLong and the two
        // dates with setDateTime. These types and positions must move together with the column
        // list if a column is added or reordered.
        dbManager.setDouble(9, aPrpLRPrepareDataDto.getSumPaid());
        dbManager.setDouble(10, aPrpLRPrepareDataDto.getSumPaidCNY());
        dbManager.setDouble(11, aPrpLRPrepareDataDto.getExchangeRate());
        dbManager.setLong(12, aPrpLRPrepareDataDto.getEndCaseTimes());
        dbManager.setLong(13, aPrpLRPrepareDataDto.getSumTimes());
        dbManager.setDateTime(14, aPrpLRPrepareDataDto.getStartDate());
        dbManager.setDateTime(15, aPrpLRPrepareDataDto.getEndDate());
        dbManager.setString(16, aPrpLRPrepareDataDto.getPayFlag());
        dbManager.setString(17, aPrpLRPrepareDataDto.getInsuredType());
        dbManager.executePreparedUpdate();
    }

    /**
     * 将PrpLRPrepareDataDto集合中的对象插入数据库表中
     * @param vPrpLRPrepareDataDto 需要插入数据库表的值生成的dto对象的集合。
     * @throws Exception
     */
    public void insertAll(Collection vPrpLRPrepareDataDto) throws Exception {
        // Prepares the statement once and reuses it for every element. All 17 parameters are bound
        // again for each element, so no value carries over from the previous row.
        StringBuffer tSBql = new StringBuffer(200);
        tSBql.append("INSERT INTO PrpLRPrepareData (");
        tSBql.append("ClassCode,");
        tSBql.append("SerialNo,");
        tSBql.append("RiskCatagory,");
        tSBql.append("RiskCode,");
        tSBql.append("KindCode,");
        tSBql.append("ComCode,");
        tSBql.append("AccidentMonth,");
        tSBql.append("PaymentMonth,");
        tSBql.append("Currency,");
        tSBql.append("SumPaid,");
        tSBql.append("SumPaidCNY,");
        tSBql.append("ExchangeRate,");
        tSBql.append("EndCaseTimes,");
        tSBql.append("SumTimes,");
        tSBql.append("StartDate,");
        tSBql.append("EndDate,");
        tSBql.append("PayFlag,");
        tSBql.append("InsuredType ");
        tSBql.append(") ");
        tSBql.append("VALUES(?,PrpLRPrepareDataID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(tSBql.toString());
        }
        dbManager.prepareStatement(tSBql.toString());
        PrpLRPrepareDataDto aPrpLRPrepareDataDto;
        // A null collection throws NullPointerException here. An element that is not a
        // PrpLRPrepareDataDto throws ClassCastException at the cast below, before
        // executePreparedUpdateBatch runs.
        for (Iterator iterator = vPrpLRPrepareDataDto.iterator(); iterator.hasNext();) {
            aPrpLRPrepareDataDto = (PrpLRPrepareDataDto) iterator.next();
            dbManager.setString(1, aPrpLRPrepareDataDto.getClassCode());
            dbManager.setString(2, aPrpLRPrepareDataDto.getRiskCatagory());
            dbManager.setString(3, aPrpLRPrepareDataDto.getRiskCode());
            dbManager.setString(4, aPrpLRPrepareDataDto.getKindCode());
            dbManager.setString(5, aPrpLRPrepareDataDto.getComCode());
            dbManager.setString(6, aPrpLRPrepareDataDto.getAccidentMonth());
            dbManager.setString(7, aPrpLRPrepareDataDto.getPaymentMonth());
            dbManager.setString(8, aPrpLRPrepareDataDto.getCurrency());
            dbManager.setDouble(9, aPrpLRPrepareDataDto.getSumPaid());
            dbManager.setDouble(10, aPrpLRPrepareDataDto.getSumPaidCNY());
            dbManager.setDouble(11, aPrpLRPrepareDataDto.getExchangeRate());
            dbManager.setLong(12, aPrpLRPrepareDataDto.getEndCaseTimes());
            dbManager.setLong(13, aPrpLRPrepareDataDto.getSumTimes());
            dbManager.setDateTime(14, aPrpLRPrepareDataDto.getStartDate());
            dbManager.setDateTime(15, aPrpLRPrepareDataDto.getEndDate());
            dbManager.setString(16, aPrpLRPrepareDataDto.getPayFlag());
            dbManager.setString(17, aPrpLRPrepareDataDto.getInsuredType());
            // Queues the current bindings; nothing is sent until after the loop. Three elements
            // give three queued rows, executed in one batch call.
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 将一个PrpLRPrepareDataDto对象从数据库表中删除
     * @param aSerialNo 需要删除数据库表的Key值。
     * @throws Exception
     */
    public void delete(String aSerialNo) throws Exception {
        // Deletes by SerialNo alone. The debug copy is taken before the placeholder is appended,
        // so the log shows the literal key while the executed SQL binds it as parameter 1.
        StringBuffer tSBql = new StringBuffer(100);
        tSBql.append("DELETE FROM PrpLRPrepareData ");
        if (logger.isDebugEnabled()) {
            StringBuffer tSBDebug = new StringBuffer(tSBql.length() * 4);
            tSBDebug.append(tSBql.toString());
            tSBDebug.append("WHERE ");
            tSBDebug.append("SerialNo=").append("'").append(aSerialNo).append("'");
            logger.debug(tSBDebug.toString());
        }
        tSBql.append("WHERE ");
        tSBql.append("SerialNo = ?");
        dbManager.prepareStatement(tSBql.toString());
        dbManager.setString(1, aSerialNo);
        // The result of executePreparedUpdate is discarded, so the caller cannot tell from this
        // method how many rows were removed.
        dbManager.executePreparedUpdate();
    }

    /**
     * 将一个PrpLRPrepareDataDto对象更新到数据库表中
     * @param aPrpLRPrepareDataDto 需要更新数据库表的值生成的dto对象。
     * @throws Exception
     */
    public void update(PrpLRPrepareDataDto aPrpLRPrepareDataDto) throws Exception {
        // Rewrites all 17 non-key columns from the DTO. A field the caller left unset still
        // overwrites the stored value with whatever its getter returns.
        StringBuffer tSBql = new StringBuffer(200);
        tSBql.append("UPDATE PrpLRPrepareData SET ");
        tSBql.append("ClassCode = ?, ");
        tSBql.append("RiskCatagory = ?, ");
        tSBql.append("RiskCode = ?, ");
        tSBql.append("KindCode = ?, ");
        tSBql.append("ComCode = ?, ");
        tSBql.append("AccidentMonth = ?, ");
        tSBql.append("PaymentMonth = ?, ");
        tSBql.append("Currency = ?, ");
        tSBql.append("SumPaid = ?, ");
        tSBql.append("SumPaidCNY = ?, ");
        tSBql.append("ExchangeRate = ?, ");
        tSBql.append("EndCaseTimes = ?, ");
        tSBql.append("SumTimes = ?, ");
        tSBql.append("StartDate = ?, ");
        tSBql.append("EndDate = ?, ");
        tSBql.append("PayFlag = ?, ");
        tSBql.append("InsuredType = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer tSBDebug = new StringBuffer(tSBql.length() * 4);
            // Rebuilds the SET list with inlined values instead of copying tSBql, so a column
            // added above must also be added here for the log to match the executed SQL.
            tSBDebug.append("UPDATE PrpLRPrepareData SET ");
            tSBDebug.append("ClassCode = '").append(aPrpLRPrepareDataDto.getClassCode()).append("', ");
            tSBDebug.append("RiskCatagory = '").append(aPrpLRPrepareDataDto.getRiskCatagory()).append("', ");
            tSBDebug.append("RiskCode = '").append(aPrpLRPrepareDataDto.getRiskCode()).append("', ");
            tSBDebug.append("KindCode = '").append(aPrpLRPrepareDataDto.getKindCode()).append("', ");
            tSBDebug.append("ComCode = '").append(aPrpLRPrepareDataDto.getComCode()).append("', ");
            tSBDebug.append("AccidentMonth = '").append(aPrpLRPrepareDataDto.getAccidentMonth()).append("', ");
            tSBDebug.append("PaymentMonth = '").append(aPrpLRPrepareDataDto.getPaymentMonth()).append("', ");
            tSBDebug.append("Currency = '").append(aPrpLRPrepareDataDto.getCurrency()).append("', ");
            tSBDebug.append("SumPaid = ").append(aPrpLRPrepareDataDto.getSumPaid()).append(", ");
            tSBDebug.append("SumPaidCNY = ").append(aPrpLRPrepareDataDto.getSumPaidCNY()).append(", ");
            tSBDebug.append("ExchangeRate = ").append(aPrpLRPrepareDataDto.getExchangeRate()).append(", ");
            tSBDebug.append("EndCaseTimes = ").append(aPrpLRPrepareDataDto.getEndCaseTimes()).append(", ");
            tSBDebug.append("SumTimes = ").append(aPrpLRPrepareDataDto.getSumTimes()).append(", ");
            tSBDebug.append("StartDate = '").append(aPrpLRPrepareDataDto.getStartDate()).append("', ");
            tSBDebug.append("EndDate = '").append(aPrpLRPrepareDataDto.getEndDate()).append("', ");
            tSBDebug.append("PayFlag = '").append(aPrpLRPrepareDataDto.getPayFlag()).append("', ");
            tSBDebug.append("InsuredType = '").append(aPrpLRPrepareDataDto.getInsuredType()).append("' ");
            tSBDebug.append("WHERE ");
            tSBDebug.append("SerialNo=").append("'").append(aPrpLRPrepareDataDto.getSerialNo()).append("'");
            logger.debug(tSBDebug.toString());
        }
        // WHERE is appended after the debug block. SerialNo becomes parameter 18, after the 17 SET
        // values in column order.
        tSBql.append("WHERE ");
        tSBql.append("SerialNo = ?");
        dbManager.prepareStatement(tSBql.toString());
        dbManager.setString(1, aPrpLRPrepareDataDto.getClassCode());
        dbManager.setString(2, aPrpLRPrepareDataDto.getRiskCatagory());
        dbManager.setString(3, aPrpLRPrepareDataDto.getRiskCode());
        dbManager.setString(4, aPrpLRPrepareDataDto.getKindCode());
        dbManager.setString(5, aPrpLRPrepareDataDto.getComCode());
        dbManager.setString(6, aPrpLRPrepareDataDto.getAccidentMonth());
        dbManager.setString(7, aPrpLRPrepareDataDto.getPaymentMonth());
        dbManager.setString(8, aPrpLRPrepareDataDto.getCurrency());
        dbManager.setDouble(9, aPrpLRPrepareDataDto.getSumPaid());
        dbManager.setDouble(10, aPrpLRPrepareDataDto.getSumPaidCNY());
        dbManager.setDouble(11, aPrpLRPrepareDataDto.getExchangeRate());
        dbManager.setLong(12, aPrpLRPrepareDataDto.getEndCaseTimes());
        dbManager.setLong(13, aPrpLRPrepareDataDto.getSumTimes());
        dbManager.setDateTime(14, aPrpLRPrepareDataDto.getStartDate());
        dbManager.setDateTime(15, aPrpLRPrepareDataDto.getEndDate());
        dbManager.setString(16, aPrpLRPrepareDataDto.getPayFlag());
        dbManager.setString(17, aPrpLRPrepareDataDto.getInsuredType());
        // The DTO must carry the key of the row to change. SerialNo is read here although insert
        // never reads it.
        dbManager.setString(18, aPrpLRPrepareDataDto.getSerialNo());
        // The update count is discarded, so an unmatched SerialNo changes no row and this method
        // reports nothing.
        dbManager.executePreparedUpdate();
    }

    /**
     * 通过主键获得一个PrpLRPrepareDataDto对象
     * @param aSerialNo 查询条件
     * @throws Exception
     */
    public PrpLRPrepareDataDto findByPrimaryKey(String aSerialNo) throws Exception {
        // Selects the 18 columns in a fixed order, and the getters below index them from 1.
        // SerialNo is read back at index 2 even though insert never binds it.
        StringBuffer tSBql = new StringBuffer(200);
        tSBql.append("SELECT ");
        tSBql.append("ClassCode,");
        tSBql.append("SerialNo,");
        tSBql.append("RiskCatagory,");
        tSBql.append("RiskCode,");
        tSBql.append("KindCode,");
        tSBql.append("ComCode,");
        tSBql.append("AccidentMonth,");
        tSBql.append("PaymentMonth,");
        tSBql.append("Currency,");
        tSBql.append("SumPaid,");
        tSBql.append("SumPaidCNY,");
        tSBql.append("ExchangeRate,");
        tSBql.append("EndCaseTimes,");
        tSBql.append("SumTimes,");
        tSBql.append("StartDate,");
        tSBql.append("EndDate,");
        tSBql.append("PayFlag,");
        tSBql.append("InsuredType ");
        tSBql.append("FROM PrpLRPrepareData ");
        if (logger.isDebugEnabled()) {
            StringBuffer tSBDebug = new StringBuffer(tSBql.length() * 4);
            tSBDebug.append(tSBql.toString());
            tSBDebug.append("WHERE ");
            tSBDebug.append("SerialNo=").append("'").append(aSerialNo).append("'");
            logger.debug(tSBDebug.toString());
        }
        tSBql.append("WHERE ");
        tSBql.append("SerialNo = ?");
        dbManager.prepareStatement(tSBql.toString());
        dbManager.setString(1, aSerialNo);

        // Runs the statement prepared above with the key bound as parameter 1.
        ResultSet tRS = dbManager.executePreparedQuery();
        PrpLRPrepareDataDto tPrpLRPrepareDataDto = null;
        // Only the first row is mapped. With no match the method logs at info and returns null, so
        // callers must check for null.
        if (tRS.next()) {
            tPrpLRPrepareDataDto = new PrpLRPrepareDataDto();
            tPrpLRPrepareDataDto.setClassCode(dbManager.getString(tRS, 1));
            tPrpLRPrepareDataDto.setSerialNo(dbManager.getString(tRS, 2));
            tPrpLRPrepareDataDto.setRiskCatagory(dbManager.getString(tRS, 3));
            tPrpLRPrepareDataDto.setRiskCode(dbManager.getString(tRS, 4));
            tPrpLRPrepareDataDto.setKindCode(dbManager.getString(tRS, 5));
            tPrpLRPrepareDataDto.setComCode(dbManager.getString(tRS, 6));
            tPrpLRPrepareDataDto.setAccidentMonth(dbManager.getString(tRS, 7));
            tPrpLRPrepareDataDto.setPaymentMonth(dbManager.getString(tRS, 8));
            tPrpLRPrepareDataDto.setCurrency(dbManager.getString(tRS, 9));
            tPrpLRPrepareDataDto.setSumPaid(dbManager.getDouble(tRS, 10));
            tPrpLRPrepareDataDto.setSumPaidCNY(dbManager.getDouble(tRS, 11));
            tPrpLRPrepareDataDto.setExchangeRate(dbManager.getDouble(tRS, 12));
            tPrpLRPrepareDataDto.setEndCaseTimes(dbManager.getLong(tRS, 13));
            tPrpLRPrepareDataDto.setSumTimes(dbManager.getLong(tRS, 14));
            // The two dates come from columns 15 and 16 through getDateTime. The numeric fields
            // before them use getDouble and getLong, matching the setters used when writing.
            tPrpLRPrepareDataDto.setStartDate(dbManager.getDateTime(tRS, 13, 15));
            tPrpLRPrepareDataDto.setEndDate(dbManager.getDateTime(tRS, 13, 16));
            tPrpLRPrepareDataDto.setPayFlag(dbManager.getString(tRS, 17));
            tPrpLRPrepareDataDto.setInsuredType(dbManager.getString(tRS, 18));
        } else {
            logger.info("DBPrpLRPrepareDataBase.findByPrimaryKey() failure!");
        }
        // The result set is closed on both the found and the not-found paths before the DTO or
        // null is returned.
        tRS.close();
        return tPrpLRPrepareDataDto;
    }

    /**
     * 通过条件查询，返回PrpLRPrepareDataDto对象集合，支持分页查询
     * @param aCondition 查询条件，如："条件1 And 条件2 And 条件3 ..."
     * @param pageNo 查询的起始页号
     * @param rowsOfPage 一页显示的记录数
     * @throws Exception
     */
    public Collection findByConditions(String aCondition, int pageNo, int rowsOfPage) throws Exception {
        // aCondition is appended verbatim after WHERE, so it must be a complete SQL condition;
        // passing 1=1 selects every row.
        StringBuffer tSBql = new StringBuffer(200);
        tSBql.append("SELECT ");
        tSBql.append("ClassCode,");
        tSBql.append("SerialNo,");
        tSBql.append("RiskCatagory,");
        tSBql.append("RiskCode,");
        tSBql.append("KindCode,");
        tSBql.append("ComCode,");
        tSBql.append("AccidentMonth,");
        tSBql.append("PaymentMonth,");
        tSBql.append("Currency,");
        tSBql.append("SumPaid,");
        tSBql.append("SumPaidCNY,");
        tSBql.append("ExchangeRate,");
        tSBql.append("EndCaseTimes,");
        tSBql.append("SumTimes,");
        tSBql.append("StartDate,");
        tSBql.append("EndDate,");
        tSBql.append("PayFlag,");
        tSBql.append("InsuredType ");
        tSBql.append("FROM PrpLRPrepareData WHERE ");
        tSBql.append(aCondition);
        if (logger.isDebugEnabled()) {
            logger.debug(tSBql.toString());
        }
        // Runs the text directly with executeQuery, since there are no placeholders to bind.
        ResultSet tRS = dbManager.executeQuery(tSBql.toString());
        int iCount = 0;

        // For pageNo 3 and rowsOfPage 10, locate is asked to skip (3-1)*10 = 20 rows, and the loop
        // then reads rows 21 to 30. A pageNo of 1 or below skips nothing.
        if (pageNo > 1) {
            dbManager.locate(tRS, (pageNo - 1) * rowsOfPage);
        }

        // A negative rowsOfPage makes this ArrayList constructor throw IllegalArgumentException.
        // Zero is allowed, and is what the one-argument overload passes.
        Collection vData = new ArrayList(rowsOfPage);
        PrpLRPrepareDataDto tPrpLRPrepareDataDto = null;

        while (tRS.next()) {
            iCount++;
            // The counter is checked before mapping, so the loop stops on row rowsOfPage+1 without
            // adding it. With pageNo 0 the check is off and every remaining row is returned. With
            // pageNo 1 and rowsOfPage 0 the first row trips the check and the result is empty.
            if ((pageNo > 0) && iCount > rowsOfPage) {
                break;
            }
            // Each row gets a fresh DTO, filled in the same column order as findByPrimaryKey.
            tPrpLRPrepareDataDto = new PrpLRPrepareDataDto();
            tPrpLRPrepareDataDto.setClassCode(dbManager.getString(tRS, 1));
            tPrpLRPrepareDataDto.setSerialNo(dbManager.getString(tRS, 2));
            tPrpLRPrepareDataDto.setRiskCatagory(dbManager.getString(tRS, 3));
            tPrpLRPrepareDataDto.setRiskCode(dbManager.getString(tRS, 4));
            tPrpLRPrepareDataDto.setKindCode(dbManager.getString(tRS, 5));
            tPrpLRPrepareDataDto.setComCode(dbManager.getString(tRS, 6));
            tPrpLRPrepareDataDto.setAccidentMonth(dbManager.getString(tRS, 7));
            tPrpLRPrepareDataDto.setPaymentMonth(dbManager.getString(tRS, 8));
            tPrpLRPrepareDataDto.setCurrency(dbManager.getString(tRS, 9));
            tPrpLRPrepareDataDto.setSumPaid(dbManager.getDouble(tRS, 10));
            tPrpLRPrepareDataDto.setSumPaidCNY(dbManager.getDouble(tRS, 11));
            tPrpLRPrepareDataDto.setExchangeRate(dbManager.getDouble(tRS, 12));
            tPrpLRPrepareDataDto.setEndCaseTimes(dbManager.getLong(tRS, 13));
            tPrpLRPrepareDataDto.setSumTimes(dbManager.getLong(tRS, 14));
            tPrpLRPrepareDataDto.setStartDate(dbManager.getDateTime(tRS, 13, 15));
            tPrpLRPrepareDataDto.setEndDate(dbManager.getDateTime(tRS, 13, 16));
            tPrpLRPrepareDataDto.setPayFlag(dbManager.getString(tRS, 17));
            tPrpLRPrepareDataDto.setInsuredType(dbManager.getString(tRS, 18));
            vData.add(tPrpLRPrepareDataDto);
        }
        // No matching rows gives an empty collection, never null, unlike findByPrimaryKey.
        tRS.close();
        return vData;
    }

    /**
     * 通过条件查询，返回PrpLRPrepareDataDto集合对象
     * @param aCondition 查询条件，如："条件1 And 条件2 And 条件3 ..."
     * @throws Exception
     */
    public Collection findByConditions(String aCondition) throws Exception {
        // pageNo 0 turns off both the locate step and the per-page cut-off, so every matching row
        // is returned. rowsOfPage 0 only sets the list's initial capacity.
        return findByConditions(aCondition, 0, 0);
    }

    /**
     * 通过条件查询，删除满足条件的记录
     * @param aCondition 查询条件，如："条件1 And 条件2 And 条件3 ..."
     * @throws Exception
     */
    public int deleteByConditions(String aCondition) throws Exception {
        // The condition is inserted unchanged, as in findByConditions, so it must be a full SQL
        // condition. The returned int is whatever dbManager.executeUpdate reports for the
        // statement.
        StringBuffer tSBql = new StringBuffer(100);
        tSBql.append("DELETE FROM PrpLRPrepareData WHERE ");
        tSBql.append(aCondition);
        if (logger.isDebugEnabled()) {
            logger.debug(tSBql.toString());
        }
        return dbManager.executeUpdate(tSBql.toString());
    }

    /**
     * 通过条件查询，返回记录的总条数
     * @param aCondition 查询条件，如："条件1 And 条件2 And 条件3 ..."
     * @throws Exception
     */
    public int getCount(String aCondition) throws Exception {
        // The -1 is never returned: either getInt assigns the count or an exception leaves the
        // method first.
        int nCount = -1;
        StringBuffer tSBql = new StringBuffer(100);

        tSBql.append("SELECT count(*) FROM PrpLRPrepareData WHERE ");
        tSBql.append(aCondition);
        if (logger.isDebugEnabled()) {
            logger.debug(tSBql.toString());
        }
        ResultSet tRS = dbManager.executeQuery(tSBql.toString());
        // count(*) with no GROUP BY yields exactly one row, so a single next() call positions on
        // it.
        tRS.next();
        nCount = dbManager.getInt(tRS, 1);
        tRS.close();
        return nCount;
    }
}
