/*
 * Loads reinsurance trial rows from the database for a proposal, policy, endorsement or claim and
 * groups them into one ZhQueryReinsTrialDangerSchema per DangerNo, each unit holding a collection
 * of ZhQueryReinsTrialSchema rows. Every loader builds its SQL by concatenating the escaped key
 * and opens a DbPool on the DDCCDATASOURCE data source. It reads every row into a temporary
 * collection, closes the result set and then groups in memory, and the pool is closed in finally.
 * The units live in the shared schemas vector, which setArr, getArr, remove and getSize expose by
 * index. The proposal, policy and endorsement loaders append to whatever the vector already holds,
 * while getNewCreinsTrialInfo and the two repayment loaders clear it and refill it in Hashtable
 * key order.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.schema.ZhQueryReinsTrialDangerSchema;
import com.sylarix.prpall.schema.ZhQueryReinsTrialSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Instances keep state between calls: the units from the last loader stay in schemas until initArr
 * or one of the clearing loaders replaces them.
 */
public class BLReinsTrialZhQuery {

	/**
	 * Raw Vector whose elements are cast to ZhQueryReinsTrialDangerSchema on every read in getArr
	 * and in the grouping loops; both setArr overloads accept only that type, which keeps those
	 * casts valid.
	 */
	private Vector schemas;

	/**
	 * Starts empty, so getSize() returns 0 until a loader or setArr adds units.
	 */
	public BLReinsTrialZhQuery() {
		schemas = new Vector();
	}

	/**
	 * Replaces the vector with a new empty one; call it before getTreinsTrialInfo,
	 * getCreinsTrialInfo or getPreinsTrialInfo when units from an earlier load should not be
	 * merged with the new rows.
	 */
	public void initArr() throws Exception {

		try {
			schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}

	public void setArr(ZhQueryReinsTrialDangerSchema iZhQueryReinsTrialDangerSchema)
			throws Exception {

		try {
			schemas.add(iZhQueryReinsTrialDangerSchema);
			// Nulling the parameter only clears this method's copy of the reference; the vector
			// still holds the object.
			iZhQueryReinsTrialDangerSchema = null;
		} catch (Exception e) {
			throw e;
		}
	}

	public void setArr(ZhQueryReinsTrialDangerSchema iZhQueryReinsTrialDangerSchema, int index)
			throws Exception {

		try {
			// Overwrites an existing slot; Vector.setElementAt throws
			// ArrayIndexOutOfBoundsException when index is negative or not below getSize(), and
			// the catch passes it on unchanged.
			schemas.setElementAt(iZhQueryReinsTrialDangerSchema, index);
			iZhQueryReinsTrialDangerSchema = null;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns the unit at index and throws ArrayIndexOutOfBoundsException outside 0 to
	 * getSize()-1. Nulling the local in finally does not alter the result, because the return
	 * value is fixed before finally runs.
	 */
	public ZhQueryReinsTrialDangerSchema getArr(int index) throws Exception {

		ZhQueryReinsTrialDangerSchema iZhQueryReinsTrialDangerSchema = null;
		try {
			iZhQueryReinsTrialDangerSchema = (ZhQueryReinsTrialDangerSchema) schemas
					.get(index);
			return iZhQueryReinsTrialDangerSchema;
		} catch (Exception e) {
			throw e;
		} finally {
			iZhQueryReinsTrialDangerSchema = null;
		}
	}

	public void remove(int index) throws Exception {
		try {
			// Later units shift down by one, so indexes read before this call point to different
			// units afterwards.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	// Doubles single quotes so the value can be embedded in a quoted SQL literal.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Loads proposal trial rows from PrpTreinsTrial for strProposalNo and appends them to schemas,
	 * grouped by DangerNo. The outer join on FhTreaty keeps rows whose treaty has no FhTreaty
	 * entry, leaving TreatyName null, and SQL NULL amounts read through getDouble become 0. An
	 * empty result leaves schemas unchanged.
	 */
	public void getTreinsTrialInfo(String strProposalNo) throws UserException,
			Exception {

		String strSqlStatement = "select a.Dangerno, a.TreatyNo, b.TreatyName, a.Currency, a.ShareRate, a.Amount, a.Premium "
				+ "from PrpTreinsTrial a, FhTreaty b "
				+ "where ProposalNo = '"
				+ escapeSql(strProposalNo)
				+ "' and a.TreatyNo = b.TreatyNo(+) "
				+ "order by a.DangerNo, a.TreatyNo, a.Currency ";

		// Prints the full statement, including the proposal number, to standard output on every
		// call.
		System.out.println(strSqlStatement);

		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();
		try {

			// Opening inside try means the finally close runs even when open or the query throws.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbpool.query(strSqlStatement);

			// Rows are collected first and grouped only after the result set is closed, so the
			// grouping loop never reads from the database.
			Collection tempCollection = new ArrayList();
			while (resultSet.next()) {

				ZhQueryReinsTrialSchema iZhQueryReinsTrialSchema = new ZhQueryReinsTrialSchema();
				// The query does not select ProposalNo, so each row is given the key it was loaded
				// by.
				iZhQueryReinsTrialSchema.setNo(strProposalNo);
				iZhQueryReinsTrialSchema.setDangerNo(resultSet
						.getString("DangerNo"));
				iZhQueryReinsTrialSchema.setTreatyNo(resultSet
						.getString("TreatyNo"));
				iZhQueryReinsTrialSchema.setTreatyName(resultSet
						.getString("TreatyName"));
				iZhQueryReinsTrialSchema.setCurrency(resultSet
						.getString("Currency"));
				iZhQueryReinsTrialSchema.setShareRate(resultSet
						.getDouble("ShareRate"));
				iZhQueryReinsTrialSchema.setAmount(resultSet
						.getDouble("Amount"));
				iZhQueryReinsTrialSchema.setPremium(resultSet
						.getDouble("Premium"));
				tempCollection.add(iZhQueryReinsTrialSchema);
			}
			resultSet.close();
			for (Iterator it = tempCollection.iterator(); it.hasNext();) {
				ZhQueryReinsTrialSchema schema = (ZhQueryReinsTrialSchema) it
						.next();
				String dangerNo = schema.getDangerNo();
				// Grouping is a linear scan of schemas for each row: a row joins the first unit
				// with an equal DangerNo, or else starts a new unit at the end. The size is read
				// again for every row because schemas grows as units are added. Since the SQL
				// orders by DangerNo, rows with dangers 1, 1, 2 give two units, the first holding
				// two rows. The size check only skips the scan when schemas is empty; both
				// branches that create a unit do the same thing.
				int schemasSize = this.getSize();
				if (schemasSize > 0) {
					int dangerIndex = -1;
					for (int i = 0; i < schemasSize; i++) {
						ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) schemas
								.get(i);
						if (dangerUnit.getDangerNo().equals(dangerNo)) {
							dangerIndex = i;
							break;
						}
					}
					if (dangerIndex < 0) {
						Collection dangerUnitCol = new ArrayList();
						dangerUnitCol.add(schema);
						ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
						dangerUnit.setDangerNo(dangerNo);
						dangerUnit.setCollection(dangerUnitCol);
						schemas.add(dangerUnit);
					} else {
						ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) schemas
								.get(dangerIndex);
						// The updated collection is set back on the unit, and the unit is
						// re-inserted at dangerIndex, so it keeps its position in schemas.
						Collection dangerUnitCol = dangerUnit.getCollection();
						dangerUnitCol.add(schema);
						dangerUnit.setCollection(dangerUnitCol);
						schemas.remove(dangerIndex);
						schemas.add(dangerIndex, dangerUnit);
					}

				} else {
					Collection dangerUnitCol = new ArrayList();
					dangerUnitCol.add(schema);
					ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
					dangerUnit.setDangerNo(dangerNo);
					dangerUnit.setCollection(dangerUnitCol);
					schemas.add(dangerUnit);
				}
			}
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Same load and grouping as getTreinsTrialInfo, but over PrpCreinsTrial filtered by PolicyNo;
	 * rows carry strPolicyNo in No and are appended to schemas.
	 */
	public void getCreinsTrialInfo(String strPolicyNo) throws UserException,
			Exception {
		String strSqlStatement = "select a.DangerNo, a.TreatyNo, b.TreatyName, a.Currency, a.ShareRate, a.Amount, a.Premium "
				+ "from PrpCreinsTrial a, FhTreaty b "
				+ "where PolicyNo = '"
				+ escapeSql(strPolicyNo)
				+ "' and a.TreatyNo = b.TreatyNo(+) "
				+ "order by a.DangerNo, a.TreatyNo, a.Currency ";

		System.out.println("CReins Trial SQL Infomation:====\n"
				+ strSqlStatement);
		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();
		Collection tempCollection = new ArrayList();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbpool.query(strSqlStatement);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema iZhQueryReinsTrialSchema = new ZhQueryReinsTrialSchema();
				iZhQueryReinsTrialSchema.setNo(strPolicyNo);
				iZhQueryReinsTrialSchema.setDangerNo(resultSet
						.getString("DangerNo"));
				iZhQueryReinsTrialSchema.setTreatyNo(resultSet
						.getString("TreatyNo"));
				iZhQueryReinsTrialSchema.setTreatyName(resultSet
						.getString("TreatyName"));
				iZhQueryReinsTrialSchema.setCurrency(resultSet
						.getString("Currency"));
				iZhQueryReinsTrialSchema.setShareRate(resultSet
						.getDouble("ShareRate"));
				iZhQueryReinsTrialSchema.setAmount(resultSet
						.getDouble("Amount"));
				iZhQueryReinsTrialSchema.setPremium(resultSet
						.getDouble("Premium"));
				tempCollection.add(iZhQueryReinsTrialSchema);
			}
			resultSet.close();
			for (Iterator it = tempCollection.iterator(); it.hasNext();) {
				ZhQueryReinsTrialSchema schema = (ZhQueryReinsTrialSchema) it
						.next();
				String dangerNo = schema.getDangerNo();
				// Same linear DangerNo scan as the proposal loader, so a unit left in schemas by
				// an earlier call, for instance the proposal loader, also receives these policy
				// rows.
				int schemasSize = this.getSize();
				if (schemasSize > 0) {
					int dangerIndex = -1;
					for (int i = 0; i < schemasSize; i++) {
						ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) schemas
								.get(i);
						if (dangerUnit.getDangerNo().equals(dangerNo)) {
							dangerIndex = i;
							break;
						}
					}
					if (dangerIndex < 0) {
						Collection dangerUnitCol = new ArrayList();
						dangerUnitCol.add(schema);
						ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
						dangerUnit.setDangerNo(dangerNo);
						dangerUnit.setCollection(dangerUnitCol);
						schemas.add(dangerUnit);
					} else {
						ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) schemas
								.get(dangerIndex);
						Collection dangerUnitCol = dangerUnit.getCollection();
						dangerUnitCol.add(schema);
						dangerUnit.setCollection(dangerUnitCol);
						schemas.remove(dangerIndex);
						schemas.add(dangerIndex, dangerUnit);
					}

				} else {
					Collection dangerUnitCol = new ArrayList();
					dangerUnitCol.add(schema);
					ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
					dangerUnit.setDangerNo(dangerNo);
					dangerUnit.setCollection(dangerUnitCol);
					schemas.add(dangerUnit);
				}
			}
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获取险别的新分保明细,因为支持批单模块，险别的保额等于prpcreinstrial 与
	 * prppreinstrial之和,为了避免流水号不一致的情况，用no标识保单或批单号码
	 * 
	 * @param strPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getNewCreinsTrialInfo(String strPolicyNo) throws UserException,
			Exception {
		// The inner union all stacks policy rows (amount, premium) and endorsement change rows
		// (chgamount, chgpremium) under the shared aliases a to e. Using union all keeps identical
		// rows that union would collapse, so every change is counted. The group by then nets them
		// per danger, treaty and currency: a policy amount of 1000 with changes of -200 and 50
		// under the same key gives 1000 - 200 + 50 = 850. ShareRate is not selected, and with no
		// order by the row order is left to the database.
		String strSqlStatement = " select result.dangerno DangerNo, result.treatyno TreatyNo, fhtreaty.treatyname TreatyName, " 
		                        +" result.currency Currency, result.amount Amount, result.premium Premium " 
		                        +" from( " 
		                        +" select a dangerno, b treatyno, c currency, sum(d) amount, sum(e) premium " 
		                        +" from ( " 
		                        +" (select dangerno a, treatyno b, currency c, amount d, premium e " 
		                        +" from prpcreinstrial where policyno = '"
		                        +escapeSql(strPolicyNo)
		                        +"') "
		                        +" union all " 
		                        +" (select dangerno a, treatyno b, currency c, chgamount d, chgpremium e " 
		                        +" from prppreinstrial where policyno = '"
		                        +escapeSql(strPolicyNo)
		                        +"') "
		                        +") "
		                        +" group by a, b, c "
		                        +" )result, fhtreaty fhtreaty " 
		                        +" where result.treatyno = fhtreaty.treatyno(+) " ;

		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();
		Collection tempCollection = new ArrayList();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbpool.query(strSqlStatement);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema iZhQueryReinsTrialSchema = new ZhQueryReinsTrialSchema();
				iZhQueryReinsTrialSchema.setNo(strPolicyNo);
				iZhQueryReinsTrialSchema.setDangerNo(resultSet
						.getString("DangerNo"));
				iZhQueryReinsTrialSchema.setTreatyNo(resultSet
						.getString("TreatyNo"));
				iZhQueryReinsTrialSchema.setTreatyName(resultSet
						.getString("TreatyName"));
				iZhQueryReinsTrialSchema.setCurrency(resultSet
						.getString("Currency"));
				iZhQueryReinsTrialSchema.setAmount(resultSet
						.getDouble("Amount"));
				iZhQueryReinsTrialSchema.setPremium(resultSet
						.getDouble("Premium"));
				
				tempCollection.add(iZhQueryReinsTrialSchema);
			}
			resultSet.close();
			// Groups by DangerNo in a Hashtable instead of scanning schemas. Hashtable rejects
			// null keys, so a row with a null DangerNo makes containsKey throw
			// NullPointerException.
			Hashtable ht = new Hashtable();

			for (Iterator it = tempCollection.iterator(); it.hasNext();) {
				ZhQueryReinsTrialSchema schema = (ZhQueryReinsTrialSchema) it
						.next();
				String dangerNo = schema.getDangerNo();
				if (!ht.containsKey(dangerNo)) {
					ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
					dangerUnit.setDangerNo(dangerNo);
					Collection tmpCol = new ArrayList();
					tmpCol.add(schema);
					dangerUnit.setCollection(tmpCol);
					ht.put(dangerNo, dangerUnit);
				} else {
					ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) ht
							.get(dangerNo);
					Collection tmpCol = dangerUnit.getCollection();
					tmpCol.add(schema);
					dangerUnit.setCollection(tmpCol);
					ht.remove(dangerNo);
					ht.put(dangerNo, dangerUnit);
				}
			} // 根据险类汇总分保明细
			// Second pass: each unit's SumAmount and SumPremium are plain sums over its rows
			// across treaties and currencies, with no currency conversion; two rows of 850 and 150
			// give SumAmount 1000.
			Iterator keySet = ht.keySet().iterator();
			while (keySet.hasNext()) {
				Object key = keySet.next();
				ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) ht
						.get(key);
				double sumAmount = 0.0, sumPremium = 0.0;
				Collection trialInfo = dangerUnit.getCollection();
				for (Iterator trialIt = trialInfo.iterator(); trialIt.hasNext();) {
					ZhQueryReinsTrialSchema schema = (ZhQueryReinsTrialSchema) trialIt
							.next();
					sumAmount += schema.getAmount();
					sumPremium += schema.getPremium();
				}
				dangerUnit.setSumAmount(sumAmount);
				dangerUnit.setSumPremium(sumPremium);
			}// 汇总各险类的分保金额
			keySet = ht.keySet().iterator();
			// Unlike the three appending loaders, this loader clears schemas, and the units enter
			// in Hashtable key order, which need not follow DangerNo. Clearing happens only after
			// the query and grouping succeed, so an earlier failure leaves the previous content in
			// place.
			this.schemas.clear();
			while (keySet.hasNext()) {
				Object key = keySet.next();
				ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) ht
						.get(key);
				this.schemas.add(dangerUnit);
			} // 放入schemas里面去
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads endorsement change rows from PrpPreinsTrial by EndorseNo and appends them to schemas,
	 * using the same linear DangerNo scan as the proposal loader. ChgAmount and ChgPremium are
	 * stored in the Amount and Premium fields, so callers read change values through the same
	 * getters as full amounts, and a negative change stays negative.
	 */
	public void getPreinsTrialInfo(String strEndorseNo) throws UserException,
			Exception {

		String strSqlStatement = "select a.DangerNo, a.TreatyNo, b.TreatyName, a.Currency, a.ShareRate, a.ChgAmount, a.ChgPremium "
				+ "from PrpPreinsTrial a, FhTreaty b "
				+ "where EndorseNo = '"
				+ escapeSql(strEndorseNo)
				+ "' and a.TreatyNo = b.TreatyNo(+) "
				+ "order by a.DangerNo, a.TreatyNo, a.Currency ";

		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();
		Collection tempCollection = new ArrayList();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbpool.query(strSqlStatement);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema iZhQueryReinsTrialSchema = new ZhQueryReinsTrialSchema();

				iZhQueryReinsTrialSchema.setNo(strEndorseNo);
				iZhQueryReinsTrialSchema.setDangerNo(resultSet
						.getString("DangerNo"));
				iZhQueryReinsTrialSchema.setTreatyNo(resultSet
						.getString("TreatyNo"));
				iZhQueryReinsTrialSchema.setTreatyName(resultSet
						.getString("TreatyName"));
				iZhQueryReinsTrialSchema.setCurrency(resultSet
						.getString("Currency"));
				iZhQueryReinsTrialSchema.setShareRate(resultSet
						.getDouble("ShareRate"));
				iZhQueryReinsTrialSchema.setAmount(resultSet
						.getDouble("ChgAmount"));
				iZhQueryReinsTrialSchema.setPremium(resultSet
						.getDouble("ChgPremium"));

				tempCollection.add(iZhQueryReinsTrialSchema);
			}
			resultSet.close();
			for (Iterator it = tempCollection.iterator(); it.hasNext();) {
				ZhQueryReinsTrialSchema schema = (ZhQueryReinsTrialSchema) it
						.next();
				String dangerNo = schema.getDangerNo();
				int schemasSize = this.getSize();
				if (schemasSize > 0) {
					int dangerIndex = -1;
					for (int i = 0; i < schemasSize; i++) {
						ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) schemas
								.get(i);
						if (dangerUnit.getDangerNo().equals(dangerNo)) {
							dangerIndex = i;
							break;
						}
					}
					if (dangerIndex < 0) {
						Collection dangerUnitCol = new ArrayList();
						dangerUnitCol.add(schema);
						ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
						dangerUnit.setDangerNo(dangerNo);
						dangerUnit.setCollection(dangerUnitCol);
						schemas.add(dangerUnit);
					} else {
						ZhQueryReinsTrialDangerSchema dangerUnit = (ZhQueryReinsTrialDangerSchema) schemas
								.get(dangerIndex);
						Collection dangerUnitCol = dangerUnit.getCollection();
						dangerUnitCol.add(schema);
						dangerUnit.setCollection(dangerUnitCol);
						schemas.remove(dangerIndex);
						schemas.add(dangerIndex, dangerUnit);
					}

				} else {
					Collection dangerUnitCol = new ArrayList();
					dangerUnitCol.add(schema);
					ZhQueryReinsTrialDangerSchema dangerUnit = new ZhQueryReinsTrialDangerSchema();
					dangerUnit.setDangerNo(dangerNo);
					dangerUnit.setCollection(dangerUnitCol);
					schemas.add(dangerUnit);
				}
			}

		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Builds per-danger repayment figures for one claim from PrpLreinsTrial, running two queries
	 * on one open pool. sqlSumPaid totals SumPaid per danger and treaty, and that total lands in
	 * Amount. sqlSumNoPaid returns every certificate row, with SumNoPaid aliased as Premium. After
	 * the pool is closed, the no-paid rows are cut down to one per treaty and danger and then
	 * merged with the paid totals.
	 */
	public void getClaimRepayInfo(String strClaimNo) throws UserException,
			Exception {

		String sqlSumPaid = " select a.DangerNo DangerNo, a.TreatyNo TreatyNo, "
				+ " b.TreatyName TreatyName, a.Amount Amount "
				+ " from ( select DangerNo DangerNo, TreatyNo TreatyNo, Sum(SumPaid) Amount "
				+ " from PrpLreinsTrial where ClaimNo = '"
				+ escapeSql(strClaimNo)
				+ "' "
				+ " group by DangerNo, TreatyNo) a, FhTreaty b "
				+ " where a.treatyno = b.treatyno(+) ";

		// No aggregation here: each certificate row keeps CertiNo and CertiType so that the later
		// pass can pick the latest one per treaty and danger.
		String sqlSumNoPaid = " select a.DangerNo DangerNo, a.TreatyNo TreatyNo, a.CertiNo CertiNo, a.CertiType CertiType, "
				+ " b.TreatyName TreatyName, a.SumNoPaid Premium from PrpLreinsTrial a, FhTreaty b "
				+ " where a.ClaimNo = '"
				+ escapeSql(strClaimNo)
				+ "' and a.TreatyNo = b.TreatyNo(+) ";
		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();

		Collection colSumPaid = new ArrayList();
		Collection colSumNoPaid = new ArrayList();

		try {
			System.out.println("SumPaid SQL:" + sqlSumPaid);
			System.out.println("SumNoPaid SQL:" + sqlSumNoPaid);

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbpool.query(sqlSumPaid);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema schema = new ZhQueryReinsTrialSchema();
				schema.setDangerNo(resultSet.getString("DangerNo"));
				schema.setTreatyNo(resultSet.getString("TreatyNo"));
				schema.setTreatyName(resultSet.getString("TreatyName"));
				schema.setAmount(resultSet.getDouble("Amount"));
				colSumPaid.add(schema);
			}
			resultSet.close();

			resultSet = null;

			resultSet = dbpool.query(sqlSumNoPaid);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema schema = new ZhQueryReinsTrialSchema();
				schema.setDangerNo(resultSet.getString("DangerNo"));
				schema.setTreatyNo(resultSet.getString("TreatyNo"));
				schema.setCertiNo(resultSet.getString("CertiNo"));
				schema.setCertitype(resultSet.getString("CertiType"));
				schema.setTreatyName(resultSet.getString("TreatyName"));
				schema.setPremium(resultSet.getDouble("Premium"));
				colSumNoPaid.add(schema);
			}
			resultSet.close();
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}

		// Everything from here on runs without a database connection; a query failure has already
		// rethrown by this point, leaving schemas with its old content.
		Collection colLastCerties = new ArrayList();

		// For each no-paid row, the loop looks for a kept row with the same treaty and danger
		// (compare does not return -2). On 1 the new row replaces the kept one; on 0 or -1 the
		// kept row stays. Rows with no match are added. Example: (CertiType C, CertiNo 002)
		// followed by (C, 005) keeps only the 005 row, and a later (B, 009) is dropped because
		// compare returns -1, as B sorts below C.
		for (Iterator itSumNoPaid = colSumNoPaid.iterator(); itSumNoPaid
				.hasNext();) {
			ZhQueryReinsTrialSchema one = (ZhQueryReinsTrialSchema) itSumNoPaid
					.next();
			Iterator itLastCerties = colLastCerties.iterator();
			boolean bolContains = false;
			while (itLastCerties.hasNext()) {
				ZhQueryReinsTrialSchema another = (ZhQueryReinsTrialSchema) itLastCerties
						.next();
				int intCompareResult = compare(one, another);
				if (intCompareResult != -2) {
					bolContains = true;
					if (intCompareResult == 1) {
						// The break right after this change matters: the iterator is never
						// advanced once the list has been modified, which avoids a
						// ConcurrentModificationException.
						colLastCerties.remove(another);
						colLastCerties.add(one);
					}
					break;
				}
			}
			if (!bolContains)
				colLastCerties.add(one);
		}

		Hashtable htResult = new Hashtable();
		ZhQueryReinsTrialSchema schema;
		String strDangerNo;
		ZhQueryReinsTrialDangerSchema dangerUnit;
		Collection colTemp;
		Iterator itColSumPaid = colSumPaid.iterator();
		Iterator itColSumNoPaid = colLastCerties.iterator();

		// Pass one handles the paid totals. Each danger gets a unit whose SumAmount adds up the
		// Amount of its treaty rows, for example 300 and 200 give 500; SumPremium is not set here.
		while (itColSumPaid.hasNext()) {
			schema = (ZhQueryReinsTrialSchema) itColSumPaid.next();
			strDangerNo = schema.getDangerNo();
			if (!htResult.containsKey(strDangerNo)) {
				dangerUnit = new ZhQueryReinsTrialDangerSchema();
				dangerUnit.setDangerNo(strDangerNo);
				colTemp = new ArrayList();
				colTemp.add(schema);
				dangerUnit.setCollection(colTemp);
				dangerUnit.setSumAmount(schema.getAmount());
				htResult.put(strDangerNo, dangerUnit);
			} else {
				dangerUnit = (ZhQueryReinsTrialDangerSchema) htResult
						.get(strDangerNo);
				colTemp = dangerUnit.getCollection();
				colTemp.add(schema);
				dangerUnit.setCollection(colTemp);
				dangerUnit.setSumAmount(dangerUnit.getSumAmount()
						+ schema.getAmount());
			}
		}

		// Pass two handles the latest outstanding row per treaty. A danger with no paid rows gets
		// a new unit holding this row and its SumPremium. Otherwise the row is matched by TreatyNo
		// against the unit's rows. On a match, its Premium is copied onto the existing paid row,
		// which is removed and re-added, so one row carries both Amount and Premium. Without a
		// match, the no-paid row is appended. Either way SumPremium grows by the row's Premium.
		while (itColSumNoPaid.hasNext()) {
			schema = (ZhQueryReinsTrialSchema) itColSumNoPaid.next();
			strDangerNo = schema.getDangerNo();
			if (!htResult.containsKey(strDangerNo)) {
				dangerUnit = new ZhQueryReinsTrialDangerSchema();
				dangerUnit.setDangerNo(strDangerNo);
				colTemp = new ArrayList();
				colTemp.add(schema);
				dangerUnit.setCollection(colTemp);
				dangerUnit.setSumPremium(schema.getPremium());
				htResult.put(strDangerNo, dangerUnit);
			} else {
				dangerUnit = (ZhQueryReinsTrialDangerSchema) htResult
						.get(strDangerNo);
				colTemp = dangerUnit.getCollection();

				Iterator itTemp = colTemp.iterator();
				ZhQueryReinsTrialSchema tempSchema = null;
				boolean bolContains = false;
				while (itTemp.hasNext()) {
					tempSchema = (ZhQueryReinsTrialSchema) itTemp.next();
					if (schema.getTreatyNo().equals(tempSchema.getTreatyNo())) {
						bolContains = true;
						break;
					}
				}
				if (bolContains) {
					colTemp.remove(tempSchema);
					tempSchema.setPremium(schema.getPremium());
					colTemp.add(tempSchema);
					dangerUnit.setSumPremium(dangerUnit.getSumPremium()
							+ schema.getPremium());
					dangerUnit.setCollection(colTemp);
					htResult.remove(strDangerNo);
					htResult.put(strDangerNo, dangerUnit);
				} else {
					colTemp.add(schema);
					dangerUnit.setCollection(colTemp);
					dangerUnit.setSumPremium(dangerUnit.getSumPremium()
							+ schema.getPremium());
					htResult.put(strDangerNo, dangerUnit);
				}

			}
		}

		// The result replaces schemas entirely, in Hashtable key order.
		Iterator keySet = htResult.keySet().iterator();
		this.schemas.clear();

		while (keySet.hasNext()) {
			Object key = keySet.next();
			dangerUnit = (ZhQueryReinsTrialDangerSchema) htResult.get(key);
			this.schemas.add(dangerUnit);
		}
	}

	/**
	 * Orders two no-paid rows. It returns -2 when TreatyNo or DangerNo differ and 0 when CertiType
	 * and CertiNo are also equal. It returns 1 when one sorts later, by CertiType first and then
	 * CertiNo, using String.compareTo, and -1 otherwise. compareTo is lexicographic, so CertiNo 10
	 * sorts before 9.
	 */
	private int compare(ZhQueryReinsTrialSchema one,
			ZhQueryReinsTrialSchema another) {

		if (one.getTreatyNo().equals(another.getTreatyNo())
				&& one.getDangerNo().equals(another.getDangerNo())) {
			if (one.getCertitype().equals(another.getCertitype())
					&& one.getCertiNo().equals(another.getCertiNo()))
				return 0;

			if (one.getCertitype().compareTo(another.getCertitype()) > 0)
				return 1;
			else if (one.getCertitype().equals(another.getCertitype())
					&& one.getCertiNo().compareTo(another.getCertiNo()) > 0)
				return 1;
			else
				return -1;
		}

		return -2;

	}

	/*
	 * 根据保单号计算再保赔付
	 */

	public void getCmainRepayInfo(String strPolicyNo) throws UserException,
			Exception {

		// Same two queries and merge as getClaimRepayInfo, filtered by PolicyNo instead of
		// ClaimNo. Paid totals therefore add up over every claim on the policy. The dedupe keeps
		// one no-paid row per treaty and danger across all those claims: the row with the greatest
		// CertiType and CertiNo.
		String sqlSumPaid = " select a.DangerNo DangerNo, a.TreatyNo TreatyNo, "
				+ " b.TreatyName TreatyName, a.Amount Amount "
				+ " from ( select DangerNo DangerNo, TreatyNo TreatyNo, Sum(SumPaid) Amount "
				+ " from PrpLreinsTrial where PolicyNo = '"
				+ escapeSql(strPolicyNo)
				+ "' "
				+ " group by DangerNo, TreatyNo) a, FhTreaty b "
				+ " where a.treatyno = b.treatyno(+) ";

		String sqlSumNoPaid = " select a.DangerNo DangerNo, a.TreatyNo TreatyNo, a.CertiNo CertiNo, a.CertiType CertiType, "
				+ " b.TreatyName TreatyName, a.SumNoPaid Premium from PrpLreinsTrial a, FhTreaty b "
				+ " where a.PolicyNo = '"
				+ escapeSql(strPolicyNo)
				+ "' and a.TreatyNo = b.TreatyNo(+) ";
		ResultSet resultSet = null;
		DbPool dbpool = new DbPool();

		Collection colSumPaid = new ArrayList();
		Collection colSumNoPaid = new ArrayList();

		try {
			System.out.println("SumPaid SQL:" + sqlSumPaid);
			System.out.println("SumNoPaid SQL:" + sqlSumNoPaid);

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			resultSet = dbpool.query(sqlSumPaid);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema schema = new ZhQueryReinsTrialSchema();
				schema.setDangerNo(resultSet.getString("DangerNo"));
				schema.setTreatyNo(resultSet.getString("TreatyNo"));
				schema.setTreatyName(resultSet.getString("TreatyName"));
				schema.setAmount(resultSet.getDouble("Amount"));
				colSumPaid.add(schema);
			}
			resultSet.close();

			resultSet = null;

			resultSet = dbpool.query(sqlSumNoPaid);
			while (resultSet.next()) {
				ZhQueryReinsTrialSchema schema = new ZhQueryReinsTrialSchema();
				schema.setDangerNo(resultSet.getString("DangerNo"));
				schema.setTreatyNo(resultSet.getString("TreatyNo"));
				schema.setCertiNo(resultSet.getString("CertiNo"));
				schema.setCertitype(resultSet.getString("CertiType"));
				schema.setTreatyName(resultSet.getString("TreatyName"));
				schema.setPremium(resultSet.getDouble("Premium"));
				colSumNoPaid.add(schema);
			}
			resultSet.close();
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}

		// Same dedupe as the claim loader, except that rows from several claims compete for each
		// treaty and danger slot.
		Collection colLastCerties = new ArrayList();

		for (Iterator itSumNoPaid = colSumNoPaid.iterator(); itSumNoPaid
				.hasNext();) {
			ZhQueryReinsTrialSchema one = (ZhQueryReinsTrialSchema) itSumNoPaid
					.next();
			Iterator itLastCerties = colLastCerties.iterator();
			boolean bolContains = false;
			while (itLastCerties.hasNext()) {
				ZhQueryReinsTrialSchema another = (ZhQueryReinsTrialSchema) itLastCerties
						.next();
				int intCompareResult = compare(one, another);
				if (intCompareResult != -2) {
					bolContains = true;
					if (intCompareResult == 1) {
						colLastCerties.remove(another);
						colLastCerties.add(one);
					}
					break;
				}
			}
			if (!bolContains)
				colLastCerties.add(one);
		}

		Hashtable htResult = new Hashtable();
		ZhQueryReinsTrialSchema schema;
		String strDangerNo;
		ZhQueryReinsTrialDangerSchema dangerUnit;
		Collection colTemp;
		Iterator itColSumPaid = colSumPaid.iterator();
		Iterator itColSumNoPaid = colLastCerties.iterator();

		while (itColSumPaid.hasNext()) {
			schema = (ZhQueryReinsTrialSchema) itColSumPaid.next();
			strDangerNo = schema.getDangerNo();
			if (!htResult.containsKey(strDangerNo)) {
				dangerUnit = new ZhQueryReinsTrialDangerSchema();
				dangerUnit.setDangerNo(strDangerNo);
				colTemp = new ArrayList();
				colTemp.add(schema);
				dangerUnit.setCollection(colTemp);
				dangerUnit.setSumAmount(schema.getAmount());
				htResult.put(strDangerNo, dangerUnit);
			} else {
				dangerUnit = (ZhQueryReinsTrialDangerSchema) htResult
						.get(strDangerNo);
				colTemp = dangerUnit.getCollection();
				colTemp.add(schema);
				dangerUnit.setCollection(colTemp);
				dangerUnit.setSumAmount(dangerUnit.getSumAmount()
						+ schema.getAmount());
			}
		}

		// As in the claim loader, a no-paid row whose TreatyNo matches a paid row copies its
		// Premium onto that row, and SumPremium adds the Premium in every case.
		while (itColSumNoPaid.hasNext()) {
			schema = (ZhQueryReinsTrialSchema) itColSumNoPaid.next();
			strDangerNo = schema.getDangerNo();
			if (!htResult.containsKey(strDangerNo)) {
				dangerUnit = new ZhQueryReinsTrialDangerSchema();
				dangerUnit.setDangerNo(strDangerNo);
				colTemp = new ArrayList();
				colTemp.add(schema);
				dangerUnit.setCollection(colTemp);
				dangerUnit.setSumPremium(schema.getPremium());
				htResult.put(strDangerNo, dangerUnit);
			} else {
				dangerUnit = (ZhQueryReinsTrialDangerSchema) htResult
						.get(strDangerNo);
				colTemp = dangerUnit.getCollection();

				Iterator itTemp = colTemp.iterator();
				ZhQueryReinsTrialSchema tempSchema = null;
				boolean bolContains = false;
				while (itTemp.hasNext()) {
					tempSchema = (ZhQueryReinsTrialSchema) itTemp.next();
					if (schema.getTreatyNo().equals(tempSchema.getTreatyNo())) {
						bolContains = true;
						break;
					}
				}
				if (bolContains) {
					colTemp.remove(tempSchema);
					tempSchema.setPremium(schema.getPremium());
					colTemp.add(tempSchema);
					dangerUnit.setSumPremium(dangerUnit.getSumPremium()
							+ schema.getPremium());
					dangerUnit.setCollection(colTemp);
					htResult.remove(strDangerNo);
					htResult.put(strDangerNo, dangerUnit);
				} else {
					colTemp.add(schema);
					dangerUnit.setCollection(colTemp);
					dangerUnit.setSumPremium(dangerUnit.getSumPremium()
							+ schema.getPremium());
					htResult.put(strDangerNo, dangerUnit);
				}

			}
		}

		// Replaces schemas with the merged units in Hashtable key order; a query failure throws
		// before this point, so schemas keeps its old content.
		Iterator keySet = htResult.keySet().iterator();
		this.schemas.clear();

		while (keySet.hasNext()) {
			Object key = keySet.next();
			dangerUnit = (ZhQueryReinsTrialDangerSchema) htResult.get(key);
			this.schemas.add(dangerUnit);
		}

	}
}
