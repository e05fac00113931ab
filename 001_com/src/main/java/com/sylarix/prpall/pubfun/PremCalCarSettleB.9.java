package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {

	private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);
	
	/**
	 * 获取模特不计免赔（D4）的保费
	 * 
	 * @param iblProposal
	 *            报价单的数据对象
	 * @param iKindCode
	 *            为"M"时只统计标志第5位为"1"的D4险别
	 * @param strOption
	 *            :B-计算D4的浮动保费输入值；P-计算D4保费。
	 * @return D4保费合计
	 */
	public double getTPremiumMD4(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumD4 = 0.00;// D4保费

		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				if (iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1")
						|| !iKindCode.equals("M")) {
					if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
							.equals("D4")) {
						if (strOption.equals("B")) {// 计算D4的浮动保费输入值
							dblPremiumD4 = dblPremiumD4
									+ Double.parseDouble(iblProposal
											.getBLPrpTitemKind().getArr(i)
											.getBenchMarkPremium());
							if (logger.isDebugEnabled()) {
								logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD4==" + dblPremiumD4);
							}
						}
						if (strOption.equals("P")) {// 计算D4保费
							dblPremiumD4 = dblPremiumD4
									+ Double.parseDouble(
											ChgData.chgStrZero(iblProposal
													.getBLPrpTitemKind().getArr(
															i).getPremium()))
									;
							if (logger.isDebugEnabled()) {
								logger.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD4==" + dblPremiumD4);
							}

						}
					}
				}
			}
			return dblPremiumD4;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD4(BLProposal, String, String)", e);
		}

		return dblPremiumD4;
	}

	/**
	 * 多险别处理规则 --判断报价单的险别组合
	 * 
	 * @param iblProposal
	 *            :报价单的数据对象
	 * @return 有A时为"a"；有D3或D4时为"b"；两者都有时为"c"；都没有时为空串
	 */
	public String getMultiKindForT(BLProposal iblProposal) throws Exception {
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {

			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {

				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.trim().equals("A")) {
					HasKindA = true;
				} else if (iblProposal.getBLPrpTitemKind().getArr(i)
						.getKindCode().trim().equals("D3")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().trim().equals("D4")) {
					HasKindD3D4 = true;
				}
			}

			if (HasKindA) {
				MultiKind = "a";
			}
			if (HasKindD3D4) {
				MultiKind = "b";
			}
			if (HasKindD3D4 && HasKindA) {
				MultiKind = "c";
			}

			return MultiKind;
		} catch (Exception e) {
			logger.error("getMultiKindForT(BLProposal)", e);
		}

		return MultiKind;
	}

	/**
	 * 多险别处理规则 --判断保单的险别组合
	 * 
	 * @param iblPolicy
	 *            保单iblPolicy（主要用于批单等情况）
	 * @return 有A时为"a"；有D3或D4时为"b"；两者都有时为"c"；都没有时为空串
	 */
	public String getMultiKindForC(BLPolicy iblPolicy) throws Exception {
		String MultiKind = "";
		boolean HasKindA = false;
		boolean HasKindD3D4 = false;
		try {

			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {

				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.trim().equals("A")) {
					HasKindA = true;
				} else if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.trim().equals("D3")
						|| iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().trim().equals("D4")) {
					HasKindD3D4 = true;
				}
			}

			if (HasKindA) {
				MultiKind = "a";
			}
			if (HasKindD3D4) {
				MultiKind = "b";
			}
			if (HasKindD3D4 && HasKindA) {
				MultiKind = "c";
			}

			return MultiKind;
		} catch (Exception e) {
			logger.error("getMultiKindForC(BLPolicy)", e);
		}

		return MultiKind;
	}

	/**
	 * 报价单同时有A和B险别时设置多险别标志
	 * 
	 * @param blProposal
	 * @param premPrpItemKindSchema
	 */

	public void treatPrptMultiRiskRate(BLProposal blProposal,
			PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		boolean HasKindA = false;
		boolean HasKindB = false;
		BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();
		int count = 0;
		try {
			count = blPrpTitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpTitemKind.getArr(i).getKindCode();
				if (KindCode.trim().equals("A")) {
					HasKindA = true;
				} else if (KindCode.trim().equals("B")) {
					HasKindB = true;
				}
			}

			// 险别同时有A和B时，设置多险别标志
			if (HasKindA && HasKindB) {
				premPrpItemKindSchema.setMultiRiskRate("1");
			}
		} catch (Exception e) {
			logger
					.error(
							"treatPrptMultiRiskRate(BLProposal, PremPrpItemKindSchema)",
							e);
		}
	}

	/**
	 * 保单同时有A和B险别（标志首位不为"B"）时设置多险别标志
	 * 
	 * @param blPolicy
	 * @param premPrpItemKindSchema
	 */

	public void treatPrpcMultiRiskRate(BLPolicy blPolicy,
			PremPrpItemKindSchema premPrpItemKindSchema) {
		String KindCode = "";
		String flag = " ";
		boolean HasKindA = false;
		boolean HasKindB = false;
		BLPrpCitemKind blPrpCitemKind = blPolicy.getBLPrpCitemKind();
		int count = 0;
		try {
			count = blPrpCitemKind.getSize();
			for (int i = 0; i < count; i++) {
				KindCode = blPrpCitemKind.getArr(i).getKindCode();
				flag = blPrpCitemKind.getArr(i).getFlag();
				if (KindCode.trim().equals("A")
						&& !flag.substring(0, 1).equals("B")) {
					HasKindA = true;
				} else if (KindCode.trim().equals("B")
						&& !flag.substring(0, 1).equals("B")) {
					HasKindB = true;
				}
			}

			// 险别同时有A和B时，设置多险别标志
			if (HasKindA && HasKindB) {
				premPrpItemKindSchema.setMultiRiskRate("1");
			}
		} catch (Exception e) {
			logger
					.error(
							"treatPrpcMultiRiskRate(BLPolicy, PremPrpItemKindSchema)",
							e);
		}
	}

	// 按性别、年龄、驾龄计算各驾驶人系数，返回驾驶人序号
	public int getTDriverOrder(BLProposal blProposal) throws Exception {
		int order = 0;
		int count = blProposal.getBLPrpTcarDriver().getSize();
		double[] dRate = new double[count];

		try {
			for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {

				// 性别 Sex
				double sexRate;
				if (blProposal.getBLPrpTcarDriver().getArr(i).getSex().equals(
						"1")) {// 男
					sexRate = 1.00;
				} else {
					sexRate = 0.95;
				}

				// 年龄age
				double ageRate;
				if (Integer.parseInt(blProposal.getBLPrpTcarDriver().getArr(i)
						.getAge()) < 25) {// <25
					ageRate = 1.05;
				} else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
						.getArr(i).getAge()) >= 25
						&& Integer.parseInt(blProposal.getBLPrpTcarDriver()
								.getArr(i).getAge()) < 30) {// 25-30
					ageRate = 1.00;
				} else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
						.getArr(i).getAge()) >= 30
						&& Integer.parseInt(blProposal.getBLPrpTcarDriver()
								.getArr(i).getAge()) < 40) {// 30-40
					ageRate = 0.95;
				} else if (Integer.parseInt(blProposal.getBLPrpTcarDriver()
						.getArr(i).getAge()) >= 40
						&& Integer.parseInt(blProposal.getBLPrpTcarDriver()
								.getArr(i).getAge()) < 60) {// 40-60
					ageRate = 1.00;
				} else {
					ageRate = 1.05;
				}

				// 驾龄
				double drivingYearsRate;
				if (Float.parseFloat(blProposal.getBLPrpTcarDriver().getArr(i)
						.getDrivingYears()) < 1) {// <1
					drivingYearsRate = 1.05;
				} else if (Float.parseFloat(blProposal.getBLPrpTcarDriver()
						.getArr(i).getDrivingYears()) >= 1
						&& Float.parseFloat(blProposal.getBLPrpTcarDriver()
								.getArr(i).getDrivingYears()) < 3) {//1--3
					drivingYearsRate = 1.02;
				} else {
					drivingYearsRate = 1;
				}
				dRate[i] = sexRate * ageRate * drivingYearsRate;
				if (logger.isDebugEnabled()) {
					logger.debug("getTDriverOrder(BLProposal) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
				}
			}

			// 取系数高于前一名驾驶人的最后一个序号
			for (int i = 1; i < dRate.length; i++) {
				if (dRate[i - 1] < dRate[i]) {
					order = i;
				}
			}
			return order;
		} catch (Exception e) {
			logger.error("getTDriverOrder(BLProposal)", e);
		}
		return order;
	}

	// 按性别、年龄、驾龄计算各驾驶人系数，返回驾驶人序号
	public int getCDriverOrder(BLPolicy blPolicy) throws Exception {
		int order = 0;
		int count = blPolicy.getBLPrpCcarDriver().getSize();
		double[] dRate = new double[count];

		try {
			for (int i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {

				// 性别 Sex
				double sexRate;
				if (blPolicy.getBLPrpCcarDriver().getArr(i).getSex().equals(
						"1")) {// 男
					sexRate = 1.00;
				} else {
					sexRate = 0.95;
				}

				// 年龄age
				double ageRate;
				if (Integer.parseInt(blPolicy.getBLPrpCcarDriver().getArr(i)
						.getAge()) < 25) {// <25
					ageRate = 1.05;
				} else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getAge()) >= 25
						&& Integer.parseInt(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getAge()) < 30) {// 25-30
					ageRate = 1.00;
				} else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getAge()) >= 30
						&& Integer.parseInt(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getAge()) < 40) {// 30-40
					ageRate = 0.95;
				} else if (Integer.parseInt(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getAge()) >= 40
						&& Integer.parseInt(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getAge()) < 60) {// 40-60
					ageRate = 1.00;
				} else {
					ageRate = 1.05;
				}

				// 驾龄
				double drivingYearsRate;
				if (Float.parseFloat(blPolicy.getBLPrpCcarDriver().getArr(i)
						.getDrivingYears()) < 1) {// <1
					drivingYearsRate = 1.05;
				} else if (Float.parseFloat(blPolicy.getBLPrpCcarDriver()
						.getArr(i).getDrivingYears()) >= 1
						&& Float.parseFloat(blPolicy.getBLPrpCcarDriver()
								.getArr(i).getDrivingYears()) < 3) {//1--3
					drivingYearsRate = 1.02;
				} else {
					drivingYearsRate = 1;
				}
				dRate[i] = sexRate * ageRate * drivingYearsRate;
				if (logger.isDebugEnabled()) {
					logger.debug("getCDriverOrder(BLPolicy) - 驾驶人＝＝＝＝＊＊＊＊＊dRate[i]＝＝" + dRate[i]);
				}
			}

			// 取系数高于前一名驾驶人的最后一个序号
			for (int i = 1; i < dRate.length; i++) {
				if (dRate[i - 1] < dRate[i]) {
					order = i;
				}
			}
			return order;
		} catch (Exception e) {
			logger.error("getCDriverOrder(BLPolicy)", e);
		}

		return order;
	}

}
