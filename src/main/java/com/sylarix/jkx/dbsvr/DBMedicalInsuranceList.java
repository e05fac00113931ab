/*
 * Reads and writes rows of the MedicalInsuranceList table, each keyed by the pair InusreListCode
 * and IdCard, and uses the fields inherited from MedicalInsuranceListSchema as the row image. Each
 * operation comes in two forms. One takes a caller's DbPool and only runs its SQL, so several
 * calls can share one transaction. The other opens its own pool on JKXDataSource, wraps writes in
 * a begin/commit/rollback transaction, and closes the pool. Dates travel as yyyy-mm-dd text: they
 * are written through to_date with that pattern and read back as java.sql.Date, whose text form
 * uses the same layout. getInfo loads a row into this instance, while findByConditions returns new
 * schema objects and leaves this one untouched.
 */
package com.sylarix.jkx.dbsvr;

import com.sylarix.jkx.schema.MedicalInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets its getters supply the values written and its setters receive the
 * values read, so one object serves as both the data holder and the accessor.
 */
public class DBMedicalInsuranceList extends MedicalInsuranceListSchema {

    /**
     * Builds one INSERT that fills all 22 columns from the getters. Every value, numbers and flags
     * included, is placed inside single quotes, and a null getter result is appended by
     * StringBuilder as the text null. StartDate, EndDate and OpTime go through to_date with
     * pattern yyyy-mm-dd, so their string forms must follow that layout.
     */
    public void insert(DbPool pool) throws Exception {
        String sql = (new StringBuilder()).append(" Insert Into MedicalInsuranceList( ").
                append("InusreListCode"). // 清单编码,
                append(", KindCode").
                append(", IndexCode").
                append(", Phone").
                append(", Name").
                append(", IdCard").
                append(", Age").
                append(", BscAmount").
                append(", OptAmount").
                append(", Rate").
                append(", ShortRateFlag").
                append(", ShortRate").
                append(", SumAmount").
                append(", SumPremium").
                append(", StartDate").
                append(", EndDate").
                append(", CalculateFlag").
                append(", OpCode").
                append(", OpTime").
                append(", Validity").
                append(", settleflag").
                append(", ReMark"). // 备注
                append(") values(").
                append("'").append(getInusreListCode()).append("'").
                append(",").
                append("'").append(getKindCode()).append("'").
                append(",").
                append("'").append(getIndexCode()).append("'").
                append(",").
                append("'").append(getPhone()).append("'").
                append(",").
                append("'").append(getName()).append("'").
                append(",").
                append("'").append(getIdCard()).append("'").
                append(",").
                append("'").append(getAge()).append("'").
                append(",").
                append("'").append(getBscAmount()).append("'").
                append(",").
                append("'").append(getOptAmount()).append("'").
                append(",").
                append("'").append(getRate()).append("'").
                append(",").
                append("'").append(getShortRateFlag()).append("'").
                append(",").
                append("'").append(getShortRate()).append("'").
                append(",").
                append("'").append(getSumAmount()).append("'").
                append(",").
                append("'").append(getSumPremium()).append("'").
                append(",").
                append("to_date('").append(getStartDate()).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append("to_date('").append(getEndDate()).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append("'").append(getCalculateFlag()).append("'").
                append(",").
                append("'").append(getOpCode()).append("'").
                append(",").
                append("to_date('").append(getOpTime()).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append("'").append(getValidity()).append("'").
                append(",").
                append("'").append(getSettleFlag()).append("'").
                append(",").
                append("'").append(getReMark()).append("'").
                append(")").toString();

        // No transaction is begun or committed here, so the caller's pool decides when the row
        // becomes permanent.
        pool.insert(sql);

    }

    /**
     * Runs insert(pool) on a fresh JKXDataSource pool inside its own transaction. It commits on
     * success; on any exception it rolls back and rethrows, so this call leaves no partial write
     * behind.
     */
    public void insert() throws Exception {
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            pool.beginTransaction();
            this.insert(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

    }

    /**
     * Both keys are required in the WHERE clause, so only the row for that ID card within that
     * list is removed. Nothing checks how many rows went, so zero matches ends quietly.
     */
    public void delete(DbPool pool, String InusreListCode, String IdCard) throws Exception {
        String sql = (new StringBuilder()).append(" Delete From MedicalInsuranceList").
                append(" Where InusreListCode = ").
                append("'").append(InusreListCode).append("'").
                append(" And IdCard = ").
                append("'").append(IdCard).append("'").
                toString();

        pool.delete(sql);

    }

    /**
     * Same transaction wrapper as insert(): begin, delegate to the pool form, commit, or roll back
     * and rethrow on failure.
     */
    public void delete(String InusreListCode, String IdCard) throws Exception {
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            pool.beginTransaction();
            this.delete(pool, InusreListCode, IdCard);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

    }

    /**
     * Rewrites only KindCode, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate,
     * EndDate and CalculateFlag. The row is chosen by this object's InusreListCode and IdCard, so
     * both must be set first. IndexCode, Phone, Name, Age, BscAmount, OptAmount, OpCode, OpTime,
     * Validity, settleflag and ReMark keep their stored values.
     */
    public void update(DbPool pool) throws Exception {
        String sql = (new StringBuilder()).append(" Update MedicalInsuranceList Set").

                append(" KindCode = ").
                append("'").append(getKindCode()).append("'").
                append(",").

                append(" Rate = ").
                append("'").append(getRate()).append("'").
                append(",").

                append(" ShortRateFlag = ").
                append("'").append(getShortRateFlag()).append("'").
                append(",").

                append(" ShortRate = ").
                append("'").append(getShortRate()).append("'").
                append(",").

                append(" SumAmount = ").
                append("'").append(getSumAmount()).append("'").
                append(",").

                append(" SumPremium = ").
                append("'").append(getSumPremium()).append("'").
                append(",").

                append(" StartDate =  ").
                append("to_date('").append(getStartDate()).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").

                append(" EndDate =  ").
                append("to_date('").append(getEndDate()).append("'").
                append(",").
                append("'yyyy-mm-dd')").
                append(",").
                append(" CalculateFlag = ").
                append("'").append(getCalculateFlag()).append("'").

                append(" Where InusreListCode = ").
                append("'").append(getInusreListCode()).append("'").
                append(" And IdCard = ").
                append("'").append(getIdCard()).append("'").
                toString();
        // The complete statement, values included, goes to standard error before it runs.
        System.err.println("-----------  Update   SQL : ---  " + sql);
        pool.update(sql);

    }

    /**
     * Transaction wrapper around update(pool) on its own JKXDataSource pool, with rollback and
     * rethrow on failure.
     */
    public void update() throws Exception {
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            pool.beginTransaction();
            this.update(pool);
            pool.commitTransaction();
            pool.close();
        } catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

    }

    /**
     * Copies the first matching row into this object's own fields and reports the outcome as a
     * return code rather than an exception. Numeric columns go straight into new BigDecimal, so a
     * NULL in any of them throws here, whereas findByConditions maps NULL to zero. The fields are
     * left as they were when nothing matches.
     */
    public int getInfo(DbPool pool, String InusreListCode, String IdCard) throws Exception {
        int iGetOk = 0; // 0 表示找到记录，100 表示未找到

        String sql = (new StringBuilder()).append(
                " Select * From MedicalInsuranceList").
                append(" Where InusreListCode = ").
                append("'").append(InusreListCode).append("'").
                append(" And IdCard = ").
                append("'").append(IdCard).append("'").
                toString();

        ResultSet rs = pool.query(sql);

        if (rs.next()) {

            setInusreListCode(rs.getString("inusreListCode"));
            setKindCode(rs.getString("kindCode"));
            setIndexCode(rs.getString("indexCode"));
            setPhone(rs.getString("phone"));
            setName(rs.getString("Name"));
            setIdCard(rs.getString("IdCard"));
            setAge(rs.getString("age"));
            setBscAmount(new BigDecimal(rs.getString("bscAmount")));
            setOptAmount(new BigDecimal(rs.getString("optAmount")));
            setRate(new BigDecimal(rs.getString("rate")));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(new BigDecimal(rs.getString("shortRate")));
            setSumAmount(new BigDecimal(rs.getString("sumAmount")));
            setSumPremium(new BigDecimal(rs.getString("sumPremium")));
            // java.sql.Date prints as year-month-day with two-digit month and day, the same
            // pattern insert and update pass to to_date, so a loaded row can be written back
            // unchanged. A NULL date is appended as the four letters null.
            setStartDate((new StringBuilder()).append(rs.getDate("startDate")).toString());
            setEndDate((new StringBuilder()).append(rs.getDate("endDate")).toString());
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpCode(rs.getString("opCode"));
            setOpTime(rs.getDate("opTime"));
            setValidity(rs.getString("validity"));
            setReMark(rs.getString("remark"));
            setSettleFlag(rs.getString("SettleFlag"));

            iGetOk = 0;

        } else {
            iGetOk = 100;
        }
        rs.close();
        return iGetOk;

    }

    /**
     * Read-only wrapper: it opens a JKXDataSource pool without a transaction, delegates to
     * getInfo(pool, ...), and closes the pool whether or not the query throws.
     */
    public int getInfo(String InusreListCode, String IdCard) throws Exception {
        int iGetOk = 0; // 0 表示找到记录，100 表示未找到

        DbPool pool = new DbPool();
        String tDBNameForLogin = "JKXDataSource";
        pool.open(tDBNameForLogin); // 打开连接池
        try {
            iGetOk = getInfo(pool, InusreListCode, IdCard);
            pool.close();

        } catch (Exception e) {
            pool.close();
            throw e;
        } finally {
            pool.close();
        }

        return iGetOk;

    }

    /**
     * open, fetch and close have empty bodies and touch neither a pool nor a result set.
     */
    public void open(String key) {}

    public void fetch(int n) {}

    public void close() {}

    /**
     * strWhere is appended right after WHERE, so it must be a bare condition such as validity =
     * '1', without the keyword, and it runs as given. COUNT(*) returns one row, so nCount takes
     * that value; it stays 0 only if no row comes back.
     */
    public int getCount(DbPool pool, String strWhere) throws Exception {
        int nCount = 0;
        ResultSet rSet = null;
        String strSQL = (new StringBuilder()).append(" SELECT COUNT(*) FROM MedicalInsuranceList WHERE ").append(strWhere).toString();
        rSet = pool.query(strSQL);
        if (rSet.next()) {
            nCount = rSet.getInt(1);
            rSet.close();
        }
        return nCount;

    }

    /**
     * Opens its own JKXDataSource pool for the single count query and closes it on every path; no
     * transaction is used because nothing is written.
     */
    public int getCount(String strWhere) throws Exception {
        int nCount = 0;
        DbPool pool = new DbPool();
        pool.open("JKXDataSource");
        try {
            nCount = getCount(pool, strWhere);
            pool.close();
        } catch (Exception ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return nCount;

    }

    /**
     * Opens its own pool for one query and closes it on every path. Only SQLException and
     * NamingException have explicit handlers, but other exceptions still pass through the finally
     * block.
     */
    public Vector findByConditions(String strWhere) throws
            Exception, SQLException, NamingException {

        // 得到查询的结果集
        Vector vAttr = new Vector();
        DbPool pool = new DbPool();
        String strds = "JKXDataSource";
        pool.open(strds);

        try {
            vAttr = findByConditions(pool, strWhere);
            pool.close();
        } catch (SQLException ex) {
            pool.close();
            throw ex;
        } catch (NamingException ex) {
            pool.close();
            throw ex;
        } finally {
            pool.close();
        }
        return vAttr;
    }

    /**
     * Here strWhere is the whole statement handed to pool.query, not just a condition, so callers
     * pass a complete SELECT whose result includes every column read below. Each row becomes a new
     * MedicalInsuranceListSchema appended to the Vector in result order. A query with no rows
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool pool, String strWhere) throws
            SQLException, NamingException {

        // 得到查询的结果集
        Vector vAttr = new Vector();
        MedicalInsuranceListSchema schema = null;
        ResultSet rs = pool.query(strWhere);
        while (rs.next()) {
            // 得到一条结果
            schema = new MedicalInsuranceListSchema();
            schema.setInusreListCode(rs.getString("inusreListCode")); // 清单编码
            schema.setKindCode(rs.getString("kindCode"));
            schema.setIndexCode(rs.getString("indexCode"));
            // Concatenating with an empty string turns a NULL column into the text null rather
            // than a null reference. The StringBuilder calls on ReMark and SettleFlag below do the
            // same.
            schema.setPhone(rs.getString("phone") + "");
            schema.setAge(rs.getString("age") + ""); // 年龄
            schema.setName(rs.getString("Name") + ""); // 姓名
            schema.setIdCard(rs.getString("IdCard") + ""); //身份证件细

            // Amounts pass through bigDecimalFormat, so a NULL or empty column becomes 0 instead
            // of throwing as it would in getInfo.
            schema.setBscAmount(bigDecimalFormat(rs.getString("BscAmount")));
            schema.setOptAmount(bigDecimalFormat(rs.getString("OptAmount")));

            schema.setRate(bigDecimalFormat(rs.getString("rate")));
            schema.setShortRateFlag(rs.getString("shortRateFlag"));
            schema.setShortRate(bigDecimalFormat(rs.getString("shortRate")));
            schema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
            schema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
            schema.setStartDate((new StringBuilder()).append(rs.getDate("startDate")).toString());
            schema.setEndDate((new StringBuilder()).append(rs.getDate("endDate")).toString());
            schema.setCalculateFlag(rs.getString("calculateFlag"));
            schema.setOpCode(rs.getString("opCode"));
            schema.setOpTime(rs.getDate("opTime"));
            schema.setValidity(rs.getString("validity"));
            schema.setReMark((new StringBuilder()).append(rs.getString("reMark")).toString());
            schema.setSettleFlag((new StringBuilder()).append(rs.getString("SettleFlag")).toString());

            vAttr.add(schema);

        }

        rs.close();
        return vAttr;
    }

    /**
     * Parses yyyy-MM-dd text. An empty string is replaced by 1900-1-1, which the default lenient
     * parser accepts despite the single-digit month and day. If parsing fails, the exception is
     * only printed and the method returns the current time set by the initial new Date().
     */
    public Date dateFormat(String str) {
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        if ("".equals(str)) { // 处理起始日期为空的情况：返回一个很老的日期
            str = "1900-1-1";
        }

        try {
            date = format.parse(str);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date;

    }

    /**
     * Turns null and "" into BigDecimal 0, while text such as "12.50" keeps its scale as 12.50.
     * Text that is not a plain number, including spaces, still makes the constructor throw
     * NumberFormatException.
     */
    public BigDecimal bigDecimalFormat(String str) { // 处理空字符串为NULL的情况

        String strTemp = "";

        if ((str == null) || str.equals("")) { // 处理长度为零的字符串转化成整数报错的现象
            strTemp = "0";
        } else {
            strTemp = str;
        }

        return new BigDecimal(strTemp);
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {}

}
