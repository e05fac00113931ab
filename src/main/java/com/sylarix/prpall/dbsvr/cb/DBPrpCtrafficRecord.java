/*
 * Stores and reads rows of the PrpCtrafficRecord table through the schema object this class
 * extends, binding its 26 column values to parameterized statements. Each operation has two forms.
 * One takes the caller's DbPool and only prepares, binds, runs and closes its statement. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes in a
 * transaction and delegates to the first form. Rows are identified by policy number, risk code,
 * serial number and record type, and reads copy column values back into schema objects with date
 * columns turned into text.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 *
 * <p>Title:DBPrpCtrafficRecord.java</p>
 *
 * <p>Description: 表PrpCtrafficRecord的数据库操作类</p>
 */

@SuppressWarnings({"serial", "all"})
public class DBPrpCtrafficRecord extends PrpCtrafficRecordSchema {

    /**
     * 构造函数
     *
     */
    public DBPrpCtrafficRecord() {
    }

    /**
     * 方法insert
     *
     * @param dbpool DbPool
     *
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list order must match the setString indexes below one for one; adding or
        // moving a column means renumbering every later parameter. Date columns are bound as
        // strings, so the text held in the schema must be in a form the database accepts for a
        // date.
        String strSQL = " Insert Into PrpCtrafficRecord"
            + "( PolicyNo, RiskCode, LicenseNo, SerialNo, RecordType, AccidentType, AccidentDate, "
            + " PreOperateDate, NowOperateDate, DeathFlag, FloatFlag, NoAccidentYears, NoOffensYears, "
            + " AccidentFloat, OffensFloat, ClaimDate, PreInsuredComCode, PrePolicyNo, "
            + "PreYestOperateDate, PreYestInsuredComCode, PreYestPolicyNo, "
            + "PrePreYestOperateDate, PrePreYestInsuredComCode, PrePreYestPolicyNo ,flag ,remark)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // This method neither begins nor commits a transaction, so the caller's pool decides
        // whether the insert is committed or rolled back with other work.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, this.getPolicyNo()); //保单号,保单指报案信息下的保单,非当年某辆车保单
        dbpool.setString(2, this.getRiskCode()); //险类
        dbpool.setString(3, this.getLicenseNo()); //车牌号
        dbpool.setString(4, this.getSerialNo()); //序列号，当年的第几条1-9
        dbpool.setString(5, this.getRecordType()); //表记录种类，1当年记录，2前1年，3前2年
        dbpool.setString(6, this.getAccidentType()); //出险情形
        dbpool.setString(7, this.getAccidentDate()); //出险日期
        dbpool.setString(8, this.getPreOperateDate()); //前次投保日期
        dbpool.setString(9, this.getNowOperateDate()); //本次投保日期
        dbpool.setString(10, this.getDeathFlag()); //有无出险死亡或无责任的标志
        dbpool.setString(11, this.getFloatFlag()); //是否浮动
        dbpool.setString(12, this.getNoAccidentYears()); //连续无责赔段数
        dbpool.setString(13, this.getNoOffensYears()); //连续不违章年数
        dbpool.setString(14, this.getAccidentFloat()); //出险因素浮动标准
        dbpool.setString(15, this.getOffensFloat()); //违章因素浮动标准
        dbpool.setString(16, this.getClaimDate()); //上次索赔日期
        dbpool.setString(17, this.getPreInsuredComCode()); //上次索赔机构代码
        dbpool.setString(18, this.getPrePolicyNo()); //上次索赔保单号（第一年）
        dbpool.setString(19, this.getPreYestOperateDate()); //上次索赔日期
        dbpool.setString(20, this.getPreYestInsuredComCode()); //上次索赔机构代码
        dbpool.setString(21, this.getPreYestPolicyNo()); //上次索赔保单号     （第二年）
        dbpool.setString(22, this.getPrePreYestOperateDate()); //上次上次索赔日期
        dbpool.setString(23, this.getPrePreYestInsuredComCode()); //上次上次索赔机构代码
        dbpool.setString(24, this.getPrePreYestPolicyNo()); //上次上次索赔保单号 （第三年）
        dbpool.setString(25, this.getFlag()); //'是否已过户修改'
        dbpool.setString(26, this.getRemark()); //备注列
        // The update count is not checked here; a failure such as a duplicate key surfaces only as
        // an exception from the pool.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 方法insert
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        // The pool is opened outside the try block, so if opening fails there is nothing to roll
        // back and the exception propagates directly.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The single insert runs inside its own transaction so a failure can be rolled back
            // before the exception is rethrown to the caller.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rollback precedes close so that no partly applied statement stays pending on the
            // connection before it is released.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block makes sure close runs even if rollback itself throws, which is why
            // close can be reached more than once on a path.
            dbpool.close();
        }
    }

    /**
     * 方法delete
     *
     * @param dbpool DbPool
     * @param policyNo String
     * @param riskCode String
     * @param serialNo String
     * @param recordType String
     *
     * @throws Exception
     */
    public void delete(DbPool dbpool, String policyNo, String riskCode, String serialNo, String recordType) throws Exception {
        // All four key columns must match, so a null or mismatched key argument deletes nothing;
        // any rows sharing the same four values are all removed.
        String strSQL = " Delete From PrpCtrafficRecord Where "
                        + " PolicyNo = ? And RiskCode = ? And SerialNo = ? And RecordType = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, riskCode);
        dbpool.setString(3, serialNo);
        dbpool.setString(4, recordType);
        // The number of deleted rows is not returned, so a caller cannot tell a removed row from a
        // missing one.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 方法delete
     *
     * @param policyNo String
     * @param riskCode String
     * @param serialNo String
     * @param recordType String
     *
     * @throws Exception
     */
    public void delete(String policyNo, String riskCode, String serialNo, String recordType) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, policyNo, riskCode, serialNo, recordType);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 方法update
     *
     * @param dbpool DbPool
     *
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column, including the four key columns, is rewritten, and the WHERE clause uses
        // the same getters as the SET clause. As a result the key of an existing row cannot be
        // changed through this method: changing serialNo in the object makes the WHERE clause look
        // for the new value, not the stored one.
        String strSQL = " Update PrpCtrafficRecord Set "
                        + "PolicyNo = ?, RiskCode = ?, LicenseNo = ?, SerialNo = ?, "
                        + "RecordType = ?, AccidentType = ?, AccidentDate = ?, "
                        + "PreOperateDate = ?, NowOperateDate = ?, DeathFlag = ?, "
                        + "FloatFlag = ?, NoAccidentYears = ?, NoOffensYears = ?, "
                        + "AccidentFloat = ?, OffensFloat = ?, ClaimDate = ?, "
                        + "PreInsuredComCode = ?, PrePolicyNo = ?, "
                        + "PreYestOperateDate = ?, PreYestInsuredComCode = ?, PreYestPolicyNo = ?, "
                        + "PrePreYestOperateDate = ?, PrePreYestInsuredComCode = ?, PrePreYestPolicyNo = ?, "
                        + "flag = ?, remark = ? Where PolicyNo = ? And RiskCode = ? And SerialNo = ? And RecordType = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, this.getPolicyNo()); //保单号,保单指报案信息下的保单,非当年某辆车保单
        dbpool.setString(2, this.getRiskCode()); //险类
        dbpool.setString(3, this.getLicenseNo()); //车牌号
        dbpool.setString(4, this.getSerialNo()); //序列号，当年的第几条1-9
        dbpool.setString(5, this.getRecordType()); //表记录种类，1当年记录，2前1年，3前2年
        dbpool.setString(6, this.getAccidentType()); //出险情形
        dbpool.setString(7, this.getAccidentDate()); //出险日期
        dbpool.setString(8, this.getPreOperateDate()); //前次投保日期
        dbpool.setString(9, this.getNowOperateDate()); //本次投保日期
        dbpool.setString(10, this.getDeathFlag()); //有无出险死亡或无责任的标志
        dbpool.setString(11, this.getFloatFlag()); //是否浮动
        dbpool.setString(12, this.getNoAccidentYears()); //连续无责赔段数
        dbpool.setString(13, this.getNoOffensYears()); //连续不违章年数
        dbpool.setString(14, this.getAccidentFloat()); //出险因素浮动标准
        dbpool.setString(15, this.getOffensFloat()); //违章因素浮动标准
        dbpool.setString(16, this.getClaimDate()); //上次索赔日期
        dbpool.setString(17, this.getPreInsuredComCode()); //上次索赔机构代码
        dbpool.setString(18, this.getPrePolicyNo()); //上次索赔保单号（第一年）
        dbpool.setString(19, this.getPreYestOperateDate()); //上次索赔日期
        dbpool.setString(20, this.getPreYestInsuredComCode()); //上次索赔机构代码
        dbpool.setString(21, this.getPreYestPolicyNo()); //上次索赔保单号     （第二年）
        dbpool.setString(22, this.getPrePreYestOperateDate()); //上次上次索赔日期
        dbpool.setString(23, this.getPrePreYestInsuredComCode()); //上次上次索赔机构代码
        dbpool.setString(24, this.getPrePreYestPolicyNo()); //上次上次索赔保单号 （第三年）
        dbpool.setString(25, this.getFlag()); //'是否已过户修改'
        dbpool.setString(26, this.getRemark()); //备注列
        // Parameters 27 to 30 repeat the key getters from parameters 1, 2, 4 and 5 to locate the
        // row; if no row matches, the update changes nothing and no error is raised here.
        dbpool.setString(27, this.getPolicyNo());
        dbpool.setString(28, this.getRiskCode());
        dbpool.setString(29, this.getSerialNo());
        dbpool.setString(30, this.getRecordType());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 方法update
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Same open, transaction, commit or rollback, and close sequence as the no-argument
        // insert, applied to update.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 方法getInfo
     *
     * @param dbpool DbPool
     * @param policyNo String
     * @param riskCode String
     * @param serialNo String
     * @param recordType String
     *
     * @return int
     *
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String policyNo, String riskCode, String serialNo, String recordType) throws Exception {
        // The return code is 0 when a row is found and 100 when none matches; on 100 this object's
        // fields are left as they were.
        int intResult = 0;
        String strSQL = " Select * From PrpCtrafficRecord Where "
                        + " PolicyNo = ? And RiskCode = ? And SerialNo = ? And RecordType = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, riskCode);
        dbpool.setString(3, serialNo);
        dbpool.setString(4, recordType);
        // Only the first matching row is read; if the key somehow matched several rows, the rest
        // are ignored.
        ResultSet rs = dbpool.executePreparedQuery();
        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setLicenseNo(rs.getString("licenseNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setRecordType(rs.getString("recordType"));
            this.setAccidentType(rs.getString("accidentType"));
            // Appending an empty string turns the java.sql.Date into its yyyy-mm-dd text and drops
            // any time of day; a null date becomes the four-letter string "null" rather than a
            // null field.
            this.setAccidentDate(rs.getDate("accidentDate") + "");
            this.setPreOperateDate(rs.getDate("preOperateDate") + "");
            this.setNowOperateDate(rs.getDate("nowOperateDate") + "");
            this.setDeathFlag(rs.getString("deathFlag"));
            this.setFloatFlag(rs.getString("floatFlag"));
            this.setNoAccidentYears(rs.getString("noAccidentYears"));
            this.setNoOffensYears(rs.getString("noOffensYears"));
            this.setAccidentFloat(rs.getString("accidentFloat"));
            this.setOffensFloat(rs.getString("offensFloat"));
            this.setClaimDate(rs.getDate("claimDate") + "");
            this.setPreInsuredComCode(rs.getString("preInsuredComCode"));
            this.setPrePolicyNo(rs.getString("prePolicyNo"));
            this.setPreYestOperateDate(rs.getDate("PreYestOperateDate") + "");
            this.setPreYestInsuredComCode(rs.getString("PreYestInsuredComCode"));
            this.setPreYestPolicyNo(rs.getString("PreYestPolicyNo"));
            this.setPrePreYestOperateDate(rs.getDate("PrePreYestOperateDate") + "");
            this.setPrePreYestInsuredComCode(rs.getString("PrePreYestInsuredComCode"));
            this.setPrePreYestPolicyNo(rs.getString("PrePreYestPolicyNo"));
            this.setFlag(rs.getString("Flag"));
            this.setRemark(rs.getString("Remark"));
            // This reassigns the initial value, so the success code stays 0.
            intResult = 0;
        } else {
            intResult = 100;
        }
        // Both the result set and the statement are closed, but the pool stays open for the caller
        // to reuse.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * 方法getInfo
     *
     * @param policyNo String
     * @param riskCode String
     * @param serialNo String
     * @param recordType String
     *
     * @return int
     *
     * @throws Exception
     */
    public int getInfo(String policyNo, String riskCode, String serialNo, String recordType) throws Exception {
        // Reads need no transaction, so this form only opens a pool, delegates and closes it;
        // exceptions from the lookup are rethrown after the pool is closed.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, policyNo, riskCode, serialNo, recordType);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 方法open
     *
     * @param strSQL String
     */
    public void open(String strSQL) {
    }

    /**
     * 方法fetch
     *
     * @param amount int
     */
    public void fetch(int amount) {
    }

    /**
     * 方法close
     */
    public void close() {
    }

    /**
     * 方法getCount
     *
     * @param dbpool DbPool
     * @param strWhere String
     *
     * @return int
     *
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // The count stays 0 if the query returns no row.
        int intCount = 0;
        String strSQL = "";
        // strWhere is appended verbatim after WHERE, so it must be a complete condition such as
        // PolicyNo = 'P1' And RecordType = '1'. An empty string leaves a bare WHERE and the
        // statement fails.
        strSQL = " SELECT COUNT(*) FROM PrpCtrafficRecord WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields a single row, so column 1 holds the total; for the example condition
        // with three matching rows the result is 3.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 方法getCount
     *
     * @param strWhere String
     *
     * @return int
     *
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        // Opens a pool on the DDCCDATASOURCE data source only for the count and closes it whether
        // the count succeeds or throws.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 方法findByConditions
     *
     * @param strSQL String
     *
     * @return Vector
     *
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        // Unlike the other self-opening methods, this one catches only SQLException and
        // NamingException explicitly; any other exception reaches the caller with only the finally
        // block closing the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The vector created above is replaced by the one the pool-taking form builds, so an
            // empty result still returns a non-null, empty Vector.
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 方法findByConditions
     *
     * @param dbpool DbPool
     * @param strSQL String
     *
     * @return Vector
     *
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        // strSQL is executed as given, so it must be a full SELECT whose result includes every
        // column read by name below, or getString and getDate throw for the missing one.
        Vector vector = new Vector();
        PrpCtrafficRecordSchema schema = null;
        // The query runs on the caller's pool and the pool is not closed here; only the result set
        // is closed once all rows are read.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // A fresh schema object is made for each row so the entries in the returned Vector do
            // not share state, and this object's own fields are never touched.
            schema = new PrpCtrafficRecordSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setLicenseNo(rs.getString("licenseNo"));
            schema.setSerialNo(rs.getString("serialNo"));
            schema.setRecordType(rs.getString("recordType"));
            schema.setAccidentType(rs.getString("accidentType"));
            // Date columns follow the same conversion as getInfo: yyyy-mm-dd text, or the string
            // "null" when the column is null.
            schema.setAccidentDate(rs.getDate("accidentDate") + "");
            schema.setPreOperateDate(rs.getDate("preOperateDate") + "");
            schema.setNowOperateDate(rs.getDate("nowOperateDate") + "");
            schema.setDeathFlag(rs.getString("deathFlag"));
            schema.setFloatFlag(rs.getString("floatFlag"));
            schema.setNoAccidentYears(rs.getString("noAccidentYears"));
            schema.setNoOffensYears(rs.getString("noOffensYears"));
            schema.setAccidentFloat(rs.getString("accidentFloat"));
            schema.setOffensFloat(rs.getString("offensFloat"));
            schema.setClaimDate(rs.getDate("claimDate") + "");
            schema.setPreInsuredComCode(rs.getString("preInsuredComCode"));
            schema.setPrePolicyNo(rs.getString("prePolicyNo"));
            schema.setPreYestOperateDate(rs.getDate("PreYestOperateDate") + "");
            schema.setPreYestInsuredComCode(rs.getString("PreYestInsuredComCode"));
            schema.setPreYestPolicyNo(rs.getString("PreYestPolicyNo"));
            schema.setPrePreYestOperateDate(rs.getDate("PrePreYestOperateDate") + "");
            schema.setPrePreYestInsuredComCode(rs.getString("PrePreYestInsuredComCode"));
            schema.setPrePreYestPolicyNo(rs.getString("PrePreYestPolicyNo"));
            schema.setFlag(rs.getString("Flag"));
            schema.setRemark(rs.getString("Remark"));
            // Rows are added in the order the query returns them, so any ordering must come from
            // an ORDER BY in strSQL.
            vector.add(schema);
        }
        rs.close();
        return vector;
    }

    /**
     * main方法
     *
     * @param args String[]
     */
    public static void main(String args[]) {
    }
}
