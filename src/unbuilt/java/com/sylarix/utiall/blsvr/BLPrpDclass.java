/*
 * Keeps an in-memory list of PrpDclass records and derives views from it. The query methods check
 * a row count against a limit, then replace the list with the rows matching a caller's condition;
 * getArr, getSize and remove then work on that list by index. genCategoryMatrix runs query, so it
 * also replaces the list. findRiskCategory reads distinct values over its own pooled connection,
 * and translateCode looks up one code separately. A static table maps codes to fixed five-part
 * descriptions.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDclass;
import com.sylarix.utiall.schema.PrpDclassSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.LinkedHashMap;
import java.util.Vector;

/*
 * <p>ClassName: BLPrpDclass </p>
 */
public class BLPrpDclass {
	/**
	 * Each query replaces this reference rather than adding to it, so indexes taken from an
	 * earlier query no longer apply.
	 */
	private Vector  schemas  = new Vector();

	public BLPrpDclass() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDclassSchema iPrpDclassSchema) throws Exception {
		try {
			schemas.add(iPrpDclassSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDclassSchema getArr(int index) throws Exception {
		PrpDclassSchema prpDclassSchema = null;
		try {
			prpDclassSchema = (PrpDclassSchema) schemas.get(index);

		} catch (Exception e) {
			throw e;
		}
		return prpDclassSchema;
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
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value makes parseInt throw before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDclass dbPrpDclass = new DBPrpDclass();
		try {
			// A limit of zero or below skips the count check. Example: with a limit of 500, 501
			// matching rows throws UserException and leaves the list untouched, while exactly 500
			// rows loads.
			if (iLimitCount > 0) {
				if (dbPrpDclass.getCount(iWherePart) > iLimitCount) {
					throw new UserException(-98,-1003, "BLPrpDclass.query");
				}
			}
			// Clearing first means that if findByConditions throws, the list is left empty rather
			// than holding the previous result.
			this.initArr();
			// The condition is appended as given, so it must be a complete SQL condition without
			// the WHERE keyword.
			strSqlStatement = " SELECT * FROM PrpDclass WHERE " + iWherePart;
			schemas = dbPrpDclass.findByConditions(strSqlStatement);
		} catch (Exception e) {
			throw e;
		}
	}
	

	/**
	 * 取出各险性的记录分类代码
	 * @return Vector 返回险性的记录分类代码向量
	 * @throws UserException, Exception
	 */
	public Vector findRiskCategory() throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDclass dbPrpDclass = new DBPrpDclass();
		// This empties the cached list, even though the result is returned separately.
		this.initArr();
		strSqlStatement = " select distinct RiskCategory "
				+ " from prpdclass where validstatus='1' ";
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		Vector vecRiskCategory = new Vector();
		try {
			// Without ORDER BY, the order of the distinct values depends on the database, and a
			// NULL RiskCategory is added as null.
			ResultSet resultSet = dbpool.query(strSqlStatement);
			while (resultSet.next()) {
				String strRiskCategory = resultSet.getString("RiskCategory");

				vecRiskCategory.add(strRiskCategory);
			}
			dbpool.close();
		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		}finally {
			dbpool.close();
		}
		return vecRiskCategory;
	}

	/**
	 * 返回所有险种险类对照关系
	 * @return String[][]
	 * @throws UserException, Exception
	 */
	public String[][] genCategoryMatrix() throws UserException, Exception {
		// This uses the configured row limit, so too many rows with validstatus '1' raises
		// UserException.
		this.query(" validstatus='1' ");

		// Each row is [ClassCode, RiskCategory]; for example, three loaded rows give a 3 by 2
		// array, and no rows give a zero-length array.
		String[][] list = new String[this.getSize()][];
		for (int i = 0; i < this.getSize(); i++) {
			list[i] = new String[2];
			list[i][0] = this.getArr(i).getClassCode();
			list[i][1] = this.getArr(i).getRiskCategory();
		}
		return list;
	}

	public String translateCode(String iClassCode, boolean isChinese)
		throws UserException, Exception {
		// A null or empty code returns an empty string without touching the database; otherwise a
		// fresh DBPrpDclass is loaded by the code, and the cached list is not used.
		if (iClassCode == null || iClassCode.equals("")) {
			return "";
		}
		DBPrpDclass db = new DBPrpDclass();
		db.getInfo(iClassCode);
		if (isChinese) {
			return db.getClassName();
		} else {
			return db.getClassEName();
		}
	}

	public static void main(String[] args) {
	}

	/**
	 * Each key repeats element 0 of its array, and the elements follow the order named in the
	 * comment below. LinkedHashMap keeps insertion order, so iteration reaches "00" after "27".
	 * Several keys share later elements; for example, "09" and "10" both hold "05" at element 3.
	 */
	public static final LinkedHashMap htCategory = new LinkedHashMap();

	static {
		//险类代码；险别代码；险别名称；险种代码；险种名称
		htCategory.put("01", new String[] { "01", "Q", "财险", "01", "企财险" });
		htCategory.put("02", new String[] { "02", "Q", "财险", "01", "企财险" });
		htCategory.put("03", new String[] { "03", "Q", "财险", "02", "家财险" });
		htCategory.put("04", new String[] { "04", "Q", "财险", "02", "家财险" });
		htCategory.put("05", new String[] { "05", "D", "车险", "03", "机动车险" });
		htCategory.put("07", new String[] { "07", "Q", "财险", "04", "工程险" });
		htCategory.put("08", new String[] { "08", "Q", "财险", "04", "工程险" });
		htCategory.put("09", new String[] { "09", "Y", "水险", "05", "货运险" });
		htCategory.put("10", new String[] { "10", "Y", "水险", "05", "货运险" });
		htCategory.put("11", new String[] { "11", "Y", "水险", "06", "船舶险" });
		htCategory.put("12", new String[] { "12", "Q", "财险", "07", "石油险" });
		htCategory.put("13", new String[] { "13", "Q", "财险", "08", "航空航天险" });
		htCategory.put("14", new String[] { "14", "Q", "财险", "09", "核能险" });
		htCategory.put("15", new String[] { "15", "Q", "财险", "10", "责任险" });
		htCategory.put("16", new String[] { "16", "Q", "财险", "10", "责任险" });
		htCategory.put("17", new String[] { "17", "Q", "财险", "10", "责任险" });
		htCategory.put("18", new String[] { "18", "Q", "财险", "10", "责任险" });
		htCategory.put("19", new String[] { "19", "Q", "财险", "10", "责任险" });
		htCategory.put("21", new String[] { "21", "Q", "财险", "12", "保证保险" });
		htCategory.put("22", new String[] { "22", "Q", "财险", "12", "保证保险" });
		htCategory.put("23", new String[] { "23", "Q", "财险", "13", "特殊综合险" });
		htCategory.put("24", new String[] { "24", "Q", "财险", "13", "特殊综合险" });
		htCategory.put("26", new String[] { "26", "E", "意健险", "14", "短期健康险" });
		htCategory.put("27", new String[] { "27", "E", "意健险", "15", "意外险" });
		htCategory.put("00", new String[] { "00", "O", "其他", "18", "其他" });
		htCategory.put("001", new String[] { "001", "Q", "财险", "18", "其他" });
		htCategory.put("YA", new String[] { "YA", "Y", "水险", "18", "其他" });
	}
}
