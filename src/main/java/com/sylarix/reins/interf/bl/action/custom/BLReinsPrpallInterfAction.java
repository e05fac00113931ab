package com.sylarix.reins.interf.bl.action.custom;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.error.UserException;

/**
 * <p>Title: BLReinsPrpallInterfAction</p>
 * <p>Description: 再保危险单位接口: hands the danger units (危险单位) of a proposal (T), endorsement
 * (E) or policy (P) over to reinsurance, as its prpCdangerMain rows (certiType, unitCertiNo), and
 * takes them back when the business is withdrawn. It works on the caller's DBManager, inside the
 * caller's transaction.</p>
 */
public class BLReinsPrpallInterfAction {
	/**
	 * The same list names both the target columns of prpCdangerMain and the columns selected from
	 * the source table. Every name here must exist in both, in matching order.
	 */
	private static final String COLUMNS = "riskCode, dangerNo, dangerDesc, addressName, riskLevel, riskLevelDesc,"
			+ " itemKind, itemKindDesc, currency, amount, premium, disfee, dangerShare, retcurrency, retentionValue,"
			+ " remarks, flag, limitAmount, zhflag, dumRiskCode";

	/**
	 * Puts the danger units of the business into prpCdangerMain, in place of those handed over before.
	 */
	public void genDangerUnit(String iCertiNo, String iCertiType, DBManager dbManager) throws Exception {
		// Deleting first makes a repeated call replace the units of the business instead of adding
		// them again. Both steps run in the caller's transaction.
		deleteDangerUnit(iCertiNo, iCertiType, dbManager);
		// sourceTable is evaluated while the string is built, so an unknown certiType throws
		// UserException here, after the delete has already run.
		dbManager.prepareStatement("INSERT INTO prpCdangerMain (certiType, unitCertiNo, createDate, " + COLUMNS
				+ ") SELECT ?, ?, SYSDATE, " + COLUMNS + " FROM " + sourceTable(iCertiType) + " WHERE "
				+ sourceKey(iCertiType) + " = ?");
		dbManager.setString(1, iCertiType);
		dbManager.setString(2, iCertiNo);
		// The business number fills both the unitCertiNo value and the source-key condition.
		dbManager.setString(3, iCertiNo);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * Deletes the danger units handed over for the business.
	 */
	public void deleteDangerUnit(String iCertiNo, String iCertiType, DBManager dbManager) throws Exception {
		dbManager.prepareStatement("DELETE FROM prpCdangerMain WHERE certiType = ? AND unitCertiNo = ?");
		dbManager.setString(1, iCertiType);
		dbManager.setString(2, iCertiNo);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	private static String sourceTable(String iCertiType) throws UserException {
		if ("T".equals(iCertiType)) {
			return "PrpTdangerUnit";
		} else if ("E".equals(iCertiType)) {
			return "PrpPdangerUnit";
		} else if ("P".equals(iCertiType)) {
			return "PrpCdangerUnit";
		}
		throw new UserException(-98, -1001, "BLReinsPrpallInterfAction", "不明确的单证类型：" + iCertiType);
	}

	/**
	 * Any type other than T or E maps to PolicyNo. By the time this runs, sourceTable has already
	 * refused every type but T, E and P.
	 */
	private static String sourceKey(String iCertiType) {
		return "T".equals(iCertiType) ? "ProposalNo" : "E".equals(iCertiType) ? "EndorseNo" : "PolicyNo";
	}
}
