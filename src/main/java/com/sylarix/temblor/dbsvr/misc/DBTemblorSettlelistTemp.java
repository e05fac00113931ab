/*
 * Stores and loads rows of the TemblorSettlelistTemp table for the fields this class inherits from
 * its schema bean. Each SQL statement is built as text, and every value is passed through escape
 * and wrapped in single quotes. Most operations come in two forms. One takes a DbPool the caller
 * already opened and only runs the statement. The other opens its own pool on the "NXDADataSource"
 * data source, wraps writes in a transaction and closes the pool. RegistCode, StringTimestamp and
 * IndexOfSettle together pick out a row for delete, update and getInfo.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorSettlelistTempSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the schema bean, so its getters supply the values for writes and its setters receive
 * the values from reads.
 */
public class DBTemblorSettlelistTemp extends TemblorSettlelistTempSchema{

	public DBTemblorSettlelistTemp() {
		super();
	}
	
	/**
	 * Prepares a value to sit inside single quotes by doubling each quote, so O'Brien becomes
	 * O''Brien. A null value becomes empty text, so a missing field is written as '' and not as
	 * SQL NULL.
	 */
	private static String escape(Object value) {
		return value == null ? "" : String.valueOf(value).replace("'", "''");
	}
	
	public void insert(DbPool pool) throws Exception{
		// The column list and the value list must stay in the same order, with 39 entries each, so
		// a new column has to be added in both places. Numeric fields such as IndexOfSettle or
		// Floor are also sent as quoted text, and the database converts them. SettleDate goes
		// through to_date with the mask 'yyyy-mm-dd', so that field must hold a four-digit year,
		// month and day joined by hyphens.
		String sql = " Insert Into TemblorSettlelistTemp(" +
		" RegistCode, StringTimestamp, IndexOfSettle, KindCode, ItemCode, ClassCode, RiskCode, CountryCode, CityCode, Address, ZipCode, Longitude, Latitude, ItemType, Building, Floor, Architecture, Remark, Area, BuildTime, Repair, RepairTime, PropcertType, PropcertNo,  InusrelistCode, LossRate, Opcode, Validity, SettleDate, ClaimRate, NodeType, DamageLevel, LossAmount, SettleSum, PrePay, Idcard, CardType, Name,SupplyPrepay" +
		") values(" +
		"'" + escape(this.getRegistCode()) + "'" + "," +
		"'" + escape(this.getStringTimestamp()) + "'" + "," +
		"'" + escape(this.getIndexOfSettle()) + "'" + "," +
		"'" + escape(this.getKindCode()) + "'" + "," +
		"'" + escape(this.getItemCode()) + "'" + "," +
		"'" + escape(this.getClassCode()) + "'" + "," +
		"'" + escape(this.getRiskCode()) + "'" + "," +
		"'" + escape(this.getCountryCode()) + "'" + "," +
		"'" + escape(this.getCityCode()) + "'" + "," +
		"'" + escape(this.getAddress()) + "'" + "," +
		"'" + escape(this.getZipCode()) + "'" + "," +
		"'" + escape(this.getLongitude()) + "'" + "," +
		"'" + escape(this.getLatitude()) + "'" + "," +
		"'" + escape(this.getItemType()) + "'" + "," +
		"'" + escape(this.getBuilding()) + "'" + "," +		
		"'" + escape(this.getFloor()) + "'" + "," +
		"'" + escape(this.getArchitecture())+ "'" + "," +
		"'" + escape(this.getRemark()) + "'" + "," +
		"'" + escape(this.getArea()) + "'" + "," +
		"'" + escape(this.getBuildTime()) + "'" + "," +
		"'" + escape(this.getRepair()) + "'" + "," +
		"'" + escape(this.getRepairTime()) + "'" + "," +
		"'" + escape(this.getPropcertType()) + "'" + "," +
		"'" + escape(this.getPropcertNo()) + "'" + "," +
		"'" + escape(this.getInusrelistCode()) + "'" + "," +
		"'" + escape(this.getLossRate()) + "'" + "," +
		"'" + escape(this.getOpcode()) + "'" + "," +
		"'" + escape(this.getValidity()) + "'" + "," +
		"to_date(" + "'" + escape(this.getSettleDate())+ "'" + "," + "'yyyy-mm-dd')"+ "," +
		"'" + escape(this.getClaimRate()) + "'" + "," +
		"'" + escape(this.getNodeType()) + "'" + "," +
		"'" + escape(this.getDamageLevel()) + "'" + "," +
		"'" + escape(this.getLossAmount()) + "'" + "," +
		"'" + escape(this.getSettleSum()) + "'" + "," +
		"'" + escape(this.getPrePay()) + "'" + "," +
		"'" + escape(this.getIdcard()) + "'" + "," +
		"'" + escape(this.getCardType()) + "'" + "," +
		"'" + escape(this.getName()) + "'" + "," +		
		"'" + escape(this.getSupplyPrepay()) + "'" + 
		")";
		// Runs on the caller's pool with no commit here, so the caller's transaction decides
		// whether the row is kept.
		pool.insert(sql);
	}
	
	/**
	 * Opens a private pool and runs insert(pool) inside one transaction, which it commits on
	 * success. On any exception it rolls back and rethrows the same exception, so the caller sees
	 * the driver's error.
	 */
	public void insert() throws Exception{
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try{
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
		}catch(Exception ex){
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}finally{
			pool.close();	
		}
	}
	
	public void delete(DbPool pool, String registCode, String stringTimestamp, String indexOfSettle) throws Exception{
		// Matches all three key columns at once, quoting and escaping each value the same way
		// insert does.
		String sql = " Delete From TemblorSettlelistTemp Where RegistCode = " + "'" + escape(registCode) + "'" + " And StringTimestamp = " +  "'" + escape(stringTimestamp) + "'" + " And IndexOfSettle = " +  "'" + escape(indexOfSettle) + "'";
		pool.delete(sql);
	}
	
	/**
	 * Same open, transact, commit or roll back pattern as insert(), around delete(pool, ...).
	 */
	public void delete(String registCode, String stringTimestamp, String indexOfSettle) throws Exception{
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try{
			pool.beginTransaction();
			delete(pool, registCode, stringTimestamp, indexOfSettle);
			pool.commitTransaction();
			pool.close();
		}catch(Exception ex){
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}finally{
			pool.close();	
		}
	}
	
	public void update(DbPool pool) throws Exception{
		// Sets every column from this object's fields, including the three key columns, and the
		// WHERE clause uses those same fields. The key columns are therefore rewritten with their
		// own values. Changing a key field before calling update targets a different row; it does
		// not rename the current one.
		String sql = " Update TemblorSettlelistTemp Set " +
		" RegistCode = " + "'" + escape(this.getRegistCode()) + "'" + "," +
		" StringTimestamp = " +  "'" + escape(this.getStringTimestamp()) + "'" + "," +
		" IndexOfSettle = " +  "'" + escape(this.getIndexOfSettle()) + "'" + "," +
		" KindCode = " +  "'" + escape(this.getKindCode()) + "'" + "," +
		" ItemCode = " +  "'" + escape(this.getItemCode()) + "'" + "," +
		" ClassCode = " +  "'" + escape(this.getClassCode()) + "'" + "," +
		" RiskCode = " +  "'" + escape(this.getRiskCode()) + "'" + "," +
		" CountryCode = " +  "'" + escape(this.getCountryCode()) + "'" + "," +
		" CityCode = " +  "'" + escape(this.getCityCode()) + "'" + "," +
		" Address = " +  "'" + escape(this.getAddress()) + "'" + "," +
		" ZipCode = " +  "'" + escape(this.getZipCode()) + "'" + "," +
		" Longitude = " +  "'" + escape(this.getLongitude()) + "'" + "," +
		" Latitude = " +  "'" + escape(this.getLatitude()) + "'" + "," +
		" ItemType = " +  "'" + escape(this.getItemType()) + "'" + "," +
		" Building = " +  "'" + escape(this.getBuilding()) + "'" + "," +
		" Floor = " +  "'" + escape(this.getFloor()) + "'" + "," +
		" Architecture = " +  "'" + escape(this.getArchitecture()) + "'" + "," +
		" Remark = " +  "'" + escape(this.getRemark()) + "'" + "," +
		" Area = " +  "'" + escape(this.getArea()) + "'" + "," +
		" BuildTime = " +  "'" + escape(this.getBuildTime()) + "'" + "," +
		" Repair = " +  "'" + escape(this.getRepair()) + "'" + "," +
		" RepairTime = " +  "'" + escape(this.getRepairTime()) + "'" + "," +
		" PropcertType = " +  "'" + escape(this.getPropcertType()) + "'" + "," +
		" PropcertNo = " +  "'" + escape(this.getPropcertNo()) + "'" + "," +
		" InusrelistCode = " +  "'" + escape(this.getInusrelistCode()) + "'" + "," +
		" LossRate = " +  "'" + escape(this.getLossRate()) + "'" + "," +
		" Opcode = " +  "'" + escape(this.getOpcode()) + "'" + "," +
		" Validity = " +  "'" + escape(this.getValidity()) + "'" + "," +
		" SettleDate = " +  "to_date(" + "'" + escape(this.getSettleDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
		" ClaimRate = " +  "'" + escape(this.getClaimRate()) + "'" + "," +
		" NodeType = " +  "'" + escape(this.getNodeType()) + "'" + "," +
		" DamageLevel = " +  "'" + escape(this.getDamageLevel()) + "'" + "," +
		" LossAmount = " +  "'" + escape(this.getLossAmount()) + "'" + "," +
		" SettleSum = " +  "'" + escape(this.getSettleSum()) + "'" + "," +
		" PrePay = " +  "'" + escape(this.getPrePay()) + "'" + "," +
		" Idcard = " +  "'" + escape(this.getIdcard()) + "'" + "," +
		" CardType = " +  "'" + escape(this.getCardType()) + "'" + "," +
		" Name = " +  "'" + escape(this.getName()) + "'" + "," +	
		" SupplyPrepay = " +  "'" + escape(this.getSupplyPrepay()) + "'" +
		" Where RegistCode = "  + "'" + escape(this.getRegistCode()) + "'" + " And StringTimestamp = " +  "'" + escape(this.getStringTimestamp()) + "'" + " And IndexOfSettle = " +  "'" + escape(this.getIndexOfSettle()) + "'";
		// Runs inside the caller's transaction; committing is left to the caller.
		pool.update(sql);
	}
	
	/**
	 * Wraps update(pool) in its own transaction and rolls back on any exception before rethrowing
	 * it.
	 */
	public void update() throws Exception{
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try{
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
		}catch(Exception ex){
			pool.rollbackTransaction();
			pool.close();
			throw ex;
		}finally{
			pool.close();	
		}
	}
	
	// Returns 0 when a row was loaded, 100 when no row matches.
	public int getInfo(DbPool pool, String registCode, String stringTimestamp, String indexOfSettle) throws Exception{
		int iResult = 0;
		// Selects every column of the row matching the full key, quoting and escaping each key
		// value.
		String sql = " Select * From TemblorSettlelistTemp Where RegistCode = " + "'" + escape(registCode) + "'" + " And StringTimestamp = " +  "'" + escape(stringTimestamp) + "'" + " And IndexOfSettle = " +  "'" + escape(indexOfSettle) + "'";
	
		
		ResultSet rs = pool.query(sql);	
		// Only the first row is read, since the three-part key is expected to pick out at most
		// one. JDBC matches column labels without regard to case, so the lower camel case names
		// here find the table's columns.
		if (rs.next()) {
			this.setRegistCode(rs.getString("registCode"));
			this.setStringTimestamp(rs.getString("stringTimestamp"));
			// IndexOfSettle, Longitude, Latitude, Floor, Area and the money and rate columns are
			// read back as BigDecimal, although insert wrote them as quoted text.
			this.setIndexOfSettle(rs.getBigDecimal("indexOfSettle"));
			this.setKindCode(rs.getString("kindCode"));
			this.setItemCode(rs.getString("itemCode"));
			this.setClassCode(rs.getString("classCode"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setCountryCode(rs.getString("countryCode"));
			this.setCityCode(rs.getString("cityCode"));
			this.setAddress(rs.getString("address"));
			this.setZipCode(rs.getString("zipCode"));
			this.setLongitude(rs.getBigDecimal("longitude"));
			this.setLatitude(rs.getBigDecimal("latitude"));
			this.setItemType(rs.getString("itemType"));
			this.setBuilding(rs.getString("building"));		
			this.setFloor(rs.getBigDecimal("floor"));
			this.setArchitecture(rs.getString("architecture"));
			this.setRemark(rs.getString("remark"));
			this.setArea(rs.getBigDecimal("area"));
			this.setBuildTime(rs.getString("buildTime"));
			this.setRepair(rs.getString("repair"));
			this.setRepairTime(rs.getString("repairTime"));
			this.setPropcertType(rs.getString("propcertType"));
			this.setPropcertNo(rs.getString("propcertNo"));
			this.setInusrelistCode(rs.getString("inusrelistCode"));
			this.setLossRate(rs.getBigDecimal("lossRate"));
			this.setOpcode(rs.getString("opcode"));
			this.setValidity(rs.getString("validity"));
			// Appending "" turns a SQL NULL into the text "null" rather than a null reference. A
			// stored date comes back in the driver's text form.
			this.setSettleDate(rs.getString("settleDate")+"");
			this.setClaimRate(rs.getBigDecimal("claimRate"));
			this.setNodeType(rs.getString("nodeType"));
			this.setDamageLevel(rs.getString("damageLevel"));
			this.setLossAmount(rs.getBigDecimal("lossAmount"));
			this.setSettleSum(rs.getBigDecimal("settleSum"));
			this.setPrePay(rs.getBigDecimal("prePay"));
			this.setIdcard(rs.getString("Idcard"));
			this.setCardType(rs.getString("CardType"));
			this.setName(rs.getString("Name"));
			this.setSupplyPrepay(rs.getBigDecimal("supplyPrepay"));
			iResult = 0;
		}else{
			// 100 signals that no row matched, and this object's fields are left as they were.
			iResult = 100;
		}
		rs.close();
		return iResult;
	}
	
	/**
	 * A read only, so it uses no transaction. It opens a pool, delegates to getInfo(pool, ...) and
	 * passes its 0 or 100 code back unchanged.
	 */
	public int getInfo(String registCode, String stringTimestamp, String indexOfSettle) throws Exception{
		int iResult = 0;
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		
		try{
			iResult = getInfo(pool, registCode, stringTimestamp, indexOfSettle);
			pool.close();
		}catch(Exception e){
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
		return iResult;
	}
	
	public void open(String sql){
		
	}
	
	public void fetch(int start){
		
	}
	
	public void close(){
		
	}
	
	public int getCount(DbPool pool, String strWhere) throws Exception{
		int iResult = 0;
		// strWhere is appended verbatim after WHERE, so the caller must pass a complete, non-empty
		// condition and do its own quoting. For example, "RegistCode = 'R1'" yields SELECT
		// COUNT(*) FROM TemblorSettlelistTemp WHERE RegistCode = 'R1'.
		String sql = " SELECT COUNT(*) FROM TemblorSettlelistTemp WHERE " + strWhere;
		ResultSet rs = pool.query(sql);	
		// COUNT(*) yields a single row, whose first column is read as an int.
		if (rs.next()) {
			iResult = rs.getInt(1);
			rs.close();
		}
		return iResult;
	}
	
	/**
	 * Opens a pool only for the count, delegates to getCount(pool, strWhere) and closes the pool
	 * again; no transaction is used.
	 */
	public int getCount(String strWhere) throws Exception{
		int iResult = 0;
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try{
			iResult = getCount(pool, strWhere);
			pool.close();
		}catch(Exception e){
			pool.close();
			throw e;
		}finally{
			pool.close();
		}
		return iResult;
	}
	
	/**
	 * 查询数据
	 * @param strSQL
	 * @throws Exception
	 *             ,SQLException,NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
	NamingException {
		// Opens a pool on the same data source, delegates to findByConditions(pool, strSQL) and
		// closes the pool. SQLException and NamingException are rethrown to the caller as they
		// are.
		Vector vec = new Vector();
		DbPool pool = new DbPool();
		pool.open("NXDADataSource");
		try {
			vec = findByConditions(pool, strSQL);
			pool.close();
		} catch (SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ex1) {
			pool.close();
			throw ex1;
		} finally {
			pool.close();
		}
		return vec;
	}
	/**
	 * 查询数据
	 * @param pool
	 * @param strSQL
	 * @return Vector
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool pool, String strSQL)throws SQLException, NamingException {
		// strSQL is a whole statement run as given. Its result must carry every column read below,
		// such as Select * From TemblorSettlelistTemp Where RegistCode = 'R1'. A query that
		// matches nothing returns an empty Vector, not null.
		Vector vec = new Vector();
		TemblorSettlelistTempSchema tSchema = null;
		ResultSet rs = pool.query(strSQL);	
		while (rs.next()) {
			// Each row becomes a new plain schema object rather than a DBTemblorSettlelistTemp, so
			// the results hold data only, with no insert, update or delete methods.
			tSchema = new TemblorSettlelistTempSchema();
			tSchema.setRegistCode(rs.getString("registCode"));
			tSchema.setStringTimestamp(rs.getString("stringTimestamp"));
			tSchema.setIndexOfSettle(rs.getBigDecimal("indexOfSettle"));
			tSchema.setKindCode(rs.getString("kindCode"));
			tSchema.setItemCode(rs.getString("itemCode"));
			tSchema.setClassCode(rs.getString("classCode"));
			tSchema.setRiskCode(rs.getString("riskCode"));
			tSchema.setCountryCode(rs.getString("countryCode"));
			tSchema.setCityCode(rs.getString("cityCode"));
			tSchema.setAddress(rs.getString("address"));
			tSchema.setZipCode(rs.getString("zipCode"));
			tSchema.setLongitude(rs.getBigDecimal("longitude"));
			tSchema.setLatitude(rs.getBigDecimal("latitude"));
			tSchema.setItemType(rs.getString("itemType"));
			tSchema.setBuilding(rs.getString("building"));		
			tSchema.setFloor(rs.getBigDecimal("floor"));
			tSchema.setArchitecture(rs.getString("architecture"));
			tSchema.setRemark(rs.getString("remark"));
			tSchema.setArea(rs.getBigDecimal("area"));
			tSchema.setBuildTime(rs.getString("buildTime"));
			tSchema.setRepair(rs.getString("repair"));
			tSchema.setRepairTime(rs.getString("repairTime"));
			tSchema.setPropcertType(rs.getString("propcertType"));
			tSchema.setPropcertNo(rs.getString("propcertNo"));
			tSchema.setInusrelistCode(rs.getString("inusrelistCode"));
			tSchema.setLossRate(rs.getBigDecimal("lossRate"));
			tSchema.setOpcode(rs.getString("opcode"));
			tSchema.setValidity(rs.getString("validity"));
			// As in getInfo, a NULL date becomes the text "null", and other dates keep the
			// driver's text form.
			tSchema.setSettleDate(rs.getString("settleDate")+"");
			tSchema.setClaimRate(rs.getBigDecimal("claimRate"));
			tSchema.setNodeType(rs.getString("nodeType"));
			tSchema.setDamageLevel(rs.getString("damageLevel"));
			tSchema.setLossAmount(rs.getBigDecimal("lossAmount"));
			tSchema.setSettleSum(rs.getBigDecimal("settleSum"));
			tSchema.setPrePay(rs.getBigDecimal("prePay"));
			tSchema.setIdcard(rs.getString("Idcard"));
			tSchema.setCardType(rs.getString("CardType"));
			tSchema.setName(rs.getString("Name"));
			tSchema.setSupplyPrepay(rs.getBigDecimal("supplyPrepay"));
			
			// Rows are added in the order the query returns them, so any ORDER BY in strSQL
			// carries through to the Vector.
			vec.add(tSchema);
		}
		rs.close();
		return vec;
	}
	
	public static void main(String args[])	{
	
	}	
}
