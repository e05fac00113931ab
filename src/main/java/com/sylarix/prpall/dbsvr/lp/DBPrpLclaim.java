/*
 * Reads and writes rows of the PrpLclaim table through the claim fields this class inherits from
 * PrpLclaimSchema. Most operations come in pairs. One form takes a caller's DbPool and neither
 * commits nor closes it. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE configuration property, runs the first form, and closes the pool. Writes in the
 * self-opening form run in a transaction that commits only after the statement succeeds and rolls
 * back on any exception. Reads turn typed columns back into strings, and updateToAcc ties a row
 * update to an interface exchange record in one transaction.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.sff.blsvr.BLPrpIfaceExchange;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance itself carries one claim row: insert and update read its getters, and getInfo fills
 * it through its setters. findByConditions and findSum1ByConditions instead return new plain
 * PrpLclaimSchema objects, so their results lack these database methods.
 */
public class DBPrpLclaim extends PrpLclaimSchema {
    public DBPrpLclaim() {
        super();
    }

    /**
     * Binds all 61 fields of this object in table column order and runs the insert on the caller's
     * connection; committing is left to whoever owns db.
     */
    public void insert(DbPool db) throws Exception {
        // Every value goes in with setString, including sums, rates, dates and hours, so the
        // database has to convert each string to its column type, and a badly formatted value
        // fails there.
        String sql = " Insert Into PrpLclaim( ClaimNo, LFlag, CaseNo, ClassCode, RiskCode, RegistNo, PolicyNo, "
            + "BusinessNature, Language, PolicyType, InsuredCode, InsuredName, StartDate, StartHour, EndDate, EndHour, "
            + "Currency, SumAmount, SumPremium, SumQuantity, DamageStartDate, DamageStartHour, DamageEndDate, "
            + "DamageEndHour, DamageCode, DamageName, DamageTypeCode, DamageTypeName, DamageAreaCode, DamageAreaName, "
            + "DamageAddressType, AddressCode, DamageAddress, LossName, LossQuantity, DamageKind, ClaimDate, "
            + "IndemnityDuty, IndemnityDutyRate, DeductibleRate, SumClaim, SumDefLoss, SumPaid, SumReplevy, Remark, "
            + "CaseType, MakeCom, ComCode, AgentCode, HandlerCode, Handler1Code, StatisticsYM, OperatorCode, InputDate, "
            + "EndCaseDate, EndCaserCode, CancelDate, CancelReason, DealerCode, EscapeFlag, Flag) "
            + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        db.prepareStatement(sql);
        // The running index ties each setter to its column by position, so a new column must be
        // added at the same position in the column list, the placeholder list and this setter
        // sequence.
        int i = 1;
        db.setString(i++, getClaimNo());
        db.setString(i++, getLFlag());
        db.setString(i++, getCaseNo());
        db.setString(i++, getClassCode());
        db.setString(i++, getRiskCode());
        db.setString(i++, getRegistNo());
        db.setString(i++, getPolicyNo());
        db.setString(i++, getBusinessNature());
        db.setString(i++, getLanguage());
        db.setString(i++, getPolicyType());
        db.setString(i++, getInsuredCode());
        db.setString(i++, getInsuredName());
        db.setString(i++, getStartDate());
        db.setString(i++, getStartHour());
        db.setString(i++, getEndDate());
        db.setString(i++, getEndHour());
        db.setString(i++, getCurrency());
        db.setString(i++, getSumAmount());
        db.setString(i++, getSumPremium());
        db.setString(i++, getSumQuantity());
        db.setString(i++, getDamageStartDate());
        db.setString(i++, getDamageStartHour());
        db.setString(i++, getDamageEndDate());
        db.setString(i++, getDamageEndHour());
        db.setString(i++, getDamageCode());
        db.setString(i++, getDamageName());
        db.setString(i++, getDamageTypeCode());
        db.setString(i++, getDamageTypeName());
        db.setString(i++, getDamageAreaCode());
        db.setString(i++, getDamageAreaName());
        db.setString(i++, getDamageAddressType());
        db.setString(i++, getAddressCode());
        db.setString(i++, getDamageAddress());
        db.setString(i++, getLossName());
        db.setString(i++, getLossQuantity());
        db.setString(i++, getDamageKind());
        db.setString(i++, getClaimDate());
        db.setString(i++, getIndemnityDuty());
        db.setString(i++, getIndemnityDutyRate());
        db.setString(i++, getDeductibleRate());
        db.setString(i++, getSumClaim());
        db.setString(i++, getSumDefLoss());
        db.setString(i++, getSumPaid());
        db.setString(i++, getSumReplevy());
        db.setString(i++, getRemark());
        db.setString(i++, getCaseType());
        db.setString(i++, getMakeCom());
        db.setString(i++, getComCode());
        db.setString(i++, getAgentCode());
        db.setString(i++, getHandlerCode());
        db.setString(i++, getHandler1Code());
        db.setString(i++, getStatisticsYM());
        db.setString(i++, getOperatorCode());
        db.setString(i++, getInputDate());
        db.setString(i++, getEndCaseDate());
        db.setString(i++, getEndCaserCode());
        db.setString(i++, getCancelDate());
        db.setString(i++, getCancelReason());
        db.setString(i++, getDealerCode());
        db.setString(i++, getEscapeFlag());
        db.setString(i++, getFlag());
        db.executePreparedUpdate();
        // Releases only the prepared statement; the connection and any open transaction stay with
        // the caller.
        db.closePreparedStatement();
    }

    //insert 方法，参数不需要传DB
    public void insert() throws Exception {
        // A fresh pool per call means this insert never joins a caller's transaction; use
        // insert(DbPool) for that.
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Opening the transaction before the insert means the row is committed only when
            // insert(db) returns normally.
            db.beginTransaction();
            //调用带DB参数的insert方法
            insert(db);
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex) {
            // Rolling back discards the partly applied work before the original exception is
            // rethrown to the caller unchanged.
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally {
            // The finally block runs on both the success and failure paths, after the close
            // already made in try or catch.
            db.close();
        }
    }

    /**
     * Deletes every row whose ClaimNo equals the argument; the row count returned by the update is
     * ignored, so an unknown claim number removes nothing and raises no error.
     */
    public void delete(DbPool db, String claimNo) throws Exception {
        String sql = " Delete From PrpLclaim Where ClaimNo = ?";
        db.prepareStatement(sql);
        int i = 1;
        db.setString(i++, claimNo);
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

    //全删方法1
    public void delete(String claimNo) throws Exception {
        // Opens its own pool and transaction, so the delete is committed on return or rolled back
        // and rethrown on failure.
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            //调用带DB参数的delete方法
            delete(db, claimNo);
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
    }

    /**
     * Rewrites every column of the row found by this object's current ClaimNo. Because the SET
     * value and the WHERE value both come from getClaimNo, this method cannot move a row to a new
     * claim number. Unset fields overwrite stored values with whatever their getters return.
     */
    public void update(DbPool db) throws Exception {
        String sql = " Update PrpLclaim Set ClaimNo = ?, LFlag = ?, CaseNo = ?, ClassCode = ?, "
            + "RiskCode = ?, RegistNo = ?, PolicyNo = ?, BusinessNature = ?, Language = ?, PolicyType = ?, "
            + "InsuredCode = ?, InsuredName = ?, StartDate = ?, StartHour = ?, EndDate = ?, EndHour = ?, "
            + "Currency = ?, SumAmount = ?, SumPremium = ?, SumQuantity = ?, DamageStartDate = ?, "
            + "DamageStartHour = ?, DamageEndDate = ?, DamageEndHour = ?, DamageCode = ?, DamageName = ?, "
            + "DamageTypeCode = ?, DamageTypeName = ?, DamageAreaCode = ?, DamageAreaName = ?, "
            + "DamageAddressType = ?, AddressCode = ?, DamageAddress = ?, LossName = ?, LossQuantity = ?, "
            + "DamageKind = ?, ClaimDate = ?, IndemnityDuty = ?, IndemnityDutyRate = ?, DeductibleRate = ?, "
            + "SumClaim = ?, SumDefLoss = ?, SumPaid = ?, SumReplevy = ?, Remark = ?, CaseType = ?, MakeCom = ?, "
            + "ComCode = ?, AgentCode = ?, HandlerCode = ?, Handler1Code = ?, StatisticsYM = ?, OperatorCode = ?, "
            + "InputDate = ?, EndCaseDate = ?, EndCaserCode = ?, CancelDate = ?, CancelReason = ?, "
            + "DealerCode = ?, EscapeFlag = ?, Flag = ? Where ClaimNo = ?";
        db.prepareStatement(sql);
        int i = 1;
        // These 61 bindings follow the SET list order exactly, as in insert.
        db.setString(i++, getClaimNo());
        db.setString(i++, getLFlag());
        db.setString(i++, getCaseNo());
        db.setString(i++, getClassCode());
        db.setString(i++, getRiskCode());
        db.setString(i++, getRegistNo());
        db.setString(i++, getPolicyNo());
        db.setString(i++, getBusinessNature());
        db.setString(i++, getLanguage());
        db.setString(i++, getPolicyType());
        db.setString(i++, getInsuredCode());
        db.setString(i++, getInsuredName());
        db.setString(i++, getStartDate());
        db.setString(i++, getStartHour());
        db.setString(i++, getEndDate());
        db.setString(i++, getEndHour());
        db.setString(i++, getCurrency());
        db.setString(i++, getSumAmount());
        db.setString(i++, getSumPremium());
        db.setString(i++, getSumQuantity());
        db.setString(i++, getDamageStartDate());
        db.setString(i++, getDamageStartHour());
        db.setString(i++, getDamageEndDate());
        db.setString(i++, getDamageEndHour());
        db.setString(i++, getDamageCode());
        db.setString(i++, getDamageName());
        db.setString(i++, getDamageTypeCode());
        db.setString(i++, getDamageTypeName());
        db.setString(i++, getDamageAreaCode());
        db.setString(i++, getDamageAreaName());
        db.setString(i++, getDamageAddressType());
        db.setString(i++, getAddressCode());
        db.setString(i++, getDamageAddress());
        db.setString(i++, getLossName());
        db.setString(i++, getLossQuantity());
        db.setString(i++, getDamageKind());
        db.setString(i++, getClaimDate());
        db.setString(i++, getIndemnityDuty());
        db.setString(i++, getIndemnityDutyRate());
        db.setString(i++, getDeductibleRate());
        db.setString(i++, getSumClaim());
        db.setString(i++, getSumDefLoss());
        db.setString(i++, getSumPaid());
        db.setString(i++, getSumReplevy());
        db.setString(i++, getRemark());
        db.setString(i++, getCaseType());
        db.setString(i++, getMakeCom());
        db.setString(i++, getComCode());
        db.setString(i++, getAgentCode());
        db.setString(i++, getHandlerCode());
        db.setString(i++, getHandler1Code());
        db.setString(i++, getStatisticsYM());
        db.setString(i++, getOperatorCode());
        db.setString(i++, getInputDate());
        db.setString(i++, getEndCaseDate());
        db.setString(i++, getEndCaserCode());
        db.setString(i++, getCancelDate());
        db.setString(i++, getCancelReason());
        db.setString(i++, getDealerCode());
        db.setString(i++, getEscapeFlag());
        db.setString(i++, getFlag());

        // Parameter 62 is the WHERE key; it reuses the same ClaimNo that was just bound into the
        // SET list.
        db.setString(i++, getClaimNo());
        db.executePreparedUpdate();
        db.closePreparedStatement();
    }

//全update方法1
    public void update() throws Exception {
        // Same transaction wrapper as insert(): commit after a successful update(db), roll back
        // and rethrow otherwise.
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            //调用带DB参数的update方法
            update(db);
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
    }

//全检索
    public int getInfo(DbPool db, String claimNo) throws Exception {
        // Returns 0 when a row was found and loaded into this object, and 100 when no row matched;
        // in the 100 case every field keeps its previous value.
        int success = 0;
        // Select * means the column names read below must all exist in the table.
        String sql = " Select * From PrpLclaim Where ClaimNo = ?";
        db.prepareStatement(sql);
        db.setString(1, claimNo);
        ResultSet rs = db.executePreparedQuery();
        // Only the first matching row is read; ClaimNo is expected to pick out one row.
        if (rs.next()) {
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
            // For a SQL NULL, getDate returns null and String.valueOf turns it into the
            // four-letter text null, while a date such as the first of March becomes yyyy-mm-dd
            // text from java.sql.Date.
            setStartDate(String.valueOf(rs.getDate("startDate")));
            // getInt maps SQL NULL to 0, so a missing StartHour is stored as "0" and cannot be
            // told apart from hour zero.
            setStartHour(String.valueOf(rs.getInt("startHour")));
            setEndDate(String.valueOf(rs.getDate("endDate")));
            setEndHour(String.valueOf(rs.getInt("endHour")));
            setCurrency(rs.getString("currency"));
            // getDouble gives a double, so a stored 1500 comes back as "1500.0", and SQL NULL
            // comes back as "0.0".
            setSumAmount(String.valueOf(rs.getDouble("sumAmount")));
            setSumPremium(String.valueOf(rs.getDouble("sumPremium")));
            setSumQuantity(String.valueOf(rs.getInt("sumQuantity")));
            setDamageStartDate(String.valueOf(rs.getDate("damageStartDate")));
            // DamageStartHour and DamageEndHour are read as raw strings, unlike StartHour and
            // EndHour, which pass through getInt.
            setDamageStartHour(rs.getString("damageStartHour"));
            setDamageEndDate(String.valueOf(rs.getDate("damageEndDate")));
            setDamageEndHour(rs.getString("damageEndHour"));
            setDamageCode(rs.getString("damageCode"));
            setDamageName(rs.getString("damageName"));
            setDamageTypeCode(rs.getString("damageTypeCode"));
            setDamageTypeName(rs.getString("damageTypeName"));
            setDamageAreaCode(rs.getString("damageAreaCode"));
            setDamageAreaName(rs.getString("damageAreaName"));
            setDamageAddressType(rs.getString("damageAddressType"));
            setDamageAddress(rs.getString("damageAddress"));
            setLossName(rs.getString("lossName"));
            setLossQuantity(String.valueOf(rs.getInt("lossQuantity")));
            setDamageKind(rs.getString("damageKind"));
            setClaimDate(String.valueOf(rs.getDate("claimDate")));
            setIndemnityDuty(rs.getString("indemnityDuty"));
            setIndemnityDutyRate(String.valueOf(rs.getDouble("indemnityDutyRate")));
            setDeductibleRate(String.valueOf(rs.getDouble("deductibleRate")));
            setSumClaim(String.valueOf(rs.getDouble("sumClaim")));
            setSumDefLoss(String.valueOf(rs.getDouble("sumDefLoss")));
            setSumPaid(String.valueOf(rs.getDouble("sumPaid")));
            setSumReplevy(String.valueOf(rs.getDouble("sumReplevy")));
            setRemark(rs.getString("remark"));
            setCaseType(rs.getString("caseType"));
            setMakeCom(rs.getString("makeCom"));
            setComCode(rs.getString("comCode"));
            setAgentCode(rs.getString("agentCode"));
            setHandlerCode(rs.getString("handlerCode"));
            setHandler1Code(rs.getString("handler1Code"));
            // StatisticsYM is read as a full date, so the string set here has the yyyy-mm-dd form.
            setStatisticsYM(String.valueOf(rs.getDate("statisticsYM")));
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate(String.valueOf(rs.getDate("inputDate")));
            setEndCaseDate(String.valueOf(rs.getDate("endCaseDate")));
            setEndCaserCode(rs.getString("endCaserCode"));
            setCancelDate(String.valueOf(rs.getDate("cancelDate")));
            setCancelReason(rs.getString("cancelReason"));
            setDealerCode(rs.getString("dealerCode"));
            setEscapeFlag(rs.getString("escapeFlag"));
            setFlag(rs.getString("flag"));
            success = 0;
        }
        else {
            // 100 is the value callers get back when no claim matched.
            success = 100;
        }
        // Both the result set and the statement are closed here only on a normal return.
        rs.close();
        db.closePreparedStatement();
        return success;
    }

//调用全检索
    public int getInfo(String claimNo) throws Exception {
        // Runs the read without a transaction, since nothing is written, and returns the same 0 or
        // 100 code as getInfo(DbPool, String).
        int success = 0;
        DbPool db = new DbPool();
        String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
        db.open(dataSourceName);
        try {
            //调用带DB参数的getInfo方法
            success = getInfo(db, claimNo);
            db.close();
        }
        catch (Exception ex) {
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
        return success;
    }

    public void open(String sql) {
    }

    public void fetch(int i) {
    }

    public void close() {
    }

    /**
     * The where text is appended verbatim after WHERE and not bound as a parameter, so the caller
     * must supply complete SQL with its own quoting. For example, ClaimNo = 'A1' yields SELECT
     * COUNT(*) FROM PrpLclaim WHERE ClaimNo = 'A1'. An empty string leaves a dangling WHERE, which
     * the database rejects.
     */
    public int getCount(DbPool db, String where) throws Exception {
        int count = 0;
        String sql = new StringBuilder(" SELECT COUNT(*) FROM PrpLclaim WHERE ").append(where).toString();
        ResultSet rs = db.query(sql);
        // An aggregate COUNT query returns one row, so count is set from its first column; zero
        // matches gives 0.
        if (rs.next()) {
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }

    public int getCount(String where) throws Exception {
        int count = 0;
        DbPool db = new DbPool();
        // Opens its own pool for a single count, without a transaction.
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            count = getCount(db, where);
            db.close();
        }
        catch (Exception ex) {
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
        return count;
    }

    /**
     * Takes a complete SELECT statement rather than a condition and runs it on a fresh pool.
     * SQLException and NamingException are caught and rethrown by name; any other exception still
     * reaches the finally close and propagates.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Replaces the empty Vector built above with the one from the DbPool form.
            v = findByConditions(db, sql);
            db.close();
        }
        catch (SQLException ex) {
            db.close();
            throw ex;
        }
        catch (NamingException ex) {
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
        return v;
    }

    /**
     * Builds one new PrpLclaimSchema per result row and appends it, so the Vector keeps the
     * query's row order, and an empty result gives an empty Vector. The query must return every
     * column read below by name; a missing column makes getString or getDate throw SQLException.
     */
    public Vector findByConditions(DbPool db, String sql) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpLclaimSchema schema = null;
        // Runs the caller's SQL as plain text through db.query, so any parameters must already be
        // written into the string.
        ResultSet rs = db.query(sql);
        while (rs.next()) {
            schema = new PrpLclaimSchema();
            schema.setClaimNo(rs.getString("claimNo"));
            schema.setLFlag(rs.getString("lFlag"));
            schema.setCaseNo(rs.getString("caseNo"));
            schema.setClassCode(rs.getString("classCode"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setRegistNo(rs.getString("registNo"));
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setBusinessNature(rs.getString("businessNature"));
            schema.setLanguage(rs.getString("language"));
            schema.setPolicyType(rs.getString("policyType"));
            schema.setInsuredCode(rs.getString("insuredCode"));
            schema.setInsuredName(rs.getString("insuredName"));
            // NULL handling matches getInfo: dates become null text, int columns 0, and double
            // columns 0.0.
            schema.setStartDate(String.valueOf(rs.getDate("startDate")));
            schema.setStartHour(String.valueOf(rs.getInt("startHour")));
            schema.setEndDate(String.valueOf(rs.getDate("endDate")));
            schema.setEndHour(String.valueOf(rs.getInt("endHour")));
            schema.setCurrency(rs.getString("currency"));
            schema.setSumAmount(String.valueOf(rs.getDouble("sumAmount")));
            schema.setSumPremium(String.valueOf(rs.getDouble("sumPremium")));
            schema.setSumQuantity(String.valueOf(rs.getInt("sumQuantity")));
            schema.setDamageStartDate(String.valueOf(rs.getDate("damageStartDate")));
            schema.setDamageStartHour(rs.getString("damageStartHour"));
            schema.setDamageEndDate(String.valueOf(rs.getDate("damageEndDate")));
            schema.setDamageEndHour(rs.getString("damageEndHour"));
            schema.setDamageCode(rs.getString("damageCode"));
            schema.setDamageName(rs.getString("damageName"));
            schema.setDamageTypeCode(rs.getString("damageTypeCode"));
            schema.setDamageTypeName(rs.getString("damageTypeName"));
            schema.setDamageAreaCode(rs.getString("damageAreaCode"));
            schema.setDamageAreaName(rs.getString("damageAreaName"));
            schema.setDamageAddressType(rs.getString("damageAddressType"));
            schema.setDamageAddress(rs.getString("damageAddress"));
            schema.setLossName(rs.getString("lossName"));
            schema.setLossQuantity(String.valueOf(rs.getInt("lossQuantity")));
            schema.setDamageKind(rs.getString("damageKind"));
            schema.setClaimDate(String.valueOf(rs.getDate("claimDate")));
            schema.setIndemnityDuty(rs.getString("indemnityDuty"));
            schema.setIndemnityDutyRate(String.valueOf(rs.getDouble("indemnityDutyRate")));
            schema.setDeductibleRate(String.valueOf(rs.getDouble("deductibleRate")));
            schema.setSumClaim(String.valueOf(rs.getDouble("sumClaim")));
            schema.setSumDefLoss(String.valueOf(rs.getDouble("sumDefLoss")));
            schema.setSumPaid(String.valueOf(rs.getDouble("sumPaid")));
            schema.setSumReplevy(String.valueOf(rs.getDouble("sumReplevy")));
            schema.setRemark(rs.getString("remark"));
            schema.setCaseType(rs.getString("caseType"));
            schema.setMakeCom(rs.getString("makeCom"));
            schema.setComCode(rs.getString("comCode"));
            schema.setAgentCode(rs.getString("agentCode"));
            schema.setHandlerCode(rs.getString("handlerCode"));
            schema.setHandler1Code(rs.getString("handler1Code"));
            schema.setStatisticsYM(String.valueOf(rs.getDate("statisticsYM")));
            schema.setOperatorCode(rs.getString("operatorCode"));
            schema.setInputDate(String.valueOf(rs.getDate("inputDate")));
            schema.setEndCaseDate(String.valueOf(rs.getDate("endCaseDate")));
            schema.setEndCaserCode(rs.getString("endCaserCode"));
            schema.setCancelDate(String.valueOf(rs.getDate("cancelDate")));
            schema.setCancelReason(rs.getString("cancelReason"));
            schema.setDealerCode(rs.getString("dealerCode"));
            schema.setEscapeFlag(rs.getString("escapeFlag"));
            schema.setFlag(rs.getString("flag"));

            // Each row gets its own schema object, so entries in the Vector do not share state.
            v.add(schema);
        }
        // Only the result set is closed; the connection belongs to the caller.
        rs.close();
        return v;
    }

    /**
     * Same pool and exception handling as findByConditions(String), but returns the reduced row
     * objects from findSum1ByConditions.
     */
    public Vector findSum1ByConditions(String sql) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findSum1ByConditions(db, sql);
            db.close();
        }
        catch (SQLException ex) {
            db.close();
            throw ex;
        }
        catch (NamingException ex) {
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
        return v;
    }

    /**
     * Reads only currency, sumPaid and endCaseDate, so the caller's query needs only those three
     * column names, for instance as aliases on grouped sums. Every other field of each returned
     * schema keeps its default value.
     */
    public Vector findSum1ByConditions(DbPool db, String sql) throws SQLException, NamingException {
        Vector v = new Vector();
        PrpLclaimSchema schema = null;
        ResultSet rs = db.query(sql);
        while (rs.next()) {
            schema = new PrpLclaimSchema();

            schema.setCurrency(rs.getString("currency"));
            // A NULL sum, such as a SUM over no rows, becomes "0.0" through getDouble.
            schema.setSumPaid(String.valueOf(rs.getDouble("sumPaid")));
            // A NULL endCaseDate becomes the text null, as in getInfo.
            schema.setEndCaseDate(String.valueOf(rs.getDate("endCaseDate")));

            v.add(schema);
        }
        rs.close();
        return v;
    }

    /**
     * Writes this claim row and saves an interface exchange record for compensateNo in a single
     * transaction, so either both changes commit or neither does.
     */
    public void updateToAcc(DBPrpLcompensate dbPrpLcompensate, String compensateNo) throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            //调用带DB参数的update方法
            update(db);
            BLPrpIfaceExchange blPrpIfaceExchange = new BLPrpIfaceExchange();
            // Passing the same db makes the exchange save join this transaction. dbPrpLcompensate,
            // compensateNo and the literal code "1003" are handed on unchanged.
            blPrpIfaceExchange.saveIfaceExchange(db,dbPrpLcompensate,compensateNo,"1003");
            db.commitTransaction();
            db.close();
        }
        catch (Exception ex) {
            // Rolling back here also undoes the row update when the exchange save fails, before
            // the exception is rethrown.
            db.rollbackTransaction();
            db.close();
            throw ex;
        }
        finally {
            db.close();
        }
    }

//Main方法
    public static void main(String[] args) {
    }
}
