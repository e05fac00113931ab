/*
 * Reads and writes rows of the StatLpersonLoss table, using the fields inherited from
 * StatLpersonLossSchema as the row image. Most operations come in two forms. One takes a caller's
 * DbPool, so several statements can share one connection and transaction. The other opens its own
 * pool on the data source named by the STATDATASOURCE property, runs the first form and closes the
 * pool; for writes it also commits on success or rolls back on failure. Single rows are identified
 * by the pair CompensateNo and SerialNo. Every statement is built by string concatenation, with
 * caller or field values passed through sqlValue first.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLpersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>Description: StatLpersonLoss表的数据库访问类 </p>
 */
public class DBStatLpersonLoss extends StatLpersonLossSchema {

    /**
     * Creates an empty accessor. Fill its fields through the inherited setters, or through
     * getInfo, before calling insert or update.
     */
    public DBStatLpersonLoss() {

    }

    /**插入*/
    public void insert(DbPool dbpool) throws Exception {
        // Columns and values are matched only by position, so a column added to or moved in the
        // first list must be added or moved at the same place in the values list. Every value,
        // including numeric and date columns such as Age, SumLoss or InhospDate, is sent as a
        // quoted text literal, so the database's own conversion decides how it is stored.
        String strSQL = " Insert Into StatLpersonLoss( "
                        + "CompensateNo, "
                        + "RiskCode, "
                        + "PolicyNo, "
                        + "SerialNo, "
                        + "PersonNo, "
                        + "PersonName, "
                        + "IdentifyNumber, "
                        + "Sex, "
                        + "Age, "
                        + "ItemKindNo, "
                        + "FamilyNo, "
                        + "FamilyName, "
                        + "KindCode, "
                        + "LiabCode, "
                        + "LiabName, "
                        + "JobCode, "
                        + "JobName, "
                        + "LiabDetailCode, "
                        + "LiabDetailName, "
                        + "ItemAddress, "
                        + "LossQuantity, "
                        + "Unit, "
                        + "UnitAmount, "
                        + "Currency, "
                        + "Amount, "
                        + "Currency1, "
                        + "ItemValue, "
                        + "Currency2, "
                        + "SumLoss, "
                        + "SumRest, "
                        + "IndemnityDutyRate, "
                        + "ClaimRate, "
                        + "Currency3, "
                        + "DeductibleRate, "
                        + "Deductible, "
                        + "Currency4, "
                        + "SumRealPay, "
                        + "Flag, "
                        + "DutyDeductibleRate, "
                        + "InjuryGrade, "
                        + "InjuryScopeDesc, "
                        + "InhospDate, "
                        + "OutHospDate, "
                        + "Hospital, "
                        + "HospitalDays, "
                        + "RejectReason, "
                        + "DriverDeductibleRate, "
                        + "CNYExchRate, "
                        + "USDExchRate) "
                        + "values("
                        + "'" +sqlValue(getCompensateNo())+ "'"
                        + "," + "'" +sqlValue(getRiskCode())+ "'"
                        + "," + "'" +sqlValue(getPolicyNo())+ "'"
                        + "," + "'" +sqlValue(getSerialNo())+ "'"
                        + "," + "'" +sqlValue(getPersonNo())+ "'"
                        + "," + "'" +sqlValue(getPersonName())+ "'"
                        + "," + "'" +sqlValue(getIdentifyNumber())+ "'"
                        + "," + "'" +sqlValue(getSex())+ "'"
                        + "," + "'" +sqlValue(getAge())+ "'"
                        + "," + "'" +sqlValue(getItemKindNo())+ "'"
                        + "," + "'" +sqlValue(getFamilyNo())+ "'"
                        + "," + "'" +sqlValue(getFamilyName())+ "'"
                        + "," + "'" +sqlValue(getKindCode())+ "'"
                        + "," + "'" +sqlValue(getLiabCode())+ "'"
                        + "," + "'" +sqlValue(getLiabName())+ "'"
                        + "," + "'" +sqlValue(getJobCode())+ "'"
                        + "," + "'" +sqlValue(getJobName())+ "'"
                        + "," + "'" +sqlValue(getLiabDetailCode())+ "'"
                        + "," + "'" +sqlValue(getLiabDetailName())+ "'"
                        + "," + "'" +sqlValue(getItemAddress())+ "'"
                        + "," + "'" +sqlValue(getLossQuantity())+ "'"
                        + "," + "'" +sqlValue(getUnit())+ "'"
                        + "," + "'" +sqlValue(getUnitAmount())+ "'"
                        + "," + "'" +sqlValue(getCurrency())+ "'"
                        + "," + "'" +sqlValue(getAmount())+ "'"
                        + "," + "'" +sqlValue(getCurrency1())+ "'"
                        + "," + "'" +sqlValue(getItemValue())+ "'"
                        + "," + "'" +sqlValue(getCurrency2())+ "'"
                        + "," + "'" +sqlValue(getSumLoss())+ "'"
                        + "," + "'" +sqlValue(getSumRest())+ "'"
                        + "," + "'" +sqlValue(getIndemnityDutyRate())+ "'"
                        + "," + "'" +sqlValue(getClaimRate())+ "'"
                        + "," + "'" +sqlValue(getCurrency3())+ "'"
                        + "," + "'" +sqlValue(getDeductibleRate())+ "'"
                        + "," + "'" +sqlValue(getDeductible())+ "'"
                        + "," + "'" +sqlValue(getCurrency4())+ "'"
                        + "," + "'" +sqlValue(getSumRealPay())+ "'"
                        + "," + "'" +sqlValue(getFlag())+ "'"
                        + "," + "'" +sqlValue(getDutyDeductibleRate())+ "'"
                        + "," + "'" +sqlValue(getInjuryGrade())+ "'"
                        + "," + "'" +sqlValue(getInjuryScopeDesc())+ "'"
                        + "," + "'" +sqlValue(getInhospDate())+ "'"
                        + "," + "'" +sqlValue(getOutHospDate())+ "'"
                        + "," + "'" +sqlValue(getHospital())+ "'"
                        + "," + "'" +sqlValue(getHospitalDays())+ "'"
                        + "," + "'" +sqlValue(getRejectReason())+ "'"
                        + "," + "'" +sqlValue(getDriverDeductibleRate())+ "'"
                        + "," + "'" +sqlValue(getCNYExchRate())+ "'"
                        + "," + "'" +sqlValue(getUSDExchRate())+ "'"
                        + ")";
        // Runs on the caller's pool without committing, so the caller's transaction decides
        // whether the row is kept.
        dbpool.insert(strSQL);
    }

    /**
     * Escapes a value for use inside a single-quoted SQL literal by doubling each single quote,
     * for example it's becomes it''s. A null value is returned unchanged.
     */
    private static String sqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**插入*/
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on every call. The open call comes
        // before the try, so if opening fails the exception propagates with no rollback or close
        // attempted.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The row is written inside its own transaction, so a failure in the statement leaves
            // no partial change.
            dbpool.beginTransaction();
            insert(dbpool);
            // The commit happens only after the insert returns normally. Any exception skips it
            // and reaches the rollback below.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // The rollback undoes the insert before the original exception is rethrown to the
            // caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block runs on both the success path and the failure path, so the pool is
            // released whichever way the method exits.
            dbpool.close();
        }
    }

    /**删除*/
    public void delete(DbPool dbpool,String compensateNo,String serialNo) throws Exception {
        // Removes every row whose CompensateNo and SerialNo equal the arguments. Both key values
        // are escaped with sqlValue, and a pair that matches no row is not treated as an error
        // here.
        String strSQL = " Delete From StatLpersonLoss"
                        + " Where CompensateNo = " + "'" + sqlValue(compensateNo) + "'"
                        + " And SerialNo = " + "'" + sqlValue(serialNo) + "'"
                        ;
        // Executes on the caller's pool, so the commit or rollback is left to whoever owns that
        // transaction.
        dbpool.delete(strSQL);
    }

    /**删除*/
    public void delete(String compensateNo,String serialNo) throws Exception {
        DbPool dbpool = new DbPool();
        // Opens its own pool on the configured statistics data source, following the same pattern
        // as insert().
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The delete runs inside its own transaction, which is committed only when the
            // statement completes without an exception.
            dbpool.beginTransaction();
            delete(dbpool,compensateNo,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // On failure the delete is rolled back and the original exception is rethrown to the
            // caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**修改*/
    public void update(DbPool dbpool) throws Exception {
        // Overwrites every column of the row matched by the object's current CompensateNo and
        // SerialNo. The Set list writes those same two values back, so this method can never
        // change a row's key. Moving a row to a new key takes a delete of the old pair followed by
        // an insert. Every field is written, so any field left unset on this object also
        // overwrites the stored column.
        String strSQL = " Update StatLpersonLoss Set"
                        + " CompensateNo = " + "'" + sqlValue(getCompensateNo()) + "'"
                        + "," + " RiskCode = " + "'" + sqlValue(getRiskCode()) + "'"
                        + "," + " PolicyNo = " + "'" + sqlValue(getPolicyNo()) + "'"
                        + "," + " SerialNo = " + "'" + sqlValue(getSerialNo()) + "'"
                        + "," + " PersonNo = " + "'" + sqlValue(getPersonNo()) + "'"
                        + "," + " PersonName = " + "'" + sqlValue(getPersonName()) + "'"
                        + "," + " IdentifyNumber = " + "'" + sqlValue(getIdentifyNumber()) + "'"
                        + "," + " Sex = " + "'" + sqlValue(getSex()) + "'"
                        + "," + " Age = " + "'" + sqlValue(getAge()) + "'"
                        + "," + " ItemKindNo = " + "'" + sqlValue(getItemKindNo()) + "'"
                        + "," + " FamilyNo = " + "'" + sqlValue(getFamilyNo()) + "'"
                        + "," + " FamilyName = " + "'" + sqlValue(getFamilyName()) + "'"
                        + "," + " KindCode = " + "'" + sqlValue(getKindCode()) + "'"
                        + "," + " LiabCode = " + "'" + sqlValue(getLiabCode()) + "'"
                        + "," + " LiabName = " + "'" + sqlValue(getLiabName()) + "'"
                        + "," + " JobCode = " + "'" + sqlValue(getJobCode()) + "'"
                        + "," + " JobName = " + "'" + sqlValue(getJobName()) + "'"
                        + "," + " LiabDetailCode = " + "'" + sqlValue(getLiabDetailCode()) + "'"
                        + "," + " LiabDetailName = " + "'" + sqlValue(getLiabDetailName()) + "'"
                        + "," + " ItemAddress = " + "'" + sqlValue(getItemAddress()) + "'"
                        + "," + " LossQuantity = " + "'" + sqlValue(getLossQuantity()) + "'"
                        + "," + " Unit = " + "'" + sqlValue(getUnit()) + "'"
                        + "," + " UnitAmount = " + "'" + sqlValue(getUnitAmount()) + "'"
                        + "," + " Currency = " + "'" + sqlValue(getCurrency()) + "'"
                        + "," + " Amount = " + "'" + sqlValue(getAmount()) + "'"
                        + "," + " Currency1 = " + "'" + sqlValue(getCurrency1()) + "'"
                        + "," + " ItemValue = " + "'" + sqlValue(getItemValue()) + "'"
                        + "," + " Currency2 = " + "'" + sqlValue(getCurrency2()) + "'"
                        + "," + " SumLoss = " + "'" + sqlValue(getSumLoss()) + "'"
                        + "," + " SumRest = " + "'" + sqlValue(getSumRest()) + "'"
                        + "," + " IndemnityDutyRate = " + "'" + sqlValue(getIndemnityDutyRate()) + "'"
                        + "," + " ClaimRate = " + "'" + sqlValue(getClaimRate()) + "'"
                        + "," + " Currency3 = " + "'" + sqlValue(getCurrency3()) + "'"
                        + "," + " DeductibleRate = " + "'" + sqlValue(getDeductibleRate()) + "'"
                        + "," + " Deductible = " + "'" + sqlValue(getDeductible()) + "'"
                        + "," + " Currency4 = " + "'" + sqlValue(getCurrency4()) + "'"
                        + "," + " SumRealPay = " + "'" + sqlValue(getSumRealPay()) + "'"
                        + "," + " Flag = " + "'" + sqlValue(getFlag()) + "'"
                        + "," + " DutyDeductibleRate = " + "'" + sqlValue(getDutyDeductibleRate()) + "'"
                        + "," + " InjuryGrade = " + "'" + sqlValue(getInjuryGrade()) + "'"
                        + "," + " InjuryScopeDesc = " + "'" + sqlValue(getInjuryScopeDesc()) + "'"
                        + "," + " InhospDate = " + "'" + sqlValue(getInhospDate()) + "'"
                        + "," + " OutHospDate = " + "'" + sqlValue(getOutHospDate()) + "'"
                        + "," + " Hospital = " + "'" + sqlValue(getHospital()) + "'"
                        + "," + " HospitalDays = " + "'" + sqlValue(getHospitalDays()) + "'"
                        + "," + " RejectReason = " + "'" + sqlValue(getRejectReason()) + "'"
                        + "," + " DriverDeductibleRate = " + "'" + sqlValue(getDriverDeductibleRate()) + "'"
                        + "," + " CNYExchRate = " + "'" + sqlValue(getCNYExchRate()) + "'"
                        + "," + " USDExchRate = " + "'" + sqlValue(getUSDExchRate()) + "'"
                        + " Where CompensateNo = " + "'" + sqlValue(getCompensateNo()) + "'"
                        + " And SerialNo = " + "'" + sqlValue(getSerialNo()) + "'"
                        ;
        // Runs on the caller's pool, so the commit or rollback is left to the caller's
        // transaction.
        dbpool.update(strSQL);
    }

    /**修改*/
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        // Opens a dedicated pool on the STATDATASOURCE data source, following the same pattern as
        // insert().
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The update is wrapped in its own transaction, committed on success and rolled back
            // if any exception occurs.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back before rethrowing, so a failed update leaves the stored row as it was.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**查询，找到返回0，未找到返回100*/
    public int getInfo(DbPool dbpool,String compensateNo,String serialNo) throws Exception {
        // Holds the status code that is returned once the result set has been closed.
        int intResult = 0;
        ResultSet rs;
        // The key arguments are escaped with sqlValue and quoted, and the query selects every
        // column so that the setters below can read each one by name.
        String strSQL = " Select * From StatLpersonLoss"
                        + " Where CompensateNo = " + "'" + sqlValue(compensateNo) + "'"
                        + " And SerialNo = " + "'" + sqlValue(serialNo) + "'"
                        ;
        // Under JDBC, column names passed to getString and getDate are matched without regard to
        // case, which is why the lower-case-first names here still find columns such as
        // CompensateNo.
        rs = dbpool.query(strSQL);
        // Only the first matching row is copied into this object. When no row matches, the fields
        // keep whatever values they held before the call.
        if (rs.next()) {
            this.setCompensateNo(rs.getString("compensateNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setPersonNo(rs.getString("personNo"));
            this.setPersonName(rs.getString("personName"));
            this.setIdentifyNumber(rs.getString("identifyNumber"));
            this.setSex(rs.getString("sex"));
            this.setAge(rs.getString("age"));
            this.setItemKindNo(rs.getString("itemKindNo"));
            this.setFamilyNo(rs.getString("familyNo"));
            this.setFamilyName(rs.getString("familyName"));
            this.setKindCode(rs.getString("kindCode"));
            this.setLiabCode(rs.getString("liabCode"));
            this.setLiabName(rs.getString("liabName"));
            this.setJobCode(rs.getString("jobCode"));
            this.setJobName(rs.getString("jobName"));
            this.setLiabDetailCode(rs.getString("liabDetailCode"));
            this.setLiabDetailName(rs.getString("liabDetailName"));
            this.setItemAddress(rs.getString("itemAddress"));
            this.setLossQuantity(rs.getString("lossQuantity"));
            this.setUnit(rs.getString("unit"));
            this.setUnitAmount(rs.getString("unitAmount"));
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getString("amount"));
            this.setCurrency1(rs.getString("currency1"));
            this.setItemValue(rs.getString("itemValue"));
            this.setCurrency2(rs.getString("currency2"));
            this.setSumLoss(rs.getString("sumLoss"));
            this.setSumRest(rs.getString("sumRest"));
            this.setIndemnityDutyRate(rs.getString("indemnityDutyRate"));
            this.setClaimRate(rs.getString("claimRate"));
            this.setCurrency3(rs.getString("currency3"));
            this.setDeductibleRate(rs.getString("deductibleRate"));
            this.setDeductible(rs.getString("deductible"));
            this.setCurrency4(rs.getString("currency4"));
            this.setSumRealPay(rs.getString("sumRealPay"));
            this.setFlag(rs.getString("flag"));
            this.setDutyDeductibleRate(rs.getString("dutyDeductibleRate"));
            this.setInjuryGrade(rs.getString("injuryGrade"));
            this.setInjuryScopeDesc(rs.getString("injuryScopeDesc"));
            // The two hospital dates are read as java.sql.Date and turned into text through string
            // concatenation, which uses the date's yyyy-mm-dd form. For example, a stored date of
            // 2 March gives a value ending in -03-02.
            this.setInhospDate(rs.getDate("inhospDate") + "");
            this.setOutHospDate(rs.getDate("outHospDate") + "");
            this.setHospital(rs.getString("hospital"));
            this.setHospitalDays(rs.getString("hospitalDays"));
            this.setRejectReason(rs.getString("rejectReason"));
            this.setDriverDeductibleRate(rs.getString("driverDeductibleRate"));
            this.setCNYExchRate(rs.getString("cNYExchRate"));
            this.setUSDExchRate(rs.getString("uSDExchRate"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        // The result set is closed here only on normal completion. If a getter throws, the
        // exception leaves the method before this line is reached.
        rs.close();
        return intResult;
    }

    /**
     * Looks up one row by its key on a pool opened just for this call, and returns the same 0 or
     * 100 code as the DbPool form. No transaction is started because the method only reads.
     */
    public int getInfo(String compensateNo,String serialNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // On success this object's fields are filled from the found row, exactly as the DbPool
            // form does.
            intResult = getInfo(dbpool,compensateNo,serialNo);
            dbpool.close();
        } catch (Exception ex) {
            // Closes the pool and rethrows the exception, so a failed lookup does not leave the
            // connection open.
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }


    public void open(String strSQL) {}
    public void fetch(int intFetchCount) {}
    public void close() {}

    /**
     * Counts the rows that satisfy a caller-supplied condition and returns 0 when the query yields
     * no row.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        ResultSet rs;
        // The strWhere argument is appended after WHERE exactly as given, with no escaping.
        // Callers must therefore pass a complete condition such as PolicyNo = 'P1', which gives
        // SELECT COUNT(*) FROM StatLpersonLoss WHERE PolicyNo = 'P1', and must quote their own
        // values.
        String strSQL = " SELECT COUNT(*) FROM StatLpersonLoss WHERE " + strWhere;
        rs = dbpool.query(strSQL);
        if (rs.next()) {
            // COUNT(*) always returns a single row, and its only column is read here by position
            // rather than by name.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Counts matching rows on a pool opened only for this call. It takes the same raw condition
     * text as the DbPool form.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // No transaction is used here because the count only reads from the table.
            intCount = getCount(dbpool,strWhere);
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
     * Runs a complete caller-written query on a pool opened only for this call, and returns one
     * StatLpersonLossSchema for each row returned.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        // As in the other wrappers, the pool is opened before the try, so a failure to open skips
        // every close call.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Replaces the empty Vector created above with the filled one returned by the DbPool
            // form.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            // Only SQLException and NamingException have their own catch blocks, but this finally
            // block also closes the pool when any other exception propagates.
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL exactly as given and maps each result row to a new StatLpersonLossSchema. The
     * query must return every column read below, for example by selecting all columns from
     * StatLpersonLoss, or the named lookups fail. An empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        // This variable is reassigned with a fresh object on each row, so no two elements of the
        // Vector share one object.
        StatLpersonLossSchema statlpersonlossSchema = null;
        ResultSet rs;
        rs = dbpool.query(strSQL);
        while (rs.next()) {
            // The elements are plain schema objects, not DBStatLpersonLoss instances, so they
            // carry data only and have none of the database methods in this file.
            statlpersonlossSchema = new StatLpersonLossSchema();
            statlpersonlossSchema.setCompensateNo(rs.getString("compensateNo"));
            statlpersonlossSchema.setRiskCode(rs.getString("riskCode"));
            statlpersonlossSchema.setPolicyNo(rs.getString("policyNo"));
            statlpersonlossSchema.setSerialNo(rs.getString("serialNo"));
            statlpersonlossSchema.setPersonNo(rs.getString("personNo"));
            statlpersonlossSchema.setPersonName(rs.getString("personName"));
            statlpersonlossSchema.setIdentifyNumber(rs.getString("identifyNumber"));
            statlpersonlossSchema.setSex(rs.getString("sex"));
            statlpersonlossSchema.setAge(rs.getString("age"));
            statlpersonlossSchema.setItemKindNo(rs.getString("itemKindNo"));
            statlpersonlossSchema.setFamilyNo(rs.getString("familyNo"));
            statlpersonlossSchema.setFamilyName(rs.getString("familyName"));
            statlpersonlossSchema.setKindCode(rs.getString("kindCode"));
            statlpersonlossSchema.setLiabCode(rs.getString("liabCode"));
            statlpersonlossSchema.setLiabName(rs.getString("liabName"));
            statlpersonlossSchema.setJobCode(rs.getString("jobCode"));
            statlpersonlossSchema.setJobName(rs.getString("jobName"));
            statlpersonlossSchema.setLiabDetailCode(rs.getString("liabDetailCode"));
            statlpersonlossSchema.setLiabDetailName(rs.getString("liabDetailName"));
            statlpersonlossSchema.setItemAddress(rs.getString("itemAddress"));
            statlpersonlossSchema.setLossQuantity(rs.getString("lossQuantity"));
            statlpersonlossSchema.setUnit(rs.getString("unit"));
            statlpersonlossSchema.setUnitAmount(rs.getString("unitAmount"));
            statlpersonlossSchema.setCurrency(rs.getString("currency"));
            statlpersonlossSchema.setAmount(rs.getString("amount"));
            statlpersonlossSchema.setCurrency1(rs.getString("currency1"));
            statlpersonlossSchema.setItemValue(rs.getString("itemValue"));
            statlpersonlossSchema.setCurrency2(rs.getString("currency2"));
            statlpersonlossSchema.setSumLoss(rs.getString("sumLoss"));
            statlpersonlossSchema.setSumRest(rs.getString("sumRest"));
            statlpersonlossSchema.setIndemnityDutyRate(rs.getString("indemnityDutyRate"));
            statlpersonlossSchema.setClaimRate(rs.getString("claimRate"));
            statlpersonlossSchema.setCurrency3(rs.getString("currency3"));
            statlpersonlossSchema.setDeductibleRate(rs.getString("deductibleRate"));
            statlpersonlossSchema.setDeductible(rs.getString("deductible"));
            statlpersonlossSchema.setCurrency4(rs.getString("currency4"));
            statlpersonlossSchema.setSumRealPay(rs.getString("sumRealPay"));
            statlpersonlossSchema.setFlag(rs.getString("flag"));
            statlpersonlossSchema.setDutyDeductibleRate(rs.getString("dutyDeductibleRate"));
            statlpersonlossSchema.setInjuryGrade(rs.getString("injuryGrade"));
            statlpersonlossSchema.setInjuryScopeDesc(rs.getString("injuryScopeDesc"));
            // The dates are converted to text exactly as in getInfo, through string concatenation
            // of the java.sql.Date value, which gives its yyyy-mm-dd form.
            statlpersonlossSchema.setInhospDate(rs.getDate("inhospDate") + "");
            statlpersonlossSchema.setOutHospDate(rs.getDate("outHospDate") + "");
            statlpersonlossSchema.setHospital(rs.getString("hospital"));
            statlpersonlossSchema.setHospitalDays(rs.getString("hospitalDays"));
            statlpersonlossSchema.setRejectReason(rs.getString("rejectReason"));
            statlpersonlossSchema.setDriverDeductibleRate(rs.getString("driverDeductibleRate"));
            statlpersonlossSchema.setCNYExchRate(rs.getString("cNYExchRate"));
            statlpersonlossSchema.setUSDExchRate(rs.getString("uSDExchRate"));
            // Rows are appended in the order the query returns them, so an ORDER BY in strSQL
            // fixes the order of the Vector.
            vector.add(statlpersonlossSchema);
        }
        // The result set is closed only after the last row is read. The pool itself stays open,
        // because the caller owns it.
        rs.close();
        return vector;
    }

    public static void main(String args[]) {}
}
