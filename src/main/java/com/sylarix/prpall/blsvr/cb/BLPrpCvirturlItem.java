/*
 * Keeps an in-memory list of PrpCvirturlItemSchema rows from the prpcvirturlitem table and moves
 * rows between that list and the database through DBPrpCvirturlItem. The query methods build SQL
 * text around a where fragment that the caller supplies, often wrapped in a RowNum window for
 * paging. Each one clears the list and then replaces it with what the finder returns, so the list
 * can be read by index, edited, and written back by update or save. Many operations come in pairs:
 * one opens a DbPool from the DDCCDATASOURCE setting, sometimes inside a transaction, and
 * delegates to an overload that takes an already open pool so a caller can join several steps in
 * one transaction. Other methods rewrite unit amounts by class and risk code, delete rows, copy
 * item-kind schemas into new rows, and count or probe rows directly.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCvirturlItem;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpCvirturlItem {
	/**
	 * Raw Vector that holds PrpCvirturlItemSchema objects and is shared by every method of this
	 * object. Each query replaces it wholesale, and update and save read it, so a query followed
	 * by save writes back exactly what was loaded plus any edits made through setArr or remove.
	 */
	private Vector schemas = new Vector();

	/**
	 * Replaces the list with a new empty Vector instead of clearing the old one, so a Vector a
	 * caller obtained earlier from getSchemas keeps its contents.
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}

	/**
	 * Appends to the end of the list with no duplicate or null check; the try/catch only rethrows,
	 * so any failure reaches the caller unchanged.
	 */
	public void setArr(PrpCvirturlItemSchema iPrpCvirturlItemSchema) throws Exception{
		try {
			schemas.add(iPrpCvirturlItemSchema);
	    } catch (Exception e) {
	    	throw e;
        }

    }

	/**
	 * Returns the live field rather than a copy, so changes a caller makes to the returned Vector
	 * change what update and save will write.
	 */
	public Vector getSchemas() throws Exception{
		return schemas;
	}

	/**
	 * Casts the element at the index; an index outside 0..size-1 throws
	 * ArrayIndexOutOfBoundsException, and an element of another type throws ClassCastException,
	 * both rethrown as they are.
	 */
	public PrpCvirturlItemSchema getArr(int index) throws Exception{
		PrpCvirturlItemSchema  prpCvirturlItemSchema= null;
		try {
			prpCvirturlItemSchema = (PrpCvirturlItemSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpCvirturlItemSchema;
	}

	/**
	 * Removing shifts every later element down by one, so indexes a caller saved after this
	 * position are off by one afterwards.
	 */
	public void remove(int index) throws Exception{
		try {
	        schemas.remove(index);
	    } catch (Exception e) {
	    	throw e;
	    }
	}

	public int getSize() throws Exception{
		return schemas.size();
	}

	/**
	 * Opens its own pool, delegates to the pool overload, and closes the pool in finally whether
	 * the query succeeds or fails; no transaction is started because it only reads.
	 */
	public void queryFamily(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			queryFamily(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * Same wrapper pattern as queryFamily, delegating to the variant that also returns amount,
	 * rate and premium.
	 */
	public void queryFamily0314(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			queryFamily0314(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Same wrapper pattern, delegating to the 1516 variant, whose column list has no itemcode or
	 * itemdetailname.
	 */
	public void queryFamily1516(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			queryFamily1516(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Same wrapper pattern, delegating to the 1542 variant.
	 */
	public void queryFamily1542(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			queryFamily1542(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Same wrapper pattern, delegating to the 1537 variant.
	 */
	public void queryFamily1537(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			queryFamily1537(dbpool, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 分页查询被保险人清单
	 * @param iWherePart 已经形成的Where部分SQL
	 */
	public void queryFamily(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
			Exception {
		// Builds a paged, distinct listing and hands it to findByFamilyConditions. iWherePart is
		// appended directly after the trailing where keyword, so it has to be a complete,
		// non-empty condition without a leading where or and.
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Page numbers start at 1. For example, page 3 with 20 per page gives start 40 and end 60,
		// so rows 41 to 60 are kept. Page 0 gives an end of 0 and therefore an empty result.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		// The list is reset before the query, so if the finder throws, the object is left holding
		// an empty list and not the previous results.
		initArr();
		StringBuffer strBuffer = new StringBuffer();

		// distinct is applied inside the innermost subquery, before RowNum is assigned, so a page
		// counts distinct rows and identical rows take up only one slot.
		strBuffer.append(" select distinct familyno,            ");
		strBuffer.append("                 familyname,          ");
		strBuffer.append("                 appliname,          ");
		strBuffer.append("                 identifynumber,      ");
		strBuffer.append("                 FamilyAge,           ");
		strBuffer.append("                 FamilySex,           ");
		strBuffer.append("                 FamilyJobCode,       ");
		strBuffer.append("                 FamilyJobName,       ");
		strBuffer.append("                 BenName,             ");
		strBuffer.append("                 BenIdentifyNumber,   ");
		strBuffer.append("                 RationType,          ");
		strBuffer.append("                 address,             ");
		strBuffer.append("                 itemcode,            ");
		strBuffer.append("                 itemdetailname,      ");
		strBuffer.append("                 quantity,            ");
		strBuffer.append("                 roomquantity,        ");
		strBuffer.append("                 east,                ");
		strBuffer.append("                 south,               ");
		strBuffer.append("                 west,                ");
		strBuffer.append("                 north,               ");
		strBuffer.append("                 remark,              ");
		strBuffer.append("                 societyFlag,         ");
		strBuffer.append("                 bensex,\t\t        ");
		strBuffer.append("                 HouseNumber,\t\t    ");
		strBuffer.append("                 MainInsuredFlag,\t    ");
		strBuffer.append("                 BrandCode,\t\t    ");
		strBuffer.append("                 housetype,\t\t    ");
		strBuffer.append("                 risktype,\t    ");
		strBuffer.append("                 kitcount,\t\t    ");
        strBuffer.append("                 CustomerSequenceNo,\t\t    ");
        // The last column carries no trailing comma, so any column added after it needs a comma
        // added to this line, or the from clause will fail to parse.
        strBuffer.append("                 CarNumber\t    ");
		strBuffer.append("   from prpcvirturlitem t             ");
		strBuffer.append("  where                               ");
		
		// The inner RowNum<=end cuts the set off at the page end, and the outer LineNum>start
		// drops the earlier rows. The Order By sits outside both filters, so it sorts only the
		// rows already chosen for this page.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strBuffer.toString() + iWherePart
				+ ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By itemcode,familyno,familyname asc ";
		// The finder's result replaces the list, discarding the empty Vector that initArr created.
		schemas = dbPrpCvirturlItem.findByFamilyConditions(dbpool, strSqlStatement);
	}

	public void queryFamily0314(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
			Exception {
		// Same paging scheme as queryFamily, but the column list also includes amount, rate and
		// premium, and the SQL is read by findByFamily0314Conditions.
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		initArr();
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append(" select distinct familyno,            ");
		strBuffer.append("                 familyname,          ");
		strBuffer.append("                 appliname,          ");
		strBuffer.append("                 identifynumber,      ");
		strBuffer.append("                 FamilyAge,           ");
		strBuffer.append("                 FamilySex,           ");
		strBuffer.append("                 FamilyJobCode,       ");
		strBuffer.append("                 FamilyJobName,       ");
		strBuffer.append("                 BenName,             ");
		strBuffer.append("                 BenIdentifyNumber,   ");
		strBuffer.append("                 RationType,          ");
		strBuffer.append("                 address,             ");
		strBuffer.append("                 itemcode,            ");
		strBuffer.append("                 itemdetailname,      ");
		strBuffer.append("                 quantity,            ");
		strBuffer.append("                 roomquantity,        ");
		strBuffer.append("                 east,                ");
		strBuffer.append("                 south,               ");
		strBuffer.append("                 west,                ");
		strBuffer.append("                 north,               ");
		strBuffer.append("                 remark,              ");
		strBuffer.append("                 societyFlag,         ");
		strBuffer.append("                 bensex,\t\t        ");
		strBuffer.append("                 HouseNumber,\t\t    ");
		strBuffer.append("                 MainInsuredFlag,\t    ");
		strBuffer.append("                 BrandCode,\t\t    ");
		strBuffer.append("                 housetype,\t\t    ");
		strBuffer.append("                 risktype,\t    ");
		strBuffer.append("                 kitcount,\t\t    ");
        strBuffer.append("                 CustomerSequenceNo,\t\t    ");
        strBuffer.append("                 CarNumber,\t    ");
        // CarNumber on the line above gains a comma here because amount, rate and premium follow
        // it, and premium becomes the last column.
        strBuffer.append("                 amount,\t    ");
        strBuffer.append("                 rate,\t    ");
        strBuffer.append("                 premium\t    ");
		strBuffer.append("   from prpcvirturlitem t             ");
		strBuffer.append("  where                               ");
		
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strBuffer.toString() + iWherePart
				+ ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By itemcode,familyno,familyname asc ";
		schemas = dbPrpCvirturlItem.findByFamily0314Conditions(dbpool, strSqlStatement);
	}

	public void queryFamily1516(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
			Exception {
		// Same paging scheme, but itemcode and itemdetailname are left out of the selected
		// columns.
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		initArr();
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append(" select distinct familyno,            ");
		strBuffer.append("                 familyname,          ");
		strBuffer.append("                 appliname,          ");
		strBuffer.append("                 identifynumber,      ");
		strBuffer.append("                 FamilyAge,           ");
		strBuffer.append("                 FamilySex,           ");
		strBuffer.append("                 FamilyJobCode,       ");
		strBuffer.append("                 FamilyJobName,       ");
		strBuffer.append("                 BenName,             ");
		strBuffer.append("                 BenIdentifyNumber,   ");
		strBuffer.append("                 RationType,          ");
		strBuffer.append("                 address,             ");
		strBuffer.append("                 quantity,            ");
		strBuffer.append("                 roomquantity,        ");
		strBuffer.append("                 east,                ");
		strBuffer.append("                 south,               ");
		strBuffer.append("                 west,                ");
		strBuffer.append("                 north,               ");
		strBuffer.append("                 remark,              ");
		strBuffer.append("                 societyFlag,         ");
		strBuffer.append("                 bensex,\t\t        ");
		strBuffer.append("                 HouseNumber,\t\t    ");
		strBuffer.append("                 MainInsuredFlag,\t    ");
		strBuffer.append("                 BrandCode,\t\t    ");
		strBuffer.append("                 housetype,\t\t    ");
		strBuffer.append("                 risktype,\t    ");
		strBuffer.append("                 kitcount,\t\t    ");
        strBuffer.append("                 CustomerSequenceNo,\t\t    ");
        strBuffer.append("                 CarNumber\t    ");
		strBuffer.append("   from prpcvirturlitem t             ");
		strBuffer.append("  where                               ");
		
		// Without itemcode in the select list, the page is ordered by familyno and familyname
		// only.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strBuffer.toString() + iWherePart
				+ ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By familyno,familyname asc ";
		// The finder differs per variant, so the column list built here has to stay in step with
		// findByFamilyConditions1516.
		schemas = dbPrpCvirturlItem.findByFamilyConditions1516(dbpool, strSqlStatement);
	}

	public void queryFamily1542(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
			Exception {
		// Same column list and ordering as the 1516 variant, read by findByFamilyConditions1542.
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		initArr();
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append(" select distinct familyno,            ");
		strBuffer.append("                 familyname,          ");
		strBuffer.append("                 appliname,          ");
		strBuffer.append("                 identifynumber,      ");
		strBuffer.append("                 FamilyAge,           ");
		strBuffer.append("                 FamilySex,           ");
		strBuffer.append("                 FamilyJobCode,       ");
		strBuffer.append("                 FamilyJobName,       ");
		strBuffer.append("                 BenName,             ");
		strBuffer.append("                 BenIdentifyNumber,   ");
		strBuffer.append("                 RationType,          ");
		strBuffer.append("                 address,             ");
		strBuffer.append("                 quantity,            ");
		strBuffer.append("                 roomquantity,        ");
		strBuffer.append("                 east,                ");
		strBuffer.append("                 south,               ");
		strBuffer.append("                 west,                ");
		strBuffer.append("                 north,               ");
		strBuffer.append("                 remark,              ");
		strBuffer.append("                 societyFlag,         ");
		strBuffer.append("                 bensex,\t\t        ");
		strBuffer.append("                 HouseNumber,\t\t    ");
		strBuffer.append("                 MainInsuredFlag,\t    ");
		strBuffer.append("                 BrandCode,\t\t    ");
		strBuffer.append("                 housetype,\t\t    ");
		strBuffer.append("                 risktype,\t    ");
		strBuffer.append("                 kitcount,\t\t    ");
        strBuffer.append("                 CustomerSequenceNo,\t\t    ");
        strBuffer.append("                 CarNumber\t    ");
		strBuffer.append("   from prpcvirturlitem t             ");
		strBuffer.append("  where                               ");
		
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strBuffer.toString() + iWherePart
				+ ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By familyno,familyname asc ";
		// Uses its own finder; any change to the columns above has to stay in step with
		// findByFamilyConditions1542.
		schemas = dbPrpCvirturlItem.findByFamilyConditions1542(dbpool, strSqlStatement);
	}

	public void queryFamily1537(DbPool dbpool, String iWherePart, int intPageNum, int intPageCount) throws UserException,
			Exception {
		// Same column list and ordering as the 1516 variant, read by findByFamilyConditions1537.
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		initArr();
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append(" select distinct familyno,            ");
		strBuffer.append("                 familyname,          ");
		strBuffer.append("                 appliname,          ");
		strBuffer.append("                 identifynumber,      ");
		strBuffer.append("                 FamilyAge,           ");
		strBuffer.append("                 FamilySex,           ");
		strBuffer.append("                 FamilyJobCode,       ");
		strBuffer.append("                 FamilyJobName,       ");
		strBuffer.append("                 BenName,             ");
		strBuffer.append("                 BenIdentifyNumber,   ");
		strBuffer.append("                 RationType,          ");
		strBuffer.append("                 address,             ");
		strBuffer.append("                 quantity,            ");
		strBuffer.append("                 roomquantity,        ");
		strBuffer.append("                 east,                ");
		strBuffer.append("                 south,               ");
		strBuffer.append("                 west,                ");
		strBuffer.append("                 north,               ");
		strBuffer.append("                 remark,              ");
		strBuffer.append("                 societyFlag,         ");
		strBuffer.append("                 bensex,\t\t        ");
		strBuffer.append("                 HouseNumber,\t\t    ");
		strBuffer.append("                 MainInsuredFlag,\t    ");
		strBuffer.append("                 BrandCode,\t\t    ");
		strBuffer.append("                 housetype,\t\t    ");
		strBuffer.append("                 risktype,\t    ");
		strBuffer.append("                 kitcount,\t\t    ");
        strBuffer.append("                 CustomerSequenceNo,\t\t    ");
        strBuffer.append("                 CarNumber\t    ");
		strBuffer.append("   from prpcvirturlitem t             ");
		strBuffer.append("  where                               ");
		
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strBuffer.toString() + iWherePart
				+ ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By familyno,familyname asc ";
		// Uses its own finder; any change to the columns above has to stay in step with
		// findByFamilyConditions1537.
		schemas = dbPrpCvirturlItem.findByFamilyConditions1537(dbpool, strSqlStatement);
	}

	public void queryDistinctFamily(DbPool dbpool, String policyNo,String strRiskCode) throws UserException, Exception {
		// Loads every distinct row of one policy with no paging. The column list depends on
		// strRiskCode, and the same code is passed to the finder together with the SQL.
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		initArr();
		StringBuffer strBuffer = new StringBuffer();

		strBuffer.append(" select distinct familyno,            ");
		strBuffer.append("                 familyname,          ");
		strBuffer.append("                 appliname,          ");
		strBuffer.append("                 identifynumber,      ");
		strBuffer.append("                 FamilyAge,           ");
		strBuffer.append("                 FamilySex,           ");
		strBuffer.append("                 FamilyJobCode,       ");
		strBuffer.append("                 FamilyJobName,       ");
		strBuffer.append("                 BenName,             ");
		strBuffer.append("                 BenIdentifyNumber,   ");
		strBuffer.append("                 RationType,          ");
		strBuffer.append("                 address,             ");
		if (!"2714".equals(strRiskCode) &&!"3221".equals(strRiskCode)) {// 2714、3221险种不查询itemcode
			strBuffer.append("                 itemcode,        ");
		}
		strBuffer.append("                 itemdetailname,      ");
		strBuffer.append("                 quantity,            ");
		strBuffer.append("                 roomquantity,        ");
		strBuffer.append("                 east,                ");
		strBuffer.append("                 south,               ");
		strBuffer.append("                 west,                ");
		strBuffer.append("                 north,               ");
		strBuffer.append("                 housetype,               ");
		strBuffer.append("                 risktype,                ");
		strBuffer.append("                 kitcount,               ");
		strBuffer.append("                 remark,              ");
		strBuffer.append("                 societyFlag,         ");
		// Only for risk codes ZH01 and ZH02 are housenumber, maininsuredflag and kindcode added;
		// because kindcode is then part of the distinct list, rows that differ only by kindcode
		// stay separate.
		if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
			strBuffer.append("                 housenumber,        ");
			strBuffer.append("                 maininsuredflag,        ");
			strBuffer.append("                 kindcode,        ");
		}
		// For risk code 1528, BrandCode and CarNumber are added to the select list.
		if ("1528".equals(strRiskCode)) {
			strBuffer.append("                 BrandCode,\t\t    ");
	        strBuffer.append("                 CarNumber,\t    ");			
		}
		strBuffer.append("                 CustomerSequenceNo,\t\t    ");
		// bensex is kept as the last column with no comma. Every optional block above ends its
		// columns with a comma, so new optional columns must be inserted above this line.
		strBuffer.append("                 bensex\t\t        ");
		strBuffer.append("   from prpcvirturlitem t             ");
		// policyNo is placed between single quotes as it is, and only rows whose virturlflag is
		// '0' are selected.
		strBuffer.append("  where    t.policyNo='" + policyNo + "'  ");
		strBuffer.append("  and    t.virturlflag = '0'          ");
				
		schemas = dbPrpCvirturlItem.findDistinctFaimly(dbpool, strBuffer.toString(),strRiskCode);
	}

	public void query(String iWherePart) throws UserException, Exception {
		// Reads QUERY_LIMIT_COUNT from SysConst, trims it and parses it as an int; a missing or
		// non-numeric value throws before any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * @param iWherePart 已经形成的Where部分SQL
	 */
	public void query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		// Pages over the whole row with select * and orders the chosen page by proposalno; the
		// RowNum window works the same way as in queryFamily.
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Example: page 1 with 10 per page gives start 0 and end 10, so rows 1 to 10 are kept.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		initArr();
		// A statement is built only when DBTYPE equals ORACLE. For any other value,
		// strSqlStatement stays an empty string, and that empty string is what findByConditions
		// receives.
		String strDBType = SysConfig.getProperty("DBTYPE");
		if (strDBType.equals("ORACLE")) {
			strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From prpCvirturlItem Where "
					+ iWherePart + ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum
					+ " Order By proposalno";
		}

		schemas = dbPrpCvirturlItem.findByConditions(strSqlStatement);
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		// Plain, unpaged query of every column for the given condition, sent through the
		// findByConditions overload that takes no pool.
		String strSqlStatement = "";
		// 传入的限制条数不生效，始终不做条数校验
		iLimitCount = 0;
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		if (iLimitCount > 0)
			if (dbPrpCvirturlItem.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpCvirturlItem.query");
		// The list is reset only after the count check, so if that check throws, the previous
		// results stay in place.
		initArr();
		strSqlStatement = " SELECT * FROM PrpCvirturlItem WHERE " + iWherePart;

		schemas = dbPrpCvirturlItem.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		// Same limit lookup as the pool-less query(String), but here the value reaches the count
		// check.
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * @param iWherePart 已经形成的Where部分SQL
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		// When iLimitCount is positive, counts the matching rows first and throws UserException
		// with codes -98 and -1003 if the count is above the limit. A limit of 0 or below skips
		// the count entirely.
		String strSqlStatement = "";
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		if (iLimitCount > 0)
			if (dbPrpCvirturlItem.getCount(iWherePart) > iLimitCount)
				// 如果要查询的数据量大于许可值
				throw new UserException(-98, -1003, "BLPrpCvirturlItem.query");
		initArr();
		// The where keyword is already in the statement, so iWherePart must be a bare condition.
		strSqlStatement = " SELECT * FROM PrpCvirturlItem WHERE " + iWherePart;

		// Runs the select on the caller's pool, so it reads inside whatever transaction that pool
		// has open.
		schemas = dbPrpCvirturlItem.findByConditions(dbpool, strSqlStatement);
	}

	public int getMaxFamaliyNo(String strProposalNo) throws UserException, Exception {
		// Asks getMaxNo for the highest FamilyNo among the rows of one proposal; strProposalNo is
		// quoted without escaping.
		int famaliyNo = 0;
		String iWherePart = "ProposalNo ='" + strProposalNo + "'";
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		// The result is passed back unchanged, so whatever getMaxNo returns when no row matches is
		// what the caller receives.
		famaliyNo = dbPrpCvirturlItem.getMaxNo(iWherePart, "FamilyNo");
		return famaliyNo;
	}

	public int queryMaxItemKindNo(String strProposalNo) throws UserException, Exception {
		// Same lookup as getMaxFamaliyNo, but over the ItemKindNo column.
		int itemKindNo = 0;
		String iWherePart = "ProposalNo ='" + strProposalNo + "'";
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		itemKindNo = dbPrpCvirturlItem.getMaxNo(iWherePart, "ItemKindNo");
		return itemKindNo;
	}

	/**
	 * 按险类、险种更新prpcvirturlitem的单位保额与保额
	 */
	public void updateFamily(DbPool dbpool, PrpCvirturlItemSchema prpCvirturlItemSchema, String strClassCode,
			String strRiskCode) throws Exception {
		// Builds one UPDATE statement for the given schema and runs it on the caller's pool. Every
		// branch writes unitamount as a quoted value and recomputes amount as quantity times that
		// value; for example, a unit amount of 500 on a row with quantity 4 gives an amount of
		// 2000. Only rows with virturlflag '0' are touched.
		DBPrpCvirturlItem dbPrpCfamilyItem = new DBPrpCvirturlItem();
		String strSQL = "";
		// 31、32险类（3221险种除外）按itemcode更新
		if (("31".equals(strClassCode) || "32".equals(strClassCode)) && !"3221".equals(strRiskCode)) {
			// Branches are tested in order. A class code of 31 with risk code 3221 skips this
			// branch and is handled by the next one, which lists 3221.
			strSQL = "update prpcvirturlitem  set unitamount = '" 
					+ prpCvirturlItemSchema.getUnitAmount() 
					+ "', amount = quantity * " 
					+ prpCvirturlItemSchema.getUnitAmount()
					+ " Where "
					+ "  virturlflag = '0' and itemcode = '"
					+ prpCvirturlItemSchema.getItemCode() + "' and kindcode = '" + prpCvirturlItemSchema.getKindCode()
					+ "' and policyno = '" + prpCvirturlItemSchema.getPolicyNo() + "' ";
		} else if ("2714".equals(strRiskCode) || "3221".equals(strRiskCode) || "2742".equals(strRiskCode)) {
			// For risk codes 2714, 3221 and 2742, rows are matched on RationType, kindcode and
			// policyno instead of itemcode, so every row of a ration type in the policy is updated
			// together.
			strSQL = "update prpcvirturlitem  set unitamount = '"
					+ prpCvirturlItemSchema.getUnitAmount()
					+ "', amount = quantity * "
					+ prpCvirturlItemSchema.getUnitAmount()
					+ " Where "
					+ "  virturlflag = '0' and RationType = '"
					+ prpCvirturlItemSchema.getRationType()
					+ "' and kindcode = '"
					+ prpCvirturlItemSchema.getKindCode()
					+ "' and policyno = '"
					+ prpCvirturlItemSchema.getPolicyNo()
					+ "' ";
		} else if ("2605".equals(strRiskCode) || "2606".equals(strRiskCode) || "2609".equals(strRiskCode)) {
			// For risk codes 2605, 2606 and 2609, rate is also written, and no item or ration
			// filter is used, so every row with this kindcode in the policy receives the same unit
			// amount and rate.
			strSQL = "update prpcvirturlitem  set unitamount = '" 
					+ prpCvirturlItemSchema.getUnitAmount() 
					+ "', amount = quantity * " 
					+ prpCvirturlItemSchema.getUnitAmount() 
					+ ", rate = '" 
					+ prpCvirturlItemSchema.getRate()
					+ "' "
					+ " Where "
					+ "  virturlflag = '0' "
					+ " and kindcode = '"
					+ prpCvirturlItemSchema.getKindCode() + "' and policyno = '" + prpCvirturlItemSchema.getPolicyNo()
					+ "' ";

		} else if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
			// 按险别代码前四位区分更新条件
			if (prpCvirturlItemSchema.getKindCode().substring(0, 4).equals("2714")) {
				// substring(0, 4) throws if kindcode is null or shorter than four characters. If
				// the prefix matches none of the three cases, strSQL stays an empty string, and
				// that empty string is passed to updateFamily.
				strSQL = "update prpcvirturlitem  set unitamount = '"
					+ prpCvirturlItemSchema.getUnitAmount()
					+ "', amount = quantity * "
					+ prpCvirturlItemSchema.getUnitAmount()
					+ ", rate = '"
					+ prpCvirturlItemSchema.getRate()
					+ "' "
					+ " Where "
					+ "  virturlflag = '0' and RationType = '"
					+ prpCvirturlItemSchema.getRationType()
					+ "' and kindcode = '"
					+ prpCvirturlItemSchema.getKindCode()
					+ "' and policyno = '"
					+ prpCvirturlItemSchema.getPolicyNo()
					+ "' ";

			} else if (prpCvirturlItemSchema.getKindCode().substring(0, 4).equals("0305")) {
				// For the 0305 prefix, rate is updated as well, and rows are matched by itemcode
				// instead of RationType.
				strSQL = "update prpcvirturlitem  set unitamount = '"
					+ prpCvirturlItemSchema.getUnitAmount()
					+ "', amount = quantity * "
					+ prpCvirturlItemSchema.getUnitAmount()
					+ ", rate = '"
					+ prpCvirturlItemSchema.getRate()
					+ "' "
					+ " Where "
					+ "  virturlflag = '0' and itemcode = '"
					+ prpCvirturlItemSchema.getItemCode()
					+ "' and kindcode = '"
					+ prpCvirturlItemSchema.getKindCode()
					+ "' and policyno = '"
					+ prpCvirturlItemSchema.getPolicyNo()
					+ "' ";

			} else if (prpCvirturlItemSchema.getKindCode().substring(0, 4).equals("2603")
					|| prpCvirturlItemSchema.getKindCode().substring(0, 4).equals("2608")) {
				// For the 2603 and 2608 prefixes, only unitamount and amount change, with rows
				// matched by RationType; rate is left as it is.
				strSQL = "update prpcvirturlitem  set unitamount = '"
					+ prpCvirturlItemSchema.getUnitAmount()
					+ "', amount = quantity * "
					+ prpCvirturlItemSchema.getUnitAmount()
					+ " Where "
					+ "  virturlflag = '0' and RationType = '"
					+ prpCvirturlItemSchema.getRationType()
					+ "' and kindcode = '"
					+ prpCvirturlItemSchema.getKindCode()
					+ "' and policyno = '"
					+ prpCvirturlItemSchema.getPolicyNo()
					+ "' ";
			}
		// 其他险种按kindcode和policyno更新，使quantity*unitamount=amount
		} else {
			// Fallback for every other risk code: rows are matched only by kindcode and policyno,
			// in the same way as the 2605 group but without touching rate.
			strSQL = "update prpcvirturlitem  set unitamount = '"
					+ prpCvirturlItemSchema.getUnitAmount()
					+ "', amount = quantity * "
					+ prpCvirturlItemSchema.getUnitAmount()
					+ " Where "
					+ "  virturlflag = '0' "
					+ " and kindcode = '"
					+ prpCvirturlItemSchema.getKindCode()
					+ "' and policyno = '"
					+ prpCvirturlItemSchema.getPolicyNo()
					+ "' ";
		}
		// Runs the chosen statement on the caller's pool; committing is up to the caller.
		dbPrpCfamilyItem.updateFamily(dbpool, strSQL);
	}
	
	
	public void update() throws Exception {
		// Writes back every schema in the list inside a single transaction on a new pool. If any
		// row fails, all rows are rolled back and the exception is rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		// One DBPrpCvirturlItem object is reused: before each update its schema is replaced, so
		// the rows are written one at a time in list order.
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCvirturlItem.setSchema((PrpCvirturlItemSchema) schemas.get(i));
			dbPrpCvirturlItem.update(dbpool);
		}
	}

	public void save(DbPool dbpool) throws Exception {
		// Inserts every schema in the list on the caller's pool, in list order; an empty list
		// writes nothing.
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpCvirturlItem.setSchema((PrpCvirturlItemSchema) schemas.get(i));
			dbPrpCvirturlItem.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// This wrapper reads the datasource name through SysConst, then runs the inserts in one
		// transaction and rolls back all of them on the first failure.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 按投保单号删除数据
	 */
	public void cancel(DbPool dbpool, String iProposalNo) throws Exception {
		// Removes every row of the proposal, whatever its virturlflag. Single quotes in the number
		// are doubled before it is embedded, and a null number turns into the text null through
		// String.valueOf.
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpCvirturlItem WHERE ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 按投保单号删除数据
	 */
	public void cancel(String iProposalNo) throws Exception {
		// Runs cancel in its own transaction, rolling back and rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
    }

	/**
	 * 删除满足条件且virturlflag为0的数据
	 */
	public void delete(DbPool dbpool, String iWherePart) throws Exception {
		// The virturlflag = '0' condition is placed in front of the caller's condition, so rows
		// with any other flag survive. Because the join uses and, an iWherePart containing a
		// top-level or needs its own parentheses.
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM PrpCvirturlItem WHERE virturlflag = '0' and " + iWherePart;
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除满足条件且virturlflag为0的数据
	 */
	public void delete(String iWherePart) throws Exception {
		// Runs delete in its own transaction, rolling back and rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, iWherePart);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception {
		// Loads a policy's rows on a new pool with no transaction; the pool is closed in finally
		// and errors propagate.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";

		// Doubles single quotes in the policy number before embedding it, then queries with a
		// limit of 0, so the count check is skipped and all of the policy's rows replace the list.
		strWherePart = "PolicyNo= '" + String.valueOf(iPolicyNo).replace("'", "''") + "'";
		query(dbpool, strWherePart, 0);
	}

	public PrpCvirturlItemSchema evaluate(PrpCitemKindSchema prpCitemKindSchema) throws Exception {
		// Builds a new row by copying the matching fields one by one from an item-kind schema.
		// Fields that item-kind schemas do not supply, such as virturlflag or the family details,
		// keep whatever a new PrpCvirturlItemSchema holds. Nothing is added to the list.
		PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();

		prpCvirturlItemSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
		prpCvirturlItemSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
		prpCvirturlItemSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
		prpCvirturlItemSchema.setRationType(prpCitemKindSchema.getRationType());
		prpCvirturlItemSchema.setFamilyNo(prpCitemKindSchema.getFamilyNo());
		prpCvirturlItemSchema.setFamilyName(prpCitemKindSchema.getFamilyName());
		prpCvirturlItemSchema.setAddressNo(prpCitemKindSchema.getAddressNo());
		prpCvirturlItemSchema.setKindCode(prpCitemKindSchema.getKindCode());
		prpCvirturlItemSchema.setKindName(prpCitemKindSchema.getKindName());
		prpCvirturlItemSchema.setItemNo(prpCitemKindSchema.getItemNo());

		prpCvirturlItemSchema.setItemCode(prpCitemKindSchema.getItemCode());
		prpCvirturlItemSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
		prpCvirturlItemSchema.setCurrency(prpCitemKindSchema.getCurrency());
		prpCvirturlItemSchema.setUnitAmount(prpCitemKindSchema.getUnitAmount());
		prpCvirturlItemSchema.setQuantity(prpCitemKindSchema.getQuantity());

		prpCvirturlItemSchema.setUnit(prpCitemKindSchema.getUnit());
		prpCvirturlItemSchema.setAmount(prpCitemKindSchema.getAmount()); // 保险金额
		prpCvirturlItemSchema.setRate(prpCitemKindSchema.getRate());
		prpCvirturlItemSchema.setDiscount(prpCitemKindSchema.getDiscount());
		prpCvirturlItemSchema.setPremium(prpCitemKindSchema.getPremium()); // 保险费

		// Flag is copied last; the returned schema has to be added with setArr before save will
		// write it.
		prpCvirturlItemSchema.setFlag(prpCitemKindSchema.getFlag());
		return prpCvirturlItemSchema;
	}

	public PrpCvirturlItemSchema evaluateCPToC(PrpCPitemKindSchema prpCPitemKindSchema) throws Exception {
		// Field-for-field copy of evaluate, taking a PrpCPitemKindSchema instead; the two must be
		// kept in step when fields are added.
		PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();

		prpCvirturlItemSchema.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
		prpCvirturlItemSchema.setRiskCode(prpCPitemKindSchema.getRiskCode());
		prpCvirturlItemSchema.setItemKindNo(prpCPitemKindSchema.getItemKindNo());
		prpCvirturlItemSchema.setRationType(prpCPitemKindSchema.getRationType());
		prpCvirturlItemSchema.setFamilyNo(prpCPitemKindSchema.getFamilyNo());
		prpCvirturlItemSchema.setFamilyName(prpCPitemKindSchema.getFamilyName());
		prpCvirturlItemSchema.setAddressNo(prpCPitemKindSchema.getAddressNo());
		prpCvirturlItemSchema.setKindCode(prpCPitemKindSchema.getKindCode());
		prpCvirturlItemSchema.setKindName(prpCPitemKindSchema.getKindName());
		prpCvirturlItemSchema.setItemNo(prpCPitemKindSchema.getItemNo());

		prpCvirturlItemSchema.setItemCode(prpCPitemKindSchema.getItemCode());
		prpCvirturlItemSchema.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
		prpCvirturlItemSchema.setCurrency(prpCPitemKindSchema.getCurrency());
		prpCvirturlItemSchema.setUnitAmount(prpCPitemKindSchema.getUnitAmount());
		prpCvirturlItemSchema.setQuantity(prpCPitemKindSchema.getQuantity());

		prpCvirturlItemSchema.setUnit(prpCPitemKindSchema.getUnit());
		prpCvirturlItemSchema.setAmount(prpCPitemKindSchema.getAmount()); // 保险金额
		prpCvirturlItemSchema.setRate(prpCPitemKindSchema.getRate());
		prpCvirturlItemSchema.setDiscount(prpCPitemKindSchema.getDiscount());
		prpCvirturlItemSchema.setPremium(prpCPitemKindSchema.getPremium()); // 保险费

		prpCvirturlItemSchema.setFlag(prpCPitemKindSchema.getFlag());
		return prpCvirturlItemSchema;
	}
	
	/**
	 * 按被保险人汇总打印清单数据，最多取intLimitCount条
	 */
	public void queryForPrint(String iWherePart, int intLimitCount) throws UserException, Exception {
		// Groups the matching rows per insured and item, turns kindcode values into columns, and
		// keeps at most intLimitCount groups. The pool is opened here and closed in finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
			initArr();
			StringBuffer strBuffer = new StringBuffer();
			strBuffer
					.append(" SELECT *                                                                                                         ");
			strBuffer
					.append("   FROM (Select RowNum As LineNum, T.*                                                                            ");
			strBuffer
					.append("           From (select  t.familyno,                                                                              ");
			strBuffer.append("                                t.familyname,                                                                     ");
			strBuffer.append("                                t.appliname,                                                                      ");
			strBuffer.append("                                t.identifynumber,                                                                 ");
			strBuffer.append("                                t.FamilyJobName,                                                                  ");
			strBuffer.append("                                t.BenName,                                                                        ");
			strBuffer.append("                                t.itemcode,                                                                       ");
			// decode with no default gives null for any other kindcode, and sum ignores nulls. For
			// example, one group holding a 101 row with amount 5000 and a 301 row with amount 2000
			// comes out as unitAmount 5000, quantity 2000, and null amount and amount2.
			strBuffer.append("                                sum(decode(t.kindcode,'101',t.amount)) as unitAmount,                             ");
			strBuffer.append("                                sum(decode(t.kindcode,'301',t.amount)) as quantity,                               ");
			strBuffer.append("                                sum(decode(t.kindcode,'311',t.amount)) as amount,                                 ");
			strBuffer.append("                                sum(decode(t.kindcode,'302',t.amount)) as amount2,                                 ");
			strBuffer.append("                                sum(t.premium) as premium                                                         ");
			strBuffer.append("                   from prpcvirturlitem t                                                                         ");
			// iWherePart is inserted after where and before group by, so it filters single rows
			// before they are summed.
			strBuffer.append("                  where "
					+ iWherePart
					+ "                                                                            ");
			strBuffer
					.append("                    group by t.familyno,t.familyname,t.appliname,t.identifynumber,t.FamilyJobName,t.BenName,t.itemcode) T     ");
			// RowNum is applied to the grouped rows, so the limit counts groups, not table rows; a
			// limit of 0 returns nothing.
			strBuffer.append("          Where RowNum <="
					+ intLimitCount
					+ "                                                                    ");
			strBuffer.append("          )                                                                                                       ");
			// The ordering sits outside the RowNum filter, so it sorts only the groups already
			// kept by the limit.
			strBuffer
					.append("  Order By itemcode, familyno asc\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
			// queryForPrint on the DB class receives the finished SQL and its result replaces the
			// list; the aliases unitAmount, quantity, amount and amount2 are what that method
			// reads.
			schemas = dbPrpCvirturlItem.queryForPrint(dbpool,strBuffer.toString());
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String[] args) {
	}

	public boolean havaBenefit(String policyno) throws Exception{
		// Returns true when at least one distinct, non-empty benname exists among the policy's
		// rows whose virturlflag is '0'; it stops reading at the first one found.
		boolean havaFlag = false;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// A transaction wraps a read-only query. Any exception is rolled back and not
			// rethrown, so the method returns the flag as it stood, which is false unless a name
			// had already been found.
			dbpool.beginTransaction();
			
			StringBuffer strBuffer = new StringBuffer();

			strBuffer.append(" select distinct benname ");
			strBuffer.append(" from prpcvirturlitem ");
			strBuffer.append(" where policyno = '" + policyno +"' ");
			strBuffer.append(" and virturlflag = '0'");
			ResultSet resultSet= dbpool.query(strBuffer.toString());
			while (resultSet.next()) {
				String benname =resultSet.getString("benname");
				// equals is called on the literal first, so a null benname does not throw; nulls
				// and empty strings are both skipped.
				if (!"".equals(benname) && benname != null) {					
					havaFlag = true;
					break;
				}
			}
			resultSet.close();
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
		return havaFlag;
	
	}

	public int getCountInsured(String conditions)throws Exception{	
		// Delegates the count to the DB class on a new pool and returns it.
		DbPool dbpool = new DbPool();
		DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
		int num=0;
		
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			num = dbPrpCvirturlItem.getCountInsured(dbpool,conditions);
		} catch (Exception e) {
			// Any failure, including a failure to open the pool, is caught without being rethrown,
			// so the caller gets 0 and cannot tell it apart from a real count of zero.
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
		
		return num;
	}
}
