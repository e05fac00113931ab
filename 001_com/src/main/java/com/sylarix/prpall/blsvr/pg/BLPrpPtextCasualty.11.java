package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpXPcol;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpXPcolSchema;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Endorsement text generator for casualty policies: compares the current
 * policy master data with the endorsement master data and writes the changed
 * main-policy fields and casualty travel fields as endorsement text lines.
 */
public class BLPrpPtextCasualty {
	// 日志记录
	private static final Log logger = LogFactory.getLog(BLPrpPtextUsual.class);

	/**
	 * 生成主保单变更部分的批文
	 * 
	 * @param blPolicy
	 *            保单信息对象
	 * @param blEndorse
	 *            批单信息对象
	 * @param intLineNo
	 *            内容计数
	 * @return int 内容计数
	 * @throws Exception
	 * @throws UserException
	 */
	public int ptextForMain(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		// Returns the line counter after every line written here; the caller passes it on to the
		// next text section. Each change writes exactly one line, so an unchanged policy adds only
		// the header line.
		String strPtext = "    ";
		String strCdata = ""; // 变更后的保单数据
		String strPdata = ""; // 变更前的批单数据
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDagent dbPrpDagent = new DBPrpDagent();
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
		// Only the first master record of the policy and of the endorsement is compared; getArr(0)
		// must find a record in both or the method cannot proceed.
		prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);
		prpCmainSchema.getRiskCode();

		// 变更主保单信息
		strPtext = "\r\n<<变更主保单信息>>";
		// The header line is always written, even when no field below differs.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		strPtext = "    ";

		// 代理人
		if (!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) // 比较修改前后的代理人不相同
		{
			// 取当前保单上代理人名称
			dbPrpDagent.getInfo(prpCmainSchema.getAgentCode());
			strCdata = dbPrpDagent.getAgentName();
			// The endorsement value is the old one and the policy value the new one. An empty old
			// code gives the short "changed to" form, so no lookup runs for a blank code.
			if (prpPmainSchema.getAgentCode().length() == 0) // 若修改前代理人为空
			{
				strPtext = "    代理人变更为" + strCdata + ",";
			} else {
				// The same DBPrpDagent object is reused for the old code, so strCdata must be read
				// before this second getInfo overwrites the loaded record.
				dbPrpDagent.getInfo(prpPmainSchema.getAgentCode());
				strPdata = dbPrpDagent.getAgentName();
				strPtext = "    代理人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 经办人
		if (!prpCmainSchema.getHandlerCode().equals(
				prpPmainSchema.getHandlerCode())) // 比较修改前后的经办人不相同
		{
			// 取当前保单上经办人名称
			dbPrpDuser.getInfo(prpCmainSchema.getHandlerCode());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainSchema.getHandlerCode().length() == 0) // 若修改前经办人为空
			{
				strPtext = "    经办人变更为" + strCdata + ",";
			} else {
				// This reuses dbPrpDuser, like the agent block; the new name is already held in
				// strCdata.
				dbPrpDuser.getInfo(prpPmainSchema.getHandlerCode());
				strPdata = dbPrpDuser.getUserName();
				strPtext = "    经办人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 归属经办
		if (!prpCmainSchema.getHandler1Code().equals(
				prpPmainSchema.getHandler1Code())) // 比较修改前后的归属经办人不相同
		{
			// 取当前保单上归属经办人名称
			dbPrpDuser.getInfo(prpCmainSchema.getHandler1Code());
			strCdata = dbPrpDuser.getUserName();
			if (prpPmainSchema.getHandler1Code().length() == 0) // 若修改前归属经办人为空
			{
				strPtext = "    归属经办人变更为" + strCdata + ",";
			} else {
				// The shared dbPrpDuser is loaded a third time here; the handler and handler1
				// blocks each read their new name first.
				dbPrpDuser.getInfo(prpPmainSchema.getHandler1Code());
				strPdata = dbPrpDuser.getUserName();
				strPtext = "    归属经办人由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 业务部门
		if (!prpCmainSchema.getComCode().equals(prpPmainSchema.getComCode())) // 比较修改前后的业务部门不相同
		{
			// 取当前保单上业务部门名称
			dbPrpDcompany.getInfo(prpCmainSchema.getComCode());
			strCdata = dbPrpDcompany.getComCName();
			if (prpPmainSchema.getComCode().length() == 0) // 若修改前业务部门为空
			{
				strPtext = "    归属部门变更为" + strCdata + ",";
			} else {
				dbPrpDcompany.getInfo(prpPmainSchema.getComCode());
				strPdata = dbPrpDcompany.getComCName();
				strPtext = "    归属部门由" + strPdata + "变更为" + strCdata + ",";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 手续费率
		if (!prpCmainSchema.getDisRate().equals(prpPmainSchema.getDisRate())) {
			// Both rates are compared as strings, so "0.1" and "0.10" count as a change.
			// Double.parseDouble throws on an empty new rate or a non-numeric value. With
			// "#0.0000", "0.15" prints as 0.1500 and ".5" as 0.5000.
			if (prpPmainSchema.getDisRate().length() == 0) // 若修改前手续费率为空
			{
				strPtext = "    手续费变更为 "
						+ new DecimalFormat("#0.0000").format(Double
								.parseDouble(prpCmainSchema.getDisRate()))
						+ ", ";
			} else {
				strPtext = "    手续费由 "
						+ new DecimalFormat("#0.0000").format(Double
								.parseDouble(prpPmainSchema.getDisRate()))
						+ " 变更为 "
						+ new DecimalFormat("#0.0000").format(Double
								.parseDouble(prpCmainSchema.getDisRate()))
						+ ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 司法管辖
		if (!prpCmainSchema.getJudicalScope().equals(
				prpPmainSchema.getJudicalScope())) // 比较修改前后的司法管辖不相同
		{
			if (prpPmainSchema.getJudicalScope().length() == 0) { // 若修改前司法管辖为空
				strPtext = "    司法管辖变更为 "
						+ prpCmainSchema.getJudicalScope() + ", ";
			} else {
				strPtext = "    司法管辖由 "
						+ prpPmainSchema.getJudicalScope()
						+ " 变更为 "
						+ prpCmainSchema.getJudicalScope()
						+ ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 保单类型
		if (!prpCmainSchema.getPolicySort().equals(
				prpPmainSchema.getPolicySort())) // 比较修改前后的保单类型不相同
		{
			// Codes are turned into display text through the "PolicySort" code table. The third
			// argument is true in every translateCode call in this class.
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			if (prpPmainSchema.getPolicySort().length() == 0) // 若修改前保单类型为空
			{
				strPtext = "    保单类型变更为 "
						+ blPrpDcode.translateCode("PolicySort",
								prpCmainSchema.getPolicySort(), true) + ", ";
			} else {
				strPtext = "    保单类型由 "
						+ blPrpDcode.translateCode("PolicySort",
								prpPmainSchema.getPolicySort(), true)
						+ " 变更为 "
						+ blPrpDcode.translateCode("PolicySort",
								prpCmainSchema.getPolicySort(), true) + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 归属省份
		if (!prpCmainSchema.getBusinessProvince().equals(
				prpPmainSchema.getBusinessProvince())) // 比较修改前后的归属省份不相同
		{
			if (prpPmainSchema.getBusinessProvince().length() == 0) // 若修改前归属省份为空
			{
				strPtext = "    归属省份变更为 "
						+ prpCmainSchema.getBusinessProvince() + ", ";
			} else {
				strPtext = "    归属省份由 "
						+ prpPmainSchema.getBusinessProvince()
						+ " 变更为 "
						+ prpCmainSchema.getBusinessProvince() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 归属城市
		if (!prpCmainSchema.getBusinessTown().equals(
				prpPmainSchema.getBusinessTown())) // 比较修改前后的归属城市不相同
		{
			if (prpPmainSchema.getBusinessTown().length() == 0) // 若修改前归属城市为空
			{
				strPtext = "    归属城市变更为 "
						+ prpCmainSchema.getBusinessTown() + ", ";
			} else {
				strPtext = "    归属城市由 "
						+ prpPmainSchema.getBusinessTown() + " 变更为 "
						+ prpCmainSchema.getBusinessTown() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 归属区县
		if (!prpCmainSchema.getBusinessCounty().equals(
				prpPmainSchema.getBusinessCounty())) // 比较修改前后的归属区县不相同
		{
			if (prpPmainSchema.getBusinessCounty().length() == 0) // 若修改前归属区县为空
			{
				strPtext = "    归属区县变更为 "
						+ prpCmainSchema.getBusinessCounty() + ", ";
			} else {
				strPtext = "    归属区县由 "
						+ prpPmainSchema.getBusinessCounty() + " 变更为 "
						+ prpCmainSchema.getBusinessCounty() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 归属乡镇
		if (!prpCmainSchema.getBusinessAreaName().equals(
				prpPmainSchema.getBusinessAreaName())) // 比较修改前后的归属乡镇不相同
		{
			if (prpPmainSchema.getBusinessAreaName().length() == 0) // 若修改前归属乡镇为空
			{
				strPtext = "    归属乡镇变更为 "
						+ prpCmainSchema.getBusinessAreaName() + ", ";
			} else {
				strPtext = "    归属乡镇由 "
						+ prpPmainSchema.getBusinessAreaName() + " 变更为 "
						+ prpCmainSchema.getBusinessAreaName() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 承保数量
		if (!prpCmainSchema.getStatQuantity().equals(
				prpPmainSchema.getStatQuantity())) // 比较修改前后的承保数量不相同
		{
			if (prpPmainSchema.getStatQuantity().length() == 0) // 若修改前承保数量为空
			{
				strPtext = "    承保数量变更为 "
						+ prpCmainSchema.getStatQuantity() + ", ";
			} else {
				strPtext = "    承保数量由 " + prpPmainSchema.getStatQuantity()
						+ " 变更为 " + prpCmainSchema.getStatQuantity() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 参保农户户次
		if (!prpCmainSchema.getSumInsured().equals(
				prpPmainSchema.getSumInsured())) // 比较修改前后的参保农户户次不相同
		{
			// SumInsured is written here under the farm-household count label; it is printed as
			// raw text with no number formatting.
			if (prpPmainSchema.getSumInsured().length() == 0) // 若修改前参保农户户次为空
			{
				strPtext = "    参保农户户次变更为 "
						+ prpCmainSchema.getSumInsured() + ", ";
			} else {
				strPtext = "    参保农户户次由 " + prpPmainSchema.getSumInsured()
						+ " 变更为 " + prpCmainSchema.getSumInsured() + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}

		// 投保方式
		if (!prpCmainSchema.getPolicyType().equals(
				prpPmainSchema.getPolicyType())) // 比较修改前后的投保方式不相同
		{
			if (prpPmainSchema.getPolicyType().length() == 0) // 若修改前投保方式为空
			{
				strPtext = "    投保方式变更为 "
						+ (new BLPrpDcode()).translateCode("PolicyType",
								prpCmainSchema.getPolicyType(), true) + ", ";
			} else {
				strPtext = "    投保方式由 "
						+ (new BLPrpDcode()).translateCode("PolicyType",
								prpPmainSchema.getPolicyType(), true)
						+ " 变更为 "
						+ (new BLPrpDcode()).translateCode("PolicyType",
								prpCmainSchema.getPolicyType(), true) + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 通过第三方识别
		if (!prpCmainSchema.getThirdKnow().equals(
				prpPmainSchema.getThirdKnow())) // 比较修改前后的第三方识别标志不相同
		{
			// Only "1" counts as yes; any other value, including empty, prints as no. The empty
			// check below still chooses the short form for an empty old value.
			if (prpCmainSchema.getThirdKnow().equals("1"))
				strCdata = "是";
			else
				strCdata = "否";
			if (prpPmainSchema.getThirdKnow().equals("1"))
				strPdata = "是";
			else
				strPdata = "否";
			if (prpPmainSchema.getThirdKnow().length() == 0) // 若修改前第三方识别标志为空
			{
				strPtext = "    通过第三方识别 变更为" + strCdata + ", ";
			} else {
				strPtext = "    通过第三方识别 由 " + strPdata + " 变更为 "
						+ strCdata + ", ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		// 盈利率
		if (!prpCmainSchema.getEarningsRate().equals(
				prpPmainSchema.getEarningsRate())) // 比较修改前后的盈利率不相同
		{
			// Only this field guards against a null old value. The other blocks call equals and
			// length on the getter results directly and assume non-null strings.
			if (prpPmainSchema.getEarningsRate() == null
					|| prpPmainSchema.getEarningsRate().length() == 0) // 若修改前盈利率为空
			{
				// The percent sign is added to the stored value, so "12" prints as 12%.
				strPtext = "    盈利率变更为 " + prpCmainSchema.getEarningsRate()
						+ "%, ";
			} else {
				strPtext = "    盈利率由 " + prpPmainSchema.getEarningsRate()
						+ "% " + " 变更为 " + prpCmainSchema.getEarningsRate()
						+ "%, ";
			}
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext,
					intLineNo, true);
		}
		return intLineNo;
	}

	/**
	 * 生成主保单变更部分的批文
	 * 
	 * @param blPolicy
	 *            保单信息对象
	 * @param blEndorse
	 *            批单信息对象
	 * @param intLineNo
	 *            内容计数
	 * @return int 内容计数
	 * @throws Exception
	 * @throws UserException
	 */
	public int ptextForMainCasualty2743(BLPolicy blPolicy, BLEndorse blEndorse,
			int intLineNo) throws UserException, Exception {
		String strCdata = ""; // 变更后的保单数据
		String strPdata = ""; // 变更前的批单数据
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
		PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
		prpCmainCasualtySchema = blPolicy.getBLPrpCmainCasualty().getArr(0);
		prpPmainCasualtySchema = blEndorse.getBLPrpPmainCasualty().getArr(0);

		BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
		blPrpCmainCasualty = blPolicy.getBLPrpCmainCasualty();

		// This DBPrpDcode instance is created and then discarded.
		new DBPrpDcode();

		BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
		blPrpPmainCasualty = blEndorse.getBLPrpPmainCasualty();

		// The unit count and remark values are read and null-normalised below, but no text line in
		// this method uses them.
		String strCUnitCount = blPrpCmainCasualty.getArr(0).getUnitCount();
		String strPUnitCount = blPrpPmainCasualty.getArr(0).getUnitCount();
		String strCRemark = blPrpCmainCasualty.getArr(0).getRemark();
		String strPRemark = blPrpPmainCasualty.getArr(0).getRemark();
		if (strCUnitCount == null) {
			strCUnitCount = "";
		}
		if (strPUnitCount == null) {
			strPUnitCount = "";
		}
		if (strCRemark == null) {
			strCRemark = "";
		}
		if (strPRemark == null) {
			strPRemark = "";
		}
		String strPtext = "";
		BLPrpXPcol blPrpXPcol = new BLPrpXPcol();
		String strColname = "";
		String strColCname = "";
		String riskCode = "";

		// strPtext is empty at this point, so this call writes an empty line before the casualty
		// items, using one line number.
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
				true);
		strPtext = "    ";

		// The fields that go into the endorsement text come from the column configuration for this
		// risk code and table "prpcmaincasualty". Only the column names "travelend" and
		// "travelgroupno" produce text; other configured columns are skipped. The text label is
		// the column's configured Chinese name, not a fixed string.
		blPrpXPcol.getCol(prpCmainCasualtySchema.getRiskCode(),
				"prpcmaincasualty");
		riskCode = prpCmainCasualtySchema.getRiskCode();
		// 判断是否从数据库中成功查出数据
		if (blPrpXPcol.getSize() != 0) {

			// Lines come out in the order the configuration rows are returned. A column configured
			// twice writes its change twice.
			for (int i = 0; i < blPrpXPcol.getSize(); i++) {
				PrpXPcolSchema prpXPcolSchema = new PrpXPcolSchema();
				prpXPcolSchema = blPrpXPcol.getArr(i);
				strColname = prpXPcolSchema.getColName();
				strColCname = prpXPcolSchema.getColCName();

				if ("travelend".equals(strColname)) {
					// These debug prints go to stderr every time a matching column is processed,
					// whether or not the value changed.
					System.err
							.println("prpCmainCasualtySchema.getTravelEnd()==="
									+ prpCmainCasualtySchema.getTravelEnd());
					System.err
							.println("prpPmainCasualtySchema.getTravelEnd()==="
									+ prpPmainCasualtySchema.getTravelEnd());
					// Here the old value is null-checked neither for equals nor for length; a null
					// travel end on either record throws.
					if (!prpCmainCasualtySchema.getTravelEnd().equals(
							prpPmainCasualtySchema.getTravelEnd())) // 比较修改前后的值不相同
					{
						// The format matches the main-field blocks: "label changed to new" when
						// the old value is empty, otherwise "label from old changed to new",
						// ending with a full-width comma and no space.
						if (prpPmainCasualtySchema.getTravelEnd().length() == 0) { // 若修改前为空
							strPtext = "    " + strColCname + "变更为"
									+ prpCmainCasualtySchema.getTravelEnd()
									+ ",";
						} else {
							strPtext = "    " + strColCname + "由"
									+ prpPmainCasualtySchema.getTravelEnd()
									+ "变更为"
									+ prpCmainCasualtySchema.getTravelEnd()
									+ ",";
						}
						intLineNo = blPrpPtext.setEndorseText(blEndorse,
								strPtext, intLineNo, true);
					}

				}

				// 团体登记号作为批注项
				if ("travelgroupno".equals(strColname)) {
					System.err
							.println("prpCmainCasualtySchema.getTravelGroupNo()==="
									+ prpCmainCasualtySchema.getTravelGroupNo());
					System.err
							.println("prpPmainCasualtySchema.getTravelGroupNo()==="
									+ prpPmainCasualtySchema.getTravelGroupNo());
					if (!prpCmainCasualtySchema.getTravelGroupNo().equals(
							prpPmainCasualtySchema.getTravelGroupNo())) // 比较修改前后的值不相同
					{
						if (prpPmainCasualtySchema.getTravelGroupNo().length() == 0) { // 若修改前为空
							strPtext = "    " + strColCname + "变更为"
									+ prpCmainCasualtySchema.getTravelGroupNo()
									+ ",";
						} else {
							strPtext = "    " + strColCname + "由"
									+ prpPmainCasualtySchema.getTravelGroupNo()
									+ "变更为"
									+ prpCmainCasualtySchema.getTravelGroupNo()
									+ ",";
						}
						intLineNo = blPrpPtext.setEndorseText(blEndorse,
								strPtext, intLineNo, true);
					}
				}

			}
		} else {
			// When the column configuration has no rows for this risk code, only the leading empty
			// line is written and the counter is returned without an error being thrown.
			logger.error("ptextForMainCasualty(BLPolicy, BLEndorse, int) - 无法生成批文,请维护批文字段信息表!!!!!!!", null);
		}

		return intLineNo;
	}

}
