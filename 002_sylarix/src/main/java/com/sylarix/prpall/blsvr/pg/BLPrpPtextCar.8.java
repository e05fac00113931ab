package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PremCalCarSettle;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

public class BLPrpPtextCar {

    /**
     * Writes one header line and five detail lines for a device added or removed, and returns the
     * next free endorsement line number.
     */
    public int ptextForCarDeviceInsertDelete(PrpCcarDeviceSchema iPrpCcarDeviceSchema, String strOption, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String strCdata = "";
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        // Options other than "i" and "d" leave the header empty, and the detail lines are still
        // written.
        if(strOption.equals("i"))
            strPtext = "<<增加设备信息>>";
        if(strOption.equals("d"))
            strPtext = "<<删除设备信息>>";
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 新增设备名称:")).append(iPrpCcarDeviceSchema.getDeviceName()).toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 数量:")).append(iPrpCcarDeviceSchema.getQuantity()).toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 购置日期:")).append(iPrpCcarDeviceSchema.getBuyDate()).toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 新件重置价:")).append(iPrpCcarDeviceSchema.getPurchasePrice()).append("元").toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 设备实际价值:")).append(iPrpCcarDeviceSchema.getActualValue()).append("元").toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        return iLineNo;
    }

    public int ptextForCarDeviceUpdate(PrpCcarDeviceSchema iPrpCcarDeviceSchema, PrpPcarDeviceSchema iPrpPcarDeviceSchema, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String strPdata = "";
        String strCdata = "";
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        strPtext = "<<变更新增设备信息>>";
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder("原新增设备")).append(iPrpPcarDeviceSchema.getDeviceName()).append("作如下变更:").toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = "   ";
        // Each differing field adds a clause ending in a comma, after the old and new values are
        // compared as strings.
        if(!iPrpCcarDeviceSchema.getDeviceName().equals(iPrpPcarDeviceSchema.getDeviceName()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("设备名称由").append(iPrpPcarDeviceSchema.getDeviceName()).append("变更为").append(iPrpCcarDeviceSchema.getDeviceName()).append(",").toString();
        if(!iPrpCcarDeviceSchema.getQuantity().equals(iPrpPcarDeviceSchema.getQuantity()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("数量由").append(iPrpPcarDeviceSchema.getQuantity()).append("件变更为").append(iPrpCcarDeviceSchema.getQuantity()).append(",").toString();
        if(!iPrpCcarDeviceSchema.getBuyDate().equals(iPrpPcarDeviceSchema.getBuyDate()))
            if(iPrpCcarDeviceSchema.getBuyDate().length() == 0)
                strPtext = (new StringBuilder(String.valueOf(strPtext))).append("购置日期变更为").append(iPrpCcarDeviceSchema.getBuyDate()).append(",").toString();
            else
                strPtext = (new StringBuilder(String.valueOf(strPtext))).append("购置日期由").append(iPrpPcarDeviceSchema.getBuyDate()).append("变更为").append(iPrpCcarDeviceSchema.getBuyDate()).append(",").toString();
        if(!iPrpCcarDeviceSchema.getPurchasePrice().equals(iPrpPcarDeviceSchema.getPurchasePrice()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("新件重置价由").append(iPrpPcarDeviceSchema.getPurchasePrice()).append("元变更为").append(iPrpCcarDeviceSchema.getPurchasePrice()).append(",").toString();
        if(!iPrpCcarDeviceSchema.getActualValue().equals(iPrpPcarDeviceSchema.getActualValue()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("设备实际价值由").append(iPrpPcarDeviceSchema.getActualValue()).append("元变更为").append(iPrpCcarDeviceSchema.getActualValue()).append(",").toString();
        // drop the trailing separator
        strPtext = strPtext.substring(0, strPtext.length() - 1);
        // Long change text is handed to cutString with width 70 so the changes wrap across
        // endorsement lines instead of one overlong line. The returned line number must be passed
        // on to keep later lines in order.
        iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
        return iLineNo;
    }

    
    /**
     * Lists reductions of the insured amount for eligible item kinds in this endorsement, one line
     * per kind.
     */
    public int ptextForLEndor(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PubTools pubTools = new PubTools();
		int iNodutyDays = 0; // 不计免赔天数
		int iInsuredDays = 0; // 投保天数
		int iCounti = 0;
		String strPtext = "";
		String strKindString = "";
		double dblChgpremium = 0;
		String strmethod = "";
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		int iCountu = 0;
		double dblBenchMarkPremium = 0;// 当前批改的基准保费
		double dblNewPremium = 0; // 理算后的纯保费
		double dblShortRateFlag = 0;
		int ipcurr = 0;
		double dblChgPremiumA = 0;
		double dblChgPremiumB = 0;
		double dblChgPremiumAll = 0;
		double dblABflag = 0;
		String strWord = "";
		int iCountb = 0;
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		double dblDisCount = 0;
		double dblAdjustRate = 0;
		String strRiskCode = "";
		PremCalCarSettle premCalCarSettle = null;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		strKindString = "";
		dblChgpremium = 0;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		strPtext = "冲减保额险别如下:";
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = new PrpPitemKindSchema();
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			// An empty change amount is skipped before parseDouble, which would otherwise throw on
			// "".
			if (!prpPitemKindSchema.getChgAmount().equals("")) {
				// Only kind codes T, L and C with a non-zero reduction are printed. Amounts are
				// rounded to 2 places and shown with two decimals, e.g. 1234.5 becomes "1234.50".
				if ((prpPitemKindSchema.getKindCode().equals("T")
						|| prpPitemKindSchema.getKindCode().equals("L") || prpPitemKindSchema
						.getKindCode().equals("C"))
						&& Double
								.parseDouble(prpPitemKindSchema.getChgAmount()) != 0) {
					strPtext = prpPitemKindSchema.getKindName() + "冲减 "
							+ idecimalFormat.format(Str.round(Double
									.parseDouble(prpPitemKindSchema
											.getChgAmount()), 2));
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}
			}
		}
		return iLineNo;
	}
    
    /**
     * Lists restored insured amounts per item kind, mirroring ptextForLEndor with the add wording.
     */
    public int ptextForRecover(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PubTools pubTools = new PubTools();
		int iNodutyDays = 0; // 不计免赔天数
		int iInsuredDays = 0; // 投保天数
		int iCounti = 0;
		String strPtext = "";
		String strKindString = "";
		double dblChgpremium = 0;
		String strmethod = "";
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		int iCountu = 0;
		double dblBenchMarkPremium = 0;// 当前批改的基准保费
		double dblNewPremium = 0; // 理算后的纯保费
		double dblShortRateFlag = 0;
		int ipcurr = 0;
		double dblChgPremiumA = 0;
		double dblChgPremiumB = 0;
		double dblChgPremiumAll = 0;
		double dblABflag = 0;
		String strWord = "";
		int iCountb = 0;
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		double dblDisCount = 0;
		double dblAdjustRate = 0;
		String strRiskCode = "";
		PremCalCarSettle premCalCarSettle = null;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		strKindString = "";
		dblChgpremium = 0;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		strPtext = "恢复保额险别如下:";
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = new PrpPitemKindSchema();
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			if (!prpPitemKindSchema.getChgAmount().equals("")) {
				// Restoring covers only kind codes T and L, unlike the reduction text, which also
				// includes C.
				if ((prpPitemKindSchema.getKindCode().equals("T") || prpPitemKindSchema
						.getKindCode().equals("L"))
						&& Double
								.parseDouble(prpPitemKindSchema.getChgAmount()) != 0) {
					strPtext = prpPitemKindSchema.getKindName() + "加保 "
							+ idecimalFormat.format(Str.round(Double
									.parseDouble(prpPitemKindSchema
											.getChgAmount()), 2));

					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}
			}
		}
		return iLineNo;
	}
	/**
	 * Writes premium adjustment text for item kinds flagged "U": a summary sentence naming those
	 * kinds, the formula, then one computed line per kind.
	 */
	public int ptextForPremRise(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		int iCountu = 0;
		String strPtext = "";
		String strKindString = "";
		double dblChgpremium = 0;
		String strmethod = "";
		double dblBenchMarkPremium = 0;// 当前批改的基准保费
		int ipcurr = 0;
		String strWord = "";
		double dblOldBenchMarkPremium = 0;// 批改前基准保费
		double dblKindChgPremium = 0; // 保费变化额
		double dblOldPremium = 0;// 原实收保费
		double dblPremium = 0; // 现实收保费
		String strPreLine = "   "; // 前空格
		DecimalFormat decimalFormat = new DecimalFormat("0.00"); // 保费格式
		// 统计标志为U的险别
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		String KindCode = "";
		String strItemKindNo = "";
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) { // 比较

			// A flag shorter than one character is skipped; otherwise substring(0, 1) would throw
			// on an empty flag.
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()<1){
				continue;
			}
			// Only item kinds whose flag starts with "U" are listed and summed. Each is appended
			// with a trailing "、", which is trimmed once the loop ends.
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				iCountu++;
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
							.equals(KindCode)
							&& iEndorse.getBLPrpPitemKind().getArr(k)
									.getItemKindNo().equals(strItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				// If no endorsement item kind matches kind code and item kind number, ipcurr keeps
				// its previous value (0 at first), so the premium change of another row gets
				// added. Matching depends on both keys being equal strings.
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				strKindString = strKindString
						+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName()
								.trim() + "、";
				// chgStrZero is applied before parsing, so an empty change premium counts as 0
				// rather than failing parseDouble.
				dblChgpremium += Double.parseDouble(ChgData
								.chgStrZero(prpPitemKindSchema.getChgPremium()));
			}
		}
		if (iCountu > 0) {
			strPtext = strPreLine + "根据 "
					+ iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
					+ " 号保险单的特别约定，对";
			// A total of exactly zero sets neither word, so strmethod stays empty in the formula
			// lines below.
			if (dblChgpremium > 0) {
				strmethod = "加收";
			}
			if (dblChgpremium < 0) {
				strmethod = "退还";
				// The total is made positive after the word is chosen, so the text states the
				// amount together with its direction. The sign stays in the word.
				dblChgpremium = dblChgpremium * (-1);
			}
			if (strKindString.length() > 0) {
				strKindString = strKindString.substring(0, strKindString
						.length() - 1);
			}
			strPtext = strPtext + strKindString.substring(0) + "的保险费做如下调整：";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			strPtext = strPreLine + strmethod + "保费计算公式如下：";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			strPtext = strPreLine
					+ strmethod
					+ "保费 = 批改后实收保费－批改前实收保费";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		// The second pass repeats the same "U" filter and kind/item match, so each per-kind
		// formula line belongs to a kind named in the summary above.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) { // 比较
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()<1){
				continue;
			}
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
				dblBenchMarkPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
				dblPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCitemKindSchema.getPremium()));
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
							.equals(KindCode)
							&& iEndorse.getBLPrpPitemKind().getArr(k)
									.getItemKindNo().equals(strItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				dblOldBenchMarkPremium = Double.parseDouble(ChgData
								.chgStrZero(prpPitemKindSchema
										.getBenchMarkPremium()));
				dblOldPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema
						.getPremium()));
				dblKindChgPremium = Double.parseDouble(ChgData
						.chgStrZero(prpPitemKindSchema.getChgPremium()));
				// A zero change is worded as a refund, as is any negative one. Per-kind amounts
				// keep their sign, unlike the total.
				if (dblKindChgPremium > 0) {
					strWord = "加收";
				} else {
					strWord = "退还";
				}
				// Example: current premium 1200, premium before the endorsement 1000, change 200
				// gives "…加收保费=1200.00-1000.00=200.00". The printed result is the stored change
				// premium, not recomputed from the two figures.
				strPtext = strPreLine
						+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord
						+ "保费="
						+ decimalFormat.format(dblPremium) + "-"
						+ decimalFormat.format(dblOldPremium) + "="
						+ decimalFormat.format(dblKindChgPremium);
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70,
						iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * 产生批改信息-手续费变更
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForCommission(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {

		PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();
		PrpPAgentSchema prpPAgentSchema = new PrpPAgentSchema();
		int i = 0;
		for (i = 0; i < iPolicy.getBLPrpCAgent().getSize(); i++) {
			prpCAgentSchema = iPolicy.getBLPrpCAgent().getArr(i);
			// Endorsement agents are read by the same index as policy agents, so both lists are
			// assumed to be in the same order and the endorsement list at least as long.
			prpPAgentSchema = iEndorse.getBLPrpPAgent().getArr(i);
			// The empty check runs before the null check, so a null flag would throw before
			// reaching the second test.
			if (!iPolicy.getBLPrpCAgent().getArr(i).getFlag().equals("")
					&& iPolicy.getBLPrpCAgent().getArr(i).getFlag() != null) {
				// Only agents whose flag starts with "U" produce change text.
				if (iPolicy.getBLPrpCAgent().getArr(i).getFlag().substring(0,
						1).equals("U")) {
					iLineNo = this.ptextForAgentUpdate(prpCAgentSchema,
							prpPAgentSchema, iEndorse, iLineNo);
				}
			}
		}

		return iLineNo;
	}

	/**
	 * 产生批改信息-代理人手续费变更
	 * 
	 * @param prpCAgentSchema
	 *            PrpCAgentSchema
	 * @param prpPAgentSchema
	 *            PrpPAgentSchema
	 * @param blEndorse
	 *            BLEndorse
	 * @param intLineNo
	 *            int
	 * @return int
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForAgentUpdate(PrpCAgentSchema prpCAgentSchema,
			PrpPAgentSchema prpPAgentSchema, BLEndorse blEndorse, int intLineNo)
			throws UserException, Exception {
		String strPtext = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		strPtext = "<<变更手续费信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);

		// A field is written only when its before and after string values differ, so the header
		// can appear with no detail lines under it.
		if (!prpCAgentSchema.getCommissionPercent().equals(prpPAgentSchema.getCommissionPercent())) {
			strPtext = prpPAgentSchema.getAgentName() + "    的手续费率由"
			        +  prpPAgentSchema.getCommissionPercent() + "变更为"
					+  prpCAgentSchema.getCommissionPercent();
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);

		}
		if (!prpCAgentSchema.getCommissionAmount().equals(prpPAgentSchema.getCommissionAmount())) {
			strPtext = prpPAgentSchema.getAgentName() + "    的手续费由"
			        +  prpPAgentSchema.getCommissionAmount() + "变更为"
					+  prpCAgentSchema.getCommissionAmount();
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);

		}

		return intLineNo;
	}
	
}
