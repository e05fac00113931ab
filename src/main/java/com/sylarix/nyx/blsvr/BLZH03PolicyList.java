/*
 * Keeps a list of ZH03PolicyListSchema records for the ZH03PolicyList table, keyed by
 * InusreListCode and optionally narrowed by KindCode, FamilyNo and ItemCode. Loading, saving and
 * deleting follow one pattern: methods without a DbPool open "NXDADataSource", wrap writes in a
 * transaction with rollback on failure, and close the pool in finally, while the DbPool variants
 * use the caller's pool. Evaluate builds a new policy-list record from an insurance-list record. A
 * paged query returns plain rows in which up to five other persons of the same family appear as
 * extra name columns. queryForPG loads one row per distinct family combination.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03PolicyList;
import com.sylarix.nyx.schema.ZH03InsuranceListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLZH03PolicyList {
	/**
	 * Held records, replaced wholesale by initArr, each query and queryForPG; getArr and save cast
	 * the entries back to ZH03PolicyListSchema.
	 */
	private Vector schemas = new Vector();

	public BLZH03PolicyList() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(ZH03PolicyListSchema iZH03PolicyListSchema)
			throws Exception {
		try {
			this.schemas.add(iZH03PolicyListSchema);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public ZH03PolicyListSchema getArr(int index) throws Exception {
		ZH03PolicyListSchema zH03PolicyListSchema = null;
		try {
			zH03PolicyListSchema = (ZH03PolicyListSchema) this.schemas
					.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return zH03PolicyListSchema;
	}

	public void remove(int index) throws Exception {
		try {
			this.schemas.remove(index);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return this.schemas.size();
	}

	/**
	 * The limit comes from the trimmed QUERY_LIMIT_COUNT property; parseInt throws on a
	 * non-numeric value before anything is queried.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		int intCount = Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim());
		query(iWherePart, intCount);
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		DBZH03PolicyList dbZH03PolicyList = null;
		String strSqlStatement = "";

		dbZH03PolicyList = new DBZH03PolicyList();
		// A limit of zero or less skips counting. For example, a limit of 1000 with 1200 matches
		// throws UserException(-98, -1003) and leaves the held list as it was.
		if (iLimitCount > 0) {
			if (dbZH03PolicyList.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLZH03PolicyList.query");
		}

		strSqlStatement = 
				new StringBuilder().append(" SELECT * FROM ZH03PolicyList WHERE ")
				.append(iWherePart).toString();
		initArr();

		// The returned vector replaces the held list, discarding anything added through setArr.
		this.schemas = dbZH03PolicyList.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		int intCount = Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim());
		query(dbpool, iWherePart, intCount);
	}

	/**
	 * The count check calls DBZH03PolicyList.getCount without the pool, while the select itself
	 * runs on the caller's pool.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		DBZH03PolicyList dbZH03PolicyList = null;
		String strSqlStatement = "";
		dbZH03PolicyList = new DBZH03PolicyList();

		if (iLimitCount > 0) {
			if (dbZH03PolicyList.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLZH03PolicyList.query");
		}

		strSqlStatement = 
				new StringBuilder().append(" SELECT * FROM ZH03PolicyList WHERE ")
				.append(iWherePart).toString();
		initArr();

		this.schemas = dbZH03PolicyList.findByConditions(dbpool,
				strSqlStatement);
	}

	/**
	 * setSchema and insert run in list order on one reused DB object. The first failure stops the
	 * loop, and the caller's transaction decides the fate of earlier inserts.
	 */
	public void save(DbPool dbpool) throws Exception {
		int i = 0;
		DBZH03PolicyList dbZH03PolicyList = new DBZH03PolicyList();

		for (i = 0; i < this.schemas.size(); i++) {
			dbZH03PolicyList.setSchema((ZH03PolicyListSchema) this.schemas
					.get(i));
			dbZH03PolicyList.insert(dbpool);
		}
	}

	/**
	 * Every held record is inserted in one transaction, so either all are committed or none are.
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Removes only rows matching all four keys at once. Each value is escaped by doubling single
	 * quotes.
	 */
	public void cancel(DbPool dbpool, String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = 
				new StringBuilder().append(" DELETE FROM ZH03PolicyList WHERE InusreListCode= '")
				.append(escapeLiteral(InusreListCode)).append("' AND KindCode = '")
				.append(escapeLiteral(KindCode)).append("' AND FamilyNo = '")
				.append(escapeLiteral(FamilyNo)).append("' AND ItemCode = '")
				.append(escapeLiteral(ItemCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Matches on InusreListCode alone, so every kind, family and item under that list code is
	 * deleted.
	 */
	public void cancel(DbPool dbpool, String InusreListCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = 
				new StringBuilder().append(" DELETE FROM ZH03PolicyList WHERE InusreListCode= '")
				.append(escapeLiteral(InusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String InusreListCode, String KindCode, String FamilyNo,
			String ItemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, InusreListCode, KindCode, FamilyNo, ItemCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Reads only, with no transaction. The pool is closed in finally whether or not the load
	 * succeeds.
	 */
	public void getData(String InusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, InusreListCode);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Passes a limit of 0, so no count check runs, and all rows for the list code replace the held
	 * list.
	 */
	public void getData(DbPool dbpool, String InusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder().append(" InusreListCode= '")
				.append(escapeLiteral(InusreListCode)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	public void getData(String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, InusreListCode, KindCode, FamilyNo, ItemCode);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Narrows the load to rows matching all four keys, again with a limit of 0 so no count check
	 * runs.
	 */
	public void getData(DbPool dbpool, String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		String strWherePart = "";
		strWherePart = 
				new StringBuilder().append(" InusreListCode= '")
				.append(escapeLiteral(InusreListCode)).append("' AND KindCode = '")
				.append(escapeLiteral(KindCode)).append("' AND FamilyNo = '")
				.append(escapeLiteral(FamilyNo)).append("' AND ItemCode = '")
				.append(escapeLiteral(ItemCode)).append("'").toString();
		query(dbpool, strWherePart, 0);
	}

	/**
	 * Doubles single quotes for use inside a quoted SQL literal. null is returned as is, and
	 * appending it yields the text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Makes a new record whose fields are set one by one from the matching getters of the
	 * insurance-list record. The held list is not touched, so a caller must pass the result to
	 * setArr before save writes it.
	 */
	public ZH03PolicyListSchema Evaluate(
			ZH03InsuranceListSchema iZH03InsuranceListSchema) throws Exception {
		ZH03PolicyListSchema iZH03PolicyListSchema = 
				new ZH03PolicyListSchema();

		iZH03PolicyListSchema.setInusreListCode(iZH03InsuranceListSchema
				.getInusreListCode());
		iZH03PolicyListSchema.setIndexNo(iZH03InsuranceListSchema.getIndexNo());
		iZH03PolicyListSchema
				.setRiskCode(iZH03InsuranceListSchema.getRiskCode());
		iZH03PolicyListSchema
				.setKindCode(iZH03InsuranceListSchema.getKindCode());
		iZH03PolicyListSchema.setFamilyNo(iZH03InsuranceListSchema
				.getFamilyNo());
		iZH03PolicyListSchema.setFamilyName(iZH03InsuranceListSchema
				.getFamilyName());
		iZH03PolicyListSchema.setFamilySex(iZH03InsuranceListSchema
				.getFamilySex());
		iZH03PolicyListSchema.setFamilyFIdCard(iZH03InsuranceListSchema
				.getFamilyFIdCard());
		iZH03PolicyListSchema.setName(iZH03InsuranceListSchema.getName());
		iZH03PolicyListSchema.setAddress(iZH03InsuranceListSchema.getAddress());
		iZH03PolicyListSchema.setCount(iZH03InsuranceListSchema.getCount());
		iZH03PolicyListSchema.setUnitAmount(iZH03InsuranceListSchema
				.getUnitAmount());
		iZH03PolicyListSchema.setSumAmount(iZH03InsuranceListSchema
				.getSumAmount());
		iZH03PolicyListSchema.setSumPremium(iZH03InsuranceListSchema
				.getSumPremium());
		iZH03PolicyListSchema.setHandlerCode(iZH03InsuranceListSchema
				.getHandlerCode());
		iZH03PolicyListSchema.setInputDate(iZH03InsuranceListSchema
				.getInputDate());
		iZH03PolicyListSchema
				.setStartDate(iZH03InsuranceListSchema.getStartDate());
		iZH03PolicyListSchema.setEndDate(iZH03InsuranceListSchema.getEndDate());
		iZH03PolicyListSchema.setFlag(iZH03InsuranceListSchema.getFlag());
		iZH03PolicyListSchema.setRemark(iZH03InsuranceListSchema.getRemark());
		iZH03PolicyListSchema.setItemCode(iZH03InsuranceListSchema
				.getItemCode());
		iZH03PolicyListSchema.setRate(iZH03InsuranceListSchema.getRate());
		iZH03PolicyListSchema.setFamilyFlag(iZH03InsuranceListSchema
				.getFamilyFlag());
		iZH03PolicyListSchema
				.setPersonNo(iZH03InsuranceListSchema.getPersonNo());
		iZH03PolicyListSchema.setExportIndex(iZH03InsuranceListSchema
				.getExportIndex());
		return iZH03PolicyListSchema;
	}

	/**
	 * The table is aliased t1, the same alias the paged query uses, so a WHERE fragment written
	 * for that query can also be counted here; 0 is returned when no row comes back.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			String strSQL = 
					new StringBuilder().append(" SELECT COUNT(*) FROM ZH03POLICYLIST t1 WHERE ")
					.append(strWhere).toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next()) {
				intCount = resultSet.getInt(1);
				resultSet.close();
			}
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Pages are numbered from 1. For example, page 3 with 20 per page gives start 40 and end 60,
	 * and the rows returned are those numbered 41 to 60 in FAMILYNO order.
	 */
	public Collection query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		// The page size is used as the initial capacity, so a negative intPageCount makes the
		// ArrayList constructor throw.
		Collection collection = new ArrayList(intPageCount);
		// Each t1 row is joined to rows of the same InusreListCode and FAMILYNO with kindcode
		// '2742001' and personno '2' to '6', whose names become p1 to p5. The inner ORDER BY is
		// applied before RowNum is assigned, so the line numbers follow family order. An absent
		// person gives a null name.
		strSqlStatement = 
				new StringBuilder()
				.append(" SELECT FAMILYNO ,familyname,familysex,FAMILYFIDCARD,p1,p2,p3,p4,p5,address,count,REMARK  FROM ")
				.append("( Select RowNum As LineNum,T.* From (  ")

				.append("select t1.FAMILYNO , ")
				.append("t1.familyname,t1.familysex,t1.FAMILYFIDCARD,t1.address,t1.count,t1.REMARK,t1.INUSRELISTCODE,  ")
				.append("t2.name p1,t3.name p2,t4.name p3,t5.name p4,t6.name p5  ")
				.append("from  ZH03POLICYLIST t1  ")
				.append("left outer join ZH03POLICYLIST t2   ")
				.append("on t1.INUSRELISTCODE = t2.INUSRELISTCODE and t2.kindcode='2742001' and t1.FAMILYNO = t2.FAMILYNO and t2.personno='2'  ")
				.append("left outer join ZH03POLICYLIST t3   ")
				.append("on t1.INUSRELISTCODE = t3.INUSRELISTCODE and t3.kindcode='2742001' and t1.FAMILYNO = t3.FAMILYNO and t3.personno='3'  ")
				.append("left outer join ZH03POLICYLIST t4  ")
				.append("on t1.INUSRELISTCODE = t4.INUSRELISTCODE and t4.kindcode='2742001' and t1.FAMILYNO = t4.FAMILYNO and t4.personno='4'  ")
				.append("left outer join ZH03POLICYLIST t5   ")
				.append("on t1.INUSRELISTCODE = t5.INUSRELISTCODE and t5.kindcode='2742001' and t1.FAMILYNO = t5.FAMILYNO and t5.personno='5'  ")
				.append("left outer join ZH03POLICYLIST t6   ")
				.append("on t1.INUSRELISTCODE = t6.INUSRELISTCODE and t6.kindcode='2742001' and t1.FAMILYNO = t6.FAMILYNO and t6.personno='6' ")
				.append("where ").append(iWherePart)
				.append(" Order By FAMILYNO")

				.append(") T Where RowNum<=").append(intEndNum).append(")")
				.append(" Where LineNum>").append(intStartNum)
				.append(" Order By FAMILYNO").toString();

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			ResultSet resultSet = dbpool.query(strSqlStatement);
			// Each row becomes a list of the twelve selected columns in select order, with SQL
			// nulls, such as missing persons, stored as empty strings.
			while (resultSet.next()) {
				ArrayList oneRecord = new ArrayList();
				if (resultSet.getObject(1) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(1));
				if (resultSet.getObject(2) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(2));
				if (resultSet.getObject(3) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(3));
				if (resultSet.getObject(4) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(4));
				if (resultSet.getObject(5) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(5));
				if (resultSet.getObject(6) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(6));
				if (resultSet.getObject(7) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(7));
				if (resultSet.getObject(8) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(8));
				if (resultSet.getObject(9) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(9));
				if (resultSet.getObject(10) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(10));
				if (resultSet.getObject(11) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(11));
				if (resultSet.getObject(12) == null)
					oneRecord.add("");
				else
					oneRecord.add(resultSet.getObject(12));
				collection.add(oneRecord);
			}
			resultSet.close();
			dbpool.close();
			return collection;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} finally {
			dbpool.close();
		}
	}

	
	/**
	 * DISTINCT applies to the whole selected row, not just familyno, so a family appears once per
	 * distinct combination of name, id card and count. The rows come through findByConditionsForPg
	 * and replace the held list, with no row-limit check.
	 */
	public void queryForPG(String iWherePart) throws UserException,
				Exception {
			DBZH03PolicyList dbZH03PolicyList = null;
			String strSqlStatement = "";
			dbZH03PolicyList = new DBZH03PolicyList();

			strSqlStatement = 
					new StringBuilder()
					.append(" SELECT distinct(familyno),familyname,familyfidcard,count ")
					.append(" FROM ZH03PolicyList where ").append(iWherePart).append(
							" Order By FAMILYNO").toString();

			initArr();
			this.schemas = dbZH03PolicyList.findByConditionsForPg(strSqlStatement);
		}
		
	
	public static void main(String[] args) {
	}
}
