package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.string.ChgData;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettle07 {

	/**
	 * Sums kind "A" amounts over the proposal item kinds. If iKindCode is "M", only items whose
	 * flag has '1' at index 4 count; for any other iKindCode every "A" item counts. strOption "B"
	 * sums benchmark premiums, "P" sums premiums, and any other option returns 0.
	 */
	public double getTPremiumMA(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		// Any exception in the loop is logged and swallowed, so the caller gets the partial sum up
		// to the failing item, not an error. For example, if item 0 adds 100 and item 1 has a flag
		// shorter than 5 characters, the method returns 100.
		double dblPremiumA = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("A")) {
					// The benchmark premium is parsed without chgStrZero, unlike the "P" branch,
					// so an empty value throws NumberFormatException. The catch below turns that
					// into a logged error and a partial sum.
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumA = dblPremiumA
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumA=="
											+ dblPremiumA);
						}
					}

					// Separate if statements rather than else-if, but "B" and "P" cannot both
					// match, so at most one amount is added per item.
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumA = dblPremiumA
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMA(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumA=="
											+ dblPremiumA);
						}
					}
				}
			}

			return dblPremiumA;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMA(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMA(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMA(BLProposal, String, String)", e);
		}
		return dblPremiumA;
	}

	/**
	 * Policy version of getTPremiumMA, but it has no try/catch, so parse and index errors reach
	 * the caller. It also skips items whose flag starts with "B".
	 */
	public double getCPremiumMA(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumA = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("A")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				// Both benchmark and premium values pass through chgStrZero before parsing, unlike
				// the proposal methods' "B" branch.
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}

		return dblPremiumA;
	}

	/**
	 * Endorsement version of getCPremiumMA. It uses the same filter over the endorsement item
	 * kinds: kind "A", not flagged "B" at position 0, and the index-4 rule when iKindCode is "M".
	 */
	public double getPPremiumMA(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumA = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
							.equals("A")
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumA = dblPremiumA
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}

		return dblPremiumA;
	}

	/**
	 * Same as getTPremiumMA but for kind "B", with the same rule that errors are swallowed and a
	 * partial sum is returned.
	 */
	public double getTPremiumMB(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumB = 0;
		// The proposal filter calls substring(4, 5) with no length check, so a flag shorter than 5
		// characters throws here even when iKindCode is not "M". The catch blocks then end the sum
		// at that item.
		try {

			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("B")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumB = dblPremiumB
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMB(BLProposal, String, String) - PremCalCarSettle07.java -t-B--dblPremiumB=="
											+ dblPremiumB);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumB = dblPremiumB
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
					}
				}
			}

			return dblPremiumB;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMB(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMB(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMB(BLProposal, String, String)", e);
		}
		return dblPremiumB;
	}

	/**
	 * Policy version for kind "B". Items whose flag starts with "B" are excluded, and exceptions
	 * propagate to the caller.
	 */
	public double getCPremiumMB(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumB = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("B")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * Policy version for kind "G". Items whose flag starts with "G" are excluded.
	 */
	public double getCPremiumMG(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumG = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("G")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("G"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumG = dblPremiumG
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumG = dblPremiumG
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumG;
	}

	/**
	 * Policy version for kind "D3".
	 */
	public double getCPremiumMD3(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumD3 = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("D3")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("D3"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumD3 = dblPremiumD3
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumD3 = dblPremiumD3
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumD3;
	}

	/**
	 * Policy version for kind "D4". The flag exclusion compares one character against "D4", so it
	 * never excludes an item.
	 */
	public double getCPremiumMD4(BLPolicy iblPolicy, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumD4 = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 4
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
							.equals("D4")
					&& (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag()
							.length() == 0 || !iblPolicy.getBLPrpCitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("D4"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumD4 = dblPremiumD4
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumD4 = dblPremiumD4
							+ Double.parseDouble(ChgData.chgStrZero(iblPolicy
									.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumD4;
	}

	/**
	 * Endorsement version for kind "B", with the same filter as getCPremiumMB.
	 */
	public double getPPremiumMB(BLEndorse iblEndorse, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumB = 0;
		// 遍历险别信息表
		for (int i = 0; i < iblEndorse.getBLPrpPitemKind().getSize(); i++) {
			// 按标志位和险别代码筛选
			if ((iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length() > 4
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.substring(4, 5).equals("1") || !iKindCode
					.equals("M"))
					&& iblEndorse.getBLPrpPitemKind().getArr(i).getKindCode()
							.equals("B")
					&& (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag()
							.length() == 0 || !iblEndorse.getBLPrpPitemKind()
							.getArr(i).getFlag().substring(0, 1).equals("B"))) {
				if (strOption.equals("B")) {
					// 累计标准保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i)
									.getBenchMarkPremium()));
				}
				if (strOption.equals("P")) {
					// 累计保费
					dblPremiumB = dblPremiumB
							+ Double.parseDouble(ChgData.chgStrZero(iblEndorse
									.getBLPrpPitemKind().getArr(i).getPremium()));
				}
			}
		}
		return dblPremiumB;
	}

	/**
	 * Proposal version for kind "G". It has the same swallowed-exception, partial-sum behaviour as
	 * getTPremiumMA.
	 */
	public double getTPremiumMG(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumG = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("G")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumG = dblPremiumG
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumG=="
											+ dblPremiumG);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumG = dblPremiumG
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMG(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumG=="
											+ dblPremiumG);
						}
					}
				}
			}

			return dblPremiumG;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMG(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMG(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMG(BLProposal, String, String)", e);
		}
		return dblPremiumG;

	}

	/**
	 * Proposal version for kind "D3".
	 */
	public double getTPremiumMD3(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumD3 = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("D3")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumD3 = dblPremiumD3
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD3=="
											+ dblPremiumD3);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumD3 = dblPremiumD3
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD3(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD3=="
											+ dblPremiumD3);
						}
					}
				}
			}

			return dblPremiumD3;

		} catch (IndexOutOfBoundsException iobe) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", iobe);
		} catch (NullPointerException npe) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", npe);
		} catch (Exception e) {
			logger.error("getTPremiumMD3(BLProposal, String, String)", e);
		}
		return dblPremiumD3;

	}

	/**
	 * Proposal version for kind "D4".
	 */
	public double getTPremiumMD4(BLProposal iblProposal, String iKindCode,
			String strOption) throws IndexOutOfBoundsException,
			NullPointerException, Exception {
		double dblPremiumD4 = 0;
		try {
			// 遍历险别信息表
			for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
				// 按标志位和险别代码筛选
				if ((iblProposal.getBLPrpTitemKind().getArr(i).getFlag()
						.substring(4, 5).equals("1") || !iKindCode.equals("M"))
						&& iblProposal.getBLPrpTitemKind().getArr(i)
								.getKindCode().equals("D4")) {
					if (strOption.equals("B")) {
						// 累计标准保费
						dblPremiumD4 = dblPremiumD4
								+ Double.parseDouble(iblProposal
										.getBLPrpTitemKind().getArr(i)
										.getBenchMarkPremium());
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -B--dblPremiumD4=="
											+ dblPremiumD4);
						}
					}
					if (strOption.equals("P")) {
						// 累计保费
						dblPremiumD4 = dblPremiumD4
								+ Double.parseDouble(ChgData
										.chgStrZero(iblProposal
												.getBLPrpTitemKind()
												.getArr(i).getPremium()));
						if (logger.isDebugEnabled()) {
							logger
									.debug("getTPremiumMD4(BLProposal, String, String) - PremCalCarSettle07.java -P--dblPremiumD4=="
											+ dblPremiumD4);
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
	 * Shared logger. It is declared last, but as a static field it is initialised before any
	 * instance method runs.
	 */
	private static final Log logger = LogFactory.getLog(PremCalCarSettle07.class);
}
