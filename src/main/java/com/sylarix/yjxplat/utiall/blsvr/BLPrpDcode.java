/*
 * Loads rows of the PrpDcode code table through DBPrpDcode into a Vector of PrpDcodeSchema and
 * turns them into option strings or single lookups. Each query call replaces the held rows. The
 * getOptionCode variants build a where clause limited to codes linked in prpdcoderisk, query on a
 * fresh instance with no row limit, and join each code and Chinese name with the configured
 * FIELD_SEPARATOR and GROUP_SEPARATOR. translateCode and getNewCodeCode share a per-instance cache
 * keyed by code type, then by code, so a repeated type causes no new query. translateName runs its
 * own join on the DDCCDATASOURCE pool.
 */
package com.sylarix.yjxplat.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.schema.PrpDcodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class BLPrpDcode  {
	/**
	 * Rows held by this instance; query swaps in a whole new vector, and getArr and remove index
	 * into whatever it currently holds.
	 */
	private Vector schemas = new Vector();
	/**
	 * Cache of code type to a HashMap of code to schema, filled by translateCode and
	 * getNewCodeCode and never cleared here; a type with no valid rows is cached as an empty map.
	 */
	private Map map = new HashMap();
	public BLPrpDcode() {

	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDcodeSchema iPrpDcodeSchema) throws Exception {
		try {
			schemas.add(iPrpDcodeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector.get throw, and the exception is passed on
	 * unchanged.
	 */
	public PrpDcodeSchema getArr(int index) throws Exception {
		PrpDcodeSchema prpDcodeSchema = null;
		try {
			prpDcodeSchema = (PrpDcodeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDcodeSchema;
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

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil; null stays null, which StringBuilder.append writes as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Uses the trimmed, integer-parsed QUERY_LIMIT_COUNT setting as the row limit.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(
				SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws
			UserException, Exception {
		String strSqlStatement = "";
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		// With a positive limit the matching rows are counted first, e.g. limit 500 and count 501
		// throws UserException before the held rows are touched; a limit of 0 or less skips the
		// count.
		if (iLimitCount > 0 && dbPrpDcode.getCount(iWherePart) >iLimitCount) {
			throw new UserException( -98, -1003, "BLPrpDcode.query");
		}
		initArr();
		// The where part is appended as given, so callers must escape any literal in it, as the
		// methods here do with quoteLiteral.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcode WHERE ").append(iWherePart).toString();
		// The vector returned by findByConditions becomes the held rows, replacing the empty one
		// set by initArr.
		schemas = dbPrpDcode.findByConditions(strSqlStatement);
	}

	public static void main(String[] args) {
	}

	public String getOptionCode(String iCodeType,String iRiskCode)
			throws UserException, Exception {
		String strReturn = "";
		String strWherePart = "";
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		PrpDcodeSchema schema = null;


		// Default filter: valid codes of the type linked either to this risk code or to the shared
		// risk code 0000.
		strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)) .append(
				"' AND validstatus = '1'").append(
				" AND codecode in (SELECT codecode FROM prpdcoderisk").append(
				" WHERE codetype = '").append(quoteLiteral(iCodeType)) .append("'").append(
				" AND (riskcode = '").append(quoteLiteral(iRiskCode)).append("' OR riskcode = '0000'))") .toString();

		// For risk codes starting with 3, or exactly 2738, a BusinessType0 request drops the 0000
		// alternative; trim here requires iCodeType to be non-null.
		if ((iRiskCode!= null && iRiskCode.startsWith("3")) || (iRiskCode!= null && iRiskCode.equals("2738"))) {
			if ("BusinessType0".equals(iCodeType.trim()) || "BusinessType0".equals(iCodeType.trim())) {
				strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)) .append("' AND validstatus = '1'") 
				.append(" AND codecode in (SELECT codecode FROM prpdcoderisk").append(" WHERE codetype = '").append(quoteLiteral(iCodeType)).append("'") 
				.append(" AND riskcode = '").append(quoteLiteral(iRiskCode)).append("' )").toString();
			}
		}
		
		// Later checks overwrite earlier ones; ClauseCodeYear keeps only this risk's codes and
		// sorts them by code descending.
		if ("ClauseCodeYear".equals(iCodeType.trim())) {
			strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)) .append("' AND validstatus = '1'") 
			.append(" AND codecode in (SELECT codecode FROM prpdcoderisk").append(" WHERE codetype = '").append(quoteLiteral(iCodeType)).append("'") 
			.append(" AND (riskcode = '").append(quoteLiteral(iRiskCode)).append("' ))  order by codecode desc").toString();
		}
		
		// For InsuredNature with risk 0701, 0801 or 0802 only this risk's own codes are kept;
		// iRiskCode must be non-null on this path.
		if(iCodeType.equals("InsuredNature") && (iRiskCode.equals("0701") || iRiskCode.equals("0801")|| iRiskCode.equals("0802"))){
			strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)) .append(
			"' AND validstatus = '1'").append(
			" AND codecode in (SELECT codecode FROM prpdcoderisk").append(
			" WHERE codetype = '").append(quoteLiteral(iCodeType)) .append("'").append(
			" AND riskcode = '").append(quoteLiteral(iRiskCode)).append("')") .toString();
		}
		
		
		// Runs on a separate instance with limit 0, so no count check is made and this instance's
		// rows are left alone.
		blPrpDcode.query(strWherePart,0);
		// SubsidyNature puts the fourth row first and then the rest in order, e.g. rows A,B,C,D,E
		// give D,A,B,C,E; fewer than four rows makes getArr(3) throw.
		if("SubsidyNature".equals(iCodeType)){
			schema = blPrpDcode.getArr(3);
			strReturn = new StringBuilder().append(strReturn).append(
					schema.getCodeCode().trim()) .append(SysConfig.getProperty("FIELD_SEPARATOR")) .
					append(schema.getCodeCName()) .append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
		
		for (int i = 0; i < blPrpDcode.getSize(); i++) {
			if(i!=3){ 
				schema = blPrpDcode.getArr(i);
				strReturn = new StringBuilder().append(strReturn).append(
						schema.getCodeCode().trim()) .append(SysConfig.getProperty("FIELD_SEPARATOR")) .
						append(schema.getCodeCName()) .append(SysConfig.getProperty("GROUP_SEPARATOR"))
						.toString(); } 
			}
		}else{
		for (int i = 0; i < blPrpDcode.getSize(); i++) {

			schema = blPrpDcode.getArr(i);

			strReturn = new StringBuilder().append(strReturn).append(
					schema.getCodeCode().trim()) .append(SysConfig.getProperty("FIELD_SEPARATOR")) .
					append(schema.getCodeCName()) .append(SysConfig.getProperty("GROUP_SEPARATOR"))
					.toString();

		} 
		}
		// Removes the trailing group separator, e.g. with separators , and | the text
		// 01,Alpha|02,Beta| becomes 01,Alpha|02,Beta; no rows leaves an empty string.
		if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1) {
			strReturn = strReturn.substring(0, strReturn.length() -
					SysConfig.getProperty("GROUP_SEPARATOR") .length());
		}
		return strReturn;

	}
	
	public String getOptionCode(String iCodeType, String iRiskCode,String ComCode)
	throws UserException, Exception {
	String strReturn = "";
	String strWherePart = "";
	BLPrpDcode blPrpDcode = new BLPrpDcode();
	PrpDcodeSchema schema = null;
	// Company 00 gets no flag filter; any other company sees rows whose flag is 00 or its own
	// code.
	if("00".equals(ComCode)){
	strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)) .append(
	"' AND validstatus = '1'").append(
	" AND codecode in (SELECT codecode FROM prpdcoderisk").append(
	" WHERE codetype = '").append(quoteLiteral(iCodeType)) .append("'").append(
	" AND (riskcode = '").append(quoteLiteral(iRiskCode)) .append(
	"' OR riskcode = '0000'))") .toString();
	}
	else{
		
	strWherePart = new StringBuilder(" codetype = '").append(quoteLiteral(iCodeType)) .append(
	"' AND (flag = '00' or flag = '").append(quoteLiteral(ComCode)).append("')").append(
	" AND validstatus = '1'").append(
	" AND codecode in (SELECT codecode FROM prpdcoderisk").append(
	" WHERE codetype = '").append(quoteLiteral(iCodeType)) .append("'").append(
	" AND (riskcode = '").append(quoteLiteral(iRiskCode)) .append(
	"' OR riskcode = '0000'))") .toString();	
	}
	// Joined as in getOptionCode, with the last group separator trimmed after the loop.
	blPrpDcode.query(strWherePart,0);
	for (int i = 0; i < blPrpDcode.getSize(); i++) {
	schema = blPrpDcode.getArr(i);
	strReturn = new StringBuilder().append(strReturn).append(
			schema.getCodeCode().trim()) .append(SysConfig.getProperty("FIELD_SEPARATOR")) .append(
			schema.getCodeCName()) .append(SysConfig.getProperty("GROUP_SEPARATOR"))
			.toString();
	} if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1) {
		strReturn = strReturn.substring(0, strReturn.length() -
				SysConfig.getProperty("GROUP_SEPARATOR") .length());
	}
	return strReturn;
	}
	
	public String getOptionCodeSelf(String iCodeType, String iRiskCode)
			throws UserException, Exception {
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		PrpDcodeSchema schema = null;
		String strWherePart = "";
		String strReturn = "";

		// Unlike getOptionCode, only codes linked to exactly this risk code are kept, with no 0000
		// fallback.
		strWherePart = new StringBuilder().append("CodeType='")
				.append(quoteLiteral(iCodeType)).append("'").append(" AND ValidStatus='1'")
				.append(" AND CodeCode IN")
				.append(" (SELECT CodeCode FROM PrpDcodeRisk")
				.append("  WHERE CodeType='").append(quoteLiteral(iCodeType)).append("'")
				.append("  AND RiskCode='").append(quoteLiteral(iRiskCode)).append("')")
				.toString();

		blPrpDcode.query(strWherePart,0);

		for (int i = 0; i < blPrpDcode.getSize(); i++) {
			schema = blPrpDcode.getArr(i);
			strReturn = new StringBuilder().append(strReturn).append(
					schema.getCodeCode().trim()) .append(SysConfig.getProperty("FIELD_SEPARATOR")) .append(
					schema.getCodeCName()) .append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
		} if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1) {
			strReturn = strReturn.substring(0, strReturn.length() -
					SysConfig.getProperty("GROUP_SEPARATOR") .length());
		}
		return strReturn;
	}

	public String translateCode(String iCodeType, String iCodeCode,
			boolean isChinese) throws UserException, Exception {
		int size = 0;
		String strName = "";
		Map tempMap = new HashMap();
		PrpDcodeSchema schema = null;

		// The first lookup of a type loads all its valid codes through query on this instance,
		// which also replaces the held rows.
		if (!map.containsKey(iCodeType)) {
			query(new StringBuilder().append("CodeType='").append(quoteLiteral(iCodeType))
					.append("' AND ValidStatus='1'").toString(),0);
			size = getSize();
			for (int i = 0; i < size; i++) {
				// If two rows share a code the later one wins in the map.
				tempMap.put(getArr(i).getCodeCode(), getArr(i));
			}
			map.put(iCodeType, tempMap);
		}

		tempMap = (HashMap) map.get(iCodeType);
		schema = (PrpDcodeSchema) tempMap.get(iCodeCode);

		// An unknown code returns an empty string.
		if (schema != null) {
			// The English name is used only when asked for and non-empty; otherwise the Chinese
			// name is returned.
			if (isChinese) {
				strName = schema.getCodeCName();
			} else if (schema.getCodeEName() != null &&
					!"".equals(schema.getCodeEName())) {
				strName = schema.getCodeEName();
			} else {
				strName = schema.getCodeCName();
			}
		}
		return strName;
	}
	
	
	
	public String translateName(String iCodeType, String iCodeCname ,String iRiskCode) throws UserException, Exception {
		// An empty name returns 99 at once; 99 is also returned when no row matches.
		if (iCodeCname.equals("")) {
			return "99" ;
		}
		String strCodeCode = "";
		String strSQL="";
		// Joins prpdcode with prpdcoderisk so the name must be a valid code of this type linked to
		// this risk.
		strSQL="select a.codecode,a.codecname from prpdcode a,prpdcoderisk b " +
				"where a.codetype=b.codetype  and a.codecode=b.codecode and a.codetype= '"+quoteLiteral(iCodeType)+"' and b.riskcode= '"+quoteLiteral(iRiskCode)+"' " +
						"and a.codecname= '"+quoteLiteral(iCodeCname)+"' and a.ValidStatus='1'";
		
		 DBPrpDcode dbPrpDcode = new DBPrpDcode();
         DbPool dbpool = new DbPool();
         ResultSet resultSet;
         String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
         try {
         	resultSet =dbpool.query(strSQL);
         	// Only the first matching row is read; further matches are ignored.
         	if (resultSet.next()) {
         		dbPrpDcode.setCodeCode(resultSet.getString("codeCode"));
         		dbPrpDcode.setCodeCName(resultSet.getString("codeCName"));
			}
         	resultSet.close();
 			dbpool.close();
         } catch (Exception iex) {
         	dbpool.close();
            throw iex;
         }finally{
			dbpool.close();
		}
         
		// The DBPrpDcode object only carries the code read from the result set; without a matching
		// row its code stays unset and 99 is returned.
		strCodeCode = dbPrpDcode.getCodeCode();
		if (strCodeCode == null || strCodeCode.equals("")) {
			return "99";
		}   
		return strCodeCode;
	}
	
	/**
	 * 获取code的flag属性
	 * @param codeType
	 * @param codeCode
	 * @return String
	 * @throws Exception
	 */
	public String getCodeFlag(String codeType,String codeCode) throws Exception{
		// An empty type returns an empty string without a database call; otherwise the flag is
		// read from the DBPrpDcode after getInfo with both keys.
		if(codeType.equals("")) return "";
		DBPrpDcode db = new DBPrpDcode();
		db.getInfo(codeType,codeCode);
		return db.getFlag();
		
	}

	/**
	 * Uses the same cache as translateCode, so a type loaded by either method is reused by the
	 * other; an unknown code returns an empty string.
	 */
	public String getNewCodeCode(String iCodeType, String iCodeCode) throws UserException, Exception {
		int size = 0;
		String strNewCodeCode = "";
		Map tempMap = new HashMap();
		PrpDcodeSchema schema = null;

		if (!map.containsKey(iCodeType)) {
			query(new StringBuilder().append("CodeType='").append(quoteLiteral(iCodeType))
					.append("' AND ValidStatus='1'").toString(),0);
			size = getSize();
			for (int i = 0; i < size; i++) {
				tempMap.put(getArr(i).getCodeCode(), getArr(i));
			}
			map.put(iCodeType, tempMap);
		}

		tempMap = (HashMap) map.get(iCodeType);
		schema = (PrpDcodeSchema) tempMap.get(iCodeCode);

		if (schema != null) {
			strNewCodeCode = schema.getNewCodeCode();
		}
		return strNewCodeCode;
	}
}
