/*
 * Stores, updates, deletes and loads rows of the PrpGJreinsCeded table using the fields this class
 * inherits. Writes bind those fields as prepared-statement parameters, and reads copy result
 * columns back through setters. Each operation comes in two forms: one runs on a caller-supplied
 * DbPool and leaves transactions and closing to the caller; the other opens its own pool from the
 * DDCCDATASOURCE property, delegates to the first, and closes the pool. Delete, update and getInfo
 * match rows by endorseNo. getInfo fills this object, while findByConditions returns new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so the getters and setters called below read and write the inherited
 * field values; one instance stands for one row, and getInfo overwrites its fields in place.
 */
public class DBPrpGJreinsCeded extends PrpGJreinsCededSchema {
	 /**
     * 插入数据库表PrpGJreinsCeded新数据
     *
     * @param dbpool 数据库连接
     * @throws Exception 异常
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 47 columns listed here and the 47 placeholders (nine groups of five plus two) must
        // stay in the same order as the setter calls that follow; adding a column means adding it
        // at the same position in all three places.
        String strSQL = " Insert Into PrpGJreinsCeded( " +
                                                "EndorseNo, " +
                                                "PolicyNo, " +
                                                "RiskCode, " +
                                                "OutEndorseNo, " +
                                                "OutPolicyNo, " +
                                                "OriStartDate, " +
                                                "OriEndDate, " +
                                                "OutReinsCode, " +
                                                "OutShareRate, " +
                                                "OriOutReinsCode, " +
                                                "BrokerCode, " +
                                                "ChiefReinsCode, " +
                                                "CreditFlag, " +
                                                "ExchangeFlag, " +
                                                "EXLFlag, " +
                                                "ReinsMode, " +
                                                "OfferedLine, " +
                                                "SignedLine, " +
                                                "OriCurrency, " +
                                                "OriAmount, " +
                                                "OriPremium, " +
                                                "ReinsLiabBase, " +
                                                "PMLRate, " +
                                                "PMLAmount, " +
                                                "NetFlag, " +
                                                "CommOfferedLine, " +
                                                "CommSignedLine, " +
                                                "BrokerageRate, " +
                                                "TaxRate, " +
                                                "OthRate, " +
                                                "DrawingRate, " +
                                                "InterestRate, " +
                                                "ReturnCycle, " +
                                                "CoSumClaim, " +
                                                "TransferFlag, " +
                                                "DICDesc, " +
                                                "OutLinkerName, " +
                                                "ReinsCededType, " +
                                                "Chgamount, " +
                                                "Chgpremium, " +
                                                "Flag, " +
                                                "Tax, " +
                                                "Commission, " +
                                                "Balance, " +
                                                "Chgtax, " +
                                                "Chgcommission, " +
                                                "Chgbalance) " +
                                                "values(" +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?,?,?,?," +
                                                "?,?)";

        // JDBC parameter positions start at 1, and the post-increment binds the current position
        // and then advances, so the last call below binds position 47.
        int index = 1;
        // Prepares the statement on the pool's connection; the set calls bind to this prepared
        // statement, so it must come before them, and closePreparedStatement must follow
        // executePreparedUpdate.
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getOutEndorseNo());
        dbpool.setString(index++, getOutPolicyNo());

        // Dates are bound with setDateTime, rates and amounts with setDouble, and ReturnCycle with
        // setLong; changing a column's type means changing its binder here and again in update.
        dbpool.setDateTime(index++, getOriStartDate());
        dbpool.setDateTime(index++, getOriEndDate());
        dbpool.setString(index++, getOutReinsCode());
        dbpool.setDouble(index++, getOutShareRate());
        dbpool.setString(index++, getOriOutReinsCode());

        dbpool.setString(index++, getBrokerCode());
        dbpool.setString(index++, getChiefReinsCode());
        dbpool.setString(index++, getCreditFlag());
        dbpool.setString(index++, getExchangeFlag());
        dbpool.setString(index++, getEXLFlag());

        dbpool.setString(index++, getReinsMode());
        dbpool.setDouble(index++, getOfferedLine());
        dbpool.setDouble(index++, getSignedLine());
        dbpool.setString(index++, getOriCurrency());
        dbpool.setDouble(index++, getOriAmount());

        dbpool.setDouble(index++, getOriPremium());
        dbpool.setString(index++, getReinsLiabBase());
        dbpool.setDouble(index++, getPMLRate());
        dbpool.setDouble(index++, getPMLAmount());
        dbpool.setString(index++, getNetFlag());

        dbpool.setDouble(index++, getCommOfferedLine());
        dbpool.setDouble(index++, getCommSignedLine());
        dbpool.setDouble(index++, getBrokerageRate());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getOthRate());

        dbpool.setDouble(index++, getDrawingRate());
        dbpool.setDouble(index++, getInterestRate());
        dbpool.setLong(index++, getReturnCycle());
        dbpool.setDouble(index++, getCoSumClaim());
        dbpool.setString(index++, getTransferFlag());

        dbpool.setString(index++, getDICDesc());
        dbpool.setString(index++, getOutLinkerName());
        dbpool.setString(index++, getReinsCededType());
        // ChgAmount and ChgPremium come before Flag here, matching this statement's column list;
        // update uses a different order, so each method's binding order follows only its own SQL
        // text.
        dbpool.setDouble(index++, getChgAmount());
        dbpool.setDouble(index++, getChgPremium());

        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getTax());
        dbpool.setDouble(index++, getCommission());
        dbpool.setDouble(index++, getBalance());
        dbpool.setDouble(index++, getChgTax());

        dbpool.setDouble(index++, getChgCommission());
        dbpool.setDouble(index++, getChgBalance());
        // Runs the insert on the caller's connection without committing; commit or rollback is
        // left to whoever owns the pool, such as the no-argument insert below.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入数据库表PrpGJreinsCeded新数据
     *
     * @throws Exception 异常
     */
    public void insert() throws Exception {
        // Opens a new pool on the data source named by the DDCCDATASOURCE property; this call sits
        // outside the try block, so if it throws, no rollback or close is attempted and the
        // exception goes straight to the caller.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // The insert runs in its own transaction and is committed only if insert(dbpool)
            // returns normally.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();

            dbpool.close();
        } catch (Exception ex) {
            // On any exception the transaction is rolled back before the pool is closed, and the
            // same exception object is rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            // Runs on both the normal and the exceptional path, after the close calls in the try
            // or catch block.
            dbpool.close();
        }
    }

    /**
     * 删除指定数据库表PrpGJreinsCeded数据
     *
     * @param dbpool 数据库连接
     * @param strKey 关键字
     * @throws Exception 异常
     */
    public void delete(DbPool dbpool, String strKey) throws Exception {
        // escapeSql doubles the key's single quotes before it is placed in a quoted literal, so a
        // key of A'B becomes 'A''B'. Every row whose endorseNo equals the key is deleted, and if
        // none match, nothing is removed. A null key yields the text null inside the quotes.
        String strSQL = " Delete From PrpGJreinsCeded Where endorseNo = \'" + escapeSql(strKey) + "\'";
        // Runs on the caller's connection; like insert(dbpool), it neither commits nor closes.
        dbpool.delete(strSQL);
    }

    /**
     * 删除指定数据库表PrpGJreinsCeded数据
     *
     * @param strKey 关键字
     * @throws Exception 异常
     */
    public void delete(String strKey) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Uses the same transaction pattern as insert(): commit after a normal return,
            // rollback and rethrow on any exception.
            dbpool.beginTransaction();
            delete(dbpool, strKey);
            dbpool.commitTransaction();

            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新指定数据库表PrpGJreinsCeded数据
     *
     * @param dbpool 数据库连接
     * @throws Exception 异常
     */
    public void update(DbPool dbpool) throws Exception {
        // Sets all 47 columns and then matches rows by endorseNo. The 48th placeholder, in the
        // Where clause, is bound to the same getEndorseNo value as the first, so endorseNo is
        // written back unchanged and this update cannot move a row to a new key. Every row with
        // that key receives the same values.
        String strSQL = " Update PrpGJreinsCeded Set endorseNo = ?" +
"," + " policyNo = ?" +
"," + " riskCode = ?" +
"," + " outEndorseNo = ?" +
"," + " outPolicyNo = ?" +
"," + " oriStartDate = ?" +
"," + " oriEndDate = ?" +
"," + " outReinsCode = ?" +
"," + " outShareRate = ?" +
"," + " outLinkerName = ?" +
"," + " reinsCededType = ?" +
"," + " oriOutReinsCode = ?" +
"," + " brokerCode = ?" +
"," + " chiefReinsCode = ?" +
"," + " creditFlag = ?" +
"," + " exchangeFlag = ?" +
"," + " EXLFlag = ?" +
"," + " reinsMode = ?" +
"," + " offeredLine = ?" +
"," + " signedLine = ?" +
"," + " oriCurrency = ?" +
"," + " oriAmount = ?" +
"," + " oriPremium = ?" +
"," + " reinsLiabBase = ?" +
"," + " PMLRate = ?" +
"," + " PMLAmount = ?" +
"," + " netFlag = ?" +
"," + " commOfferedLine = ?" +
"," + " commSignedLine = ?" +
"," + " brokerageRate = ?" +
"," + " taxRate = ?" +
"," + " othRate = ?" +
"," + " drawingRate = ?" +
"," + " interestRate = ?" +
"," + " returnCycle = ?" +
"," + " coSumClaim = ?" +
"," + " transferFlag = ?" +
"," + " DICDesc = ?" +
"," + " flag = ?" +
"," + " chgAmount = ?" +
"," + " chgPremium = ?" +
"," + " tax = ?" +
"," + " commission = ?" +
"," + " balance = ?" +
"," + " chgTax = ?" +
"," + " chgCommission = ?" +
"," + " chgBalance = ?" +
" Where endorseNo = ?";

        // Positions restart at 1. The set calls must follow this statement's column order, in
        // which outLinkerName and reinsCededType come right after outShareRate and flag comes
        // before chgAmount, unlike the insert.
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getOutEndorseNo());
        dbpool.setString(index++, getOutPolicyNo());
        dbpool.setDateTime(index++, getOriStartDate());
        dbpool.setDateTime(index++, getOriEndDate());
        dbpool.setString(index++, getOutReinsCode());
        dbpool.setDouble(index++, getOutShareRate());
        dbpool.setString(index++, getOutLinkerName());
        dbpool.setString(index++, getReinsCededType());
        dbpool.setString(index++, getOriOutReinsCode());
        dbpool.setString(index++, getBrokerCode());
        dbpool.setString(index++, getChiefReinsCode());
        dbpool.setString(index++, getCreditFlag());
        dbpool.setString(index++, getExchangeFlag());
        dbpool.setString(index++, getEXLFlag());
        dbpool.setString(index++, getReinsMode());
        dbpool.setDouble(index++, getOfferedLine());
        dbpool.setDouble(index++, getSignedLine());
        dbpool.setString(index++, getOriCurrency());
        dbpool.setDouble(index++, getOriAmount());
        dbpool.setDouble(index++, getOriPremium());
        dbpool.setString(index++, getReinsLiabBase());
        dbpool.setDouble(index++, getPMLRate());
        dbpool.setDouble(index++, getPMLAmount());
        dbpool.setString(index++, getNetFlag());
        dbpool.setDouble(index++, getCommOfferedLine());
        dbpool.setDouble(index++, getCommSignedLine());
        dbpool.setDouble(index++, getBrokerageRate());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getOthRate());
        dbpool.setDouble(index++, getDrawingRate());
        dbpool.setDouble(index++, getInterestRate());
        dbpool.setLong(index++, getReturnCycle());
        dbpool.setDouble(index++, getCoSumClaim());
        dbpool.setString(index++, getTransferFlag());
        dbpool.setString(index++, getDICDesc());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getChgAmount());
        dbpool.setDouble(index++, getChgPremium());
        dbpool.setDouble(index++, getTax());
        dbpool.setDouble(index++, getCommission());
        dbpool.setDouble(index++, getBalance());
        dbpool.setDouble(index++, getChgTax());
        dbpool.setDouble(index++, getChgCommission());
        dbpool.setDouble(index++, getChgBalance());
        // Binds position 48, the Where clause key, after the 47 Set values; this call must stay
        // last.
        dbpool.setString(index++, getEndorseNo());
        // The method does not look at how many rows changed, so a key with no matching row is not
        // reported as a miss here.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新指定数据库表PrpGJreinsCeded数据
     *
     * @throws Exception 异常
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            // Wraps update in a transaction, with rollback and rethrow on failure as in insert().
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();

            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 获取指定数据库表PrpGJreinsCeded数据
     *
     * @param dbpool 数据库连接
     * @param strKey 关键字
     * @return 找到记录返回0，否则返回100
     * @throws Exception 异常
     */
    public int getInfo(DbPool dbpool, String strKey) throws Exception {
        int i = 0;
        // The key is escaped and quoted as in delete. Only the first row of the result is read, so
        // if several rows share the endorseNo, the rest are ignored.
        String strSQL = " Select * From PrpGJreinsCeded Where endorseNo = '" + escapeSql(strKey) + "'";
        ResultSet rst = dbpool.query(strSQL);

        // A found row overwrites this object's fields; when no row matches, the fields keep their
        // previous values and only the return code shows the miss.
        if (rst.next()) {
            setEndorseNo(rst.getString("endorseNo"));
            setPolicyNo(rst.getString("policyNo"));
            setRiskCode(rst.getString("riskCode"));
            setOutEndorseNo(rst.getString("outEndorseNo"));
            setOutPolicyNo(rst.getString("outPolicyNo"));
            // Joining the Date with an empty string stores its text form, which for java.sql.Date
            // is year-month-day. The numeric columns that follow are read with getString because
            // these schema setters take text.
            setOriStartDate(rst.getDate("oriStartDate") + "");
            setOriEndDate(rst.getDate("oriEndDate") + "");
            setOutReinsCode(rst.getString("outReinsCode"));
            setOutShareRate(rst.getString("outShareRate"));
            setOutLinkerName(rst.getString("outLinkerName"));
            setReinsCededType(rst.getString("reinsCededType"));
            setOriOutReinsCode(rst.getString("oriOutReinsCode"));
            setBrokerCode(rst.getString("brokerCode"));
            setChiefReinsCode(rst.getString("chiefReinsCode"));
            setCreditFlag(rst.getString("creditFlag"));
            setExchangeFlag(rst.getString("exchangeFlag"));
            setEXLFlag(rst.getString("eXLFlag"));
            setReinsMode(rst.getString("reinsMode"));
            setOfferedLine(rst.getString("offeredLine"));
            setSignedLine(rst.getString("signedLine"));
            setOriCurrency(rst.getString("oriCurrency"));
            setOriAmount(rst.getString("oriAmount"));
            setOriPremium(rst.getString("oriPremium"));
            setReinsLiabBase(rst.getString("reinsLiabBase"));
            setPMLRate(rst.getString("pMLRate"));
            setPMLAmount(rst.getString("pMLAmount"));
            setNetFlag(rst.getString("netFlag"));
            setCommOfferedLine(rst.getString("commOfferedLine"));
            setCommSignedLine(rst.getString("commSignedLine"));
            setBrokerageRate(rst.getString("brokerageRate"));
            setTaxRate(rst.getString("taxRate"));
            setOthRate(rst.getString("othRate"));
            setDrawingRate(rst.getString("drawingRate"));
            setInterestRate(rst.getString("interestRate"));
            setReturnCycle(rst.getString("returnCycle"));
            setCoSumClaim(rst.getString("coSumClaim"));
            setTransferFlag(rst.getString("transferFlag"));
            setDICDesc(rst.getString("dICDesc"));
            setFlag(rst.getString("flag"));
            setChgAmount(rst.getString("chgAmount"));
            setChgPremium(rst.getString("chgPremium"));
            // The last six amounts are read with getDouble, which returns 0 for an SQL NULL, so a
            // null tax or balance is loaded as zero.
            setTax(rst.getDouble("tax"));
            setCommission(rst.getDouble("commission"));
            setBalance(rst.getDouble("balance"));
            setChgTax(rst.getDouble("chgTax"));
            setChgCommission(rst.getDouble("chgCommission"));
            setChgBalance(rst.getDouble("chgBalance"));
            // 0 marks a found row and 100 a miss, matching the documented return codes; callers
            // test against these numbers.
            i = 0;
        } else {
            i = 100;
        }

        // The result set is closed on both the found and the not-found paths before returning.
        rst.close();

        return i;
    }

    /**
     * 获取指定数据库表PrpGJreinsCeded数据
     *
     * @param strKey 关键字
     * @return 找到记录返回0，否则返回100
     * @throws Exception 异常
     */
    public int getInfo(String strKey) throws Exception {
        int i = 0;
        // This read uses no transaction; the pool opened here is closed on every path, and
        // exceptions from the query are rethrown unchanged.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try {
            i = getInfo(dbpool, strKey);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }

        return i;
    }

    /**
     * 打开游标（空方法）
     *
     * @param strKey 关键字
     */
    public void open(String strKey) {
    }

    /**
     * 提取数据（空方法）
     *
     * @param intFetchNum 要提取的纪录数
     */
    public void fetch(int intFetchNum) {
    }

    /**
     * 关闭游标（空方法）
     */
    public void close() {
    }

    /**
     * 获取PrpGJreinsCeded表中符合strWhere条件的纪录数
     *
     * @param dbpool   数据库连接
     * @param strWhere 条件
     * @return 符合条件的数据记录数
     * @throws Exception 引发的异常
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // The caller's text is appended after WHERE as given, with no escaping, so it must be a
        // complete condition such as policyNo = 'X'; an empty string leaves a bare WHERE.
        String strSQL = " SELECT COUNT(*) FROM PrpGJreinsCeded WHERE " + strWhere;
        ResultSet rst = dbpool.query(strSQL);

        // COUNT(*) yields a single row; if no row comes back, the count stays 0.
        if (rst.next()) {
            intCount = rst.getInt(1);
            rst.close();
        }

        return intCount;
    }

    /**
     * 获取PrpGJreinsCeded表中符合strWhere条件的纪录数
     *
     * @param strWhere 条件
     * @return 符合条件的数据记录数
     * @throws Exception 引发的异常
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool from DDCCDATASOURCE, delegates to getCount(dbpool, strWhere), and
        // closes the pool on every path; no transaction is used for this read.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * 按给定SQL语句查询PrpGJreinsCeded表中的信息
     *
     * @param strWhere 查询SQL语句
     * @return 符合条件的数据的向量vector
     * @throws Exception, SQLException, NamingException 引发的异常
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        // Only SQLException and NamingException have explicit handlers; any other exception still
        // passes through the finally block, which closes the pool, before reaching the caller.
        Vector vect = new Vector();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try {
            vect = findByConditions(dbpool, strWhere);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();

            throw ex;
        } catch (NamingException ex) {
            dbpool.close();

            throw ex;
        } finally {
            dbpool.close();
        }

        return vect;
    }

    /**
     * 按给定SQL语句查询PrpGJreinsCeded表中的信息
     *
     * @param strWhere 查询SQL语句
     * @param dbpool   数据库连接
     * @return 符合条件的数据的向量vector
     * @throws SQLException, NamingException 引发的异常
     */
    public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {
        // The argument is executed as a whole SQL statement and is not appended to a WHERE clause,
        // so callers pass a full SELECT that returns every column read below, for example one
        // beginning Select * From PrpGJreinsCeded.
        Vector vect = new Vector();
        PrpGJreinsCededSchema aPrpGJreinsCeded = null;
         
        ResultSet rst = dbpool.query(strWhere);
        while (rst.next()) {
            // A new schema object is created for each row, so the returned elements are
            // independent of this instance and of each other, and this object's own fields are
            // left untouched.
            aPrpGJreinsCeded = new PrpGJreinsCededSchema();
            aPrpGJreinsCeded.setEndorseNo(rst.getString("endorseNo"));
            aPrpGJreinsCeded.setPolicyNo(rst.getString("policyNo"));
            aPrpGJreinsCeded.setRiskCode(rst.getString("riskCode"));
            aPrpGJreinsCeded.setOutEndorseNo(rst.getString("outEndorseNo"));
            aPrpGJreinsCeded.setOutPolicyNo(rst.getString("outPolicyNo"));
            // As in getInfo, dates are stored as their year-month-day text, and most numeric
            // columns are passed to the setters as strings.
            aPrpGJreinsCeded.setOriStartDate(rst.getDate("oriStartDate") + "");
            aPrpGJreinsCeded.setOriEndDate(rst.getDate("oriEndDate") + "");
            aPrpGJreinsCeded.setOutReinsCode(rst.getString("outReinsCode"));
            aPrpGJreinsCeded.setOutShareRate(rst.getString("outShareRate"));
            aPrpGJreinsCeded.setOutLinkerName(rst.getString("outLinkerName"));
            aPrpGJreinsCeded.setReinsCededType(rst.getString("reinsCededType"));
            aPrpGJreinsCeded.setOriOutReinsCode(rst.getString("oriOutReinsCode"));
            aPrpGJreinsCeded.setBrokerCode(rst.getString("brokerCode"));
            aPrpGJreinsCeded.setChiefReinsCode(rst.getString("chiefReinsCode"));
            aPrpGJreinsCeded.setCreditFlag(rst.getString("creditFlag"));
            aPrpGJreinsCeded.setExchangeFlag(rst.getString("exchangeFlag"));
            aPrpGJreinsCeded.setEXLFlag(rst.getString("eXLFlag"));
            aPrpGJreinsCeded.setReinsMode(rst.getString("reinsMode"));
            aPrpGJreinsCeded.setOfferedLine(rst.getString("offeredLine"));
            aPrpGJreinsCeded.setSignedLine(rst.getString("signedLine"));
            aPrpGJreinsCeded.setOriCurrency(rst.getString("oriCurrency"));
            aPrpGJreinsCeded.setOriAmount(rst.getString("oriAmount"));
            aPrpGJreinsCeded.setOriPremium(rst.getString("oriPremium"));
            aPrpGJreinsCeded.setReinsLiabBase(rst.getString("reinsLiabBase"));
            aPrpGJreinsCeded.setPMLRate(rst.getString("pMLRate"));
            aPrpGJreinsCeded.setPMLAmount(rst.getString("pMLAmount"));
            aPrpGJreinsCeded.setNetFlag(rst.getString("netFlag"));
            aPrpGJreinsCeded.setCommOfferedLine(rst.getString("commOfferedLine"));
            aPrpGJreinsCeded.setCommSignedLine(rst.getString("commSignedLine"));
            aPrpGJreinsCeded.setBrokerageRate(rst.getString("brokerageRate"));
            aPrpGJreinsCeded.setTaxRate(rst.getString("taxRate"));
            aPrpGJreinsCeded.setOthRate(rst.getString("othRate"));
            aPrpGJreinsCeded.setDrawingRate(rst.getString("drawingRate"));
            aPrpGJreinsCeded.setInterestRate(rst.getString("interestRate"));
            aPrpGJreinsCeded.setReturnCycle(rst.getString("returnCycle"));
            aPrpGJreinsCeded.setCoSumClaim(rst.getString("coSumClaim"));
            aPrpGJreinsCeded.setTransferFlag(rst.getString("transferFlag"));
            aPrpGJreinsCeded.setDICDesc(rst.getString("dICDesc"));
            aPrpGJreinsCeded.setFlag(rst.getString("flag"));
            aPrpGJreinsCeded.setChgAmount(rst.getString("chgAmount"));
            aPrpGJreinsCeded.setChgPremium(rst.getString("chgPremium"));
            // As in getInfo, these six amounts use getDouble, so an SQL NULL becomes 0.
            aPrpGJreinsCeded.setTax(rst.getDouble("tax"));
            aPrpGJreinsCeded.setCommission(rst.getDouble("commission"));
            aPrpGJreinsCeded.setBalance(rst.getDouble("balance"));
            aPrpGJreinsCeded.setChgTax(rst.getDouble("chgTax"));
            aPrpGJreinsCeded.setChgCommission(rst.getDouble("chgCommission"));
            aPrpGJreinsCeded.setChgBalance(rst.getDouble("chgBalance"));

            // Rows are added in result-set order; with no rows the method returns an empty vector,
            // never null.
            vect.add(aPrpGJreinsCeded);
        }
        rst.close();

        return vect;
    }

    /**
     * 转义SQL字符串中的单引号，null原样返回
     *
     * @param value 原始值
     * @return 转义后的值
     */
    private static String escapeSql(String value) {
        // Doubles each single quote, so a'b becomes a''b inside a quoted SQL literal; null is
        // returned as null, which the callers' string concatenation turns into the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * main 方法
     *
     * @param args 主参数
     */
    public static void main(String[] args) {
    }
}
