/*
 * Reads and writes rows of the PrpCplan table through the fourteen columns named in the insert
 * statement, each mapped to a field inherited from PrpCplanSchema. Most operations come in pairs.
 * One overload takes a caller's DbPool and runs a single statement on it without opening,
 * committing or closing the pool. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE setting, delegates to the first, and closes the pool afterwards. Writes bind this
 * object's getters as prepared parameters, while the single-row readers copy the first matching
 * row back through the setters and return 0 when found or 100 when not; searches instead return
 * Vectors of new PrpCplanSchema beans.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema bean lets the instance act as the record itself: insert and update read its
 * current getters, and the getInfo family overwrites it through its setters, so an instance reused
 * across calls carries the last row read.
 */
public class DBPrpCplan extends PrpCplanSchema {
    public DBPrpCplan() {
    }

    /**
     * 插入一条保单计划缴费的记录到PrpCplan表中
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Column list and value list must stay in the same order and count: fourteen columns,
        // fourteen placeholders, and the bind calls below follow exactly this order.
        String strSQL = " Insert Into PrpCplan("
                        + " PolicyNo, "
                        + " EndorseNo, "
                        + " SerialNo, "
                        + " PayNo, "
                        + " PayReason, "
                        + " PlanDate, "
                        + " Currency, "
                        + " PlanFee, "
                        + " PlanRate, "
                        + " DelinquentFee, "
                        + " Flag, "
                        + " PlanStartDate,NoTaxPremium,taxFee) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // i is the one-based JDBC parameter index, advanced after each bind, so adding a column
        // means adding its bind at the matching position plus one more placeholder.
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, getPolicyNo()); //保单号码
        dbpool.setString(i++, getEndorseNo()); //批单号码
        dbpool.setLong(i++, getSerialNo()); //顺序号
        dbpool.setInt(i++, getPayNo()); //分期缴费总期数
        dbpool.setString(i++, getPayReason()); //交纳原因代码
        dbpool.setDateTime(i++, getPlanDate()); // 本期应交日期
        dbpool.setString(i++, getCurrency()); //币别代码
        dbpool.setDouble(i++, getPlanFee()); //本期交纳保费
        dbpool.setDouble(i++, getPlanRate()); //保险费配比率
        dbpool.setDouble(i++, getDelinquentFee()); //迟交罚金
        dbpool.setString(i++, getFlag()); //状态
        dbpool.setDateTime(i++, getPlanStartDate());
        dbpool.setDouble(i++, getNoTaxPremium()); //不含增值税保费
        dbpool.setDouble(i++, getTaxFee()); //增值税附加费
        // No commit happens here; the no-argument overload wraps this call in beginTransaction and
        // commitTransaction, and a caller passing its own pool decides when the work is committed.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 插入一条保单计划缴费的记录到PrpCplan表中 带事务处理
     * @throws Exception
     */
    public void insert() throws Exception {
        // The pool is opened before the try block, so a failure while opening propagates directly
        // without any rollback or close.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Begin, insert and commit form one unit; any exception in between reaches the catch,
            // which rolls back and rethrows the same exception so the caller still sees the
            // failure.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex1) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        } finally {
            // The finally block makes close run on every path, including the success and rollback
            // paths that already called it.
            dbpool.close();
        }
    }

    /**
     * 删除一条保单计划缴费的信息
     * @param dbpool DbPool
     * @param policyNo String
     * @param serialNo String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo
                       ) throws Exception {
        // Removes every row with this policy number and serial number; a pair that matches no row
        // deletes nothing.
        String strSQL = " Delete From PrpCplan Where PolicyNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 删除一条保单计划缴费的信息 带事务处理
     * @param policyNo String
     * @param serialNo String
     * @throws Exception
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        // Same transaction pattern as insert(): open from DDCCDATASOURCE, begin, delegate, commit,
        // roll back and rethrow on failure, close in finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo, serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex1) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新一条保单计划缴费的记录到PrpCplan表中
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Sixteen placeholders: fourteen in SET, in the same order as insert, then two in WHERE.
        // Because the WHERE key comes from the same getters as the SET values, the row is located
        // by the object's current PolicyNo and SerialNo, and those key columns are rewritten with
        // identical values; a row stored under any other key is left untouched.
        String strSQL = " Update PrpCplan Set"
                        + " PolicyNo = ?, "
                        + " EndorseNo = ?, "
                        + " SerialNo = ?, "
                        + " PayNo = ?, "
                        + " PayReason = ?, "
                        + " PlanDate = ?, "
                        + " Currency = ?, "
                        + " PlanFee = ?, "
                        + " PlanRate = ?, "
                        + " DelinquentFee = ?, "
                        + " Flag = ?, "
                        + " PlanStartDate = ?,NoTaxPremium=?,taxFee=?"
                        + " Where PolicyNo = ? And SerialNo = ?";
        int i = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(i++, getPolicyNo()); //保单号码
        dbpool.setString(i++, getEndorseNo()); //批单号码
        dbpool.setLong(i++, getSerialNo()); //顺序号
        dbpool.setInt(i++, getPayNo()); //分期缴费总期数
        dbpool.setString(i++, getPayReason()); //交纳原因代码
        dbpool.setDateTime(i++, getPlanDate()); // 本期应交日期
        dbpool.setString(i++, getCurrency()); //币别代码
        dbpool.setDouble(i++, getPlanFee()); //本期交纳保费
        dbpool.setDouble(i++, getPlanRate()); //保险费配比率
        dbpool.setDouble(i++, getDelinquentFee()); //迟交罚金
        dbpool.setString(i++, getFlag()); //状态
        dbpool.setDateTime(i++, getPlanStartDate());
        dbpool.setDouble(i++, getNoTaxPremium());
        dbpool.setDouble(i++, getTaxFee());
        // These two binds fill the WHERE clause and must stay after the fourteen SET binds, at
        // indexes 15 and 16.
        dbpool.setString(i++, getPolicyNo());
        dbpool.setLong(i++, getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新一条保单计划缴费的记录到PrpCplan表中 带事务处理
     * @throws Exception
     */
    public void update() throws Exception {
        // Same transaction pattern as insert(): open, begin, delegate to update(dbpool), commit,
        // roll back and rethrow on failure, close in finally.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex1) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 获得一条保单计划缴费的信息
     * @param dbpool DbPool
     * @param policyNo String
     * @param serialNo String
     * @throws Exception
     * @return int
     */
    public int getInfo(DbPool dbpool, String policyNo,String serialNo) throws Exception {
        // 0 is the found result; it is replaced with 100 below if no row matches.
        int intResult = 0;
        // Both keys are embedded as quoted literals after quoteLiteral doubles any single quote,
        // so a serial number of 12 yields the condition And SerialNo = '12'.
        String strSQL = new StringBuilder(" Select * From PrpCplan Where PolicyNo = '").append(quoteLiteral(policyNo))
                .append("'").append(" And SerialNo = '").append(quoteLiteral(serialNo)).append("'").toString();

        ResultSet rst = dbpool.query(strSQL);
        // Only the first row is read; since the query has no ORDER BY, which row is copied when
        // several share the key depends on the database.
        if (rst.next()) {
            this.setPolicyNo(rst.getString("policyNo"));
            this.setEndorseNo(rst.getString("endorseNo"));
            // Numeric and date columns become strings by concatenation before reaching the
            // setters: serial number 3 becomes "3", a plan fee of 100 read as a double becomes
            // "100.0", and a NULL date, returned by getDate as null, becomes the text "null".
            this.setSerialNo(rst.getInt("serialNo") + "");
            this.setPayNo(rst.getInt("payNo") + "");
            this.setPayReason(rst.getString("payReason"));
            this.setPlanDate(rst.getDate("planDate") + "");
            this.setCurrency(rst.getString("currency"));
            this.setPlanFee(rst.getDouble("planFee") + "");
            this.setPlanRate(rst.getDouble("planRate") + "");
            this.setDelinquentFee(rst.getDouble("delinquentFee") + "");
            this.setFlag(rst.getString("flag"));
            this.setPlanStartDate(rst.getDate("planStartDate") + "");
            this.setNoTaxPremium(rst.getDouble("NoTaxPremium") + "");
            this.setTaxFee(rst.getDouble("taxFee") + "");

            // 0 means a row was found and copied into this object; 100 means no row matched and
            // the fields keep whatever values they held before.
            intResult = 0;
        } else {
            intResult = 100;
        }

        // The result set is closed whether or not a row was found.
        rst.close();

        return intResult;
    }

    /**
     * 获得一条保单计划缴费的信息
     * @param policyNo String
     * @param serialNo String
     * @throws Exception
     * @return int
     */
    public int getInfo(String policyNo,String serialNo) throws Exception {
        // Opens its own pool for the read; no transaction is started because nothing is written,
        // and close runs in finally on every path.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, policyNo,serialNo);
            dbpool.close();
        } catch (Exception ex1) {
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 空实现
     * @param SQL String
     */
    public void open(String SQL) {
        return ;
    }
    /**
     * 空实现
     * @param index int
     */
    public void fetch(int index) {
        return ;
    }
    /**
     * 空实现
     */
    public void close() {
        return ;
    }

    /**
     * 根据条件返回记录的条数
     * @param dbpool DbPool
     * @param strWhere String
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws
            Exception {
        int intCount = 0;

        // strWhere is appended raw after WHERE, so the caller must supply a complete condition
        // with its own quoting; an empty string leaves the statement ending in WHERE.
        String strSQL = new StringBuilder(" SELECT COUNT(1)")
                        .append(" FROM PrpCplan").append(" WHERE ").append(
                strWhere).toString();

        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
        // text that returns is what gets executed.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(1) yields one row whose first column is the count; if no row comes back at all,
        // the method returns 0.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
            return intCount;
        }

        return intCount;
    }

    /**
     * 根据条件返回记录的条数
     * @param strWhere String
     * @return int
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool, delegates to getCount(dbpool, strWhere), rethrows any failure, and
        // closes the pool in finally.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);

            dbpool.close();
        } catch (Exception ex1) {
            dbpool.close();
            throw ex1;
        } finally {
            dbpool.close();
        }

        return intCount;
    }

    /**
     * 根据条件查询数据表返回计划缴费信息的向量
     * @param dbpool DbPool
     * @param strSQL String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        // strSQL is a complete query run as given; it must return every column read below by name,
        // or the JDBC getter throws SQLException.
        Vector result = new Vector();
        PrpCplanSchema schema = null;

        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
            // Each row gets a fresh PrpCplanSchema, so the Vector holds independent beans in
            // result-set order; an empty result gives an empty Vector, not null.
            schema = new PrpCplanSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setEndorseNo(rs.getString("endorseNo"));
            schema.setSerialNo(rs.getInt("serialNo") + "");
            schema.setPayNo(rs.getInt("payNo") + "");
            schema.setPayReason(rs.getString("payReason"));
            schema.setPlanDate(rs.getDate("planDate") + "");
            schema.setCurrency(rs.getString("currency"));
            schema.setPlanFee(rs.getDouble("planFee") + "");
            schema.setPlanRate(rs.getDouble("planRate") + "");
            schema.setDelinquentFee(rs.getDouble("delinquentFee") + "");
            schema.setFlag(rs.getString("flag"));
            schema.setPlanStartDate(rs.getDate("planStartDate") + "");
            schema.setNoTaxPremium(rs.getDouble("NoTaxPremium") + "");
            schema.setTaxFee(rs.getDouble("taxFee") + "");
            result.add(schema);
        }

        // The result set is closed only after the loop has read every row.
        rs.close();

        return result;
    }

    /**
     * 根据条件查询数据表返回计划缴费信息的向量
     * @param strSQL String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        // Only SQLException and NamingException have explicit handlers; any other exception still
        // passes out after the finally block closes the pool.
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vec = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } finally {
            dbpool.close();
        }
        return vec;
    }

    /**
     * 根据条件查询数据表返回计划缴费信息的向量
     * @param dbpool DbPool
     * @param strSQL String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findSumPlanFee(DbPool dbpool, String strSQL) throws
            SQLException, NamingException {
        Vector result = new Vector();
        PrpCplanSchema schema = null;

        // Only policyNo, endorseNo, currency and planFee are read, so the query must return
        // columns under those names; every other field of each bean keeps the value the schema
        // constructor gives it.
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next()){
        	
        	schema = new PrpCplanSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setEndorseNo(rs.getString("endorseNo"));
        	schema.setCurrency(rs.getString("currency"));
            schema.setPlanFee(rs.getDouble("planFee") + "");
            
            result.add(schema);
        }
        rs.close();

        return result;
    }
    /**
     * 根据条件查询数据表返回计划缴费信息的向量
     * @param strSQL String
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector findSumPlanFee(String strSQL) throws Exception,
            SQLException, NamingException {
        // Same pool handling as findByConditions(String): open from DDCCDATASOURCE, delegate,
        // close in finally.
        Vector vec = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vec = findSumPlanFee(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqle) {
            dbpool.close();
            throw sqle;
        } catch (NamingException name) {
            dbpool.close();
            throw name;
        } finally {
            dbpool.close();
        }
        return vec;
    }
    /**
     *   把信息从新验旧的 读出来
     */

    public int getInfoSpecial(DbPool dbpool, String policyNo,String payRefReason) throws Exception {
        int intResult = 0;
        // The incoming reason code is converted to its older form before querying, so a caller
        // passing ES3 finds rows stored with RS3; codes without a mapping are searched unchanged.
        String oldPayRefReason = transPayRefReason(payRefReason);

        String strSQL = new StringBuilder(" Select * From PrpCplan Where PolicyNo = '").append(quoteLiteral(policyNo))
                .append("'").append(" And PayReason = ")
                        .append("'").append(quoteLiteral(oldPayRefReason)).append("'")
                                .toString();

        ResultSet rst = dbpool.query(strSQL);
        // Matching on policy and reason alone, several rows can qualify; only the first returned
        // is copied into this object and the rest are ignored.
        if (rst.next()) {
            this.setPolicyNo(rst.getString("policyNo"));
            this.setEndorseNo(rst.getString("endorseNo"));
            this.setSerialNo(rst.getInt("serialNo") + "");
            this.setPayNo(rst.getInt("payNo") + "");
            this.setPayReason(rst.getString("payReason"));
            this.setPlanDate(rst.getDate("planDate") + "");
            this.setCurrency(rst.getString("currency"));
            this.setPlanFee(rst.getDouble("planFee") + "");
            this.setPlanRate(rst.getDouble("planRate") + "");
            this.setDelinquentFee(rst.getDouble("delinquentFee") + "");
            this.setFlag(rst.getString("flag"));
            this.setPlanStartDate(rst.getDate("planStartDate") + "");
            this.setNoTaxPremium(rst.getDouble("NoTaxPremium") + "");
            this.setTaxFee(rst.getDouble("taxFee") + "");
            intResult = 0;
        } else {
            intResult = 100;
        }

        rst.close();

        return intResult;
    }

/**
 * 按旧交纳原因代码和顺序号读取计划缴费信息
 * @param dbpool DbPool
 * @param policyNo String
 * @param payRefReason String
 * @param serialNo String
 * @throws Exception
 * @return int
 */
    public int getInfoSpecialSerial(DbPool dbpool, String policyNo,String payRefReason,String serialNo) throws Exception {
        int intResult = 0;
        // Same code conversion as getInfoSpecial; the extra SerialNo condition narrows the match
        // to one installment of the policy.
        String oldPayRefReason = transPayRefReason(payRefReason);

        String strSQL = new StringBuilder(" Select * From PrpCplan Where PolicyNo = '").append(quoteLiteral(policyNo))
                .append("'").append(" And PayReason = ")
                        .append("'").append(quoteLiteral(oldPayRefReason)).append("' and SerialNo ='")
                                .append(quoteLiteral(serialNo)).append("'").toString();

        ResultSet rst = dbpool.query(strSQL);
        if (rst.next()) {
            this.setPolicyNo(rst.getString("policyNo"));
            this.setEndorseNo(rst.getString("endorseNo"));
            this.setSerialNo(rst.getInt("serialNo") + "");
            this.setPayNo(rst.getInt("payNo") + "");
            this.setPayReason(rst.getString("payReason"));
            this.setPlanDate(rst.getDate("planDate") + "");
            this.setCurrency(rst.getString("currency"));
            this.setPlanFee(rst.getDouble("planFee") + "");
            this.setPlanRate(rst.getDouble("planRate") + "");
            this.setDelinquentFee(rst.getDouble("delinquentFee") + "");
            this.setFlag(rst.getString("flag"));
            this.setPlanStartDate(rst.getDate("planStartDate") + "");
            this.setNoTaxPremium(rst.getDouble("NoTaxPremium") + "");
            this.setTaxFee(rst.getDouble("taxFee") + "");

            intResult = 0;
        } else {
            intResult = 100;
        }

        rst.close();

        return intResult;
    }

    /**
     * 把新的交纳原因代码转换为旧的代码,无对应时原样返回
     * @param payRefReason String
     * @throws Exception
     * @return String
     */
    public String transPayRefReason(String payRefReason) throws Exception{
            // Five codes are mapped: P81 to R10, ES3 to RS3, ES4 to RS4, ES5 to RS5, and E81 to
            // P10. Any other code is returned unchanged, so R10 stays R10. A null argument throws
            // NullPointerException at the first equals call.
            StringBuilder oldPayRefReason=new StringBuilder() ;

             if (payRefReason.equals("P81"))  {
                 oldPayRefReason.append("R10");
              } else if(payRefReason.equals("ES3")){
                  oldPayRefReason.append("RS3");
              }else if(payRefReason.equals("ES4")){
                  oldPayRefReason.append("RS4");
              }else if(payRefReason.equals("ES5")){
                  oldPayRefReason.append("RS5");
              }else if(payRefReason.equals("E81")){
                  oldPayRefReason.append("P10");
              }else{
                  oldPayRefReason.append(payRefReason);
              }

             return oldPayRefReason.toString();
    }
    /**
     *  按旧交纳原因代码和迟交罚金读取计划缴费信息
     * @param dbpool DbPool
     * @param policyNo String
     * @param payRefReason String
     * @param delinquentfee String
     * @throws Exception
     * @return int
     */
    public int getInfoSpecialInfo(DbPool dbpool, String policyNo,String payRefReason,String delinquentfee) throws Exception {
        int intResult = 0;
        // Same conversion as the other special readers, after which the row is also matched on its
        // late-payment fine.
        String oldPayRefReason = transPayRefReason( payRefReason);

        // DelinquentFee is compared with a quoted string literal, so the text passed must be
        // something the database treats as equal to the stored number.
        String strSQL = new StringBuilder(" Select * From PrpCplan Where PolicyNo = '").append(quoteLiteral(policyNo))
                .append("'").append(" And PayReason = ")
                        .append("'").append(quoteLiteral(oldPayRefReason)).append("' and delinquentfee ='")
                                .append(quoteLiteral(delinquentfee)).append("'").toString();

        ResultSet rst = dbpool.query(strSQL);
        if (rst.next()) {
            this.setPolicyNo(rst.getString("policyNo"));
            this.setEndorseNo(rst.getString("endorseNo"));
            this.setSerialNo(rst.getInt("serialNo") + "");
            this.setPayNo(rst.getInt("payNo") + "");
            this.setPayReason(rst.getString("payReason"));
            this.setPlanDate(rst.getDate("planDate") + "");
            this.setCurrency(rst.getString("currency"));
            this.setPlanFee(rst.getDouble("planFee") + "");
            this.setPlanRate(rst.getDouble("planRate") + "");
            this.setDelinquentFee(rst.getDouble("delinquentFee") + "");
            this.setFlag(rst.getString("flag"));
            this.setPlanStartDate(rst.getDate("planStartDate") + "");
            this.setNoTaxPremium(rst.getDouble("NoTaxPremium") + "");
            this.setTaxFee(rst.getDouble("taxFee") + "");


            intResult = 0;
        } else {
            intResult = 100;
        }

        rst.close();
        return intResult;
    }


    private static String quoteLiteral(String value) {
        // Doubles every single quote so the value can sit inside a quoted SQL literal: a'b becomes
        // a''b. Null comes back as null, and StringBuilder.append then writes the four characters
        // null into the query.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {



}

}
