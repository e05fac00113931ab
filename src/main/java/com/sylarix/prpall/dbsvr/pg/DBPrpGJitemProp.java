/*
 * Persists and loads rows of the PrpGJitemProp table from the schema fields this class inherits,
 * where a row is identified by endorsement number and item number. Each operation comes in two
 * forms. One works on a caller-supplied DbPool, so several calls can share one connection and
 * transaction. The other is a self-contained wrapper that opens a pool on the data source named by
 * the DDCCDATASOURCE property, delegates to the first form and closes the pool. Writes bind values
 * as positional prepared-statement parameters, while reads build SQL text and copy result columns
 * back into schema objects by column name.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemPropSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance is both the data holder and the gateway: insert and update write the object's
 * current field values, and getInfo overwrites those fields from the table.
 */
public class DBPrpGJitemProp extends PrpGJitemPropSchema {
    public DBPrpGJitemProp() {
    }
    /**
     * Uses the caller's pool without committing, so the row becomes permanent only when the caller
     * commits that pool's transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpGJitemProp( EndorseNo, PolicyNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) values(?,?,?,?,?,?,?,?,?,?)";
        // The index advances once per bind, so the setter order must match the ten placeholders in
        // the column list; adding a column means adding its setter at the same position.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setLong(index++,getItemNo());
        dbpool.setString(index++,getRiskGrade());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getFlag());
        dbpool.setInt(index++,getGrossProfitMonths());
        dbpool.setInt(index++,getWageMonths());
        dbpool.setInt(index++,getWageHeadWeeks());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * Runs the pool-based insert in its own transaction: commit on success, roll back and rethrow
     * on any exception, with the pool closed on every path.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    /**
     * Removes every row matching both keys; when none match, the statement affects nothing and
     * raises no exception for that reason alone.
     */
    public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception {
        String strSQL = " Delete From PrpGJitemProp Where endorseNo = ? And itemNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,endorseNo);
        dbpool.setString(index++,itemNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    public void delete(String endorseNo, String itemNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool,endorseNo,itemNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    public void update(DbPool dbpool) throws Exception {
        // The key columns are both set and matched from the same getters, so this can change the
        // non-key columns of the row the object already names but cannot move it to a new
        // endorsement or item number.
        String strSQL = " Update PrpGJitemProp Set endorseNo = ?, policyNo = ?, riskCode = ?, itemNo = ?, riskGrade = ?, remark = ?, flag = ?, grossProfitMonths = ?, wageMonths = ?, wageHeadWeeks = ? Where endorseNo = ? And itemNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setLong(index++,getItemNo());
        dbpool.setString(index++,getRiskGrade());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getFlag());
        dbpool.setInt(index++,getGrossProfitMonths());
        dbpool.setInt(index++,getWageMonths());
        dbpool.setInt(index++,getWageHeadWeeks());
        // Bindings eleven and twelve fill the WHERE clause with the current key values.
        dbpool.setString(index++,getEndorseNo());
        dbpool.setLong(index++,getItemNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    /**
     * Returns 0 and fills this object from the first matching row, or returns 100 and leaves the
     * fields untouched when no row matches; any further matching rows are ignored.
     */
    public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception {
        int intResult = 0;
        ResultSet resultSet = null;
        // Key values are embedded as quoted literals after quoteValue doubles any single quotes in
        // them.
        String strSQL = " Select * From PrpGJitemProp Where endorseNo = '"+quoteValue(endorseNo)+"'"+" And itemNo = "+"'"+quoteValue(itemNo)+"'";
        resultSet = dbpool.query(strSQL);
        if(resultSet.next()){
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setItemNo(resultSet.getString("itemNo"));
            this.setRiskGrade(resultSet.getString("riskGrade"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
            this.setWageMonths(resultSet.getInt("wageMonths"));
            this.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
            intResult = 0;
        }else {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }
    /**
     * Being read-only, this begins no transaction, but the pool is still closed whether the lookup
     * succeeds or throws.
     */
    public int getInfo(String endorseNo, String itemNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool,endorseNo,itemNo);
            dbpool.close();
        }catch(Exception ex) {
            dbpool.close();
            throw ex;
        }finally {
            dbpool.close();
        }
        return intResult;
    }
    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, for example a'b
     * becomes a''b; null is returned as null.
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    public void open(String strSQL) {
    }
    public void fetch(int index) {
    }
    public void close() {
    }
    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition;
     * for example endorseNo='E1' yields SELECT COUNT(*) FROM PrpGJitemProp WHERE endorseNo='E1'.
     * Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        ResultSet resultSet = null;
        String strSQL = " SELECT COUNT(*) FROM PrpGJitemProp WHERE "+strWhere;
        resultSet = dbpool.query(strSQL);
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    public int getCount( String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            intCount = this.getCount(dbpool,strWhere);
            dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return intCount;
    }
    /**
     * Only SQLException and NamingException have explicit catch blocks, but any other exception
     * still propagates, and the finally block closes the pool either way.
     */
    public Vector findByConditions( String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            vector = this.findByConditions(dbpool,strSQL);
            dbpool.close();
        }catch(SQLException ex){
            dbpool.close();
            throw ex;
        }catch(NamingException ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
        return vector;
    }
    /**
     * strSQL is run as a complete query and each row is read by column name, so the query must
     * return all ten columns used below. Every row becomes a new schema object, added in result
     * order, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
        Vector vector = new Vector();
        ResultSet resultSet = null;
        PrpGJitemPropSchema prpGJitemPropSchema = null;
        resultSet = dbpool.query(strSQL);
        while( resultSet.next()){
            prpGJitemPropSchema = new PrpGJitemPropSchema();
            prpGJitemPropSchema.setEndorseNo(resultSet.getString("endorseNo"));
            prpGJitemPropSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpGJitemPropSchema.setRiskCode(resultSet.getString("riskCode"));
            prpGJitemPropSchema.setItemNo(resultSet.getString("itemNo"));
            prpGJitemPropSchema.setRiskGrade(resultSet.getString("riskGrade"));
            prpGJitemPropSchema.setRemark(resultSet.getString("remark"));
            prpGJitemPropSchema.setFlag(resultSet.getString("flag"));
            prpGJitemPropSchema.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
            prpGJitemPropSchema.setWageMonths(resultSet.getInt("wageMonths"));
            prpGJitemPropSchema.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
            vector.add(prpGJitemPropSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
