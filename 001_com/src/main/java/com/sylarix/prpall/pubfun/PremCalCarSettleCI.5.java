package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleCI {
	private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);

	/**
	 * 输入核保后轿车交演算参数,输出轿车保险单费率交演算参数
	 * @param premPrpMainSchema
	 * @param premPrpItemCarSchema
	 * @param premPrpItemKindSchema
	 * @param premPrpInsuredSchema
	 * @param dblABflag
	 * @return PremCalValueSchema
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public PremCalValueSchema SZgetCalValue(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremPrpInsuredSchema premPrpInsuredSchema,
			double dblABflag) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// 定义返回对象
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		PremCalValueSrcSchema premCalValueSrcSchema = new PremCalValueSrcSchema();
		try {
			// 赋值
			// 保单信息
			premCalValueSrcSchema.setClauseType(premPrpItemCarSchema
					.getClauseType());
			if (premCalValueSrcSchema.getClauseType().equals("F19"))
				premCalValueSrcSchema.setClauseVer("2000");
			else
				premCalValueSrcSchema.setClauseVer("2002");
			// 险别信息
			premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema
					.getRiskCode());
			premCalValueSrcSchema.setKindCode(premPrpItemKindSchema
					.getKindCode());
			premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema
					.getItemKindNo());
			premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema
					.getUseNatureCode());
			premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema
					.getCarKindCode());
			premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema
					.getInsuredType());
			premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema
					.getBusinessSort());

			// 标的信息
			premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema
					.getSeatCount());
			premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
			premCalValueSrcSchema.setExhaustScale(premPrpItemCarSchema
					.getExhaustScale());
			premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
			premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
			premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema
					.getPurchasePrice());
			premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
			premCalValueSrcSchema.setStartDate(premPrpMainSchema
					.getOperateDate());

			premCalValueSchema = SZgetCalValueUsed(premCalValueSrcSchema,
					dblABflag);
		} catch (IndexOutOfBoundsException iobe) {
			logger
					.error(
							"SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",
							iobe);
		} catch (NullPointerException npe) {
			logger
					.error(
							"SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",
							npe);
		} catch (Exception e) {
			logger
					.error(
							"SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)",
							e);
		}
		return premCalValueSchema;
	}

	// 轿车保险单费率计算
	private PremCalValueSchema SZgetCalValueUsed(
			PremCalValueSrcSchema premCalValueSrcSchema, double dblABflag)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
		String AreaGroupKind = "";
		try {
			premCalValueSchema.setClauseType(premCalValueSrcSchema.getClauseType());

			if (premCalValueSrcSchema.getClauseVer().equals("2000"))
				premCalValueSchema.setClauseVer(1.0);
			else
				premCalValueSchema.setClauseVer(2.0);

			// 区域 常注 级别
			premCalValueSchema.setAreaGroup(0.0);

			// 险种
			premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());

			// 险别
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				premCalValueSchema.setKindCode(1.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("B")) {
				premCalValueSchema.setKindCode(2.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("D3")) {
				premCalValueSchema.setKindCode(3.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("D4")) {
				premCalValueSchema.setKindCode(4.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("D2")) {
				premCalValueSchema.setKindCode(5.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("F")) {
				premCalValueSchema.setKindCode(6.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("G")) {
				premCalValueSchema.setKindCode(7.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("M")) {
				premCalValueSchema.setKindCode(8.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("W")) {
				premCalValueSchema.setKindCode(9.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("X")) {
				premCalValueSchema.setKindCode(10.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("Z")) {
				premCalValueSchema.setKindCode(11.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PA")) {
				premCalValueSchema.setKindCode(20.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PC")) {
				premCalValueSchema.setKindCode(21.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PE")) {
				premCalValueSchema.setKindCode(22.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("PZ")) {
				premCalValueSchema.setKindCode(23.0);
			} else if (premCalValueSrcSchema.getKindCode().equals("V0")) {
				premCalValueSchema.setKindCode(24.0);
			}

			premCalValueSchema.setItemKindNo(premCalValueSrcSchema
					.getItemKindNo());

			// 使用性质
			if (premCalValueSrcSchema.getKindCode().equals("A")) {
				if (premCalValueSrcSchema.getUseNatureCode().equals("83")) {
					premCalValueSchema.setUseNatureCode(1.0);
				}
				if (premCalValueSrcSchema.getUseNatureCode().equals("92")) {
					premCalValueSchema.setUseNatureCode(2.0); // 适用同类营运车辆
				}
				if (premCalValueSrcSchema.getUseNatureCode().equals("91")) {
					premCalValueSchema.setUseNatureCode(3.0); // 适用同级非营运车辆
				}
				if (premCalValueSrcSchema.getUseNatureCode().equals("93")) {
					premCalValueSchema.setUseNatureCode(4.0); // 综合
				}
			} else {
				if (premCalValueSrcSchema.getUseNatureCode().equals("83")) {
					premCalValueSchema.setUseNatureCode(1.0); // 非营运
				} else {
					premCalValueSchema.setUseNatureCode(2.0); // 营运
				}
			}

			// 车辆种类
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"A")) {
				premCalValueSchema.setCarKindCode(1.0); // 客车9 座以下
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"H")) {
				premCalValueSchema.setCarKindCode(2.0); // 货车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"N")) {
				premCalValueSchema.setCarKindCode(2.0); // 两轮摩托车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"M")) {
				premCalValueSchema.setCarKindCode(3.0); // 摩托车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"J")) {
				premCalValueSchema.setCarKindCode(4.0); // 农用车
			}
			if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
					"G")) {
				premCalValueSchema.setCarKindCode(7.0);
			}
			if (premCalValueSrcSchema.getCarKindCode().equals("TP")
					|| premCalValueSrcSchema.getCarKindCode().equals("TQ")) {
				premCalValueSchema.setCarKindCode(5.0); // 特种车
			} else {
				if (premCalValueSrcSchema.getCarKindCode()
						.substring(0, 1).equals("T")) {
					premCalValueSchema.setCarKindCode(6.0); // 特种车
				}
			}			
			if (premCalValueSrcSchema.getKindCode().equals("A")
					&& (!premCalValueSrcSchema.getCarKindCode().equals("M0") && !premCalValueSrcSchema.getCarKindCode().equals("J0"))) {
				premCalValueSchema.setCarKindCode(1.0); // 客车9 座以下
			}

			// 被保险人,车主
			if (premCalValueSrcSchema.getInsuredType().equals("1")) {
				premCalValueSchema.setInsuredType(1.0); // 个人
			} else {
				if (premCalValueSrcSchema.getInsuredType().equals("2")) {
					premCalValueSchema.setInsuredType(2.0); // 公司
				}
			}

			// 业务来源
			if (premCalValueSrcSchema.getBusinessSort().length() == 0) {
				premCalValueSchema.setBusinessSort(3.0); // 无
			} else {
				if (premCalValueSrcSchema.getBusinessSort().equals("16")) {
					premCalValueSchema.setBusinessSort(1.0); // 二级代理
				} else {
					premCalValueSchema.setBusinessSort(0.0); // 普通
				}
			}

			// 核载人数
			premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				if (premCalValueSrcSchema.getSeatCount() < 15
						&& premCalValueSrcSchema.getSeatCount() > 0) {
					premCalValueSchema.setSeatCount(0.0);
				}
				if (premCalValueSrcSchema.getSeatCount() >= 15) {
					premCalValueSchema.setSeatCount(20.0);
				}
			}

			if (premCalValueSrcSchema.getKindCode().equals("D4")) {
				if (premCalValueSrcSchema.getSeatCount() < 20
						&& premCalValueSrcSchema.getSeatCount() > 0) {
					premCalValueSchema.setSeatCount(0.0);
				}
				if (premCalValueSrcSchema.getSeatCount() >= 20) {
					premCalValueSchema.setSeatCount(20.0);
				}
			}

			// 核定载质量
			premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				if (premCalValueSrcSchema.getTonCount() < 2
						&& premCalValueSrcSchema.getTonCount() > 0) {
					premCalValueSchema.setTonCount(0.0);
				}
				if (premCalValueSrcSchema.getTonCount() >= 2
						&& premCalValueSrcSchema.getTonCount() < 10) {
					premCalValueSchema.setTonCount(2000.0);
				}
				if (premCalValueSrcSchema.getTonCount() >= 10) {
					premCalValueSchema.setTonCount(10000.0);
				}
			}
			if (premCalValueSrcSchema.getKindCode().equals("B")) {
				if (premCalValueSrcSchema.getCarKindCode().substring(0, 1)
						.equals("N")) {
					premCalValueSchema.setTonCount(0.0);
				}
			}
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				if (premCalValueSrcSchema.getTonCount() < 1.6
						&& premCalValueSrcSchema.getTonCount() > 0) {
					premCalValueSchema.setTonCount(0.0);
				}
				if (premCalValueSrcSchema.getTonCount() >= 1.6) {
					premCalValueSchema.setTonCount(2000.0);
				}
			}

			// D3、D4险别按AB标志设置投保方式
			if (premCalValueSrcSchema.getKindCode().equals("D3") || premCalValueSrcSchema.getKindCode().equals("D4")) {
				if (dblABflag == 1) {
					premCalValueSchema.setModeCode(2.0);
				} else if (dblABflag == 2) {
					premCalValueSchema.setModeCode(1.0);
				}
			}

			// G险别的投保方式
			if (premCalValueSrcSchema.getKindCode().equals("G")) {
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("A")) {
					premCalValueSchema.setModeCode(1.0); // 保险金额
				}
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("B")) {
					premCalValueSchema.setModeCode(2.0); // 每次赔偿定额
				}
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("C")) {
					premCalValueSchema.setModeCode(3.0); // 每人责任赔偿限额
				}
				if (premCalValueSrcSchema.getModeCode().substring(0, 1)
						.equals("D")) {
					premCalValueSchema.setModeCode(4.0); // 每次事故责任赔偿限额
				}
			}

			// 购置价
			premCalValueSchema
					.setPurchasePrice(premCalValueSrcSchema.getPurchasePrice() / 10000.0);
			// 保险金额
			premCalValueSchema.setAmount(premCalValueSrcSchema.getAmount() / 10000);
			// 保额上限为100万
			if (premCalValueSchema.getAmount() > 100)
				premCalValueSchema.setAmount(100);
			premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",
					iobe);
		} catch (NullPointerException npe) {
			logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)",
					npe);
		} catch (Exception e) {
			logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
		}
		return premCalValueSchema;
	}

	// 分别获得指定险别的基础保费和商业保费总和,剔除有不计免赔特约险别金额
	/**
	 * @param iblProposal
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getTPremiumspe(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 剔除PC、PZ、PE险别
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("PC")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("PZ")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("PE")) {
					continue;
				} else {
					dblPremium += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());// 统计本次浮动前基准纯保费
				}
			}
			return dblPremium;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumspe(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumspe(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumspe(BLProposal)", e);
		}
		return dblPremium;
	}

	/**
	 * @param iblPolicy
	 * @param strOption
	 *            类型
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getCPremiumspe(BLPolicy iblPolicy, String strOption)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremium = 0;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// 剔除PC、PZ、PE险别
				if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("PC")
						|| iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().equals("PZ")
						|| iblPolicy.getBLPrpCitemKind().getArr(i)
								.getKindCode().equals("PE")) {
					continue;
				} else {
					if (strOption.equals("B")) {
						dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());// 统计本次浮动前纯保费
					} else {
						dblPremium += Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());// 统计本次浮动后纯保费
					}
				}
			}
			return dblPremium;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumspe(BLPolicy, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumspe(BLPolicy, String)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumspe(BLPolicy, String)", e);
		}
		return dblPremium;
	}

	// 条款方式AB险的基础保费汇总,即不计免赔险也汇总
	/**
	 * @param iblProposal
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getTPremiumAB(BLProposal iblProposal)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 仅统计两个基本险项,也就是A、B险项
				if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode()
						.equals("A")
						|| iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B")) {
					dblPremiumAB += Double.parseDouble(iblProposal
							.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
				}
			}
			return dblPremiumAB;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumAB(BLProposal)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumAB(BLProposal)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumAB(BLProposal)", e);
		}
		return dblPremiumAB;
	}

	// 条款方式AB险的基础保费汇总,剔除标志以B开头的险项
	/**
	 * @param iblPolicy
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getCPremiumAB(BLPolicy iblPolicy)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		double dblPremiumAB = 0;
		try {
			for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
				// 仅统计两个基本险项,也就是A、B险项
				if (((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) || (iblPolicy
						.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")))
						&& ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
								.length() == 0) || (!iblPolicy
								.getBLPrpCitemKind().getArr(i).getFlag()
								.substring(0, 1).equals("B")))) {
					dblPremiumAB += Double.parseDouble(iblPolicy
							.getBLPrpCitemKind().getArr(i)
							.getBenchMarkPremium());
				}
			}
			return dblPremiumAB;
		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getCPremiumAB(BLPolicy)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getCPremiumAB(BLPolicy)", npe);
		} catch (Exception e) {
			logger.error("getCPremiumAB(BLPolicy)", e);
		}
		return dblPremiumAB;
	}

	// 返回车驾费率
	/**
	 * @param sex
	 * @param driverYears
	 * @param ages
	 * @return double
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
	public double getValue(String sex, String driverYears, String ages)
			throws IndexOutOfBoundsException, NullPointerException, Exception {
		// 初始值
		double fieldValue = 0;
		int line = 0;
		int col = 0;
		int maxcol = 0;

		if (sex.equals("1")) // 男
			fieldValue = 0;
		else
			fieldValue = 15;

		if (Double.parseDouble(driverYears) <= 1)
			line = 1;
		if (Double.parseDouble(driverYears) > 1
				&& Double.parseDouble(driverYears) <= 3)
			line = 2;
		if (Double.parseDouble(driverYears) > 3)
			line = 3;

		if (Double.parseDouble(ages) < 25)
			col = 1;
		if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30)
			col = 2;
		if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40)
			col = 3;
		if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50)
			col = 4;
		if (Double.parseDouble(ages) >= 50)
			col = 5;

		maxcol = 5;
		fieldValue = ((line - 1) * maxcol) + col + fieldValue;

		return fieldValue;
	}
}
