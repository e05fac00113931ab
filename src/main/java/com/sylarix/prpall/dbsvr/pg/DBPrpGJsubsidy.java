/*
 * Reads and writes rows of the PrpGJsubsidy table using the fields this class inherits from
 * PrpGJsubsidySchema. Each operation has two forms. One takes a caller's DbPool and runs its SQL
 * on that connection and transaction. The other opens its own DbPool on the data source named by
 * the DDCCDATASOURCE property and delegates to the first; for insert, delete and update it also
 * wraps the call in a transaction. delete, update and getInfo locate a row by endorseNo,
 * subsidyCode and subsidytype together. getInfo fills this object, while findByConditions builds a
 * Vector of new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpGJsubsidy</p>
 * <p>Description: 数据库操作类，继承具体数据库表的schema，直接访问数据库。</p>
 */
public class DBPrpGJsubsidy extends PrpGJsubsidySchema {
    /**
     * 简介：将本对象的值插入数据库
     * @param dbpool : 数据库连接池
     * @return : 无返回值
     * @throws Exception : 执行过程中所有的异常情况
     */
    public void insert(DbPool dbpool) throws Exception {
        // Twenty columns and twenty placeholders; the setter calls below must follow this exact
        // column order, so adding a column means adding a placeholder and a setter at the matching
        // position.
        String strSQL = " Insert Into PrpGJsubsidy("
                        + " EndorseNo, PolicyNo, ContractNo, RiskCode,"
                        + " ClassCode, ComCode, Currency, BenchMarkPremium,"
                        + " SubsidyCode, SubsidyName, Subsidytype, SubsidytypeName,"
                        + " SubsidyDepartment, SubsidyRate, SubsidyPremium," 
                        + " ChgBenchMarkPremium, ChgSubsidyRate, OperationFlag,ChgSubsidyPremium,proposalNo" 
                        + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // pos is the 1-based JDBC parameter index, advanced after each bind, so the order of the
        // setter calls alone decides which column each value lands in.
        int pos = 1;
        // The setString/setDouble calls, executePreparedUpdate and closePreparedStatement all act
        // on the statement prepared here, so they must stay in this order.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(pos++, this.getEndorseNo()); /* String : 批单号 */
        dbpool.setString(pos++, this.getPolicyNo()); /* String : 保单号 */
        dbpool.setString(pos++, this.getContractNo()); /* String : 统括合同号码 */
        dbpool.setString(pos++, this.getRiskCode()); /* String : 险种代码 */
        dbpool.setString(pos++, this.getClassCode()); /* String : 险类代码 */
        dbpool.setString(pos++, this.getComCode()); /* String : 机构代码 */
        dbpool.setString(pos++, this.getCurrency()); /* String : 币别 */
        // Numeric columns are bound with setDouble from the schema getters, while the read paths
        // below fill the same fields through setters that take the column text.
        dbpool.setDouble(pos++, this.getBenchMarkPremium()); /* Double : 基准保费 */
        dbpool.setString(pos++, this.getSubsidyCode()); /* String : 补贴代码缺省 */
        dbpool.setString(pos++, this.getSubsidyName()); /* String : 补贴名称 */
        dbpool.setString(pos++, this.getSubsidytype()); /* String : 补贴类型 */
        dbpool.setString(pos++, this.getSubsidytypeName()); /* String : 补贴类型名称 */
        dbpool.setString(pos++, this.getSubsidyDepartment()); /* String : 补贴部门 */
        dbpool.setDouble(pos++, this.getSubsidyRate()); /* Double : 补贴比例 */
        dbpool.setDouble(pos++, this.getSubsidyPremium()); /* Double : 补贴金额 */
        dbpool.setDouble(pos++, this.getChgBenchMarkPremium()); /* Double : 变更后基准保费 */
        dbpool.setDouble(pos++, this.getChgSubsidyRate()); /* Double : 变更后补贴比例 */
        // Here OperationFlag is the 18th value and ChgSubsidyPremium the 19th, matching the insert
        // column list; update binds these two in the opposite order to match its own SET list.
        dbpool.setString(pos++, this.getOperationFlag()); /* String : 操作标志 */ 
        dbpool.setDouble(pos++, this.getChgSubsidyPremium()); /* Double : 变更后补贴金额  */
        dbpool.setString(pos++, this.getProposalNo()); /* String : 投保单号*/
        // No commit here: the transaction belongs to whoever opened the pool, so several inserts
        // on one pool succeed or roll back together.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 简介：将本对象的值插入数据库
     * @return : 无返回值
     * @throws Exception : 执行过程中所有的异常情况
     */
    public void insert() throws Exception {
        // This overload owns its connection: it opens a pool on the configured data source, runs
        // the insert in its own transaction, and closes the pool itself.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On failure the transaction is rolled back before the original exception is rethrown
            // unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        } 
    }

    /**
     * 简介：根据主键删除本对象
     * @param dbpool : 数据库连接池
     * @param objEndorseNo : 批单号
     * @param objSubsidyCode : 补贴代码缺省
     * @param objSubsidytype : 补贴类型
     * @return : 无返回值
     * @throws Exception : 执行过程中所有的异常情况
     */
    public void delete(DbPool dbpool, String objEndorseNo, String objSubsidyCode, String objSubsidytype) throws Exception {
        // Matches on the full three-column key; the affected-row count is not checked, so a key
        // that matches nothing finishes without any sign from this method.
        String strSQL = " Delete From PrpGJsubsidy Where endorseNo = ?"
                        + " And subsidyCode = ?"
                        + " And subsidytype = ?";
        int pos = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(pos++, objEndorseNo);
        dbpool.setString(pos++, objSubsidyCode);
        dbpool.setString(pos++, objSubsidytype);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 简介：根据主键删除本对象
     * @param objEndorseNo : 批单号
     * @param objSubsidyCode : 补贴代码缺省
     * @param objSubsidytype : 补贴类型
     * @return : 无返回值
     * @throws Exception : 执行过程中所有的异常情况
     */
    public void delete(String objEndorseNo, String objSubsidyCode, String objSubsidytype) throws Exception {
        // Same pattern as insert(): private pool, one transaction around the keyed delete,
        // rollback and rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, objEndorseNo, objSubsidyCode, objSubsidytype);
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
     * 简介：根据主键更新本对象
     * @param dbpool : 数据库连接池
     * @return : 无返回值
     * @throws Exception : 执行过程中所有的异常情况
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is rewritten, key columns included, but the WHERE key is taken from the
        // same getters, so the key columns get back their current values. Changing a key therefore
        // takes a delete of the old row and an insert of the new one.
        String strSQL = " Update PrpGJsubsidy Set"
                        + " endorseNo = ?,"
                        + " policyNo = ?,"
                        + " contractNo = ?,"
                        + " riskCode = ?,"
                        + " classCode = ?,"
                        + " comCode = ?,"
                        + " currency = ?,"
                        + " benchMarkPremium = ?,"
                        + " subsidyCode = ?,"
                        + " subsidyName = ?,"
                        + " subsidytype = ?,"
                        + " subsidytypeName = ?,"
                        + " subsidyDepartment = ?,"
                        + " subsidyRate = ?,"
                        + " subsidyPremium = ?,"
                        + " chgBenchMarkPremium = ?,"
                        + " chgSubsidyRate = ?,"
                        + " chgSubsidyPremium = ?,"
                        + " operationFlag = ?,"
                        + " proposalNo = ?"
                        + " Where "
                        + " endorseNo = ?"
                        + " And subsidyCode = ?"
                        + " And subsidytype = ?";
        // Twenty-three placeholders: twenty for the SET list, then three for the WHERE key.
        int pos = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(pos++, this.getEndorseNo());
        dbpool.setString(pos++, this.getPolicyNo());
        dbpool.setString(pos++, this.getContractNo());
        dbpool.setString(pos++, this.getRiskCode());
        dbpool.setString(pos++, this.getClassCode());
        dbpool.setString(pos++, this.getComCode());
        dbpool.setString(pos++, this.getCurrency());
        dbpool.setDouble(pos++, this.getBenchMarkPremium());
        dbpool.setString(pos++, this.getSubsidyCode());
        dbpool.setString(pos++, this.getSubsidyName());
        dbpool.setString(pos++, this.getSubsidytype());
        dbpool.setString(pos++, this.getSubsidytypeName());
        dbpool.setString(pos++, this.getSubsidyDepartment());
        dbpool.setDouble(pos++, this.getSubsidyRate());
        dbpool.setDouble(pos++, this.getSubsidyPremium());
        dbpool.setDouble(pos++, this.getChgBenchMarkPremium());
        dbpool.setDouble(pos++, this.getChgSubsidyRate());
        // chgSubsidyPremium comes before operationFlag here to follow the SET list, unlike the
        // order used in insert.
        dbpool.setDouble(pos++, this.getChgSubsidyPremium());
        dbpool.setString(pos++, this.getOperationFlag());
        dbpool.setString(pos++, this.getProposalNo());
        // These three values fill the WHERE clause, so the row updated is the one whose key equals
        // this object's current key.
        dbpool.setString(pos++, this.getEndorseNo());
        dbpool.setString(pos++, this.getSubsidyCode());
        dbpool.setString(pos++, this.getSubsidytype());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 简介：根据主键更新本对象
     * @return : 无返回值
     * @throws Exception : 执行过程中所有的异常情况
     */
    public void update() throws Exception {
        // Runs update(DbPool) in its own transaction on a newly opened pool, rolling back and
        // rethrowing if it fails.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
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
     * 简介：根据主键填充本对象
     * @param dbpool : 数据库连接池
     * @param objEndorseNo : 批单号
     * @param objSubsidyCode : 补贴代码缺省
     * @param objSubsidytype : 补贴类型
     * @return : 成功返回0，查找不到记录返回100
     * @throws Exception : 执行过程中所有的异常情况
     */
    public int getInfo(DbPool dbpool, String objEndorseNo, String objSubsidyCode, String objSubsidytype) throws Exception {
        int intResult = 0;
        // The key values are placed in the SQL text as quoted literals rather than bound
        // parameters, each passed through escapeQuote. For example, O'B becomes 'O''B'. A null key
        // becomes the text null via StringBuilder, so the query compares against the literal
        // 'null'.
        String strSQL = new StringBuilder(" Select * From PrpGJsubsidy Where ")
                .append(" endorseNo").append(" = ").append("'").append(escapeQuote(objEndorseNo)).append("'")
                .append(" And subsidyCode").append(" = ").append("'").append(escapeQuote(objSubsidyCode)).append("'")
                .append(" And subsidytype").append(" = ").append("'").append(escapeQuote(objSubsidytype)).append("'").toString();
        // Only the first row is read; the three-column key is expected to match at most one row.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo")); /* String : 批单号 */
            this.setPolicyNo(resultSet.getString("policyNo")); /* String : 保单号 */
            this.setContractNo(resultSet.getString("contractNo")); /* String : 统括合同号码 */
            this.setRiskCode(resultSet.getString("riskCode")); /* String : 险种代码 */
            this.setClassCode(resultSet.getString("classCode")); /* String : 险类代码 */
            this.setComCode(resultSet.getString("comCode")); /* String : 机构代码 */
            this.setCurrency(resultSet.getString("currency")); /* String : 币别 */
            // Numeric columns are read as strings and handed to the schema's string-taking
            // setters.
            this.setBenchMarkPremium(resultSet.getString("benchMarkPremium")); /* Double : 基准保费 */
            this.setSubsidyCode(resultSet.getString("subsidyCode")); /* String : 补贴代码缺省 */
            this.setSubsidyName(resultSet.getString("subsidyName")); /* String : 补贴名称 */
            this.setSubsidytype(resultSet.getString("subsidytype")); /* String : 补贴类型 */
            this.setSubsidytypeName(resultSet.getString("subsidytypeName")); /* String : 补贴类型名称 */
            this.setSubsidyDepartment(resultSet.getString("subsidyDepartment")); /* String : 补贴部门 */
            this.setSubsidyRate(resultSet.getString("subsidyRate")); /* Double : 补贴比例 */
            this.setSubsidyPremium(resultSet.getString("subsidyPremium")); /* Double : 补贴金额 */
            this.setChgBenchMarkPremium(resultSet.getString("chgBenchMarkPremium"));
            this.setChgSubsidyRate(resultSet.getString("chgSubsidyRate")); /* Double : 变更后补贴比例 */
            this.setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium")); /* Double : 变更后补贴金额  */
            this.setOperationFlag(resultSet.getString("operationFlag")); /* String : 操作标志 */
            this.setProposalNo(resultSet.getString("proposalNo")); /* String : 投保单号*/
            // 0 means this object now holds the row's values.
            intResult = 0;
        } else {
            // 100 means no row matched; this object's fields are left exactly as they were before
            // the call.
            intResult = 100;
        } 
        resultSet.close();
        return intResult;
    } 

    /**
     * 简介：根据主键填充本对象
     * @param objEndorseNo : 批单号
     * @param objSubsidyCode : 补贴代码缺省
     * @param objSubsidytype : 补贴类型
     * @return : 成功返回0，查找不到记录返回100
     * @throws Exception : 执行过程中所有的异常情况
     */
    public int getInfo(String objEndorseNo, String objSubsidyCode, String objSubsidytype) throws Exception {
        // Read-only, so no transaction is opened; the pool is opened just for this lookup and the
        // result code from getInfo(DbPool, ...) is passed through.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE"); 
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, objEndorseNo, objSubsidyCode, objSubsidytype);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strWhere) {}

    public void fetch(int num) {}

    public void close() {}

    /**
     * strWhere is appended verbatim after WHERE, so the caller must supply a complete, non-empty
     * condition already in SQL form. For example, policyNo = 'P1' yields SELECT COUNT(*) FROM
     * PrpGJsubsidy WHERE policyNo = 'P1'.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJsubsidy WHERE ")
                .append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields one row; if no row comes back, intCount keeps its initial 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    
    /**
     * Opens its own pool for the count; no transaction, since nothing is written.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * 装载一组该对象实例
     * @param strWhere 完整的查询SQL语句
     */
    public java.util.Vector findByConditions(String strWhere) throws Exception,SQLException, NamingException {
        // Despite its name, strWhere here is a complete SELECT statement passed on to
        // findByConditions(DbPool, String). That statement runs on a pool opened just for this
        // call.
        java.util.Vector vector = new java.util.Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool,strWhere);
            dbpool.close();
        } catch (SQLException sre) {
            dbpool.close();
            throw sre;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        } 
        return vector;
    }
   
    /**
     * 装载一组该对象实例
     * @param strWhere 完整的查询SQL语句
     */
    public java.util.Vector findByConditions(DbPool dbpool,String strWhere) throws SQLException, NamingException {
        // Stays empty and is returned as is when the query yields no rows.
        java.util.Vector vector = new java.util.Vector();
        PrpGJsubsidySchema prpGJsubsidySchema = null;
        // strWhere is executed as given, so it must return every column read below. For example,
        // Select * From PrpGJsubsidy Where policyNo = 'P1' works, while a query that leaves out
        // proposalNo would fail on the getString calls below.
        ResultSet resultSet = dbpool.query(strWhere);
        while (resultSet.next()) {
            // Each row gets a new plain PrpGJsubsidySchema rather than a DBPrpGJsubsidy, so the
            // returned elements carry the field values but not this class's database methods.
            prpGJsubsidySchema = new PrpGJsubsidySchema();
            prpGJsubsidySchema.setEndorseNo(resultSet.getString("endorseNo")); /* String : 批单号 */
            prpGJsubsidySchema.setPolicyNo(resultSet.getString("policyNo")); /* String : 保单号 */
            prpGJsubsidySchema.setContractNo(resultSet.getString("contractNo")); /* String : 统括合同号码 */
            prpGJsubsidySchema.setRiskCode(resultSet.getString("riskCode")); /* String : 险种代码 */
            prpGJsubsidySchema.setClassCode(resultSet.getString("classCode")); /* String : 险类代码 */
            prpGJsubsidySchema.setComCode(resultSet.getString("comCode")); /* String : 机构代码 */
            prpGJsubsidySchema.setCurrency(resultSet.getString("currency")); /* String : 币别 */
            prpGJsubsidySchema.setBenchMarkPremium(resultSet.getString("benchMarkPremium")); /* Double : 基准保费 */
            prpGJsubsidySchema.setSubsidyCode(resultSet.getString("subsidyCode")); /* String : 补贴代码缺省 */
            prpGJsubsidySchema.setSubsidyName(resultSet.getString("subsidyName")); /* String : 补贴名称 */
            prpGJsubsidySchema.setSubsidytype(resultSet.getString("subsidytype")); /* String : 补贴类型 */
            prpGJsubsidySchema.setSubsidytypeName(resultSet.getString("subsidytypeName")); /* String : 补贴类型名称 */
            prpGJsubsidySchema.setSubsidyDepartment(resultSet.getString("subsidyDepartment")); /* String : 补贴部门 */
            prpGJsubsidySchema.setSubsidyRate(resultSet.getString("subsidyRate")); /* Double : 补贴比例 */
            prpGJsubsidySchema.setSubsidyPremium(resultSet.getString("subsidyPremium")); /* Double : 补贴金额 */
            prpGJsubsidySchema.setChgBenchMarkPremium(resultSet.getString("chgBenchMarkPremium"));
            prpGJsubsidySchema.setChgSubsidyRate(resultSet.getString("chgSubsidyRate")); /* Double : 变更后补贴比例 */
            prpGJsubsidySchema.setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium")); /* Double : 变更后补贴金额  */
            prpGJsubsidySchema.setOperationFlag(resultSet.getString("operationFlag")); /* String : 操作标志 */
            prpGJsubsidySchema.setProposalNo(resultSet.getString("proposalNo")); /* String : 投保单号*/
            // Elements are added in the order the result set returns them; no sorting or
            // de-duplication happens here.
            vector.add(prpGJsubsidySchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 转义单引号，使字符串值能安全拼入SQL字面量；null原样返回
     */
    private static String escapeQuote(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
        // a''b. A null input is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * main函数
     * @param args String[] : 参数
     */
    public static void main(String[] args) {
    }

}
