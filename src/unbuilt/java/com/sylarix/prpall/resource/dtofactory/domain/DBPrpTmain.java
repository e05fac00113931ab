/*
 * Extends DBPrpTmainBase with one update that sets caller-chosen PrpTmain columns for a single
 * ProposalNo.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class DBPrpTmain extends DBPrpTmainBase {
	private static Logger logger = Logger.getLogger(DBPrpTmain.class);

	public DBPrpTmain(DBManager dbManager) {
		super(dbManager);
	}

	/**
	 * tmpSets is placed verbatim between SET and WHERE, so it must be a complete assignment list
	 * such as Flag = '1', RiskCode = 'A'; only ProposalNo is bound as a parameter.
	 */
	public void update(String tmpProposalNo, String tmpSets) throws Exception {
		StringBuffer SQL = new StringBuffer(200);

		SQL.append("UPDATE PrpTmain SET ");
		SQL.append(tmpSets);
		SQL.append(" WHERE ProposalNo=?");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(SQL.length() * 4);
			debugSql.append(SQL);
			debugSql.append("WHERE ");
			debugSql.append("ProposalNo=").append("'").append(tmpProposalNo).append("'");
			logger.debug(debugSql.toString());
		}
		dbManager.prepareStatement(SQL.toString());

		dbManager.setString(1, tmpProposalNo);

		dbManager.executePreparedUpdate();
	}

}
