package com.sylarix.undwrt.bl.action.custom;

import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: BLTdangerToCdangerAction</p>
 * <p>Description: 投保单危险单位转保单: when a policy takes effect, the danger units (PrpTdangerUnit) and their
 * items (PrpTdangerItem) of its proposal become those of the policy (PrpCdangerUnit, PrpCdangerItem), in
 * place of any the policy held. It works on the caller's DBManager, inside the caller's transaction.</p>
 */
public class BLTdangerToCdangerAction {
	private static final String UNIT_COLUMNS = "RiskCode, DangerNo, DangerDesc, AddressName, RiskLevel, RiskLevelDesc,"
			+ " ItemKind, ItemKindDesc, Currency, Amount, Premium, DisFee, DangerShare, RetCurrency, RetentionValue,"
			+ " ReMarks, Flag, Quantity, UnitAmount, LimitAmount, ZHflag, dumRiskCode";
	private static final String ITEM_COLUMNS = "RiskCode, DangerNo, SerialNo, KindFlag, ItemCode, ItemDetailName,"
			+ " KindCode, KindName, PostCode, AddressName, Currency, Amount, Premium, CalculateFlag, Flag,"
			+ " dangerkindshare";

	/**
	 * Copies the danger units and items of the proposal to the policy.
	 */
	public void getPrpTdangerUnitToPrpC(String proposalNo, String policyNo, DBManager dbManager) throws Exception {
		copy("PrpTdangerUnit", "PrpCdangerUnit", UNIT_COLUMNS, proposalNo, policyNo, dbManager);
		copy("PrpTdangerItem", "PrpCdangerItem", ITEM_COLUMNS, proposalNo, policyNo, dbManager);
	}

	private static void copy(String fromTable, String toTable, String columns, String proposalNo, String policyNo,
			DBManager dbManager) throws Exception {
		// The policy's rows are deleted first, so running the copy again replaces them instead of
		// adding duplicates. A proposal without rows leaves the policy with none.
		dbManager.prepareStatement("DELETE FROM " + toTable + " WHERE PolicyNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
		// One INSERT ... SELECT copies all rows. PolicyNo is bound as a value and the other
		// columns are copied in the order of the list; ProposalNo itself is not copied.
		dbManager.prepareStatement("INSERT INTO " + toTable + " (PolicyNo, " + columns + ") SELECT ?, " + columns
				+ " FROM " + fromTable + " WHERE ProposalNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setString(2, proposalNo);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}
}
