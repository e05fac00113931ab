/*
 * Maps rows of the PrpLRCumulateSumPaid table to and from PrpLRCumulateSumPaidDto objects through
 * a caller-supplied DBManager. It covers single and batch insert, delete and update by SerialNo,
 * lookup by that key, conditional and paged queries, conditional delete and row counting. The
 * keyed methods follow one sequence on the shared DBManager: build the SQL text, optionally log a
 * readable copy with the values inlined, call prepareStatement, bind each parameter by position,
 * then execute. The condition-based methods instead append caller text after WHERE and run it as
 * plain SQL without binds.
 */
package com.sylarix.reserve.loss.dbsvr;

import com.sylarix.reserve.loss.dto.domain.PrpLRCumulateSumPaidDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p> Title: DBPrpLRCumulateSumPaidBase </p>
 * <p> Description: PrpLRCumulateSumPaid数据访问基类</p>
 */
public class DBPrpLRCumulateSumPaidBase {

    //DBManager对象
    protected DBManager dbManager = null;

    //Logger
    private static Logger logger = Logger.getLogger(DBPrpLRCumulateSumPaidBase.class);

    /**
     * 构造函数，设置dbManager
     * @param dbManager DBManager
     */
    public DBPrpLRCumulateSumPaidBase(DBManager dbManager){
        // There is no null check here; a null manager only fails with NullPointerException when
        // the first statement is prepared.
        this.dbManager = dbManager;
    }

    /**
     * 插入一条记录
     * @param dto PrpLRCumulateSumPaidDto
     * @throws Exception 捕捉底层数据库的异常
     */
    public void insert(PrpLRCumulateSumPaidDto dto) throws Exception {
        // The column list names 19 columns with SerialNo first. The VALUES clause below fills
        // SerialNo from the sequence and binds only the other 18, so any SerialNo already set on
        // the dto is ignored.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpLRCumulateSumPaid (");
        sql.append("SerialNo,");
        sql.append("DrawWay,");
        sql.append("ClassCode,");
        sql.append("RiskCatagory,");
        sql.append("CodeCondition,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("ComCode,");
        sql.append("AccidentMonth,");
        sql.append("PaymentMonth,");
        sql.append("DevelopmentMonth,");
        sql.append("Currency,");
        sql.append("PayFlag,");
        sql.append("SumPaid,");
        sql.append("SumPaidCNY,");
        sql.append("ExchangeRate,");
        sql.append("SumTimes,");
        sql.append("StatisZones,");
        sql.append("InsuredType ");
        sql.append(") ");

        // The logged text is never executed. It quotes string values and leaves numbers bare to
        // resemble the real binds, and it shows the sequence expression rather than the key that
        // is actually generated.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("VALUES(");
            sb.append("PrpLRCumulateSumPaidID.nextval,");
            sb.append("'").append(dto.getDrawWay()).append("',");
            sb.append("'").append(dto.getClassCode()).append("',");
            sb.append("'").append(dto.getRiskCatagory()).append("',");
            sb.append("'").append(dto.getCodeCondition()).append("',");
            sb.append("'").append(dto.getRiskCode()).append("',");
            sb.append("'").append(dto.getKindCode()).append("',");
            sb.append("'").append(dto.getComCode()).append("',");
            sb.append("'").append(dto.getAccidentMonth()).append("',");
            sb.append("'").append(dto.getPaymentMonth()).append("',");
            sb.append("").append(dto.getDevelopmentMonth()).append(",");
            sb.append("'").append(dto.getCurrency()).append("',");
            sb.append("'").append(dto.getPayFlag()).append("',");
            sb.append("").append(dto.getSumPaid()).append(",");
            sb.append("").append(dto.getSumPaidCNY()).append(",");
            sb.append("").append(dto.getExchangeRate()).append(",");
            sb.append("").append(dto.getSumTimes()).append(",");
            sb.append("").append(dto.getStatisZones()).append(",");
            sb.append("'").append(dto.getInsuredType()).append("')");
            logger.debug(sb.toString());
        }

        // Placeholder 1 maps to DrawWay and 18 to InsuredType, one below each column's position in
        // the list because SerialNo takes no placeholder. Adding a column means adding a question
        // mark here and a bind with the next index.
        sql.append("VALUES(PrpLRCumulateSumPaidID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // prepareStatement must come before the set calls, because they fill the statement it has
        // just prepared.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, dto.getDrawWay());
        dbManager.setString(2, dto.getClassCode());
        dbManager.setString(3, dto.getRiskCatagory());
        dbManager.setString(4, dto.getCodeCondition());
        dbManager.setString(5, dto.getRiskCode());
        dbManager.setString(6, dto.getKindCode());
        dbManager.setString(7, dto.getComCode());
        dbManager.setString(8, dto.getAccidentMonth());
        dbManager.setString(9, dto.getPaymentMonth());
        // DevelopmentMonth, SumTimes and StatisZones are bound as longs, and SumPaid, SumPaidCNY
        // and ExchangeRate as doubles; every other parameter is a string.
        dbManager.setLong(10, dto.getDevelopmentMonth());
        dbManager.setString(11, dto.getCurrency());
        dbManager.setString(12, dto.getPayFlag());
        dbManager.setDouble(13, dto.getSumPaid());
        dbManager.setDouble(14, dto.getSumPaidCNY());
        dbManager.setDouble(15, dto.getExchangeRate());
        dbManager.setLong(16, dto.getSumTimes());
        dbManager.setLong(17, dto.getStatisZones());
        dbManager.setString(18, dto.getInsuredType());
        dbManager.executePreparedUpdate();
    }

    /**
     * 批量插入
     * @param  c Collection
     * @throws Exception 捕捉底层数据库的异常
     */
    public void insertAll(Collection c) throws Exception {
        // Builds the same SQL as insert, but prepares it once and reuses it for every element, so
        // only the bound values change from row to row.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpLRCumulateSumPaid (");
        sql.append("SerialNo,");
        sql.append("DrawWay,");
        sql.append("ClassCode,");
        sql.append("RiskCatagory,");
        sql.append("CodeCondition,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("ComCode,");
        sql.append("AccidentMonth,");
        sql.append("PaymentMonth,");
        sql.append("DevelopmentMonth,");
        sql.append("Currency,");
        sql.append("PayFlag,");
        sql.append("SumPaid,");
        sql.append("SumPaidCNY,");
        sql.append("ExchangeRate,");
        sql.append("SumTimes,");
        sql.append("StatisZones,");
        sql.append("InsuredType ");
        sql.append(") ");
        sql.append("VALUES(PrpLRCumulateSumPaidID.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if(logger.isDebugEnabled())
        logger.debug(sql.toString());
        dbManager.prepareStatement(sql.toString());

        // Each element must be a PrpLRCumulateSumPaidDto. Any other type fails the cast with
        // ClassCastException partway through, after the earlier rows have already been added to
        // the batch but before the batch is sent.
        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            PrpLRCumulateSumPaidDto dto = (PrpLRCumulateSumPaidDto) iter.next();
            dbManager.setString(1, dto.getDrawWay());
            dbManager.setString(2, dto.getClassCode());
            dbManager.setString(3, dto.getRiskCatagory());
            dbManager.setString(4, dto.getCodeCondition());
            dbManager.setString(5, dto.getRiskCode());
            dbManager.setString(6, dto.getKindCode());
            dbManager.setString(7, dto.getComCode());
            dbManager.setString(8, dto.getAccidentMonth());
            dbManager.setString(9, dto.getPaymentMonth());
            dbManager.setLong(10, dto.getDevelopmentMonth());
            dbManager.setString(11, dto.getCurrency());
            dbManager.setString(12, dto.getPayFlag());
            dbManager.setDouble(13, dto.getSumPaid());
            dbManager.setDouble(14, dto.getSumPaidCNY());
            dbManager.setDouble(15, dto.getExchangeRate());
            dbManager.setLong(16, dto.getSumTimes());
            dbManager.setLong(17, dto.getStatisZones());
            dbManager.setString(18, dto.getInsuredType());
            // addBatch queues the current binds. The loop sets all 18 parameters for every row, so
            // no value carries over from the previous element, and each queued row draws its own
            // sequence value when the batch runs.
            dbManager.addBatch();
        }

        // One call sends every queued row. For an empty collection the loop adds nothing before
        // this call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除表中的一条记录
     * @param serialNo
     * @throws Exception 捕捉底层数据库的异常
     */
    public void delete(String serialNo) throws Exception {
        // Removes every row whose SerialNo equals the argument. This is the same column
        // findByPrimaryKey looks up by, so normally at most one row matches.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpLRCumulateSumPaid ");

        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("SerialNo=").append("'").append(serialNo).append("'");
            logger.debug(sb.toString());
        }

        sql.append("WHERE ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, serialNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * 修改表中指定记录
     * @param dto PrpLRCumulateSumPaidDto
     * @throws Exception 捕捉底层数据库的异常
     */
    public void update(PrpLRCumulateSumPaidDto dto) throws Exception {
        // Overwrites all 18 non-key columns with the dto's current values. There is no partial
        // update, so a caller changing one field must first load the full record, for example with
        // findByPrimaryKey.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpLRCumulateSumPaid SET ");
        sql.append("DrawWay = ?, ");
        sql.append("ClassCode = ?, ");
        sql.append("RiskCatagory = ?, ");
        sql.append("CodeCondition = ?, ");
        sql.append("RiskCode = ?, ");
        sql.append("KindCode = ?, ");
        sql.append("ComCode = ?, ");
        sql.append("AccidentMonth = ?, ");
        sql.append("PaymentMonth = ?, ");
        sql.append("DevelopmentMonth = ?, ");
        sql.append("Currency = ?, ");
        sql.append("PayFlag = ?, ");
        sql.append("SumPaid = ?, ");
        sql.append("SumPaidCNY = ?, ");
        sql.append("ExchangeRate = ?, ");
        sql.append("SumTimes = ?, ");
        sql.append("StatisZones = ?, ");
        sql.append("InsuredType = ? ");

        // The debug text is assembled separately from the real SQL. When a column is added to the
        // SET list, the same column must also be added here, or the log will stop matching the
        // statement.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append("UPDATE PrpLRCumulateSumPaid SET ");
            sb.append(new StringBuilder("DrawWay = '").append(dto.getDrawWay()).append("', ").toString());
            sb.append(new StringBuilder("ClassCode = '").append(dto.getClassCode()).append("', ").toString());
            sb.append(new StringBuilder("RiskCatagory = '").append(dto.getRiskCatagory()).append("', ").toString());
            sb.append(new StringBuilder("CodeCondition = '").append(dto.getCodeCondition()).append("', ").toString());
            sb.append(new StringBuilder("RiskCode = '").append(dto.getRiskCode()).append("', ").toString());
            sb.append(new StringBuilder("KindCode = '").append(dto.getKindCode()).append("', ").toString());
            sb.append(new StringBuilder("ComCode = '").append(dto.getComCode()).append("', ").toString());
            sb.append(new StringBuilder("AccidentMonth = '").append(dto.getAccidentMonth()).append("', ").toString());
            sb.append(new StringBuilder("PaymentMonth = '").append(dto.getPaymentMonth()).append("', ").toString());
            sb.append(new StringBuilder("DevelopmentMonth = ").append(dto.getDevelopmentMonth()).append(", ").toString());
            sb.append(new StringBuilder("Currency = '").append(dto.getCurrency()).append("', ").toString());
            sb.append(new StringBuilder("PayFlag = '").append(dto.getPayFlag()).append("', ").toString());
            sb.append(new StringBuilder("SumPaid = ").append(dto.getSumPaid()).append(", ").toString());
            sb.append(new StringBuilder("SumPaidCNY = ").append(dto.getSumPaidCNY()).append(", ").toString());
            sb.append(new StringBuilder("ExchangeRate = ").append(dto.getExchangeRate()).append(", ").toString());
            sb.append(new StringBuilder("SumTimes = ").append(dto.getSumTimes()).append(", ").toString());
            sb.append(new StringBuilder("StatisZones = ").append(dto.getStatisZones()).append(", ").toString());
            sb.append(new StringBuilder("InsuredType = '").append(dto.getInsuredType()).append("' ").toString());
            sb.append("WHERE ");
            sb.append("SerialNo=").append("'").append(dto.getSerialNo()).append("'");
            logger.debug(sb.toString());
        }

        // The WHERE placeholder is number 19, after the 18 SET placeholders, and is bound from
        // getSerialNo. A SerialNo that matches no row changes nothing.
        sql.append("WHERE ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, dto.getDrawWay());
        dbManager.setString(2, dto.getClassCode());
        dbManager.setString(3, dto.getRiskCatagory());
        dbManager.setString(4, dto.getCodeCondition());
        dbManager.setString(5, dto.getRiskCode());
        dbManager.setString(6, dto.getKindCode());
        dbManager.setString(7, dto.getComCode());
        dbManager.setString(8, dto.getAccidentMonth());
        dbManager.setString(9, dto.getPaymentMonth());
        dbManager.setLong(10, dto.getDevelopmentMonth());
        dbManager.setString(11, dto.getCurrency());
        dbManager.setString(12, dto.getPayFlag());
        dbManager.setDouble(13, dto.getSumPaid());
        dbManager.setDouble(14, dto.getSumPaidCNY());
        dbManager.setDouble(15, dto.getExchangeRate());
        dbManager.setLong(16, dto.getSumTimes());
        dbManager.setLong(17, dto.getStatisZones());
        dbManager.setString(18, dto.getInsuredType());
        dbManager.setString(19, dto.getSerialNo());
        dbManager.executePreparedUpdate();
    }

    /**
     * 通过主键查询表中的一条记录
     * @param serialNo
     * @return PrpLRCumulateSumPaidDto
     * @throws Exception 捕捉底层数据库的异常
     */
    public PrpLRCumulateSumPaidDto findByPrimaryKey(String serialNo) throws Exception {
        // Selects the same 19 columns in the same order as the insert column list. Result index 1
        // is therefore SerialNo and index 19 InsuredType, which is one above the matching insert
        // parameter index.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("SerialNo,");
        sql.append("DrawWay,");
        sql.append("ClassCode,");
        sql.append("RiskCatagory,");
        sql.append("CodeCondition,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("ComCode,");
        sql.append("AccidentMonth,");
        sql.append("PaymentMonth,");
        sql.append("DevelopmentMonth,");
        sql.append("Currency,");
        sql.append("PayFlag,");
        sql.append("SumPaid,");
        sql.append("SumPaidCNY,");
        sql.append("ExchangeRate,");
        sql.append("SumTimes,");
        sql.append("StatisZones,");
        sql.append("InsuredType ");
        sql.append("FROM PrpLRCumulateSumPaid ");

        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("SerialNo=").append("'").append(serialNo).append("'");
            logger.debug(sb.toString());
        }

        sql.append("WHERE ");
        sql.append("SerialNo = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1,serialNo);
        ResultSet rs = dbManager.executePreparedQuery();

        PrpLRCumulateSumPaidDto dto = null;
        // Only the first row is read. A key with no row leaves dto null and writes an info log, so
        // callers must check the result for null.
        if(rs.next()){
            dto = new PrpLRCumulateSumPaidDto();
            dto.setSerialNo(dbManager.getString(rs, 1));
            dto.setDrawWay(dbManager.getString(rs, 2));
            dto.setClassCode(dbManager.getString(rs, 3));
            dto.setRiskCatagory(dbManager.getString(rs, 4));
            dto.setCodeCondition(dbManager.getString(rs, 5));
            dto.setRiskCode(dbManager.getString(rs, 6));
            dto.setKindCode(dbManager.getString(rs, 7));
            dto.setComCode(dbManager.getString(rs, 8));
            dto.setAccidentMonth(dbManager.getString(rs, 9));
            dto.setPaymentMonth(dbManager.getString(rs, 10));
            dto.setDevelopmentMonth(dbManager.getLong(rs, 11));
            dto.setCurrency(dbManager.getString(rs, 12));
            dto.setPayFlag(dbManager.getString(rs, 13));
            dto.setSumPaid(dbManager.getDouble(rs, 14));
            dto.setSumPaidCNY(dbManager.getDouble(rs, 15));
            dto.setExchangeRate(dbManager.getDouble(rs, 16));
            dto.setSumTimes(dbManager.getLong(rs, 17));
            dto.setStatisZones(dbManager.getLong(rs, 18));
            dto.setInsuredType(dbManager.getString(rs, 19));
        }else{
            logger.info("DBPrpLRCumulateSumPaidBase.findByPrimaryKey() failure!");
        }
        rs.close();
        return dto;
    }

    /**
     * 按条件从数据库中查询对应的记录
     * @param conditions 完整的条件语句
     * @param pageNo  页码
     * @param rowsPerPage  每页记录条数
     * @return Collection
     * @throws Exception 捕捉底层数据库的异常
     */
    public Collection findByConditions(String conditions, int pageNo,
                                       int rowsPerPage) throws Exception {
        // Uses the same column order as findByPrimaryKey, so the result indexes in the loop below
        // match the ones used there.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("SerialNo,");
        sql.append("DrawWay,");
        sql.append("ClassCode,");
        sql.append("RiskCatagory,");
        sql.append("CodeCondition,");
        sql.append("RiskCode,");
        sql.append("KindCode,");
        sql.append("ComCode,");
        sql.append("AccidentMonth,");
        sql.append("PaymentMonth,");
        sql.append("DevelopmentMonth,");
        sql.append("Currency,");
        sql.append("PayFlag,");
        sql.append("SumPaid,");
        sql.append("SumPaidCNY,");
        sql.append("ExchangeRate,");
        sql.append("SumTimes,");
        sql.append("StatisZones,");
        sql.append("InsuredType ");
        // conditions is appended verbatim after WHERE, so it must be a complete predicate. An
        // empty string leaves a bare WHERE, which is not valid SQL. Any ORDER BY the caller
        // appends is the only thing that fixes row order from one page to the next.
        sql.append("FROM PrpLRCumulateSumPaid WHERE ").append(conditions);

        if(logger.isDebugEnabled())
        logger.debug(sql.toString());
        ResultSet rs = dbManager.executeQuery(sql.toString());

        // Paging example: pageNo 3 with rowsPerPage 10 makes locate skip 10 * 2 = 20 rows; the
        // loop then keeps rows 21 to 30 and stops when it reads the 31st. pageNo 1 skips nothing.
        // pageNo 0 or below also skips nothing, and the limit test in the loop never fires, so
        // every row is returned.
        int current = 0;
        if (pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }

        // rowsPerPage is used here only as the starting capacity. A negative value makes the
        // ArrayList constructor throw IllegalArgumentException before any row is read.
        Collection c = new ArrayList(rowsPerPage);
        PrpLRCumulateSumPaidDto dto = null;
        while (rs.next()) {
            current++;
            // current counts rows read after the skipped ones, so it is compared with the page
            // size directly. The one extra row read to detect the end of the page is thrown away.
            if (pageNo > 0 && current > rowsPerPage) {
                break;
            }

            dto = new PrpLRCumulateSumPaidDto();
            dto.setSerialNo(dbManager.getString(rs, 1));
            dto.setDrawWay(dbManager.getString(rs, 2));
            dto.setClassCode(dbManager.getString(rs, 3));
            dto.setRiskCatagory(dbManager.getString(rs, 4));
            dto.setCodeCondition(dbManager.getString(rs, 5));
            dto.setRiskCode(dbManager.getString(rs, 6));
            dto.setKindCode(dbManager.getString(rs, 7));
            dto.setComCode(dbManager.getString(rs, 8));
            dto.setAccidentMonth(dbManager.getString(rs, 9));
            dto.setPaymentMonth(dbManager.getString(rs, 10));
            dto.setDevelopmentMonth(dbManager.getLong(rs, 11));
            dto.setCurrency(dbManager.getString(rs, 12));
            dto.setPayFlag(dbManager.getString(rs, 13));
            dto.setSumPaid(dbManager.getDouble(rs, 14));
            dto.setSumPaidCNY(dbManager.getDouble(rs, 15));
            dto.setExchangeRate(dbManager.getDouble(rs, 16));
            dto.setSumTimes(dbManager.getLong(rs, 17));
            dto.setStatisZones(dbManager.getLong(rs, 18));
            dto.setInsuredType(dbManager.getString(rs, 19));
            c.add(dto);
        }
        rs.close();
        return c;
    }

    /**
     * 按条件从数据库中查询对应的记录
     * @param conditions 完整的条件语句
     * @return Collection
     * @throws Exception 捕捉底层数据库的异常
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing 0 for both paging arguments takes the no-limit branch of the method above, so
        // this returns every matching row.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 按条件从数据库中删除相应记录
     * @param conditions 完整的条件语句
     * @return 删除的记录数
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception{
        // Runs as plain, unprepared SQL with the condition text appended after WHERE. It returns
        // the row count from executeUpdate, which is 0 when nothing matches.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpLRCumulateSumPaid WHERE ");
        sql.append(conditions);

        if(logger.isDebugEnabled())
        logger.debug(sql.toString());
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * 查询表的记录条数
     * @param conditions 完整的条件语句
     * @return 查询符合条件的记录数
     * @throws Exception 捕捉底层数据库的异常
     */
    public int getCount(String conditions) throws Exception {
        // The -1 start value is replaced on every normal return. Without a GROUP BY in conditions,
        // count(*) yields exactly one row, which is why the result of rs.next() is not checked.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpLRCumulateSumPaid WHERE ");
        sql.append(conditions);

        if(logger.isDebugEnabled())
        logger.debug(sql.toString());
        ResultSet rs = dbManager.executeQuery(sql.toString());

        rs.next();
        // Reads the count as an int, even when it is zero. Adding a GROUP BY to conditions would
        // make this return only the first group's count.
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }
}
