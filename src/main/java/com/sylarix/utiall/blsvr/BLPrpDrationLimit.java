/*
 * Loads PrpDrationLimit rows for a risk code through DBPrpDrationLimit and answers limit-fee
 * lookups from that list. queryRationLimitByRiskCode or query must run before
 * getLimitFeeByItemKind, because the lookup scans only rows already held and never reads the
 * database itself.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utiall.dbsvr.DBPrpDrationLimit;
import com.sylarix.utiall.schema.PrpDrationLimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 修改描述：无名税费业务层
 */
public class BLPrpDrationLimit{
  
	private Vector schemas;

	public BLPrpDrationLimit() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	// 设置无名税费费率信息
	public void setArr(PrpDrationLimitSchema iPrpDrationLimitSchema)
			throws Exception {
		try {
			schemas.add(iPrpDrationLimitSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 获取无名税费费率信息
	public PrpDrationLimitSchema getArr(int index) throws Exception {
		PrpDrationLimitSchema arrPrpDration = null;
		try {
			arrPrpDration = (PrpDrationLimitSchema) schemas.get(index);
			return arrPrpDration;
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 移除指定的元素
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 获取当前数组长度
	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	// 根据条件查询无名税费费率信息
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDrationLimit db = new DBPrpDrationLimit();

		// A positive limit with more matching rows throws -98/-1003 before initArr, so earlier
		// rows remain. A limit of 0 or less skips the count.
		if (iLimitCount > 0 && db.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003,
					"BLPrpDrationLimit.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpDrationLimit WHERE " + iWherePart;
		this.schemas = db.findByConditions(strSqlStatement);
	}

	/**
	 * 功能：查询指定险种的所有限额费率信息
	 * 
	 * @param iRiskCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void queryRationLimitByRiskCode(String iRiskCode) throws Exception {
		// 转义单引号
		String strWhere = "Riskcode = '" + (iRiskCode == null ? null : iRiskCode.replace("'", "''")) + "'";
		// Single quotes are doubled inside the literal, and a null code is concatenated as the
		// text null.
		this.query(strWhere);
	}
	
	/**
	 * 功能：按险种、险别、标的、限额代码和税费类型查找限额
	 * @param prpTitemKindSchema
	 * @param limitType
	 * @param rationType
	 * @return
	 * @throws Exception
	 */
	public String getLimitFeeByItemKind(PrpTitemKindSchema prpTitemKindSchema,
			String limitType, String rationType) throws Exception {
		String strLimitFee = "0.00";
		// A null item, a null limitType or an empty limitType returns "0.00" without scanning.
		if (prpTitemKindSchema == null || limitType == null || limitType.equals(""))
			return strLimitFee;
		PrpDrationLimitSchema prpDrationLimitSchema = null;
		for (int i = 0; i < this.getSize(); i++) {
			prpDrationLimitSchema = this.getArr(i);
			// A match needs equal risk, kind and item codes plus equal limit code and ration type.
			// The first match in list order wins. A null rationType never equals a stored value,
			// so the result stays "0.00".
			if (prpTitemKindSchema.getRiskCode().equals(prpDrationLimitSchema.getRiskCode())
					&& prpTitemKindSchema.getKindCode().equals(prpDrationLimitSchema.getKindCode())
					&& prpTitemKindSchema.getItemCode().equals(prpDrationLimitSchema.getItemCode())
					&& prpDrationLimitSchema.getLimitCode().equals(limitType)
					&& prpDrationLimitSchema.getRationType().equals(rationType)) {
				strLimitFee = prpDrationLimitSchema.getLimitFee();
				break;
			}
		}
		// Returns the stored fee string unchanged. "0.00" means no row matched.
		return strLimitFee;
	}
	
	public static void main(String[] args){
	}
}
