/*
 * Reads and writes rows of the NyxUploadInsuranceList table, using the field values held in the
 * inherited schema object. Each operation comes in two forms. One builds a SQL string and runs it
 * on a DbPool the caller supplies. The other opens its own DbPool, calls the first form, and
 * closes the pool; the insert, delete and update wrappers also wrap the call in a transaction.
 * Rows are identified by the triple InusreListCode, BusinessNo and MulchType. getInfo fills this
 * object from one row, while findByConditions returns fresh schema objects in a Vector.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxUploadInsuranceListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * 数据库处理NyxUploadInsuranceList
 * 
 */
public class DBNyxUploadInsuranceList extends NyxUploadInsuranceListSchema {

	/**
	 * 插入
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		
		

		// Every value, numeric ones such as InsureNumber, TaxArea and AreaNumber included, passes
		// through sqlValue and is wrapped in single quotes. The database therefore receives text
		// literals for all 35 columns. The column list and the appended values must stay in the
		// same order and count, because values are matched by position. A null field becomes the
		// quoted text 'null' through String.valueOf.
		String strSQL = new StringBuilder(" Insert Into NyxUploadInsuranceList( InusreListCode, BusinessNo, Fcode, Phone, ZhiBuKa, BreedingAreaName, InsureNumber, Species, Bank, BankCard, BreedingKind, Fname, FLAG, TaxArea, InsureArea, Remark, TeamName, FieldSource, IndexCode, BreedingAreaCode, AreaNumber, FLAG1, OperateDate, AtArea, LittleAreaName, WARRANT, LitterArea, MulchDate, FIDCARD, temp1, temp2, temp3, temp4, temp5, MulchType)")
				.append(" values('").append(sqlValue(getInusreListCode())).append("'")
				.append(",").append("'").append(sqlValue(getBusinessNo())).append("'")
				.append(",").append("'").append(sqlValue(getFcode())).append("'")
				.append(",").append("'").append(sqlValue(getPhone())).append("'")
				.append(",").append("'").append(sqlValue(getZhiBuKa())).append("'")
				.append(",").append("'").append(sqlValue(getBreedingAreaName())).append("'")
				.append(",").append("'").append(sqlValue(getInsureNumber())).append("'")
				.append(",").append("'").append(sqlValue(getSpecies())).append("'")
				.append(",").append("'").append(sqlValue(getBank())).append("'")
				.append(",").append("'").append(sqlValue(getBankCard())).append("'")
				.append(",").append("'").append(sqlValue(getBreedingKind())).append("'")
				.append(",").append("'").append(sqlValue(getFname())).append("'")
				.append(",").append("'").append(sqlValue(getFLAG())).append("'")
				.append(",").append("'").append(sqlValue(getTaxArea())).append("'")
				.append(",").append("'").append(sqlValue(getInsureArea())).append("'")
				.append(",").append("'").append(sqlValue(getRemark())).append("'")
				.append(",").append("'").append(sqlValue(getTeamName())).append("'")
				.append(",").append("'").append(sqlValue(getFieldSource())).append("'")
				.append(",").append("'").append(sqlValue(getIndexCode())).append("'")
				.append(",").append("'").append(sqlValue(getBreedingAreaCode())).append("'")
				.append(",").append("'").append(sqlValue(getAreaNumber())).append("'")
				.append(",").append("'").append(sqlValue(getFLAG1())).append("'")
				.append(",").append("'").append(sqlValue(getOperateDate())).append("'")
				.append(",").append("'").append(sqlValue(getAtArea())).append("'")
				.append(",").append("'").append(sqlValue(getLittleAreaName())).append("'")
				.append(",").append("'").append(sqlValue(getWARRANT())).append("'")
				.append(",").append("'").append(sqlValue(getLitterArea())).append("'")
				.append(",").append("'").append(sqlValue(getMulchDate())).append("'")
				.append(",").append("'").append(sqlValue(getFIdCard())).append("'")
				.append(",").append("'").append(sqlValue(getTemp1())).append("'")
				.append(",").append("'").append(sqlValue(getTemp2())).append("'")
				.append(",").append("'").append(sqlValue(getTemp3())).append("'")
				.append(",").append("'").append(sqlValue(getTemp4())).append("'")
				.append(",").append("'").append(sqlValue(getTemp5())).append("'")
				.append(",").append("'").append(sqlValue(getMulchType())).append("'")
				.append(")").toString();

		// Writes the complete statement, with all field values, to standard error before it runs.
		System.err.println("strSQL:" + strSQL);
		// Nothing is committed here, so the row lasts only if the caller's transaction on this
		// pool is committed.
		dbpool.insert(strSQL);
	}
	
	/**
	 * Opens a pool on the name NXDADataSource and runs the insert inside one transaction. It
	 * commits on success. On any exception it rolls back and rethrows the same exception. The
	 * finally block closes the pool on both paths.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	
	/**
	 * 删除
	 * @param dbpool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String inusreListCode, String businessNo, String mulchType) throws Exception {
		
		

		// Only rows matching all three key values are removed. Each argument is quoted through
		// sqlValue, so a value such as it's is sent as 'it''s'.
		String strSQL = new StringBuilder(" Delete From NyxUploadInsuranceList Where InusreListCode = '").append(sqlValue(inusreListCode)).append("'")
				.append(" And BusinessNo = ").append("'").append(sqlValue(businessNo)).append("'")
				.append(" And MulchType = ").append("'").append(sqlValue(mulchType)).append("'").toString();
				
		dbpool.delete(strSQL);
	}
	
	/**
	 * Follows the same pattern as insert(): a single-statement transaction that commits on
	 * success, rolls back and rethrows on failure, and closes the pool in finally.
	 */
	public void delete(String inusreListCode, String businessNo, String mulchType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode, businessNo, mulchType);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 更新
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		
		

		// The SET clause rewrites all 35 columns, the three key columns included. The WHERE clause
		// uses the same three getters, so the key values written back are the ones that located
		// the row. An object keyed A, B, C can only update the row keyed A, B, C. Moving a record
		// to a new key needs a delete followed by an insert.
		String strSQL = new StringBuilder(" Update NyxUploadInsuranceList Set")
				.append(" InusreListCode = '").append(sqlValue(getInusreListCode())).append("'")
				.append(",").append(" BusinessNo = ").append("'").append(sqlValue(getBusinessNo())).append("'")
				.append(",").append(" Fcode = ").append("'").append(sqlValue(getFcode())).append("'")
				.append(",").append(" Phone = ").append("'").append(sqlValue(getPhone())).append("'")
				.append(",").append(" ZhiBuKa = ").append("'").append(sqlValue(getZhiBuKa())).append("'")
				.append(",").append(" BreedingAreaName = ").append("'").append(sqlValue(getBreedingAreaName())).append("'")
				.append(",").append(" InsureNumber = ").append("'").append(sqlValue(getInsureNumber())).append("'")
				.append(",").append(" Species = ").append("'").append(sqlValue(getSpecies())).append("'")
				.append(",").append(" Bank = ").append("'").append(sqlValue(getBank())).append("'")
				.append(",").append(" BankCard = ").append("'").append(sqlValue(getBankCard())).append("'")
				.append(",").append(" BreedingKind = ").append("'").append(sqlValue(getBreedingKind())).append("'")
				.append(",").append(" Fname = ").append("'").append(sqlValue(getFname())).append("'")
				.append(",").append(" FLAG = ").append("'").append(sqlValue(getFLAG())).append("'")
				.append(",").append(" TaxArea = ").append("'").append(sqlValue(getTaxArea())).append("'")
				.append(",").append(" InsureArea = ").append("'").append(sqlValue(getInsureArea())).append("'")
				.append(",").append(" Remark = ").append("'").append(sqlValue(getRemark())).append("'")
				.append(",").append(" TeamName = ").append("'").append(sqlValue(getTeamName())).append("'")
				.append(",").append(" FieldSource = ").append("'").append(sqlValue(getFieldSource())).append("'")
				.append(",").append(" IndexCode = ").append("'").append(sqlValue(getIndexCode())).append("'")
				.append(",").append(" BreedingAreaCode = ").append("'").append(sqlValue(getBreedingAreaCode())).append("'")
				.append(",").append(" AreaNumber = ").append("'").append(sqlValue(getAreaNumber())).append("'")
				.append(",").append(" FLAG1 = ").append("'").append(sqlValue(getFLAG1())).append("'")
				.append(",").append(" OperateDate = ").append("'").append(sqlValue(getOperateDate())).append("'")
				.append(",").append(" AtArea = ").append("'").append(sqlValue(getAtArea())).append("'")
				.append(",").append(" LittleAreaName = ").append("'").append(sqlValue(getLittleAreaName())).append("'")
				.append(",").append(" WARRANT = ").append("'").append(sqlValue(getWARRANT())).append("'")
				.append(",").append(" LitterArea = ").append("'").append(sqlValue(getLitterArea())).append("'")
				.append(",").append(" MulchDate = ").append("'").append(sqlValue(getMulchDate())).append("'")
				.append(",").append(" FIDCARD = ").append("'").append(sqlValue(getFIdCard())).append("'")
				.append(",").append(" temp1 = ").append("'").append(sqlValue(getTemp1())).append("'")
				.append(",").append(" temp2 = ").append("'").append(sqlValue(getTemp2())).append("'")
				.append(",").append(" temp3 = ").append("'").append(sqlValue(getTemp3())).append("'")
				.append(",").append(" temp4 = ").append("'").append(sqlValue(getTemp4())).append("'")
				.append(",").append(" temp5 = ").append("'").append(sqlValue(getTemp5())).append("'")
				.append(",").append(" MulchType = ").append("'").append(sqlValue(getMulchType())).append("'")
				.append(" Where") 
				.append(" InusreListCode = ").append("'").append(sqlValue(getInusreListCode())).append("'")
				.append(" And BusinessNo = ").append("'").append(sqlValue(getBusinessNo())).append("'")
				.append(" And MulchType = ").append("'").append(sqlValue(getMulchType())).append("'").toString();
		
		dbpool.update(strSQL);
	}
	
	/**
	 * Runs update(dbpool) in its own transaction, with the same commit, rollback-and-rethrow and
	 * close handling as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 查询
	 * @param dbpool
	 * @throws Exception
	 * @return int
	 */
	public int getInfo(DbPool dbpool, String inusreListCode, String businessNo, String mulchType) throws Exception {
		// The value 0 means a row was found and loaded into this object; 100 means no row matched.
		int intResult = 0;
		
		

		// Selects every column of the rows matching the three-part key. The getString calls below
		// read columns by name.
		String strSQL = new StringBuilder(" Select * From NyxUploadInsuranceList Where InusreListCode = '").append(sqlValue(inusreListCode)).append("'")
				.append(" And BusinessNo = ").append("'").append(sqlValue(businessNo)).append("'")
				.append(" And MulchType = ").append("'").append(sqlValue(mulchType)).append("'").toString();
				
		
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read. If the key matched more than one row, the later rows are
		// ignored.
		if (rs.next()) {
			setInusreListCode(rs.getString("inusreListCode"));
			setBusinessNo(rs.getString("businessNo"));
			setFcode(rs.getString("fcode"));
			setPhone(rs.getString("phone"));
			setZhiBuKa(rs.getString("zhiBuKa"));
			setBreedingAreaName(rs.getString("breedingAreaName"));
			// InsureNumber, TaxArea and InsureArea are parsed from their text form, so "12.50"
			// becomes a BigDecimal with scale 2. A NULL or non-numeric value makes the BigDecimal
			// constructor throw. The fields set before that point stay changed.
			setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
			setSpecies(rs.getString("species"));
			setBank(rs.getString("bank"));
			setBankCard(rs.getString("bankCard"));
			setBreedingKind(rs.getString("breedingKind"));
			setFname(rs.getString("fname"));
			setFLAG(rs.getString("fLAG"));
			setTaxArea(new BigDecimal(rs.getString("taxArea")));
			setInsureArea(new BigDecimal(rs.getString("insureArea")));
			setRemark(rs.getString("remark"));
			setTeamName(rs.getString("teamName"));
			setFieldSource(rs.getString("fieldSource"));
			setIndexCode(rs.getString("indexCode"));
			setBreedingAreaCode(rs.getString("breedingAreaCode"));
			// The text is parsed with Double.valueOf, so "3.5" becomes 3.5. A NULL column throws
			// here.
			setAreaNumber(Double.valueOf(rs.getString("areaNumber")));
			setFLAG1(rs.getString("fLAG1"));
			// Concatenation calls java.sql.Date.toString, which gives the yyyy-mm-dd form and
			// drops any time of day. A NULL column yields the text "null".
			setOperateDate(""+rs.getDate("operateDate"));
			setAtArea(rs.getString("atArea"));
			setLittleAreaName(rs.getString("littleAreaName"));
			setWARRANT(rs.getString("wARRANT"));
			setLitterArea(rs.getString("litterArea"));
			setMulchDate(rs.getString("mulchDate"));
			setFIdCard(rs.getString("FIdCard"));
			setTemp1(rs.getString("temp1"));
			setTemp2(rs.getString("temp2"));
			setTemp3(rs.getString("temp3"));
			setTemp4(rs.getString("temp4"));
			setTemp5(rs.getString("temp5"));
			setMulchType(rs.getString("mulchType"));
			intResult = 0;
		} else {
			// When no row matches, this object is left unchanged and the caller gets 100.
			intResult = 100;	// 没有找到数据
		}
		rs.close();
		
		return intResult;
	}	
	
	/**
	 * This read-only wrapper starts no transaction. Unlike the other wrappers, it passes the
	 * NXDADataSource key through SysConst.getProperty and opens the data source named by the
	 * returned value.
	 */
	public int getInfo (String inusreListCode, String businessNo, String mulchType) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		final String strDataSource = SysConst.getProperty("NXDADataSource");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, inusreListCode, businessNo, mulchType);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}	
		/**
		 * 打开
		 * @param strSQL String
		 */
		public void open(String strSQL) {
			
		}

		public void fetch(int index) {
			
		}

		/**
		 * 关闭
		 */
		public void close() {
			
		}
		
		/**
		 * 得到纪录数
		 * @param dbpool
		 * @param strWhere String
		 * @return int
		 */
		public int getCount(DbPool dbpool, String strWhere) throws Exception {
			
			// The result stays 0 only if the query yields no row. COUNT(*) returns one row even
			// when nothing matches, and in that case the count read is 0.
			int intCount = 0;
			
			// strWhere is appended verbatim, with no sqlValue quoting. The caller must pass a
			// complete, correctly quoted condition, for example MulchType = '1'.
			String strSQL = new StringBuilder(" SELECT COUNT(*) FROM NyxUploadInsuranceList WHERE ").append(strWhere).toString();
			
			ResultSet rs = dbpool.query(strSQL);
			// The ResultSet is closed only inside this branch, that is, only when a row was
			// returned.
			if(rs.next()) {
				intCount = rs.getInt(1);
				rs.close();
			}
			
			return intCount;
		}
		
		/**
		 * 得到纪录数
		 * @param strWhere String
		 * @return int
		 */
		public int getCount(String strWhere) throws Exception {
			
			// Opens a pool on NXDADataSource for a single count query, with no transaction. Any
			// exception from the query is rethrown after the pool is closed.
			int intCount = 0;
			DbPool dbpool = new DbPool();
			dbpool.open("NXDADataSource");
			try {
				intCount = getCount(dbpool, strWhere);
				dbpool.close();
			} catch (Exception e) {
				dbpool.close();
				throw e;
			} finally {
				dbpool.close();
			}
			
			return intCount;
		}
		// 按条件查询保险信息
		public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
			// Only SQLException and NamingException are caught by name. Any other exception still
			// passes through the finally block, which closes the pool before the exception reaches
			// the caller.
			Vector vdb = new Vector();
			DbPool dbpool = new DbPool();
			dbpool.open("NXDADataSource");
			try {
				vdb = findByConditions(dbpool, strSQL);
				dbpool.close();
			} catch (SQLException sqle) {
				dbpool.close();
				throw sqle;
			} catch (NamingException ne) {
				dbpool.close();
				throw ne;
			} finally {
				dbpool.close();
			}
			return vdb;
		}
		/**
		 * 得到一个Vector，其中包含根据传入SQL查询到的NyxUploadInsuranceListSchema
		 * @param dbpool
		 * @param strSQL String
		 * @throws SQLException
		 * @return Vector
		 */
		public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
			// strSQL runs exactly as given. It must return every column read below by name, such
			// as SELECT * on this table, or getString throws for the missing column. Each row
			// becomes a new NyxUploadInsuranceListSchema, added in result order. An empty result
			// gives an empty Vector.
			Vector vdb = new Vector();
			ResultSet rs = dbpool.query(strSQL);
			NyxUploadInsuranceListSchema dbSchema = null;
			while (rs.next()) {
				dbSchema = new NyxUploadInsuranceListSchema();
				// JDBC matches column labels case-insensitively in getString, so the upper-case
				// label finds the same column that getInfo reads as inusreListCode.
				dbSchema.setInusreListCode(rs.getString("INUSRELISTCODE"));
				dbSchema.setBusinessNo(rs.getString("businessNo"));
				dbSchema.setFcode(rs.getString("fcode"));
				dbSchema.setPhone(rs.getString("phone"));
				dbSchema.setZhiBuKa(rs.getString("zhiBuKa"));
				dbSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
				// These numeric fields are parsed as in getInfo. A NULL or non-numeric value in
				// any row throws and stops building the Vector, so the rows read so far are never
				// returned.
				dbSchema.setInsureNumber(new BigDecimal(rs.getString("insureNumber")));
				dbSchema.setSpecies(rs.getString("species"));
				dbSchema.setBank(rs.getString("bank"));
				dbSchema.setBankCard(rs.getString("bankCard"));
				dbSchema.setBreedingKind(rs.getString("breedingKind"));
				dbSchema.setFname(rs.getString("fname"));
				dbSchema.setFLAG(rs.getString("fLAG"));
				dbSchema.setTaxArea(new BigDecimal(rs.getString("taxArea")));
				dbSchema.setInsureArea(new BigDecimal(rs.getString("insureArea")));
				dbSchema.setRemark(rs.getString("remark"));
				dbSchema.setTeamName(rs.getString("teamName"));
				dbSchema.setFieldSource(rs.getString("fieldSource"));
				dbSchema.setIndexCode(rs.getString("indexCode"));
				dbSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
				dbSchema.setAreaNumber(Double.valueOf(rs.getString("areaNumber")));
				dbSchema.setFLAG1(rs.getString("fLAG1"));
				dbSchema.setOperateDate(""+rs.getDate("operateDate"));
				dbSchema.setAtArea(rs.getString("atArea"));
				dbSchema.setLittleAreaName(rs.getString("littleAreaName"));
				dbSchema.setWARRANT(rs.getString("wARRANT"));
				dbSchema.setLitterArea(rs.getString("litterArea"));
				dbSchema.setMulchDate(rs.getString("mulchDate"));
				dbSchema.setFIdCard(rs.getString("FIdCard"));
				dbSchema.setTemp1(rs.getString("temp1"));
				dbSchema.setTemp2(rs.getString("temp2"));
				dbSchema.setTemp3(rs.getString("temp3"));
				dbSchema.setTemp4(rs.getString("temp4"));
				dbSchema.setTemp5(rs.getString("temp5"));
				dbSchema.setMulchType(rs.getString("mulchType"));
				vdb.add(dbSchema);
			}
			// The ResultSet is closed only after the whole loop finishes, so an exception in a
			// setter leaves it open.
			rs.close();
			return vdb;
		}
		
		

		/**
		 * Converts any value to text and doubles each single quote so it can sit between quotes in
		 * a SQL literal. For example, it's becomes it''s. A null value becomes the four characters
		 * null, which callers then wrap in quotes.
		 */
		private static String sqlValue(Object value) {
			return String.valueOf(value).replace("'", "''");
		}

		public static void main(String[] args) {}
}
