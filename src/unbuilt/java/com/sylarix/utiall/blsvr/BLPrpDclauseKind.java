/*
 * Keeps an in-memory list of PrpDclauseKind records filled by one of two loaders. query applies a
 * caller's condition after a row-count check. queryByRiskCode runs a fixed join for one risk code
 * with no count check. Either loader replaces the list, and getArr, getSize and remove then work
 * on it by index.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDclauseKind;
import com.sylarix.utiall.schema.PrpDclauseKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>ClassName: BLPrpDclauseKind </p>
 */
public class BLPrpDclauseKind {
	private Vector  schemas  = new Vector();

	public BLPrpDclauseKind() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDclauseKindSchema iPrpDclauseKindSchema) throws Exception {
		try {
			schemas.add(iPrpDclauseKindSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDclauseKindSchema getArr(int index) throws Exception {
		PrpDclauseKindSchema prpDclauseKindSchema = null;
		try {
			prpDclauseKindSchema = (PrpDclauseKindSchema) schemas.get(index);

		} catch (Exception e) {
			throw e;
		}
		return prpDclauseKindSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);

		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind();
		// A limit of zero or below disables the check; otherwise too many matches throws
		// UserException before anything is loaded.
		if (iLimitCount > 0) {
			if (dbPrpDclauseKind.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98,-1003, "BLPrpDclauseKind.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDclauseKind WHERE " + iWherePart;
		schemas = dbPrpDclauseKind.findByConditions(strSqlStatement);
	}
	
	public void queryByRiskCode(String iRiskCode) throws UserException, Exception {
		String strRequest = "";
		String strResponse = "";
		DBPrpDclauseKind dbPrpDclauseKind = new DBPrpDclauseKind();
		// A row is kept only when its clause type appears as a ClauseType code with ValidStatus
		// '1' and its RelateKindCode names a kind of the same risk code with validstatus '1'.
		// Results are ordered by clause type, kind and related kind. Quotes in the risk code are
		// doubled, and null becomes the literal 'null'.
		strRequest = "SELECT a.* FROM PrpDclauseKind a, PrpDcode b, PrpDkind c"
				   + " WHERE b.CodeType='ClauseType'"
				   + " AND a.clausetype=b.CodeCode"
				   + " AND b.ValidStatus='1'"
		           + " AND a.RiskCode='" + (iRiskCode == null ? null : iRiskCode.replace("'", "''")) +"'"
				   + " AND c.Riskcode=a.RiskCode"
		           + " AND a.RelateKindCode=c.KindCode"
		           + " AND c.validstatus='1'"
				   +" ORDER BY a.ClauseType,a.KindCode,a.RelateKindCode";
		schemas = dbPrpDclauseKind.findByConditions(strRequest);
	}

	public static void main(String [] args) {
	}
}
