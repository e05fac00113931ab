/*
 * Maps rows of the HerdEndorChgDetail table to and from this schema object by building SQL text
 * and running it through DbPool. Each operation comes in two forms. One takes a caller's DbPool,
 * so several statements can share that caller's connection and transaction. The other opens its
 * own pool on "NXDADataSource", wraps writes in a transaction, and closes the pool. Single-row
 * operations match the five key columns InusreListCode, EndorseNo, EarLabel, KindCode and FCode.
 * Every value goes through escape and is written as a quoted literal, with dates parsed by
 * to_date/to_timestamp patterns.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * 保单批改参保人员详细信息表类
 */
public class DBHerdEndorChgDetail extends HerdEndorChgDetailSchema {
	/**
	 * 方法名：insert
	 * 描    述：插入一个保单批改参保人员详细信息表对象到数据库。
	 * 参    数：DbPool: DB的连接
	 */
	public void insert(DbPool pool) throws Exception {
		// Lists 38 columns and then the values in the same order, so a new column must be added at
		// the same position in both lists. Numeric fields are also sent as quoted strings, which
		// leaves the conversion to the database. A null getter becomes the text 'null', because
		// String.valueOf(null) gives "null". StartDate and EndDate must be in yyyy-mm-dd form.
		// OpTime must fit 'YYYY-MM-DD HH24:MI:SS.FF', the form java.sql.Timestamp.toString
		// produces.
		String strSQL = " Insert Into HerdEndorChgDetail( InusreListCode, EndorseNo, EarLabel, KindCode, IndexCode, " +
						" FCode, FName, FIdCard, BreedingAreaCode, BreedingAreaName, " +
						" Species, BreedingKind, Bank, phone, BankCard, " +
						" InsureNumber, Amount, Rate, ShortRateFlag, ShortRate, " +
						" SumAmount, SumPremium, StartDate, EndDate, CalculateFlag, " +
						" OpCode, OpTime, Flag, Validity, Remark, " +
						" InsurePremium, chgInsureNumber, chgSumAmount, chgSumPremium, chgAreaNumber, " +
						" AreaNumber, AnimalAge,  LitterArea) values(" +
						"'" + escape(this.getInusreListCode()) + "'" + "," + "'" + escape(this.getEndorseNo()) + "'" + "," +
						"'" + escape(this.getEarLabel()) + "'" + "," + "'" + escape(this.getKindCode()) + "'" + ","+ 
						"'" + escape(this.getIndexCode()) + "'" + "," + "'" + escape(this.getFCode()) + "'" + "," +
						"'" + escape(this.getFName()) + "'" + "," + "'" + escape(this.getFIdCard()) + "'" + "," + 
						"'" + escape(this.getBreedingAreaCode()) + "'" + "," + "'" + escape(this.getBreedingAreaName()) + "'" + "," +
						"'" + escape(this.getSpecies()) + "'" + "," + "'" + escape(this.getBreedingKind()) + "'" + "," + 
						"'" + escape(this.getBank()) + "'" + "," + "'" + escape(this.getPhone()) + "'" + "," + "'" + escape(this.getBankCard()) + "'" + "," +
						"'" + escape(this.getInsureNumber()) + "'" + "," + "'" + escape(this.getAmount()) + "'" + "," + 
						"'" + escape(this.getRate()) + "'" + "," + "'" + escape(this.getShortRateFlag()) + "'" + "," + "'" + escape(this.getShortRate()) + "'" + "," +
						"'" + escape(this.getSumAmount()) + "'" + "," + "'" + escape(this.getSumPremium()) + "'" + "," +
						"to_date(" + "'" + escape(this.getStartDate()) + "'" + ",'yyyy-mm-dd'),to_date(" +
						"'" + escape(this.getEndDate()) + "'" + ",'yyyy-mm-dd')," +
						"'" + escape(this.getCalculateFlag()) + "'" + "," + "'" + escape(this.getOpCode()) + "'" + ","+ 
						"to_timestamp('" + escape(this.getOpTime()) + "','YYYY-MM-DD HH24:MI:SS.FF')" + "," +
						"'" + escape(this.getFlag()) + "'" + "," +
						"'" + escape(this.getValidity()) + "'" + "," + "'" + escape(this.getRemark()) + "'" + "," + 
						"'" + escape(this.getInsurePremium()) + "'" + "," + 
						"'" + escape(this.getChgInsureNumber()) + "'" + "," + "'" + escape(this.getChgSumAmount()) + "'" + "," +
						"'" + escape(this.getChgSumPremium()) + "'" + "," + "'" + escape(this.getChgAreaNumber()) + "'" + "," + 
						"'" + escape(this.getAreaNumber()) + "'" + 
						"," + "'" + escape(this.getAnimalAge()) + "'" + 
						"," + "'" + escape(this.getLitterArea()) + "'" + 
						")";
		// No commit happens here, so the row becomes permanent only when the owner of pool
		// commits. This lets several inserts share one transaction.
		pool.insert(strSQL);
	}
	/**
	 * 方法名：insert
	 * 描    述：插入一个保单批改参保人员详细信息表对象到数据库。
	 * 参    数：void
	 */
	public void insert() throws Exception{
		DbPool pool = new DbPool();
		// Each call of this form gets its own pool on the fixed data source, so it never joins a
		// transaction the caller already has open.
		pool.open("NXDADataSource");
		try {
			// The insert runs inside its own transaction, so it is committed or rolled back as a
			// unit.
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch(Exception e) {
			// On any failure the transaction is rolled back before closing, and the original
			// exception is rethrown unchanged. The finally block closes the pool on every path.
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally{
			pool.close();
		}
	}
	/**
	 * 方法名：delete
	 * 描    述：删除一个保单批改参保人员详细信息表对象到数据库。
	 * 参    数：DbPool: DB的连接,P主键:InusreListCode：申请单号.批改申请单号；EndorseNo：批改序号；EarLabel：畜禽耳标号；KindCode：险种代码 ；fCode:被保险人身份证号 
	 */
	public void delete(DbPool pool,String InusreListCode,String EndorseNo,String EarLabel,String KindCode,String fCode) throws Exception{
		// All five key values must be given, and each is escaped. A row that differs in any one of
		// them is left alone. The method returns nothing, so the caller learns no count of removed
		// rows.
		String strSQL = " Delete From HerdEndorChgDetail Where InusreListCode = '" + escape(InusreListCode) + "'" +
						" And EndorseNo = " + "'" + escape(EndorseNo) + "'" +
						" And EarLabel = " + "'" + escape(EarLabel) + "'" +
						" And KindCode = " + "'" + escape(KindCode) + "'" +
						" And FCode = " + "'" + escape(fCode) + "'";
		
		// As with insert, the caller's transaction decides whether the delete is committed.
		pool.delete(strSQL);
	}
	/**
	 * 方法名：delete
	 * 描    述：删除一个保单批改参保人员详细信息表对象到数据库。
	 * 参    数：P主键:InusreListCode：申请单号.批改申请单号；EndorseNo：批改序号；EarLabel：畜禽耳标号；KindCode：险种代码 ；fCode:被保险人身份证号
	 */ 
	public void delete(String InusreListCode,String EndorseNo,String EarLabel,String KindCode,String fCode) throws Exception{
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			// The delete is committed only if pool.delete returns normally; otherwise the catch
			// rolls it back.
			pool.beginTransaction();
			this.delete(pool,InusreListCode,EndorseNo,EarLabel,KindCode,fCode);
			pool.commitTransaction();
			pool.close();
		} catch(Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally{
			pool.close();
		}
	}

    /**
     * 方法名：update
     * 描    述：更新一个保单批改参保人员详细信息表对象到数据库。
     * 参    数：DbPool: DB的连接
     */
	public void update(DbPool pool) throws Exception{
		// The key columns appear in SET and in WHERE with the same getters, so keys are rewritten
		// with the values they were matched on. Changing a key therefore needs a delete and an
		// insert. BreedingAreaName, Flag, InsurePremium, chgInsureNumber, chgSumAmount,
		// chgSumPremium and chgAreaNumber are not in SET, so their stored values are kept.
		String strSQL = " Update HerdEndorChgDetail Set InusreListCode = '" + escape(this.getInusreListCode()) + "'" + "," +
						" EndorseNo = " + "'" + escape(this.getEndorseNo()) + "'" + "," +
						" EarLabel = " + "'" + escape(this.getEarLabel())  + "'" + "," +
						" KindCode = " + "'" + escape(this.getKindCode())  + "'" + "," +
						" IndexCode = " + "'" + escape(this.getIndexCode())  + "'" + "," +
						" FCode = " + "'" + escape(this.getFCode()) + "'" + "," +
						" FName = " + "'" + escape(this.getFName()) + "'" + "," +
						" FIdCard = " + "'" + escape(this.getFIdCard()) + "'" + "," +
						" BreedingAreaCode = " + "'" + escape(this.getBreedingAreaCode()) + "'" + "," +
						" Species = " + "'" + escape(this.getSpecies()) + "'" + "," +
						" BreedingKind = " + "'" + escape(this.getBreedingKind()) + "'" + "," +
						" Bank = " + "'" + escape(this.getBank()) + "'" + "," +
						" BankCard = " + "'" + escape(this.getBankCard()) + "'" + "," +
						" InsureNumber = " + "'" + escape(this.getInsureNumber()) + "'" + "," +
						" Amount = " + "'" + escape(this.getAmount()) + "'" + "," +
						" Rate = " + "'" + escape(this.getRate()) + "'" + "," +
						" ShortRateFlag = " + "'" + escape(this.getShortRateFlag()) + "'" + "," +
						" ShortRate = " + "'" + escape(this.getShortRate()) + "'" + "," +
						" SumAmount = " + "'" + escape(this.getSumAmount()) + "'" + "," +
						" SumPremium = " + "'" + escape(this.getSumPremium()) + "'" + "," +
						" StartDate = " + "to_date('" + escape(this.getStartDate()) + "','yyyy-mm-dd')" + "," +
						" EndDate = " + "to_date('" + escape(this.getEndDate()) + "','yyyy-mm-dd')" + "," +
						" CalculateFlag = " + "'" + escape(this.getCalculateFlag()) + "'" + "," +
						" OpCode = " + "'" + escape(this.getOpCode()) + "'" + "," +
						" OpTime = " + "to_timestamp('" + escape(this.getOpTime()) + "','YYYY-MM-DD HH24:MI:SS.FF')" + "," +
						" Validity = " + "'" + escape(this.getValidity()) + "'" + "," +
						" phone = " + "'" + escape(this.getPhone()) + "'" + "," +
						" AreaNumber = " + "'" + escape(this.getAreaNumber()) + "'" + "," +
						" LitterArea = " + "'" + escape(this.getLitterArea()) + "'" + "," +
						" AnimalAge = " + "'" + escape(this.getAnimalAge()) + "'" + "," +
						" Remark = " + "'" + escape(this.getRemark()) + "'" +
						" Where InusreListCode = " + "'" + escape(this.getInusreListCode()) + "'" +
						" And EndorseNo = " + "'" + escape(this.getEndorseNo()) + "'" +
						" And EarLabel = " + "'" + escape(this.getEarLabel()) + "'" +
						" And KindCode = " + "'" + escape(this.getKindCode()) + "'" +
						" And KindCode = " + "'" + escape(this.getKindCode()) + "'" +
						" And FCode = " + "'" + escape(this.getFCode()) + "'";
		// The number of rows changed is not checked, so if no row matches the key, the call still
		// returns normally.
		pool.update(strSQL);
	}
	/**
	 * 方法名：update
	 * 描    述：更新一个保单批改参保人员详细信息表对象到数据库。
	 * 参    数：void
	 */
	public void update() throws Exception{
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			// The update is committed only if it completes; otherwise the catch rolls it back and
			// rethrows.
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
		} catch(Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally{
			pool.close();
		}
	}
	/**
	 * 方法名：getInfo
	 * 描    述：从数据库获取一个保单批改参保人员详细信息表对象。
	 * 参    数：DbPool: DB的连接,P主键:InusreListCode：申请单号.批改申请单号；EndorseNo：批改序号；EarLabel：畜禽耳标号；KindCode：险种代码 ；fCode:被保险人身份证号
	 * 返    回：int: 不等于100 获取成功
	 */
	public int getInfo(DbPool pool,String InusreListCode,String EndorseNo,String EarLabel,String KindCode,String fCode) throws Exception{
		// Returns 0 when a row is found and 100 when none is, which callers test as "not 100 means
		// success".
		int intResult = 0;
		ResultSet rst = null;
		
		String strSQL = " Select * From HerdEndorChgDetail Where InusreListCode = '" + escape(InusreListCode) + "'" +
						" And EndorseNo = " + "'" + escape(EndorseNo) + "'" +
						" And EarLabel = " + "'" + escape(EarLabel) + "'" +
						" And KindCode = " + "'" + escape(KindCode) + "'" +
						" And FCode = " + "'" + escape(fCode) + "'";

		rst = pool.query(strSQL);
		// Only the first row is read, which relies on the five-column key matching at most one
		// row.
		if (rst.next()) {
			// BreedingAreaName, Flag, InsurePremium and the chg* fields are not copied here, so
			// they keep whatever this object held before the call.
			this.setInusreListCode(rst.getString("inusreListCode"));
			this.setEndorseNo(rst.getString("endorseNo"));
			this.setEarLabel(rst.getString("earLabel"));
			this.setKindCode(rst.getString("kindCode"));			
			this.setIndexCode(rst.getString("indexCode"));
			this.setFCode(rst.getString("fCode"));
			this.setFName(rst.getString("fName"));
			this.setFIdCard(rst.getString("fIdCard"));
			this.setBreedingAreaCode(rst.getString("breedingAreaCode"));
			this.setSpecies(rst.getString("species"));
			this.setBreedingKind(rst.getString("breedingKind"));
			this.setBank(rst.getString("bank"));
			this.setBankCard(rst.getString("bankCard"));
			this.setInsureNumber(rst.getString("insureNumber"));
			this.setAmount(rst.getString("amount"));
			this.setRate(rst.getString("rate"));
			this.setShortRateFlag(rst.getString("shortRateFlag"));
			this.setShortRate(rst.getString("shortRate"));
			this.setSumAmount(rst.getString("sumAmount"));
			this.setSumPremium(rst.getString("sumPremium"));
			// java.sql.Date.toString gives yyyy-mm-dd, the same pattern insert and update pass to
			// to_date, so a loaded object can be written back. A NULL column becomes the text
			// "null".
			this.setStartDate(rst.getDate("startDate") + "");
			this.setEndDate(rst.getDate("endDate") + "");
			this.setCalculateFlag(rst.getString("calculateFlag"));
			this.setOpCode(rst.getString("opCode"));
			// OpTime is read as a plain string here, so its text is whatever form the driver gives
			// for that column, while findByConditions goes through Timestamp.toString.
			this.setOpTime(rst.getString("opTime"));
			this.setValidity(rst.getString("validity"));
			this.setPhone(rst.getString("phone"));
			this.setAreaNumber(rst.getString("AreaNumber"));
			this.setLitterArea(rst.getString("LitterArea"));
			this.setRemark(rst.getString("remark"));
			this.setAnimalAge(rst.getString("AnimalAge"));
			intResult = 0;
		} 
		else {
			// When no row matches, no setter runs, so every field keeps its earlier value.
			intResult = 100;
		}
		rst.close();
		return intResult;
	}
	/**
	 * 方法名：getInfo
	 * 描    述：从数据库获取一个保单批改参保人员详细信息表对象。
	 * 参    数：P主键:InusreListCode：申请单号.批改申请单号；EndorseNo：批改序号；EarLabel：畜禽耳标号；KindCode：险种代码 ；fCode:被保险人身份证号
	 * 返    回：int: 不等于100 获取成功
	 */
	public int getInfo(String InusreListCode,String EndorseNo,String EarLabel,String KindCode,String fCode) throws Exception {
		int intResult = 0;
		DbPool pool = new DbPool();
		String source = "NXDADataSource";
		pool.open(source);
		try {
			// Reads need no transaction, so this form only opens and closes the pool.
			intResult = this.getInfo(pool,InusreListCode,EndorseNo,EarLabel,KindCode,fCode);
			pool.close();
		} catch(Exception e) {
			pool.close();
			throw e;
		} finally{
			pool.close();
		}

		return intResult;	
	}
	/**
	 * 方法名：open
	 * 描    述：空实现，不做任何操作。
	 */	

	public void open(String strReturn) {		
	}

	/**
	 * 方法名：fetch
	 * 描    述：空实现，不做任何操作。
	 */
	public void fetch(int i) {
	}

	/**
	 * 方法名：close
	 * 描    述：空实现，不做任何操作。
	 */
	public void close() {
	}
	/**
	 * 方法名：getCount
	 * 描    述：从数据库按条件获取保单批改参保人员详细信息表对象记录数量。
	 * 参    数：DbPool: DB的连接,strWhere：限制条件
	 * 返    回：int:返回记录数量
	 */		
	public int getCount(DbPool pool,String strWhere) throws Exception {
		int i = 0;
		ResultSet rst = null;
		// strWhere is appended raw, without escape, so quoting any values in it is the caller's
		// job. For example, "EndorseNo = 'A1'" yields SELECT COUNT(*) FROM HerdEndorChgDetail
		// WHERE EndorseNo = 'A1'. The WHERE keyword is always emitted, so the condition must not
		// be empty.
		String strSQL = " SELECT COUNT(*) FROM HerdEndorChgDetail WHERE " + strWhere;

		rst = pool.query(strSQL);
		// COUNT(*) normally yields one row, and i stays 0 if none comes back.
		if (rst.next()) {
			i = rst.getInt(1);
			rst.close();
		}
		return i;
	}
	/**
	 * 方法名：getCount
	 * 描    述：从数据库按条件获取保单批改参保人员详细信息表对象记录数量。
	 * 参    数：strWhere：限制条件
	 * 返    回：int:返回记录数量
	 */
	public int getCount(String strWhere) throws Exception{
		int intResult = 0;
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");

		try {
			// Each call opens a fresh pool, so the count reflects committed data visible to a new
			// connection.
			intResult = this.getCount(pool,strWhere);
			pool.close();
		} catch(Exception e) {
			pool.close();
			throw e;
		}
		finally{
			pool.close();
		}

		return intResult;	
	}
	/**
	 * 方法名：findByConditions
	 * 描    述：按完整的查询语句获取保单批改参保人员详细信息表对象
	 * 参    数：strSQL：完整的查询语句
	 * 返    回：Vector: 存储find出来的记录
	 */	
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		Vector vector = new Vector();
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			// The result holds plain HerdEndorChgDetailSchema objects, not instances of this
			// class, so they carry no insert, update or delete methods.
			vector = this.findByConditions(pool,strSQL);
			pool.close();
		} catch(SQLException sqlE) {
			// Only SQLException and NamingException are caught explicitly. In both cases the pool
			// is closed and the same exception is rethrown, and finally closes the pool again.
			pool.close();
			throw sqlE;
		} catch(NamingException namingExc) {
			pool.close();
			throw namingExc;
		} finally{
			pool.close();
		}
		return vector;
	}
	/**
	 * 方法名：findByConditions
	 * 描    述：按完整的查询语句获取保单批改参保人员详细信息表对象
	 * 参    数：DbPool:连接DB的句柄——strSQL：完整的查询语句
	 * 返    回：Vector: 存储find出来的记录
	 */
	public Vector findByConditions(DbPool pool,String strSQL) throws SQLException, NamingException{
		Vector vector = new Vector();
		ResultSet rs = null;
		HerdEndorChgDetailSchema tHerdEndorChgDetailSchema = null;
		// strSQL runs exactly as given, and its result must include every column label read below
		// (for example by selecting *). ResultSet.getString throws SQLException for a label that
		// is not present. An empty result gives an empty Vector.
		rs = pool.query(strSQL);
		while(rs.next())
		{
			// A new object is created for each row, so entries in the Vector share no state.
			tHerdEndorChgDetailSchema =  new HerdEndorChgDetailSchema();
			tHerdEndorChgDetailSchema.setInusreListCode(rs.getString("inusreListCode"));
			tHerdEndorChgDetailSchema.setEndorseNo(rs.getString("endorseNo"));
			tHerdEndorChgDetailSchema.setEarLabel(rs.getString("earLabel"));
			tHerdEndorChgDetailSchema.setKindCode(rs.getString("kindCode"));
			tHerdEndorChgDetailSchema.setIndexCode(rs.getString("indexCode"));
			tHerdEndorChgDetailSchema.setFCode(rs.getString("fCode"));
			tHerdEndorChgDetailSchema.setFName(rs.getString("fName"));
			tHerdEndorChgDetailSchema.setFIdCard(rs.getString("fIdCard"));
			tHerdEndorChgDetailSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
			tHerdEndorChgDetailSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
			tHerdEndorChgDetailSchema.setSpecies(rs.getString("species"));
			tHerdEndorChgDetailSchema.setBreedingKind(rs.getString("breedingKind"));
			tHerdEndorChgDetailSchema.setBank(rs.getString("bank"));
			tHerdEndorChgDetailSchema.setBankCard(rs.getString("bankCard"));
			tHerdEndorChgDetailSchema.setInsureNumber(rs.getString("insureNumber"));
			tHerdEndorChgDetailSchema.setAmount(rs.getString("amount"));
			tHerdEndorChgDetailSchema.setRate(rs.getString("rate"));
			tHerdEndorChgDetailSchema.setShortRateFlag(rs.getString("shortRateFlag"));
			tHerdEndorChgDetailSchema.setShortRate(rs.getString("shortRate"));
			tHerdEndorChgDetailSchema.setSumAmount(rs.getString("sumAmount"));
			tHerdEndorChgDetailSchema.setSumPremium(rs.getString("sumPremium"));
			// Dates are turned into text through java.sql.Date.toString, giving yyyy-mm-dd, or
			// "null" for a NULL column.
			tHerdEndorChgDetailSchema.setStartDate(rs.getDate("startDate") + "");
			tHerdEndorChgDetailSchema.setEndDate(rs.getDate("endDate") + "");
			tHerdEndorChgDetailSchema.setCalculateFlag(rs.getString("calculateFlag"));
			tHerdEndorChgDetailSchema.setOpCode(rs.getString("opCode"));
			// Timestamp.toString yields yyyy-mm-dd hh:mm:ss.fffffffff, which fits the 'YYYY-MM-DD
			// HH24:MI:SS.FF' pattern used on insert and update. A NULL column becomes the text
			// "null".
			tHerdEndorChgDetailSchema.setOpTime(rs.getTimestamp("opTime") + "");
			tHerdEndorChgDetailSchema.setValidity(rs.getString("validity"));
			tHerdEndorChgDetailSchema.setRemark(rs.getString("remark"));
			tHerdEndorChgDetailSchema.setFlag(rs.getString("flag"));
			tHerdEndorChgDetailSchema.setChgInsureNumber(rs.getString("ChgInsureNumber"));
			tHerdEndorChgDetailSchema.setChgSumAmount(rs.getString("chgSumAmount"));
			tHerdEndorChgDetailSchema.setChgSumPremium(rs.getString("chgSumPremium"));
			tHerdEndorChgDetailSchema.setPhone(rs.getString("phone"));
			tHerdEndorChgDetailSchema.setChgAreaNumber(rs.getString("chgAreaNumber"));
			tHerdEndorChgDetailSchema.setAreaNumber(rs.getString("AreaNumber"));
			tHerdEndorChgDetailSchema.setLitterArea(rs.getString("LitterArea"));		
			// InsurePremium is the one column insert writes that is never read back here, so it
			// keeps the schema's default value.
			tHerdEndorChgDetailSchema.setAnimalAge(rs.getString("AnimalAge"));
			vector.add(tHerdEndorChgDetailSchema);
		}
		// The ResultSet is closed only after the loop has finished. If an exception is thrown
		// inside the loop, this line is skipped.
		rs.close();
		return vector;

	}

	/**
	 * 方法名: escape
	 * 描述: 将值转换为SQL字符串字面量内容（单引号加倍）
	 */
	private static String escape(Object value) {
		// Doubles each single quote, so that, for example, O'Neil becomes O''Neil and the quote
		// stays part of the literal. Non-string values go through toString first, and null becomes
		// the four-letter text "null".
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * 方法名: main
	 * 描述: 程序入口
	 */
	public static void main(String[] args) {

	}

}
