/*
 * Maps rows of the daaplatform.CIJQInsureDemand table to and from CIJQInsureDemandDto objects
 * through one DBManager. It covers single and batch inserts, delete and full update by uuid,
 * lookup by uuid, condition-text queries with optional paging, condition deletes and counts, and
 * three narrow updates keyed by proposalNo or demandNo. The keyed methods build their SQL text,
 * prepare it on the DBManager, bind each parameter by position and execute; most of them first log
 * a readable copy with the values inlined when debug logging is on. The 48 columns appear in one
 * fixed order in the inserts and the selects, and insert bindings and select reads use the same
 * positions, so adding or moving a column means changing every list together. Date fields are
 * strings in the DTO: they are wrapped in DateTime with a format constant when written, and read
 * back with getDateTime and the same constant.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every method works through the one DBManager field. The setString, setDouble and execute calls
 * take no statement argument, so they act on whatever statement was last prepared on that manager.
 * Calls on one instance, or on anything else sharing the manager, must therefore not interleave
 * between a prepareStatement and its execute.
 */
public class DBCIJQInsureDemandBase {

	/** 数据库管理器 */
	protected DBManager dbManager = null;

	/** 日志组件 */
	private static Logger logger = Logger.getLogger(DBCIJQInsureDemandBase.class);

	/**
	 * 构造函数
	 * @param dbManager 数据库管理器
	 */
	public DBCIJQInsureDemandBase(DBManager dbManager) {
		// The manager is stored as given, with no null check, so a null argument only fails later,
		// at the first prepareStatement or executeQuery call made through it.
		this.dbManager = dbManager;
	}

	/**
	 * 插入操作。
	 * 
	 * @param cIJQInsureDemandDto 待插入cIJQInsureDemandDto
	 * @exception Exception 数据库操作异常
	 */
	public void insert(CIJQInsureDemandDto cIJQInsureDemandDto) throws Exception {
		
		// The column list is built first and kept apart from the VALUES clause so the debug branch
		// below can reuse it with literal values. The capacity of 200 is only a starting hint; the
		// 48 column names alone exceed it, and StringBuffer grows as needed.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO daaplatform.CIJQInsureDemand (");
		sql.append("uuid,");
		sql.append("centerCode,");
		sql.append("ciType,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("useNatureCode,");
		sql.append("frameNo,");
		sql.append("engineNo,");
		sql.append("licenseColorCode,");
		sql.append("CAROWNER,");
		sql.append("enrollDate,");
		sql.append("makeDate,");
		sql.append("seatCount,");
		sql.append("tonCount,");
		sql.append("validCheckDate,");
		sql.append("manuFacturerName,");
		sql.append("modelCode,");
		sql.append("brandcName,");
		sql.append("brandName,");
		sql.append("carkindCode,");
		sql.append("checkDate,");
		sql.append("endValidDate,");
		sql.append("carStatus,");
		sql.append("haulAge,");
		sql.append("startDate,");
		sql.append("endDate,");
		sql.append("amount,");
		sql.append("premium,");
		sql.append("benchMarkPremium,");
		sql.append("peccAncyCoeff,");
		sql.append("claimCoeff,");
		sql.append("driverCoeff,");
		sql.append("districtCoeff,");
		sql.append("commissionRate,");
		sql.append("basePremium,");
		sql.append("comCode,");
		sql.append("operatorCode,");
		sql.append("demandTime,");
		sql.append("remark,");
		sql.append("flag,");
		sql.append("peccAdjustReason,");
		sql.append("claimAdjustReason,");
		sql.append("rateFloatFlag,");
		sql.append("riskCode,");
		// validstatus is the 48th and last column, so it ends with a space instead of a comma
		// before the closing parenthesis. A new column must go before it with a trailing comma and
		// be matched by one more placeholder and one more binding at the right position.
		sql.append("validstatus ");
		sql.append(") ");

		// Runs before VALUES( is appended to sql, so sql.toString() still ends at the column list
		// and the log copy can add its own VALUES clause with literal values. The executed
		// statement never contains these literals; it uses the placeholders appended further down.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is a size guess for the column list plus 48
			// inlined values; the buffer grows if the guess is exceeded.
			StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString()).append("VALUES(");
			
			// Text values are wrapped in single quotes. A null getter result shows up as 'null',
			// because StringBuffer.append writes a null reference as the four characters null.
			debugSQL.append("'").append(cIJQInsureDemandDto.getUuid()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCenterCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCiType()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getProposalNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getDemandNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getPolicyNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getLicenseNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getLicenseType()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getUseNatureCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getFrameNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEngineNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getLicenseColorCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCarOwer()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEnrollDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getMakeDate()).append("',");
			// seatCount and tonCount are written without quotes, as are the money and coefficient
			// values further down. With seatCount 5 and tonCount 1.5 this part of the log reads
			// 5,1.5, in the VALUES list.
			debugSQL.append("").append(cIJQInsureDemandDto.getSeatCount()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getTonCount()).append(",");
			debugSQL.append("'").append(cIJQInsureDemandDto.getValidCheckDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getManuFacturerName()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getModelCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getBrandcName()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getBrandName()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCarkindCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCheckDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEndValidDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCarStatus()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getHaulAge()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getStartDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEndDate()).append("',");
			debugSQL.append("").append(cIJQInsureDemandDto.getAmount()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getPremium()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getBenchMarkPremium()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getPeccAncyCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getClaimCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getDriverCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getDistrictCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getCommissionRate()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getBasePremium()).append(",");
			debugSQL.append("'").append(cIJQInsureDemandDto.getComCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getOperatorCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getDemandTime()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getRemark()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getFlag()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getPeccAdjustReason()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getClaimAdjustReason()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getRateFloatFlag()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getRiskCode()).append("',");
			// The last value closes both its quote and the VALUES parenthesis, so the logged text
			// reads as a complete statement.
			debugSQL.append("'").append(cIJQInsureDemandDto.getValidstatus()).append("'").append(")");
			logger.debug(debugSQL.toString());
		}
		// From here sql gets the real VALUES clause of 48 question marks. The numbered trailing
		// comments stop at 28, but the 20 unnumbered lines that follow bring the total to 48, one
		// per column above.
		sql.append("VALUES(");
		sql.append("?,");//1
		sql.append("?,");//2
		sql.append("?,");//3
		sql.append("?,");//4
		sql.append("?,");//5
		sql.append("?,");//6
		sql.append("?,");//7
		sql.append("?,");//8
		sql.append("?,");//9
		sql.append("?,");//10
		sql.append("?,");//11
		sql.append("?,");//12
		sql.append("?,");//13
		sql.append("?,");//14
		sql.append("?,");//15
		sql.append("?,");//16
		sql.append("?,");//17
		sql.append("?,");//18
		sql.append("?,");//19
		sql.append("?,");//20
		sql.append("?,");//21
		sql.append("?,");//22
		sql.append("?,");//23
		sql.append("?,");//24
		sql.append("?,");//25
		sql.append("?,");//26
		sql.append("?,");//27
		sql.append("?,");//28
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		// The final placeholder closes the parenthesis instead of adding a comma. The placeholder
		// count here must equal the column count, or preparing or executing the statement fails.
		sql.append("?)");
		// Preparing must happen before any setX call, because those calls bind into the statement
		// that this call leaves on the DBManager.
		dbManager.prepareStatement(sql.toString());

		

		// Positions 1 to 48 follow the column list exactly. Position 1 takes the uuid from the DTO
		// itself, while the two-argument insert takes it from its parameter instead.
		dbManager.setString(1, cIJQInsureDemandDto.getUuid());
		dbManager.setString(2, cIJQInsureDemandDto.getCenterCode());
		dbManager.setString(3, cIJQInsureDemandDto.getCiType());
		dbManager.setString(4, cIJQInsureDemandDto.getProposalNo());
		dbManager.setString(5, cIJQInsureDemandDto.getDemandNo());
		dbManager.setString(6, cIJQInsureDemandDto.getPolicyNo());
		dbManager.setString(7, cIJQInsureDemandDto.getLicenseNo());
		dbManager.setString(8, cIJQInsureDemandDto.getLicenseType());
		dbManager.setString(9, cIJQInsureDemandDto.getUseNatureCode());
		dbManager.setString(10, cIJQInsureDemandDto.getFrameNo());
		dbManager.setString(11, cIJQInsureDemandDto.getEngineNo());
		dbManager.setString(12, cIJQInsureDemandDto.getLicenseColorCode());
		dbManager.setString(13, cIJQInsureDemandDto.getCarOwer());
		// Each date field is a string in the DTO and is wrapped in DateTime with the constant 13
		// before binding. findByPrimaryKey and findByConditions read these columns back with
		// getDateTime using 13 as well, so the written and read forms stay paired.
		dbManager.setDateTime(14, new DateTime(cIJQInsureDemandDto.getEnrollDate(),13));
		dbManager.setDateTime(15, new DateTime(cIJQInsureDemandDto.getMakeDate(),13));
		// seatCount binds as a long and tonCount as a double, matching the getLong and getDouble
		// calls used when rows are read back at result positions 16 and 17.
		dbManager.setLong(16, cIJQInsureDemandDto.getSeatCount());
		dbManager.setDouble(17, cIJQInsureDemandDto.getTonCount());
		dbManager.setDateTime(18, new DateTime(cIJQInsureDemandDto.getValidCheckDate(),13));
		dbManager.setString(19, cIJQInsureDemandDto.getManuFacturerName());
		dbManager.setString(20, cIJQInsureDemandDto.getModelCode());
		dbManager.setString(21, cIJQInsureDemandDto.getBrandcName());
		dbManager.setString(22, cIJQInsureDemandDto.getBrandName());
		dbManager.setString(23, cIJQInsureDemandDto.getCarkindCode());
		dbManager.setDateTime(24,new DateTime(cIJQInsureDemandDto.getCheckDate(),13));
		dbManager.setDateTime(25,new DateTime(cIJQInsureDemandDto.getEndValidDate(),13));
		dbManager.setString(26, cIJQInsureDemandDto.getCarStatus());
		dbManager.setString(27, cIJQInsureDemandDto.getHaulAge());
		dbManager.setDateTime(28, new DateTime(cIJQInsureDemandDto.getStartDate(),13));
		dbManager.setDateTime(29, new DateTime(cIJQInsureDemandDto.getEndDate(),13));
		// Positions 30 to 38 are the amount, premium and coefficient fields. All of them are bound
		// as doubles, in the same order in which they are read back at result positions 30 to 38.
		dbManager.setDouble(30, cIJQInsureDemandDto.getAmount());
		dbManager.setDouble(31, cIJQInsureDemandDto.getPremium());
		dbManager.setDouble(32, cIJQInsureDemandDto.getBenchMarkPremium());
		dbManager.setDouble(33, cIJQInsureDemandDto.getPeccAncyCoeff());
		dbManager.setDouble(34, cIJQInsureDemandDto.getClaimCoeff());
		dbManager.setDouble(35, cIJQInsureDemandDto.getDriverCoeff());
		dbManager.setDouble(36, cIJQInsureDemandDto.getDistrictCoeff());
		dbManager.setDouble(37, cIJQInsureDemandDto.getCommissionRate());
		dbManager.setDouble(38, cIJQInsureDemandDto.getBasePremium());
		dbManager.setString(39, cIJQInsureDemandDto.getComCode());
		dbManager.setString(40, cIJQInsureDemandDto.getOperatorCode());
		// demandTime is the only field that passes through StringUtil.correctDateTime1 before
		// being wrapped, and it uses the constant 16 instead of 13. The readers also use 16 for
		// this column at result position 41.
		dbManager.setDateTime(41, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandDto.getDemandTime()),16));
		dbManager.setString(42, cIJQInsureDemandDto.getRemark());
		dbManager.setString(43, cIJQInsureDemandDto.getFlag());
		dbManager.setString(44, cIJQInsureDemandDto.getPeccAdjustReason());
		dbManager.setString(45, cIJQInsureDemandDto.getClaimAdjustReason());
		dbManager.setString(46, cIJQInsureDemandDto.getRateFloatFlag());
		dbManager.setString(47, cIJQInsureDemandDto.getRiskCode());
		// validstatus binds at 48, the last placeholder. Every position is now set, and the
		// statement runs as a single-row insert.
		dbManager.setString(48, cIJQInsureDemandDto.getValidstatus());
		// 执行指定的SQL语句。
		this.dbManager.executePreparedUpdate();
	}	

	/**
	 * 插入操作。
	 * 
	 * @param cIJQInsureDemandDto 待插入cIJQInsureDemandDto
	 * @param uuid 记录ID
	 * @exception Exception 数据库操作异常
	 */
	public void insert(CIJQInsureDemandDto cIJQInsureDemandDto, String uuid) throws Exception {
		
		// Builds the same statement as the one-argument insert. The only difference is the uuid:
		// it comes from the uuid parameter for both the log copy and parameter 1, and the DTO's
		// own uuid is never read, so the caller chooses the key without changing the DTO.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO daaplatform.CIJQInsureDemand (");
		sql.append("uuid,");
		sql.append("centerCode,");
		sql.append("ciType,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("useNatureCode,");
		sql.append("frameNo,");
		sql.append("engineNo,");
		sql.append("licenseColorCode,");
		sql.append("CAROWNER,");
		sql.append("enrollDate,");
		sql.append("makeDate,");
		sql.append("seatCount,");
		sql.append("tonCount,");
		sql.append("validCheckDate,");
		sql.append("manuFacturerName,");
		sql.append("modelCode,");
		sql.append("brandcName,");
		sql.append("brandName,");
		sql.append("carkindCode,");
		sql.append("checkDate,");
		sql.append("endValidDate,");
		sql.append("carStatus,");
		sql.append("haulAge,");
		sql.append("startDate,");
		sql.append("endDate,");
		sql.append("amount,");
		sql.append("premium,");
		sql.append("benchMarkPremium,");
		sql.append("peccAncyCoeff,");
		sql.append("claimCoeff,");
		sql.append("driverCoeff,");
		sql.append("districtCoeff,");
		sql.append("commissionRate,");
		sql.append("basePremium,");
		sql.append("comCode,");
		sql.append("operatorCode,");
		sql.append("demandTime,");
		sql.append("remark,");
		sql.append("flag,");
		sql.append("peccAdjustReason,");
		sql.append("claimAdjustReason,");
		sql.append("rateFloatFlag,");
		sql.append("riskCode,");
		sql.append("validstatus ");
		sql.append(") ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString()).append("VALUES(");
			
			// Logs the parameter uuid, the same value bound at position 1 below, so the log line
			// and the executed row agree on the key.
			debugSQL.append("'").append(uuid).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCenterCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCiType()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getProposalNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getDemandNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getPolicyNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getLicenseNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getLicenseType()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getUseNatureCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getFrameNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEngineNo()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getLicenseColorCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCarOwer()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEnrollDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getMakeDate()).append("',");
			debugSQL.append("").append(cIJQInsureDemandDto.getSeatCount()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getTonCount()).append(",");
			debugSQL.append("'").append(cIJQInsureDemandDto.getValidCheckDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getManuFacturerName()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getModelCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getBrandcName()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getBrandName()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCarkindCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCheckDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEndValidDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getCarStatus()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getHaulAge()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getStartDate()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getEndDate()).append("',");
			debugSQL.append("").append(cIJQInsureDemandDto.getAmount()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getPremium()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getBenchMarkPremium()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getPeccAncyCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getClaimCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getDriverCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getDistrictCoeff()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getCommissionRate()).append(",");
			debugSQL.append("").append(cIJQInsureDemandDto.getBasePremium()).append(",");
			debugSQL.append("'").append(cIJQInsureDemandDto.getComCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getOperatorCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getDemandTime()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getRemark()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getFlag()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getPeccAdjustReason()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getClaimAdjustReason()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getRateFloatFlag()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getRiskCode()).append("',");
			debugSQL.append("'").append(cIJQInsureDemandDto.getValidstatus()).append("'").append(")");
			logger.debug(debugSQL.toString());
		}
		sql.append("VALUES(");
		sql.append("?,");//1
		sql.append("?,");//2
		sql.append("?,");//3
		sql.append("?,");//4
		sql.append("?,");//5
		sql.append("?,");//6
		sql.append("?,");//7
		sql.append("?,");//8
		sql.append("?,");//9
		sql.append("?,");//10
		sql.append("?,");//11
		sql.append("?,");//12
		sql.append("?,");//13
		sql.append("?,");//14
		sql.append("?,");//15
		sql.append("?,");//16
		sql.append("?,");//17
		sql.append("?,");//18
		sql.append("?,");//19
		sql.append("?,");//20
		sql.append("?,");//21
		sql.append("?,");//22
		sql.append("?,");//23
		sql.append("?,");//24
		sql.append("?,");//25
		sql.append("?,");//26
		sql.append("?,");//27
		sql.append("?,");//28
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?)");
		dbManager.prepareStatement(sql.toString());

		

		// Binding the argument here instead of getUuid() is what separates this method from the
		// first insert. Positions 2 to 48 are bound the same way, including constant 16 and
		// correctDateTime1 for demandTime at 41.
		dbManager.setString(1, uuid);
		dbManager.setString(2, cIJQInsureDemandDto.getCenterCode());
		dbManager.setString(3, cIJQInsureDemandDto.getCiType());
		dbManager.setString(4, cIJQInsureDemandDto.getProposalNo());
		dbManager.setString(5, cIJQInsureDemandDto.getDemandNo());
		dbManager.setString(6, cIJQInsureDemandDto.getPolicyNo());
		dbManager.setString(7, cIJQInsureDemandDto.getLicenseNo());
		dbManager.setString(8, cIJQInsureDemandDto.getLicenseType());
		dbManager.setString(9, cIJQInsureDemandDto.getUseNatureCode());
		dbManager.setString(10, cIJQInsureDemandDto.getFrameNo());
		dbManager.setString(11, cIJQInsureDemandDto.getEngineNo());
		dbManager.setString(12, cIJQInsureDemandDto.getLicenseColorCode());
		dbManager.setString(13, cIJQInsureDemandDto.getCarOwer());
		dbManager.setDateTime(14, new DateTime(cIJQInsureDemandDto.getEnrollDate(),13));
		dbManager.setDateTime(15, new DateTime(cIJQInsureDemandDto.getMakeDate(),13));
		dbManager.setLong(16, cIJQInsureDemandDto.getSeatCount());
		dbManager.setDouble(17, cIJQInsureDemandDto.getTonCount());
		dbManager.setDateTime(18, new DateTime(cIJQInsureDemandDto.getValidCheckDate(),13));
		dbManager.setString(19, cIJQInsureDemandDto.getManuFacturerName());
		dbManager.setString(20, cIJQInsureDemandDto.getModelCode());
		dbManager.setString(21, cIJQInsureDemandDto.getBrandcName());
		dbManager.setString(22, cIJQInsureDemandDto.getBrandName());
		dbManager.setString(23, cIJQInsureDemandDto.getCarkindCode());
		dbManager.setDateTime(24,new DateTime(cIJQInsureDemandDto.getCheckDate(),13));
		dbManager.setDateTime(25,new DateTime(cIJQInsureDemandDto.getEndValidDate(),13));
		dbManager.setString(26, cIJQInsureDemandDto.getCarStatus());
		dbManager.setString(27, cIJQInsureDemandDto.getHaulAge());
		dbManager.setDateTime(28, new DateTime(cIJQInsureDemandDto.getStartDate(),13));
		dbManager.setDateTime(29, new DateTime(cIJQInsureDemandDto.getEndDate(),13));
		dbManager.setDouble(30, cIJQInsureDemandDto.getAmount());
		dbManager.setDouble(31, cIJQInsureDemandDto.getPremium());
		dbManager.setDouble(32, cIJQInsureDemandDto.getBenchMarkPremium());
		dbManager.setDouble(33, cIJQInsureDemandDto.getPeccAncyCoeff());
		dbManager.setDouble(34, cIJQInsureDemandDto.getClaimCoeff());
		dbManager.setDouble(35, cIJQInsureDemandDto.getDriverCoeff());
		dbManager.setDouble(36, cIJQInsureDemandDto.getDistrictCoeff());
		dbManager.setDouble(37, cIJQInsureDemandDto.getCommissionRate());
		dbManager.setDouble(38, cIJQInsureDemandDto.getBasePremium());
		dbManager.setString(39, cIJQInsureDemandDto.getComCode());
		dbManager.setString(40, cIJQInsureDemandDto.getOperatorCode());
		dbManager.setDateTime(41, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandDto.getDemandTime()),16));
		dbManager.setString(42, cIJQInsureDemandDto.getRemark());
		dbManager.setString(43, cIJQInsureDemandDto.getFlag());
		dbManager.setString(44, cIJQInsureDemandDto.getPeccAdjustReason());
		dbManager.setString(45, cIJQInsureDemandDto.getClaimAdjustReason());
		dbManager.setString(46, cIJQInsureDemandDto.getRateFloatFlag());
		dbManager.setString(47, cIJQInsureDemandDto.getRiskCode());
		dbManager.setString(48, cIJQInsureDemandDto.getValidstatus());
		// 执行指定的SQL语句。
		this.dbManager.executePreparedUpdate();
	}	

	/**
	 * Inserts every DTO in the collection using one prepared statement and a single batch
	 * execution. Each row takes its uuid from the DTO's getUuid, and a null collection fails at
	 * the iterator() call.
	 */
	public void insertAll(Collection collection) throws Exception {
		
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO daaplatform.CIJQInsureDemand (");
		sql.append("uuid,");
		sql.append("centerCode,");
		sql.append("ciType,");
		sql.append("proposalNo,");
		sql.append("demandNo,");
		sql.append("policyNo,");
		sql.append("licenseNo,");
		sql.append("licenseType,");
		sql.append("useNatureCode,");
		sql.append("frameNo,");
		sql.append("engineNo,");
		sql.append("licenseColorCode,");
		sql.append("CAROWNER,");
		sql.append("enrollDate,");
		sql.append("makeDate,");
		sql.append("seatCount,");
		sql.append("tonCount,");
		sql.append("validCheckDate,");
		sql.append("manuFacturerName,");
		sql.append("modelCode,");
		sql.append("brandcName,");
		sql.append("brandName,");
		sql.append("carkindCode,");
		sql.append("checkDate,");
		sql.append("endValidDate,");
		sql.append("carStatus,");
		sql.append("haulAge,");
		sql.append("startDate,");
		sql.append("endDate,");
		sql.append("amount,");
		sql.append("premium,");
		sql.append("benchMarkPremium,");
		sql.append("peccAncyCoeff,");
		sql.append("claimCoeff,");
		sql.append("driverCoeff,");
		sql.append("districtCoeff,");
		sql.append("commissionRate,");
		sql.append("basePremium,");
		sql.append("comCode,");
		sql.append("operatorCode,");
		sql.append("demandTime,");
		sql.append("remark,");
		sql.append("flag,");
		sql.append("peccAdjustReason,");
		sql.append("claimAdjustReason,");
		sql.append("rateFloatFlag,");
		sql.append("riskCode,");
		sql.append("validstatus ");
		sql.append(") ");
		// Unlike the single-row inserts, VALUES is appended straight away because the debug log
		// below prints only the placeholder form: one line for the whole batch instead of one line
		// per row.
		sql.append("VALUES(");
		sql.append("?,");//1
		sql.append("?,");//2
		sql.append("?,");//3
		sql.append("?,");//4
		sql.append("?,");//5
		sql.append("?,");//6
		sql.append("?,");//7
		sql.append("?,");//8
		sql.append("?,");//9
		sql.append("?,");//10
		sql.append("?,");//11
		sql.append("?,");//12
		sql.append("?,");//13
		sql.append("?,");//14
		sql.append("?,");//15
		sql.append("?,");//16
		sql.append("?,");//17
		sql.append("?,");//18
		sql.append("?,");//19
		sql.append("?,");//20
		sql.append("?,");//21
		sql.append("?,");//22
		sql.append("?,");//23
		sql.append("?,");//24
		sql.append("?,");//25
		sql.append("?,");//26
		sql.append("?,");//27
		sql.append("?,");//28
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?,");
		sql.append("?)");

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		
		// Prepared once, outside the loop. Each pass rebinds all 48 positions on this same
		// statement and then queues it with addBatch.
		dbManager.prepareStatement(sql.toString());

		// The iteration order of the collection is the order in which rows are queued; a List of
		// three DTOs yields three queued parameter sets, sent together after the loop.
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			// Each element is cast. An element of another type throws ClassCastException at this
			// point, after any earlier elements have already been queued and before the batch is
			// executed.
			CIJQInsureDemandDto cIJQInsureDemandDto = (CIJQInsureDemandDto) it.next();
			
			dbManager.setString(1, cIJQInsureDemandDto.getUuid());
			dbManager.setString(2, cIJQInsureDemandDto.getCenterCode());
			dbManager.setString(3, cIJQInsureDemandDto.getCiType());
			dbManager.setString(4, cIJQInsureDemandDto.getProposalNo());
			dbManager.setString(5, cIJQInsureDemandDto.getDemandNo());
			dbManager.setString(6, cIJQInsureDemandDto.getPolicyNo());
			dbManager.setString(7, cIJQInsureDemandDto.getLicenseNo());
			dbManager.setString(8, cIJQInsureDemandDto.getLicenseType());
			dbManager.setString(9, cIJQInsureDemandDto.getUseNatureCode());
			dbManager.setString(10, cIJQInsureDemandDto.getFrameNo());
			dbManager.setString(11, cIJQInsureDemandDto.getEngineNo());
			dbManager.setString(12, cIJQInsureDemandDto.getLicenseColorCode());
			dbManager.setString(13, cIJQInsureDemandDto.getCarOwer());
			dbManager.setDateTime(14, new DateTime(cIJQInsureDemandDto.getEnrollDate(),13));
			dbManager.setDateTime(15, new DateTime(cIJQInsureDemandDto.getMakeDate(),13));
			dbManager.setLong(16, cIJQInsureDemandDto.getSeatCount());
			dbManager.setDouble(17, cIJQInsureDemandDto.getTonCount());
			dbManager.setDateTime(18, new DateTime(cIJQInsureDemandDto.getValidCheckDate(),13));
			dbManager.setString(19, cIJQInsureDemandDto.getManuFacturerName());
			dbManager.setString(20, cIJQInsureDemandDto.getModelCode());
			dbManager.setString(21, cIJQInsureDemandDto.getBrandcName());
			dbManager.setString(22, cIJQInsureDemandDto.getBrandName());
			dbManager.setString(23, cIJQInsureDemandDto.getCarkindCode());
			dbManager.setDateTime(24,new DateTime(cIJQInsureDemandDto.getCheckDate(),13));
			dbManager.setDateTime(25,new DateTime(cIJQInsureDemandDto.getEndValidDate(),13));
			dbManager.setString(26, cIJQInsureDemandDto.getCarStatus());
			dbManager.setString(27, cIJQInsureDemandDto.getHaulAge());
			dbManager.setDateTime(28, new DateTime(cIJQInsureDemandDto.getStartDate(),13));
			dbManager.setDateTime(29, new DateTime(cIJQInsureDemandDto.getEndDate(),13));
			dbManager.setDouble(30, cIJQInsureDemandDto.getAmount());
			dbManager.setDouble(31, cIJQInsureDemandDto.getPremium());
			dbManager.setDouble(32, cIJQInsureDemandDto.getBenchMarkPremium());
			dbManager.setDouble(33, cIJQInsureDemandDto.getPeccAncyCoeff());
			dbManager.setDouble(34, cIJQInsureDemandDto.getClaimCoeff());
			dbManager.setDouble(35, cIJQInsureDemandDto.getDriverCoeff());
			dbManager.setDouble(36, cIJQInsureDemandDto.getDistrictCoeff());
			dbManager.setDouble(37, cIJQInsureDemandDto.getCommissionRate());
			dbManager.setDouble(38, cIJQInsureDemandDto.getBasePremium());
			dbManager.setString(39, cIJQInsureDemandDto.getComCode());
			dbManager.setString(40, cIJQInsureDemandDto.getOperatorCode());
			dbManager.setDateTime(41, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandDto.getDemandTime()),16));
			dbManager.setString(42, cIJQInsureDemandDto.getRemark());
			dbManager.setString(43, cIJQInsureDemandDto.getFlag());
			dbManager.setString(44, cIJQInsureDemandDto.getPeccAdjustReason());
			dbManager.setString(45, cIJQInsureDemandDto.getClaimAdjustReason());
			dbManager.setString(46, cIJQInsureDemandDto.getRateFloatFlag());
			dbManager.setString(47, cIJQInsureDemandDto.getRiskCode());
			dbManager.setString(48, cIJQInsureDemandDto.getValidstatus());
			// Queues the current bindings. Every position is rebound on the next pass, so no value
			// from one DTO carries over into the next.
			dbManager.addBatch();
		}
		// Sends the queued rows in one call after the loop. An exception while binding, such as a
		// failed cast on the third element, leaves the loop before this call runs.
		dbManager.executePreparedUpdateBatch();		
	}

	/**
	 * 删除操作（根据ID）
	 * 
	 * @param uuid 待删除的记录ID。
	 * @exception Exception 数据库操作异常
	 */
	public void delete(String uuid) throws Exception {
		// Builds the statement in two stages so the log copy can show the uuid as a quoted
		// literal, while the executed form binds it as parameter 1.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM daaplatform.CIJQInsureDemand ");

		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString());
			debugSQL.append("WHERE ").append("uuid=").append("'")
					.append(uuid).append("'");
			logger.debug(debugSQL.toString());
		}

		// Only rows whose uuid equals the argument are removed. A uuid that matches no row deletes
		// nothing, since a DELETE with no matching row affects zero rows.
		sql.append("WHERE ").append("uuid = ?");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, uuid);
		// 执行指定的SQL语句。
		this.dbManager.executePreparedUpdate();
	}	

	/**
	 * 更新操作。
	 * 
	 * @param cIJQInsureDemandDto 需要更新的cIJQInsureDemandDto
	 * @exception Exception 数据库操作异常
	 */
	public void update(CIJQInsureDemandDto cIJQInsureDemandDto) throws Exception {
		// Rewrites all 47 non-key columns of the row identified by the DTO's uuid. Every field
		// must be filled in, not only the changed ones, because a field left unset is written as
		// whatever its getter returns.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE daaplatform.CIJQInsureDemand SET ");
		sql.append("centerCode = ?, ");//1
		sql.append("ciType = ?, ");//2
		sql.append("proposalNo = ?, ");//3
		sql.append("demandNo = ?, ");//4
		sql.append("policyNo = ?, ");//5
		sql.append("licenseNo = ?, ");//6
		sql.append("licenseType = ?, ");//7
		sql.append("useNatureCode = ?, ");//8
		sql.append("frameNo = ?, ");//9
		sql.append("engineNo = ?, ");//10
		sql.append("licenseColorCode = ?, ");//11
		sql.append("CAROWNER = ?, ");//12
		sql.append("enrollDate = ?, ");//13
		sql.append("makeDate = ?, ");//14
		sql.append("seatCount = ?, ");//15
		sql.append("tonCount = ?, ");//16
		sql.append("validCheckDate = ?, ");//17
		sql.append("manuFacturerName = ?, ");//18
		sql.append("modelCode = ?, ");//19
		sql.append("brandcName = ?, ");//20
		sql.append("brandName = ?, ");//21
		sql.append("carkindCode = ?, ");//22
		sql.append("checkDate = ?, ");//23
		sql.append("endValidDate = ?, ");//24
		sql.append("carStatus = ?, ");//25
		sql.append("haulAge = ?, ");//26
		sql.append("startDate = ?, ");//27
		sql.append("endDate = ?, ");//28
		sql.append("amount = ?, ");//29
		sql.append("premium = ?, ");//30
		sql.append("benchMarkPremium = ?, ");//31
		sql.append("peccAncyCoeff = ?, ");//32
		sql.append("claimCoeff = ?, ");//33
		sql.append("driverCoeff = ?, ");//34
		sql.append("districtCoeff = ?, ");//35
		sql.append("commissionRate = ?, ");//36
		sql.append("basePremium = ?, ");//37
		sql.append("comCode = ?, ");//38
		sql.append("operatorCode = ?, ");//39
		sql.append("demandTime = ?, ");//40
		sql.append("remark = ?, ");//41
		sql.append("flag = ?, ");
		sql.append("peccAdjustReason = ?, ");
		sql.append("claimAdjustReason = ?, ");
		sql.append("rateFloatFlag = ?, ");
		sql.append("riskCode = ?, ");
		// validstatus is the 47th and last SET column. That is why the uuid in the WHERE clause
		// appended below becomes parameter 48.
		sql.append("validstatus = ? ");

		// The log copy restates the SET clause with literal values and appends its own WHERE
		// clause, because sql does not yet contain one at this point. It is a readable form of the
		// statement, not the executed text.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append("UPDATE CIJQInsureDemand SET ");
			debugSQL.append("centerCode = ").append("'").append(cIJQInsureDemandDto.getCenterCode()).append("', ");
			debugSQL.append("ciType = ").append("'").append(cIJQInsureDemandDto.getCiType()).append("', ");
			debugSQL.append("proposalNo = ").append("'").append(cIJQInsureDemandDto.getProposalNo()).append("', ");
			debugSQL.append("demandNo = ").append("'").append(cIJQInsureDemandDto.getDemandNo()).append("', ");
			debugSQL.append("policyNo = ").append("'").append(cIJQInsureDemandDto.getPolicyNo()).append("', ");
			debugSQL.append("licenseNo = ").append("'").append(cIJQInsureDemandDto.getLicenseNo()).append("', ");
			debugSQL.append("licenseType = ").append("'").append(cIJQInsureDemandDto.getLicenseType()).append("', ");
			debugSQL.append("useNatureCode = ").append("'").append(cIJQInsureDemandDto.getUseNatureCode()).append("', ");
			debugSQL.append("frameNo = ").append("'").append(cIJQInsureDemandDto.getFrameNo()).append("', ");
			debugSQL.append("engineNo = ").append("'").append(cIJQInsureDemandDto.getEngineNo()).append("', ");
			debugSQL.append("licenseColorCode = ").append("'").append(cIJQInsureDemandDto.getLicenseColorCode()).append("', ");
			debugSQL.append("CAROWNER = ").append("'").append(cIJQInsureDemandDto.getCarOwer()).append("', ");
			debugSQL.append("enrollDate = ").append("'").append(cIJQInsureDemandDto.getEnrollDate()).append("', ");
			debugSQL.append("makeDate = ").append("'").append(cIJQInsureDemandDto.getMakeDate()).append("', ");
			debugSQL.append("seatCount = ").append(cIJQInsureDemandDto.getSeatCount()).append(", ");
			debugSQL.append("tonCount = ").append(cIJQInsureDemandDto.getTonCount()).append(", ");
			debugSQL.append("validCheckDate = ").append("'").append(cIJQInsureDemandDto.getValidCheckDate()).append("', ");
			debugSQL.append("manuFacturerName = ").append("'").append(cIJQInsureDemandDto.getManuFacturerName()).append("', ");
			debugSQL.append("modelCode = ").append("'").append(cIJQInsureDemandDto.getModelCode()).append("', ");
			debugSQL.append("brandcName = ").append("'").append(cIJQInsureDemandDto.getBrandcName()).append("', ");
			debugSQL.append("brandName = ").append("'").append(cIJQInsureDemandDto.getBrandName()).append("', ");
			debugSQL.append("carkindCode = ").append("'").append(cIJQInsureDemandDto.getCarkindCode()).append("', ");
			debugSQL.append("checkDate = ").append("'").append(cIJQInsureDemandDto.getCheckDate()).append("', ");
			debugSQL.append("endValidDate = ").append("'").append(cIJQInsureDemandDto.getEndValidDate()).append("', ");
			debugSQL.append("carStatus = ").append("'").append(cIJQInsureDemandDto.getCarStatus()).append("', ");
			debugSQL.append("haulAge = ").append("'").append(cIJQInsureDemandDto.getHaulAge()).append("', ");
			debugSQL.append("startDate = ").append("'").append(cIJQInsureDemandDto.getStartDate()).append("', ");
			debugSQL.append("endDate = ").append("'").append(cIJQInsureDemandDto.getEndDate()).append("', ");
			debugSQL.append("amount = ").append(cIJQInsureDemandDto.getAmount()).append(", ");
			debugSQL.append("premium = ").append(cIJQInsureDemandDto.getPremium()).append(", ");
			debugSQL.append("benchMarkPremium = ").append(cIJQInsureDemandDto.getBenchMarkPremium()).append(", ");
			debugSQL.append("peccAncyCoeff = ").append(cIJQInsureDemandDto.getPeccAncyCoeff()).append(", ");
			debugSQL.append("claimCoeff = ").append(cIJQInsureDemandDto.getClaimCoeff()).append(", ");
			debugSQL.append("driverCoeff = ").append(cIJQInsureDemandDto.getDriverCoeff()).append(", ");
			debugSQL.append("districtCoeff = ").append(cIJQInsureDemandDto.getDistrictCoeff()).append(", ");
			debugSQL.append("commissionRate = ").append(cIJQInsureDemandDto.getCommissionRate()).append(", ");
			debugSQL.append("basePremium = ").append(cIJQInsureDemandDto.getBasePremium()).append(", ");
			debugSQL.append("comCode = ").append("'").append(cIJQInsureDemandDto.getComCode()).append("', ");
			debugSQL.append("operatorCode = ").append("'").append(cIJQInsureDemandDto.getOperatorCode()).append("', ");
			debugSQL.append("demandTime = ").append("'").append(cIJQInsureDemandDto.getDemandTime()).append("', ");
			debugSQL.append("remark = ").append("'").append(cIJQInsureDemandDto.getRemark()).append("', ");
			debugSQL.append("flag = ").append("'").append(cIJQInsureDemandDto.getFlag()).append("', ");
			debugSQL.append("peccAdjustReason = ").append("'").append(cIJQInsureDemandDto.getPeccAdjustReason()).append("', ");
			debugSQL.append("claimAdjustReason = ").append("'").append(cIJQInsureDemandDto.getClaimAdjustReason()).append("', ");
			debugSQL.append("rateFloatFlag = ").append("'").append(cIJQInsureDemandDto.getRateFloatFlag()).append("', ");
			debugSQL.append("riskCode = ").append("'").append(cIJQInsureDemandDto.getRiskCode()).append("', ");
			debugSQL.append("validstatus = ").append("'").append(cIJQInsureDemandDto.getValidstatus()).append("' ");
			
			debugSQL.append("WHERE ").append("uuid=").append("'")
					.append(cIJQInsureDemandDto.getUuid()).append("'");
			logger.debug(debugSQL.toString());
		}

		
		// The key placeholder goes last, after the 47 SET placeholders, so the WHERE value is
		// bound after all column values.
		sql.append("WHERE ").append("uuid = ?");
		dbManager.prepareStatement(sql.toString());
		// index starts at 0 and is pre-incremented, so the first call binds position 1 and the
		// 47th call, for validstatus, binds 47. Reordering these lines shifts positions with them,
		// so the SET column order above must be changed to match.
		int index = 0;
		dbManager.setString(++index, cIJQInsureDemandDto.getCenterCode()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getCiType()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getProposalNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getDemandNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getPolicyNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getLicenseNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getLicenseType()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getUseNatureCode()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getFrameNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getEngineNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getLicenseColorCode()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getCarOwer()); 
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getEnrollDate(),13));
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getMakeDate(),13));
		dbManager.setLong(++index, cIJQInsureDemandDto.getSeatCount()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getTonCount()); 
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getValidCheckDate(),13));
		dbManager.setString(++index, cIJQInsureDemandDto.getManuFacturerName()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getModelCode()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getBrandcName()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getBrandName()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getCarkindCode()); 
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getCheckDate(),13));
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getEndValidDate(),13));
		dbManager.setString(++index, cIJQInsureDemandDto.getCarStatus()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getHaulAge()); 
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getStartDate(),13));
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getEndDate(),13));
		dbManager.setDouble(++index, cIJQInsureDemandDto.getAmount()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getPremium()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getBenchMarkPremium()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getPeccAncyCoeff()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getClaimCoeff()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getDriverCoeff()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getDistrictCoeff()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getCommissionRate()); 
		dbManager.setDouble(++index, cIJQInsureDemandDto.getBasePremium()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getComCode()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getOperatorCode()); 
		// demandTime is the only column in this update bound with the constant 16; the other date
		// columns use 13. The readers apply the same pairing.
		dbManager.setDateTime(++index, new DateTime(cIJQInsureDemandDto.getDemandTime(),16));
		dbManager.setString(++index, cIJQInsureDemandDto.getRemark()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getFlag()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getPeccAdjustReason()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getClaimAdjustReason()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getRateFloatFlag()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getRiskCode()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getValidstatus()); 
		// Uses a literal 48 instead of ++index. This holds only while the SET list has exactly 47
		// columns, so adding or removing a SET column means changing this number as well.
		dbManager.setString(48, cIJQInsureDemandDto.getUuid());
		
		dbManager.executePreparedUpdate();
	}	

	/**
	 * 根据主键进行查询操作。
	 * 
	 * @param uuid 主键ID
	 * @return 对应的cIJQInsureDemandDto
	 * @exception Exception 数据库操作异常
	 */
	public CIJQInsureDemandDto findByPrimaryKey(String uuid) throws Exception {
		// Selects the 48 columns in the same order as the insert column list, so result position n
		// holds the column that insert binds at position n. The trailing numbers mark those
		// positions.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("uuid,");//1
		sql.append("centerCode,");//2
		sql.append("ciType,");//3
		sql.append("proposalNo,");//4
		sql.append("demandNo,");//5
		sql.append("policyNo,");//6
		sql.append("licenseNo,");//7
		sql.append("licenseType,");//8
		sql.append("useNatureCode,");//9
		sql.append("frameNo,");//10
		sql.append("engineNo,");//11
		sql.append("licenseColorCode,");//12
		sql.append("CAROWNER,");//13
		sql.append("enrollDate,");//14
		sql.append("makeDate,");//15
		sql.append("seatCount,");//16
		sql.append("tonCount,");//17
		sql.append("validCheckDate,");//18
		sql.append("manuFacturerName,");//19
		sql.append("modelCode,");//20
		sql.append("brandcName,");//21
		sql.append("brandName,");//22
		sql.append("carkindCode,");//23
		sql.append("checkDate,");//24
		sql.append("endValidDate,");//25
		sql.append("carStatus,");//26
		sql.append("haulAge,");//27
		sql.append("startDate,");//28
		sql.append("endDate,");//29
		sql.append("amount,");//30
		sql.append("premium,");//31
		sql.append("benchMarkPremium,");//32
		sql.append("peccAncyCoeff,");//33
		sql.append("claimCoeff,");//34
		sql.append("driverCoeff,");//35
		sql.append("districtCoeff,");//36
		sql.append("commissionRate,");//37
		sql.append("basePremium,");//38
		sql.append("comCode,");//39
		sql.append("operatorCode,");//40
		sql.append("demandTime,");//41
		sql.append("remark,");//42
		sql.append("flag,");//43
		sql.append("peccAdjustReason,");//44
		sql.append("claimAdjustReason,");//45
		sql.append("rateFloatFlag,");//46
		sql.append("riskCode,");//47
		sql.append("validstatus ");//48
		sql.append("FROM daaplatform.CIJQInsureDemand ");

		// The log shows the uuid inlined as a quoted literal; the executed query binds it as
		// parameter 1 instead.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(sql.length() * 4);
			debugSQL.append(sql.toString())
					.append("WHERE ")
					.append("uuid=")
					.append("'")
					.append(uuid).append("'");
			logger.debug(debugSQL.toString());
		}

		sql.append("WHERE ").append("uuid = ?");
		dbManager.prepareStatement(sql.toString());
		
		dbManager.setString(1, uuid);
		// Only the first row, if any, is mapped into a DTO. When no row matches, rs.next() is
		// false and the method returns null, so callers must handle a null result.
		ResultSet rs = this.dbManager.executePreparedQuery();
		CIJQInsureDemandDto cIJQInsureDemandDto = null;
		if(rs.next()){
			cIJQInsureDemandDto = new CIJQInsureDemandDto();
			cIJQInsureDemandDto.setUuid(dbManager.getString(rs, 1));
			cIJQInsureDemandDto.setCenterCode(dbManager.getString(rs, 2));
			cIJQInsureDemandDto.setCiType(dbManager.getString(rs, 3));
			cIJQInsureDemandDto.setProposalNo(dbManager.getString(rs, 4));
			cIJQInsureDemandDto.setDemandNo(dbManager.getString(rs, 5));
			cIJQInsureDemandDto.setPolicyNo(dbManager.getString(rs, 6));
			cIJQInsureDemandDto.setLicenseNo(dbManager.getString(rs, 7));
			cIJQInsureDemandDto.setLicenseType(dbManager.getString(rs, 8));
			cIJQInsureDemandDto.setUseNatureCode(dbManager.getString(rs, 9));
			cIJQInsureDemandDto.setFrameNo(dbManager.getString(rs, 10));
			cIJQInsureDemandDto.setEngineNo(dbManager.getString(rs, 11));
			cIJQInsureDemandDto.setLicenseColorCode(dbManager.getString(rs, 12));
			cIJQInsureDemandDto.setCarOwer(dbManager.getString(rs, 13));
			// getDateTime takes the format constant first and the column position second, here 13
			// and 14. Concatenating an empty string turns the result into the DTO's string form; a
			// null result becomes the text null rather than a null field.
			cIJQInsureDemandDto.setEnrollDate(dbManager.getDateTime(rs, 13,14)+"");
			cIJQInsureDemandDto.setMakeDate(dbManager.getDateTime(rs, 13,15)+"");
			cIJQInsureDemandDto.setSeatCount(dbManager.getLong(rs, 16));
			cIJQInsureDemandDto.setTonCount(dbManager.getDouble(rs, 17));
			cIJQInsureDemandDto.setValidCheckDate(dbManager.getDateTime(rs, 13,18)+"");
			cIJQInsureDemandDto.setManuFacturerName(dbManager.getString(rs, 19));
			cIJQInsureDemandDto.setModelCode(dbManager.getString(rs, 20));
			cIJQInsureDemandDto.setBrandcName(dbManager.getString(rs, 21));
			cIJQInsureDemandDto.setBrandName(dbManager.getString(rs, 22));
			cIJQInsureDemandDto.setCarkindCode(dbManager.getString(rs, 23));
			cIJQInsureDemandDto.setCheckDate(dbManager.getDateTime(rs, 13,24)+"");
			cIJQInsureDemandDto.setEndValidDate(dbManager.getDateTime(rs, 13,25)+"");
			cIJQInsureDemandDto.setCarStatus(dbManager.getString(rs, 26));
			cIJQInsureDemandDto.setHaulAge(dbManager.getString(rs, 27));
			cIJQInsureDemandDto.setStartDate(dbManager.getDateTime(rs, 13,28)+"");
			cIJQInsureDemandDto.setEndDate(dbManager.getDateTime(rs, 13,29)+"");
			cIJQInsureDemandDto.setAmount(dbManager.getDouble(rs, 30));
			cIJQInsureDemandDto.setPremium(dbManager.getDouble(rs, 31));
			cIJQInsureDemandDto.setBenchMarkPremium(dbManager.getDouble(rs, 32));
			cIJQInsureDemandDto.setPeccAncyCoeff(dbManager.getDouble(rs, 33));
			cIJQInsureDemandDto.setClaimCoeff(dbManager.getDouble(rs, 34));
			cIJQInsureDemandDto.setDriverCoeff(dbManager.getDouble(rs, 35));
			cIJQInsureDemandDto.setDistrictCoeff(dbManager.getDouble(rs, 36));
			cIJQInsureDemandDto.setCommissionRate(dbManager.getDouble(rs, 37));
			cIJQInsureDemandDto.setBasePremium(dbManager.getDouble(rs, 38));
			cIJQInsureDemandDto.setComCode(dbManager.getString(rs, 39));
			cIJQInsureDemandDto.setOperatorCode(dbManager.getString(rs, 40));
			// demandTime is read with the constant 16, the same constant the inserts and the
			// update use when writing this column.
			cIJQInsureDemandDto.setDemandTime(dbManager.getDateTime(rs, 16,41)+"");
			cIJQInsureDemandDto.setRemark(dbManager.getString(rs, 42));
			cIJQInsureDemandDto.setFlag(dbManager.getString(rs, 43));
			cIJQInsureDemandDto.setPeccAdjustReason(dbManager.getString(rs, 44));
			cIJQInsureDemandDto.setClaimAdjustReason(dbManager.getString(rs, 45));
			cIJQInsureDemandDto.setRateFloatFlag(dbManager.getString(rs, 46));
			cIJQInsureDemandDto.setRiskCode(dbManager.getString(rs, 47));
			cIJQInsureDemandDto.setValidstatus(dbManager.getString(rs, 48));
		}
		// The result set is closed once the single row, if any, has been mapped, and before the
		// DTO or null is returned.
		rs.close();
		return cIJQInsureDemandDto;		
	}	

	/**
	 * 根据其他条件进行查询操作。
	 * 
	 * @param conditions 查询的条件
	 * @param pageNo 查询的页号
	 * @param rowsPerPage 每页包含的记录数目
	 * @return 符合查询条件的cIJQInsureDemandDto集合
	 * @exception Exception 数据库操作异常
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is appended verbatim after WHERE, so it must be a complete predicate, such as
		// 1=1 to match every row. An empty string leaves WHERE with nothing after it, which is not
		// valid SQL.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("uuid,");//1
		sql.append("centerCode,");//2
		sql.append("ciType,");//3
		sql.append("proposalNo,");//4
		sql.append("demandNo,");//5
		sql.append("policyNo,");//6
		sql.append("licenseNo,");//7
		sql.append("licenseType,");//8
		sql.append("useNatureCode,");//9
		sql.append("frameNo,");//10
		sql.append("engineNo,");//11
		sql.append("licenseColorCode,");//12
		sql.append("CAROWNER,");//13
		sql.append("enrollDate,");//14
		sql.append("makeDate,");//15
		sql.append("seatCount,");//16
		sql.append("tonCount,");//17
		sql.append("validCheckDate,");//18
		sql.append("manuFacturerName,");//19
		sql.append("modelCode,");//20
		sql.append("brandcName,");//21
		sql.append("brandName,");//22
		sql.append("carkindCode,");//23
		sql.append("checkDate,");//24
		sql.append("endValidDate,");//25
		sql.append("carStatus,");//26
		sql.append("haulAge,");//27
		sql.append("startDate,");//28
		sql.append("endDate,");//29
		sql.append("amount,");//30
		sql.append("premium,");//31
		sql.append("benchMarkPremium,");//32
		sql.append("peccAncyCoeff,");//33
		sql.append("claimCoeff,");//34
		sql.append("driverCoeff,");//35
		sql.append("districtCoeff,");//36
		sql.append("commissionRate,");//37
		sql.append("basePremium,");//38
		sql.append("comCode,");//39
		sql.append("operatorCode,");//40
		sql.append("demandTime,");//41
		sql.append("remark,");//42
		sql.append("flag,");//43
		sql.append("peccAdjustReason,");//44
		sql.append("claimAdjustReason,");//45
		sql.append("rateFloatFlag,");//46
		sql.append("riskCode,");//47
		sql.append("validstatus ");//48
		sql.append("FROM daaplatform.CIJQInsureDemand WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		// Runs as plain text through executeQuery, not as a prepared statement. The condition text
		// is already part of sql, and there are no placeholders to bind.
		ResultSet rs = this.dbManager.executeQuery(sql.toString());

		// count is the number of rows read from the cursor during this call. When the page limit
		// applies, it includes the one extra row that triggers the stop.
		int count = 0;

		// 定位到指定的记录。
		if (pageNo > 1) {
			// Computes the number of rows that come before the requested page: page 3 with 10 rows
			// per page gives 10 * (3 - 1) = 20. For pages 0 and 1 this branch is skipped and
			// reading starts at the first row.
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}
		// rowsPerPage serves only as the list's starting capacity. For the unpaged call it is 0,
		// and the list grows as rows are added; a negative value would make the ArrayList
		// constructor throw.
		Collection collection = new ArrayList(rowsPerPage);
		CIJQInsureDemandDto cIJQInsureDemandDto = null;

		while (rs.next()) {
			count++;

			// The limit applies only when pageNo is above 0. With rowsPerPage 10, the 11th row
			// read sets count to 11 and ends the loop without being added, so a page holds at most
			// 10 DTOs. With pageNo 0 the check never fires and all remaining rows are returned.
			// With pageNo 1 and rowsPerPage 0, the loop stops at the first row and the result is
			// empty.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			// A fresh DTO is created for each row, so entries in the collection never share an
			// instance. Read positions and format constants match findByPrimaryKey.
			cIJQInsureDemandDto = new CIJQInsureDemandDto();
			cIJQInsureDemandDto.setUuid(dbManager.getString(rs, 1));
			cIJQInsureDemandDto.setCenterCode(dbManager.getString(rs, 2));
			cIJQInsureDemandDto.setCiType(dbManager.getString(rs, 3));
			cIJQInsureDemandDto.setProposalNo(dbManager.getString(rs, 4));
			cIJQInsureDemandDto.setDemandNo(dbManager.getString(rs, 5));
			cIJQInsureDemandDto.setPolicyNo(dbManager.getString(rs, 6));
			cIJQInsureDemandDto.setLicenseNo(dbManager.getString(rs, 7));
			cIJQInsureDemandDto.setLicenseType(dbManager.getString(rs, 8));
			cIJQInsureDemandDto.setUseNatureCode(dbManager.getString(rs, 9));
			cIJQInsureDemandDto.setFrameNo(dbManager.getString(rs, 10));
			cIJQInsureDemandDto.setEngineNo(dbManager.getString(rs, 11));
			cIJQInsureDemandDto.setLicenseColorCode(dbManager.getString(rs, 12));
			cIJQInsureDemandDto.setCarOwer(dbManager.getString(rs, 13));
			cIJQInsureDemandDto.setEnrollDate(dbManager.getDateTime(rs, 13,14)+"");
			cIJQInsureDemandDto.setMakeDate(dbManager.getDateTime(rs, 13,15)+"");
			cIJQInsureDemandDto.setSeatCount(dbManager.getLong(rs, 16));
			cIJQInsureDemandDto.setTonCount(dbManager.getDouble(rs, 17));
			cIJQInsureDemandDto.setValidCheckDate(dbManager.getDateTime(rs, 13,18)+"");
			cIJQInsureDemandDto.setManuFacturerName(dbManager.getString(rs, 19));
			cIJQInsureDemandDto.setModelCode(dbManager.getString(rs, 20));
			cIJQInsureDemandDto.setBrandcName(dbManager.getString(rs, 21));
			cIJQInsureDemandDto.setBrandName(dbManager.getString(rs, 22));
			cIJQInsureDemandDto.setCarkindCode(dbManager.getString(rs, 23));
			cIJQInsureDemandDto.setCheckDate(dbManager.getDateTime(rs, 13,24)+"");
			cIJQInsureDemandDto.setEndValidDate(dbManager.getDateTime(rs, 13,25)+"");
			cIJQInsureDemandDto.setCarStatus(dbManager.getString(rs, 26));
			cIJQInsureDemandDto.setHaulAge(dbManager.getString(rs, 27));
			cIJQInsureDemandDto.setStartDate(dbManager.getDateTime(rs, 13,28)+"");
			cIJQInsureDemandDto.setEndDate(dbManager.getDateTime(rs, 13,29)+"");
			cIJQInsureDemandDto.setAmount(dbManager.getDouble(rs, 30));
			cIJQInsureDemandDto.setPremium(dbManager.getDouble(rs, 31));
			cIJQInsureDemandDto.setBenchMarkPremium(dbManager.getDouble(rs, 32));
			cIJQInsureDemandDto.setPeccAncyCoeff(dbManager.getDouble(rs, 33));
			cIJQInsureDemandDto.setClaimCoeff(dbManager.getDouble(rs, 34));
			cIJQInsureDemandDto.setDriverCoeff(dbManager.getDouble(rs, 35));
			cIJQInsureDemandDto.setDistrictCoeff(dbManager.getDouble(rs, 36));
			cIJQInsureDemandDto.setCommissionRate(dbManager.getDouble(rs, 37));
			cIJQInsureDemandDto.setBasePremium(dbManager.getDouble(rs, 38));
			cIJQInsureDemandDto.setComCode(dbManager.getString(rs, 39));
			cIJQInsureDemandDto.setOperatorCode(dbManager.getString(rs, 40));
			cIJQInsureDemandDto.setDemandTime(dbManager.getDateTime(rs, 16,41)+"");
			cIJQInsureDemandDto.setRemark(dbManager.getString(rs, 42));
			cIJQInsureDemandDto.setFlag(dbManager.getString(rs, 43));
			cIJQInsureDemandDto.setPeccAdjustReason(dbManager.getString(rs, 44));
			cIJQInsureDemandDto.setClaimAdjustReason(dbManager.getString(rs, 45));
			cIJQInsureDemandDto.setRateFloatFlag(dbManager.getString(rs, 46));
			cIJQInsureDemandDto.setRiskCode(dbManager.getString(rs, 47));
			cIJQInsureDemandDto.setValidstatus(dbManager.getString(rs, 48));
			collection.add(cIJQInsureDemandDto);
		}
		// Closed after the loop ends, whether the result set ran out of rows or the page limit
		// broke out early.
		rs.close();
		return collection;		
	}	

	/**
	 * 根据其他条件进行查询操作。
	 * 
	 * @param conditions 查询的条件
	 * @return 符合查询条件的cIJQInsureDemandDto集合
	 * @exception Exception 数据库操作异常
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing pageNo 0 disables both the skip and the page limit, so every matching row is
		// returned; the rowsPerPage of 0 only sets the list's starting capacity.
		return this.findByConditions(conditions, 0, 0);
	}	

	/**
	 * 根据其他条件进行删除操作。
	 * 
	 * @param conditions 删除的条件
	 * @return 删除的记录数目
	 * @exception Exception 数据库操作异常
	 */
	public int deleteByConditions(String conditions) throws Exception {

		// The same verbatim-condition rule as findByConditions applies: the text follows WHERE
		// directly and must be a full predicate. The returned number is whatever executeUpdate
		// reports for the statement.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM daaplatform.CIJQInsureDemand WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		return this.dbManager.executeUpdate(sql.toString());
	}	

	/**
	 * 根据其他条件进行数目总数操作。
	 * 
	 * @param conditions 查询条件。
	 * @return 包含的记录总数。
	 * @exception Exception 数据库操作异常
	 */
	public int getCount(String conditions) throws Exception {

		// -1 is only an initial value. For a plain predicate, count(*) returns exactly one row, so
		// the rs.next() below positions on it and getInt replaces the -1.
		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM daaplatform.CIJQInsureDemand WHERE ");
		sql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}

		ResultSet rs = this.dbManager.executeQuery(sql.toString());
		rs.next();
		// Reads the single aggregate value from column 1; for example, 0 when no row satisfies the
		// condition.
		count = dbManager.getInt(rs, 1);
		rs.close();

		return count;
	}
	
	/**
	 * 根据proposalNo更新validstatus。
	 * 
	 * @param proposalNo 投保单号
	 * @param validStatus 有效状态
	 * @exception Exception 数据库操作异常
	 */
	public void updateDemandStatus(String proposalNo,String validStatus) throws Exception {

		// Changes validstatus on every row with the given proposalNo, not on a single row, because
		// the WHERE clause matches that column alone. Unlike the uuid-keyed methods, no debug line
		// is logged.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE daaplatform.CIJQInsureDemand SET ");
		sql.append("validstatus = ? ");

		sql.append("WHERE ").append("proposalNo = ? ");
		dbManager.prepareStatement(sql.toString());
		// validStatus binds first and proposalNo second, following the order of the two
		// placeholders in the SQL text; swapping the lines would write the proposal number into
		// validstatus.
		dbManager.setString(1, validStatus);
		dbManager.setString(2, proposalNo); 
		// 执行指定的SQL语句。
		this.dbManager.executePreparedUpdate();
	}	
	
	/**
	 * 更新操作。
	 * 
	 * @param cIJQInsureDemandDto 需要更新的cIJQInsureDemandDto
	 * @exception Exception 数据库操作异常
	 */
	public void updateProposalNo(CIJQInsureDemandDto cIJQInsureDemandDto) throws Exception {
		// Finds rows by the DTO's demandNo and replaces both proposalNo and validstatus on them.
		// All other DTO fields are ignored, and no debug line is logged.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE daaplatform.CIJQInsureDemand SET ");
		sql.append("proposalNo = ?, ");//1
		sql.append("validstatus = ? ");//2
		
		sql.append("WHERE ").append("demandno = ? ");
		dbManager.prepareStatement(sql.toString());
		
		// Bound in SQL order with pre-increment: proposalNo at 1, validstatus at 2, then demandNo
		// at 3 for the WHERE clause.
		int index = 0;
		dbManager.setString(++index, cIJQInsureDemandDto.getProposalNo()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getValidstatus()); 
		dbManager.setString(++index, cIJQInsureDemandDto.getDemandNo());
		
		dbManager.executePreparedUpdate();
	}	
	
	/**
	 * 更新操作。
	 * 
	 * @param cIJQInsureDemandDto 需要更新的cIJQInsureDemandDto
	 * @exception Exception 数据库操作异常
	 */
	public void updatePolicyNo(CIJQInsureDemandDto cIJQInsureDemandDto) throws Exception {
		// Sets only the policy number on rows whose demandNo matches the DTO's. Like the other
		// narrow updates, it logs nothing and reads no other DTO field.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE daaplatform.CIJQInsureDemand SET ");
		sql.append("PolicyNo = ? ");//1
		
		sql.append("WHERE ").append("demandno = ? ");
		dbManager.prepareStatement(sql.toString());
		
		int index = 0;
		// index runs 1 then 2, matching the SET placeholder and then the WHERE placeholder.
		dbManager.setString(++index, cIJQInsureDemandDto.getPolicyNo());
		dbManager.setString(++index, cIJQInsureDemandDto.getDemandNo());
		
		dbManager.executePreparedUpdate();
	}
	
}
