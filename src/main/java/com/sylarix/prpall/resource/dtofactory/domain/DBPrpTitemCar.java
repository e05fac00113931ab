/*
 * Counts PrpTitemcar rows that match a dealer code and a car kind code, optionally leaving out one
 * proposal. It does this with a single prepared statement run through the dbManager inherited from
 * DBPrpTitemCarBase.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTitemCar extends DBPrpTitemCarBase {
	private static Log logger = LogFactory.getLog(DBPrpTitemCar.class);

	public DBPrpTitemCar(DBManager dbManager) {
		super(dbManager);
	}

	/**
         * 保单(标的车)中被车行占用的编号计数
         *
         * @param printNo
         *            车行代码
         * @param proposalNo
         *            当前投保单号,为空时不排除
         * @param carKindCode
         *            车辆种类代码
         * @return int 根据条件计算出的数量,失败返回-1
         * @exception Exception
         */
        public int getPrintNoCount(String printNo, String proposalNo ,String carKindCode) throws Exception {
            int count = -1;
            
            StringBuffer sql = new StringBuffer(100);
            sql.append("SELECT count(*)");
            sql.append("FROM PrpTitemcar tm ");
            sql.append("WHERE tm.cardealercode = ? ");
            sql.append("and tm.carkindcode = ? ");
            // The exclusion clause is added only for a non-empty proposal number, so it always
            // takes placeholder 3 after the two fixed ones: "P1" gives three binds, while null or
            // "" gives two.
            boolean hasProposalNo = proposalNo != null && !"".equals(proposalNo);
            if (hasProposalNo) {
              sql.append(" and tm.proposalNo!=?");
            }
            if (logger.isDebugEnabled()) {
              logger.debug(sql.toString());
            }
            dbManager.prepareStatement(sql.toString());
            // The printNo argument is bound to the cardealercode column, not to a print-number
            // column.
            dbManager.setString(1, printNo);
            dbManager.setString(2, carKindCode);
            if (hasProposalNo) {
              dbManager.setString(3, proposalNo);
            }
            ResultSet resultSet = dbManager.executePreparedQuery();
            // count(*) without GROUP BY yields exactly one row, so the result of next() is not
            // checked; on a normal return the -1 start value is always replaced.
            resultSet.next();
            count = dbManager.getInt(resultSet, 1);
            resultSet.close();
            return count;
          }

}
