package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * Database operations of table PrpPVirturlItem: those of DBPrpPVirturlItemBase and the
 * highest item kind number of a proposal.
 */
public class DBPrpPVirturlItem extends DBPrpPVirturlItemBase {
	public DBPrpPVirturlItem(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * The highest ItemKindNo of the proposal's rows, 0 when it has none.
	 */
	public int getMaxItemKindNo(String proposalNo) throws Exception {
		dbManager.prepareStatement("Select Max(ItemKindNo) From PrpPVirturlItem Where ProposalNo = ?");
		dbManager.setString(1, proposalNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		// An aggregate select without Group By always yields exactly one row, so the result of
		// next() is not checked. With no matching rows, that row holds SQL null.
		resultSet.next();
		int itemKindNo = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return itemKindNo;
	}
}
