/*
 * Maps rows of the StatLclaim table to and from the fields inherited from StatLclaimSchema,
 * building each SQL statement as text and handing it to a DbPool. Every operation comes in two
 * forms: one that takes a pool the caller has already opened, so several calls can share one
 * transaction, and one that opens its own pool on the data source named by the STATDATASOURCE
 * property and closes it when done. The self-contained write forms also wrap the call in begin,
 * commit and rollback. insert and update read the current field values, getInfo fills those fields
 * from one row, and findByConditions returns new schema objects instead. Single quotes in the
 * free-text values are doubled by escapeSql before the value is quoted.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLclaimSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean so the SQL builders below can read and write its properties directly
 * through the inherited getters and setters, with one instance standing for one claim row.
 */
public class DBStatLclaim extends StatLclaimSchema{

    /**
     * Inserts the current field values as one new row, using the caller's pool and whatever
     * transaction it has open; committing or rolling back is left to the caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        // Column names and values are appended as two parallel lists, so adding, removing or
        // reordering a column means changing both lists in the same position, or values land in
        // the wrong columns. Every value, numeric and date ones included, is wrapped in single
        // quotes and left to the database to convert. A null from a getter is appended by
        // StringBuilder as the four letters null, so the column receives the text 'null' rather
        // than SQL NULL. Name, address, remark, reason and catastrophe-name values pass through
        // escapeSql first.
        String strSQL = new StringBuilder(" Insert Into StatLclaim(").append(" ClaimNo")
                .append(", LFlag").append(", CaseNo").append(", ClassCode").append(", RiskCode")
                .append(", RegistNo").append(", PolicyNo").append(", BusinessNature").append(", Language")
                .append(", PolicyType").append(", InsuredCode").append(", InsuredName").append(", StartDate")
                .append(", StartHour").append(", EndDate").append(", EndHour").append(", Currency")
                .append(", SumAmount").append(", SumPremium").append(", SumQuantity").append(", DamageStartDate")
                .append(", DamageStartHour").append(", DamageEndDate").append(", DamageEndHour").append(", DamageCode")
                .append(", DamageName").append(", DamageTypeCode").append(", DamageTypeName").append(", DamageAreaCode")
                .append(", DamageAreaName").append(", DamageAddressType").append(", AddressCode").append(", DamageAddress")
                .append(", LossName").append(", LossQuantity").append(", DamageKind").append(", ClaimDate")
                .append(", IndemnityDuty").append(", IndemnityDutyRate").append(", DeductibleRate").append(", SumClaim")
                .append(", SumDefLoss").append(", SumPaid").append(", SumReplevy").append(", Remark")
                .append(", CaseType").append(", MakeCom").append(", ComCode").append(", AgentCode")
                .append(", HandlerCode").append(", Handler1Code").append(", StatisticsYM").append(", OperatorCode")
                .append(", InputDate").append(", EndCaseDate").append(", EndCaserCode").append(", CancelDate")
                .append(", CancelReason").append(", DealerCode").append(", EscapeFlag").append(", Flag")
                .append(", ThirdComFlag").append(", ReplevyFlag").append(", CindemnityDutyRate").append(", EndCaseFlag")
                .append(", CatastropheCode1").append(", CatastropheName1").append(", CatastropheCode2").append(", CatastropheName2")
                .append(", DamageAreaPostCode").append(", ClaimType").append(", RiskCategory").append(", RiskCategoryF")
                .append(", CNYExchRate").append(", USDExchRate").append(", RetentionRate").append(") values(").append("'")
                .append(getClaimNo()).append("'").append(",").append("'").append(getLFlag())
                .append("'").append(",").append("'").append(getCaseNo()).append("'").append(",")
                .append("'").append(getClassCode()).append("'").append(",").append("'").append(getRiskCode())
                .append("'").append(",").append("'").append(getRegistNo()).append("'").append(",")
                .append("'").append(getPolicyNo()).append("'").append(",").append("'").append(getBusinessNature())
                .append("'").append(",").append("'").append(getLanguage()).append("'").append(",")
                .append("'").append(getPolicyType()).append("'").append(",").append("'").append(getInsuredCode())
                .append("'").append(",").append("'").append(escapeSql(getInsuredName())).append("'").append(",")
                .append("'").append(getStartDate()).append("'").append(",").append("'").append(getStartHour())
                .append("'").append(",").append("'").append(getEndDate()).append("'").append(",")
                .append("'").append(getEndHour()).append("'").append(",").append("'").append(getCurrency())
                .append("'").append(",").append("'").append(getSumAmount()).append("'").append(",")
                .append("'").append(getSumPremium()).append("'").append(",").append("'").append(getSumQuantity())
                .append("'").append(",").append("'").append(getDamageStartDate()).append("'").append(",")
                .append("'").append(getDamageStartHour()).append("'").append(",").append("'").append(getDamageEndDate())
                .append("'").append(",").append("'").append(getDamageEndHour()).append("'").append(",")
                .append("'").append(getDamageCode()).append("'").append(",").append("'").append(escapeSql(getDamageName()))
                .append("'").append(",").append("'").append(getDamageTypeCode()).append("'").append(",")
                .append("'").append(escapeSql(getDamageTypeName())).append("'").append(",").append("'").append(getDamageAreaCode())
                .append("'").append(",").append("'").append(escapeSql(getDamageAreaName())).append("'").append(",")
                .append("'").append(getDamageAddressType()).append("'").append(",").append("'").append(getAddressCode())
                .append("'").append(",").append("'").append(escapeSql(getDamageAddress())).append("'").append(",")
                .append("'").append(escapeSql(getLossName())).append("'").append(",").append("'").append(getLossQuantity())
                .append("'").append(",").append("'").append(getDamageKind()).append("'").append(",")
                .append("'").append(getClaimDate()).append("'").append(",").append("'").append(getIndemnityDuty())
                .append("'").append(",").append("'").append(getIndemnityDutyRate()).append("'").append(",")
                .append("'").append(getDeductibleRate()).append("'").append(",").append("'").append(getSumClaim())
                .append("'").append(",").append("'").append(getSumDefLoss()).append("'").append(",")
                .append("'").append(getSumPaid()).append("'").append(",").append("'").append(getSumReplevy())
                .append("'").append(",").append("'").append(escapeSql(getRemark())).append("'").append(",")
                .append("'").append(getCaseType()).append("'").append(",").append("'").append(getMakeCom())
                .append("'").append(",").append("'").append(getComCode()).append("'").append(",")
                .append("'").append(getAgentCode()).append("'").append(",").append("'").append(getHandlerCode())
                .append("'").append(",").append("'").append(getHandler1Code()).append("'").append(",")
                .append("'").append(getStatisticsYM()).append("'").append(",").append("'").append(getOperatorCode())
                .append("'").append(",").append("'").append(getInputDate()).append("'").append(",")
                .append("'").append(getEndCaseDate()).append("'").append(",").append("'").append(getEndCaserCode())
                .append("'").append(",").append("'").append(getCancelDate()).append("'").append(",")
                .append("'").append(escapeSql(getCancelReason())).append("'").append(",").append("'").append(getDealerCode())
                .append("'").append(",").append("'").append(getEscapeFlag()).append("'").append(",")
                .append("'").append(getFlag()).append("'").append(",").append("'").append(getThirdComFlag())
                .append("'").append(",").append("'").append(getReplevyFlag()).append("'").append(",")
                .append("'").append(getCindemnityDutyRate()).append("'").append(",").append("'").append(getEndCaseFlag())
                .append("'").append(",").append("'").append(getCatastropheCode1()).append("'").append(",")
                .append("'").append(escapeSql(getCatastropheName1())).append("'").append(",").append("'").append(getCatastropheCode2())
                .append("'").append(",").append("'").append(escapeSql(getCatastropheName2())).append("'").append(",")
                .append("'").append(getDamageAreaPostCode()).append("'").append(",").append("'").append(getClaimType())
                .append("'").append(",").append("'").append(getRiskCategory()).append("'").append(",")
                .append("'").append(getRiskCategoryF()).append("'").append(",").append("'").append(getCNYExchRate())
                .append("'").append(",").append("'").append(getUSDExchRate()).append("'").append(",")
                .append("'").append(getRetentionRate()).append("'").append(")").toString();
        // The finished statement goes to DbPool.insert as one string; nothing is caught here, so
        // any exception from the pool reaches the caller.
        dbpool.insert(strSQL);
    }

    /**
     * Self-contained insert: opens a pool on the STATDATASOURCE data source, runs insert(DbPool)
     * inside its own transaction and commits, so the row is either written and committed or rolled
     * back.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // Opening happens before the try block, so a failure here propagates directly with no
        // transaction started.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The transaction has to begin before the statement runs so that the rollback in the
            // catch block has something to undo.
            dbpool.beginTransaction();
            insert(dbpool);
            // Commit is reached only if insert(DbPool) returned normally; any exception skips it
            // and goes to the rollback path.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back before rethrowing so a failed insert leaves no change on the connection;
            // the original exception then propagates to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool whether the statement succeeded or failed.
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose ClaimNo equals the given value, on the caller's pool and
     * transaction. If no row matches, the statement affects no rows.
     */
    public void delete(DbPool dbpool, String pmClaimNo) throws Exception {
        // The key passes through escapeSql, so a quote inside it is doubled: a'b becomes Where
        // ClaimNo = 'a''b' and still compares as one literal. A null key is appended as the text
        // null, giving Where ClaimNo = 'null'.
        String strSQL = new StringBuilder(" Delete From StatLclaim").append(" Where ClaimNo = ").append("'")
                .append(escapeSql(pmClaimNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Uses the same open, begin, run and commit sequence as insert(), applied to delete(DbPool,
     * String). The deletion is committed on success and rolled back on any exception.
     */
    public void delete(String pmClaimNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, pmClaimNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Undoes the delete before the exception is rethrown, so a failure leaves the table as
            // it was.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the row whose ClaimNo equals the current getClaimNo, using this
     * object's fields, on the caller's pool and transaction. Whatever each field currently holds
     * is written, so loading the row with getInfo first and then changing only the wanted fields
     * keeps the other columns as stored.
     */
    public void update(DbPool dbpool) throws Exception {
        // ClaimNo appears both in the SET list and in the WHERE clause with the same getter value,
        // so this statement cannot move a row to a new claim number; that takes a delete and an
        // insert. Each value is paired with its column name, so the order of assignments does not
        // matter here. The same text columns as in insert pass through escapeSql.
        String strSQL = new StringBuilder(" Update StatLclaim").append(" Set ClaimNo = ").append("'")
                .append(getClaimNo()).append("'").append(",").append(" LFlag = ").append("'").append(getLFlag())
                .append("'").append(",").append(" CaseNo = ").append("'").append(getCaseNo()).append("'").append(",")
                .append(" ClassCode = ").append("'").append(getClassCode()).append("'").append(",").append(" RiskCode = ")
                .append("'").append(getRiskCode()).append("'").append(",").append(" RegistNo = ").append("'").append(getRegistNo())
                .append("'").append(",").append(" PolicyNo = ").append("'").append(getPolicyNo()).append("'").append(",")
                .append(" BusinessNature = ").append("'").append(getBusinessNature()).append("'").append(",").append(" Language = ")
                .append("'").append(getLanguage()).append("'").append(",").append(" PolicyType = ").append("'").append(getPolicyType())
                .append("'").append(",").append(" InsuredCode = ").append("'").append(getInsuredCode()).append("'").append(",")
                .append(" InsuredName = ").append("'").append(escapeSql(getInsuredName())).append("'").append(",").append(" StartDate = ")
                .append("'").append(getStartDate()).append("'").append(",").append(" StartHour = ").append("'").append(getStartHour())
                .append("'").append(",").append(" EndDate = ").append("'").append(getEndDate()).append("'").append(",")
                .append(" EndHour = ").append("'").append(getEndHour()).append("'").append(",").append(" Currency = ")
                .append("'").append(getCurrency()).append("'").append(",").append(" SumAmount = ").append("'").append(getSumAmount())
                .append("'").append(",").append(" SumPremium = ").append("'").append(getSumPremium()).append("'").append(",")
                .append(" SumQuantity = ").append("'").append(getSumQuantity()).append("'").append(",").append(" DamageStartDate = ")
                .append("'").append(getDamageStartDate()).append("'").append(",").append(" DamageStartHour = ").append("'")
                .append(getDamageStartHour()).append("'").append(",").append(" DamageEndDate = ").append("'").append(getDamageEndDate())
                .append("'").append(",").append(" DamageEndHour = ").append("'").append(getDamageEndHour()).append("'")
                .append(",").append(" DamageCode = ").append("'").append(getDamageCode()).append("'").append(",")
                .append(" DamageName = ").append("'").append(escapeSql(getDamageName())).append("'").append(",").append(" DamageTypeCode = ")
                .append("'").append(getDamageTypeCode()).append("'").append(",").append(" DamageTypeName = ").append("'")
                .append(escapeSql(getDamageTypeName())).append("'").append(",").append(" DamageAreaCode = ").append("'").append(getDamageAreaCode())
                .append("'").append(",").append(" DamageAreaName = ").append("'").append(escapeSql(getDamageAreaName())).append("'")
                .append(",").append(" DamageAddressType = ").append("'").append(getDamageAddressType()).append("'").append(",")
                .append(" AddressCode = ").append("'").append(getAddressCode()).append("'").append(",").append(" DamageAddress = ")
                .append("'").append(escapeSql(getDamageAddress())).append("'").append(",").append(" LossName = ").append("'").append(escapeSql(getLossName()))
                .append("'").append(",").append(" LossQuantity = ").append("'").append(getLossQuantity()).append("'").append(",")
                .append(" DamageKind = ").append("'").append(getDamageKind()).append("'").append(",").append(" ClaimDate = ")
                .append("'").append(getClaimDate()).append("'").append(",").append(" IndemnityDuty = ").append("'").append(getIndemnityDuty())
                .append("'").append(",").append(" IndemnityDutyRate = ").append("'").append(getIndemnityDutyRate()).append("'")
                .append(",").append(" DeductibleRate = ").append("'").append(getDeductibleRate()).append("'").append(",")
                .append(" SumClaim = ").append("'").append(getSumClaim()).append("'").append(",").append(" SumDefLoss = ")
                .append("'").append(getSumDefLoss()).append("'").append(",").append(" SumPaid = ").append("'").append(getSumPaid())
                .append("'").append(",").append(" SumReplevy = ").append("'").append(getSumReplevy()).append("'").append(",")
                .append(" Remark = ").append("'").append(escapeSql(getRemark())).append("'").append(",").append(" CaseType = ").append("'")
                .append(getCaseType()).append("'").append(",").append(" MakeCom = ").append("'").append(getMakeCom()).append("'")
                .append(",").append(" ComCode = ").append("'").append(getComCode()).append("'").append(",").append(" AgentCode = ")
                .append("'").append(getAgentCode()).append("'").append(",").append(" HandlerCode = ").append("'").append(getHandlerCode())
                .append("'").append(",").append(" Handler1Code = ").append("'").append(getHandler1Code()).append("'").append(",")
                .append(" StatisticsYM = ").append("'").append(getStatisticsYM()).append("'").append(",").append(" OperatorCode = ")
                .append("'").append(getOperatorCode()).append("'").append(",").append(" InputDate = ").append("'").append(getInputDate())
                .append("'").append(",").append(" EndCaseDate = ").append("'").append(getEndCaseDate()).append("'").append(",")
                .append(" EndCaserCode = ").append("'").append(getEndCaserCode()).append("'").append(",").append(" CancelDate = ")
                .append("'").append(getCancelDate()).append("'").append(",").append(" CancelReason = ").append("'").append(escapeSql(getCancelReason()))
                .append("'").append(",").append(" DealerCode = ").append("'").append(getDealerCode()).append("'").append(",")
                .append(" EscapeFlag = ").append("'").append(getEscapeFlag()).append("'").append(",").append(" Flag = ")
                .append("'").append(getFlag()).append("'").append(",").append(" ThirdComFlag = ").append("'").append(getThirdComFlag())
                .append("'").append(",").append(" ReplevyFlag = ").append("'").append(getReplevyFlag()).append("'")
                .append(",").append(" CindemnityDutyRate = ").append("'").append(getCindemnityDutyRate()).append("'")
                .append(",").append(" EndCaseFlag = ")
                .append("'").append(getEndCaseFlag()).append("'").append(",").append(" CatastropheCode1 = ")
                .append("'").append(getCatastropheCode1()).append("'").append(",").append(" CatastropheName1 = ")
                .append("'").append(escapeSql(getCatastropheName1())).append("'").append(",").append(" CatastropheCode2 = ")
                .append("'").append(getCatastropheCode2()).append("'").append(",").append(" CatastropheName2 = ")
                .append("'").append(escapeSql(getCatastropheName2())).append("'").append(",").append(" DamageAreaPostCode = ")
                .append("'").append(getDamageAreaPostCode()).append("'").append(",").append(" ClaimType = ").append("'")
                .append(getClaimType()).append("'").append(",").append(" RiskCategory = ").append("'").append(getRiskCategory())
                .append("'").append(",").append(" RiskCategoryF = ").append("'").append(getRiskCategoryF()).append("'")
                .append(",").append(" CNYExchRate = ").append("'").append(getCNYExchRate()).append("'").append(",")
                .append(" USDExchRate = ").append("'").append(getUSDExchRate()).append("'").append(",").append(" RetentionRate = ")
                .append("'").append(getRetentionRate()).append("'").append(" Where ClaimNo = ").append("'")
                .append(getClaimNo()).append("'").toString();
        // DbPool.update receives the whole statement; this method does not itself check how many
        // rows changed.
        dbpool.update(strSQL);
    }

    /**
     * Self-contained update wrapped in its own transaction on the STATDATASOURCE data source. On
     * failure the update is rolled back and the exception rethrown; the pool is closed in every
     * case.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            // Commit happens only after update(DbPool) returned without an exception.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back the partial transaction before the exception leaves this method.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row matching pmClaimNo into this object's fields and returns a status code:
     * 0 when a row was found, 100 when none was. For example, an unknown claim number runs no
     * setter at all and returns 100, so callers must check the result before trusting the fields.
     */
    public int getInfo(DbPool dbpool, String pmClaimNo) throws Exception {
        int intResult = 0;
        // The key is escaped the same way as in delete, so a'b is sent as 'a''b'.
        String strSQL = new StringBuilder(" Select * From StatLclaim Where ClaimNo = ").append("'").append(escapeSql(pmClaimNo))
                .append("'").toString();
        // The result set comes from the caller's pool; only its first row is read, so any further
        // rows with the same ClaimNo are ignored.
        ResultSet rs = dbpool.query(strSQL);
        // rs.next() moves to the first row; false means the query returned nothing.
        if (rs.next()) {
            // Column labels are written with a lower-case first letter; JDBC label lookup ignores
            // case, so they still match the table's columns.
            setClaimNo(rs.getString("claimNo"));
            setLFlag(rs.getString("lFlag"));
            setCaseNo(rs.getString("caseNo"));
            setClassCode(rs.getString("classCode"));
            setRiskCode(rs.getString("riskCode"));
            setRegistNo(rs.getString("registNo"));
            setPolicyNo(rs.getString("policyNo"));
            setBusinessNature(rs.getString("businessNature"));
            setLanguage(rs.getString("language"));
            setPolicyType(rs.getString("policyType"));
            setInsuredCode(rs.getString("insuredCode"));
            setInsuredName(rs.getString("insuredName"));
            // Date columns are read with getDate and turned into text by StringBuilder, which
            // gives the java.sql.Date form yyyy-mm-dd. A NULL date becomes the text null rather
            // than a Java null.
            setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
            setStartHour(rs.getString("startHour"));
            setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
            setEndHour(rs.getString("endHour"));
            setCurrency(rs.getString("currency"));
            setSumAmount(rs.getString("sumAmount"));
            setSumPremium(rs.getString("sumPremium"));
            setSumQuantity(rs.getString("sumQuantity"));
            setDamageStartDate(new StringBuilder().append(rs.getDate("damageStartDate")).toString());
            setDamageStartHour(rs.getString("damageStartHour"));
            setDamageEndDate(new StringBuilder().append(rs.getDate("damageEndDate")).toString());
            setDamageEndHour(rs.getString("damageEndHour"));
            setDamageCode(rs.getString("damageCode"));
            setDamageName(rs.getString("damageName"));
            setDamageTypeCode(rs.getString("damageTypeCode"));
            setDamageTypeName(rs.getString("damageTypeName"));
            setDamageAreaCode(rs.getString("damageAreaCode"));
            setDamageAreaName(rs.getString("damageAreaName"));
            setDamageAddressType(rs.getString("damageAddressType"));
            setAddressCode(rs.getString("addressCode"));
            setDamageAddress(rs.getString("damageAddress"));
            setLossName(rs.getString("lossName"));
            setLossQuantity(rs.getString("lossQuantity"));
            setDamageKind(rs.getString("damageKind"));
            setClaimDate(new StringBuilder().append(rs.getDate("claimDate")).toString());
            setIndemnityDuty(rs.getString("indemnityDuty"));
            setIndemnityDutyRate(rs.getString("indemnityDutyRate"));
            setDeductibleRate(rs.getString("deductibleRate"));
            setSumClaim(rs.getString("sumClaim"));
            setSumDefLoss(rs.getString("sumDefLoss"));
            setSumPaid(rs.getString("sumPaid"));
            setSumReplevy(rs.getString("sumReplevy"));
            setRemark(rs.getString("remark"));
            setCaseType(rs.getString("caseType"));
            setMakeCom(rs.getString("makeCom"));
            setComCode(rs.getString("comCode"));
            setAgentCode(rs.getString("agentCode"));
            setHandlerCode(rs.getString("handlerCode"));
            setHandler1Code(rs.getString("handler1Code"));
            // StatisticsYM is also read as a date, so the field receives a full yyyy-mm-dd string.
            setStatisticsYM(new StringBuilder().append(rs.getDate("statisticsYM")).toString());
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
            setEndCaseDate(new StringBuilder().append(rs.getDate("endCaseDate")).toString());
            setEndCaserCode(rs.getString("endCaserCode"));
            setCancelDate(new StringBuilder().append(rs.getDate("cancelDate")).toString());
            setCancelReason(rs.getString("cancelReason"));
            setDealerCode(rs.getString("dealerCode"));
            setEscapeFlag(rs.getString("escapeFlag"));
            setFlag(rs.getString("flag"));
            setThirdComFlag(rs.getString("thirdComFlag"));
            setReplevyFlag(rs.getString("replevyFlag"));
            setCindemnityDutyRate(rs.getString("cindemnityDutyRate"));
            setEndCaseFlag(rs.getString("endCaseFlag"));
            setCatastropheCode1(rs.getString("catastropheCode1"));
            setCatastropheName1(rs.getString("catastropheName1"));
            setCatastropheCode2(rs.getString("catastropheCode2"));
            setCatastropheName2(rs.getString("catastropheName2"));
            setDamageAreaPostCode(rs.getString("damageAreaPostCode"));
            setClaimType(rs.getString("claimType"));
            setRiskCategory(rs.getString("riskCategory"));
            setRiskCategoryF(rs.getString("riskCategoryF"));
            // The label cNYExchRate matches the CNYExchRate column only because label lookup
            // ignores case; the same holds for uSDExchRate below.
            setCNYExchRate(rs.getString("cNYExchRate"));
            setUSDExchRate(rs.getString("uSDExchRate"));
            setRetentionRate(rs.getString("retentionRate"));
            // 0 signals that a row was found and copied into the fields.
            intResult = 0;
        } else {
            // 100 signals that no row matched; no setter ran, so the fields keep whatever values
            // they held before the call.
            intResult = 100;
        }
        // Closes the result set once the fields have been copied or the miss was recorded.
        rs.close();
        return intResult;
    }

    /**
     * Opens its own pool on STATDATASOURCE, delegates to getInfo(DbPool, String) and returns its 0
     * or 100 unchanged. No transaction is started because the call only reads.
     */
    public int getInfo(String pmClaimNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, pmClaimNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            // The pool is closed before the exception is rethrown, so a failed lookup does not
            // leave a connection open.
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String pmSqlStr) {
    }

    public void fetch(int pmLimite) {
    }

    public void close() {
    }

    /**
     * Counts StatLclaim rows matching a condition. strWhereClause is placed after WHERE exactly as
     * given, so it must be a complete predicate: for example, ClaimNo = 'X1' yields SELECT
     * COUNT(*) FROM StatLclaim WHERE ClaimNo = 'X1'. An empty string leaves a bare WHERE, which is
     * not valid SQL.
     */
    public int getCount(DbPool dbpool, String strWhereClause)
            throws Exception {
        // Stays 0 if the query returns no row.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM StatLclaim WHERE ").append(strWhereClause)
                .toString();
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            // COUNT(*) produces one row whose first column holds the number of matching rows, so a
            // condition matching nothing returns 0 here.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool on STATDATASOURCE, runs getCount(DbPool, String) and returns the count.
     * No transaction is needed since it only reads.
     */
    public int getCount(String strWhereClause) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhereClause);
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
     * Runs a caller-supplied query on a pool of its own and returns the rows as a Vector of
     * StatLclaimSchema. SQLException and NamingException are caught only so the pool can be closed
     * before they are rethrown; any other exception passes through, and the finally block still
     * closes the pool.
     */
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The result of the pool-based overload replaces the empty Vector created above.
            vector = findByConditions(dbpool, strWhere);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ne) {
            dbpool.close();
            throw ne;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Despite the parameter name, strWhere is executed as the entire SQL statement, not as a
     * condition. It must be a full SELECT whose columns include every label read below, for
     * example Select * From StatLclaim Where Flag = '1'. A query that matches nothing gives an
     * empty Vector, never null.
     */
    public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException {
        Vector vector = new Vector();
        StatLclaimSchema lpSet = null;
        ResultSet rs = dbpool.query(strWhere);
        while (rs.next()) {
            // A fresh StatLclaimSchema is created for each row, so entries in the Vector do not
            // share state. They are plain schema objects, not DBStatLclaim, and this instance's
            // own fields are left untouched.
            lpSet = new StatLclaimSchema();
            lpSet.setClaimNo(rs.getString("claimNo"));
            lpSet.setLFlag(rs.getString("lFlag"));
            lpSet.setCaseNo(rs.getString("caseNo"));
            lpSet.setClassCode(rs.getString("classCode"));
            lpSet.setRiskCode(rs.getString("riskCode"));
            lpSet.setRegistNo(rs.getString("registNo"));
            lpSet.setPolicyNo(rs.getString("policyNo"));
            lpSet.setBusinessNature(rs.getString("businessNature"));
            lpSet.setLanguage(rs.getString("language"));
            lpSet.setPolicyType(rs.getString("policyType"));
            lpSet.setInsuredCode(rs.getString("insuredCode"));
            lpSet.setInsuredName(rs.getString("insuredName"));
            // Dates go through the same conversion as in getInfo: yyyy-mm-dd text, or the text
            // null for a NULL column.
            lpSet.setStartDate(new StringBuilder().append(rs.getDate("startDate")).toString());
            lpSet.setStartHour(rs.getString("startHour"));
            lpSet.setEndDate(new StringBuilder().append(rs.getDate("endDate")).toString());
            lpSet.setEndHour(rs.getString("endHour"));
            lpSet.setCurrency(rs.getString("currency"));
            lpSet.setSumAmount(rs.getString("sumAmount"));
            lpSet.setSumPremium(rs.getString("sumPremium"));
            lpSet.setSumQuantity(rs.getString("sumQuantity"));
            lpSet.setDamageStartDate(new StringBuilder().append(rs.getDate("damageStartDate")).toString());
            lpSet.setDamageStartHour(rs.getString("damageStartHour"));
            lpSet.setDamageEndDate(new StringBuilder().append(rs.getDate("damageEndDate")).toString());
            lpSet.setDamageEndHour(rs.getString("damageEndHour"));
            lpSet.setDamageCode(rs.getString("damageCode"));
            lpSet.setDamageName(rs.getString("damageName"));
            lpSet.setDamageTypeCode(rs.getString("damageTypeCode"));
            lpSet.setDamageTypeName(rs.getString("damageTypeName"));
            lpSet.setDamageAreaCode(rs.getString("damageAreaCode"));
            lpSet.setDamageAreaName(rs.getString("damageAreaName"));
            lpSet.setDamageAddressType(rs.getString("damageAddressType"));
            lpSet.setAddressCode(rs.getString("addressCode"));
            lpSet.setDamageAddress(rs.getString("damageAddress"));
            lpSet.setLossName(rs.getString("lossName"));
            lpSet.setLossQuantity(rs.getString("lossQuantity"));
            lpSet.setDamageKind(rs.getString("damageKind"));
            lpSet.setClaimDate(new StringBuilder().append(rs.getDate("claimDate")).toString());
            lpSet.setIndemnityDuty(rs.getString("indemnityDuty"));
            lpSet.setIndemnityDutyRate(rs.getString("indemnityDutyRate"));
            lpSet.setDeductibleRate(rs.getString("deductibleRate"));
            lpSet.setSumClaim(rs.getString("sumClaim"));
            lpSet.setSumDefLoss(rs.getString("sumDefLoss"));
            lpSet.setSumPaid(rs.getString("sumPaid"));
            lpSet.setSumReplevy(rs.getString("sumReplevy"));
            lpSet.setRemark(rs.getString("remark"));
            lpSet.setCaseType(rs.getString("caseType"));
            lpSet.setMakeCom(rs.getString("makeCom"));
            lpSet.setComCode(rs.getString("comCode"));
            lpSet.setAgentCode(rs.getString("agentCode"));
            lpSet.setHandlerCode(rs.getString("handlerCode"));
            lpSet.setHandler1Code(rs.getString("handler1Code"));
            lpSet.setStatisticsYM(new StringBuilder().append(rs.getDate("statisticsYM")).toString());
            lpSet.setOperatorCode(rs.getString("operatorCode"));
            lpSet.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
            lpSet.setEndCaseDate(new StringBuilder().append(rs.getDate("endCaseDate")).toString());
            lpSet.setEndCaserCode(rs.getString("endCaserCode"));
            lpSet.setCancelDate(new StringBuilder().append(rs.getDate("cancelDate")).toString());
            lpSet.setCancelReason(rs.getString("cancelReason"));
            lpSet.setDealerCode(rs.getString("dealerCode"));
            lpSet.setEscapeFlag(rs.getString("escapeFlag"));
            lpSet.setFlag(rs.getString("flag"));
            lpSet.setThirdComFlag(rs.getString("thirdComFlag"));
            lpSet.setReplevyFlag(rs.getString("replevyFlag"));
            lpSet.setCindemnityDutyRate(rs.getString("cindemnityDutyRate"));
            lpSet.setEndCaseFlag(rs.getString("endCaseFlag"));
            lpSet.setCatastropheCode1(rs.getString("catastropheCode1"));
            lpSet.setCatastropheName1(rs.getString("catastropheName1"));
            lpSet.setCatastropheCode2(rs.getString("catastropheCode2"));
            lpSet.setCatastropheName2(rs.getString("catastropheName2"));
            lpSet.setDamageAreaPostCode(rs.getString("damageAreaPostCode"));
            lpSet.setClaimType(rs.getString("claimType"));
            lpSet.setRiskCategory(rs.getString("riskCategory"));
            lpSet.setRiskCategoryF(rs.getString("riskCategoryF"));
            lpSet.setCNYExchRate(rs.getString("cNYExchRate"));
            lpSet.setUSDExchRate(rs.getString("uSDExchRate"));
            lpSet.setRetentionRate(rs.getString("retentionRate"));
            // Rows are appended in the order the result set returns them, so any required ordering
            // must come from an ORDER BY in the query.
            vector.add(lpSet);
        }
        // Closed only after every row has been copied into the Vector.
        rs.close();
        return vector;
    }

    /**
     * Doubles every single quote so the value can sit between the single quotes of a SQL literal:
     * a'b becomes a''b, and two quotes in a row become four. Null is returned as null, which the
     * callers then append as the text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] arg) {
    }
}
