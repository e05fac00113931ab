package com.sylarix.payment.bl.facade;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.ResultSet;

/**
 * <p>Title: BLPrpJplanFeeFacade</p>
 * <p>Description: 应收应付计划 (PrpJplanFee) facade of the payment system: whether the farmers of
 * agricultural policies paid their part. Their part is every plan item of the policy that is not
 * a government subsidy (PayRefReason PS...).</p>
 */
public class BLPrpJplanFeeFacade {
	/**
	 * The policies of the list whose farmers' part is not all paid (paid fee below the plan fee)
	 * or that have no farmers' part, separated by commas; "" when all are paid.
	 */
	public String approveAllPayOfPeasant(String[] policyNos) throws Exception {
		// An empty array opens and closes the connection and returns "".
		StringBuffer unpaid = new StringBuffer();
		DBManager dbManager = new DBManager();
		dbManager.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try {
			for (int i = 0; i < policyNos.length; i++) {
				// COUNT(*) is the number of the farmers' plan items. SUM counts the items whose
				// paid fee is below the plan fee, with null fees as 0. For example, plan 100 and
				// paid 60 counts as 1.
				dbManager.prepareStatement("SELECT COUNT(*), SUM(CASE WHEN NVL(RealPayRefFee, 0) + 0 < NVL(PlanFee, 0) + 0"
						+ " THEN 1 ELSE 0 END) FROM PrpJplanFee WHERE PolicyNo = ? AND PayRefReason NOT LIKE 'PS%'");
				dbManager.setString(1, policyNos[i]);
				ResultSet res = dbManager.executePreparedQuery();
				res.next();
				// No farmers' item at all also counts as not paid. Then SUM is null, but the first
				// test already lists the policy.
				if (res.getInt(1) == 0 || res.getInt(2) > 0) {
					// The comma goes only between entries, giving "P1,P3".
					unpaid.append(unpaid.length() > 0 ? "," : "").append(policyNos[i]);
				}
				res.close();
				// The statement is prepared again for every policy, so each one is closed inside
				// the loop.
				dbManager.closePreparedStatement();
			}
			return unpaid.toString();
		} finally {
			dbManager.close();
		}
	}
}
