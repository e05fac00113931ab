/*
 * Reads and writes rows of the PrpPsubsidy table, keyed by the pair SerialNo and EndorseNo, using
 * the fields inherited from PrpPsubsidySchema as the row's column values. Each operation comes in
 * two forms. The first takes a caller's DbPool, so several statements can share one transaction.
 * The second opens its own pool on the data source named by the DDCCDATASOURCE property, wraps the
 * write in begin/commit with rollback on failure, and closes the pool. getInfo fills this object's
 * own fields from one matched row, while findByConditions builds a fresh schema object for each
 * row returned by a caller-supplied query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: Prpall</p>
 * <p>Description: DB access object for the data table "PrpPsubsidy"</p>
 *
 */

public class DBPrpPsubsidy extends PrpPsubsidySchema {
    //引入SysConst这个类的目的，是取出数据源的名称

    public DBPrpPsubsidy() {
    }
    /**
     * 增加的时候，使用外部传入的DBPool参数，
     * 以便与调用方的其他操作处于同一事务中
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the thirteen setString calls below must stay in the same order. The
        // placeholder index starts at 1 and advances after each bind, so a new column needs its
        // getter at the matching position. Every value, including rates and premiums, is bound as
        // a string.
        String strSQL = " Insert Into PrpPsubsidy( EndorseNo, PolicyNo, RiskCode, SerialNo, Currency, SubsidySort, SubsidySortName, SubsidyRate, SubsidyPremium, ChgSubsidyRate, ChgSubsidyPremium, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getSubsidySort());
        dbpool.setString(index++, getSubsidySortName());
        dbpool.setString(index++, getSubsidyRate());
        dbpool.setString(index++, getSubsidyPremium());
        dbpool.setString(index++, getChgSubsidyRate());
        dbpool.setString(index++, getChgSubsidyPremium());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * insert a piece of data
     * 增加一条数据
     */
    public void insert() throws Exception {
        //DBPool 类已经封装了一系列的对数据库进行操作的类的方法
        DbPool dbpool = new DbPool();
        // The data source name comes from the property lookup. The pool is opened before the try
        // block, so a failure to open is thrown straight to the caller with no rollback attempt.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));  //打开数据源
        try{
            dbpool.beginTransaction();
            // Delegates to the pool-taking insert, so the row is written inside the transaction
            // begun just above.
            insert(dbpool);	
            dbpool.commitTransaction();
            dbpool.close();  //关闭数据源
        }catch(Exception ex) {
            // Any exception from begin, insert or commit rolls the transaction back and is
            // rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            // close is called here as well as in the try or catch block, so the pool's close runs
            // twice on every path.
            dbpool.close();
        }
    }

    /**
     * by mainKey delete some data
     * @param dbpool
     * @param serialNo
     * @param endorseNo
     * @throws Exception
     */
    public void delete(DbPool dbpool, String serialNo, String endorseNo) throws Exception {
        // Both key columns must match. The affected-row count is not read, so a key with no
        // matching row deletes nothing and reports nothing.
        String strSQL = " Delete From PrpPsubsidy Where SerialNo = ? And EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, serialNo);
        dbpool.setString(2, endorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * by mainKey delete some data    
     * 按照主键进行删除
     */
    public void delete(String serialNo, String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            // Runs the delete inside the transaction begun just above; a failure rolls it back in
            // the catch block.
            delete(dbpool, serialNo, endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    /**
     * 修改，使用外部传入的DBPool参数
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // SET rewrites all thirteen columns, the key columns included, and the WHERE clause binds
        // the same current getSerialNo and getEndorseNo values. The row is therefore found by the
        // values it is being set to, so this method cannot move a row to a new key. For example,
        // after setSerialNo("2") it updates the row whose SerialNo is already "2".
        String strSQL = " Update PrpPsubsidy Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, SerialNo = ?, Currency = ?, SubsidySort = ?, SubsidySortName = ?, SubsidyRate = ?, SubsidyPremium = ?, ChgSubsidyRate = ?, ChgSubsidyPremium = ?, Remark = ?, Flag = ? Where SerialNo = ? And EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getSubsidySort());
        dbpool.setString(index++, getSubsidySortName());
        dbpool.setString(index++, getSubsidyRate());
        dbpool.setString(index++, getSubsidyPremium());
        dbpool.setString(index++, getChgSubsidyRate());
        dbpool.setString(index++, getChgSubsidyPremium());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // Positions 14 and 15 bind the WHERE key, SerialNo first and then EndorseNo, matching the
        // order in the clause.
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * modify data
     * 修改一条数据
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            // Same transaction pattern as insert(): begin, delegate, commit, and roll back on any
            // exception.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }
    /**
     * 根据主键，获得相对应的数据
     * 找到返回0，否则返回100
     */
    public int getInfo(DbPool dbpool, String serialNo, String endorseNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpPsubsidy Where SerialNo = ? And EndorseNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, serialNo);
        dbpool.setString(2, endorseNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first returned row is copied, and its thirteen columns overwrite this object's
        // fields.
        if (resultSet.next()) {
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setSerialNo(resultSet.getString("serialNo"));
            setCurrency(resultSet.getString("currency"));
            setSubsidySort(resultSet.getString("subsidySort"));
            setSubsidySortName(resultSet.getString("subsidySortName"));
            setSubsidyRate(resultSet.getString("subsidyRate"));
            setSubsidyPremium(resultSet.getString("subsidyPremium"));
            setChgSubsidyRate(resultSet.getString("chgSubsidyRate"));
            setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium"));
            setRemark(resultSet.getString("remark"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // 100 means not found. In that case this object's fields keep whatever values they had
            // before.
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    /*    
    得到PrpPsubsidy的相关信息
     */
    public int getInfo(String serialNo, String endorseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            // Reads need no transaction, so unlike the write wrappers there is no begin, commit or
            // rollback here.
            intResult = getInfo(dbpool, serialNo, endorseNo);
            dbpool.close();
        }catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }
    /**
     * 空实现
     */
    public void open(String strSQL) {
    }

    /**
     * 空实现
     */
    public void fetch(int index) {
    }

    /**
     * 空实现
     */
    public void close() {
    }
    /**
     * get totalcount
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int iCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller must supply a complete SQL
        // condition such as "PolicyNo = 'P1'"; counting every row needs a condition that is always
        // true, such as "1=1".
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPsubsidy WHERE ").append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
            // COUNT(*) returns a single row, and its first column is the total.
            iCount = resultSet.getInt(1);
            resultSet.close();
        }
        return iCount;
    }
    /**
     * 获取总条数
     * 按条件计算出此表的总条数
     * @param strWhere
     * @return
     */
    public int getCount(String strWhere) throws Exception {
        int iCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            iCount = getCount(dbpool, strWhere);
            dbpool.close();
        }catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return iCount;
    }

    /**
     * 按传入的SQL查询，返回Schema的Vector
     * @param strSQL
     * @return
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vResult = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // Only SQLException and NamingException have their own catch blocks. Any other
            // exception still passes through finally, which closes the pool.
            vResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch (SQLException ex) {
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex1){
            dbpool.close();
            throw ex1;
        }
        finally{
            dbpool.close();
        }
        return vResult;
    }
    /**
     * @param dbpool
     * @param strSQL
     * @return
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vResult = new Vector();
        PrpPsubsidySchema tPrpPsubsidySchema = null;
        // strSQL is a complete query run exactly as given. Each row must carry all thirteen named
        // columns, as a SELECT * on this table does, or getString throws for the missing column.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new schema object is created for each row, so the Vector holds independent records
            // in result order. A query with no rows gives an empty Vector.
            tPrpPsubsidySchema = new PrpPsubsidySchema();
            tPrpPsubsidySchema.setEndorseNo(resultSet.getString("endorseNo"));
            tPrpPsubsidySchema.setPolicyNo(resultSet.getString("policyNo"));
            tPrpPsubsidySchema.setRiskCode(resultSet.getString("riskCode"));
            tPrpPsubsidySchema.setSerialNo(resultSet.getString("serialNo"));
            tPrpPsubsidySchema.setCurrency(resultSet.getString("currency"));
            tPrpPsubsidySchema.setSubsidySort(resultSet.getString("subsidySort"));
            tPrpPsubsidySchema.setSubsidySortName(resultSet.getString("subsidySortName"));
            tPrpPsubsidySchema.setSubsidyRate(resultSet.getString("subsidyRate"));
            tPrpPsubsidySchema.setSubsidyPremium(resultSet.getString("subsidyPremium"));
            tPrpPsubsidySchema.setChgSubsidyRate(resultSet.getString("chgSubsidyRate"));
            tPrpPsubsidySchema.setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium"));
            tPrpPsubsidySchema.setRemark(resultSet.getString("remark"));
            tPrpPsubsidySchema.setFlag(resultSet.getString("flag"));
            vResult.add(tPrpPsubsidySchema);
        }
        // Only the result set is closed here; the DbPool stays open and belongs to the caller.
        resultSet.close();
        return vResult;
    }

    public static void main(String[] args) {
    }
}
