/*
 * Holds a list of PrpCcoinsSchema rows for the PrpCcoins table and moves it to and from the
 * database through DBPrpCcoins: query and getData load the list, save inserts it, and cancel
 * deletes by policy number. Overloads without a DbPool open one from the DDCCDATASOURCE property,
 * wrap the work in a transaction, roll back and rethrow on failure, and close the pool in finally.
 * Overloads that take a DbPool leave transaction control to the caller. showSelfRate,
 * showProportionFlag and search read whatever list the last load or setArr left. getSelfRate runs
 * its own query and overwrites that list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCcoinsSchema;
import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.prpall.schema.PrpTcoinsSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCcoins {

	/**
	 * Replaced wholesale by initArr, query and getData, so the size and index positions seen
	 * before a load no longer apply after it.
	 */
	private Vector schemas = new Vector();

	public BLPrpCcoins() {}

	public void initArr() throws Exception {	
		schemas = new Vector();
	}

	public void setArr(PrpCcoinsSchema iPrpCcoinsSchema) throws Exception {
		try {
			schemas.add(iPrpCcoinsSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpCcoinsSchema getArr(int index) throws Exception {
		PrpCcoinsSchema prpCcoinsSchema = null;
		try {
			prpCcoinsSchema = (PrpCcoinsSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCcoinsSchema;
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
		// The limit comes from QUERY_LIMIT_COUNT and is trimmed, then parsed, so a missing or
		// non-numeric property fails before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
			
		String strSqlStatement = "";
		DBPrpCcoins dbPrpCcoins = new DBPrpCcoins();
		
		// The count runs before the list is reset; with limit 500 and 501 matching rows the
		// UserException leaves the old list untouched. A limit of 0 or less skips the count
		// entirely.
		if (iLimitCount > 0 && dbPrpCcoins.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCcoins.query");
		}
		initArr();
		// iWherePart is appended as-is, so the caller must pass complete condition text without a
		// leading WHERE.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcoins WHERE ").append(iWherePart).toString();		
		schemas = dbPrpCcoins.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
			
		String strSqlStatement = "";
		DBPrpCcoins dbPrpCcoins = new DBPrpCcoins();
		
		// Only the row fetch below uses dbpool; the count call is not given the caller's pool.
		if (iLimitCount > 0 && dbPrpCcoins.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLPrpCcoins.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcoins WHERE ").append(iWherePart).toString();		
		schemas = dbPrpCcoins.findByConditions(dbpool, strSqlStatement);
	}
	
	public void save(DbPool dbpool) throws Exception {

		DBPrpCcoins dbPrpCcoins = new DBPrpCcoins();
		int i = 0;
		
		// One DBPrpCcoins is reused for each row in list order; if an insert throws, the loop
		// stops and the rows already inserted are left to the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCcoins.setSchema((PrpCcoinsSchema)schemas.get(i));
			dbPrpCcoins.insert(dbpool);
		}
	}

	public void save() throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rollback runs before the rethrow, so no partial insert from save(dbpool) is
			// committed.
			dbpool.rollbackTransaction();
			throw e;
		} finally {

			dbpool.close();
		}
	}
	
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {

		String strSqlStatement = "";

		// single quotes are doubled so the policy number stays a literal
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCcoins WHERE PolicyNo= '")
				.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		// Removes every PrpCcoins row for the policy number, not just the rows held in the list.
		dbpool.delete(strSqlStatement);
	}
	
	public void cancel(String iPolicyNo) throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);	
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	
	public void getData(String iPolicyNo) throws Exception {
			
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}
	
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		
		DBPrpCcoins dbPrpCcoins = new DBPrpCcoins();

		// Replaces the list with the policy's rows and applies no QUERY_LIMIT_COUNT check, unlike
		// query.
		schemas = dbPrpCcoins.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * Builds a policy row from a PrpTcoinsSchema row; PolicyNo and MainPolicyNo both take
	 * strPolicyNo, and the other fields are copied across.
	 */
	public PrpCcoinsSchema Evaluate(PrpTcoinsSchema iPrpTcoinsSchema, String strPolicyNo) throws Exception {

		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		
		prpCcoinsSchema.setPolicyNo(strPolicyNo);
		prpCcoinsSchema.setSerialNo(iPrpTcoinsSchema.getSerialNo());
		prpCcoinsSchema.setMainPolicyNo(strPolicyNo);
		prpCcoinsSchema.setCoinsCode(iPrpTcoinsSchema.getCoinsCode());
		prpCcoinsSchema.setCoinsName(iPrpTcoinsSchema.getCoinsName());
		prpCcoinsSchema.setCoinsType(iPrpTcoinsSchema.getCoinsType());
		prpCcoinsSchema.setChiefFlag(iPrpTcoinsSchema.getChiefFlag());
		prpCcoinsSchema.setCoinsRate(iPrpTcoinsSchema.getCoinsRate());
		prpCcoinsSchema.setProportionFlag(iPrpTcoinsSchema.getProportionFlag());
		prpCcoinsSchema.setFlag(iPrpTcoinsSchema.getFlag());
		prpCcoinsSchema.setReinsCiFlag(iPrpTcoinsSchema.getReinsCiFlag());
		prpCcoinsSchema.setCoinsFlag(iPrpTcoinsSchema.getCoinsFlag());

		return prpCcoinsSchema;
	}

	public String getSelfRate(DbPool dbpool, String iPolicyNo, String iFlag) throws UserException, Exception {

		DBPrpCmain dbPrpCmain = new DBPrpCmain();

		String strCoinsFlag = "";
		String strProportionFlag = "";
		String strCoinsRate = "";
		String strSelfRate = "100";
		// single quotes are doubled so the policy number stays a literal
		String strWherePart = new StringBuilder("PolicyNo='")
				.append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("' AND CoinsType='1'").toString();

		int intResult = 100;
		// A result of 100 raises error -4. A result of 0 reads the coins flag. Any other result
		// leaves strCoinsFlag empty, which falls into the first branch below.
		intResult = dbPrpCmain.getInfo(dbpool, iPolicyNo);
		if (intResult == 100)
		{
			throw new UserException(-98, -4, "BLPrpCcoins.getSelfRate");
		} else
		{
			if (intResult == 0)
			{
				strCoinsFlag = dbPrpCmain.getCoinsFlag();
			}
		}

		// Both branches load only CoinsType '1' rows with limit 0, so no count is run and the held
		// list is overwritten. With no such row, "100" is returned.
		if (!strCoinsFlag.equals("1") && !strCoinsFlag.equals("3"))
		{
			query(dbpool, strWherePart, 0);
			if (getSize() > 0)
			{
				strCoinsRate = getArr(0).getCoinsRate();
				strSelfRate = strCoinsRate;
			}
		} else
		{
			query(dbpool, strWherePart, 0);
			if (getSize() > 0)
			{
				strCoinsRate = getArr(0).getCoinsRate();

				// iFlag "1" takes the first character of ProportionFlag and "2" the second, each
				// only when the string is long enough. For example, "01" with iFlag "2" gives "1"
				// and a result of "100", while with iFlag "1" it gives "0" and the row's
				// CoinsRate.
				if (iFlag.equals("1") && getArr(0).getProportionFlag().length() > 0)
				{
					strProportionFlag = getArr(0).getProportionFlag().substring(0, 1);
				} else
				{
					if (iFlag.equals("2") && getArr(0).getProportionFlag().length() > 1)
					{
						strProportionFlag = getArr(0).getProportionFlag().substring(1, 2);
					}
				}

				// An empty or unlisted proportion character keeps the default "100".
				if (strProportionFlag.equals("1") || strProportionFlag.equals("2"))
				{
					strSelfRate = "100";
				} else if (strProportionFlag.equals("0"))
				{
					strSelfRate = strCoinsRate;
				}
			}
		}

		return strSelfRate;
	}

	/**
	 * Works on the held list without database access. For coins flag "1" or "3", the proportion
	 * character comes from row 0 and the rate from the first row with CoinsType "1", and a
	 * character of "1" or "2" forces "100". Coins flag "0" gives "", and any other flag gives
	 * "100".
	 */
	public String showSelfRate(String iCoinsFlag, String iFlag) throws UserException, Exception {

		String strProportionFlag = "";
		String strSelfRate = "100";
		int i = 0;
		if (iCoinsFlag.equals("1") || iCoinsFlag.equals("3"))
		{
			if (getSize() > 0 && iFlag.equals("1") && getArr(0).getProportionFlag().length() > 0)
			{
				strProportionFlag = getArr(0).getProportionFlag().substring(0, 1);
			} else if (getSize() > 0 && iFlag.equals("2") && getArr(0).getProportionFlag().length() > 1)
			{
				strProportionFlag = getArr(0).getProportionFlag().substring(1, 2);
			}
			
			for (i = 0; i < getSize(); i++)
			{
				// Stops at the first match, so later CoinsType "1" rows are ignored.
				if (getArr(i).getCoinsType().equals("1"))
				{
					strSelfRate = getArr(i).getCoinsRate();
					break;
				}
			}

			if (strProportionFlag.equals("1") || strProportionFlag.equals("2"))
			{
				strSelfRate = "100";
			}
		} else if (iCoinsFlag.equals("0"))
		{
			strSelfRate = "";
		}

		return strSelfRate;
	}

	/**
	 * Picks the proportion character from row 0 by iFlag the same way as showSelfRate, before
	 * looking at the coins flag.
	 */
	public String showProportionFlag(String iCoinsFlag, String iFlag) throws UserException, Exception {

		String strProportionFlag = "";
		if (getSize() > 0 && iFlag.equals("1") && getArr(0).getProportionFlag().length() > 0)
		{
			strProportionFlag = getArr(0).getProportionFlag().substring(0, 1);
		} else if (getSize() > 0 && iFlag.equals("2") && getArr(0).getProportionFlag().length() > 1)
		{
			strProportionFlag = getArr(0).getProportionFlag().substring(1, 2);
		} 
		if (iCoinsFlag.equals("1") || iCoinsFlag.equals("3"))
		{
			// Under coins flag "1" or "3", characters "0", "1" and "2" map to fixed labels, and
			// any other character is returned unchanged.
			if (strProportionFlag.equals("0"))
			{
				strProportionFlag = "份额计入";
			} else if (strProportionFlag.equals("1"))
			{
				strProportionFlag = "全额计入";
			} else if (strProportionFlag.equals("2"))
			{
				strProportionFlag = "全额承担";
			}
		} else
		{
			// Coins flag "0" returns the raw character (often ""), while every other flag returns
			// the first label regardless of the row.
			if (!iCoinsFlag.equals("0"))
			{
				strProportionFlag = "份额计入";
			}
		}

		return strProportionFlag;
	}
	public void setArr(int icurr, PrpCcoinsSchema iPrpCcoinsSchema) throws Exception {
		try {
			schemas.set(icurr, iPrpCcoinsSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * The scan never breaks, so the last matching index wins. Stored serials are trimmed but the
	 * argument is not; with serials "1", " 2", "2", searching "2" returns 2, and no match returns
	 * -1.
	 */
	public int search(String iSerialNo) throws Exception {
		int iFindFlag = 0;
		int icurr = 0;

		for (int i = 0; i < schemas.size(); i++) {
			if (getArr(i).getSerialNo().trim().equals(iSerialNo)) {
				icurr = i;
				iFindFlag = 1;
			}
		}
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}
	public void append(int icurr, PrpCcoinsSchema iprpCcoinsSchema)
			throws Exception {
		try {
			// Shifts later rows up one index; icurr equal to the size appends, and a larger icurr
			// throws.
			schemas.add(icurr, iprpCcoinsSchema);
		} catch (Exception e) {
			throw e;
		}
	}
	
	

	/**
	 * Copies every field from the PrpPcoinsSchema row unchanged, including PolicyNo and
	 * MainPolicyNo.
	 */
	public PrpCcoinsSchema PEvaluateC(PrpPcoinsSchema iPrpPcoinsSchema) throws Exception {

		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		
		prpCcoinsSchema.setPolicyNo(iPrpPcoinsSchema.getPolicyNo());
		prpCcoinsSchema.setSerialNo(iPrpPcoinsSchema.getSerialNo());
		prpCcoinsSchema.setMainPolicyNo(iPrpPcoinsSchema.getMainPolicyNo());
		prpCcoinsSchema.setCoinsCode(iPrpPcoinsSchema.getCoinsCode());
		prpCcoinsSchema.setCoinsName(iPrpPcoinsSchema.getCoinsName());
		prpCcoinsSchema.setCoinsType(iPrpPcoinsSchema.getCoinsType());
		prpCcoinsSchema.setChiefFlag(iPrpPcoinsSchema.getChiefFlag());
		prpCcoinsSchema.setCoinsRate(iPrpPcoinsSchema.getCoinsRate());
		prpCcoinsSchema.setProportionFlag(iPrpPcoinsSchema.getProportionFlag());
		prpCcoinsSchema.setFlag(iPrpPcoinsSchema.getFlag());
		prpCcoinsSchema.setReinsCiFlag(iPrpPcoinsSchema.getReinsCiFlag());
		prpCcoinsSchema.setCoinsFlag(iPrpPcoinsSchema.getCoinsFlag());

		return prpCcoinsSchema;
	}

	public PrpCcoinsSchema Evaluate(PrpTcoinsSchema iPrpTcoinsSchema, String strPolicyNo,String strCoinsFlag) throws Exception {

		PrpCcoinsSchema prpCcoinsSchema = new PrpCcoinsSchema();
		
		prpCcoinsSchema.setPolicyNo(strPolicyNo);
		prpCcoinsSchema.setSerialNo(iPrpTcoinsSchema.getSerialNo());
		System.out.println("联共保标志："+strCoinsFlag);
		System.out.println("联共保主保单号1："+strPolicyNo);
		System.out.println("联共保主保单号2："+iPrpTcoinsSchema.getMainProposalNo());
		// Coins flag "1" or "3" makes the row its own main policy; otherwise MainPolicyNo takes
		// the input row's MainProposalNo.
		if("1".equals(strCoinsFlag)||"3".equals(strCoinsFlag))
		prpCcoinsSchema.setMainPolicyNo(strPolicyNo);
		else prpCcoinsSchema.setMainPolicyNo(iPrpTcoinsSchema.getMainProposalNo());
		prpCcoinsSchema.setCoinsCode(iPrpTcoinsSchema.getCoinsCode());
		prpCcoinsSchema.setCoinsName(iPrpTcoinsSchema.getCoinsName());
		prpCcoinsSchema.setCoinsType(iPrpTcoinsSchema.getCoinsType());
		prpCcoinsSchema.setChiefFlag(iPrpTcoinsSchema.getChiefFlag());
		prpCcoinsSchema.setCoinsRate(iPrpTcoinsSchema.getCoinsRate());
		prpCcoinsSchema.setProportionFlag(iPrpTcoinsSchema.getProportionFlag());
		prpCcoinsSchema.setFlag(iPrpTcoinsSchema.getFlag());
		prpCcoinsSchema.setReinsCiFlag(iPrpTcoinsSchema.getReinsCiFlag());
		prpCcoinsSchema.setCoinsFlag(iPrpTcoinsSchema.getCoinsFlag());

		return prpCcoinsSchema;
	}



	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args){

	}
}
