package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * Builds the endorsement rows (PrpP*) by pairing each row of the new policy with its row in the
 * old policy. Every method stamps its rows with the EndorseNo of the first head row, so
 * getBLPrpPhead() must hold at least one row before any of them runs.
 */
public class BLEndorse {

	/**
	 * Copies every car device row of the new policy into the endorsement list, taking each field
	 * from the paired old row.
	 */
	private void generatePrpPcarDevice(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		int i = 0;
		int intOld = 0;
		PrpPcarDeviceSchema prpPcarDeviceSchema = null;
		PrpCcarDeviceSchema prpCcarDeviceOldSchema = null;
		PrpCcarDeviceSchema prpCcarDeviceNewSchema = null;

		// A new list shorter than the old one adds no rows at all and only logs to stderr, so
		// removed rows are never paired by position.
		if (iPolicyNew.getBLPrpCcarDevice().getSize() < iPolicyOld.getBLPrpCcarDevice().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPcarDevice: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCcarDevice().getSize(); i++) {
			prpCcarDeviceNewSchema = iPolicyNew.getBLPrpCcarDevice().getArr(i);
			// A row whose flag starts with 'I' has no old counterpart and pairs with itself. Every
			// other row takes the next unused old row, so pairing depends on both lists keeping
			// the same order.
			if (prpCcarDeviceNewSchema.getFlag().length() > 0
					&& prpCcarDeviceNewSchema.getFlag().charAt(0) == 'I') {
				prpCcarDeviceOldSchema = prpCcarDeviceNewSchema;
			} else {
				prpCcarDeviceOldSchema = iPolicyOld.getBLPrpCcarDevice().getArr(intOld);
				intOld++;
			}
			prpPcarDeviceSchema = new PrpPcarDeviceSchema();
			prpPcarDeviceSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcarDeviceSchema.setPolicyNo(prpCcarDeviceOldSchema.getPolicyNo());
			prpPcarDeviceSchema.setRiskCode(prpCcarDeviceOldSchema.getRiskCode());
			prpPcarDeviceSchema.setItemNo(prpCcarDeviceOldSchema.getItemNo());
			prpPcarDeviceSchema.setSerialNo(prpCcarDeviceOldSchema.getSerialNo());
			prpPcarDeviceSchema.setDeviceName(prpCcarDeviceOldSchema.getDeviceName());
			prpPcarDeviceSchema.setCurrency(prpCcarDeviceOldSchema.getCurrency());
			prpPcarDeviceSchema.setQuantity(prpCcarDeviceOldSchema.getQuantity());
			prpPcarDeviceSchema.setPurchasePrice(prpCcarDeviceOldSchema.getPurchasePrice());
			prpPcarDeviceSchema.setActualValue(prpCcarDeviceOldSchema.getActualValue());
			prpPcarDeviceSchema.setRemark(prpCcarDeviceOldSchema.getRemark());
			// The flag is copied from the old row here, while the coinsurance, clause and fee
			// methods take it from the new row.
			prpPcarDeviceSchema.setFlag(prpCcarDeviceOldSchema.getFlag());
			prpPcarDeviceSchema.setBuyDate(prpCcarDeviceOldSchema.getBuyDate());
			getBLPrpPcarDevice().setArr(prpPcarDeviceSchema);
		}

	}
	
	//共保信息
	private void generatePrpPcoins(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		PrpCcoinsSchema prpCcoinsOldSchema = null;
		PrpCcoinsSchema prpCcoinsNewSchema = null;
		PrpPcoinsSchema prpPcoinsSchema = null;
		int intOld = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCcoins().getSize() < iPolicyOld.getBLPrpCcoins().getSize()) {
			System.err.println("BLEndorse.generatePrpPcoins: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCcoins().getSize(); i++) {
			prpCcoinsNewSchema = iPolicyNew.getBLPrpCcoins().getArr(i);
			// An empty flag also falls to the else branch, so such a row pairs with itself. Once
			// the old rows run out, the remaining rows pair with themselves as well rather than
			// failing.
			if (prpCcoinsNewSchema.getFlag().length() > 0 && !prpCcoinsNewSchema.getFlag().substring(0,1).equals("I") && iPolicyOld.getBLPrpCcoins().getSize() > intOld) {
				prpCcoinsOldSchema = iPolicyOld.getBLPrpCcoins().getArr(intOld);
				intOld++;
			} else {
				prpCcoinsOldSchema = prpCcoinsNewSchema;
			} 
			prpPcoinsSchema = new PrpPcoinsSchema();
			prpPcoinsSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcoinsSchema.setPolicyNo(prpCcoinsOldSchema.getPolicyNo());
			prpPcoinsSchema.setSerialNo(prpCcoinsOldSchema.getSerialNo());
			prpPcoinsSchema.setMainPolicyNo(prpCcoinsOldSchema.getMainPolicyNo());
			prpPcoinsSchema.setCoinsCode(prpCcoinsOldSchema.getCoinsCode());
			prpPcoinsSchema.setCoinsName(prpCcoinsOldSchema.getCoinsName());
			prpPcoinsSchema.setCoinsType(prpCcoinsOldSchema.getCoinsType());
			// ChiefFlag, ProportionFlag and Flag come from the new row, and all other fields come
			// from the paired old row.
			prpPcoinsSchema.setChiefFlag(prpCcoinsNewSchema.getChiefFlag());
			prpPcoinsSchema.setCoinsRate(prpCcoinsOldSchema.getCoinsRate());
			prpPcoinsSchema.setProportionFlag(prpCcoinsNewSchema.getProportionFlag());
			prpPcoinsSchema.setFlag(prpCcoinsNewSchema.getFlag());
			this.getBLPrpPcoins().setArr(prpPcoinsSchema);
		}

	}

	//分共保险人
	private void generatePrpPcoinsDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		PrpCcoinsDetailSchema prpCcoinsDetailOldSchema = null;
		PrpCcoinsDetailSchema prpCcoinsDetailNewSchema = null;
		PrpPcoinsDetailSchema prpPcoinsDetailSchema = null;

		double dbCoinsAmountOld = 0;
		double dbCoinsPremiumOld = 0;
		double dbAgentFeeOld = 0;
		double dbMiddleCostFeeOld = 0;
		double dbOperateFeeOld = 0;

		double dbCoinsAmountNew = 0;
		double dbCoinsPremiumNew = 0;
		double dbAgentFeeNew = 0;
		double dbMiddleCostFeeNew = 0;
		double dbOperateFeeNew = 0;
		int intOld = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCcoinsDetail().getSize() < iPolicyOld.getBLPrpCcoinsDetail().getSize()) {
			System.err.println("BLEndorse.generatePrpPcoinsDetail: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCcoinsDetail().getSize() && iPolicyNew.getBLPrpCcoinsDetail().getSize() > 0; i++) {
			prpCcoinsDetailNewSchema = iPolicyNew.getBLPrpCcoinsDetail().getArr(i);
			// Pairing follows the same rules as generatePrpPcoins: a flag starting with 'I', an
			// empty flag, or running out of old rows makes the row pair with itself.
			if (prpCcoinsDetailNewSchema.getFlag().length() > 0 && !prpCcoinsDetailNewSchema.getFlag().substring(0,1).equals("I") 
			&& iPolicyOld.getBLPrpCcoinsDetail().getSize() > intOld) {
				prpCcoinsDetailOldSchema = iPolicyOld.getBLPrpCcoinsDetail().getArr(intOld);
				intOld++;
			} else {
				prpCcoinsDetailOldSchema = prpCcoinsDetailNewSchema;
			}
			prpPcoinsDetailSchema = new PrpPcoinsDetailSchema();
			prpPcoinsDetailSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcoinsDetailSchema.setPolicyNo(prpCcoinsDetailOldSchema.getPolicyNo());
			prpPcoinsDetailSchema.setSerialNo(prpCcoinsDetailOldSchema.getSerialNo()); 
			prpPcoinsDetailSchema.setCoinsCode(prpCcoinsDetailOldSchema.getCoinsCode());
			prpPcoinsDetailSchema.setCoinsName(prpCcoinsDetailOldSchema.getCoinsName());
			prpPcoinsDetailSchema.setCurrency(prpCcoinsDetailOldSchema.getCurrency());
			prpPcoinsDetailSchema.setCoinsAmount(prpCcoinsDetailOldSchema.getCoinsAmount());
			prpPcoinsDetailSchema.setCoinsPremium(prpCcoinsDetailOldSchema.getCoinsPremium());
			prpPcoinsDetailSchema.setAgentFee(prpCcoinsDetailOldSchema.getAgentFee());
			prpPcoinsDetailSchema.setOperateFee(prpCcoinsDetailOldSchema.getOperateFee());
			prpPcoinsDetailSchema.setFlag(prpCcoinsDetailNewSchema.getFlag());
			prpPcoinsDetailSchema.setMiddleCostFee(prpCcoinsDetailOldSchema.getMiddleCostFee());

			// Double.parseDouble throws NumberFormatException for any text that ChgData.chgStrZero
			// leaves non-numeric, which aborts the whole method.
			dbCoinsAmountOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getCoinsAmount()));
			dbCoinsPremiumOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getCoinsPremium()));
			dbAgentFeeOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getAgentFee()));
			dbMiddleCostFeeOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getMiddleCostFee()));
			dbOperateFeeOld = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailOldSchema.getOperateFee()));
			
			dbCoinsAmountNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getCoinsAmount()));
			dbCoinsPremiumNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getCoinsPremium()));
			dbAgentFeeNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getAgentFee()));
			dbMiddleCostFeeNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getMiddleCostFee()));
			dbOperateFeeNew  = Double.parseDouble(ChgData
					.chgStrZero(prpCcoinsDetailNewSchema.getOperateFee()));
			
			// Each Chg field holds new minus old for the paired row. For example, an old premium
			// of 1200 and a new one of 1500 give a ChgCoinsPremium of 300.0.
			prpPcoinsDetailSchema.setChgCoinsAmount(String.valueOf(dbCoinsAmountNew - dbCoinsAmountOld));
			prpPcoinsDetailSchema.setChgCoinsPremium(String.valueOf(dbCoinsPremiumNew-dbCoinsPremiumOld));
			prpPcoinsDetailSchema.setChgAgentFee(String.valueOf(dbAgentFeeNew-dbAgentFeeOld));
			prpPcoinsDetailSchema.setChgMiddleCostFee(String.valueOf(dbMiddleCostFeeNew-dbMiddleCostFeeOld));
			prpPcoinsDetailSchema.setChgOperateFee(String.valueOf(dbOperateFeeNew-dbOperateFeeOld));
			
			getBLPrpPcoinsDetail().setArr(prpPcoinsDetailSchema);
		}

	}

	//保险条款
	private void generatePrpPengage(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		int i = 0;
		int intOld = 0;
		int intflag = 0;
		PrpPengageSchema prpPengageSchema = null;
		PrpCengageSchema prpCengageOldSchema = null;
		PrpCengageSchema prpCengageNewSchema = null;

		if (iPolicyNew.getBLPrpCengage().getSize() < iPolicyOld.getBLPrpCengage()
						.getSize()) {
			System.err
					.println("BLEndorse.generatePrpPengage: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCengage().getSize(); i++) {
			prpCengageNewSchema = iPolicyNew.getBLPrpCengage().getArr(i);
			// A row flagged 'I' pairs with itself, and other rows consume old rows in order while
			// any are left.
			if (prpCengageNewSchema.getFlag().length() > 0
					&& prpCengageNewSchema.getFlag().charAt(0) == 'I') {
				prpCengageOldSchema = prpCengageNewSchema;
			} else if (intOld < iPolicyOld.getBLPrpCengage().getSize()) {
				prpCengageOldSchema = iPolicyOld.getBLPrpCengage().getArr(intOld);
				intOld++;
			} else {
				// intflag marks a non-'I' row that comes after all old rows are used up. Such a
				// row produces no endorsement clause.
				intflag = 1;
			}
			// 原有条款已取完的非新增条款不生成批改条款
			if (intflag == 0) {
				prpPengageSchema = new PrpPengageSchema();
				prpPengageSchema.setEndorseNo(getBLPrpPhead()
								.getArr(0).getEndorseNo());
				prpPengageSchema.setPolicyNo(prpCengageOldSchema.getPolicyNo());
				prpPengageSchema.setRiskCode(prpCengageOldSchema.getRiskCode());
				prpPengageSchema.setSerialNo(prpCengageOldSchema.getSerialNo());
				prpPengageSchema.setLineNo(prpCengageOldSchema.getLineNo());
				prpPengageSchema.setClauseCode(prpCengageOldSchema
						.getClauseCode());
				prpPengageSchema.setClauseCodeType(prpCengageOldSchema
						.getClauseCodeType());
				prpPengageSchema.setClauses(prpCengageOldSchema.getClauses());
				prpPengageSchema.setTitleName(prpCengageOldSchema.getTitleName());
				prpPengageSchema.setTitleFlag(prpCengageOldSchema.getTitleFlag());
				prpPengageSchema.setFlag(prpCengageNewSchema.getFlag());

				getBLPrpPengage().setArr(prpPengageSchema);
			}
			// The flag is reset on every pass so that a skipped row does not suppress the rows
			// after it.
			intflag = 0;
		}

	}

	//保额保费
	private void generatePrpPfee(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception
	{
		PrpPfeeSchema prpPfeeSchema = null;
		PrpCfeeSchema prpCfeeOldSchema = null;
		PrpCfeeSchema prpCfeeNewSchema = null;

		double dbAmountOld = 0;
		double dbPremiumOld = 0;
		double dbAmountNew = 0;
		double dbPremiumNew = 0;
		double dbChgAmount = 0;
		double dbChgPremium = 0;

		double dbChgAmount1 = 0;
		double dbChgPremium1 = 0;

		double dbChgAmount2 = 0;
		double dbChgPremium2 = 0;
		int intOld = 0;
		int icurr = 0;
		int i = 0;
		if (iPolicyNew.getBLPrpCfee().getSize() < iPolicyOld.getBLPrpCfee()
				.getSize()) {
			System.err.println("BLEndorse.generatePrpPfee: new.size<old.size !!!");
			return;
		}
		for (i = 0; i < iPolicyNew.getBLPrpCfee().getSize(); i++) {
			// Inserted ('I') rows count their full new amounts and premiums as the change, because
			// there is no old value to subtract.
			prpCfeeNewSchema = iPolicyNew.getBLPrpCfee().getArr(i);
			if (prpCfeeNewSchema.getFlag().length() > 0
					&& prpCfeeNewSchema.getFlag().charAt(0) == 'I') {
				prpCfeeOldSchema = prpCfeeNewSchema;
				dbChgAmount = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getAmount()));
				dbChgPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getPremium()));
				dbChgAmount1 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getAmount1()));
				dbChgPremium1 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getPremium1()));
				dbChgAmount2 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getAmount2()));
				dbChgPremium2 = Double.parseDouble(ChgData
						.chgStrZero(prpCfeeNewSchema.getPremium2()));
			} else {
				// Other rows are matched to an old fee row by currency through search, not by
				// position, so the order of the fee rows does not matter. The branch treats any
				// negative result as no match.
				icurr = iPolicyOld.getBLPrpCfee().search(
						prpCfeeNewSchema.getCurrency());
				if (icurr > -1) {
					prpCfeeOldSchema = iPolicyOld.getBLPrpCfee().getArr(icurr);
					dbAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getAmount()));
					dbPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getPremium()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getAmount()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getPremium()));

					// The change is computed separately for the base currency and for the 1 and 2
					// converted figures. For example, an old Amount of 50000 and a new one of
					// 80000 give a ChgAmount of 30000.
					dbChgAmount = dbAmountNew - dbAmountOld;
					dbChgPremium = dbPremiumNew - dbPremiumOld;

					dbAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getAmount1()));
					dbPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getPremium1()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getAmount1()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getPremium1()));

					dbChgAmount1 = dbAmountNew - dbAmountOld;
					dbChgPremium1 = dbPremiumNew - dbPremiumOld;

					dbAmountOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getAmount2()));
					dbPremiumOld = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeOldSchema.getPremium2()));
					dbAmountNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getAmount2()));
					dbPremiumNew = Double.parseDouble(ChgData
							.chgStrZero(prpCfeeNewSchema.getPremium2()));

					dbChgAmount2 = dbAmountNew - dbAmountOld;
					dbChgPremium2 = dbPremiumNew - dbPremiumOld;

				} else {
					// When no old fee row has this currency, all six changes are zero.
					dbChgAmount = 0;
					dbChgPremium = 0;

					dbChgAmount1 = 0;
					dbChgPremium1 = 0;

					dbChgAmount2 = 0;
					dbChgPremium2 = 0;

				}
			}
			prpPfeeSchema = new PrpPfeeSchema();
			prpPfeeSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPfeeSchema.setPolicyNo(prpCfeeOldSchema.getPolicyNo());
			prpPfeeSchema.setRiskCode(prpCfeeOldSchema.getRiskCode());
			prpPfeeSchema.setCurrency(prpCfeeOldSchema.getCurrency());
			// The Amount, Premium and exchange-rate fields are copied from the paired row. Only
			// the Chg fields carry the difference.
			prpPfeeSchema.setAmount(prpCfeeOldSchema.getAmount());
			prpPfeeSchema.setPremium(prpCfeeOldSchema.getPremium());
			prpPfeeSchema.setCurrency1(prpCfeeOldSchema.getCurrency1());
			prpPfeeSchema.setExchangeRate1(prpCfeeOldSchema.getExchangeRate1());
			prpPfeeSchema.setAmount1(prpCfeeOldSchema.getAmount1());
			prpPfeeSchema.setPremium1(prpCfeeOldSchema.getPremium1());
			prpPfeeSchema.setCurrency2(prpCfeeOldSchema.getCurrency2());
			prpPfeeSchema.setExchangeRate2(prpCfeeOldSchema.getExchangeRate2());
			prpPfeeSchema.setAmount2(prpCfeeOldSchema.getAmount2());
			prpPfeeSchema.setPremium2(prpCfeeOldSchema.getPremium2());
			prpPfeeSchema.setFlag(prpCfeeNewSchema.getFlag());

			// Rounding to 8 places first strips binary noise from the subtraction before the final
			// rounding to 2 places. For example, 300.0 - 299.99 yields 0.010000000000019327, which
			// ends up as 0.01.
			prpPfeeSchema
					.setChgAmount(String.valueOf(Str
							.round(Str.round(dbChgAmount, 8), 2)));
			prpPfeeSchema.setChgPremium(String.valueOf(Str.round(Str.round(
					dbChgPremium, 8), 2)));

			prpPfeeSchema.setChgAmount1(String.valueOf(Str.round(Str.round(
					dbChgAmount1, 8), 2)));
			prpPfeeSchema.setChgPremium1(String.valueOf(Str.round(Str.round(
					dbChgPremium1, 8), 2)));

			prpPfeeSchema.setChgAmount2(String.valueOf(Str.round(Str.round(
					dbChgAmount2, 8), 2)));
			prpPfeeSchema.setChgPremium2(String.valueOf(Str.round(Str.round(
					dbChgPremium2, 8), 2)));

			getBLPrpPfee().setArr(prpPfeeSchema);
		}
	}
    
}
