package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDemergassistorcode;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.error.UserException;

/**
 * Builds endorsement text lines for changes to assistance, flight, injury level
 * and address details.
 */
public class BLPrpPtextCasualtyHealth {

/**
 * 变更24小时急难援助信息的批文
 * 
 * @param iPolicy
 *            BLPolicy 保单信息
 * @param iEndorse
 *            BLEndorse 批单信息
 * @param iLineNo
 *            int 批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForReplaceAssistance(BLPolicy iPolicy, BLEndorse iEndorse,
		int iLineNo) throws UserException, Exception {
	PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
	PrpPmainSchema iPrpPmainSchema = new PrpPmainSchema();
	int i, endorseMaincount = iEndorse.getBLPrpPmain().getSize();
	for (i = 0; i < endorseMaincount; i++)
		iPrpPmainSchema = iEndorse.getBLPrpPmain().getArr(i);
	for (i = 0; i < iPolicy.getBLPrpCmain().getSize(); i++)
		iPrpCmainSchema = iPolicy.getBLPrpCmain().getArr(i);
	String strPtext = "";
	// The section header is written only when the policy has a risk code, the endorsement has a
	// policy number, and at least one assistance field is set. The per-field lines below are
	// compared regardless of this test.
	if (iPrpCmainSchema.getRiskCode().trim().length() > 0
			&& iPrpPmainSchema.getPolicyNo().trim().length() > 0) {
		if (iPrpPmainSchema.getServiceProviders().length() > 0
				|| iPrpPmainSchema.getServiceType().length() > 0
				|| iPrpPmainSchema.getServices().length() > 0
				|| iPrpPmainSchema.getBillingWay().length() > 0) {
			strPtext = "<<变更24小时急难援助信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
	}
	BLPrpDcode blPrpDcode = new BLPrpDcode();
	BLPrpDemergassistorcode blPrpDemergassistorcode = new BLPrpDemergassistorcode();
	if (!iPrpCmainSchema.getServiceProviders().equals(
			iPrpPmainSchema.getServiceProviders())) {
		// The endorsement (P) value is treated as the old value and the policy (C) value as the
		// new one, so each line reads "old 变更为 new".
		strPtext = "  服务商 "
				+ blPrpDemergassistorcode.translateCode(iPrpPmainSchema
						.getServiceProviders(), true) + " 变更为 "
				+ blPrpDemergassistorcode.translateCode(iPrpCmainSchema
						.getServiceProviders(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	if (!iPrpCmainSchema.getServiceType().equals(
			iPrpPmainSchema.getServiceType())) {
		strPtext = "  服务类型 "
				+ blPrpDcode.translateCode("ServiceType", iPrpPmainSchema
						.getServiceType(), true) + " 变更为 "
				+ blPrpDcode.translateCode("ServiceType", iPrpCmainSchema
						.getServiceType(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	if (!iPrpCmainSchema.getServices().equals(iPrpPmainSchema.getServices())) {
		strPtext = "  服务内容 "
				+ blPrpDcode.translateCode("Services", iPrpPmainSchema
						.getServices(), true) + " 变更为 "
				+ blPrpDcode.translateCode("Services", iPrpCmainSchema
						.getServices(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	if (!iPrpCmainSchema.getBillingWay().equals(
			iPrpPmainSchema.getBillingWay())) {
		strPtext = "  结算方式 "
				+ blPrpDcode.translateCode("BillingWay", iPrpPmainSchema
						.getBillingWay(), true) + " 变更为 "
				+ blPrpDcode.translateCode("BillingWay", iPrpCmainSchema
						.getBillingWay(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	return iLineNo;
}

/**
 * 航班增加、变更、退保的批文
 * 
 * @param iPolicy
 *            保单信息
 * @param iEndorse
 *            批单信息
 * @param iLineNo
 *            批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForFlight(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
		throws UserException, Exception {
	PrpPmainCargoSubSchema prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
	DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
	String strRiskCode = "";
	String strFlightNoString = "";
	String strPtext = "";
	int iCounti = 0, iCountu = 0, iCountb = 0, ipcurr;
	// The risk code is taken from the first main row, so the policy must hold at least one
	// PrpCmain row.
	strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
	dbPrpDrisk.getInfo(strRiskCode);
	// 增加的航班号
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		// Only the first character of the flag is tested. An empty flag is skipped by the length
		// check, which keeps substring from throwing.
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("I")) {
			iCounti++;
			strFlightNoString = strFlightNoString
					+ iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo()
					+ "、";
		}
	}
	if (iCounti > 0) {
		// Drops the trailing "、" separator; it is one character, so only the last character is
		// removed. For example, "A1、B2、" becomes "A1、B2".
		strFlightNoString = strFlightNoString.substring(0, strFlightNoString
				.length()
				- 1);

		strPtext = "<<增加航班>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "增加" + strFlightNoString + "航班";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	// 修改航程内保单项信息
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("U"))
			iCountu++;
	}
	if (iCountu > 0) {
		strPtext = "<<变更航班>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	// 变更航班信息
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("U")) {
			// Looks up the endorsement's copy of this flight by serial number. The returned index
			// is used directly, so a "U" row needs a matching endorsement row.
			ipcurr = iEndorse.getBLPrpPmainCargoSub().search(
					iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
			prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub()
					.getArr(ipcurr);
			strPtext = "  原保单项的航班号由"
					+ prpPmainCargoSubSchema.getFlightNo() + " "
					+ prpPmainCargoSubSchema.getPlaneModel() + "变更为"
					+ iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo()
					+ " "
					+ iPolicy.getBLPrpCmainCargoSub().getArr(i).getPlaneModel();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
	}
	// 退保航班清单
	strFlightNoString = "";
	prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("D")) {
			// A deleted flight's number comes from the endorsement copy, not the policy row, which
			// is why the lookup by serial number is needed here too.
			ipcurr = iEndorse.getBLPrpPmainCargoSub().search(
					iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
			prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub()
					.getArr(ipcurr);
			iCountb++;
			strFlightNoString = strFlightNoString
					+ prpPmainCargoSubSchema.getFlightNo().trim() + "、";
		}
	}
	if (iCountb > 0) {
		strPtext = "<<退保航班清单>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The same trailing-separator trim as for added flights. It only runs when at least one
		// "D" row was seen, so the string is never empty here.
		strFlightNoString = strFlightNoString.substring(0, strFlightNoString
				.length()
				- 1);

		strPtext = "退保" + strFlightNoString + "航班";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	return iLineNo;
}

/**
 * 书写伤残等级与对应给付标准
 * 
 * @param blPolicy
 *            BLPolicy 保单信息
 * @param blEndorse
 *            BLEndorse 批单信息
 * @param intLineNo
 *            int 批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForInjuredLevel(BLPolicy blPolicy, BLEndorse blEndorse,
		int intLineNo) throws UserException, Exception {
	PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
	PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
	int i = 0;
	for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
		prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
		// Endorsement limit rows are paired with policy rows by position, so both lists must line
		// up row for row.
		prpPlimitSchema = blEndorse.getBLPrpPlimit().getArr(i);
		// Each flag is checked independently for "I", "D" and "U". A row can produce at most one
		// block because only its first character is compared.
		if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0, 1)
						.equals("I")) {
			intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema, "i",
					blEndorse, intLineNo);
		}
		if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0, 1)
						.equals("D")) {
			intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema, "d",
					blEndorse, intLineNo);
		}
		// Both alternatives test for "U", so one update block is written per changed row.
		if ((blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy
				.getBLPrpClimit().getArr(i).getFlag().substring(0, 1).equals(
						"U"))
				|| (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy
						.getBLPrpClimit().getArr(i).getFlag().substring(0, 1)
						.equals("U"))) {
			intLineNo = ptextForInjuredLevelUpdate(prpClimitSchema,
					prpPlimitSchema, blEndorse, intLineNo);
		}
	}
	return intLineNo;
}

/**
 * 书写地址信息的增加、删除与变更
 * 
 * @param blPolicy
 *            BLPolicy 保单信息
 * @param blEndorse
 *            BLEndorse 批单信息
 * @param intLineNo
 *            int 批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForAddress(BLPolicy blPolicy, BLEndorse blEndorse,
		int intLineNo) throws UserException, Exception {
	PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
	PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
	PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
	PrpPitemHouseSchema prpPitemHouseSchema = new PrpPitemHouseSchema();
	int i = 0;
	for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
		prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
		// Endorsement address rows are paired with policy rows by position, not by address number.
		// The endorsement list must be at least as long as the policy list.
		prpPaddressSchema = blEndorse.getBLPrpPaddress().getArr(i);

		if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,
						1).equals("I")) {
			intLineNo = ptextForAddressInsertDelete(prpCaddressSchema, "i",
					blEndorse, intLineNo);
		}
		if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,
						1).equals("D")) {
			intLineNo = ptextForAddressInsertDelete(prpCaddressSchema, "d",
					blEndorse, intLineNo);
		}
		if ((blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy
				.getBLPrpCaddress().getArr(i).getFlag().substring(0, 1)
				.equals("U"))
				|| ("0306,0307.0308".indexOf(blPolicy.getBLPrpCaddress()
						.getArr(i).getRiskCode()) == -1
						&& blPolicy.getBLPrpCitemHouse().getArr(i).getFlag().length() > 0 && blPolicy
						.getBLPrpCitemHouse().getArr(i).getFlag().substring(0,
								1).equals("U"))) {
			intLineNo = ptextForAddressUpdate(prpCaddressSchema,
					prpPaddressSchema, blEndorse, intLineNo);
		}
	}
	return intLineNo;
}

/**
 * 地址信息增加或删除
 * 
 * @param iPrpCaddressSchema
 *            PrpCaddressSchema
 * @param strOption
 *            String "i"为增加，"d"为删除
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForAddressInsertDelete(PrpCaddressSchema iPrpCaddressSchema,
		String strOption, BLEndorse blEndorse, int intLineNo)
		throws UserException, Exception {
	String strPtext = "";
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	// strOption is expected to be "i" or "d". Any other value leaves the header as an empty line.
	if (strOption.equals("i"))
		strPtext = "<<增加地址信息>>";
	if (strOption.equals("d"))
		strPtext = "<<删除地址信息>>";
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "地址序号：" + iPrpCaddressSchema.getAddressNo();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	// The same substring test as in ptextForAddress decides whether the house-grade line, taken
	// from ProjectName, is written.
	if ("0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()) == -1) {
		strPtext = "房屋等级：" + iPrpCaddressSchema.getProjectName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	strPtext = "地址编码：" + iPrpCaddressSchema.getAddressCode();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "地址名称：" + iPrpCaddressSchema.getAddressName();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	return intLineNo;
}

/**
 * 地址更新
 * 
 * @param iPrpCaddressSchema
 *            PrpCaddressSchema
 * @param iPrpPaddressSchema
 *            PrpPaddressSchema
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForAddressUpdate(PrpCaddressSchema iPrpCaddressSchema,
		PrpPaddressSchema iPrpPaddressSchema, BLEndorse blEndorse,
		int intLineNo) throws UserException, Exception {
	String strPtext = "";
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	strPtext = "<<变更地址信息>>";
	// The header is always written, even when no compared field differs.
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	if (!iPrpCaddressSchema.getAddressCode().equals(
			iPrpPaddressSchema.getAddressCode())) {
		strPtext = "    地址编码由" + iPrpPaddressSchema.getAddressCode() + "变更为"
				+ iPrpCaddressSchema.getAddressCode();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	if (!iPrpCaddressSchema.getAddressName().equals(
			iPrpPaddressSchema.getAddressName())) {
		strPtext = "    地址名称由" + iPrpPaddressSchema.getAddressName() + "变更为"
				+ iPrpCaddressSchema.getAddressName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	if (!iPrpCaddressSchema.getProjectName().equals(
			iPrpPaddressSchema.getProjectName())
			&& "0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()) == -1) {
		strPtext = "    房屋等级" + iPrpPaddressSchema.getProjectName() + "变更为"
				+ iPrpCaddressSchema.getProjectName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	return intLineNo;
}

/**
 * 伤残等级与给付标准增加或删除
 * 
 * @param iPrpClimitSchema
 *            PrpClimitSchema
 * @param strOption
 *            String "i"为增加，"d"为删除
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForInjuredLevelInsertDelete(PrpClimitSchema iPrpClimitSchema,
		String strOption, BLEndorse blEndorse, int intLineNo)
		throws UserException, Exception {
	String strPtext = "";
	BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	if (strOption.equals("i"))
		strPtext = "<<增加伤残等级与给付标准信息>>";
	if (strOption.equals("d"))
		strPtext = "<<删除伤残等级与给付标准信息>>";
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	// The level name is looked up by the row's risk code and LimitType.
	strPtext = "伤残等级为："
			+ bLPrpDlimit.translateCode(iPrpClimitSchema.getRiskCode(),
					iPrpClimitSchema.getLimitType(), true);
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "给付标准：" + iPrpClimitSchema.getLimitFee();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	return intLineNo;
}

/**
 * 伤残等级与给付标准变更
 * 
 * @param iPrpClimitSchema
 *            PrpClimitSchema
 * @param iPrpPlimitSchema
 *            PrpPlimitSchema
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForInjuredLevelUpdate(PrpClimitSchema iPrpClimitSchema,
		PrpPlimitSchema iPrpPlimitSchema, BLEndorse blEndorse, int intLineNo)
		throws UserException, Exception {
	String strPtext = "";
	BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	strPtext = "<<变更伤残等级和给付标准信息>>";
	// The header is written even if neither the level nor the fee changed.
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	if (!iPrpClimitSchema.getLimitType()
			.equals(iPrpPlimitSchema.getLimitType())) {
		strPtext = "    伤残等级由"
				+ bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),
						iPrpPlimitSchema.getLimitType(), true) + "变更为"
				+ bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),
						iPrpClimitSchema.getLimitType(), true);
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}

	if (!iPrpClimitSchema.getLimitFee()
			.equals(iPrpPlimitSchema.getLimitFee())) {
		// The fee is labelled with the old level name and shown as a number of months' wages.
		strPtext = "    "
				+ bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),
						iPrpPlimitSchema.getLimitType(), true) + "的给付标准由"
				+ iPrpPlimitSchema.getLimitFee() + "个月工资" + "变更为"
				+ iPrpClimitSchema.getLimitFee() + "个月工资";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	return intLineNo;
}

// 按新旧短期费率之比计算变化的保费
private double getChgPremium(double OldRremium, double NewShortRate,
		double OldShortRate) {
	double Premium = 0;
	// Returns the part of the old premium that the rate change removes: OldRremium * (1 -
	// NewShortRate / OldShortRate). For example, 100 with a new rate of 0.4 against an old rate of
	// 0.8 gives 100 * (1 - 0.5) = 50. An OldShortRate of 0 makes the double division yield
	// Infinity or NaN rather than throw.
	double PremiumRemain = OldRremium * (1 - NewShortRate / OldShortRate);
	Premium = PremiumRemain;
	return Premium;
}

}
