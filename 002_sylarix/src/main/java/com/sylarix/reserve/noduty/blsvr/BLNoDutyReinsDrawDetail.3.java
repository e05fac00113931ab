package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Draws unexpired-liability reserve detail for facultative reinsurance policies. Each method
 * builds Oracle SQL as strings and passes it to BLNoDutyCommon.
 */
public class BLNoDutyReinsDrawDetail {

	/**
	 * 统计方式
	 */
	private String StatisWay = "1";

	/**
	 * Doubles every single quote so the value can sit inside a quoted SQL literal. For example,
	 * O'B becomes O''B. A null stays null, so the equals checks in the callers throw
	 * NullPointerException for a null code.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Draws the special facultative policies whose risk code is whitelisted in
	 * PrpLossReserveConfig with ItemFlag 0. Nothing is drawn when that config has no valid rows.
	 */
	public void drawSpecialFPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {

		int i = 0;
		// Condition values are escaped once here and then quoted directly into the SQL text.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		String strSQL;
		HashMap hashConfig = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);
		try {
			// 按机构、险类、险种拼接过滤条件
			String strCondition = " AND 1=1 ";
			// An empty code or 00000000 leaves the " AND 1=1 " base, so no company filter applies.
			// Any other code replaces the base, and the extra codes in arrComCode follow it in the
			// IN list. An empty array gives IN('code').
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND b.ClassCode='"
						+ paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND b.RiskCode='"
						+ paraRiskCode + "'";
			}
			// The connection must be open before DBPrpLossReserveConfig is built, because that
			// class reads through this manager.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList(
					dbPrpLossReserveConfig
							.findByConditions(" (ItemFlag='0' AND ValidStatus='1')"));
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// 查找险种代码参数，白名单
			if (arrRiskCode.size() > 0) {
				// hashConfig stays null unless config rows exist. In that case the draw below is
				// skipped, so it is never passed on as null.
				hashConfig = new HashMap(arrRiskCode.size());
				strCondition = strCondition + " And b.RiskCode IN(";
				// The loop stops one short of the end so the last code can close the list with
				// "')" instead of a trailing comma. Because size() > 0, there is always a last
				// element. For example, codes A and B give IN('A','B').
				for (i = 0; i < arrRiskCode.size() - 1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(i);
					strCondition = strCondition + "'"
							+ prpLossReserveConfigDto.getRiskCode() + "',";
					// 保存险种信息
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
							prpLossReserveConfigDto.getItemValue());
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition = strCondition + "'"
						+ prpLossReserveConfigDto.getRiskCode() + "') ";
				// 保存险种信息
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
						prpLossReserveConfigDto.getItemValue());
				// 开始取数
				// 还未保存的处于未起保通知状态的临分数据
				strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
						+ ",b.StartDate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,e.itemvalue as PolicyDay,(b.StartDate+e.itemvalue-1-to_date('"
						+ strDrawDate
						+ "','YYYY-MM-DD')) as NoDutyDay"
						+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
						+ " from  FcoRepolicy b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpLossReserveConfig e,PrPCmain f"
						+ " where   b.RepolicyNo=c.RepolicyNo(+) "
						+ " AND b.RePolicyNo=d.RePolicyNo "
						+ " AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"
						+ " AND b.PolicyNo=f.PolicyNo"
						+ " and (f.UnderWriteEndDate <= '"
						+ strDrawDate
						+ "' AND f.UnderWriteEndDate >= f.StartDate "
						+ "OR f.StartDate <= '"
						+ strDrawDate
						+ "' AND f.StartDate >= f.UnderWriteEndDate) "
						// 工期结束日期在提数日期之后
						+ " And b.StartDate+e.itemvalue-1>'"
						+ strDrawDate
						+ "'"
						// 取已承保和未起保的
						+ " AND b.UnderWriteFlag in ('1','3') "
						+ " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
						// 排除提数日期前已生效的21、19、62、37类批改
						+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
						+ " And FpoReendor.UnderWriteFlag in('1','3')"
						+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
						+ " And FpoReendor.EndorDate<= '"
						+ strDrawDate + "'" + ")"
						+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
						+ " And PrpPhead.UnderWriteFlag in('1','3')"
						+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
						+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
						+ " And PrpPhead.ValidDate <= " + "'"
						+ strDrawDate + "'"
						+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
						+ " And PrpPhead.UnderWriteEndDate<=" + " '"
						+ strDrawDate + "'" + "))"

						+ strCondition + " Order by b.PolicyNo ";
				// The query just built computes NoDutyDay as StartDate + ItemValue - 1 - drawDate.
				// For example, a start of 2023-01-01, an ItemValue of 365 and a draw date of
				// 2023-06-30 give an end of 2023-12-31 and a NoDutyDay of 184. Premium is the
				// summed PayValue of type P times ShareRate/100, and a null ShareRate counts as 0.
				// hashConfig maps each risk code to its ItemValue.
				blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,
						strSQL, "0", "03", hashConfig);
				// 保存后已起保保单的批改，语句拼好后未提数
				strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
						+ ",b.StartDate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,e.itemvalue as PolicyDay,(b.StartDate+e.itemvalue-1-to_date('"
						+ strDrawDate
						+ "','YYYY-MM-DD')) as NoDutyDay"
						+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
						+ ",'' as FPremium"
						+ " from  FpoReendor b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpLossReserveConfig e,PrpCmain f"
						+ " where b.RepolicyNo=c.RepolicyNo(+) "
						+ " AND b.RePolicyNo=d.RePolicyNo "
						+ " AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"
						+ " AND b.PolicyNo=f.PolicyNo"
						+ " and (f.UnderWriteEndDate <= '"
						+ strDrawDate
						+ "' AND f.UnderWriteEndDate >= f.StartDate "
						+ "OR f.StartDate <= '"
						+ strDrawDate
						+ "' AND f.StartDate >= f.UnderWriteEndDate) "
						+ " And b.StartDate+e.ItemValue-1>'"
						+ strDrawDate
						+ "'"
						+ " AND b.UnderWriteFlag in ('1') "
						+ " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
						+ " AND b.EndorTimes='0'"
						+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
						+ " And FpoReendor.UnderWriteFlag in('1','3')"
						+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
						+ " And FpoReendor.EndorDate<= '"
						+ strDrawDate + "'" + ")"
						+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
						+ " And PrpPhead.UnderWriteFlag in('1','3')"
						+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
						+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
						+ " And PrpPhead.ValidDate <= " + "'"
						+ strDrawDate + "'"
						+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
						+ " And PrpPhead.UnderWriteEndDate<=" + " '"
						+ strDrawDate + "'" + "))"
						+ " And  Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo"
						// 批改批文已承保
						+ " And FpoReendor.UnderWriteFlag in('1','3')"
						// 批改类型包含28
						+ " And (FpoReendor.EndorType like '%28%')"
						// 批改的生效日不晚于提数日期
						+ " And FpoReendor.EndorDate <= '"
						+ strDrawDate + "'" + ")"
						+ strCondition + " Order by b.PolicyNo ";
			}
		} catch (Exception e) {
			// The exception is rethrown unchanged, and the finally block closes the connection on
			// both the normal and the failing path.
			throw e;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Draws facultative policies for risk code 2708 that were underwritten or started within the
	 * year ending on the draw date. Risk codes listed in PrpLossReserveConfig under ItemFlag 0, 1
	 * or 4 are excluded.
	 */
	public void drawAirFPolicy(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		int i = 0;
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		DBManager dbManager = new DBManager();
		String strSQL;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		// 核算日期的前一年
		String strStartDate = escapeSql(""
				+ (Integer.parseInt(prpLRConditionDto.getDrawDate()
						.substring(0, 4)) - 1)
				+ prpLRConditionDto.getDrawDate().substring(4));
		String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		try {
			// 按机构、险类、险种拼接过滤条件
			String strCondition = " AND 1=1 ";
			// An empty code or 00000000 means no company filter. Otherwise the code and every
			// entry of arrComCode form the IN list.
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition = strCondition + ",'" + escapeSql(arrComCode[j]) + "'";
				}
				strCondition = strCondition + ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND b.ClassCode='"
						+ paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND b.RiskCode='"
						+ paraRiskCode + "'";
			}
			// 只取险种2708
			strCondition = strCondition + " And b.RiskCode='2708'";
			// 按参数过滤险种
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList(
					dbPrpLossReserveConfig
							.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// 查找险种代码参数，黑名单
			if (arrRiskCode.size() > 0) {
				// Unlike the whitelist in drawSpecialFPolicy, this is a NOT IN exclusion. With no
				// config rows, no risk code is excluded beyond the fixed 2708 filter.
				strCondition = strCondition + " And b.RiskCode NOT IN(";
				// The loop stops one short of the end so the last code closes the list with "')".
				// For example, codes X and Y give NOT IN('X','Y').
				for (i = 0; i < arrRiskCode.size() - 1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(i);
					strCondition = strCondition + "'"
							+ prpLossReserveConfigDto.getRiskCode() + "',";
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition = strCondition + "'"
						+ prpLossReserveConfigDto.getRiskCode() + "') ";
			}

			// 开始取数
			strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
					+ ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
					+ strDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
					+ " from FcoRepolicy b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpCmain e"
					+ " where  b.RepolicyNo=c.RepolicyNo(+) "
					+ " AND b.RePolicyNo=d.RePolicyNo "
					+ " AND b.PolicyNo=e.PolicyNo"
					+ " and (e.UnderWriteEndDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.UnderWriteEndDate >= e.StartDate "
					+ " OR e.StartDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.StartDate >= e.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1','3')"
					+ " AND (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
					// 排除提数日期前已生效的21、19、62、37类批改
					+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
					+ " And FpoReendor.UnderWriteFlag in('1','3')"
					+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
					+ " And FpoReendor.EndorDate<= '"
					+ strDrawDate + "'" + ")"
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%'"
					+ " OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= '"
					+ strDrawDate + "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ " And PrpPhead.UnderWriteEndDate<=" + " '"
					// 根据签单日期过滤
					+ strDrawDate + "'" + "))"

					+ strCondition + " Order by b.PolicyNo ";
			// The query just built uses the policy's own span: PolicyDay is EndDate - StartDate
			// and NoDutyDay is EndDate - drawDate. For example, a start of 2023-01-01, an end of
			// 2023-12-31 and a draw date of 2023-06-30 give a PolicyDay of 364 and a NoDutyDay of
			// 184. The date window in the query is inclusive on both ends because it uses BETWEEN.
			blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto, strSQL, "0",
					"03");
			// 保存后已起保保单的批改
			strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,d.Tcurrency as Currency,'' as KindCode,'' as UseNatureCode,b.RepolicyNo as PolicyNo,'' as Handler1Code,'' as BusinessNature,'' as EndorseNo "
					+ ",b.startdate as StartDate,'' as StartHour,b.enddate as EndDate,'' as EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
					+ strDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ " ,(d.PremiumEx * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"// 原币保费
					+ ",'' as FPremium"// 原币未到期保费
					+ " from  FpoReendor b,FcoRecoins c,(SELECT recertifyno repolicyno,currency tcurrency,SUM(PayValue) PremiumEx from fsobranchd where paytype='P' group by recertifyno,currency) d,PrpCmain e"
					+ " where  b.RepolicyNo=c.RepolicyNo(+) "
					+ " AND b.RePolicyNo=d.RePolicyNo "
					+ " AND b.PolicyNo=e.PolicyNo"
					+ " and (e.UnderWriteEndDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.UnderWriteEndDate >= e.StartDate "
					+ " OR e.StartDate BETWEEN '"
					// 核算日期的前一年的日期
					+ strStartDate
					+ "'"
					+ " AND '"
					+ strDrawDate
					+ "'"
					+ " AND e.StartDate >= e.UnderWriteEndDate) "
					+ " AND b.UnderWriteFlag in ('1')"
					+ " AND (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
					// 排除提数日期前已生效的21、19、62、37类批改
					+ " And Not Exists (Select 1 from FpoReendor where FpoReendor.RepolicyNo=b.RepolicyNo"
					+ " And FpoReendor.UnderWriteFlag in('1','3')"
					+ " And (FpoReendor.EndorType like '%21%' OR FpoReendor.EndorType like '%19%' OR FpoReendor.EndorType like '%62%' OR FpoReendor.EndorType like '%37%')"
					+ " And FpoReendor.EndorDate<= '"
					+ strDrawDate + "'" + ")"
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%'"
					+ " OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= '"
					+ strDrawDate + "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ " And PrpPhead.UnderWriteEndDate<=" + " '"
					// 根据签单日期过滤
					+ strDrawDate + "'" + "))"

					+ " AND b.EndorTimes='0'"
					+ " And Exists (Select 1 from FpoReendor where FpoReendor.ReEndorNo=b.ReEndorNo"
					// 批改批文已承保
					+ " And FpoReendor.UnderWriteFlag in('1','3')"
					// 批改类型包含28
					+ " And (FpoReendor.EndorType like '%28%')"
					// 批改的生效日不晚于提数日期
					+ " And FpoReendor.EndorDate <= '"
					+ strDrawDate + "'" + ")" + strCondition
					+ " Order by b.PolicyNo ";

		} catch (Exception e) {
			// The exception is rethrown unchanged, and the finally block always closes the
			// connection opened above.
			throw e;
		} finally {
			dbManager.close();
		}

	}
}
