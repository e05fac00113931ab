/*
 * Stores and loads one profit-detail record of the CIProfitDetail table, keyed by DemandNo,
 * through the fields inherited from the schema class. Each write or read is built as one SQL
 * string from the getters, with every value single-quoted and its apostrophes doubled by
 * escapeSql. Every operation has two forms. One takes the caller's DbPool, so several calls share
 * the caller's connection and transaction. The other opens its own pool on the data source named
 * by the DDCCDATASOURCE property and hands off to the first. Reads either fill this object
 * (getInfo) or build new plain schema objects collected in a Vector (findByConditions).
 */
package com.sylarix.ciplatform.indiv.ci.dbsvr;

import com.sylarix.ciplatform.indiv.ci.schema.CIProfitDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance is both the data holder and the accessor, so insert and update write whatever the
 * inherited fields hold at the moment of the call, and getInfo overwrites those same fields.
 */
public class DBCIProfitDetail extends CIProfitDetailSchema {
    /**
     * Writes the current field values as one new row through the caller's pool, inside whatever
     * transaction the caller has begun. It neither begins, commits nor closes anything, so the
     * caller owns those steps and decides whether to roll back.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The column list and the values list must stay in the same order, with one quoted value
        // per column, 39 of each. A new column must be added at the same position in both lists,
        // or values land in the wrong columns or the counts disagree and the statement fails.
        // Every value is sent as a string literal, so the database converts dates and numbers from
        // text. For example, a PolicyNo of AB'1 is written as 'AB''1'.
        String strSQL = new StringBuilder()
				.append(" Insert Into CIProfitDetail(")
                .append(" DemandNo")
                .append(", CertiType")
                .append(", ProposalNo")
                .append(", PolicyNo")
                .append(", EndorseNo")
                .append(", SAFE_ADJUST")
                .append(", NONCLAIM_ADJUST")
                .append(", LOYALTY_ADJUST")
                .append(", ClaimAdjustReason")
                .append(", IsContinuousPolicy")
                .append(", LoyaltyAdjustReason")
                .append(", BUSILASTYEAR_END_DATE")
                .append(", BUSI_ADJUST_START")
                .append(", BUSI_ADJUST_END")
                .append(", NoClaimAdjustReason")
                .append(", NoLoyaltyAdjustReason")
                .append(",ClaimRecordValue")
                .append(",ClaimRecordReason")
                .append(",NoClaimRecordReason")
                .append(",KindAdjustValue")
                .append(",KindAdjustReason")
                .append(",NoKindAdjustReason")
                .append(",VehicleModelAdjustUpper")
                .append(",VehicleModelAdjustLower")
                .append(",PeccancyRecordValue")
                .append(",PeccancyRecordReason")
                .append(",NoPeccancyRecordReason")
                .append(",ManagementAdjustUpper")
                .append(",ManagementAdjustLower")
                .append(",ExperienceAdjustUpper")
                .append(",ExperienceAdjustLower")
                .append(",ClaimAmountValue")
                .append(",ClaimAmountReason")
                .append(",NoClaimAmountReason")
                .append(",InsureInDoorValue")
                .append(",InsureInDoorReason")
                .append(",SpecificRiskValue")
                .append(",IndependentValue")
                .append(", Flag")
				.append(") values(")
				.append("'").append(escapeSql(getDemandNo())).append("'")
				.append(",")
				.append("'").append(escapeSql(getCertiType())).append("'")
				.append(",")
				.append("'").append(escapeSql(getProposalNo())).append("'")
				.append(",")
				.append("'").append(escapeSql(getPolicyNo())).append("'")
				.append(",")
				.append("'").append(escapeSql(getEndorseNo())).append("'")
				.append(",")
				.append("'").append(escapeSql(getSAFE_ADJUST())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNONCLAIM_ADJUST())).append("'")
				.append(",")
				.append("'").append(escapeSql(getLOYALTY_ADJUST())).append("'")
				.append(",")
				.append("'").append(escapeSql(getClaimAdjustReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getIsContinuousPolicy())).append("'")
				.append(",")
				.append("'").append(escapeSql(getLoyaltyAdjustReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getBUSILASTYEAR_END_DATE())).append("'")
				.append(",")
				.append("'").append(escapeSql(getBUSI_ADJUST_START())).append("'")
				.append(",")
				.append("'").append(escapeSql(getBUSI_ADJUST_END())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNoClaimAdjustReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNoLoyaltyAdjustReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getClaimRecordValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getClaimRecordReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNoClaimRecordReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getKindAdjustValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getKindAdjustReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNoKindAdjustReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getVehicleModelAdjustUpper())).append("'")
				.append(",")
				.append("'").append(escapeSql(getVehicleModelAdjustLower())).append("'")
				.append(",")
				.append("'").append(escapeSql(getPeccancyRecordValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getPeccancyRecordReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNoPeccancyRecordReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getManagementAdjustUpper())).append("'")
				.append(",")
				.append("'").append(escapeSql(getManagementAdjustLower())).append("'")
				.append(",")
				.append("'").append(escapeSql(getExperienceAdjustUpper())).append("'")
				.append(",")
				.append("'").append(escapeSql(getExperienceAdjustLower())).append("'")
				.append(",")
				.append("'").append(escapeSql(getClaimAmountValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getClaimAmountReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getNoClaimAmountReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getInsureInDoorValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getInsureInDoorReason())).append("'")
				.append(",")
				.append("'").append(escapeSql(getSpecificRiskValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getIndependentValue())).append("'")
				.append(",")
				.append("'").append(escapeSql(getFlag())).append("'")
				.append(")")
				.toString();
        
        // Any SQL error comes out here as an exception to the caller, with no rollback done by
        // this method.
        dbpool.insert(strSQL);
    }

    /**
     * 用于不需要事务操作的Insert, 自行管理事务
     */
    public void insert() throws Exception {
        // A new pool on each call, so this insert commits on its own and cannot join a larger unit
        // of work; use insert(DbPool) for that.
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction begins only after open has succeeded; if open throws, the exception
            // leaves before the try block, so there is nothing to roll back.
            dbpool.beginTransaction();
            insert(dbpool);
            // Commit comes only after the row is written; a failure before it jumps to the
            // rollback below.
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Undoes the partly done insert, then the same exception is rethrown unchanged to the
            // caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose DemandNo equals the argument, within the caller's transaction. The
     * key is escaped the same way as the insert values, so a key containing an apostrophe still
     * matches exactly.
     */
    public void delete(DbPool dbpool, String demandNo) throws Exception {
		String strSQL = new StringBuilder()
				.append(" Delete From CIProfitDetail")
				.append(" Where DemandNo = ")
				.append("'").append(escapeSql(demandNo)).append("'")
				.toString();
        // This method reads no count of deleted rows, so a key that matches nothing is not
        // reported here.
        dbpool.delete(strSQL);
    }

    /**
     * Standalone delete: opens its own pool, wraps the delete in a transaction and commits,
     * rolling back and rethrowing on any exception.
     */
    public void delete(String demandNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Delegates to the pooled form so the SQL text is built in one place only.
            delete(dbpool, demandNo);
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
     * Overwrites all 39 columns of the rows matching this object's DemandNo with the current field
     * values, so a field left unset is written over as well. DemandNo appears in the SET list and
     * in the WHERE clause with the same value, so this method cannot change a record's key; to
     * move a record, delete it and insert it again.
     */
    public void update(DbPool dbpool) throws Exception {
		// Each item is name = 'value', separated by commas. The last item, Flag, is followed
		// straight by the WHERE clause, so a new column must go before Flag or bring its own
		// separating comma.
		String strSQL = new StringBuilder()
				.append(" Update CIProfitDetail Set")
                .append(" DemandNo = ").append("'").append(escapeSql(getDemandNo())).append("'")
                .append(",")
                .append(" CertiType = ").append("'").append(escapeSql(getCertiType())).append("'")
                .append(",")
                .append(" ProposalNo = ").append("'").append(escapeSql(getProposalNo())).append("'")
                .append(",")
                .append(" PolicyNo = ").append("'").append(escapeSql(getPolicyNo())).append("'")
                .append(",")
                .append(" EndorseNo = ").append("'").append(escapeSql(getEndorseNo())).append("'")
                .append(",")
                .append(" SAFE_ADJUST = ").append("'").append(escapeSql(getSAFE_ADJUST())).append("'")
                .append(",")
                .append(" NONCLAIM_ADJUST = ").append("'").append(escapeSql(getNONCLAIM_ADJUST())).append("'")
                .append(",")
                .append(" LOYALTY_ADJUST = ").append("'").append(escapeSql(getLOYALTY_ADJUST())).append("'")
                .append(",")
                .append(" ClaimAdjustReason = ").append("'").append(escapeSql(getClaimAdjustReason())).append("'")
                .append(",")
                .append(" IsContinuousPolicy = ").append("'").append(escapeSql(getIsContinuousPolicy())).append("'")
                .append(",")
                .append(" LoyaltyAdjustReason = ").append("'").append(escapeSql(getLoyaltyAdjustReason())).append("'")
                .append(",")
                .append(" BUSILASTYEAR_END_DATE = ").append("'").append(escapeSql(getBUSILASTYEAR_END_DATE())).append("'")
                .append(",")
                .append(" BUSI_ADJUST_START = ").append("'").append(escapeSql(getBUSI_ADJUST_START())).append("'")
                .append(",")
                .append(" BUSI_ADJUST_END = ").append("'").append(escapeSql(getBUSI_ADJUST_END())).append("'")
                .append(",")
                .append(" NoClaimAdjustReason = ").append("'").append(escapeSql(getNoClaimAdjustReason())).append("'")
                .append(",")
                .append(" NoLoyaltyAdjustReason = ").append("'").append(escapeSql(getNoLoyaltyAdjustReason())).append("'")
                .append(",")
                .append("ClaimRecordValue = ").append("'").append(escapeSql(getClaimRecordValue())).append("'")
                .append(",")
                .append("ClaimRecordReason = ").append("'").append(escapeSql(getClaimRecordReason())).append("'")
                .append(",")
                .append("NoClaimRecordReason = ").append("'").append(escapeSql(getNoClaimRecordReason())).append("'")
                .append(",")
                .append("KindAdjustValue = ").append("'").append(escapeSql(getKindAdjustValue())).append("'")
                .append(",")
                .append("KindAdjustReason = ").append("'").append(escapeSql(getKindAdjustReason())).append("'")
                .append(",")
                .append("NoKindAdjustReason = ").append("'").append(escapeSql(getNoKindAdjustReason())).append("'")
                .append(",")
                .append("VehicleModelAdjustUpper = ").append("'").append(escapeSql(getVehicleModelAdjustUpper())).append("'")
                .append(",")
                .append("VehicleModelAdjustLower = ").append("'").append(escapeSql(getVehicleModelAdjustLower())).append("'")
                .append(",")
                .append("PeccancyRecordValue = ").append("'").append(escapeSql(getPeccancyRecordValue())).append("'")
                .append(",")
                .append("PeccancyRecordReason = ").append("'").append(escapeSql(getPeccancyRecordReason())).append("'")
                .append(",")
                .append("NoPeccancyRecordReason = ").append("'").append(escapeSql(getNoPeccancyRecordReason())).append("'")
                .append(",")
                .append("ManagementAdjustUpper = ").append("'").append(escapeSql(getManagementAdjustUpper())).append("'")
                .append(",")
                .append("ManagementAdjustLower = ").append("'").append(escapeSql(getManagementAdjustLower())).append("'")
                .append(",")
                .append("ExperienceAdjustUpper = ").append("'").append(escapeSql(getExperienceAdjustUpper())).append("'")
                .append(",")
                .append("ExperienceAdjustLower = ").append("'").append(escapeSql(getExperienceAdjustLower())).append("'")
                .append(",")
                .append("ClaimAmountValue = ").append("'").append(escapeSql(getClaimAmountValue())).append("'")
                .append(",")
                .append("ClaimAmountReason = ").append("'").append(escapeSql(getClaimAmountReason())).append("'")
                .append(",")
                .append("NoClaimAmountReason = ").append("'").append(escapeSql(getNoClaimAmountReason())).append("'")
                .append(",")
                .append("InsureInDoorValue = ").append("'").append(escapeSql(getInsureInDoorValue())).append("'")
                .append(",")
                .append("InsureInDoorReason = ").append("'").append(escapeSql(getInsureInDoorReason())).append("'")
                .append(",")
                .append("SpecificRiskValue = ").append("'").append(escapeSql(getSpecificRiskValue())).append("'")
                .append(",")
                .append("IndependentValue = ").append("'").append(escapeSql(getIndependentValue())).append("'")
                .append(",")
                .append(" Flag = ").append("'").append(escapeSql(getFlag())).append("'")
				.append(" Where DemandNo = ")
				.append("'").append(escapeSql(getDemandNo())).append("'")
				.toString();
        // Runs inside the caller's transaction; this method reads no count of changed rows from
        // the pool.
        dbpool.update(strSQL);
    }

    /**
     * 用于不需要事务操作的Update, 自行管理事务
     */
    public void update() throws Exception {
        // Same pattern as insert(): open, begin, commit, and roll back then rethrow on failure,
        // around update(DbPool).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Uses the DemandNo currently held in this object as the row to change, so it must be
            // set before calling.
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Restores the row to its state before the update before the exception is passed on.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the first row with the given DemandNo into this object's fields and returns 0. If no
     * row exists, it returns 100 and leaves every field untouched. If several rows share the key,
     * only the first is read. No transaction is begun here.
     */
    public int getInfo(DbPool dbpool, String demandNo) throws Exception {
    	//返回状态, 0 成功, 100 找不到数据
        int intResult = 0;
		// Select * brings back every column that the setters below read by name.
		String strSQL = new StringBuilder()
				.append(" Select * From CIProfitDetail")
				.append(" Where DemandNo = ")
				.append("'").append(escapeSql(demandNo)).append("'")
				.toString();
        // The key was escaped above, so an apostrophe in it cannot end the quoted literal early.
        ResultSet resultSet = dbpool.query(strSQL);
        // next() moves to the first row; false means no row has this DemandNo.
        if (resultSet.next()) {
            // JDBC looks up column labels without regard to case, so labels written as sAFE_ADJUST
            // or flag still match the table's columns.
            setDemandNo(resultSet.getString("demandNo"));
            setCertiType(resultSet.getString("certiType"));
            setProposalNo(resultSet.getString("proposalNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setSAFE_ADJUST(resultSet.getString("sAFE_ADJUST"));
            setNONCLAIM_ADJUST(resultSet.getString("nONCLAIM_ADJUST"));
            setLOYALTY_ADJUST(resultSet.getString("lOYALTY_ADJUST"));
            setClaimAdjustReason(resultSet.getString("ClaimAdjustReason"));
            setIsContinuousPolicy(resultSet.getString("IsContinuousPolicy"));
            setLoyaltyAdjustReason(resultSet.getString("LoyaltyAdjustReason"));
            setBUSILASTYEAR_END_DATE(resultSet.getString("bUSILASTYEAR_END_DATE"));
            setBUSI_ADJUST_START(resultSet.getString("bUSI_ADJUST_START"));
            setBUSI_ADJUST_END(resultSet.getString("bUSI_ADJUST_END"));
            setNoClaimAdjustReason(resultSet.getString("NoClaimAdjustReason"));
            setNoLoyaltyAdjustReason(resultSet.getString("NoLoyaltyAdjustReason"));
            setClaimRecordValue(resultSet.getString("ClaimRecordValue"));
            setClaimRecordReason(resultSet.getString("ClaimRecordReason"));
            setNoClaimRecordReason(resultSet.getString("NoClaimRecordReason"));
            setKindAdjustValue(resultSet.getString("KindAdjustValue"));
            setKindAdjustReason(resultSet.getString("KindAdjustReason"));
            setNoKindAdjustReason(resultSet.getString("NoKindAdjustReason"));
            setVehicleModelAdjustUpper(resultSet.getString("VehicleModelAdjustUpper"));
            setVehicleModelAdjustLower(resultSet.getString("VehicleModelAdjustLower"));
            setPeccancyRecordValue(resultSet.getString("PeccancyRecordValue"));
            setPeccancyRecordReason(resultSet.getString("PeccancyRecordReason"));
            setNoPeccancyRecordReason(resultSet.getString("NoPeccancyRecordReason"));
            setManagementAdjustUpper(resultSet.getString("ManagementAdjustUpper"));
            setManagementAdjustLower(resultSet.getString("ManagementAdjustLower"));
            setExperienceAdjustUpper(resultSet.getString("ExperienceAdjustUpper"));
            setExperienceAdjustLower(resultSet.getString("ExperienceAdjustLower"));
            setClaimAmountValue(resultSet.getString("ClaimAmountValue"));
            setClaimAmountReason(resultSet.getString("ClaimAmountReason"));
            setNoClaimAmountReason(resultSet.getString("NoClaimAmountReason"));
            setInsureInDoorValue(resultSet.getString("InsureInDoorValue"));
            setInsureInDoorReason(resultSet.getString("InsureInDoorReason"));
            setSpecificRiskValue(resultSet.getString("SpecificRiskValue"));
            setIndependentValue(resultSet.getString("IndependentValue"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // Not-found is reported by this return code rather than by an exception, so the caller
            // must check the result.
            intResult = 100;
        }
        // Closed on both the found and the not-found path before the code is returned.
        resultSet.close();
        return intResult;
    }

    /**
     * 用于不需要事务操作的getInfo
     */
    public int getInfo(String demandNo) throws Exception {
        // Starts at 0 and is replaced by the pooled call's result, either 0 or 100.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // Read-only, so unlike insert() no transaction is begun and nothing needs rolling back.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // On 100 the fields of this object keep whatever they held before the call.
            intResult = getInfo(dbpool, demandNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty body: the SQL text is ignored and nothing is opened.
     */
    public void open(String strSQL) {

    }

    /**
     * Empty body: the record count is ignored and nothing is read.
     */
    public void fetch(int FetchRecordNum) {

    }

    /**
     * Empty body: it closes nothing and leaves the fields unchanged.
     */
    public void close() {

    }

    /**
     * 获取数据库中相应表的总记录数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 if the query returns no row.
        int intCount = 0;
		// strWhere is appended as written after WHERE, with no escaping, so the caller must supply
		// a complete condition with its own quoted and escaped literals. For example, Flag = '1'
		// gives SELECT COUNT(*) FROM CIProfitDetail WHERE Flag = '1'. An empty string leaves a
		// bare WHERE, which the database rejects; pass 1=1 to count every row.
		String strSQL = new StringBuilder()
				.append(" SELECT COUNT(*) FROM CIProfitDetail")
				.append(" WHERE ")
				.append(strWhere)
				.toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) returns one row with one column, read by position 1.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 获取数据库中相应表的总记录数
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool for a one-off count; no transaction, since nothing is written.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Returns the pooled overload's count unchanged, 0 included.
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
     * 专用方法, 根据输入的SQL语句查询, 将结果返回Vector
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The whole query text comes from the caller and runs unchanged, so it must be a
            // complete SELECT against this table.
            vector = findByConditions(dbpool, strSQL);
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
        return vector;
    }

    /**
     * Runs a caller-written query and maps each row to a new CIProfitDetailSchema. The query must
     * return every column read below under these names, or getString throws SQLException; select *
     * from CIProfitDetail with a where clause meets this. An empty result gives an empty Vector,
     * not null. The elements are plain schema objects, not DBCIProfitDetail, so they carry none of
     * this class's database methods.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        CIProfitDetailSchema tSchema = null;
        // No transaction is begun, so the query runs in whatever state the caller's pool is in.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
           // A new object for each row keeps every element of the Vector independent; reusing one
           // object would make every element show the last row.
           tSchema = new CIProfitDetailSchema();
            tSchema.setDemandNo(resultSet.getString("demandNo"));
            tSchema.setCertiType(resultSet.getString("certiType"));
            tSchema.setProposalNo(resultSet.getString("proposalNo"));
            tSchema.setPolicyNo(resultSet.getString("policyNo"));
            tSchema.setEndorseNo(resultSet.getString("endorseNo"));
            tSchema.setSAFE_ADJUST(resultSet.getString("sAFE_ADJUST"));
            tSchema.setNONCLAIM_ADJUST(resultSet.getString("nONCLAIM_ADJUST"));
            tSchema.setLOYALTY_ADJUST(resultSet.getString("lOYALTY_ADJUST"));
            tSchema.setClaimAdjustReason(resultSet.getString("ClaimAdjustReason"));
            tSchema.setIsContinuousPolicy(resultSet.getString("IsContinuousPolicy"));
            tSchema.setLoyaltyAdjustReason(resultSet.getString("LoyaltyAdjustReason"));
            tSchema.setBUSILASTYEAR_END_DATE(resultSet.getString("bUSILASTYEAR_END_DATE"));
            tSchema.setBUSI_ADJUST_START(resultSet.getString("bUSI_ADJUST_START"));
            tSchema.setBUSI_ADJUST_END(resultSet.getString("bUSI_ADJUST_END"));
            tSchema.setNoClaimAdjustReason(resultSet.getString("NoClaimAdjustReason"));
            tSchema.setNoLoyaltyAdjustReason(resultSet.getString("NoLoyaltyAdjustReason"));
            tSchema.setClaimRecordValue(resultSet.getString("ClaimRecordValue"));
            tSchema.setClaimRecordReason(resultSet.getString("ClaimRecordReason"));
            tSchema.setNoClaimRecordReason(resultSet.getString("NoClaimRecordReason"));
            tSchema.setKindAdjustValue(resultSet.getString("KindAdjustValue"));
            tSchema.setKindAdjustReason(resultSet.getString("KindAdjustReason"));
            tSchema.setNoKindAdjustReason(resultSet.getString("NoKindAdjustReason"));
            tSchema.setVehicleModelAdjustUpper(resultSet.getString("VehicleModelAdjustUpper"));
            tSchema.setVehicleModelAdjustLower(resultSet.getString("VehicleModelAdjustLower"));
            tSchema.setPeccancyRecordValue(resultSet.getString("PeccancyRecordValue"));
            tSchema.setPeccancyRecordReason(resultSet.getString("PeccancyRecordReason"));
            tSchema.setNoPeccancyRecordReason(resultSet.getString("NoPeccancyRecordReason"));
            tSchema.setManagementAdjustUpper(resultSet.getString("ManagementAdjustUpper"));
            tSchema.setManagementAdjustLower(resultSet.getString("ManagementAdjustLower"));
            tSchema.setExperienceAdjustUpper(resultSet.getString("ExperienceAdjustUpper"));
            tSchema.setExperienceAdjustLower(resultSet.getString("ExperienceAdjustLower"));
            tSchema.setClaimAmountValue(resultSet.getString("ClaimAmountValue"));
            tSchema.setClaimAmountReason(resultSet.getString("ClaimAmountReason"));
            tSchema.setNoClaimAmountReason(resultSet.getString("NoClaimAmountReason"));
            tSchema.setInsureInDoorValue(resultSet.getString("InsureInDoorValue"));
            tSchema.setInsureInDoorReason(resultSet.getString("InsureInDoorReason"));
            tSchema.setSpecificRiskValue(resultSet.getString("SpecificRiskValue"));
            tSchema.setIndependentValue(resultSet.getString("IndependentValue"));
            tSchema.setFlag(resultSet.getString("flag"));
            // Rows are appended in the order the query returns them, so an ORDER BY in strSQL sets
            // the Vector's order.
            vector.add(tSchema);
        }
        // Closed only after the last row has been mapped, since every setter above reads from the
        // open result.
        resultSet.close();
        return vector;
    }

    /**
     * Doubles each single quote so a value can sit inside the quotes of a SQL string literal:
     * O'Brien becomes O''Brien and is stored as O'Brien. Only the apostrophe is changed, and null
     * is returned as null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point: running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
