/*
 * Converts between rows of the PrpPfee table and PrpPfeeDto objects. It inserts one row or a
 * batch, updates or deletes by the EndorseNo and Currency pair, looks up one row by that pair, and
 * reads, pages, counts or deletes rows matched by WHERE text the caller supplies. Each method
 * builds its SQL in a StringBuffer and passes it to the shared DBManager, binds values by 1-based
 * position, then executes. Because the manager holds the current statement between those calls,
 * calls on one manager must not interleave. Every column list, placeholder index and ResultSet
 * index follows the same 21-column order, from EndorseNo through Flag.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPfeeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * All PrpPfee SQL lives here; subclasses reach the same DBManager through the protected dbManager
 * field and inherit every method unchanged.
 */
public class DBPrpPfeeBase {

    /**
     * Every method prepares, binds and executes through this manager, so if it is null the first
     * prepareStatement or executeQuery call throws NullPointerException.
     */
    protected DBManager dbManager = null;

    /**
     * Static, so all instances share one logger; its debug setting decides whether methods spend
     * time building readable copies of their SQL.
     */
    private static Logger logger = Logger.getLogger(DBPrpPfeeBase.class);

    public DBPrpPfeeBase(DBManager dbManager) {

        // Only stores the manager; no statement is prepared and no query runs until a method is
        // called.
        this.dbManager = dbManager;

    }

    /*
     * 将domain对象插入到数据库中
     */
    public void insert(PrpPfeeDto prpPfeeDto) throws Exception {

        // This column order fixes the parameter indexes below: EndorseNo is 1, Currency 4 and Flag
        // 21. A column that is added or moved must be renumbered in the placeholder list and in
        // every setX call.
        StringBuffer sqlBuffer = new StringBuffer(200);

        //构造SQL语句模板
        sqlBuffer.append("INSERT INTO PrpPfee (");
        sqlBuffer.append("EndorseNo,");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("ChgAmount,");
        sqlBuffer.append("ChgPremium,");
        sqlBuffer.append("ChgAmount1,");
        sqlBuffer.append("ChgPremium1,");
        sqlBuffer.append("ChgAmount2,");
        sqlBuffer.append("ChgPremium2,");
        sqlBuffer.append("Flag ");

        sqlBuffer.append(") ");
        // The readable copy is taken before the placeholder VALUES clause is appended, so the log
        // shows the DTO values inlined in quotes while the statement actually run keeps '?'
        // markers. The logged text is never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("VALUES(");
            logBuffer.append("'" +  prpPfeeDto.getEndorseNo()  +  "',");
            logBuffer.append("'" +  prpPfeeDto.getPolicyNo()  +  "',");
            logBuffer.append("'" +  prpPfeeDto.getRiskCode()  +  "',");
            logBuffer.append("'" +  prpPfeeDto.getCurrency()  +  "',");
            logBuffer.append("" +  prpPfeeDto.getAmount()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getPremium()  +  ",");
            logBuffer.append("'" +  prpPfeeDto.getCurrency1()  +  "',");
            logBuffer.append("" +  prpPfeeDto.getExchangeRate1()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getAmount1()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getPremium1()  +  ",");
            logBuffer.append("'" +  prpPfeeDto.getCurrency2()  +  "',");
            logBuffer.append("" +  prpPfeeDto.getExchangeRate2()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getAmount2()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getPremium2()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getChgAmount()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getChgPremium()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getChgAmount1()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getChgPremium1()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getChgAmount2()  +  ",");
            logBuffer.append("" +  prpPfeeDto.getChgPremium2()  +  ",");
            logBuffer.append("'" +  prpPfeeDto.getFlag()  +  "')");
            logger.debug(logBuffer.toString());
        }
        // Twenty-one markers, one for each listed column; if the column and marker counts differ,
        // the database rejects the statement.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // This must come before the setString and setDouble calls, which bind into the statement
        // the manager has just prepared.
        dbManager.prepareStatement(sqlBuffer.toString());
            // Seven columns are bound as strings (EndorseNo, PolicyNo, RiskCode, Currency,
            // Currency1, Currency2 and Flag) and the other fourteen as doubles, for 21 in total.
            dbManager.setString(1, prpPfeeDto.getEndorseNo());
            dbManager.setString(2, prpPfeeDto.getPolicyNo());
            dbManager.setString(3, prpPfeeDto.getRiskCode());
            dbManager.setString(4, prpPfeeDto.getCurrency());
            dbManager.setDouble(5, prpPfeeDto.getAmount());
            dbManager.setDouble(6, prpPfeeDto.getPremium());
            dbManager.setString(7, prpPfeeDto.getCurrency1());
            dbManager.setDouble(8, prpPfeeDto.getExchangeRate1());
            dbManager.setDouble(9, prpPfeeDto.getAmount1());
            dbManager.setDouble(10, prpPfeeDto.getPremium1());
            dbManager.setString(11, prpPfeeDto.getCurrency2());
            dbManager.setDouble(12, prpPfeeDto.getExchangeRate2());
            dbManager.setDouble(13, prpPfeeDto.getAmount2());
            dbManager.setDouble(14, prpPfeeDto.getPremium2());
            dbManager.setDouble(15, prpPfeeDto.getChgAmount());
            dbManager.setDouble(16, prpPfeeDto.getChgPremium());
            dbManager.setDouble(17, prpPfeeDto.getChgAmount1());
            dbManager.setDouble(18, prpPfeeDto.getChgPremium1());
            dbManager.setDouble(19, prpPfeeDto.getChgAmount2());
            dbManager.setDouble(20, prpPfeeDto.getChgPremium2());
            dbManager.setString(21, prpPfeeDto.getFlag());
        // Runs the single-row insert; any database error propagates as the declared Exception and
        // this method does not catch it.
        dbManager.executePreparedUpdate();
    }

    /*
     * 将domain集合批量插入到数据库中
     */
    public void insertAll(Collection prpPfeeDtoColl) throws Exception {

        // Uses the same column list and placeholder order as insert, so a change to the columns in
        // one method must be made here as well.
        StringBuffer sqlBuffer = new StringBuffer(200);

        //构造SQL语句模板
        sqlBuffer.append("INSERT INTO PrpPfee (");
        sqlBuffer.append("EndorseNo,");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("ChgAmount,");
        sqlBuffer.append("ChgPremium,");
        sqlBuffer.append("ChgAmount1,");
        sqlBuffer.append("ChgPremium1,");
        sqlBuffer.append("ChgAmount2,");
        sqlBuffer.append("ChgPremium2,");
        sqlBuffer.append("Flag ");

        sqlBuffer.append(") ");
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the template is logged, because the bound values change for each batch entry.
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        // The statement is prepared once, outside the loop. Each pass rebinds all 21 parameters
        // and queues them with addBatch, so three DTOs give three queued rows and a single
        // executePreparedUpdateBatch call.
        dbManager.prepareStatement(sqlBuffer.toString());

        Iterator iterator = prpPfeeDtoColl.iterator();
        while (iterator.hasNext()) {
            // Elements come from a raw Collection and are cast unchecked. A non-PrpPfeeDto element
            // throws ClassCastException, and a null element throws NullPointerException at its
            // first getter; both happen before the batch is sent.
            PrpPfeeDto prpPfeeDto = (PrpPfeeDto) iterator.next();
            dbManager.setString(1, prpPfeeDto.getEndorseNo());
            dbManager.setString(2, prpPfeeDto.getPolicyNo());
            dbManager.setString(3, prpPfeeDto.getRiskCode());
            dbManager.setString(4, prpPfeeDto.getCurrency());
            dbManager.setDouble(5, prpPfeeDto.getAmount());
            dbManager.setDouble(6, prpPfeeDto.getPremium());
            dbManager.setString(7, prpPfeeDto.getCurrency1());
            dbManager.setDouble(8, prpPfeeDto.getExchangeRate1());
            dbManager.setDouble(9, prpPfeeDto.getAmount1());
            dbManager.setDouble(10, prpPfeeDto.getPremium1());
            dbManager.setString(11, prpPfeeDto.getCurrency2());
            dbManager.setDouble(12, prpPfeeDto.getExchangeRate2());
            dbManager.setDouble(13, prpPfeeDto.getAmount2());
            dbManager.setDouble(14, prpPfeeDto.getPremium2());
            dbManager.setDouble(15, prpPfeeDto.getChgAmount());
            dbManager.setDouble(16, prpPfeeDto.getChgPremium());
            dbManager.setDouble(17, prpPfeeDto.getChgAmount1());
            dbManager.setDouble(18, prpPfeeDto.getChgPremium1());
            dbManager.setDouble(19, prpPfeeDto.getChgAmount2());
            dbManager.setDouble(20, prpPfeeDto.getChgPremium2());
            dbManager.setString(21, prpPfeeDto.getFlag());
            dbManager.addBatch();
        }
        // Sends the queued rows together after the loop; if the loop throws first, this call is
        // never reached.
        dbManager.executePreparedUpdateBatch();
    }

    /*
     * 根据主健删除数据库中的数据
     */
    public void delete(String endorseNo,String currency) throws Exception {

        // Removes rows whose EndorseNo and Currency both equal the arguments. The log copy inlines
        // the two values, while the statement actually run binds them as parameters 1 and 2.
        StringBuffer sqlBuffer = new StringBuffer(100);

        //构造SQL语句
        sqlBuffer.append("DELETE FROM PrpPfee ");
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("EndorseNo=").append("'"+ endorseNo +"'").append(" AND ");
            logBuffer.append("Currency=").append("'"+ currency +"'");
            logger.debug(logBuffer.toString());
        }
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("EndorseNo = ? And ");
        sqlBuffer.append("Currency = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        // The binding order follows the WHERE clause: EndorseNo first, then Currency.
        dbManager.setString(1, endorseNo);
        dbManager.setString(2, currency);
        //执行删除操作
        dbManager.executePreparedUpdate();
    }

    /*
     * 更新数据库中的数据
     */
    public void update(PrpPfeeDto prpPfeeDto) throws Exception {

        // SET covers the 19 non-key columns. EndorseNo and Currency appear only in the WHERE
        // clause, so update never changes a row's key, and a DTO whose key pair is absent from the
        // table changes no row.
        StringBuffer sqlBuffer = new StringBuffer(200);

        //构造SQL语句模板
        sqlBuffer.append("UPDATE PrpPfee SET ");
        sqlBuffer.append("PolicyNo = ?, ");
        sqlBuffer.append("RiskCode = ?, ");
        sqlBuffer.append("Amount = ?, ");
        sqlBuffer.append("Premium = ?, ");
        sqlBuffer.append("Currency1 = ?, ");
        sqlBuffer.append("ExchangeRate1 = ?, ");
        sqlBuffer.append("Amount1 = ?, ");
        sqlBuffer.append("Premium1 = ?, ");
        sqlBuffer.append("Currency2 = ?, ");
        sqlBuffer.append("ExchangeRate2 = ?, ");
        sqlBuffer.append("Amount2 = ?, ");
        sqlBuffer.append("Premium2 = ?, ");
        sqlBuffer.append("ChgAmount = ?, ");
        sqlBuffer.append("ChgPremium = ?, ");
        sqlBuffer.append("ChgAmount1 = ?, ");
        sqlBuffer.append("ChgPremium1 = ?, ");
        sqlBuffer.append("ChgAmount2 = ?, ");
        sqlBuffer.append("ChgPremium2 = ?, ");
        sqlBuffer.append("Flag = ? ");

        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            // The log restates the SET clause by hand instead of copying sqlBuffer, because
            // sqlBuffer holds '?' markers. It must be kept in step with the real clause or the log
            // will misdescribe what ran.
            logBuffer.append("UPDATE PrpPfee SET ");
            logBuffer.append("" + new StringBuilder("PolicyNo = '").append(prpPfeeDto.getPolicyNo()).append("', ").toString() + "");
            logBuffer.append("" + new StringBuilder("RiskCode = '").append(prpPfeeDto.getRiskCode()).append("', ").toString() + "");
            logBuffer.append("" + new StringBuilder("Amount = ").append(prpPfeeDto.getAmount()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Premium = ").append(prpPfeeDto.getPremium()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Currency1 = '").append(prpPfeeDto.getCurrency1()).append("', ").toString() + "");
            logBuffer.append("" + new StringBuilder("ExchangeRate1 = ").append(prpPfeeDto.getExchangeRate1()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Amount1 = ").append(prpPfeeDto.getAmount1()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Premium1 = ").append(prpPfeeDto.getPremium1()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Currency2 = '").append(prpPfeeDto.getCurrency2()).append("', ").toString() + "");
            logBuffer.append("" + new StringBuilder("ExchangeRate2 = ").append(prpPfeeDto.getExchangeRate2()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Amount2 = ").append(prpPfeeDto.getAmount2()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Premium2 = ").append(prpPfeeDto.getPremium2()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("ChgAmount = ").append(prpPfeeDto.getChgAmount()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("ChgPremium = ").append(prpPfeeDto.getChgPremium()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("ChgAmount1 = ").append(prpPfeeDto.getChgAmount1()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("ChgPremium1 = ").append(prpPfeeDto.getChgPremium1()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("ChgAmount2 = ").append(prpPfeeDto.getChgAmount2()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("ChgPremium2 = ").append(prpPfeeDto.getChgPremium2()).append(", ").toString() + "");
            logBuffer.append("" + new StringBuilder("Flag = '").append(prpPfeeDto.getFlag()).append("' ").toString() + "");
            logBuffer.append("WHERE ");
            logBuffer.append("EndorseNo=").append("'"+ prpPfeeDto.getEndorseNo() +"'").append(" AND ");
            logBuffer.append("Currency=").append("'"+ prpPfeeDto.getCurrency() +"'");
            logger.debug(logBuffer.toString());
        }
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("EndorseNo = ? And ");
        sqlBuffer.append("Currency = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
            // The parameter order differs from insert: the 19 SET values take indexes 1 to 19 in
            // SET order, then EndorseNo takes 20 and Currency 21 for the WHERE clause.
            dbManager.setString(1, prpPfeeDto.getPolicyNo());
            dbManager.setString(2, prpPfeeDto.getRiskCode());
            dbManager.setDouble(3, prpPfeeDto.getAmount());
            dbManager.setDouble(4, prpPfeeDto.getPremium());
            dbManager.setString(5, prpPfeeDto.getCurrency1());
            dbManager.setDouble(6, prpPfeeDto.getExchangeRate1());
            dbManager.setDouble(7, prpPfeeDto.getAmount1());
            dbManager.setDouble(8, prpPfeeDto.getPremium1());
            dbManager.setString(9, prpPfeeDto.getCurrency2());
            dbManager.setDouble(10, prpPfeeDto.getExchangeRate2());
            dbManager.setDouble(11, prpPfeeDto.getAmount2());
            dbManager.setDouble(12, prpPfeeDto.getPremium2());
            dbManager.setDouble(13, prpPfeeDto.getChgAmount());
            dbManager.setDouble(14, prpPfeeDto.getChgPremium());
            dbManager.setDouble(15, prpPfeeDto.getChgAmount1());
            dbManager.setDouble(16, prpPfeeDto.getChgPremium1());
            dbManager.setDouble(17, prpPfeeDto.getChgAmount2());
            dbManager.setDouble(18, prpPfeeDto.getChgPremium2());
            dbManager.setString(19, prpPfeeDto.getFlag());
            // The key values come from the same DTO, so the caller selects the target row by
            // setting EndorseNo and Currency on it.
            dbManager.setString(20, prpPfeeDto.getEndorseNo());
            dbManager.setString(21, prpPfeeDto.getCurrency());
        //执行更新操作
        dbManager.executePreparedUpdate();
    }

    /*
     * 根据主健将数据库中的一条数据转换成一个domain对象
     */
    public PrpPfeeDto findByPrimaryKey(String endorseNo,String currency) throws Exception {

        // The select list uses the insert column order, so ResultSet index n is the nth column;
        // for example, index 4 is Currency and index 21 is Flag.
        StringBuffer sqlBuffer = new StringBuffer(200);

        //构造SQL语句模板
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("EndorseNo,");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("ChgAmount,");
        sqlBuffer.append("ChgPremium,");
        sqlBuffer.append("ChgAmount1,");
        sqlBuffer.append("ChgPremium1,");
        sqlBuffer.append("ChgAmount2,");
        sqlBuffer.append("ChgPremium2,");
        sqlBuffer.append("Flag ");

        sqlBuffer.append("FROM PrpPfee ");
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("EndorseNo=").append("'"+ endorseNo +"'").append(" AND ");
            logBuffer.append("Currency=").append("'"+ currency +"'");
            logger.debug(logBuffer.toString());
        }
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("EndorseNo = ? And ");
        sqlBuffer.append("Currency = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, endorseNo);
        dbManager.setString(2, currency);
        //执行查询操作
        ResultSet rs = dbManager.executePreparedQuery();

        //构造DTO对象
        PrpPfeeDto prpPfeeDto = null;
        // Only the first row is read. When no row matches, the method logs at info level and
        // returns null, so callers must check for null.
        if (rs.next()) {
            prpPfeeDto = new PrpPfeeDto();
            // Each getter index must match the select list above; the seven text columns use
            // getString and the rest use getDouble.
            prpPfeeDto.setEndorseNo( dbManager.getString(rs, 1));
            prpPfeeDto.setPolicyNo( dbManager.getString(rs, 2));
            prpPfeeDto.setRiskCode( dbManager.getString(rs, 3));
            prpPfeeDto.setCurrency( dbManager.getString(rs, 4));
            prpPfeeDto.setAmount( dbManager.getDouble(rs, 5));
            prpPfeeDto.setPremium( dbManager.getDouble(rs, 6));
            prpPfeeDto.setCurrency1( dbManager.getString(rs, 7));
            prpPfeeDto.setExchangeRate1( dbManager.getDouble(rs, 8));
            prpPfeeDto.setAmount1( dbManager.getDouble(rs, 9));
            prpPfeeDto.setPremium1( dbManager.getDouble(rs, 10));
            prpPfeeDto.setCurrency2( dbManager.getString(rs, 11));
            prpPfeeDto.setExchangeRate2( dbManager.getDouble(rs, 12));
            prpPfeeDto.setAmount2( dbManager.getDouble(rs, 13));
            prpPfeeDto.setPremium2( dbManager.getDouble(rs, 14));
            prpPfeeDto.setChgAmount( dbManager.getDouble(rs, 15));
            prpPfeeDto.setChgPremium( dbManager.getDouble(rs, 16));
            prpPfeeDto.setChgAmount1( dbManager.getDouble(rs, 17));
            prpPfeeDto.setChgPremium1( dbManager.getDouble(rs, 18));
            prpPfeeDto.setChgAmount2( dbManager.getDouble(rs, 19));
            prpPfeeDto.setChgPremium2( dbManager.getDouble(rs, 20));
            prpPfeeDto.setFlag( dbManager.getString(rs, 21));
        } else {
            logger.info("DBPrpPfeeBase.findByPrimaryKey() failure!");
        }

        // The ResultSet is closed whether or not a row was found, before the DTO or null is
        // returned.
        rs.close();
        return prpPfeeDto;
    }

    /*
     * 根据条件查询
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {

        // conditions is appended verbatim after WHERE, so it must be a complete SQL predicate,
        // such as "1=1" to select every row. Any ordering the caller wants has to be part of that
        // same text.
        StringBuffer sqlBuffer = new StringBuffer(200);

        //构造SQL语句模板
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("EndorseNo,");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("ChgAmount,");
        sqlBuffer.append("ChgPremium,");
        sqlBuffer.append("ChgAmount1,");
        sqlBuffer.append("ChgPremium1,");
        sqlBuffer.append("ChgAmount2,");
        sqlBuffer.append("ChgPremium2,");
        sqlBuffer.append("Flag ");

        sqlBuffer.append("FROM PrpPfee WHERE ");
        // Nothing is bound here; the condition text goes into the SQL string as given and runs
        // through executeQuery as plain SQL.
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        //执行查询操作
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

        // Counts the rows read for this page and is compared with rowsPerPage to stop once the
        // page is full.
        int recordCounter = 0;

        //构造查询结果集
        if (pageNo > 1) {
            // The offset passed to locate is rowsPerPage * (pageNo - 1); page 3 with 10 rows per
            // page gives 20. Page 1, and any pageNo of 0 or less, passes no offset.
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage only sets the list's starting capacity here; a negative value makes the
        // ArrayList constructor throw IllegalArgumentException.
        Collection recordSet = new ArrayList(rowsPerPage);
        PrpPfeeDto prpPfeeDto = null;
        while (rs.next()) {
            recordCounter++;
            // The page limit applies only when pageNo > 0. With rowsPerPage 10, the 11th next()
            // raises recordCounter to 11 and ends the loop; with pageNo 0, every remaining row is
            // read.
            if (pageNo>0 && recordCounter > rowsPerPage) {
                break;
            }
            prpPfeeDto = new PrpPfeeDto();
            prpPfeeDto.setEndorseNo( dbManager.getString(rs, 1));
            prpPfeeDto.setPolicyNo( dbManager.getString(rs, 2));
            prpPfeeDto.setRiskCode( dbManager.getString(rs, 3));
            prpPfeeDto.setCurrency( dbManager.getString(rs, 4));
            prpPfeeDto.setAmount( dbManager.getDouble(rs, 5));
            prpPfeeDto.setPremium( dbManager.getDouble(rs, 6));
            prpPfeeDto.setCurrency1( dbManager.getString(rs, 7));
            prpPfeeDto.setExchangeRate1( dbManager.getDouble(rs, 8));
            prpPfeeDto.setAmount1( dbManager.getDouble(rs, 9));
            prpPfeeDto.setPremium1( dbManager.getDouble(rs, 10));
            prpPfeeDto.setCurrency2( dbManager.getString(rs, 11));
            prpPfeeDto.setExchangeRate2( dbManager.getDouble(rs, 12));
            prpPfeeDto.setAmount2( dbManager.getDouble(rs, 13));
            prpPfeeDto.setPremium2( dbManager.getDouble(rs, 14));
            prpPfeeDto.setChgAmount( dbManager.getDouble(rs, 15));
            prpPfeeDto.setChgPremium( dbManager.getDouble(rs, 16));
            prpPfeeDto.setChgAmount1( dbManager.getDouble(rs, 17));
            prpPfeeDto.setChgPremium1( dbManager.getDouble(rs, 18));
            prpPfeeDto.setChgAmount2( dbManager.getDouble(rs, 19));
            prpPfeeDto.setChgPremium2( dbManager.getDouble(rs, 20));
            prpPfeeDto.setFlag( dbManager.getString(rs, 21));
            // A new DTO is created for each row, so the returned objects share no state with one
            // another.
            recordSet.add(prpPfeeDto);
        }
        // Closed after the loop, whether the loop ended on a full page or at the end of the rows.
        rs.close();

        return recordSet;
    }

    /*
     * 根据条件查询所有
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Page 0 turns off both the offset and the row limit, so every matching row is returned;
        // the 0 only sizes the initial list.
        return findByConditions(conditions,0,0);
    }

    /*
     * 根据条件删除数据库中的数据
     */
    public int deleteByConditions(String conditions) throws Exception {

        // As in findByConditions, the condition text is appended unchanged and run as plain SQL
        // with no parameter binding. The int returned is whatever executeUpdate reports for this
        // statement.
        StringBuffer sqlBuffer = new StringBuffer(100);

        //构造SQL语句
        sqlBuffer.append("DELETE FROM PrpPfee WHERE ");
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        //执行删除操作
        return dbManager.executeUpdate(sqlBuffer.toString());
    }

    /*
     * 根据条件查询记录总数
     */
    public int getCount(String conditions) throws Exception {

        // -1 is only a starting value; it is replaced by column 1 of the count row read below.
        int counter = -1;

        StringBuffer sqlBuffer = new StringBuffer(100);

        //构造SQL语句
        sqlBuffer.append("SELECT count(*) FROM PrpPfee WHERE ");
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        //执行查询操作
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

        // A count(*) query without grouping returns one row; next() moves onto it so that column 1
        // can be read.
        rs.next();

        //获得记录的总数
        counter = dbManager.getInt(rs, 1);

        // Closed before the count is returned, since only that single value is needed.
        rs.close();

        return counter;
    }

}
