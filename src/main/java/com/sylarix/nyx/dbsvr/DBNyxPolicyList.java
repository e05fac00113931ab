/*
 * Reads and writes rows of the NyxPolicyList table using the column values held in the inherited
 * NyxPolicyListSchema fields. Insert, delete, update and the keyed getInfo build their SQL as
 * text, passing each value through quoteText, and pick out a row by the four columns
 * InusreListCode, BusinessNo, KindCode and ItemCode. Each data operation comes in a pair: one runs
 * on a DbPool the caller supplies, so several calls can share the caller's connection and
 * transaction, and one opens its own pool and closes it when done. The self-opening writes also
 * wrap the statement in begin, commit and rollback. getInfo copies a found row into this object
 * itself, while findByConditions runs caller-written SQL and returns a Vector of new schema
 * objects, each with a kind name looked up through BLPrpDkind.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The column fields and their getters and setters come from NyxPolicyListSchema; this class
 * declares no fields of its own and adds the SQL that moves those values to and from the table.
 */
public class DBNyxPolicyList extends NyxPolicyListSchema {
	public DBNyxPolicyList() {
	}

	/**
	 * 插入一条记录. 方法名 insert
	 * 
	 * @param dbpool
	 *            DbPool
	 * @exception Exception
	 *                异常
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL;
		// The column list and the values list are matched purely by position, so adding, removing
		// or reordering a column means changing both lists at the same place. Every value, numbers
		// included, is sent as quoted text: an amount held as 1500.00 becomes '1500.00', and a
		// Fname containing it's becomes 'it''s'. A null getter result becomes the text 'null',
		// because String.valueOf turns null into that word. StartDate and EndDate go through
		// to_date with the pattern yyyy-mm-dd, so their strings must be in that form.
		strSQL = " Insert Into NyxPolicyList( InusreListCode, BusinessNo, KindCode, ItemCode, IndexCode, Fcode, Fname, ZhiBuKa, Phone, Bank, BankCard, InsureNumber, BreedingAreaCode, Species, BreedingKind, BreedingNumber, BreedingAreaName, SettleNumber, ClassCode, RiskCode, FareaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, StartTime, EndTime, CalculateFlag, OpCode, Validity, Remark,Fpremium,TeamName,CentralPremium,ProvincePremium,CityPremium,TownPremium,OtherPremium,AreaNumber,FieldSource,LitterArea,AtArea,MulchDate,MulchType,WARRANT,FIDCARD, Temp1, Temp2, Temp3, Temp4, Temp5) values("
				+ "'" + quoteText(this.getInusreListCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBusinessNo())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getKindCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getItemCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getIndexCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getFcode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getFname())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getZhiBuKa())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getPhone())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBank())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBankCard())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getInsureNumber())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBreedingAreaCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getSpecies())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBreedingKind())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBreedingNumber())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getBreedingAreaName())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getSettleNumber())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getClassCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getRiskCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getFareaCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getTaxArea())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getInsureArea())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getAmount())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getRate())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getShortRateFlag())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getShortRate())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getSumAmount())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getSumPremium())
				+ "'"
				+ ","
				+ "to_date("
				+ "'"
				+ quoteText(this.getStartDate())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","
				+ "to_date("
				+ "'"
				+ quoteText(this.getEndDate())
				+ "'"
				+ ","
				+ "'yyyy-mm-dd')"
				+ ","
				+ "'"
				+ quoteText(this.getStartTime())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getEndTime())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getCalculateFlag())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getOpCode())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getValidity())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getRemark())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getFpremium())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getTeamName())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getCentralPremium())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getProvincePremium())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getCityPremium())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getTownPremium())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getOtherPremium())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getAreaNumber())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getFieldSource())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getLitterArea())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getAtArea())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getMulchDate())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getMulchType())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getWARRANT())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getFIdCard())
				+ "'"
				+ ","
				+ "'"
				+ quoteText(this.getTemp1()) + "'" + "," + "'" + quoteText(this.getTemp2()) + "'"
				+ "," + "'" + quoteText(this.getTemp3()) + "'" + "," + "'"
				+ quoteText(this.getTemp4()) + "'" + "," + "'" + quoteText(this.getTemp5()) + "'"
				+ ")";
		// Runs the statement on the caller's pool and does not commit, so whether the row stays
		// depends on the caller's transaction; the no-argument insert supplies one.
		dbpool.insert(strSQL);
	}

	/**
	 * 插入一条记录
	 * 
	 * @exception Exception
	 *                异常
	 */
	public void insert() throws Exception {
		// 数据库连接池
		DbPool dbpool = new DbPool();
		// The literal name NXDADataSource is passed as it stands, whereas the four-argument
		// getInfo first resolves that name through SysConst.getProperty.
		dbpool.open("NXDADataSource");
		try {
			// The insert runs in its own transaction on this freshly opened pool, so it is
			// committed alone and includes no other work.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On any exception from the insert or the commit, the transaction is rolled back
			// before the same exception is rethrown unchanged to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// Reached after both the success and the failure path, so the pool is closed however
			// the block ends.
			dbpool.close();
		}

	}

	/**
	 * 删除一条记录. 方法名 delete
	 * 
	 * @param dbpool
	 *            DbPool
	 * @exception Exception
	 *                异常
	 */
	public void delete(DbPool dbpool, String inusreListCode,
			String businessNo, String kindCode, String itemCode)
			throws Exception {
		String strSQL;
		// Only rows equal on all four key columns are deleted. A key value of it's is matched as
		// the literal text it's. A null key becomes the text null and matches only a stored value
		// of that word, not a SQL NULL.
		strSQL = " Delete From NyxPolicyList Where InusreListCode = " + "'"
				+ quoteText(inusreListCode) + "'" + " And BusinessNo = " + "'"
				+ quoteText(businessNo) + "'" + " And KindCode = " + "'" + quoteText(kindCode) + "'"
				+ " And ItemCode = " + "'" + quoteText(itemCode) + "'";
		// Executes on the caller's pool without committing, like the pool-taking insert.
		dbpool.delete(strSQL);
	}

	/**
	 * 删除一条记录. 方法名 delete
	 * 
	 * @exception Exception
	 *                异常
	 */
	public void delete(String inusreListCode, String businessNo,
			String kindCode, String itemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Same begin, commit, rollback and rethrow pattern as the no-argument insert, applied
			// to the four given key values.
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode, businessNo, kindCode, itemCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新一条记录. 方法名 update
	 * 
	 * @param dbpool
	 *            DbPool
	 * @exception Exception
	 *                异常
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL;
		// Sets every column, the key columns included, from this object's fields, and finds the
		// row with the same four key getters. The key columns are therefore rewritten with the
		// values they already have, and a key cannot be changed through this method. Unlike
		// insert, StartDate and EndDate are sent here as plain quoted text without to_date, so
		// their conversion is left to the database.
		strSQL = " Update NyxPolicyList Set InusreListCode = " + "'"
				+ quoteText(this.getInusreListCode()) + "'" + ", BusinessNo = " + "'"
				+ quoteText(this.getBusinessNo()) + "'" + ", KindCode = " + "'"
				+ quoteText(this.getKindCode()) + "'" + ", ItemCode = " + "'"
				+ quoteText(this.getItemCode()) + "'" + ", IndexCode = " + "'"
				+ quoteText(this.getIndexCode()) + "'" + ", Fcode = " + "'"
				+ quoteText(this.getFcode()) + "'" + ", Fname = " + "'" + quoteText(this.getFname())
				+ "'" + ", ZhiBuKa = " + "'" + quoteText(this.getZhiBuKa()) + "'"
				+ ", Phone = " + "'" + quoteText(this.getPhone()) + "'" + ", Bank = "
				+ "'" + quoteText(this.getBank()) + "'" + ", BankCard = " + "'"
				+ quoteText(this.getBankCard()) + "'" + ", InsureNumber = " + "'"
				+ quoteText(this.getInsureNumber()) + "'" + ", BreedingAreaCode = " + "'"
				+ quoteText(this.getBreedingAreaCode()) + "'" + ", Species = " + "'"
				+ quoteText(this.getSpecies()) + "'" + ", BreedingKind = " + "'"
				+ quoteText(this.getBreedingKind()) + "'" + ", BreedingNumber = " + "'"
				+ quoteText(this.getBreedingNumber()) + "'" + ",BreedingAreaName = " + "'"
				+ quoteText(this.getBreedingAreaName()) + "'" + ", SettleNumber = " + "'"
				+ quoteText(this.getSettleNumber()) + "'" + ", ClassCode = " + "'"
				+ quoteText(this.getClassCode()) + "'" + ", RiskCode = " + "'"
				+ quoteText(this.getRiskCode()) + "'" + ", FareaCode = " + "'"
				+ quoteText(this.getFareaCode()) + "'" + ", TaxArea = " + "'"
				+ quoteText(this.getTaxArea()) + "'" + ", InsureArea = " + "'"
				+ quoteText(this.getInsureArea()) + "'" + ", Amount = " + "'"
				+ quoteText(this.getAmount()) + "'" + ", Rate = " + "'" + quoteText(this.getRate())
				+ "'" + ", ShortRateFlag = " + "'" + quoteText(this.getShortRateFlag())
				+ "'" + ", ShortRate = " + "'" + quoteText(this.getShortRate()) + "'"
				+ ", SumAmount = " + "'" + quoteText(this.getSumAmount()) + "'"
				+ ", SumPremium = " + "'" + quoteText(this.getSumPremium()) + "'"
				+ ", StartDate = " + "'" + quoteText(this.getStartDate()) + "'"
				+ ", EndDate = " + "'" + quoteText(this.getEndDate()) + "'"
				+ ", StartTime = " + "'" + quoteText(this.getStartTime()) + "'"
				+ ", EndTime = " + "'" + quoteText(this.getEndTime()) + "'"
				+ ", CalculateFlag = " + "'" + quoteText(this.getCalculateFlag()) + "'"
				+ ", OpCode = " + "'" + quoteText(this.getOpCode()) + "'" + ", Validity = "
				+ "'" + quoteText(this.getValidity()) + "'" + ", Remark = " + "'"
				+ quoteText(this.getRemark()) + "'" + ", Fpremium = " + "'"
				+ quoteText(this.getFpremium()) + "'" + ", TeamName = " + "'"
				+ quoteText(this.getTeamName()) + "'" + ", CentralPremium = " + "'"
				+ quoteText(this.getCentralPremium()) + "'" + ", ProvincePremium = " + "'"
				+ quoteText(this.getProvincePremium()) + "'" + ", CityPremium = " + "'"
				+ quoteText(this.getCityPremium()) + "'" + ", TownPremium = " + "'"
				+ quoteText(this.getTownPremium()) + "'" + ", OtherPremium = " + "'"
				+ quoteText(this.getOtherPremium()) + "'" + ", AreaNumber = " + "'"
				+ quoteText(this.getAreaNumber()) + "'" + ", FieldSource = " + "'"
				+ quoteText(this.getFieldSource()) + "'" + ", LitterArea = " + "'"
				+ quoteText(this.getLitterArea()) + "'" + ", AtArea = " + "'"
				+ quoteText(this.getAtArea()) + "'" + ", MulchDate = " + "'"
				+ quoteText(this.getMulchDate()) + "'" + ", MulchType = " + "'"
				+ quoteText(this.getMulchType()) + "'" + ", WARRANT = " + "'"
				+ quoteText(this.getWARRANT()) + "'" + ", FIDCARD = " + "'"
				+ quoteText(this.getFIdCard()) + "'" + ", Temp1 = " + "'" + quoteText(this.getTemp1())

				+ "'" + ", Temp2 = " + "'" + quoteText(this.getTemp2()) + "'"
				+ ", Temp3 = " + "'" + quoteText(this.getTemp3()) + "'" + ", Temp4 = "
				+ "'" + quoteText(this.getTemp4()) + "'" + ", Temp5 = " + "'"
				+ quoteText(this.getTemp5()) + "'" + " Where InusreListCode = " + "'"
				+ quoteText(this.getInusreListCode()) + "'" + " And BusinessNo = " + "'"
				+ quoteText(this.getBusinessNo()) + "'" + " And KindCode = " + "'"
				+ quoteText(this.getKindCode()) + "'" + " And ItemCode = " + "'"
				+ quoteText(this.getItemCode()) + "'";
		// Runs on the caller's pool; committing is up to the caller.
		dbpool.update(strSQL);
	}

	/**
	 * 更新一条记录. 方法名 update
	 * 
	 * @exception Exception
	 *                异常
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Wraps the single update in its own transaction, rolling back and rethrowing if it
			// fails.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 取一条记录. 方法名 getInfo
	 * 
	 * @param dbpool
	 *            DbPool
	 * @exception Exception
	 *                异常
	 */
	public int getInfo(DbPool dbpool, String inusreListCode,
			String businessNo, String kindCode, String itemCode)
			throws Exception {
		ResultSet resultSet;
		int intResult = 0;
		String strSQL;
		// Selects by the four key columns and reads only the first row returned. The values
		// overwrite this object's own fields rather than filling a new object.
		strSQL = " Select * From NyxPolicyList Where InusreListCode = " + "'"
				+ quoteText(inusreListCode) + "'" + " And BusinessNo = " + "'"
				+ quoteText(businessNo) + "'" + " And KindCode = " + "'" + quoteText(kindCode) + "'"
				+ " And ItemCode = " + "'" + quoteText(itemCode) + "'";
		resultSet = dbpool.query(strSQL);
		// The result code 0 means a row was found and loaded, and 100 means none matched. When
		// none matched, the fields keep whatever they held before the call.
		if (resultSet.next()) {
			this.setInusreListCode(resultSet.getString("inusreListCode"));
			this.setBusinessNo(resultSet.getString("businessNo"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setItemCode(resultSet.getString("itemCode"));
			this.setIndexCode(resultSet.getString("indexCode"));
			this.setFcode(resultSet.getString("fcode"));
			this.setFname(resultSet.getString("fname"));
			this.setZhiBuKa(resultSet.getString("zhiBuKa"));
			this.setPhone(resultSet.getString("phone"));
			this.setBank(resultSet.getString("bank"));
			this.setBankCard(resultSet.getString("bankCard"));
			// Columns read through new BigDecimal(getString(...)) must hold numeric text. A SQL
			// NULL yields a null string, and the constructor throws NullPointerException.
			// Non-numeric text throws NumberFormatException instead. Either way the exception
			// leaves getInfo.
			this.setInsureNumber(new BigDecimal(resultSet
					.getString("insureNumber")));
			this.setBreedingAreaCode(resultSet.getString("breedingAreaCode"));
			this.setSpecies(resultSet.getString("species"));
			this.setBreedingKind(resultSet.getString("breedingKind"));
			this.setBreedingNumber(new BigDecimal(resultSet
					.getString("breedingNumber")));
			this.setBreedingAreaName(resultSet.getString("breedingAreaName"));
			this.setSettleNumber(new BigDecimal(resultSet
					.getString("settleNumber")));
			this.setClassCode(resultSet.getString("classCode"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setFareaCode(resultSet.getString("fareaCode"));
			this.setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
			this.setInsureArea(new BigDecimal(resultSet
					.getString("insureArea")));
			this.setAmount(new BigDecimal(resultSet.getString("amount")));
			this.setRate(new BigDecimal(resultSet.getString("rate")));
			this.setShortRateFlag(resultSet.getString("shortRateFlag"));
			this.setShortRate(new BigDecimal(resultSet.getString("shortRate")));
			this.setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
			this.setSumPremium(new BigDecimal(resultSet
					.getString("sumPremium")));
			// getDate returns a java.sql.Date whose string form is yyyy-mm-dd, the same pattern
			// insert gives to to_date. A NULL date concatenates to the text null.
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setStartTime(resultSet.getString("startTime"));
			this.setEndTime(resultSet.getString("endTime"));
			this.setCalculateFlag(resultSet.getString("calculateFlag"));
			this.setOpCode(resultSet.getString("opCode"));
			this.setValidity(resultSet.getString("validity"));
			this.setRemark(resultSet.getString("remark"));

			// The premium columns go through bigDecimalFormat instead, so a NULL or empty value is
			// stored as 0 rather than throwing.
			this.setFpremium(bigDecimalFormat(resultSet.getString("fPremium")));
			this.setTeamName(resultSet.getString("teamName"));
			this.setCentralPremium(bigDecimalFormat(resultSet
					.getString("CentralPremium")));
			this.setProvincePremium(bigDecimalFormat(resultSet
					.getString("ProvincePremium")));
			this.setCityPremium(bigDecimalFormat(resultSet
					.getString("CityPremium")));
			this.setTownPremium(bigDecimalFormat(resultSet
					.getString("TownPremium")));
			this.setOtherPremium(bigDecimalFormat(resultSet
					.getString("OtherPremium")));
			// AreaNumber uses the plain constructor, so unlike the premiums it needs a non-null
			// numeric value.
			this.setAreaNumber(new BigDecimal(resultSet.getString("areaNumber")));
			this.setFieldSource(resultSet.getString("fieldSource"));
			this.setLitterArea(resultSet.getString("litterArea"));
			this.setAtArea(resultSet.getString("atArea"));
			this.setMulchDate(resultSet.getString("mulchDate"));
			this.setMulchType(resultSet.getString("mulchType"));
			this.setWARRANT(resultSet.getString("wARRANT"));

			this.setTemp1(resultSet.getString("temp1"));
			this.setTemp2(resultSet.getString("temp2"));
			this.setTemp3(resultSet.getString("temp3"));
			this.setTemp4(resultSet.getString("temp4"));
			this.setTemp5(resultSet.getString("temp5"));
			this.setFIdCard(resultSet.getString("FIDCARD"));

			intResult = 0;
		} else
			intResult = 100;
		// The result set is closed on both the found and the not-found path before the code is
		// returned.
		resultSet.close();
		return intResult;
	}

	/**
	 * 取一条记录. 方法名 getInfo
	 * 
	 * @exception Exception
	 *                异常
	 */
	public int getInfo(String inusreListCode, String businessNo,
			String kindCode, String itemCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		// Looks up the data source name through SysConst.getProperty with the key NXDADataSource
		// and opens the pool on the result. The other self-opening methods pass NXDADataSource
		// directly instead.
		String strDataSource = SysConst.getProperty("NXDADataSource");
		dbpool.open(strDataSource);
		try {
			// No transaction is begun because this path only reads. The 0 or 100 code from the
			// pool-taking getInfo is passed straight through.
			intResult = getInfo(dbpool, inusreListCode, businessNo, kindCode,
					itemCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 空实现. 方法名 open
	 * 
	 * @param strSQL
	 *            String
	 */
	public void open(String strSQL) {
	}

	/**
	 * 空实现. 方法名 fetch
	 * 
	 * @param index
	 *            int
	 */
	public void fetch(int index) {
	}

	/**
	 * 空实现. 方法名 close
	 * 
	 */
	public void close() {
	}

	/**
	 * 取记录条数. 方法名 getCount
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strWhere
	 *            String
	 * @throws Exception
	 *             异常
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL;
		// strWhere is appended unquoted, so the caller must supply a complete condition. For
		// example, 1=1 counts every row.
		strSQL = " SELECT COUNT(*) FROM NyxPolicyList WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields a single row whose first column is the count. The starting value of 0
		// remains only if no row comes back.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 取记录条数. 方法名 getCount
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 *             异常
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Reads only, so no transaction is begun. Exceptions from counting propagate to the
			// caller after the pool is closed.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 按条件查询. 方法名 findByConditions 参数 strSQL String
	 * 异常：Exception, SQLException, NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// Exceptions other than SQLException and NamingException are not caught here, but they
			// still pass through the finally block, which closes the pool. The row count is
			// written to standard error, prefixed size2.
			vector = findByConditions(dbpool, strSQL);
			System.err.println("size2:" + vector.size());
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs the caller's strSQL exactly as given, so it must be a full SELECT whose columns carry
	 * the names read below. It must include riskCode, which drives the kind-name lookup. Returns a
	 * Vector of new NyxPolicyListSchema objects in result-set order, and this object's own fields
	 * are not touched.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		NyxPolicyListSchema dbNyxPolicyList = null;
		// One BLPrpDkind is created per call and reused for every row's kind-name lookup.
		BLPrpDkind blPrpDkind = new BLPrpDkind();
		ResultSet resultSet = dbpool.query(strSQL);

		System.out.println("strSQL:" + strSQL);
		try {
			// Any exception raised while reading a row is caught below, which ends the loop. The
			// rows already added stay in the vector and are returned as though the query had ended
			// there.
			while (resultSet.next()) {
				System.out.println("22");
				// A new schema object is made for each row, so the vector entries share no field
				// state.
				dbNyxPolicyList = new NyxPolicyListSchema();
				dbNyxPolicyList.setInusreListCode(resultSet
						.getString("inusreListCode"));
				System.out.println("inusreListCode:"
						+ resultSet.getString("inusreListCode"));
				dbNyxPolicyList.setBusinessNo(resultSet
						.getString("businessNo"));
				dbNyxPolicyList
						.setKindCode(resultSet.getString("kindCode"));
				String kindName = "";
				String riskcode = resultSet.getString("riskCode");
				// The kind code is turned into a display name by translateCode, using this row's
				// risk code and kind code. The name is kept in KindCodeName, a field that insert
				// and update do not write to the table.
				kindName = blPrpDkind.translateCode(riskcode,
						dbNyxPolicyList.getKindCode(), true);
				dbNyxPolicyList.setKindCodeName(kindName);
				dbNyxPolicyList
						.setItemCode(resultSet.getString("itemCode"));
				System.out.println("itemCode:"
						+ dbNyxPolicyList.getItemCode());
				dbNyxPolicyList
						.setIndexCode(resultSet.getString("indexCode"));
				dbNyxPolicyList.setFcode(resultSet.getString("fcode"));
				dbNyxPolicyList.setFname(resultSet.getString("fname"));
				dbNyxPolicyList.setZhiBuKa(resultSet.getString("zhiBuKa"));
				dbNyxPolicyList.setPhone(resultSet.getString("phone"));
				dbNyxPolicyList.setBank(resultSet.getString("bank"));
				System.out.println("bank:" + dbNyxPolicyList.getBank());
				dbNyxPolicyList.setBankCard(resultSet.getString("bankCard"));

				// A NULL insureNumber becomes 0. BreedingNumber, TaxArea and InsureArea are
				// checked the same way below.
				if (resultSet.getString("insureNumber") != null) {
					dbNyxPolicyList.setInsureNumber(bigDecimalFormat(resultSet
							.getString("insureNumber")));
				} else {
					dbNyxPolicyList.setInsureNumber(new BigDecimal(0));
				}
				dbNyxPolicyList.setBreedingAreaCode(resultSet
						.getString("breedingAreaCode"));
				dbNyxPolicyList.setSpecies(resultSet.getString("species"));
				dbNyxPolicyList.setBreedingKind(resultSet
						.getString("breedingKind"));
				if (resultSet.getString("breedingNumber") != null) {
					dbNyxPolicyList.setBreedingNumber(bigDecimalFormat(resultSet
							.getString("breedingNumber")));
				} else {
					dbNyxPolicyList.setBreedingNumber(new BigDecimal(0));
				}
				dbNyxPolicyList.setBreedingAreaName(resultSet
						.getString("breedingAreaName"));
				dbNyxPolicyList.setClassCode(resultSet.getString("classCode"));
				dbNyxPolicyList.setRiskCode(resultSet.getString("riskCode"));
				dbNyxPolicyList
						.setFareaCode(resultSet.getString("fareaCode"));
				if (resultSet.getString("taxArea") != null) {
					dbNyxPolicyList.setTaxArea(bigDecimalFormat(resultSet
							.getString("taxArea")));
				} else {
					dbNyxPolicyList.setTaxArea(new BigDecimal(0));
				}
				if (resultSet.getString("insureArea") != null) {
					dbNyxPolicyList.setInsureArea(bigDecimalFormat(resultSet
							.getString("insureArea")));
				} else {
					dbNyxPolicyList.setInsureArea(new BigDecimal(0));
				}
				// The amount, rate and premium columns rely on bigDecimalFormat alone. It also
				// gives 0 for NULL or empty text, but it throws on non-numeric text.
				dbNyxPolicyList.setAmount(bigDecimalFormat(resultSet
						.getString("amount")));
				dbNyxPolicyList.setRate(bigDecimalFormat(resultSet
						.getString("rate")));
				dbNyxPolicyList.setShortRateFlag(resultSet
						.getString("shortRateFlag"));
				dbNyxPolicyList.setShortRate(bigDecimalFormat(resultSet
						.getString("shortRate")));
				dbNyxPolicyList.setSumAmount(bigDecimalFormat(resultSet
						.getString("sumAmount")));
				dbNyxPolicyList.setSumPremium(bigDecimalFormat(resultSet
						.getString("sumPremium")));
				// Dates become yyyy-mm-dd text as in getInfo; a NULL date becomes the text null.
				dbNyxPolicyList.setStartDate(resultSet.getDate("startDate")
						+ "");
				dbNyxPolicyList.setEndDate(resultSet.getDate("endDate") + "");
				dbNyxPolicyList.setStartTime(resultSet.getString("startTime"));
				dbNyxPolicyList.setEndTime(resultSet.getString("endTime"));
				dbNyxPolicyList.setCalculateFlag(resultSet
						.getString("calculateFlag"));
				dbNyxPolicyList.setOpCode(resultSet.getString("opCode"));
				dbNyxPolicyList.setValidity(resultSet.getString("validity"));
				dbNyxPolicyList.setRemark(resultSet.getString("remark"));
				dbNyxPolicyList.setFpremium(bigDecimalFormat(resultSet
						.getString("fPremium")));
				dbNyxPolicyList.setTeamName(resultSet.getString("teamName"));
				dbNyxPolicyList.setCentralPremium(bigDecimalFormat(resultSet
						.getString("CentralPremium")));
				dbNyxPolicyList.setProvincePremium(bigDecimalFormat(resultSet
						.getString("ProvincePremium")));
				dbNyxPolicyList.setCityPremium(bigDecimalFormat(resultSet
						.getString("CityPremium")));
				dbNyxPolicyList.setTownPremium(bigDecimalFormat(resultSet
						.getString("TownPremium")));
				dbNyxPolicyList.setOtherPremium(bigDecimalFormat(resultSet
						.getString("OtherPremium")));
				// AreaNumber is the one numeric column here read with the plain constructor, so a
				// NULL value throws. Through the catch below, that ends the list before this row
				// is added.
				dbNyxPolicyList.setAreaNumber(new BigDecimal(resultSet
						.getString("areaNumber")));
				dbNyxPolicyList.setFieldSource(resultSet
						.getString("fieldSource"));
				dbNyxPolicyList.setLitterArea(resultSet.getString("litterArea"));
				dbNyxPolicyList.setAtArea(resultSet.getString("atArea"));
				dbNyxPolicyList.setMulchDate(resultSet.getString("mulchDate"));
				dbNyxPolicyList.setMulchType(resultSet.getString("mulchType"));
				dbNyxPolicyList.setWARRANT(resultSet.getString("wARRANT"));
				dbNyxPolicyList.setTemp1(resultSet.getString("temp1"));
				dbNyxPolicyList.setTemp2(resultSet.getString("temp2"));
				dbNyxPolicyList.setTemp3(resultSet.getString("temp3"));
				dbNyxPolicyList.setTemp4(resultSet.getString("temp4"));
				dbNyxPolicyList.setTemp5(resultSet.getString("temp5"));
				dbNyxPolicyList.setFIdCard(resultSet.getString("FIDCARD"));
				System.out.println("FIDCARD:" + dbNyxPolicyList.getFIdCard());
				vector.add(dbNyxPolicyList);
				System.out.println("777");
			}
		}

		catch (Exception ex) {
			// The exception is printed and not rethrown, so the method returns normally with the
			// rows gathered so far.
			ex.printStackTrace();
			System.out.println(ex.toString());
		}

		// Closed after the loop whether it finished or stopped on an exception; the final size is
		// then logged, prefixed size3.
		resultSet.close();
		System.out.println("size3:" + vector.size());
		return vector;
	}

	public BigDecimal bigDecimalFormat(String str) {
		String strTemp = "";
		// Null and the empty string both fall back to 0. For example, an empty string gives 0,
		// while the text 12.50 keeps its scale as 12.50.
		if (str != null && !str.equals("")) {
			strTemp = str;
		} else {
			strTemp = "0";
		}
		// Text that is not a plain number, such as abc or a value with surrounding spaces, makes
		// the constructor throw NumberFormatException.
		return new BigDecimal(strTemp);
	}

	/**
	 * Turns any value into SQL literal text by doubling each single quote, so it's becomes it''s
	 * and the quote is read as part of the literal rather than ending it. String.valueOf makes
	 * null into the text null and other objects into their toString form. The caller adds the
	 * enclosing quotes.
	 */
	private static String quoteText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Has an empty body, so running the class does nothing.
	 */
	public static void main(String[] args) {

	}

}
