package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.HashMap;

// Builds the detail queries for no-duty draws by endorsement kind, by endorsement
// cost kind and by special endorsement, and hands each query to the common
// no-duty helper.
public class BLNoDutyDrawDetail {

	/**
	 * Runs the endorsement-kind no-duty query and passes it to the common helper as "0", "01".
	 * Returns without querying when no active ItemFlag='1' config rows exist.
	 */
	public void drawEndorseKind(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {

		// Inputs are quote-doubled because they are spliced straight into SQL literals below.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String paraDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {

			// " AND 1=1 " is a neutral start, so every later filter can begin with AND.
			String strCondition = " AND 1=1 ";
			// A company code equal to "00000000" adds no company filter. Otherwise the IN list is
			// the given code plus every entry of arrComCode. An empty array gives just ('code').
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int k = 0; k < arrComCode.length; k++) {
					strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}

			// The connection is opened only here, after the filters are built. The finally block
			// closes it on every exit, including the early return.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList<PrpLossReserveConfigDto>(
					dbPrpLossReserveConfig
							.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
			int k = 0;
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// The last config row is appended outside the loop so it can close the list without a
			// trailing comma. For example, rows X and Y give " And b.RiskCode IN ('X','Y') ".
			if (arrRiskCode.size() > 0) {
				strCondition += " And b.RiskCode IN (";
				for (k = 0; k < arrRiskCode.size() - 1; k++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(k);
					strCondition += "'" + prpLossReserveConfigDto.getItemValue()
							+ "'" + ",";
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition += "'" + prpLossReserveConfigDto.getItemValue()
						+ "'" + ") ";
			} else {
				// Without config rows no risk code would qualify, so the query is skipped
				// entirely.
				return;
			}
			// strCondition is appended twice: inside the NOT EXISTS subquery and at the end. Both
			// copies use alias b of the outer query, so the subquery is filtered by the outer
			// row's company, class and risk. Premium is scaled by the coinsurance rate only when
			// coinsflag is 1 or 3, and a null rate counts as 100. For example, ChgPremium 1000 at
			// rate 40 gives 400; any other flag keeps 1000.
			String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,c.currency as Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,c.KindCode as KindCode,e.UseNatureCode as UseNatureCode "
					+ ",a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,(b.EndDate-a.ValidDate) as PolicyDay,(b.EndDate-to_date('"
					+ paraDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ ",(b.EndDate-b.StartDate) as PPolicyDay"
					+ " ,(c.ChgPremium* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as Premium"
					+ " from PrpPhead a,PrpPmain b,PrpPitemkind c,Prpccoins d,PrpPitemcar e"
					+ " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
					+ " AND b.EndorseNo=e.EndorseNo(+) "
					+ " and (a.UnderWriteEndDate <= '"
					+ paraDrawDate
					+ "' AND a.UnderWriteEndDate >= a.ValidDate "
					+ "OR a.ValidDate <= '"
					+ paraDrawDate
					+ "' AND a.ValidDate >= a.UnderWriteEndDate) "
					+ " And b.EndDate>'"
					+ paraDrawDate
					+ "'"
					+ " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= "
					+ "'"
					+ paraDrawDate
					+ "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ strCondition
					+ " And PrpPhead.UnderWriteEndDate<="
					+ " '"
					+ paraDrawDate
					+ "'))"
					+ strCondition;
			blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0", "01");
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same filters as drawEndorseKind, but read from the StatC tables for CertiType 'E' rows. It
	 * also excludes rows whose own EndorType contains 21, 19, 62 or 37.
	 */
	public void drawEcostKind(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String paraDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			String strCondition = " AND 1=1 ";

			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int k = 0; k < arrComCode.length; k++) {
					strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			// PayFlag stays "1" only while this query runs. The finally block resets it to "0"
			// even on an exception or the early return.
			prpLRConditionDto.setPayFlag("1"); // 费用
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList<PrpLossReserveConfigDto>(
					dbPrpLossReserveConfig
							.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
			int k = 0;
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			if (arrRiskCode.size() > 0) {
				strCondition += " And b.RiskCode IN (";
				for (k = 0; k < arrRiskCode.size() - 1; k++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(k);
					strCondition += "'" + prpLossReserveConfigDto.getItemValue()
							+ "'" + ",";
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition += "'" + prpLossReserveConfigDto.getItemValue()
						+ "'" + ") ";
			} else {
				return;
			}
			// Premium is the negated middle cost times CoinsRate/100. For example, ChgMiddleCost
			// 200 at rate 50 gives -100.
			String strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.Currency,b.PolicyNo,b.Handler1Code,b.BusinessNature,b.CertiNo as EndorseNo,a.KindCode,b.UseNatureCode "
					+ ",b.ValidDate as StartDate,b.ValidHour as StartHour,b.EndDate,b.EndHour,(b.EndDate-b.ValidDate) as PolicyDay,(b.EndDate-to_date('"
					+ paraDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ ",(b.EndDate-b.StartDate) as PPolicyDay"
					+ " ,(-a.ChgMiddleCost*(a.CoinsRate/100)) as Premium"
					+ " from StatCitemkind a,StatCmain b"
					+ " where a.CertiNo=b.CertiNo"
					+ " AND a.CertiType='E'"
					+ " and (b.EUnderWriteEndDate <= '"
					+ paraDrawDate
					+ "' AND b.EUnderWriteEndDate >= b.ValidDate "
					+ "OR b.ValidDate <= '"
					+ paraDrawDate
					+ "' AND b.ValidDate >= b.EUnderWriteEndDate) "
					+ " And b.EndDate>'"
					+ paraDrawDate
					+ "'"
					+ " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
					+ " And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=b.PolicyNo"
					+ " AND StatCmain.CertiType='E'"
					+ " And StatCmain.EUnderWriteFlag in('1','3')"
					+ " And (StatCmain.EndorType like '%21%' OR StatCmain.EndorType like '%19%' OR StatCmain.EndorType like '%62%' OR StatCmain.EndorType like '%37%')"
					+ " And (StatCmain.ValidDate>=StatCmain.EUnderWriteEndDate"
					+ " And StatCmain.ValidDate <= "
					+ "'"
					+ paraDrawDate
					+ "'"
					+ " Or StatCmain.EUnderWriteEndDate >StatCmain.ValidDate"
					+ strCondition
					+ " And StatCmain.EUnderWriteEndDate<="
					+ " '"
					+ paraDrawDate
					+ "'))"
					+ strCondition;

			blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0", "01");
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
			prpLRConditionDto.setPayFlag("0"); // 费用
		}

	}

	/**
	 * Uses ItemFlag='0' config rows. In these rows ItemValue is a day count per risk code, not a
	 * risk code.
	 */
	public void drawSpecialEndorse(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {

		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String paraDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		HashMap hashConfig = null;
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			String strCondition = " AND 1=1 ";
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int k = 0; k < arrComCode.length; k++) {
					strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}

			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList<PrpLossReserveConfigDto>(
					dbPrpLossReserveConfig
							.findByConditions(" ItemFlag='0' AND ValidStatus='1'"));

			int k = 0;
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// The IN list takes RiskCode here, not ItemValue. hashConfig maps RiskCode to
			// ItemValue for the helper. A repeated risk code keeps the value of its last row.
			if (arrRiskCode.size() > 0) {
				hashConfig = new HashMap(arrRiskCode.size());
				strCondition += " And b.RiskCode IN(";
				for (k = 0; k < arrRiskCode.size() - 1; k++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(k);
					strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
							+ "'" + ",";
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
							prpLossReserveConfigDto.getItemValue());
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
						+ "'" + ") ";
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
						prpLossReserveConfigDto.getItemValue());
			} else {
				return;
			}
			// PolicyDay is the configured day count. NoDutyDay is ValidDate + days - 1 - drawDate;
			// for example, 30 days with the draw date 10 days after ValidDate gives 19. When the
			// second character of ProportionFlag is 1, disfee is subtracted before the coinsurance
			// scaling, otherwise after. For example, 1000 premium, 100 disfee and rate 50 give 450
			// versus 400. A null disfee counts as 0.
			String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,c.currency1 as Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode "
					+ ",a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,f.itemvalue as PolicyDay,(a.ValidDate+f.itemvalue-1-to_date('"
					+ paraDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1-decode(e.disfee,null,0,e.disfee))* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
					+ " (c.ChgPremium1* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee))) as Premium"
					+ " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e,PrpLossReserveConfig f"
					+ " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
					+ " AND b.RiskCode=f.RiskCode AND f.ItemFlag='0' AND f.ValidStatus='1'"
					+ " AND b.EndorseNo=e.CertiNo(+)"
					+ " and (a.UnderWriteEndDate <= '"
					+ paraDrawDate
					+ "' AND a.UnderWriteEndDate >= a.ValidDate "
					+ "OR a.ValidDate <= '"
					+ paraDrawDate
					+ "' AND a.ValidDate >= a.UnderWriteEndDate) "
					+ " And a.ValidDate+f.itemvalue-1>'"
					+ paraDrawDate
					+ "'"
					+ " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= "
					+ "'"
					+ paraDrawDate
					+ "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ strCondition
					+ " And PrpPhead.UnderWriteEndDate<="
					+ " '"
					+ paraDrawDate
					+ "'))"
					+ " AND c.ChgPremium!=0"
					+ strCondition;
			// The special variant also receives hashConfig, so the helper can look up the day
			// count by risk code.
			blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto, strSQL,
					"0", "01", hashConfig);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Doubles single quotes so a value stays inside its SQL literal. Null is returned unchanged.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
