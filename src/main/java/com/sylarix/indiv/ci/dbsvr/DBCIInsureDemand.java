/*
 * Persists vehicle demand records in CIInsureDemand and reads them back as CIInsureDemandSchema
 * objects through a DbPool. The write paths bind this object's 46 getters in a fixed column order.
 * The keyed update and the where-based update differ only in whether DemandNo is a Set column or
 * the Where key, while updateCIInsureDemand changes just the two remark columns, taking them from
 * a schema passed in. Reads go through findByConditions, findByProposalNo or findByPolicyNo, and
 * all of them end in load, which turns each row into a fresh schema. Methods that take a DbPool
 * leave the connection to the caller, and the one-argument overloads open and close their own.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCIInsureDemand</p> 表 CIInsureDemand (交强险投保查询) 的数据访问: 经 DbPool 插入、修改、删除和查询 CIInsureDemandSchema 记录。
 */
public class DBCIInsureDemand extends CIInsureDemandSchema {
	/** Inserts this record into CIInsureDemand. */
	public void insert(DbPool dbpool) throws Exception {
		// The column list, the 46 placeholders and the binding calls below must stay in step.
		// Adding a column means one more ?, one more set call in the same position, and a matching
		// line in load.
		dbpool.prepareStatement("Insert Into CIInsureDemand(DemandNo, ProposalNo, PolicyNo, LicenseNo, LicenseType, UseNatureCode, FrameNo, EngineNo, EnrollDate, SeatCount, TonCount, ValidCheckDate, ManufacturerName, ModelCode, BrandCName, BrandName, CarKindCode, CheckDate, EndValidDate, CarStatus, Haulage, DemandTime, QueryPastDate, LastProducerCode, NoClaimAdjustReason, ClaimAdjustReason, OwnerMessageType, RiskWarningType, CommissionRateUpper, CompanyCommissionRateUpper, ClaimEffectReason, NewVehicleEffectReason, ProducerEffectReason, PreValidNO, ProConfirmStartDate, ProConfirmEndDate, DzFlag, CarOwner, Amount, Premium, BasePremium, BenchmarkPremium, PeccancyCoeff, ClaimCoeff, RequestRemark, ResponseRemark) Values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// i starts at 1 for the first placeholder and is 47 once ResponseRemark has been bound.
		int i = 1;
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getLicenseNo());
		dbpool.setString(i++, getLicenseType());
		dbpool.setString(i++, getUseNatureCode());
		dbpool.setString(i++, getFrameNo());
		dbpool.setString(i++, getEngineNo());
		// The date and time columns (EnrollDate, ValidCheckDate, CheckDate, EndValidDate,
		// DemandTime, ProConfirmStartDate and ProConfirmEndDate) go through setDateTime. The rest,
		// counts and amounts included, are bound as strings.
		dbpool.setDateTime(i++, getEnrollDate());
		dbpool.setString(i++, getSeatCount());
		dbpool.setString(i++, getTonCount());
		dbpool.setDateTime(i++, getValidCheckDate());
		dbpool.setString(i++, getManufacturerName());
		dbpool.setString(i++, getModelCode());
		dbpool.setString(i++, getBrandCName());
		dbpool.setString(i++, getBrandName());
		dbpool.setString(i++, getCarKindCode());
		dbpool.setDateTime(i++, getCheckDate());
		dbpool.setDateTime(i++, getEndValidDate());
		dbpool.setString(i++, getCarStatus());
		dbpool.setString(i++, getHaulage());
		dbpool.setDateTime(i++, getDemandTime());
		// QueryPastDate is bound with setString, unlike the date columns bound through
		// setDateTime, so its value is sent as text.
		dbpool.setString(i++, getQueryPastDate());
		dbpool.setString(i++, getLastProducerCode());
		dbpool.setString(i++, getNoClaimAdjustReason());
		dbpool.setString(i++, getClaimAdjustReason());
		dbpool.setString(i++, getOwnerMessageType());
		dbpool.setString(i++, getRiskWarningType());
		dbpool.setString(i++, getCommissionRateUpper());
		dbpool.setString(i++, getCompanyCommissionRateUpper());
		dbpool.setString(i++, getClaimEffectReason());
		dbpool.setString(i++, getNewVehicleEffectReason());
		dbpool.setString(i++, getProducerEffectReason());
		dbpool.setString(i++, getPreValidNO());
		dbpool.setDateTime(i++, getProConfirmStartDate());
		dbpool.setDateTime(i++, getProConfirmEndDate());
		dbpool.setString(i++, getDzFlag());
		dbpool.setString(i++, getCarOwner());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getBasePremium());
		dbpool.setString(i++, getBenchmarkPremium());
		dbpool.setString(i++, getPeccancyCoeff());
		dbpool.setString(i++, getClaimCoeff());
		dbpool.setString(i++, getRequestRemark());
		dbpool.setString(i++, getResponseRemark());
		// The statement lives on the pool between prepareStatement and closePreparedStatement, so
		// it is closed only after the insert has run.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Updates the record of CIInsureDemand that has this record's key. */
	public void update(DbPool dbpool) throws Exception {
		// This is the keyed update: DemandNo is left out of the Set list and bound last, as the
		// 46th parameter, for the Where clause. A record therefore cannot change its own DemandNo
		// through this method; the where-based update sets DemandNo as a column.
		dbpool.prepareStatement("Update CIInsureDemand Set ProposalNo = ?, PolicyNo = ?, LicenseNo = ?, LicenseType = ?, UseNatureCode = ?, FrameNo = ?, EngineNo = ?, EnrollDate = ?, SeatCount = ?, TonCount = ?, ValidCheckDate = ?, ManufacturerName = ?, ModelCode = ?, BrandCName = ?, BrandName = ?, CarKindCode = ?, CheckDate = ?, EndValidDate = ?, CarStatus = ?, Haulage = ?, DemandTime = ?, QueryPastDate = ?, LastProducerCode = ?, NoClaimAdjustReason = ?, ClaimAdjustReason = ?, OwnerMessageType = ?, RiskWarningType = ?, CommissionRateUpper = ?, CompanyCommissionRateUpper = ?, ClaimEffectReason = ?, NewVehicleEffectReason = ?, ProducerEffectReason = ?, PreValidNO = ?, ProConfirmStartDate = ?, ProConfirmEndDate = ?, DzFlag = ?, CarOwner = ?, Amount = ?, Premium = ?, BasePremium = ?, BenchmarkPremium = ?, PeccancyCoeff = ?, ClaimCoeff = ?, RequestRemark = ?, ResponseRemark = ? Where DemandNo = ?");
		int i = 1;
		// Binding starts at ProposalNo, so the Set columns take parameters 1 to 45 in the order
		// listed.
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getLicenseNo());
		dbpool.setString(i++, getLicenseType());
		dbpool.setString(i++, getUseNatureCode());
		dbpool.setString(i++, getFrameNo());
		dbpool.setString(i++, getEngineNo());
		dbpool.setDateTime(i++, getEnrollDate());
		dbpool.setString(i++, getSeatCount());
		dbpool.setString(i++, getTonCount());
		dbpool.setDateTime(i++, getValidCheckDate());
		dbpool.setString(i++, getManufacturerName());
		dbpool.setString(i++, getModelCode());
		dbpool.setString(i++, getBrandCName());
		dbpool.setString(i++, getBrandName());
		dbpool.setString(i++, getCarKindCode());
		dbpool.setDateTime(i++, getCheckDate());
		dbpool.setDateTime(i++, getEndValidDate());
		dbpool.setString(i++, getCarStatus());
		dbpool.setString(i++, getHaulage());
		dbpool.setDateTime(i++, getDemandTime());
		dbpool.setString(i++, getQueryPastDate());
		dbpool.setString(i++, getLastProducerCode());
		dbpool.setString(i++, getNoClaimAdjustReason());
		dbpool.setString(i++, getClaimAdjustReason());
		dbpool.setString(i++, getOwnerMessageType());
		dbpool.setString(i++, getRiskWarningType());
		dbpool.setString(i++, getCommissionRateUpper());
		dbpool.setString(i++, getCompanyCommissionRateUpper());
		dbpool.setString(i++, getClaimEffectReason());
		dbpool.setString(i++, getNewVehicleEffectReason());
		dbpool.setString(i++, getProducerEffectReason());
		dbpool.setString(i++, getPreValidNO());
		dbpool.setDateTime(i++, getProConfirmStartDate());
		dbpool.setDateTime(i++, getProConfirmEndDate());
		dbpool.setString(i++, getDzFlag());
		dbpool.setString(i++, getCarOwner());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getBasePremium());
		dbpool.setString(i++, getBenchmarkPremium());
		dbpool.setString(i++, getPeccancyCoeff());
		dbpool.setString(i++, getClaimCoeff());
		dbpool.setString(i++, getRequestRemark());
		dbpool.setString(i++, getResponseRemark());
		// DemandNo is bound after ResponseRemark, at parameter 46, to fill the Where placeholder.
		// Moving it earlier would shift every Set value by one column.
		dbpool.setString(i++, getDemandNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CIInsureDemand that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is joined to the statement text as given and passes through
		// SqlUtils.getWherePartForGetCount before the query runs. It must carry its values
		// literally, since nothing is bound.
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CIInsureDemand Where " + strWhere));
		// If the result set has no row, the count falls back to 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * This convenience overload opens a pool on the data source named by the DDCCDATASOURCE
	 * property. It closes the pool in finally, so the connection is released even when the count
	 * query throws.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CIInsureDemandSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// An empty result gives an empty Vector, never null. Each element is a
		// CIInsureDemandSchema, not a DBCIInsureDemand.
		Vector vData = new Vector();
		// strSQL must be a complete select that returns every column load reads by name, such as
		// Select * From CIInsureDemand Where followed by a condition. If a column is missing,
		// getString in load throws for that name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CIInsureDemandSchema schema = new CIInsureDemandSchema();
			load(schema, rs);
			vData.add(schema);
		}
		// Only the result set is closed here; the pool and its connection stay with the caller.
		rs.close();
		return vData;
	}

	/**
	 * Runs the same lookup with its own pool on the DDCCDATASOURCE data source. The pool is closed
	 * in finally only after the rows have been copied into schema objects, so the returned Vector
	 * holds plain values.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/** Updates, with this record's fields, the rows of CIInsureDemand that the where part selects. */
	public void update(DbPool dbpool, String strWhere) throws Exception {
		// This is the where-based update: all 46 columns, DemandNo first, are overwritten on every
		// row that strWhere selects. strWhere is raw text, so a ? in it would be a 47th parameter
		// left unbound.
		dbpool.prepareStatement("Update CIInsureDemand Set DemandNo = ?, ProposalNo = ?, PolicyNo = ?, LicenseNo = ?, LicenseType = ?, UseNatureCode = ?, FrameNo = ?, EngineNo = ?, EnrollDate = ?, SeatCount = ?, TonCount = ?, ValidCheckDate = ?, ManufacturerName = ?, ModelCode = ?, BrandCName = ?, BrandName = ?, CarKindCode = ?, CheckDate = ?, EndValidDate = ?, CarStatus = ?, Haulage = ?, DemandTime = ?, QueryPastDate = ?, LastProducerCode = ?, NoClaimAdjustReason = ?, ClaimAdjustReason = ?, OwnerMessageType = ?, RiskWarningType = ?, CommissionRateUpper = ?, CompanyCommissionRateUpper = ?, ClaimEffectReason = ?, NewVehicleEffectReason = ?, ProducerEffectReason = ?, PreValidNO = ?, ProConfirmStartDate = ?, ProConfirmEndDate = ?, DzFlag = ?, CarOwner = ?, Amount = ?, Premium = ?, BasePremium = ?, BenchmarkPremium = ?, PeccancyCoeff = ?, ClaimCoeff = ?, RequestRemark = ?, ResponseRemark = ? Where " + strWhere);
		int i = 1;
		// Unlike the keyed update, DemandNo is parameter 1 here and ResponseRemark is parameter
		// 46.
		dbpool.setString(i++, getDemandNo());
		dbpool.setString(i++, getProposalNo());
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getLicenseNo());
		dbpool.setString(i++, getLicenseType());
		dbpool.setString(i++, getUseNatureCode());
		dbpool.setString(i++, getFrameNo());
		dbpool.setString(i++, getEngineNo());
		dbpool.setDateTime(i++, getEnrollDate());
		dbpool.setString(i++, getSeatCount());
		dbpool.setString(i++, getTonCount());
		dbpool.setDateTime(i++, getValidCheckDate());
		dbpool.setString(i++, getManufacturerName());
		dbpool.setString(i++, getModelCode());
		dbpool.setString(i++, getBrandCName());
		dbpool.setString(i++, getBrandName());
		dbpool.setString(i++, getCarKindCode());
		dbpool.setDateTime(i++, getCheckDate());
		dbpool.setDateTime(i++, getEndValidDate());
		dbpool.setString(i++, getCarStatus());
		dbpool.setString(i++, getHaulage());
		dbpool.setDateTime(i++, getDemandTime());
		dbpool.setString(i++, getQueryPastDate());
		dbpool.setString(i++, getLastProducerCode());
		dbpool.setString(i++, getNoClaimAdjustReason());
		dbpool.setString(i++, getClaimAdjustReason());
		dbpool.setString(i++, getOwnerMessageType());
		dbpool.setString(i++, getRiskWarningType());
		dbpool.setString(i++, getCommissionRateUpper());
		dbpool.setString(i++, getCompanyCommissionRateUpper());
		dbpool.setString(i++, getClaimEffectReason());
		dbpool.setString(i++, getNewVehicleEffectReason());
		dbpool.setString(i++, getProducerEffectReason());
		dbpool.setString(i++, getPreValidNO());
		dbpool.setDateTime(i++, getProConfirmStartDate());
		dbpool.setDateTime(i++, getProConfirmEndDate());
		dbpool.setString(i++, getDzFlag());
		dbpool.setString(i++, getCarOwner());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getBasePremium());
		dbpool.setString(i++, getBenchmarkPremium());
		dbpool.setString(i++, getPeccancyCoeff());
		dbpool.setString(i++, getClaimCoeff());
		dbpool.setString(i++, getRequestRemark());
		dbpool.setString(i++, getResponseRemark());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Deletes the demand rows of the proposal. */
	public void deleteByPropoSalNo(DbPool dbpool, String iProposalNo) throws Exception {
		// Removes every CIInsureDemand row of the proposal in one statement, however many demands
		// it has. Rows with the same DemandNo in CIInsureDemandLoss or CIInsureDemandPay are not
		// touched by this statement.
		dbpool.prepareStatement("Delete From CIInsureDemand Where ProposalNo = ?");
		dbpool.setString(1, iProposalNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The demand rows of the proposal, as CIInsureDemandSchema objects. */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
		// Delegates to findBy with a fixed column name, so only the proposal number reaches the
		// statement, and it goes in as a bound parameter.
		return findBy(dbpool, "ProposalNo", iProposalNo);
	}

	/** The demand rows of the policy, as CIInsureDemandSchema objects. */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		return findBy(dbpool, "PolicyNo", iPolicyNo);
	}

	/**
	 * strColumn is written into the SQL text while strValue is bound as a parameter. The callers
	 * in this class pass only ProposalNo or PolicyNo.
	 */
	private Vector findBy(DbPool dbpool, String strColumn, String strValue) throws Exception {
		Vector vData = new Vector();
		dbpool.prepareStatement("Select * From CIInsureDemand Where " + strColumn + " = ?");
		dbpool.setString(1, strValue);
		// The query runs the statement held on the pool, so the result set has to be read and
		// closed before closePreparedStatement.
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			CIInsureDemandSchema schema = new CIInsureDemandSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		// The prepared statement is closed after the result set, once every row has been copied
		// into a schema.
		dbpool.closePreparedStatement();
		return vData;
	}

	/** Stores the request and response messages of the schema on its row (the row with its DemandNo). */
	public void updateCIInsureDemand(CIInsureDemandSchema iSchema, DbPool dbpool) throws Exception {
		// Only the two remark columns change, and every other column keeps its stored value. The
		// values come from iSchema, not from this object's own fields.
		dbpool.prepareStatement("Update CIInsureDemand Set RequestRemark = ?, ResponseRemark = ? Where DemandNo = ?");
		dbpool.setString(1, iSchema.getRequestRemark());
		dbpool.setString(2, iSchema.getResponseRemark());
		// DemandNo is the third parameter, matching the Where placeholder that follows the two Set
		// columns.
		dbpool.setString(3, iSchema.getDemandNo());
		// The row count from executePreparedUpdate is not read here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CIInsureDemandSchema schema, ResultSet rs) throws Exception {
		// Every column is read with getString, including those that insert binds with setDateTime,
		// so date values come back in the text form the driver returns. The names must match the
		// columns of the select that produced rs.
		schema.setDemandNo(rs.getString("DemandNo"));
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setLicenseNo(rs.getString("LicenseNo"));
		schema.setLicenseType(rs.getString("LicenseType"));
		schema.setUseNatureCode(rs.getString("UseNatureCode"));
		schema.setFrameNo(rs.getString("FrameNo"));
		schema.setEngineNo(rs.getString("EngineNo"));
		schema.setEnrollDate(rs.getString("EnrollDate"));
		schema.setSeatCount(rs.getString("SeatCount"));
		schema.setTonCount(rs.getString("TonCount"));
		schema.setValidCheckDate(rs.getString("ValidCheckDate"));
		schema.setManufacturerName(rs.getString("ManufacturerName"));
		schema.setModelCode(rs.getString("ModelCode"));
		schema.setBrandCName(rs.getString("BrandCName"));
		schema.setBrandName(rs.getString("BrandName"));
		schema.setCarKindCode(rs.getString("CarKindCode"));
		schema.setCheckDate(rs.getString("CheckDate"));
		schema.setEndValidDate(rs.getString("EndValidDate"));
		schema.setCarStatus(rs.getString("CarStatus"));
		schema.setHaulage(rs.getString("Haulage"));
		schema.setDemandTime(rs.getString("DemandTime"));
		schema.setQueryPastDate(rs.getString("QueryPastDate"));
		schema.setLastProducerCode(rs.getString("LastProducerCode"));
		schema.setNoClaimAdjustReason(rs.getString("NoClaimAdjustReason"));
		schema.setClaimAdjustReason(rs.getString("ClaimAdjustReason"));
		schema.setOwnerMessageType(rs.getString("OwnerMessageType"));
		schema.setRiskWarningType(rs.getString("RiskWarningType"));
		schema.setCommissionRateUpper(rs.getString("CommissionRateUpper"));
		schema.setCompanyCommissionRateUpper(rs.getString("CompanyCommissionRateUpper"));
		schema.setClaimEffectReason(rs.getString("ClaimEffectReason"));
		schema.setNewVehicleEffectReason(rs.getString("NewVehicleEffectReason"));
		schema.setProducerEffectReason(rs.getString("ProducerEffectReason"));
		schema.setPreValidNO(rs.getString("PreValidNO"));
		schema.setProConfirmStartDate(rs.getString("ProConfirmStartDate"));
		schema.setProConfirmEndDate(rs.getString("ProConfirmEndDate"));
		schema.setDzFlag(rs.getString("DzFlag"));
		schema.setCarOwner(rs.getString("CarOwner"));
		schema.setAmount(rs.getString("Amount"));
		schema.setPremium(rs.getString("Premium"));
		schema.setBasePremium(rs.getString("BasePremium"));
		schema.setBenchmarkPremium(rs.getString("BenchmarkPremium"));
		schema.setPeccancyCoeff(rs.getString("PeccancyCoeff"));
		schema.setClaimCoeff(rs.getString("ClaimCoeff"));
		schema.setRequestRemark(rs.getString("RequestRemark"));
		schema.setResponseRemark(rs.getString("ResponseRemark"));
	}
}
